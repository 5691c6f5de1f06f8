/*
 * Confirms a finished receipt upload by showing the order number passed as the "order" extra; its
 * back button returns to HuiDanPhotoActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class HuiDanResultActivity extends BizActivity {
    @BindView(R.id.order_tv)
    TextView order_tv;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_dan_result;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("回单上传成功");
        // A missing extra gives null, which setText shows as empty text.
        String order = getIntent().getStringExtra("order");
        order_tv.setText(order);
    }

    @OnClick(R.id.back_btn)
    void backAction() {
        Intent intent = new Intent(this, HuiDanPhotoActivity.class);
        // CLEAR_TOP removes the activities above an existing HuiDanPhotoActivity in the task, so
        // the photo screens above it are not left on the back stack; finish closes this screen in
        // any case.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
