/*
 * Shows the chosen rows again with fuller details and submits them as a reduction. The selected
 * beans and the parent bean come from the previous screen's extras. obtainData joins their ids
 * into comma lists and sends request 117, and each returned row becomes a TiHuoRow in detail_tl.
 * sureAction reads the beans back out of those rows, sends them with the parent's distribution id
 * as request 118, and on success returns to TiHuoAdjustActivity. The table, not selectList, is
 * therefore what gets submitted.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.Reduce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoJianDanSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersHuoTiHuoJianDanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoJianDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoJianDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo.TiHuoRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoAdjust.TiHuoAdjustActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TiHuoAdjustReduceTwoActivity extends BizActivity {
    TableLayout detail_tl;
    /**
     * Replaced in initView by the list passed from the previous screen; it is used only to build
     * the query ids.
     */
    private List<T_OrdersHuoTiHuoSelectBean> selectList = new ArrayList<>();
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_adjust_reduce_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货调整减单" );
        Bundle bundle = getIntent().getExtras();
        // The keys "beans" and "bean" must match those written by the previous screen's
        // sureAction. Both entries must be present, because later code dereferences them without
        // checks.
        selectList = (List<T_OrdersHuoTiHuoSelectBean>) bundle.getSerializable("beans");
        selectBean = (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");
        obtainData();
    }

    private void obtainData() {
        // With no network, no request is sent and the table stays empty, so a later confirm would
        // submit no rows.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersHuoTiHuoJianDanSelect2Req req = new T_OrdersHuoTiHuoJianDanSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(TiHuoAdjustReduceTwoActivity.this));
        header.setUserID(SpUtils.getString(TiHuoAdjustReduceTwoActivity.this,"user_id")!=null?SpUtils.getString(TiHuoAdjustReduceTwoActivity.this,"user_id"):"");
        // Ids are joined with commas and no trailing comma. Beans with ids 5, 8 and 9 give
        // "5,8,9", a single bean gives "5", and an empty list gives "".
        String id = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);
            if (i == (selectList.size()-1)) {
                id +=bean.getId();
            }else {
                id+=(bean.getId()+",");
            }
        }
        header.setId(id);
        // The split-order ids are joined the same way and in the same order, so the n-th entries
        // of both lists belong to the same bean.
        String t_ordersUpdateChaiDanId = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersHuoTiHuoSelectBean bean = selectList.get(i);
            if (i == (selectList.size()-1)) {
                t_ordersUpdateChaiDanId +=bean.getT_OrdersUpdateChaiDanId();
            }else {
                t_ordersUpdateChaiDanId+=(bean.getT_OrdersUpdateChaiDanId()+",");
            }
        }
        header.setT_OrdersUpdateChaiDanId(t_ordersUpdateChaiDanId);
        req.setReqHeader(header);
        webService.Execute(117,req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoJianDanSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoJianDanSelect2Resp resp) {
                // Only flag "2" fills the table; any other flag, or a null or empty detail list,
                // leaves the table empty.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersHuoTiHuoSelectBean> list = new ArrayList<>();
                    if (resp.getSelectDetailResps()!=null&&resp.getSelectDetailResps().size()>0){
                        for (T_OrdersHuoTiHuoSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            // This constructor also takes the note, entry person and send way,
                            // which the previous screen's call leaves out.
                            T_OrdersHuoTiHuoSelectBean bean = new T_OrdersHuoTiHuoSelectBean(detailResp.getId(),
                                    detailResp.getT_OrdersUpdateChaiDanTrackingNum(),
                                    detailResp.getLineNum(),
                                    detailResp.getBranch(),
                                    detailResp.getT_OrdersUpdateChaiDanEntrustDate(),
                                    detailResp.getEndCity(),
                                    detailResp.getCompanyName(),
                                    detailResp.getT_OrdersUpdateChaiDanNum(),
                                    detailResp.getT_OrdersUpdateChaiDanWeight(),
                                    detailResp.getT_OrdersUpdateChaiDanVolume(),
                                    detailResp.getContact(),
                                    detailResp.getReturnNum(),
                                    detailResp.getStatus(),
                                    detailResp.getStatusChaiDan1(),
                                    detailResp.getT_OrdersUpdateChaiDanId(),
                                    detailResp.getNote(),
                                    detailResp.getEntryPerson(),
                                    detailResp.getSendWay());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    private void setData(List<T_OrdersHuoTiHuoSelectBean> beans) {
        // Rows are appended without clearing detail_tl. obtainData is called only from initView,
        // so each returned bean appears once.
        for (T_OrdersHuoTiHuoSelectBean bean : beans) {
            addDetailRow(bean);
        }
    }

    private void addDetailRow(T_OrdersHuoTiHuoSelectBean item){
        // TiHuoRow wraps the inflated layout and stores the bean through setSelectBean, which is
        // how sureAction later gets the ids back from the table.
        TiHuoRow row = new TiHuoRow(TiHuoAdjustReduceTwoActivity.this);
        View rowsView = View.inflate(TiHuoAdjustReduceTwoActivity.this,R.layout.ti_huo_select_item1,null);
        row.addView(rowsView);
        row.setSelectBean(item);
        LinearLayout input_ll = row.findViewById(R.id.input_ll);
        // The input section of the shared row layout is hidden because this screen only displays
        // the values.
        input_ll.setVisibility(View.GONE);
        // findViewById on the row searches the child added just above, so addView must come before
        // these lookups.
        TextView ydh_tv = row.findViewById(R.id.ydh_tv);
        ydh_tv.setText(item.getT_OrdersUpdateChaiDanTrackingNum());
        TextView fhdw_tv = row.findViewById(R.id.fhdw_tv);
        fhdw_tv.setText(item.getCompanyName());
        TextView dz_tv = row.findViewById(R.id.dz_tv);
        dz_tv.setText(item.getEndCity());
        TextView shr_tv = row.findViewById(R.id.shr_tv);
        shr_tv.setText(item.getContact());
        TextView js_tv = row.findViewById(R.id.js_tv);
        js_tv.setText(item.getT_OrdersUpdateChaiDanNum());
        TextView zl_tv = row.findViewById(R.id.zl_tv);
        zl_tv.setText(item.getT_OrdersUpdateChaiDanWeight());
        TextView tj_tv = row.findViewById(R.id.tj_tv);
        tj_tv.setText(item.getT_OrdersUpdateChaiDanVolume());
        TextView hd_tv = row.findViewById(R.id.hd_tv);
        hd_tv.setText(item.getReturnNum());
        TextView slwd_tv = row.findViewById(R.id.slwd_tv);
        slwd_tv.setText(item.getBranch());
        TextView wtrq_tv = row.findViewById(R.id.wtrq_tv);
        wtrq_tv.setText(item.getT_OrdersUpdateChaiDanEntrustDate());
        detail_tl.addView(row);
    }

    void sureAction(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersHuoTiHuoJianDanUploadReq req = new T_OrdersHuoTiHuoJianDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(TiHuoAdjustReduceTwoActivity.this));
        header.setUserID(SpUtils.getString(TiHuoAdjustReduceTwoActivity.this,"user_id")==null?"":SpUtils.getString(TiHuoAdjustReduceTwoActivity.this,"user_id"));
        // The header carries only the parent's distribution id; each row's own ids go into the
        // info list built below.
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            // Every child of detail_tl is cast to TiHuoRow, so the table must hold only TiHuoRow
            // children. With no rows, the detail list is sent empty.
            TiHuoRow row = (TiHuoRow) detail_tl.getChildAt(i);
            T_OrdersInfoDetailReq detailReq = new T_OrdersInfoDetailReq();
            detailReq.setId(row.getSelectBean().getId());
            detailReq.setT_OrdersUpdateChaiDanId(row.getSelectBean().getT_OrdersUpdateChaiDanId());
            detailReqs.add(detailReq);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);
        // onNext closes this dialog before it checks the flag, so the dialog goes away on any
        // reply.
        showLoadingDialog("数据上传中...","");
        webService.Execute(118,req.getStringXml(), new Subscriber<T_OrdersHuoTiHuoJianDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersHuoTiHuoJianDanUploadResp resp) {
                dismissDialog();
                // Only flag "2" confirms success and leaves the screen; any other flag keeps the
                // user here with the rows still shown, so the confirm can be tried again.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                }
            }
        });
    }

    //跳转指定的界面，并且清空其上层的所有activity
    private void backAction() {
        Intent intent = new Intent(this, TiHuoAdjustActivity.class);
        // If TiHuoAdjustActivity is already in the task, CLEAR_TOP brings that instance forward
        // instead of stacking a new copy on top of this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish also ends this screen explicitly, so pressing back does not return to a list that
        // has already been submitted.
        finish();
    }
}
