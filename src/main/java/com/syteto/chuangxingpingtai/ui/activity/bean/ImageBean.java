package com.syteto.chuangxingpingtai.ui.activity.bean;

/** An uploaded photo: the id the server gave it and where it is (local path or URL). */
public class ImageBean {
    private String imageID;
    private String imagePath;

    public ImageBean(String imageID, String imagePath) {
        this.imageID = imageID;
        this.imagePath = imagePath;
    }

    public String getImageID() {
        return imageID;
    }

    public String getImagePath() {
        return imagePath;
    }
}
