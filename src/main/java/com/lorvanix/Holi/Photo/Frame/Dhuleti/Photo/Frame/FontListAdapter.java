/*
 * List adapter that previews fonts: each row is an inflated item_4 layout whose text view is drawn
 * in the typeface loaded from the asset path at that position.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontListAdapter extends BaseAdapter
{
    Context context = null;
    String[] fontPaths = null;

    public FontListAdapter()
    {
        super();
    }

    @Override
    public int getCount()
    {
        return fontPaths.length;
    }

    public FontListAdapter(Context context, String[] fontPaths)
    {
        this.context = context;
        this.fontPaths = fontPaths;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @SuppressLint("ViewHolder")
	@Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        View rowView = LayoutInflater.from(context).inflate(R.layout.item_4, parent, false);

        TextView tvFont = (TextView) rowView.findViewById(R.id.tvItem);
        tvFont.setText(fontPaths[position]);

        // Paths are relative to the assets folder; createFromAsset loads the font on every call
        // and throws a RuntimeException when the file cannot be found.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPaths[position]);
        tvFont.setTypeface(tf);
        // Replaces the path set above, so every row shows the same sample words and rows differ
        // only by typeface.
        tvFont.setText("Text Font");

        return rowView;
    }
}
