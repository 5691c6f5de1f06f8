package com.syteto.chuangxingpingtai.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List and spinner adapter over items, one row of layoutId per item; subclasses fill a row in
 * convert. The adapter keeps the caller's list itself, so changes to it show after
 * notifyDataSetChanged. getItem hands back the item itself (what a Spinner's getSelectedItem gives).
 */
public abstract class AbsCommonAdapter<T> extends BaseAdapter {
    protected List<T> items;
    private final int layoutId;

    public AbsCommonAdapter(List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(parent.getContext(), convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
