/*
 * Collects search criteria and forwards them as string extras to TiHuoAdjustAddOneActivity,
 * together with the serializable "bean" this screen received. The criteria are a start and end
 * date, two picked names with free-text values and two spinner choices. initView sets both dates
 * to the current formatted date, requests the dropdown contents from the web service and reads the
 * incoming bean. A successful reply fills faShouList, which the fa and shou pickers share, plus
 * both spinner adapters. Until that reply arrives, the pickers ignore taps and the spinners have
 * no selection, so a query sends empty strings for them.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Add;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class TiHuoAdjustAddActivity extends BizActivity {

    @BindView(R.id.tv_startTime)
    TextView startTV;
    @BindView(R.id.tv_endtime)
    TextView endTV;
    @BindView(R.id.or_and_sp)
    Spinner or_and_sp;
    @BindView(R.id.fa_tv)
    TextView fa_tv;
    @BindView(R.id.fa_et)
    EditText fa_et;
    @BindView(R.id.shou_tv)
    TextView shou_tv;
    @BindView(R.id.shou_et)
    EditText shou_et;
    @BindView(R.id.all_sp)
    Spinner all_sp;

    /**
     * Names taken from select1 of the reply. The field stays null until a successful reply, and
     * its length gates faAction and shouAction.
     */
    private String[] faShouList = null;
    /**
     * Backing list for or_and_sp's adapter, filled from select2 of the reply.
     */
    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter orAndApapter;
    /**
     * Last picked position plus one, written by the picker dialog; it starts at -1.
     */
    private int startType = -1;

    /**
     * Read from the launching intent under "bean" and passed on unchanged by quaryAction.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    private List<String> allList = new ArrayList<>();
    private SpinnerAdapter allApapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_adjust_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货调整增单");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        // obtainData only reads the intent, so it does not depend on the dropdown request.
        obtainSelectInfo();
        obtainData();
    }

    private void obtainData() {
        // The launching intent must carry extras. getExtras returns null otherwise, and the
        // chained getSerializable call throws.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras()
                .getSerializable("bean");
    }


    @OnClick(R.id.tv_startTime)
    void starttimePick(View view) {
        // The clicked TextView is handed to the picker. starttimePick and endtimePick differ only
        // in which field they pass.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View view) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    /**
     * 获取下拉列表中的数据
     */
    private void obtainSelectInfo() {
        // Without a network the request is skipped, leaving faShouList null and both spinners
        // without adapters.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());

        // Version and user id fall back to empty strings, so the header never carries null for
        // these two values.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(header);

        webService.Execute(102, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed call only shows an error dialog; the lists and views stay as they were.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp resp) {
                // Only the header flag "2" counts as success. Any other flag leaves every list and
                // view untouched.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }

                    //提货下拉框
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    // Both labels start on the first name, so a query made without picking sends
                    // that name for both fa and shou.
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(nameResp.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);

                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect3Resp().getSelect3Resps()) {
                        allList.add(nameResp.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }

    @OnClick(R.id.fa_tv)
    void faAction() {
        // If no reply has arrived yet, or it held no names, the tap does nothing.
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    @OnClick(R.id.shou_tv)
    void shouAction() {
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    /**
     * 单选列表弹框
     */
    public void showCityDialog(final String city) {
        //有默认指定的值
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(TiHuoAdjustAddActivity.this);
        singleChoiceDialog.setTitle("请选择");
        // The dialog always preselects the first entry, whatever the label currently shows. which
        // is 0-based: tapping the third name gives which 2, startType 3, and the lookup reads
        // faShouList[2].
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startType = which + 1;
                if (startType != -1) {
                    // The city argument decides which label gets the name; any other value just
                    // dismisses the dialog.
                    if (city.equals("发")) {
                        fa_tv.setText(faShouList[startType - 1]);
                    } else if (city.equals("收")) {
                        shou_tv.setText(faShouList[startType - 1]);
                    }
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    @OnClick(R.id.query_btn)
    void quaryAction() {
        // Each criterion is sent as the current text of its view.
        Intent intent = new Intent(this, TiHuoAdjustAddOneActivity.class);
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue", fa_et.getText().toString());
        intent.putExtra("shou", shou_tv.getText().toString());
        intent.putExtra("shouValue", shou_et.getText().toString());
        // A spinner with no adapter has no selected item, so the extra falls back to an empty
        // string.
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("all", all_sp.getSelectedItem() != null ? all_sp.getSelectedItem().toString() : "");

        Bundle bundle = new Bundle();
        // The bean travels in a separate Bundle merged into the extras, under the same "bean" key
        // it arrived with.
        bundle.putSerializable("bean", selectBean);
        intent.putExtras(bundle);

        startActivity(intent);

    }
}
