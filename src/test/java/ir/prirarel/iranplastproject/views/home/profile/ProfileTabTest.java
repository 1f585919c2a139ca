/*
 * Tests run HomeActivity's profile tab against TestServer. Before each test they register a fresh
 * user and store its token and user id in PrefManager, and they check both the screens and the
 * server's stored profile through api(). Helpers open the profile tab, waiting until the shown
 * name starts with the registered full name. Other helpers open complete info, read the container
 * fragment, open bottom sheets by tag and pick rows in them, and build a UCropActivity from
 * HomeActivity's crop intent so its result can be handed back. Photo, form and language flows
 * finish asynchronously, so each ends with waitUntil on a PrefManager value, a server field or a
 * view state.
 */
package ir.prirarel.iranplastproject.views.home.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ActivityScenario;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCropActivity;

import ir.prirarel.iranplastproject.Config;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.TestServer;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.model.News;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.utils.UploadImgUtils.UtilsGetImg;
import ir.prirarel.iranplastproject.views.ScreenTestBase;
import ir.prirarel.iranplastproject.views.home.HomeActivity;
import ir.prirarel.iranplastproject.views.home.bookmark.BookmarkFragment;
import ir.prirarel.iranplastproject.views.home.profile.CompletedInfo.CompletedInfoFragment;
import ir.prirarel.iranplastproject.views.home.profile.detail.ProfileFragment;
import ir.prirarel.iranplastproject.views.home.profile.like.LikeFragment;
import ir.prirarel.iranplastproject.views.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The profile tab as HomeActivity opens it, for a user signed up on the server stand-in and signed
 * in as the login does (token and user id in PrefManager), and what opens from it.
 */
public class ProfileTabTest extends ScreenTestBase {

    /**
     * Base URL from TestServer.start(). api() and the picture URL check are built on it.
     */
    private String base;
    /**
     * The user's token from identity/token, sent as the bearer in later api() calls.
     */
    private String token;
    private HomeActivity home;

    @Before
    public void signIn() throws IOException {
        base = TestServer.start();
        // HomeActivity is launched directly here, without the splash, so the config asset is read
        // into Config by hand.
        try (InputStream in = app.getAssets().open("config")) {
            Config.init(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // A name built from nanoTime gives each test a new account, so registering does not clash
        // with users left by earlier tests.
        String userName = "u" + System.nanoTime();
        api("POST", "identity/user/register", "{\"userName\":\"" + userName + "\",\"password\":\"Pass1234\","
                + "\"confirmPassword\":\"Pass1234\",\"fullName\":\"Sara Test\",\"email\":\"sara@example.com\"}");
        // The login reply's data holds the token and the user id.
        JsonObject login = api("POST", "identity/token", "{\"userName\":\"" + userName + "\",\"password\":\"Pass1234\"}");
        token = login.get("token").getAsString();
        // The app reads these two values from PrefManager for its own requests.
        PrefManager.getInstance(app).setToken(token);
        PrefManager.getInstance(app).setUserId(login.get("userId").getAsString());
    }

    @Test
    public void profileShowsTheServersUserAndStoresIt() throws IOException {
        // Sets the company to Acme and city and province ids to 1 on the server before opening.
        // The city name the server returns must end up in PrefManager's user.
        api("PUT", "identity/account/UpdateProfile", "{\"fullName\":\"Sara Test\",\"companyName\":\"Acme\",\"cityId\":1,\"provinceId\":1}");
        openProfile();
        assertEquals("Acme", text(R.id.txt_company));
        assertEquals("تهران", PrefManager.getInstance(app).getUser().getCity().getName());
    }

    @Test
    public void photoPickedOrTakenIsCroppedUploadedAndShownAndDeleteClearsIt() throws IOException {
        openProfile();
        // The gallery action starts an ACTION_OPEN_DOCUMENT picker.
        sheetAction(R.id.btn_get_from_galley);
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // The pick result points to a real 40x20 PNG written in the cache folder.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(new File(app.getCacheDir(), "picked.png")))));
        // A new user has no picture yet, so the upload is awaited until the URL differs from "".
        String picked = cropAndUpload("");
        assertEquals(picked, profileOnServer().get("pictureUrl").getAsString());
        ImageView picture = home.findViewById(R.id.img_profile);
        waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable);

        // Camera permission is granted first, so the take-photo action goes on to the capture
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        sheetAction(R.id.btn_take_photo);
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The test writes the PNG itself at UtilsGetImg's current photo path. The camera result
        // carries no data, so the image is read from that path.
        image(new File(Uri.parse(UtilsGetImg.getCurrentPhotoPath()).getPath()));
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null);
        // Passing the first URL as before makes the wait end only when the taken photo's upload
        // replaces it.
        String taken = cropAndUpload(picked);
        assertEquals(taken, profileOnServer().get("pictureUrl").getAsString());

        // Delete sets the picture URL to "" both in PrefManager and on the server, and the image
        // view loses its bitmap.
        sheetAction(R.id.btn_delete);
        waitUntil(() -> PrefManager.getInstance(app).getUser().getPictureUrl().isEmpty());
        assertEquals("", profileOnServer().get("pictureUrl").getAsString());
        waitUntil(() -> !(picture.getDrawable() instanceof BitmapDrawable));
    }

