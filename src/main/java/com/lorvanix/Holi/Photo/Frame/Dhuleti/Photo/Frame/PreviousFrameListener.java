/*
 * Moves the frame pager back one page, so item 3 goes to 2, while item 0 requests item
 * smallFrameIds.length instead of a negative index.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

class PreviousFrameListener implements View.OnClickListener {
   final Act_Select_Frame activity;

   PreviousFrameListener(Act_Select_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      if (this.activity.pager.getCurrentItem() == 0) {
         this.activity.pager.setCurrentItem(PhotoFrameApp.smallFrameIds.length);
      } else {
         this.activity.pager.setCurrentItem(this.activity.pager.getCurrentItem() - 1);
      }

   }
}
