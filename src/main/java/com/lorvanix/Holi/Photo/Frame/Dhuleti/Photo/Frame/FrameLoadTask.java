/*
 * Loads the filter bitmap off the UI thread: onPreExecute shows a loading dialog, doInBackground
 * fills activity.resultBitmap, and onPostExecute closes the dialog and puts that bitmap into
 * maskImage.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.os.AsyncTask;

class FrameLoadTask extends AsyncTask<Void, Void, Void> {
   final Act_Photo_Frame activity;

   FrameLoadTask(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   protected Void doInBackground(Void... params) {
      // The result travels through the activity field rather than the task's return value, which
      // is why onPostExecute reads it back from there.
      this.activity.resultBitmap = this.activity.filterSource.loadBitmap(this.activity.selectedFilterType, "0");
      return null;
   }

   @Override
   protected void onPreExecute() {
      this.activity.loadingDialog = new LoadingDialog(this.activity);
      this.activity.loadingDialog.setMessage("Loading...");
      this.activity.loadingDialog.show();
   }

   @Override
   protected void onPostExecute(Void result) {
      this.activity.loadingDialog.dismiss();
      this.activity.maskImage.setImageBitmap(this.activity.resultBitmap);
      this.activity.maskImage.invalidate();
   }
}
