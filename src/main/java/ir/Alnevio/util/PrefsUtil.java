package ir.Alnevio.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * در اینجا متدهای مورد نظر برای ذخیره و بازیابی اطلاعات به صورت کلی نوشته شده اند.
 * فراخوانی متدها بدین گونه است.
 * ذخیره: کلاس مورد نظر.saveToPrefs/async( ،نام شناسه،مقدار مورد نظر جهت ذخیره)
 * بازیابی وضعیت ذخیره کلید ها: کلاس مورد نظر.getFromPrefs(،نام شناسه کلید،مقدار پیشفرض برای استفاده در صورت نبود کلید ذخیره شده)
 */
public class PrefsUtil {


    /**
     * Every saveToPrefs and getFromPrefs call uses this one file. getFromDefaultPrefs reads the
     * default preferences file instead, so values written by saveToPrefs are not found there.
     */
    private static String name = "MyPrefsKeyTechBook";

    /**
     * متد ذخیره سازی اطلاعات در شارد پریفرنس که به صورت متمرکز است. در این سطح این متد قابل دسترسی در تمام صفحات می باشد.
     *
     * @param context کانتکس مورد نظر برای دسترسی به شارد پریفرنس از طریق آن
     * @param id      شماره یافته کلید شارد پریفرنس برای دسترسی یا ذخیره سازی اطلاعات
     * @param value   مقدار ذخیره شده برای استفاده در هر زمان که نیاز باشد
     */

    public static void saveToPrefs(Context context, String id, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(id, value);
        // apply() updates the in-memory map at once and writes to disk in the background. Nothing
        // waits on the write, and a failed write is not reported to the caller.
        editor.apply();
    }

    /**
     * Same body as saveToPrefs with a String value. apply() already writes in the background.
     */
    public static void saveToPrefsAsync(final Context context, final String id, final String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(id, value);
        editor.apply();
    }

    /**
     * متد ذخیره سازی اطلاعات در شارد پریفرنس که به صورت متمرکز است. در این سطح این متد قابل دسترسی در تمام صفحات می باشد.
     *
     * @param context کانتکس مورد نظر برای دسترسی به شارد پریفرنس از طریق آن
     * @param id      شماره یافته کلید شارد پریفرنس برای دسترسی یا ذخیره سازی اطلاعات
     * @param value   مقدار ذخیره شده برای استفاده در هر زمان که نیاز باشد
     */

    public static void saveToPrefs(Context context, String id, Boolean value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The value is unboxed here, so a null Boolean throws NullPointerException.
        editor.putBoolean(id, value);
        editor.apply();
    }

    /**
     * متد ذخیره سازی اطلاعات در شارد پریفرنس که به صورت متمرکز است. در این سطح این متد قابل دسترسی در تمام صفحات می باشد.
     *
     * @param context کانتکس مورد نظر برای دسترسی به شارد پریفرنس از طریق آن
     * @param id      شماره یافته کلید شارد پریفرنس برای دسترسی یا ذخیره سازی اطلاعات
     * @param value   مقدار ذخیره شده برای استفاده در هر زمان که نیاز باشد
     */

    public static void saveToPrefs(Context context, String id, int value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Writing an int under a key that held a String replaces it. A later String read of that
        // key then falls back to its default.
        editor.putInt(id, value);
        editor.apply();
    }

