package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Opens the colour picker for the text colour. */
class ColorClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   ColorClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      new yuku.ambilwarna.AmbilWarnaDialog(this.activity, this.activity.selectedColor, true, new TextColorPickListener(this.activity)).show();
   }
}
