/*
 * Confirms a finished handover: the payee, the date range, the branch, the waybills that were
 * handed over and their decimal total. The 完成 button returns to the existing JiaoZhangActivity
 * instead of stacking a new one. The class also holds the static helpers amount, money and fee.
 * The other JiaoZhang screens use these helpers, so every screen computes 实收运费 the same way.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.HandAcc1Bean;
import com.syteto.chuangxingpingtai.ui.activity.bean.HandAcc2Bean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;

import java.math.BigDecimal;
import java.util.List;

/**
 * Result of a handover (HandUpload accepted): who handed over, the range, the waybills handed over
 * (extra "handAcc2Beans") and their total. 完成 returns to the 每日交帐 query screen.
 */
public class JiaozhangDetailThreeActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiaozhang_detail_three;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        setTitle("交账成功");
        // Both "handAcc1Bean" and "handAcc2Beans" must be present; they are read without null
        // checks.
        HandAcc1Bean handAcc1Bean = (HandAcc1Bean) getIntent().getExtras().getSerializable("handAcc1Bean");
        List<HandAcc2Bean> beans = (List<HandAcc2Bean>) getIntent().getExtras().getSerializable("handAcc2Beans");
        ((TextView) findViewById(R.id.skr_tv)).setText(handAcc1Bean.getAcceptOP());
        ((TextView) findViewById(R.id.time_tv)).setText(getIntent().getStringExtra("start") + " 至 " + getIntent().getStringExtra("end"));
        ((TextView) findViewById(R.id.fendian_tv)).setText(getIntent().getStringExtra("fendian"));
        // The sum runs in BigDecimal and becomes a float only for display.
        BigDecimal all = BigDecimal.ZERO;
        for (HandAcc2Bean bean : beans) {
            all = all.add(money(bean));
        }
        ((TextView) findViewById(R.id.all_tv)).setText("已交账：" + beans.size() + "单  ￥" + all.floatValue());
        ((ListView) findViewById(R.id.lv_content)).setAdapter(new CommonAdapter<HandAcc2Bean>(this, beans, R.layout.handacc2_item) {
            @Override
            public void convert(ViewHolder holder, HandAcc2Bean item, int position) {
                ((TextView) holder.getView(R.id.ydh_tv)).setText(item.getOrderNo());
                ((TextView) holder.getView(R.id.skfs_tv)).setText(item.getPayment() + "  " + item.getType() + ":");
                ((TextView) holder.getView(R.id.jiner_tv)).setText("￥" + fee(item));
                // The checkbox is hidden because the handover is already done and nothing here can
                // be changed.
                holder.getView(R.id.cb_check).setVisibility(View.GONE);
            }
        });
        findViewById(R.id.finish_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JiaozhangDetailThreeActivity.this, JiaoZhangActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, the screens above an existing JiaoZhangActivity
                // are closed and that instance receives the intent instead of a new copy being
                // created.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                // This screen is finished as well, so Back does not return to the result.
                finish();
            }
        });
    }

    /** 实收运费 = 现付 - 现返 + 到付 + 到收 + 手续费. */
    static float fee(HandAcc2Bean bean) {
        // Converting to float only at the end keeps each addition exact.
        return money(bean).floatValue();
    }

    /** The same sum in decimals, so cent amounts add up without float rounding. */
    static BigDecimal money(HandAcc2Bean bean) {
        return amount(bean.getNowMon()).subtract(amount(bean.getOutMon())).add(amount(bean.getPickMon()))
                .add(amount(bean.getColMon())).add(amount(bean.getNowFee()));
    }

    /** Reads the text as Float.parseFloat does and takes the decimal it shows, e.g. "12.30" gives 12.3. */
    static BigDecimal amount(String s) {
        // Going through Float.toString yields the short decimal the float prints as. "0.1" becomes
        // exactly 0.1, whereas new BigDecimal(0.1f) would hold the float's long binary expansion.
        // Because the value passes through a float, digits beyond a float's precision of about
        // seven significant digits are rounded before summing.
        return new BigDecimal(Float.toString(Float.parseFloat(s)));
    }
}
