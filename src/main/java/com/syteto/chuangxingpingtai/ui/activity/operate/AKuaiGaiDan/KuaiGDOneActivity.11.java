package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ControlAddMonReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.ControlAddMonResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.OtherMonBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder.PackageActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BeiZhuOneActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.ShowTipPopViewOne;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class KuaiGDOneActivity extends BizActivity {

    private CustomerInfoDetailResp customerInfoDetailResp;
    private boolean isArriver = false;
    private String limitPrice;

    private PopupCityWindows cityWindows;

    Spinner skfsSp;

    TextView bzEt;

    EditText arrive_et;
    TextView dzsEt,dzqySp;
    TextView jydSp;
    TextView xianlu_tv;

    RadioGroup dyfhlRg,dyfhxzRg,dyhqRg,fkfsRg;

    EditText sjhEt,dwmcEt,fhrxmEt,fhdzEt;

    EditText gbfEt,qfEt,bxfEt,xfEt,bzfEt,shfEt,thfEt,dbjzEt,qtfEt,dsEt;
    RadioButton pjRb,qyRb,shRb,ztRb,rb_daishoufan,rb_konghuofan;

    ImageView iv_qita;

    LinearLayout ll_qita,fuKuan_ll;
    boolean Goneflag_qita = false;

    EditText shrEt,shdhEt;

    SignPayTypeResp mSignPayTypeResp;

    private EditOrderBean orderBean;

    private SignPayTypeSpAdapter payTypeSpAdapter;

    EditText fkhmEt;
    EditText fkzhEt;
    EditText fksjhEt;

    private ShowTipPopViewOne tipPopView;

    RadioButton yesRb,noRb,daofuRb;

    EditText khdmEt;

    /**
     * Default payment type until another one is chosen.
     */
    String mFklx = "代收放";
    /**
     * -1 means no choice yet; the Jyd indices below use the same convention.
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] JydArr = null;
    private String[] Jyd3Arr = null;
    private int Jyd3Type = -1;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();
    private List<SignPayTypeDetailResp> payTypeDetailRespList = new ArrayList<>();
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    private int JydType = -1;
    private int Jyd2Type = -1;


    /**
     * Each of the three boolean settings selects the yes or no button of its radio group.
     */
    private void initConfig(){
        /** 初始化配置信息 */
        if(configPre.getDyfhl()){
            dyfhlRg.check(R.id.dyfhl_yes_rb1);
        }else{
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }
        if(configPre.getDyfh_xz()){
            dyfhxzRg.check(R.id.dyfhxz_yes_rb1);
        }else{
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }
        if(configPre.getDyhq()){
            dyhqRg.check(R.id.dyhq_yes_rb1);
        }else{
            dyhqRg.check(R.id.dyhq_no_rb);
        }
    }

    /** 获取网络数据 */
    void getSkfsFromServer(){


        SignPayTypeReq reqData = getSignPayTypeReq();
        // The XML is built before subscribing, and request 14 runs inside flatMap.
        subscribeOnCreate(Observable.just(reqData.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(14, s);
                    }
                }), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取付款方式","");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp s) {

                Log.e("ExecWebRequest", "SignPayTypeResp:" + s);
                // The loading dialog is closed only here; on error the error dialog is shown
                // instead.
                dismissDialog();
                String flag  =  s.respHeader.getFlag();
                // Only flag "2" is treated as a result; any other flag shows the server's message
                // instead.
                if ("2".equals(flag)) {
                    mSignPayTypeResp = s;
                    setPayTypeInfo(mSignPayTypeResp);
                } else {
                    ToastTools.showToast(s.respHeader.getMessage());
                }
            }
        });

    }

    /** 初始化数据 */
    private void initData(){
        // Clears the fee fields and restores the default radio choices before the payment type
        // section is hidden.
        dbjzEt.setText("");
        shfEt.setText("");
        bxfEt.setText("");
        thfEt.setText("");
        bzfEt.setText("");
        qtfEt.setText("");
        qyRb.setChecked(true);
        daofuRb.setChecked(true);
        ztRb.setChecked(true);
        noRb.setChecked(true);
        pjRb.setChecked(true);
        xfEt.setText("");
        qfEt.setText("");
        hiddenPayTypeInfo();
    }



    /** 设置快件修改信息 */
    private void setSnDataInfo1(SnCustomerInfoDetailResp mSnCustomerInfoDetailResp){
        String tbjz;String ttz; String fkfs; String ysfs; String  sfsh; String bz;
        // A null argument leaves every field and the stored detail unchanged.
        if(mSnCustomerInfoDetailResp != null){
            this.mSnCustomerInfoDetailResp = mSnCustomerInfoDetailResp;
            tbjz = mSnCustomerInfoDetailResp.getTbjz();
            dbjzEt.setText(tbjz);
            ttz = mSnCustomerInfoDetailResp.getTtz();
            // Any value other than "是", including null, checks noRb.
            if("是".equals(ttz)){
                yesRb.setChecked(true);
            }else{
                noRb.setChecked(true);
            }
            fkfs = mSnCustomerInfoDetailResp.getFkfs();
            setfkfs(fkfs);
            ysfs = mSnCustomerInfoDetailResp.getYsfs();
            setYsfs(ysfs);
            sfsh = mSnCustomerInfoDetailResp.getSfsh();
            // sfsh must not be null here. Any value other than "送货" checks ztRb.
            if(sfsh.equals("送货")){
                shRb.setChecked(true);
            }else{
                ztRb.setChecked(true);
            }
            bz = mSnCustomerInfoDetailResp.getBz();
            bzEt.setText(bz);
        }
    }



    /** 初始paytypeinfo */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp){
        if(signPayTypeResp != null){
            // A null or empty list keeps whatever adapter the spinner already has.
            if(signPayTypeResp.getSignPayTypeDetailResps()!=null && signPayTypeResp.getSignPayTypeDetailResps().size()>0){
                payTypeDetailRespList = signPayTypeResp.getSignPayTypeDetailResps();
                payTypeSpAdapter = new SignPayTypeSpAdapter(payTypeDetailRespList);
                skfsSp.setAdapter(payTypeSpAdapter);
            }
        }
    }

    void qita(){
        // Goneflag_qita is true while the extra-fee section is open; each call flips it and
        // updates the arrow to match.
        if(Goneflag_qita){ //平常状态显示
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.GONE);
            iv_qita.setImageResource(R.mipmap.jiantou_right);
        }else{ //隐藏状态，取消隐藏
            Goneflag_qita = !Goneflag_qita;
            ll_qita.setVisibility(View.VISIBLE);
            iv_qita.setImageResource(R.mipmap.jiantou_down);
        }
    }


    @Override
    public void onDestroy(){
        super.onDestroy();
        // Drops this activity's RxBus subscriptions so no events reach it after it is destroyed.
        RxBus.getInstance().unSubscribe(this);
    }


    /** 备注 */
    void beizhu(){
        Intent intent = new Intent(this,BeiZhuOneActivity.class);
        String note = bzEt.getText().toString();
        // The placeholder text "备注" counts as an empty note, so it is not sent to the next screen
        // as real content.
        if(note.equals("备注")){
            note = "";
        }else{
            note = bzEt.getText().toString();
        }
        intent.putExtra("note",note);
        // The result comes back under request code 2222; the package screen uses 3333.
        startActivityForResult(intent,2222);
    }


    @Override
    public void onBackPressed() {
        // The "again" broadcast goes out after the default back handling has finished this
        // activity.
        super.onBackPressed();
        Intent mIntent = new Intent();
        mIntent.setAction("again");
        this.sendBroadcast(mIntent);
    }

    void backAction(){
        Intent intent = new Intent(this,KuaiGDActivity.class);
        // CLEAR_TOP brings an existing KuaiGDActivity back to the front and removes the screens
        // stacked above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }




    private void uploadFuKuanFangshi(){
        // The selections are stored as strings; -1 means nothing was picked.
        SpUtils.putString(this,"goodsnameone",String.valueOf(GoodsNameType));
        SpUtils.putString(this,"goodsnametwo",String.valueOf(GoodsName2Type));
        SpUtils.putString(this,"jydone",String.valueOf(JydType));
        SpUtils.putString(this,"jydtwo",String.valueOf(Jyd2Type));
        // Checked in order: 预付, then 大智汇, then any customer code, which is sent as 代收放. With none
        // of these, the upload runs without customer info.
        if(mFklx.equals("预付")){
            initYuFang("预付",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else if(mFklx.equals("大智汇")){
            initYuFang("大智汇",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else if(khdmEt.getText().toString().length()>0){
            initYuFang("代收放",false,khdmEt.getText().toString().trim(),1,customerInfoDetailResp);
        }else{
            initUpData(null,1);
        }
    }

    private void checkDaZhiHui(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        WisdomByProvinceReq wisdomreq = new WisdomByProvinceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String appVersion = AppUtils.getVersionName(this);
        // A missing version name is sent as an empty string rather than null; the user id below is
        // treated the same way.
        reqHeader.setVersion(appVersion == null?"":appVersion);
        String userId  = SpUtils.getString(this,"user_id");
        reqHeader.setUserID((userId != null)? userId: "");
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setCusNo(khdmEt.getText().toString());

        wisdomreq.setReqHeader(reqHeader);
        Log.d("wisdomreq",wisdomreq.getStringXml());
        webService.Execute(59, wisdomreq.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误","");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                String flag = wisdomByProvinceResp.respHeader.flag;
                // Any flag other than "2" is ignored without feedback, and customerInfoDetailResp
                // is replaced only when a detail is present.
                if(flag.equals("2")){
                    if(wisdomByProvinceResp.getCustomerInfoDetailResp() != null){
                        customerInfoDetailResp  = wisdomByProvinceResp.getCustomerInfoDetailResp();
                        upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());
                    }
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp infoDetailResp){
        String isWisdom = infoDetailResp.getIsWisdom();
        // Only "是" shows rb_konghuofan. Otherwise the option is hidden and rb_daishoufan is
        // checked instead, which also means isWisdom must not be null.
        if(isWisdom.equals("是")){
            rb_konghuofan.setVisibility(View.VISIBLE);
        }else{
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }



    private void editEnabled(){
        sjhEt.setEnabled(true);
        dwmcEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled(){
        sjhEt.setEnabled(false);
        dwmcEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    LinearLayout input_arriver_ll;


    void arriverAction(){
        // Hiding the arrival input also clears it, so no stale city stays behind.
        isArriver = !isArriver;
        if(isArriver){
            input_arriver_ll.setVisibility(View.VISIBLE);
        }else{
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }

    /** 模糊搜索 */
    private void searchArriver(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        final String city = arrive_et.getText().toString();
        StationInfoByEndCityReq reedata = new StationInfoByEndCityReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        String version = AppUtils.getVersionName(this);
        reqHeader.setVersion(version == null?"":version);
        String userid = SpUtils.getString(this,"user_id");
        reqHeader.setUserID(userid != null?userid:"");
        reqHeader.setEndCity(city);

        reedata.setReqHeader(reqHeader);
        Log.d("ssss++",reedata.getStringXml());
        webService.Execute(70, reedata.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(StationInfoByEndCityResp stationInfoByEndCityResp) {
                if(stationInfoByEndCityResp.respHeader.getFlag().equals("2")){
                    List<StationInfoByEndCityBean> list = new ArrayList<>();
                    if(stationInfoByEndCityResp.getEndCityDetailResps() != null &&
                            stationInfoByEndCityResp.getEndCityDetailResps().size() >0 ){
                        for(StationInfoByEndCityDetailResp endCityDetailResp:stationInfoByEndCityResp.getEndCityDetailResps()){
                            StationInfoByEndCityBean stationInfoByEndCityBean = new StationInfoByEndCityBean(
                                    endCityDetailResp.getCusStation(),endCityDetailResp.getCalCusStation(),
                                    endCityDetailResp.getStationSign(),endCityDetailResp.getUnderCom(),
                                    endCityDetailResp.getmProductionMon(),endCityDetailResp.getmInsuranceMon(),
                                    endCityDetailResp.getMiniPrice());
                            list.add(stationInfoByEndCityBean);
                        }
                    }
                    // The popup is shown only if the input can take focus.
                    if(arrive_et.requestFocus()){
                        showPopMenu(list);
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }
                }
            }
        });
    }

    private void showPopMenu(List<StationInfoByEndCityBean> list){
        WindowManager wm = this.getWindowManager();
        wm.getDefaultDisplay();
        int height = 300;
        int width = arrive_et.getWidth();
        // A new popup is built for every search result, so it always holds the latest list; the
        // height is fixed at 300 px and the width matches the input.
        cityWindows = new PopupCityWindows(this,width,height,list);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean info) {

                xianlu_tv.setText(info.getCalCusStation());
                jydSp.setText(info.getCusStation());
                dzsEt.setText(arrive_et.getText().toString());
                gbfEt.setText(info.getmProductionMon());
                bxfEt.setText(info.getmInsuranceMon());
                limitPrice = info.getMiniPrice();

                /** 设置代收 */
                dsEt.setEnabled(true);
                // The null check comes first because this text is absent for most stations; only
                // this exact phrase disables the collection field.
                if(info.getInfo1() != null && info.getInfo1().equals("不允许录入代收")){
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    // The tip only appears when the original waybill had a collection amount that
                    // is now cleared.
                    if(orderBean.getDshk() != null){
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收："+orderBean.getDshk()+"，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }

                // Runs last, after the station fields above are filled in from the chosen entry.
                pipeiDaoZhanQuYu(info.getCusStation());
            }
        });
    }

    /** 模糊搜索匹配信息 */
    private  void pipeiDaoZhanQuYu(String dzq){
        setStationAreaSpInfo(dzq,null);

        setGBFAndBXF(dzq,1);
        // Cleared first so areas from a previously chosen station do not pile up with the new
        // ones.
        threeList_jyd.clear();
        for(TransStationInfoDetailResp infodetailResp:transStationInfoDetailRespList){
            // JydType is read as a 1-based index into JydArr, so JydArr must be set and JydType at
            // least 1 before this runs; the default of -1 is not a valid position.
            if(JydArr[JydType-1].equals(infodetailResp.getCusStation())){ //用结束站匹配
                threeList_jyd.add(infodetailResp.getCusDest());
            }
        }
        // If nothing matches, Jyd3Arr and Jyd3Type keep their earlier values instead of being
        // reset.
        if(threeList_jyd.size() !=0){
            //区域列表
            Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
            // Like JydType, this is 1-based, so 1 selects the first area in Jyd3Arr.
            Jyd3Type = 1;
        }
    }




    void packageAction(){
        Intent intent = new Intent(this, PackageActivity.class);
        startActivityForResult(intent,3333);
    }



    /** 查询附加费用，填入其他费 */
    private void selectNoticeFangHuo(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        ControlAddMonReq reqData = new ControlAddMonReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        String version = AppUtils.getVersionName(this);
        reqHeader.setVersion(version == null?"":version);
        String userId = SpUtils.getString(this,"user_id");
        reqHeader.setUserID(userId!=null?userId:"");

        reqHeader.setSender(fhrxmEt.getText().toString());
        reqHeader.setSendPhone(sjhEt.getText().toString());
        reqHeader.setProvince(xianlu_tv.getText().toString());
        reqHeader.setConveyorCity(jydSp.getText().toString());
        reqHeader.setEndCity(dzsEt.getText().toString());
        reqHeader.setCDirAreaName(dzqySp.getText().toString());
        reqHeader.setReceivTel(shdhEt.getText().toString());
        reqHeader.setReceiver(shrEt.getText().toString());

        reqData.setReqHeader(reqHeader);
        Log.d("ControlAddMonReq",reqData.getStringXml());
        webService.Execute(417, reqData.getStringXml(), new Subscriber<ControlAddMonResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(ControlAddMonResp controlAddMonResp) {
                if(controlAddMonResp.getRespHeader().getFlag().equals("2")){
                    // The other-fee field is overwritten only when the server returns an amount.
                    if(controlAddMonResp.getRespHeader().getAddMon() != null){
                        qtfEt.setText(controlAddMonResp.getRespHeader().getAddMon());
                    }
                }
            }
        });
    }




    /** 付款方式输入 */
    void fukuanInput(){
        // Exactly one of the manual payment panel and the payment radio group is visible at a
        // time.
        if(fuKuan_ll.getVisibility() == View.GONE){
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }else{
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        }
    }


    /** 查看是否有其他费字段信息 */
    private void shouOtherMon(){
        // Returns null when nothing has been saved; an empty list is skipped in the same way.
        List<OtherMonBean> otherMonBeanList = (List<OtherMonBean>)ObjectSaveUtils.getObject(this,"other_mon_name");
        if(otherMonBeanList != null){
            if(otherMonBeanList.size() == 0){
            }else{
                dealOtherMonData(otherMonBeanList);
            }
        }
    }




}
