package com.syteto.chuangxingpingtai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syteto.chuangxingpingtai.R;

import java.util.List;

/**
 * Photo grid of a capture screen. One cell per photo (file path or URL) with a delete mark that
 * removes it from the caller's list, then one last "add" cell, which the screens open the camera
 * or album chooser from. So getCount is the photo count plus one.
 */
public class GvAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> photos;

    public GvAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size() + 1;
    }

    /** The photo at position; null for the add cell. */
    @Override
    public String getItem(int position) {
        return position < photos.size() ? photos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, convertView, parent, R.layout.item_gd1);
        ImageView img = holder.getView(R.id.img);
        ImageView delImg = holder.getView(R.id.delimg);
        if (position < photos.size()) {
            Glide.with(context).load(photos.get(position)).into(img);
            delImg.setVisibility(View.VISIBLE);
            delImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    photos.remove(position);
                    notifyDataSetChanged();
                }
            });
        } else {
            Glide.clear(img);
            img.setImageResource(android.R.drawable.ic_menu_add);
            delImg.setVisibility(View.GONE);
            delImg.setOnClickListener(null);
        }
        return holder.getConvertView();
    }
}
