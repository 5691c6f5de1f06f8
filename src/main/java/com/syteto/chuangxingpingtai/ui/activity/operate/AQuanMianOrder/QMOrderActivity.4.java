package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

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
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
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

public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText khdmEt;//客户代码
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText sjhEt;//手机号
    EditText fhdzEt;//发货地址
    EditText shdhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText xxdzEt;//详细地址
    TextView lingdong_tv;
    Spinner cygsSp;//承运公司
    String tempkhdmEt="";
    String tempshdhEt="";
    String tempfhdhEt="";
    String tempfhdwEt="";
    String tempshdwEt="";
    String tempfhrxmEt="";
    String tempshrEt="";
    EditText xianlu_et;
    EditText fz_et;
    EditText fkzhEt;//付款账号
    EditText fkhmEt;//付款户名
    EditText fksjhEt;//付款手机号
    EditText srCaridEt;//领件人身份证号
    EditText et_name;//领件人
    EditText project_et;//所属项目
    EditText hdEt;//回单
    /**
     * 标识查询的是哪个输入框的信息
     */
    int queryType = 0;
    boolean isIdCard = false;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList();
    private int searchCount = 50;//查询条数
    StationSpinnerAdapter mStationSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    /**
     * 承运公司和站点的基础数据
     */
    StationInfoResp mTempStationInfoResp;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    TableLayout goods_tl;
    SignPayTypeResp mSignPayTypeResp;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    //依次下载站点数据、付款方式和站点区域信息
    private void getStationInfoFromServer() {
        final StationInfoReq req = new StationInfoReq();

        ReqHeader header = new ReqHeader();
        header.attributeInit();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(QMOrderActivity.this) == null ? "" : AppUtils.getVersionName(QMOrderActivity.this));
        header.setUserID(SpUtils.getString(QMOrderActivity.this, "user_id") != null ? SpUtils.getString(QMOrderActivity.this, "user_id") : "");
        header.setType("登陆");
        req.setReqHeader(header);

        // Three requests run in sequence (6, then 14, then 7), each started only after the
        // previous one answers. The subscriber sees only the last response, and a failure in any
        // step goes to onError.
        subscribeOnCreate(Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {

                return ExecWebRequest(6, s);

            }
        }).flatMap(new Func1<StationInfoResp, Observable<?>>() {

            @Override
            public Observable<SignPayTypeResp> call(StationInfoResp resp) {
                // The station list is kept here because only the area response reaches the
                // subscriber. setStationSpinnerInfo later reads this field.
                mTempStationInfoResp = resp;
                return  ExecWebRequest(14, getSignPayTypeReq().getStringXml());
            }
        }).flatMap(new Func1<Object, Observable<?>>() {

                    @Override
                    public Observable<?> call(Object o) {
                        // The previous step always returns request 14, so this object is taken to
                        // be a SignPayTypeResp.
                        mSignPayTypeResp = (SignPayTypeResp) o;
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
                        // Only flag "2" loads the area data and fills the spinner. Flag 4 means
                        // the employee number is banned, 1 means a bad user name or password, and
                        // every other flag shows a plain greeting.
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

    private void setStationSpinnerInfo() {
        // An empty or missing station list leaves the carrier spinner without an adapter.
        // setSHRinfo then skips selecting a carrier.
        if(mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());

            // The carrier spinner uses the de-duplicated list, so each carrier appears once.
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    /**
     * 获取站点详情请求信息
     */
    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(QMOrderActivity.this) == null ? "" : AppUtils.getVersionName(QMOrderActivity.this));
        header.setUserID(SpUtils.getString(QMOrderActivity.this, "user_id") != null ? SpUtils.getString(QMOrderActivity.this, "user_id") : "");
        header.setType("登陆");
        stationAreaInfoReq.setReqHeader(header);
        return stationAreaInfoReq;
    }

    /**
     * Exact match on ProvierName against the local table. The result is empty when nothing
     * matches.
     */
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(
                CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName)
        );

        List<CustomerCodeEntity> result = shipQb.list();
        return result;
    }


    //获取客户代码的查询构造器
    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        QueryBuilder<CustomerCodeEntity> shipQb = customerCodeEntityDao.queryBuilder();
        return shipQb;
    }

    //按客户代码、电话、姓名或单位查询客户信息
    private void getInfoFromServer(final String queryStr) {

        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // queryType picks both the role and the field searched. 0 is sender by code, 1 is receiver
        // by phone, 3 and 4 are sender and receiver by name, 5 and 6 are sender and receiver by
        // company. Every other value, including 2, is sender by phone.
        if (queryType == 0) {//查询客户代码信息
            param.setType("发货人");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(queryStr);
        } else if (queryType == 5) {
            param.setType("发货人");
            param.setCusCom(queryStr);
        } else if (queryType == 6) {
            param.setType("收货人");
            param.setCusCom(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }
        request.setReqHeader(param);
        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String s) {
                        return ExecWebRequest(4, s);
                    }
                })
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
                        showToast("查询失败，请重试");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp resp) {

                        Log.e("ExecWebRequest", "返回:" + resp);
                        // queryType is read when the response arrives, not when the request was
                        // sent. It must still hold the type the search was made with.
                        if ("2".equals(resp.respHeader.getFlag())) {

                            List<CustomerInfoDetailResp> list = new ArrayList<CustomerInfoDetailResp>();
                            // A null detail list becomes an empty list. showData then returns
                            // without opening a popup.
                            if (resp.getCustomerInfoDetailList() != null) {
                                list = resp.getCustomerInfoDetailList();
                            }
                            // Only types 1 to 4 cache the result, each in its own list, and the
                            // other three lists are cleared. Types 0, 5 and 6 leave all four
                            // caches as they were.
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

                            showData(0, list, queryStr);
                        } else {
                            // Any flag other than "2" is shown to the user as the raw flag value.
                            ToastTools.showToast(resp.getRespHeader().getFlag());
                        }
                    }
                });
    }

    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey) {

        // localOrNet 0 means "do nothing on an empty list". Any other value opens the popup even
        // with no rows.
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
        // Types 5 and 6 have no branch here, so their popup anchors to the sender phone field.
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

    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {

        if (localOrNet == 0) {
            if (resps == null || resps.size() == 0) {
                return;
            }
        }
        popupWindows.reloadData(resps, queryType, searchkey);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            // A second pass from the phone cache runs only once more than 6 digits are typed and
            // the cache holds 1 to 49 rows. For example, an 11-digit number with 12 cached matches
            // is reloaded through cacheLoad, while 50 matches are not.
            if (shdhEt.getText().length() > 6 && searchCustomerRespListSHDH.size() < searchCount) {
                if (searchCustomerRespListSHDH.size() > 0) {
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
            if (sjhEt.getText().length() > 6 && searchCustomerRespListFHDH.size() < searchCount) {
                if (searchCustomerRespListFHDH.size() > 0) {
                    showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
                }
            }
        }
    }

    private void exit() {
        // A second back press within 2000 ms closes the screen. Pressing at t and then t+1500
        // finishes; pressing at t+2500 shows the hint again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first down event counts, so holding the key does not trigger exit.
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exit();
            }
            // Every back event is consumed, both down and up, so the default back handling never
            // runs.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 按查询类型将选中的客户信息赋值到相应的界面控件上
     *
     * @param resp {@link CustomerInfoDetailResp}
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        // Sender types (0, 3, 5 and the default) fill the sender fields. Receiver types (1, 4, 6)
        // fill the receiver fields. Each branch also records the chosen value in its temp field
        // and moves focus to the next input.
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            // With goods rows present, focus goes to the first row's js_et. With no rows, it goes
            // to the receipt field.
            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    EditText hm_et = (EditText) ((GoodTabRow) goods_tl.getChildAt(i))
                            .findViewById(com.syteto.chuangxingpingtai.R.id.js_et);
                    if (i == 0)
                        hm_et.requestFocus();
                }
            } else
                hdEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resp.getCusName();
            setSHRinfo(resp);
            xianlu_et.requestFocus();
        } else if (queryType == 5) {
            shdhEt.requestFocus();
            tempfhdwEt = resp.getCusCom();
            setFHRinfo(resp);
        } else if (queryType == 6) {
            xianlu_et.requestFocus();
            tempshdwEt = resp.getCusCom();
            setSHRinfo(resp);
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    private void setSHRinfo(CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        // The carrier is preselected only when both station and carrier are non-empty and the
        // carrier adapter exists. The adapter exists only after station data has downloaded.
        if (resp.cusStation != null && !resp.cusStation.equals("")
                && resp.underCom != null && !resp.underCom.equals("")) {
            if (mCygsSpinnerAdapter == null) {
            } else {
                cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
            }
        }
        xxdzEt.setText(resp.getCusAdd());

        // Null parts become "", so the label keeps its spaces. For example, province "P" with no
        // city or area shows "P  ".
        selectPro = resp.getCusStation() == null ? "" : resp.getCusStation();
        selectCity = resp.getCusDest() == null ? "" : resp.getCusDest();
        selectArea = resp.getCusArea() == null ? "" : resp.getCusArea();

        String address = selectPro + " " + selectCity + " " + selectArea ;
        lingdong_tv.setText(address);
        // Address parsing runs only when the detailed address contains "市".
        if (resp.getCusAdd() != null && resp.getCusAdd().contains("市")) {
            jieXiAction();
        }
        
        // This runs on every receiver fill, whether or not parsing ran.
        obtainLoginstic();

    }

    private void setFHRinfo(CustomerInfoDetailResp resp) {
        khdmEt.setText(resp.getCusNo());
        fhdwEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        fz_et.setText(resp.getCusStation());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        // When isIdCard is set, the pickup ID number and name already on screen are kept.
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }
        project_et.setText(resp.getUnderCom());
        // The payment-method refresh runs after the payer fields have been filled.
        uploadFuKuanFangshi();
    }

}
