/*
 * Lets the user pick a date range, query orders for it through webService, tick rows, and pass the
 * ticked rows to OrderReceiverOneActivity. queryService builds an XML request from the login data
 * and the two date fields. Its onNext hands the result to setData, which installs a fresh adapter,
 * and then switches between the list and the empty layout. selectResps holds the ticked items:
 * every check-box change updates it and the button label through updateView, and sureAction sends
 * it with the date range.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderReceiver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReceivOrderReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.PushorderResp1;
import com.syteto.chuangxingpingtai.network.response.ReceivOrderResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OrderReceiverActivity extends BizActivity {
    /**
     * These fields are assigned by OrderReceiverActivity$$ViewBinder, so they stay
     * package-private.
     */
    TextView startTV;
    TextView endTV;
    Button sure_btn;
    ListView tableView;
    LinearLayout noData_ll;
    private BaseAdapter adapter;
    /**
     * Holds the items ticked in the list now shown. It is emptied whenever setData installs a new
     * list.
     */
    private List<PushorderResp1> selectResps = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_receiver;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单接收");
        // Both fields start with the same DateUtils.dateFormat() text, which queryService sends as
        // start and end unless a date is picked.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
    }
    void starttimePick(View v){
        // The binder wires this only to tv_startTime, so the cast to TextView holds.
        CustomDateUtil dateUtil = new CustomDateUtil(this,(TextView)v,false);
        dateUtil.GetDate();
    }
    void endtimePick(View v){
        CustomDateUtil dateUtil = new CustomDateUtil(this,(TextView)v,false);
        dateUtil.GetDate();
    }
    void queryAction(){
        queryService();
    }
    private void queryService(){
        // With no network the query just stops, before any dialog is shown.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        ReceivOrderReq req = new ReceivOrderReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version name or a null stored user_id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        header.setStart(startTV.getText().toString());
        header.setEnd(endTV.getText().toString());
        // These filter values are fixed on every call, and pages is always 1, so only the start
        // and end dates change between queries.
        header.setSelect1("运单号");
        header.setText1("");
        header.setSelect2("运单号");
        header.setText2("");
        header.setSelect("并且");
        header.setTextTrackingNum("");
        header.setPages("1");
        req.setReqHeader(header);
        showLoadingDialog("数据获取中","");
        // The result arrives in onNext. onError shows an error dialog and leaves the current list
        // and selection unchanged.
        webService.Execute(369, req.getStringXml(), new Subscriber<ReceivOrderResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");

            }

            @Override
            public void onNext(ReceivOrderResp resp) {
                dismissDialog();
                List<PushorderResp1> list = new ArrayList<PushorderResp1>();
                // Items are used only when the header flag equals "2" and the list is non-null; in
                // every other case an empty list is shown.
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getPushorderResp1s()!=null){
                        list = resp.getPushorderResp1s();
                    }
                }
                setData(list);
                // For example, a flag "2" response with three items shows the list, while a flag
                // of "1" gives size 0 and shows noData_ll.
                if(list.size()==0){
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                }else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private void setData(List<PushorderResp1> list){
        // Old selections belong to the previous list, so they are dropped and the button label is
        // reset before the new adapter goes in.
        selectResps.clear();
        updateView();
        adapter = new CommonAdapter<PushorderResp1>(this,list,R.layout.order_receiver_item) {
            @Override
            public void convert(ViewHolder holder, final PushorderResp1 item, int position) {
                if(item!=null){
                    ((TextView)holder.getView(R.id.index_tv)).setText((position+1)+"");
                    ((TextView)holder.getView(R.id.site_tv)).setText(item.getBranch());
                    ((TextView)holder.getView(R.id.direction_tv)).setText(item.getConveyorCity());
                    ((TextView)holder.getView(R.id.num_tv)).setText(item.getNum());
                    ((TextView)holder.getView(R.id.count_tv)).setText(item.getT_OrdersIdCount());
                    ((TextView)holder.getView(R.id.all_tv)).setText(item.getTotalMon());
                    ((TextView)holder.getView(R.id.df_tv)).setText(item.getPickMon());
                    ((TextView)holder.getView(R.id.ds_tv)).setText(item.getCollectingMon());
                    ((TextView)holder.getView(R.id.line_tv)).setText(item.getFZProvince());
                    CheckBox cb = holder.getView(R.id.select_cb);
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // The choice is stored on the item itself in Tag, so it survives a row
                            // view being reused for another item.
                            item.Tag = isChecked;
                            if(isChecked) {
                                // The contains check keeps an item from being added twice.
                                if(!selectResps.contains(item)){
                                    selectResps.add(item);
                                }
                            }else {
                                selectResps.remove(item);
                            }
                            updateView();
                        }
                    });
                    // The new listener is attached before setChecked. On a reused row, the
                    // listener runs only if the box state actually changes, and it then writes the
                    // same Tag value back and brings selectResps in line with it.
                    cb.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(adapter);
    }
    private void updateView(){
        if(selectResps.size()==0){
            sure_btn.setText("确认");
        }else {
            // For example, two ticked rows put 2 into the label.
            sure_btn.setText("已选中"+selectResps.size()+"单");
        }
    }
    void sureAction(){
        // With nothing ticked, the user gets a toast and no screen is opened.
        if(selectResps.size()==0){
            ToastTools.showToast("请选择数据");
            return;
        }
        Intent intent = new Intent(this, OrderReceiverOneActivity.class);
        Bundle bundle = new Bundle();
        // The cast holds because selectResps is an ArrayList. Writing the bundle also requires
        // every PushorderResp1 to be Serializable.
        bundle.putSerializable("resps", (Serializable) selectResps);
        // The date range goes as two string extras next to the bundle, so the next screen gets the
        // same start and end that were queried, unless a date field was changed after the query.
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
