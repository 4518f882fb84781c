package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/**
 * Sets the star outline behind the photo and the star mask on it.
 */
class StarShapeClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   StarShapeClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.maskFrame.setMask(null);
      this.activity.relative2Layout.setBackgroundResource(R.drawable.a_masking_star1);
      this.activity.maskFrame.setMask(R.drawable.a_masking_star2);
   }
}
