/*
 * Makes filtered copies of one held bitmap, which setImage must supply before loadBitmap runs.
 * loadBitmap unpacks each pixel and multiplies it by a 4x5 colour matrix that matrix builds from
 * the type's LOOKS row. Four types then get a 3x3 convolution or a per-channel lookup table. The
 * result is packed into a new ARGB_8888 bitmap, and the source pixels are left unchanged.
 */
package com.lib.filters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame.FilterType;

/** Holds an image and returns filtered copies of it. */
public class FilterImage {
   // {saturation, contrast, red, green, blue scale, red, green, blue offset}, indexed by FilterType ordinal
   private static final float[] IDENTITY = {1, 1, 1, 1, 1, 0, 0, 0};
   /**
    * Holds 29 rows, so ordinals 29 and above use a row built in loadBitmap instead. Row 8 has
    * contrast -1, which matrix turns into v -> 255 - v, an inversion.
    */
   private static final float[][] LOOKS = {
      IDENTITY, {0, 1, 1.35f, 1.2f, 0.94f, 0, 0, 0}, {2, 1, 1, 1, 1, 0, 0, 0}, {1, 1.5f, 1, 1, 1, 0, 0, 0},
      IDENTITY, IDENTITY, IDENTITY, IDENTITY, {1, -1, 1, 1, 1, 0, 0, 0}, IDENTITY,
      {1, 1, 1, 1, 1, 40, 40, 40}, {1, 1, 1.5f, 1, 1, 0, 0, 0},
      {1.2f, 1.1f, 1, 1, 1, 0, 0, 0}, {0.5f, 0.9f, 1, 0.95f, 0.9f, 20, 10, 0},
      {0.8f, 1, 0.9f, 1.05f, 1.1f, 0, 10, 20}, {1, 1, 0.9f, 1.2f, 0.9f, 0, 0, 0},
      {1, 1, 1.3f, 1.3f, 1.3f, 10, 10, 10}, {0.7f, 1.1f, 1.1f, 1, 0.8f, 15, 5, -10},
      {1.4f, 1.4f, 1.05f, 1, 0.95f, 0, 0, 0}, {1, 1, 0.7f, 1.05f, 1.15f, 0, 0, 0},
      {0, 1, 1.1f, 0.9f, 0.7f, 20, 20, 20}, {1.8f, 1.2f, 1, 1, 1, 0, 0, 0},
      {1.6f, 1.3f, 1.1f, 1, 1.1f, 0, 0, 0}, {0, 1, 1.4f, 0.6f, 0.4f, 0, 0, 0},
      {0.9f, 1.05f, 1.05f, 0.95f, 1.1f, 5, 0, 10}, {1.1f, 0.95f, 0.95f, 1.1f, 1, 0, 10, -5},
      {0.6f, 1, 1.15f, 1.05f, 0.85f, 25, 15, 0}, {0, 1, 1, 1, 1, 0, 0, 0},
      {1.2f, 1.2f, 1.2f, 1, 0.8f, 10, 0, -20}
   };
   /**
    * Bit positions of red, green, blue and alpha, in that order, so index k lines up with row and
    * column k of the colour matrix.
    */
   private static final int[] SHIFT = {16, 8, 0, 24};

   private Bitmap image;

   public void setImage(Bitmap image) {
      this.image = image;
   }

   public void clear() {
      image = null;
   }

