/*
 * Screen for choosing search criteria before opening ZhongCaiActivity: a date range, an and/or
 * choice, two name spinners each paired with a free-text field, and a collapsible section.
 * initView fills default dates and asks the web service for spinner options. A successful reply
 * fills faList and orAndList and attaches adapters, with faList shared by fa_sp and shou_sp.
 * Tapping a date field opens a picker, the toggle button shows or hides show_ll, and the confirm
 * button copies every current value into an Intent.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongCai;

import android.content.Intent;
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

public class ZCActivity extends BizActivity {

    /**
     * These fields stay package-visible because ZCActivity$$ViewBinder assigns them directly. They
     * are null before binding and after unbind.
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
     * Options are only ever appended here, and obtainXiaLa runs only from initView, so each list
     * holds the names from one reply.
     */
    private List<String> orAndList = new ArrayList<String>();
    private List<String> faList = new ArrayList<String>();
    private SpinnerAdapter shouAdapter;
    private SpinnerAdapter faAdapter;
    private SpinnerAdapter orAndAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zcactivity;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("仲裁确认");

        // Default range: start comes from DateUtils.beforeDateForDay(10) and end from
        // DateUtils.dateFormat(). nextAction later reads both back as plain text.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        obtainXiaLa();
    }

    void startSelectTime(View view) {
        // The cast holds because this handler is bound only to start_tv. The TextView is handed to
        // CustomDateUtil so the picker is tied to the field that was tapped.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }
    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }


    /**
     * 获取下拉列表
     */
    private void obtainXiaLa(){
        // Without a network no request is sent and the spinners get no adapter, so nextAction
        // sends their selections as empty strings.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_UnusualT_OrdersTJSelectXialaYcReq req = new T_UnusualT_OrdersTJSelectXialaYcReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to empty strings when absent, so neither field of the
        // header is set to null.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")!=null? SpUtils.getString(this, "user_id"):"");
        req.setReqHeader(header);
        // The XML request goes out under code 168, and the parsed reply comes back through this
        // Subscriber.
        webService.Execute(168, req.getStringXml(), new Subscriber<T_UnusualT_OrdersTJSelectXialaYcResp>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only printed, so the spinners stay empty and the user sees no
                // message.
                e.printStackTrace();
            }

            @Override
            public void onNext(T_UnusualT_OrdersTJSelectXialaYcResp responseInfo) {
                // Only flag "2" fills the spinners, and any other flag leaves them without
                // adapters. SelectResp1 supplies the names for fa_sp and shou_sp, and SelectResp3
                // supplies those for or_and_sp.
                if(responseInfo.getRespHeader().getFlag().equals("2")){
                    if(responseInfo.getSelectResp1()!=null){
                        if(responseInfo.getSelectResp1().getSelectResp1s()!=null){
                            for(T_UnusualT_OrdersTJSelectXialaYcResp2 resp2:responseInfo.getSelectResp1().getSelectResp1s()){
                                faList.add(resp2.getName());
                            }
                        }
                    }
                    if(responseInfo.getSelectResp3()!=null){
                        if(responseInfo.getSelectResp3().getSelectResp1s()!=null){
                            for(T_UnusualT_OrdersTJSelectXialaYcResp2 resp2:responseInfo.getSelectResp3().getSelectResp1s()){
                                orAndList.add(resp2.getName());
                            }
                        }
                    }
                    faAdapter = new SpinnerAdapter(faList);
                    fa_sp.setAdapter(faAdapter);
                    // shou_sp gets its own adapter over the same faList, so both spinners offer
                    // the same names while keeping separate selections.
                    shouAdapter = new SpinnerAdapter(faList);
                    shou_sp.setAdapter(shouAdapter);

                    orAndAdapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndAdapter);
                }
            }
        });
    }

    void sureAction(){
        nextAction();
    }
    private void nextAction(){
        Intent intent = new Intent(ZCActivity.this, ZhongCaiActivity.class);
        intent.putExtra("start", start_tv.getText().toString());
        intent.putExtra("end", end_tv.getText().toString());
        // A spinner with no adapter or no items returns null here, and that is sent as an empty
        // string. For example, after a failed option request, faName, shouName and orAnd are all
        // empty.
        intent.putExtra("faName", fa_sp.getSelectedItem()==null? "" : fa_sp.getSelectedItem().toString());
        intent.putExtra("faInput", fa_et.getText().toString());
        intent.putExtra("shouName", shou_sp.getSelectedItem()==null? "" : shou_sp.getSelectedItem().toString());
        intent.putExtra("shouInput", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem()==null? "" : or_and_sp.getSelectedItem().toString());
        startActivity(intent);
    }

    void showAction(){
        // Any state other than GONE, including INVISIBLE, counts as shown. So the first tap hides
        // the section unless the layout starts it as GONE.
        if(show_ll.getVisibility()== View.GONE){
            show_ll.setVisibility(View.VISIBLE);
            show_btn.setText("收起");

        }else {
            show_ll.setVisibility(View.GONE);
            show_btn.setText("展开");
        }
    }
}
