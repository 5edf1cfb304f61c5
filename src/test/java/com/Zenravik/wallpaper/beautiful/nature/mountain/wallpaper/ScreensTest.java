/*
 * Robolectric tests of the secondary screens: the countdown screen, the done screen reached by
 * setting a wallpaper, and the more-apps list. Each test starts from a launched and idled launcher
 * whose "loose" preferences supply the expected texts and link prefixes. The tests then check the
 * started intents and whether each screen finishes.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private accordance app;
    private SharedPreferences loose;

    @Before
    public void launch() {
        app = Robolectric.buildActivity(accordance.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        loose = app.getSharedPreferences("loose", 0);
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private fixtures doneScreen() {
        // Setting a wallpaper opens the done screen, which is built from the next queued intent
        // without checking its target.
        app.findViewById(R.id.brewing).performClick();
        return Robolectric.buildActivity(fixtures.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void countdownShowsMessageAndReturnsOkAfterDelay() {
        // "eligible" is the delay in milliseconds and "amar" is the message shown while waiting.
        Intent intent = new Intent(app, tabs.class).putExtra("eligible", 2000L).putExtra("amar", "Loading");
        tabs screen = Robolectric.buildActivity(tabs.class, intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The message is the first child of the first child of the content view.
        assertEquals("Loading", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // At 1000 of the 2000 ms the screen is still open; it finishes with RESULT_OK only once
        // the full delay has passed.
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void doneScreenPlayRatesThenOpensMoreAppsAndStartFinishClose() {
        fixtures done = doneScreen();
        assertEquals(loose.getString("striking", ""), text(done, R.id.partly));
        // The first protect click opens the "similarity" link plus the package name and raises
        // "gems" to 1.
        done.findViewById(R.id.protect).performClick();
        assertEquals(loose.getString("similarity", "") + app.getPackageName(),
                shadowOf(done).getNextStartedActivity().getDataString());
        assertEquals(1, loose.getLong("gems", 0));
        // A second protect click opens the more-apps screen instead.
        done.findViewById(R.id.protect).performClick();
        assertEquals(gajanan.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // orgy finishes this done screen; on a fresh done screen, nach finishes it as well.
        done.findViewById(R.id.orgy).performClick();
        assertTrue(done.isFinishing());
        fixtures again = doneScreen();
        again.findViewById(R.id.nach).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void moreAppsListsAppsOpensStorePagesSharesAndCloses() {
        gajanan more = Robolectric.buildActivity(gajanan.class, new Intent(app, gajanan.class)).setup().get();
        // The eight name views and eight keys pair up by index, so both arrays must stay in the
        // same order.
        int[] names = {R.id.currents, R.id.jagath, R.id.planes, R.id.summer, R.id.shock, R.id.revolt, R.id.cruises, R.id.chandranath};
        String[] keys = {"cornwall", "lena", "hostel", "fetus", "design", "ignore", "flawed", "dickinson"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(loose.getString(keys[i], null), text(more, names[i]));
        }
        // fairfield opens the "similarity" link plus the "stall" setting.
        more.findViewById(R.id.fairfield).performClick();
        assertEquals(loose.getString("similarity", "") + loose.getString("stall", ""),
                shadowOf(more).getNextStartedActivity().getDataString());

        Uri storePage = Uri.parse(loose.getString("adinath", "") + loose.getString("yoosuf", ""));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.packageName = loose.getString("flyer", "");
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = store.activityInfo.packageName;
        // Registering a resolver for this view intent gives the click an installed store app to
        // target, and the started intent must name that app's package as its component.
        shadowOf(more.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, storePage), store);
        more.findViewById(R.id.raivath).performClick();
        Intent opened = shadowOf(more).getNextStartedActivity();
        assertEquals(storePage, opened.getData());
        assertEquals(store.activityInfo.packageName, opened.getComponent().getPackageName());

        // The share item sends ACTION_SEND with the "similarity" link for this package as its
        // text.
        shadowOf(more).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(loose.getString("similarity", "") + more.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        // gigabit closes the screen.
        more.findViewById(R.id.gigabit).performClick();
        assertTrue(more.isFinishing());
    }
}
