package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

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
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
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
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class GDOneActivity extends BizActivity {

    EditText fz_et;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;

    EditText hdEt;
    EditText khdmEt;
    EditText shdhEt;
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText jsEt;

    EditText fhdzEt;
    EditText shdwEt;
    EditText shrEt;
    TextView dzsEt;
    TextView dzqySp;
    EditText xxdzEt;

    Spinner cygsSp;
    TextView jydSp;

    EditText srCaridEt;
    EditText et_name;
    EditText project_et;

    TableLayout goods_tl;

    EditText pdhCode;

    String tempkhdmEt = "";
    String tempshdhEt = "";

    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    int queryType = 0;

    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    boolean isIdCard = false;

    private List<String> canUser_jyd = new ArrayList<>();

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();

    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    private int searchCount = 50;
    PopupWindows popupWindows;

    StationInfoResp mTempStationInfoResp;
    SignPayTypeResp mSignPayTypeResp;

    StationSpinnerAdapter mStationSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;

    PopupWindowsCusCode popupWindowsCusCode;
    StationAreaSpAdapter mStationAreaSpAdapter;

    StationAreaInfoResp mTempStationAreaInfoResp = null;

    private void getStationInfoFromServer() {
        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();
        //设置请求头数据
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A missing version name or user_id is sent as an empty string, never null.
        header.setVersion(
                AppUtils.getVersionName(this) == null ? "" : AppUtils
                        .getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        req.setReqHeader(header);

        // The three requests run in order (6, then 14, then 7). Each step stores its result in a
        // field before starting the next, and the subscriber only receives the final
        // StationAreaInfoResp. A failure at any step goes to onError.
        Observable<?> request = Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(6, s);
                    }
                })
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
                        // The previous step always returns a SignPayTypeResp, so this cast holds.
                        mSignPayTypeResp = (SignPayTypeResp) o;
                        return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                    }
                });
        subscribeOnCreate(request, new Subscriber<StationAreaInfoResp>() {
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
                // Flag "2" is success, "4" a forbidden employee number and "1" bad credentials.
                // Any other flag only shows a toast, and the spinners stay unset.
                if ("2".equals(resp.respHeader.getFlag())) {
                    mTempStationAreaInfoResp = resp;
                    // This must run before anything that relies on mStationSpAdapter or
                    // mCygsSpinnerAdapter, which are still null until this point.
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
        if (mTempStationInfoResp != null) {
            // With an empty station list no adapter is created, and both stay null. setSHRinfo
            // checks for null before it uses them.
            if (mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
                mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
                mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
                cygsSp.setAdapter(mCygsSpinnerAdapter);
            }
        }
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        //设置请求头数据
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(
                AppUtils.getVersionName(this) == null ? "" : AppUtils
                        .getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        header.setType("登陆");
        stationAreaInfoReq.setReqHeader(header);
        return stationAreaInfoReq;
    }

    // 查询 khdm
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        // This is an exact match on ProvierName. If nothing matches, the list is empty.
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        return shipQb.list();
    }


    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }


    //从服务器查询客户信息
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // Each query type maps to one party and one search field: 0 sender by number, 1 receiver
        // by phone, 3 sender by name, 4 receiver by name, 5 sender by company, and any other value
        // (including 2) sender by phone.
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {  //发货人
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {  //收货人
            param.setType("收货人");
            param.setCusName(queryStr);
        } else if (queryType == 5) {
            param.setType("发货人");
            param.setCusCom(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        Observable<?> request1 = Observable
                .just(request.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(4, s);
                    }
                });
        subscribeOnCreate(request1, new Subscriber<CustomerInfoResp>() {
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
                if ("2".equals(resp.respHeader
                        .getFlag())) {
                    List<CustomerInfoDetailResp> list = new ArrayList<>();
                    if (resp.getCustomerInfoDetailList() != null)
                        list = resp.getCustomerInfoDetailList();

                    // queryType is read when the response arrives, not when the request was sent,
                    // so a change in between files the results under the newer type. Types 0 and 5
                    // leave all four cached lists untouched.
                    if (queryType == 1) {
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR.clear();
                        // The field now holds the response's own list rather than a copy, so a
                        // later clear() on this field empties that list as well.
                        searchCustomerRespListSHDH = list;
                    } else if (queryType == 2) {
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH = list;
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH.clear();
                    } else if (queryType == 3) {//发货人信息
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

                    showData(0, list, queryStr);
                } else {
                    // A non-success response shows the raw flag value.
                    ToastTools.showToast(resp.getRespHeader().getFlag());
                }
            }
        });
    }

    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey) {
        // Empty local results show no popup. The popup is always anchored at khdmEt.
        if (localOrNet == 0) {
            if (resps == null || resps.size() == 0) {
                return;
            }
        }
        popupWindowsCusCode.reloadData(resps, queryType);

        popupWindowsCusCode.showPopupWindow(khdmEt);

    }

    private void showPopDataView(List<CustomerInfoDetailResp> resps, String searchkey) {
        popupWindows.cacheLoad(searchkey, queryType, resps);
        // Types other than 0, 1, 3 and 4 anchor the popup at sjhEt.
        if (queryType == 0)
            popupWindows.showPopupWindow(khdmEt);
        else if (queryType == 1)
            popupWindows.showPopupWindow(shdhEt);
        else if (queryType == 3) //发货人姓名
            popupWindows.showPopupWindow(fhrxmEt);
        else if (queryType == 4) //收货人姓名
            popupWindows.showPopupWindow(shrEt);
        else
            popupWindows.showPopupWindow(sjhEt);
    }

    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        // Only local results (localOrNet 0) are dropped when empty. Other sources reload and show
        // the popup even with an empty or null list.
        if (localOrNet == 0) {
            if (resps == null || resps.size() == 0) {
                return;
            }
        }
        popupWindows.reloadData(resps, queryType, searchkey);
        if (queryType == 0)
            popupWindows.showPopupWindow(khdmEt);
        else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            // Only a key longer than 6 characters with between 1 and 49 cached hits (searchCount
            // is 50) is shown again from the cache. For example, a 7-digit key with 12 hits in
            // searchCustomerRespListSHDH opens the cached view.
            if (shdhEt.getText().length() > 6) {
                if (searchCustomerRespListSHDH.size() < searchCount) {
                    if (searchCustomerRespListSHDH.size() > 0) {
                        showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
                    }
                }
            }
        } else if (queryType == 3) //发货人姓名
            popupWindows.showPopupWindow(fhrxmEt);
        else if (queryType == 4) //收货人姓名
            popupWindows.showPopupWindow(shrEt);
        else if (queryType == 5) { //发货单位
            popupWindows.showPopupWindow(fhdwEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
            if (sjhEt.getText().length() > 6) {
                if (searchCustomerRespListFHDH.size() < searchCount) {
                    if (searchCustomerRespListFHDH.size() > 0) {
                        showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
                    }
                }
            }
        }

    }

    /**
     * 两次 返回退出
     */
    private void exit() {
        // A press more than 2000 ms after the last recorded one only warns and restarts the
        // window. A second press inside the window finishes the activity.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {

            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            // Every back event is consumed, including key-up and repeats, so the default back
            // handling never runs. Only the first key-down counts toward exit, so holding the key
            // cannot trigger the second press.
            return true;
        }

        return super.dispatchKeyEvent(event);
    }




    //设置客户代码 数据
    private void setKhdmData(CustomerInfoDetailResp customerInfoDetailResp) {
        // Each branch records the picked value for its query type in its own temp field, fills the
        // matching party, and moves focus on. Types other than 0, 1, 3, 4 and 5 are treated as a
        // sender phone pick.
        if (queryType == 0) {
            tempkhdmEt = customerInfoDetailResp.getCusNo();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = customerInfoDetailResp.getCusTel();
            setSHRinfo(customerInfoDetailResp);
            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    // Every child of goods_tl must be a GoodTabRow, or this cast throws. Focus
                    // moves to the js_et field of the first row only.
                    GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
                    EditText hm_et = (EditText) row.findViewById(R.id.js_et);
                    if (i == 0) {
                        hm_et.requestFocus();
                    }
                }
            } else
                hdEt.requestFocus();
        } else if (queryType == 3) { //发货人姓名
            tempfhrxmEt = customerInfoDetailResp.getCusName();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        } else if (queryType == 4) { //收货人姓名
            tempshrEt = customerInfoDetailResp.getCusName();
            setSHRinfo(customerInfoDetailResp);
            jsEt.requestFocus();
        } else if (queryType == 5) { //发货单位
            tempfhdwEt = customerInfoDetailResp.getCusCom();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        } else {
            tempfhdhEt = customerInfoDetailResp.getCusTel();
            setFHRinfo(customerInfoDetailResp);
            shdhEt.requestFocus();
        }
    }

    //设置收货人的 信息
    private void setSHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        shdwEt.setText(customerInfoDetailResp.getCusCom());
        shrEt.setText(customerInfoDetailResp.getCusName());
        shdhEt.setText(customerInfoDetailResp.getCusTel());
        if (customerInfoDetailResp.cusStation != null && !customerInfoDetailResp.cusStation.equals("")) {
            if (mStationSpAdapter != null) {
                // The station is shown only if it is one this user may select.
                if (canUser_jyd.contains(customerInfoDetailResp.getCusStation())) {
                    jydSp.setText(customerInfoDetailResp.getCusStation());

                    String station = customerInfoDetailResp.getCusStation();
                    setStationAreaSpInfo(station);
                }
            }
            // hasJyd is set whenever the customer has a station, even if that station was not
            // applied because the adapter is missing or the station is not in canUser_jyd.
            hasJyd = true;
            if (customerInfoDetailResp.cusArea != null && !customerInfoDetailResp.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = customerInfoDetailResp.cusArea;
                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(customerInfoDetailResp.cusArea);
                }

            }
            if (customerInfoDetailResp.underCom != null && !customerInfoDetailResp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(customerInfoDetailResp.underCom));
                }
            }
        }

        // A missing destination is shown as "无中转".
        dzsEt.setText(customerInfoDetailResp.getCusDest() == null ? "无中转" : customerInfoDetailResp.getCusDest());
        // This runs unconditionally and overwrites the area set above, even when getCusArea() is
        // null.
        dzqySp.setText(customerInfoDetailResp.getCusArea());
        xxdzEt.setText(customerInfoDetailResp.getCusAdd());
    }



    //设置发货人信息
    private void setFHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        khdmEt.setText(customerInfoDetailResp.getCusNo());
        fhdwEt.setText(customerInfoDetailResp.getCusCom());
        fhrxmEt.setText(customerInfoDetailResp.getCusName());
        sjhEt.setText(customerInfoDetailResp.getCusTel());
        fhdzEt.setText(customerInfoDetailResp.getCusAdd());
        fz_et.setText(customerInfoDetailResp.getCusStation());

        fkzhEt.setText(customerInfoDetailResp.getFkzh());
        fkhmEt.setText(customerInfoDetailResp.getFkhm());
        fksjhEt.setText(customerInfoDetailResp.getFksjh());

        // While isIdCard is set, the ID number and name already in srCaridEt and et_name are kept,
        // not replaced by the customer record.
        if (!isIdCard) {
            srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            et_name.setText(customerInfoDetailResp.getSrname());
        }

        project_et.setText(customerInfoDetailResp.getUnderCom());
        // This runs only after every sender field, including the payer fields, has been filled.
        uploadFuKuanFangshi();
    }


    //排队号获取客户信息
    void getUserInfo() {
        // Without a network connection this returns without a request and without a toast.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String snOrderNo = pdhCode.getText().toString().trim();
        // The queue number is trimmed first, so whitespace-only input counts as empty.
        if (StringUtils.isEmpty(snOrderNo)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(snOrderNo);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(
                AppUtils.getVersionName(this) == null ? "" : AppUtils
                        .getVersionName(this));

        req.getReqHeader().setUserID( SpUtils.getString(this, "user_id") ==null? "":SpUtils.getString(this, "user_id") );

        webService.Execute(9, req.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);

                dismissDialog();
                // The flags mean the same here as in the station download: "2" success, "4"
                // forbidden, "1" bad credentials.
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                } else if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }
}
