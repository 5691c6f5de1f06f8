/*
 * Displays a read-only, numbered list of the strings passed in the intent, with a total and an
 * empty-state view. It sends no requests, and after initView it holds no state beyond the adapter.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;

import java.util.List;

/**
 * Shows the scanned (or wrongly scanned) codes handed over under "list" by the transfer send and
 * receive scan screens.
 */
public class FaHuoScanLookActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("扫描明细");
        // One list feeds the count, the empty view and the adapter. An empty list shows 共0条
        // together with the no-data view.
        List<String> list = (List<String>) getIntent().getExtras().getSerializable("list");
        ((TextView) findViewById(R.id.count_tv)).setText("共" + list.size() + "条");
        findViewById(R.id.noData_ll).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        ((ListView) findViewById(R.id.lv_content)).setAdapter(new CommonAdapter<String>(this, list, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                // Numbering starts at 1, so the third code shows as "3. " followed by the code.
                holder.setText(R.id.info_tv, (position + 1) + ". " + item);
            }
        });
    }
}
