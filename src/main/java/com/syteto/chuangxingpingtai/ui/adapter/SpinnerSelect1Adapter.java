package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect1DetailResp;

import java.util.List;

/** First contact level: shows the Company, found again by HeadquartersId. */
public class SpinnerSelect1Adapter extends AbsCommonAdapter<HeadquartersIdSelect1DetailResp> {
    public SpinnerSelect1Adapter(List<HeadquartersIdSelect1DetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, HeadquartersIdSelect1DetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getCompany());
    }

    /** Position of the first item whose HeadquartersId equals key; 0 when none does. */
    public int getItemIndexFromKeyID(String key) {
        int index = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (key.equals(items.get(i).getHeadquartersId())) {
                index = i;
                break;
            }
        }
        return index;
    }
}
