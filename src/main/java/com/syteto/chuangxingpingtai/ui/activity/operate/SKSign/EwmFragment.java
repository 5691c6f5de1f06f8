/*
 * Adds a pay-then-sign flow on top of SignFragment and reuses its form and signAction. obtainCode
 * asks for a code for payMon(), then, depending on the returned pay URL, either draws the QR image
 * or marks the order paid. queryResult asks whether the payment went through, using the queryId
 * kept from obtainCode. paySuccess sets the paid flag, which the sign button checks before it
 * calls signAction with the fixed method "收款码".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.UmsPayBarCodeReq;
import com.syteto.chuangxingpingtai.network.request.entity.UmsPayResultReq;
import com.syteto.chuangxingpingtai.network.response.UmsPayBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.UmsPayResultResp;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;

import rx.Subscriber;

/**
 * 支付到付 page: shows the payment QR code for the amount due on delivery (UmsPayBarCode, code 415),
 * checks the payment (UmsPayResult, code 416) and, once paid, signs the waybill as paid by 收款码.
 * When the collecting-code photo is there the goods payment is settled on the other page, so only
 * the freight (PickMon) is due here; otherwise the whole total (SumPrice).
 */
public class EwmFragment extends SignFragment {
    private ImageView qr_iv;
    private TextView status_tv;
    /**
     * Filled from each code response and sent by queryResult; it is empty until a code has been
     * requested.
     */
    private String queryId = "";
    /**
     * Set only by paySuccess and never cleared, so once the order is paid, signing stays allowed.
     */
    private boolean paid;

    @Override
    protected int layoutId() {
        return R.layout.ewm_fragment;
    }

    private String payMon() {
        // For example, with a collecting photo present, PickMon "15" and SumPrice "115", the
        // amount shown and requested is "15".
        return barCodeResp1.getCollectingPayPhoto() != null ? barCodeResp1.getPickMon() : barCodeResp1.getSumPrice();
    }

    /**
     * Replaces SignFragment's button setup, so the spinner is not used here. The base onCreateView
     * has already written SumPrice into money_tv, and the next line overwrites it with payMon().
     */
    @Override
    protected void initView(View view) {
        qr_iv = (ImageView) view.findViewById(R.id.qr_iv);
        status_tv = (TextView) view.findViewById(R.id.status_tv);
        ((TextView) view.findViewById(R.id.money_tv)).setText(payMon());
        view.findViewById(R.id.ewm_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                obtainCode();
            }
        });
        view.findViewById(R.id.result_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryResult();
            }
        });
        view.findViewById(R.id.sign_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!paid) {
                    ToastTools.showToast("请先完成支付");
                    return;
                }
                signAction("收款码");
            }
        });
    }

    /**
     * Common header for both payment requests, keyed by the waybill's tracking number; the user id
     * and the version fall back to empty strings.
     */
    private ReqHeader header() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") == null ? "" : SpUtils.getString(getActivity(), "user_id"));
        header.setOrderNo(barCodeResp1.getTrackingNum());
        return header;
    }

    private void obtainCode() {
        ReqHeader header = header();
        // The requested amount is payMon(), so it matches the amount the page shows.
        header.setPayMon(payMon());
        header.setQrtype("qr");
        header.setPayway("97");
        header.setMemo("签收到付");
        UmsPayBarCodeReq req = new UmsPayBarCodeReq();
        req.setReqHeader(header);
        webService.Execute(415, req.getStringXml(), new Subscriber<UmsPayBarCodeResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UmsPayBarCodeResp resp) {
                if (!"2".equals(resp.getRespHeader().getFlag())) {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    return;
                }
                String payUrl = resp.getRespHeader().getPayUrl();
                // queryId is stored before the pay URL is checked, so it is updated even when no
                // code was issued.
                queryId = resp.getRespHeader().getQueryId();
                // "Error" means no code was issued, "OK" that nothing is left to pay.
                if ("Error".equals(payUrl)) {
                    ToastTools.showToast("获取银联码失败,请重新获取！");
                } else if ("OK".equals(payUrl)) {
                    paySuccess();
                } else {
                    // Any other URL is encoded as a 240×240 QR bitmap for the payer to scan.
                    qr_iv.setImageBitmap(ZxingUtils.generateBitmap(payUrl, 240, 240));
                    status_tv.setText("请扫码支付");
                }
            }
        });
    }

    private void queryResult() {
        ReqHeader header = header();
        header.setQueryId(queryId);
        UmsPayResultReq req = new UmsPayResultReq();
        req.setReqHeader(header);
        webService.Execute(416, req.getStringXml(), new Subscriber<UmsPayResultResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UmsPayResultResp resp) {
                // Flag "2" marks the payment as done. Any other flag only shows "未支付" and leaves
                // paid as it was.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    paySuccess();
                } else {
                    status_tv.setText("未支付");
                }
            }
        });
    }

    /**
     * Reached by both success paths: an "OK" pay URL and a confirmed query.
     */
    private void paySuccess() {
        paid = true;
        status_tv.setText("支付成功");
        ToastTools.showToast("支付成功");
    }
}
