/*
 * Collects flight arrival details (flight number, carrier, departure and arrival city and time,
 * and destination area) and submits them as a check-in request. Tapping any input box opens
 * JCDengJiCarActivity as a picker, and the record it returns fills all seven boxes in
 * onActivityResult. sureAction checks the two required boxes and the network, disables the button
 * while the request runs, and closes the screen on a success flag.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JinChangDengJi;

import android.content.Intent;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.FlightCheckInReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.FlightCheckInResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.CarDriverInfoBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import rx.Subscriber;

public class JCDengJiActivity extends BizActivity {

    EditText hbh_et; //航班号
    EditText cyf_et; //承运方
    EditText startCity_et; //起飞城市
    EditText endCity_et; //降落城市
    EditText startTime_et; //起飞时间
    EditText endTime_et; //降落时间
    EditText area_et; //到达库区
    Button sure_btn; //确定

    /**
     * Last record returned by the picker; it is replaced on each pick that carries a record.
     */
    private CarDriverInfoBean selectDriverBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jinchang_dengji;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("航班进场");
    }

    /**
     * The type codes do not follow screen order: start time is 3 and start city is 5, end time is
     * 4 and end city is 6. The picker only passes the code back in its result.
     */
    void hbhAction() {carInfoAction(1);}

    void cyfAction() {carInfoAction(2);}

    void startTimeAction() {carInfoAction(3);}

    void endTimeAction() {carInfoAction(4);}

    void startCityAction() {carInfoAction(5);}

    void endCityAction() {carInfoAction(6);}

    void areaAction() {carInfoAction(7);}

    /**
     * Request code 1005 is the only one onActivityResult handles, so changing it here requires the
     * same change there.
     */
    private void carInfoAction(int type){
        Intent intent = new Intent(this, JCDengJiCarActivity.class);
        intent.putExtra("type",type);
        startActivityForResult(intent, 1005);
    }

    void sureAction() {
        // Only flight number and carrier are required; the other five boxes may be sent as empty
        // strings.
        if(hbh_et.getText().toString().length() == 0){
            ToastTools.showToast("航班号不能为空");
            return;
        }

        if(cyf_et.getText().toString().length() == 0){
            ToastTools.showToast("承运方不能为空");
            return;
        }


        if(!CheckNetUtil.checkNet(this)){
            return;
        }

        // All flight fields travel in the header alongside the credentials; the request gets
        // nothing else before it is serialized.
        FlightCheckInReq req = new FlightCheckInReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));

        header.setFlightNo(hbh_et.getText().toString());
        header.setTranCom(cyf_et.getText().toString());
        header.setStartCity(startCity_et.getText().toString());
        header.setEndCity(endCity_et.getText().toString());
        header.setStartTime(startTime_et.getText().toString());
        header.setEndTime(endTime_et.getText().toString());
        header.setEndAreaName(area_et.getText().toString());

        req.setReqHeader(header);


        // Disabled before the call so a second tap cannot send a duplicate. It is re-enabled on
        // error or on a non-success flag, and it stays disabled on success because the screen
        // finishes.
        sure_btn.setEnabled(false);

        showLoadingDialog("上传中...", "");
        // Service 439 receives the request as XML, and the parsed FlightCheckInResp arrives in
        // onNext.
        webService.Execute(439, req.getStringXml(), new Subscriber<FlightCheckInResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                sure_btn.setEnabled(true);
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(FlightCheckInResp resp) {
                dismissDialog();
                // Only a flag of exactly "2" counts as success; any other value shows the server's
                // message and re-enables the button for a retry.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("提交成功");
                    finish();
                }else{
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns RESULT_OK both for a row selection and for its typed-text confirm,
        // but only a row selection includes "carBean".
        if(requestCode == 1005 && resultCode == RESULT_OK){
            CarDriverInfoBean infoBean = (CarDriverInfoBean)data.getExtras().getSerializable("carBean");
            int type = data.getIntExtra("type", 0);
            String value = data.getStringExtra("value");

            if(infoBean != null){
                selectDriverBean = infoBean;

                hbh_et.setText(infoBean.getFlightNo());
                cyf_et.setText(infoBean.getTranCom());
                // These four values and the area fall back to an empty string when null; flight
                // number and carrier are set exactly as returned.
                startCity_et.setText(infoBean.getStartCity() == null ? "" : infoBean.getStartCity());
                endCity_et.setText(infoBean.getEndCity() == null ? "" : infoBean.getEndCity());
                startTime_et.setText(infoBean.getStartTime() == null ? "" : infoBean.getStartTime());
                endTime_et.setText(infoBean.getEndTime() == null ? "" : infoBean.getEndTime());

                area_et.setText(infoBean.getEndAreaName() != null ? infoBean.getEndAreaName() : "");
            }
        }
    }

}
