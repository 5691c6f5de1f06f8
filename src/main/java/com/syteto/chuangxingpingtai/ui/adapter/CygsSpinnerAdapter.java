/*
 * Station records shown by their UnderCom in a spinner. The same field maps a saved value back to
 * a position, so a caller can preselect an entry.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;

import java.util.List;

/** Carrier company (承运公司) spinner: shows each station's UnderCom. */
public class CygsSpinnerAdapter extends AbsCommonAdapter<StationInfoDetailResp> {
    public CygsSpinnerAdapter(List<StationInfoDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, StationInfoDetailResp item, int position) {
        TextView tv_name = holder.getView(R.id.name_tv);
        tv_name.setText(item.getUnderCom());
    }

    /** Position of the first item whose UnderCom equals key; 0 when none does. */
    public int getItemIndexFromKey(String key) {
        // Starts at 0, so an unmatched key selects the first item. With duplicate names the
        // earlier one wins, as when key B in [A, B, B] gives 1.
        int index = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // TextUtils.equals treats two nulls as equal, so a null key matches a station whose
            // UnderCom is null.
            if (TextUtils.equals(items.get(i).getUnderCom(), key)) {
                index = i;
                break;
            }
        }
        return index;
    }
}
