/*
 * Shows the splash layout and reads a saved name and email from the "MyPrefs" preferences. After a
 * fixed delay it opens SecondViewpagerScreen when both values are empty, otherwise MainAct, then
 * closes itself.
 */
package com.welnezo.Activty;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;

import com.welnezo.R;

public class ScreenActivity extends Activity {

    /**
     * Delay in milliseconds, so 3000 means navigation happens three seconds after onCreate.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private EditText ed1, ed2;
    SharedPreferences sharedpreferences;
    String strname = "", stremail = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runs before the delayed check so strname and stremail hold stored values; missing keys
        // leave the "" defaults.
        Get();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Only when both are empty; a stored name or email alone is enough to go to
                // MainAct.
                if (strname.equals("") && stremail.equals("")) {
                    Intent mainIntent = new Intent(ScreenActivity.this,
                            SecondViewpagerScreen.class);
                    startActivity(mainIntent);
                } else {
                    Intent mainIntent = new Intent(ScreenActivity.this
                            , MainAct.class);
                    startActivity(mainIntent);
                }
                // Removes the splash from the back stack so Back does not return to it.
                finish();

            }
        }, SPLASH_TIME_OUT);
    }

    public void Get() {
        sharedpreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        if (sharedpreferences.contains("nameKey")) {
            strname = sharedpreferences.getString("nameKey", "");
        }
        if (sharedpreferences.contains("emailKey")) {
            stremail = sharedpreferences.getString("emailKey", "");
        }

    }
}
