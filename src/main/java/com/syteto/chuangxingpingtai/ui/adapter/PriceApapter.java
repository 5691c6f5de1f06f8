package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;

import java.util.List;

/** Customer price contracts: each row shows the ordering unit, the field the popup filters on. */
public class PriceApapter extends AbsCommonAdapter<T_OrdersCustomerPriceSettingsSelectResp1> {
    public PriceApapter(List<T_OrdersCustomerPriceSettingsSelectResp1> items) {
        super(items, R.layout.data_detail_item);
    }

    /** The popup filters on the unit name for every type, so every type shows it. */
    public void setType(int type) {
    }

    @Override
    public void convert(ViewHolder holder, T_OrdersCustomerPriceSettingsSelectResp1 item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getF_Unitname());
    }
}
