/*
 * Search form for receipt photos: the user sets a date range, an and/or combinator, two field-type
 * selectors with their text inputs and an order number, and queryAction passes them all as strings
 * to HuiDanPhotoOneActivity. initView fills in defaults and builds three BroadcastReceivers that
 * write hardware-scanner results into the order field. onResume registers these receivers and
 * onPause unregisters them, so scans arrive only while the screen is in front. The order field can
 * also be filled by tapping its right-hand icon, which starts a camera scan whose result returns
 * through onActivityResult.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * 回单拍照查询
 */
public class HuiDanPhotoActivity extends BizActivity {


    TextView startTV;
    TextView endTV;

    TextView or_and_tv;

    TextView fa_tv;
    EditText fa_et;

    TextView shou_tv;
    EditText shou_et;

    EditText order_et;

    /**
     * Labels shown in the selector dialogs; they stay null until initView fills them.
     */
    private String[] orAndList=null;
    private String[] faShouList = null;
    /**
     * Each holds the last picked position plus one, or -1 before any pick; faShouType is shared by
     * the sender and receiver dialogs.
     */
    private int faShouType = -1;
    private int orAndsType  =-1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_dan_photo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("回单拍照");
        // Defaults: the date labels come from DateUtils, the combinator shows the first option and
        // the two selectors show the first and third labels of faShouList, so the form can be
        // queried without making any choice.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());
        orAndList = new String[]{"并且","或者"};
        or_and_tv.setText(orAndList[0]);

        faShouList =new String[]{"发货单位","发货电话","到站","收货人","收货电话","承运商","承运单号"};
        fa_tv.setText(faShouList[0]);
        shou_tv.setText(faShouList[2]);
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Index 2 of getCompoundDrawables is the right drawable; without one there
                        // is no icon to hit. A touch counts when x lies between the icon's left
                        // edge and the right padding: with width 400, total right padding 80 and
                        // right padding 16, x must fall between 320 and 384.
                        if (order_et.getCompoundDrawables()[2] != null) {
                            // 手指是否在右侧图标区域内松开
                            boolean availableTouch = event.getX() > order_et.getWidth()
                                    - order_et.getTotalPaddingRight()
                                    && event.getX() < order_et.getWidth()
                                    - order_et.getPaddingRight();
                            // 点击右侧图标时启动扫码
                            if (availableTouch) {

                                startScan(request001);
                            }

                        }
                        break;
                    default:
                        break;
                }
                // Returning false lets the EditText still handle the touch, so it keeps gaining
                // focus and placing the cursor.
                return false;
            }
        });

        // Each receiver writes only when order_et has focus and rejects any text containing http
        // with a toast, so scanned links do not end up as order numbers.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus) && order_et.hasFocus()) {
                    if(scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    }else{
                        order_et.setText(scanResult_1);
                    }
                }
            }
        };//广播接收者，接收扫描模块接受到的广播
        // Sends mode 3 under EXTRA_SCAN_MODE to scanner services listening on this configuration
        // action; the same request is repeated below under the other action names.
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);
        receiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(intent.getAction().equals("com.android.server.scannerservice.broadcast")){
                    String scanResult_1 = intent.getStringExtra("scannerdata");
                    if (order_et.hasFocus()) {
                        if(scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        }else{
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };
        Intent intent11 = new Intent("com.android.scanner.service_settings");
        intent11.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent11);

        receiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String scanResult_1 = intent.getStringExtra("data");
                if (order_et.hasFocus()) {
                    if(scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    }else{
                        order_et.setText(scanResult_1);
                    }
                }
            }
        };
        Intent intent21 = new Intent("ACTION_BAR_SCANCFG");
        intent21.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent21);

    }
    /**
     * These are assigned only in initView, so registerReceiver depends on initView having run
     * before onResume.
     */
    private BroadcastReceiver receiver;
    private BroadcastReceiver receiver1;
    private BroadcastReceiver receiver2;

    private void registerReceiver() {
        // Each receiver is registered for its own action, matching the extra key it reads in
        // onReceive.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(receiver, mFilter);

        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(receiver1, mFilter1);

        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(receiver2, mFilter2);
    }

    private void unRegisterReceiver() {
        // Any exception is swallowed, and one thrown by an earlier call skips the calls after it.
        try {
            unregisterReceiver(receiver);
            unregisterReceiver(receiver1);
            unregisterReceiver(receiver2);
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unRegisterReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver();
    }



    void faAction() {

        showFaShouDialog("发货");
    }

    void shouAction() {
        showFaShouDialog("收货");
    }


    /**
     * type picks both the dialog title and the label to update; any other value gives an untitled
     * dialog whose choice changes no label.
     */
    public void showFaShouDialog(final String type) {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(HuiDanPhotoActivity.this);
        if (type.equals("发货")) {
            singleChoiceDialog.setTitle("请选择发货");
        }else if(type.equals("收货")){
            singleChoiceDialog.setTitle("请选择收货");
        }

        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is zero-based: tapping the third entry gives which 2, faShouType
                        // 3, and the label faShouList[2].
                        faShouType = which+1;
                        if (faShouType != -1) {
                            if (type.equals("发货")) {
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);//确认

    }


    void orAndAction() {
        showOrAndDialog();

    }

    public void showOrAndDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(HuiDanPhotoActivity.this);


        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(orAndList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same offset here: picking the second option gives which 1, orAndsType 2,
                        // and orAndList[1].
                        orAndsType = which+1;
                        if (orAndsType != -1) {
                            or_and_tv.setText(orAndList[orAndsType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);//确认

    }

    void starttimePick(View v) {
        // v is the clicked date label; the binder attaches this handler only to tv_startTime, so
        // the cast holds.
        CustomDateUtil dateUtil = new CustomDateUtil(HuiDanPhotoActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(HuiDanPhotoActivity.this, (TextView) v, false);
        dateUtil.GetDate();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request001 is read; this camera result is written
        // regardless of focus and without the http check that the broadcast paths apply.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                order_et.setText(scanResult);
            }
        }
    }

    void queryAction() {
        // Selectors are sent as their displayed label text rather than as indexes, and dates as
        // the text shown, so the next screen receives exactly what the user sees.
        Intent intent = new Intent(HuiDanPhotoActivity.this,HuiDanPhotoOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());

        intent.putExtra("orderNo",order_et.getText().toString());
        intent.putExtra("type1",fa_tv.getText().toString());
        intent.putExtra("input1",fa_et.getText().toString());
        intent.putExtra("type2",shou_tv.getText().toString());
        intent.putExtra("input2",shou_et.getText().toString());
        intent.putExtra("orAnd",or_and_tv.getText().toString());
        startActivity(intent);
    }

}
