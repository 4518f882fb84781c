/*
 * Switches the text-style grid to the candy images. Each tap builds a fresh
 * ImageResourceGridAdapter over candyTextIds, stores it in styleAdapter and sets it on
 * textStyleGrid.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Shows the candy styles in the style grid. */
class CandyClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   CandyClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.styleAdapter = new ImageResourceGridAdapter(this.activity.getApplicationContext(), PhotoFrameApp.candyTextIds);
      this.activity.textStyleGrid.setAdapter(this.activity.styleAdapter);
   }
}
