/*
 * Fetches the user's payment codes once when the screen is set up and draws each one as a
 * captioned QR image in a container. The reply's success branch calls addCode for the three code
 * kinds in a fixed order, and addCode adds a caption and an image only for a non-empty code. When
 * none was added the user is told no code is set. Any other reply shows its own message as a
 * toast.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.PayBarCodeReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.PayBarCodeResp;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;

import java.util.Date;

import rx.Subscriber;

/**
 * 收款码 (toolbar right of 主界面 and 设置): the user's payment codes from PayBarCode (50), each
 * of WeChat, Alipay and bank that the reply carries shown as a QR code to scan.
 */
public class ErWeiMaActivity extends BizActivity {
    /**
     * Holds the captions and QR images; its child count after the three addCode calls tells
     * whether any code was shown.
     */
    private LinearLayout codeLl;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_er_wei_ma;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收款码");
        codeLl = (LinearLayout) findViewById(R.id.ll);
        // Called only after codeLl is looked up, since onNext writes into it.
        obtainPayBarCode();
    }

    private void obtainPayBarCode() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        PayBarCodeReq req = new PayBarCodeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);
        webService.Execute(50, req.getStringXml(), new Subscriber<PayBarCodeResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取收款码", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(PayBarCodeResp resp) {
                dismissDialog();
                // Only a flag of "2" takes the drawing branch; the order of the three calls sets
                // the order of the codes on screen.
                if ("2".equals(resp.respHeader.getFlag())) {
                    addCode("微信收款码", resp.respHeader.wxBarCode);
                    addCode("支付宝收款码", resp.respHeader.zfbBarCode);
                    addCode("银行收款码", resp.respHeader.BankBarCode);
                    // Each drawn code adds two views, so the count is 0 only when all three codes
                    // were null or empty; with just the Alipay code set it is 2.
                    if (codeLl.getChildCount() == 0) {
                        showToast("未设置收款码");
                    }
                } else {
                    showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    /** A title and the QR code of code; nothing when the reply has no such code. */
    private void addCode(String title, String code) {
        // Null or empty codes are skipped, so no caption appears without a QR code under it.
        if (code == null || code.isEmpty()) {
            return;
        }
        TextView titleTv = new TextView(this);
        titleTv.setText(title);
        titleTv.setGravity(Gravity.CENTER);
        // Padding is in pixels: 24 above the caption separates it from the previous code, and 8
        // below sits over its own image.
        titleTv.setPadding(0, 24, 0, 8);
        codeLl.addView(titleTv);
        ImageView codeIv = new ImageView(this);
        codeIv.setImageBitmap(ZxingUtils.generateBitmap(code, 400, 400));
        codeLl.addView(codeIv);
    }
}
