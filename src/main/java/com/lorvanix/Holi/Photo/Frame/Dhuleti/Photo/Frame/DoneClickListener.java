package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/**
 * Saves the editing area, the frame with what lies on the canvas, through SaveBitmapTask.
 */
class DoneClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   DoneClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      View editingArea = (View) this.activity.frameLayout.getParent();
      new SaveBitmapTask(this.activity, Act_Photo_Frame.captureView(editingArea)).execute();
   }
}
