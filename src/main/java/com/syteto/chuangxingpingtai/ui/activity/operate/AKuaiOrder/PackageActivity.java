/*
 * Shows packaging options from the web service as tappable table rows and hands the chosen name
 * back to the launching screen. initView requests the list once. On a response whose header flag
 * is "2", the table is rebuilt with one row per entry. Tapping a row, or confirming non-blank
 * custom text, both end in clickItemAction, which returns the text under the extra "package" with
 * RESULT_OK and closes the screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.PackageInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.PackageInfoResp;
import com.syteto.chuangxingpingtai.network.response.PackageInfoResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * 包装
 */
public class PackageActivity extends BizActivity {

    @BindView(R.id.package_tl)
    TableLayout package_tl;
    @BindView(R.id.input_et)
    EditText input_et;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_package;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("包装");
        obtainData();
    }

    private void obtainData() {
        // With no network nothing is requested, the loading dialog is never shown, and the table
        // stays empty.
        if (!CheckNetUtil.checkNet(this))
            return;
        PackageInfoReq req = new PackageInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(PackageActivity.this));
        reqHeader.setUserID(SpUtils.getString(PackageActivity.this,"user_id"));
        req.setReqHeader(reqHeader);
        Log.d("PackageInfoReq", "requesting package list");
        showLoadingDialog("数据获取中...", "");
        // The reply arrives in this Subscriber; onCompleted does nothing, so only onNext and
        // onError affect the screen.
        webService.Execute(421, req.getStringXml(), new Subscriber<PackageInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PackageInfoResp respAnyType) {
                // Flag "2" is the only accepted outcome; any other flag, or a null list, leaves
                // the table unchanged with no message.
                if (respAnyType.getRespHeader().getFlag().equals("2") && respAnyType.getPackageInfoResp1s() != null) {
                    addRowAction(respAnyType);
                }
            }
        });

    }

    private void addRowAction(PackageInfoResp packageInfoResp) {
        // Clears earlier rows so a repeated response does not append duplicates.
        package_tl.removeAllViews();
        for (PackageInfoResp1 resp1 : packageInfoResp.getPackageInfoResp1s()) {
            addRow(resp1);
        }
    }

    private void addRow(PackageInfoResp1 resp1) {
        // Each row wraps one inflated item view, so the lookups below search that item's children
        // through the row.
        TableRow tableRow = new TableRow(getApplicationContext());
        View inflate = View.inflate(PackageActivity.this, R.layout.item_goods_name, null);
        tableRow.addView(inflate);
        TextView goods_name_tv = tableRow.findViewById(R.id.item_goods_name);
        goods_name_tv.setText(resp1.getPackagingName());
        CheckBox selectCB = tableRow.findViewById(R.id.item_cb);
        LinearLayout backLL = tableRow.findViewById(R.id.back_ll);
        backLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ticks the row's box as visual feedback just before the result is returned and
                // the activity finishes.
                selectCB.setChecked(true);
                clickItemAction(resp1.getPackagingName());
            }
        });
        package_tl.addView(tableRow);
    }

    /**
     * Reuses the launching intent, so the caller gets back its own extras plus "package".
     */
    private void clickItemAction(String str) {
        Intent intent = getIntent();
        intent.putExtra("package", str);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        String str = input_et.getText().toString();
        // Rejects only empty text and a single space; for example "  " (two spaces) or " a" pass
        // and are returned unchanged.
        if (str.length() == 0 || str.equals(" ")) {
            ToastTools.showToast("自定义包装不能为空");
            return;
        }
        clickItemAction(str);

    }
}