    /**
     * متد بازیابی اطلاعات ذخیره شده در شارد پریفرنس است. در اینجا ما اطلاعات ذخیره سازی شده در شارد پریفرنس متمرکز را مورد نظر قرار می دهیم.
     *
     * @param context            کانتکست مورد قرار برای برقراری ارتباط با شارد پریفرنس
     * @param id                 آیدی یا شماره ذخیره مورد نظر در شارد پریفرنس
     * @param defaultStringValue مقدار پیشفرا برای شناسه مورد نظر
     * @return مقدار مورد نظر مربوط به شناسه
     */
    public static String getFromPrefs(Context context, String id, String defaultStringValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        try {
            // A missing key returns the default directly. A key stored under another type makes
            // getString throw ClassCastException, and the catch turns that into the default as
            // well.
            return sharedPreferences.getString(id, defaultStringValue);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return defaultStringValue;
    }

    /**
     * متد بازیابی اطلاعات ذخیره شده در شارد پریفرنس است. در اینجا ما اطلاعات ذخیره سازی شده در شارد پریفرنس متمرکز را مورد نظر قرار می دهیم.
     *
     * @param context            کانتکست مورد قرار برای برقراری ارتباط با شارد پریفرنس
     * @param id                 آیدی یا شماره ذخیره مورد نظر در شارد پریفرنس
     * @param defaultBooleanValue مقدار پیشفرا برای شناسه مورد نظر
     * @return مقدار مورد نظر مربوط به شناسه
     */

    public static boolean getFromPrefs(Context context, String id, Boolean defaultBooleanValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        try {
            // A key stored under another type, such as a String, ends in the catch and returns the
            // default.
            return sharedPreferences.getBoolean(id, defaultBooleanValue);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return defaultBooleanValue;
    }

    /**
     * متد بازیابی اطلاعات ذخیره شده در شارد پریفرنس است. در اینجا ما اطلاعات ذخیره سازی شده در شارد پریفرنس متمرکز را مورد نظر قرار می دهیم.
     *
     * @param context         کانتکست مورد قرار برای برقراری ارتباط با شارد پریفرنس
     * @param id              آیدی یا شماره ذخیره مورد نظر در شارد پریفرنس
     * @param defaultIntValue مقدار پیشفرا برای شناسه مورد نظر
     * @return مقدار مورد نظر مربوط به شناسه
     */
    public static int getFromPrefs(Context context, String id, int defaultIntValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        try {
            // Same fallback as the other readers: a key of another type yields defaultIntValue,
            // not an exception.
            return sharedPreferences.getInt(id, defaultIntValue);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return defaultIntValue;
    }

    /**
     * متد بازیابی اطلاعات ذخیره شده در شارد پریفرنس است. در اینجا ما اطلاعات ذخیره سازی شده در شارد پریفرنس متمرکز را مورد نظر قرار می دهیم.
     *
     * @param context            کانتکست مورد قرار برای برقراری ارتباط با شارد پریفرنس
     * @param id                 آیدی یا شماره ذخیره مورد نظر در شارد پریفرنس
     * @param defaultStringValue مقدار پیشفرا برای شناسه مورد نظر
     * @return مقدار مورد نظر مربوط به شناسه
     */
    public static String getFromDefaultPrefs(Context context, String id, String defaultStringValue) {
        // This is a separate file from the one named by the name field. Only keys written to the
        // default preferences are found here.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return sharedPreferences.getString(id, defaultStringValue);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return defaultStringValue;
    }

    /**
     * متد بازیابی اطلاعات ذخیره شده در شارد پریفرنس است. در اینجا ما اطلاعات ذخیره سازی شده در شارد پریفرنس متمرکز را مورد نظر قرار می دهیم.
     *
     * @param context            کانتکست مورد قرار برای برقراری ارتباط با شارد پریفرنس
     * @param id                 آیدی یا شماره ذخیره مورد نظر در شارد پریفرنس
     * @param defaultBooleanValue مقدار پیشفرا برای شناسه مورد نظر
     * @return مقدار مورد نظر مربوط به شناسه
     */

    public static boolean getFromDefaultPrefs(Context context, String id, Boolean defaultBooleanValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return sharedPreferences.getBoolean(id, defaultBooleanValue);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return defaultBooleanValue;
    }

    /**
     * متد بازیابی اطلاعات ذخیره شده در شارد پریفرنس است. در اینجا ما اطلاعات ذخیره سازی شده در شارد پریفرنس متمرکز را مورد نظر قرار می دهیم.
     *
     * @param context         کانتکست مورد قرار برای برقراری ارتباط با شارد پریفرنس
     * @param id              آیدی یا شماره ذخیره مورد نظر در شارد پریفرنس
     * @param defaultIntValue مقدار پیشفرا برای شناسه مورد نظر
     * @return مقدار مورد نظر مربوط به شناسه
     */
    public static int getFromDefaultPrefs(Context context, String id, int defaultIntValue) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        try {
            return sharedPreferences.getInt(id, defaultIntValue);
        } catch (Exception x) {
            x.printStackTrace();
        }
        return defaultIntValue;
    }
}
