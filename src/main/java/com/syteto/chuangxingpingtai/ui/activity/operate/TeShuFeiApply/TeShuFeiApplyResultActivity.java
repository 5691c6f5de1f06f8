/*
 * Shows a submitted special fee application and offers a way back to a new form. initView copies
 * the five string extras that TeShuFeiApplyActivity.backAction puts on the intent into text views.
 * A missing extra is null, which TextView shows as empty text.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApply;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class TeShuFeiApplyResultActivity extends BizActivity {

    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
    @BindView(R.id.note_tv)
    TextView note_tv;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_te_shu_fei_apply_result;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("特殊费申请成功");

        String orderNo = getIntent().getStringExtra("orderNo");
        order_tv.setText(orderNo);
        String type = getIntent().getStringExtra("type");
        type_tv.setText(type);
        String money_str = getIntent().getStringExtra("money");
        money_tv.setText(money_str);
        String site_str = getIntent().getStringExtra("site");
        site_tv.setText(site_str);
        String note_str = getIntent().getStringExtra("note");
        note_tv.setText(note_str);

    }

    @OnClick(R.id.back_btn)
    void backAction() {
        Intent intent = new Intent(TeShuFeiApplyResultActivity.this, TeShuFeiApplyActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing form. The form that opened
        // this screen has already finished itself, so this intent normally starts a new form,
        // whose initView loads both spinner lists again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

}
