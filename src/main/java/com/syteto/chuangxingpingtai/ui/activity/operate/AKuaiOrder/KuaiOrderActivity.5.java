package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    protected EditText pdhCode;

    protected EditText khdmEt;

    protected EditText shdhEt;

    protected EditText dwmcEt;

    protected TextView jydSp;

    protected TextView dzsEt;

    protected TextView dzqySp;

    String tempDzqy = "";

    protected EditText xxdzEt;

    protected EditText fhrxmEt;

    protected EditText sjhEt;

    protected EditText fhdzEt;

    protected EditText shrEt;

    protected EditText shdwEt;

    protected Spinner cygsSp;

    CygsSpinnerAdapter mCygsSpinnerAdapter;

    StationSpinnerAdapter mStationSpAdapter;

    EditText yfEt;

    protected EditText fkzhEt;

    protected EditText fkhmEt;

    protected EditText fksjhEt;

    protected TableLayout storage_tl;

    protected EditText jsEt;

    TableRow goods_tl_one;


    protected TextView xianlu_tv;

    PopupWindows popupWindows;

    RadioButton daofuRb;

    LinearLayout goods_ll_two;

    private WeixinInoviceBean weixinInoviceBean;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    // 根据不同的查询条件，更新不同的数据

    int queryType = 0;

    boolean hasJyd = false;

    boolean hasDzqy = false;

    boolean isIdCard = false;

    private List<String> canUser_jyd = new ArrayList<>();

    protected EditText et_name;
    protected EditText srCaridEt;
    private String srcarid = "0"; //是否身份证寄件获得  是1 不是0
    private boolean isMustPhone = false; //是否必须填写寄件人手机号
    private int searchCount = 50;

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    // 配件所在行的位置
    private int peiJianInt = 0;


    /**
     * Sends a customer lookup whose field depends on queryType: 0 searches senders by customer
     * number, 1 receivers by phone, 3 senders by name, 4 receivers by name, and any other value
     * (such as 2) senders by phone.
     */
    private void getInfoFromServer(final String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());

        // 查询的条件，都传递过去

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

        subscribeOnCreate(Observable.just(request.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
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
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(CustomerInfoResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);

                        // A flag of "2" is the success case; any other flag is shown to the user
                        // as a toast.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            // 接口数据，几种查询，利用queryType区分对待
                            List<CustomerInfoDetailResp> list = new ArrayList<>();
                            if (resp.getCustomerInfoDetailList() != null) {
                                list = resp.getCustomerInfoDetailList();
                            }
                            // Only the cache matching the current queryType takes the new list and
                            // the other three are emptied. queryType 0 leaves all four caches
                            // unchanged.
                            if(queryType==1){
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH = list;
                            }else if(queryType==2){
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH = list;
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            }  else if(queryType==3){
                                searchCustomerRespListFHR = list;
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR.clear();
                                searchCustomerRespListSHDH.clear();
                            }else if(queryType==4){
                                searchCustomerRespListFHR.clear();
                                searchCustomerRespListFHDH.clear();
                                searchCustomerRespListSHR = list;
                                searchCustomerRespListSHDH.clear();
                            }

                            // Passing 0 makes showData drop empty results, so a lookup that finds
                            // nothing opens no popup.
                            showData(0, list, queryStr);
                        } else {
                            ToastTools.showToast(resp.getRespHeader().getFlag());
                        }
                    }

                });

    }

    // 按查询类型加载缓存数据并弹出列表
    private void showPopDataView(List<CustomerInfoDetailResp> resps,String searchkey){
        popupWindows.cacheLoad(searchkey,queryType,resps);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        }else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
        }
    }

    /**
     * When localOrNet is 0, a null or empty list returns without showing anything. Any other value
     * shows the popup even when the list is empty.
     */
    private void showData(int localOrNet,List<CustomerInfoDetailResp> resps,String searchkey){
        if (localOrNet == 0) {
            if(resps==null || resps.size()==0){
                return;
            }
        }


        popupWindows.reloadData(resps,queryType,searchkey);
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
            // Once more than 6 digits are typed and the cached receiver-phone matches number
            // between 1 and 49 (below searchCount), the popup is reloaded from that cache.
            if(shdhEt.getText().length()>6 && searchCustomerRespListSHDH.size()<searchCount){
                if(searchCustomerRespListSHDH.size()>0)showPopDataView(searchCustomerRespListSHDH,shdhEt.getText().toString());
            }
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        }else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(sjhEt);
            // Same rule for the sender-phone cache, checked against the text in sjhEt.
            if(sjhEt.getText().length()>6 && searchCustomerRespListFHDH.size()<searchCount){
                if(searchCustomerRespListFHDH.size()>0)showPopDataView(searchCustomerRespListFHDH,sjhEt.getText().toString());
            }
        }
    }

    private void exit(){
        // A second back press within 2000 ms closes the screen. Otherwise the press only shows a
        // hint and restarts the window.
        if((System.currentTimeMillis() - exitTime) > 2000){
            Toast.makeText(this,"再按一次退出",Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        }else {
            finish();
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back key event is consumed, both down and up. Only the first down event counts, so
        // holding the key cannot trigger a repeat exit.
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
     * Fills the chosen popup entry into the sender or receiver fields, depending on queryType. The
     * matching temp field remembers the value that was picked.
     */
    private void setKhdmData(CustomerInfoDetailResp resp) {
        // 地址，联系人等信息，通过查询类型决定
        if (queryType == 0) {
            tempkhdmEt = resp.getCusNo();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 1) {
            tempshdhEt = resp.getCusTel();
            setSHRinfo(resp);
            setGoodInfo(resp.getSrcarid());
            shdhEt.setText(resp.getCusTel());
        }else if (queryType == 3) {
            tempfhrxmEt = resp.getCusName();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        } else if (queryType == 4) {
            tempshrEt = resp.getCusName();
            setSHRinfo(resp);
            jsEt.requestFocus();
            setGoodInfo(resp.getSrcarid());
        } else {
            tempfhdhEt = resp.getCusTel();
            setFHRinfo(resp);
            shdhEt.requestFocus();
        }
    }

    //是否适用身份证寄件
    private void setGoodInfo(String remark){
        // A null remark is stored as "0", meaning not an ID-card shipment.
        if(remark == null){
            srcarid = "0";
        }else{
            srcarid = remark;
        }


        // "1" switches to the multi-row goods table. Existing rows are wiped and a single empty
        // row is added. With 到付 selected, the freight field is locked.
        if("1".equals(remark)){
            goods_tl_one.setVisibility(View.GONE);
            goods_ll_two.setVisibility(View.VISIBLE);
            storage_tl.removeAllViews();
            addGoodRow();
            if(daofuRb.isChecked()){
                yfEt.setEnabled(false);
            }
        }else{
            goods_tl_one.setVisibility(View.VISIBLE);
            goods_ll_two.setVisibility(View.GONE);
            if(daofuRb.isChecked()){
                //如果滴商户信息 选择到付 此项可编辑
                yfEt.setEnabled(true);
            }
            jsEt.requestFocus();

            // Any pending focus request is removed first, so quick repeated selections move focus
            // only once, 500 ms after the last one.
            if (delayRun != null) {
                handler.removeCallbacks(delayRun);
            }
            handler.postDelayed(delayRun, 500);
        }
    }

    Handler handler = new Handler();

    Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            jsEt.requestFocus();
        }
    };

    void addGood() {
        addGoodRow();
    }

    private void addGoodRow() {
        // The row is created each time it is added. The click handlers capture it so they can act
        // on their own row later.
        final TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.kaidan_goods_item, null);
        row.addView(rowsView);

        // 商品名称
        final TextView goodsTV = (TextView) row.findViewById(R.id.goods_tv);
        // 配件
        TextView peiJianTV = (TextView) row.findViewById(R.id.peijian_tv);

        final EditText jsET = (EditText) row.findViewById(R.id.js_et);

        jsET.requestFocus();

        jsET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calcaulteNum();
            }
        });

        // 点击商品名称
        goodsTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog1(goodsTV,jsET);
            }
        });
        // 配件
        peiJianTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The row index is read at click time, not when the row is built, because deleting
                // earlier rows shifts the indexes.
                peiJianInt = storage_tl.indexOfChild(row);
                hm2();
            }
        });

        // clear

        Button deleteBtn = (Button) row.findViewById(R.id.clear_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The total is recalculated after removal so the deleted row's count no longer
                // counts.
                storage_tl.removeView(row);
                calcaulteNum();
            }
        });

        storage_tl.addView(row);
    }

    /**
     * Sums the count field of every goods row into jsEt. An empty field counts as 0, so rows "3",
     * "" and "12" give 15. Text that is not an integer, or is larger than 2147483647, makes
     * Integer.parseInt throw.
     */
    private void calcaulteNum() {
        int js = 0;
        for (int i = 0; i < storage_tl.getChildCount(); i++) {
            TableRow tr = (TableRow) storage_tl.getChildAt(i);
            EditText jsET = (EditText) tr.findViewById(R.id.js_et);
            int tempJS = 0;
            if (jsET.getText().toString().length() != 0)
                tempJS = Integer.parseInt(jsET.getText().toString());

            js += tempJS;
        }

        jsEt.setText("" + js);

    }


    /**
     * 更新收件人信息
     *
     * @param resp
     */
    private void setSHRinfo(CustomerInfoDetailResp resp) {

        //根据fkzh判断是否必须填写手机号
        if(resp.getFkzh() != null){
            // The receiver must give a phone number only when fkzh is exactly "是". A null or any
            // other value clears the requirement.
            String isBindID = resp.getFkzh();
            if(isBindID.equals("是")){
                isMustPhone = true;
            }else{
                isMustPhone = false;
            }
        }else{
            isMustPhone = false;
        }
        shdwEt.setText(resp.getCusCom());
        shrEt.setText(resp.getCusName());
        shdhEt.setText(resp.getCusTel());

        // 重置位置,切换电话时候，经由点对点进行联动
        if (resp.cusStation != null && !resp.cusStation.equals("")) {
            if (mStationSpAdapter != null) {
                // A station is only preselected here when it is in canUser_jyd and the station
                // adapter exists. Mode 1 is used for 微信开单, when weixinInoviceBean is set, and mode
                // 0 otherwise.
                if (canUser_jyd.contains(resp.getCusStation())) {
                    jydSp.setText(resp.getCusStation());
                    String station = resp.getCusStation();
                    if (weixinInoviceBean != null) {//微信开单
                        setStationAreaSpInfo(station, xianlu_tv.getText().toString(), 1, null);
                    } else {
                        setStationAreaSpInfo(station, xianlu_tv.getText().toString(), 0, null);
                    }
                }
            }
            hasJyd = true;

            if (resp.cusArea != null && !resp.cusArea.equals("")) {
                hasDzqy = true;
                tempDzqy = resp.cusArea;
                dzqySp.setText(resp.cusArea);
                obtainAreaInfo8();
            }

            if (resp.underCom != null && !resp.underCom.equals("")) {
                if (mCygsSpinnerAdapter != null)
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(resp.underCom));
            }

        }
        // These fields are overwritten with the response values whether or not the station block
        // above ran. setStationAreaSpInfo is called again, this time with the area.
        dzsEt.setText(""+resp.cusDest);
        dzqySp.setText(resp.getCusArea());
        obtainAreaInfo8();
        xxdzEt.setText(resp.getCusAdd());
        xianlu_tv.setText(resp.getProvince());
        jydSp.setText(resp.getCusStation());
        if (weixinInoviceBean != null) {
            setStationAreaSpInfo(resp.getCusStation(), xianlu_tv.getText().toString(), 1, resp.getCusArea());
        } else {
            setStationAreaSpInfo(resp.getCusStation(), xianlu_tv.getText().toString(), 0, resp.getCusArea());
        }
        // Any pending fee calculation is removed so only the last receiver selection recalculates.
        // The 400 ms delay lets the station text settle first.
        if (jydDelayRun != null) {
            jydHandler.removeCallbacks(jydDelayRun);
        }
        jydHandler.postDelayed(jydDelayRun, 400);
    }

    Handler jydHandler = new Handler();

    Runnable jydDelayRun = new Runnable() {
        @Override
        public void run() {
            findDataforJingYouDi();
        }
    };

    // 计算公布费和保险费
    private void findDataforJingYouDi() {
        // Fees are looked up from whatever station text jydSp shows when the delayed task runs.
        String jyd = jydSp.getText().toString();
        setGBFAndBXF(jyd, 1);
    }

    // 回填发货人信息及付款账号
    private void setFHRinfo(CustomerInfoDetailResp resp) {
        khdmEt.setText(resp.getCusNo());
        dwmcEt.setText(resp.getCusCom());
        fhrxmEt.setText(resp.getCusName());
        sjhEt.setText(resp.getCusTel());
        fhdzEt.setText(resp.getCusAdd());
        fkzhEt.setText(resp.getFkzh());
        fkhmEt.setText(resp.getFkhm());
        fksjhEt.setText(resp.getFksjh());
        //身份证寄件信息
        if(!isIdCard){
            srCaridEt.setText(resp.getSrcarid());
            et_name.setText(resp.getSrname());}

        uploadFuKuanFangshi();
    }

    // 清空付款账号信息

    private void clearAccountInfo() {
        fkzhEt.setText("");
        fkhmEt.setText("");
        fksjhEt.setText("");
    }


    /**
     *  获取开单信息
     */
    void getUserInfo(){
        // With no network the method returns quietly, and no request is sent.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String pdh = pdhCode.getText().toString().trim();//排队号
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user_id is sent as an empty string.
        req.getReqHeader().setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");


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
                // As with the customer lookup, "2" means success. Otherwise the server message is
                // shown instead of the data.
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    //将返回数据显示到界面
                    setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                } else {
                    ToastTools.showToast(snCustomerInfoResp.respHeader.getMessage());
                }
            }
        });
    }
}
