/*
 * Scans a code and shows its raw text for copying. qrcodeAction starts the scanner with
 * request001. When that request returns OK, onActivityResult writes the scan's original value into
 * codeET. copyAction then places the field's text on the system clipboard and closes the screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.huawei.hms.ml.scan.HmsScan;

import butterknife.BindView;
import butterknife.OnClick;

public class QrDecodeActivity extends BizActivity {


    @BindView(R.id.qrcode_et)
    EditText codeET;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_qr_decode;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("二维码解码");
    }

    /**
     * Request code passed to startScan and matched in onActivityResult; both places must use the
     * same value.
     */
    protected int request001 = 0xff01;//扫描

    @OnClick(R.id.qrcode_btn)
    void qrcodeAction() {
        startScan(request001);
    }

    @OnClick(R.id.copy_btn)
    void copyAction() {
        // An empty field is rejected with a toast, and the screen stays open.
        if(codeET.getText().toString().isEmpty()){
            showToast("复制内容不能为空");
            return;
        }
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("simple text", codeET.getText().toString());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        showToast("复制成功");
        // The screen closes right after a successful copy, so the user returns to the previous
        // screen with the text on the clipboard.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // A missing result, or one without an original value, leaves codeET as it was.
            if (obj == null || obj.getOriginalValue() == null) return;
            String scanResult = obj.getOriginalValue();
            codeET.setText(scanResult);
        }
    }


}
