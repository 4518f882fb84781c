/*
 * Moves the frame pager forward one page and wraps from the last index back to the first.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

class NextFrameListener implements View.OnClickListener {
   final Act_Select_Frame activity;

   NextFrameListener(Act_Select_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // With 10 frame ids, item 9 equals length minus one and jumps to 0, while item 4 simply
      // moves to 5.
      if (this.activity.pager.getCurrentItem() == PhotoFrameApp.smallFrameIds.length - 1) {
         this.activity.pager.setCurrentItem(0);
      } else {
         this.activity.pager.setCurrentItem(this.activity.pager.getCurrentItem() + 1);
      }

   }
}
