/*
 * Shows the orders passed in the launching intent and uploads two fee values for each of them.
 * initView reads the "beans" list and the "bean" object from the extras, then calls obtainData.
 * obtainData requests details with code 126 and, on flag "2", adds one ZhongZhuanRow per returned
 * order to detail_tl. When sure_btn is clicked, sureAction reads the rows back from detail_tl,
 * sends their ids and fee inputs with code 127, and on success returns to
 * ZhongZhuanAdjustActivity. detail_tl is the only link between the display step and the upload
 * step, and selectBean must already be set before sureAction runs.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanZengDanSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanZengDanUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanZengDanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanZengDanUploadResp;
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

public class ZhongZhuanAdjustAddTwoActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_add_two;
    }

    /**
     * Assigned by the view binder. Every row added here is read back by sureAction, so the table's
     * children are exactly what gets uploaded.
     */
    TableLayout detail_tl;
    /**
     * Replaced in initView by the intent's "beans" list; its ids select which orders the detail
     * request returns.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList=new ArrayList<>();
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整增单");
        Bundle bundle=this.getIntent().getExtras();
        // Expects the launching intent to carry extras holding "beans" as a serializable list of
        // T_OrdersZhongZhuanSelectBean and "bean" as a T_DistrListsHuoTiHuoSelectBean.
        selectList=(List<T_OrdersZhongZhuanSelectBean>) bundle.getSerializable("beans");
        selectBean=(T_DistrListsHuoTiHuoSelectBean)bundle.getSerializable("bean");
        obtainData();
    }
    private  void obtainData(){
        // With no network the method returns before any request, so the table stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersZhongZhuanZengDanSelect2Req req = new T_OrdersZhongZhuanZengDanSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to empty strings when null, so these two header fields are
        // never null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Joins the ids with commas and no trailing comma. For example, beans with ids 5, 8 and 9
        // give "5,8,9"; an empty list gives "".
        String ids="";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersZhongZhuanSelectBean  bean = selectList.get(i);
            if (i == selectList.size() - 1) {
                ids+=bean.getId();
            } else {
                ids+=(bean.getId() + ",");
            }
        }
        header.setId(ids);
        header.setBannerName("中转");
        req.setReqHeader(header);
        // The request XML goes out with code 126, and the response arrives in onNext.
        webService.Execute(126, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanZengDanSelect2Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanZengDanSelect2Resp resp) {
                // Only flag "2" leads to rows being built. Any other flag adds nothing and shows
                // no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list=new ArrayList<>();
                    // A null or empty detail list still reaches setData as an empty list, which
                    // adds no rows.
                    if (resp.getSelectDetailResps()!=null&&resp.getSelectDetailResps().size()>0){
                        for (T_OrdersZhongZhuanSelectDetailResp detailResp:resp.getSelectDetailResps()){
                            // The bean keeps the response id as well as the displayed fields,
                            // because sureAction later sends that id back.
                            T_OrdersZhongZhuanSelectBean bean=new T_OrdersZhongZhuanSelectBean(detailResp.getId(),detailResp.getTrackingNum(),detailResp.getLineNum(),detailResp.getBranch(),detailResp.getEntrustDate(),detailResp.getEndCity(),detailResp.getCompanyName(),detailResp.getNum(),detailResp.getWeight(),detailResp.getVolume(),detailResp.getContact(),detailResp.getReturnNum(),detailResp.getStatus(),detailResp.getNote(),detailResp.getEntryPerson(),detailResp.getSendWay(),detailResp.getCollectingMon());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }
    private void setData(List<T_OrdersZhongZhuanSelectBean> beans) {
        //添加子订单
        for (T_OrdersZhongZhuanSelectBean bean : beans) {
            addDetailRow(bean);
        }
    }
    /**
     * The row keeps its bean through setSelectBean so sureAction can read the order id. The
     * TextViews set below are for display only and are never read back.
     */
    private void addDetailRow(T_OrdersZhongZhuanSelectBean item) {
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        //1,加载子订单布局
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        row.addView(rowsView);
        row.setSelectBean(item);
        //2，子订单赋值
        TextView ydh_tv = (TextView) row.findViewById(R.id.ydh_tv);
        ydh_tv.setText(item.getTrackingNum());

        //添加子订单其他属性赋值
        TextView fhdw_tv = (TextView) row.findViewById(R.id.fhdw_tv);
        fhdw_tv.setText(item.getCompanyName());

        //目的地
        TextView dz_tv = (TextView) row.findViewById(R.id.dz_tv);
        dz_tv.setText(item.getEndCity());

        //收货人
        TextView shr_tv = (TextView) row.findViewById(R.id.shr_tv);
        shr_tv.setText(item.getContact());

        //件数
        TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
        js_tv.setText(item.getNum());

        //重量
        TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
        zl_tv.setText(item.getWeight());

        //体积
        TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);
        tj_tv.setText(item.getVolume());

        //回单
        TextView hd_tv = (TextView) row.findViewById(R.id.hd_tv);
        hd_tv.setText(item.getReturnNum());

        //受理网点
        TextView slwd_tv = (TextView) row.findViewById(R.id.slwd_tv);
        slwd_tv.setText(item.getBranch());

        //委托日期
        TextView wtrq_tv = (TextView) row.findViewById(R.id.wtrq_tv);
        wtrq_tv.setText(item.getEntrustDate());

        //代收货款
        TextView sjds_tv = (TextView) row.findViewById(R.id.sjds_tv);
        sjds_tv.setText(item.getCollectingMon());

        // Hides the row layout's input_ll1 section on this screen.
        LinearLayout input_ll1 = (LinearLayout) row.findViewById(R.id.input_ll1);
        input_ll1.setVisibility(View.GONE);

        // Rows are appended in response order, so the upload order follows the display order.
        detail_tl.addView(row);
    }
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        //1.添加head
        T_OrdersZhongZhuanZengDanUploadReq req = new T_OrdersZhongZhuanZengDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        // Uses the selectBean taken from the intent in initView, so this method depends on
        // initView having run.
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("中转");
        req.setReqHeader(header);    //2.添加子订单
        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<T_OrdersInfoDetailReq>();

        // Each child is cast to ZhongZhuanRow, as addDetailRow adds, and must contain ysf_et and
        // zxf_et. Texts are sent as typed, empty ones included: a row with id 5, ysf "12" and an
        // empty zxf gives deliveryfeeA "12" and handlingchargesA "".
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText ysfET = (EditText) row.findViewById(R.id.ysf_et);
            EditText zxfET = (EditText) row.findViewById(R.id.zxf_et);
            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId());
            req1.setDeliveryfeeA(ysfET.getText().toString());
            req1.setHandlingchargesA(zxfET.getText().toString());
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);
        // The loading dialog is closed in onNext before the flag is checked.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(127, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanZengDanUploadResp>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanZengDanUploadResp resp) {
                dismissDialog();
                // Flag "2" shows a success toast and navigates back. Any other flag shows the
                // server's message and keeps the screen open, so the user can edit the fees and
                // retry.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
    private  void backAction(){
        Intent intent = new Intent(this, ZhongZhuanAdjustActivity.class);
        // CLEAR_TOP removes the activities above an existing ZhongZhuanAdjustActivity in the task,
        // and finish also closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
