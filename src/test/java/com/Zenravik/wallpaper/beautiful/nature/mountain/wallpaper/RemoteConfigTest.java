/*
 * Robolectric tests cover the sync between the launcher's stored config and a Firebase realtime
 * database record, and the interstitial scheduling driven by that record's ad strings. The record
 * lives at a path built from two settings. Launch sets the reference, remote reads it once, and
 * the after method deletes it so the next test finds no record. relaunchWithNewerRecord bumps the
 * record's version and swaps in ad strings, so the second launch pulls them. Shown ads are
 * observed as log lines tagged with the network name.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    private SharedPreferences loose;
    private DatabaseReference record;

    @After
    public void removeRecord() {
        if (record != null) {
            // Writing null deletes the record at that path.
            record.setValue(null);
        }
    }

    private accordance launch() {
        accordance app = Robolectric.buildActivity(accordance.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        loose = app.getSharedPreferences("loose", 0);
        // The path is the "slope" setting followed by the "asserts" setting.
        record = FirebaseDatabase.getInstance().getReference(loose.getString("slope", "") + loose.getString("asserts", ""));
        return app;
    }

    private ConfigRecord remote() {
        // The one-element array lets the anonymous listener hand out its result; it stays null if
        // the read is cancelled or has not arrived by the time the looper is idle.
        final ConfigRecord[] read = new ConfigRecord[1];
        record.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { read[0] = snapshot.getValue(ConfigRecord.class); }
            @Override public void onCancelled(DatabaseError error) { }
        });
        // Listener callbacks are delivered on the main looper, so the looper is idled before
        // reading.
        shadowOf(Looper.getMainLooper()).idle();
        return read[0];
    }

    /** Launches once, publishes a newer record with the given ad records, then launches again. */
    private accordance relaunchWithNewerRecord(String mainSlot, String doneSlotPreload) {
        launch();
        ConfigRecord newer = remote();
        // Raising balcony makes the remote version differ from the stored one, and the second
        // launch then pulls the record.
        newer.balcony++;
        // Per the tests below, artificial21 carries the main screen's ad record and artificial32
        // the done screen's preloaded one.
        newer.wear.artificial21 = mainSlot;
        newer.wear.artificial32 = doneSlotPreload;
        record.setValue(newer);
        return launch();
    }

    private static List<String> shown(String network) {
        List<String> messages = new ArrayList<>();
        // Ad shows are visible only as log lines whose tag is the network name, such as AdMob.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(network)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void missingRecordIsPublishedWithBundledVersion() {
        launch();
        ConfigRecord published = remote();
        // With no record present, launch publishes one that carries the bundled "subal" version
        // and the "expert" setting as wear.senior.
        assertEquals(Long.parseLong(loose.getString("subal", "")), published.balcony);
        assertEquals(loose.getString("expert", ""), published.wear.senior);
    }

    @Test
    public void recordWithOtherVersionIsPulledAndStored() {
        relaunchWithNewerRecord("1,0,1,0,1,1,admob,pulled", "");
        // The pulled version (bundled plus 1) is stored under "burner", and the record's main ad
        // string reaches the stored JSON.
        assertEquals(Long.parseLong(loose.getString("subal", "")) + 1, loose.getLong("burner", 0));
        RemoteConfig local = new Gson().fromJson(loose.getString("customers", ""), RemoteConfig.class);
        assertEquals("1,0,1,0,1,1,admob,pulled", local.artificial21);
    }

    @Test
    public void delayedInterstitialShowsAfterCountdownAndIsCounted() {
        // The record means up to 5 shows, a 3000 ms countdown, 5 clicks, 0 skipped calls, interval
        // 1 and limit 11, so this launch's first call is already due.
        accordance app = relaunchWithNewerRecord("5,3000,5,0,1,11,admob,unit-main", "");
        // The show is counted under the main slot name from "fencing" before the ad appears.
        assertEquals(1, Interstitials.showsToday(app, loose.getString("fencing", "")));
        ShadowActivity.IntentForResult countdown = shadowOf(app).getNextStartedActivityForResult();
        assertEquals(tabs.class.getName(), countdown.intent.getComponent().getClassName());
        tabs screen = Robolectric.buildActivity(tabs.class, countdown.intent).setup().get();
        // After 3000 ms of looper time the countdown screen finishes, but nothing is logged until
        // its result reaches the launcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(screen.isFinishing());
        assertTrue(shown("AdMob").isEmpty());
        // Passing the countdown result back produces exactly one AdMob show for unit-main.
        shadowOf(app).receiveResult(countdown.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals(1, shown("AdMob").size());
        assertTrue(shown("AdMob").get(0).contains("unit-main"));
    }

    @Test
    public void facebookAndUnityInterstitialsShowOnLoad() {
        // With a 0 ms countdown, these networks show straight from the launch, logged under their
        // own tags; for unity only the part after # is checked.
        relaunchWithNewerRecord("5,0,5,0,1,11,facebook,fb-main", "");
        assertTrue(shown("Facebook").get(0).contains("fb-main"));
        relaunchWithNewerRecord("5,0,5,0,1,11,unity,game#placement-main", "");
        assertTrue(shown("Unity").get(0).contains("placement-main"));
    }

    @Test
    public void preloadedInterstitialShowsOnDoneScreenStart() {
        accordance app = relaunchWithNewerRecord("", "5,0,5,0,1,11,admob,unit-done");
        app.findViewById(R.id.brewing).performClick();
        fixtures done = Robolectric.buildActivity(fixtures.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Starting the done screen by itself shows nothing.
        assertTrue(shown("AdMob").isEmpty());
        // The orgy click shows unit-done, counts it under the "prateet" slot and leaves the screen
        // open, whereas in ScreensTest the same click finishes it.
        done.findViewById(R.id.orgy).performClick();
        assertTrue(shown("AdMob").get(0).contains("unit-done"));
        assertEquals(1, Interstitials.showsToday(done, loose.getString("prateet", "")));
        assertFalse(done.isFinishing());
    }

    @Test
    public void countdownResultShowsOnlyForItsRequestCodeWhenOk() {
        accordance app = relaunchWithNewerRecord("5,3000,5,0,1,11,admob,unit-main", "");
        int requestCode = shadowOf(app).getNextStartedActivityForResult().requestCode;
        // A wrong request code with RESULT_OK, and the right code with RESULT_CANCELED and no
        // data, must both show nothing.
        Interstitials.onCountdownResult(requestCode + 1, Activity.RESULT_OK, new Intent());
        Interstitials.onCountdownResult(requestCode, Activity.RESULT_CANCELED, null);
        assertTrue(shown("AdMob").isEmpty());
    }

    @Test
    public void isDueAfterSkippedCallsThenEveryIntervalWhileUnderShowLimit() {
        Activity screen = Robolectric.buildActivity(tabs.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        for (int call = 1; call <= 6; call++) {
            // Reading the arguments in the order the test name gives (2 skipped calls, interval 3,
            // limit 5): calls 1 and 2 are skipped, call 3 is due, and then every third call, so
            // call 6 is due too.
            answers.add(Interstitials.isDue(screen, "slot", 2L, 3L, 5L));
        }
        assertEquals(java.util.Arrays.asList(false, false, true, false, false, true), answers);
        // "thorslot" is the show counter for slot "slot", and here it is set to the limit of 5.
        screen.getSharedPreferences("loose", 0).edit().putLong("thorslot", 5).apply();
        Interstitials.isDue(screen, "slot", 2L, 3L, 5L);
        Interstitials.isDue(screen, "slot", 2L, 3L, 5L);
        // Calls 7 and 8 fall between due calls; call 9 would be due, but the counter has reached
        // the limit, so it returns false.
        assertFalse(Interstitials.isDue(screen, "slot", 2L, 3L, 5L));
    }
}
