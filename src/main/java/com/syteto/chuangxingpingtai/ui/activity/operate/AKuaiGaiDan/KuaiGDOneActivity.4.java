package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class KuaiGDOneActivity extends BizActivity {

    PopupWindows popupWindows;
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;

    EditText khdmEt;
    EditText shdhEt;
    EditText sjhEt;
    EditText fhrxmEt;
    EditText shdwEt;
    EditText shrEt;
    TextView jydSp;
    TextView dzqySp;
    EditText jsEt;
    Spinner cygsSp;
    EditText xxdzEt;
    TextView dzsEt;
    TextView xianlu_tv;

    StationInfoResp mTempStationInfoResp;
    SignPayTypeResp mSignPayTypeResp;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    /**
     * Any value other than 0, 1, 3 or 4 (2 is used below) is treated as a sender-phone query.
     */
    int queryType = 0;//0客户代码 1收货电话 3发货人姓名 4收货人姓名 其他发货电话
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";

    private String[] GoodsNameArr = null;
    //货物类型（一级编码）
    private int GoodsNameType = -1; // 默认-1
    //货物名称（二级编码）
    private String[] mGoodsName2Arr = null;
    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> oneList;
    private List<String> twoList;
    private List<String> canUser_jyd = new ArrayList<>();

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    /**
     * Cached phone results are re-shown through cacheLoad only while they hold fewer than this
     * many entries.
     */
    private int searchCount = 50;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mStationAreaArr;

    /**
     * 获取货物名称数据
     */
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        GoodsNameReq req = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null version and user id become "", so these header fields are never null.
        reqHeader.setVersion(AppUtils.getVersionName(KuaiGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KuaiGDOneActivity.this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        req.setReqHeader(reqHeader);
        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
            @Override
            public void onStart() {
                // The loading dialog is closed in onNext. onError shows the error dialog instead.
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载货物信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(GoodsNameInfoResp goodsNameResp) {
                Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                dismissDialog();
                // Flag "2" marks a successful response. Any other flag shows the server message
                // instead.
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp item: goodsNameList) {
                        // oneList is never cleared here, so categories collect across calls, in
                        // first-seen order. Input A, B, A, C gives [A, B, C].
                        if (!oneList.contains(item.Category)) {
                            oneList.add(item.Category);
                        }
                    }

                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    // Cleared so the second-level names belong only to the current category.
                    twoList.clear();
                    // GoodsNameType is 1-based, and -1 means nothing has been picked yet, so the
                    // first category is used. With [A, B, C] and type 1, twoList gets the cargo
                    // names of A.
                    GoodsNameType = (-1 == GoodsNameType) ? 1 : GoodsNameType;

                    for (GoodsNameDetailResp item: goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                            twoList.add(item.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else {
                    ToastTools.showToast(goodsNameResp.respHeader.getMessage());
                }
            }
        });
    }


    /**
     * 负责执行结果选择后刷新对应的各TextView和EditText等内容
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        // queryType decides which temp field keeps the picked value and which side is filled.
        // Sender picks move focus to the receiver phone, and receiver picks move it to jsEt.
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else if (queryType == 3) {
            tempfhrxmEt = resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resp.getCusName();
            setSHRinfo(resp);
            jsEt.requestFocus();
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    /**
     * 收货人信息更新
     */
    private void setSHRinfo(CustomerInfoDetailResp resp) {
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());
        if (resp.cusStation != null && !resp.cusStation.equals("")) {//设置jyd默认
            // The station is applied only once the station adapter is loaded and the station is
            // one the user may use (canUser_jyd).
            if (mStationSpAdapter != null && canUser_jyd.contains(resp.getCusStation())) {
                jydSp.setText(resp.getCusStation());
                String station = resp.getCusStation();
                setStationAreaSpInfo(station, null);
            }
            hasJyd = true;
            if (resp.cusArea != null && !resp.cusArea.equals("")) {//设置数据 默认
                // hasDzqy and tempDzqy are set here, after the call above and before the second
                // setStationAreaSpInfo call below. That second call applies tempDzqy as the area
                // and then clears the flag.
                hasDzqy = true;
                tempDzqy = resp.cusArea;
                if (mStationAreaSpAdapter != null) {
                    dzqySp.setText(resp.cusArea);
                    obtainAreaInfo8();
                }
            }
            if (resp.underCom != null && !resp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
                }
            }
        }

        dzsEt.setText(resp.cusDest + "");
        dzqySp.setText(resp.getCusArea());
        setStationAreaSpInfo(resp.getCusStation(), resp.getCusArea());
        obtainAreaInfo8();

        xxdzEt.setText(resp.getCusAdd());
        xianlu_tv.setText(resp.getProvince());
        this.jydSp.setText(resp.getCusStation());
        // Removing the pending run first means quick successive selections cause a single
        // findDataforJingYouDi call, 400 ms after the last one.
        if (jydDelayRun != null) {
            jydHandler.removeCallbacks(jydDelayRun);
        }
        jydHandler.postDelayed(jydDelayRun, 400);
    }

    /**
     * 根据jyd设置dzqy地址
     * @param station 集运地
     * @param dzArea 地址区
     */
    private void setStationAreaSpInfo(String station, String dzArea) {
        // setStationAreaSpInfo always clears hasJyd, including when it is called from setSHRinfo
        // right after hasJyd was set.
        hasJyd = false;
        List<StationAreaInfoDetailResp> StationAreaInfoDetailList = new ArrayList<StationAreaInfoDetailResp>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (item.getStation().equals(station)) {
                    StationAreaInfoDetailList.add(item);
                }
            }
        }

        // If no area matches the station, dzqySp keeps whatever text it already had.
        if (StationAreaInfoDetailList.size() > 0) {

            List<String> dzqyList = new ArrayList<String>();
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : StationAreaInfoDetailList) {
                dzqyList.add(stationAreaInfoDetailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            // The area is chosen in this order: a non-empty area on mSnCustomerInfoDetailResp,
            // then dzArea, then the first area of the station. For example, a station with areas
            // [X, Y], a null dzArea and no Sn area gives X.
            String dzqyStr = dzArea == null ? mStationAreaArr[0] : dzArea;
            if (mSnCustomerInfoDetailResp != null && mSnCustomerInfoDetailResp.getCusArea() != null && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
                obtainAreaInfo8();
            } else {

                dzqySp.setText(dzqyStr);
                obtainAreaInfo8();
            }
        }

        // This is a one-shot override. tempDzqy replaces the chosen area only while the area
        // adapter exists, and the flag is cleared either way.
        if (hasDzqy) {
            if (mStationAreaSpAdapter != null) {
                dzqySp.setText(tempDzqy);
                obtainAreaInfo8();

                jsEt.requestFocus();
            }
            hasDzqy = false;
        }


    }

    /**********************************  获取最新的站点信息  ***************************************/
    private void getStationInfoFromServer() {
        StationInfoReq req = new StationInfoReq();
        ReqHeader header = new ReqHeader();
        header.attributeInit();//全部属性initialization
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(KuaiGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KuaiGDOneActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("登陆");

        req.setReqHeader(header);

        Log.d("StationInfoReq", req.getStringXml());

        //获取*StationAreaInfoResp*的映射
        subscribeOnCreate(Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {//flatmap需要返回一个Observable
                            @Override
                            public Observable<StationInfoResp> call(String s) {
                                return ExecWebRequest(6, s);
                            }
                        }).flatMap(new Func1<StationInfoResp, Observable<?>>() {
                            @Override
                            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                                mTempStationInfoResp = stationInfoResp;
                                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
                            }
                        }).flatMap(new Func1<Object, Observable<?>>() {
                            @Override
                            public Observable<?> call(Object o) {
                                // The previous step returns Observable<?>, so this cast relies on
                                // request 14 yielding a SignPayTypeResp. If the cast throws,
                                // RxJava routes the exception to onError.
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
                        // Only this last response is checked for flag "2". The station and
                        // sign-pay-type responses are stored without that check.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            // Store the areas before building the spinners and calling
                            // initJingYouDi, because setStationAreaSpInfo reads
                            // mTempStationAreaInfoResp.
                            mTempStationAreaInfoResp = resp;
                            setStationSpinnerInfo();
                            initJingYouDi();
                        } else {
                            ToastTools.showToast(resp.respHeader.getMessage());
                        }
                    }
                });
    }

    /**
     * 设置集运站点数据
     * 加载集运地点数据
     */
    private void setStationSpinnerInfo() {
        // Adapters are only built for a non-empty station list. Otherwise they stay null, and
        // setSHRinfo skips the station and cygs defaults.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            // The cygs spinner uses the distinct station list, not the full one.
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader header1 = new StationAreaInfoReqHeader();
        header1.setUserName(configPre.getUserName());
        header1.setPassword(configPre.getPassword());
        header1.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header1.setVersion(AppUtils.getVersionName(KuaiGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KuaiGDOneActivity.this));
        header1.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header1.setType("登陆");

        stationAreaInfoReq.setReqHeader(header1);

        return stationAreaInfoReq;
    }
    /**********************************  获取最新的站点信息  ***************************************/


    /**
     * 获取客户信息服务请求
     * @param queryStr 查询字符串
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();//全部属性initialization
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // The query type picks both the party (发货人 or 收货人) and the header field that carries
        // queryStr.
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
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }

        request.setReqHeader(param);
        Log.d("reqiestt", request.getStringXml());

        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                return ExecWebRequest(4, s);
            }
        }), new Subscriber<CustomerInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // This search shows no loading dialog, and failures only show a toast.
                showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                if ("2".equals(resp.respHeader.getFlag())) { //2代表成功 ，直接获取CustomerInfoResp的集合
                    List<CustomerInfoDetailResp> list = new ArrayList<CustomerInfoDetailResp>();
                    if (resp.getCustomerInfoDetailList() != null) {
                        list = resp.getCustomerInfoDetailList();
                    }

                    // Keep only the list for the current query kind and clear the others. Query
                    // type 0 leaves all four lists unchanged.
                    if (queryType == 1) { //收货电话
                        searchCustomerRespListFHR.clear();
                        searchCustomerRespListFHDH.clear();
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH = list;
                    } else if (queryType == 2) {//发货电话
                        searchCustomerRespListFHR.clear();

                        searchCustomerRespListFHDH = list;
                        searchCustomerRespListSHR.clear();
                        searchCustomerRespListSHDH.clear();
                    } else if (queryType == 3) {//发货人姓名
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

                    // Results always come from the network here, so an empty result shows nothing
                    // and leaves the inputs unchanged.
                    showData(0, list, queryStr);

                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * 显示查询到的数据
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
     * 在对应输入框下弹出查询结果
     */
    private void showData(int localOrNet, List<CustomerInfoDetailResp> resps, String searchkey) {
        // Network results (0) that are null or empty show no popup at all. Any other source shows
        // the popup even when empty.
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

            // Phone searches: when the input is longer than 6 characters and the cached list has 1
            // to 49 entries, the popup is loaded a second time through cacheLoad. For example, an
            // 11-digit number with 12 cached matches takes this path, while 50 or more matches
            // stay on reloadData only.
            if (shdhEt.getText().length() > 6 && searchCustomerRespListSHDH.size() < searchCount && searchCustomerRespListSHDH.size() > 0) {
                showPopDataView(searchCustomerRespListSHDH, shdhEt.getText().toString());
            }
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);

            if (sjhEt.getText().length() > 6 && searchCustomerRespListFHDH.size() < searchCount && searchCustomerRespListFHDH.size() > 0) {
                showPopDataView(searchCustomerRespListFHDH, sjhEt.getText().toString());
            }
        }
    }

    private void exit() {
        // A second back press within 2000 ms of the first closes the activity. Otherwise the
        // window restarts from this press.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed on both down and up, so super never sees it. Only the first down with
        // no repeat counts, so holding the key cannot trigger exit.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    Handler jydHandler = new Handler();
    Runnable jydDelayRun = new Runnable() {
        @Override
        public void run() {
            findDataforJingYouDi();
        }
    };

}
