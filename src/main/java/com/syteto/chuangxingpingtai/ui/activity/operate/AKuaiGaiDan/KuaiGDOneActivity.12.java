package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.GetWeixinParameterReq;
import com.syteto.chuangxingpingtai.network.request.entity.PayApplyOrderBarCodeHeader;
import com.syteto.chuangxingpingtai.network.request.entity.PayApplyOrderBarCodeReq;
import com.syteto.chuangxingpingtai.network.request.entity.PayApplyResultReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReceiverAreaInfo8MonReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp1;
import com.syteto.chuangxingpingtai.network.response.PayApplyOrderBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.PayApplyResultResp;
import com.syteto.chuangxingpingtai.network.response.ReceiverAreaInfo8MonResp;
import com.syteto.chuangxingpingtai.network.response.ReceiverAreaInfo8MonResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.OtherMonBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.ui.view.WXPayQRCodePopView;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import rx.Subscriber;

public class KuaiGDOneActivity extends BizActivity {

    private EditOrderBean orderBean;

    EditText shrEt;
    EditText shfEt;
    EditText bxfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText qtf_et1;
    EditText byf_et1;
    EditText byf_et2;
    TextView dzsEt;      //目的地
    EditText shdhEt;
    EditText dbjzEt;//保价价值
    TextView xianlu_tv;
    TextView jydSp;
    TextView dzqySp;

    private GetWeixinParameterResp1 parameterResp1;
    TextView zzfTitle_tv;
    TextView qtfTitle_tv;
    TextView byfTitle_tv1;
    TextView byfTitle_tv2;
    EditText yfEt;
    EditText thfEt;
    EditText gbfEt;
    EditText dsEt;
    Button fuKuanBtn;
    private WXPayQRCodePopView wxPayQrCodePopView; //微信支付弹窗

    LinearLayout zzf_ll;
    LinearLayout qtf_ll;
    LinearLayout byf_ll1;
    LinearLayout byf_ll2;
    /********************* 微信支付 ***********************/

    private Timer wxResultTimer; //查询定时器
    private String wxPayUrl = "";//微信支付URL
    private int wxCount = 1; //微信第几次查询
    private int wxSuccessCount = 1; //微信支付成功记录次数
    private static int wxSec = 5; //微信查询间隔秒数
    private int wxCountEnd = 34; //微信查询结束条件
    private String limitPrice; //最低限价
    private boolean wxPayIsSuccess = false; //微信是否支付成功

