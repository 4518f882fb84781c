/*
 * Forwards each touch on the view it is attached to into the activity's shared gesture detector.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class CanvasTouchListener implements View.OnTouchListener {
   final Act_Photo_Frame activity;

   CanvasTouchListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouch(View v, MotionEvent event) {
      // When the detector returns false, the touch is not consumed, so the view's own touch
      // handling still runs.
      return this.activity.gestureDetector.onTouchEvent(event);
   }
}
