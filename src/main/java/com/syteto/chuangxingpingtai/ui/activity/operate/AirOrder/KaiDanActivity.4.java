package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.R;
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

public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    StationSpinnerAdapter mStationSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    SignPayTypeResp mSignPayTypeResp;
    PopupWindows popupWindows;
    PopupWindowsCusCode popupWindowsCusCode;

    TextView lingdong_tv;
    EditText shouDKH_et;
    EditText et_name;
    EditText srCaridEt;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    RadioButton daofuRb;
    RadioButton koufu_rb;
    RadioButton yuejieRb;
    RadioButton hddk_rb;
    Spinner cygsSp;
    EditText faDkh_et;
    EditText faYwy_et;
    EditText fhdzEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText fz_et;
    TableLayout goods_tl;
    EditText hdEt;
    EditText project_et;
    EditText xianlu_et;
    EditText xxdzEt;

    /**
     * 客户代码输入框
     */
    EditText khdmEt;
    /**
     * 发货人姓名输入框
     */
    EditText fhrxmEt;
    /**
     * 收货人姓名输入框
     */
    EditText shrEt;
    /**
     * 发货单位
     */
    EditText fhdwEt;
    /**
     * 收货单位
     */
    EditText shdwEt;
    /**
     * 发货人电话
     */
    EditText sjhEt;
    /**
     * 收货人电话
     */
    EditText shdhEt;

    /**
     * 客户代码数据
     */
    String tempkhdmEt = "";

    /**
     * 收货人电话数据
     */
    String tempshdhEt = "";
    /**
     * 发货人电话数据
     */
    String tempfhdhEt = "";

    /**
     * 发货单位
     */
    String tempfhdwEt = "";

    /**
     * 收货单位
     */
    String tempshdwEt = "";


    /**
     * 发货人姓名
     */
    String tempfhrxmEt = "";

    /**
     * 收货人
     */
    String tempshrEt = "";
    /**
     * 0：根据客户代码查询，1：根据收货人电话查询，3：根据发货人姓名查询，4：根据收货人姓名查询，5:根据发货人单位查询，6:根据收货人单位查询
     */
    int queryType = 0;
    /**
     * When true, setFHRinfo leaves srCaridEt and et_name untouched.
     */
    boolean isIdCard = false;
    /**
     * 发货人联系信息
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<CustomerInfoDetailResp>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<CustomerInfoDetailResp>();

    /**
     * 收货人历史列表
     */
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<CustomerInfoDetailResp>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<CustomerInfoDetailResp>();

    /**
     * This is the exclusive upper bound on cached list size for showing cached history directly;
     * see showData.
     */
    private int searchCount = 50;

    StationInfoResp mTempStationInfoResp;

    /**
     * This stays null until the area request returns flag "2".
     */
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    /**
     * 获取站点信息
     */
    private void getStationInfoFromServer() {
        StationInfoReq stationInfoReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A missing version name or user id is sent as an empty string.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                .getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        stationInfoReq.setReqHeader(reqHeader);
        // The three requests run strictly one after another, because each flatMap only starts once
        // the previous reply arrives. Intermediate replies are kept in fields because onNext only
        // receives the last one, the area info.
        Observable<StationInfoResp> stationInfoRespObservable = Observable.just(stationInfoReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String xml) {
                        return ExecWebRequest(6, xml);
                    }
                });

        Observable<?> stationAreaInfoRespObservable = stationInfoRespObservable
                .flatMap(new Func1<StationInfoResp, Observable<?>>() {
                    @Override
                    public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                        mTempStationInfoResp = stationInfoResp;
                        return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                    }
                });

        Observable<?> signPaytReq = stationAreaInfoRespObservable
                .flatMap(new Func1<Object, Observable<?>>() {

                    @Override
                    public Observable<?> call(Object o) {
                        // This cast relies on request 14 yielding a SignPayTypeResp. Any other
                        // type throws ClassCastException, which reaches onError.
                        mSignPayTypeResp = (SignPayTypeResp) o;
                        return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
                    }
                });

        subscribeOnCreate(signPaytReq, new Subscriber<StationAreaInfoResp>() {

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
                // The loading dialog opened in onStart is closed before the flag is checked, so it
                // closes for every reply.
                dismissDialog();
                // Only flag "2" stores the area data and fills the spinners. On any other flag
                // mTempStationAreaInfoResp stays null and the spinners keep their previous
                // adapters.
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

    /**
     * 设置站点及承运公司spinner数据
     */
    private void setStationSpinnerInfo() {
        if (mTempStationInfoResp != null) {
            // Adapters are only built when at least one station detail exists. With an empty list
            // mCygsSpinnerAdapter can stay null, which is why setSHRinfo checks it before using
            // it.
            if (mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
                mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
                mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
                cygsSp.setAdapter(mCygsSpinnerAdapter);
            }
        }
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader reqHeader = new StationAreaInfoReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils
                .getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        stationAreaInfoReq.setReqHeader(reqHeader);
        return stationAreaInfoReq;
    }

    /**
     * This is a local lookup on exact ProvierName equality. It returns every matching row, or an
     * empty list when none match.
     */
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

    /**
     * 根据客户代码，收货人电话，发货人电话。发货人姓名，收货人姓名或代码查询
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // queryType selects the role and the field that carries queryStr. Any other value,
        // including 2, searches senders by phone.
        if (queryType == 0) {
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
        Observable<?> register = Observable.just(request.getStringXml()).
                flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String xml) {
                        return ExecWebRequest(4, xml);
                    }
                });

        subscribeOnCreate(register, new Subscriber<CustomerInfoResp>() {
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
                    List<CustomerInfoDetailResp> list = new ArrayList<>();
                    if (resp.getCustomerInfoDetailList() != null) {
                        list = resp.getCustomerInfoDetailList();
                    }
                    // The queryType at reply time decides which history list takes the result and
                    // which are cleared. Types 0, 5 and 6 leave all four lists unchanged.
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
                    // Passing 0 as localOrNet makes showData drop an empty result, so no popup
                    // appears when the server finds nothing.
                    showData(0, list, queryStr);
                } else {
                    ToastTools.showToast(resp.getRespHeader().getFlag());
                }
            }
        });
    }


    /**
     * With localOrNet 0, a null or empty list shows nothing. Any other localOrNet opens the popup
     * at khdmEt even when the list is empty.
     */
    private void CusCodeshowData(int localOrNet, List<CustomerCodeEntity> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }
        popupWindowsCusCode.reloadData(resps, queryType);
        popupWindowsCusCode.showPopupWindow(khdmEt);

    }

    /**
     * 如果用户大于6位，直接显示本地数据
     */
    private void showPopDataView(List<CustomerInfoDetailResp> resps, String searchkey) {
        popupWindows.cacheLoad(searchkey, queryType, resps);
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


    /**
     * With localOrNet 0, a null or empty list returns early and any popup already open stays as it
     * was.
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        if (localOrNet == 0 && (resps == null || resps.size() == 0)) {
            return;
        }

        popupWindows.reloadData(resps, queryType, searchkey);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            // A receiver phone longer than 6 characters shows the cached list instead. This needs
            // between 1 and searchCount - 1 cached entries; with searchCount 50 that is 1 to 49.
            if (shdhEt.getText().length() > 6 && searchCustomerRespListSHDH.size() < searchCount
                    && searchCustomerRespListSHDH.size() > 0) {
                showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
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
            if (sjhEt.getText().length() > 6 && searchCustomerRespListFHDH.size() < searchCount
                    && searchCustomerRespListFHDH.size() > 0) {
                showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
            }
        }
    }

    private void exit() {
        // Two back presses less than 2000 ms apart finish the activity. Example: a press at 0 ms
        // shows the hint, a press at 1500 ms finishes, and a press at 2500 ms would show the hint
        // again and restart the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    // 重写dispatchKeyEvent函数，拦截系统返回按键事件
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //这里处理逻辑代码，此处拦截返回键
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {   //防止一次点击多次响应
                exit();
            }
            // Every back event is consumed, including key-up and repeats, so the default handling
            // never closes the activity directly.
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * queryType decides which fields the chosen entry fills and where focus moves. Types 1, 4 and
     * 6 fill the receiver block; all others, including unknown values, fill the sender block.
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            // Only the first row's js_et gets focus; hdEt takes focus when there are no goods
            // rows. Every child of goods_tl must be a GoodTabRow or the cast throws.
            if (goods_tl.getChildCount() > 0) {
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                    GoodTabRow goodTabRow = (GoodTabRow) goods_tl.getChildAt(i);
                    EditText hm_et = (EditText) goodTabRow.findViewById(R.id.js_et);
                    if (i == 0) {
                        hm_et.requestFocus();
                    }
                }
            } else {
                hdEt.requestFocus();
            }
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
        shouDKH_et.setText(resp.getInfo1() == null ? "" : resp.getInfo1());
        // The carrier spinner only moves when both cusStation and underCom are non-empty and its
        // adapter exists.
        if (resp.cusStation != null && !resp.cusStation.equals("") && resp.underCom != null && !resp.underCom.equals("")) {
            if (mCygsSpinnerAdapter != null) {
                cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom)); //当前承运公司
            }
        }
        xxdzEt.setText(resp.getCusAdd());
        // Null parts become empty strings, so the region text always has two separators. For
        // example, a missing area gives "P C ".
        selectPro = resp.getCusStation() == null ? "" : resp.getCusStation();
        selectCity = resp.getCusDest() == null ? "" : resp.getCusDest();
        selectArea = resp.getCusArea() == null ? "" : resp.getCusArea();
        String address = selectPro + " " + selectCity + " " + selectArea;
        lingdong_tv.setText(address);
        // jieXiAction only runs for a non-null address containing "市".
        if (resp.getCusAdd() != null) {
            if (resp.getCusAdd().contains("市")) {
                jieXiAction();
            }
        }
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
        // While isIdCard is true, the ID number and name fields keep what they already hold.
        if (!isIdCard) {
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());
        }
        project_et.setText(resp.getUnderCom());
        // setPayStyle runs after uploadFuKuanFangshi, so the sender's pay type is the last change
        // made to the radio buttons here.
        uploadFuKuanFangshi();
        if (resp.getPayType() != null) {
            setPayStyle(resp.getPayType());
        }
        faYwy_et.setText(resp.getInfo1() == null ? "" : resp.getInfo1());
        faDkh_et.setText(resp.getInfo2() == null ? "" : resp.getInfo2());

    }

    /**
     * Matching uses exact strings and the caller has already excluded null. An unrecognised value
     * leaves the current selection unchanged.
     */
    private void setPayStyle(String payTyle) {
        if (payTyle.equals("到付")) {
            daofuRb.setChecked(true);
        } else if (payTyle.equals("现付")) {
            xianfuRb.setChecked(true);
        } else if (payTyle.equals("回付")) {
            huifuRb.setChecked(true);
        } else if (payTyle.equals("月结")) {
            yuejieRb.setChecked(true);
        } else if (payTyle.equals("货到打卡")) {
            hddk_rb.setChecked(true);
        } else if (payTyle.equals("扣付")) {
            koufu_rb.setChecked(true);
        }

    }
}
