package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener. The ads stand-in never loads an ad, so none of
 * these callbacks is called.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
