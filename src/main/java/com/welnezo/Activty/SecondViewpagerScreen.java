/*
 * Shows the intro images in a pager, one page per entry of img, above a form. Tapping start checks
 * that both fields have text after trimming. It then saves them under nameKey and emailKey in the
 * private MyPrefs file, opens MainAct and closes itself.
 */
package com.welnezo.Activty;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.welnezo.Adapter.SlidingImage_Adapter;
import com.welnezo.Model.HomeModel;
import com.welnezo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Intro screen: a pager of intro images, then name and email, which ScreenActivity reads from
 * "MyPrefs" to skip this screen next time.
 */
public class SecondViewpagerScreen extends Activity {

    /**
     * Page order follows this array, and each entry is wrapped in a HomeModel before it reaches
     * the adapter.
     */
    public static int[] img = {R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3};
    private EditText edt_name, edt_email;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondviewpager);

        List<HomeModel> pages = new ArrayList<>();
        for (int image : img) {
            pages.add(new HomeModel(image));
        }
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new SlidingImage_Adapter(this, pages));

        edt_name = findViewById(R.id.edt_name);
        edt_email = findViewById(R.id.edt_email);
        Button btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = edt_name.getText().toString().trim();
                String email = edt_email.getText().toString().trim();
                // Trimming first means a field of only spaces counts as empty, so a lone space
                // gets the toast and leaves the preferences untouched.
                if (name.equals("") || email.equals("")) {
                    Toast.makeText(SecondViewpagerScreen.this, "Enter your name and email", Toast.LENGTH_SHORT).show();
                    return;
                }
                sharedpreferences = getSharedPreferences("MyPrefs", MODE_PRIVATE);
                // commit writes synchronously, so the values are stored before MainAct starts and
                // before a later splash reads them.
                sharedpreferences.edit().putString("nameKey", name).putString("emailKey", email).commit();
                startActivity(new Intent(SecondViewpagerScreen.this, MainAct.class));
                // finish takes the intro off the back stack, so back from MainAct does not return
                // to the form.
                finish();
            }
        });
    }
}
