/*
 * Replaces the activity's style adapter with one built over PhotoFrameApp.blurTextIds and attaches
 * it to the style grid.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Shows the metal (blur) styles in the style grid. */
class MetalClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   MetalClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // The adapter is kept on the activity because TextStyleItemClickListener reads
      // styleAdapter.imageIds to find the tapped image.
      this.activity.styleAdapter = new ImageResourceGridAdapter(this.activity.getApplicationContext(), PhotoFrameApp.blurTextIds);
      this.activity.textStyleGrid.setAdapter(this.activity.styleAdapter);
   }
}
