package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Shows the style grid with its buttons and hides the font list and the colour panel. */
class ShadersClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   ShadersClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.fontListView.setVisibility(View.GONE);
      this.activity.linearText.setVisibility(View.VISIBLE);
      this.activity.textStyleGrid.setVisibility(View.VISIBLE);
      this.activity.textRelative.setVisibility(View.GONE);
   }
}
