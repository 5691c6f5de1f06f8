/*
 * Shows plain strings in spinner rows and finds the position of a given string, so a caller can
 * preselect a value.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;

import java.util.List;

public class StrSpinnerAdapter extends AbsCommonAdapter<String> {
    public StrSpinnerAdapter(List<String> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item);
    }

    /**
     * Checks key for null before calling equals, so a null key or null entries cause no exception.
     * A null key or a miss returns 0. With items ["a", "b"] and key "b", the result is 1.
     */
    public int getItemIndexFromKey(String key) {
        int index = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (key != null && key.equals(items.get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }
}
