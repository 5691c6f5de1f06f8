package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect3DetailResp;

import java.util.List;

/** Third contact level: shows and finds items by their RecePoints. */
public class SpinnerSelect3Adapter extends AbsCommonAdapter<HeadquartersIdSelect3DetailResp> {
    public SpinnerSelect3Adapter(List<HeadquartersIdSelect3DetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, HeadquartersIdSelect3DetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getRecePoints());
    }

    /** Position of the first item whose RecePoints equals key; 0 when none does. */
    public int getItemIndexFromKey(String key) {
        int index = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (key.equals(items.get(i).getRecePoints())) {
                index = i;
                break;
            }
        }
        return index;
    }
}
