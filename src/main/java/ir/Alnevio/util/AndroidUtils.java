/*
 * Static helpers shared across the app: they format prices and relative times, check the device
 * and network, resolve content Uris to paths, delete caches, and keep session state in preferences
 * through PrefsUtil. updateToken and updateUserData write the token and user-data keys, and
 * getToken and getUserData read them back. updateUserData and logOut then refresh the User
 * singleton so it reloads from those preferences. logOut ties the pieces together: it blanks the
 * session keys, deletes the instance ID off the main thread, wipes caches and app files through
 * trimCache and deleteDir, stops the player and drops the database tables. getPath hands content
 * lookups to getDataColumn.
 */
package ir.Alnevio.util;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.view.Display;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.iid.InstanceID;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.support.ConnectionSource;
import com.melnonex.exoplayerhelper.player.PlayerImpl;

import ir.Alnevio.MyApplication;
import ir.Alnevio.mvvm.model.User;
import ir.Alnevio.mvvm.model.db.DatabaseHelper;
import ir.Alnevio.mvvm.view.activity.MainActivity;
import ir.ucan.R;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class AndroidUtils {

    /**
     * Preference keys whose values are strings; logOut resets the token and user data to empty
     * strings rather than removing them.
     */
    private static final String PREFS_USER_TOKEN = "user_token";
    private static final String PREFS_USER_DATA = "user_data";
    private static final String PREFS_VERSION = "version";
    /**
     * Read by skipLogin, which treats only the exact string true as set.
     */
    public static final String PREFS_USER_SKIPPED = "user_skipped";
    public static final String BANNER = "SURVEY_BANNER";
    /** An e-mail address as every account check reads it. */
    public static final String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    /**
     * Cached result of isTablet; null means the boolean resource has not been read yet, and after
     * the first call it is not read again.
     */
    private static Boolean isTablet = null;
    private static final String TAG = "Utils";

    /**
     * Last density seen by dp(); it stays 1 until dp is first called, and each dp call overwrites
     * it.
     */
    public static float density = 1;

    /**
     * Parses the text as a double, so a null or non-numeric price throws. The pattern keeps no
     * fraction digits and groups by thousands with the default locale's separator, then appends
     * the currency word and a trailing space. For example, "1500000" gives 1,500,000 in an English
     * locale, and "1234.5" rounds half-even to 1,234.
     */
    public static String readablePrice(String price) {
        double amount = Double.parseDouble(price);
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        return formatter.format(amount) + " ریال ";
    }

    public static String getDateString(long date) {
        // date is in seconds since the epoch, so the current millis are divided by 1000. A
        // timestamp in the future gives a negative delta and lands in the seconds branch.
        int delta = (int) (System.currentTimeMillis() / 1000 - date);
        if (delta < 60) {
            return MyApplication.getContext().getString(R.string.second_ago, String.valueOf(delta));
        } else if (delta < 60 * 60) {
            int minutes = delta / 60;
            return MyApplication.getContext().getString(R.string.minutes_ago, String.valueOf(minutes));
        } else if (delta < 60 * 60 * 24) {
            // Example: a delta of 5400 seconds fails the under-an-hour test and gives 5400/60/60 =
            // 1 hour, since integer division truncates.
            int hours = delta / 60 / 60;
            return MyApplication.getContext().getString(R.string.hours_ago, String.valueOf(hours));
        } else if (delta < 2628000) {
            // roughly one month in seconds
            int days = delta / 60 / 60 / 24;
            return MyApplication.getContext().getString(R.string.days_ago, String.valueOf(days));
        } else {
            // Past the month threshold, the seconds are multiplied back to milliseconds and shown
            // as day, short month name and year in the default locale.
            SimpleDateFormat format = new SimpleDateFormat("ddMMM yyyy", Locale.getDefault());
            return format.format((long) date * 1000);
        }
    }

    public static boolean isTablet() {
        if (isTablet == null) {
            isTablet = MyApplication.getContext().getResources().getBoolean(R.bool.isTablet);
        }
        return isTablet;
    }

    public static String getUrl(Context context) {
        return context.getString(R.string.api_url);
    }

    /**
     * Builds the share link from a fixed base. Type 1 adds news/, type 2 adds video/, and any
     * other type adds no section. The id follows with a trailing slash, so id 42 with type 2 ends
     * in video/42/.
     */
    public static String getShareUrl(int id, int type) {
        String string = "http://www.media-portal.example/";
        switch (type) {
            case 1:
                string += "news/";
                break;
            case 2:
                string += "video/";
                break;
        }
        string += id + "/";
        return string;
    }

    /**
     * Loads the font from assets on every call; nothing here caches the Typeface.
     */
    public static Typeface getTypeFace(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "iranyekan.ttf");
    }

    public static MaterialDialog.Builder getMaterialBuilder(Context context) {
        // The builder's typeface call takes the medium and regular faces, and both are set to this
        // font.
        return new MaterialDialog.Builder(context).typeface(getTypeFace(context), getTypeFace(context));
    }

    public static boolean checkPlayServices(Context context) {
        // Any result other than SUCCESS, including out-of-date or disabled Play Services, counts
        // as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network info is null when there is no default network, so null is treated as
        // offline. isConnected reports a connection, not that the internet is reachable.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Turns a content or file Uri into a filesystem path, or returns null when none is found.
     * Document Uris are split by provider authority, other content Uris are queried for their
     * _data column, and file Uris give their path directly. Any exception escaping the branches
     * yields null, since result is only assigned after each lookup completes.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static String getPath(final Uri uri, final Context context) {

        // check here to KITKAT or new version
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        String selection = null;
        String[] selectionArgs = null;
        String result = null;
        // DocumentProvider
        try {
            if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
                final String docId;

                if (isExternalStorageDocument(uri)) {
                    // The document id has the form volume:relative-path and only the primary
                    // volume is mapped. For example, primary:Download/a.pdf becomes the external
                    // storage directory plus /Download/a.pdf; other volumes leave null.
                    final String[] split = DocumentsContract.getDocumentId(uri).split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        result = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if (isDownloadsDocument(uri)) {
                    docId = DocumentsContract.getDocumentId(uri);
                    // The document id must be numeric here; a non-numeric id makes Long.valueOf
                    // throw, which the outer catch turns into null.
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    result = getDataColumn(context, contentUri, null, null);
                } else if (isMediaDocument(uri)) {
                    docId = DocumentsContract.getDocumentId(uri);
                    // Media ids look like image:12. The prefix picks the MediaStore table and the
                    // part after the colon becomes the _id selection argument. An unknown prefix
                    // leaves contentUri null for the query.
                    final String[] split = docId.split(":");
                    final String type = split[0];

                    Uri contentUri = null;
                    switch (type) {
                        case "image":
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "video":
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            break;
                        case "audio":
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                            break;
                    }

                    selection = "_id=?";
                    selectionArgs = new String[]{split[1]};
                    result = getDataColumn(context, contentUri, selection, selectionArgs);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                result = getDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                result = uri.getPath();
            }
        } catch (Exception e) {
            return result;
        }
        return result;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * Queries only the _data column and returns it from the first row. A null cursor, an empty
     * result or any exception gives null, and the cursor is closed in every case.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Order matters here: the session keys are blanked before updateUser so the User singleton
     * reloads the cleared data.
     */
    public static void logOut(final Context context, Activity activity) {
        PrefsUtil.saveToPrefs(context, PREFS_USER_DATA, "");
        PrefsUtil.saveToPrefs(context, PREFS_USER_TOKEN, "");
        User.getInstance(context).updateUser(context);
        if (checkPlayServices(context)) {
            // deleteInstanceID does blocking network I/O, so it runs on its own thread, and only
            // when Play Services is available.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    InstanceID instanceID = InstanceID.getInstance(context);
                    if (instanceID != null) {
                        try {
                            instanceID.deleteInstanceID();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
        trimCache(context);
        PlayerImpl.getInstance(context).stop();
        try {
            // The helper is released in the finally block so its reference count stays balanced
            // even if dropping the tables fails; only SQLException is caught.
            DatabaseHelper lookupHelper = OpenHelperManager.getHelper(context, DatabaseHelper.class);
            try {
                ConnectionSource connectionSource = lookupHelper.getConnectionSource();
                DatabaseHelper.dropTables(connectionSource);
            } finally {
                OpenHelperManager.releaseHelper();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The string all is a sentinel for the two-argument overload, not a file name.
     */
    public static void trimCache(Context context) {
        trimCache(context, "all");
    }

    public static void rebootApp(Context context, Activity activity) {
        Intent i = new Intent(context, MainActivity.class);
        // NEW_TASK lets a non-Activity context start the activity; CLEAR_TOP finishes any
        // activities above an existing MainActivity in the task.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * With all, it deletes the internal cache, external cache, external download files and
     * internal files directories, each together with the directory itself. One try wraps all four,
     * so an exception stops the rest. Any other value is taken as a path and removed only if it is
     * a directory, so a plain file path is left alone.
     */
    public static void trimCache(Context context, String fileName) {
        if (fileName.equals("all")) {
            try {
                File dir = context.getCacheDir();
                if (dir != null && dir.isDirectory())
                    deleteDir(dir);

                dir = context.getExternalCacheDir();
                if (dir != null && dir.isDirectory())
                    deleteDir(dir);


                dir = context.getExternalFilesDir("download");
                if (dir != null && dir.isDirectory())
                    deleteDir(dir);


                dir = context.getFilesDir();
                if (dir != null && dir.isDirectory())
                    deleteDir(dir);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            File dir = new File(fileName);
            if (dir != null && dir.isDirectory())
                deleteDir(dir);
        }
    }

    /**
     * Deletes depth first, because File.delete removes only an empty directory. The first child
     * that fails stops the walk and returns false, leaving the remaining entries in place. A plain
     * file is deleted directly.
     */
    public static boolean deleteDir(@NonNull File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }

    public static String getuuid(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A missing key or a failing read gives an empty string, the same value logOut writes.
     */
    public static String getToken(Context context) {
        String result = "";
        try {
            result = PrefsUtil.getFromPrefs(context, PREFS_USER_TOKEN, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same fallback as getToken: empty on a missing key or an error.
     */
    public static String getUserData(Context context) {
        String result = "";
        try {
            result = PrefsUtil.getFromPrefs(context, PREFS_USER_DATA, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void updateUserData(Context context, String data) {
        try {
            // The preference is written before updateUser so the User singleton reloads the new
            // data.
            PrefsUtil.saveToPrefs(context, PREFS_USER_DATA, data);
            User.getInstance(context).updateUser(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateToken(Context context, String token) {
        try {
            PrefsUtil.saveToPrefs(context, PREFS_USER_TOKEN, token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean skipLogin(Context context) {
        // The flag is stored as a string; only an exact true counts, and a missing key defaults to
        // false.
        return "true".equals(PrefsUtil.getFromPrefs(context, PREFS_USER_SKIPPED, "false"));
    }

    public static void updateVersion(Context context, String newVersion) {
        try {
            PrefsUtil.saveToPrefs(context, PREFS_VERSION, newVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the given string with the installed versionCode written in decimal, so 42 matches
     * versionCode 42 but 42.0 does not. If the package lookup fails, the code stays 0 and only 0
     * would match.
     */
    public static boolean isLastVersion(Context context, String version) {
        int myVersion = 0;
        try {
            myVersion = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
        }
        return version.equals(String.valueOf(myVersion));
    }

    /**
     * The context must be an Activity because of the cast. Integer division counts the columns
     * that fit at least minColumnWidth pixels each: 1080 px wide with 300 gives 3. A screen
     * narrower than the minimum gives 0, and a minColumnWidth of 0 throws ArithmeticException.
     */
    public static int getSpanCount(Context context, int minColumnWidth) {
        int spanCount;
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int widthPixels = outMetrics.widthPixels;
        spanCount = widthPixels / minColumnWidth;
        return spanCount;
    }

    /**
     * Rounds up, so density 2.75 and 10 dp give ceil(27.5) = 28 pixels. It also stores the density
     * in the static field.
     */
    public static int dp(Context context, float value) {
        density = context.getResources().getDisplayMetrics().density;
        return (int) Math.ceil(density * value);
    }
}
