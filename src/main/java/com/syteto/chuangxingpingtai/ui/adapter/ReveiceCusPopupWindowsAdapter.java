package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;

import java.util.List;

/**
 * Saved receivers matching what is typed. Type 3 is a search by name, so rows show the name; any
 * other type searches by phone and rows show the phone.
 */
public class ReveiceCusPopupWindowsAdapter extends AbsCommonAdapter<ReveiveCustomerEntity> {
    private int type;

    public ReveiceCusPopupWindowsAdapter(List<ReveiveCustomerEntity> items) {
        super(items, R.layout.data_detail_item);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(ViewHolder holder, ReveiveCustomerEntity item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(type == 3 ? item.getCusName() : item.getCusTel());
    }
}
