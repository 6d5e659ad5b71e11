/*
 * Keeps app settings in one private SharedPreferences file, reached through MyApplication's
 * context. putObject turns an object into JSON with Gson, Base64-encodes that text and stores it
 * as a string. getUserEntity and getObject reverse those steps, returning null when the key is
 * absent or decoding fails. The helpers ending in 2 store primitives directly and return fixed
 * defaults for missing keys. Every write uses apply.
 */
package com.velvevia.mall.android.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.utils.gson.ParameterizedTypeImpl;

import java.lang.reflect.Type;

public class PreferenceUtils {

    /**
     * All helpers read and write this one private preferences file, in MODE_PRIVATE.
     */
    public static final String PREFS_NAME = "com.velvevia.mall.android_sp";
    /**
     * Key name offered to callers; this class never reads it itself.
     */
    public static final String CLIENT_ID_KEY = "clientID";

    public static UserEntity getUserEntity(String key) {
        UserEntity bean = null;
        String localData = new String();
        SharedPreferences pref = MyApplication.getContext().getSharedPreferences(
                PREFS_NAME, Activity.MODE_PRIVATE);
        localData = pref.getString(key, "");
        // A missing key yields the empty default, so null is returned before any decoding is
        // attempted.
        if (localData.equals("")) {
            return null;
        }

        try {
            // Reverses putObject: Base64 text becomes bytes, the bytes become a JSON string in the
            // platform charset, and Gson maps that string to UserEntity. Any parsing exception is
            // caught and gives null.
            byte[] base64Bytes = Base64.decode(localData.getBytes(),
                    Base64.DEFAULT);
            Gson g = new Gson();
            String jsonStr = new String(base64Bytes);
            Type type = new TypeToken<UserEntity>() {
            }.getType();
            bean = g.fromJson(jsonStr, type);

        } catch (Exception e) {
            bean = null;
            e.printStackTrace();
        }

        return bean;
    }


    public static <T> T getObject(String key, Class<T> classInfo) {
        Object retObject = null;
        String localData = new String();
        SharedPreferences pref = MyApplication.getContext().getSharedPreferences(
                PREFS_NAME, Activity.MODE_PRIVATE);
        localData = pref.getString(key, "");
        if (localData.equals("")) {
            return null;
        }

        try {
            byte[] base64Bytes = Base64.decode(localData.getBytes(),
                    Base64.DEFAULT);
            Gson g = new Gson();
            String jsonStr = new String(base64Bytes);
            // The JSON is parsed against a ParameterizedTypeImpl built from classInfo, with
            // classInfo as its only type argument, rather than against classInfo alone.
            ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(
                    classInfo, new Class[]{classInfo});

            retObject = g.fromJson(jsonStr, parameterizedType);

        } catch (Exception e) {
            retObject = null;
            e.printStackTrace();
        }

        // Unchecked cast: the type the caller passed in decides T.
        return (T) retObject;

    }

    /**
     * 将对象以Base64编码的JSON字符串保存到sharepreferences文件中
     */
    public static void putObject(String key, Object objectToSave) {
        SharedPreferences pref = MyApplication.getContext().getSharedPreferences(
                PREFS_NAME, Activity.MODE_PRIVATE);

        try {
            Gson g = new Gson();
            // Gson turns a null object into the text "null", which is encoded and stored like any
            // other value.
            String jsonString = g.toJson(objectToSave);
            // Base64.DEFAULT wraps long output across lines, and decoding with DEFAULT accepts
            // those line breaks, so the getters read the value back intact.
            String base64String = new String(Base64.encode(jsonString.getBytes(),
                    Base64.DEFAULT));

            SharedPreferences.Editor editor = pref.edit();
            editor.putString(key, base64String);
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // read right afterwards in this process already sees the new value.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

       /*
        * String值
        */

    public static void putString2(String key, String value) {
        MyApplication.getContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }

    public static String getString2(String key) {
        // Returns null when the key is absent.
        return MyApplication.getContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
                .getString(key, null);
    }

        /*
        * Int值
        */

    public static void putInt2(String key, int value) {

        MyApplication.getContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE).edit()
                .putInt(key, value).apply();
    }

    public static int getInt2(String key) {
        // Returns 0 for a missing key, so a stored 0 cannot be told apart from no value; the long
        // and boolean getters behave the same way, with 0 and false.
        return MyApplication.getContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
                .getInt(key, 0);
    }

        /*
        * long值
        */

    public static void putLong2(String key, long value) {
        MyApplication.getContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE).edit()
                .putLong(key, value).apply();
    }

    public static long getLong2(String key) {
        return MyApplication.getContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
                .getLong(key, 0);
    }


        /*
        * Boolean值
        */

    public static void putBoolean2(String key, boolean value) {
        MyApplication.getContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE).edit()
                .putBoolean(key, value).apply();
    }

    public static boolean getBoolean2(String key) {
        return MyApplication.getContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
                .getBoolean(key, false);
    }

        /*
                * clear所有值,慎用
                */

    public static void clear2() {
        // Removes every key in this file, including any object saved by putObject.
        MyApplication.getContext().getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE).edit()
                .clear().apply();
    }

}
