/*
 * Shows the count and a numbered list of the unscanned barcodes from the "beans" extra, and makes
 * the no-data view visible when the list is empty.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PickInStorage;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_BarcodeBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;

import java.util.List;

/**
 * The barcodes still to scan, handed over under "beans" by the pickup-warehousing and inventory
 * scan screens.
 */
public class PickInstorageOneActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("未扫描明细");
        // The extra must be a serializable List of T_BarcodeBean, and the cast is not checked
        // here.
        List<T_BarcodeBean> beans = (List<T_BarcodeBean>) getIntent().getExtras().getSerializable("beans");
        ((TextView) findViewById(R.id.count_tv)).setText("未扫描：" + beans.size() + "件");
        findViewById(R.id.noData_ll).setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        ((ListView) findViewById(R.id.lv_content)).setAdapter(new CommonAdapter<T_BarcodeBean>(this, beans, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, T_BarcodeBean item, int position) {
                // Rows are numbered from 1, so position 0 reads "1. 条码：…". Each row spans three
                // lines: the barcode, then the waybill number and count, then the branch.
                holder.setText(R.id.info_tv, (position + 1) + ". 条码：" + item.getOrderBarCode() + "\n运单号：" + item.getTrackingNum()
                        + "  件数：" + item.getNum() + "\n网点：" + item.getBranch());
            }
        });
    }
}
