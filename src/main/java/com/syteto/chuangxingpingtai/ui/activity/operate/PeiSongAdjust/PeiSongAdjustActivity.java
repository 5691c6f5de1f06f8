/*
 * Collects query filters for a delivery adjustment: a date range, sending and receiving choices
 * with free-text values, and one spinner. initView sets both dates to today and requests two
 * option lists from the web service with code 111. A flag "2" response fills faShouList, shared by
 * the sending and receiving single-choice dialogs, and the data list behind or_and_sp. quaryAction
 * sends the current values to PeiSongAdjustOneActivity as string extras. Unlike the add screen, it
 * neither reads nor forwards a "bean" extra.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust;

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

import rx.Subscriber;

public class PeiSongAdjustActivity extends BizActivity{

    /**
     * The view fields are package-private so the view binder can assign and clear them directly.
     */
    TextView startTV;
    TextView endTV;
    Spinner or_and_sp;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;

    /**
     * Stays null until a successful response arrives; faAction and shouAction depend on that
     * check.
     */
    private String[] faShouList = null;
    /**
     * Filled once in onNext; items are appended, never replaced.
     */
    private List<String> orAndList=new ArrayList<>();
    private SpinnerAdapter orAndApapter;
    /**
     * The last dialog choice, stored 1-based (which + 1) and indexed back with startType - 1: the
     * third row gives which 2, startType 3, and faShouList[2].
     */
    private int startType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送调整");
        // Start and end both default to today's formatted date.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSelectInfo();
    }

    void starttimePick(View view){
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    void endtimePick(View view){
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo(){
        // With no network the request is skipped, leaving the pickers inert and the spinner empty.
        if(!CheckNetUtil.checkNet(this))return;
        T_OrdersXiaLaTHSelectReq req = new T_OrdersXiaLaTHSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id becomes "" before being placed in the header.
        header.setVersion(AppUtils.getVersionName(PeiSongAdjustActivity.this)==null?"":AppUtils.getVersionName(PeiSongAdjustActivity.this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        req.setReqHeader(header);
        // Same request shape as the add screen, but with code 111 and a response that carries two
        // lists instead of three.
        webService.Execute(111, req.getStringXml(), new Subscriber<T_OrdersXiaLaTHSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersXiaLaTHSelectResp resp) {
                // Any flag other than "2" is ignored silently, and the screen keeps its layout
                // defaults.
                if(resp.getRespHeader().getFlag().equals("2")){
                    List<String> selectList1 = new ArrayList<>();
                    for(T_OrdersXiaLaSelectNameResp nameResp:resp.getSelect1Resp().getSelect1Resps()){
                        selectList1.add(nameResp.getName());
                    }
                    // An array is needed for the dialog's item list, and array order matches the
                    // response order.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    // Both labels start on the first name, only when at least one exists.
                    if(faShouList.length >0){
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }
                    for(T_OrdersXiaLaSelectNameResp nameResp:resp.getSelect2Resp().getSelect2Resps()){
                        orAndList.add(nameResp.getName());
                    }
                    // The adapter is set after the list is complete, so the spinner sees every
                    // option.
                    orAndApapter=new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);
                }
            }
        });
    }

    void faAction(){
        // A null or empty faShouList both mean there is nothing to choose, so the tap is ignored.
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
     * "发" targets fa_tv and "收" targets shou_tv; any other string leaves both labels unchanged.
     */
    public void showCityDialog(final String city) {

        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(PeiSongAdjustActivity.this);
        singleChoiceDialog.setTitle("请选择");
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The dialog index is converted to 1-based here and back to 0-based for
                        // the lookup below.
                        startType = which + 1;
                        if (startType != -1) {
                            if(city.equals("发")){
                                fa_tv.setText(faShouList[startType-1]);
                            }else if(city.equals("收")){
                                shou_tv.setText(faShouList[startType-1]);
                            }
                        }
                        // The dialog closes on the first tap, so a selection needs no
                        // confirmation.
                        dialog.dismiss();

                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * The values are taken when the button is tapped, not when they change. An empty spinner
     * yields null from getSelectedItem, which is sent as "".
     */
    void quaryAction(){
        Intent intent = new Intent(this,PeiSongAdjustOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("fa",fa_tv.getText().toString());
        intent.putExtra("faValue",fa_et.getText().toString());
        intent.putExtra("shou",shou_tv.getText().toString());
        intent.putExtra("shouValue",shou_et.getText().toString());
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        startActivity(intent);
    }
}