    private void dealOtherMonData(List<OtherMonBean> list){

        OtherMonBean bean = list.get(0);
        if(bean.getShow().equals("显示")){
            fuKuanBtn.setVisibility(View.VISIBLE);
        }else {
            fuKuanBtn.setVisibility(View.GONE);
        }
        if(list.size() == 1){
            OtherMonBean oneResp = list.get(0);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());
        }else if(list.size() == 2){
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

        }else if(list.size() == 3){
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());
        }else if(list.size() == 4){
            OtherMonBean oneResp = list.get(0);
            OtherMonBean twoResp = list.get(1);
            OtherMonBean threeResp = list.get(2);
            OtherMonBean fourResp = list.get(3);
            zzf_ll.setVisibility(View.VISIBLE);
            zzfTitle_tv.setText(oneResp.getMonName());

            qtf_ll.setVisibility(View.VISIBLE);
            qtfTitle_tv.setText(twoResp.getMonName());

            byf_ll1.setVisibility(View.VISIBLE);
            byfTitle_tv1.setText(threeResp.getMonName());

            byf_ll2.setVisibility(View.VISIBLE);
            byfTitle_tv2.setText(fourResp.getMonName());
        }

    }


    /**
     * 微信支付
     */
    private void obtainWXPayParm(){
        //已是微信在线支付时不再发起
        if(orderBean.getPayInfo() != null && orderBean.getPayInfo().equals("微信在线支付")){
            return;
        }
        float yunfei = 0f;
        if(yfEt.getText().toString().length() <= 0 || yfEt.getText().toString().equals(".")){
            yunfei = 0f;
        } else {
            yunfei = Float.parseFloat(yfEt.getText().toString());
        }
        if(yunfei == 0){
            ToastTools.showToast("请输入运费金额且不能为零");
            return;
        }

        if(limitPrice.equals("")){
            limitPrice = "0.0";
        }
        float limitP = Float.parseFloat(limitPrice);
        float yunFeiPrice = yunfei;
        if(yunFeiPrice < limitP ){
            ToastTools.showToast("运费低于"+limitP+"元，不能录单");
            return;
        }

        GetWeixinParameterReq req = new GetWeixinParameterReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id") == null
                ? "" : SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
        req.setReqHeader(header);
        Log.d("GetWeixinParameterReq", req.getStringXml());
        webService.Execute(418, req.getStringXml(), new Subscriber<GetWeixinParameterResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(GetWeixinParameterResp resp) {
                if(resp.getRespHeader().getFlag().equals("2")){
                    if(resp.getParameterResp1() != null){
                        parameterResp1 = resp.getParameterResp1();
                        obtainWXPayBarCodeUrl();
                    }
                }

            }
        });
    }

    //获取微信支付的参数
    private void obtainWXPayBarCodeUrl() {
        //因为运单费用单位是元 微信支付的单位是分所以乘以100
        String paymon = calculatePayFee();
        float payMon = 0;
        if(paymon.length()>0){
            payMon = Float.parseFloat(paymon);
        }
        int payMon2 = (int)(payMon*100);
        PayApplyOrderBarCodeReq req = new PayApplyOrderBarCodeReq();
        PayApplyOrderBarCodeHeader header = new PayApplyOrderBarCodeHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id") == null
                ? "" : SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
        header.setAppid(parameterResp1.getCS1());
        header.setBody("现付运单收款");
        header.setKey(parameterResp1.getCS2());
        header.setMch_id(parameterResp1.getCS3());
        header.setOut_trade_no(orderBean.getOrderNo());
        header.setTotal_fee(payMon2+"");
        req.setReqHeader(header);
        Log.d("OrderBarCodeReq", req.getStringXml());
        webService.Execute(419, req.getStringXml(), new Subscriber<PayApplyOrderBarCodeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(PayApplyOrderBarCodeResp resp) {
                if(resp.getRespHeader().getFlag().equals("2")){
                    wxPayUrl = resp.getRespHeader().getCode_url();
                    showWXPayBarCode();
                }else if(resp.getRespHeader().getFlag().equals("10")) {
                    wxPayUrl = "";
                    showWXPayBarCode();
                    wxPayIsSuccess = true;
                }else{
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    //显示微信支付二维码
    private void showWXPayBarCode() {
        String paymon = calculatePayFee();
        if(wxPayUrl.equals("OK")){
            uploadData();
            return;
        }
        wxPayQrCodePopView.show();
        wxPayQrCodePopView.obtainTitleAndInfo("微信在线支付", wxPayUrl, paymon);

        wxOtainPayResult();
    }

    //微信获取支付状态
    private void wxOtainPayResult(){

        wxResultTimer = new Timer();
        wxResultTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                System.out.println("Time's up!");
                Message message = new Message();
                message.what = 0;
                wxResultHandler.sendMessage(message);
            }
        }, 10000l, wxSec*1000);
    }

    private Handler wxResultHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    wxQueryPayResultService(1);
                    break;
            }
        }
    };

    /**
     *  微信查询支付结果
     * @param type 1 多次查询  2 单次查询
     */
    private void wxQueryPayResultService(final int type){

        PayApplyResultReq req = new PayApplyResultReq();
        PayApplyOrderBarCodeHeader header = new PayApplyOrderBarCodeHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id") == null ? ""
                : SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
        header.setAppid(parameterResp1.getCS1());
        header.setBody("现付运单收款");
        header.setKey(parameterResp1.getCS2());
        header.setMch_id(parameterResp1.getCS3());
        header.setOut_trade_no(orderBean.getOrderNo());

        req.setReqHeader(header);
        Log.d("umsPay", req.getStringXml());
        webService.Execute(420, req.getStringXml(), new Subscriber<PayApplyResultResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PayApplyResultResp resp) {

                if(type == 1){
                    wxCount++;
                    if(resp.respHeader.getFlag().equals("2")){

                        wxResultTimer.cancel();

                        if(wxSuccessCount == 1){
                            wxPayResultSuccess();
                        }
                        wxSuccessCount++;

                    }else{
                        if(wxCount == wxCountEnd){
                            wxResultTimer.cancel();
                            wxPayResultError(type);
                        }
                    }
                }else if(type == 2){

                    wxResultTimer.cancel();
                    if(resp.respHeader.getFlag().equals("2")){

                        wxPayResultSuccess();

                    }else{

                        wxPayResultError(type);

                    }

                }

            }
        });

    }

    private void wxPayResultSuccess() {
        wxPayIsSuccess = true;
        ToastTools.showToast("支付成功", 3);
        wxPayQrCodePopView.dismiss();
        uploadData();
        if(wxResultTimer != null){
            wxResultTimer.cancel();
        }
    }

    private void wxPayResultError(int type) {
        wxPayIsSuccess = false;
        if(type == 1){

            ToastTools.showToast("支付失败无法开票!");

        }else if(type == 2){

            ToastTools.showToast("未获取到支付结果!");

        }else if(type == 3){

            ToastTools.showToast("支付失败无法开票!");

            wxPayQrCodePopView.dismiss();
        }
        if(wxResultTimer != null){
            wxResultTimer.cancel();
        }

    }

    //==============================================================================================

    private String calculatePayFee() {
        Float sumMoney = new Float(0);
        Float yunfei = new Float(0);
        Float tuihuofei = new Float(0);
        Float shifei = new Float(0);
        Float baozhuangfei = new Float(0);

        Float qitafei = new Float(0);
        Float bingkuangfei = new Float(0);
        Float banxianfei = new Float(0);
        Float other1 = new Float(0);

        Float other2 = new Float(0);
        Float other3 = new Float(0);

        if (yfEt.getText().toString().length() == 0 || yfEt.getText().toString().equals(".")) {
            yunfei = Float.parseFloat("0.0");
        } else {
            yunfei = Float.parseFloat(yfEt.getText().toString());
        }
        if (thfEt.getText().toString().length() == 0) {
            tuihuofei = Float.parseFloat("0.0");
        } else {
            tuihuofei = Float.parseFloat(thfEt.getText().toString());
        }

        if (shfEt.getText().toString().length() == 0) {
            shifei = Float.parseFloat("0.0");
        } else {
            shifei = Float.parseFloat(shfEt.getText().toString());
        }

        if (bzfEt.getText().toString().length() == 0) {
            baozhuangfei = Float.parseFloat("0.0");
        } else {
            baozhuangfei = Float.parseFloat(bzfEt.getText().toString());
        }

        if (qtfEt.getText().toString().length() == 0) {
            qitafei = Float.parseFloat("0.0");
        } else {
            qitafei = Float.parseFloat(qtfEt.getText().toString());
        }

        if (gbfEt.getText().toString().length() == 0) {
            bingkuangfei = Float.parseFloat("0.0");
        } else {
            bingkuangfei = Float.parseFloat(gbfEt.getText().toString());
        }

        if (bxfEt.getText().toString().length() == 0) {
            banxianfei = Float.parseFloat("0.0");
        } else {
            banxianfei = Float.parseFloat(bxfEt.getText().toString());
        }

        if (qtf_et1.getText().toString().length() == 0) {
            other1 = Float.parseFloat("0.0");
        } else {
            other1 = Float.parseFloat(qtf_et1.getText().toString());
        }

        if (byf_et1.getText().toString().length() == 0) {
            other2 = Float.parseFloat("0.0");
        } else {
            other2 = Float.parseFloat(byf_et1.getText().toString());
        }

        if (byf_et2.getText().toString().length() == 0) {
            other3 = Float.parseFloat("0.0");
        } else {
            other3 = Float.parseFloat(byf_et2.getText().toString());
        }

        sumMoney = yunfei + tuihuofei + shifei + baozhuangfei + qitafei + bingkuangfei + banxianfei + other1 + other2+ other3;

        String money = sumMoney + "";

        return money;
    }

    /**
     * 根据收货信息查询保费、代收货款及保险费信息
     */
    private void obtainAreaInfo8(){

        if(!CheckNetUtil.checkNet(KuaiGDOneActivity.this)){
            return;
        }

        String shdh = shdhEt.getText().toString(), shr = shrEt.getText().toString(),
                line = xianlu_tv.getText().toString(),
                jyd = jydSp.getText().toString(), dz = dzsEt.getText().toString(), dzqy = dzqySp.getText().toString();
        String yf = yfEt.getText().toString().length() == 0 ? "0" : yfEt.getText().toString();
        String tbjz = dbjzEt.getText().toString().length() == 0 ? "0" : dbjzEt.getText().toString();
        ReceiverAreaInfo8MonReq req = new ReceiverAreaInfo8MonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id") == null
                ? "" : SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
        header.setBanner("Air开单");
        header.setReceivTel(shdh);
        header.setReceiver(shr);
        header.setProvince(line);
        header.setConveyorDir(jyd);
        header.setEndCity(dz);
        header.setCDirAreaName(dzqy);
        header.setTranshipmentMon(yf);
        header.setInsuranceMon(tbjz);
        req.setReqHeader(header);
        Log.d("AreaInfo8MonReq", req.getStringXml());
        webService.Execute(414, req.getStringXml(), new Subscriber<ReceiverAreaInfo8MonResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ReceiverAreaInfo8MonResp resp) {
                if(resp.getRespHeader().getFlag().equals("2")) {
                    if(resp.getInfo8MonResp1()!=null){
                        dealAreaInfo8Data(resp.getInfo8MonResp1());
                    }
                }
            }
        });
    }

    private void dealAreaInfo8Data(ReceiverAreaInfo8MonResp1 item){

        byf_et1.setText(item.getInfo8Mon()); //保费信息返回展示给用户

        //是否收取代收货款
        if(item.getIsCollect().equals("否")){
            dsEt.setEnabled(false);
            dsEt.setText("");
        }else{
            dsEt.setEnabled(true);
        }

        //是否是可编辑的保险费
        if(item.getInfo1() != null){
            bxfEt.setText(item.getInfo1());
            if(item.getInfo2() != null && item.getInfo2().equals("保险费不允许修改")){
                bxfEt.setEnabled(false);
            }else{
                bxfEt.setEnabled(true);
            }
        }

    }

}
