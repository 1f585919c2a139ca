/*
 * Shows the splash screen, loads configuration from a bundled asset, and initializes the database
 * and its operation singletons. After a fixed delay it opens either the login or the home screen,
 * depending on the stored token. onCreate runs these steps in order, so config and database setup
 * finish before the delayed navigation is scheduled.
 */
package ir.prirarel.iranplastproject.views.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import ir.prirarel.iranplastproject.Config;
import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.databasse.IranPlastDatabase;
import ir.prirarel.iranplastproject.databasse.dbOperations.FilesDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.InstructionDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.NewsDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.PictureDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.SessionDBOperations;
import ir.prirarel.iranplastproject.databasse.dbOperations.VideoDBOperations;
import ir.prirarel.iranplastproject.databinding.ActivitySplashBinding;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.home.HomeActivity;
import ir.prirarel.iranplastproject.views.login.LoginActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SplashActivity extends ParentActivity {

    private ActivitySplashBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivitySplashBinding.inflate(getLayoutInflater())).getRoot());

        initConfigs();
        initDb();
        listener();
        goToActivity();
    }

    private void initConfigs() {
        try {
            // If opening the asset throws, the exception is printed and Config.init is not called.
            Config.init(getConfig(getAssets().open("config")));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initDb() {
        //for database
        IranPlastDatabase.init(getApplicationContext());

        //Init db operations
        VideoDBOperations.init();
        SessionDBOperations.init();
        NewsDBOperations.init();
        InstructionDBOperations.init();
        PictureDBOperations.init();
        FilesDBOperations.init();

    }

    /**
     * Reads the whole stream as text, joining lines with no separator because readLine drops line
     * terminators. Example: lines "a" and "b" give "ab". It returns null on a read error and
     * closes the reader in every case where one was created.
     */
    private String getConfig(InputStream is) {

        BufferedReader reader = null;
        StringBuilder sb = null;
        try {


            reader =
                    new BufferedReader(new InputStreamReader(is));


            // read line by line until end of file
            sb = new StringBuilder();
            String mLine;
            while ((mLine = reader.readLine()) != null) {

                sb.append(mLine);
            }


            return sb.toString();
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }

    }

    private void listener() {
        // The site button opens an external link through UiUtils.
        binding.btnSiteName.setOnClickListener(view -> UiUtils.openLink(SplashActivity.this, "https://expo-site.example/"));
    }

    private void goToActivity() {

        // Handler() with no looper argument binds to the current thread's looper, here the main
        // thread, so navigation runs on the UI thread 5000 ms later.
        new Handler().postDelayed(() -> {
            // A splash closed with back before the delay opens nothing.
            if (isFinishing()) return;
            // An empty stored token opens the login screen; any other value opens home.
            if (PrefManager.getInstance(this).getToken().equals("")) {

                startActivity(new Intent(this, LoginActivity.class));
            } else {
                startActivity(new Intent(this, HomeActivity.class));
            }
            // finish removes the splash from the back stack, so pressing back from the next screen
            // does not return here.
            finish();
        }, 5 * 1000);
    }
}
