/*
 * List adapter that shows pictures from the file system: each row gets the ImageItem's name as
 * caption and a square thumbnail that Universal Image Loader loads from the item's path. The
 * loader singleton must already be initialized, which PhotoFrameApp.onCreate does.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter
{
	Context context;
	View view;
	TextView textView;
	ImageView imageView;
	
	private ArrayList items = new ArrayList();
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    
    public ImageListAdapter(Context context, int resourceID, ArrayList items)
    {
    	super(context, resourceID, items);
    	this.context = context;
    	this.items = items;
    	
    	imageLoader = ImageLoader.getInstance();
        
        // A loading placeholder shows while the file decodes, and the platform gallery icon stands
        // in when loading fails or the path yields an empty URI.
        displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.text_dialog_loading)
        .showImageOnFail(android.R.drawable.ic_menu_gallery)
        .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
        .build();
    }
    
    @Override
    public int getCount()
    {
    	return items.size();
    }
    
    @SuppressLint("ViewHolder")
	@Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
    	try
    	{
            view = LayoutInflater.from(this.context).inflate(R.layout.item_9, parent, false); 
            
            imageView = (ImageView)view.findViewById(R.id.itemImg123);
            textView = (TextView)view.findViewById(R.id.txtItem1);

            // Both sides are screenWidth / 2.5, truncated; a 1080-pixel screen gives 432 × 432,
            // and an unset width of 0 gives a zero-size view.
            imageView.getLayoutParams().width = (int)(PhotoFrameApp.screenWidth / 2.50);
            imageView.getLayoutParams().height = (int)(PhotoFrameApp.screenWidth / 2.50);
            
            ImageItem imageItem = (ImageItem)items.get(position);
            textView.setText(imageItem.getName());
            imageLoader.displayImage("file://" + imageItem.getPath(), imageView, displayOptions);
    	}
        catch (Exception ex)
        {
        }
        
        return view;
    }
}
