/*
 * Shows one shipment's details and a form for reporting an exception against it, then uploads the
 * report. initView reads the shipment from the intent extra, fills the read-only fields and the
 * per-item table, and starts two asynchronous lookups that fill the exception-type and
 * receiving-site spinners when they succeed. Pressing the confirm button runs sureAction, which
 * checks the form in a fixed order before sureService sends it with the user's credentials in a
 * ReqHeader. On a success flag the screen hands over to ExceptionSuccessActivity and finishes;
 * otherwise the button is re-enabled so the user can retry. Activity and permission results are
 * forwarded to the embedded RichView editor.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ReportException;

import android.content.Intent;
import android.view.View;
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
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualT_OrdersUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualTypeSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_UnusualReceSiteNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualReceSiteNameSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersSelectResp2;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualTypeSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualTypeSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.RichView;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Fields without a private modifier are assigned by the binder in the same package, so their names
 * must match the ones it writes.
 */
public class ExceptionOneActivity extends BizActivity {
    TextView order_tv;
    TextView date_tv;
    TextView weight_tv;
    TextView volume_tv;
    TextView num_tv;
    TextView fhdw_tv;
    TextView fhr_tv;
    TextView fhdh_tv;
    TextView start_tv;
    TextView end_tv;
    TextView shdw_tv;
    TextView shr_tv;
    TextView shdh_tv;
    TextView time_tv;
    EditText cargo_et;
    EditText num_et;
    Spinner type_sp;
    EditText money_et;
    Spinner site_sp;
    EditText reason_et;
    EditText note_et;

    TableLayout detail_tl;
    Button sure_btn;
    /**
     * The shipment passed in under the infoDetail extra, read by loadView and by sureService for
     * the order id and piece count.
     */
    private T_UnusualT_OrdersSelectResp1 selectResp1;

    LinearLayout bg_edit_ll;
    /**
     * The rich-text editor added in initView, whose HTML becomes the report content; it must exist
     * before sureAction or the result callbacks run.
     */
    private RichView richView;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_exception_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("报告异常");
        // loadView and sureService read selectResp1 directly, so the caller must always supply
        // this extra as a T_UnusualT_OrdersSelectResp1.
        selectResp1 = (T_UnusualT_OrdersSelectResp1) getIntent().getExtras().getSerializable("infoDetail");
        // The date defaults to today; the user can replace it by tapping the field.
        time_tv.setText(DateUtils.getTodayString());
        // Both lookups are asynchronous, so their spinners stay empty until the responses arrive,
        // possibly after the user has started filling the form.
        obtainSiteData();
        obtainTypeData();

        loadView();

