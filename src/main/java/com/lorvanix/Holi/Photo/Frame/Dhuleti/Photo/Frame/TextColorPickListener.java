/*
 * Receives the AmbilWarna picker's result: cancel leaves everything as it was, and OK applies the
 * colour to the preview.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import yuku.ambilwarna.AmbilWarnaDialog;

/** Makes the picked colour the text colour and selectedColor, replacing any style. */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final Act_Photo_Frame activity;

   TextColorPickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onCancel(AmbilWarnaDialog dialog) {
   }

   @Override
   public void onOk(AmbilWarnaDialog dialog, int color) {
      // The paint's shader takes precedence over the text colour, so it is removed for the picked
      // colour to show.
      this.activity.previewText.getPaint().setShader(null);
      this.activity.previewText.setTextColor(color);
      this.activity.previewText.invalidate();
      // The picked colour is also kept on the activity for later use.
      this.activity.selectedColor = color;
   }
}
