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
    long clicksA, clicksB, pendingCount, impressions, launchCount, resumeCount, installCount, loadCount;
    String savedKey, primaryKey, secondaryKey, sourceKey, alternateKey, sharedKey, emptyString, vicinity, labelText, commandText;
    String metricText, descriptionText, investmentText, adKey, keyword, altKeyword, targetPackage, stovesText, marketPrefix, webPrefix, shareUrlPrefix, secretText, fallbackCount, expectedRegion;
    int flagsValue;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resumeCount = 0;
        defaultConfig = new RemoteConfig();
        prefs = getSharedPreferences("loose", MODE_PRIVATE);
        savedKey = prefs.getString("bhargava", "");
        primaryKey = prefs.getString("siemens", "");
        secondaryKey = prefs.getString("prateet", "");
        sourceKey = prefs.getString("wrap", "");
        alternateKey = prefs.getString("mithun", "");
        sharedKey = prefs.getString("balakrishna", "");
        adKey = prefs.getString("sadaiappan", "");
        keyword = prefs.getString("poets", "");
        altKeyword = prefs.getString("traction", "");
        targetPackage = prefs.getString("flyer", "");
        emptyString = "";
        vicinity = prefs.getString("vicinity", emptyString);
        labelText = prefs.getString("thong", emptyString);
        commandText = prefs.getString("coventry", emptyString);
        metricText = prefs.getString("eclipse", emptyString);
        investmentText = prefs.getString("finish", emptyString);
        descriptionText = prefs.getString("clauses", emptyString);
        stovesText = prefs.getString("physiology", emptyString);
        marketPrefix = prefs.getString("adinath", emptyString);
        webPrefix = prefs.getString("similarity", emptyString);
        shareUrlPrefix = prefs.getString("ideals", emptyString);
        secretText = prefs.getString("fighters", emptyString);
        fallbackCount = prefs.getString("vance", emptyString);
        expectedRegion = prefs.getString("shilling", emptyString);
        flagsValue = Integer.parseInt(prefs.getString("leather", fallbackCount));
        SharedPreferences prrefs = getSharedPreferences("loose",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor ioreeditor = prrefs.edit();
        ioreeditor.putString("soho", savedKey);
        ioreeditor.apply();
        String bookmarks = "";
        Gson gyro = null;
        gyro = new Gson();
        bookmarks = prefs.getString("customers", "");
        RemoteConfig shek = gyro.fromJson(bookmarks, RemoteConfig.class);

        clicksA = prefs.getLong("cautious", 0);
        clicksB = prefs.getLong("conflict", 0);
        impressions = prefs.getLong("neelotpal", 0);
        pendingCount = prefs.getLong("camps", 0);
        launchCount = prefs.getLong("dash", 0);
        installCount = prefs.getLong("gems", 0);
        loadCount = prefs.getLong("latvia", 0);

        setContentView(R.layout.madur);
        Button Play = (Button) findViewById(R.id.protect);
        Play.setText(prefs.getString("gardening", emptyString));
        Button Start = (Button) findViewById(R.id.orgy);
        Start.setText(prefs.getString("govern", emptyString));

        Play.setOnClickListener(new PlayClickListener(this));

        Start.setOnClickListener(new StartClickListener(this));
        Button Finish = (Button) findViewById(R.id.nach);

        RatingBar theratings = (RatingBar) findViewById(R.id.mines);
        theratings.setVisibility(View.GONE);
        Finish.setOnClickListener(new FinishClickListener(this));

        boolean spreadToShare = false;
        if (shek.artificial31 == null) {
            shek.artificial31 = "";
        }
        exemption.loadSettings(this);
        AdRecord configShare = new AdRecord(shek.artificial31);
        if (exemption.showsToday(this, primaryKey) < (configShare.maxShows) && exemption.clicksToday(this, primaryKey) < (configShare.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
            if (exemption.isDue(this, primaryKey, configShare.skipCalls, configShare.interval, configShare.showLimit)) {
                spreadToShare = true;
            }
        }
        if (exemption.showsToday(this, adKey) == 0 && !spreadToShare && installCount < 1 && loadCount < 5) {
            TextView Toprate = (TextView) findViewById(R.id.partly);
            Toprate.setText(prefs.getString("striking", emptyString));
            theratings.setVisibility(View.VISIBLE);
            gyro = new Gson();
            bookmarks = prefs.getString("customers", "");
            shek = gyro.fromJson(bookmarks, RemoteConfig.class);
            if (shek.artificial32 == null)
                shek.artificial32 = "";
            new AdRecord(shek.artificial32);
            if ((!prefs.getBoolean("vietnam", false) || exemption.showsToday(this, adKey) == 0) && ((clicksA + clicksB) > shek.random && shek.integers.equals(expectedRegion)) || (((impressions + pendingCount) > 15) && (clicksA + clicksB) > 1)) {
                ((Button) findViewById(R.id.orgy)).setVisibility(View.GONE);
                Button theButton = (Button) findViewById(R.id.protect);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) theButton.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                theButton.setLayoutParams(layoutParams);
                editor = prefs.edit();
                long next = prefs.getLong("latvia", 0) + 1;
                editor.putLong("latvia", next);
                editor.apply();
                prefs = getSharedPreferences("loose", MODE_PRIVATE);
                loadCount += 1;
            }
        } else {
            TextView Toprate = (TextView) findViewById(R.id.partly);
            Toprate.setText(prefs.getString("template", emptyString));
        }

        TextView size = (TextView) findViewById(R.id.cain);
        size.setText(prefs.getString("ganapati", emptyString));
        TextView ffo = (TextView) findViewById(R.id.washington);
        ffo.setText(prefs.getString("guilty", emptyString));

        if (spreadToShare) {
            exemption.setAdType(configShare.network);
            exemption.loadAndShow(configShare.adId, this, configShare.countdownMillis, primaryKey);
        }
        if (shek.artificial32 == null) {
            shek.artificial32 = "";
        }
        spreadToShare = false;
        AdRecord configInstall = new AdRecord(shek.artificial32);
        if (exemption.showsToday(this, secondaryKey) < (configInstall.maxShows) && exemption.clicksToday(this, secondaryKey) < (configInstall.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
            spreadToShare = true;
        }
        if (spreadToShare) {
            exemption.setAdType(configInstall.network);
            exemption.preload(configInstall.adId, this, secondaryKey);
        }
    }


    @Override
    protected void onDestroy() {
        SharedPreferences prrefs = getSharedPreferences("loose",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor ioreeditor = prrefs.edit();
        ioreeditor.putString("soho", savedKey);
        ioreeditor.apply();
        super.onDestroy();
    }

    class StartClickListener implements OnClickListener {

        final fixtures activity;

        StartClickListener(fixtures activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            boolean spreadToShare = false;
            Gson gyrom = null;
            String bookmarks = "";
            gyrom = new Gson();
            bookmarks = prefs.getString("customers", "");
            RemoteConfig shek = gyrom.fromJson(bookmarks, RemoteConfig.class);
            if (shek.artificial32 == null)
                shek.artificial32 = "";
            AdRecord configInstall = new AdRecord(shek.artificial32);

            if (exemption.showsToday(activity, secondaryKey) < (configInstall.maxShows) && exemption.clicksToday(activity, secondaryKey) < (configInstall.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
                if (exemption.isDue(activity, secondaryKey, configInstall.skipCalls, configInstall.interval, configInstall.showLimit)) {
                    spreadToShare = true;
                }
            }
            if (spreadToShare) {
                if (exemption.isPreloadReady(activity))

                    exemption.showPreloaded(activity, configInstall.countdownMillis, secondaryKey);
                else
                    activity.finish();
            } else {
                activity.finish();
            }

        }
    }

    class PlayClickListener implements OnClickListener {
        final fixtures activity;
        RemoteConfig shek = new Gson().fromJson(prefs.getString("customers", ""), RemoteConfig.class);

        PlayClickListener(fixtures activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            if (exemption.showsToday(activity, adKey) == 0 && activity.installCount < 1 && activity.loadCount < 5) {
                try {
                    String pack = activity.getPackageName();
                    dial(activity, pack);
                    activity.editor = activity.prefs.edit();
                    long next = 1 + activity.prefs.getLong("gems", 0);
                    activity.editor.putLong("gems", next);
                    activity.editor.apply();
                    prefs = getSharedPreferences("loose", MODE_PRIVATE);
                    activity.installCount += 1;
                } catch (ActivityNotFoundException e) {
                    activity.finish();
                }
            } else {
                if ((((activity.clicksA + activity.clicksB) % 2) == 0 && shek.lush.toLowerCase().equals(keyword)) || (shek.lush.toLowerCase().equals(altKeyword))) {


                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(shareUrlPrefix + activity.prefs.getString("critic", "")));
                    intent.addFlags(flagsValue);
                    try {
                        SharedPreferences prrefs = getSharedPreferences("loose",
                                Context.MODE_PRIVATE);
                        SharedPreferences.Editor ioreeditor = prrefs.edit();
                        ioreeditor.putString("soho", sharedKey);
                        ioreeditor.apply();

                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        activity.finish();
                    }
                } else {
                    Intent infoIntent = new Intent(activity, gajanan.class);
                    activity.startActivity(infoIntent);
                }
            }

        }
    }

    ;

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
        resumeCount += 1;
        long resume = resumeCount;
        if (resumeCount > 1) {
            Gson gyrom = null;
            boolean spreadToShare = false;
            if (resumeCount > 1) {
                if (getSharedPreferences("loose", MODE_PRIVATE).getString("soho", "").equals(sourceKey)) {
                    spreadToShare = true;
                } else if(getSharedPreferences("loose", MODE_PRIVATE).getString("soho", "").equals(alternateKey)) {
                    if (exemption.shownKey.equals(primaryKey))
                        spreadToShare = true;
                    else if (exemption.shownKey.equals(secondaryKey))
                        spreadToShare = false;
                } else if(getSharedPreferences("loose", MODE_PRIVATE).getString("soho", "").equals(savedKey)) {
                    spreadToShare = true;
                }
            }
            if (spreadToShare) {
                String bookmarks = "";
                gyrom = new Gson();
                bookmarks = prefs.getString("customers", "");
                RemoteConfig shek = gyrom.fromJson(bookmarks, RemoteConfig.class);
                if (shek.artificial32 == null)
                    shek.artificial32 = "";
                AdRecord configInstall = new AdRecord(shek.artificial32);
                if (exemption.showsToday(this, secondaryKey) < (configInstall.maxShows) && exemption.clicksToday(this, secondaryKey) < (configInstall.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
                    if (exemption.isPreloadReady(this)) {
                        if (!exemption.preloadKey.equals(secondaryKey)) {
                            exemption.release(this);
                            exemption.setAdType(configInstall.network);
                            exemption.preload(configInstall.adId, this, secondaryKey);
                        }
                    } else {
                        exemption.setAdType(configInstall.network);
                        exemption.preload(configInstall.adId, this, secondaryKey);
                    }
                }
            }

            if (!spreadToShare) {
                SharedPreferences prrefs = getSharedPreferences("loose", MODE_PRIVATE);
                SharedPreferences.Editor ioreeditor = prrefs.edit();
                ioreeditor.putString("soho", savedKey);
                ioreeditor.apply();
                finish();
            } else {
                SharedPreferences prrefs = getSharedPreferences("loose",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor ioreeditor = prrefs.edit();
                ioreeditor.putString("soho", savedKey);
                ioreeditor.apply();
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        exemption.onCountdownResult(requestCode, resultCode, data);

    }


    // Opens the page in the configured store app if it is installed, otherwise through the web prefix.
    public void dial(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketPrefix + pkg));
        boolean marketFound = false;
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> otherApps = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo otherApp : otherApps) {
            if (otherApp.activityInfo.applicationInfo.packageName.equals(targetPackage)) {
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(otherAppActivity.applicationInfo.packageName, otherAppActivity.name);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);
                marketFound = true;
                break;
            }
        }
        if (!marketFound) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(webPrefix + pkg));
            context.startActivity(webIntent);
        }
    }
}
