package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/** Adds the typed text, as previewed, to the canvas as a sticker and closes the text dialog. */
class TextCloseClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;
   final Dialog dialog;

   TextCloseClickListener(Act_Photo_Frame activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      if (this.activity.textInput.getText().length() > 0) {
         BitmapDrawable drawable = new BitmapDrawable(this.activity.getResources(), Act_Photo_Frame.captureView(this.activity.previewText));
         this.activity.drawView.addSticker(this.activity.getApplicationContext(), drawable);
      }
      this.dialog.dismiss();
   }
}
