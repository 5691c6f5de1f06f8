package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;

import java.util.List;

/** Area spinner of one city: shows each area's SubStation. */
public class JydAdapter3 extends AbsCommonAdapter<StationAreaInfoDetailResp> {
    public JydAdapter3(List<StationAreaInfoDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, StationAreaInfoDetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getSubStation());
    }

    /** Position of the first area whose SubStation equals key; -1 when none does. */
    public int getItemIndexFromKey(String key) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).getSubStation().equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
