/*
 * Chooses the main screen from the static pos, which callers set before starting this activity. A
 * value of 4 leaves for the store page. Values 1 to 3 put the offers, video or wallet fragment
 * into the frame. Any other value, including the default 0, shows home.
 */
package com.welnezo.Activty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;

import com.welnezo.Frag.HomeFrag;
import com.welnezo.Frag.My_WalletFrag;
import com.welnezo.Frag.OfferFrag;
import com.welnezo.Frag.WatchVideoFrag;
import com.welnezo.R;

/**
 * Main screen. Shows the section that pos names: 0 home, 1 offers, 2 watch video, 3 earn
 * (wallet); 4 opens the app's store page and closes again.
 */
public class MainAct extends FragmentActivity {

    /**
     * Static, so it keeps the last value across launches until a caller sets it again.
     */
    public static int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pos == 4) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            finish();
            // Without this return, the finished activity would still inflate its layout and commit
            // a fragment.
            return;
        }
        setContentView(R.layout.main);
        Fragment fragment;
        if (pos == 1) {
            fragment = new OfferFrag();
        } else if (pos == 2) {
            fragment = new WatchVideoFrag();
        } else if (pos == 3) {
            fragment = new My_WalletFrag();
        } else {
            fragment = new HomeFrag();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
}
