/*
 * Provides one shared Gson built with default settings.
 */
package ir.prirarel.iranplastproject.utils;

import com.google.gson.Gson;

/**
 * The app's one Gson.
 */
public class GsonBuilder {

    /**
     * Fully qualified because this class's name hides the library's GsonBuilder.
     */
    private static final Gson gson = new com.google.gson.GsonBuilder().create();

    public static Gson getInstance() {
        return gson;
    }
}
