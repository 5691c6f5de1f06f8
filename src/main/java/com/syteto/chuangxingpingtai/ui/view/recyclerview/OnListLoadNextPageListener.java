/*
 * A callback with one method that receives a View, declared for loading the next page of a list.
 */
package com.syteto.chuangxingpingtai.ui.view.recyclerview;

import android.view.View;

public interface OnListLoadNextPageListener {
    public void onLoadNextPage(View view);
}
