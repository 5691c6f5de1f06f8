/*
 * Fills spinner rows with the cus-station name of each StationInfoDetailResp and maps a
 * cus-station name back to its position, so a caller can preselect a spinner entry from a stored
 * name.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;

import java.util.List;

public class StationSpinnerAdapter extends AbsCommonAdapter<StationInfoDetailResp> {
    public StationSpinnerAdapter(List<StationInfoDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, StationInfoDetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getCusStation());
    }
    /**
     * Returns the index of the first record whose cus-station equals key and stops there. If
     * nothing matches it returns 0, the same as a match on the first record. With items [X, Y, Z]
     * and key "Y", the result is 1.
     */
    public int getItemIndexFromKey(String key) {
        int index = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).getCusStation().equals(key)) {
                index = i;
                break;
            }
        }
        return index;
    }
}
