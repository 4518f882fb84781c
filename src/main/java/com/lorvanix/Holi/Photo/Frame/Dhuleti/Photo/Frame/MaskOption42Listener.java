/*
 * Selects mask option 42: it clears maskFrame's mask, sets shape_btn_42 as the background of
 * relative2Layout, then applies masking_shape_39, so the button number is the mask number plus
 * three.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

class MaskOption42Listener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   MaskOption42Listener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.maskFrame.setMask(null);
      this.activity.relative2Layout.setBackgroundResource(R.drawable.shape_btn_42 );
      this.activity.maskFrame.setMask(R.drawable.masking_shape_39);
   }
}
