/*
 * Bundles an int image with the adpoint, adrupee and adget strings for one wallet entry, all set
 * in the constructor and read through getters.
 */
package com.welnezo.Model;

public class WalletModel {
    /**
     * These fields are package-private with no setters, so only the constructor or classes in
     * com.welnezo.Model can assign them.
     */
    String adpoint,adrupee,adget;
    int image;
    public WalletModel(int image,String adpoint, String adrupee, String adget){
        this.adpoint = adpoint;
        this.adrupee = adrupee;
        this.adget = adget;
        this.image = image;
    }


    public String getAdpoint() {
        return adpoint;
    }

    public String getAdrupee() {
        return adrupee;
    }

    public String getAdget() {
        return adget;
    }


    public int getImage() {
        return image;
    }



}
