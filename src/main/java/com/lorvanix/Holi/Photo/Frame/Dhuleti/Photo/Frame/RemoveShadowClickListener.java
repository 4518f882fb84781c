/*
 * Clears the shadow of the text preview when clicked.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Removes the preview text's shadow. */
class RemoveShadowClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   RemoveShadowClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // A zero blur radius makes setShadowLayer remove the shadow layer entirely.
      this.activity.previewText.setShadowLayer(0, 0, 0, 0);
   }
}
