/*
 * First step of batch signing: the user enters a consignee phone and/or a waybill number, typed or
 * scanned, and query() sends both to webService and lists the returned pending records as
 * checkable rows. Checking a row adds it to mSelectList, and refresh() recomputes the selected
 * count and three money totals from that list after every change and after every new query.
 * nextStep() hands the selection and the entered search values to MoreSignSecondActivity.
 * mSelectList is shared by the row callbacks, refresh() and nextStep(), and query() clears it so
 * the totals restart at zero for each new result.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.moresign;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 批量签收
 */
public class MoreSignOneActivity extends BizActivity {

    /**
     * These view fields are filled by the ViewBinder and set back to null by its unbind().
     */
    EditText et_shouhuodianhua;
    EditText et_yundanhao;
    Button btnQuery;
    ListView storageList;
    LinearLayout ll_button;
    LinearLayout ll_total;
    TextView tv_zongdanshu;
    TextView tv_daofuheji;
    TextView tv_daishouheji;
    TextView tv_zongyingshou;
    TextView tv_tatolAll;
    LinearLayout noData_ll;

    private BaseAdapter mAdapter;

    /**
     * Replaced wholesale by each successful response; its size is shown as the overall row count
     * and sent to the next screen as "count".
     */
    private List<WaitSignInfoDetailResp> mListSignInfo=new ArrayList<WaitSignInfoDetailResp>();
    /**
     * Checked rows only; contains() and remove() match entries through the element's equals().
     */
    private List<WaitSignInfoDetailResp> mSelectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_sign2;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("批量签收");

