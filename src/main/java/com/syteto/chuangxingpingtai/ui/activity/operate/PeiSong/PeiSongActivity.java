/*
 * Delivery query screen: it collects filter values and opens PeiSongOneActivity with them.
 * initView fills both date fields with a default, requests the name lists from the web service,
 * and sets up three broadcast receivers for hardware scanners; a touch on the batch field's right
 * icon starts a camera scan. The receivers are registered in onResume and unregistered in onPause,
 * so hardware scans are handled only while the screen is in front. Every scan source appends its
 * code to the batch field through fieldCodes and setBarchNo, and quaryAction copies each field's
 * current text or selection into extras.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSong;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class PeiSongActivity extends BizActivity {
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
    @BindView(R.id.batchNo_et)
    EditText batchNo_et;

    /**
     * Stays null until a reply with flag "2" arrives. faAction and shouAction test for null and
     * empty, so the name dialog opens only once there are names. Both the sender and the receiver
     * pick from this same list.
     */
    private String[] faShouList=null;
    private SpinnerAdapter orAndApapter,allApapter;
    /**
     * Filled only in onNext; each reply's names are appended to what the list already holds.
     */
    private List<String> orAndList=new ArrayList<>(),allList=new ArrayList<>();
    /**
     * Every scan adds its code plus a trailing comma. For example, scanning "A1" and then "B2"
     * gives "A1,B2,". Each scan first reloads it from the field text, so edits typed by hand are
     * kept when setBarchNo writes it back.
     */
    private String batchNo="";
    /**
     * One receiver for each scanner broadcast action; registerReceiver lists the actions.
     */
    private BroadcastReceiver mReceiver,mReceiver1,mReceiver2;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());

        // With no network this returns at once, leaving faShouList null and both spinners without
        // adapters.
        obtainSelectInfo();

        batchNo_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of the compound drawables is the right-hand one; without it, touches
                    // are never treated as an icon tap.
                    if(batchNo_et.getCompoundDrawables()[2]!=null){
                        // The hit strip runs from width minus total right padding to width minus
                        // plain right padding, which is where the right drawable sits. Example:
                        // width 500, total padding 80, padding 10, so an x between 420 and 490
                        // starts the scan.
                        boolean isInnerWidth = (event.getX() > (batchNo_et.getWidth() - batchNo_et.getTotalPaddingRight())) &&
                                (event.getX() < (batchNo_et.getWidth() - batchNo_et.getPaddingRight()));
                        if (isInnerWidth)
                            startScan(request001);
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor keep working.
                return false;
            }
        });

        mReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Receives "nlscan.action.SCANNER_RESULT"; only a state of "ok" is accepted.
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    // Only the focused batch field takes a scan; scans made while another field
                    // has focus are dropped.
                    if(batchNo_et.hasFocus()){
                        // Codes containing "http" are rejected with a toast and are not added.
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                            return;
                        }
                        //会在输入框中显示巴枪扫到的条码
                        batchNo=fieldCodes()+scanResult_1+",";
                        setBarchNo();
                    }
                }
            }
        };
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);

        mReceiver1=new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Checked again even though the intent filter already limits this receiver to this
                // action.
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if(batchNo_et.hasFocus()){
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                            return;
                        }
                        //会在输入框中显示巴枪扫到的条码
                        batchNo=fieldCodes()+scanResult_1+",";
                        setBarchNo();
                    }
                }
            }
        };
        Intent intent1 = new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);

        mReceiver2=new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                // Unlike mReceiver, this receiver reads no state value and accepts any "data"
                // string.
                String scanResult_1 = intent.getStringExtra("data");
                if (batchNo_et.hasFocus()) {
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                        return;
                    }
                    //会在输入框中显示巴枪扫到的条码
                    batchNo=fieldCodes()+scanResult_1+",";
                    setBarchNo();
                }
            }
        };
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent2);

    }

    //最后将巴枪扫到的信息显示在edittext上
    private void setBarchNo() {
        // Overwrites the whole field, so batchNo must already hold every earlier code.
        batchNo_et.setText(batchNo);
    }

    /** The codes now in the field, ending in a comma when not empty, so a scan adds one more. */
    private String fieldCodes() {
        String codes = batchNo_et.getText().toString();
        // Example: "" stays "", "A1" becomes "A1,", and "A1," is kept as it is.
        return codes.isEmpty() || codes.endsWith(",") ? codes : codes + ",";
    }

    @OnClick(R.id.tv_startTime)
     void starttimePick(View v){
        // The tapped TextView is passed in; quaryAction later reads the start date from this same
        // view's text.
        CustomDateUtil dateUtil=new CustomDateUtil(this, (TextView) v,false);
        dateUtil.GetDate();
    }
    @OnClick(R.id.tv_endtime)
    void endtimePick(View v){
        CustomDateUtil dateUtil=new CustomDateUtil(this, (TextView) v,false);
        dateUtil.GetDate();
    }
    private void obtainSelectInfo(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersXiaLaSelectReq addReq = new T_OrdersXiaLaSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // The version and user id fall back to "" when they are null.
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"": AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));

        addReq.setReqHeader(reqHeader);

        // The reply arrives in this Subscriber; only onNext with flag "2" changes the screen, and
        // an error shows a dialog.
        webService.Execute(102, addReq.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp res) {
                // Any other flag is ignored and no message is shown.
                if (res.getRespHeader().getFlag().equals("2")) {
                    //发收的名字
                    List<String> select1List=new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp s:res.getSelect1Resp().getSelect1Resps()) {
                        select1List.add(s.getName());
                    }
                  // Names keep the order of the reply; the first one is preselected for both the
                  // sender and the receiver.
                  faShouList=select1List.toArray(new String[select1List.size()]);
                  //默认选中一个
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }
                    //包含、不包含
                    for (T_OrdersXiaLaSelectNameResp s:res.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(s.getName());
                    }
                    // The select2 names feed or_and_sp, and the select3 names feed all_sp below.
                    orAndApapter=new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);

                    //全部
                    for (T_OrdersXiaLaSelectNameResp s:res.getSelect3Resp().getSelect3Resps()) {
                        allList.add(s.getName());
                    }
                    allApapter=new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });

    }

    @OnClick(R.id.fa_tv)
    void faAction(){
        if(faShouList!=null&&faShouList.length>0)
            showCityDialog("发");
    }
    @OnClick(R.id.shou_tv)
    void shouAction(){
        if(faShouList!=null&&faShouList.length>0)
            showCityDialog("收");
    }
    /**
     * Holds the tapped index plus one, so a tap on item 2 stores 3 and faShouList[startType-1]
     * reads item 2.
     */
    private int startType=-1;
    /**
     * 选择发或收名称的单选Dialog
     */
    public void showCityDialog(final String city) {

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");

        // Item 0 is checked when the dialog opens, whatever name the field now shows.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startType = which + 1;
                if (startType != -1) {
                    // city picks the view that receives the name: "发" sets fa_tv and "收" sets
                    // shou_tv.
                    if(city.equals("发")){
                        fa_tv.setText(faShouList[startType-1]);
                    }else if(city.equals("收")){
                        shou_tv.setText(faShouList[startType-1]);
                    }
                }
                // The dialog closes on the first tap, so one tap is the whole choice.
                dialog.dismiss();
            }
        });




        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    @OnClick(R.id.query_btn)
    void quaryAction(){
        Intent intent=new Intent(this,PeiSongOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("fa",fa_tv.getText().toString());
        intent.putExtra("faValue",fa_et.getText().toString());
        intent.putExtra("shou",shou_tv.getText().toString());
        intent.putExtra("shouValue",shou_et.getText().toString());
        // getSelectedItem is null while a spinner has no items, for example before the reply; then
        // "" is sent.
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        intent.putExtra("all",all_sp.getSelectedItem()==null?"":all_sp.getSelectedItem().toString());
        // Sent as the field shows it, with a trailing comma, for example "A1,B2,".
        intent.putExtra("batchNo",batchNo_et.getText().toString());
        startActivity(intent);
    }

    private void registerReceiver() {
        // The three actions match the three receivers in order: mReceiver, mReceiver1, mReceiver2.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(mReceiver, mFilter);
        IntentFilter mFilter1 = new IntentFilter(
                "com.android.server.scannerservice.broadcast");
        registerReceiver(mReceiver1, mFilter1);
        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(mReceiver2, mFilter2);

    }

    private void unRegisterReceiver() {
        // Any exception from unregistering is swallowed; all three calls share this one try.
        try {
            unregisterReceiver(mReceiver);
            unregisterReceiver(mReceiver1);
            unregisterReceiver(mReceiver2);
        } catch (Exception e) {
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering in onPause pairs with registering in onResume, so each receiver is
        // registered at most once at a time.
        unRegisterReceiver();
    }
    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request001 is the code that the batch field's touch listener passed to startScan.
        if (requestCode == request001) {
            if (resultCode == RESULT_OK) {//启动摄像头处理完回调结果
                final HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null && obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    // Appended the same way as hardware scans, but with no "http" check and no
                    // focus check.
                    batchNo=fieldCodes()+scanResult+",";
                    setBarchNo();
                }
            }
        }
    }
}
