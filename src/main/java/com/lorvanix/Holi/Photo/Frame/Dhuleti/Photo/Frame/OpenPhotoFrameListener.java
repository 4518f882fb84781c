/*
 * Opens the photo-frame editor for the frame now shown in the pager, handing the choice over
 * through the static PhotoFrameApp.currentIndex rather than an intent extra.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.Intent;
import android.view.View;

class OpenPhotoFrameListener implements View.OnClickListener {
   final Act_Select_Frame activity;

   OpenPhotoFrameListener(Act_Select_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(this.activity, Act_Photo_Frame.class);
      // This is set before startActivity, so the index is already stored when the editor starts.
      PhotoFrameApp.currentIndex = this.activity.pager.getCurrentItem();
      this.activity.startActivity(intent);
      this.activity.finishScreen();
   }
}
