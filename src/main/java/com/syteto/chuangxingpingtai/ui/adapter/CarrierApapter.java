/*
 * Fills name_tv of each data_detail_item row with one carrier name string exactly as given, with
 * no other fields.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;

import java.util.List;

/** Carrier name dropdown: one row per name. */
public class CarrierApapter extends AbsCommonAdapter<String> {
    public CarrierApapter(List<String> items) {
        super(items, R.layout.data_detail_item);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item);
    }
}