    @Test
    public void aPickedImageThatCannotBeTakenInShowsItsToast() {
        openProfile();
        sheetAction(R.id.btn_get_from_galley);
        Intent pick = shadowOf(home).getNextStartedActivity();
        // The crop's output file cannot be made once the cache folder is gone.
        delete(app.getCacheDir());
        // With the cache folder deleted, the selected image cannot be taken in and the error toast
        // shows.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(home.getString(R.string.tst_err_catch_select_photo), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void completeInfoSendsTheFormAndTheProfileShowsIt() throws IOException {
        openProfile();
        openCompleteInfo();
        assertEquals("sara@example.com", text(R.id.edt_email));
        ((TextView) home.findViewById(R.id.edt_full_name)).setText("Sara Tester");
        ((TextView) home.findViewById(R.id.edt_mobile)).setText("09121234567");
        // Province and city are picked from sheets tagged "city". The server must then hold
        // province id 2 and city id 4.
        pick(R.id.txt_province, "city", "اصفهان");
        pick(R.id.txt_city, "city", "کاشان");
        pick(R.id.txt_education, "education", home.getString(R.string.master));
        home.findViewById(R.id.btn_accept).performClick();
        // Accept returns to the profile, which shows the new name once the server has answered.
        waitUntil(() -> shown() instanceof ProfileFragment && "Sara Tester".equals(text(R.id.txt_name)));

        JsonObject user = profileOnServer();
        // getAsString accepts a JSON number, so a stored 2 compares equal to "2".
        assertEquals("2", user.get("provinceId").getAsString());
        assertEquals("4", user.get("cityId").getAsString());
        assertEquals("09121234567", user.get("phoneNumber").getAsString());
        assertEquals(home.getString(R.string.master), user.get("education").getAsString());
    }

    @Test
    public void anotherProvinceSendsNoCityOfTheOldOne() throws IOException {
        api("PUT", "identity/account/UpdateProfile", "{\"fullName\":\"Sara Test\",\"email\":\"sara@example.com\",\"phoneNumber\":\"09121234567\",\"cityId\":1,\"provinceId\":1}");
        openProfile();
        openCompleteInfo();
        // The city field starts filled from the profile's city id 1.
        assertEquals("تهران", text(R.id.txt_city));
        pick(R.id.txt_province, "city", "اصفهان");
        // Picking another province empties the city field.
        assertEquals("", text(R.id.txt_city));
        home.findViewById(R.id.btn_accept).performClick();
        waitUntil(() -> shown() instanceof ProfileFragment);

        JsonObject user = profileOnServer();
        assertEquals("2", user.get("provinceId").getAsString());
        // The saved profile has no "city" key after the province change.
        assertFalse(user.has("city"));
    }

