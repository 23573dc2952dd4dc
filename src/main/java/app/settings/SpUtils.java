/*
 * Thin static wrapper over one private SharedPreferences file named by SP_NAME. Whichever method
 * runs first creates the preferences object from the context it is given, and that object is
 * cached for all later calls. Writes use commit(), which persists synchronously on the calling
 * thread, and the boolean it returns is ignored.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    /**
     * Shared by every method; once it is set, later context arguments are not used.
     */
    public static SharedPreferences preferences;
    /**
     * Changing this after preferences is cached does not change the file in use.
     */
    public static String SP_NAME = "vpsdk";

    public static void putString2(Context con, String key, String value) {
        if (preferences == null) {
            preferences = con.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        // Each put opens its own editor and commits one key, so a series of puts is not applied as
        // one atomic change.
        preferences.edit().putString(key, value).commit();
    }

    public static String getString(Context con, String key, String defValue) {
        if (preferences == null) {
            preferences = con.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return preferences.getString(key, defValue);
    }

    public static void clear2(Context con) {
        if (preferences == null) {
            preferences = con.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        preferences.edit().clear().commit();
    }


    public static void putInt2(Context con, String key, int value) {
        if (preferences == null) {
            preferences = con.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        preferences.edit().putInt(key, value).commit();
    }

    public static int getInt(Context con, String key, int defValue) {
        if (preferences == null) {
            preferences = con.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return preferences.getInt(key, defValue);
    }

    public static void putBoolean2(Context con, String key, boolean value) {
        if (preferences == null) {
            preferences = con.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        preferences.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context con, String key, boolean defValue) {
        if (preferences == null) {
            preferences = con.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
        return preferences.getBoolean(key, defValue);
    }

}
