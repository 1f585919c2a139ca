package ir.prirarel.iranplastproject.utils;

import android.content.Context;

/**
 * The direction of the saved language: English is left to right, Persian right to left.
 */
public class LanguageUtils {

    private static final LanguageUtils instance = new LanguageUtils();

    public static LanguageUtils getInstance() {
        return instance;
    }

    public boolean isLTR(Context context) {
        return !PrefManager.getInstance(context).getLanguage().equals("fa");
    }
}
