/*
 * Shows the second page of goods dispatch. It reads the stations and date range sent by
 * HuoWuDeliveryActivity, requests the order details for all of those stations in one call with
 * code 90, and lists them with a checkbox per order. Ticks and the select-all button keep
 * selectBeans in step with each bean's Tag, and refreshView totals the selected orders and their
 * numbers in the header. The next button forwards the stations, the selected orders and the dates
 * to HuoWuDeliveryThreeActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.DispatchInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.DispatchInfoDetailDetailResp;
import com.syteto.chuangxingpingtai.network.response.DispatchInfoDetailResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DispatchInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.DispatchInfoDetailBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 描述:"货物发运"的二级页面
 **/
public class HuoWuDeliveryOneActivity extends BizActivity {

    TextView ds_tv;//高部的"单数量"
    TextView js_tv;//高部的"件数量"
    ListView lv_content;//"货物发运"的二级页面的中间数据列表
    Button detail_btn;//"货物发运"的二级页面的  "全选"

    private BaseAdapter detailAdapter;//适配器
    /**
     * initView replaces this list with the one from the intent.
     */
    private List<DispatchInfoBean> infoBeans = new ArrayList<>();//一级界面传过来的站点列表
    private String start = "";//查询开始时间
    private String end = "";//查询结束时间
    private List<DispatchInfoDetailBean> infoDetailBeans=new ArrayList<>();//明细数据列表
    /**
     * Holds the ticked detail beans. They are the same instances as in infoDetailBeans, so
     * select-all can tick them by flipping Tag and copying the whole list.
     */
    private List<DispatchInfoDetailBean> selectBeans=new ArrayList<>();//明细选中数据列表

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_one;
    }

    //初始化界面
    @Override
    protected void initView() {
        super.initView();
        setTitle("货物发运");
        // The keys "beans", "startTime" and "endTime" must match the ones HuoWuDeliveryActivity
        // writes.
        infoBeans = (List<DispatchInfoBean>) getIntent().getExtras().getSerializable("beans");//从一级页面(HuoWuDeliveryActivity)传过来的站点列表
        start = getIntent().getStringExtra("startTime");
        end = getIntent().getStringExtra("endTime");

        // The fetch comes after the stations and dates are read, because the request header is
        // built from both.
        obtainDetailData();

    }
