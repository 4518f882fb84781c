/*
 * Opens the share screen for the image shown on the share-or-delete screen, handing its path over
 * through static fields rather than intent extras.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
   final Act_Share_Delete activity;

   ShareClickListener(Act_Share_Delete activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // The path is copied into sharedPath before Act_Share starts, so the value is already in
      // place when that screen reads it.
      Act_Share_Delete.sharedPath = Act_Share_Delete.imagePath;
      PhotoFrameApp.saveStatus = 1;
      Intent intent = new Intent(this.activity, Act_Share.class);
      this.activity.startActivity(intent);
   }
}
