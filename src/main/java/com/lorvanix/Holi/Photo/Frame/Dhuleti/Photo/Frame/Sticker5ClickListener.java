/*
 * Points the sticker grid at stickerIds5 through a new StickerGridAdapter whose tap listener is
 * the editor activity.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Shows sticker category 5 in the sticker grid. */
class Sticker5ClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   Sticker5ClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Only the array differs from the other sticker listeners; the layout and the listener are
      // the same.
      this.activity.stickerAdapter = new StickerGridAdapter(this.activity, R.layout.item_10, StickerResources.stickerIds5, this.activity);
      this.activity.stickerGrid.setAdapter(this.activity.stickerAdapter);
   }
}
