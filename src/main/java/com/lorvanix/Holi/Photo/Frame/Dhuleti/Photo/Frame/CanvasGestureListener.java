package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.view.GestureDetector;

/**
 * The canvas's gesture listener. It consumes no gesture, so every touch reaches the StickerView
 * and a sticker can be dragged.
 */
class CanvasGestureListener extends GestureDetector.SimpleOnGestureListener {
   final Act_Photo_Frame activity;

   CanvasGestureListener(Act_Photo_Frame activity) {
      this.activity = activity;
   }
}
