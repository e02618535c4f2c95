/*
 * Holds one parsed video as four strings, set once by the constructor and read back through
 * getters. VideoActivity builds it from a JSON object and plays the file name.
 */
package com.welnezo.Model;

/**
 * One video from the media host: its category, subcategory, thumbnail file name and video file
 * name, read from the JSON keys video_category, video_subcategory, video_image and video_file.
 */
public class videoListGetSet {
    String video_category, video_subcategory, video_image, video_file;

    /**
     * The argument order matches the order in which VideoActivity reads the keys. Swapping two
     * arguments would mislabel rows without any error.
     */
    public videoListGetSet(String video_category, String video_subcategory, String video_image, String video_file) {
        this.video_category = video_category;
        this.video_subcategory = video_subcategory;
        this.video_image = video_image;
        this.video_file = video_file;
    }

    public String getVideo_category() {
        return video_category;
    }

    public String getVideo_subcategory() {
        return video_subcategory;
    }

    public String getVideoImage() {
        return video_image;
    }

    public String getVideo_file() {
        return video_file;
    }
}
