/*
 * Lets the user pick a car number, driver name or secondary card number from a server list, or
 * type one, and returns the choice to the calling screen through setResult. The caller's "type"
 * extra selects the hint. initView then requests the initial-info list with request code 101 and
 * shows it. Each edit filters the downloaded list by substring. A row tap returns the bean as
 * "carBean", while the confirm button returns the typed text as "value". Both paths send back
 * "type" and finish.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AddOil;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.GetInitialInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.GetInitialInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GetInitialInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GetInitialInfoBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 类描述：司机信息录入
 */
public class AddOilInputActivity extends BizActivity {

    @BindView(R.id.input_et)      //输入框
    EditText input_et;
    @BindView(R.id.tableView)     //信息列表
    ListView tableView;

    /**
     * Full server list and the source for every filter pass; it is only appended to, never
     * cleared, and the filter never changes it.
     */
    private List<GetInitialInfoBean> infoBeans = new ArrayList<>();
    private BaseAdapter driverAdapter;
    /**
     * Stays 0 when the caller sends no "type" extra; then no hint is set, but 0 is still returned
     * with the result.
     */
    private int type = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_add_oil_input;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("司机信息录入");

        //类别(1-车号；2-司机姓名；3-副卡号)
        type = getIntent().getIntExtra("type",0);
        if(type==1){
            input_et.setHint("请输入车牌号");
        }else if(type == 2){
            input_et.setHint("请输入司机姓名");
        }else if(type == 3){
            input_et.setHint("请输入副卡号");
        }

        // The request starts before the text watcher is attached, so typing that happens before
        // the response arrives filters a still-empty list.
        obtainData();

        input_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String inputValue = editable.toString();
                // Clearing the input restores the full list rather than an empty filter result.
                if(inputValue.length() == 0){
                    setData(infoBeans);
                }else {
                    List<GetInitialInfoBean> beans = new ArrayList<>();
                    for(GetInitialInfoBean driverBean:infoBeans){
                        // Matching uses String.contains on the bean's toString, so it is
                        // case-sensitive and depends on which fields toString includes; typing
                        // "12" keeps every bean whose text contains "12".
                        if(driverBean.toString().contains(inputValue)){
                            beans.add(driverBean);
                        }
                    }
                    // A new adapter is built on every keystroke, so the list resets to its top
                    // after each edit.
                    setData(beans);
                }
            }
        });

    }

    /**
     * 获取网络数据
     */
    private void obtainData() {

        // Without a network the method returns quietly, the list stays empty, and only a typed
        // value can be returned.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        GetInitialInfoReq initialInfoReq = new GetInitialInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // Version and user ID fall back to empty strings so the header never carries null; each
        // helper is called twice, once for the check and once for the value.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        initialInfoReq.setReqHeader(reqHeader);

        // Errors are only printed, so a failed request leaves the list empty with no message to
        // the user.
        webService.Execute(101, initialInfoReq.getStringXml(), new Subscriber<GetInitialInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetInitialInfoResp infoResp) {

                // Rows are added only when the header flag is "2" and the detail list is
                // non-empty; every other response leaves infoBeans as it was.
                if (infoResp.respHeader.getFlag().equals("2") && (infoResp.getInfoDetailResps()!=null) && (infoResp.getInfoDetailResps().size()>0)) {
                    for (GetInitialInfoDetailResp infoBean : infoResp.getInfoDetailResps()) {

                        GetInitialInfoBean  bean = new GetInitialInfoBean(infoBean.getId(),infoBean.getCarNo(),infoBean.getDriverName(),infoBean.getOilCard(),infoBean.getStartKM());
                        infoBeans.add(bean);//添加解析列表
                    }

                    //设置初始化信息数据源，显示列表
                    setData(infoBeans);
                }


            }
        });


    }

    /**
     * 设置初始化数据源
     * @param list
     */
    private void setData(List<GetInitialInfoBean> list) {

        // This CommonAdapter comes from com.zhy and takes (context, layout, data), unlike the
        // project's own adapter, which takes the list before the layout.
        driverAdapter = new CommonAdapter<GetInitialInfoBean>(this, R.layout.scan_driver_item, list) {

            @Override
            protected void convert(ViewHolder viewHolder, final GetInitialInfoBean item, int position) {
                if (item != null) {
                    TextView carNo_tv = viewHolder.getView(R.id.carNo_tv);
                    TextView name_tv = viewHolder.getView(R.id.name_tv);
                    TextView phone_tv = viewHolder.getView(R.id.phone_tv);
                    TextView type_tv = viewHolder.getView(R.id.type_tv);

                    //赋值
                    carNo_tv.setText(item.getCarNo());
                    // The views are reused under other names: phone_tv shows the oil card and
                    // type_tv the starting kilometres.
                    name_tv.setText(item.getDriverName());
                    phone_tv.setText(item.getOilCard());
                    type_tv.setText(item.getStartKM());

                    //点击行选中该条信息
                    LinearLayout back_ll = viewHolder.getView(R.id.back_ll);
                    // The whole row is the touch target, and it is rebound on each convert so that
                    // recycled rows select their current item.
                    back_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectAction(item);
                        }
                    });
                }
            }

        };
        tableView.setAdapter(driverAdapter);
    }

    private void selectAction(GetInitialInfoBean item){

        // The launching intent is reused, so its original extras travel back together with the new
        // ones.
        Intent intent = getIntent();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("carBean", item);
        intent.putExtras(mBundle);
        intent.putExtra("type",type);
        setResult(RESULT_OK,intent);
        finish();
    }





    @OnClick(R.id.sure_btn)
    void sureAction(){
        String value = input_et.getText().toString();
        // Only a zero-length value is rejected and the screen stays open; whitespace-only input
        // passes.
        if(value.length()==0){
            ToastTools.showToast("请输入内容");
            return;
        }

        Intent intent = getIntent();
        intent.putExtra("value",value);
        intent.putExtra("type",type);
        setResult(RESULT_OK,intent);
        finish();
    }

}
