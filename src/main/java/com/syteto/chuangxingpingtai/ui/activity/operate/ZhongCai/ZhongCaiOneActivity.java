/*
 * Shows one abnormal-order record, lets the user split its abnormal amount among responsible
 * parties row by row, and uploads that split with rich-text notes. initView reads selectResp1 from
 * the intent and starts two requests. Service 166 fills the text fields and a WebView through
 * loadView. Service 159 fills siteList and then adds the first row. Each row in detail_tl is a
 * zhong_cai_item with a spinner over siteList, an amount field and a delete button. sureAction
 * checks the rows, uploadService sends them through service 167 and closes the screen on flag "2",
 * and RichView supplies the edited HTML and receives activity and permission results.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongCai;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualReceSiteNameSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualSelectFixedlossReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualSelectFixedlossUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualSelectFixedlossUploadReq1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualReceSiteNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualReceSiteNameSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectFixedlossResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectFixedlossResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualSelectFixedlossUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.RichView;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhongCaiOneActivity extends BizActivity {


    /**
     * These views are package-private so the ViewBinder can assign them before initView runs.
     */
    TextView date_tv;       //日期
    TextView time_tv;     //限时
    TextView site_tv;       //责任人
    TextView order_tv;     //单号
    TextView fhdw_tv;       //发货单位
    TextView fhdz_tv;     //发货地址
    TextView shdw_tv;       //收货单位
    TextView shdz_tv;     //收货地址
    TextView num_tv;       //件数
    TextView weight_tv;     //重量
    TextView volume_tv;       //体积
    TextView cargo_tv;     //品名
    TextView num_tv1;       //数量
    TextView money_tv;     //总金额
    TextView type_tv;       //异常类型
    TextView money_tv1;     //异常金额
    TextView site1_tv;       //接收地
    TextView status_tv;     //处理状态
    TextView reason_tv;       //原因
    TextView op_tv;     //操作人
    Button sure_btn;     //确认按钮
    EditText note_et;     //备注
    TableLayout detail_tl;     //责任人详情
    LinearLayout bg_view;     //富文本展示容器
    LinearLayout bg_edit_ll;     //富文本编辑容器

    /**
     * Record passed in by the caller; its T_UnusualId, Abnormalamount and TotalMon drive the
     * query, the validation and the upload.
     */
    private T_UnusualT_OrdersTJSelectResp1 selectResp1;
    /**
     * Last record given to loadView.
     */
    private T_UnusualSelectFixedlossResp1 yesResp1;
    /**
     * Rich-text editor placed in bg_edit_ll; its HTML becomes NeiRong on upload.
     */
    private RichView richView;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_cai_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("仲裁方确认");
        // The caller must supply extras holding a serializable "resp"; without extras getExtras
        // returns null and this line throws.
        selectResp1 = (T_UnusualT_OrdersTJSelectResp1) getIntent().getExtras().getSerializable("resp");
        obtainData();
        obtainSiteData();
        // richView is created before initView returns, which onActivityResult and
        // onRequestPermissionsResult rely on.
        richView = new RichView(this);
        bg_edit_ll.addView(richView);

    }

    /**
     * 请求获取数据
     */
    private void obtainData() {
        //先检查网络连接，不可用则停止
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_UnusualSelectFixedlossReq req = new T_UnusualSelectFixedlossReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? ""
                : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? ""
                : SpUtils.getString(this, "user_id"));
        // The record id ties this query to the record passed in.
        header.setT_UnusualId(selectResp1.getT_UnusualId());

        req.setReqHeader(header);

        // The dialog is dismissed in onNext; onError replaces it with an error dialog.
        showLoadingDialog("数据获取中...", "");
        webService.Execute(166,
                req.getStringXml(), new Subscriber<T_UnusualSelectFixedlossResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(T_UnusualSelectFixedlossResp resp) {
                        dismissDialog();
                        // Only flag "2" fills the screen; any other flag leaves the fields empty.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if (resp.getSelectResp1s() != null) {
                                // Only the first returned record is displayed.
                                loadView(resp.getSelectResp1s().get(0));
                            }
                        }
                    }
                });
    }

    /**
     * 加载视图
     */
    private void loadView(T_UnusualSelectFixedlossResp1 resp) {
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
        // The status is cleared rather than taken from the response.
        status_tv.setText("");
        reason_tv.setText(resp.getReason());
        op_tv.setText(resp.getOP());

        addWebView(resp.getInfo());
    }

    /**
     * 添加网页
     *
     * @param richText 富文本内容
     */
    private void addWebView(String richText) {
        // Each call appends a new WebView to bg_view, so repeated loads stack views.
        final WebView webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        //支持viewport
        webSettings.setUseWideViewPort(true);
        //设置可以适配缩放
        webSettings.setLoadWithOverviewMode(true);
        //富文本仅作展示，不执行脚本
        webSettings.setJavaScriptEnabled(false);
        //启用应用缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // With a null base URL the page loads as about:blank, so relative links in the rich text
        // do not resolve against a server.
        webView.loadDataWithBaseURL(null, richText, "text/html", "utf-8", null);
        bg_view.addView(webView);
    }

    /**
     * 添加行
     */
    void addRow() {
        // Click target bound to add_btn.
        addRowAction();
    }

    /**
     * 添加行行为
     */
    private void addRowAction() {
        // Each row wraps one inflated item layout; sureAction and uploadService find its children
        // by id.
        final TableRow row = new TableRow(ZhongCaiOneActivity.this);
        View rowsView = View.inflate(ZhongCaiOneActivity.this, R.layout.zhong_cai_item, null);
        row.addView(rowsView);
        Spinner nameSp = (Spinner) row.findViewById(R.id.name_sp);
        // Each row gets its own adapter over siteList, so rows added before the site list arrives
        // may show no names.
        SpinnerAdapter adapter = new SpinnerAdapter(siteList);
        nameSp.setAdapter(adapter);
        Button deleteBtn = (Button) row.findViewById(R.id.delete_btn);
        // The listener captures this row, so delete removes only the row it sits in.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detail_tl.removeView(row);
            }
        });
        detail_tl.addView(row);
    }


    //    接收地管理员查询
    private List<String> siteList = new ArrayList<>();

    /**
     * 请求获取数据
     */
    private void obtainSiteData() {
        //先检查网络连接，不可用则停止
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_UnusualReceSiteNameSelectReq req = new T_UnusualReceSiteNameSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? ""
                : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? ""
                : SpUtils.getString(this, "user_id"));

        req.setReqHeader(header);

        // No loading dialog is shown for this request, so the screen stays usable while the names
        // load.
        webService.Execute(159,
                req.getStringXml(), new Subscriber<T_UnusualReceSiteNameSelectResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(T_UnusualReceSiteNameSelectResp resp) {
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if (resp.getSelectResp2s() != null) {
                                for (T_UnusualReceSiteNameSelectResp1 resp1 : resp.getSelectResp2s()) {
                                    siteList.add(resp1.getReceSiteName());
                                }
                            }
                        }
                        // A first row is added whatever the flag, so one row appears even when no
                        // names came back; uploading it then stops at the empty spinner.
                        addRowAction();
                    }
                });
    }

    void sureAction() {
        // An empty table is rejected before any sums are taken.
        if (detail_tl.getChildCount() == 0) {
            ToastTools.showToast("请添加责任承担");
            return;
        }
        BigDecimal all = BigDecimal.ZERO;
        // Every row must hold an amount; the loop stops at the first blank one, and text that is
        // not a number makes parseDouble throw NumberFormatException.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            EditText num_et = (EditText) row.findViewById(R.id.num_et);
            String num = num_et.getText().toString();
            if (num.length() == 0) {
                ToastTools.showToast("承担金额不能为空");
                return;
            }
            // valueOf uses the double's shortest decimal form, so 0.1 stays 0.1 instead of the
            // binary expansion.
            all = all.add(BigDecimal.valueOf(Double.parseDouble(num)));
        }
        BigDecimal num = BigDecimal.ZERO;
        // A null abnormal amount counts as zero, so the rows must then sum to exactly zero.
        if (selectResp1.getAbnormalamount() != null) {
            num = BigDecimal.valueOf(Double.parseDouble(selectResp1.getAbnormalamount()));
        }
        // compareTo ignores scale: rows of 30 and 70.50 sum to 100.50, which matches an abnormal
        // amount of 100.5.
        if (all.compareTo(num) != 0) {
            ToastTools.showToast("承担总金额不等于异常金额");
            return;
        }
        uploadService();
    }

    /**
     * 上传数据
     */
    private void uploadService() {
        //先检查网络连接，不可用则停止
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_UnusualSelectFixedlossUploadReq req = new T_UnusualSelectFixedlossUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? ""
                : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? ""
                : SpUtils.getString(this, "user_id"));
        header.setT_UnusualId(selectResp1.getT_UnusualId());
        // Without an editor the content is sent as an empty string.
        if (richView != null) {
            header.setNeiRong(richView.mEditor.getHtml());
        } else {
            header.setNeiRong("");
        }
        // LossMon comes from the record's total amount, not from the row sum.
        header.setLossMon(selectResp1.getTotalMon());
        req.setReqHeader(header);

        List<T_UnusualSelectFixedlossUploadReq1> list = new ArrayList<>();
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            Spinner name_sp = (Spinner) row.findViewById(R.id.name_sp);
            EditText num_et = (EditText) row.findViewById(R.id.num_et);
            EditText note_et = (EditText) row.findViewById(R.id.note_et);
            Object selected = name_sp.getSelectedItem();
            // A row with no selected name stops the upload before anything is sent, and the button
            // stays enabled.
            if (selected == null) {
                ToastTools.showToast("请选择责任方");
                return;
            }
            String name = selected.toString();
            String num = num_et.getText().toString();
            String note = note_et.getText().toString();
            T_UnusualSelectFixedlossUploadReq1 req1 = new T_UnusualSelectFixedlossUploadReq1();
            req1.setResponsible(name);
            req1.setResponsibleMon(num);
            req1.setRemark(note);
            list.add(req1);
        }
        req.setUploadReq1s(list);

        // The button stays disabled while the request runs, blocking a second submit, and both
        // callbacks enable it again.
        sure_btn.setEnabled(false);
        webService.Execute(167,
                req.getStringXml(), new Subscriber<T_UnusualSelectFixedlossUploadResp>() {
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
                    public void onNext(T_UnusualSelectFixedlossUploadResp resp) {
                        sure_btn.setEnabled(true);
                        // Only flag "2" closes the screen; any other flag leaves the rows in place
                        // for another try.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            finish();
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on to richView, which initView has already created.
        richView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to richView the same way.
        richView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
