/*
 * Stores and reads values in the app's default SharedPreferences. Objects are Java-serialized,
 * Base64-encoded and kept as strings under their key, and getObject reverses those steps. Booleans
 * and removals go straight through the editor, and each write uses commit(), so it finishes before
 * the method returns.
 */
package com.rentefen.tcp.mobile.op.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

public class PreferenceUtil {

    /**
     * 获取sharedPreferences文件中key对应的Object参数值
     */

    public static Object getObject(Context context, String key) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // A missing key yields an empty string, which decodes to no bytes, so the
        // ObjectInputStream constructor fails with an EOFException and null is returned.
        String wordBase64 = sharedPreferences.getString(key, "");
        // 将base64格式字符串还原成byte数组
        byte[] objBytes = Base64.decode(wordBase64.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
        ObjectInputStream ois = null;
        Object obj = null;
        // Corrupt data or a class that can't be found are also caught silently and give null, so
        // callers can't tell them apart from a missing key.
        try {
            ois = new ObjectInputStream(bais);
            // 将byte数组转换成对象
            obj = ois.readObject();
        } catch (StreamCorruptedException e) {
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
        }

        return obj;
    }

    /**
     * 保存数据到sharedPreferences文件
     */
    public static void putObject(Context context, String key, Object obj) {
        // Objects that aren't Serializable are only logged, so nothing is written and any earlier
        // value under the key stays.
        if (obj instanceof Serializable) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();

            // 创建字节输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                // 创建对象输出流，并封装字节流
                ObjectOutputStream oos = new ObjectOutputStream(baos);
                // 将对象写入字节流
                oos.writeObject(obj);
                // 将字节流编码成base64的字符串
                String base64Str = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
                // The editor is only committed after serialization succeeds, so an IOException
                // leaves the stored value unchanged.
                editor.putString(key, base64Str);
                editor.commit();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.e("SharedPreferencesUtils", "obj must implements Serializable");
        }
    }


    /**
     * 保存boolean值
     */
    public static void putBoolean(Context context, String chkKey, boolean nValue) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(chkKey, nValue);
        editor.commit();


    }

    /**
     * 删除sharedPreferences文件中key对应的值
     */
    public static void removeKey(Context context, String key) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(key);
        editor.commit();

    }


    /**
     * 判断一个key是否为true
     */
    public static boolean getBoolean(Context context, String chkKey, boolean defaultValue) {
        // Returns defaultValue when the key is absent.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(chkKey, defaultValue);

    }
}
