/*
 * Robolectric tests drive the launcher activity and check what ends up in the "loose" preferences,
 * the gallery preview, the wallpaper manager, the downloads folder and the share intent. Each test
 * starts from an activity that the before method has launched and idled. It then clicks a button,
 * sometimes after picking a gallery position, and reads the result back through shadows. Tests
 * that expect the done screen take its intent from the started-activity queue, so any earlier
 * started intent, such as the permission dialog's, has to be drained first.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AccordanceTest {
    private accordance app;
    private SharedPreferences loose;

    @Before
    public void launch() {
        // Runs each AsyncTask's background step inline on the calling thread, so any such work the
        // activity starts finishes during setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = Robolectric.buildActivity(accordance.class).setup().get();
        // Runs the tasks that launch posted to the main looper, so their effects on views and
        // preferences are in place before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        // Mode 0 is MODE_PRIVATE; every setting and counter the tests check is read from this
        // file.
        loose = app.getSharedPreferences("loose", 0);
    }

    /** The device's media store as an app with legacy storage sees it: keeps each row inserted. */
    public static class MediaRows extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * The returned id is the row count after the add, so the first insert gets id 1 and the
         * second gets id 2.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { rows.add(values); return ContentUris.withAppendedId(uri, rows.size()); }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private File[] downloads() {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        // listFiles returns null when the directory does not exist yet; returning an empty array
        // lets callers compare the length with 0.
        return files == null ? new File[0] : files;
    }

    private void select(int position) {
        ((Gallery) app.findViewById(R.id.shooter)).setSelection(position);
        // Idles so that selection callbacks, and any work they post, run before the caller checks
        // the preview.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Bitmap image(int id) {
        return BitmapFactory.decodeResource(app.getResources(), id);
    }

    private static byte[] bytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies in 4096-byte chunks until read returns -1 at the end of the stream, then closes
        // the stream the caller passed in.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private fixtures doneScreen() {
        // Removes the next started intent from the queue and fails unless it targets the done
        // screen. It then launches that screen with the same intent, so the screen sees the
        // sender's extras.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(fixtures.class.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(fixtures.class, sent).setup().get();
    }

    @Test
    public void launchDecodesSettingsSeedsConfigAndDrawsCounters() {
        assertEquals("/", loose.getString("finish", null));
        // "subal" holds the bundled config version as a decimal string.
        long version = Long.parseLong(loose.getString("subal", ""));
        assertTrue(version > 0);
        // On a first launch, the stored version "burner" equals the bundled one.
        assertEquals(version, loose.getLong("burner", 0));
        RemoteConfig config = new Gson().fromJson(loose.getString("customers", ""), RemoteConfig.class);
        // The config seeded as JSON under "customers" must carry, in cues, the number kept as a
        // string under "teleflora".
        assertEquals(Long.parseLong(loose.getString("teleflora", "")), config.cues);
        assertEquals(1, loose.getLong("dash", 0));
        // The key is "thor" plus the slot name stored under "fencing", the same prefix as the
        // "thorslot" counter in RemoteConfigTest. For version N the value must lie in 1..N.
        long draw = loose.getLong("thor" + loose.getString("fencing", ""), 0);
        assertTrue(draw >= 1 && draw <= version);
    }

    @Test
    public void selectingAThumbnailPreviewsItsFullImage() {
        assertEquals(app.getResources().getStringArray(R.array.jigsaw).length,
                ((Gallery) app.findViewById(R.id.shooter)).getCount());
        select(2);
        ImageView preview = app.findViewById(R.id.indies);
        // sameAs compares both dimensions and pixels, so position 2 must preview the full decoded
        // peak_red image and not a scaled thumbnail.
        assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(image(R.drawable.peak_red)));
    }

    @Test
    public void setWallpaperUsesSelectedImageAndOpensDoneScreen() {
        select(1);
        app.findViewById(R.id.brewing).performClick();
        // The shadow keeps the bitmap set for each flag; position 1 must have become the system
        // wallpaper with peak_green's pixels.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(image(R.drawable.peak_green)));
        assertEquals(1, loose.getLong("cautious", 0));
        TextView message = doneScreen().findViewById(R.id.washington);
        // The done screen's message is exactly the "mike" setting.
        assertEquals(loose.getString("mike", null), message.getText().toString());
    }

    @Test
    public void downloadCopiesImageRegistersItAndNamesIt() throws IOException {
        shadowOf(app.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        MediaRows media = new MediaRows();
        // Registering the recorder under the media store authority lets the test read back the row
        // the activity inserts.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        // No position is chosen, so the download uses the launch-time selection, which is expected
        // to be peak_blue.
        app.findViewById(R.id.parvatinandan).performClick();
        File[] saved = downloads();
        assertEquals(1, saved.length);
        byte[] blue = bytes(app.getResources().openRawResource(R.drawable.peak_blue));
        // The file is compared with the raw resource bytes rather than a decoded bitmap, so it
        // must be a byte-for-byte copy of the bundled image.
        assertArrayEquals(blue, Files.readAllBytes(saved[0].toPath()));
        assertEquals(saved[0].getAbsolutePath(), media.rows.get(0).getAsString(MediaStore.MediaColumns.DATA));
        TextView message = doneScreen().findViewById(R.id.washington);
        assertTrue(message.getText().toString().endsWith(saved[0].getName()));
        app.findViewById(R.id.parvatinandan).performClick();
        // A second download must leave the first file's bytes unchanged.
        assertArrayEquals(blue, Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void downloadAsksForStorageAndResumesOnGrant() {
        app.findViewById(R.id.parvatinandan).performClick();
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(app).getLastRequestedPermission().requestedPermissions[0]);
        // Without the grant, the click only asks for storage and writes no file.
        assertEquals(0, downloads().length);
        shadowOf(app).getNextStartedActivity(); // the permission dialog's intent
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaRows());
        shadowOf(app.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // The grant is delivered by hand with request code 0; the download then runs, writes one
        // file and opens the done screen.
        app.onRequestPermissionsResult(0, new String[]{WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, downloads().length);
        doneScreen();
    }

    @Test
    public void shareSendsPngOfSelectedImageThroughFileProvider() throws IOException {
        shadowOf(app.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        select(2);
        app.findViewById(R.id.pontiac).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // A content URI whose authority is the package name; reading it through the resolver goes
        // to the provider registered under that name.
        assertEquals(app.getPackageName(), stream.getAuthority());
        byte[] png = bytes(app.getContentResolver().openInputStream(stream));
        // A PNG file starts with byte 0x89 followed by the ASCII letters PNG, so bytes 1 to 3
        // identify the format.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length).sameAs(image(R.drawable.peak_red)));
    }
}
