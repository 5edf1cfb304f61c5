/*
 * Shows eight app entries whose names and shared label come from "loose" preference strings;
 * tapping an icon opens the package stored under that entry's key through dial. On creation it
 * writes moreAppsMark to "soho", so fixtures can tell on resume that this screen was visited. It
 * may also load and show an interstitial for its own slot, using the same gate as fixtures with
 * limits taken from config.artificial41. The options menu shares the web prefix plus this app's
 * package name as plain text.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class gajanan extends Activity {
    /**
     * Each is loaded once in onCreate from preferences with an empty fallback.
     */
    String moreAppsMark, showSlot,emptyString, marketPrefix,webPrefix, criticPrefix, secretText, storePackage ,shareType, separator;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Finishes the screen; the View parameter fits the click handler signature.
     */
    public void exits(View v){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regimes);
        Button closeButton;
        closeButton=findViewById(R.id.gigabit);
        closeButton.setOnClickListener(new OnClickListener(){
            public void onClick(View view)
            {
                finish();
            }
        });
        prefs = getSharedPreferences("loose", Context.MODE_PRIVATE);
        emptyString="";

        moreAppsMark = prefs.getString("land", emptyString);
        showSlot = prefs.getString("subversion", emptyString);
        marketPrefix = prefs.getString("adinath", emptyString);
        webPrefix = prefs.getString("similarity", emptyString);
        criticPrefix = prefs.getString("ideals", emptyString);
        secretText = prefs.getString("fighters", emptyString);
        storePackage = prefs.getString("flyer", emptyString);
        shareType = prefs.getString("excited", emptyString);
        separator = prefs.getString("hifi", emptyString);
        SharedPreferences preferences = getSharedPreferences("loose",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        // Marks this screen in "soho"; fixtures.onResume compares the value against its own
        // markers on return.
        preferencesEditor.putString("soho", moreAppsMark);
        preferencesEditor.apply();

        TextView developer = findViewById(R.id.developers);
        developer.setText(prefs.getString("hacking", emptyString));
        TextView name1 = findViewById(R.id.currents);
        name1.setText(prefs.getString("cornwall", emptyString));
        ImageView icon1 = findViewById(R.id.fairfield);
        TextView label1 = findViewById(R.id.credible);
        // All eight labels use the same "protesters" string.
        label1.setText(prefs.getString("protesters", emptyString));
        icon1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The package key is read at click time, so values stored after creation are used.
                dial(gajanan.this, prefs.getString("stall", emptyString));
            } });
        TextView name2 = findViewById(R.id.jagath);
        name2.setText(prefs.getString("lena", emptyString));
        ImageView icon2 = findViewById(R.id.raivath);
        TextView label2 = findViewById(R.id.shantiprakash);
        label2.setText(prefs.getString("protesters", emptyString));
        icon2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("yoosuf", emptyString));
            } });
        TextView name3 =findViewById(R.id.planes);
        name3.setText(prefs.getString("hostel", emptyString));
        ImageView icon3 = findViewById(R.id.urged);
        TextView label3 = findViewById(R.id.formulas);
        label3.setText(prefs.getString("protesters", emptyString));
        icon3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("taxpayers", emptyString));
            } });
        TextView name4= findViewById(R.id.summer);
        name4.setText(prefs.getString("fetus", emptyString));
        ImageView icon4 = findViewById(R.id.tion);
        TextView label4 = findViewById(R.id.pachai);
        label4.setText(prefs.getString("protesters", emptyString));
        icon4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("list", emptyString));
            } });
        TextView name5= findViewById(R.id.shock);
        name5.setText(prefs.getString("design", emptyString));
        ImageView icon5 = findViewById(R.id.calcutta);
        TextView label5 = findViewById(R.id.clients);
        label5.setText(prefs.getString("protesters", emptyString));
        icon5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("heath", emptyString));
            } });
        TextView name6= findViewById(R.id.revolt);
        name6.setText(prefs.getString("ignore", emptyString));
        ImageView icon6 = findViewById(R.id.pant);
        TextView label6 = findViewById(R.id.recruit);
        label6.setText(prefs.getString("protesters", emptyString));
        icon6.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("elle", emptyString));
            } });
        TextView name7= findViewById(R.id.cruises);
        name7.setText(prefs.getString("flawed", emptyString));
        ImageView icon7 = findViewById(R.id.sujit);
        TextView label7 = findViewById(R.id.drained);
        label7.setText(prefs.getString("protesters", emptyString));
        icon7.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("clown", emptyString));
            } });
        TextView name8= findViewById(R.id.chandranath);
        name8.setText(prefs.getString("dickinson", emptyString));
        ImageView icon8 = findViewById(R.id.sometime);
        TextView label8 = findViewById(R.id.mens);
        label8.setText(prefs.getString("protesters", emptyString));
        icon8.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("atari", emptyString));
            } });
        RelativeLayout background = findViewById(R.id.mainLL);
        background.setBackgroundColor(Color.BLACK);
        boolean adDue = false;
        Gson gson = new Gson();
        String json = prefs.getString("customers", "");
        // Expects "customers" to hold JSON; Gson gives null for an empty string and the field
        // check below would then throw.
        RemoteConfig config = gson.fromJson(json, RemoteConfig.class);
        if (config.artificial41 == null)
            config.artificial41 = "";
        // Settings are loaded before any per-slot show or click counts are read.
        Interstitials.loadSettings(this);
        AdRecord showRecord = new AdRecord(config.artificial41);

        // Opens only when shows and clicks today for showSlot are under the record's limits,
        // "gems" is 0, "vietnam" is true and isDue agrees.
        if (Interstitials.showsToday(this, showSlot) < (showRecord.maxShows) && Interstitials.clicksToday(this, showSlot) < (showRecord.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
            if (Interstitials.isDue(this, showSlot, showRecord.skipCalls, showRecord.interval, showRecord.showLimit)) {
                adDue = true;
            }
        }
        if (adDue) {
            Interstitials.setAdType(showRecord.network);
            // Loads the ad and shows it right away, using the record's countdown length.
            Interstitials.loadAndShow(showRecord.adId, this, showRecord.countdownMillis, showSlot);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.fact, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share: {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the web prefix followed by this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT , webPrefix +getPackageName());
                // The MIME type is read from preferences and is empty when the "excited" key is
                // absent.
                shareIntent.setType(shareType);
                startActivity(shareIntent);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Only calls through to the framework.
     */
    protected void onPause() {

        super.onPause();
    }
    @Override
    protected void onResume() {

        super.onResume();
    }

    // Opens the page in the configured store app if it is installed, otherwise through the web prefix.
    public void dial(Context context, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketPrefix + pkg));
        boolean marketFound = false;
        PackageManager packageManager = context.getPackageManager();
        // Asks the package manager for each activity able to handle the market URI and picks the
        // first from storePackage.
        List<ResolveInfo> otherApps = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo otherApp : otherApps) {
            if (otherApp.activityInfo.applicationInfo.packageName.equals(storePackage)) {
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
        // No handler is caught here, so an ActivityNotFoundException reaches the icon's click
        // handler.
        if (!marketFound) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(webPrefix + pkg));
            context.startActivity(webIntent);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes every result on to Interstitials, like fixtures does.
        Interstitials.onCountdownResult(requestCode, resultCode, data);

    }
}