        // a tap on the right-hand drawable of the waybill field starts the scanner
        et_yundanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Reacts only when the finger lifts, so one tap triggers the scanner once.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables() is the right drawable; without one the
                    // field has no scan area and touches are ignored.
                    if (et_yundanhao.getCompoundDrawables()[2] != null) {
                        // The hit area is the strip between the drawable's left edge and the right
                        // padding; for example, with width 600, total right padding 80 and right
                        // padding 10, x must lie strictly between 520 and 590.
                        boolean touchable = event.getX() > (et_yundanhao.getWidth() - et_yundanhao.getTotalPaddingRight())
                                && (event.getX() < ((et_yundanhao.getWidth() - et_yundanhao.getPaddingRight())));
                        if (touchable) {
                            // The scan result comes back through onActivityResult under the same
                            // request001 code.
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves normal EditText handling in place, so focus and cursor
                // placement still work after the scan tap.
                return false;
            }
        });
    }

    void query() {
        // Stops before building any request when checkNet reports no network, leaving the list and
        // totals unchanged.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String telStr = et_shouhuodianhua.getText().toString().trim(); //收货电话
        String yundanhao = et_yundanhao.getText().toString().trim(); //运单号
        WaitSignInfoReq waitSignInfoReq = new WaitSignInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null values for the version and user id are replaced with empty strings, so the header
        // never carries null in these fields.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        // Both search fields go into the header as trimmed text, and an empty field is sent as an
        // empty string.
        reqHeader.setOrderNos(yundanhao);
        reqHeader.setRPhones(telStr);
        waitSignInfoReq.setReqHeader(reqHeader);
        // The request is sent as the XML text of waitSignInfoReq, and the Subscriber below
        // receives the parsed WaitSignInfoResp.
        webService.Execute(38, waitSignInfoReq.getStringXml(), new Subscriber<WaitSignInfoResp>() {

            @Override
            public void onStart() {
                // The loading dialog is shown before the request starts; onNext dismisses it.
                showLoadingDialog("正在查询信息", "");
                super.onStart();
            }

            // Left empty because onNext already does all the UI work.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the current list, selection and totals are left as they were.
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(WaitSignInfoResp resp) {

                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                List<WaitSignInfoDetailResp> respList = new ArrayList<WaitSignInfoDetailResp>();
                // Only flag "2" with at least one record fills the list; any other flag shows the
                // server message, and a "2" with no records shows nothing, and both cases end with
                // an empty list.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    if (resp.getWaitSignInfoResp().size() > 0) {
                        respList = resp.getWaitSignInfoResp();
                        showToast("查询成功");
                    }
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
                // Clearing the selection before swapping the list keeps refresh() from totalling
                // rows of the previous result.
                mSelectList.clear();
                mListSignInfo = respList;

                if (mListSignInfo.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    storageList.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    storageList.setVisibility(View.VISIBLE);
                }
                // tv_tatolAll counts all returned rows, whereas tv_zongdanshu in refresh() counts
                // only checked ones.
                tv_tatolAll.setText("" + mListSignInfo.size());
                // The button and total bars become visible after the first answered query, even
                // when it returned no rows.
                ll_button.setVisibility(View.VISIBLE);
                ll_total.setVisibility(View.VISIBLE);
                // A new adapter is built for each result rather than updating the old one.
                setData(mListSignInfo);
                refresh();
            }
        });
    }

    private void setData(List<WaitSignInfoDetailResp> list) {

        // convert() runs each time a row view is bound, and row views are reused for other
        // positions as the list scrolls.
        mAdapter = new CommonAdapter<WaitSignInfoDetailResp>(this,
                list, R.layout.list_sign_more_item_detail_layout) {

            @Override
            public void convert(ViewHolder holder, final WaitSignInfoDetailResp item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.et_bianhao)).setText(item.getTrackingNum());
                    ((TextView) holder.getView(R.id.et_daofu)).setText(item.getPickMon());
                    ((TextView) holder.getView(R.id.et_daishou)).setText(item.CollectingMon);
                    ((TextView) holder.getView(R.id.et_tishi)).setText(item.remarks);
                    ((TextView) holder.getView(R.id.et_heji)).setText(item.SumPrice);
                    ((TextView) holder.getView(R.id.et_shouhuodianhua)).setText(item.Rphone);
                    final CheckBox cb = holder.getView(R.id.cb_check);
                    // The listener is attached before setChecked(item.Tag) on purpose: a reused
                    // checkbox still holds the previous row's listener, and calling setChecked
                    // first would flip that earlier item's Tag and selection.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag stores the check state on the item itself, so it survives view
                            // reuse and is restored by setChecked below.
                            item.Tag = isChecked;
                            Log.d("SignDebug", item.toString());
                            if (isChecked) {
                                // The contains() check keeps an item from being added twice if its
                                // checked event fires again.
                                if (!mSelectList.contains(item)) {
                                    mSelectList.add(item);
                                }
                            } else {
                                mSelectList.remove(item);
                            }

                            refresh();
                        }
                    });
                    // Restores this item's state in the reused view; the listener fires only if
                    // the state actually changes, and then it writes the same value back.
                    cb.setChecked(item.Tag);

                    LinearLayout ll = holder.getView(R.id.ll_all);
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A tap anywhere on the row toggles the checkbox, so it follows the
                            // same listener path as a direct tap on the box.
                            cb.setChecked(!item.Tag);
                        }
                    });
                }
            }
        };
        storageList.setAdapter(mAdapter);
    }

    /**
     * Recomputes every total from scratch over mSelectList after each check change. Amounts are
     * added as decimals and an empty amount counts as 0; for example, checked rows with PickMon
     * "10" and "25.5" give daofuheji 35.5.
     */
    private void refresh() {
        BigDecimal daofuheji = BigDecimal.ZERO;
        BigDecimal daishouheji = BigDecimal.ZERO;
        BigDecimal zongyingshou = BigDecimal.ZERO;

        for(WaitSignInfoDetailResp code : mSelectList){
            // new BigDecimal throws NumberFormatException for non-numeric text, so an amount such
            // as "abc" stops the update.
            daofuheji = daofuheji.add(new BigDecimal(TextUtils.isEmpty(code.PickMon) ? "0" : code.PickMon));
            daishouheji = daishouheji.add(new BigDecimal(TextUtils.isEmpty(code.CollectingMon) ? "0" : code.CollectingMon));
            zongyingshou = zongyingshou.add(new BigDecimal(TextUtils.isEmpty(code.SumPrice) ? "0" : code.SumPrice));
        }

        tv_zongdanshu.setText("" + mSelectList.size());
        // BigDecimal keeps the scale of its operands, so "10.00" plus "5" displays as "15.00".
        tv_daofuheji.setText("" + daofuheji);
        tv_daishouheji.setText("" + daishouheji);
        tv_zongyingshou.setText("" + zongyingshou);
    }


    void nextStep() {
        // Without at least one checked row, the method only shows a toast and stays on this
        // screen.
        if (mSelectList == null || mSelectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, MoreSignSecondActivity.class);
        String ydh = et_yundanhao.getText().toString().trim();
        String tel = et_shouhuodianhua.getText().toString().trim();
        // Besides the full list, the tracking number of the first checked row is passed
        // separately.
        String danhao = mSelectList.get(0).getTrackingNum();
        intent.putExtra("more_sign_ydh", ydh);
        intent.putExtra("more_sign_tel", tel);
        intent.putExtra("MORE_SIGN_DANHAO", danhao);
        // "count" is the number of rows returned by the query, not the number selected.
        intent.putExtra("count", "" + mListSignInfo.size());

        Bundle mbundle=new Bundle();
        // The cast holds because mSelectList is always the ArrayList created at its declaration;
        // it is cleared, never reassigned.
        mbundle.putSerializable("resps", (Serializable) mSelectList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan started by the waybill field's tap is handled here.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            // A missing scan object or value leaves the waybill field as it was.
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
               et_yundanhao.setText(scanResult);
            }
        }
    }
}
