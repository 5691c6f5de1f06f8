package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsCusCode;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class KDGDOneActivity extends BizActivity {

    EditText xianlu_et;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText khdmEt;
    EditText fhdwEt;
    EditText shrEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText jsEt;
    TextView dzsEt;//中转 目的站
    Spinner cygsSp;
    TextView jydSp;//交运点
    TextView dzqySp;//地址区域
    EditText xxdzEt;//详细地址
    EditText hdEt;
    TableLayout goods_tl;
    TextView lingdong_tv;


    private String[] mStationAreaArr;
    StationInfoResp mTempStationInfoResp;//临时的站点信息

    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    StationSpinnerAdapter mStationSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;

    //记录回车跳转时
    String tempkhdmEt="";
    String tempshdhEt="";
    String tempfhdhEt="";
    String tempfhdwEt="";
    String tempshdwEt="";
    String tempfhrxmEt="";
    String tempshrEt="";

    SignPayTypeResp mSignPayTypeResp;

    int queryType=0;
    boolean hasJyd=false;//交运点
    boolean hasDzqy=false;//地址区域
    String tempDzqy="";


    private List<String> canUser_jyd=new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR=new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH=new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR=new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH=new ArrayList<>();

    private int searchCount=50;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp=null;
    StationAreaInfoResp mTempStationAreaInfoResp=null;//临时的地址区域信息

    /**
     * Shows the delivery area for a station. Only entries of mTempStationAreaInfoResp whose
     * station equals the given one are used, and mStationAreaArr is rebuilt from their
     * sub-stations only when at least one entry matches.
     */
    private void setStationAreaSpInfo(String station) {
        //update the delivery area shown for the given station.

        hasJyd=false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (item.getStation().equals(station)) {
                    tempList.add(item);
                }
            }
        }

        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : tempList) {
                dzqyList.add(stationAreaInfoDetailResp.getSubStation());
            }
            mStationAreaArr = (String[]) dzqyList.toArray(new String[dzqyList.size()]);
            // The first matching sub-station is the fallback, used only when the selected customer
            // has no area of its own.
            String dzqy = mStationAreaArr[0];
            if (mSnCustomerInfoDetailResp != null&&mSnCustomerInfoDetailResp.getCusArea()!=null&&!mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
            } else {
                dzqySp.setText(dzqy);
            }

        }

        // A pending area from an earlier customer selection wins over both values above, but only
        // once: the flag is cleared afterwards even if the adapter is null.
        if(hasDzqy){
            if(mStationAreaSpAdapter!=null){
                dzqySp.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy=false;
        }
    }

    /**
     * Runs three requests in sequence: stations (6), sign/pay types (14), then address areas (7).
     * Each step stores the previous response before starting the next, so mTempStationInfoResp and
     * mSignPayTypeResp are set before onNext runs.
     */
    private void getStationInfoFromServer() {

        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id"):"");
        header.setType("登陆");

        req.setReqHeader(header);
        subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap((new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        //业务号	站点数据
                        return ExecWebRequest(6, s);
                    }
                }))
                .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                        mTempStationInfoResp = stationInfoResp;
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                    }
                })
                .flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<?> call(Object o) {
                        // This cast relies on the previous step always emitting the request 14
                        // response.
                        mSignPayTypeResp = (SignPayTypeResp) o;
                        //业务号	地址区域

                        return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                    }
                })

                , new Subscriber<StationAreaInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在下载站点数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("下载站点数据失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(StationAreaInfoResp resp) {

                        Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                        dismissDialog();
                        // Only the flag of the last (area) response is checked. The spinner and
                        // initJingYouDi are filled only on "2".
                        if ("2".equals(resp.respHeader.getFlag())) {
                            mTempStationAreaInfoResp=resp;
                            setStationSpinnerInfo();
                            initJingYouDi();
                        } else if ("4".equals(resp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(resp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("Welcome!");
                        }

                    }
                });
    }

    private void setStationSpinnerInfo() {
        // Adapters are built only when at least one station came back. Otherwise cygsSp keeps its
        // old adapter and mStationSpAdapter stays as it was.
        if(mTempStationInfoResp!=null&&mTempStationInfoResp.getStationInfoDetailList().size()>0){
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }

    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        // Uses its own header class, and attributeInit is not called here, unlike the ReqHeader
        // built for requests 6 and 4.
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id"):"");
        header.setType("登陆");
        stationAreaInfoReq.setReqHeader(header);
        return stationAreaInfoReq;
    }



    /**
     * Local lookup only. It matches ProvierName exactly, so a partial name returns an empty list.
     */
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }



    //查询用户信息（查出发货人信息、收货人信息）
    //用户信息查询
    private void getInfoFromServer(final String queryStr) {
          CustomerInfoReq request = new CustomerInfoReq();
          ReqHeader param = new ReqHeader();
          param.attributeInit();
          param.setUserName(configPre.getUserName());
          param.setPassword(configPre.getPassword());
          if(queryType==0){
              param.setType("发货人");
              param.setCusNo(queryStr);
          }else if(queryType==1){
              param.setType("收货人");
              param.setCusTel(queryStr);
          } else if(queryType==3){
              param.setType("发货人");
              param.setCusName(queryStr);
          }
          else if(queryType==4){
              param.setType("收货人");
              param.setCusName(queryStr);
          }else if(queryType==5){
              param.setType("发货人");
              param.setCusCom(queryStr);
          }else if(queryType==6){
              param.setType("收货人");
              param.setCusCom(queryStr);
          } else{
              param.setType("发货人");//默认查的为发货人
              param.setCusTel(queryStr);
          }

          request.setReqHeader(param);

        subscribeOnCreate(Observable.just(request.getStringXml())
                .flatMap((new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        //业务号	用户信息查询
                        return ExecWebRequest(4, s);
                    }
                }))

                , new Subscriber<CustomerInfoResp>() {

                    @Override
                    public void onStart() {

                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);

                        // Only flag "2" fills the caches. Any other flag is shown to the user as
                        // its raw value.
                        if("2".equals(resp.respHeader.getFlag())){
                            List<CustomerInfoDetailResp> list=new ArrayList<>();
                            if(resp.getCustomerInfoDetailList()!=null){
                                // When the response list is null, an empty list is used so the
                                // cache and showData never get null.
                                list=resp.getCustomerInfoDetailList();
                            }
                            // At most one cache keeps results. Types 0, 5 and 6 leave all four
                            // caches untouched.
                            if(queryType==1){//收货人电话
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH=list;
                            }else if(queryType==2){//发货人电话
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH=list;
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            }else if(queryType==3){//发货人
                                searchCustomerRespListFHR=list;
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            }else if(queryType==4){//收货人
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR=list;
                                searchCustomerRespListSHDH.clear();
                            }
                            showData(0,list,queryStr);
                        }else{
                            ToastTools.showToast(resp.getRespHeader().getFlag());
                        }
                    }
                });
    }
    /**
     * With localOrNet 0, an empty or null result shows nothing. Any other value opens the popup
     * even when empty.
     */
    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey){
        if(localOrNet==0){
            if(resps==null||resps.size()==0) return;
        }
        popupWindowsCusCode.reloadData(resps,queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);
    }

    /**
     * Anchor mapping differs from showData: types 5 and 6 fall into the else branch and anchor at
     * sjhEt.
     */
    private void showPopDataView(List<CustomerInfoDetailResp> resps,String searchkey){

        //主要是这里重新加载了
        popupWindows.cacheLoad(searchkey,queryType,resps);
        if(queryType==0){
            popupWindows.showPopupWindow(khdmEt);
        }else if(queryType==1){
            popupWindows.showPopupWindow(shdhEt);
        }else if(queryType==3){
            popupWindows.showPopupWindow(fhrxmEt);
        }
        else if(queryType==4){
            popupWindows.showPopupWindow(shrEt);
        }else{
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    //queryType:判断查询 发货人类型
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey){

        if(localOrNet==0){
            if(resps==null||resps.size()==0) return;
        }

        popupWindows.reloadData(resps,queryType,searchkey);
        if(queryType==0){
            popupWindows.showPopupWindow(khdmEt);
        }else if(queryType==1){
            popupWindows.showPopupWindow(shdhEt);
            // The cached list is used only when more than 6 digits are typed and the cache holds 1
            // to 49 entries (searchCount is 50). With 50 or more entries the server list stays on
            // screen.
            if(shdhEt.getText().length()>6&&(searchCustomerRespListSHDH.size()<searchCount)&&searchCustomerRespListSHDH.size()>0){
                showPopDataView(searchCustomerRespListSHDH,shdhEt.getText().toString());
            }
        }else if(queryType==3){
            popupWindows.showPopupWindow(fhrxmEt);
        }
        else if(queryType==4){
            popupWindows.showPopupWindow(shrEt);
        }else if(queryType==5){
            popupWindows.showPopupWindow(fhdwEt);
        }else if(queryType==6){
            popupWindows.showPopupWindow(shdwEt);
        }else{
            popupWindows.showPopupWindow(sjhEt);
            if(sjhEt.getText().length()>6&&(searchCustomerRespListFHDH.size()<searchCount)&&searchCustomerRespListFHDH.size()>0){
                showPopDataView(searchCustomerRespListFHDH,sjhEt.getText().toString());
            }
        }

    }

    /**
     * A second back press within 2000 ms closes the screen. Otherwise the toast is shown and the
     * timer restarts.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(KDGDOneActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {

            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back event, both down and up, is consumed, so the default back handling never
        // runs. Only the first ACTION_DOWN counts, so holding the key does not trigger exit
        // through repeats.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Stores the chosen value for the field that was searched, fills the sender or receiver block,
     * and moves focus to the next input.
     */
    private void setKhdmData(final CustomerInfoDetailResp resp) {

        if(queryType==0){
            tempkhdmEt=resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
        else if(queryType==1){
            tempshdhEt=resp.getCusTel();
            setSHRinfo(resp);
            if(goods_tl.getChildCount()>0){
                for(int i=0;i<goods_tl.getChildCount();i++){
                    // Every row of goods_tl is cast to GoodTabRow, so only such rows may be added
                    // to it. Focus goes to the js_et of the first row only.
                    GoodTabRow goodTabRow= (GoodTabRow) goods_tl.getChildAt(i);
                    EditText hm_et=(EditText) goodTabRow.findViewById(R.id.js_et);
                    if(i==0){
                        hm_et.requestFocus();
                    }
                }
            }else{
                hdEt.requestFocus();
            }

        } else if(queryType==3){
            tempfhrxmEt=resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
        else if(queryType==4){
            tempshrEt=resp.getCusName();
            setSHRinfo(resp);
            xianlu_et.requestFocus();
        }else if(queryType==5){
            // For company searches, focus moves before the fields are filled, unlike the other
            // branches.
            shdhEt.requestFocus();
            tempfhdwEt=resp.getCusCom();
            setFHRinfo(resp);
        }else if(queryType==6){
            xianlu_et.requestFocus();
            tempshdwEt=resp.getCusCom();
            setSHRinfo(resp);
        }else{
            tempfhdhEt=resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }


    }

    /**
     * Parts of the receiver's region. They are joined with spaces for lingdong_tv.
     */
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    private void setSHRinfo(final CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        if (resp.cusStation != null && !resp.cusStation.equals("")) {
            // The station is applied only if the station adapter exists and the station is in
            // canUser_jyd. Otherwise jydSp keeps its old text.
            if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                jydSp.setText(resp.getCusStation());
                String cusStation = resp.getCusStation();
                setStationAreaSpInfo(cusStation);

            }
            // Set after setStationAreaSpInfo, which clears it, so it stays true after this call.
            hasJyd = true;
            if (resp.cusArea != null && !resp.cusArea.equals("")) {
                // Set after setStationAreaSpInfo has already run, so tempDzqy takes effect on the
                // next call of that method.
                hasDzqy = true;
                tempDzqy = resp.cusArea;
                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(resp.cusArea);
                }

            }

            if (resp.underCom != null && !resp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
                }

            }
        }

        // A null destination is shown as "无中转".
        dzsEt.setText(resp.getCusDest() == null ? "无中转" : resp.getCusDest());//目的站
        // This overwrites any area set above, including the value chosen in setStationAreaSpInfo,
        // with the customer's own area.
        dzqySp.setText(resp.getCusArea());//地址区域
        xxdzEt.setText(resp.getCusAdd());

        selectPro = resp.getCusStation();
        selectCity = resp.getCusDest();
        selectArea = resp.getCusArea();
        // Java string concatenation turns null parts into the text "null". For example, station
        // "A", destination null and area "B" give "A null B".
        String address = selectPro + " " + selectCity + " " + selectArea;
        lingdong_tv.setText(address);
        // Address parsing runs only when the detailed address contains "市".
        if(resp.getCusAdd()!=null&&resp.getCusAdd().contains("市")){
            jieXiAction();
        }
        obtainLoginstic();

    }

}
