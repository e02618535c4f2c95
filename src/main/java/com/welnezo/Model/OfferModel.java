/*
 * Carries an int image with an ad name and ad price for one offer entry, set in the constructor
 * and read through getters.
 */
package com.welnezo.Model;

public class OfferModel {
    String adname,adprice;
    int image;
    public OfferModel(int image,String adname, String adprice){
        this.adname = adname;
        this.adprice = adprice;
        this.image = image;
    }

    public String getAdname() {
        return adname;
    }

    public String getAdprice() {
        return adprice;
    }

    public int getImage() {
        return image;
    }



}
