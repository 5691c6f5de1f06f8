/*
 * Builds a query form for a pick-up adjustment reduction and hands its values to
 * TiHuoAdjustReduceOneActivity. initView fills both date fields from DateUtils.dateFormat, starts
 * an asynchronous request for the drop-down options, and reads the "bean" extra from the starting
 * intent. A successful response fills faShouList, which is shared by the two pick-list dialogs,
 * and fills the two spinners. quaryAction copies every form value and the bean into an Intent for
 * the next screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Reduce;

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

import rx.Subscriber;

/**
 * 提货单调整页面
 */
public class TiHuoAdjustReduceActivity extends BizActivity {


    /**
     * Layout resource for this screen; its ids must match the ones the view binder looks up.
     */
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_adjust_reduce;
    }


    /**
     * View fields assigned by the view binder, and set back to null when it unbinds.
     */
    TextView startTV;
    TextView endTV;
    Spinner or_and_sp;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;
    Spinner all_sp;

    /**
     * Stays null until the option request succeeds, so faAction and shouAction open no dialog
     * before then.
     */
    private String[] faShouList = null;

    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter orAndApapter;
    private List<String> allList = new ArrayList<>();
    private SpinnerAdapter allApapter;

    /**
     * One more than the index last picked in the dialog, or -1 before any pick.
     */
    private int startType = -1;

    /**
     * Read from the starting intent and forwarded unchanged to the next screen.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    @Override
    protected void initView() {
        super.initView();
        setTitle("提货调整减单");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        // The request is asynchronous, so obtainData runs, and the form shows, before any options
        // arrive.
        obtainSelectInfo();
        obtainData();


    }

    private void obtainData(){
        Intent intent=getIntent();
        // Requires the starting intent to carry extras holding a Serializable under "bean".
        selectBean= (T_DistrListsHuoTiHuoSelectBean) intent.getExtras().getSerializable("bean");

    }

    /**
     * Gives CustomDateUtil the clicked TextView, which is tv_startTime, and calls GetDate;
     * endtimePick does the same for tv_endtime.
     */
    void starttimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo(){
        // Without a network connection it returns silently, leaving faShouList null and both
        // spinners empty.
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string rather than null.
        header.setVersion(AppUtils.getVersionName(TiHuoAdjustReduceActivity.this) == null ? "" :
                AppUtils.getVersionName(TiHuoAdjustReduceActivity.this));
        header.setUserID(SpUtils.getString(TiHuoAdjustReduceActivity.this, "user_id") != null ?
                SpUtils.getString(TiHuoAdjustReduceActivity.this, "user_id") : "");
        req.setReqHeader(header);
        // Request code 102 with the XML body; the result arrives in this Subscriber.
        webService.Execute(102, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure an error dialog is shown and the drop-downs stay empty.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp resp) {
                // Only flag "2" is handled; any other flag leaves the form without options.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    List<String> selectList1 = new ArrayList<String>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }
                    // For names ["A","B"], faShouList gets length 2, and both fa_tv and shou_tv
                    // start out showing "A".
                    faShouList = selectList1.toArray(new String[selectList1.size()]);

                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }

                    // The second option list feeds or_and_sp and the third feeds all_sp. Both
                    // append to fields that start empty.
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

    void faAction() {
        // Guards against opening a dialog with no items.
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }

    }

    void shouAction() {
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }


    /**
     * city is "发" or "收" and decides whether the choice goes to fa_tv or shou_tv; both read from
     * the same faShouList.
     */
    public void showCityDialog(final String city) {

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,

                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // which is 0-based. Tapping the third item gives which = 2 and startType =
                        // 3, so the text becomes faShouList[2].
                        startType = which + 1;
                        if (startType != -1) {
                            if (city.equals("发")) {
                                fa_tv.setText(faShouList[startType - 1]);
                            } else if (city.equals("收")) {
                                shou_tv.setText(faShouList[startType - 1]);
                            }
                        }
                        // Dismissed right after the pick, so one tap both sets the text and closes
                        // the list.
                        dialog.dismiss();

                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);//设置原生的消息框颜色


    }


    /**
     * Sends the current text of every field as strings. A spinner with no selected item is sent as
     * "".
     */
    void quaryAction() {
        Intent intent = new Intent(TiHuoAdjustReduceActivity.this, TiHuoAdjustReduceOneActivity.class);
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue", fa_et.getText().toString());
        intent.putExtra("shou", shou_tv.getText().toString());
        intent.putExtra("shouValue", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("all", all_sp.getSelectedItem() == null ? "" : all_sp.getSelectedItem().toString());
        // The bean is forwarded under the same "bean" key it was received with.
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);
        startActivity(intent);


    }



}
