/*
 * Builds an ACTION_SEND intent for Act_Share's PNG file and launches it through the system chooser
 * titled Share Image.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Click handler of Act_Share's share button: offers the picture to other apps. */
class ShareImageClickListener implements View.OnClickListener {
   final Act_Share activity;

   ShareImageClickListener(Act_Share activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("image/png");
      intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(this.activity.file));
      this.activity.startActivity(Intent.createChooser(intent, "Share Image"));
   }
}