        // The editor is created in code rather than in the layout and placed inside bg_edit_ll.
        richView = new RichView(this);
        bg_edit_ll.addView(richView);
    }

    private void loadView() {
        order_tv.setText(selectResp1.getTrackingNum());
        date_tv.setText(selectResp1.getEntrustDate());
        weight_tv.setText(selectResp1.getWeight());
        volume_tv.setText(selectResp1.getVolume());
        num_tv.setText(selectResp1.getNum());
        fhdw_tv.setText(selectResp1.getCompanyName());
        fhr_tv.setText(selectResp1.getSendPerson());
        fhdh_tv.setText(selectResp1.getSPPhone());
        start_tv.setText(selectResp1.getStartCity());
        end_tv.setText(selectResp1.getEndCity());
        shdw_tv.setText(selectResp1.getContactCompany());
        shr_tv.setText(selectResp1.getContact());
        shdh_tv.setText(selectResp1.getCPhone());
        // A missing item list leaves the table with only what the layout already holds.
        if (selectResp1.getSelectResp2s() != null) {
            for (T_UnusualT_OrdersSelectResp2 resp2 : selectResp1.getSelectResp2s()) {
                addDetailRow(resp2);
            }
        }
    }

    /**
     * Builds one table row from one item; loadView calls it once per item, in list order.
     */
    private void addDetailRow(T_UnusualT_OrdersSelectResp2 resp2) {
        TableRow row = new TableRow(this);
        // Inflated without a parent and then added to the TableRow, so the lookups below search
        // only this row's views.
        View rowsView = View.inflate(this, R.layout.exception_detail_item, null);
        row.addView(rowsView);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        TextView cargo_tv = (TextView) row.findViewById(R.id.cargo_tv);
        cargo_tv.setText(resp2.getCargoName());

        TextView package_tv = (TextView) row.findViewById(R.id.package_tv);
        package_tv.setText(resp2.getCargoPackage());

        // This local num_tv, like weight_tv and volume_tv below, shadows the activity field of the
        // same name, so these writes touch only the row.
        TextView num_tv = (TextView) row.findViewById(R.id.num_tv);
        num_tv.setText(resp2.getNum());

        TextView weight_tv = (TextView) row.findViewById(R.id.weight_tv);
        weight_tv.setText(resp2.getWeight());

        TextView volume_tv = (TextView) row.findViewById(R.id.volume_tv);
        volume_tv.setText(resp2.getVolume());

        TextView num_tv1 = (TextView) row.findViewById(R.id.num_tv1);
        num_tv1.setText(resp2.getNumPrice());

        TextView weight_tv1 = (TextView) row.findViewById(R.id.weight_tv1);
        weight_tv1.setText(resp2.getWetPrice());

        TextView volume_tv1 = (TextView) row.findViewById(R.id.volume_tv1);
        volume_tv1.setText(resp2.getVolPrice());

        TextView sf_tv = (TextView) row.findViewById(R.id.sf_tv);
        sf_tv.setText(resp2.getMinimumMon());

        TextView style_tv = (TextView) row.findViewById(R.id.style_tv);
        style_tv.setText(resp2.getCostType());

        detail_tl.addView(row);
        // The row number is the row's position after insertion plus one, so it counts any rows
        // already in the table; a row added as the third child shows 3.
        int index = detail_tl.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    /**
     * Called by the binder when time_tv is clicked, with that view as the argument.
     */
    void timeActiom(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    /**
     * Filled by the lookup callbacks; entries are appended, so each lookup should run only once
     * per screen.
     */
    private List<String> typeList = new ArrayList<>();
    private List<String> siteList = new ArrayList<>();

    private SpinnerAdapter siteAdapter;
    private SpinnerAdapter typeAdapter;

    /**
     * Fetches receiving-site names and installs them in site_sp; when CheckNetUtil reports no
     * network it returns without a request, leaving the spinner without an adapter.
     */
    private void obtainSiteData() {
        if (!CheckNetUtil.checkNet(this))
            return;
        T_UnusualReceSiteNameSelectReq req = new T_UnusualReceSiteNameSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // Version and user id fall back to an empty string when unavailable, so the header never
        // carries null for them.
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        req.setReqHeader(header);

        // The request goes out as XML; the first argument selects the service operation, and the
        // subscriber receives the parsed response.
        webService.Execute(159, req.getStringXml(), new Subscriber<T_UnusualReceSiteNameSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A transport or parse failure only shows an error dialog, and the spinner stays
                // empty.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_UnusualReceSiteNameSelectResp resp) {
                // Any other flag is ignored without a message, leaving the spinner unset.
                if (resp.getRespHeader().getFlag().equals("2")) {//成功
                    if (resp.getSelectResp2s() != null) {
                        for (T_UnusualReceSiteNameSelectResp1 resp1 : resp.getSelectResp2s()) {
                            siteList.add(resp1.getReceSiteName());
                        }
                    }
                    // A successful reply with no sites still installs an adapter, over an empty
                    // list.
                    siteAdapter = new SpinnerAdapter(siteList);
                    site_sp.setAdapter(siteAdapter);
                }

            }
        });

    }

    /**
     * Follows the same pattern as obtainSiteData, filling type_sp with exception-type names.
     */
    private void obtainTypeData() {
        if (!CheckNetUtil.checkNet(this))
            return;
        T_UnusualTypeSelectReq req = new T_UnusualTypeSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));


        req.setReqHeader(header);

        webService.Execute(160, req.getStringXml(), new Subscriber<T_UnusualTypeSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_UnusualTypeSelectResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {//成功
                    if (resp.getSelectResp1s() != null) {
                        for (T_UnusualTypeSelectResp1 resp1 : resp.getSelectResp1s()) {
                            typeList.add(resp1.getName());
                        }
                    }
                    typeAdapter = new SpinnerAdapter(typeList);
                    type_sp.setAdapter(typeAdapter);
                }

            }
        });

    }

    /**
     * Validates in this order: piece count, amount, reason, rich-text content, type and site; the
     * first failure shows a toast and nothing is sent.
     */
    void sureAction() {
        if (num_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入异常件数");
            return;
        }
        if (money_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入异常金额");
            return;
        }
        if (reason_et.getText().toString().isEmpty()) {
            ToastTools.showToast("请填写异常原因");
            return;
        }
        if (richView.mEditor.getHtml() == null) {
            ToastTools.showToast("异常说明不能为空");
            return;
        }
        // getSelectedItem is null when the spinner has no adapter or no items, which happens when
        // a lookup failed, was skipped while offline or returned nothing.
        if (type_sp.getSelectedItem() == null) {
            ToastTools.showToast("请选择异常类型");
            return;
        }
        if (site_sp.getSelectedItem() == null) {
            ToastTools.showToast("请选择接收站点");
            return;
        }
        sureService();
    }

    /**
     * Builds the upload from the form fields and the shipment and sends it; this runs only after
     * every check in sureAction has passed.
     */
    private void sureService() {
        if (!CheckNetUtil.checkNet(this))
            return;
        T_UnusualT_OrdersUploadReq req = new T_UnusualT_OrdersUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // The report's fields travel in the header itself: the order id and piece count come from
        // the shipment, and the rest come from the form.
        header.setOrderId(selectResp1.getOrderId());
        header.setUnusualSetDate(time_tv.getText().toString());
        header.setUnusualType(type_sp.getSelectedItem().toString());
        header.setCargoName(cargo_et.getText().toString());
        header.setCargoNum(selectResp1.getNum());
        header.setReason(reason_et.getText().toString());
        if (richView.mEditor.getHtml() == null) {
            header.setNeiRong("");
        } else {
            header.setNeiRong(richView.mEditor.getHtml());
        }
        // num_et is sent as the abnormal amount and money_et as the loss amount.
        header.setAbnormalamount(num_et.getText().toString());
        header.setReceivingstation(site_sp.getSelectedItem().toString());
        header.setLossMon(money_et.getText().toString());

        req.setReqHeader(header);

        // The loading dialog and the disabled button keep a second tap from sending a duplicate
        // report while this one is in flight.
        showLoadingDialog("数据上传中...", "");
        sure_btn.setEnabled(false);
        webService.Execute(161, req.getStringXml(), new Subscriber<T_UnusualT_OrdersUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据异常", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(T_UnusualT_OrdersUploadResp resp) {
                // Any response closes the dialog; a non-success flag re-enables the button and
                // shows the server's message.
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    backAction();
                } else {
                    sure_btn.setEnabled(true);
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }

            }
        });
    }

    /**
     * Passes the label shown by the success screen, and finishes this screen so that Back does not
     * return to the submitted form.
     */
    private void backAction() {
        Intent intent1 = new Intent(this, ExceptionSuccessActivity.class);
        intent1.putExtra("type", " 报告异常上传");
        startActivity(intent1);
        finish();
    }


    /**
     * Forwarded after the base handling so the editor receives the results of activities it
     * started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        richView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forwarded after the base handling so the editor learns the outcome of permission requests it
     * made.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        richView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
