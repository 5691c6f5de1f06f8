package com.syteto.chuangxingpingtai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syteto.chuangxingpingtai.R;

import java.util.List;

/** Photo grid that only shows photos (file paths or URLs), one cell each, without add or delete. */
public class GvAdapterOne extends AbsCommonAdapter<String> {
    private final Context context;

    public GvAdapterOne(Context context, List<String> photos) {
        super(photos, R.layout.item_gd1);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        Glide.with(context).load(item).into((ImageView) holder.getView(R.id.img));
        holder.getView(R.id.delimg).setVisibility(View.GONE);
    }
}
