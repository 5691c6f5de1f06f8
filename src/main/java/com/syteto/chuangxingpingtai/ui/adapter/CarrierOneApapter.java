package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.CarrierSettingsSelectDetailResp;

import java.util.List;

/** Carrier dropdown: each row shows the carrier's Belonger, the field the popup filters on. */
public class CarrierOneApapter extends AbsCommonAdapter<CarrierSettingsSelectDetailResp> {
    public CarrierOneApapter(List<CarrierSettingsSelectDetailResp> items) {
        super(items, R.layout.data_detail_item);
    }

    @Override
    public void convert(ViewHolder holder, CarrierSettingsSelectDetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getBelonger());
    }
}
