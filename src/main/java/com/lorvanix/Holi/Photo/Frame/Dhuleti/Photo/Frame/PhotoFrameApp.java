/*
 * Application class that holds app-wide static state: screen size, the current bitmap, save
 * results and the drawable id tables for text styles, images and frames. onCreate initializes the
 * Universal Image Loader singleton before any activity runs, and isNetworkAvailable checks
 * connectivity for callers.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class PhotoFrameApp extends Application
{
	/**
	 * Static fields live for the whole process and are shared by every screen; nothing here resets
	 * them.
	 */
	public static Bitmap currentBitmap;
	
    /**
     * Stay 0 until other code assigns them; ImageListAdapter sizes thumbnails from screenWidth.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static String appNamesKey = "appnames";
    public static String appNameKey = "appname";

    public static String encodedValue = "8DJPfg3vUhnO0V/dKF/CFx055Q6RcgesQGO7SjG8ZApvZjk4DjrNipdza5JwEIJC";
    
    /**
     * The market: scheme opens a store search; MarketLinkListener launches it.
     */
    public static String marketUrl = "market://search?q=pub:Sample+Studio";
    
    public static String imageExtension = ".png";
    
    /**
     * SaveBitmapTask sets savedFileName to the app name, an underscore and the save time in
     * milliseconds, without the extension, and sets saveStatus to 0 after a successful save.
     */
    public static String savedFileName;
    public static int saveStatus;
    
    /**
     * Ten drawable ids each in candyTextIds, blurTextIds and textureTextIds.
     */
    public static int[] candyTextIds = new int[]
    		{
    		 R.drawable.text_candy_1,
    		 R.drawable.text_candy_2,
    		 R.drawable.text_candy_3,
    		 R.drawable.text_candy_4,
    		 R.drawable.text_candy_5,
    		 R.drawable.text_candy_6,
    		 R.drawable.text_candy_7,
    		 R.drawable.text_candy_8,
    		 R.drawable.text_candy_9,
    		 R.drawable.text_candy_10
    		};
    
    public static int[] blurTextIds = new int[]
    		{
    		 R.drawable.text_blur_1,
    		 R.drawable.text_blur_2,
    		 R.drawable.text_blur_3,
    		 R.drawable.text_blur_4,
    		 R.drawable.text_blur_5,
    		 R.drawable.text_blur_6,
    		 R.drawable.text_blur_7,
    		 R.drawable.text_blur_8,
    		 R.drawable.text_blur_9,
    		 R.drawable.text_blur_10
    		};
    
    /**
     * Positions and file numbers differ here: index 4 holds text_texture_6 and index 8 holds
     * text_texture_5.
     */
    public static int[] textureTextIds = new int[]
    		{
    		 R.drawable.text_texture_1,
    		 R.drawable.text_texture_2,
    		 R.drawable.text_texture_3,
    		 R.drawable.text_texture_4,
    		 R.drawable.text_texture_6,
    		 R.drawable.text_texture_7,
    		 R.drawable.text_texture_8,
    		 R.drawable.text_texture_9,
    		 R.drawable.text_texture_5,
    		 R.drawable.text_texture_10
    		};
    
    /**
     * Fourteen entries, the same count as smallFrameIds.
     */
    public static int[] bigImageIds = new int[]
    		{
    		 R.drawable.big_image_1,
    		 R.drawable.big_image_2,
    		 R.drawable.big_image_3,
    		 R.drawable.big_image_4,
    		 R.drawable.big_image_5,
    		 R.drawable.big_image_6,
    		 R.drawable.big_image_7,
    		 R.drawable.big_image_8,
    		 R.drawable.big_image_9,
    		 R.drawable.big_image_10,
    		 R.drawable.big_image_11,
    		 R.drawable.big_image_12,
    		 R.drawable.big_image_13,
    		 R.drawable.big_image_14,
    		};

    public static int[] smallFrameIds = new int[]
    		{
    		 R.drawable.small_frame_1,
    		 R.drawable.small_frame_2,
    		 R.drawable.small_frame_3,
    		 R.drawable.small_frame_4,
    		 R.drawable.small_frame_5,
    		 R.drawable.small_frame_6,
    		 R.drawable.small_frame_7,
    		 R.drawable.small_frame_8,
    		 R.drawable.small_frame_9,
    		 R.drawable.small_frame_10,
    		 R.drawable.small_frame_11,
    		 R.drawable.small_frame_12,
    		 R.drawable.small_frame_13,
    		 R.drawable.small_frame_14,
    		};

    public static int currentIndex = 0;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Universal Image Loader shows the saved pictures' thumbnails (ImageListAdapter).
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
    
    public static boolean isNetworkAvailable(Context context)
    {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network yields null and so false; a connection still being set up counts as
        // available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