    @Test
    public void completeInfoRefusesEachWrongFieldAndTheCityBeforeTheProvince() throws IOException {
        openProfile();
        openCompleteInfo();
        // Tapping the city before any province is refused with a toast.
        home.findViewById(R.id.txt_city).performClick();
        assertEquals("لطفا استان را انتخاب کنید", ShadowToast.getTextOfLatestToast());

        int[] fields = {R.id.edt_full_name, R.id.edt_mobile, R.id.edt_email};
        String[] wrong = {"", "0912", "sara@"};
        // Each round refills all three fields with valid values and then breaks one: an empty
        // name, a 4-digit mobile, or an email with no domain.
        for (int i = 0; i < fields.length; i++) {
            ((TextView) home.findViewById(R.id.edt_full_name)).setText("Sara Tester");
            ((TextView) home.findViewById(R.id.edt_mobile)).setText("09121234567");
            ((TextView) home.findViewById(R.id.edt_email)).setText("sara@example.com");
            ((TextView) home.findViewById(fields[i])).setText(wrong[i]);
            ShadowToast.reset();
            home.findViewById(R.id.btn_accept).performClick();
            settle();
            // wrong[i] is the assertion message, so a failure names the round.
            assertEquals(wrong[i], home.getString(R.string.pls_completed_data), ShadowToast.getTextOfLatestToast());
            assertTrue(shown() instanceof CompletedInfoFragment);
        }
        // The server's full name is unchanged, so no refused form was sent.
        assertEquals("Sara Test", profileOnServer().get("fullName").getAsString());
    }

    @Test
    public void languageSheetSwitchesToEnglishOnTheProfileTab() throws IOException {
        api("PUT", "identity/account/UpdateProfile", "{\"fullName\":\"Sara Test\",\"cityId\":1,\"provinceId\":1}");
        // The language change can replace the activity, so home is taken again from the scenario
        // after the switch.
        try (ActivityScenario<HomeActivity> scenario = ActivityScenario.launch(HomeActivity.class)) {
            scenario.onActivity(activity -> home = activity);
            openProfileTab();
            home.findViewById(R.id.btn_change_lang).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            sheet("language").getDialog().findViewById(R.id.btn_english).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            scenario.onActivity(activity -> home = activity);

            // English is stored, the profile tab is still the one shown, and its labels are in
            // English.
            assertEquals("en", PrefManager.getInstance(app).getLanguage());
            assertTrue(shown() instanceof ProfileFragment);
            assertEquals("Log out", text(R.id.btn_exit));
            // The profile is asked for again, in English.
            waitUntil(() -> "Tehran".equals(PrefManager.getInstance(app).getUser().getCity().getName()));
        }
    }

