/*
 * Turns the current editing layout into a sticker: it captures the layout into the shared
 * PhotoFrameApp.currentBitmap and, when that capture is not null, adds a capture of the layout to
 * the drawing view.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

class ApplyFrameListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   ApplyFrameListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      PhotoFrameApp.currentBitmap = Act_Photo_Frame.captureView(this.activity.mainNewLayout);
      // A null capture leaves the shape dialog open and the isReady flag unchanged.
      if (PhotoFrameApp.currentBitmap != null) {
         this.activity.drawView.addSticker(this.activity.getApplicationContext(), new BitmapDrawable(Act_Photo_Frame.captureView(this.activity.mainNewLayout)));
         this.activity.shapeDialog.dismiss();
         if (this.activity.isReady) {
            this.activity.isReady = false;
         }

         System.gc();
      }
   }
}
