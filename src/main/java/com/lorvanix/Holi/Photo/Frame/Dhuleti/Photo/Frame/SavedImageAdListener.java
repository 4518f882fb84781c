/*
 * Passes the ad SDK's close event to Act_Saved_Image.onAdDismissed; the other AdListener callbacks
 * keep their empty defaults.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import com.google.android.gms.ads.AdListener;

class SavedImageAdListener extends AdListener {
   final Act_Saved_Image activity;

   SavedImageAdListener(Act_Saved_Image activity) {
      this.activity = activity;
   }

   @Override
   public void onAdClosed() {
      this.activity.onAdDismissed();
   }
}
