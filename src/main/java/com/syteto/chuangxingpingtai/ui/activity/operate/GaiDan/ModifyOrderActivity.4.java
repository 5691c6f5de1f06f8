package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.database.Cursor;
import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;

import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.ReveiveCustomerEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.Dao;
import com.syteto.chuangxingpingtai.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupWindowsReceiveCus;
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

public class ModifyOrderActivity extends BizActivity {

    Spinner cygsSp;

    StationInfoResp mTempStationInfoResp;

    StationAreaInfoResp mTempStationAreaInfoResp = null;

    SignPayTypeResp mSignPayTypeResp;

    CygsSpinnerAdapter mCygsSpinnerAdapter;

    StationSpinnerAdapter mStationSpAdapter;

    EditText shrEt;

    EditText shdhEt;

    PopupWindowsReceiveCus popupWindowsReceiveCus;

    private Dao dao;

    private int type;
    private List<ReveiveCustomerEntity> ReveiveCustomerList;
    private List<CustomerCodeEntity> CusCodeList;

    private void getStationInfoFromServer() {
        StationInfoReq stationInfoReq = new StationInfoReq();

        ReqHeader reqHeader = new ReqHeader();

        reqHeader.attributeInit();

        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name is sent as "" so the header never carries null. For example, if
        // getVersionName returns null, the field is "".
        reqHeader.setVersion(AppUtils.getVersionName(ModifyOrderActivity.this) == null ? "" : AppUtils.getVersionName(ModifyOrderActivity.this));
        // A missing stored "user_id" is also sent as "" instead of null.
        reqHeader.setUserID(SpUtils.getString(ModifyOrderActivity.this, "user_id") != null ? SpUtils.getString(ModifyOrderActivity.this, "user_id") : "");
        reqHeader.setType("登陆");
        stationInfoReq.setReqHeader(reqHeader);
        Log.d("StationInfoReq", stationInfoReq.getStringXml());

        // Three requests run strictly one after another: type 6 (branch data), then type 14
        // (signed-order return method), then type 7 (station area data). Each later request starts
        // only after the earlier reply arrives, and the subscriber receives only the last reply.
        subscribeOnCreate(Observable.just(stationInfoReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String reqXml) {

                        //连接服务器获取分部数据
                        return ExecWebRequest(6, reqXml);

                    }
                }).flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                        // The first reply is kept in a field because later steps in the chain only
                        // see their own reply. setStationSpinnerInfo reads it once the final reply
                        // succeeds.
                        mTempStationInfoResp = stationInfoResp;

