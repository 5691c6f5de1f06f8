/*
 * Collects the filter conditions for a delivery-adjustment reduce query (配送调整减单). initView sets
 * both date labels to DateUtils.dateFormat() text, starts the web-service request that fills the
 * option lists, and reads the "bean" extra. When the response's flag is "2", list one supplies the
 * send/receive choice dialog, and lists two and three fill the two spinners. quaryAction packs the
 * displayed values and the bean into an intent for PeiSongAdjustReduceOneActivity. The unmodified
 * view fields are assigned by the matching ViewBinder.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Reduce;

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
 * 功    能：配送调整减单条件
 */
public class PeiSongAdjustReduceActivity extends BizActivity {

    /**
     * These fields are package-private so that the binder in the same package can assign them;
     * they are null after unbind.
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
     * faShouList stays null until a response with flag "2" arrives, and faAction and shouAction
     * check for that before opening the dialog.
     */
    private String[] faShouList = null;
    /**
     * The spinner lists are only ever appended to, so each successful response adds its names
     * after any already present.
     */
    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter orAndApapter;
    private List<String> allList = new ArrayList<>();
    private SpinnerAdapter allApapter;

    /**
     * Holds the last chosen dialog row plus one, and -1 before any choice. For example, tapping
     * the third row sets it to 3, and the label then shows faShouList[2].
     */
    private int startType = -1;

    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_adjust_reduce;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送调整减单");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());

        // The request runs asynchronously, so obtainData reads the bean right away, whether the
        // network call succeeds or not.
        obtainSelectInfo();

        obtainData();
    }

    private void obtainData() {
        // Intent.getExtras() returns null when the intent has no extras, so this screen must be
        // started with a "bean" extra; otherwise it fails here.
        selectBean = (T_DistrListsHuoTiHuoSelectBean)getIntent().getExtras().getSerializable("bean");
    }

    //开始时间选择
    void starttimePick(View v) {
        // The clicked view is the date label itself; it is cast and passed to CustomDateUtil with
        // false, and GetDate opens the picker for it.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    //结束时间选择
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo() {
        // Without network the method returns before sending anything, so the spinners stay empty
        // and the send/receive taps do nothing.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as "" rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") : "");
        req.setReqHeader(header);
        // The request XML goes out under operation code 102, and the result reaches the subscriber
        // below.
        webService.Execute(102, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any failure shows the error dialog and leaves every option list as it was.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp resp) {
                // Only flag "2" fills the lists; a response with any other flag is ignored without
                // a message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    //发
                    List<String> selectList1 = new ArrayList<>();
                    // The first option list serves both the send and receive choices, and both
                    // labels start on its first entry when it has one.
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }

                    //or_and
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(nameResp.getName());
                    }
                    // A new adapter is made over the shared list, so the spinner shows every name
                    // appended so far.
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);

                    //all_sp
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect3Resp().getSelect3Resps()) {
                        allList.add(nameResp.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }

    //发
    void faAction() {
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    //收
    void shouAction() {
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    /**
     * city is "发" or "收", and it picks which label the chosen row is written to; any other value
     * only dismisses the dialog.
     */
    public void showCityDialog(String city) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is zero-based. For example, which = 1 gives startType = 2, and the label
                // is set from faShouList[2 - 1].
                startType = which + 1;
                if (startType != -1) {
                    if (city.equals("发")) {
                        fa_tv.setText(faShouList[startType - 1]);
                    } else if (city.equals("收")) {
                        shou_tv.setText(faShouList[startType - 1]);
                    }
                }
                // Choosing a row applies it and closes the dialog at once, with no confirm step.
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * The current filter values are passed as string extras, and selectBean is passed under
     * "bean". Labels and edit texts are sent as displayed, with no validation. A spinner with no
     * selection, for example before its list has loaded, sends "".
     */
    void quaryAction() {
        // The result screen gets every condition as a plain string, so it must parse dates and
        // numbers itself.
        Intent intent = new Intent(this,PeiSongAdjustReduceOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("fa",fa_tv.getText().toString());
        intent.putExtra("faValue",fa_et.getText().toString());
        intent.putExtra("shou",shou_tv.getText().toString());
        //收
        intent.putExtra("shouValue",shou_et.getText().toString());
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        intent.putExtra("all",all_sp.getSelectedItem()==null?"":all_sp.getSelectedItem().toString());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);
        // This screen is not finished, so going back from the results returns here with the
        // conditions kept.
        startActivity(intent);
    }
}
