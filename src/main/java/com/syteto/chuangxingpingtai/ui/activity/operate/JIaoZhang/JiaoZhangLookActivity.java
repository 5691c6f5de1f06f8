/*
 * Lists the waybills ticked on JiaoZhangDetailTwoActivity, which arrive under "selectBeans", each
 * with its checkbox ticked. Unticking a row removes it from this list, posts the bean on RxBus for
 * the earlier screen to pick up, and rebuilds the list with setData so that the count and rows
 * match.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.HandAcc2Bean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.RxBus;

import java.util.List;

/**
 * The waybills ticked on JiaoZhangDetailTwoActivity (extra "selectBeans"). Unticking one posts it
 * on RxBus, which puts it back into the unselected list there, and drops it from this list.
 */
public class JiaoZhangLookActivity extends BizActivity {
    private List<HandAcc2Bean> selectBeans;
    private ListView lv;
    private TextView count_tv;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_look;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        setTitle("已选运单");
        // The "selectBeans" extra must be present; setData reads its size without a check.
        selectBeans = (List<HandAcc2Bean>) getIntent().getExtras().getSerializable("selectBeans");
        lv = (ListView) findViewById(R.id.lv_content);
        count_tv = (TextView) findViewById(R.id.count_tv);
        setData();
    }

    /**
     * Rebuilds the adapter and the count on each call, so the count always matches the current
     * list.
     */
    private void setData() {
        count_tv.setText("已选：" + selectBeans.size() + "单");
        lv.setAdapter(new CommonAdapter<HandAcc2Bean>(this, selectBeans, R.layout.handacc2_item) {
            @Override
            public void convert(ViewHolder holder, final HandAcc2Bean item, int position) {
                ((TextView) holder.getView(R.id.ydh_tv)).setText(item.getOrderNo());
                ((TextView) holder.getView(R.id.skfs_tv)).setText(item.getPayment() + "  " + item.getType() + ":");
                ((TextView) holder.getView(R.id.jiner_tv)).setText("￥" + JiaozhangDetailThreeActivity.fee(item));
                CheckBox cb = holder.getView(R.id.cb_check);
                // The old listener is cleared before setChecked(true). Otherwise a recycled row
                // view would fire the previous row's listener while its box is reset.
                cb.setOnCheckedChangeListener(null);
                cb.setChecked(true);
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Only unticking acts. Because the row then leaves the list, a box can
                        // never be ticked again here.
                        if (!isChecked) {
                            // List.remove(Object) drops the first element equal to this bean.
                            selectBeans.remove(item);
                            // The bean is posted after removal; the subscriber on the earlier
                            // screen puts it back among the unselected waybills.
                            RxBus.getInstance().post(item);
                            setData();
                        }
                    }
                });
            }
        });
    }
}
