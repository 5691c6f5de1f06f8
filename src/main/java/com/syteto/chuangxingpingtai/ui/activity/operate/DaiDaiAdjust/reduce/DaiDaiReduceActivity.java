/*
 * Shows the search form for the reduce step, with two date fields, two picked values with text
 * inputs, and two spinners, and passes the entered criteria to DaiDaiReduceOneActivity. initView
 * fills both dates with DateUtils.dateFormat(), requests the option lists with call 102 and reads
 * the incoming bean. The response fills faShouList and the two spinner lists. faAction and
 * shouAction open a single-choice dialog over faShouList, but only once it has loaded. quaryAction
 * copies the current texts and spinner selections into the intent, along with the bean as it was
 * received.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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

public class DaiDaiReduceActivity extends BizActivity {

    /**
     * These fields are package-private so the view binder can assign them. They are null before
     * binding and again after unbind.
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
     * Holds the options shared by both picker dialogs. It stays null until call 102 returns flag
     * "2", and faAction and shouAction check it before opening a dialog.
     */
    private String[] faShouList = null;

    private List<String> orAndList = new ArrayList<>();

    private List<String> allList = new ArrayList<>();

    /**
     * The picker dialog sets this to the tapped row plus one; it is -1 only before the first pick.
     */
    private int startType = -1;

    private SpinnerAdapter orAndApapter;
    private SpinnerAdapter allApapter;

    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_dai_reduce;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代调整减单");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSelectInfo();
        obtainData();
    }

    private void obtainData(){
        Bundle bundle = getIntent().getExtras();
        // Reads the bean stored under key "bean". quaryAction forwards it unchanged, and the next
        // screen reads its ids.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");
    }

    void starttimePick(View view) {
        // The tapped view is handed over as a TextView. Only tv_startTime is bound to this method,
        // so the cast holds.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo() {
        // Without a network connection no request is sent, so the pickers and spinners stay empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name is replaced by an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("货代");
        req.setReqHeader(header);
        Log.d("xialareq", "request 102");
        webService.Execute(102, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp resp) {
                // Only flag "2" is handled. Any other flag leaves every list untouched and shows
                // no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    //发收
                    List<String> selectList = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList.add(nameResp.getName());
                    }
                    faShouList = selectList.toArray(new String[selectList.size()]);
                    // Both texts start at the first option. For options [A, B], fa_tv and shou_tv
                    // both show A.
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }
                    //并且
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(nameResp.getName());
                    }
                    // The adapter is built over orAndList itself, so the spinner shows exactly the
                    // names appended above.
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);
                    //全部单号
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
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    void shouAction() {
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the 0-based row, so startType - 1 gets it back. Tapping the second row
                // gives which 1, startType 2, and faShouList[1].
                startType = which + 1;
                if (-1 != startType) {
                    // city picks which TextView receives the choice. Any value other than "发" or
                    // "收" changes neither.
                    if (city.equals("发")) {
                        fa_tv.setText(faShouList[startType - 1]);
                    } else {
                        if (city.equals("收")) {
                            shou_tv.setText(faShouList[startType - 1]);
                        }
                    }
                }
                // The dialog has no confirm step; the first tap both applies the choice and closes
                // it.
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#000000"));
    }

    void quaryAction() {
        Intent intent = new Intent(this,DaiDaiReduceOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("fa",fa_tv.getText().toString());
        // The typed texts are sent as they are, empty strings included; nothing is checked here.
        intent.putExtra("faValue",fa_et.getText().toString());
        intent.putExtra("shou",shou_tv.getText().toString());
        intent.putExtra("shouValue",shou_et.getText().toString());
        // getSelectedItem gives null when the spinner has no adapter or no items, and that case is
        // sent as an empty string.
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        intent.putExtra("all",all_sp.getSelectedItem()==null?"":all_sp.getSelectedItem().toString());
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
