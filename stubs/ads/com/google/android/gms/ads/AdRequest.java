package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request: it carries nothing, since no ad network is asked.
 */
public class AdRequest {

    private AdRequest() {
    }

    /**
     * Unlike the library's Builder, no keywords can be set.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
