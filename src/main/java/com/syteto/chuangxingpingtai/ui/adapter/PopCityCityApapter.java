package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;

import java.util.List;

/**
 * Stations found for an arrival city. A row reads route city and station joined by a hyphen, e.g.
 * "广州-天河", since one station can be reached on several routes.
 */
public class PopCityCityApapter extends AbsCommonAdapter<StationInfoByEndCityBean> {
    public PopCityCityApapter(List<StationInfoByEndCityBean> items) {
        super(items, R.layout.data_detail_item);
    }

    @Override
    public void convert(ViewHolder holder, StationInfoByEndCityBean item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getCalCusStation() + "-" + item.getCusStation());
    }
}
