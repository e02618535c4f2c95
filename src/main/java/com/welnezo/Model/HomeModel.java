/*
 * Holds the values for one list row, with three constructors that each fill a different group of
 * fields: username, userimage and money; thumbnail, App_Name, Icon and Link; secondvw_img alone;
 * or name, rupees and thumbnail. Fields a constructor leaves out stay null for strings and 0 for
 * ints, so callers must read only the getters that match how the object was built.
 */
package com.welnezo.Model;

public class HomeModel {

    /**
     * Only name, username, userimage, rupees and thumbnail have setters; App_Name, Icon, Link,
     * money and secondvw_img can change only through a constructor.
     */
    private String name,username,userimage,App_Name,Icon,Link,money;
    private int thumbnail,rupees,secondvw_img;
    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

    public String getUsername() {
        return username;
    }

    public String getUserimage() {
        return userimage;
    }

    public String getMoney() {
        return money;
    }

    public HomeModel(String username, String userimage,String money) {
        this.username = username;
        this.money= money;
        this.userimage = userimage;
    }
    public String getApp_Name() {
        return App_Name;
    }

    public String getIcon() {
        return Icon;
    }



    public String getLink() {
        return Link;
    }

    /**
     * For example, an object built this way returns null from getName() and getMoney() and 0 from
     * getrupes().
     */
    public HomeModel(int thumbnail,String App_Name,String Icon,String Link) {
        this.thumbnail = thumbnail;
        this.App_Name = App_Name;
        this.Icon = Icon;
        this.Link = Link;
    }

    public HomeModel(int secondvw_img) {
        this.secondvw_img = secondvw_img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getrupes and setrupes read and write rupees, the same field the (name, rupees,
     * thumbnail) constructor sets.
     */
    public int getrupes() {
        return rupees;
    }
    public int getsecondvw_img() {
        return secondvw_img;
    }

    public void setrupes(int rupees) {
        this.rupees = rupees;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(int thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * thumbnail is also set by the four-argument constructor, so getThumbnail works for objects
     * built either way.
     */
    public HomeModel(String name, int rupees, int thumbnail) {
        this.name = name;
        this.rupees = rupees;

        this.thumbnail = thumbnail;
    }

}
