/*
 * Shows each T_CarInfoSelectDetailResp in a one-line row as the driver name and the car number
 * joined by a hyphen.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoSelectDetailResp;

import java.util.List;

public class TiHuoDriverAdapter extends AbsCommonAdapter<T_CarInfoSelectDetailResp> {


    public TiHuoDriverAdapter(List<T_CarInfoSelectDetailResp> items) {
        super(items, R.layout.data_detail_item);
    }

    @Override
    public void convert(ViewHolder holder, T_CarInfoSelectDetailResp item, int position) {
        TextView driverTv = holder.getView(R.id.name_tv);
        // With driver "X" and car "Y" the row reads "X-Y". A null part is printed as the text
        // "null" by string concatenation.
        driverTv.setText(item.getDriverName() + "-" + item.getCarNo());
    }
}
