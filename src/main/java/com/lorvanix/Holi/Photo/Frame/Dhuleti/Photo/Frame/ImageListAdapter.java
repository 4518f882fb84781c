package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

/**
 * List adapter that shows a square thumbnail and a name for each ImageItem.
 */
public class ImageListAdapter extends ArrayAdapter
{
	Context context;
	View view;
	TextView textView;
	ImageView imageView;
	
	private ArrayList items = new ArrayList();
    private g_2 imageLoader;
    private d_2 displayOptions;
    
    public ImageListAdapter(Context context, int resourceID, ArrayList items)
    {
    	super(context, resourceID, items);
    	this.context = context;
    	this.items = new ArrayList();
    	// Keeps the caller's list rather than a copy, so changes to it show through getCount and
    	// getView.
    	this.items = items;
    	
    	imageLoader = g_2.a();
        
        displayOptions = new f_2()
        .a(R.drawable.text_dialog_loading)
        .c(android.R.drawable.ic_menu_gallery)
        .b(android.R.drawable.ic_menu_gallery)
        .a();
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
    	// Any failure is swallowed and the view from the latest inflate is returned; before any
    	// inflate succeeds, that is null.
    	try
    	{
            view = LayoutInflater.from(this.context).inflate(R.layout.item_9, parent, false); 
            
            imageView = (ImageView)view.findViewById(R.id.itemImg123);
            textView = (TextView)view.findViewById(R.id.txtItem1);

            // The square's side is screenWidth / 2.5, truncated: 1080 gives 432 px. screenWidth
            // must be set first.
            imageView.getLayoutParams().width = (int)(PhotoFrameApp.screenWidth / 2.50);
            imageView.getLayoutParams().height = (int)(PhotoFrameApp.screenWidth / 2.50);
            
            ImageItem imageItem = (ImageItem)items.get(position);
            textView.setText(imageItem.getName());
            imageLoader.a("file://" + imageItem.getPath(), imageView, displayOptions);
    	}
        catch (Exception ex)
        {
        }
        
        return view;
    }
}
