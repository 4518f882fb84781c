package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppListener implements View.OnClickListener {
   final Act_Slash activity;

   RateAppListener(Act_Slash activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // The market: link is built from this app's own package name, so it opens this app's store
      // page.
      Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      try {
         this.activity.startActivity(intent);
      } catch (ActivityNotFoundException e) {
         Toast.makeText(this.activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
      }

   }
}
