/*
 * Keeps one preferences file, "Earn", and one shared editor in static fields set up in onCreate.
 * Static getters and setters store a token, two dates, a point count, a login flag, a password and
 * a database lock flag. Each setter puts a value through the shared editor and calls commit, which
 * writes synchronously; getters fall back to "", 0 or false when a key is absent. Every static
 * accessor depends on onCreate having run, since the fields stay null until then.
 */
package com.welnezo;

import android.app.Application;
import android.content.SharedPreferences;

public class BaseApplication extends Application {

    private static BaseApplication mInstance;
    static SharedPreferences.Editor prefEditor;
    static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();

        // This is a different file from "MyPrefs" used by ScreenActivity, so values stored here
        // are not visible there.
        preferences = getSharedPreferences("Earn", MODE_PRIVATE);

        prefEditor = preferences.edit();
        mInstance = this;
        prefEditor.commit();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

    }
    /**
     * Returns null if called before onCreate has assigned mInstance.
     */
    public static synchronized BaseApplication getInstance() {
        return mInstance;
    }

    public static void setLoackDb(boolean lockDb) {
        prefEditor.putBoolean("lockDB", lockDb);
        prefEditor.commit();
    }

    public static boolean isLoackDb() {
        return preferences.getBoolean("lockDB", false);
    }


    public static String getToken() {
        return preferences.getString("token", "");
    }

    public static  String getDate() {
        return preferences.getString("Date", "");
    }

    public static int getPoint() {
        return preferences.getInt("Point", 0);
    }
    public static String getDateafter() {
        return preferences.getString("Dateafter", "");
    }

    public static void setToken(String  token) {
        prefEditor.putString("token", token);
        prefEditor.commit();
    }
    public static void setDate(String  date) {
        prefEditor.putString("Date", date);
        prefEditor.commit();
    }

    public static void setPoint(int  point) {

        prefEditor.putInt("Point", point);
        prefEditor.commit();
    }
    public static void setDateafter(String  Dateafter) {

        prefEditor.putString("Dateafter", Dateafter);
        prefEditor.commit();
    }

    /**
     * Stored under the "is_register" key, which isLogin reads back with a default of false.
     */
    public static void setLogin(boolean register) {
        prefEditor.putBoolean("is_register", register);
        prefEditor.commit();
    }

    public static boolean isLogin(){
        return preferences.getBoolean("is_register", false);
    }

    public static String getPassword() {
        return preferences.getString("password", "");
    }

    public static void setPassword(String password) {
        prefEditor.putString("password", password);
        prefEditor.commit();
    }

    /**
     * Clears every key in the "Earn" file, including token, password and login flag, and commits
     * at once.
     */
    public static void resetAll() {
        prefEditor.clear();
        prefEditor.commit();
    }

}
