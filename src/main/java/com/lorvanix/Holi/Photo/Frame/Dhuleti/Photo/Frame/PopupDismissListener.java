/*
 * Closes the activity's shapeDialog; unlike DialogDismissListener, it always acts on that one
 * field.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   PopupDismissListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.shapeDialog.dismiss();
   }
}
