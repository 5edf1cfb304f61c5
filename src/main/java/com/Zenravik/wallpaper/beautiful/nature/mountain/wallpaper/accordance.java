package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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
		accordance owner;
		/**
		 * Constructor
		 */
		ImageAdapter(accordance ane) {
			owner=ane;
			mInflater = ane.getLayoutInflater();
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override public int getCount() {
			return owner.bamboo.size();
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override public Object getItem(final int position) {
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
			// 10, the first pair() call happens on the 16th fetch. Later calls happen once the
			// count passes graphics. Because the adapter is created in guns() with the enclosing
			// activity, stranger and owner.stranger are the same field.
			stranger++;
			// If "customers" is empty, Gson yields null and the counting is skipped.
			chopper = new Gson().fromJson(weekend.getString("customers", existence), RemoteConfig.class);
			if (chopper != null) {
				
				if (mali == 0) {
				if (owner.stranger - 5> chopper.rendering) {
					owner.pair();
					owner.stranger = 0;
					mali++;
				}}else{
					if (owner.stranger >chopper.graphics) {
						owner.pair();
						owner.stranger = 0;
						mali++;
					}
				}
			}

			ImageView ret;
			if (convertView == null) {
				ret = (ImageView)mInflater.inflate(R.layout.butterfly, parent, false);
			} else {
				ret = (ImageView)convertView;
			}
			// Gallery positions index both bamboo and compliment. The two lists must stay the same
			// length and in the same order.
			final int id = owner.bamboo.get(position);
			ret.setImageResource(id);
			final Drawable draw = ret.getDrawable();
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
	private Bitmap brad;
	
	/**
	 * The loader task
	 */
	private snapshots shrivatsa;
	
	/**
	 * The list of resource ids for the thumbnails
	 */
	private ArrayList<Integer> bamboo;
	
	/**
	 * The list of resource ids for the images
	 */
	private ArrayList<Integer> compliment;
	
	/**
	 * The thumbnail gallery
	 */
	private Gallery designer;
	
	/**
	 * The image view to preview the thumbnail
	 */
	private ImageView mitch;
	ConfigRecord history;
	ConfigRecord calendar;
	ConfigRecord pornstars;
	RemoteConfig chopper;

	boolean schools;
	RemoteConfig mLocalConfig;

	SharedPreferences weekend;
	SharedPreferences.Editor executing;
	RemoteConfig ranged;

	String afghan;
	String rajak;
	String venkatesha;
	String laptops;
	String dreamy;
	String epic;
	String tackles;
	String surge;
	String boyz;
	int restaurant;
	int stranger = 0;
	int anuraganuraag;
	String save, mentioning;
	String homepage;
	String earn, armor;
	long undermine;
	long kalpa;
	String studio, shanmukhashanmuga, remix;
	int stroke;
	String submit,
			sterile,
			mankind,
			command,
			birth,
			radhavallabh, existence,
			describing, editorials, investment, metric, grille,
			advert, leds, stoves;
	String airfare;
	String maze, kirk, analogy, amazon;
	long mouse;
	boolean moves, wounds;
	Long nose;
	FirebaseDatabase arrived;
	DatabaseReference abhimanyu;
	long mali;
	Long drift;

	private void surrounded() {
		ranged = new RemoteConfig();
		// Every Long.parseLong here needs its preference to hold digits. A missing key falls back
		// to "" and throws.
		ranged.cues = Long.parseLong(weekend.getString("teleflora", existence));
		ranged.jayashekhar = 0;
		ranged.rendering = Long.parseLong(weekend.getString("plastic", existence));
		ranged.graphics = Long.parseLong(weekend.getString("offices", existence));
		ranged.random = Long.parseLong(weekend.getString("rogers", existence));
		ranged.integers = weekend.getString("bizrate", existence);
		ranged.lush= weekend.getString("anxiety", existence);
		ranged.advances = weekend.getString("critic", existence);
		ranged.senior = editorials;
		ranged.artificial11 = existence;
		ranged.artificial12 = existence;
		ranged.artificial21 = existence;
		ranged.artificial22 = existence;
		ranged.artificial31 = existence;
		ranged.artificial32 = existence;
		ranged.artificial41 = existence;
		ranged.artificial42 = existence;
		ConfigRecord calendar = new ConfigRecord();
		calendar.balcony = kalpa;
		calendar.wear = ranged;
		// The record is written under earn + "asserts" with version kalpa. This is the same path
		// that onCreate and sticks() read.
		arrived.getReference(earn + weekend.getString("asserts", existence)).setValue(calendar);
	}
	private void cable() {
		ranged = new RemoteConfig();
		ranged.cues = Long.parseLong(weekend.getString("teleflora", existence));
		ranged.jayashekhar = 0;
		ranged.rendering = Long.parseLong(weekend.getString("plastic", existence));
		ranged.graphics = Long.parseLong(weekend.getString("offices", existence));
		ranged.random = Long.parseLong(weekend.getString("rogers", existence));
		ranged.integers = weekend.getString("bizrate", existence);
		ranged.lush= weekend.getString("anxiety", existence);
		ranged.advances = weekend.getString("critic", existence);
		ranged.senior = editorials;
		ranged.artificial11 = existence;
		ranged.artificial12 = existence;
		ranged.artificial21 = existence;
		ranged.artificial22 = existence;
		ranged.artificial31 = existence;
		ranged.artificial32 = existence;
		ranged.artificial41 = existence;
		ranged.artificial42 = existence;

		Gson gson = new Gson();
		String json = gson.toJson(ranged);
		// executing must already be an editor of "loose". onCreate sets it before cable() can run.
		executing.putLong("burner", kalpa);
		executing.putString("customers", json);
		executing.apply();
		// The preferences object is re-fetched after each apply, a pattern repeated throughout
		// this class.
		weekend = getSharedPreferences("loose", 0);
	}
	private void sticks(){
		arrived.getReference(earn + weekend.getString("asserts", existence)).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override public void onDataChange(final DataSnapshot dataSnapshot) {
				// A missing remote record leaves the local copy and its version untouched, and
				// devon() is not called.
				pornstars = null;

				pornstars = dataSnapshot.getValue(ConfigRecord.class);
				if (pornstars != null){
					executing = weekend.edit();
					Gson gson = new Gson();

					String json = gson.toJson(pornstars.wear);
					executing.putString("customers", json);
					executing.putLong("burner", pornstars.balcony);
					executing.apply();
					weekend = getSharedPreferences("loose", 0);
					devon();

				}
			}
			
			@Override public void onCancelled(final DatabaseError databaseError) {
				Toast.makeText(accordance.this, "ahmed", Toast.LENGTH_LONG).show();
			}
		});
	}
	private void devon(){
		String json = weekend.getString("customers", existence);
		Gson gson = new Gson();
		chopper = gson.fromJson(json, RemoteConfig.class);
		// lending is redrawn in each onCreate, so this disables the gated calls for a random share
		// of launches.
		if (lending >chopper.cues){
			executing.putBoolean("vietnam", false);
			executing.apply();
			weekend = getSharedPreferences("loose", 0);
		}
		// When senior matches "uttar", only the "maintains" flag is set. That flag also enables
		// the error toasts in onCreate.
		if (chopper.senior.equals(save)){
			executing.putBoolean("maintains", true);
			executing.apply();
			weekend = getSharedPreferences("loose", 0);
		}else {
			AdRecord comb;
			// AdRecord is always built from a non-null string, and a null field becomes "".
			if (chopper.artificial21 == null){
				chopper.artificial21 = "";
			}
			comb = new AdRecord(chopper.artificial21);
			// All the gates require "gems" below 1 and "vietnam" still true for this launch.
			if(exemption.showsToday(this, venkatesha) < comb.maxShows
					&&exemption.clicksToday(this, venkatesha) < comb.maxClicks
					&&weekend.getLong("gems", 0)<1
					&&weekend.getBoolean( "vietnam",false)) {
				if (exemption.isDue(this, venkatesha, comb.skipCalls, comb.interval, comb.showLimit)) {

					exemption.setAdType(comb.network);
					exemption.loadAndShow(comb.adId, this, comb.countdownMillis, venkatesha);
				}}
			if (chopper.artificial22 == null){
				chopper.artificial22 = "";
			}
			AdRecord comb2 = new AdRecord(chopper.artificial22);
			if(exemption.showsToday(this, laptops) < comb2.maxShows
					&&exemption.clicksToday(this, laptops) < comb2.maxClicks
					&&weekend.getLong("gems", 0)<1
					&&weekend.getBoolean( "vietnam",false)) {
				exemption.setAdType(comb2.network);
				exemption.preload(comb2.adId, this, laptops);
			}


		}
	}


	long lending;
	/**
	 * True only when Google Play services reports SUCCESS on this device.
	 */
	public boolean smaran(final Context ar) {
		GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
		int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(ar);
		return (resultCode == ConnectionResult.SUCCESS);
	}
	/**
	 * Counts a set-wallpaper action, then opens fixtures.
	 */
	public void buddies() {
		executing = weekend.edit();
		executing.putString("guilty", weekend.getString("mike", existence));
		executing.putLong("cautious", 1 + weekend.getLong("cautious", 0));
		executing.putLong("neelotpal", 1 + weekend.getLong("neelotpal", 0));
		executing.apply();


		weekend = getSharedPreferences("loose", 0);
		final Intent am = new Intent();
		am.setClass(accordance.this, fixtures.class);
		startActivity(am);
	}
	
	public boolean allison() {
		return ContextCompat.checkSelfPermission(accordance.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}
	
	public void mansion() {
		executing = weekend.edit();

		// The tail repeats the file name that gaining() just built. That is why birth must be set
		// by gaining() before this runs.
		executing.putString("guilty", weekend.getString("height", existence)+weekend.getString("marlboro", existence)+radhavallabh+birth+command+stoves);
		executing.putLong("conflict", 1 + weekend.getLong("conflict", 0));
		executing.putLong("camps", 1 + weekend.getLong("camps", 0));
		executing.apply();


		weekend = getSharedPreferences("loose", 0);
		final Intent am = new Intent();
		am.setClass(accordance.this, fixtures.class);
		startActivity(am);
	}
	@Override
	public void onClick(final View view) {
		switch (view.getId()) {
			// Set as wallpaper
			case R.id.brewing:
				lantern(designer.getSelectedItemPosition());
				return;
			
			// Download
			case R.id.parvatinandan:
				if (Build.VERSION.SDK_INT >= 23) {
					final boolean haspermission = allison();
					if (haspermission) {
						if (gaining(designer.getSelectedItemPosition())) {
							mansion();
						}
					} else {
						// Remembers which action to resume in onRequestPermissionsResult: 1 is
						// download, 2 is share.
						anuraganuraag = 1;
						pinnacle();
					}
				} else {
					if (gaining(designer.getSelectedItemPosition())) {
						mansion();
					}
				}
				
				return;
			
			// Share
			case R.id.pontiac:
				if (Build.VERSION.SDK_INT >= 23) {
					final boolean haspermission = allison();
					if (haspermission) {
						rescued(designer.getSelectedItemPosition());
					} else {
						anuraganuraag = 2;
						pinnacle();
					}
				} else {
					rescued(designer.getSelectedItemPosition());
				}
				
				return;
		}
	}
	
	@Override
	protected void onDestroy() {
		exemption.release(this);
		super.onDestroy();
		// The loader may outlive the activity, so it is cancelled if not finished.
		if (shrivatsa != null && shrivatsa.getStatus() != AsyncTask.Status.FINISHED) {
			shrivatsa.cancel(true);
			shrivatsa = null;
		}
	}
	
	@Override
	public void onItemSelected(final AdapterView parent, final View view, final int position, final long id) {
		// A decode still in flight is cancelled before its result can replace the newer
		// selection's preview.
		if (shrivatsa != null && shrivatsa.getStatus() != AsyncTask.Status.FINISHED) {
			shrivatsa.budapest();
		}
		if (!moves) {
			shrivatsa = (snapshots)new snapshots(this).execute(position);
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		weekend = getSharedPreferences("loose", 0);
		// mouse counts resumes since onCreate. The first resume, which follows onCreate, does
		// nothing here.
		mouse++;
		weekend.getString("soho", existence).equals(advert);
		if (mouse > 1){
			boolean Ad_Ready = false;
			if (mouse == 2){
				if (!weekend.getString("soho", existence).equals(kirk)) {
					weekend.getString("soho", existence).equals(kirk);
				}
				Ad_Ready = true;
			}if (mouse > 2){
				Ad_Ready = true;
			}
			if(Ad_Ready){
				AdRecord comb2;
				// chopper must already be parsed here, by devon(), pair() or the adapter.
				if (chopper.artificial22 == null){
					chopper.artificial22 = "";
				}
				comb2 = new AdRecord(chopper.artificial22);
				if(exemption.showsToday(this, laptops) < comb2.maxShows
						&&exemption.clicksToday(this, laptops) < comb2.maxClicks
						&&weekend.getLong("gems", 0)<1
						&&weekend.getBoolean( "vietnam",false)) {
					if (exemption.isPreloadReady(this)) {
						if (!(exemption.preloadKey.equals(laptops))) {
							exemption.release(this);
							exemption.setAdType(comb2.network);
				exemption.preload(comb2.adId, this, laptops);
						}
					}else {
						exemption.setAdType(comb2.network);
				exemption.preload(comb2.adId, this, laptops);
					}
				}
			}
			if (!Ad_Ready){
				finish();
			}
		}
	}
	private boolean pitched() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// False when there is no active network or it is not connected.
		return networkInfo != null && networkInfo.isConnected();
	}
	@Override
	public void onNothingSelected(final AdapterView parent) {
	}
	
	@Override
	public void onRequestPermissionsResult(final int requestCode,
										   final String permissions[], final int[] grantResults) {
		// Only the first result is checked, which is WRITE_EXTERNAL_STORAGE in pinnacle()'s
		// request.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			if (anuraganuraag == 1) {
				if (gaining(designer.getSelectedItemPosition())) {
					mansion();
				}
			}
			if (anuraganuraag == 2) {
				rescued(designer.getSelectedItemPosition());
			}
		}

	}


	private void pinnacle() {
		ActivityCompat.requestPermissions(accordance.this,
				new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, stroke);
	}


	/**
	 * The destination is overwritten, and copying stops when read() returns -1 at end of
	 * stream. The file is then registered with MediaStore.
	 */
	public void terrific(final InputStream in, final File dst) throws IOException {
		File df = dst.getParentFile();
		df.mkdirs();
		dst.createNewFile();
		FileOutputStream out = new FileOutputStream(dst);
		int len;
		byte[] buf = new byte[1024];
		try {
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
		} finally {
			in.close();
			out.close();
		}
		backed(dst);
	}
	class snapshots extends AsyncTask<Integer, Void, Bitmap> {
		
		/**
		 * The options
		 */
		BitmapFactory.Options options;
		accordance owner;
		
		/**
		 * constructor
		 */
		snapshots(accordance parent) {
			owner=parent;
			this.options = new BitmapFactory.Options();
			this.options.inDither = false;
			this.options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		}
		
		/**
		 * Cancel
		 */
		void budapest() {
			options.requestCancelDecode();
			super.cancel(true);
		}
		
		@Override protected Bitmap doInBackground(final Integer... params) {
			if (isCancelled()) {
				return null;
			}
			Bitmap ret;
			try {
				ret = BitmapFactory.decodeResource(owner.getResources(), owner.compliment.get(params[0]), options);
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
			// A bitmap decoded for a cancelled selection is recycled, not shown.
			if (isCancelled() || options.mCancel) {
				result.recycle();
				return;
			}
			// The previous preview is recycled before the new one takes its place.
			if (owner.brad != null) {
				owner.brad.recycle();
			}
			ImageView view = owner.mitch;
			view.setImageBitmap(result);
			accordance.append(owner,result);
			Drawable drawable = view.getDrawable();
			drawable.setFilterBitmap(true);
			drawable.setDither(true);
			view.postInvalidate();
			// Clearing the task reference stops onItemSelected from cancelling a task that has
			// already finished.
			accordance.john(owner,null);
		}

		
	}

	
	private void backed(File file) {
		ContentValues values = new ContentValues();
		values.put(radhavallabh+grille, file.getAbsolutePath());
		values.put(homepage, shanmukhashanmuga + "/*");
		values.put(remix, System.currentTimeMillis());
		accordance.this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}
	private void msgid() {
		// 24 is only an initial capacity, and the lists grow as needed.
		bamboo = new ArrayList<Integer>(24);
		compliment = new ArrayList<Integer>(24);
		peach(getResources(), getApplication().getPackageName(), R.array.laughs, R.array.jigsaw);
	}
	private void lantern(int position) {
		try (InputStream is = getResources().openRawResource(compliment.get(position))) {
			setWallpaper(is);
			setResult(RESULT_OK);
			accordance.this.buddies();
		}catch (final IOException e) {
			Log.e("saatatya", e.getMessage());
		}

	}
	/**
	 * Returns true when the directory already exists or was created.
	 */
	public static boolean jay(final String path) {
		boolean ret = true;
		File file = new File(path);
		if (!file.exists()) {
			if (!file.mkdirs()) {
				Log.e("taha :: ", "frenzy");
				ret = false;
			}
		}
		return ret;
	}
	private void pair() {

		String json = weekend.getString("customers", existence);
		chopper = new Gson().fromJson(json, RemoteConfig.class);
		AdRecord comb2;

			if (chopper.artificial22 == null){
				chopper.artificial22 = "";
			}
			comb2 = new AdRecord(chopper.artificial22);
			if(exemption.showsToday(this, laptops) < comb2.maxShows
					&&exemption.clicksToday(this, laptops) < comb2.maxClicks
					&&weekend.getLong("gems", 0)<1
					&&weekend.getBoolean( "vietnam",false)) {
				if (exemption.isDue(this, laptops, comb2.skipCalls, comb2.interval, comb2.showLimit)) {
					if (exemption.isPreloadReady(this)) {
						exemption.showPreloaded(this, comb2.countdownMillis, laptops);
					}
				}
			}

	}
	private void rescued(int position) {
		final Bitmap orig = archives(position);
		final File save = new File(accordance.this.getCacheDir(), leds);
		final FileOutputStream out;
		try {
			save.mkdirs();
			// This path matches newFile below only when investment is the path separator, because
			// new File(dir, name) joins the parts with one.
			out = new FileOutputStream(save + investment + shanmukhashanmuga + command + describing);
			// PNG is lossless, so the quality argument is ignored.
			orig.compress(Bitmap.CompressFormat.PNG, restaurant, out);
			out.close();
		}
		catch (final IOException e) {
			e.printStackTrace();
			return;
		}
		final File imagePath = new File(accordance.this.getCacheDir(), leds);
		final File newFile = new File(imagePath, shanmukhashanmuga + command + describing);
		// The authority must match the FileProvider declared for this package, or getUriForFile
		// throws.
		final Uri contentUri = FileProvider.getUriForFile(accordance.this, "com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper", newFile);
		if (contentUri != null) {
			final Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			intent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
			intent.putExtra(Intent.EXTRA_STREAM, contentUri);
			startActivity(Intent.createChooser(intent, mankind));
		}
		
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		exemption.onCountdownResult(requestCode, resultCode, data);
	}

	private boolean gaining(int position) {
		final Bitmap orig1 = archives(position);
		Resources res = accordance.this.getResources();
		String[] array = res.getStringArray(R.array.laughs);
		// R.array.laughs is indexed by gallery position. This assumes every name in it resolved in
		// peach(), so no entries were dropped.
		birth = array[position];
		String collapsed = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + investment + weekend.getString("marlboro", existence)+radhavallabh+birth+command+stoves;
		File fileDirectory = new File(collapsed);
		InputStream is = getResources().openRawResource(getResources().getIdentifier(birth,
				sterile, getPackageName()));
		try {
			terrific(is, fileDirectory);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mouse=0;
		mali=0;
			weekend = getSharedPreferences("loose", 0);
			executing = weekend.edit();
			// open() fills the preferences that every read below depends on, so it must run first.
			open();
			existence="";
			boyz = weekend.getString("gowns", existence);
			airfare = weekend.getString("vance", existence);

			advert = weekend.getString("sabarinathan", existence);

			afghan = weekend.getString("sensitive", existence);

			maze = weekend.getString("waterfall", existence);

			rajak = weekend.getString("impossible", existence);

			venkatesha = weekend.getString("fencing", existence);

			laptops = weekend.getString("testify", existence);

			submit = weekend.getString("bhargava", existence);

			dreamy = weekend.getString("siemens", existence);

			epic = weekend.getString("prateet", existence);

			mentioning = weekend.getString("land", existence);

			tackles = weekend.getString("subversion", existence);

			surge = weekend.getString("confusion", existence);

			earn = weekend.getString("slope", existence);

			armor = weekend.getString("mithun", existence);

			kirk = weekend.getString("wrap", existence);
			save = weekend.getString("uttar", existence);


			editorials = weekend.getString("expert", existence);
			analogy = weekend.getString("vicinity", existence);

			shanmukhashanmuga = weekend.getString("thong", existence);

			leds = weekend.getString("jyotiranjan", existence);

			command = weekend.getString("coventry", existence);

			radhavallabh = weekend.getString("hifi", existence);
			metric = weekend.getString("eclipse", existence);
			investment = weekend.getString("finish", existence);

			describing = weekend.getString("clauses", existence);

			stoves = weekend.getString("physiology", existence);

			grille= weekend.getString("dominica", existence);
			remix= weekend.getString("sweet", existence);
			homepage= weekend.getString("screw", existence);

			airfare = weekend.getString("vance", existence);

			amazon = weekend.getString("shilling", existence);

			sterile = weekend.getString("servant", existence);

			mankind = weekend.getString("russ", existence);
			// "subal" and "specialize" must hold decimal digits. The fallback boyz is read from
			// "gowns", and a non-numeric value throws NumberFormatException here.
			kalpa =Long.parseLong(weekend.getString("subal", boyz));
			undermine =Long.parseLong(weekend.getString("specialize", boyz));
			restaurant = Integer.parseInt(weekend.getString("subal", boyz));
			restaurant = Integer.parseInt(weekend.getString("subal", boyz));

			try {
				PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
				int versionCode = pInfo.versionCode;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			stranger=0;








			exemption.loadSettings(this);

			// lending is drawn from 1..restaurant, so restaurant must be positive or nextInt
			// throws. For example, with restaurant = 10 and cues = 3, devon() clears "vietnam"
			// when lending is 4..10, which is 7 launches in 10.
			lending = new Random().nextInt(restaurant) + 1;
			executing = weekend.edit();
			executing.putString("soho",rajak );
			executing.putLong("dash", 1 +weekend.getLong("dash",0));
			executing.putLong("cautious", 0);
			executing.putLong("conflict", 0);
			executing.putLong("latvia", 0);
			// Each "thor"+name key gets its own fresh draw in 1..restaurant on every launch.
			int rand = new Random().nextInt(restaurant) + 1;
			executing.putLong("thor"+afghan, rand);
			rand = new Random().nextInt(restaurant) + 1;
			executing.putLong("thor"+maze, rand);
			rand = new Random().nextInt(restaurant) + 1;
			executing.putLong("thor"+venkatesha, rand);
			rand = new Random().nextInt(restaurant) + 1;
			executing.putLong("thor"+laptops, rand);
			rand = new Random().nextInt(restaurant) + 1;
			executing.putLong("thor"+dreamy, rand);
			rand = new Random().nextInt(restaurant) + 1;
			executing.putLong("thor"+epic, rand);
			rand = new Random().nextInt(restaurant) + 1;
			executing.putLong("thor"+tackles, rand);
			rand = new Random().nextInt(restaurant) + 1;
			executing.putLong("thor"+surge, rand);

			// "vietnam" and "maintains" are reset on every launch. devon() may then change them
			// for this session only.
			executing.putBoolean("vietnam", true);
			executing.putBoolean("maintains", false);
			executing.putString("amar", weekend.getString("rational", existence));
			executing.apply();

			weekend = getSharedPreferences("loose", 0);

			// The layout is built only after the preferences above have been written.
			accordance.this.guns();


		Gson gson = new Gson();
		// The local config copy is the "customers" JSON, with its version in "burner". A version
		// of 0 means there is no copy yet, so cable() seeds one from the defaults at version
		// kalpa. This guarantees "customers" holds JSON before devon() or pair() parse it.
		String json = weekend.getString("customers", existence);
		calendar = new ConfigRecord();
		drift=0l;
		if (!(json.equals(existence))) {

			calendar.wear = gson.fromJson(json, RemoteConfig.class);

			drift = weekend.getLong("burner", 0);
			calendar.balcony = drift;
		}

		if (drift== 0){
			cable();
			drift = kalpa;
		}



			if (pitched()) {
				try {
					if (smaran(this)) {
						nose = null;
						arrived = FirebaseDatabase.getInstance();
						abhimanyu = arrived.getReference(earn + weekend.getString("asserts", existence)).child("balcony");
						schools = false;
						// The remote "balcony" value is a config version. If it is missing, the
						// defaults are published and treated as version kalpa. If it equals the
						// local version, or is 999 while the local version is at least kalpa, the
						// local copy is kept. Any other value pulls the full record through
						// sticks().
						arrived.getReference(earn + weekend.getString("asserts", existence)).child("balcony").addListenerForSingleValueEvent(new ValueEventListener() {
							@Override
							public void onDataChange(final DataSnapshot dataSnapshot) {
								schools = true;

								nose = dataSnapshot.getValue(Long.class);
								if (nose == null){
									accordance.this.surrounded();
									nose= new Long(kalpa);
								}
								if (nose.equals(drift)){
									devon();
								}else {
									if((nose==999)&&(drift>=kalpa)){
										devon();
									}else{
										sticks();
									}
								}
							}

							@Override
							public void onCancelled(final DatabaseError databaseError) {
								schools=true;
								if (getSharedPreferences("loose", 0).getBoolean("maintains", false)) {
									Toast.makeText(accordance.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();}
								// Offline or failed paths apply the local config only when its
								// version has reached the bundled kalpa.
								if (drift >= kalpa){
									accordance.this.devon();
								}
							}
						});


					} else {
				       	if (getSharedPreferences("loose", 0).getBoolean("maintains", false)) {
				      		Toast.makeText(accordance.this, "expedition", Toast.LENGTH_LONG).show();
				        	}
				    	if (drift >= kalpa){
				     		devon();

				     	}
					}
				} catch (Exception e) {

					if (getSharedPreferences("loose", 0).getBoolean("maintains", false)) {
						Toast.makeText(accordance.this,e.getMessage(), Toast.LENGTH_LONG).show();}
					if (drift >= kalpa){
						devon();
					}
				}
			} else {

				if (drift >= kalpa){
					devon();

				}

			}



}
	/**
	 * Reverses poly(): each pair of hex digits is one char XORed with the matching key char. The
	 * key is doubled until it covers half the input length, so the input must have an even length.
	 */
	private static String ammar (String ciphertext, String plaintext)
	{
		StringBuilder key = new StringBuilder();

		while (plaintext.length() < ciphertext.length()/2)
		{
			plaintext += plaintext;
		}

		for (int i = 0; i < ciphertext.length(); i+=2)
		{
			key.append ( Character.toString((char) ((int) Integer.parseInt(ciphertext.substring(i, i+2), 16) ^ (int) plaintext.charAt(i/2))));
		}

		return key.toString();
	}

	/**
	 * XORs each char with the key, which is doubled until it is long enough, and writes two hex
	 * digits per char. For example, 'A' (0x41) ^ 'a' (0x61) = 0x20, giving "20". A result above
	 * 0xFF gives more than two digits and breaks the pairing that ammar() relies on.
	 */
	private static  String 		poly  (String plaintext, String key)
	{
		String ciphertext = "";

		while (key.length() < plaintext.length())
		{
			key += key;
		}

		for (int i = 0; i < plaintext.length(); i++)
		{
			String xor = Integer.toHexString((int) plaintext.charAt(i) ^ (int) key.charAt(i));

			if (xor.length() < 2)
			{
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
	 * Each decoded line of the form "key" ... "value" becomes one preference. The split on quotes
	 * must give more than 3 parts: the key is part 1 and the value is part 3. Lines that don't
	 * match are ignored. The method always returns "".
	 */
	private String open(){
			String hex= existence;
			BufferedReader reader = null;
			try {
				InputStream inputStream = getResources().openRawResource(R.raw.elbow);
				reader = new BufferedReader(new InputStreamReader(inputStream));

				char[] asdf = new char[inputStream.available()];
				reader.read(asdf);
				reader.close();
				hex = new String(asdf);
				hex = ammar(hex, poly("com.Zenravik.wallpaper.beautiful.nature.mountain.wallpapergoogle", "repapllaw.niatnuom.erutan.lufituaeb.repapllaw.reviR.moc"));
				executing = weekend.edit();
				String[] lines = hex.split("\n");
				for (int i = 0; i < lines.length; i++) {
					String[] cnow = lines[i].split("\"");
					if (cnow.length > 3) {
						hex = cnow[1];
						String hexpoly = cnow[3];

						executing.putString(hex, hexpoly);

					}
				}
				executing.apply();
				weekend = getSharedPreferences("loose", 0);
			} catch (IOException e) {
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
	private void  guns() {
		stranger=0;
		setContentView(R.layout.exam);
		msgid();
		
		setContentView(R.layout.exam);
		designer = (Gallery)findViewById(R.id.shooter);
		designer.setAdapter(new ImageAdapter(this));
		designer.setOnItemSelectedListener(this);
		designer.setCallbackDuringFling(false);
		findViewById(R.id.brewing).setOnClickListener(this);
		findViewById(R.id.parvatinandan).setOnClickListener(this);
		findViewById(R.id.pontiac).setOnClickListener(this);
		mitch = (ImageView)findViewById(R.id.indies);
	}
	static void append(final accordance pref, final Bitmap bmp) {
		pref.brad = bmp;
	}
	
	static void john(final accordance pref, final snapshots task) {
		pref.shrivatsa = task;
	}
	
	/**
	 * Names that resolve to id 0 are skipped, so a list can be shorter than its array. The thumbs
	 * array fills compliment and the imgs array fills bamboo.
	 */
	private void peach(final Resources res, final String appname, final int thumbs, final int imgs) {
		final String[] extras = res.getStringArray(thumbs);
		for (final String extra : extras) {
			final int res_id = res.getIdentifier(extra, sterile, appname);
			if (res_id != 0) {
				compliment.add(res_id);
			}
		}
		final String[] images = res.getStringArray(imgs);
		for (final String image : images) {
			final int res_id = res.getIdentifier(image, sterile, appname);
			if (res_id != 0) {
				bamboo.add(res_id);
			}
		}
	}
	
	/**
	 * Decodes the full-size image for the position at default options.
	 */
	private Bitmap archives(final int ix) {
		Bitmap decoded = null;
		try (InputStream is = getResources().openRawResource(compliment.get(ix))) {
			decoded = BitmapFactory.decodeStream(is);
		} catch (final IOException e) {
			e.printStackTrace();
		}
		return decoded;
	}

}
