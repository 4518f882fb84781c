package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.View;

/** Shows the colour panel and hides the font list and the style grid. */
class TextureClickListener implements View.OnClickListener {
   final Act_Photo_Frame activity;

   TextureClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      this.activity.fontListView.setVisibility(View.GONE);
      this.activity.linearText.setVisibility(View.GONE);
      this.activity.textStyleGrid.setVisibility(View.GONE);
      this.activity.textRelative.setVisibility(View.VISIBLE);
   }
}
