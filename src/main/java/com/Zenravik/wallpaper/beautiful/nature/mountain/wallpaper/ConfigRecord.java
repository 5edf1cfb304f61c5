/*
 * Plain holder of a RemoteConfig reference and a long, with no logic of its own; both public
 * fields start as null and 0.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

public class ConfigRecord {
	public RemoteConfig wear;
	public long balcony;

}
