/*
 * Takes a record passed in the launching intent, fetches its detail from webService using that
 * record's T_UnusualId, and shows the fields in TextViews plus the returned HTML in a WebView. A
 * RichView editor and a switch collect the user's confirmation. The button sends both back
 * together with values from the passed-in record and the fetched detail. The order is fixed:
 * initView starts obtainData, its onNext calls loadView, which sets yesResp1, and only then can
 * uploadService send anything. A success flag of "2" closes the screen. Activity and permission
 * results are forwarded to RichView.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DuteSure;

import android.content.Intent;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualSelectZrYesReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualSelectZrYesUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectZrYesResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectZrYesResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectZrYesUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.RichView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import rx.Subscriber;

public class DuteSureOneActivity extends BizActivity {

    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.fhdw_tv)
    TextView fhdw_tv;
    @BindView(R.id.fhdz_tv)
    TextView fhdz_tv;
    @BindView(R.id.shdw_tv)
    TextView shdw_tv;
    @BindView(R.id.shdz_tv)
    TextView shdz_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.weight_tv)
    TextView weight_tv;
    @BindView(R.id.volume_tv)
    TextView volume_tv;
    @BindView(R.id.cargo_tv)
    TextView cargo_tv;
    @BindView(R.id.num_tv1)
    TextView num_tv1;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.money_tv1)
    TextView money_tv1;
    @BindView(R.id.site1_tv)
    TextView site1_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.reason_tv)
    TextView reason_tv;
    @BindView(R.id.reason_tv1)
    TextView reason_tv1;
    @BindView(R.id.op_tv)
    TextView op_tv;

    @BindView(R.id.sure_switch)
    Switch sure_switch;

    @BindView(R.id.sure_btn)
    Button sure_btn;

    @BindView(R.id.bg_view)
    LinearLayout bg_view;

    @BindView(R.id.note_et)
    EditText note_et;

    @BindView(R.id.bg_edit_ll)
    LinearLayout bg_edit_ll;

    /**
     * Comes from the intent. It supplies T_UnusualId for both requests, and the amount, station
     * and cargo number for the upload.
     */
    private T_UnusualT_OrdersTJSelectResp1 selectResp1;
    /**
     * Null until loadView runs. uploadService refuses to send while it is still null.
     */
    private T_UnusualSelectZrYesResp1 yesResp1;

    /**
     * Dereferenced by sureAction, uploadService and both result callbacks, so it must exist before
     * any of them runs.
     */
    private RichView richView;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dute_sure_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("责任方确认");

        // The caller must put a Serializable under "resp". Without extras, getExtras() returns
        // null and this line throws.
        selectResp1 = (T_UnusualT_OrdersTJSelectResp1) getIntent().getExtras().getSerializable("resp");

        // loadView and addWebView touch only the bound views and bg_view, never richView, so the
        // fetch can start before richView is created.
        obtainData();
        richView = new RichView(this);
        bg_edit_ll.addView(richView);

    }

    private void obtainData() {
        // With no network it returns silently: no dialog, empty fields, and yesResp1 stays null.
        if (!CheckNetUtil.checkNet(this))
            return;

        T_UnusualSelectZrYesReq req = new T_UnusualSelectZrYesReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Missing version or user id values become "" so the header never carries null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_UnusualId(selectResp1.getT_UnusualId());
        req.setReqHeader(header);

        // onNext dismisses this dialog, while onError shows an error dialog.
        showLoadingDialog("数据获取中...", "");
        webService.Execute(163, req.getStringXml(), new Subscriber<T_UnusualSelectZrYesResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_UnusualSelectZrYesResp resp) {
                dismissDialog();

                // Only flag "2" with a non-empty list fills the screen, and only the first element
                // is used. Any other reply leaves yesResp1 null, which later blocks the upload.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getSelectResp1s() != null
                        && !resp.getSelectResp1s().isEmpty()) {
                    loadView((T_UnusualSelectZrYesResp1) resp.getSelectResp1s().get(0));
                }
            }
        });

    }

    private void loadView(T_UnusualSelectZrYesResp1 resp) {
        // Stored so uploadService can send its Reason back.
        yesResp1 = resp;
        date_tv.setText(resp.getEntrustDate());
        time_tv.setText(resp.getLimitDate());
        site_tv.setText(resp.getResponsible());
        order_tv.setText(resp.getTrackingNum());
        fhdw_tv.setText(resp.getCompanyName());
        fhdz_tv.setText(resp.getStartCity());
        shdw_tv.setText(resp.getContactCompany());
        shdz_tv.setText(resp.getAddress());
        num_tv.setText(resp.getNum());
        weight_tv.setText(resp.getWeight());
        volume_tv.setText(resp.getVolume());
        cargo_tv.setText(resp.getT_UnusualCargoName());
        num_tv1.setText(resp.getCargoNum());
        money_tv.setText(resp.getTotalMon());
        type_tv.setText(resp.getUnusualType());
        money_tv1.setText(resp.getAbnormalamount());
        site1_tv.setText(resp.getReceivingstation());
        status_tv.setText("");

        reason_tv.setText(resp.getReason());
        op_tv.setText(resp.getOP());
        addWebView(resp.getInfo());
    }

    private void addWebView(String richText) {
        // Each call appends a new WebView to bg_view, so calling loadView again would stack a
        // second copy.
        WebView webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webView.setWebViewClient(new WebViewClient());
        webSettings.setUseWideViewPort(true);// 调整网页尺寸与用户屏幕分辨率一致
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript is off, so the HTML renders as static content only.
        webSettings.setJavaScriptEnabled(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // A null base URL means relative links and image paths in the HTML are not resolved
        // against any host.
        webView.loadDataWithBaseURL(null, richText, "text/html", "utf-8", null);
        bg_view.addView(webView);
    }


    @OnClick(R.id.sure_btn)
    void sureAction() {
        // A note is required only while the switch is off. For example, switch off with editor
        // HTML "" shows a toast and sends nothing, while switch on uploads even an empty note.
        if (!sure_switch.isChecked()) {
            if (richView.mEditor.getHtml() == null) {
                ToastTools.showToast("责任确认说明不能为空");
                return;
            }
            if (richView.mEditor.getHtml().isEmpty()) {
                ToastTools.showToast("责任确认说明不能为空");
                return;
            }
        }
        uploadService();

    }

    private void uploadService() {
        if (!CheckNetUtil.checkNet(this))
            return;

        // Null when the detail fetch had no network, failed, or returned a flag other than "2".
        if (yesResp1 == null) {
            ToastTools.showToast("数据错误");
            return;
        }

        T_UnusualSelectZrYesUploadReq req = new T_UnusualSelectZrYesUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_UnusualId(selectResp1.getT_UnusualId());

        // The upload mixes sources: amount, station and cargo number come from the intent record,
        // while the reason comes from the fetched detail.
        header.setAbnormalamount(selectResp1.getAbnormalamount());
        header.setReceivingstation(selectResp1.getReceivingstation());
        header.setCargoNum(selectResp1.getCargoNum());
        header.setReason(yesResp1.getReason());

        // A null editor result is sent as "" so the field is never null.
        if (richView.mEditor.getHtml() == null)
            header.setNeiRong("");
        else
            header.setNeiRong(richView.mEditor.getHtml());
        // The switch state is sent as one of two fixed strings.
        header.setReceivingstationYesNo(sure_switch.isChecked() ? "是" : "否");

        req.setReqHeader(header);


        // Disabled before sending to block duplicate submissions. It is re-enabled on error or a
        // non-"2" flag, and left off on success because the activity finishes.
        sure_btn.setEnabled(false);

        webService.Execute(164, req.getStringXml(), new Subscriber<T_UnusualSelectZrYesUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(T_UnusualSelectZrYesUploadResp resp) {
                // "2" is the success flag here as well, the same as in the detail fetch.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("责任方确认成功");
                    finish();
                } else {
                    // The server's own message is shown when the flag is anything other than "2".
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so RichView receives results for activities it started itself.
        richView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded in the same way, so permission requests made by RichView get their answers.
        richView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
