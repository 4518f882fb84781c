/*
 * Shows the shape scroller and hides the filter view, so after a click only the shape panel of the
 * two is visible.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

class ShapeOptionClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   ShapeOptionClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.shapeScroll.setVisibility(View.VISIBLE);
      this.activity.filterView.setVisibility(View.GONE);
   }
}
