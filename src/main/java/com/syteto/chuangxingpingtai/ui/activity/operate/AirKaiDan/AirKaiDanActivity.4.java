package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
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

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    Spinner cygsSp;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    TableLayout goods_tl;
    EditText hdEt;
    EditText jsEt;
    EditText khdmEt;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    SignPayTypeResp mSignPayTypeResp;
    EditText project_et;
    EditText shdhEt;
    EditText shdwEt;
    EditText sjhEt;
    EditText srCaridEt;
    EditText xxdzEt;
    boolean isIdCard = false;

    /** 所以经由地集合 */
    private List<String> canUser_jyd = new ArrayList<String>();
    //经由地、目的地、电子签约等
    TextView jydSp;
    TextView dzqySp;
    EditText shrEt;
    //fhdwEt 发货单位
    EditText fhdwEt;



    /** 电子签约 */
    private String[] mStationAreaArr;
    /** 当前经由地下的模板电子签约数据spinner */
    StationAreaSpAdapter mStationAreaSpAdapter;
    /** 站点适配器 */
    StationSpinnerAdapter mStationSpAdapter;

    /** 查询到站点信息 缓存 */
    StationInfoResp mTempStationInfoResp;


    //是否显示经由地，电子签约数据
    boolean hasJyd = false;
    boolean hasDzqy = false;
    //暂存电子签约数据
    String tempDzqy = "";

    //电子签约返回的数据
    StationAreaInfoResp mTempStationAreaInfoResp = null;

    /** 从服务器获取站点信息 */
    private void getStationInfoFromServer() {
        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(AirKaiDanActivity.this, "user_id") == null ? "" : SpUtils.getString(AirKaiDanActivity.this, "user_id"));
        header.setType("登陆");

        req.setReqHeader(header);
        Log.d("StationInfoReq", req.getStringXml());
        // Three requests run in a fixed order (6, then 14, then 7), each starting only after the
        // previous one emits. The subscriber sees only the last response, so the earlier results
        // are kept in fields as the chain goes. If any step fails, the chain skips onNext and goes
        // to onError.
        subscribeOnCreate(Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(6, s);
                            }
                        })
                        .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                            @Override
                            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                                // Cached here because onNext only receives the station area
                                // response; setStationSpinnerInfo reads this field later. It is
                                // set before request 14 starts, so it keeps its value even if a
                                // later step fails.
                                mTempStationInfoResp = stationInfoResp;
                                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                            }
                        })
                        .flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                // Unchecked cast. If request 14 emits another type, the
                                // ClassCastException thrown inside flatMap reaches onError.
                                mSignPayTypeResp = (SignPayTypeResp) o;
                                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                            }
                        }),
                new Subscriber<StationAreaInfoResp>() {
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
                        // The loading dialog closes on every onNext, whatever the flag. On
                        // failure, onError shows an error dialog instead.
                        dismissDialog();
                        // Only flag "2" stores the area data and fills the spinners. Every other
                        // flag leaves the station fields and adapters unchanged.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            mTempStationAreaInfoResp = resp;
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

    /** 给站点赋值 */
    private void setStationSpinnerInfo() {
        // With a null or empty station list, both adapters keep their previous values, possibly
        // null. setSHRinfo then skips the station step while mStationSpAdapter is null.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    /** 获得经由地集合数据请求体 */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header1 = new StationAreaInfoReqHeader();

        header1.setUserName(configPre.getUserName());
        header1.setPassword(configPre.getPassword());
        header1.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header1.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header1.setUserID(SpUtils.getString(AirKaiDanActivity.this, "user_id") == null ? "" : SpUtils.getString(AirKaiDanActivity.this, "user_id"));
        header1.setType("登陆");

        stationAreaInfoReq.setReqHeader(header1);

        return stationAreaInfoReq;
    }

    /**
     * Fills the sub-station text for one station. The first matching sub-station is the default,
     * and a non-empty area from mSnCustomerInfoDetailResp overrides it. hasDzqy works as a
     * one-shot flag: this call reads it and then clears it.
     */
    private void setStationAreaSpInfo(String item) {
        hasJyd = false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp i : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                // Exact, case-sensitive match on the station name.
                if (i.getStation().equals(item)) {
                    tempList.add(i);
                }
            }

        }

        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp detailResp : tempList
            ) {
                dzqyList.add(detailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);

            // Index 0 exists here because this branch runs only when tempList is non-empty.
            String dzqy = mStationAreaArr[0];
            if(mSnCustomerInfoDetailResp!=null&& mSnCustomerInfoDetailResp.getCusArea()!=null&&!mSnCustomerInfoDetailResp.getCusArea().equals(""))
            {
                dzqySp.setText( mSnCustomerInfoDetailResp.getCusArea());
            }
            else {
                dzqySp.setText(dzqy);
            }
        }
        if (hasDzqy) {
            if (mStationAreaSpAdapter != null) {

                dzqySp.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }


    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempshdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    int queryType = 0;
    /**
     * Exclusive upper bound on the cache size that is loaded into the popup in showData.
     */
    private int searchCount = 50;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    /**
     * Exact match on ProvierName. No match gives an empty list.
     */
    protected List<CustomerCodeEntity> queryKHDM(String addressAndName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(
                CustomerCodeEntityDao.Properties.ProvierName.eq(addressAndName)
        );
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }




    /**
     * queryType chooses the header type and the field that carries the input. 0 sends the sender
     * number, 1 the receiver phone, 3 and 4 the name, 5 and 6 the company. Any other value, 2
     * included, sends the sender phone.
     */
    private void getInfoFromServer(final String input) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(input);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(input);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(input);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(input);
        } else if (queryType == 5) {
            param.setType("发货人");
            param.setCusCom(input);
        } else if (queryType == 6) {
            param.setType("收货人");
            param.setCusCom(input);
        }
        else{
            param.setType("发货人");
            param.setCusTel(input);
        }
        request.setReqHeader(param);
        Log.d("reqiestt", request.getStringXml());
        subscribeOnCreate(Observable.just(request.getStringXml())
                        .flatMap(new Func1<String, Observable<?>>() {
                            @Override
                            public Observable<?> call(String s) {
                                return ExecWebRequest(4, s);
                            }
                        }),
                new Subscriber<CustomerInfoResp>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("查询失败，请重试");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);
                        if ("2".equals(resp.respHeader.getFlag())) {
                            // A null detail list becomes an empty list, so showData returns
                            // without a popup.
                            List<CustomerInfoDetailResp> list = new ArrayList<>();
                            if (resp.getCustomerInfoDetailList() != null) {
                                list = resp.getCustomerInfoDetailList();

                            }
                            // Only types 1 to 4 touch the caches. The matching list becomes the
                            // response list object itself, and the others are cleared. Types 0, 5
                            // and 6 leave all four caches unchanged. Because the response list is
                            // stored by reference, a later clear() on that cache empties the same
                            // object.
                            if (queryType == 1) {
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH = list;
                            } else if (queryType == 2) {
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH = list;
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            } else if (queryType == 3) {
                                searchCustomerRespListFHR = list;
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            } else if (queryType == 4) {
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR = list;
                                searchCustomerRespListSHDH.clear();
                            }
                            // Flag 0 means an empty result shows no popup.
                            showData(0, list, input);
                        } else {
                            ToastTools.showToast(resp.getRespHeader().getFlag());
                        }

                    }
                });

    }

    PopupWindowsCusCode popupWindowsCusCode;

    private void CusCodeshowData(int flag, List<CustomerCodeEntity> list, String input) {
        // The popup is skipped only for flag 0 with a null or empty list. Any other flag shows it
        // even when empty.
        if (flag == 0 && (list == null || list.size() == 0)) {
            return;
        }
        popupWindowsCusCode.reloadData(list, queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);
    }


    PopupWindows popupWindows;

    /**
     * Types 5 and 6 fall into the last branch here and anchor on sjhEt, unlike in showData.
     */
    private void showPopDataView(List<CustomerInfoDetailResp> list, String input) {

        popupWindows.cacheLoad(input, queryType, list);
        if (queryType == 0) {

            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {

            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    private void showData(int flag, List<CustomerInfoDetailResp> list, String input) {
        if (flag == 0 && (list == null || list.size() == 0)) {
            return;
        }
        popupWindows.reloadData(list, queryType, input);
        if (queryType == 0) {

            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {

            popupWindows.showPopupWindow(shdhEt);
            // For phone input longer than 6 characters, the cached results are also loaded into
            // the popup when the cache holds 1 to 49 entries. For example, 11 digits with 12
            // cached matches are shown, but 50 matches are not.
            if (shdhEt.getText().length() > 6) {
                if (searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());

                }
            }
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else if (queryType == 5) {
            popupWindows.showPopupWindow(fhdwEt);
        } else if (queryType == 6) {
            popupWindows.showPopupWindow(shdwEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
            if (sjhEt.getText().length() > 6) {
                if (searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());

                }
            }
        }
    }

    TextView dzsEt;

    /************************************************************************
     * 双击退出函数
     */

    private void exit() {
        // Two back presses within 2000 ms close the screen. For example, presses at t and t+1500
        // finish it. A second press at t+2500 shows the toast again and starts a new window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {

            Toast.makeText(AirKaiDanActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();

        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back event is consumed, so super never handles back. Only the first ACTION_DOWN
        // with repeat count 0 counts, so holding the key is not a double press.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * Each type stores the picked value in its temp field, fills the sender or receiver side, and
     * moves focus to the next field.
     */
    private void setKhdmData(CustomerInfoDetailResp item) {
        if (queryType == 0) {
            tempkhdmEt = item.getCusNo();
            setFHRinfo(item);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = item.getCusTel();
            setSHRinfo(item);
            // Focus goes only to the js_et of the first row. Every child must be a GoodTabRow, or
            // the cast throws.
            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    GoodTabRow tab_row = (GoodTabRow) goods_tl.getChildAt(i);
                    EditText hm_et = (EditText) tab_row.findViewById(com.syteto.chuangxingpingtai.R.id.js_et);
                    if (i == 0) {
                        hm_et.requestFocus();
                    }

                }
            } else
                hdEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = item.getCusName();
            setFHRinfo(item);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = item.getCusName();
            setSHRinfo(item);
            jsEt.requestFocus();
        } else if (queryType == 5) {
            shdhEt.requestFocus();
            tempfhdwEt = item.getCusCom();
            setFHRinfo(item);
        } else if (queryType == 6) {
            xxdzEt.requestFocus();
            tempshdwEt = item.getCusCom();
            setSHRinfo(item);
        } else {
            tempfhdhEt = item.getCusTel();
            setFHRinfo(item);
            shdhEt.requestFocus();
        }
    }

    private void setSHRinfo(CustomerInfoDetailResp item) {
        shdwEt.setText(item.getCusCom());
        shrEt.setText(item.getCusName());
        shdhEt.setText(item.getCusTel());
        // The station is applied only when a station adapter exists and the station is in
        // canUser_jyd.
        if (item.cusStation != null && !item.cusStation.equals("")) {
            //属性不为空，先添加经由地，再添加电子签约
            if (mStationSpAdapter != null) {
                if (canUser_jyd.contains(item.getCusStation())) {
                    jydSp.setText(item.getCusStation());
                    String station = item.getCusStation();
                    setStationAreaSpInfo(station);
                }
            }
            hasJyd = true;

            if (item.cusArea != null && !item.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = item.cusArea;
                if (mStationAreaSpAdapter != null) {

                    dzqySp.setText(item.cusArea);
                }
            }
            if (item.underCom != null && !item.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(item.underCom));
                }
            }
        }
        // Only null becomes "无中转". An empty destination is shown as empty.
        dzsEt.setText(item.getCusDest() == null ? "无中转" : item.getCusDest());
        // This runs after all the branches above, so the box always shows item.getCusArea(), null
        // included.
        dzqySp.setText(item.getCusArea());
        xxdzEt.setText(item.getCusAdd());
    }

    private void setFHRinfo(CustomerInfoDetailResp item) {
        khdmEt.setText(item.getCusNo());
        fhdwEt.setText(item.getCusCom());
        fhrxmEt.setText(item.getCusName());
        sjhEt.setText(item.getCusTel());
        fhdzEt.setText(item.getCusAdd());
        fz_et.setText(item.getCusStation());
        fkzhEt.setText(item.getFkzh());
        fkhmEt.setText(item.getFkhm());
        fksjhEt.setText(item.getFksjh());
        // When isIdCard is set, the ID number and name already entered are kept, not replaced by
        // the customer record.
        if(!isIdCard) {
            srCaridEt.setText(item.getSrcarid());
            et_name.setText(item.getSrname());
        }
        project_et.setText(item.getUnderCom());
        uploadFuKuanFangshi();
    }

    //电子签约返回的实例
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    EditText et_name;
    EditText fz_et;
}
