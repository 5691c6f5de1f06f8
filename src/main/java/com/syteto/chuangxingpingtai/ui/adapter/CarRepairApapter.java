package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoxinxiResp1;

import java.util.List;

/** Vehicle dropdown of the repair screen: each row shows the plate number. */
public class CarRepairApapter extends AbsCommonAdapter<T_CarInfoxinxiResp1> {

    public CarRepairApapter(List<T_CarInfoxinxiResp1> items) {
        super(items, R.layout.data_detail_item);
    }

    /** The popup filters on the plate only (type 1), so every type shows the plate. */
    public void setType(int type) {
    }

    @Override
    public void convert(ViewHolder holder, T_CarInfoxinxiResp1 item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getCarNo());
    }
}
