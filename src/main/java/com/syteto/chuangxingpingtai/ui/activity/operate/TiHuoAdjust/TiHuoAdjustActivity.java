/*
 * Collects search criteria and opens TiHuoAdjustOneActivity with them as string extras. The
 * criteria are a start and end date, two picked names with free-text values and one spinner
 * choice. initView sets both dates to the current formatted date and requests the dropdown
 * contents. A successful reply fills faShouList, shared by the fa and shou pickers, and the
 * or_and_sp adapter. Before that, the pickers ignore taps and the spinner has no selection, so
 * quaryAction sends an empty string for it.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersXiaLaTHSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaTHSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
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

public class TiHuoAdjustActivity extends BizActivity {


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


    /**
     * Names from select1 of the reply. The field is null until a successful reply, and faAction
     * and shouAction check it before opening the picker.
     */
    private String[] faShouList = null;
    /**
     * Backing list for or_and_sp's adapter, filled from select2 of the reply.
     */
    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter orAndApapter;
    /**
     * Holds the picked position plus one once the dialog is used; starts at -1.
     */
    private int startType = -1;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货调整");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());

        // This screen reads no intent extras; the dropdown request is its only startup work beyond
        // the dates.
        obtainSelectInfo();

    }


    @OnClick(R.id.tv_startTime)
    void starttimePick(View view) {
        // The picker receives the tapped TextView. endtimePick below is identical apart from which
        // field is tapped.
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
        // With no network the request is skipped, leaving faShouList null and or_and_sp without an
        // adapter.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersXiaLaTHSelectReq req = new T_OrdersXiaLaTHSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());

        // Version and user id default to empty strings, so neither is null in the header.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(header);

        // The request code and response type differ from the add screen's dropdown call, and this
        // reply carries no third list.
        webService.Execute(111, req.getStringXml(), new Subscriber<T_OrdersXiaLaTHSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed call only shows an error dialog; nothing on screen changes.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaTHSelectResp resp) {
                // Only the header flag "2" is accepted. Any other flag leaves faShouList null and
                // the spinner empty.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }

                    //提货下拉框
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    // Both labels default to the first name, so a query made without picking sends
                    // it for both fa and shou.
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(nameResp.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);

                }
            }
        });
    }

    @OnClick(R.id.fa_tv)
    void faAction() {
        // A tap does nothing until a reply arrives with at least one name.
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
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(TiHuoAdjustActivity.this);
        singleChoiceDialog.setTitle("请选择");
        // The first entry is preselected every time the dialog opens. which is 0-based: picking
        // the second name gives which 1, startType 2, and the lookup reads faShouList[1].
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startType = which + 1;
                if (startType != -1) {
                    // city picks the label to update; values other than "发" and "收" just close the
                    // dialog.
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
        // Each criterion goes out as its view's current text.
        Intent intent = new Intent(this, TiHuoAdjustOneActivity.class);
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue", fa_et.getText().toString());
        intent.putExtra("shou", shou_tv.getText().toString());
        intent.putExtra("shouValue", shou_et.getText().toString());
        // Without an adapter the spinner has no selected item, so an empty string is sent.
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        startActivity(intent);

    }

}
