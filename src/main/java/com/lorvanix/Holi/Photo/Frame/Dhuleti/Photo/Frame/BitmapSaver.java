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
    	File folder = null;
    	FileOutputStream fos = null;
    	
    	// Needs external storage write access. If mkdirs fails, opening the stream throws and
    	// false is returned.
    	folder = getFolder();
    	if(!folder.exists())
    	{
    		folder.mkdirs();
    	}
    	
        try
        {
            // An existing file with the same name is overwritten.
            File file = new File(folder, fileName + ".png");
            fos = new FileOutputStream(file);
            
            // Quality 100 has no effect here because PNG is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            
            fos.flush();
            fos.close();
            
            return true;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return false;
        }
    }

}
