package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Shows the font list and hides the style grid and the colour panel. */
class FontsClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   FontsClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.fontListView.setVisibility(View.VISIBLE);
      this.activity.linearText.setVisibility(View.GONE);
      this.activity.textStyleGrid.setVisibility(View.GONE);
      this.activity.textRelative.setVisibility(View.GONE);
   }
}
