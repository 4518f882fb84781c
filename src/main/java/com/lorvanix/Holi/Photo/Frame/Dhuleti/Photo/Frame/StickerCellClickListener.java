package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Hands a sticker cell's drawable id to the listener when the cell is tapped. */
class StickerCellClickListener implements View.OnClickListener {
   final ValueListener listener;
   final int resId;

   StickerCellClickListener(ValueListener listener, int resId) {
      this.listener = listener;
      this.resId = resId;
   }

   @Override
   public void onClick(View v) {
      this.listener.onValueChanged(this.resId);
   }
}
