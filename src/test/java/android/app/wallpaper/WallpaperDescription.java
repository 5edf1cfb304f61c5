// Robolectric 4.18.1 on SDK 35 loads this class for any WallpaperManager use, and android-all 15 lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
