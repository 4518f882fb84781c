/*
 * One object serves as both the button listener and the dialog item listener: the button click
 * shows a two-item list with itself as the handler, and the item click starts the camera or the
 * gallery flow.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

/**
 * Offers the camera (request 2, written to tempFile) or the gallery (pickImage, request 1).
 */
class TakePictureClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
   final Act_Photo_Frame activity;

   TakePictureClickListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      new AlertDialog.Builder(this.activity)
            .setTitle("Add Photo")
            .setItems(new String[]{"Camera", "Gallery"}, this)
            .show();
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // which is the tapped item's index: 0 is Camera, and any other index, here only 1 for
      // Gallery, goes to pickImage.
      if (which == 0) {
         Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
         // EXTRA_OUTPUT asks the camera to write the picture into tempFile; the editor test
         // answers with null data and the activity then reads that file.
         intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.activity.tempFile));
         // Request code 2 lets the result handler tell camera results from gallery results.
         this.activity.startActivityForResult(intent, 2);
      } else {
         this.activity.pickImage();
      }
   }
}