   public Bitmap loadBitmap(FilterType type, String key) {
      int w = image.getWidth(), h = image.getHeight();
      int[] px = new int[w * h];
      image.getPixels(px, 0, w, 0, 0, w, h);
      int n = type.ordinal();
      // Past the table, saturation cycles through 0.6, 0.85, 1.1 and 1.35 with n % 4, and the hue
      // turns 9 degrees for each ordinal step from Toster. For example, ordinal 30 gets saturation
      // 1.1.
      float[] m = n < LOOKS.length ? matrix(LOOKS[n], 0) : matrix(new float[]{0.6f + (n % 4) * 0.25f, 1, 1, 1, 1, 0, 0, 0}, (n - FilterType.Toster.ordinal()) * 9);
      if (type == FilterType.Alpha) {
         // Element 18 is the alpha row's alpha weight, so this halves every pixel's opacity.
         m[18] = 0.5f;
      }
      int[] in = new int[4];
      for (int i = 0; i < px.length; i++) {
         int out = 0;
         for (int k = 0; k < 4; k++) {
            in[k] = (px[i] >> SHIFT[k]) & 255;
         }
         for (int k = 0; k < 4; k++) {
            float v = m[k * 5 + 4];
            for (int j = 0; j < 4; j++) {
               v += m[k * 5 + j] * in[j];
            }
            out |= clamp(v) << SHIFT[k];
         }
         px[i] = out;
      }
      if (type == FilterType.Sharpen) {
         // The centre 5 minus four neighbours sums to 1, so flat areas stay the same while edges
         // gain contrast.
         px = convolve(px, w, h, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
      } else if (type == FilterType.Blur) {
         float b = 1 / 9f;
         px = convolve(px, w, h, new float[]{b, b, b, b, b, b, b, b, b});
      } else if (type == FilterType.Gama || type == FilterType.Posterize) {
         int[] lut = new int[256];
         for (int v = 0; v < 256; v++) {
            // Gamma 0.55 lifts midtones, for example 64 becomes 119. Posterize uses integer
            // division: 0-63 map to 0, 64-127 to 85, 128-191 to 170 and 192-255 to 255.
            lut[v] = type == FilterType.Gama ? clamp(255 * (float) Math.pow(v / 255f, 0.55)) : v / 64 * 85;
         }
         for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = (c & 0xff000000) | lut[(c >> 16) & 255] << 16 | lut[(c >> 8) & 255] << 8 | lut[c & 255];
         }
      }
      Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
      result.setPixels(px, 0, w, 0, 0, w, h);
      return result;
   }

   // saturation, then a hue rotation about the grey axis, then contrast and tint
   private static float[] matrix(float[] p, float hueDegrees) {
      ColorMatrix cm = new ColorMatrix();
      cm.setSaturation(p[0]);
      double a = Math.toRadians(hueDegrees);
      // Scaling sin by 1/sqrt(3) and adding (1 - cos)/3 gives a rotation about the grey axis. Each
      // row sums to 1, so greys keep their value.
      float cos = (float) Math.cos(a), sin = (float) (Math.sin(a) / Math.sqrt(3));
      float[] hue = new float[20];
      for (int r = 0; r < 3; r++) {
         for (int c = 0; c < 3; c++) {
            int d = (c - r + 3) % 3;
            hue[r * 5 + c] = (d == 0 ? cos : d == 1 ? -sin : sin) + (1 - cos) / 3;
         }
      }
      hue[18] = 1;
      // postConcat applies the new matrix after the current one.
      cm.postConcat(new ColorMatrix(hue));
      // Contrast pivots on 127.5, since c*127.5 + o is always 127.5. The tint follows: out =
      // scale*(c*v + o) + offset.
      float c = p[1], o = 127.5f * (1 - c);
      cm.postConcat(new ColorMatrix(new float[]{
         c * p[2], 0, 0, 0, o * p[2] + p[5],
         0, c * p[3], 0, 0, o * p[3] + p[6],
         0, 0, c * p[4], 0, o * p[4] + p[7],
         0, 0, 0, 1, 0}));
      return cm.getArray();
   }

   private static int[] convolve(int[] px, int w, int h, float[] k) {
      int[] out = new int[px.length];
      for (int y = 0; y < h; y++) {
         for (int x = 0; x < w; x++) {
            float r = 0, g = 0, b = 0;
            for (int i = 0; i < 9; i++) {
               // Neighbour coordinates are clamped, so border pixels reuse the nearest edge pixel.
               // Writing into out means reads always see the unfiltered input.
               int c = px[Math.min(h - 1, Math.max(0, y + i / 3 - 1)) * w + Math.min(w - 1, Math.max(0, x + i % 3 - 1))];
               r += k[i] * ((c >> 16) & 255);
               g += k[i] * ((c >> 8) & 255);
               b += k[i] * (c & 255);
            }
            out[y * w + x] = (px[y * w + x] & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
         }
      }
      return out;
   }

   private static int clamp(float v) {
      // Adds 0.5 before truncating to round, then limits the result to 0..255. For example, 254.6
      // gives 255 and -3 gives 0.
      return Math.min(255, Math.max(0, (int) (v + 0.5f)));
   }
}
