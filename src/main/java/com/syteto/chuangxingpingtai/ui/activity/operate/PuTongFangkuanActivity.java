/*
 * Builds a list of order numbers, typed or scanned into process_id, and uploads them in one
 * request. tiJiao and onActivityResult both pass the current text through checkItem and
 * processData, which rejects duplicates, appends to scanList, refreshes the adapter and clears the
 * field. delEvent removes the entry matching the field, and tapping a list row copies that entry
 * back into it. upData joins scanList into one order-number string and sends it through
 * webService; when the reply flag is "2" it stores the reply's detail list in the static
 * FangKuanList and opens PuTongFangkuan2Activity. A receiver registered in initView and
 * unregistered in onDestroy closes the screen on a "finish" broadcast.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.design.widget.TextInputEditText;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.FangKuanReq;
import com.syteto.chuangxingpingtai.network.response.DsfareDetailResp;
import com.syteto.chuangxingpingtai.network.response.FangKuanResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class PuTongFangkuanActivity extends BizActivity {


    @BindView(R.id.process_id)
    TextInputEditText process_id;//单号取货码
    @BindView(R.id.scan_listview)
    ListView scanListview;
    @BindView(R.id.confirm_save_btn)
    Button confirm_save_btn;//提交按钮
    private BroadcastReceiver receiver;


    /**
     * Backing data for mAdapter; every change to it is followed by notifyDataSetChanged so the
     * list view redraws.
     */
    List<String> scanList;
    BaseAdapter mAdapter;
    /**
     * Static, so it outlives this instance; it is set from a successful upload reply just before
     * PuTongFangkuan2Activity is started.
     */
    public static List<DsfareDetailResp> FangKuanList;



    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pu_tong_fangkuan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("普通放款");
        // Registered here and removed in onDestroy; the two calls must stay paired, because
        // unregisterReceiver throws for a receiver that was never registered.
        receiver = new FinishReceive();
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish");
        //注册广播
        registerReceiver(receiver, intentFilter);

        process_id.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; the scan
                    // shortcut exists only when one is set.
                    boolean isClean = (process_id.getCompoundDrawables()[2] != null);
                    // The hit zone is the right padding band that holds the drawable. For example,
                    // with width 400, total right padding 60 and plain right padding 10, an
                    // ACTION_UP at x between 340 and 390 starts the scanner.
                    if (isClean) {
                        //是否清除区域
                        boolean touchable = event.getX() > (process_id.getWidth()
                                - process_id.getTotalPaddingRight())
                                && (event.getX() < ((process_id.getWidth() - process_id.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the field still takes focus and
                // places the cursor on ordinary taps.
                return false;
            }
        });

        scanList = new ArrayList<>();
        mAdapter = new CommonAdapter<String>(this, scanList, R.layout.layout_list_item1) {

            @Override
            public void convert(ViewHolder holder, String entity) {
                holder.setText(R.id.value_tv, entity);
            }
        };
        scanListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copying a row back into the field lets delEvent remove it, since delEvent
                // matches on the field's text.
                process_id.setText(scanList.get(position));
            }
        });
        scanListview.setAdapter(mAdapter);

    }

    @OnClick(R.id.del_btn)
    void delEvent() {
        // List.remove(Object) drops only the first equal entry and reports whether one was found;
        // the field is cleared only when an entry was removed.
        if (scanList.remove(process_id.getText().toString())) {
            mAdapter.notifyDataSetChanged();
            process_id.setText("");
        } else {
            ToastTools.showToast("没有此单号");
        }
    }

    @OnClick(R.id.bt_tijiao)
    public void tiJiao(View view) {

        String process = process_id.getText().toString().trim();
        if (process == null || process.length() == 0) {
            showToast("单号不能为空");
            return;
        }

        // Accepted lengths are 5 to 20 characters after trimming; for example, a 4-character or a
        // 21-character number is refused before the list is touched.
        if (process.length() < 5 | process.length() > 20) {
            showToast("单号长度不符合");
            return;
        }

        // The cap is checked before adding: at 20 entries the check passes and a 21st can be
        // added, while at 21 entries the add is refused.
        if (scanList.size() > 20) {

            showToast("已扫描单号不能大于21条");
            return;
        }

        // checkItem repeats the empty check with a sound cue because processData is also reached
        // from the scan result, where the checks above do not run.
        if (checkItem()) {
            processData();
        }

    }

    /**
     * 上传数据
     */
    @OnClick(R.id.confirm_save_btn)
    public void upData(View view) {
        // Stops here when CheckNetUtil reports no network.
        if (!CheckNetUtil.checkNet(this)) return;

        //检查信息
        if (scanList.size() != 0 && scanList != null) {
            FangKuanReq fangKuanReq = new FangKuanReq();
            fangKuanReq.getReqHeader().setUserName(configPre.getUserName());
            fangKuanReq.getReqHeader().setPassword(configPre.getPassword());
            // Each entry is followed by a comma, so the list ["A1","B2"] becomes "A1,B2," with a
            // trailing comma. That whole string goes into the header's order number.
            String dsfcodeString = "";
            for (String entity : scanList) {
                dsfcodeString += entity + ",";
            }
            fangKuanReq.getReqHeader().setOrderNo(dsfcodeString);
            fangKuanReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
            // Version and user id fall back to an empty string when absent, so the header never
            // receives null for them.
            fangKuanReq.getReqHeader().setVersion((AppUtils.getVersionName(this) == null) ? "" : AppUtils.getVersionName(this));
            fangKuanReq.getReqHeader().setUserID((SpUtils.getString(this, "user_id") != null) ? SpUtils.getString(this, "user_id") : "");

            webService.Execute(
                    21,
                    fangKuanReq.getStringXml(),
                    new Subscriber<FangKuanResp>() {
                        @Override
                        public void onStart() {
                            // The loading dialog opened here is dismissed in onNext; onError shows
                            // an error dialog instead.
                            showLoadingDialog("正在获取信息", "");
                            super.onStart();
                        }

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            showErrorDialog("加载失败，请重试", "");
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(FangKuanResp fangKuanResp) {
                            Log.e("ExecWebRequest", "返回:" + fangKuanResp);
                            dismissDialog();

                            // The reply flag decides the outcome: "2" means success, "4" a blocked
                            // staff number and "1" bad credentials. Any other value is treated as
                            // failure.
                            if ("2".equals(fangKuanResp.getRespHeader().getFlag())) {
                                showToast("上传成功");

                                // The detail list reaches PuTongFangkuan2Activity through the
                                // static field, so it must be set before startActivity.
                                FangKuanList = fangKuanResp.getDsfareDetailResp();

                                Intent intent = new Intent(PuTongFangkuanActivity.this, PuTongFangkuan2Activity.class);
                                startActivity(intent);
                            } else if ("4".equals(fangKuanResp.getRespHeader().getFlag())) {
                                showToast("该员工号禁止");
                            } else if ("1".equals(fangKuanResp.getRespHeader().getFlag())) {
                                showToast("用户名或密码错误");
                            } else {
                                showToast("上传失败，请重试");
                            }
                        }
                    }
            );


        } else {
            Toast.makeText(this, "没有数据不能上传", Toast.LENGTH_SHORT).show();
        }

    }

    //检查项目单号是否为空
    private boolean checkItem() {
        String processString = process_id.getText().toString();
        if (processString.isEmpty()) {
            showSoundToast("单号不能为空");
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request001 that came back OK are handled; a cancelled scan leaves the
        // field unchanged.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj == null || obj.getOriginalValue() == null)
                return;
            String scanResult = obj.getOriginalValue();
            process_id.setText(scanResult);
            // A scan is added at once through checkItem and processData; the length and count
            // limits in tiJiao are not applied on this path.
            if (checkItem()) {
                processData();
            }
        }
    }


    //处理数据
    public void processData() {
        // Duplicates are found by exact string equality, so the same number with extra spaces
        // counts as a new entry.
        if (scanList.contains(process_id.getText().toString())) {
            showSoundToast("条码重复");
            return;
        }

        scanList.add(process_id.getText().toString());
        mAdapter.notifyDataSetChanged();
        process_id.setText("");

        // The success sound plays only after the entry is stored; a duplicate gets showSoundToast
        // instead.
        sound.success();
    }


    private class FinishReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast with action "finish" closes this screen.
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This call pairs with the registration in initView.
        unregisterReceiver(receiver);
    }


}
