/*
 * Keeps the app's on/off flags and a list of saved texts in a private SharedPreferences file named
 * AppPref, all through static methods. init must run before any other call, since every getter and
 * setter goes through the static prefs field. Each flag reads false until it is set, and the text
 * list is kept as one JSON array string.
 */
package com.talsavel.pdfsignature.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class AppPref {
    private static SharedPreferences prefs;

    static void init(Context context) {
        prefs = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getter called right after a setter already sees the new value.
     */
    private static void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getProVersion() {
        return prefs.getBoolean("ProVersion", false);
    }

    public static void setProVersion(boolean value) {
        put("ProVersion", value);
    }

    public static boolean isIsTermOfService() {
        return prefs.getBoolean("TermOfService", false);
    }

    public static void setIsTermOfService(boolean value) {
        put("TermOfService", value);
    }

    public static boolean getStartApp() {
        return prefs.getBoolean("StartApp", false);
    }

    public static void setStartApp(boolean value) {
        put("StartApp", value);
    }

    public static boolean getShowRateUs() {
        return prefs.getBoolean("ShowRateUs", false);
    }

    public static void setShowRateUs(boolean value) {
        put("ShowRateUs", value);
    }

    public static boolean IsRateUsAction(Context context) {
        return prefs.getBoolean("RateUsAction", false);
    }

    public static void setRateUsAction(boolean value) {
        put("RateUsAction", value);
    }

    public static List<String> getTextList() {
        List<String> list = new ArrayList<>();
        try {
            // A missing key reads as "[]" and gives an empty list; if the stored text fails to
            // parse, the trace is printed and whatever was collected so far is returned.
            JSONArray array = new JSONArray(prefs.getString("TextList", "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void setTextList(List<String> list) {
        // Written as a JSON array string, which getTextList parses back in the same order.
        prefs.edit().putString("TextList", new JSONArray(list).toString()).apply();
    }
}
