package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.EditOrderUploadResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import rx.Subscriber;

/**
 * First step of the quick order edit. It checks the customer code, waybill number, piece count,
 * freight, route and payment split before uploading the edited order.
 */
public class KuaiGDOneActivity extends BizActivity {

    EditText khdmEt;
    EditText ydhCode;
    RadioGroup fkfsRg;
    RadioButton daofuRb;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    RadioButton zyjRb;
    RadioButton yuejie_rb;
    //收款方式
    Spinner skfsSp;
    EditText jsEt;
    EditText yfEt;
    EditText bxfEt;
    EditText gbfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;

    LinearLayout fuKuan_ll;
    //付款信息
    EditText daofu_et;
    EditText xianfu_et;
    EditText qianfu_et;
    EditText yuejie_et;
    EditText koufu_et;
    EditText qtf_et1;
    EditText thfEt;
    EditText byf_et1;
    EditText byf_et2;
    TextView xianlu_tv;

    private CustomerInfoDetailResp customerInfoDetailResp;
    private EditOrderBean orderBean;
    private String limitPrice;
    String mFklx = "代收放";
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private boolean isCheckdHuiYuan = false;
    private int JydType = -1;
    private int Jyd2Type = -1;
    private boolean wxPayIsSuccess = false;

    /**
     * 下一步按钮事件
     */
    public void nextStep() {
        // A non-empty customer code passes only after it has been verified as a member. An empty
        // code skips this check.
        if (!khdmEt.getText().toString().trim().isEmpty()) {
            if (!isCheckdHuiYuan) {
                ToastTools.showToast("客户代码不存在");
                return;
            }
        }
        // The customer waybill number is optional, but if given it needs at least four characters.
        if (ydhCode.getText().toString().length() > 0) {
            if (ydhCode.getText().toString().length() < 4) {
                ToastTools.showToast("客户运单号至少为四位");
                return;
            }
        }
        // The type selections are saved as strings. "-1" is saved when nothing was chosen.
        SpUtils.putString(KuaiGDOneActivity.this, "goodsnameone", String.valueOf(GoodsNameType));
        SpUtils.putString(KuaiGDOneActivity.this, "goodsnametwo", String.valueOf(GoodsName2Type));
        SpUtils.putString(KuaiGDOneActivity.this, "jydone", String.valueOf(JydType));
        SpUtils.putString(KuaiGDOneActivity.this, "jydtwo", String.valueOf(Jyd2Type));
        // 预付 and 大智汇 go through initYuFang even without a customer code. Other payment kinds take
        // that path only with a code, and otherwise upload without customer data.
        if (mFklx.equals("预付")) {
            initYuFang("预付", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (mFklx.equals("大智汇")) {
            initYuFang("大智汇", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else if (khdmEt.getText().toString().length() > 0) {
            initYuFang("代收放", false, khdmEt.getText().toString().trim(), 0, customerInfoDetailResp);
        } else {
            initUpData(null, 0);
        }
    }

    private void uploadData() {
        // The network is checked before any field is validated.
        if (!CheckNetUtil.checkNet(KuaiGDOneActivity.this)) {
            return;
        }

        if (jsEt.getText().toString().trim().isEmpty()) {
            ToastTools.showToast("件数不能为空.");
            return;
        }
        if (Integer.parseInt(jsEt.getText().toString().trim()) <= 0) {
            ToastTools.showToast("件数必须大于0");
            return;
        }
        if (yfEt.getText().length() == 0) {
            ToastTools.showToast("运费不能为空");
            return;
        }

        // An empty limit means there is no minimum freight. With a limit of "15", a freight of 12
        // is rejected and 15 passes.
        if (limitPrice.equals("")) {
            limitPrice = "0.0";
        }
        float oneLimit = Float.parseFloat(limitPrice);
        float twoPrice = 0;
        // A lone "." counts as zero freight here.
        if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals(".")) {
            twoPrice = Float.parseFloat(yfEt.getText().toString());
        }

        if (twoPrice < oneLimit) {
            ToastTools.showToast("运费低于" + oneLimit + "元，不能录单");
            return;
        }
        if (xianlu_tv.getText().toString().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            float dfF = 0;
            if (daofu_et.getText().toString().length() > 0) {
                dfF = Float.parseFloat(daofu_et.getText().toString());
            }
            float xfF = 0;
            if (xianfu_et.getText().toString().length() > 0) {
                xfF = Float.parseFloat(xianfu_et.getText().toString());
            }
            float qfF = 0;
            if (qianfu_et.getText().toString().length() > 0) {
                qfF = Float.parseFloat(qianfu_et.getText().toString());
            }
            float yjF = 0;
            if (yuejie_et.getText().toString().length() > 0) {
                yjF = Float.parseFloat(yuejie_et.getText().toString());
            }
            float kfF = 0;
            if (koufu_et.getText().toString().length() > 0) {
                kfF = Float.parseFloat(koufu_et.getText().toString());
            }
            // This is the sum of the payment split. It is compared with the fee total only after
            // the single-field cases below have returned.
            float allF = dfF + xfF + qfF + yjF + kfF;
            // If exactly one payment field is positive, the split panel is hidden and the matching
            // radio button is checked instead, so a single-mode payment is picked as a method
            // rather than entered as a split. Mapping: daofu→daofuRb, xianfu→xianfuRb,
            // qianfu→zyjRb, yuejie→yuejie_rb, koufu→huifuRb.
            if ((dfF > 0 && xfF == 0 && qfF == 0 && yjF == 0 && kfF == 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                daofuRb.setChecked(true);
                return;
            } else if ((dfF == 0 && xfF > 0 && qfF == 0 && yjF == 0 && kfF == 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                xianfuRb.setChecked(true);
                return;
            } else if ((dfF == 0 && xfF == 0 && qfF > 0 && yjF == 0 && kfF == 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                zyjRb.setChecked(true);
                return;
            } else if ((dfF == 0 && xfF == 0 && qfF == 0 && yjF > 0 && kfF == 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                yuejie_rb.setChecked(true);
                return;
            } else if ((dfF == 0 && xfF == 0 && qfF == 0 && yjF == 0 && kfF > 0)) {
                ToastTools.showToast("请勾选付款方式");
                fuKuan_ll.setVisibility(View.GONE);
                fkfsRg.setVisibility(View.VISIBLE);
                huifuRb.setChecked(true);
                return;
            }
            float yfF = 0;
            if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals(".")) {
                yfF = Float.parseFloat(yfEt.getText().toString());
            }

            float bxfF = 0;
            if (bxfEt.getText().toString().length() > 0) {
                bxfF = Float.parseFloat(bxfEt.getText().toString());
            }

            float gbfF = 0;
            if (gbfEt.getText().toString().length() > 0) {
                gbfF = Float.parseFloat(gbfEt.getText().toString());
            }

            float thfF = 0;
            if (thfEt.getText().toString().length() > 0) {
                thfF = Float.parseFloat(thfEt.getText().toString());
            }

            float shfF = 0;
            if (shfEt.getText().toString().length() > 0) {
                shfF = Float.parseFloat(shfEt.getText().toString());
            }

            float bzfF = 0;
            if (bzfEt.getText().toString().length() > 0) {
                bzfF = Float.parseFloat(bzfEt.getText().toString());
            }

            float qtfF = 0;
            if (qtfEt.getText().toString().length() > 0) {
                qtfF = Float.parseFloat(qtfEt.getText().toString());
            }

            float qtf1 = 0;
            if (qtf_et1.getText().toString().length() > 0) {
                qtf1 = Float.parseFloat(qtf_et1.getText().toString());
            }

            float byfF1 = 0;
            if (byf_et1.getText().toString().length() > 0) {
                byfF1 = Float.parseFloat(byf_et1.getText().toString());
            }
            float byfF2 = 0;
            if (byf_et2.getText().toString().length() > 0) {
                byfF2 = Float.parseFloat(byf_et2.getText().toString());
            }

            float allF1 = yfF + bxfF + gbfF + thfF + shfF + bzfF + qtfF + qtf1 + byfF1 + byfF2;
            // The fee total is rounded to two decimals before the exact comparison, e.g. 10.1 +
            // 0.2 becomes 10.30. allF is not rounded, so the payment fields must add up to that
            // two-decimal value.
            String allStr = String.format("%.2f", allF1);
            if (allF != Float.parseFloat(allStr)) {
                ToastTools.showToast("付款金额与运费合计不相等");
                return;
            }
        }
        String upString = getOrderUpReq().getStringXml();
        // The route is checked twice, once on the text view and once on the request's province.
        // Either one being empty blocks the upload.
        if (getOrderUpReq().getReqBody().getProvince() == null || getOrderUpReq().getReqBody().getProvince().length() == 0) {
            ToastTools.showToast(" 线路不能为空");
            return;
        }
        String payStyle = "";
        // With no collection method selected, the pay style is empty and never matches the WeChat
        // check.
        if (skfsSp.getSelectedItem() == null) {
            payStyle = "";
        } else {
            payStyle = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }
        // An order already paid by WeChat online may be uploaded; otherwise a newly chosen WeChat payment must have succeeded
        if (!(orderBean.getPayInfo() != null && orderBean.getPayInfo().equals("微信在线支付"))
                && payStyle.equals("微信在线支付") && !wxPayIsSuccess) {
            ToastTools.showToast("微信在线支付未查询到支付信息，请选择其他付款方式");
            showWXPayBarCode();
            return;
        }
        webService.Execute(81, upString, new Subscriber<EditOrderUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditOrderUploadResp resp) {
                // Only flag "2" counts as success and leaves the page. Any other flag shows an
                // upload error and keeps the page open.
                if (resp.respHeader.flag.equals("2")) {
                    showSuccesDialog("改单成功", "");
                    backAction();
                } else {
                    ToastTools.showToast("上传错误");
                }
            }
        });
    }

}
