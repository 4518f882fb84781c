/*
 * Switches to outline shape_btn_0 and mask masking_shape_54. The old mask is cleared first, then
 * the outline becomes relative2Layout's background and the new mask goes on maskFrame.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

class MaskOption0Listener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   MaskOption0Listener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.maskFrame.setMask(null);
      this.activity.relative2Layout.setBackgroundResource(R.drawable.shape_btn_0);
      this.activity.maskFrame.setMask(R.drawable.masking_shape_54);
   }
}
