package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.ErWeiMaActivity;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;

/**
 * 聚合码: the amount to collect (fees passed as yf, gbf, shf, zzf, bxf, shown with their total) above
 * the payment QR codes of ErWeiMaActivity, for the payer to scan. "title" names the calling
 * business (签收, 报告异常 ...).
 */
public class JuHeMaActivity extends ErWeiMaActivity {
    private static final String[] KEYS = {"yf", "gbf", "shf", "zzf", "bxf"};
    private static final String[] NAMES = {"运费", "工本费", "送货费", "中转费", "保险费"};

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ju_he_ma;
    }

    @Override
    protected void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        setTitle((title == null ? "" : title) + "聚合码");
        StringBuilder text = new StringBuilder();
        double total = 0;
        for (int i = 0; i < KEYS.length; i++) {
            String value = getIntent().getStringExtra(KEYS[i]);
            double fee = isFloatNumber(value) ? Double.parseDouble(value) : 0;
            total += fee;
            text.append(NAMES[i]).append(":").append(ZxingUtils.doubleToString(fee)).append("元\n");
        }
        text.append("应收合计:").append(ZxingUtils.doubleToString(total)).append("元");
        ((TextView) findViewById(R.id.tv_money)).setText(text);
    }
}
