/*
 * Shows the orders chosen on the previous screen for a freight-agent order reduction and submits
 * them. initView reads the chosen orders and a distribution-list bean from the intent. obtainData
 * then sends their ids to the server and turns the returned details into ZhongZhuanRow rows in
 * detail_tl. Each row keeps its bean, so sureAction reads the ids back from the table and uploads
 * them with the same distribution-list id. Flag "2" on the upload returns to DaiDaiAdjustActivity;
 * any other flag shows the server message.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.reduce;

import android.content.Intent;
import android.os.Bundle;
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

public class DaiDaiReduceTwoActivity extends BizActivity {

    TableLayout detail_tl;
    /**
     * Filled from the "beans" extra in initView and used only by obtainData to build the id list.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList = new ArrayList<>();
    /**
     * Filled from the "bean" extra. Both requests take their T_DistrListsId from it, so it must be
     * set before obtainData or sureAction runs.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_dai_reduce_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代调整减单");
        // getExtras returns null when the intent carries no extras, so the starting screen must
        // supply both "beans" and "bean" or the lookups below fail.
        Bundle bundle = getIntent().getExtras();
        selectList = (List<T_OrdersZhongZhuanSelectBean>) bundle.getSerializable("beans");
        selectBean = (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("bean");

        // Runs last so the request can read the two values just loaded.
        obtainData();
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {      //总的网络检查
            return;
        }
        T_OrdersZhongZhuanJianDanSelect2Req req = new T_OrdersZhongZhuanJianDanSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or stored user id is sent as an empty string instead.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Joins ids with commas and no trailing comma. Ids 5, 8 and 13 give "5,8,13", a single id
        // gives "5", and an empty selectList leaves "".
        String ids = "";
        for (int i = 0; i < selectList.size(); i++) {
            T_OrdersZhongZhuanSelectBean bean = selectList.get(i);
            if (i == selectList.size() - 1) {
                ids += bean.getId();
            } else {
                ids += bean.getId() + ",";
            }
        }
        header.setId(ids);
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("货代");
        req.setReqHeader(header);
        // The reply arrives in onNext already typed as T_OrdersZhongZhuanJianDanSelect2Resp.
        // onError only logs and shows an error dialog.
        webService.Execute(129, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanJianDanSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanJianDanSelect2Resp resp) {
                // Only flag "2" builds rows; any other flag leaves the table unchanged with no
                // message. A null or empty detail list still reaches setData as an empty list,
                // which adds nothing.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp resp1 : resp.getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(
                                    resp1.getId(), resp1.getTrackingNum(), resp1.getLineNum(), resp1.getBranch(),
                                    resp1.getEntrustDate(), resp1.getEndCity(), resp1.getCompanyName(), resp1.getNum(),
                                    resp1.getWeight(), resp1.getVolume(), resp1.getContact(), resp1.getReturnNum(),
                                    resp1.getStatus(), resp1.getNote(), resp1.getEntryPerson(),
                                    resp1.getSendWay(), resp1.getCollectingMon());
                            list.add(bean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    /**
     * Appends one row per bean in list order without clearing detail_tl, so any rows already in
     * the table stay.
     */
    private void setData(List<T_OrdersZhongZhuanSelectBean> list) {
        for (T_OrdersZhongZhuanSelectBean bean : list) {
            addDetailRow(bean);
        }
    }

    /**
     * Wraps the inflated item layout in a ZhongZhuanRow, fills its text fields from the bean and
     * appends the row to detail_tl.
     */
    private void addDetailRow(T_OrdersZhongZhuanSelectBean bean) {
        ZhongZhuanRow row = new ZhongZhuanRow(this);//新建addview
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        row.addView(rowsView);
        // Storing the bean on the row is what lets sureAction recover each order id from the table
        // later.
        row.setSelectBean(bean);
        TextView idTV = (TextView) row.findViewById(R.id.ydh_tv);
        idTV.setText(bean.getTrackingNum());
        TextView pinmingTV = (TextView) row.findViewById(R.id.fhdw_tv);
        pinmingTV.setText(bean.getCompanyName());
        TextView codeTV = (TextView) row.findViewById(R.id.dz_tv);
        codeTV.setText(bean.getEndCity());
        TextView inTV = (TextView) row.findViewById(R.id.shr_tv);
        inTV.setText(bean.getContact());
        TextView numTV = (TextView) row.findViewById(R.id.js_tv);
        numTV.setText(bean.getNum());
        TextView weightTV = (TextView) row.findViewById(R.id.zl_tv);
        weightTV.setText(bean.getWeight());
        TextView volumeTV = (TextView) row.findViewById(R.id.tj_tv);
        volumeTV.setText(bean.getVolume());
        TextView numReTV = (TextView) row.findViewById(R.id.hd_tv);
        numReTV.setText(bean.getReturnNum());
        TextView beTV = (TextView) row.findViewById(R.id.slwd_tv);
        beTV.setText(bean.getBranch());
        TextView outTV = (TextView) row.findViewById(R.id.wtrq_tv);
        outTV.setText(bean.getEntrustDate());
        TextView rTV = (TextView) row.findViewById(R.id.sjds_tv);
        rTV.setText(bean.getCollectingMon());
        // Both input areas of the item layout are hidden, so this screen shows only the text
        // columns.
        LinearLayout ll = (LinearLayout) row.findViewById(R.id.input_ll);
        ll.setVisibility(View.GONE);
        ll = (LinearLayout) row.findViewById(R.id.input_ll1);
        ll.setVisibility(View.GONE);
        detail_tl.addView(row);
    }

    /**
     * Run by the confirm button wired in the binder; nothing is sent without a network connection.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {      //总的网络检查
            return;
        }
        T_OrdersZhongZhuanJianDanUploadReq req = new T_OrdersZhongZhuanJianDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("货代");
        req.setReqHeader(header);
        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> infoDetailReqs = new ArrayList<>();
        // Ids are taken from the rows in detail_tl in display order, so only orders the server
        // returned to obtainData are uploaded. The cast expects every child to be a ZhongZhuanRow
        // as added by addDetailRow; any other child view would throw ClassCastException.
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            ZhongZhuanRow currentRow = (ZhongZhuanRow) detail_tl.getChildAt(i);
            T_OrdersInfoDetailReq infoDetailReq = new T_OrdersInfoDetailReq();
            infoDetailReq.setId(currentRow.getSelectBean().getId());
            infoDetailReqs.add(infoDetailReq);
        }
        infoReq.setInfoDetailReqs(infoDetailReqs);
        req.setInfoReq(infoReq);
        // Shown just before sending; onNext dismisses it whatever flag comes back.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(130, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanJianDanUploadResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanJianDanUploadResp resp) {
                dismissDialog();
                // On flag "2" the user is sent back to DaiDaiAdjustActivity; other flags keep the
                // user here and show the server's message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * If a DaiDaiAdjustActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes every
     * activity above it, so the user lands back on it. finish() ends this screen in either case.
     */
    private void backAction() {
        Intent intent = new Intent(this, DaiDaiAdjustActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
