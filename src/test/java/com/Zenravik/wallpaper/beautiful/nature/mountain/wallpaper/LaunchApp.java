package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android creates and resumes the launcher activity; here Robolectric is the host.
 * Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void start() throws Exception {
        accordance app = Robolectric.buildActivity(accordance.class).setup().get();
        Gallery gallery = app.findViewById(R.id.shooter);
        ImageView preview = app.findViewById(R.id.indies);
        // The remote config and the preview's decode finish on the main looper.
        for (int wait = 0; wait < 50 && preview.getDrawable() == null; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("Settings loaded: " + app.getSharedPreferences("loose", 0).getAll().size() + " keys");
        System.out.println("Gallery: " + gallery.getCount() + " wallpapers, selected "
                + app.getResources().getStringArray(R.array.laughs)[gallery.getSelectedItemPosition()]
                + (preview.getDrawable() != null ? " (shown in the preview)" : ""));
        System.out.println("Buttons: " + ((Button) app.findViewById(R.id.brewing)).getText() + " | "
                + ((Button) app.findViewById(R.id.parvatinandan)).getText() + " | "
                + ((Button) app.findViewById(R.id.pontiac)).getText());
    }
}
