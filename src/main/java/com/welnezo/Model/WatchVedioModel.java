/*
 * Pairs an int image with an ad name for one entry, set in the constructor and read back through
 * getters.
 */
package com.welnezo.Model;

public class WatchVedioModel {
    String adname;
    int image;
    public WatchVedioModel(int image,String adname){
        this.adname = adname;
        this.image = image;
    }

    public String getAdname() {
        return adname;
    }


    public int getImage() {
        return image;
    }



}
