package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;

import java.util.List;

/**
 * Route spinner over groups of route entries that share one CalCusStation (conveyor city); each
 * row shows that city, taken from the group's first entry.
 */
public class JydAdapter1 extends AbsCommonAdapter<List<CalStationInfoDetailResp>> {
    public JydAdapter1(List<List<CalStationInfoDetailResp>> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, List<CalStationInfoDetailResp> item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.get(0).getCalCusStation());
    }

    /** Position of the first group whose CalCusStation equals key; -1 when none does. */
    public int getItemIndexFromKey(String key) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).get(0).getCalCusStation().equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
