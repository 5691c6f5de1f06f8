/*
 * Loads and shows the detail of one unusual record picked on an earlier screen. initView reads the
 * serialized resp18 extra and calls obtainData, which builds a request header from stored
 * credentials, send time, app version, user id and resp18's UnusualID and sends it through
 * webService with request code 411. A response with flag "2" goes to dealData, which fills the
 * bound text views, appends three read-only RichView notes and rebuilds the cargo, dingsun and
 * modify tables from the response lists; any other flag only shows its message. The two phone
 * handlers dial whatever numbers dealData placed in fhdh_tv and shdh_tv.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_UnusualDetailReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersMinXiResp18;
import com.syteto.chuangxingpingtai.network.response.T_UnusualDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_UnusualDetailResp1;
import com.syteto.chuangxingpingtai.network.response.T_UnusualDetailResp2;
import com.syteto.chuangxingpingtai.network.response.T_UnusualDetailResp3;
import com.syteto.chuangxingpingtai.network.response.T_UnusualDetailResp4;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.RichView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import rx.Subscriber;

public class HuiZongInfoYiChangDetailActivity extends BizActivity {

    /**
     * Package-visible so the binder in this package can assign them; they are null before binding
     * and after unbind.
     */
    TextView orderno_tv;
    TextView time_tv;
    TextView weight_tv;
    TextView volume_tv;
    TextView num_tv;
    TextView fhdw_tv;
    TextView fhr_tv;
    TextView fhdh_tv;
    TextView fhdz_tv;
    TextView shdw_tv;
    TextView shr_tv;
    TextView shdh_tv;
    TextView shdz_tv;
    TextView cargoName_tv;
    TextView num_tv1;
    TextView type_tv;
    TextView huanjie_tv;
    TextView money_tv;
    TextView reason_tv;
    LinearLayout note_ll;
    TextView site_tv;
    TextView op_tv;
    TextView time_tv1;
    TextView money_tv1;
    TextView receipt_tv;
    TextView chengren_tv;
    LinearLayout note_ll1;
    TextView site_tv1;
    TextView op_tv1;
    TextView time_tv2;
    LinearLayout note_ll2;
    TableLayout cargo_tl;
    TextView cargo_tv;
    LinearLayout cargo_ll;
    TableLayout dingsun_tl;
    TextView dingsun_tv;
    LinearLayout dingsun_ll;
    TableLayout modify_tl;
    TextView modify_tv;
    LinearLayout modify_ll;

    /**
     * Set in initView before obtainData runs; obtainData reads its UnusualID, so it must be
     * non-null by then.
     */
    private T_OrdersMinXiResp18 resp18;
    /**
     * Every id the binder looks up must exist in this layout with the expected view class, or
     * binding fails.
     */
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_zong_info_yi_chang_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("异常明细");
        // The launching intent must carry a Serializable T_OrdersMinXiResp18 under the key resp18;
        // getExtras returns null when the intent has no extras at all.
        resp18= (T_OrdersMinXiResp18) getIntent().getExtras().getSerializable("resp18");

        // Called only after resp18 is assigned because the request header needs its UnusualID.
        obtainData();
    }

    private void obtainData(){
        // Without a network no request is sent and every view keeps its layout default.
        if (CheckNetUtil.checkNet(this) == false) return;
        T_UnusualDetailReq req=new T_UnusualDetailReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version name or user id is replaced by an empty string so these header fields are
        // never null.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setUnusualID(resp18.getUnusualID());

        req.setReqHeader(header);

        // The subscriber's type fixes the response class as T_UnusualDetailResp; onCompleted needs
        // no work because all handling happens in onNext and onError.
        webService.Execute(411, req.getStringXml(), new Subscriber<T_UnusualDetailResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A transport or parse failure logs the trace and shows an error dialog, leaving
                // every view unfilled.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_UnusualDetailResp resp) {
                // Only the flag "2" leads to dealData; any other flag shows the server message as
                // a toast and changes no view.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    dealData(resp);
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Reads the number dealData put into fhdh_tv; an empty text shows a toast instead of calling
     * playPhoneAction.
     */
    void faPhoneAction(){
        String phoneStr=fhdh_tv.getText().toString();
        if (phoneStr.isEmpty()){
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phoneStr);
    }
    /**
     * Same rule as faPhoneAction but for the number in shdh_tv.
     */
    void shouPhoneAction(){
        String phoneStr=shdh_tv.getText().toString();
        if (phoneStr.isEmpty()){
            ToastTools.showToast("没有电话不能拨打");
            return;
        }
        playPhoneAction(phoneStr);
    }

    /**
     * Each section is handled on its own: a null DetailResp1 leaves the header fields and notes
     * untouched while the three tables are still processed.
     */
    private void dealData(T_UnusualDetailResp resp){
            if (resp.getDetailResp1()!=null) {
                T_UnusualDetailResp1 detailResp = resp.getDetailResp1();
                orderno_tv.setText(detailResp.getTrackingNum());
                time_tv.setText(detailResp.getEntrustDate());
                weight_tv.setText(detailResp.getWeight());
                volume_tv.setText(detailResp.getVolume());
                num_tv.setText(detailResp.getNum());

                fhdw_tv.setText(detailResp.getCompanyName());
                fhr_tv.setText(detailResp.getSendPerson());
                fhdh_tv.setText(detailResp.getSPPhone());
                fhdz_tv.setText(detailResp.getSendAdd());

                shdw_tv.setText(detailResp.getContactCompany());
                shr_tv.setText(detailResp.getContact());
                shdh_tv.setText(detailResp.getCPhone());
                shdz_tv.setText(detailResp.getAddress());

                cargoName_tv.setText(detailResp.getT_UnusualCargoName());
                num_tv1.setText(detailResp.getCargoNum());
                type_tv.setText(detailResp.getUnusualType());
                huanjie_tv.setText(detailResp.getUnusualLink());
                money_tv.setText(detailResp.getAbnormalamount());
                reason_tv.setText(detailResp.getReason());

                site_tv.setText(detailResp.getOPBran());
                op_tv.setText(detailResp.getResponsibleOP());
                time_tv1.setText(detailResp.getOPTime());
                money_tv1.setText(detailResp.getLossMon());
                receipt_tv.setText(detailResp.getReceivingstation());
                chengren_tv.setText(detailResp.getReceivingstationYesNo());

                // Notes are appended, not replaced: note_ll, note_ll1 and note_ll2 are not cleared
                // here, unlike the tables below.
                RichView richView=new RichView(this);
                note_ll.addView(richView);
                richView.mEditor.setHtml(detailResp.getInfo());
                // Clicks are disabled after the HTML is loaded, making each note display-only.
                richView.setClickEnable(false);

                RichView richView1=new RichView(this);
                note_ll1.addView(richView1);
                richView1.mEditor.setHtml(detailResp.getReceivingstationYesNoInfo());
                richView1.setClickEnable(false);

                site_tv1.setText(detailResp.getLossOPBran());
                op_tv1.setText(detailResp.getLossOP());
                time_tv2.setText(detailResp.getLossOPTIME());

                RichView richView2=new RichView(this);
                note_ll2.addView(richView2);
                richView2.mEditor.setHtml(detailResp.getSummarize());
                richView2.setClickEnable(false);
            }
            // A null or empty list hides the heading and table; a non-empty list first removes old
            // rows so the numbering restarts at 1.
            if (resp.getMingXingResps()!=null&&resp.getMingXingResps().size()>0){
                cargo_tl.removeAllViews();
                for (T_UnusualDetailResp2 resp2:resp.getMingXingResps()){
                    addCargoRow(resp2);
                }
                cargo_tv.setVisibility(View.VISIBLE);
                cargo_tl.setVisibility(View.VISIBLE);
            }else {
                cargo_tv.setVisibility(View.GONE);
                cargo_tl.setVisibility(View.GONE);
            }
            // Visibility here is set on dingsun_tv and dingsun_ll, the table's container, not on
            // dingsun_tl itself.
            if (resp.getUnusualResps()!=null&&resp.getUnusualResps().size()>0){
                dingsun_tl.removeAllViews();
                for (T_UnusualDetailResp3 resp3:resp.getUnusualResps()){
                    addDingSunRow(resp3);
                }
                dingsun_tv.setVisibility(View.VISIBLE);
                dingsun_ll.setVisibility(View.VISIBLE);
            }else {
                dingsun_tv.setVisibility(View.GONE);
                dingsun_ll.setVisibility(View.GONE);
            }
            // As with dingsun, modify_tv and the container modify_ll are toggled rather than
            // modify_tl.
            if (resp.getJournalResps()!=null&&resp.getJournalResps().size()>0){
                modify_tl.removeAllViews();
                for (T_UnusualDetailResp4 resp4:resp.getJournalResps()){
                    addModifyRow(resp4);
                }
                modify_tv.setVisibility(View.VISIBLE);
                modify_ll.setVisibility(View.VISIBLE);
            }else {
                modify_tv.setVisibility(View.GONE);
                modify_ll.setVisibility(View.GONE);
            }
    }
    /**
     * Each row wraps one inflated item view; findViewById searches only the row's subtree, so ids
     * such as num_tv resolve to the item's views, not to the activity's fields of the same name.
     */
    private void addCargoRow(T_UnusualDetailResp2 resp2) {
        TableRow tableRow = new TableRow(this);
        View vi = View.inflate(this, R.layout.order_query_yichang_item, null);
        tableRow.addView(vi);
        ((TextView) tableRow.findViewById(R.id.cargoName_tv)).setText(resp2.getCargoName());
        ((TextView) tableRow.findViewById(R.id.package_tv)).setText(resp2.getCargoPackage());
        ((TextView) tableRow.findViewById(R.id.num_tv)).setText(resp2.getNum());
        ((TextView) tableRow.findViewById(R.id.weight_tv)).setText(resp2.getWeight());
        ((TextView) tableRow.findViewById(R.id.volume_tv)).setText(resp2.getVolume());

        ((TextView) tableRow.findViewById(R.id.num_tv1)).setText(resp2.getNumPrice());
        ((TextView) tableRow.findViewById(R.id.weight_tv1)).setText(resp2.getWetPrice());
        ((TextView) tableRow.findViewById(R.id.volume_tv1)).setText(resp2.getVolPrice());

        ((TextView) tableRow.findViewById(R.id.fee_tv)).setText(resp2.getMinimumMon());
        ((TextView) tableRow.findViewById(R.id.style_tv)).setText(resp2.getCostType());

        // The index view is taken before the row is attached and set after, from its position in
        // cargo_tl plus one: after removeAllViews the first row shows 1 and the third shows 3.
        TextView textView=tableRow.findViewById(R.id.index_tv);
        cargo_tl.addView(tableRow);
        int index = cargo_tl.indexOfChild(tableRow) + 1;
        textView.setText(""+index);
    }
    /**
     * Builds one dingsun row from order_query_yichang_item1 the same way addCargoRow does,
     * searching only inside the new row.
     */
    private void addDingSunRow(T_UnusualDetailResp3 resp3) {
        TableRow tableRow = new TableRow(this);
        View vi = View.inflate(this, R.layout.order_query_yichang_item1, null);
        tableRow.addView(vi);
        ((TextView) tableRow.findViewById(R.id.duty_tv)).setText(resp3.getResponsible());
        ((TextView) tableRow.findViewById(R.id.linker_tv)).setText(resp3.getResponsibleContact());
        ((TextView) tableRow.findViewById(R.id.phone_tv)).setText(resp3.getResponsibleTel());
        ((TextView) tableRow.findViewById(R.id.num_tv)).setText(resp3.getCargoNum());
        ((TextView) tableRow.findViewById(R.id.money_tv)).setText(resp3.getResponsibleMon());
        ((TextView) tableRow.findViewById(R.id.note_tv)).setText(resp3.getRemark());

        // Numbering follows the row's position in dingsun_tl, so it depends on dealData clearing
        // the table before the loop.
        TextView textView=tableRow.findViewById(R.id.index_tv);
        dingsun_tl.addView(tableRow);
        int index = dingsun_tl.indexOfChild(tableRow) + 1;
        textView.setText(""+index);
    }
    /**
     * Builds one modify row from order_query_yichang_item2; type_tv, op_tv, time_tv and site_tv
     * here are the item's views, not the activity's fields.
     */
    private void addModifyRow(T_UnusualDetailResp4 resp4) {
        TableRow tableRow = new TableRow(this);
        View vi = View.inflate(this, R.layout.order_query_yichang_item2, null);
        tableRow.addView(vi);
        ((TextView) tableRow.findViewById(R.id.type_tv)).setText(resp4.getOperationtype());
        ((TextView) tableRow.findViewById(R.id.content_tv)).setText(resp4.getDescribe());
        ((TextView) tableRow.findViewById(R.id.op_tv)).setText(resp4.getOP());
        ((TextView) tableRow.findViewById(R.id.time_tv)).setText(resp4.getOPTime());
        ((TextView) tableRow.findViewById(R.id.site_tv)).setText(resp4.getBranName());

        // Same numbering rule as the other tables: the position in modify_tl plus one, giving 1
        // for the first row after clearing.
        TextView textView=tableRow.findViewById(R.id.index_tv);
        modify_tl.addView(tableRow);
        int index = modify_tl.indexOfChild(tableRow) + 1;
        textView.setText(""+index);
    }

}
