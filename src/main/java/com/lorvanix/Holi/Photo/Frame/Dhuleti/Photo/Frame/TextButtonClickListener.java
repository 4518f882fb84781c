/*
 * Swaps the style grid to PhotoFrameApp.textureTextIds and stores the adapter on the activity,
 * where TextStyleItemClickListener looks up the tapped image by position.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Shows the text (texture) styles in the style grid. */
class TextButtonClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   TextButtonClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.styleAdapter = new ImageResourceGridAdapter(this.activity.getApplicationContext(), PhotoFrameApp.textureTextIds);
      this.activity.textStyleGrid.setAdapter(this.activity.styleAdapter);
   }
}
