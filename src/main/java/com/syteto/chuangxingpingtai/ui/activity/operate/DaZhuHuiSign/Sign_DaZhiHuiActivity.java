/*
 * Shows a waybill from the intent, works out the amount due from its price and the selected
 * payment type, and uploads the signing. initView fills the fields from the bean and shows a first
 * amount. It then sends the price request (49) and the pay-type request (14) without waiting
 * between them. Each reply leads to showAmount again: the price reply calls it directly, and the
 * pay-type reply sets the spinner adapter, whose selection listener calls it. signAction refuses
 * to upload until a sign name is typed and the pay types have loaded, and it sends the last
 * computed amount.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaZhuHuiSign;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.OrderCost_DaZhiHuiReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.OrderCost_dazhihuiResp;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.ErWeiMaActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.OrderPricePayInfoBean;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;

import java.util.Date;

import rx.Subscriber;

/**
 * 大智汇签收 of the waybill passed under "bean" by DzhSignActivity: fetches its price (service 49),
 * offers the payment types (service 14) and the user's payment codes (收款码), and uploads the
 * signing (service 3) with the amount due, which is the price plus the payment type's per-mille
 * rate.
 */
public class Sign_DaZhiHuiActivity extends BizActivity {
    private TextView price_tv;
    private Spinner skfs_sp;
    private EditText sign_name_et;
    private Button sure_btn;
    /**
     * Waybill chosen on the previous screen; initView reads it without a null check, so the "bean"
     * extra must be present.
     */
    private OrderPricePayInfoBean bean;
    /**
     * Price before the payment type's rate: the list's price until service 49 answers.
     */
    private String price;
    /**
     * Only displayed; it plays no part in the amount.
     */
    private String wisdomPrice;
    /**
     * Last value computed by showAmount and the one signAction uploads as zl, so it has to be
     * recomputed whenever price or the pay type changes.
     */
    private String amount;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_sign_da_zhi_hui;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("大智汇签收");
        bean = (OrderPricePayInfoBean) getIntent().getExtras().getSerializable("bean");
        price = bean.getSumPrice();
        wisdomPrice = bean.getWisdomPrice();
        ((TextView) findViewById(R.id.info_tv)).setText("运单号：" + bean.getOrderNo() + "\n发货人：" + bean.getSPersonName()
                + "  电话：" + bean.getSCusTel() + "\n收货人：" + bean.getRPersonName() + "  电话：" + bean.getRtel()
                + "\n线路：" + bean.getCusStation() + "  区域：" + bean.getCusDest() + "\n件数：" + bean.getNum());
        price_tv = (TextView) findViewById(R.id.price_tv);
        skfs_sp = (Spinner) findViewById(R.id.skfs_sp);
        sign_name_et = (EditText) findViewById(R.id.sign_name_et);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        skfs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Fires when setting the adapter selects its first entry as well as on user picks,
                // so the amount follows the loaded types.
                showAmount();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.code_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the payment-code screen; no result comes back from it.
                startNextActivity(ErWeiMaActivity.class);
            }
        });
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signAction();
            }
        });
        // Before service 14 answers there is no selected type, so the first amount is the list
        // price unchanged.
        showAmount();
        getPrice();
        getPayTypes();
    }

    /**
     * Shared header filling for all three requests; a null version name or user id is sent as an
     * empty string.
     */
    private ReqHeader fill(ReqHeader header) {
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        return header;
    }

    /**
     * E.g. price "200" with rate "5" is due as 201.
     */
    private void showAmount() {
        // Null until service 14 has answered and filled the spinner.
        SignPayTypeDetailResp payType = (SignPayTypeDetailResp) skfs_sp.getSelectedItem();
        // The price text must parse as a number, and the rate is applied per mille: for example,
        // price 150 with rate 20 gives 150 + 150*20/1000 = 153.
        double p = Double.parseDouble(price);
        if (payType != null) {
            p = p + p * Double.parseDouble(payType.getRate()) / 1000;
        }
        amount = ZxingUtils.doubleToString(p);
        price_tv.setText("运费：" + price + "  智汇金额：" + wisdomPrice + "\n应收合计：" + amount);
    }

    private void getPrice() {
        if (!CheckNetUtil.checkNet(this)) return;
        OrderCost_DaZhiHuiReq req = new OrderCost_DaZhiHuiReq();
        fill(req.getReqHeader());
        // The order number goes in the header; this request sets nothing else.
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        webService.Execute(49, req.getStringXml(), new Subscriber<OrderCost_dazhihuiResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取运费失败，请重试", "");
            }

            @Override
            public void onNext(OrderCost_dazhihuiResp resp) {
                // Flag "2" marks success in every reply handled here; on success both price and
                // wisdomPrice are replaced and the total is recomputed.
                if ("2".equals(resp.respHeader.getFlag())) {
                    price = resp.respHeader.getOrderCost();
                    wisdomPrice = resp.respHeader.getWisdomPrice();
                    showAmount();
                } else {
                    showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    private void getPayTypes() {
        if (!CheckNetUtil.checkNet(this)) return;
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = fill(new ReqHeader());
        // Asks for the payment types that belong to the 签收 operation.
        header.setType("签收");
        req.setReqHeader(header);
        webService.Execute(14, req.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取付款方式失败，请重试", "");
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                // A failed or empty answer leaves the spinner without an adapter, and signAction
                // then stops with 请重新获取付款方式.
                if ("2".equals(resp.respHeader.getFlag()) && resp.getSignPayTypeDetailResps() != null) {
                    skfs_sp.setAdapter(new SignPayTypeSpAdapter(resp.getSignPayTypeDetailResps()));
                }
            }
        });
    }

    private void signAction() {
        String signName = sign_name_et.getText().toString().trim();
        if (signName.isEmpty()) {
            showToast("签名不能为空");
            return;
        }
        // Without a selected type there is no account type to send, and amount would lack the
        // rate.
        if (skfs_sp.getSelectedItem() == null) {
            showToast("请重新获取付款方式");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        fill(header);
        ScanUploadReqBody body = new ScanUploadReqBody();
        // Two times are sent: signTime takes today's date string and smsj takes the full date-time
        // of the upload.
        body.setSignTime(DateUtils.getTodayString());
        body.setSmlx("签收");
        body.setYsh(bean.getOrderNo());
        body.setPsqmdz(signName);
        // csbh carries the account type of the selected payment.
        body.setCsbh(((SignPayTypeDetailResp) skfs_sp.getSelectedItem()).getPayAccountType());
        body.setZl(amount);
        // The label number is the waybill number with a leading "0".
        body.setBqbh("0" + bean.getOrderNo());
        body.setSmsj(DateUtils.dateTimeFormat(new Date()));
        // Coordinates are added only when the sign-GPS setting is on; they are taken from
        // BillingApplication's static fields.
        if (configPre.getSignGps()) {
            body.setLatitude(BillingApplication.Latitude);
            body.setLongitude(BillingApplication.Longitude);
        }
        ScanUploadReq req = new ScanUploadReq();
        req.setReqHeader(header);
        req.setReqBody(body);
        // Disabled while the upload runs so a second tap cannot send the signing twice; both
        // callbacks enable it again.
        sure_btn.setEnabled(false);
        showLoadingDialog("正在上传数据", "");
        webService.Execute(3, req.getStringXml(), new Subscriber<ScanUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("上传失败，请重试", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(ScanUploadResp resp) {
                dismissDialog();
                sure_btn.setEnabled(true);
                // Success closes the screen; a refusal keeps the form open so the user can correct
                // and retry.
                if ("2".equals(resp.respHeader.getFlag())) {
                    ToastTools.showToast("签收成功");
                    finish();
                } else {
                    showToast(resp.respHeader.getMessage());
                }
            }
        });
    }
}
