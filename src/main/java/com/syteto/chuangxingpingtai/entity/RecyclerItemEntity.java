package com.syteto.chuangxingpingtai.entity;

import android.view.View;

/** One menu or settings entry: its label, icon, what a tap does and an optional count shown beside it. */
public class RecyclerItemEntity {
    private final String name;
    private final int imageResId;
    private final View.OnClickListener listener;
    private final String count;

    public RecyclerItemEntity(String name, int imageResId, View.OnClickListener listener) {
        this(name, imageResId, listener, null);
    }

    public RecyclerItemEntity(String name, int imageResId, View.OnClickListener listener, String count) {
        this.name = name;
        this.imageResId = imageResId;
        this.listener = listener;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getImageResId() {
        return imageResId;
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public String getCount() {
        return count;
    }
}
