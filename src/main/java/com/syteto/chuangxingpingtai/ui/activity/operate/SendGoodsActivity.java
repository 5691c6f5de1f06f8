/*
 * Uploads one waybill number as a 发件 scan. The number can be typed into transCode or filled in by
 * the scanner: the scan button starts a scan with request001, and onActivityResult copies the
 * decoded value into the field. The upload button checks the field and the network, then sends
 * service 3 with a header of stored credentials and a body holding the number, the scan time and
 * the position read from BillingApplication. The reply's flag picks the toast, and only a success
 * clears the field.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.content.Intent;
import android.widget.EditText;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.Date;

import rx.Subscriber;

/**
 * 发货扫描 (GoodsScanActivity's send button): a typed or scanned waybill number is uploaded as a
 * 发件 scan (ScanUpload, 3) with the current position; the field clears on success.
 */
public class SendGoodsActivity extends BizActivity {
    /**
     * Holds the number to upload, whether typed or scanned. It is emptied only after a successful
     * upload.
     */
    private EditText transCode;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_send_goods;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货扫描");
        transCode = (EditText) findViewById(R.id.trans_code);
        // request001 is the request code that onActivityResult checks before it accepts a scan
        // result.
        findViewById(R.id.scan_btn).setOnClickListener(v -> startScan(request001));
        findViewById(R.id.btn_upload).setOnClickListener(v -> uploadData());
    }

    private void uploadData() {
        // Trimmed first, so a field of only spaces counts as empty.
        String ysh = transCode.getText().toString().trim();
        if (ysh.isEmpty()) {
            showToast("单号不能为空");
            return;
        }
        // Returns without a dialog when offline. The typed number stays in the field.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setSmlx("发件");
        body.setYsh(ysh);
        // The body fields this screen does not collect are sent as empty strings.
        body.setPsqmdz("");
        body.setCsbh("");
        body.setSmsj(DateUtils.dateFormat(new Date()));
        body.setUnderPhoto("");
        // The position is whatever BillingApplication holds at the moment of sending.
        body.setLatitude(BillingApplication.Latitude);
        body.setLongitude(BillingApplication.Longitude);
        ScanUploadReq req = new ScanUploadReq();
        req.setReqHeader(header);
        req.setReqBody(body);
        webService.Execute(3, req.getStringXml(), new Subscriber<ScanUploadResp>() {
            @Override
            public void onStart() {
                // onStart runs when the request is subscribed, before any reply, so the dialog
                // covers the whole upload.
                showLoadingDialog("正在上传数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the field keeps its number, so the user can press upload again.
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(ScanUploadResp resp) {
                dismissDialog();
                // Flag "2" is success, "4" means the staff number is barred and "1" means wrong
                // credentials. Any other flag shows the server's own message.
                if ("2".equals(resp.respHeader.getFlag())) {
                    showToast("上传成功");
                    transCode.setText("");
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, another request code or a missing result leaves the field untouched.
        if (requestCode == request001 && resultCode == RESULT_OK && data != null) {
            HmsScan scan = data.getParcelableExtra(ScanUtil.RESULT);
            if (scan != null && scan.getOriginalValue() != null) {
                // A scanned value replaces any text already in the field.
                transCode.setText(scan.getOriginalValue());
            }
        }
    }
}
