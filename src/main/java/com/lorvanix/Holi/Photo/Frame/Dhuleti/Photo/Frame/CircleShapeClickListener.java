package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/**
 * Sets the circle outline behind the photo and the circle mask on it.
 */
class CircleShapeClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   CircleShapeClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.maskFrame.setMask(null);
      this.activity.relative2Layout.setBackgroundResource(R.drawable.a_masking_circle1);
      this.activity.maskFrame.setMask(R.drawable.a_masking_circle2);
   }
}
