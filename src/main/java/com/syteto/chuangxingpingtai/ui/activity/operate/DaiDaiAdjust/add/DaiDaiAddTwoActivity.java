/*
 * Takes the orders checked on the first screen and shows their full details as rows in detail_tl.
 * It gets these by sending one request with their ids joined by commas. Each row keeps its bean,
 * so sureAction can pair the typed fee inputs with order ids and upload them together with the
 * T_DistrListsId of selectBean. When the upload response flag equals "2", it returns to
 * DaiDaiAdjustActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.add;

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
import com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.DaiDaiAdjustActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan.ZhongZhuanRow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DaiDaiAddTwoActivity extends BizActivity {


    /**
     * The view binder assigns detail_tl; the rows are added to it at runtime by addDetailRow.
     */
    TableLayout detail_tl;
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_dai_add_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代调整增单");
        Bundle bundle = getIntent().getExtras();
        // This is an unchecked cast of the "beans" list that DaiDaiAddOneActivity put in the
        // bundle.
        selectList = (List<T_OrdersZhongZhuanSelectBean>) bundle.getSerializable("beans");
        // Kept only so that sureAction can read its T_DistrListsId.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");
        obtainData();
    }

    private void obtainData() {
        // Without a network connection no rows are loaded, and the table stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersZhongZhuanZengDanSelect2Req req = new T_OrdersZhongZhuanZengDanSelect2Req();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        // comma-separated ids of the selected orders
        String id = "";
        // Builds ids such as "7,9,12" from three selected beans. An empty selection gives "".
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersZhongZhuanSelectBean bean = selectList.get(i);
            // Only the last id gets no trailing comma.
            if (i == selectList.size() - 1) {
                id += bean.getId();
            } else {
                id += bean.getId() + ",";
            }
        }
        reqHeader.setId(id);
        reqHeader.setBannerName("货代");
        req.setReqHeader(reqHeader);
        // The response for request code 126 carries the detail fields, including note, entry
        // person, send way and collecting money, which the first screen's beans lack.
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
            public void onNext(T_OrdersZhongZhuanZengDanSelect2Resp t_ordersZhongZhuanZengDanSelect2Resp) {
                // Rows are added only when the flag equals "2"; any other flag leaves the table
                // empty and shows no message.
                if (t_ordersZhongZhuanZengDanSelect2Resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> beanList = new ArrayList<>();
                    if (t_ordersZhongZhuanZengDanSelect2Resp.getSelectDetailResps() != null && t_ordersZhongZhuanZengDanSelect2Resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp resp :
                                t_ordersZhongZhuanZengDanSelect2Resp.getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(resp.getId(), resp.getTrackingNum(),
                                    resp.getLineNum(), resp.getBranch(), resp.getEntrustDate(), resp.getEndCity(),
                                    resp.getCompanyName(), resp.getNum(), resp.getWeight(), resp.getVolume(),
                                    resp.getContact(), resp.getReturnNum(), resp.getStatus(), resp.getNote(),
                                    resp.getEntryPerson(), resp.getSendWay(), resp.getCollectingMon());
                            beanList.add(bean);

                        }
                    }

                    // setData only appends rows; detail_tl is never cleared in this class.
                    setData(beanList);

                }
            }
        });
    }

    private void setData(List<T_OrdersZhongZhuanSelectBean> beanList) {
        for (T_OrdersZhongZhuanSelectBean item :
                beanList) {
            addDetailRow(item);

        }
    }


    private void addDetailRow(T_OrdersZhongZhuanSelectBean bean) {
        // The row stores its bean so that sureAction can get each order's id back from the view
        // alone.
        ZhongZhuanRow rowView = new ZhongZhuanRow(this);
        // The item layout is inflated without a parent and then added as the row's child.
        View inflate = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        rowView.addView(inflate);
        rowView.setSelectBean(bean);
        TextView ydh_tv = (TextView) rowView.findViewById(R.id.ydh_tv);
        TextView fhdw_tv = (TextView) rowView.findViewById(R.id.fhdw_tv);
        TextView dz_tv = (TextView) rowView.findViewById(R.id.dz_tv);
        TextView shr_tv = (TextView) rowView.findViewById(R.id.shr_tv);
        TextView js_tv = (TextView) rowView.findViewById(R.id.js_tv);
        TextView zl_tv = (TextView) rowView.findViewById(R.id.zl_tv);
        TextView tj_tv = (TextView) rowView.findViewById(R.id.tj_tv);
        TextView hd_tv = (TextView) rowView.findViewById(R.id.hd_tv);
        TextView slwd_tv = (TextView) rowView.findViewById(R.id.slwd_tv);
        TextView wtrq_tv = (TextView) rowView.findViewById(R.id.wtrq_tv);
        TextView sjds_tv = (TextView) rowView.findViewById(R.id.sjds_tv);

        ydh_tv.setText(bean.getTrackingNum());
        fhdw_tv.setText(bean.getCompanyName());
        dz_tv.setText(bean.getEndCity());
        shr_tv.setText(bean.getContact());
        js_tv.setText(bean.getNum());
        zl_tv.setText(bean.getWeight());
        tj_tv.setText(bean.getVolume());
        hd_tv.setText(bean.getReturnNum());
        slwd_tv.setText(bean.getBranch());
        wtrq_tv.setText(bean.getEntrustDate());
        // Only this screen shows collecting money; the first screen's rows have no such column.
        sjds_tv.setText(bean.getCollectingMon());

        LinearLayout input_ll1 = (LinearLayout) rowView.findViewById(R.id.input_ll1);
        // The input_ll1 part of the row layout is hidden for every row added here.
        input_ll1.setVisibility(View.GONE);

        detail_tl.addView(rowView);
    }

    void sureAction() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersZhongZhuanZengDanUploadReq req = new T_OrdersZhongZhuanZengDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // selectBean comes from the "bean" extra; it would be null if that extra had been left
        // out.
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("货代");
        req.setReqHeader(header);
        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        // The cast expects every child of detail_tl to be a ZhongZhuanRow, as added by
        // addDetailRow. The request has one detail for each row, in row order.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {

            ZhongZhuanRow rowView = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText ysf_et = ((EditText) rowView.findViewById(R.id.ysf_et));
            EditText zxf_et = ((EditText) rowView.findViewById(R.id.zxf_et));
            T_OrdersInfoDetailReq detailReq = new T_OrdersInfoDetailReq();
            detailReq.setId(rowView.getSelectBean().getId());

            // The fee texts are sent exactly as typed, so an empty field is sent as an empty
            // string.
            detailReq.setDeliveryfeeA(ysf_et.getText().toString());
            detailReq.setHandlingchargesA(zxf_et.getText().toString());

            detailReqs.add(detailReq);
        }

        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);

        // onNext dismisses this loading dialog before it checks the flag.
        showLoadingDialog("数据上传中...", "");
        // The upload is sent under request code 127.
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
            public void onNext(T_OrdersZhongZhuanZengDanUploadResp t_ordersZhongZhuanZengDanUploadResp) {
                dismissDialog();
                if (t_ordersZhongZhuanZengDanUploadResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();

                } else {
                    // For any flag other than "2", the server's message is shown as a toast and
                    // the user stays on this screen to try again.
                    ToastTools.showToast(t_ordersZhongZhuanZengDanUploadResp.getRespHeader().getMessage());
                }
            }
        });

    }

    private void backAction() {
        Intent intent = new Intent(this, DaiDaiAdjustActivity.class);
        // CLEAR_TOP finishes the activities above DaiDaiAdjustActivity if it is already in the
        // back stack, including the first add screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

}