    @Test
    public void likesListsTheLikedItemsAndBackReturnsToTheProfile() {
        // Two local news rows, only the first liked. The likes list must show that one and not the
        // other.
        NewsDBOperations.getInstance().insert(news("n91", "Liked news", true));
        NewsDBOperations.getInstance().insert(news("n92", "Other news", false));
        openProfile();
        home.findViewById(R.id.btn_likes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof LikeFragment);
        // The bottom bar is hidden while the likes list is shown, and back restores it with the
        // profile.
        assertEquals(View.GONE, home.findViewById(R.id.nav_view).getVisibility());
        RecyclerView likes = home.findViewById(R.id.like_list);
        waitUntil(() -> shownTexts(likes).contains("Liked news"));
        assertFalse(shownTexts(likes).contains("Other news"));

        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof ProfileFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.nav_view).getVisibility());
    }

    @Test
    public void profileButtonsOpenBookmarksToastShareAndExit() {
        openProfile();
        home.findViewById(R.id.btn_messages).performClick();
        assertEquals(home.getString(R.string.prepairing), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        home.findViewById(R.id.btn_notifications).performClick();
        assertEquals(home.getString(R.string.prepairing), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof ProfileFragment);

        home.findViewById(R.id.btn_invite_friends).performClick();
        // The invite chooser's wrapped intent carries the app link as its text.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://expo-site.example/app", share.getStringExtra(Intent.EXTRA_TEXT));

        // The bookmarks button switches tab and also selects the bookmark item in the bottom bar.
        home.findViewById(R.id.btn_bookmarks).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof BookmarkFragment);
        assertEquals(R.id.navigation_bookmark, ((BottomNavigationView) home.findViewById(R.id.nav_view)).getSelectedItemId());

        // The profile tab is reopened because the exit button is on it.
        openProfileTab();
        home.findViewById(R.id.btn_exit).performClick();
        // Exit clears the token to "", starts the login screen and finishes the activity.
        assertEquals("", PrefManager.getInstance(app).getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    private void openProfile() {
        // Launched directly, without the splash. Config and the token were set in signIn.
        home = launch(HomeActivity.class);
        openProfileTab();
    }

    private void openProfileTab() {
        home.findViewById(R.id.navigation_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The name starting with the registered full name shows that the server's profile has
        // arrived.
        waitUntil(() -> shown() instanceof ProfileFragment && text(R.id.txt_name).startsWith("Sara Test"));
    }

    private void openCompleteInfo() {
        home.findViewById(R.id.btn_completed_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof CompletedInfoFragment);
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private DialogFragment sheet(String tag) {
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Opens the photo sheet, tagged "select photo", from the profile image button and taps the
     * given action in its dialog.
     */
    private void sheetAction(int id) {
        home.findViewById(R.id.img_get_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet("select photo").getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a picker sheet by its field and taps the row with the name, once the rows are there. */
    private void pick(int field, String tag, String name) {
        home.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker sheet's root view is its RecyclerView.
        RecyclerView list = (RecyclerView) sheet(tag).getView();
        // The rows load asynchronously, so the test waits for the name to appear.
        waitUntil(() -> shownTexts(list).contains(name));
        // Only laid-out children are searched. If none matches, the test fails with the name.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) list.getChildAt(i)).getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(name, text(field));
                return;
            }
        fail(name);
    }

    /** Runs the crop screen HomeActivity opened and hands its result back; returns the new picture. */
    private String cropAndUpload(String before) {
        // The crop screen is the next activity HomeActivity started after the image came back.
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        ((ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        // The tap on the first view inside the content root's first child must finish the crop
        // with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // The crop result is handed back to HomeActivity, which uploads the image and updates the
        // stored user.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // Waits until the stored picture URL differs from before.
        waitUntil(() -> !PrefManager.getInstance(app).getUser().getPictureUrl().equals(before));
        String picture = PrefManager.getInstance(app).getUser().getPictureUrl();
        // The new picture must be served under base + "/files/". The URL is the failure message.
        assertTrue(picture, picture.startsWith(base + "/files/"));
        return picture;
    }

    private File image(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes a 40x20 ARGB bitmap as PNG. PNG is lossless, so the quality argument of 100
            // has no effect.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void delete(File file) {
        // listFiles gives null for a plain file, which ends the recursion. Children are deleted
        // first, because File.delete fails on a folder that is not empty.
        File[] children = file.listFiles();
        if (children != null)
            for (File child : children)
                delete(child);
        file.delete();
    }

    private News news(String id, String title, boolean like) {
        News news = new News();
        news.setId(id);
        news.setTitle(title);
        news.setLike(like);
        return news;
    }

    private JsonObject profileOnServer() throws IOException {
        return api("GET", "identity/account/GetProfile", null);
    }

    /** A call to the server stand-in as the app makes it; returns the reply's data. */
    private JsonObject api(String method, String path, String body) throws IOException {
        // Every path is resolved under base + "/api/".
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/api/" + path).openConnection();
        connection.setRequestMethod(method);
        // Sends the token field as a bearer token, as the app's own calls do.
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // Only calls with a body send one, as UTF-8 JSON. GET calls pass null.
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a failed call fails the test with an
        // IOException.
        try (InputStream in = connection.getInputStream()) {
            // The reply is parsed as JSON, and only its "data" object is returned.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
