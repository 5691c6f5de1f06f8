package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Order entry screen. It fills its form from a queue number lookup and a station list, and
 * receives scan, photo and note results through onActivityResult.
 */
public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText pdhCode;
    EditText khdmEt;
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText shdhEt;
    EditText shrEt;
    EditText xxdzEt;
    TextView ydh_tv;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText srCaridEt;
    EditText et_name;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;

    EditText dsEt;

    EditText sxfEt;
    EditText tjEt;

    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton yuejieRb;
    RadioButton koufu_rb;
    RadioButton hddk_rb;

    RadioButton yesRb;
    RadioButton noRb;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;

    EditText jsEt;
    EditText gbfEt;
    EditText bxfEt;
    TextView bzEt;
    TextView hmEt;
    EditText search_et;
    EditText wtdh_et;

    TextView tv_hm;
    private String limitPrice;
    private GoodTabRow selectRow;

    private WeixinInoviceBean weixinInoviceBean;

  /**
   * Payment type sent with the order. It defaults to "代收放" until a response sets another value.
   */
  String mFklx="代收放";
    private boolean isOperation = false;

    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;

    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private CalStationInfoDetailResp selectCalStationResp;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * -1 until the first station load sets a default.
     */
    private int JydType = -1;

    /**
     * Loads customer and order details for the queue number in pdhCode and fills the form. Nothing
     * is sent without a network connection or with an empty queue number.
     */
    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String pdh=pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            this.showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req=new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null version or user id are sent as empty strings.
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        Log.d("SnCustomerInfo", req.getStringXml());
        // Request 9 is the customer lookup. The loading dialog opens in onStart, and onNext closes
        // it before the flag is checked.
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
                Log.e("ExecWebRequest","返回:"+snCustomerInfoResp);
                dismissDialog();
                // Only flag "2" carries data. "4" and "1" get specific messages. Any other flag
                // shows a toast and leaves the form untouched.
                if (!"2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                        showToast("该员工号禁止");
                        return;
                    }
                    if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                        showToast("用户名或密码错误");
                        return;
                    }
                    showToast("Welcome!");
                    return;
                }
                setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }

        }
        if (requestCode == request001  && resultCode == RESULT_OK) {
            // Scanner results arrive as an HmsScan parcelable under "SCAN_RESULT". Missing objects
            // or values are skipped.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    // After the queue number is scanned, focus moves to the sender unit field.
                    pdhCode.setText(scanResult);
                    fhdwEt.requestFocus();
                }
            }
        }
        if (requestCode == request002  && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    wtdh_et.setText(scanResult);
                    fhdwEt.requestFocus();
                }
            }
        }
        if (requestCode == request003  && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    search_et.setText(scanResult);

                }
            }
        }
        else if (resultCode != 0) {
            // A null intent with a photo request means the image went to the preset file URI. That
            // URI is converted to a file path before loading.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {
                String imagePath =getRealPathFromUri( photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    android.net.Uri uriImage = data.getData();
                    if(uriImage!=null){
                        String Str=uriImage.toString();
                        String subString = Str.substring(10, Str.length());
                        if (subString.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    String[] filePathColumn = {MediaStore.Images.ImageColumns.DATA};
                    // Asks the content provider for the file path column of the picked image. That
                    // path replaces the photo URI.
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));

                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // A returned order number also sets isOperation.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            ydh_tv.setText(data.getStringExtra("orderNo"));
            isOperation = true;
        }
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }

    }
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        // A null detail is ignored and leaves the form and mSnCustomerInfoDetailResp unchanged.
        if (null != snCustomerInfoDetailResp) {

            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            khdmEt.setText(snCustomerInfoDetailResp.getCusNo());
            fhdwEt.setText(snCustomerInfoDetailResp.getsCusName());
            fhrxmEt.setText(snCustomerInfoDetailResp.getsPersonName());
            sjhEt.setText(snCustomerInfoDetailResp.getsCusTel());

            fhdzEt.setText(snCustomerInfoDetailResp.getsCusAdd());

            shrEt.setText(snCustomerInfoDetailResp.getrPersonName());
            shdhEt.setText(snCustomerInfoDetailResp.getrCusTel());
            xxdzEt.setText(snCustomerInfoDetailResp.getrCusAdd());
            ydh_tv.setText(snCustomerInfoDetailResp.getYdh());
            fkzhEt.setText(snCustomerInfoDetailResp.getFkzh());
            fkhmEt.setText(snCustomerInfoDetailResp.getFkhm());
            fksjhEt.setText(snCustomerInfoDetailResp.getFksjh());

            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());
            et_name.setText(snCustomerInfoDetailResp.getSrname());

            // getRemark4, getTtz, getFkfs and getYsfs are dereferenced directly, so the response
            // must supply them non-null.
            if(snCustomerInfoDetailResp.getRemark4().equals("预付")){
                {
                    mFklx="预付";
                    rb_yufan.setChecked(true);
                }
            }else if(snCustomerInfoDetailResp.getRemark4().equals("大智汇")){

                {
                    mFklx="大智汇";
                    rb_konghuofan.setChecked(true);
                }
            }
            else if(snCustomerInfoDetailResp.getRemark4().equals("代收放")){
                {
                    mFklx="代收放";
                    rb_daishoufan.setChecked(true);
                }
            }

            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            // Any value other than "是", including an empty one, selects the "no" button.
            if(snCustomerInfoDetailResp.getTtz().equals("是")){
                yesRb.setChecked(true);
            }else { noRb.setChecked(true);  }

            // An unmatched value leaves the payment radio group as it was.
            if(snCustomerInfoDetailResp.getFkfs().equals("到付")){
                daofuRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("现付")){
                xianfuRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("回付")){
                huifuRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("月结")){
                yuejieRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("货到打卡")){
                hddk_rb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getFkfs().equals("扣付")){
                koufu_rb.setChecked(true);
            }

            if(snCustomerInfoDetailResp.getYsfs().equals("铁路")){
                tlRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getYsfs().equals("航空")){
                hkRb.setChecked(true);
            }else if(snCustomerInfoDetailResp.getYsfs().equals("汽运")){
                qyRb.setChecked(true);
            }

            // Type 1 looks the station up by getCusStation. If it is not found, the fee, insurance
            // and limit price fields are all cleared.
            setGBFAndBXF(snCustomerInfoDetailResp.getCusStation(), 1);

            if(snCustomerInfoDetailResp.getProvince()!=null){
                setProvince(snCustomerInfoDetailResp.getProvince());
            }
            // A pending WeixinInoviceBean wins over the server remark. It is cleared after use, so
            // it applies to exactly one fill.
            if (weixinInoviceBean == null) {
                snCustomerInfoDetailResp.getUnderCom();

                if (snCustomerInfoDetailResp.getBz() != null) {

                    bzEt.setText(snCustomerInfoDetailResp.getBz());
                }
            } else {
                weixinInoviceBean.getUnderCom();
                if (weixinInoviceBean.getBz() != null) {

                    bzEt.setText(weixinInoviceBean.getBz());
                }
                weixinInoviceBean = null;
            }

        }
    }


    /**
     * Builds a SignPayTypeReq whose header carries the stored credentials and send time, with the
     * type left as an empty string.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq signPayTypeReq=new SignPayTypeReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        reqHeader.setType("");
        signPayTypeReq.setReqHeader(reqHeader);
        return  signPayTypeReq;
    }


    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(QMOrderActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list index is 0-based, but GoodsNameType is stored 1-based so that
                        // -1 still means nothing was chosen. Tapping the first item stores 1 and
                        // shows GoodsNameArr[0].
                        GoodsNameType = which + 1;

                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        }

                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Fills the fee and insurance fields from the station matched by findJYDforData, using type to
     * choose the match rule.
     */
    private void setGBFAndBXF(String s, int type) {
        selectCalStationResp = findJYDforData(s, type);
        // No match resets all three cached values together, so a stale limitPrice cannot outlive
        // its station.
        if (selectCalStationResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }
    }

    /**
     * Type 1 matches on getCusStation; any other type matches on getCalCusStation. It returns the
     * first match in list order, or null when nothing matches.
     */
    private CalStationInfoDetailResp findJYDforData(String s, int type) {
        if (type == 1) {
            if (s == null) {
                // A null key falls back to the first loaded station. The list must be non-empty by
                // then, or get(0) throws IndexOutOfBoundsException.
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp e : mCalStationInfoDetailRespList) {
                if (s.equals(e.getCusStation())) {
                    return e;
                }
            }
        } else {
            if (s == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp e : mCalStationInfoDetailRespList) {
                if (s.equals(e.getCalCusStation())) {
                    return e;
                }
            }
        }

        return null;
    }
    /**
     * Loads the station list through request 37 and then runs initDaoZhan. Nothing is sent without
     * a network connection.
     */
    private void initJingYouDi(){
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        CalStationInfoReq calStationInfoReq=new CalStationInfoReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        calStationInfoReq.setReqHeader(reqHeader);
        Log.d("calllll",calStationInfoReq.getStringXml());
        webService.Execute(37, calStationInfoReq.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息","");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                Log.e("ExecWebRequest","返回:"+calStationInfoResp);
                dismissDialog();
                // Same flag rule as the customer lookup: only "2" replaces the station list, and
                // every other flag returns without touching it.
                if(!"2".equals(calStationInfoResp.getRespHeader().getFlag())){
                    if("4".equals(calStationInfoResp.getRespHeader().getFlag())){
                        showToast("该员工号禁止");
                        return;
                    }
                    if("1".equals(calStationInfoResp.getRespHeader().getFlag())){
                        showToast("用户名或密码错误");
                        return;
                    }
                    showToast("Welcome!");
                    return;
                }
                // The fetched list replaces the whole station list that findJYDforData searches.
                // Station-based fees can only resolve after this call has succeeded.
                mCalStationInfoDetailRespList=calStationInfoResp.getCalStationInfoDetailResp();
                initDaoZhan();

            }
        });
    }

    /**
     * Goods name events with type 1 update both the selected table row, if any, and hmEt. Type 2
     * events trigger obtainLoginstic.
     */
    public void doSubscribe() {
        Subscription s = RxBus.getInstance()
                .tObservable(GoodsNameBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GoodsNameBean>() {
                    @Override
                    public void call(GoodsNameBean model) {
                        if (model.getType() == 1) {

                            if (selectRow != null) {
                                TextView hm_tv = (TextView) selectRow.findViewById(R.id.hm_tv);
                                hm_tv.setText(model.getName());
                            }
                            hmEt.setText(model.getName());

                        }else if (model.getType() == 2) {

                            obtainLoginstic();

                        }

                    }
                });

        // The subscription is registered against this activity so RxBus can release it with the
        // activity.
        RxBus.getInstance().addSubscription(this, s);
    }

    public void initDaoZhan() {
        // The first load sets JydType to 1. Later loads keep whatever value is already set.
        JydType=-1==JydType?1:JydType;
        initData(0);
    }

    private BluetoothAdapter mBluetooth;


    @Override
    public void onResume() {
        super.onResume();
        // The receiver and Bluetooth discovery restart every time the activity returns to the
        // foreground.
        registerReceiver();
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        beginDiscovery();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Stores the new intent so later getIntent calls see it instead of the launching one.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
