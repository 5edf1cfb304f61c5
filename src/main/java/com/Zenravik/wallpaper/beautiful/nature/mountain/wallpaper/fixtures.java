/*
 * Builds an exit screen whose texts, button labels and ad limits come from strings in the "loose"
 * preferences file. On creation it decides whether to show an interstitial now, whether to offer a
 * rating bar, and whether to preload an ad for the start button. Three listeners share the
 * activity's counters and slot strings: start leaves, possibly through the preloaded ad; play
 * opens the store page, a configured link or the gajanan screen; finish just closes. Every screen
 * writes a marker string under "soho", and onResume reads it back to decide whether to stay and
 * refresh the preload or to finish. "customers" must hold RemoteConfig JSON, since config fields
 * are read with no null check on config itself.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class fixtures extends Activity {
    private InterstitialAd interstitialAd;
    RemoteConfig defaultConfig = null;
    SharedPreferences prefs;
    /**
     * Loaded from long preferences in onCreate; rateCount and ratePromptCount are also raised in
     * memory beside their stored values, so later checks in this instance see the change.
     */
    long setCount, downloadCount, totalDownloadCount, totalSetCount, launchCount, resumeCount, rateCount, ratePromptCount;
    /**
     * Each is read from preferences with an empty fallback and used as a "soho" marker value, an
     * Interstitials slot key or a comparison token.
     */
    String doneScreenMark, showSlot, preloadSlot, countdownMark, adShownMark, criticLinkMark, emptyString, errorSuffix, imageType, dot;
    String metricText, shareExtension, pathSeparator, allSlotsKey, criticOnEven, criticAlways, storePackage, imageExtension, marketPrefix, webPrefix, criticPrefix, secretText, flagsFallback, rateOnlyMode;
    /**
     * Parsed from "leather", or from the "vance" string when "leather" is absent; Integer.parseInt
     * throws NumberFormatException when the chosen string is empty or not a number.
     */
    int criticFlags;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reset so that the first onResume, which follows creation with a count of 1, is skipped;
        // only later resumes (count 2 or more) act.
        resumeCount = 0;
        defaultConfig = new RemoteConfig();
        prefs = getSharedPreferences("loose", MODE_PRIVATE);
        doneScreenMark = prefs.getString("bhargava", "");
        showSlot = prefs.getString("siemens", "");
        preloadSlot = prefs.getString("prateet", "");
        countdownMark = prefs.getString("wrap", "");
        adShownMark = prefs.getString("mithun", "");
        criticLinkMark = prefs.getString("balakrishna", "");
        allSlotsKey = prefs.getString("sadaiappan", "");
        criticOnEven = prefs.getString("poets", "");
        criticAlways = prefs.getString("traction", "");
        storePackage = prefs.getString("flyer", "");
        emptyString = "";
        errorSuffix = prefs.getString("vicinity", emptyString);
        imageType = prefs.getString("thong", emptyString);
        dot = prefs.getString("coventry", emptyString);
        metricText = prefs.getString("eclipse", emptyString);
        pathSeparator = prefs.getString("finish", emptyString);
        shareExtension = prefs.getString("clauses", emptyString);
        imageExtension = prefs.getString("physiology", emptyString);
        marketPrefix = prefs.getString("adinath", emptyString);
        webPrefix = prefs.getString("similarity", emptyString);
        criticPrefix = prefs.getString("ideals", emptyString);
        secretText = prefs.getString("fighters", emptyString);
        flagsFallback = prefs.getString("vance", emptyString);
        rateOnlyMode = prefs.getString("shilling", emptyString);
        criticFlags = Integer.parseInt(prefs.getString("leather", flagsFallback));
        SharedPreferences preferences = getSharedPreferences("loose",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        // Stores this screen's marker under "soho" at once, so onResume and the other screens see
        // which screen was last current.
        preferencesEditor.putString("soho", doneScreenMark);
        preferencesEditor.apply();
        Gson gson = new Gson();
        String json = prefs.getString("customers", "");
        // Gson returns null for an empty string, so this step expects "customers" to be filled in
        // before the screen opens.
        RemoteConfig config = gson.fromJson(json, RemoteConfig.class);

        // Counters kept in preferences; "gems" is raised when the store page is opened from the
        // play button, "latvia" when the rate prompt is counted.
        setCount = prefs.getLong("cautious", 0);
        downloadCount = prefs.getLong("conflict", 0);
        totalSetCount = prefs.getLong("neelotpal", 0);
        totalDownloadCount = prefs.getLong("camps", 0);
        launchCount = prefs.getLong("dash", 0);
        rateCount = prefs.getLong("gems", 0);
        ratePromptCount = prefs.getLong("latvia", 0);

        setContentView(R.layout.madur);
        Button playButton = findViewById(R.id.protect);
        playButton.setText(prefs.getString("gardening", emptyString));
        Button startButton = findViewById(R.id.orgy);
        startButton.setText(prefs.getString("govern", emptyString));

        playButton.setOnClickListener(new PlayClickListener(this));

        startButton.setOnClickListener(new StartClickListener(this));
        Button finishButton = findViewById(R.id.nach);

        RatingBar ratingBar = findViewById(R.id.mines);
        // Hidden by default; only the rate branch below makes it visible.
        ratingBar.setVisibility(View.GONE);
        finishButton.setOnClickListener(new FinishClickListener(this));

        boolean adDue = false;
        // A null artificial31 becomes "" before AdRecord parses it.
        if (config.artificial31 == null) {
            config.artificial31 = "";
        }
        Interstitials.loadSettings(this);
        AdRecord showRecord = new AdRecord(config.artificial31);
        // Ad gate: shows and clicks today for showSlot must be under the record's limits, "gems"
        // must still be 0 and "vietnam" true; only then is isDue asked with the record's skip,
        // interval and limit values.
        if (Interstitials.showsToday(this, showSlot) < (showRecord.maxShows) && Interstitials.clicksToday(this, showSlot) < (showRecord.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
            if (Interstitials.isDue(this, showSlot, showRecord.skipCalls, showRecord.interval, showRecord.showLimit)) {
                adDue = true;
            }
        }
        // Rate branch: no ad shown today across allSlotsKey, no ad due now, never rated and fewer
        // than 5 prompts. Example: ratePromptCount 4 passes; once counted it becomes 5 and the
        // next launch takes the else branch.
        if (Interstitials.showsToday(this, allSlotsKey) == 0 && !adDue && rateCount < 1 && ratePromptCount < 5) {
            TextView prompt = findViewById(R.id.partly);
            prompt.setText(prefs.getString("striking", emptyString));
            ratingBar.setVisibility(View.VISIBLE);
            gson = new Gson();
            json = prefs.getString("customers", "");
            config = gson.fromJson(json, RemoteConfig.class);
            if (config.artificial32 == null)
                config.artificial32 = "";
            new AdRecord(config.artificial32);
            // && binds tighter than ||, so this is (A && B && C) || D, where D is totals above 15
            // and session counts above 1. Example: totalSetCount 10 plus totalDownloadCount 6 is
            // 16, and setCount plus downloadCount 2 makes the whole test true whatever "vietnam"
            // holds.
            if ((!prefs.getBoolean("vietnam", false) || Interstitials.showsToday(this, allSlotsKey) == 0) && ((setCount + downloadCount) > config.random && config.integers.equals(rateOnlyMode)) || (((totalSetCount + totalDownloadCount) > 15) && (setCount + downloadCount) > 1)) {
                findViewById(R.id.orgy).setVisibility(View.GONE);
                Button theButton = findViewById(R.id.protect);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) theButton.getLayoutParams();
                // Setting ALIGN_PARENT_RIGHT to 0 removes that rule, so CENTER_IN_PARENT can place
                // the play button alone in the middle once start is gone.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                theButton.setLayoutParams(layoutParams);
                editor = prefs.edit();
                // Increments the stored "latvia" value read fresh from preferences; the in-memory
                // ratePromptCount is raised separately a few steps later.
                long next = prefs.getLong("latvia", 0) + 1;
                editor.putLong("latvia", next);
                editor.apply();
                prefs = getSharedPreferences("loose", MODE_PRIVATE);
                ratePromptCount += 1;
            }
        } else {
            TextView prompt = findViewById(R.id.partly);
            prompt.setText(prefs.getString("template", emptyString));
        }

        TextView title = findViewById(R.id.cain);
        title.setText(prefs.getString("ganapati", emptyString));
        TextView message = findViewById(R.id.washington);
        message.setText(prefs.getString("guilty", emptyString));

        if (adDue) {
            Interstitials.setAdType(showRecord.network);
            Interstitials.loadAndShow(showRecord.adId, this, showRecord.countdownMillis, showSlot);
        }
        // config may have been parsed again in the rate branch, so artificial32 is null-checked
        // again before use.
        if (config.artificial32 == null) {
            config.artificial32 = "";
        }
        // The preload gate reuses the same limits but has no isDue test, so an ad is preloaded
        // whenever counts, "gems" and "vietnam" allow.
        adDue = false;
        AdRecord preloadRecord = new AdRecord(config.artificial32);
        if (Interstitials.showsToday(this, preloadSlot) < (preloadRecord.maxShows) && Interstitials.clicksToday(this, preloadSlot) < (preloadRecord.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
            adDue = true;
        }
        if (adDue) {
            Interstitials.setAdType(preloadRecord.network);
            Interstitials.preload(preloadRecord.adId, this, preloadSlot);
        }
    }


    @Override
    protected void onDestroy() {
        // Leaves "soho" holding this screen's marker when it is destroyed.
        SharedPreferences preferences = getSharedPreferences("loose",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString("soho", doneScreenMark);
        preferencesEditor.apply();
        super.onDestroy();
    }

    /**
     * Leaves the screen, first showing the preloaded interstitial when it is due and ready.
     */
    class StartClickListener implements OnClickListener {

        final fixtures activity;

        StartClickListener(fixtures activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            boolean adDue = false;
            Gson gson = new Gson();
            // Config is parsed on each click, so the current stored JSON is used.
            String json = prefs.getString("customers", "");
            RemoteConfig config = gson.fromJson(json, RemoteConfig.class);
            if (config.artificial32 == null)
                config.artificial32 = "";
            AdRecord preloadRecord = new AdRecord(config.artificial32);

            if (Interstitials.showsToday(activity, preloadSlot) < (preloadRecord.maxShows) && Interstitials.clicksToday(activity, preloadSlot) < (preloadRecord.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
                if (Interstitials.isDue(activity, preloadSlot, preloadRecord.skipCalls, preloadRecord.interval, preloadRecord.showLimit)) {
                    adDue = true;
                }
            }
            if (adDue) {
                // When the ad is shown the activity is not finished here; onResume decides later,
                // once the "soho" marker has been set.
                if (Interstitials.isPreloadReady(activity))

                    Interstitials.showPreloaded(activity, preloadRecord.countdownMillis, preloadSlot);
                else
                    activity.finish();
            } else {
                activity.finish();
            }

        }
    }

    /**
     * The config field is parsed when the listener is built in onCreate, so later changes to
     * "customers" are not seen on click.
     */
    class PlayClickListener implements OnClickListener {
        final fixtures activity;
        RemoteConfig config = new Gson().fromJson(prefs.getString("customers", ""), RemoteConfig.class);

        PlayClickListener(fixtures activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            // Same rate test as onCreate minus the ad check: it opens the store page for this
            // package and records "gems", which afterwards blocks every ad gate that requires
            // "gems" below 1.
            if (Interstitials.showsToday(activity, allSlotsKey) == 0 && activity.rateCount < 1 && activity.ratePromptCount < 5) {
                try {
                    String pack = activity.getPackageName();
                    dial(activity, pack);
                    activity.editor = activity.prefs.edit();
                    long next = 1 + activity.prefs.getLong("gems", 0);
                    activity.editor.putLong("gems", next);
                    activity.editor.apply();
                    // Assigns the outer activity's prefs field; it reloads the same "loose" file.
                    prefs = getSharedPreferences("loose", MODE_PRIVATE);
                    activity.rateCount += 1;
                } catch (ActivityNotFoundException e) {
                    activity.finish();
                }
            } else {
                // Example: setCount 3 plus downloadCount 1 is 4, which is even, so a lowercase
                // lush equal to criticOnEven opens the link; a match with criticAlways opens it on
                // any count. A null lush would throw here.
                if ((((activity.setCount + activity.downloadCount) % 2) == 0 && config.lush.toLowerCase().equals(criticOnEven)) || (config.lush.toLowerCase().equals(criticAlways))) {


                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(criticPrefix + activity.prefs.getString("critic", "")));
                    intent.addFlags(criticFlags);
                    try {
                        SharedPreferences preferences = getSharedPreferences("loose",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor preferencesEditor = preferences.edit();
                        // The marker is written before the link opens; unless criticLinkMark
                        // equals another marker, onResume matches none of its cases and finishes
                        // the screen.
                        preferencesEditor.putString("soho", criticLinkMark);
                        preferencesEditor.apply();

                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        activity.finish();
                    }
                } else {
                    // gajanan writes its own marker into "soho", which onResume handles the same
                    // way as the link marker.
                    Intent infoIntent = new Intent(activity, gajanan.class);
                    activity.startActivity(infoIntent);
                }
            }

        }
    }

    ;

    /**
     * Closes the screen with no ad and no preference writes.
     */
    class FinishClickListener implements OnClickListener {

        final fixtures activity;

        FinishClickListener(fixtures activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            activity.finish();
        }
    }

    ;

    protected void onResume() {
        super.onResume();
        // Counts every resume; the first one, straight after onCreate, is ignored below.
        resumeCount += 1;
        if (resumeCount > 1) {
            boolean adDue = false;
            if (resumeCount > 1) {
                // countdownMark is the "wrap" value, which tabs writes into "soho", so returning
                // from the countdown screen keeps this screen open.
                if (getSharedPreferences("loose", MODE_PRIVATE).getString("soho", "").equals(countdownMark)) {
                    adDue = true;
                } else if(getSharedPreferences("loose", MODE_PRIVATE).getString("soho", "").equals(adShownMark)) {
                    // After an ad, Interstitials.shownKey tells which slot showed it: showSlot
                    // keeps the screen, preloadSlot lets it finish, and any other key leaves adDue
                    // false.
                    if (Interstitials.shownKey.equals(showSlot))
                        adDue = true;
                    else if (Interstitials.shownKey.equals(preloadSlot))
                        adDue = false;
                } else if(getSharedPreferences("loose", MODE_PRIVATE).getString("soho", "").equals(doneScreenMark)) {
                    adDue = true;
                }
            }
            if (adDue) {
                Gson gson = new Gson();
                String json = prefs.getString("customers", "");
                RemoteConfig config = gson.fromJson(json, RemoteConfig.class);
                if (config.artificial32 == null)
                    config.artificial32 = "";
                AdRecord preloadRecord = new AdRecord(config.artificial32);
                // Same gate as elsewhere, then makes sure a preload exists for preloadSlot: a
                // ready preload made for another key is released and replaced, and a missing one
                // is loaded.
                if (Interstitials.showsToday(this, preloadSlot) < (preloadRecord.maxShows) && Interstitials.clicksToday(this, preloadSlot) < (preloadRecord.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
                    if (Interstitials.isPreloadReady(this)) {
                        if (!Interstitials.preloadKey.equals(preloadSlot)) {
                            Interstitials.release(this);
                            Interstitials.setAdType(preloadRecord.network);
                            Interstitials.preload(preloadRecord.adId, this, preloadSlot);
                        }
                    } else {
                        Interstitials.setAdType(preloadRecord.network);
                        Interstitials.preload(preloadRecord.adId, this, preloadSlot);
                    }
                }
            }

            // Nothing to wait for: resets the marker and closes the screen.
            if (!adDue) {
                SharedPreferences preferences = getSharedPreferences("loose", MODE_PRIVATE);
                SharedPreferences.Editor preferencesEditor = preferences.edit();
                preferencesEditor.putString("soho", doneScreenMark);
                preferencesEditor.apply();
                finish();
            } else {
                // The screen stays, but the marker is reset so the next resume is judged as a
                // return to this screen.
                SharedPreferences preferences = getSharedPreferences("loose",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor preferencesEditor = preferences.edit();
                preferencesEditor.putString("soho", doneScreenMark);
                preferencesEditor.apply();
            }
        }
    }

    /**
     * Every activity result is passed to Interstitials.onCountdownResult unchanged.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Interstitials.onCountdownResult(requestCode, resultCode, data);

    }


    // Opens the page in the configured store app if it is installed, otherwise through the web prefix.
    public void dial(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketPrefix + pkg));
        boolean marketFound = false;
        PackageManager packageManager = context.getPackageManager();
        // Lists each activity able to handle the market URI; the first whose package equals
        // storePackage gets an explicit component so that store app opens it.
        List<ResolveInfo> otherApps = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo otherApp : otherApps) {
            if (otherApp.activityInfo.applicationInfo.packageName.equals(storePackage)) {
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(otherAppActivity.applicationInfo.packageName, otherAppActivity.name);
                // Opens the store in a new task, resetting or clearing any existing one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);
                marketFound = true;
                break;
            }
        }
        // Web fallback; if nothing handles this URI, startActivity throws
        // ActivityNotFoundException, which the play listener catches by finishing.
        if (!marketFound) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(webPrefix + pkg));
            context.startActivity(webIntent);
        }
    }
}
