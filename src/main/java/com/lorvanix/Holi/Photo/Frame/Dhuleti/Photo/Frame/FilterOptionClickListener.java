/*
 * Shows the filter strip and hides the shape scroller, then has the activity apply the filter, so
 * the strip is already visible when applyFilter runs.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

class FilterOptionClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   FilterOptionClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.filterView.setVisibility(View.VISIBLE);
      this.activity.shapeScroll.setVisibility(View.GONE);
      this.activity.applyFilter();
   }
}
