/*
 * Checks the rules the screens rely on, each paired with a bad input: the config SplashActivity
 * loads, the language saved in PrefManager and its effect on strings and layout direction, and the
 * Validation checks with UiUtils.checkFirstNumber. It also covers the digit and date conversions
 * in UiUtils and TimeHelper. TestServer.start is called before the splash screen so the server URL
 * property is set before WebService is touched.
 */
package ir.prirarel.iranplastproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import ir.prirarel.iranplastproject.Config;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.TestServer;
import ir.prirarel.iranplastproject.views.splash.SplashActivity;
import ir.prirarel.iranplastproject.web_service.WebService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the screens rest on: the shipped config, the form checks and the number and date
 * conversions, each with a wrong input.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void splashReadsTheShippedConfig() {
        TestServer.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Config config = Config.getInstance();
        assertEquals(10, config.getPageSize());
        assertEquals(5, config.getPageSizeHome());
        // Paths are files of the app's server, links stay as they are.
        assertEquals(WebService.serverUrl.replace("/api/", "/files/purple.png"), config.getPosterPath());
        assertTrue(config.getTizer().endsWith("/files/teaser.mp4"));
        assertTrue(config.getBannerLink().startsWith("https://"));
        assertTrue(Long.valueOf(config.getDeadLine()) > 1700000000000L);

        // This JSON is cut off mid-value. Config.init does not throw; it leaves the defaults, so
        // pageSize reads 0 even though it appears in the text, and posterPath is null.
        Config.init("{\"pageSize\": 10,\"posterPath\": ");
        assertEquals(0, Config.getInstance().getPageSize());
        assertNull(Config.getInstance().getPosterPath());
    }

    @Test
    public void screensShowTheSavedLanguage() {
        // The first launch shows the default language. Only activities built after
        // setLanguage("en") pick up the English strings and the left-to-right layout.
        assertEquals("همه", Robolectric.buildActivity(SplashActivity.class).setup().get().getString(R.string.all));
        PrefManager.getInstance(context).setLanguage("en");
        SplashActivity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("All", screen.getString(R.string.all));
        assertEquals(View.LAYOUT_DIRECTION_LTR, screen.getWindow().getDecorView().getLayoutDirection());
        assertTrue(LanguageUtils.getInstance().isLTR(context));
    }

    @Test
    public void formChecks() {
        assertTrue(Validation.validateName("سارا احمدی"));
        assertFalse(Validation.validateName("Ali2"));
        // The phone check accepts Persian digits with a leading zero. The same number without the
        // leading zero is rejected.
        assertTrue(Validation.validatePhone("۰۹۱۲۳۴۵۶۷۸۹"));
        assertFalse(Validation.validatePhone("9123456789"));
        assertTrue(Validation.validateEmail("demo@example.com"));
        assertFalse(Validation.validateEmail("demo@"));
        assertTrue(Validation.validateString("x"));
        assertFalse(Validation.validateString("  "));

        EditText mobile = new EditText(context);
        // checkFirstNumber adds a missing leading zero, so "912" becomes "0912".
        mobile.setText("912");
        UiUtils.checkFirstNumber(mobile);
        assertEquals("0912", mobile.getText().toString());
    }

    @Test
    public void numbersAndDatesFollowTheLanguage() {
        // While Persian is the language, a date-time is converted to a Persian calendar date and
        // convertNum then turns its digits into Persian digits.
        assertEquals("۱۴۰۳/۰۷/۳۰", UiUtils.convertNum(context, TimeHelper.convertDateTimeToPersianDate("2024-10-21T10:00:00", false)));
        assertEquals("1402/12/29", TimeHelper.convertDateTimeToPersianDate("2024-03-19", false));
        // Passing true keeps the Gregorian date with slashes. An impossible month (13) is returned
        // unchanged rather than raising an error.
        assertEquals("2024/03/19", TimeHelper.convertDateTimeToPersianDate("2024-03-19", true));
        assertEquals("2024-13-01", TimeHelper.convertDateTimeToPersianDate("2024-13-01", false));
        // A null input gives an empty string.
        assertEquals("", UiUtils.convertNum(context, null));
        // NumberToEn turns both Persian and Arabic-Indic digit forms into ASCII anywhere in a
        // string, including inside JSON text.
        assertEquals("{\"n\":\"123\"}", UiUtils.NumberToEn("{\"n\":\"۱۲٣\"}"));

        PrefManager.getInstance(context).setLanguage("en");
        // Once English is saved, convertNum leaves digits as they are.
        assertEquals("a1", UiUtils.convertNum(context, "a1"));
    }
}
