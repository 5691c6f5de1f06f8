/*
 * Collects query filters for adding to a delivery adjustment: a date range, a sending and a
 * receiving choice with free-text values, and two spinners. initView sets both dates to today,
 * asks the web service (code 102) for three option lists, and reads the "bean" extra supplied by
 * the caller. A successful response fills faShouList, which both the sending and receiving pickers
 * share, and the data lists behind or_and_sp and all_sp. faAction and shouAction open a
 * single-choice dialog only once faShouList is loaded. quaryAction packs every current value and
 * the bean into an Intent for PeiSongAdjustAddOneActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Add;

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

public class PeiSongAdjustAddActivity extends BizActivity{

    /**
     * These view fields are package-private rather than private because the view binder assigns
     * them directly and nulls them on unbind.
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
     * Holds the names from the response's first list; it stays null until a response with flag "2"
     * arrives, which is why the pickers check it first.
     */
    private String[] faShouList = null;
    /**
     * Entries are appended in onNext, and the list is never cleared beforehand.
     */
    private List<String> orAndList=new ArrayList<>();
    private List<String> allList = new ArrayList<>();
    private SpinnerAdapter orAndApapter;
    private SpinnerAdapter allApapter;
    /**
     * The caller's serializable bean; this screen never reads it and only forwards it under the
     * same "bean" key.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    /**
     * Holds the 1-based index of the last dialog choice. It is set to which + 1 and read back as
     * startType - 1: tapping the first row gives which 0, so startType is 1 and the label becomes
     * faShouList[0].
     */
    private int startType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_adjust_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送调整增单");
        // Both ends of the range default to the same day, the string from DateUtils.dateFormat.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        // The request runs asynchronously, so spinners and labels fill in later; selectBean is
        // only used in quaryAction, so the order of these calls does not matter.
        obtainSelectInfo();
        obtainData();
    }
    private void obtainData(){
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
    }


    void starttimePick(View view){
        // The cast holds because the binder passes the tv_startTime view, which it already cast to
        // TextView. false is passed through to CustomDateUtil unchanged.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    void endtimePick(View view){
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo(){
        // Without a network connection nothing is sent: faShouList stays null, the pickers ignore
        // taps, and the spinners stay empty.
        if(!CheckNetUtil.checkNet(this))return;
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is replaced with "" so the header never carries null.
        header.setVersion(AppUtils.getVersionName(PeiSongAdjustAddActivity.this)==null?"":AppUtils.getVersionName(PeiSongAdjustAddActivity.this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        req.setReqHeader(header);
        // The request XML goes to webService under code 102, and the parsed
        // T_OrdersXiaLaSelectResp is delivered to onNext.
        webService.Execute(102, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any transport or parse failure ends in the same error dialog; nothing is
                // retried.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp resp) {
                // Only flag "2" counts as success; any other flag leaves the lists and labels
                // unchanged and shows no message.
                if(resp.getRespHeader().getFlag().equals("2")){
                    List<String> selectList1 = new ArrayList<>();
                    for(T_OrdersXiaLaSelectNameResp nameResp:resp.getSelect1Resp().getSelect1Resps()){
                        selectList1.add(nameResp.getName());
                    }
                    // Converted to an array because setSingleChoiceItems takes an array of items.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    // Both labels default to the first name; with an empty list they keep their
                    // layout text, and the pickers stay disabled.
                    if(faShouList.length >0){
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }
                    for(T_OrdersXiaLaSelectNameResp nameResp:resp.getSelect2Resp().getSelect2Resps()){
                        orAndList.add(nameResp.getName());
                    }
                    // Each adapter is built only after its list is filled, so the spinner shows
                    // the full list at once.
                    orAndApapter=new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);
                    for(T_OrdersXiaLaSelectNameResp nameResp:resp.getSelect3Resp().getSelect3Resps()){
                        allList.add(nameResp.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }

    void faAction(){
        // Opens the picker only when names exist; this covers both "not loaded yet" (null) and
        // "loaded but empty".
        if(faShouList != null && faShouList.length >0){
            showCityDialog("发");
        }
    }

    void shouAction(){
        if(faShouList != null && faShouList.length >0){
            showCityDialog("收");
        }
    }

    /**
     * city selects which label receives the choice: "发" updates fa_tv, "收" updates shou_tv, and
     * any other value changes nothing.
     */
    public void showCityDialog(final String city) {

        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        // Row 0 is always pre-checked, whatever the label currently shows.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        startType = which + 1;
                        if (startType != -1) {
                            if(city.equals("发")){
                                fa_tv.setText(faShouList[startType-1]);
                            }else if(city.equals("收")){
                                shou_tv.setText(faShouList[startType-1]);
                            }
                        }
                        // A single tap both selects and closes the dialog, so no confirm step is
                        // needed.
                        dialog.dismiss();

                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Reads the screen's current state at the moment of the tap; a spinner with no adapter or
     * items returns null, which is sent as "".
     */
    void quaryAction(){
        Intent intent = new Intent(this,PeiSongAdjustAddOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("fa",fa_tv.getText().toString());
        intent.putExtra("faValue",fa_et.getText().toString());
        intent.putExtra("shou",shou_tv.getText().toString());
        intent.putExtra("shouValue",shou_et.getText().toString());
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        intent.putExtra("all",all_sp.getSelectedItem()==null?"":all_sp.getSelectedItem().toString());
        // selectBean travels in a Bundle merged into the same Intent; it is put even when null.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
