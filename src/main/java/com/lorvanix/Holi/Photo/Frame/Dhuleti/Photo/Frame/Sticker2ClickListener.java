/*
 * Replaces the sticker grid's adapter with one over stickerIds2; taps on its cells report their
 * drawable id to the editor activity.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Shows sticker category 2 in the sticker grid. */
class Sticker2ClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   Sticker2ClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // A new adapter is built on each click rather than reusing the previous one, and it is
      // stored on the activity as well as set on the grid.
      this.activity.stickerAdapter = new StickerGridAdapter(this.activity, R.layout.item_10, StickerResources.stickerIds2, this.activity);
      this.activity.stickerGrid.setAdapter(this.activity.stickerAdapter);
   }
}
