/*
 * Lets the user pick a flight record or type a value, and returns the choice to the activity that
 * started it. initView reads the type code, loads all records once from the server into infoBeans,
 * and attaches a text watcher that filters them; setData rebuilds the list adapter for whatever
 * list it is given. Tapping a row returns that record as "carBean" through selectAction, while the
 * confirm button returns the typed text as "value". Both paths send the type code back and finish.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JinChangDengJi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarDriverInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.CarDriverInfoBean;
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

public class JCDengJiCarActivity extends BizActivity {

    EditText input_et;
    ListView tableView;

    /**
     * Replaced on every setData call rather than updated in place.
     */
    private BaseAdapter driverAdapter;
    /**
     * Holds the full result of the single load. Filtering builds new lists from it and never
     * changes it, so clearing the search box restores every record.
     */
    private List<CarDriverInfoBean> infoBeans = new ArrayList<>();  //全部司机
    /**
     * Code from the caller, or 0 when the extra is absent; it is only passed back in the result.
     */
    private int type = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jingchang_dengji_car;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("航班信息");

        type = getIntent().getIntExtra("type", 0);

        // The request is asynchronous, so the watcher below can fire before infoBeans is filled,
        // and filtering then shows an empty list. When the load completes it calls setData with
        // the full list, whatever is typed at that moment.
        obtainData();

        input_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //如果输入为空显示全部司机
                String input = s.toString();
                // Every keystroke filters the full list again rather than the previous result, so
                // deleting characters widens the match. A record matches when the text from its
                // toString contains the input as a case-sensitive substring. For input "CA", a
                // record whose text holds "CA123" matches and one holding "ca123" does not.
                if(input.length() == 0){
                    setData(infoBeans);
                }else{
                    List<CarDriverInfoBean> list = new ArrayList<>();
                    for(CarDriverInfoBean infoBean : infoBeans){
                        if(infoBean.toString().contains(input)){
                            list.add(infoBean);
                        }
                    }
                    setData(list);
                }
            }
        });
    }

    /**
     * Runs once from initView. Without network, on error or on a non-success flag, the list stays
     * empty; an error also shows an error dialog.
     */
    private void obtainData(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }

        CarDriverInfoReq req = new CarDriverInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id are sent as empty strings when the lookups return null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // sType carries the same text as the title set in initView.
        header.setsType("航班进场");
        req.setReqHeader(header);

        // Service 78 receives the request as XML, and the parsed CarDriverInfoResp arrives in
        // onNext.
        webService.Execute(78, req.getStringXml(), new Subscriber<CarDriverInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CarDriverInfoResp resp) {
                // Even under flag "2", a null or empty detail list leaves the list unset and shows
                // nothing.
                if(resp.respHeader.getFlag().equals("2")){
                    //成功,缓存司机数据
                    if(resp.getCarDriverInfoDetailResps() != null && resp.getCarDriverInfoDetailResps().size() > 0){
                        for(CarDriverInfoDetailResp detailResp : resp.getCarDriverInfoDetailResps()){
                            // Each record copies the vehicle and driver fields, the ten info
                            // fields and the owner, plus the seven flight fields that the caller
                            // later writes into its boxes.
                            CarDriverInfoBean carDriverInfoBean = new CarDriverInfoBean(
                                    detailResp.getCarno(),
                                    detailResp.getDriverName(),
                                    detailResp.getTel(),
                                    detailResp.getCarType());
                            //保存司机所有信息
                            carDriverInfoBean.setDistrListID(detailResp.getDistrListID());
                            carDriverInfoBean.setInfo1(detailResp.getInfo1());
                            carDriverInfoBean.setInfo2(detailResp.getInfo2());
                            carDriverInfoBean.setInfo3(detailResp.getInfo3());
                            carDriverInfoBean.setInfo4(detailResp.getInfo4());
                            carDriverInfoBean.setInfo5(detailResp.getInfo5());
                            carDriverInfoBean.setInfo6(detailResp.getInfo6());
                            carDriverInfoBean.setInfo7(detailResp.getInfo7());
                            carDriverInfoBean.setInfo8(detailResp.getInfo8());
                            carDriverInfoBean.setInfo9(detailResp.getInfo9());
                            carDriverInfoBean.setInfo10(detailResp.getInfo10());
                            carDriverInfoBean.setOwner(detailResp.getOwner());

                            carDriverInfoBean.setFlightNo(detailResp.getFlightNo());
                            carDriverInfoBean.setTranCom(detailResp.getTranCom());
                            carDriverInfoBean.setStartCity(detailResp.getStartCity());
                            carDriverInfoBean.setEndCity(detailResp.getEndCity());
                            carDriverInfoBean.setStartTime(detailResp.getStartTime());
                            carDriverInfoBean.setEndTime(detailResp.getEndTime());
                            carDriverInfoBean.setEndAreaName(detailResp.getEndAreaName());

                            // infoBeans only grows, and since obtainData runs once per screen,
                            // records are not duplicated.
                            infoBeans.add(carDriverInfoBean);
                        }

                        // The adapter receives infoBeans itself, not a copy.
                        setData(infoBeans);
                    }
                }
            }
        });
    }

    /**
     * Builds and attaches a fresh CommonAdapter over the given list each time, so the list view
     * shows exactly that list.
     */
    private void setData(List<CarDriverInfoBean> list){
        driverAdapter = new CommonAdapter<CarDriverInfoBean>(this, R.layout.scan_driver_item1, list) {
            @Override
            protected void convert(ViewHolder viewHolder, CarDriverInfoBean item, int position) {
                if(item!=null){
                    TextView hbh_tv = viewHolder.getView(R.id.hbh_tv);
                    hbh_tv.setText(item.getFlightNo());

                    TextView cyf_tv = viewHolder.getView(R.id.cyf_tv);
                    cyf_tv.setText(item.getTranCom());

                    TextView startCityTV = viewHolder.getView(R.id.start_tv);
                    startCityTV.setText(item.getStartCity());

                    TextView endCityTV = viewHolder.getView(R.id.end_tv);
                    endCityTV.setText(item.getEndCity());

                    TextView startTimeTV = viewHolder.getView(R.id.time_tv1);
                    startTimeTV.setText(item.getStartTime());

                    TextView endTimeTV = viewHolder.getView(R.id.time_tv2);
                    endTimeTV.setText(item.getEndTime());

                    TextView areaTV = viewHolder.getView(R.id.area_tv);
                    areaTV.setText(item.getEndAreaName());

                    LinearLayout backLL = viewHolder.getView(R.id.back_ll);
                    // A new listener replaces the old one each time a row is bound, so a recycled
                    // row returns its current item.
                    backLL.setOnClickListener(new View.OnClickListener() {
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

    private void selectAction(CarDriverInfoBean item) {
        // Reuses the launching intent, which already carries the caller's "type" extra; the
        // putExtra below writes the same code again.
        Intent intent = getIntent();
        Bundle bundle=new Bundle();
        bundle.putSerializable("carBean", item);
        intent.putExtras(bundle);
        intent.putExtra("type", type);
        // RESULT_OK is required, because the caller ignores any other result code.
        setResult(RESULT_OK,intent);
        finish();
    }

    void sureAction() {
        // Empty input is refused with a toast; otherwise the typed text goes back as "value" with
        // no "carBean".
        String value = input_et.getText().toString();
        if(value.length() == 0){
            ToastTools.showToast("请输入内容");
            return;
        }

        Intent intent = getIntent();
        intent.putExtra("value", value);
        intent.putExtra("type", type);
        setResult(RESULT_OK,intent);
        finish();
    }

}
