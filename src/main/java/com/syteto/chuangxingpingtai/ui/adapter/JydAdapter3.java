package com.syteto.chuangxingpingtai.ui.adapter;

import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;

import java.util.List;

/**
 * Area spinner of one city: shows each area's SubStation as StationAreaSpAdapter does. Only the
 * lookup differs: an area that is not listed gives -1.
 */
public class JydAdapter3 extends StationAreaSpAdapter {
    public JydAdapter3(List<StationAreaInfoDetailResp> items) {
        super(items);
    }

    /** Position of the first area whose SubStation equals key; -1 when none does. */
    @Override
    public int getItemIndexFromKey(String key) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.get(i).getSubStation().equals(key)) {
                return i;
            }
        }
        return -1;
    }
}
