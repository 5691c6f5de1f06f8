/*
 * Shows the SettlementShenHe2Resp3 items passed in the intent as table rows and sums their
 * getTotalMon into zdje_et and ssje_et. It keeps cyje_et equal to zdje_et minus ssje_et whenever
 * ssje_et changes. sureAction turns the form, the items' ids and sett types into a
 * T_OrdersMonthMonJjiaoTiaozZengdanUploadReq and submits it. A flag of "2" opens the success
 * screen and closes this one. initView reads the extras "resp", "resps", "start" and "end", and it
 * uses the bound views, so the views must be bound before it runs.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FaHuoZhangDanAdhust.Add;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersMonthMonJjiaoTiaozZengdanUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMonthMonJjiaoTiaozZengdanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class FaHuoZDAdjustAddOneActivity extends BizActivity {

    /**
     * Package-private so the generated ViewBinder can assign these fields directly.
     */
    TableLayout detailTL;

    EditText zdje_et;
    EditText ssje_et;
    EditText cyje_et;
    TextView cysm_et;

    EditText jsdw_et;
    EditText zdmc_et;

    /**
     * Supplies only the id that sureAction sends as T_TransferSettsId.
     */
    private SettlementFuHeResp1 fuHeResp1;
    private String start = "";
    private String end = "";
    /**
     * The empty default is replaced in initView by the "resps" list from the intent.
     */
    private List<SettlementShenHe2Resp3> shenHe2Resp3s = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_zdadjust_add_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("发货账单调整增单");
        Bundle bundle = getIntent().getExtras();
        // The extras must hold these exact types; anything else fails the cast.
        fuHeResp1 = (SettlementFuHeResp1) bundle.getSerializable("resp");
        shenHe2Resp3s = (List<SettlementShenHe2Resp3>) bundle.getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        // The rows and totals are filled in before the watcher below is added. As a result,
        // setting ssje_et in calculateAll does not trigger calculateChaYi, and cyje_et stays empty
        // until the user edits ssje_et.
        addRowAction(shenHe2Resp3s);
        calculateAll();

        // Only ssje_et is watched, so editing zdje_et by hand leaves cyje_et unchanged until
        // ssje_et changes again.
        ssje_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateChaYi();
            }
        });
    }

    /**
     * Sums getTotalMon over all items and treats a null amount as 0; a non-numeric amount throws.
     * For example, "12.5" and "7.5" give 20.00 in both fields.
     */
    private void calculateAll() {
        float oneF = 0f;
        for (SettlementShenHe2Resp3 resp3 : shenHe2Resp3s) {
            float tempF = 0f;
            if (resp3.getTotalMon() != null) {
                tempF = tempF + Float.parseFloat(resp3.getTotalMon());
            }
            oneF = oneF + tempF;
        }
        // Both fields start at the same total, so the difference is 0.00 once it is first
        // computed.
        zdje_et.setText(String.format("%.2f", oneF));
        ssje_et.setText(String.format("%.2f", oneF));
    }

    /**
     * Difference is zdje_et minus ssje_et. With zdje_et at 20.00, typing "15" gives 5.00, and
     * clearing the field gives 20.00.
     */
    private void calculateChaYi() {
        String sh = ssje_et.getText().toString();
        float shF = 0f;
        if (sh.length() > 0) {
            try {
                shF = Float.parseFloat(sh);
            } catch (NumberFormatException e) {
                // partial input such as "." or "-" counts as zero
                shF = 0f;
            }
        }
        float jeF = 0f;
        // Parsed without a guard because calculateAll normally fills it; an empty field counts as
        // 0.
        if (zdje_et.getText().toString().length() > 0) {
            jeF = Float.parseFloat(zdje_et.getText().toString());
        }
        float chYiF = jeF - shF;
        cyje_et.setText(String.format("%.2f", chYiF));
    }

    /**
     * Clearing the table first means a second call replaces the rows instead of appending to them.
     */
    private void addRowAction(List<SettlementShenHe2Resp3> data) {
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp3 resp1 : data) {
            addDetailRow(resp1);
        }
    }

    private void addDetailRow(SettlementShenHe2Resp3 item) {
        // Each item gets a TableRow that wraps an inflated item layout; row.findViewById reaches
        // the TextViews inside that child.
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item5, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.order_tv)).setText(item.getTrackingNum()); //TrackingNum
        ((TextView) row.findViewById(R.id.fhr_tv)).setText(item.getCompanyName()); //发货人
        ((TextView) row.findViewById(R.id.fhdh_tv)).setText(item.getSPPhone());//发货联系电话
        ((TextView) row.findViewById(R.id.end_tv)).setText(item.getEndCity());//目的地
        ((TextView) row.findViewById(R.id.shr_tv)).setText(item.getContact());//收货人
        ((TextView) row.findViewById(R.id.shdh_tv)).setText(item.getCPhone());//收货联系电话
        ((TextView) row.findViewById(R.id.js_tv)).setText(item.getNum());//件数
        ((TextView) row.findViewById(R.id.weight_tv)).setText(item.getWeight());// 重量
        ((TextView) row.findViewById(R.id.volume_tv)).setText(item.getVolume());//体积
        ((TextView) row.findViewById(R.id.way_tv)).setText(item.getSendWay());//送货方式
        ((TextView) row.findViewById(R.id.zyf_tv)).setText(item.getTotalMon()); // 总运费

        ((TextView) row.findViewById(R.id.jsje_tv)).setText(item.getSettMon()); //结算金额
        ((TextView) row.findViewById(R.id.hddk_tv)).setText(item.getPuncharrival()); //货到代扣
        ((TextView) row.findViewById(R.id.qf_tv)).setText(item.getORMon()); //欠付
        ((TextView) row.findViewById(R.id.hf_tv)).setText(item.getBackMon()); // 回付
        ((TextView) row.findViewById(R.id.yj_tv)).setText(item.getMonthMon()); //月结
        ((TextView) row.findViewById(R.id.kf_tv)).setText(item.getReturnMon());
        ((TextView) row.findViewById(R.id.ds_tv)).setText(item.getCollectingMon()); //代收

        detailTL.addView(row);
    }

    /**
     * Runs from the bound sure_btn click. It returns early when the network check fails or zdmc_et
     * is empty.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) return;
        if (zdmc_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入账单名称");
            return;
        }
        // Builds comma-joined lists in list order. Items with ids 11 and 12 and types A and B give
        // "11,12" and "A,B"; an empty list leaves both as "".
        String ids = "", types = "";
        for (int i = 0; i < shenHe2Resp3s.size(); i++) {
            SettlementShenHe2Resp3 item = shenHe2Resp3s.get(i);
            // The last item gets no trailing comma.
            if (i == shenHe2Resp3s.size() - 1) {
                ids = ids + item.getId();
                types = types + item.getSettType();
            } else {
                ids = ids + item.getId() + ",";
                types = types + item.getSettType() + ",";
            }
        }
        T_OrdersMonthMonJjiaoTiaozZengdanUploadReq req = new T_OrdersMonthMonJjiaoTiaozZengdanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setT_OrdersId(ids);
        header.setSettType(types);
        // An empty zdje_et is sent as "0", whereas ssje_et is sent exactly as typed, even when
        // empty.
        header.setMonthMon(zdje_et.getText().toString().length() == 0 ? "0" : zdje_et.getText().toString());
        header.setStart(start);
        header.setEnd(end);
        header.setPayee(jsdw_et.getText().toString());
        header.setBillName(zdmc_et.getText().toString());
        header.setAmountactuallyreceived(ssje_et.getText().toString());
        // cyje_et stays empty if ssje_et was never edited, and in that case "0" is sent.
        header.setDifferenceamount(cyje_et.getText().toString().length() != 0 ? cyje_et.getText().toString() : "0");
        header.setDifferencedescription(cysm_et.getText().toString());
        header.setPages("1");
        req.setReqHeader(header);


        // The result arrives in onNext; a failure reaches onError and shows an error dialog
        // instead.
        webService.Execute(288, req.getStringXml(), new Subscriber<T_OrdersMonthMonJjiaoTiaozZengdanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersMonthMonJjiaoTiaozZengdanUploadResp resp) {
                // Only flag "2" counts as success. Any other flag leaves the user on this form
                // with a failure message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    backAction();
                } else {
                    ToastTools.showToast("账单生成失败");
                }
            }
        });
    }

    /**
     * finish removes the submitted form from the back stack, so going back from the success screen
     * does not return to it.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "发货生成账单增单");
        startActivity(intent);
        finish();
    }

}
