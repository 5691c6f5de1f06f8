/*
 * Feeds StationAreaInfoDetailResp records into the spinner row layout, one sub-station name per
 * row, and can map a sub-station name back to its row so a caller can preselect it.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;

import java.util.List;

public class StationAreaSpAdapter extends AbsCommonAdapter<StationAreaInfoDetailResp> {

    private String station = "";

    public StationAreaSpAdapter(List<StationAreaInfoDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    public void setStation(String station) {
        this.station = station;
    }

    @Override
    public void convert(ViewHolder holder, StationAreaInfoDetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getSubStation());
    }
    /**
     * Scans from the top and returns the first position whose sub-station equals key. A miss also
     * returns 0, so it cannot be told apart from a match on the first row: with items [A, B] and
     * key "C", the result is 0.
     */
    public int getItemIndexFromKey(String key) {
        int index = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).getSubStation().equals(key)) {
                index = i;
                break;
            }
        }
        return index;
    }
}
