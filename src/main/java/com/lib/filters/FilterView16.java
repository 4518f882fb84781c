/*
 * Builds a horizontally scrolling row of tappable filter previews. setupFilters clears the row and
 * points the given FilterImage at the thumbnail. It then renders one preview per type through
 * loadBitmap, with that item's name underneath. Each item's ItemClickListener passes its position
 * to the listener set by setOnItemLockedListener.
 */
package com.lib.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame.FilterType;

import java.util.ArrayList;

/** A horizontal strip of filter previews; a tap reports the item's index. */
public class FilterView16 extends HorizontalScrollView {
   /**
    * The scroll view's only direct child, because HorizontalScrollView accepts just one; all items
    * go inside it.
    */
   private final LinearLayout strip;
   OnItemLockedListener listener;

   public FilterView16(Context context, AttributeSet attrs) {
      super(context, attrs);
      strip = new LinearLayout(context);
      addView(strip);
   }

   public void setOnItemLockedListener(OnItemLockedListener listener) {
      this.listener = listener;
   }

   public void setupFilters(Context context, FilterImage image, Bitmap thumbnail, Bitmap transparent,
         ArrayList names, Point screenSize, FilterType[] types) {
      strip.removeAllViews();
      image.setImage(thumbnail);
      // Uses a fifth of the screen width with a floor of 60 px: 1080 gives 216 and 240 gives 60.
      int size = Math.max(screenSize.x / 5, 60);
      for (int i = 0; i < types.length; i++) {
         LinearLayout item = new LinearLayout(context);
         item.setOrientation(LinearLayout.VERTICAL);
         item.setGravity(Gravity.CENTER_HORIZONTAL);
         ImageView preview = new ImageView(context);
         preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
         // Runs one full filter pass per type, synchronously on the calling thread.
         preview.setImageBitmap(image.loadBitmap(types[i], String.valueOf(i)));
         if (transparent != null) {
            preview.setBackground(new BitmapDrawable(context.getResources(), transparent));
         }
         item.addView(preview, new LinearLayout.LayoutParams(size, size));
         TextView name = new TextView(context);
         // names must hold at least types.length entries; each is shown through String.valueOf.
         name.setText(String.valueOf(names.get(i)));
         name.setGravity(Gravity.CENTER);
         item.addView(name, new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT));
         item.setOnClickListener(new ItemClickListener(this, i));
         strip.addView(item);
      }
   }

   static class ItemClickListener implements View.OnClickListener {
      final FilterView16 view;
      final int index;

      ItemClickListener(FilterView16 view, int index) {
         this.view = view;
         this.index = index;
      }

      @Override
      public void onClick(View v) {
         // Reads the listener at tap time, so it must be set before any item is tapped.
         view.listener.onItemLocked(index);
      }
   }
}
