/*
 * Collects search criteria and hands them to DuteSureActivity as strings. initView presets the
 * date range and calls obtainXiaLa, whose reply fills the option lists behind the three spinners.
 * The date fields open a CustomDateUtil picker, and showAction shows or hides the extra filter
 * panel. sureAction packs the current choices into intent extras and starts the next screen; no
 * search is run here.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DuteSure;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualT_OrdersTJSelectXialaYcReq;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualT_OrdersTJSelectXialaYcResp2;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DuteActivity extends BizActivity {

    /**
     * All view fields are set by DuteActivity$$ViewBinder and cleared to null by its unbind.
     */
    TextView start_tv;
    TextView end_tv;
    Spinner or_and_sp;
    Spinner fa_sp;
    EditText fa_et;
    Spinner shou_sp;
    EditText shou_et;
    TextView count_tv;
    LinearLayout show_ll;
    Button show_btn;

    /**
     * The option lists grow only in obtainXiaLa's reply, and faList backs both fa_sp and shou_sp.
     */
    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter orAndAdapter;
    private List<String> faList = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dute;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("责任方确认");
        // Both date fields start filled, the start from DateUtils.beforeDateForDay(10) and the end
        // from DateUtils.dateFormat(), so sureAction has dates even if no picker is opened.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();
    }

    void startSelectTime(View view)
    {
        // The clicked TextView is handed to CustomDateUtil to show the picked date. Both fields
        // share this code and differ only in which view is passed.
        CustomDateUtil dateutil = new CustomDateUtil(this,(TextView) view,false);
        dateutil.GetDate();
    }

    void endSelectTime(View view)
    {
        CustomDateUtil dateutil = new CustomDateUtil(this,(TextView) view,false);
        dateutil.GetDate();
    }
    private void obtainXiaLa() {
        if (!CheckNetUtil.checkNet(this)) return;
        // The header carries only user, time and version data; no filter values are sent with this
        // request.
        T_UnusualT_OrdersTJSelectXialaYcReq req = new T_UnusualT_OrdersTJSelectXialaYcReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null ? SpUtils.getString(this,"user_id") : "");
        req.setReqHeader(header);
        webService.Execute(168, req.getStringXml(), new Subscriber<T_UnusualT_OrdersTJSelectXialaYcResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged. The spinners then have no adapter, getSelectedItem
                // returns null, and nextAction sends empty strings for them.
                e.printStackTrace();
            }

            @Override
            public void onNext(T_UnusualT_OrdersTJSelectXialaYcResp resp) {
                // Adapters are set only for a flag "2" reply. A null sub-list is skipped, leaving
                // its spinner with no options.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() !=null && resp.getSelectResp1().getSelectResp1s() !=null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp1().getSelectResp1s()) {
                            faList.add(resp2.getName());
                        }
                    }

                    if (resp.getSelectResp3() !=null && resp.getSelectResp3().getSelectResp1s() !=null) {
                        for (T_UnusualT_OrdersTJSelectXialaYcResp2 resp2 : resp.getSelectResp3().getSelectResp1s()) {
                            orAndList.add(resp2.getName());
                        }
                    }
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // shou_sp gets its own adapter but over the same faList object, so fa_sp and
                    // shou_sp offer identical options.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);
                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }

    void showAction() {
        // Switches between GONE and VISIBLE and updates the button text to match. Any state other
        // than GONE, including INVISIBLE, is treated as open and gets hidden.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");
        }
        else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }

    void sureAction() {
        nextAction();
    }

    private void nextAction() {
        Intent intent = new Intent(this,DuteSureActivity.class);
        intent.putExtra("start",start_tv.getText().toString());
        intent.putExtra("end",end_tv.getText().toString());
        // An unselected spinner is sent as an empty string rather than null, so DuteSureActivity
        // always finds every extra key. The text fields are sent as typed.
        intent.putExtra("faName",(fa_sp.getSelectedItem() ==null?"":fa_sp.getSelectedItem().toString()));
        intent.putExtra("faInput",fa_et.getText().toString());
        intent.putExtra("shouName",(shou_sp.getSelectedItem() ==null?"":shou_sp.getSelectedItem().toString()));
        intent.putExtra("shouInput",shou_et.getText().toString());
        intent.putExtra("orAnd",(or_and_sp.getSelectedItem() ==null?"":or_and_sp.getSelectedItem().toString()));
        startActivity(intent);
    }
}
