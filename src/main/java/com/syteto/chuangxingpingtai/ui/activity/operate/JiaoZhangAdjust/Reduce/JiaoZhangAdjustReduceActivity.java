/*
 * Lists records fetched for the adjustment passed in the intent, lets the user search, tick rows
 * or select all, and submits the ticked rows. initView reads the adjustment and query parameters
 * from the intent. obtainData, which also runs on every onResume, sends request 407 and rebuilds
 * the list through setData. Row checkboxes and selectAction both keep each record's Tag flag and
 * the shared selectList in step, and updateButton shows the list's size on the confirm button.
 * sureAction sends selectList through sureService as request 408 and, on success, opens the result
 * screen and closes this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiaoZhangAdjust.Reduce;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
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
import com.syteto.chuangxingpingtai.network.request.entity.UnifiedpaymentJianDan1Req;
import com.syteto.chuangxingpingtai.network.request.entity.UnifiedpaymentJianDanAddReq;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentJianDan1Resp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentJianDanAddResp;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentTiaozResp1;
import com.syteto.chuangxingpingtai.network.response.UnifiedpaymentZengDanResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class JiaoZhangAdjustReduceActivity extends BizActivity {
    ListView tableView;
    EditText search_et;
    Button search_btn;
    Button select_btn;
    Button sure_btn;
    TextView count_tv;
    LinearLayout noData_ll;

    /**
     * The adjustment record passed in as the "resp" extra; its id scopes both the list request and
     * the submission, so it must be set before obtainData runs.
     */
    private UnifiedpaymentTiaozResp1 tiaozResp1;
    /**
     * Query parameters copied from the intent; start and end are sent with the list request.
     */
    private String start = "";
    private String end = "";
    private String faName = "";
    private String faInput = "";
    private String shouName = "";
    private String shouInput = "";
    private String orAnd = "";

    private BaseAdapter adapter;
    /**
     * All records from the last load; selection and select-all work on this list even while a
     * search shows only a subset.
     */
    private List<UnifiedpaymentZengDanResp1> zengDanResps = new ArrayList<>();
    /**
     * Ticked records, kept free of duplicates by the contains check before each add; its size
     * drives the confirm label and its order is the order sent on submit.
     */
    private List<UnifiedpaymentZengDanResp1> selectList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_adjust_reduce;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("交账调整减单");

        // getExtras() must be non-null here, so the activity has to be started with the resp
        // extra.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading replaces zengDanResps with fresh objects, so the reply drops the old selection
        // and resets the button label.
        obtainData();
    }

    private void obtainData() {
        // Without a network the request is skipped and the current list stays as it is.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        UnifiedpaymentJianDan1Req req = new UnifiedpaymentJianDan1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        header.setStart(start);
        header.setEnd(end);
        header.setSelect1("北京分公司");
        header.setHeadquartersId("");
        header.setInterId("");
        header.setSettOP("");
        header.setWhere("");
        // Only records tied to this adjustment's id are requested.
        header.setT_TransferSettsId(tiaozResp1.getId());

        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(407, req.getStringXml(), new Subscriber<UnifiedpaymentJianDan1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On error the error dialog is shown and the list on screen is left unchanged.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UnifiedpaymentJianDan1Resp tiaozResp1UnifiedpaymentTiaozResp) {
                dismissDialog();
                List<UnifiedpaymentZengDanResp1> array = new ArrayList<>();
                // Only flag "2" counts as success; any other flag, or a null list, leaves array
                // empty, which leads to the no-data view below.
                if (tiaozResp1UnifiedpaymentTiaozResp.getRespHeader().getFlag().equals("2")) {
                    if (tiaozResp1UnifiedpaymentTiaozResp.getTiaozResp1List() != null) {
                        array = tiaozResp1UnifiedpaymentTiaozResp.getTiaozResp1List();
                    }
                }
                zengDanResps = array;
                selectList.clear();
                updateButton();
                setData(zengDanResps);
                // An empty result swaps the list for the no-data layout.
                if (zengDanResps.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setData(final List<UnifiedpaymentZengDanResp1> array) {
        // A new adapter is built on every call instead of notifying the old one, so any list
        // passed in, full or filtered, is redrawn from scratch.
        adapter = new CommonAdapter<UnifiedpaymentZengDanResp1>(this, R.layout.jiaozhang_adjust_add_item, array) {
            @Override
            protected void convert(ViewHolder viewHolder, final UnifiedpaymentZengDanResp1 item, int position) {
                // Row views are recycled, so every field is set on each call, including visibility
                // and listeners.
                if (item != null) {
                    ((TextView) viewHolder.getView(R.id.index_tv)).setText((position + 1) + "");
                    ((TextView) viewHolder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                    ((TextView) viewHolder.getView(R.id.time_tv)).setText(item.getEnterTime());
                    ((TextView) viewHolder.getView(R.id.ldr_tv)).setText(item.getEntryPerson());
                    ((TextView) viewHolder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView) viewHolder.getView(R.id.line_tv)).setText(item.getFzProvince());
                    ((TextView) viewHolder.getView(R.id.fhdw_tv)).setText(item.getCompanyName());
                    ((TextView) viewHolder.getView(R.id.fhr_tv)).setText(item.getSendPerson());
                    ((TextView) viewHolder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView) viewHolder.getView(R.id.end_tv)).setText(item.getEndcity());
                    ((TextView) viewHolder.getView(R.id.shr_tv)).setText(item.getContact());
                    ((TextView) viewHolder.getView(R.id.yf_tv)).setText(item.getTotalMon());
                    ((TextView) viewHolder.getView(R.id.type_tv)).setText(item.getSendWay());
                    ((TextView) viewHolder.getView(R.id.account_tv)).setText(item.getSettOP());
                    ((TextView) viewHolder.getView(R.id.money_tv)).setText(item.getSettMon());
                    ((TextView) viewHolder.getView(R.id.pay_tv)).setText(item.getPayinfo());
                    ((TextView) viewHolder.getView(R.id.status_tv)).setText(item.getStatus());
                    ((TextView) viewHolder.getView(R.id.op_tv)).setText(item.getOperator());
                    ((TextView) viewHolder.getView(R.id.time_tv1)).setText(item.getOperatDate());
                    final TextView typeTV1 = viewHolder.getView(R.id.type_tv1);
                    typeTV1.setText(item.getISLock());
                    final CheckBox cb = viewHolder.getView(R.id.select_cb);
                    // Only rows whose ISLock text equals the selectable value get a checkbox;
                    // other rows show that text instead and cannot enter selectList from here.
                    if (item.getISLock().equals("可以选择")) {
                        typeTV1.setVisibility(View.GONE);
                        cb.setVisibility(View.VISIBLE);
                    } else {
                        typeTV1.setVisibility(View.VISIBLE);
                        cb.setVisibility(View.GONE);
                    }

                    Button copyBtn = viewHolder.getView(R.id.copy_btn);
                    copyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Copy puts the tracking number on the system clipboard as plain text.
                            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData textCd = ClipData.newPlainText("simple text", item.getTrackingNum());
                            clipboardManager.setPrimaryClip(textCd);
                            showToast("复制成功");
                        }
                    });
                    // The listener is replaced before setChecked below; otherwise setting the
                    // recycled checkbox's state would fire the previous row's listener and tick or
                    // untick the wrong record. With the new listener in place, setChecked
                    // re-applies this item's Tag, and the contains check stops a re-fire from
                    // adding it twice.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            } else {
                                selectList.remove(item);
                            }
                            updateButton();
                        }
                    });
                    cb.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(adapter);
    }

    void selectAction() {
        // The button's own label is the toggle state: while it shows the select-all text a tap
        // selects, otherwise a tap clears.
        if (select_btn.getText().toString().equals("全选")) {
            select_btn.setText("取消全选");
            selectList.clear();
            // Select-all covers every selectable loaded row, including ones hidden by a search filter.
            for (UnifiedpaymentZengDanResp1 temp:zengDanResps) {
                if ("可以选择".equals(temp.getISLock())) {
                    temp.setTag(true);
                    selectList.add(temp);
                }
            }
            // The adapter is rebuilt with the full list, so any active search filter disappears
            // from the view.
            setData(zengDanResps);
        } else {
            select_btn.setText("全选");
            selectList.clear();
            // Clearing resets Tag on every record, not only on the selectable ones.
            for (UnifiedpaymentZengDanResp1 temp:zengDanResps) {
                temp.setTag(false);
            }
            setData(zengDanResps);
        }
        updateButton();
    }

    private void updateButton() {
        // For example, three ticked records give the label 确定(3), and none restores the plain
        // label.
        if (selectList.size() == 0) {
            sure_btn.setText("确定");
        } else {
            sure_btn.setText("确定(" + selectList.size() + ")");
        }
    }

    /**
     * Filters on the text of each record's toString against the trimmed search; an empty search
     * matches every record, since every string contains the empty string. The filtered list only
     * changes what is shown: zengDanResps and selectList keep all records, so ticked rows hidden
     * by the filter are still submitted.
     */
    void uploadData() {
        List<UnifiedpaymentZengDanResp1> temp = new ArrayList<>();
        String sousuo = search_et.getText().toString().trim();
        for (UnifiedpaymentZengDanResp1 item:zengDanResps) {
            if (item.toString().contains(sousuo)) {
                temp.add(item);
            }
        }
        setData(temp);
    }

    void sureAction() {
        // An empty selection only shows a toast and sends nothing.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择数据");
            return;
        } else {
            sureService();
        }
    }

    private void sureService() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        UnifiedpaymentJianDanAddReq req = new UnifiedpaymentJianDanAddReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Selected entries joined as "id:sendWay", separated by commas
        String ids = "";
        for (int i=0;i<selectList.size();i++) {
            UnifiedpaymentZengDanResp1 temp = selectList.get(i);
            String t = temp.getId() + ":" + temp.getSendWay();
            // The last entry gets no trailing comma, e.g. ids 12 and 15 with send ways A and B
            // give "12:A,15:B".
            if (i == selectList.size()-1) {
                ids = ids + t;
            } else {
                ids = ids + t + ",";
            }
        }
        header.setIdType(ids);
        // The adjustment id ties the submission to the same record the list was loaded for.
        header.setUnifiedpaymentId(tiaozResp1.getId());

        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(408, req.getStringXml(), new Subscriber<UnifiedpaymentJianDanAddResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(UnifiedpaymentJianDanAddResp tiaozResp) {
                dismissDialog();
                // A non-"2" flag toasts the server message and keeps the page open with the
                // selection intact.
                if (tiaozResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    // backAction opens the success screen with a type label and finishes this
                    // activity, so Back does not return here.
                    backAction();
                } else {
                    ToastTools.showToast(tiaozResp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "交账调整减单");
        startActivity(intent);
        finish();
    }
}
