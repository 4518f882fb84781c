/*
 * Opens an AmbilWarna colour dialog starting at the activity's selectedColor, with alpha support
 * enabled. The chosen colour goes to TextColorPickListener.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Opens the colour picker for the text colour. */
class ColorClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   ColorClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      new AmbilWarnaDialog(this.activity, this.activity.selectedColor, true, new TextColorPickListener(this.activity)).show();
   }
}
