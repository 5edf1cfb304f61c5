/*
 * An Activity that shows a gallery of bundled thumbnails, decodes the selected full image in the
 * background into a preview, and lets the user set it as wallpaper, save it to the public
 * Downloads folder or share it. On creation it copies key-value pairs from a raw resource into the
 * "loose" SharedPreferences and reads many string fields from them. It then resets per-launch
 * counters and random draws, builds the layout, and compares a locally stored JSON config with a
 * versioned Firebase Realtime Database record before calling applyConfig(). The parsed config then
 * drives the Interstitials calls made from applyConfig(), the adapter, onResume() and
 * showPreloadedAd(), each gated by daily show and click counts and the "gems" and "vietnam" prefs.
 * The shared state is the instance fields plus the "loose" prefs, which are re-fetched into prefs
 * after each apply().
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * Acts as the gallery's selection listener and as the click listener for the three action buttons,
 * which onClick() tells apart by view id.
 */
public class accordance
        extends Activity
        implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	
	/**
	 * The adapter for the gallery
	 */
	private class ImageAdapter extends BaseAdapter {
		
		/**
		 * The inflater
		 */
		private LayoutInflater mInflater;
		/**
		 * The enclosing activity, whose id lists, fetch counter and ad hooks the adapter reads and
		 * resets.
		 */
		accordance owner;
		/**
		 * Constructor
		 */
		ImageAdapter(accordance activity) {
			owner=activity;
			// The inflater is taken once from the activity and reused for every new row view.
			mInflater = activity.getLayoutInflater();
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override public int getCount() {
			// The gallery length is the number of thumbnail names that resolved to a resource in
			// addResourceIds().
			return owner.thumbnailIds.size();
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override public Object getItem(final int position) {
			// The position doubles as the item and its id, because the adapter has no other
			// per-item object.
			return position;
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override public long getItemId(final int position) {
			return position;
		}
		
		@Override public View getView(final int position, final View convertView, final ViewGroup parent) {
			// Every row fetch counts, including recycled rows during scrolling. With rendering =
			// 10, the first showPreloadedAd() call happens on the 16th fetch. Later calls happen
			// once the count passes graphics. Because the adapter is created in setUpLayout() with
			// the enclosing activity, fetchCount and owner.fetchCount are the same field.
			fetchCount++;
			// The config is parsed again from the stored "customers" JSON on every row fetch, so
			// it always follows the latest copy written by seedLocalConfig() or
			// pullRemoteConfig(). If Gson yields null, the ad check is skipped and only the row is
			// built.
			config = new Gson().fromJson(prefs.getString("customers", emptyString), RemoteConfig.class);
			if (config != null) {
				
				if (adapterShowCount == 0) {
				if (owner.fetchCount - 5> config.rendering) {
					// showPreloadedAd() still applies its own daily limits and readiness checks,
					// so reaching the threshold does not guarantee an ad. The counter resets
					// either way.
					owner.showPreloadedAd();
					owner.fetchCount = 0;
					adapterShowCount++;
				}}else{
					// After the first show the graphics threshold applies. For example, with
					// graphics = 20 the counter is reset to 0, and because it is incremented
					// before this check, the next call comes on the 21st fetch.
					if (owner.fetchCount >config.graphics) {
						owner.showPreloadedAd();
						owner.fetchCount = 0;
						adapterShowCount++;
					}
				}
			}

			ImageView ret;
			if (convertView == null) {
				// The butterfly layout must have an ImageView as its root, or this cast throws
				// ClassCastException.
				ret = (ImageView)mInflater.inflate(R.layout.butterfly, parent, false);
			} else {
				// A recycled row is reused as is and only has its image replaced below.
				ret = (ImageView)convertView;
			}
			// Gallery positions index both thumbnailIds and imageIds. The two lists must stay the
			// same length and in the same order.
			final int id = owner.thumbnailIds.get(position);
			ret.setImageResource(id);
			final Drawable draw = ret.getDrawable();
			// The drawable is null when the resource could not be loaded into the view. In that
			// case the error is logged and the empty view is still returned.
			if (draw != null) {
				draw.setDither(true);
			} else {
				Log.e("bibtex", String.format("outrageous", id, position));
			}
			return ret;
		}
	}
	
	/**
	 * The preview bitmap.
	 */
	private Bitmap previewBitmap;
	
	/**
	 * The loader task
	 */
	private PreviewLoader previewLoader;
	
	/**
	 * The list of resource ids for the thumbnails
	 */
	private ArrayList<Integer> thumbnailIds;
	
	/**
	 * The list of resource ids for the images
	 */
	private ArrayList<Integer> imageIds;
	
	/**
	 * The thumbnail gallery
	 */
	private Gallery gallery;
	
	/**
	 * The image view that previews the selected full image
	 */
	private ImageView preview;
	ConfigRecord history;
	/**
	 * Built in onCreate from the stored "customers" JSON and "burner" version, when a local copy
	 * exists.
	 */
	ConfigRecord localRecord;
	/**
	 * Filled by pullRemoteConfig() with the full record read from the database.
	 */
	ConfigRecord remoteRecord;
	/**
	 * The most recently parsed config. It is shared by the adapter, applyConfig(),
	 * showPreloadedAd() and onResume(), and each of them may overwrite it.
	 */
	RemoteConfig config;

	/**
	 * Set true as soon as the version listener in onCreate gets either a value or a cancellation.
	 */
	boolean remoteAnswered;
	RemoteConfig mLocalConfig;

	/**
	 * Always points at the "loose" preferences. Methods re-fetch it after each apply().
	 */
	SharedPreferences prefs;
	/**
	 * A shared editor that several methods reopen with prefs.edit() before writing.
	 */
	SharedPreferences.Editor editor;
	RemoteConfig defaultConfig;

	String afghan;
	String mainScreenMark;
	String mainShowSlot;
	String mainPreloadSlot;
	String doneShowSlot;
	String donePreloadSlot;
	String moreAppsShowSlot;
	String surge;
	String numberFallback;
	/**
	 * Parsed in onCreate. It is the exclusive upper bound passed to nextInt for every random draw
	 * and the quality argument in shareImage().
	 */
	int drawBound;
	/**
	 * Counts adapter row fetches since the last reset. The adapter, setUpLayout() and onCreate
	 * reset it to 0.
	 */
	int fetchCount = 0;
	/**
	 * Holds which action to resume after the permission dialog: 1 for download, 2 for share.
	 */
	int pendingAction;
	String maintenanceMode, moreAppsMark;
	String mimeTypeColumn;
	String recordPathPrefix, adShownMark;
	long undermine;
	/**
	 * The version given to the default config, both when seeding the local copy and when
	 * publishing to the database. It is also the minimum local version for the offline paths to
	 * apply the config.
	 */
	long bundledVersion;
	String studio, imageType, dateColumn;
	int permissionRequestCode;
	String doneScreenMark,
			resourceType,
			chooserTitle,
			dot,
			imageName,
			separator, emptyString,
			shareExtension, defaultMode, pathSeparator, metric, dataColumn,
			advert, cacheFolder, imageExtension;
	String flagsFallback;
	String maze, countdownMark, errorSuffix, rateOnlyMode;
	/**
	 * Reset to 0 in onCreate and incremented by each onResume().
	 */
	long resumeCount;
	/**
	 * onItemSelected() starts a preview load only while this is false.
	 */
	boolean moves, wounds;
	/**
	 * The boxed "balcony" value read from the database, or bundledVersion when the record has
	 * none.
	 */
	Long remoteVersion;
	FirebaseDatabase database;
	DatabaseReference versionRef;
	/**
	 * Counts ads shown through the adapter. Zero selects the first-show threshold.
	 */
	long adapterShowCount;
	/**
	 * The version of the local config copy. It is 0 until a stored JSON copy is found or
	 * seedLocalConfig() runs.
	 */
	Long localVersion;

	/**
	 * Builds a default config from numeric and text prefs and publishes it to the database. Each
	 * Long.parseLong needs a decimal string, and a missing key falls back to emptyString, which
	 * throws NumberFormatException. onCreate calls this only when the remote record has no
	 * "balcony" value.
	 */
	private void publishDefaults() {
		defaultConfig = new RemoteConfig();
		defaultConfig.cues = Long.parseLong(prefs.getString("teleflora", emptyString));
		defaultConfig.jayashekhar = 0;
		defaultConfig.rendering = Long.parseLong(prefs.getString("plastic", emptyString));
		defaultConfig.graphics = Long.parseLong(prefs.getString("offices", emptyString));
		defaultConfig.random = Long.parseLong(prefs.getString("rogers", emptyString));
		defaultConfig.integers = prefs.getString("bizrate", emptyString);
		defaultConfig.lush= prefs.getString("anxiety", emptyString);
		defaultConfig.advances = prefs.getString("critic", emptyString);
		defaultConfig.senior = defaultMode;
		defaultConfig.artificial11 = emptyString;
		defaultConfig.artificial12 = emptyString;
		defaultConfig.artificial21 = emptyString;
		defaultConfig.artificial22 = emptyString;
		defaultConfig.artificial31 = emptyString;
		defaultConfig.artificial32 = emptyString;
		defaultConfig.artificial41 = emptyString;
		defaultConfig.artificial42 = emptyString;
		// The record pairs the config (wear) with its version (balcony). onCreate reads the
		// balcony child alone to compare versions.
		ConfigRecord publishedRecord = new ConfigRecord();
		publishedRecord.balcony = bundledVersion;
		publishedRecord.wear = defaultConfig;
		// The record is written under recordPathPrefix + "asserts" with version bundledVersion.
		// This is the same path that onCreate and pullRemoteConfig() read.
		database.getReference(recordPathPrefix + prefs.getString("asserts", emptyString)).setValue(publishedRecord);
	}
	/**
	 * Stores the same default config as publishDefaults() as the local copy, so the two builders
	 * must set the same fields from the same keys for the local and remote defaults to match.
	 */
	private void seedLocalConfig() {
		defaultConfig = new RemoteConfig();
		defaultConfig.cues = Long.parseLong(prefs.getString("teleflora", emptyString));
		defaultConfig.jayashekhar = 0;
		defaultConfig.rendering = Long.parseLong(prefs.getString("plastic", emptyString));
		defaultConfig.graphics = Long.parseLong(prefs.getString("offices", emptyString));
		defaultConfig.random = Long.parseLong(prefs.getString("rogers", emptyString));
		defaultConfig.integers = prefs.getString("bizrate", emptyString);
		defaultConfig.lush= prefs.getString("anxiety", emptyString);
		defaultConfig.advances = prefs.getString("critic", emptyString);
		defaultConfig.senior = defaultMode;
		defaultConfig.artificial11 = emptyString;
		defaultConfig.artificial12 = emptyString;
		defaultConfig.artificial21 = emptyString;
		defaultConfig.artificial22 = emptyString;
		defaultConfig.artificial31 = emptyString;
		defaultConfig.artificial32 = emptyString;
		defaultConfig.artificial41 = emptyString;
		defaultConfig.artificial42 = emptyString;

		Gson gson = new Gson();
		// The local copy is kept as a JSON string, and every reader parses it back with Gson into
		// RemoteConfig.
		String json = gson.toJson(defaultConfig);
		// editor must already be an editor of "loose". onCreate sets it before seedLocalConfig()
		// can run.
		editor.putLong("burner", bundledVersion);
		editor.putString("customers", json);
		editor.apply();
		// apply() updates the in-memory values at once, so reads through the re-fetched prefs see
		// the new JSON immediately.
		prefs = getSharedPreferences("loose", MODE_PRIVATE);
	}
	private void pullRemoteConfig(){
		// Reads the whole record at the shared path once. Firebase runs the callback on the main
		// thread, so it can touch the activity directly.
		database.getReference(recordPathPrefix + prefs.getString("asserts", emptyString)).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override public void onDataChange(final DataSnapshot dataSnapshot) {
				// A missing remote record leaves the local copy and its version untouched, and
				// applyConfig() is not called.
				remoteRecord = null;

				remoteRecord = dataSnapshot.getValue(ConfigRecord.class);
				if (remoteRecord != null){
					editor = prefs.edit();
					Gson gson = new Gson();

					// Only the wear part is stored as JSON. Its version goes into "burner", so the
					// next launch compares against it.
					String json = gson.toJson(remoteRecord.wear);
					editor.putString("customers", json);
					editor.putLong("burner", remoteRecord.balcony);
					editor.apply();
					prefs = getSharedPreferences("loose", MODE_PRIVATE);
					// Applies the freshly stored copy, which is parsed again from prefs inside
					// applyConfig().
					applyConfig();

				}
			}
			
			@Override public void onCancelled(final DatabaseError databaseError) {
				// A failed read only shows a toast. applyConfig() is not called on this path.
				Toast.makeText(accordance.this, "ahmed", Toast.LENGTH_LONG).show();
			}
		});
	}
	/**
	 * Parses the stored config and chooses between maintenance mode and the ad path for this
	 * session. It expects "customers" to hold JSON, which onCreate ensures before any call path
	 * here.
	 */
	private void applyConfig(){
		String json = prefs.getString("customers", emptyString);
		Gson gson = new Gson();
		config = gson.fromJson(json, RemoteConfig.class);
		// launchDraw is redrawn in each onCreate, so this disables the gated calls for a random
		// share of launches.
		if (launchDraw >config.cues){
			editor.putBoolean("vietnam", false);
			editor.apply();
			prefs = getSharedPreferences("loose", MODE_PRIVATE);
		}
		// config.senior must be non-null. The defaults set it to defaultMode, so a remote record
		// needs it too. A match sets "maintains" and skips every ad call below.
		if (config.senior.equals(maintenanceMode)){
			editor.putBoolean("maintains", true);
			editor.apply();
			prefs = getSharedPreferences("loose", MODE_PRIVATE);
		}else {
			AdRecord mainRecord;
			// AdRecord is always built from a non-null string, and a null field becomes "".
			if (config.artificial21 == null){
				config.artificial21 = "";
			}
			mainRecord = new AdRecord(config.artificial21);
			// The ad loads only when today's shows and clicks for the slot are under the record's
			// limits, "gems" is below 1, and "vietnam" is still true. Because the random draw
			// above may have just cleared "vietnam", a losing draw blocks both ad paths in this
			// same call.
			if(Interstitials.showsToday(this, mainShowSlot) < mainRecord.maxShows
					&&Interstitials.clicksToday(this, mainShowSlot) < mainRecord.maxClicks
					&&prefs.getLong("gems", 0)<1
					&&prefs.getBoolean( "vietnam",false)) {
				// isDue() gets the record's skip count, interval and show limit for the main slot.
				// The ad loads and shows only when it returns true.
				if (Interstitials.isDue(this, mainShowSlot, mainRecord.skipCalls, mainRecord.interval, mainRecord.showLimit)) {

					// The network type is set before loading, so the helper uses the network named
					// in this record.
					Interstitials.setAdType(mainRecord.network);
					Interstitials.loadAndShow(mainRecord.adId, this, mainRecord.countdownMillis, mainShowSlot);
				}}
			if (config.artificial22 == null){
				config.artificial22 = "";
			}
			AdRecord preloadRecord = new AdRecord(config.artificial22);
			// The second record only preloads under mainPreloadSlot. The ad is shown later, by
			// showPreloadedAd() from the adapter.
			if(Interstitials.showsToday(this, mainPreloadSlot) < preloadRecord.maxShows
					&&Interstitials.clicksToday(this, mainPreloadSlot) < preloadRecord.maxClicks
					&&prefs.getLong("gems", 0)<1
					&&prefs.getBoolean( "vietnam",false)) {
				Interstitials.setAdType(preloadRecord.network);
				Interstitials.preload(preloadRecord.adId, this, mainPreloadSlot);
			}


		}
	}


	/**
	 * Drawn once per onCreate in 1..drawBound and compared with config.cues in applyConfig().
	 */
	long launchDraw;
	public boolean isPlayServicesAvailable(final Context context) {
		GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
		int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
		// Only SUCCESS counts. Any other status, including a Play services version that needs
		// updating, is treated as unavailable.
		return (resultCode == ConnectionResult.SUCCESS);
	}
	/**
	 * Records a wallpaper set and opens the fixtures activity. "cautious" is reset to 0 in each
	 * onCreate, so it counts sets in this session, while "neelotpal" keeps growing across
	 * launches.
	 */
	public void onWallpaperSet() {
		editor = prefs.edit();
		// Copies the "mike" value into "guilty". onDownloadDone() writes the same key with a built
		// file path.
		editor.putString("guilty", prefs.getString("mike", emptyString));
		editor.putLong("cautious", 1 + prefs.getLong("cautious", 0));
		editor.putLong("neelotpal", 1 + prefs.getLong("neelotpal", 0));
		editor.apply();


		prefs = getSharedPreferences("loose", MODE_PRIVATE);
		final Intent intent = new Intent();
		intent.setClass(accordance.this, fixtures.class);
		startActivity(intent);
	}
	
	public boolean hasStoragePermission() {
		return ContextCompat.checkSelfPermission(accordance.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}
	
	public void onDownloadDone() {
		editor = prefs.edit();

		// The tail repeats the file name that downloadImage() just built. That is why imageName
		// must be set by downloadImage() before this runs.
		editor.putString("guilty", prefs.getString("height", emptyString)+prefs.getString("marlboro", emptyString)+separator+imageName+dot+imageExtension);
		// "conflict" is zeroed in each onCreate and counts this session's downloads, while "camps"
		// keeps a running total.
		editor.putLong("conflict", 1 + prefs.getLong("conflict", 0));
		editor.putLong("camps", 1 + prefs.getLong("camps", 0));
		editor.apply();


		prefs = getSharedPreferences("loose", MODE_PRIVATE);
		final Intent intent = new Intent();
		intent.setClass(accordance.this, fixtures.class);
		startActivity(intent);
	}
	@Override
	public void onClick(final View view) {
		switch (view.getId()) {
			// Set as wallpaper
			case R.id.brewing:
				// Every action works on the gallery's current selection, which is also what the
				// preview shows.
				setAsWallpaper(gallery.getSelectedItemPosition());
				return;
			
			// Download
			case R.id.parvatinandan:
				// From API 23 storage access is a runtime permission. Older versions grant it at
				// install, so they go straight to the action.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					final boolean haspermission = hasStoragePermission();
					if (haspermission) {
						if (downloadImage(gallery.getSelectedItemPosition())) {
							onDownloadDone();
						}
					} else {
						// The request is asynchronous, so the chosen action is remembered and
						// replayed in onRequestPermissionsResult().
						pendingAction = 1;
						requestStoragePermission();
					}
				} else {
					if (downloadImage(gallery.getSelectedItemPosition())) {
						onDownloadDone();
					}
				}
				
				return;
			
			// Share
			case R.id.pontiac:
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					final boolean haspermission = hasStoragePermission();
					if (haspermission) {
						shareImage(gallery.getSelectedItemPosition());
					} else {
						pendingAction = 2;
						requestStoragePermission();
					}
				} else {
					shareImage(gallery.getSelectedItemPosition());
				}
				
				return;
		}
	}
	
	@Override
	protected void onDestroy() {
		// The helper is released before super.onDestroy().
		Interstitials.release(this);
		super.onDestroy();
		// Cancelling an unfinished loader means AsyncTask skips onPostExecute(), so the bitmap is
		// never put into this destroyed activity's views.
		if (previewLoader != null && previewLoader.getStatus() != AsyncTask.Status.FINISHED) {
			previewLoader.cancel(true);
			previewLoader = null;
		}
	}
	
	@Override
	public void onItemSelected(final AdapterView parent, final View view, final int position, final long id) {
		// A new selection stops any unfinished decode, so only the latest selection reaches the
		// preview. cancelDecode() also asks BitmapFactory to stop mid-decode.
		if (previewLoader != null && previewLoader.getStatus() != AsyncTask.Status.FINISHED) {
			previewLoader.cancelDecode();
		}
		if (!moves) {
			// The selected position is passed as the task parameter and indexes imageIds in
			// doInBackground().
			previewLoader = (PreviewLoader)new PreviewLoader(this).execute(position);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// prefs is re-fetched so values written by other activities while this one was paused are
		// seen.
		prefs = getSharedPreferences("loose", MODE_PRIVATE);
		// resumeCount counts resumes since onCreate. The first resume, which follows onCreate, does
		// nothing here.
		resumeCount++;
		if (resumeCount > 1){
			boolean adReady = false;
			if (resumeCount == 2){
				adReady = true;
			}if (resumeCount > 2){
				adReady = true;
			}
			if(adReady){
				AdRecord preloadRecord;
				// config must already be parsed here, by applyConfig(), showPreloadedAd() or the
				// adapter.
				if (config.artificial22 == null){
					config.artificial22 = "";
				}
				// The same null-to-empty rule as applyConfig() is used, so AdRecord always gets a
				// string.
				preloadRecord = new AdRecord(config.artificial22);
				if(Interstitials.showsToday(this, mainPreloadSlot) < preloadRecord.maxShows
						&&Interstitials.clicksToday(this, mainPreloadSlot) < preloadRecord.maxClicks
						&&prefs.getLong("gems", 0)<1
						&&prefs.getBoolean( "vietnam",false)) {
					// A ready preload for this slot is left alone. One made for a different slot
					// key is released and replaced, so showPreloadedAd() finds one under
					// mainPreloadSlot.
					if (Interstitials.isPreloadReady(this)) {
						if (!(Interstitials.preloadKey.equals(mainPreloadSlot))) {
							Interstitials.release(this);
							Interstitials.setAdType(preloadRecord.network);
				Interstitials.preload(preloadRecord.adId, this, mainPreloadSlot);
						}
					}else {
						// With no ready preload, one is started for this slot.
						Interstitials.setAdType(preloadRecord.network);
				Interstitials.preload(preloadRecord.adId, this, mainPreloadSlot);
					}
				}
			}
			if (!adReady){
				finish();
			}
		}
	}
	private boolean isOnline() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network this returns false, and onCreate skips Firebase for the
		// local-config path.
		return networkInfo != null && networkInfo.isConnected();
	}
	@Override
	public void onNothingSelected(final AdapterView parent) {
	}
	
	/**
	 * The request code is not checked. pendingAction alone decides what to resume. On denial
	 * nothing runs and pendingAction keeps its value.
	 */
	@Override
	public void onRequestPermissionsResult(final int requestCode,
										   final String permissions[], final int[] grantResults) {
		// Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in
		// requestStoragePermission()'s request.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			if (pendingAction == 1) {
				if (downloadImage(gallery.getSelectedItemPosition())) {
					onDownloadDone();
				}
			}
			if (pendingAction == 2) {
				shareImage(gallery.getSelectedItemPosition());
			}
		}

	}


	private void requestStoragePermission() {
		// The request carries permissionRequestCode, and its result comes back in
		// onRequestPermissionsResult().
		ActivityCompat.requestPermissions(accordance.this,
				new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
	}


	/**
	 * The destination is overwritten, and copying stops when read() returns -1 at end of
	 * stream. The file is then registered with MediaStore.
	 */
	public void copyAndRegister(final InputStream in, final File dst) throws IOException {
		File parent = dst.getParentFile();
		// If the directory can't be made, the FileOutputStream constructor throws an IOException,
		// which downloadImage() catches and turns into false.
		parent.mkdirs();
		dst.createNewFile();
		FileOutputStream out = new FileOutputStream(dst);
		int len;
		byte[] buf = new byte[1024];
		try {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		} finally {
			// Both streams are closed even when the copy fails, including the caller's input
			// stream.
			in.close();
			out.close();
		}
		// The file is registered only after a complete copy, so a failed copy leaves no MediaStore
		// row.
		registerWithMediaStore(dst);
	}
	/**
	 * Decodes one full-size image for a gallery position off the UI thread and installs it in the
	 * preview on the UI thread. Superseded results are recycled.
	 */
	class PreviewLoader extends AsyncTask<Integer, Void, Bitmap> {
		
		/**
		 * The options
		 */
		BitmapFactory.Options options;
		accordance owner;
		
		/**
		 * constructor
		 */
		PreviewLoader(accordance parent) {
			owner=parent;
			this.options = new BitmapFactory.Options();
			// No dithering is done during the decode. Dithering and filtering are turned on for
			// the drawable after display.
			this.options.inDither = false;
			this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		}
		
		/**
		 * Cancel
		 */
		void cancelDecode() {
			// requestCancelDecode() asks an in-progress BitmapFactory decode that uses these
			// options to stop. cancel(true) then marks the task cancelled.
			options.requestCancelDecode();
			super.cancel(true);
		}
		
		@Override protected Bitmap doInBackground(final Integer... params) {
			// A task cancelled before it starts skips the decode entirely.
			if (isCancelled()) {
				return null;
			}
			Bitmap ret;
			try {
				ret = BitmapFactory.decodeResource(owner.getResources(), owner.imageIds.get(params[0]), options);
			}
			catch (final OutOfMemoryError e) {
				ret = null;
			}
			return ret;
		}
		
		@Override
	protected void onPostExecute(Bitmap result) {
			if (result == null) {
				return;
			}
			// options.mCancel is set by requestCancelDecode(), so a bitmap from a superseded
			// selection is freed instead of shown.
			if (isCancelled() || options.mCancel) {
				result.recycle();
				return;
			}
			if (owner.previewBitmap != null) {
				// The old bitmap is recycled before the view switches to the new one. Both steps
				// run on the UI thread, so no draw happens in between.
				owner.previewBitmap.recycle();
			}
			ImageView view = owner.preview;
			view.setImageBitmap(result);
			accordance.setPreviewBitmap(owner,result);
			Drawable drawable = view.getDrawable();
			drawable.setFilterBitmap(true);
			drawable.setDither(true);
			view.postInvalidate();
			// Clearing the activity's reference marks that no load is pending for the next
			// selection.
			accordance.setPreviewLoader(owner,null);
		}

		
	}

	
	/**
	 * Inserts a row for the saved file into the external images table. The column names and the
	 * MIME type's first part come from prefs read in onCreate, and separator is prefixed to the
	 * data column name.
	 */
	private void registerWithMediaStore(File file) {
		ContentValues values = new ContentValues();
		values.put(separator+dataColumn, file.getAbsolutePath());
		values.put(mimeTypeColumn, imageType + "/*");
		values.put(dateColumn, System.currentTimeMillis());
		accordance.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}
	private void loadImageIds() {
		// 24 is only the initial capacity. The lists grow to however many names resolve.
		thumbnailIds = new ArrayList<Integer>(24);
		imageIds = new ArrayList<Integer>(24);
		// R.array.laughs supplies the full-image names and R.array.jigsaw the thumbnail names.
		addResourceIds(getResources(), getApplication().getPackageName(), R.array.laughs, R.array.jigsaw);
	}
	private void setAsWallpaper(int position) {
		// try-with-resources closes the raw stream whether or not setting the wallpaper succeeds.
		try (InputStream is = getResources().openRawResource(imageIds.get(position))) {
			setWallpaper(is);
			setResult(RESULT_OK);
			accordance.this.onWallpaperSet();
		}catch (final IOException e) {
			// On IOException only a log entry is written, and onWallpaperSet() is not reached.
			Log.e("saatatya", e.getMessage());
		}

	}
	public static boolean ensureDirectory(final String path) {
		boolean ret = true;
		File file = new File(path);
		// A path that already exists, even as a plain file, returns true. False comes only from a
		// failed mkdirs().
		if (!file.exists()) {
			if (!file.mkdirs()) {
				Log.e("taha :: ", "frenzy");
				ret = false;
			}
		}
		return ret;
	}
	/**
	 * Shows an ad only when one is already preloaded and due. It never starts a load, so it
	 * depends on applyConfig() or onResume() having preloaded for mainPreloadSlot.
	 */
	private void showPreloadedAd() {

		String json = prefs.getString("customers", emptyString);
		config = new Gson().fromJson(json, RemoteConfig.class);
		AdRecord preloadRecord;

			if (config.artificial22 == null){
				config.artificial22 = "";
			}
			preloadRecord = new AdRecord(config.artificial22);
			if(Interstitials.showsToday(this, mainPreloadSlot) < preloadRecord.maxShows
					&&Interstitials.clicksToday(this, mainPreloadSlot) < preloadRecord.maxClicks
					&&prefs.getLong("gems", 0)<1
					&&prefs.getBoolean( "vietnam",false)) {
				// isDue() gets this record's skip count, interval and limit. Showing also needs
				// isPreloadReady() to be true.
				if (Interstitials.isDue(this, mainPreloadSlot, preloadRecord.skipCalls, preloadRecord.interval, preloadRecord.showLimit)) {
					if (Interstitials.isPreloadReady(this)) {
						Interstitials.showPreloaded(this, preloadRecord.countdownMillis, mainPreloadSlot);
					}
				}
			}

	}
	private void shareImage(int position) {
		// The full image, not the thumbnail, is decoded and written out for sharing.
		final Bitmap image = decodeImage(position);
		final File folder = new File(accordance.this.getCacheDir(), cacheFolder);
		final FileOutputStream out;
		try {
			folder.mkdirs();
			// This path matches newFile below only when pathSeparator is File.separator,
			// because new File(dir, name) joins the parts with one.
			out = new FileOutputStream(folder + pathSeparator + imageType + dot + shareExtension);
			// PNG is lossless, so Bitmap.compress ignores the quality value here.
			image.compress(Bitmap.CompressFormat.PNG, drawBound, out);
			out.close();
		}
		catch (final IOException e) {
			e.printStackTrace();
			return;
		}
		final File imagePath = new File(accordance.this.getCacheDir(), cacheFolder);
		final File newFile = new File(imagePath, imageType + dot + shareExtension);
		// The authority must match a FileProvider declared for the app, and the file must sit
		// under a path it exposes, or getUriForFile throws IllegalArgumentException.
		final Uri contentUri = FileProvider.getUriForFile(accordance.this, "com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper", newFile);
		if (contentUri != null) {
			final Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			// The read grant lets the receiving app open the content URI without storage
			// permission.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
			intent.putExtra(Intent.EXTRA_STREAM, contentUri);
			startActivity(Intent.createChooser(intent, chooserTitle));
		}
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Activity results are forwarded to the Interstitials helper.
		Interstitials.onCountdownResult(requestCode, resultCode, data);
	}

	private boolean downloadImage(int position) {
		final Bitmap image = decodeImage(position);
		Resources res = accordance.this.getResources();
		String[] array = res.getStringArray(R.array.laughs);
		// R.array.laughs is indexed by gallery position. This assumes every name in it resolved in
		// addResourceIds(), so no entries were dropped.
		imageName = array[position];
		// The file name is built from the "marlboro" pref, separator, the image's resource name,
		// dot and imageExtension. onDownloadDone() rebuilds the same tail.
		String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + pathSeparator + prefs.getString("marlboro", emptyString)+separator+imageName+dot+imageExtension;
		File target = new File(path);
		// The raw resource is found by name and type, so the saved file holds the image's original
		// bytes rather than a re-encoded bitmap.
		InputStream is = getResources().openRawResource(getResources().getIdentifier(imageName,
				resourceType, getPackageName()));
		try {
			copyAndRegister(is, target);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both counters restart with each new instance, so the resume and adapter thresholds apply
		// per activity creation.
		resumeCount=0;
		adapterShowCount=0;
			prefs = getSharedPreferences("loose", MODE_PRIVATE);
			editor = prefs.edit();
			// open() writes the pref entries that every read below depends on, so it must run
			// first.
			open();
			// emptyString is the default for each prefs read that follows.
			emptyString="";
			numberFallback = prefs.getString("gowns", emptyString);
			flagsFallback = prefs.getString("vance", emptyString);

			advert = prefs.getString("sabarinathan", emptyString);

			afghan = prefs.getString("sensitive", emptyString);

			maze = prefs.getString("waterfall", emptyString);

			mainScreenMark = prefs.getString("impossible", emptyString);

			mainShowSlot = prefs.getString("fencing", emptyString);

			mainPreloadSlot = prefs.getString("testify", emptyString);

			doneScreenMark = prefs.getString("bhargava", emptyString);

			doneShowSlot = prefs.getString("siemens", emptyString);

			donePreloadSlot = prefs.getString("prateet", emptyString);

			moreAppsMark = prefs.getString("land", emptyString);

			moreAppsShowSlot = prefs.getString("subversion", emptyString);

			surge = prefs.getString("confusion", emptyString);

			// The database path for the config record is this prefix joined with the "asserts"
			// pref.
			recordPathPrefix = prefs.getString("slope", emptyString);

			adShownMark = prefs.getString("mithun", emptyString);

			countdownMark = prefs.getString("wrap", emptyString);
			maintenanceMode = prefs.getString("uttar", emptyString);


			defaultMode = prefs.getString("expert", emptyString);
			errorSuffix = prefs.getString("vicinity", emptyString);

			imageType = prefs.getString("thong", emptyString);

			cacheFolder = prefs.getString("jyotiranjan", emptyString);

			dot = prefs.getString("coventry", emptyString);

			separator = prefs.getString("hifi", emptyString);
			metric = prefs.getString("eclipse", emptyString);
			pathSeparator = prefs.getString("finish", emptyString);

			shareExtension = prefs.getString("clauses", emptyString);

			imageExtension = prefs.getString("physiology", emptyString);

			dataColumn= prefs.getString("dominica", emptyString);
			dateColumn= prefs.getString("sweet", emptyString);
			mimeTypeColumn= prefs.getString("screw", emptyString);

			rateOnlyMode = prefs.getString("shilling", emptyString);

			resourceType = prefs.getString("servant", emptyString);

			chooserTitle = prefs.getString("russ", emptyString);
			// "subal" and "specialize" must hold decimal digits. The fallback numberFallback is
			// read from "gowns", and a non-numeric value throws NumberFormatException here.
			bundledVersion =Long.parseLong(prefs.getString("subal", numberFallback));
			undermine =Long.parseLong(prefs.getString("specialize", numberFallback));
			drawBound = Integer.parseInt(prefs.getString("subal", numberFallback));

			try {
				getPackageManager().getPackageInfo(getPackageName(), 0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			fetchCount=0;








			// The helper's settings are loaded before any config decision can trigger an ad call.
			Interstitials.loadSettings(this);

			// launchDraw is drawn from 1..drawBound, so drawBound must be positive or nextInt
			// throws. For example, with drawBound = 10 and cues = 3, applyConfig() clears "vietnam"
			// when launchDraw is 4..10, which is 7 launches in 10.
			launchDraw = new Random().nextInt(drawBound) + 1;
			editor = prefs.edit();
			editor.putString("soho",mainScreenMark );
			editor.putLong("dash", 1 +prefs.getLong("dash",0));
			// Session counters are zeroed here, while "dash" is incremented, so it counts
			// launches.
			editor.putLong("cautious", 0);
			editor.putLong("conflict", 0);
			editor.putLong("latvia", 0);
			// Each "thor"+name key gets its own fresh draw in 1..drawBound on every launch.
			int rand = new Random().nextInt(drawBound) + 1;
			editor.putLong("thor"+afghan, rand);
			rand = new Random().nextInt(drawBound) + 1;
			editor.putLong("thor"+maze, rand);
			rand = new Random().nextInt(drawBound) + 1;
			editor.putLong("thor"+mainShowSlot, rand);
			rand = new Random().nextInt(drawBound) + 1;
			editor.putLong("thor"+mainPreloadSlot, rand);
			rand = new Random().nextInt(drawBound) + 1;
			editor.putLong("thor"+doneShowSlot, rand);
			rand = new Random().nextInt(drawBound) + 1;
			editor.putLong("thor"+donePreloadSlot, rand);
			rand = new Random().nextInt(drawBound) + 1;
			editor.putLong("thor"+moreAppsShowSlot, rand);
			rand = new Random().nextInt(drawBound) + 1;
			editor.putLong("thor"+surge, rand);

			// "vietnam" and "maintains" are reset on every launch. applyConfig() may then change
			// them for this session only.
			editor.putBoolean("vietnam", true);
			editor.putBoolean("maintains", false);
			editor.putString("amar", prefs.getString("rational", emptyString));
			editor.apply();

			prefs = getSharedPreferences("loose", MODE_PRIVATE);

			// The layout and adapter are built before the config check, so row fetches can start
			// while the database request is pending.
			accordance.this.setUpLayout();


		Gson gson = new Gson();
		// The local config copy is the "customers" JSON, with its version in "burner". A version of
		// 0 means there is no copy yet, so seedLocalConfig() seeds one from the defaults at version
		// bundledVersion. This guarantees "customers" holds JSON before applyConfig() or
		// showPreloadedAd() parse it.
		String json = prefs.getString("customers", emptyString);
		localRecord = new ConfigRecord();
		localVersion=0L;
		// An empty "customers" string means no local copy, and localVersion stays 0.
		if (!(json.equals(emptyString))) {

			localRecord.wear = gson.fromJson(json, RemoteConfig.class);

			localVersion = prefs.getLong("burner", 0);
			localRecord.balcony = localVersion;
		}

		if (localVersion== 0){
			seedLocalConfig();
			localVersion = bundledVersion;
		}



			if (isOnline()) {
				try {
					if (isPlayServicesAvailable(this)) {
						remoteVersion = null;
						// Any exception from setting up the database is caught below and takes the
						// same fallback as a failed read.
						database = FirebaseDatabase.getInstance();
						versionRef = database.getReference(recordPathPrefix + prefs.getString("asserts", emptyString)).child("balcony");
						remoteAnswered = false;
						// The remote "balcony" value is a config version. If it is missing, the
						// defaults are published and treated as version bundledVersion. If it
						// equals the local version, or is 999 while the local version is at least
						// bundledVersion, the local copy is kept. Any other value pulls the full
						// record through pullRemoteConfig().
						database.getReference(recordPathPrefix + prefs.getString("asserts", emptyString)).child("balcony").addListenerForSingleValueEvent(new ValueEventListener() {
							@Override
							public void onDataChange(final DataSnapshot dataSnapshot) {
								remoteAnswered = true;

								remoteVersion = dataSnapshot.getValue(Long.class);
								if (remoteVersion == null){
									accordance.this.publishDefaults();
									remoteVersion= new Long(bundledVersion);
								}
								// Both operands are Long objects, so equals() compares their
								// values.
								if (remoteVersion.equals(localVersion)){
									applyConfig();
								}else {
									// Comparing with an int literal unboxes remoteVersion, so this
									// is a value comparison.
									if((remoteVersion==999)&&(localVersion>=bundledVersion)){
										applyConfig();
									}else{
										pullRemoteConfig();
									}
								}
							}

							@Override
							public void onCancelled(final DatabaseError databaseError) {
								remoteAnswered=true;
								// Error toasts appear only while "maintains" is true. onCreate
								// stored false for it, and only applyConfig() sets it to true.
								if (getSharedPreferences("loose", MODE_PRIVATE).getBoolean("maintains", false)) {
									Toast.makeText(accordance.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();}
								// Offline or failed paths apply the local config only when its
								// version has reached bundledVersion.
								if (localVersion >= bundledVersion){
									accordance.this.applyConfig();
								}
							}
						});


					} else {
				       	// Without Play services the database is skipped, and the local copy is
				       	// used if its version has reached bundledVersion.
				       	if (getSharedPreferences("loose", MODE_PRIVATE).getBoolean("maintains", false)) {
				      		Toast.makeText(accordance.this, "expedition", Toast.LENGTH_LONG).show();
				        	}
				    	if (localVersion >= bundledVersion){
				     		applyConfig();

				     	}
					}
				} catch (Exception e) {

					if (getSharedPreferences("loose", MODE_PRIVATE).getBoolean("maintains", false)) {
						Toast.makeText(accordance.this,e.getMessage(), Toast.LENGTH_LONG).show();}
					if (localVersion >= bundledVersion){
						applyConfig();
					}
				}
			} else {

				if (localVersion >= bundledVersion){
					applyConfig();

				}

			}



}
	/**
	 * Reverses xorToHex(): each pair of hex digits is one char XORed with the matching key char.
	 * The key is doubled until it covers half the input length, so the input must have an even
	 * length.
	 */
	private static String xorFromHex (String ciphertext, String key)
	{
		StringBuilder plaintext = new StringBuilder();

		// Each key char covers two hex digits, so the key only needs to reach half the input
		// length.
		while (key.length() < ciphertext.length()/2)
		{
			key += key;
		}

		for (int i = 0; i < ciphertext.length(); i+=2)
		{
			// i/2 maps each two-digit hex pair to its key char. For example, "20" is 0x20, and XOR
			// with 'a' (0x61) gives 'A'.
			plaintext.append ( Character.toString((char) (Integer.parseInt(ciphertext.substring(i, i+2), 16) ^ key.charAt(i/2))));
		}

		return plaintext.toString();
	}

	/**
	 * XORs each char with the key, which is doubled until it is long enough, and writes two hex
	 * digits per char. For example, 'A' (0x41) ^ 'a' (0x61) = 0x20, giving "20". A result above
	 * 0xFF gives more than two digits and breaks the pairing that xorFromHex() relies on.
	 */
	private static  String 		xorToHex  (String plaintext, String key)
	{
		String ciphertext = "";

		while (key.length() < plaintext.length())
		{
			key += key;
		}

		for (int i = 0; i < plaintext.length(); i++)
		{
			// XOR of two chars is an int, which toHexString prints without leading zeros.
			String xor = Integer.toHexString(plaintext.charAt(i) ^ key.charAt(i));

			if (xor.length() < 2)
			{
				// One leading zero pads a single digit, so each char normally takes exactly two
				// digits.
				xor = "0" + xor;
			}

			if (i == 0)
			{
				ciphertext = xor;
			}

			else
			{
				ciphertext += xor;
			}
		}

		return ciphertext;
	}
	/**
	 * Reads the raw resource, decodes it with xorFromHex using a key that xorToHex derives from
	 * two fixed strings, and stores each parsed key-value pair in prefs. The return value is
	 * always an empty string, and onCreate ignores it.
	 */
	private String open(){
			String hex= emptyString;
			BufferedReader reader = null;
			try {
				InputStream inputStream = getResources().openRawResource(R.raw.elbow);
				reader = new BufferedReader(new InputStreamReader(inputStream));

				// The buffer is sized from available() and filled by one read() call.
				char[] buffer = new char[inputStream.available()];
				reader.read(buffer);
				reader.close();
				hex = new String(buffer);
				hex = xorFromHex(hex, xorToHex("com.Zenravik.wallpaper.beautiful.nature.mountain.wallpapergoogle", "repapllaw.niatnuom.erutan.lufituaeb.repapllaw.reviR.moc"));
				editor = prefs.edit();
				String[] lines = hex.split("\n");
				for (int i = 0; i < lines.length; i++) {
					// Each useful line carries a key and a value in double quotes. For example, a
					// line of the form "k" "v" splits into "", "k", " ", "v", which stores v under
					// k. Lines with three or fewer parts are skipped.
					String[] fields = lines[i].split("\"");
					if (fields.length > 3) {
						hex = fields[1];
						String value = fields[3];

						editor.putString(hex, value);

					}
				}
				editor.apply();
				prefs = getSharedPreferences("loose", MODE_PRIVATE);
			} catch (IOException e) {
				// On a read failure nothing is stored, and later prefs reads fall back to their
				// defaults.
				Log.e("ContentValues", e.getMessage());
			}finally{
				if(reader!= null){
					try {
						reader.close();
					} catch (IOException e) {
						Log.e("ContentValues", e.getMessage());
					}
				}
			}
			return "";

	}
	/**
	 * Sets up the layout, the gallery and the buttons
	 */
	private void  setUpLayout() {
		// Resets the fetch counter so ad thresholds count only fetches from the new adapter.
		fetchCount=0;
		setContentView(R.layout.exam);
		loadImageIds();
		
		setContentView(R.layout.exam);
		gallery = findViewById(R.id.shooter);
		// Passing this activity makes the adapter share its id lists and fetchCount.
		gallery.setAdapter(new ImageAdapter(this));
		gallery.setOnItemSelectedListener(this);
		// With fling callbacks off, selection events come only when a fling settles, so preview
		// decodes are not started for each item passed.
		gallery.setCallbackDuringFling(false);
		findViewById(R.id.brewing).setOnClickListener(this);
		findViewById(R.id.parvatinandan).setOnClickListener(this);
		findViewById(R.id.pontiac).setOnClickListener(this);
		preview = findViewById(R.id.indies);
	}
	/**
	 * Static setters let PreviewLoader update the activity's preview state.
	 */
	static void setPreviewBitmap(final accordance activity, final Bitmap bmp) {
		activity.previewBitmap = bmp;
	}
	
	static void setPreviewLoader(final accordance activity, final PreviewLoader task) {
		activity.previewLoader = task;
	}
	
	/**
	 * Names that resolve to id 0 are skipped, so a list can be shorter than its array. The names in
	 * imageArray fill imageIds and those in thumbnailArray fill thumbnailIds.
	 */
	private void addResourceIds(final Resources res, final String appname, final int imageArray, final int thumbnailArray) {
		final String[] imageNames = res.getStringArray(imageArray);
		for (final String name : imageNames) {
			// getIdentifier returns 0 when no resource of resourceType has that name in the
			// package.
			final int res_id = res.getIdentifier(name, resourceType, appname);
			if (res_id != 0) {
				imageIds.add(res_id);
			}
		}
		final String[] thumbnailNames = res.getStringArray(thumbnailArray);
		for (final String name : thumbnailNames) {
			final int res_id = res.getIdentifier(name, resourceType, appname);
			if (res_id != 0) {
				thumbnailIds.add(res_id);
			}
		}
	}
	
	/**
	 * Decodes the full raw image for a gallery position. It returns null if the stream fails or
	 * BitmapFactory cannot decode it.
	 */
	private Bitmap decodeImage(final int position) {
		Bitmap decoded = null;
		try (InputStream is = getResources().openRawResource(imageIds.get(position))) {
			decoded = BitmapFactory.decodeStream(is);
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return decoded;
	}

}
