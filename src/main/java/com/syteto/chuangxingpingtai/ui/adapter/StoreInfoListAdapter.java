/*
 * Shows a list of strings, each split on ":" into two text fields in an item_kw_layout row. The
 * reduce button in each row is left without a click action.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;

import java.util.List;

public class StoreInfoListAdapter extends AbsCommonAdapter<String> {


    public StoreInfoListAdapter(List<String> items) {
        super(items, R.layout.item_kw_layout);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {

        // A null entry blanks both fields, so a recycled row does not show the text of an earlier
        // entry.
        if(item==null){
            ((TextView) holder.getView(R.id.kw_et)).setText("");
            ((TextView) holder.getView(R.id.js_et)).setText("");
        }else {
            // "A3:12" splits into two parts and fills the fields with "A3" and "12". Any other
            // part count shows only the first part, so "A3" and "A3:12:x" both leave the second
            // field empty. A lone ":" splits to zero parts, so neither field is set and a recycled
            // row keeps its old text.
            String[] datas = item.split(":");
            if (datas != null && datas.length > 0) {
                if (datas.length == 2) {
                    ((TextView) holder.getView(R.id.kw_et)).setText(datas[0]);
                    ((TextView) holder.getView(R.id.js_et)).setText(datas[1]);
                } else {
                    ((TextView) holder.getView(R.id.kw_et)).setText(datas[0]);
                    ((TextView) holder.getView(R.id.js_et)).setText("");
                }
            }
        }

        // Clears any click listener the recycled row may still carry, so the reduce button does
        // nothing in this list.
        holder.getView(R.id.btn_reduce).setOnClickListener(null);

    }
}
