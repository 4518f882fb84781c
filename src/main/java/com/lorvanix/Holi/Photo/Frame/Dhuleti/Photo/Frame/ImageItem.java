/*
 * Immutable name-and-file-path pair for one picture; ImageListAdapter captions each row with the
 * name and loads the path.
 */
package com.lorvanix.Holi.Photo.Frame.Dhuleti.Photo.Frame;

public class ImageItem
{
	private String name;
	private String path;
	
	public ImageItem(String name, String path)
	{
		this.name = name;
		this.path = path;
	}
	
	public String getName()
	{
		return this.name;
	}

	public String getPath()
	{
		return this.path;
	}
}
