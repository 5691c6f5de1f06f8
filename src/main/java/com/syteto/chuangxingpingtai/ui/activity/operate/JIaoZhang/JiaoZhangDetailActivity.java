/*
 * Sums up the handover rows that JiaoZhangActivity found and passes under "handAcc1". The header
 * shows the date range, branch, payment type and payer from the intent. Each row's amount comes
 * from money, which uses JiaozhangDetailThreeActivity.amount on each of the five fields. The total
 * adds those amounts as decimals. Tapping a row forwards that row, together with start, end,
 * fendian and payType, to JiaoZhangDetailTwoActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.HandAcc1Bean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;

import java.math.BigDecimal;
import java.util.List;

/**
 * 交账汇总: the HandAcc1 rows JiaoZhangActivity found (extra "handAcc1"), one per payee and type,
 * with the amount to hand over (现付-现返+到付+到收+手续费, as on the next screens) and the total.
 * Tapping a row opens its waybills on JiaoZhangDetailTwoActivity.
 */
public class JiaoZhangDetailActivity extends BizActivity {
    /**
     * These rows come from the intent and back both the total and the list adapter, so a list
     * position indexes straight into them.
     */
    private List<HandAcc1Bean> list;
    private String start;
    private String end;
    private String fendian;
    private String payType;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        setTitle("交账汇总");
        // The "handAcc1" extra must be present; the loop below reads its size without a check.
        list = (List<HandAcc1Bean>) getIntent().getExtras().getSerializable("handAcc1");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fendian = getIntent().getStringExtra("fendian");
        payType = getIntent().getStringExtra("payType");
        ((TextView) findViewById(R.id.time_tv)).setText(start + " 至 " + end);
        ((TextView) findViewById(R.id.fendian_tv)).setText(fendian);
        ((TextView) findViewById(R.id.payStyle_tv)).setText(payType);
        ((TextView) findViewById(R.id.jkr_tv)).setText(getIntent().getStringExtra("jkr"));
        // The total is kept as a BigDecimal and turned into a float only for display. For example,
        // rows of 10.1 and 20.2 add to exactly 30.3.
        BigDecimal all = BigDecimal.ZERO;
        for (HandAcc1Bean bean : list) {
            all = all.add(money(bean));
        }
        ((TextView) findViewById(R.id.all_tv)).setText("合计：" + list.size() + "条  ￥" + all.floatValue());
        ListView lv = (ListView) findViewById(R.id.lv_content);
        lv.setAdapter(new CommonAdapter<HandAcc1Bean>(this, list, R.layout.handacc1_item) {
            @Override
            public void convert(ViewHolder holder, HandAcc1Bean item, int position) {
                ((TextView) holder.getView(R.id.skr_tv)).setText(item.getAcceptOP() + "  " + item.getType());
                ((TextView) holder.getView(R.id.count_tv)).setText(item.getCount() + "单");
                ((TextView) holder.getView(R.id.detail_tv)).setText("现付:" + item.getNowMon() + "  现返:" + item.getOutMon()
                        + "  到付:" + item.getPickMon() + "  到收:" + item.getColMon() + "  手续费:" + item.getNowFee());
                ((TextView) holder.getView(R.id.jiner_tv)).setText("￥" + money(item).floatValue());
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Adapter positions match list indexes because the adapter was built from this
                // same list.
                detailAction(list.get(position));
            }
        });
    }

    /** 实收运费 = 现付 - 现返 + 到付 + 到收 + 手续费; the amounts must be numeric text. */
    private static BigDecimal money(HandAcc1Bean bean) {
        // Example: 现付 100, 现返 20, 到付 50, 到收 0 and 手续费 5 give 100 − 20 + 50 + 0 + 5 = 135.
        return JiaozhangDetailThreeActivity.amount(bean.getNowMon()).subtract(JiaozhangDetailThreeActivity.amount(bean.getOutMon()))
                .add(JiaozhangDetailThreeActivity.amount(bean.getPickMon())).add(JiaozhangDetailThreeActivity.amount(bean.getColMon()))
                .add(JiaozhangDetailThreeActivity.amount(bean.getNowFee()));
    }

    /**
     * The next screen receives the chosen row and the same four filter values, so it can fetch
     * that row's waybills for the same range and branch.
     */
    private void detailAction(HandAcc1Bean bean) {
        Intent intent = new Intent(this, JiaoZhangDetailTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("handAcc1Bean", bean);
        intent.putExtras(bundle);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("fendian", fendian);
        intent.putExtra("payType", payType);
        startActivity(intent);
    }
}
