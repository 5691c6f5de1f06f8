/*
 * Receipt search screen that lists orders matching date, order-number and two field/value filters
 * joined by an and/or word. initView loads earlier filter values from the launching intent into
 * the views and sets up three input paths for order_et: a camera scan started from its right-hand
 * icon, and three broadcast receivers for hardware scanners. onResume registers the receivers and
 * runs a query, and onPause unregisters them. obtainInfoService reads the current text of the
 * filter views into a ReqHeader, sends it, and on a flag of "2" fills infoBeans and rebuilds the
 * list adapter. Tapping a row's button opens HuiDanPhotoTwoActivity with that row's bean.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReceiptInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.ReceiptInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.ReceiptInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ReceiptInfoBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class HuiDanPhotoOneActivity extends BizActivity {
    /**
     * Assigned by the ViewBinder from the layout, so they must stay non-private; they are null
     * after unbind.
     */
    TextView startTV;
    TextView endTV;
    TextView or_and_tv;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;
    EditText order_et;
    ListView tableView;
    TextView all_tv;


    /**
     * Both arrays are filled in initView and serve as the item lists of the selection dialogs.
     */
    private String[] orAndList =null;
    private String[]  faShouList =null;
    /**
     * infoBeans is the single list shared by the query callback and the adapter; each caller of
     * obtainInfoService clears it first so rows do not pile up across queries.
     */
    private List<ReceiptInfoBean> infoBeans =new ArrayList<>();
    /**
     * Stores the chosen dialog index plus one; both the sender and receiver dialogs write it.
     */
    private   int faShouType=-1;//默认选中
    private   int orAndsType=-1;//默认选中

    private BaseAdapter phoneAdapter;

    private BroadcastReceiver receiver;
    private BroadcastReceiver receiver1;
    private BroadcastReceiver receiver2;

    /**
     * Filter values passed in by the launching screen; they are used only to prefill the views,
     * and later queries read the views instead.
     */
    private String start;
    private String end;
    private String orderNo;
    private String type1;
    private String input1;
    private String type2;
    private String input2;
    private String orAnd;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_dan_photo_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("回单拍照");

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        orderNo = getIntent().getStringExtra("orderNo");
        type1 = getIntent().getStringExtra("type1");
        input1 = getIntent().getStringExtra("input1");
        type2 = getIntent().getStringExtra("type2");
        input2 = getIntent().getStringExtra("input2");
        orAnd = getIntent().getStringExtra("orAnd");

        startTV.setText(start);
        endTV.setText(end);
        orAndList =new String[]{"并且","或者"};
        or_and_tv.setText(orAnd);
        faShouList =new String[]{"发货单位","发货电话","到站","收货人","收货电话","承运商","承运单号"};
        fa_tv.setText(type1);
        fa_et.setText(input1);
        shou_tv.setText(type2);
        shou_et.setText(input2);
        order_et.setText(orderNo);

        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                //点击右侧图标时启动扫码
                if (event.getAction() == MotionEvent.ACTION_UP&&order_et.getCompoundDrawables()[2]!=null) {
                    // The touch counts only inside the drawable strip on the right: with width
                    // 600, total right padding 80 and right padding 10, x must lie strictly
                    // between 520 and 590.
                    boolean touchable = event.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight())
                            && (event.getX() < ((order_et.getWidth() - order_et.getPaddingRight())));
                    if (touchable) {
                        startScan(request001);
                    }
                }
                // Returning false lets the EditText still handle the touch as usual, for example
                // to take focus and place the cursor.
                return false;
            }
        });

        //接收各型号扫描设备的扫码广播，并配置扫描模式
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");//返回二维码值
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                // A scan is used only when SCAN_STATE is "ok", order_et has focus and the text
                // holds no "http"; a value containing it, such as a web link from a QR code, is
                // rejected with a toast.
                if("ok".equals(scanStatus)){
                    //仅在单号输入框聚焦时填入
                    if(order_et.hasFocus()){
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };

        // Sends a scan-mode setting of 3 to the scanner service; it is broadcast each time
        // initView runs.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE",3);
        sendBroadcast(intent);

        receiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // This receiver reads the "scannerdata" extra instead of SCAN_BARCODE1 and does
                // not check any state extra.
                if (intent.getAction().equals("com.android.server.scannerservice.broadcast")) {
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    //仅在单号输入框聚焦时填入
                    if (order_et.hasFocus()) {
                        if(scanResult_1.contains("http")){
                            ToastTools.showToast("格式不正确");
                        }else{
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };
        // Same scan-mode setting, addressed to a different scanner settings action.
        Intent intent1=new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE",3);
        sendBroadcast(intent1);


        receiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // receiver2 reads the "data" extra and applies the same focus and "http" rules as
                // the other two receivers.
                String scanResult_1 = intent.getStringExtra("data");//返回二维码值
                //仅在单号输入框聚焦时填入
                if(order_et.hasFocus()){
                    if(scanResult_1.contains("http")){
                        ToastTools.showToast("格式不正确");
                    }else{
                        order_et.setText(scanResult_1);
                    }
                }
            }
        };


        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE",3);
        sendBroadcast(intent2);


    }

    /**
     * Each filter action is paired with one receiver; called from onResume so scans arrive only
     * while the screen is in front.
     */
    private void registerReceiver(){
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(receiver, mFilter);
        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(receiver1, mFilter1);
        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(receiver2, mFilter2);
    }

    private void unRegisterReceiver(){
        // Any exception from unregisterReceiver is swallowed, which also ends the try and skips
        // the calls after it.
        try {
            unregisterReceiver(receiver);
            unregisterReceiver(receiver1);
            unregisterReceiver(receiver2);
        }catch (Exception e){}
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so each pause removes what the latest resume
        // added.
        unRegisterReceiver();
    }

    void faAction(){
        showFaShouDialog("发货");
    }
    void shouAction(){
        showFaShouDialog("收货");
    }

    /**
     * type decides both the dialog title and which label, fa_tv or shou_tv, receives the chosen
     * field name.
     */
    public void showFaShouDialog(final String type){
        final AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        if (type.equals("发货")){
            singleChoiceDialog.setTitle("请选择发货");
        }else if (type.equals("收货")){
            singleChoiceDialog.setTitle("请选择收货");
        }
        // The list opens with item 0 checked; a tap applies the choice and dismisses the dialog at
        // once, with no confirm step.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, tapping the third entry gives which 2, faShouType 3, and
                // faShouList[2], "到站", as the label text.
                faShouType = which + 1;
                if (faShouType != -1) {
                    if (type.equals("发货")){
                        fa_tv.setText(faShouList[faShouType - 1]);

                    }else if (type.equals("收货")){
                        shou_tv.setText(faShouList[faShouType - 1]);
                    }
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        Button cancelButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        cancelButton.setTextColor(Color.BLACK);
    }
    void orAndAction(){
        showOrAndDialog();
    }

    public void showOrAndDialog(){
        final AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setSingleChoiceItems(orAndList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, which 1 gives orAndsType 2 and sets or_and_tv to "或者"; the query
                // later sends this text as the AndOr value.
                orAndsType = which + 1;
                if (orAndsType != -1) {
                    or_and_tv.setText(orAndList[orAndsType - 1]);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        Button cancelButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        cancelButton.setTextColor(Color.BLACK);
    }

    /**
     * The clicked view is passed on as the TextView to the date helper; obtainInfoService later
     * reads startTV's text as the start date.
     */
    void starttimePick(View v){
        CustomDateUtil dateUtil = new CustomDateUtil(this,(TextView) v,false);
        dateUtil.GetDate();
    }
    void endtimePick(View v){
        CustomDateUtil dateUtil = new CustomDateUtil(this,(TextView) v,false);
        dateUtil.GetDate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the camera scan started with request001; unlike the broadcast paths, this
        // result is written without the focus or "http" checks.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null&&obj.getOriginalValue()!=null) {
                String scanResult = obj.getOriginalValue();
                order_et.setText(scanResult);
            }
        }
    }

    void queryAction(){//查询订单
        // Clearing the list and showing an empty adapter first means old rows disappear while the
        // new request is in flight.
        infoBeans.clear();
        setData(infoBeans);
        obtainInfoService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying on every resume also refreshes the list after returning from
        // HuiDanPhotoTwoActivity.
        infoBeans.clear();
        setData(infoBeans);
        obtainInfoService();
        registerReceiver();
    }

    private void obtainInfoService() {
        // Without a network the method returns silently, leaving the list empty as the caller set
        // it.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        ReceiptInfoReq req = new ReceiptInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());

        // A null version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Filters are taken from the views at call time, so picker, dialog and scan edits all take
        // effect on the next query.
        header.setStartDate(startTV.getText().toString());
        header.setEndDate(endTV.getText().toString());
        header.setOrderNo(order_et.getText().toString());
        header.setType1(fa_tv.getText().toString());
        header.setVal1(fa_et.getText().toString());
        header.setType2(shou_tv.getText().toString());
        header.setVal2(shou_et.getText().toString());
        header.setAndOr(or_and_tv.getText().toString());
        req.setReqHeader(header);

        webService.Execute(85, req.getStringXml(),
                new Subscriber<ReceiptInfoResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows an error dialog; the list stays as the caller
                        // cleared it.
                        e.printStackTrace();
                        showErrorDialog("数据错误","");
                    }

                    @Override
                    public void onNext(ReceiptInfoResp resp) {
                        // Only a flag of "2" is handled; any other flag leaves the list empty and
                        // the count label unchanged.
                        if (resp.respHeader.flag.equals("2")) {
                            //查询数据列表获取成功
                            if (resp.getInfoDetailResps() != null && resp.getInfoDetailResps().size() > 0) {
                                // Each detail record is copied field by field into a
                                // ReceiptInfoBean and appended to infoBeans.
                                for (ReceiptInfoDetailResp  detailResp: resp.getInfoDetailResps()) {
                                    ReceiptInfoBean bean =  new ReceiptInfoBean(detailResp.getOrderID(),detailResp.getOpTime(),
                                            detailResp.getOrderNo(),detailResp.getSCusName(),detailResp.getSPersonName(),detailResp.getSCusTel(),detailResp.getStartCity(),
                                            detailResp.getEndCity(),detailResp.getRPersonName(),detailResp.getRCusTel(),detailResp.getInCome(),detailResp.getUnderCom(),detailResp.getUnderNo());
                                  infoBeans.add(bean);
                                }
                                // setData builds a new adapter over the same list instead of
                                // notifying the old one.
                                setData(infoBeans);
                            }else {
                                ToastTools.showToast("没有数据");
                            }
                            // The count label is updated with the returned rows.
                            all_tv.setText("共"+infoBeans.size()+"条信息");


                        }

                    }
                });

    }


    /**
     * A fresh CommonAdapter bound to the given list is made on every call, and each visible row is
     * filled through convert.
     */
    private void setData( List<ReceiptInfoBean> list) {
        phoneAdapter = new CommonAdapter<ReceiptInfoBean>(HuiDanPhotoOneActivity.this,list,
                R.layout.huidan_phone_item) {
            @Override
            public void convert(ViewHolder holder, ReceiptInfoBean item,int position) {
                if(item != null){
                    TextView order_tv = holder.getView(R.id.order_tv);
                    order_tv.setText(item.getOrderNo());
                    TextView time_tv = holder.getView(R.id.time_tv);
                    time_tv.setText(item.getOpTime());
                    TextView fa_tv = holder.getView(R.id.fa_tv);
                    fa_tv.setText(item.getSPersonName());
                    TextView fp_tv = holder.getView(R.id.fp_tv);
                    fp_tv.setText(item.getSCusTel());
                    TextView shou_tv = holder.getView(R.id.shou_tv);
                    shou_tv.setText(item.getRPersonName());
                    TextView sp_tv = holder.getView(R.id.sp_tv);
                    sp_tv.setText(item.getRCusTel());
                    TextView start_tv = holder.getView(R.id.start_tv);
                    start_tv.setText(item.getStartCity());
                    TextView end_tv = holder.getView(R.id.end_tv);
                    end_tv.setText(item.getEndCity());
                    TextView index_tv = holder.getView(R.id.index_tv);
                    // The index shown is one-based, so the first row reads 1.
                    index_tv.setText((position+1)+"");
                    Button hd_btn = holder.getView(R.id.hd_btn);
                    // The listener is reset on every bind and captures this row's item, so a
                    // reused row view opens the bean it now shows.
                    hd_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            huidanAction(item);
                        }
                    });
                }
            }
        };
        tableView.setAdapter(phoneAdapter);


    }

    /**
     * The row's bean travels as a Serializable extra under the key "bean".
     */
    private void huidanAction(ReceiptInfoBean bean){
        Intent intent =new Intent(HuiDanPhotoOneActivity.this,HuiDanPhotoTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",bean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
