/*
 * Shows YanHuo entries in rows with the wuliaohao and jianshu values. Both texts are black when
 * the entry's flag is set and red when it is not.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.operate.kucunguanli.YanHuo;

import java.util.List;

public class YanHuoAdapter extends AbsCommonAdapter<YanHuo> {
    public YanHuoAdapter(List<YanHuo> items) {
        super(items, R.layout.layout_jizhuang_item);
    }

    @Override
    public void convert(ViewHolder holder, YanHuo item, int position) {

        // A null entry leaves the row as it is, so a recycled view keeps whatever it showed
        // before.
        if (item != null) {
            TextView wuliaohao = holder.getView(R.id.tv_tiaomahao);
            wuliaohao.setText(item.getWuliaohao());
            TextView js = holder.getView(R.id.tv_js);
            js.setText(item.getJianshu());
            // Both colours are set in each branch, so a recycled row never keeps the colour of a
            // previous entry.
            if (item.isFlag() == true) {
                wuliaohao.setTextColor(Color.BLACK);
                js.setTextColor(Color.BLACK);
            } else {
                wuliaohao.setTextColor(Color.RED);
                js.setTextColor(Color.RED);
            }

        }
    }
}
