/*
 * Search screen for on-road tracking. The user picks a start and end date, an and/or join, two
 * field types from one shared seven-item list (each paired with a text box) and an order number;
 * queryAction forwards all of these texts as extras to OnRoadTrackOneActivity. The order number
 * can also be filled by a camera scan, started by tapping the box's right-hand icon and returned
 * in onActivityResult, or by three scanner broadcast receivers built in initView. The receivers
 * are registered in onResume and unregistered in onPause, so they deliver only while the screen is
 * in the foreground, and they write only when order_et has focus.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZaiTuGenZong;

import android.app.Activity;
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

public class OnRoadTrackActivity extends BizActivity {


    /**
     * Filled by OnRoadTrackActivity$$ViewBinder, which writes these fields directly; they must
     * therefore stay non-private.
     */
    TextView startTV;
    TextView endTV;
    TextView or_and_tv;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;
    EditText order_et;

    /**
     * Created in initView, registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver receiver;
    private BroadcastReceiver receiver1;
    private BroadcastReceiver receiver2;

    /**
     * Filled in initView; both dialogs index into these arrays, so they must be set before any
     * dialog opens.
     */
    private String[] faShouList = null;
    private String[] orAndList = null;

    /**
     * Last chosen index plus one, so 1-based; -1 until the first selection.
     */
    private int faShouType = -1;
    private int orAndsType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_on_road_track;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("在途跟踪");

        // These texts are sent unchanged as the start and end extras, so the query receives
        // whatever format DateUtils produces.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());


        // Item 0 ("and") is the default label, matching the item the dialog preselects.
        orAndList = new String[]{"并且", "或者"};
        or_and_tv.setText(orAndList[0]);

        // Both type fields share this list: the first defaults to item 0 (sender unit) and the
        // second to item 2 (arrival station).
        faShouList = new String[]{"发货单位", "发货电话", "到站", "收货人", "收货电话", "承运商", "承运单号"};
        fa_tv.setText(faShouList[0]);

        shou_tv.setText(faShouList[2]);


        // 点击右侧图标时启动扫码
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only finger-up is tested, and returning false lets the EditText still handle the
                // touch itself for focus and cursor.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; with none set
                    // there is no icon to hit.
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // The tap's x must lie inside the drawable's strip. Example: width 400,
                        // total right padding 80, right padding 10, so x must fall strictly
                        // between 320 and 390.
                        boolean isInnerWidth = (motionEvent.getX() > (order_et.getWidth() - order_et.getTotalPaddingRight()))
                                && (motionEvent.getX() < (order_et.getWidth() - order_et.getPaddingRight()));
                        if (isInnerWidth) {
                            // The result comes back through onActivityResult under the same
                            // request code.
                            startScan(request001);
                        }
                    }
                }
                return false;
            }
        });


        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A scan is used only when SCAN_STATE is exactly "ok" and order_et has focus; text
                // containing "http" is refused with a format-error toast instead of being written.
                String scanResult_1 = intent.getStringExtra("SCAN_BARCODE1");
                String scanStatus = intent.getStringExtra("SCAN_STATE");
                if ("ok".equals(scanStatus)) {
                    if (order_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };

        // 重设扫描模式
        Intent intent = new Intent("ACTION_BAR_SCANCFG");
        // Sent once per initView call, before any receiver is registered in onResume.
        intent.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent);





        receiver1 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Repeats the action that mFilter1 matches; the payload key here is scannerdata,
                // and no status extra is checked.
                if(intent.getAction().equals("com.android.server.scannerservice.broadcast")){
                    String scanResult_1= intent.getStringExtra("scannerdata");

                    if (order_et.hasFocus()) {
                        if (scanResult_1.contains("http")) {
                            ToastTools.showToast("格式不正确");
                        } else {
                            order_et.setText(scanResult_1);
                        }
                    }
                }
            }
        };
        //将Mode广播发出

        Intent intent1 = new Intent("com.android.scanner.service_settings");
        intent1.putExtra("EXTRA_SCAN_MODE", 3);
        sendBroadcast(intent1);





        receiver2 = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Payload key is data; there is no action or status check, so this receiver relies
                // on mFilter2 alone.
                String scanResult_1= intent.getStringExtra("data");


                if (order_et.hasFocus()) {
                    if (scanResult_1.contains("http")) {
                        ToastTools.showToast("格式不正确");
                    } else {
                        order_et.setText(scanResult_1);
                    }
                }

            }
        };
        // 重设扫描模式
        Intent intent2 = new Intent("ACTION_BAR_SCANCFG");
        intent2.putExtra("EXTRA_SCAN_MODE", 3);
        // Same action and mode as the first configuration broadcast.
        sendBroadcast(intent2);


    }
    //注册监听
    private void registerReceiver() {
        // Each receiver gets its own action, so every scanner broadcast reaches exactly one
        // handler.
        IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
        registerReceiver(receiver, mFilter);


        IntentFilter mFilter1 = new IntentFilter("com.android.server.scannerservice.broadcast");
        registerReceiver(receiver1, mFilter1);



        IntentFilter mFilter2 = new IntentFilter("com.scanner.broadcast");
        registerReceiver(receiver2, mFilter2);
    }

    //销毁监听
    private void unRegisterReceiver() {
        // A single try covers all three calls: if one throws, the remaining ones are skipped and
        // the exception is discarded.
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
        // Pairs with the registration in onResume, so broadcasts stop while the screen is paused.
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
     * type chooses which label changes; any value other than the two literals leaves the dialog
     * untitled and changes no label.
     */
    public void showFaShouDialog(final String type) {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        if (type.equals("发货")) singleChoiceDialog.setTitle("请选择发货");
        else if (type.equals("收货")) singleChoiceDialog.setTitle("请选择收货");
        // Item 0 is always preselected, whatever the label currently shows.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based. Adding one and later subtracting one selects the same
                        // item: tapping the third row gives which 2, faShouType 3, label
                        // faShouList[2].
                        faShouType = which + 1;

                        if (faShouType != -1) {
                            if (type.equals("发货"))
                                fa_tv.setText(faShouList[faShouType - 1]);

                            else if (type.equals("收货"))
                                shou_tv.setText(faShouList[faShouType - 1]);


                        }

                        // Dismissing on the first tap makes a selection final, with no confirm
                        // step.
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


    void orAndAction() {
        showOrAndDialog();
    }
    public void showOrAndDialog() {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);

        singleChoiceDialog.setSingleChoiceItems(orAndList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Same mapping as the other dialog: tapping "or" gives which 1, orAndsType
                        // 2, label orAndList[1].
                        orAndsType = which + 1;

                        if (orAndsType != -1) {

                            or_and_tv.setText(orAndList[orAndsType - 1]);
                        }
                        dialog.dismiss();
                    }
                });

        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void starttimePick(View view) {

        // The binder passes startTV as the clicked view, so the cast holds; CustomDateUtil then
        // works on that view.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();

    }

    void endtimePick(View view) {

        // Same as the start picker, but the binder passes endTV.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) view, false);
        dateUtil.GetDate();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a different request code leaves order_et unchanged.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) { //判断条件，两个都满足时，才执行
            // Unlike the broadcast receivers, this path applies no focus or "http" check before
            // writing order_et.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");//获取对象
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                //展示解码结果
                order_et.setText(scanResult);
            }
        }

    }

    /**
     * Sends the visible label texts, not indices: type1 and type2 are strings from faShouList and
     * orAnd is the chosen join word; the typed boxes may be sent empty.
     */
    void queryAction(){
        Intent intent=new Intent(this,OnRoadTrackOneActivity.class);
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
