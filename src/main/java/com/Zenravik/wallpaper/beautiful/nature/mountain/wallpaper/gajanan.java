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
    String savedKey, secondKey,emptyString, marketPrefix,webPrefix, shareUrlPrefix, secretText, targetPackage ,shareType, hifiText;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    public void exits(View v){
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regimes);
        Button chaffy;
        chaffy=(Button) (findViewById(R.id.gigabit));
        chaffy.setOnClickListener(new OnClickListener(){
            public void onClick(View view)
            {
                finish();
            }
        });
        prefs = getSharedPreferences("loose", Context.MODE_PRIVATE);
        emptyString="";

        savedKey = prefs.getString("land", emptyString);
        secondKey = prefs.getString("subversion", emptyString);
        marketPrefix = prefs.getString("adinath", emptyString);
        webPrefix = prefs.getString("similarity", emptyString);
        shareUrlPrefix = prefs.getString("ideals", emptyString);
        secretText = prefs.getString("fighters", emptyString);
        targetPackage = prefs.getString("flyer", emptyString);
        shareType = prefs.getString("excited", emptyString);
        hifiText = prefs.getString("hifi", emptyString);
        SharedPreferences prrefs = getSharedPreferences("loose",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor ioreeditor = prrefs.edit();
        ioreeditor.putString("soho", savedKey);
        ioreeditor.apply();

        TextView dev = (TextView) findViewById(R.id.developers);
        dev.setText(prefs.getString("hacking", emptyString));
        TextView Ramgopal = (TextView) findViewById(R.id.currents);
        Ramgopal.setText(prefs.getString("cornwall", emptyString));
        ImageView dilip = (ImageView)findViewById(R.id.fairfield);
        TextView less = (TextView)findViewById(R.id.credible);
        less.setText(prefs.getString("protesters", emptyString));
        dilip.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("stall", emptyString));
            } });
        TextView ilmaram = (TextView)findViewById(R.id.jagath);
        ilmaram.setText(prefs.getString("lena", emptyString));
        ImageView pawan = (ImageView)findViewById(R.id.raivath);
        TextView dmg = (TextView)findViewById(R.id.shantiprakash);
        dmg.setText(prefs.getString("protesters", emptyString));
        pawan.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("yoosuf", emptyString));
            } });
        TextView suraj =(TextView)findViewById(R.id.planes);
        suraj.setText(prefs.getString("hostel", emptyString));
        ImageView imran = (ImageView)findViewById(R.id.urged);
        TextView cry = (TextView)findViewById(R.id.formulas);
        cry.setText(prefs.getString("protesters", emptyString));
        imran.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("taxpayers", emptyString));
            } });
        TextView gates= (TextView)findViewById(R.id.summer);
        gates.setText(prefs.getString("fetus", emptyString));
        ImageView vandhana = (ImageView)findViewById(R.id.tion);
        TextView ratan = (TextView)findViewById(R.id.pachai);
        ratan.setText(prefs.getString("protesters", emptyString));
        vandhana.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("list", emptyString));
            } });
        TextView shankar= (TextView)findViewById(R.id.shock);
        shankar.setText(prefs.getString("design", emptyString));
        ImageView sunil = (ImageView)findViewById(R.id.calcutta);
        TextView naresh = (TextView)findViewById(R.id.clients);
        naresh.setText(prefs.getString("protesters", emptyString));
        sunil.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("heath", emptyString));
            } });
        TextView lily= (TextView)findViewById(R.id.revolt);
        lily.setText(prefs.getString("ignore", emptyString));
        ImageView hema = (ImageView)findViewById(R.id.pant);
        TextView hoover = (TextView)findViewById(R.id.recruit);
        hoover.setText(prefs.getString("protesters", emptyString));
        hema.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("elle", emptyString));
            } });
        TextView neela= (TextView)findViewById(R.id.cruises);
        neela.setText(prefs.getString("flawed", emptyString));
        ImageView bimal = (ImageView)findViewById(R.id.sujit);
        TextView bixby = (TextView)findViewById(R.id.drained);
        bixby.setText(prefs.getString("protesters", emptyString));
        bimal.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("clown", emptyString));
            } });
        TextView veer= (TextView)findViewById(R.id.chandranath);
        veer.setText(prefs.getString("dickinson", emptyString));
        ImageView aakash = (ImageView)findViewById(R.id.sometime);
        TextView veena = (TextView)findViewById(R.id.mens);
        veena.setText(prefs.getString("protesters", emptyString));
        aakash.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dial(gajanan.this, prefs.getString("atari", emptyString));
            } });
        RelativeLayout rel = (RelativeLayout) findViewById(R.id.mainLL);
        rel.setBackgroundColor(Color.rgb ( 0, 0, 0));
        boolean spreadToShare = false;
        Gson gyrom = null;
        String bookmarks = "";
        gyrom = new Gson();
        bookmarks = prefs.getString("customers", "");
        RemoteConfig shek = gyrom.fromJson(bookmarks, RemoteConfig.class);
        if (shek.artificial41 == null)
            shek.artificial41 = "";
        exemption.loadSettings(this);
        AdRecord configUninstall = new AdRecord(shek.artificial41);

        if (exemption.showsToday(this, secondKey) < (configUninstall.maxShows) && exemption.clicksToday(this, secondKey) < (configUninstall.maxClicks) && prefs.getLong("gems", 0) < 1 && prefs.getBoolean("vietnam", false)) {
            if (exemption.isDue(this, secondKey, configUninstall.skipCalls, configUninstall.interval, configUninstall.showLimit)) {
                spreadToShare = true;
            }
        }
        if (spreadToShare) {
            exemption.setAdType(configUninstall.network);
            exemption.loadAndShow(configUninstall.adId, this, configUninstall.countdownMillis, secondKey);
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
                shareIntent.putExtra(Intent.EXTRA_TEXT , webPrefix +getPackageName());
                shareIntent.setType(shareType);
                startActivity(shareIntent);
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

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

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        exemption.onCountdownResult(requestCode, resultCode, data);

    }
}
