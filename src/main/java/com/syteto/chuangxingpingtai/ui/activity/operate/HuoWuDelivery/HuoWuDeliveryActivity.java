/*
 * Shows the first page of goods dispatch: a list of stations, each with its count and total, for
 * the date range held in two date fields, fetched from the web service with code 89. onResume
 * clears the selection and reloads, and the query button reloads again. Each reload builds a new
 * adapter whose checkboxes add rows to or remove them from selectBeans, while refreshView mirrors
 * the selection size on the next button. A row's detail button opens HuoWuDeliveryOneActivity with
 * that single station, and the next button sends every selected station; both pass the two date
 * texts along.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.DispatchInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.DispatchInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.DispatchInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DispatchInfoBean;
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

/**
 * 描述:"货物发运"的一级页面
 **/
public class HuoWuDeliveryActivity extends BizActivity {

    /**
     * These fields are package-visible and non-final so the view binder can assign them, and they
     * are null until binding has run.
     */
    ListView tableView;//"货物发运"的一级页面的 "货物发运列表"
    TextView tv_startTime;//"货物发运"的一级页面的 "起始时间"
    TextView tv_endtime;//"货物发运"的一级页面的 "终止时间"
    LinearLayout ll_time;//"货物发运"的一级页面的 时间
    Button login_next;//"货物发运"的一级页面的  下一步
    LinearLayout noData_ll;//"货物发运"的一级页面的 无数据

    private BaseAdapter adapter;//适配器
    /**
     * Holds the ticked rows. They are the same DispatchInfoBean instances as in the adapter's
     * list, and the checkbox listener keeps each bean's Tag and its presence here in step.
     */
    private List<DispatchInfoBean> selectBeans = new ArrayList<>();//选择数据列表

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery;
    }

    //初始化界面
    @Override
    protected void initView() {
        super.initView();
        setTitle("货物发运");
        // Both date fields start with the same DateUtils.dateFormat() text, and that text is sent
        // unchanged as the query's start and end dates, so the first load covers a range that
        // starts and ends on one value.
        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The selection is cleared on every return to this page so the button shows "下一步" again.
        // The checked rows are unticked as well, so checkboxes and selection agree even when
        // initDataConfig does not reload the list.
        for (DispatchInfoBean bean : selectBeans) {
            bean.Tag = false;
        }
        selectBeans.clear();
        // adapter stays null until the first response arrives, so on the first resume there is
        // nothing to refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        refreshView();
        initDataConfig();
    }
    //初始化数据配置
    private void initDataConfig() {
        try {
            // With no network the method returns before the loading dialog is shown, and the
            // current list stays as it is.
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
            final DispatchInfoReq dispatchInfoReq=new DispatchInfoReq();
            ReqHeader header=new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            // getVersionName and the stored user id are each read twice, once for the null check
            // and once for the value. A null becomes an empty string, so the header always
            // receives a string.
            header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
            header.setStartDate(tv_startTime.getText().toString());//开始时间
            header.setEndDate(tv_endtime.getText().toString());//结束时间
            dispatchInfoReq.setReqHeader(header);
            showLoadingDialog("数据获取中...", "");
            // The request XML comes from dispatchInfoReq. The parsed DispatchInfoResp is delivered
            // to onNext, while a failure goes to onError, which shows a retry message.
            webService.Execute(89, dispatchInfoReq.getStringXml(), new Subscriber<DispatchInfoResp>(){

                        @Override
                        public void onStart() {
                            super.onStart();
                        }

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            showErrorDialog("获取失败，请重试", "");
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(DispatchInfoResp resp) {
                            // On success the loading dialog is dismissed here; onError shows an
                            // error dialog without this call.
                            dismissDialog();
                            Log.e("ExecWebRequest","返回:"+resp);
                            List<DispatchInfoBean> beans=new ArrayList<>();
                            // Only a flag of "2" yields rows. Any other flag, or a null or empty
                            // detail list, leaves beans empty and switches to the no-data view;
                            // for example, flag "1" with five details still gives zero rows.
                            if("2".equals(resp.respHeader.flag)){
                                if (resp.getDispatchInfoDetailResps()!=null&&resp.getDispatchInfoDetailResps().size()>0){
                                    for (DispatchInfoDetailResp dispatchInfoDetailResp:resp.getDispatchInfoDetailResps()){
                                        DispatchInfoBean bean=new DispatchInfoBean(
                                                dispatchInfoDetailResp.getStation(),dispatchInfoDetailResp.getTotalNum(),dispatchInfoDetailResp.getCount());
                                        // Every bean built from a response starts unticked.
                                        bean.Tag=false;
                                        beans.add(bean);
                                    }
                                }
                            }
                            // setData installs a new adapter over this list, so rows from an
                            // earlier query are replaced rather than merged.
                            setData(beans);
                            if (beans.size()==0){
                                noData_ll.setVisibility(View.VISIBLE);
                                tableView.setVisibility(View.GONE);
                            }else {
                                noData_ll.setVisibility(View.GONE);
                                tableView.setVisibility(View.VISIBLE);
                            }

                        }
                    });
        } catch (Exception e) {}

    }
