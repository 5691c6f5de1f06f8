/*
 * Binds StationInfoDetailResp records to multi-check list rows, showing each station's name and
 * sign and ticking the row's checkbox from the record's own checked flag.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;

import java.util.List;

public class StationListViewAdapter extends AbsCommonAdapter<StationInfoDetailResp> {

    public StationListViewAdapter(List<StationInfoDetailResp> items) {
        super(items, R.layout.item_multi_check);
    }

    /**
     * The checkbox is set from getIsChecked on every bind, so a recycled row never keeps the
     * previous record's tick. No listener is attached here, so a tick by the user is not written
     * back to the record.
     */
    @Override
    public void convert(ViewHolder holder, StationInfoDetailResp item, int position) {
        ((TextView)holder.getView(R.id.item_station_name)).setText(item.getCusStation());
        ((TextView)holder.getView(R.id.item_station_num)).setText(item.getStationSign());
        ((CheckBox)holder.getView(R.id.item_cb)).setChecked(item.getIsChecked());
    }
}
