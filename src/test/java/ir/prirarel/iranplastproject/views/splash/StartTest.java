/*
 * Drives the launch flow. The splash waits five seconds and then opens login when no token is
 * stored, or home when one is. Its site button opens a web page, and back during the wait starts
 * nothing. openLogin relaunches the splash's next intent, and the later tests check login success
 * and refusal and sign-up through a form in nav_host_fragment.
 */
package ir.prirarel.iranplastproject.views.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.views.ScreenTestBase;
import ir.prirarel.iranplastproject.views.home.HomeActivity;
import ir.prirarel.iranplastproject.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The launcher's splash, its route to login or home, and login and sign-up against the server
 * stand-in.
 */
public class StartTest extends ScreenTestBase {

    /**
     * Returns null when nothing was started since the last read, because Robolectric consumes each
     * recorded intent as it is read.
     */
    private Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Advances the main looper's clock by the given seconds, running delayed posts due within it,
     * so the splash timer passes without real waiting.
     */
    private void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The launcher's splash with no token stored, and the login screen it opens. */
    private LoginActivity openLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        wait(5);
        return launch(LoginActivity.class, next(splash));
    }

    private void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void splashRoutesToLoginWithoutTokenAndToHomeWithOne() {
        SplashActivity splash = launch(SplashActivity.class);
        // Nothing is started after four seconds and the login intent appears after one more, so
        // the splash delay is more than four seconds and at most five.
        wait(4);
        assertNull(next(splash));
        wait(1);
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // With a token stored, a fresh splash routes to home after the same five seconds.
        PrefManager.getInstance(app).setToken("a-token");
        splash = launch(SplashActivity.class);
        wait(5);
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void siteButtonOpensTheSite() {
        SplashActivity splash = launch(SplashActivity.class);
        splash.findViewById(R.id.btn_site_name).performClick();
        Intent site = next(splash);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("https://expo-site.example/"), site.getData());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        SplashActivity splash = launch(SplashActivity.class);
        // Back is pressed before the delay ends, and six seconds, longer than the delay, still
        // start nothing.
        splash.onBackPressed();
        wait(6);
        assertNull(next(splash));
    }

    @Test
    public void loginOpensHomeAndKeepsTokenAndUserId() {
        LoginActivity login = openLogin();
        type(login.getWindow().getDecorView(), R.id.edt_username, "demo");
        type(login.getWindow().getDecorView(), R.id.edt_password, "Demo1234");
        login.findViewById(R.id.btn_login).performClick();
        // Login completes asynchronously, so the test waits for the screen to finish before
        // reading the home intent, the stored token and the user id u1.
        waitUntil(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
        assertFalse(PrefManager.getInstance(app).getToken().isEmpty());
        assertEquals("u1", PrefManager.getInstance(app).getUserId());
    }

    @Test
    public void loginIsRefusedWithItsReason() {
        LoginActivity login = openLogin();
        View form = login.getWindow().getDecorView();
        type(form, R.id.edt_username, "demo");
        login.findViewById(R.id.btn_login).performClick();
        // With the password empty, the form is refused immediately, with no wait.
        assertEquals(login.getString(R.string.pls_completed_data), ShadowToast.getTextOfLatestToast());

        type(form, R.id.edt_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "Wrong user name or password".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal is awaited through the server's message, then settle() runs before checking
        // that the screen stays open, nothing is started and no token is stored.
        settle();
        assertFalse(login.isFinishing());
        assertNull(next(login));
        assertEquals("", PrefManager.getInstance(app).getToken());
    }

    @Test
    public void signUpMakesAUserWhoCanLogIn() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.btn_sign_up).performClick();
        // Idling the main looper lets the sign-up fragment be added before its fields are looked
        // up inside nav_host_fragment.
        shadowOf(Looper.getMainLooper()).idle();
        View form = login.findViewById(R.id.nav_host_fragment);
        type(form, R.id.edt_username, "newcomer");
        type(form, R.id.edt_full_name, "Ali Rezaei");
        type(form, R.id.edt_email, "ali@example.com");
        type(form, R.id.edt_password, "Secret12");
        type(form, R.id.edt_repeat_password, "Secret12");
        form.findViewById(R.id.btn_register).performClick();
        // Sign-up is finished once no fragment remains in nav_host_fragment, which leaves the
        // login form showing.
        waitUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) == null);

        // Back on the login form with the new user name in it.
        assertEquals("newcomer", ((EditText) login.findViewById(R.id.edt_username)).getText().toString());
        type(login.getWindow().getDecorView(), R.id.edt_password, "Secret12");
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), next(login).getComponent().getClassName());
    }

    @Test
    public void signUpWithATakenUserNameIsTold() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.btn_sign_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = login.findViewById(R.id.nav_host_fragment);
        type(form, R.id.edt_username, "demo");
        type(form, R.id.edt_full_name, "Someone Else");
        type(form, R.id.edt_email, "else@example.com");
        type(form, R.id.edt_password, "Other123");
        type(form, R.id.edt_repeat_password, "Other123");
        form.findViewById(R.id.btn_register).performClick();
        // A taken user name shows the sign_up_before toast and leaves the sign-up fragment in
        // place.
        waitUntil(() -> login.getString(R.string.sign_up_before).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) != null);
    }
}