//拼接数据
    private void setData(final List<DispatchInfoBean> beans) {
        // convert runs for each row shown, including when a recycled row view is reused. Every
        // text is therefore set on each call, and a null value is written as empty text so it
        // clears whatever the reused view showed before.
        adapter=new CommonAdapter<DispatchInfoBean>(this,beans,R.layout.item_huowufayun1) {
            @Override
            public void convert(ViewHolder holder,final DispatchInfoBean item,int position) {
                if (item==null){
                    return;
                }else {
                    if (item.getStation()!=null){
                        ((TextView) holder.getView(R.id.tv_daozhan)).setText(item.getStation());
                    }else {
                        ((TextView) holder.getView(R.id.tv_daozhan)).setText("");
                    }

                    if (item.getCount()!=null){
                        ((TextView) holder.getView(R.id.num_tv)).setText(item.getCount());
                    }else {
                        ((TextView) holder.getView(R.id.num_tv)).setText("");
                    }

                    if (item.getTotalNum()!=null){
                        ((TextView) holder.getView(R.id.js_tv)).setText(item.getTotalNum());
                    }else {
                        ((TextView) holder.getView(R.id.js_tv)).setText("");
                    }

                    //明细查看
                    Button bt_mingxi = holder.getView(R.id.bt_mingxi);
                    bt_mingxi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });

                    //复选框选择
                    CheckBox cb_check= holder.getView(R.id.cb_check);
                    // The listener is attached before setChecked so that the state change made for
                    // this item reaches this item's listener. In the other order, a recycled
                    // checkbox would report the change to the listener of the row it showed
                    // previously.
                    cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton cButton, boolean b) {
                            item.Tag=b;
                            Log.d("tester",item.toString());
                            if (item.Tag){
                                // The contains check stops a duplicate entry when setChecked on a
                                // recycled, unticked checkbox fires the listener for an item that
                                // is already selected.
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
        tableView.setAdapter(adapter);
    }
    private void refreshView() {
        // For example, with three rows ticked the button reads "选中3单", and with none it reads
        // "下一步" again.
        if (selectBeans.size()==0){
            login_next.setText("下一步");
        }else {
            login_next.setText("选中"+selectBeans.size()+"单");
        }
    }
    //选择起始时间
    void starttimePick(View view) {
        // The tapped view is cast to TextView. This holds because the binder attaches this handler
        // only to tv_startTime.
        CustomDateUtil changetime = new CustomDateUtil(HuoWuDeliveryActivity.this, (TextView) view, false);
        changetime.GetDate();
    }
    //选择结束时间
    void endtimePick(View view) {
        CustomDateUtil changetime = new CustomDateUtil(HuoWuDeliveryActivity.this, (TextView) view, false);
        changetime.GetDate();
    }

    //查询
    void getData(){
        // A query reads the current text of both date fields, so a newly picked range takes effect
        // only when this button is pressed or the page resumes.
        initDataConfig();
    }

    //明细查看操作,跳转到明细界面  单个
    private void detailAction(DispatchInfoBean bean) {
        // A one-element list is sent so the next page receives the same "beans" list form as the
        // multi-select path in goNext.
        List<DispatchInfoBean> infoBeans=new ArrayList<>();
        infoBeans.add(bean);
        Intent intent=new Intent(this,HuoWuDeliveryOneActivity.class);
        Bundle bundle=new Bundle();
        // The lists built here and selectBeans are ArrayLists, which are Serializable, so the cast
        // succeeds.
        bundle.putSerializable("beans", (Serializable) infoBeans);//站点数据列表
        intent.putExtras(bundle);
        intent.putExtra("startTime",tv_startTime.getText().toString());//查询开始时间
        intent.putExtra("endTime",tv_endtime.getText().toString());//查询结束时间
        startActivity(intent);
    }
    //下一步操作,跳转到"货物发运"的二级页面   点击多个
    void goNext() {
        if (selectBeans.size()==0||selectBeans==null){
            ToastTools.showToast("未选择数据");
            return;
        }
        Intent intent=new Intent(this,HuoWuDeliveryOneActivity.class);
        Bundle mbundle=new Bundle();
        // The keys "beans", "startTime" and "endTime" are the ones HuoWuDeliveryOneActivity reads
        // in its initView.
        mbundle.putSerializable("beans", (Serializable) selectBeans);//站点数据列表
        intent.putExtras(mbundle);
        intent.putExtra("startTime",tv_startTime.getText().toString());//查询开始时间
        intent.putExtra("endTime",tv_endtime.getText().toString());//查询结束时间
        startActivity(intent);
    }
}
