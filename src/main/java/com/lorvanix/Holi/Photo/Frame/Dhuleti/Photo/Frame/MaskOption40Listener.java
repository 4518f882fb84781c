/*
 * Selects mask option 40: it clears maskFrame's mask, sets shape_btn_40 as the background of
 * relative2Layout, then applies masking_shape_37, so the button number is the mask number plus
 * three.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

class MaskOption40Listener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   MaskOption40Listener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.maskFrame.setMask(null);
      this.activity.relative2Layout.setBackgroundResource(R.drawable.shape_btn_40 );
      this.activity.maskFrame.setMask(R.drawable.masking_shape_37);
   }
}
