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
      // The global is assigned before the null check, so a failed capture still overwrites it with
      // null.
      PhotoFrameApp.currentBitmap = Act_Photo_Frame.captureBitmap(this.activity.captureView);
      // On a null capture the frame, the dialog and the reload flag are all left as they are.
      if (PhotoFrameApp.currentBitmap != null) {
         this.activity.frameManager.applyFrame(this.activity.getApplicationContext(), new BitmapDrawable(Act_Photo_Frame.captureBitmap(this.activity.captureView)));
         this.activity.dialog.dismiss();
         if (this.activity.needsReload) {
            this.activity.needsReload = false;
         }

         System.gc();
      }
   }
}
