/*
 * Lists candidate orders that can be added to a settlement adjustment, lets the user check rows,
 * and passes the checked rows to JiaoZhangAdjustOneActivity. initView reads the query values from
 * the intent; obtainData sends the request and, on reply, replaces zengDanResps and empties
 * selectList. Selection state lives in two places that must agree: selectList, and each item's Tag
 * flag, which row binding reads back. The checkbox listener and selectAction both update these.
 * updateButton shows the count on sure_btn. Search filters the loaded rows locally and sends no
 * request.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Add;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.syteto.chuangxingpingtai.network.request.entity.UnifiedpaymentZengDanReq;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentTiaozResp1;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentZengDanResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentZengDanResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

/**
 * @Description: 交账增单
 */

public class JiaoZhangAdjustAddActivity extends BizActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_adjust_add;
    }

    @BindView(R.id.lv_content) ListView tableView;
    @BindView(R.id.search_et) EditText search_et;
    @BindView(R.id.search_btn) Button search_btn;
    @BindView(R.id.select_btn) Button select_btn;
    @BindView(R.id.sure_btn) Button sure_btn;
    @BindView(R.id.count_tv) TextView count_tv;
    @BindView(R.id.noData_ll) LinearLayout noData_ll;

    private BaseAdapter adapter;

    /**
     * start and end go into the request header and are also forwarded by sureAction.
     */
    private String start = "", end = "";
    private String faName = "", faInput = "", shouName = "", shouInput = "", orAnd = "";
    /**
     * Received from the caller and handed on unchanged to the next screen.
     */
    private UnifiedpaymentTiaozResp1 tiaozResp1;

    /**
     * Rows from the latest reply; each reply replaces the whole list rather than adding to it.
     */
    private List<UnifiedpaymentZengDanResp1> zengDanResps = new ArrayList<>();
    /**
     * Holds the same objects as zengDanResps, so contains and remove match by the items' equals.
     */
    private List<UnifiedpaymentZengDanResp1> selectList = new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        setTitle("交账调整增单");
        // getExtras() must be non-null; starting this screen with no extras throws here.
        tiaozResp1 = (UnifiedpaymentTiaozResp1) getIntent().getExtras().getSerializable("resp");

        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        faName = getIntent().getStringExtra("faName");
        faInput = getIntent().getStringExtra("faInput");
        shouName = getIntent().getStringExtra("shouName");
        shouInput = getIntent().getStringExtra("shouInput");
        orAnd = getIntent().getStringExtra("orAnd");

        obtainData();
    }

    /**
     * Refetches on every return to this screen; the reply replaces the rows and clears the
     * selection. Coming back from JiaoZhangAdjustOneActivity therefore shows fresh rows with the
     * count reset to zero.
     */
    @Override
    protected void onResume() {
        super.onResume();
        obtainData();
    }

    private void obtainData(){
        // Without a network connection the method returns quietly, leaving the current rows and
        // selection as they are.
        if (!CheckNetUtil.checkNet(JiaoZhangAdjustAddActivity.this)) return;
        UnifiedpaymentZengDanReq req = new UnifiedpaymentZengDanReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id") == null ? "" : SpUtils.getString(this,"user_id"));

        header.setStart(start);
        header.setEnd(end);
        // The branch is fixed; the other filter fields go out as empty strings.
        header.setSelect1("北京分公司");
        header.setHeadquartersId("");
        header.setInterId("");
        header.setSettOP("");
        header.setWhere("");

        req.setReqHeader(header);


        showLoadingDialog("数据获取中...", "");
        // The reply arrives in onNext already parsed as UnifiedpaymentZengDanResp.
        webService.Execute(404, req.getStringXml(), new Subscriber<UnifiedpaymentZengDanResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The loading dialog gives way to an error dialog, and the displayed rows stay
                // unchanged.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(UnifiedpaymentZengDanResp resp) {
                dismissDialog();
                List<UnifiedpaymentZengDanResp1> list = new ArrayList<>();
                // Flag "2" counts as success; any other flag, or a null list, leaves the list
                // empty and shows the no-data panel.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getTiaozResp1List() != null){
                    list = resp.getTiaozResp1List();
                }

                zengDanResps = list;
                // The old row objects are thrown away, so the selection is emptied to match them;
                // Tag values on the new rows come from the reply.
                selectList.clear();
                updateButton();
                setData(zengDanResps);

                if (zengDanResps.size() == 0){
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                }else{
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setData(List<UnifiedpaymentZengDanResp1> list){
        // A fresh adapter is built on every call, so each list refresh rebinds every visible row
        // from its item.
        adapter = new CommonAdapter<UnifiedpaymentZengDanResp1>(this,R.layout.jiaozhang_adjust_add_item,list) {
            @Override
            protected void convert(ViewHolder holder, final UnifiedpaymentZengDanResp1 item, int position) {

                if (item != null){
                    ((TextView) holder.getView(R.id.index_tv)).setText((position+1)+"");
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getEnterTime());
                    ((TextView) holder.getView(R.id.ldr_tv)).setText(item.getEntryPerson());
                    ((TextView) holder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView) holder.getView(R.id.line_tv)).setText(item.getFzProvince());
                    ((TextView) holder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                    ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getSendPerson());
                    ((TextView) holder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getEndcity());
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getContact());
                    ((TextView) holder.getView(R.id.yf_tv)).setText(item.getTotalMon());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getSendWay());
                    ((TextView) holder.getView(R.id.account_tv)).setText(item.getSettOP());
                    ((TextView) holder.getView(R.id.money_tv)).setText(item.getSettMon());
                    ((TextView) holder.getView(R.id.pay_tv)).setText(item.getPayinfo());
                    ((TextView) holder.getView(R.id.status_tv)).setText(item.getStatus());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOperator());
                    ((TextView) holder.getView(R.id.time_tv1)).setText(item.getOperatDate());


                    TextView typeTV1 = holder.getView(R.id.type_tv1);
                    typeTV1.setText(item.getISLock());


                    CheckBox cb = holder.getView(R.id.select_cb);

                    // Only rows whose lock text is "可以选择" get a checkbox; other rows show that
                    // lock text instead.
                    if (item.getISLock().equals("可以选择")){
                        typeTV1.setVisibility(View.GONE);
                        cb.setVisibility(View.VISIBLE);
                    }else{
                        typeTV1.setVisibility(View.VISIBLE);
                        cb.setVisibility(View.GONE);
                    }

                    Button copyBtn = holder.getView(R.id.copy_btn);
                    copyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("simple text", item.getTrackingNum());
                            clipboardManager.setPrimaryClip(clipData);
                            showToast("复制成功");
                        }
                    });

                    // The listener is replaced before setChecked below so that, on a recycled row,
                    // the check change is applied to this item rather than to the row's previous
                    // item.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag keeps the check state on the item itself, so a recycled row can
                            // restore it at setChecked.
                            item.Tag = isChecked;

                            if (isChecked){
                                // The contains check stops duplicates when setChecked during
                                // rebinding fires this listener for an already selected item.
                                if (!selectList.contains(item)){
                                    selectList.add(item);
                                }
                            }else{
                                selectList.remove(item);
                            }

                            updateButton();
                        }
                    });

                    // When the box changes state, this runs the listener above; if the box already
                    // matches Tag, nothing fires.
                    cb.setChecked(item.Tag);
                }
            }
        };

        tableView.setAdapter(adapter);
    }

    @OnClick(R.id.select_btn)void selectAction(){
        // The mode is chosen from the button's current text. For example, with 5 rows of which 3
        // are "可以选择", select-all leaves 3 in selectList and the button reads "确定(3)".
        if (select_btn.getText().toString().equals("全选")){
            select_btn.setText("取消全选");
            selectList.clear();
            for (UnifiedpaymentZengDanResp1 resp: zengDanResps) {
                if ("可以选择".equals(resp.getISLock())) {
                    resp.setTag(true);
                    selectList.add(resp);
                }
            }
            // Works on the full list and redisplays it, so any search filter in effect is dropped.
            setData(zengDanResps);
        }else{
            select_btn.setText("全选");
            selectList.clear();
            for (UnifiedpaymentZengDanResp1 resp: zengDanResps) {
                // Tags are cleared on every row, including locked ones, so no stale check
                // survives.
                resp.setTag(false);
            }
            setData(zengDanResps);
        }

        updateButton();
    }

    private void updateButton(){
        // For example, an empty selection shows "确定" and two selected rows show "确定(2)".
        if (selectList.size() == 0){
            sure_btn.setText("确定");
        }else{
            sure_btn.setText("确定("+selectList.size()+")");
        }
    }

    @OnClick(R.id.search_btn)void uploadData(){

        List<UnifiedpaymentZengDanResp1> respList = new ArrayList<>();
        String sousuo = search_et.getText().toString().trim();

        for (UnifiedpaymentZengDanResp1 item: zengDanResps) {
            // Matching is a substring test on each item's toString. An empty search box matches
            // every row, because contains("") is always true.
            if (item.toString().contains(sousuo)){
                respList.add(item);
            }

        }

        // Filtered rows are the same objects, so their Tag values and selectList are kept; the
        // no-data panel is not updated here.
        setData(respList);
    }

    @OnClick(R.id.sure_btn)void sureAction(){
        if (selectList.size() == 0){
            ToastTools.showToast("请选择数据");
            return;
        }

        Intent intent = new Intent(this, JiaoZhangAdjustOneActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because selectList is always the ArrayList created at its declaration; it
        // is cleared, never reassigned.
        bundle.putSerializable("resps",(Serializable)selectList);
        bundle.putSerializable("resp",tiaozResp1);
        intent.putExtras(bundle);
        intent.putExtra("start",start);
        intent.putExtra("end",end);
        // On return, onResume fetches again, so rows that were just submitted are replaced with
        // fresh data.
        startActivity(intent);

    }
}
