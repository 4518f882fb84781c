package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes bitmaps as PNG files into a fixed folder on external storage.
 */
public class BitmapSaver
{
    static File getFolder()
    {
    	return new File(Environment.getExternalStorageDirectory() + "/2131099730/");
    }

    public static boolean saveBitmap(Bitmap bitmap, int width, int height, final String fileName)
    {
    	// Needs external storage write access. If mkdirs fails, opening the stream throws and
    	// false is returned.
    	File folder = getFolder();
    	if(!folder.exists())
    	{
    		folder.mkdirs();
    	}
    	
        // An existing file with the same name is overwritten. The stream is closed on every
        // path, a failed save included.
        try (FileOutputStream fos = new FileOutputStream(new File(folder, fileName + ".png")))
        {
            // Quality 100 has no effect here because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            
            fos.flush();
            
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

}
