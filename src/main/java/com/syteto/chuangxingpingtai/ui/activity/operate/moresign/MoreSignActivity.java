/*
 * Batch sign-off screen: the user enters a receiver phone and a waybill number, either typed or
 * scanned by tapping the field's right icon. query sends both to webService and shows the returned
 * rows through SignMoreDetailAdapter. The selected rows live in the static mSelectList, and
 * refresh recomputes the totals over that selection. nextStep passes the selected tracking numbers
 * and the query inputs to MoreSignTwoActivity. A "批量签收" message on RxBus closes this screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.moresign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.WaitSignInfoReq;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.task_dai.ISignMoreTwoActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SignMoreDetailAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

// 批量签收
public class MoreSignActivity extends BizActivity implements ISignMoreTwoActivity {

    /**
     * The view binder assigns these fields; they are null before binding and after unbind.
     */
    Button btnQuery;
    ListView storageList;

    EditText et_shouhuodianhua;
    EditText et_yundanhao;
    LinearLayout ll_button;
    LinearLayout ll_total;
    TextView tv_zongdanshu;
    TextView tv_daofuheji;
    TextView tv_daishouheji;
    TextView tv_zongyingshou;
    TextView tv_tatolAll;
    LinearLayout noData_ll;

    //选择的签收
    public WaitSignInfoDetailResp mSelectSignInfo = null;

    List<String> commitList;

    /**
     * Both lists are public and static, so they outlive this activity. mListSignInfo holds the
     * rows from the last successful query and mSelectList the rows now selected.
     */
    public static List<WaitSignInfoDetailResp> mListSignInfo = null;
    public static List<WaitSignInfoDetailResp> mSelectList = null;

    SignMoreDetailAdapter adapter = null;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_sign2;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("批量签收");
        // This must run before any query, because onNext clears the list and refresh iterates it.
        mSelectList = new ArrayList<>();
        doSubscribe();
        et_yundanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable; without an icon,
                    // taps are never treated as a scan request.
                    if (et_yundanhao.getCompoundDrawables()[2] != null) {
                        // A tap counts only when its x lies inside the icon's band. Example: width
                        // 600, totalPaddingRight 80, paddingRight 20 gives a band of x between 520
                        // and 580.
                        boolean isInnerWidth = (event.getX() > (et_yundanhao.getWidth() - et_yundanhao.getTotalPaddingRight()))
                                && (event.getX() < (et_yundanhao.getWidth() - et_yundanhao.getPaddingRight()));
                        if (isInnerWidth) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch itself, for focus and
                // the cursor.
                return false;
            }
        });
    }

    void query() {
        if (!CheckNetUtil.checkNet(this)) return;
        String tel = et_shouhuodianhua.getText().toString().trim();
        String yundanhao = et_yundanhao.getText().toString().trim();
        WaitSignInfoReq request = new WaitSignInfoReq();
        ReqHeader param = new ReqHeader();
        // 系統用戶信息
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // 發送時間
        param.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // 版本號
        param.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // 用户ID
        param.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        //查询单号
        param.setOrderNos(yundanhao);
        //手机号
        param.setRPhones(tel);
        request.setReqHeader(param);
        // The loading dialog is closed only in onNext; onError shows an error dialog instead, and
        // onCompleted does nothing.
        webService.Execute(38, request.getStringXml(), new Subscriber<WaitSignInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在查询信息", "");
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
            public void onNext(WaitSignInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    // When no rows come back, the previous list, adapter and selection stay as
                    // they were. Example: an earlier query found 3 rows and this one finds 0; the
                    // toast appears but the 3 rows stay visible.
                    if (resp.getRespHeader() != null && resp.getWaitSignInfoResp().size() > 0) {
                        mListSignInfo = resp.getWaitSignInfoResp();
                        // The selection is cleared before refresh, so every total shows 0 for the
                        // new result.
                        mSelectList.clear();
                        showToast("查询成功");
                        showDataList();

                        refresh();

                        //设置总数量
                        tv_tatolAll.setText(mListSignInfo.size() + "");

                        ll_button.setVisibility(View.VISIBLE);
                        ll_total.setVisibility(View.VISIBLE);
                    } else {
                        showToast("未获取到数据");
                    }
                    // This runs for every flag "2" response, including an empty one, and then
                    // relies on whatever mListSignInfo already holds.
                    if (mListSignInfo == null || mListSignInfo.size() == 0) {
                        noData_ll.setVisibility(View.VISIBLE);
                        storageList.setVisibility(View.GONE);
                    } else {
                        noData_ll.setVisibility(View.GONE);
                        storageList.setVisibility(View.VISIBLE);
                    }
                } else if ("4".equals(resp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    private void showDataList() {
        // A new adapter is built over the shared static list on each successful query.
        adapter = new SignMoreDetailAdapter(mListSignInfo, this);
        storageList.setAdapter(adapter);

    }

    //刷新选中的汇总
    @Override
    public void refresh(){

        // The totals cover the selection only, not the whole list. Amounts are added as
        // decimals, and an empty amount counts as 0.
        BigDecimal daofuheji = BigDecimal.ZERO;
        BigDecimal daishouheji = BigDecimal.ZERO;
        BigDecimal zongyingshou = BigDecimal.ZERO;

        for (WaitSignInfoDetailResp code : mSelectList) {
            // Any non-empty amount that is not a number throws NumberFormatException. Example:
            // PickMon "10.50" and "2" add to 12.50, which keeps its scale when shown.
            daofuheji = daofuheji.add(new BigDecimal(TextUtils.isEmpty(code.PickMon) ? "0" : code.PickMon));
            daishouheji = daishouheji.add(new BigDecimal(TextUtils.isEmpty(code.CollectingMon) ? "0" : code.CollectingMon));
            zongyingshou = zongyingshou.add(new BigDecimal(TextUtils.isEmpty(code.SumPrice) ? "0" : code.SumPrice));
        }

        tv_zongdanshu.setText(mSelectList.size() + "");
        tv_daofuheji.setText(daofuheji + "");
        tv_daishouheji.setText(daishouheji + "");
        tv_zongyingshou.setText(zongyingshou + "");
    }

    void nextStep() {
        if (mSelectList == null || mSelectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        // Tracking numbers are kept in selection order, and duplicates are kept.
        List<String> orderList = new ArrayList<>();
        for(WaitSignInfoDetailResp item:mSelectList){
            orderList.add(item.getTrackingNum());
        }
        Intent intent = new Intent(this, MoreSignTwoActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("more_sign_ydh", et_yundanhao.getText().toString().trim());
        mbundle.putSerializable("more_sign_tel", et_shouhuodianhua.getText().toString().trim());
        // This extra holds only the first selected row's tracking number; the full list goes under
        // "orders".
        mbundle.putSerializable("MORE_SIGN_DANHAO", mSelectList.get(0).getTrackingNum());
        // The cast works because the list is an ArrayList, which is Serializable.
        mbundle.putSerializable("orders", (Serializable) orderList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the subscription that doSubscribe registered under this activity.
        RxBus.getInstance().unSubscribe(this);
    }

    public void doSubscribe() {
        Subscription mSubscription = RxBus.getInstance()
                .tObservable(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String model) {
                        if ("批量签收".equals(model)) {
                            finish();
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, mSubscription);
    }
    // 扫描结果解析
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request001 is the same code passed to startScan in the touch handler, so this branch
        // handles only results from that scan.
        if (requestCode == request001 && resultCode == Activity.RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // A scanned value replaces any typed text; a cancelled scan or an empty result leaves
            // the field unchanged.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                et_yundanhao.setText(scanResult);
            }
        }
    }
}