                        //连接服务器获取签单返回方式
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());

                    }
                }).flatMap(new Func1<Object, Observable<?>>() {
                    @Override
                    public Observable<StationAreaInfoResp> call(Object o) {
                        // The cast assumes request 14 yields a SignPayTypeResp. A reply of another
                        // type throws here, and RxJava 1 routes that exception to onError.
                        mSignPayTypeResp = (SignPayTypeResp) o;
                        // The request is built here, so its send time is stamped only after the
                        // first two replies have arrived.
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
            public void onNext(final StationAreaInfoResp respObj) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + respObj);
                dismissDialog();

                // Only flag "2" fills the spinners. Flag "4" means the employee number is barred
                // and "1" means wrong credentials. Any other flag only shows a toast and leaves
                // both the spinners and mTempStationAreaInfoResp unchanged.
                if ("2".equals(respObj.respHeader.getFlag())) {
                    mTempStationAreaInfoResp = respObj;
                    setStationSpinnerInfo();
                    initJingYouDi();
                } else if ("4".equals(respObj.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else {

                    if ("1".equals(respObj.respHeader.getFlag())) {
                        showToast("用户名或密码错误");
                    } else {
                        showToast("Welcome!");
                    }
                }
            }
        });
    }

    private void setStationSpinnerInfo() {
        // Nothing is set when the station list is empty or the first request left no response, so
        // the spinner keeps its previous adapter.
        if (null != mTempStationInfoResp && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            // Only the distinct list goes to cygsSp. mStationSpAdapter is built from the full list
            // and only stored in the field here.
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }


    private StationAreaInfoReq getStationAreaInfoReq() {

        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();

        StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();

        // This header repeats the same credentials, version and user id rules as
        // getStationInfoFromServer, but uses its own header type.
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(ModifyOrderActivity.this) == null ? "" : AppUtils.getVersionName(ModifyOrderActivity.this));
        reqHeader.setUserID(SpUtils.getString(ModifyOrderActivity.this, "user_id") != null ? SpUtils.getString(ModifyOrderActivity.this, "user_id") : "");
        reqHeader.setType("登陆");

        stationAreaInfoReq.setReqHeader(reqHeader);

        return stationAreaInfoReq;
    }

    private void getReveiveCustomerByName(String undertakerName, String key, String phone, int Type) {
        Cursor cursor = null;
        // The Type is stored in the field so it can be passed on to the popup below.
        type = Type;
        // The shared list is emptied first, so a search that finds no rows leaves it empty rather
        // than showing stale results.
        ReveiveCustomerList.clear();
        String[] selectionArgs = new String[2];
        // Type 3 searches by receiver name, otherwise by phone number
        if (Type == 3)
            selectionArgs[0] = "%" + key + "%";
        else
            selectionArgs[0] = "%" + phone + "%";
        selectionArgs[1] = undertakerName;
        // The limit "0,6" means offset 0 and at most 6 rows, which keeps the suggestion popup
        // short.
        cursor = dao.query("REVEIVE_CUSTOMER_ENTITY", new String[]{
                        ReveiveCustomerEntityDao.Properties.Id.columnName,
                        ReveiveCustomerEntityDao.Properties.CusCom.columnName,
                        ReveiveCustomerEntityDao.Properties.CusName.columnName,
                        ReveiveCustomerEntityDao.Properties.CusTel.columnName,
                        ReveiveCustomerEntityDao.Properties.DownLoadId.columnName,
                        ReveiveCustomerEntityDao.Properties.Identify.columnName,
                        ReveiveCustomerEntityDao.Properties.CusAdd.columnName,
                        ReveiveCustomerEntityDao.Properties.CusStation.columnName,
                        ReveiveCustomerEntityDao.Properties.CusDest.columnName,
                        ReveiveCustomerEntityDao.Properties.CusArea.columnName,
                        ReveiveCustomerEntityDao.Properties.ProvierName.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankOne.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankTwo.columnName,
                        ReveiveCustomerEntityDao.Properties.BlankThree.columnName},
                (Type == 3 ? ReveiveCustomerEntityDao.Properties.CusName.columnName : ReveiveCustomerEntityDao.Properties.CusTel.columnName) + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
                selectionArgs, null, null, null, "0,6");
        List<ReveiveCustomerEntity> respObj = new ArrayList<>();
        while (cursor.moveToNext()) {
            Long id = cursor.getLong(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Id.columnName));
            String cusCom = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusCom.columnName));
            String cusName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusName.columnName));
            String cusTel = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusTel.columnName));
            String downloadid = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.DownLoadId.columnName));
            String identify = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.Identify.columnName));
            String cusadd = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusAdd.columnName));
            String CusStatio = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusStation.columnName));
            String CusDest = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusDest.columnName));
            String CusArea = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.CusArea.columnName));
            String ProvierName = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.ProvierName.columnName));
            String BlankOne = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankOne.columnName));
            String BlankTwo = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankTwo.columnName));
            String BankThree = cursor.getString(cursor.getColumnIndex(ReveiveCustomerEntityDao.Properties.BlankThree.columnName));

            // The second constructor argument is the current login user name, not a value read
            // from the row.
            ReveiveCustomerList.add(new ReveiveCustomerEntity(id, configPre.getUserName(), downloadid, identify, cusCom, cusName, cusTel, cusadd, CusStatio, CusDest, CusArea, ProvierName, BlankOne, BlankTwo, BankThree));
            Log.d("query_debug", cusName);
        }
        // The literal 0 means an empty result returns early instead of opening an empty popup.
        ReveiveCusByNameShowData(0, ReveiveCustomerList, type);
    }

    private void ReveiveCusByNameShowData(int type, List<ReveiveCustomerEntity> respObj, int Type) {

        // The early return applies only when the first argument is 0. Any other value reloads and
        // shows the popup even with no data.
        if (type == 0 && (null == respObj || respObj.size() == 0)) {
            return;
        }
        popupWindowsReceiveCus.reloadData(respObj, Type);
        // Type 1 anchors the popup under the phone field and Type 3 under the name field. Any
        // other Type reloads the data but shows nothing.
        if (Type == 1) {
            popupWindowsReceiveCus.showPopupWindow(shdhEt);
        } else if (Type == 3) {
            popupWindowsReceiveCus.showPopupWindow(shrEt);
        }
    }

    private void getCusCode(String undertakerName, String num) {
        Cursor cursor = null;
        CusCodeList.clear();
        String[] selectionArgs = new String[2];
        // This is a substring match on the customer number, limited to rows whose provider name
        // equals undertakerName.
        selectionArgs[0] = "%" + num + "%";
        selectionArgs[1] = undertakerName;
        // The same "0,6" limit applies here, giving at most 6 customer codes per lookup.
        cursor = dao.query("CUSTOMER_CODE_ENTITY", new String[]{
                        CustomerCodeEntityDao.Properties.CusNo.columnName,
                        CustomerCodeEntityDao.Properties.Id.columnName,
                        CustomerCodeEntityDao.Properties.DownLoadId.columnName,
                        CustomerCodeEntityDao.Properties.Identify.columnName,
                        CustomerCodeEntityDao.Properties.CusCom.columnName,
                        CustomerCodeEntityDao.Properties.CusName.columnName,
                        CustomerCodeEntityDao.Properties.CusTel.columnName,
                        CustomerCodeEntityDao.Properties.CusAdd.columnName,
                        CustomerCodeEntityDao.Properties.Fkhm.columnName,
                        CustomerCodeEntityDao.Properties.Fkzh.columnName,
                        CustomerCodeEntityDao.Properties.Fksjh.columnName,
                        CustomerCodeEntityDao.Properties.ProvierName.columnName,
                        CustomerCodeEntityDao.Properties.BlankOne.columnName,
                        CustomerCodeEntityDao.Properties.BlankTwo.columnName,
                        CustomerCodeEntityDao.Properties.BlankThree.columnName},
                CustomerCodeEntityDao.Properties.CusNo.columnName + " like ? and " + CustomerCodeEntityDao.Properties.ProvierName.columnName + " = ?",
                selectionArgs, null, null, null, "0,6");
        List<CustomerCodeEntity> respObj = new ArrayList<>();
        while (cursor.moveToNext()) {
            Long id = cursor.getLong(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Id.columnName));
            String cusNo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusNo.columnName));
            String cusCom = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusCom.columnName));
            String downloadid = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.DownLoadId.columnName));
            String identify = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Identify.columnName));
            String cusName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusName.columnName));
            String cusLnk = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusTel.columnName));
            String cusadd = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.CusAdd.columnName));
            String FkHM = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkhm.columnName));
            String Fkzh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fkzh.columnName));
            String Fksjh = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.Fksjh.columnName));
            String ProvierName = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.ProvierName.columnName));
            String BlankOne = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankOne.columnName));
            String BlankTwo = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankTwo.columnName));
            String BankThree = cursor.getString(cursor.getColumnIndex(CustomerCodeEntityDao.Properties.BlankThree.columnName));

            CusCodeList.add(new CustomerCodeEntity(id, configPre.getUserName(), downloadid, identify, cusNo, cusCom, cusName, cusLnk, cusadd, FkHM, Fkzh, Fksjh, ProvierName, BlankOne, BlankTwo, BankThree));
            Log.d("query_debug", cusNo);
        }
        // The typed number is passed along with the list so the display step receives the search
        // text that produced it.
        CusCodeshowData(0, CusCodeList, num);
    }

    List<CustomerCodeEntity> loadUndertakerName(String undertakername) {
        return queryKHDM(undertakername);
    }

    /**
     * Unlike getCusCode, this query has no LIKE filter and no row limit. It returns every customer
     * code whose provider name equals undertaker exactly.
     */
    protected List<CustomerCodeEntity> queryKHDM(String undertaker) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertaker));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

}
