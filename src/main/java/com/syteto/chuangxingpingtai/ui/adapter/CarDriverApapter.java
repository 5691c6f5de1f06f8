package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoDetailResp;

import java.util.List;

/**
 * Car and driver dropdown. Each row shows the field the popup is filtering on: type 1 the plate,
 * 2 the driver, 3 the owner, 4 the phone (1 until setType is called).
 */
public class CarDriverApapter extends AbsCommonAdapter<CarDriverInfoDetailResp> {
    private int type = 1;

    public CarDriverApapter(List<CarDriverInfoDetailResp> items) {
        super(items, R.layout.data_detail_item);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, CarDriverInfoDetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        switch (type) {
            case 2:
                tv_name.setText(item.getDriverName());
                break;
            case 3:
                tv_name.setText(item.getOwner());
                break;
            case 4:
                tv_name.setText(item.getTel());
                break;
            default:
                tv_name.setText(item.getCarno());
                break;
        }
    }
}
