/*
 * Shows the orders chosen on the previous screen and submits them as a reduce request. initView
 * reads the "beans" list and the "bean" extra, then obtainData sends a query whose header carries
 * the comma-joined ids and the T_DistrListsId. When the reply's flag is "2", each returned detail
 * becomes one row in detail_tl. sureAction reads the ids back from every row in detail_tl and
 * uploads them. On success it returns to ZhongZhuanAdjustActivity, clearing the activities stacked
 * above it.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Reduce;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanJianDanSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanJianDanUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanJianDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanJianDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan.ZhongZhuanRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.ZhongZhuanAdjustActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhongZhuanAdjustReduceTwoActivity extends BizActivity {
    /**
     * Source of the T_DistrListsId that both the query and the upload header carry.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    /**
     * Replaced in initView by the "beans" extra, so the empty list only matters before then.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
    /**
     * Package-private so the view binder can assign and clear it.
     */
    TableLayout detail_tl;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_reduce_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整减单");
        Bundle bundle = getIntent().getExtras();
        // Both extras must be present. obtainData dereferences selectList and selectBean without a
        // null check.
        selectList = (List<T_OrdersZhongZhuanSelectBean>) bundle.getSerializable("beans");
        selectBean = (T_DistrListsHuoTiHuoSelectBean)bundle.getSerializable("bean");
        obtainData();
    }
    /**
     * Returns without any request when CheckNetUtil reports no network, which leaves the table
     * empty.
     */
    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersZhongZhuanJianDanSelect2Req req = new T_OrdersZhongZhuanJianDanSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // Joins the ids with commas and no trailing separator. For ids 5, 8 and 9 the loop appends
        // "5,", then "8,", then "9", giving "5,8,9". An empty list leaves ids as "".
        String ids = "";
        for(int i=0;i<selectList.size();i++){
            T_OrdersZhongZhuanSelectBean bean = selectList.get(i);
            if(i==selectList.size()-1){
                ids += bean.getId();
            }else{
                ids += bean.getId()+",";
            }
        }
        header.setId(ids);
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("中转");
        req.setReqHeader(header);
        // Passes 129 together with the request XML. The subscriber callbacks below handle the
        // reply.
        webService.Execute(129, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanJianDanSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanJianDanSelect2Resp resp) {
                // Rows are added only for flag "2". Any other flag leaves the table as it is and
                // shows no message.
                if(resp.getRespHeader().getFlag().equals("2")){
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    // A null or empty detail list still reaches setData, as an empty list, so no
                    // rows are added.
                    if(resp.getSelectDetailResps()!=null&&resp.getSelectDetailResps().size()>0){
                        for(T_OrdersZhongZhuanSelectDetailResp detailResp:resp.getSelectDetailResps()){
                            // Copies each detail field into a select bean so the rows hold the
                            // server's version of the orders rather than the passed-in beans.
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(
                                    detailResp.getId(),
                                    detailResp.getTrackingNum(),
                                    detailResp.getLineNum(),
                                    detailResp.getBranch(),
                                    detailResp.getEntrustDate(),
                                    detailResp.getEndCity(),
                                    detailResp.getCompanyName(),
                                    detailResp.getNum(),
                                    detailResp.getWeight(),
                                    detailResp.getVolume(),
                                    detailResp.getContact(),
                                    detailResp.getReturnNum(),
                                    detailResp.getStatus(),
                                    detailResp.getNote(),
                                    detailResp.getEntryPerson(),
                                    detailResp.getSendWay(),
                                    detailResp.getCollectingMon()
                            );
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }
    /**
     * Appends rows and never clears detail_tl. A second call would add the same orders again below
     * the first set.
     */
    private void setData(List<T_OrdersZhongZhuanSelectBean> beans){
        for(T_OrdersZhongZhuanSelectBean bean:beans){
            addDetailRow(bean);
        }
    }
    /**
     * Wraps the inflated item layout in a ZhongZhuanRow and attaches the bean, so sureAction can
     * read its id back later. The two input areas are hidden, which makes each row display-only.
     */
    private void addDetailRow(T_OrdersZhongZhuanSelectBean item){
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        row.addView(rowsView);
        row.setSelectBean(item);
        ((TextView)row.findViewById(R.id.ydh_tv)).setText(item.getTrackingNum());
        ((TextView)row.findViewById(R.id.fhdw_tv)).setText(item.getCompanyName());
        ((TextView)row.findViewById(R.id.dz_tv)).setText(item.getEndCity());
        ((TextView)row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView)row.findViewById(R.id.js_tv)).setText(item.getNum());
        ((TextView)row.findViewById(R.id.zl_tv)).setText(item.getWeight());
        ((TextView)row.findViewById(R.id.tj_tv)).setText(item.getVolume());
        ((TextView)row.findViewById(R.id.hd_tv)).setText(item.getReturnNum());
        ((TextView)row.findViewById(R.id.slwd_tv)).setText(item.getBranch());
        ((TextView)row.findViewById(R.id.wtrq_tv)).setText(item.getEntrustDate());
        ((TextView)row.findViewById(R.id.sjds_tv)).setText(item.getCollectingMon());

        ((LinearLayout)row.findViewById(R.id.input_ll)).setVisibility(View.GONE);
        ((LinearLayout)row.findViewById(R.id.input_ll1)).setVisibility(View.GONE);
        // Rows added here are the only source of ids for the upload.
        detail_tl.addView(row);
    }
    /**
     * Invoked by the debounced sure_btn listener set up in the view binder.
     */
    void sureAction(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersZhongZhuanJianDanUploadReq req = new T_OrdersZhongZhuanJianDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("中转");
        req.setReqHeader(header);


        // The ids come from the rows in detail_tl, not from selectList. The upload therefore
        // contains exactly the orders the query reply displayed.
        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        for(int i=0;i<detail_tl.getChildCount();i++){
            // The cast holds because addDetailRow adds only ZhongZhuanRow children.
            ZhongZhuanRow row = (ZhongZhuanRow)detail_tl.getChildAt(i);
            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId());
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);
        showLoadingDialog("数据上传中...","");
        // Passes 130 with the upload XML. A flag of "2" counts as success, and any other flag
        // toasts the header's message and stays on this screen.
        webService.Execute(130, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanJianDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanJianDanUploadResp resp) {
                dismissDialog();
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();

                }else{
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing ZhongZhuanAdjustActivity in
     * the task and brings it to the front. finish() then closes this screen as well.
     */
    private void backAction(){
        Intent intent = new Intent(this, ZhongZhuanAdjustActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
