/*
 * Opens an AmbilWarna color picker that starts at the activity's selectedColor and reports the
 * choice to ShadowColorListener, which gets this listener so it can reach the activity.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   ColorPickerClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      new AmbilWarnaDialog(this.activity, this.activity.selectedColor, true, new ShadowColorListener(this)).show();
   }
}
