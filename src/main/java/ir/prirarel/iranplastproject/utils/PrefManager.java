/*
 * Wraps the private SharedPreferences file "iran_plast" behind one process-wide instance tied to
 * the application context. Plain values (token, user id, language and the change flag) are read
 * straight from preferences with defaults. The User is parsed from JSON once and cached in memory
 * until setUser replaces it. Writes use apply, so they update the in-memory preferences at once
 * and reach disk later.
 */
package ir.prirarel.iranplastproject.utils;

import android.content.Context;
import android.content.SharedPreferences;

import ir.prirarel.iranplastproject.model.User;

/**
 * The app's saved settings and session: token, user id, user, language ("fa" or "en", Persian by
 * default) and the one-shot language-change flag.
 */
public class PrefManager {

    private static final String TOKEN = "token";
    private static final String USER_ID = "userId";
    private static final String USER = "user";
    private static final String LANGUAGE = "language";
    private static final String CHANGE_LANG = "changeLang";

    private static PrefManager instance;
    private final Context context;
    private final SharedPreferences preferences;
    private User user;

    public static PrefManager getInstance(Context context) {
        // The check compares against the application context, so calls from different activities
        // of one process reuse the same instance, and the instance never holds an activity.
        if (instance == null || instance.context != context.getApplicationContext())
            instance = new PrefManager(context.getApplicationContext());
        return instance;
    }

    private PrefManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("iran_plast", Context.MODE_PRIVATE);
    }

    public String getToken() {
        // Returns "" when no token has been saved.
        return preferences.getString(TOKEN, "");
    }

    public void setToken(String token) {
        preferences.edit().putString(TOKEN, token).apply();
    }

    public String getUserId() {
        return preferences.getString(USER_ID, "");
    }

    public void setUserId(String userId) {
        preferences.edit().putString(USER_ID, userId).apply();
    }

    /**
     * The stored user, never null. The same object is returned until setUser, so edits to it are
     * seen by the next screens.
     */
    public User getUser() {
        if (user == null) {
            // With nothing stored, the JSON is "{}", which Gson turns into a User whose fields are
            // all null, so the result is not null.
            user = GsonBuilder.getInstance().fromJson(preferences.getString(USER, "{}"), User.class);
        }
        return user;
    }

    public void setUser(User user) {
        // The cache is set before the write, so getUser returns this same object immediately.
        this.user = user;
        preferences.edit().putString(USER, GsonBuilder.getInstance().toJson(user)).apply();
    }

    public String getLanguage() {
        return preferences.getString(LANGUAGE, "fa");
    }

    public void setLanguage(String language) {
        preferences.edit().putString(LANGUAGE, language).apply();
    }

    public boolean getChangeLang() {
        return preferences.getBoolean(CHANGE_LANG, false);
    }

    public void setChangeLang(boolean changeLang) {
        preferences.edit().putBoolean(CHANGE_LANG, changeLang).apply();
    }
}
