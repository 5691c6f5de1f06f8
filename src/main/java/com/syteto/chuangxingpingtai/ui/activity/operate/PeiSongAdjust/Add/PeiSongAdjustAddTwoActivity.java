/*
 * Shows the orders chosen on the first screen in detail, takes two fee values per order and
 * uploads them against a distribution list. initView takes "beans" and "bean" from the intent.
 * obtainData then sends the selected ids to webService, and setData appends one TiHuoRow per
 * returned order to detail_tl. Later, sureAction walks those rows, collects each order's ids and
 * the two typed fees, and uploads them; on success, backAction returns to PeiSongAdjustActivity.
 * Each row carries its order bean, so besides selectBean the table is the only state sureAction
 * reads.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.Add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongZengDanSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersPeiSongZengDanUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongZengDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersPeiSongZengDanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.PeiSongAdjust.PeiSongAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo.TiHuoRow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class PeiSongAdjustAddTwoActivity extends BizActivity {

    TableLayout detail_tl;

    /**
     * Overwritten in initView by the list passed under "beans".
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();
    /**
     * Distribution list whose id the upload is filed under.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pei_song_adjust_add_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送调整增单");
        Bundle bundle = getIntent().getExtras();
        // Unchecked cast: the first screen puts its ArrayList of T_OrdersHuoTiHuoSelectBean under
        // "beans", and that screen refuses an empty selection, so the list holds at least one
        // entry.
        selectList = (List<T_OrdersHuoTiHuoSelectBean>) bundle.getSerializable("beans");
        selectBean=(T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");
        obtainData();
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersPeiSongZengDanSelect2Req req = new T_OrdersPeiSongZengDanSelect2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        // Joins the selected ids with commas and no trailing comma. Ids 5, 8 and 9 give "5,8,9", a
        // single id gives just that id, and an empty list gives an empty string.
        String id = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);
            if (i == selectList.size() - 1) {
                id = id + bean.getId();
            } else {
                id = id + bean.getId() + ",";
            }
        }
        reqHeader.setId(id);

        // Built the same way and in the same order as id, so the nth entry of each string belongs
        // to the same order.
        String chaidanId = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);
            if (i == selectList.size() - 1) {
                chaidanId = chaidanId + bean.getT_OrdersUpdateChaiDanId();
            } else {
                chaidanId = chaidanId + bean.getT_OrdersUpdateChaiDanId() + ",";
            }
        }
        reqHeader.setT_OrdersUpdateChaiDanId(chaidanId);
        req.setReqHeader(reqHeader);
        // Detail query under operation code 138; only a flag of "2" fills the table.
        webService.Execute(138, req.getStringXml(), new Subscriber<T_OrdersPeiSongZengDanSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersPeiSongZengDanSelect2Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> beanList = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersHuoTiHuoSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            // This constructor also takes the note, entry person and send way,
                            // which the first screen's query did not read.
                            T_OrdersHuoTiHuoSelectBean selectBean = new T_OrdersHuoTiHuoSelectBean(detailResp.getId(),
                                    detailResp.getT_OrdersUpdateChaiDanTrackingNum(), detailResp.getLineNum(),
                                    detailResp.getBranch(), detailResp.getT_OrdersUpdateChaiDanEntrustDate(),
                                    detailResp.getEndCity(), detailResp.getCompanyName(), detailResp.getT_OrdersUpdateChaiDanNum(),
                                    detailResp.getT_OrdersUpdateChaiDanWeight(), detailResp.getT_OrdersUpdateChaiDanVolume(),
                                    detailResp.getContact(), detailResp.getReturnNum(), detailResp.getStatus(),
                                    detailResp.getStatusChaiDan1(), detailResp.getT_OrdersUpdateChaiDanId(), detailResp.getNote(),
                                    detailResp.getEntryPerson(), detailResp.getSendWay());
                            beanList.add(selectBean);
                        }
                    }
                    setData(beanList);
                }
            }
        });
    }

    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans) {
        // Rows are appended, not replaced, so this relies on obtainData running once per screen; a
        // second result would add its rows after the first.
        for (T_OrdersHuoTiHuoSelectBean bean : beans) {
            addDetailRow(bean);
        }
    }

    private void addDetailRow(T_OrdersHuoTiHuoSelectBean item) {
        // TiHuoRow keeps the bean through setSelectBean, so sureAction can later recover each
        // row's ids from the table alone.
        TiHuoRow row = new TiHuoRow(this);
        View rowsView = View.inflate(this, R.layout.ti_huo_select_item1, null);
        row.addView(rowsView);
        row.setSelectBean(item);

        ((TextView) row.findViewById(R.id.ydh_tv)).setText(item.getT_OrdersUpdateChaiDanTrackingNum());
        ((TextView) row.findViewById(R.id.fhdw_tv)).setText(item.getCompanyName());
        ((TextView) row.findViewById(R.id.dz_tv)).setText(item.getEndCity());
        ((TextView) row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView) row.findViewById(R.id.js_tv)).setText(item.getT_OrdersUpdateChaiDanNum());
        ((TextView) row.findViewById(R.id.zl_tv)).setText(item.getT_OrdersUpdateChaiDanWeight());
        ((TextView) row.findViewById(R.id.tj_tv)).setText(item.getT_OrdersUpdateChaiDanVolume());
        ((TextView) row.findViewById(R.id.hd_tv)).setText(item.getReturnNum());
        ((TextView) row.findViewById(R.id.slwd_tv)).setText(item.getBranch());
        ((TextView) row.findViewById(R.id.wtrq_tv)).setText(item.getT_OrdersUpdateChaiDanEntrustDate());


        // Only TiHuoRow instances may be added to detail_tl, because sureAction casts every child
        // to that type.
        detail_tl.addView(row);
    }

    void sureAction() {
        // Without a network connection the tap does nothing and no loading dialog appears.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersPeiSongZengDanUploadReq req = new T_OrdersPeiSongZengDanUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // selectBean comes from the "bean" extra and must not be null here.
        reqHeader.setT_DistrListsId(selectBean.getT_DistrListsId());
        req.setReqHeader(reqHeader);
        T_OrdersInfoReq infoReq=new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> infoDetailReqs=new ArrayList<>();
        // Builds one detail entry per table row, in table order, pairing the row's order id and
        // split-order id with its two fee fields.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TiHuoRow row= (TiHuoRow) detail_tl.getChildAt(i);
            EditText ysfET=(EditText) row.findViewById(R.id.ysf_et);
            EditText zxfET=(EditText)row.findViewById(R.id.zxf_et);
            T_OrdersInfoDetailReq detailReq=new T_OrdersInfoDetailReq();
            detailReq.setId(row.getSelectBean().getId());
            // Fees are sent as typed; an empty field is sent as an empty string.
            detailReq.setDeliveryfeeA(ysfET.getText().toString());
            detailReq.setHandlingchargesA(zxfET.getText().toString());
            detailReq.setT_OrdersUpdateChaiDanId(row.getSelectBean().getT_OrdersUpdateChaiDanId());
            infoDetailReqs.add(detailReq);
        }
        infoReq.setInfoDetailReqs(infoDetailReqs);
        req.setInfoReq(infoReq);
        // Shown before the request; onNext dismisses it whatever the flag.
        showLoadingDialog("数据上传中...","");
        webService.Execute(139, req.getStringXml(), new Subscriber<T_OrdersPeiSongZengDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersPeiSongZengDanUploadResp resp) {
                dismissDialog();
                // On any flag other than "2" the dialog closes and the user stays on this screen
                // with no message.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();
                }
            }
        });
    }

    private void backAction(){
        Intent intent=new Intent(this,PeiSongAdjustActivity.class);
        // CLEAR_TOP brings an existing PeiSongAdjustActivity to the front and removes the screens
        // above it, including the first add screen; finish closes this activity as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
