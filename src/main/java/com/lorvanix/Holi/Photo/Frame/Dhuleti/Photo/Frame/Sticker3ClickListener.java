/*
 * Points the sticker grid at stickerIds3 through a new StickerGridAdapter whose tap listener is
 * the editor activity.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Shows sticker category 3 in the sticker grid. */
class Sticker3ClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   Sticker3ClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Each cell is inflated from R.layout.item_10, which must contain the imgStickerItem image
      // view.
      this.activity.stickerAdapter = new StickerGridAdapter(this.activity, R.layout.item_10, StickerResources.stickerIds3, this.activity);
      this.activity.stickerGrid.setAdapter(this.activity.stickerAdapter);
   }
}
