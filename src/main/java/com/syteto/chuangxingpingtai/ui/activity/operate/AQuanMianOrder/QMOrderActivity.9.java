package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * Order entry screen. It looks up customer and destination-station data over the web service and
 * hands the chosen payment type to initYuFang or initUpData.
 */
public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    private PopupCityWindows cityWindows;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private String limitPrice;//最低收费
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    LinearLayout            input_arriver_ll;    //手动输入到站的布局控件
    EditText arrive_et;    //到站名称
    EditText xianlu_et;    //线路
    EditText khdmEt;//客户代码
    TextView bzEt;
    EditText sjhEt;//客户电话
    EditText fhdwEt;//发货单位
    EditText fhrxmEt;//发货人
    EditText fhdzEt;//发货地址
    EditText bxfEt;//保险费
    EditText gbfEt;
    EditText fkzhEt;//付款账号
    EditText fkhmEt;//付款开户名
    EditText fksjhEt;//付款手机号
    LinearLayout ll_qita;
    ImageView iv_qita;
    private boolean isArriver = false;
    /**
     * Payment type defaults to 代收放. Any value other than 预付 or 大智汇 takes the 代收放 branch in
     * uploadFuKuanFangshi.
     */
    String mFklx = "代收放";//付款类型

    //顶部信息
    void backAction() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The activity is finished before the "again" broadcast goes out. backAction finishes
        // without sending it, so only the back key notifies receivers.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setAction("again");
        sendBroadcast(intent);
    }

    //货物信息
    void addGoodAction() {
        addGoodsRow(false);
    }

    //其他
    boolean Goneflag_qita = false;
    void qita(){
        if(Goneflag_qita){
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }
        else {
            Goneflag_qita=!Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }

    //备注
    void  beizhu(){
        Intent intent=new Intent(this,BeiZhuOneActivity.class);
        // The placeholder text "备注" is sent as an empty note, so the note screen never receives
        // the placeholder as real content.
        intent.putExtra("note",bzEt.getText().toString().equals("备注")?"":bzEt.getText().toString());
        // The edited note comes back under request code 2222.
        startActivityForResult(intent,2222);
    }

    //按线路和客户代码查询大智汇信息
    private void checkDaZhiHui() {
        // With no network the lookup silently does nothing and customerInfoDetailResp keeps its
        // earlier value.
        if (!CheckNetUtil.checkNet(this)) return;

        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));//版本号
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");//userId
        header.setProvince(xianlu_et.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
        Log.d("wisdomreq", req.getStringXml());
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误","");
            }

            @Override
            public void onNext(WisdomByProvinceResp resp) {
                // Only flag "2" with a detail body is used. Any other reply is ignored without a
                // message, leaving the previous customer data in place.
                if(resp.respHeader.flag.equals("2")&&resp.getCustomerInfoDetailResp()!=null){
                    customerInfoDetailResp=resp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(resp.getCustomerInfoDetailResp());
                }

            }
        });
    }

    //大智汇 更新数据  是否启用空货返
    private void upDataDaZhiHuiView(CustomerInfoDetailResp resp) {
        // getIsWisdom() must not be null here, or equals throws.
        if(resp.getIsWisdom().equals("是")){//是否启用
            rb_konghuofan.setVisibility(View.VISIBLE);
        }
        else {
            rb_konghuofan.setVisibility(View.GONE);
            // Once 空货返 is hidden, 代收放 is checked so a hidden option cannot stay selected.
            rb_daishoufan.setChecked(true);
        }
    }

    //客户信息可编辑
    private void editEnabled() {
        sjhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    //客户信息不可编辑
    private void editUnEnabled() {
        sjhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    //切换手动输入到站
    void arriverAction() {
        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        }
        else {
            input_arriver_ll.setVisibility(View.GONE);
            // Clearing the text on hide keeps a stale destination from being searched or submitted
            // later.
            arrive_et.setText("");
        }
    }

    //按到站城市查询到站
    private void searchArriver() {
        if (!CheckNetUtil.checkNet(this)) return;

        String city = arrive_et.getText().toString();
        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));//版本号
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");//userId
        header.setEndCity(city);
        req.setReqHeader(header);
        Log.d("ssss++", req.getStringXml());
        webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(StationInfoByEndCityResp resp) {
                // On flag "2" the popup is shown even when the station list is empty, so the user
                // sees an empty choice instead of nothing.
                if(resp.respHeader.getFlag().equals("2")){
                    List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
                    if(resp.getEndCityDetailResps()!=null&&resp.getEndCityDetailResps().size()>0){
                        for (StationInfoByEndCityDetailResp detailResp:resp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation(),
                                    detailResp.getCalCusStation(), detailResp.getStationSign(),
                                    detailResp.getUnderCom(), detailResp.getmProductionMon(),
                                    detailResp.getmInsuranceMon(), detailResp.getMiniPrice());
                            cityBeans.add(bean);
                        }
                    }
                    // The popup opens only if the destination field can take focus.
                    if(arrive_et.requestFocus()){
                        showPopMenu(cityBeans);
                        // The popup starts filtered by the text already typed.
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }
                }
            }
        });
    }

    //到站选择弹窗
    private void showPopMenu(List<StationInfoByEndCityBean> beans) {
        getWindowManager().getDefaultDisplay();
        int width = arrive_et.getWidth();
        // A new popup is built on every search, matching the field's width and 300 high, so the
        // callback always refers to the latest list.
        cityWindows = new PopupCityWindows(this, width, 300, beans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                // The chosen station's minimum charge is kept for later fee checks, next to the
                // two fees shown in the fields.
                limitPrice = data.getMiniPrice();
                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    //匹配到站区域
    private void pipeiDaoZhanQuYu(String dzq) {
        String cusStation = dzq;
        setGBFAndBXF(cusStation, 1);
    }

    private int GoodsNameType=-1;
    private int GoodsName2Type=-1;
    private int JydType=-1;
    //按付款方式上传数据
    private void uploadFuKuanFangshi(){
        // Unselected types are stored as "-1", because the three type fields start at -1.
        SpUtils.putString(QMOrderActivity.this, "goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(QMOrderActivity.this, "goodsnametwo",String.valueOf(GoodsName2Type));
        SpUtils.putString(QMOrderActivity.this, "jydone",String.valueOf(JydType));
        if(mFklx.equals("预付")){//预付
            initYuFang("预付",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);

        }
        else if(mFklx.equals("大智汇")){//大智汇支付
            initYuFang("大智汇",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }
        else {
            // This length check is on the untrimmed text, so a code of only spaces passes and
            // initYuFang receives an empty trimmed code.
            if (khdmEt.getText().toString().length()>0){//代收放
                initYuFang("代收放",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
            }
            else {
                // A 代收放 order with no customer code is uploaded with no customer details.
                initUpData(null,1);
            }
        }
    }
}
