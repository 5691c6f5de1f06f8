/*
 * Screen that collects entry details for a transport record, fills several fields from a record
 * picked on JCDengJiCarActivity, and uploads them. initView loads a station list into direction_sp
 * through webService operation 37. Clicks on four text fields open the picker with a type code
 * from 1 to 4 and request code 1005, and onActivityResult copies the returned CarDriverInfoBean
 * into those fields and keeps it in selectDriverBean. sureAction checks the required fields, puts
 * every value into the ReqHeader of a FlightCheckInReq and sends it with operation 433, finishing
 * the screen when the response flag is "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JinChangDengJi;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.FlightCheckInReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_OutboundsAddResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.CarDriverInfoBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class JCDengJiOneActivity extends BizActivity {

    @BindView(R.id.hbh_et)
    EditText hbh_et;
    @BindView(R.id.cyf_et)
    EditText cyf_et;
    @BindView(R.id.qsTime_et)
    EditText qsTime_et;
    @BindView(R.id.qdz_et)
    EditText qdz_et;

    @BindView(R.id.volume_et)
    EditText volume_et;
    @BindView(R.id.weight_et)
    EditText weight_et;
    @BindView(R.id.order_et)
    EditText order_et;

    @BindView(R.id.type_rg)
    RadioGroup type_rg;
    @BindView(R.id.type_rb1)
    RadioButton type_rb1;
    @BindView(R.id.type_rb2)
    RadioButton type_rb2;

    @BindView(R.id.time_et)
    EditText time_et;
    @BindView(R.id.direction_sp)
    Spinner direction_sp;
    @BindView(R.id.sure_btn)
    Button sure_btn;

    private SpinnerAdapter directionAdapter;
    /**
     * Starts empty and is replaced as a whole by each station response, not appended to.
     */
    private List<String> directionList = new ArrayList<>();

    /**
     * Stays null until a record comes back from the picker; sureAction reads it for the rece
     * points.
     */
    private CarDriverInfoBean selectDriverBean ;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jinchang_dengji_one;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("航班进场");
        initJingYouDi();
    }

    private void initJingYouDi(){
        // When there is no network the method returns before any request, so direction_sp never
        // gets an adapter.
        if (!CheckNetUtil.checkNet(this)) return;
        CalStationInfoReq calStationInfoReq = new CalStationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        // The send time here comes from dateTimeFormat, while sureAction uses getTodayString.
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,
                "user_id"));
        calStationInfoReq.setReqHeader(reqHeader);
        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, so the spinner keeps its previous adapter, which is
                // none on the first load.
                e.printStackTrace();
            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                // A fresh list is built on every response. For stations A, B, A it becomes [A, B],
                // because contains skips repeats and keeps first-seen order.
                List<String> cityList = new ArrayList<>();
                // If the flag is not "2" or the detail list is null, the empty list is still set
                // below and the spinner is cleared.
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {
                    if (calStationInfoResp.getCalStationInfoDetailResp() != null) {
                        for (CalStationInfoDetailResp detailBean : calStationInfoResp.getCalStationInfoDetailResp()) {
                            if (!cityList.contains(detailBean.getCusStation())) {
                                cityList.add(detailBean.getCusStation());
                            }
                        }
                    }
                }
                directionList = cityList;
                directionAdapter = new SpinnerAdapter(directionList);
                direction_sp.setAdapter(directionAdapter);
            }
        });
    }

    @OnClick(R.id.hbh_et)
    void hbhAction(){
        // The four field handlers differ only in the type code they pass on to the picker.
        carInfoAction(1);
    }

    @OnClick(R.id.cyf_et)
    void cyfAction(){
        carInfoAction(2);
    }

    @OnClick(R.id.qsTime_et)
    void qsTimeAction(){
        carInfoAction(3);
    }

    @OnClick(R.id.qdz_et)
    void qdzAction(){
        carInfoAction(4);
    }

    private void carInfoAction(int type){
        Intent intent = new Intent(this, JCDengJiCarActivity.class);
        intent.putExtra("type", type);
        // Request code 1005 is the one onActivityResult checks before reading the result.
        startActivityForResult(intent, 1005);
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        //航班号
        if (hbh_et.getText().toString().length() == 0) {
            ToastTools.showToast("航班号不能为空");
            return;
        }
        // Checks run in order and stop at the first empty field, so only one toast shows.
        // qsTime_et, volume_et, weight_et and order_et may be left empty.
        if (cyf_et.getText().toString().length() == 0) {
            ToastTools.showToast("承运方不能为空");
            return;
        }
        if (qdz_et.getText().toString().length() == 0) {
            ToastTools.showToast("起到站不能为空");
            return;
        }
        //时效
        if (time_et.getText().toString().length() == 0) {
            ToastTools.showToast("时效不能为空");
            return;
        }
        // The network check comes after validation, so missing-field messages still show offline.
        if (!CheckNetUtil.checkNet(this)) return;

        FlightCheckInReq checkInReq = new FlightCheckInReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));

        // The first label is chosen only when type_rb1 is checked. Otherwise the second is used,
        // also when neither button is checked.
        reqHeader.setCarType(type_rb1.isChecked()?"外雇车":"自有车");
        reqHeader.setTrailernumber(order_et.getText().toString());
        // Each setter gets the raw field text with no trimming, so a field holding only spaces
        // passes the empty checks above.
        reqHeader.setDriverName(hbh_et.getText().toString());
        reqHeader.setPhone(qdz_et.getText().toString());
        reqHeader.setCarNum(qsTime_et.getText().toString());
        reqHeader.setCarrier(cyf_et.getText().toString());
        // With no record picked, rece points is left unset on the header.
        if (selectDriverBean != null) {
            reqHeader.setRecePoints(selectDriverBean.getRecePoints());
        }
        reqHeader.setTransittime(time_et.getText().toString());
        reqHeader.setVolume(volume_et.getText().toString());
        reqHeader.setWeight(weight_et.getText().toString());
        checkInReq.setReqHeader(reqHeader);

        // The button is disabled before sending to block a second upload. It is enabled again on
        // an error or a non-"2" flag, and stays disabled on success because the activity finishes.
        sure_btn.setEnabled(false);
        this.showLoadingDialog("上传中...", "");
        webService.Execute(433, checkInReq.getStringXml(), new Subscriber<T_OutboundsAddResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                sure_btn.setEnabled(true);
                JCDengJiOneActivity.this.showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OutboundsAddResp t_outboundsAddResp) {
                // The loading dialog is closed for every response before the flag is checked.
                JCDengJiOneActivity.this.dismissDialog();
                // "2" is taken as success here, the same flag value the station list request
                // checks.
                if (t_outboundsAddResp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("提交成功");
                    finish();
                }else {
                    ToastTools.showToast(t_outboundsAddResp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, so the fields keep their current
        // text.
        if (requestCode == 1005 && resultCode == RESULT_OK) {
            CarDriverInfoBean bean = (CarDriverInfoBean) data.getExtras().getSerializable("carBean");
            int type = data.getIntExtra("type", 0);
            String value = data.getStringExtra("value");
            // Fields are overwritten only when a bean comes back; type and value are read but do
            // not affect what is set.
            if (bean != null) {
                selectDriverBean = bean;
                hbh_et.setText(bean.getFlightNo());
                cyf_et.setText(bean.getTranCom());
                if (bean.getStartTime() != null) {
                    // Start and end are joined with a space, so "08:00" and "10:30" become "08:00
                    // 10:30". The field is left unchanged when the start time is null.
                    qsTime_et.setText(bean.getStartTime() + " " + bean.getEndTime());
                }
                if (bean.getStartCity() != null) {
                    qdz_et.setText(bean.getStartCity() + " " + bean.getEndCity());
                }
            }
        }
    }

}