//获取明细数据
    private void obtainDetailData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        final DispatchInfoDetailReq req=new DispatchInfoDetailReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // Station names are joined with commas and no trailing comma: stations A, B and C give
        // "A,B,C", and a single station is sent as it is.
        String station="";
        for (int i = 0; i <infoBeans.size() ; i++) {
            if (i==infoBeans.size()-1){//最后一个
                station+=infoBeans.get(i).getStation();
            }else {
                station+=infoBeans.get(i).getStation()+",";
            }
        }
        header.setStation(station);
        header.setStartDate(start);//开始时间
        header.setEndDate(end);//结束时间
        req.setReqHeader(header);
        webService.Execute(90, req.getStringXml(), new Subscriber<DispatchInfoDetailResp1>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(DispatchInfoDetailResp1 resp) {
                // Only flag "2" fills the list. With any other flag setData is not called, and the
                // screen keeps whatever it showed before.
                if (resp.respHeader.flag.equals("2")){
                    if (resp.getDetailDetailResps()!=null&&resp.getDetailDetailResps().size()>0){
                        for (DispatchInfoDetailDetailResp detailResp:resp.getDetailDetailResps()){
                            DispatchInfoDetailBean infoDetailBean=new DispatchInfoDetailBean(detailResp.getOrderID(),detailResp.getOrderNo(),
                                    detailResp.getCustomerNo(),detailResp.getCusName(),detailResp.getCusTel(),detailResp.getCusStation(),
                                    detailResp.getReceiver(),detailResp.getReceiverTel(),detailResp.getNum(),detailResp.getRemark());
                            infoDetailBean.Tag=false;
                            // Details are appended to infoDetailBeans, which setData displays and
                            // selectAction iterates over.
                            infoDetailBeans.add(infoDetailBean);
                        }
                    }
                    setData(infoDetailBeans);
                }
            }
        });

    }

    private void setData(final List<DispatchInfoDetailBean> detailBeans) {
        // convert sets every text on each call because row views are recycled.
        detailAdapter=new CommonAdapter<DispatchInfoDetailBean>(this,detailBeans,R.layout.huowu_delivery_detail_item) {
            @Override
            public void convert(ViewHolder holder, final DispatchInfoDetailBean item, int position) {
                if (item==null){
                    return;
                }else {
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getOrderNo());
                    ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getCusName());
                    ((TextView) holder.getView(R.id.fhdh_tv)).setText(item.getCusTel());
                    ((TextView) holder.getView(R.id.end_tv)).setText(item.getCusStation());
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getReceiver());
                    ((TextView) holder.getView(R.id.shdh_tv)).setText(item.getReceiverTel());
                    ((TextView) holder.getView(R.id.js_tv)).setText(item.getNum());
                    //复选框选择
                    CheckBox cb_check= holder.getView(R.id.cb_check);

                    // The listener is set before setChecked so that the change reaches this item's
                    // listener, not the one left on the view by the row it showed before.
                    cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton cButton, boolean b) {
                            item.Tag=b;
                            Log.d("tester",item.toString());
                            if (item.Tag){
                                // The contains check prevents a duplicate when setChecked on a
                                // recycled, unticked checkbox fires the listener for an item that
                                // is already selected, for example after select-all.
                                if (!selectBeans.contains(item)){
                                    selectBeans.add(item);
                                }
                            }else {
                                selectBeans.remove(item);
                            }
                            refreshView();
                        }
                    });
                    cb_check.setChecked(item.Tag);

                }
            }
        };
        lv_content.setAdapter(detailAdapter);
    }
    //刷新界面数据
    private void refreshView() {
        // With nothing selected both header counts read "0". Otherwise js_tv shows the sum of the
        // selected nums and ds_tv the number of selected orders; for example, three orders with
        // nums "2", "" and "4" show 3 and 6.
        if (selectBeans.size()==0){
            ds_tv.setText("0");
            js_tv.setText("0");

        }else {
            int allJS=0;
            for (DispatchInfoDetailBean bean:selectBeans){
                // Each selected num is a decimal integer string, and a missing one counts as 0. For
                // example, nums "3" and "5" give 8.
                allJS+=Integer.parseInt(bean.getNum() == null || bean.getNum().length() == 0 ? "0" : bean.getNum());
            }
            js_tv.setText(allJS+"");
        }

        // This line runs in both branches, so in the empty case it writes "0" a second time.
        ds_tv.setText(selectBeans.size()+""); //单数量

    }

    //选择全选或者取消全选
    void selectAction(){
        // The button's own text holds the select-all state: "订单全选" ticks everything and "取消全选"
        // clears it. Any other text changes nothing but still rebuilds the list below.
        if (detail_btn.getText().toString().equals("订单全选")){
            detail_btn.setText("取消全选");
            selectBeans.clear();

            for (DispatchInfoDetailBean infoBean1:infoDetailBeans){
                infoBean1.Tag=true;
            }
            // Clearing first and then adding the whole list keeps selectBeans free of duplicates.
            selectBeans.addAll(infoDetailBeans);

        }else if (detail_btn.getText().toString().equals("取消全选")){
            detail_btn.setText("订单全选");
            selectBeans.clear();
            for (DispatchInfoDetailBean infoBean1:infoDetailBeans){
                infoBean1.Tag=false;
            }
        }
        // A new adapter makes every row redraw from the updated Tag values. Any listeners fired by
        // setChecked then leave selectBeans as it was set here, through the contains check and
        // remove.
        setData(infoDetailBeans);
        refreshView();
    }

    /**
     * 跳转到"货物发运"的三级页面
     * 传递的数据有 一级页面传过来的站点列表
     * 二级页面传过来的明细列表
     */
    void nextAction() {
        // Moving to the next page needs at least one selected order.
        if (selectBeans.size()==0){
            ToastTools.showToast("没有选中不能发运");
            return;
        }

        Intent intent=new Intent(this,HuoWuDeliveryThreeActivity.class);
        Bundle bundle=new Bundle();
        // infoBeans is forwarded as it was received, together with selectBeans. The dates go under
        // "start" and "end", which are different keys from the ones this page read.
        bundle.putSerializable("infoBeans", (Serializable) infoBeans);//此时选择的商务站点列表
        bundle.putSerializable("selectBeans", (Serializable) selectBeans);//此时选择的明细列表
        intent.putExtras(bundle);
        intent.putExtra("start",start);
        intent.putExtra("end",end);
        startActivity(intent);

    }

}
