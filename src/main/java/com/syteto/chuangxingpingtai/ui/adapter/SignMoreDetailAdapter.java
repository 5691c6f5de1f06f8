package com.syteto.chuangxingpingtai.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.operate.moresign.MoreSignActivity;

import java.util.List;

/**
 * Orders waiting for batch signing, each with a tick. Ticking a row adds it to
 * MoreSignActivity.mSelectList (once), unticking removes it, and the screen's totals are
 * refreshed. The state lives in the item's Tag, so it survives row recycling.
 */
public class SignMoreDetailAdapter extends AbsCommonAdapter<WaitSignInfoDetailResp> {
    private final MoreSignActivity activity;

    public SignMoreDetailAdapter(List<WaitSignInfoDetailResp> items, MoreSignActivity activity) {
        super(items, R.layout.list_sign_more_item_detail_layout);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, final WaitSignInfoDetailResp item, int position) {
        ((TextView) holder.getView(R.id.et_bianhao)).setText(item.getTrackingNum());
        ((TextView) holder.getView(R.id.et_daofu)).setText(item.getPickMon());
        ((TextView) holder.getView(R.id.et_daishou)).setText(item.getCollectingMon());
        ((TextView) holder.getView(R.id.et_tishi)).setText(item.getRemarks());
        ((TextView) holder.getView(R.id.et_heji)).setText(item.getSumPrice());
        ((TextView) holder.getView(R.id.et_shouhuodianhua)).setText(item.getRphone());
        final CheckBox cb = holder.getView(R.id.cb_check);
        // Set before setChecked, so restoring a recycled row's state updates this item.
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.Tag = isChecked;
                if (isChecked) {
                    if (!MoreSignActivity.mSelectList.contains(item)) {
                        MoreSignActivity.mSelectList.add(item);
                    }
                } else {
                    MoreSignActivity.mSelectList.remove(item);
                }
                activity.refresh();
            }
        });
        cb.setChecked(item.Tag);
        holder.getView(R.id.ll_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb.setChecked(!item.Tag);
            }
        });
    }
}
