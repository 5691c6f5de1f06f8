/*
 * Shows the outcome of a sign-off passed in the "Sign_result" extra, and lets the user start
 * another one or return to MainActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.MainActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.moresign.MoreSignOneActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.moresign.SignBean;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;

/**
 * 签收成功界面:显示运单号和收款金额,非现金付款时显示运单号二维码。
 * type:运单号以"1"开头为批量签收(true),否则为签收(false)
 */
public class SignResultActivity extends BizActivity {
    private boolean type;
    TextView tv_success;
    TextView tv_ydh;
    TextView tv_shoukuanjine;
    ImageView mImgCode;
    private Bitmap bitmap;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_sign_result;
    }

    @Override
    protected void initView() {
        //隐藏返回按键
        setShowBack(false);
        // Back-button visibility is set before the base initView runs; keep that order when
        // editing.
        super.initView();
        // The extra must be present, since a missing SignBean makes the following getYdh call
        // fail. Example: a waybill number of "1023" gives type true, so the title reads 批量签收.
        SignBean dataInfo = (SignBean) getIntent().getSerializableExtra("Sign_result");
        type=dataInfo.getYdh().startsWith("1");
        setTitle(type?"批量签收":"签收");
        tv_success.setText(type?"批量签收成功":"签收成功");
        tv_ydh.setText("运单号:"+dataInfo.getYdh());
        tv_shoukuanjine.setText("收款金额:"+dataInfo.getShouKuanJinE());
        //非现金付款时生成运单号二维码
        if (!"现金".equals(dataInfo.getFuKuanType())) {
            try {
                // Builds a 240 by 240 code of the waybill number; if generation throws, the image
                // stays empty and the rest of the screen still shows.
                bitmap = ZxingUtils.generateBitmap(dataInfo.getYdh(), 240, 240);
                mImgCode.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * type decides where another round starts. finish removes this result screen so that pressing
     * back does not return to it.
     */
    public void goAgain(View view) {
        if (type){
            startNextActivity(MoreSignOneActivity.class);

        }else{
            startNextActivity(SignActivity.class);
        }
        finish();
    }

    public void goMain(View view) {
        startNextActivity(MainActivity.class);
        finish();
    }
}
