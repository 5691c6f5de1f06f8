package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect2DetailResp;

import java.util.List;

/** Second contact level: shows the CompanyName, found again by InterId. */
public class SpinnerSelect2Adapter extends AbsCommonAdapter<HeadquartersIdSelect2DetailResp> {
    public SpinnerSelect2Adapter(List<HeadquartersIdSelect2DetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, HeadquartersIdSelect2DetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getCompanyName());
    }

    /** Position of the first item whose InterId equals key; 0 when none does. */
    public int getItemIndexFromKeyID(String key) {
        int index = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (key.equals(items.get(i).getInterId())) {
                index = i;
                break;
            }
        }
        return index;
    }
}
