/*
 * Robolectric tests, with native graphics, for FilterImage and the FilterView16 strip. A 16x16
 * bitmap of distinct colours goes through every FilterType, and the tests check that each type
 * gives a different result, that Original returns the source pixels, and that Invert, Gray, Alpha,
 * Posterize and Blur act as named. A last test builds the strip from the shared filter names and
 * types, then taps one item.
 */
package com.lib.filters;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame.FilterConfig;
import com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame.FilterType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterImageTest {
   /**
    * Side of the square test bitmap; 16 steps of 16 span 0 to 240 per channel.
    */
   private static final int W = 16;

   private static Bitmap colourful() {
      int[] p = new int[W * W];
      for (int i = 0; i < p.length; i++) {
         // Red follows the column and green the row, blue is i*7 mod 256: pixel 17 is rgb(16, 16,
         // 119).
         p[i] = Color.rgb(i % W * 16, i / W * 16, i * 7 % 256);
      }
      return Bitmap.createBitmap(p, W, W, Bitmap.Config.ARGB_8888);
   }

   private static int[] filter(Bitmap src, FilterType type) {
      FilterImage image = new FilterImage();
      image.setImage(src);
      Bitmap out = image.loadBitmap(type, "0");
      int w = out.getWidth(), h = out.getHeight();
      // Only the pixel count is compared, so a filter may change the bitmap's shape but not its
      // area.
      assertEquals(src.getWidth() * src.getHeight(), w * h);
      int[] p = new int[w * h];
      out.getPixels(p, 0, w, 0, 0, w, h);
      return p;
   }

   @Test
   public void everyTypeGivesItsOwnResultAndOriginalIsUnchanged() {
      Bitmap src = colourful();
      Set<String> seen = new HashSet<>();
      for (FilterType type : FilterType.values()) {
         // HashSet.add returns false on a repeat, so two types with identical pixels fail with the
         // later type's name.
         assertTrue(type.name(), seen.add(Arrays.toString(filter(src, type))));
      }
      int[] in = new int[W * W];
      src.getPixels(in, 0, W, 0, 0, W, W);
      // Original must give back exactly the pixels of the source.
      assertArrayEquals(in, filter(src, FilterType.Original));
   }

   @Test
   public void namedFiltersDoWhatTheirNamesSay() {
      Bitmap src = colourful();
      int[] in = new int[W * W];
      src.getPixels(in, 0, W, 0, 0, W, W);
      int[] invert = filter(src, FilterType.Invert), gray = filter(src, FilterType.Gray);
      int[] alpha = filter(src, FilterType.Alpha), poster = filter(src, FilterType.Posterize);
      Set<Integer> levels = new HashSet<>();
      for (int i = 0; i < in.length; i++) {
         // XOR with 0x00ffffff flips red, green and blue but keeps alpha: 0xff101077 becomes
         // 0xffefef88.
         assertEquals(in[i] ^ 0x00ffffff, invert[i]);
         assertTrue(Color.red(gray[i]) == Color.green(gray[i]) && Color.green(gray[i]) == Color.blue(gray[i]));
         // Alpha must leave every pixel below 200 of 255 opacity, about 78 percent.
         assertTrue(Color.alpha(alpha[i]) < 200);
         levels.add(Color.red(poster[i]));
         levels.add(Color.green(poster[i]));
         levels.add(Color.blue(poster[i]));
      }
      // The three channels together may use at most four distinct values, so Posterize must
      // quantise to four levels or fewer.
      assertTrue(levels.toString(), levels.size() <= 4);

      // A 3x3 black image with a white centre: the blur must spread light into the corner and dim
      // the centre.
      int[] dot = new int[9];
      Arrays.fill(dot, Color.BLACK);
      dot[4] = Color.WHITE;
      int[] blur = filter(Bitmap.createBitmap(dot, 3, 3, Bitmap.Config.ARGB_8888), FilterType.Blur);
      assertTrue(Color.red(blur[0]) > 0 && Color.red(blur[4]) < 255);
   }

   @Test
   public void stripHasOneItemPerTypeAndATapReportsItsIndex() {
      FilterView16 view = new FilterView16(RuntimeEnvironment.getApplication(), null);
      // A one-element array lets the lambda record the tapped index.
      int[] locked = {-1};
      view.setOnItemLockedListener(index -> locked[0] = index);
      view.setupFilters(RuntimeEnvironment.getApplication(), new FilterImage(), colourful(), null,
            new ArrayList<>(Arrays.asList(FilterConfig.filterNames)), new Point(500, 800), FilterConfig.filterTypes);

      // The view's first child is the strip, with one item per FilterType; an item's second child
      // is its label.
      ViewGroup strip = (ViewGroup) view.getChildAt(0);
      assertEquals(FilterType.values().length, strip.getChildCount());
      // The eighth item must be labelled Posterize, and tapping it must report index 7.
      ViewGroup item = (ViewGroup) strip.getChildAt(7);
      assertEquals("Posterize", ((TextView) item.getChildAt(1)).getText().toString());
      item.performClick();
      // Idling the main looper runs posted work before the index is read.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(7, locked[0]);
   }
}
