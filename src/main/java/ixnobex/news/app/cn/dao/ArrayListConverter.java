/*
 * Converts a list of strings to JSON text and back using Gson.
 */
package ixnobex.news.app.cn.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ArrayListConverter {
    public static List<String> fromString(String value) {
        // The anonymous TypeToken subclass keeps List<String> past type erasure, so Gson builds
        // string elements.
        Type listType = new TypeToken<List<String>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    public static String fromArrayList(List<String> list) {
        return new Gson().toJson(list);
    }
}
