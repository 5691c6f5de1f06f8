/*
 * Base sign page. onCreateView inflates layoutId() once, binds the name and ID fields, fills in
 * the waybill number and total, then calls the initView hook, which subclasses override to wire up
 * their own buttons. signAction builds the scan-upload header and body from the form and
 * barCodeResp1, then sends them. barCodeResp1 must be set before the view is created, and skfsSP
 * must be set before the default sign button is tapped.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailBarCodeResp1;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.Date;

import rx.Subscriber;

/**
 * 收款签收 page: signs barCodeResp1 with the payment method chosen in skfsSP, the signer's name and
 * ID number (ScanUpload, code 3, scan type 签收). On success the sign screen closes.
 */
public class SignFragment extends BaseFragment {
    /** The waybill to sign; set by SKSignTwoActivity before the view is created. */
    public WaitSignInfoDetailBarCodeResp1 barCodeResp1;
    /** SKSignTwoActivity's payment-method spinner; its selection is sent as the 出纳方式. */
    public Spinner skfsSP;

    /**
     * Protected so that subclasses can reach the form that signAction reads.
     */
    protected EditText signName_et;
    protected EditText idCard_et;
    /**
     * The cached root view; it is null until the first onCreateView.
     */
    private View view;

    /**
     * Subclasses may supply another layout, but it must contain signName_et, idCard_et, order_tv
     * and money_tv, because onCreateView looks them up.
     */
    protected int layoutId() {
        return R.layout.sign_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept, so the typed name survives the pager rebuilding its pages.
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(layoutId(), null);
            signName_et = (EditText) view.findViewById(R.id.signName_et);
            idCard_et = (EditText) view.findViewById(R.id.idCard_et);
            ((TextView) view.findViewById(R.id.order_tv)).setText(barCodeResp1.getTrackingNum());
            ((TextView) view.findViewById(R.id.money_tv)).setText(barCodeResp1.getSumPrice());
            // Runs after the common fields are bound, so overrides can rely on them and may
            // overwrite money_tv.
            initView(view);
        }
        return view;
    }

    protected void initView(View view) {
        view.findViewById(R.id.sign_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no spinner selection, the payment method is sent as an empty string.
                signAction(skfsSP.getSelectedItem() == null ? "" : skfsSP.getSelectedItem().toString());
            }
        });
    }

    protected void signAction(String payType) {
        String signName = signName_et.getText().toString();
        // Only the signer's name is required; the ID number is trimmed and may be sent empty.
        if (signName.isEmpty()) {
            ToastTools.showToast("签名不能为空");
            return;
        }
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") == null ? "" : SpUtils.getString(getActivity(), "user_id"));
        // One timestamp serves as both the sign time and the scan time, so the two match; the
        // header's send time is formatted separately.
        String now = DateUtils.dateTimeFormat(new Date());
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setSignTime(now);
        body.setSmlx("签收");
        body.setYsh(barCodeResp1.getTrackingNum());
        body.setPsqmdz(signName);
        body.setZhno(idCard_et.getText().toString().trim());
        body.setCsbh(payType);
        // zl always carries SumPrice, also when EwmFragment signs for the freight only.
        body.setZl(barCodeResp1.getSumPrice());
        // The label number is the waybill number with a leading "0", as on the other sign screens.
        body.setBqbh("0" + barCodeResp1.getTrackingNum());
        body.setSmsj(now);
        ScanUploadReq req = new ScanUploadReq();
        req.setReqHeader(header);
        req.setReqBody(body);
        // The dialog is closed in onNext; onError shows an error dialog instead.
        showLoadingDialog("正在上传数据", "");
        webService.Execute(3, req.getStringXml(), new Subscriber<ScanUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("上传失败，请重试", "");
            }

            @Override
            public void onNext(ScanUploadResp resp) {
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    ToastTools.showToast("签收成功");
                    // Closing the host activity ends every page of the sign screen, not just this
                    // fragment.
                    getActivity().finish();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
}
