package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

public class indrakanta {
	public gifs wear;
	public long balcony;

}
