/*
 * Constants for a base media URL, ad-network switches stored as "yes"/"no" strings, and a
 * preferences file name.
 */
package com.welnezo;

public class Config {

    public static final String APLINK = "http://media-host.example/vids/";

    public static final String FBAD_SHOW = "no";
    public static final String ADMOB_SHOW = "yes";



    // Shared preferences file name
    public static final String SHARED_PREF = "ah_firebase";

}
