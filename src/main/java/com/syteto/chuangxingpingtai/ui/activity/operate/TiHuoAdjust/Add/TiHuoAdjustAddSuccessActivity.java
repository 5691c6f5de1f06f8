/*
 * Confirms a finished action. The title and message are built from the Intent's "type" string, the
 * contract number comes from "order", and the detail table gets one row with the tracking number
 * of each bean in the "beans" list. The back button only closes the screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Add;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class TiHuoAdjustAddSuccessActivity extends BizActivity {
    @BindView(R.id.title_tv1)
    TextView title_tv;
    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.detail_tl)
    TableLayout detail_tl;
    /**
     * If the Intent has no "type" extra, this is replaced by null and the text reads "null成功".
     */
    private String type="";
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_adjust_add_success;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("成功");
        type = getIntent().getStringExtra("type");
        title_tv.setText(type +"成功");
        content_tv.setText(type +"成功");
        String order = getIntent().getStringExtra("order");
        order_tv.setText("合同号:"+order);
        // Unchecked cast. It assumes the "beans" extra is a list of T_OrdersHuoTiHuoSelectBean, as
        // sureAction on the selection screen puts it in.
        selectList = (List<T_OrdersHuoTiHuoSelectBean>)getIntent().getExtras().getSerializable("beans");
        setData(selectList);
    }

    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans){
        for (T_OrdersHuoTiHuoSelectBean bean:beans){
            addDetailRow(bean);
        }
    }

    /**
     * Adds one TableRow per bean, so three beans give three rows in the order of the list.
     */
    private void addDetailRow(T_OrdersHuoTiHuoSelectBean item) {
        TableRow row = new TableRow(this);

        View rowsView = View.inflate(this, R.layout.tihuo_adjust_add_item, null);
        row.addView(rowsView);
        // The lookup runs on the new row, so it finds the order_tv inside the inflated item and
        // not the activity's contract-number view with the same id.
        TextView ydhTv = (TextView) row.findViewById(R.id.order_tv);
        ydhTv.setText("运单号"+item.getT_OrdersUpdateChaiDanTrackingNum());

        detail_tl.addView(row);
    }


    /**
     * Only closes this screen and sends no result back.
     */
    @OnClick({R.id.back_btn})
    void backAction() {
        finish();
    }
}
