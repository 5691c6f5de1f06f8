/*
 * Runs the delivery sign-off screen. The user enters or scans an order number, fetches its cost,
 * picks a payment type, adds signer name, ID number, extra delivery fee, sign time and receipt
 * photos, and all of it is uploaded as one XML request. After a successful upload the screen
 * fetches print data and prints it over Bluetooth when the signed-copy box is ticked; otherwise,
 * or once printing finishes, it moves to SignResultActivity and closes. Shared fields tie these
 * steps together: yuanbenheji and mIsCanUp hold the fetched cost and gate the upload, rate comes
 * from the selected payment type, and photoList gathers image paths. A broadcast receiver fills
 * mDeviceList during Bluetooth discovery, so a saved printer can be matched before uploading.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.adapter.BlueListAdapter;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.OrderCostReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderReprintReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.OrderCostResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.JuHeMaActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.moresign.SignBean;
import com.syteto.chuangxingpingtai.ui.adapter.GvAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;
import com.huawei.hms.ml.scan.HmsScan;
import com.linchaolong.android.imagepicker.ImagePicker;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Implementing BlueConnectListener lets a connection task hand back an open socket through
 * onBlueConnect.
 */
public class SignActivity extends BizActivity implements BlueConnectTask.BlueConnectListener{
    /**
     * These package-visible view fields are filled by the generated view binder from the layout;
     * they are null before binding and after unbind.
     */
    CheckBox cb_qianshou;
    EditText transCode;
    EditText signNameEt;

	Button btnUpload;
    EditText fyhjEt;
    EditText tv_idCard;
    TextView tv_tishi;
    Button getcostBtn;
    Spinner skfsSp;
    RadioButton yesRb;
    RadioButton noRb;
    RadioGroup gpsRg;
    EditText jsshf_et;
    TextView time_tv;
    MyGridView grid_view;
    private GvAdapter gvAdapter;
    private ImagePicker imagePicker;
    private String orderNo, formType ;

    private List<String> photoList;

    String remarks1;
    /**
     * Payment account type of the item selected when uploading; it is sent in the request and
     * passed on to the result screen.
     */
    private String isCollection;
    private OrderUpDetailResp printInfoResp;
    /**
     * Total after the rate is applied; recomputed on each spinner selection and again while
     * building the upload request.
     */
    private double yingshouheji;
    /**
     * Rate text of the selected payment type, applied per mille.
     */
    private String rate;
    /**
     * Raw cost string from the server. It is null until fetched and reset on any order-number
     * edit, and it can hold the server's no-such-order text instead of a number.
     */
    private String yuanbenheji;
    /**
     * True only after a cost fetch for a known order; any edit of the order number sets it back to
     * false.
     */
    private boolean mIsCanUp = false;
    private Handler uiHandler = null;
    /**
     * Filled by BluetoothReceiver as devices are found and cleared whenever a new discovery
     * starts.
     */
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();
    private NFCReaderHelper mNFCReaderHelper; //NFC读卡阅读器
    PendingIntent mNfcPendingIntent;
    NfcAdapter mNfcAdapter;
    PhotoConfig photoConfig=new PhotoConfig();
    private BluetoothAdapter mBluetooth;
    /**
     * 1 for camera, 2 for album; set just before launching either picker and passed to photoConfig
     * when the image is processed.
     */
    private int photoType=1;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_delivery_sign;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("签收");

        // Restores the signed-copy checkbox from the stored preference; its state later decides
        // whether printing happens at all.
        cb_qianshou.setChecked(configPre.getDyqsl());
        skfsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                skfsSp.setSelection(position, true);

                // The rate is read from the item just selected, so the next upload uses the latest
                // choice.
                rate = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getRate();
                // Recalculates only when a cost has been fetched; before that the field keeps the
                // value set by the text watcher.
                if (yuanbenheji != null) {
                    if (yuanbenheji.contains("无此单号")) {
                        ToastTools.showToast("请重新获取数据");
                        return;
                    }
                    String yshj = yuanbenheji;
                    // Example: cost "100" with rate "6" gives 100 + 100 * 6 / 1000 = 100.6, shown
                    // in fyhjEt.
                    yingshouheji = Double.parseDouble(yshj) + Double.parseDouble(yshj) * Double.parseDouble(rate) / 1000;

                    fyhjEt.setText(ZxingUtils.doubleToString(yingshouheji));
                }

                // Selecting the aggregate-code payment type opens JuHeMaActivity at once with the
                // total just shown.
                if (((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType().equals("聚合码")) {
                    juheMaAction();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        transCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the order number resets the displayed total to "0" and clears the
                // fetched cost, so a cost fetched for another number is neither shown nor uploaded.
                fyhjEt.setText("0");
                mIsCanUp = false;
                yuanbenheji = null;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        transCode.setOnTouchListener((v, event) -> {
            // Reacts only on finger lift and only when the field has a right compound drawable.
            if (event.getAction() == MotionEvent.ACTION_UP && transCode.getCompoundDrawables()[2] != null) {
                // The tap counts only inside the drawable's band: for width 500, total right
                // padding 80 and plain right padding 10, x must lie between 420 and 490.
                boolean touchable = event.getX() > transCode.getWidth() - transCode.getTotalPaddingRight() && event.getX() < transCode.getWidth() - transCode.getPaddingRight();
                if (touchable) {
                    startScan(request001);
                }
            }
            // Returning false leaves the touch to the EditText, so normal focus and cursor
            // handling still occur.
            return false;
        });

        gpsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Stores the GPS choice so the next start restores it and getScanUploadReq knows
                // whether to attach coordinates.
                if (R.id.yes_rb == checkedId) {
                    configPre.setSignGps(true);
                } else {
                    configPre.setSignGps(false);
                }
            }
        });
        // Checking a radio button here fires the listener above, which writes the same value back.
        if (configPre.getSignGps()) {
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
        // Payment types are requested on every start; until they arrive the spinner is empty and
        // uploadData stops at its payment-type check.
        getSkfsFromServer();
        // An 8-second countdown with 1-second ticks that locks the upload/print button while
        // printing; finish cancels it, so it is created here before anything can call finish.
        timer = new TimeCount(8000, 1000);

        // The print manager must exist before an upload can reach printData.
        initBluePrint();
        orderNo = getIntent().getStringExtra("orderNo");
        formType = getIntent().getStringExtra("formType");
        // When an order number comes with the intent, setting the text first clears any cost
        // through the watcher, then the cost is fetched right away.
        if (orderNo != null) {
            transCode.setText(orderNo);
            getCostEvent();
        }
        // The default sign time is today's string; a chosen time replaces it in the yyyy-MM-dd
        // HH:mm:ss form from getTime.
        time_tv.setText(DateUtils.getTodayString());
        initTimePicker();
        // Creates photoList, which getScanUploadReq reads, so uploads depend on this having run.
        initImagePicker();
        photoConfig.setContext(this);
        // Restores the path of the last photo taken so photoConfig starts from it.
        photoConfig.setBeforePHotoUrl(configPre.getBeforePhotoPath());
    }

    void timeAction(View v){
        // The tapped view is handed to the picker so onTimeSelect receives it back as v and writes
        // into it.
        pvTime.show(v);
    }

    private TimePickerView pvTime;
    private void initTimePicker() {//Dialog 模式下，在底部弹出

        pvTime = new  TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Choices from tomorrow's midnight onward are rejected with a toast and the
                // displayed time stays unchanged.
                if(!notExceedToday(date)){
                    ToastTools.showToast("签收日期超期");
                    return;
                }else{
                    TextView textView=(TextView)v;
                    textView.setText(getTime(date));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");

                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .build();

        // In dialog mode the picker's container is stretched to full width and anchored at the
        // bottom with a slide animation.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }

        }

    }
    /**
     * Builds tomorrow's midnight by parsing addDaysDateFormat(1) as yyyy-MM-dd and accepts only
     * instants before it. Example: if today is the 10th, the 10th at 23:59 passes and the 11th at
     * 00:00 fails. A parse failure returns false, so the date is treated as out of range.
     */
    private boolean notExceedToday(Date date) {

        try {
            String tomorrowDateFormat= DateUtils.addDaysDateFormat(1);
            long tomorrowTimeMillis = 0;
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            calendar.setTime(sdf.parse(tomorrowDateFormat));
            tomorrowTimeMillis = calendar.getTimeInMillis();
            // choice date
            Calendar choiceDate = Calendar.getInstance();
            choiceDate.setTime(date);
            long choiceDateTimeMillis = choiceDate.getTimeInMillis();
            if (tomorrowTimeMillis <=choiceDateTimeMillis){
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }

    }
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
    /**
     * Requests the list of payment types for signing; a response flag of "2" fills the spinner and
     * the other flags only show a toast.
     */
    void getSkfsFromServer() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setType("签收");
        req.setReqHeader(header);
        // The request XML is built right away and sent with service code 14 through the base
        // class.
        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(con -> this.ExecWebRequest(14, con)),
                new Subscriber<SignPayTypeResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取付款方式", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(SignPayTypeResp signPayTypeResp) {
                        Log.e("ExecWebRequest", "SignPayTypeResp:" + signPayTypeResp);
                        // The loading dialog is dismissed before the flag is checked; the error
                        // path instead replaces it with an error dialog.
                        dismissDialog();
                        if ("2".equals(signPayTypeResp.respHeader.getFlag())) {

                            setPayTypeInfo(signPayTypeResp.getSignPayTypeDetailResps());
                        } else if ("4".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(signPayTypeResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取失败，请重试");
                        }

                    }
                });

    }
    private void setPayTypeInfo(List<SignPayTypeDetailResp> signPayTypeDetailResps) {
        // A null or empty list leaves the current adapter in place, so the spinner keeps any
        // earlier items.
        if (signPayTypeDetailResps != null && signPayTypeDetailResps.size() > 0) {
            SignPayTypeSpAdapter spAdapter = new SignPayTypeSpAdapter(signPayTypeDetailResps);
            skfsSp.setAdapter(spAdapter);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request 253 is denied or the result is empty, the "no" radio is checked, and the
        // group listener then stores the GPS option as off.
        if (requestCode == 253) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("拒绝位置权限导致不能使用");
                noRb.setChecked(true);
            }
        }
    }

    void uploadData() {
        // Runs before any validation, so a matching saved printer is stored as the active one even
        // when the upload is rejected below.
        linkBlueAction();
        String signName = signNameEt.getText().toString();
        String barCode = transCode.getText().toString();

        // Checks run in this order: cost fetched, order number, signer name, payment type, extra
        // fee. The first failure shows its toast and stops.
        if (!mIsCanUp) {
            showToast("请先获取运费");
            return;
        }

        if (barCode.isEmpty()) {
            showToast("运单不能为空");
            return;
        }
        if (signName.isEmpty()) {
            showToast("签名不能为空");
            return;
        }
        if (skfsSp.getSelectedItem() == null) {
            showToast("请重新获取付款方式");
            return;
        }
        String shf = jsshf_et.getText().toString();
        // The extra fee is checked only for emptiness and is sent as typed.
        if (shf.isEmpty()) {
            showToast("加收送货费不能为空");
            return;
        }
        // Type and rate are taken again at upload time, matching the item currently shown.
        isCollection = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        rate = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getRate();
        // The request is built inside create, so an exception while building it, such as an
        // unparsable cost, goes to onError instead of being thrown here. It is sent with service
        // code 3.
        subscribeOnCreate(Observable.<ScanUploadReq>create(subscriber -> {
            subscriber.onNext(getScanUploadReq(signName, barCode, isCollection));
        }).flatMap(scanUploadReq -> this.ExecWebRequest(3, scanUploadReq.getStringXml())), new Subscriber<ScanUploadResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在上传数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(ScanUploadResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                // On flag "2" the print-data request starts and the success toast follows; "5"
                // means the order number is refused for upload.
                if ("2".equals(orderUpResp.respHeader.getFlag())) {
                    getPrintInfo();
                    showToast("上传成功");

                } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else if ("5".equals(orderUpResp.respHeader.getFlag())) {
                    showToast("单号非法,不允许上传");
                } else {
                    showToast("上传失败，请重试");
                }

            }
        });
    }
    private ScanUploadReq getScanUploadReq(String signName, String barCode, String isCollection){
        // mIsCanUp is true only after a cost response for a known order and is reset on every
        // edit, so this string holds that response's cost.
        String yshj = yuanbenheji;
        // Same per-mille formula as the spinner handler, so the uploaded total matches the one
        // shown.
        yingshouheji = Double.parseDouble(yshj) + Double.parseDouble(yshj) * Double.parseDouble(rate) / 1000;
        ScanUploadReq req=new ScanUploadReq();
        ScanUploadReqHeader header=new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        ScanUploadReqBody body=new ScanUploadReqBody();
        body.setSignTime(time_tv.getText().toString());//签收时间

        body.setSmlx("签收");//扫码类型
        body.setYsh(barCode);//运单号
        body.setPsqmdz(signName);//配送签名地址
        body.setZhno(tv_idCard.getText().toString().trim());//证件号
        // Carries the payment account type taken from the spinner.
        body.setCsbh(isCollection);//出纳方式编号

        body.setZl(ZxingUtils.doubleToString(yingshouheji));

        // The label number is the order number with "0" in front, e.g. "12345" becomes "012345".
        body.setBqbh("0" + transCode.getText().toString().trim());//标签号
        body.setSmsj(DateUtils.dateTimeFormat(new Date()));//扫码时间
        // Each photo is Base64-encoded and joined with commas: two photos give "A,B", none give an
        // empty string. If encoding fails midway, the part already built is sent.
        String base64="";
        if (photoList.size()>0){
            try {
                for (int i=0;i<photoList.size();i++) {
                    String imagePath = photoList.get(i);

                    if (i == photoList.size()-1) {
                        base64 += Base64Utils.base64FromImage(imagePath);
                    } else {
                        base64 += Base64Utils.base64FromImage(imagePath) + ",";
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        body.setUnderPhoto(base64);

        // Coordinates are attached only when the GPS option is on; they come from static fields
        // kept by the application class.
        if (configPre.getSignGps()) {
            body.setLatitude(BillingApplication.Latitude);
            body.setLongitude(BillingApplication.Longitude);
        }
        body.setAddDeliveryMon(jsshf_et.getText().toString());
        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }
    private void initData() {
        btnUpload.setVisibility(View.GONE);
        signNameEt.setText("已签收");
        transCode.setText("");
        skfsSp.setSelection(0, true);
        fyhjEt.setText("0");
    }

    /**
     * Fetches the cost for the typed order number, or asks for one when the field is empty.
     */
    void getCostEvent() {

        String code = transCode.getText().toString();
        if (!code.isEmpty()) {
            getCost(code);
        } else {
            showToast("请录入运单号");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A scan result fills the order field, which resets the cost through the watcher, and then
        // fetches the cost for the scanned value.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                transCode.setText(scanResult);
                getCost(scanResult);
            }
        } else if (resultCode != RESULT_CANCELED) {
            // With EXTRA_OUTPUT set, the camera writes into photoConfig's file. That result is
            // handled whether or not data comes back.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) {
                try {
                    if (data == null) {
                        return;
                    }
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // Looks up the file path in the DATA column; the cursor is closed in finally
                    // even if reading it fails.
                    Cursor cursor = getContentResolver().query(uriImage,
                            filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    // The path is stored in photoConfig, which loadImg and setImg read from.
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Without a network the method returns before building a request.
     */
    private void getCost(String barcode) {
        if (!CheckNetUtil.checkNet(this)) return;

        OrderCostReq req = new OrderCostReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(barcode);
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        // Sent with service code 2; success feeds yuanbenheji, mIsCanUp and the displayed total.
        webService.Execute(2, req.getStringXml(), new Subscriber<OrderCostResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取运费信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(OrderCostResp orderCostResp) {
                Log.e("ExecWebRequest", "返回:" + orderCostResp);
                dismissDialog();
                if ("2".equals(orderCostResp.getRespHeader().getFlag())) {
                    // Flag "2" with the no-such-order cost text keeps the upload blocked, yet that
                    // text is still stored in yuanbenheji and shown, which is why the spinner
                    // handler tests for it.
                    if ("无此单号".equals(orderCostResp.getRespHeader().getOrderCost())) {
                        ToastTools.showToast("无此单号,不能上传");
                        mIsCanUp = false;
                        sound.failure();
                    } else {
                        mIsCanUp = true;
                        sound.success();
                        // The upload button is made visible only for a known order.
                        btnUpload.setVisibility(View.VISIBLE);
                    }
                    yuanbenheji = orderCostResp.getRespHeader().getOrderCost();
                    fyhjEt.setText(orderCostResp.getRespHeader().getOrderCost());
                    // Remarks from the cost response are shown as a hint under the form.
                    tv_tishi.setText(orderCostResp.getRespHeader().getRemarks());

                } else if ("4".equals(orderCostResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderCostResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("加载失败，请重试");
                }

            }
        });
    }
    private TimeCount timer;

    /**
     * Fetches print data for the uploaded order with service code 8; the trimmed number must have
     * at least 5 characters.
     */
    private void getPrintInfo() {
        if (!CheckNetUtil.checkNet(this)) return;
        String orderNum = transCode.getText().toString().trim();
        if (orderNum == null || orderNum.length() == 0) {
            showToast("单号不能为空");
            return;
        }

        if (orderNum.length() < 5) {
            showToast("单号长度不符合");
            return;
        }
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(orderNum);
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取打印信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(OrderUpResp orderUpResp) {
                Log.e("ExecWebRequest", "返回:" + orderUpResp);
                dismissDialog();
                if ("2".equals(orderUpResp.getRespHeader().getFlag())) {
                    // Kept for check and printData.
                    printInfoResp = orderUpResp.getOrderUpDetailResp();
                    print();
                } else if ("4".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(orderUpResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("加载失败，请重试");
                }

            }
        });
    }
    private void print() {

        // If check fails the user goes straight to the result screen, so an unticked signed-copy
        // box skips printing.
        if (check()) {
            printData();
        } else {
            initUi();
        }
    }
    boolean check() {
        if (printInfoResp == null) {
            showSoundToast("请先获取打印信息");
            return false;
        }
        if (!cb_qianshou.isChecked()) {
            ToastTools.showToast("没有勾选签收联");
            return false;
        }

        return true;
    }

    /**
     * A finish message of "打印完成" or "0" goes on to the result screen; progress messages show in
     * the loading dialog; a failure shows its message and keeps the user here.
     */
    private void initBluePrint() {
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                dismissDialog();
                if (msg.equals("打印完成")) {
                    initUi();
                }
                if ("0".equals(msg)) {
                    initUi();
                }
            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
                showLoadingDialog("", msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
                showErrorDialog(msg, "");
            }
        });


    }

    private void initUi() {
        Intent intent = new Intent(this, SignResultActivity.class);
        // The result carries the "0"-prefixed order number, the formatted total and the payment
        // type, then this screen closes.
        SignBean dataInfo = new SignBean("0" + transCode.getText().toString().trim(), ZxingUtils.doubleToString(yingshouheji), isCollection);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("Sign_result", dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
        finish();


    }
    private BluePrintManager printManager ;
    public void printData() {

        // The printer-type preference defaults to "more_persen", so the MAC check applies unless
        // another type has been stored.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        // Starts the 8-second button lock before handing the data to the printer.
        timer.start();
        // Tells the print data whether to include the signed copy, taken from the checkbox.
        printInfoResp.setPrintSinged(cb_qianshou.isChecked());
        printManager.bluePrint(printInfoResp);
    }
    @Override
    public void finish() {

        // The print manager is closed on a background thread and nulled there, so closing its
        // connection does not run on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(printManager!=null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager=null;
                }
            }
        }).start();

        // The countdown is cancelled so its callbacks stop touching the button after the screen
        // closes.
        timer.cancel();
        super.finish();
    }



    @Override
    public void onResume() {
        super.onResume();
        try{
            // NFC foreground dispatch is enabled only when getNFC has prepared a pending intent;
            // the current intent is then checked for a tag.
            if(mNfcPendingIntent!=null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                resolvIntent(getIntent());
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        // Bluetooth is switched on if it is off and discovery starts on every resume; onPause
        // cancels it again.
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        if(!mBluetooth.isEnabled()){
            mBluetooth.enable();
        }
        beginDiscovery();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // Only the intent is stored here; it is read on the following onResume through
            // resolvIntent.
            setIntent(intent);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    synchronized void resolvIntent(Intent intent) {
        try{
            String action = intent.getAction();
            // Only NFC tech or tag discovery intents start a read task; other intents are ignored.
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                new NFCReadTask(intent,this).execute();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * 读取NFC信息任务，避免UI线程阻塞
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {

        private long beginTime;
        private Intent mIntent = null;
        private Context context = null;

        public NFCReadTask(Intent i,Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        /**
         * Runs off the UI thread and returns "uuid,cardInfo" for onPostExecute to split.
         */
        protected String doInBackground(Void... params) {

            beginTime = System.currentTimeMillis();

            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);

            String uuid = mNFCReaderHelper.readCardUUId(mIntent);


            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            try {
                // Splits on commas: without a comma the index lookup throws, the exception is
                // swallowed and strCardInfo stays the whole string.
                String uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception ex) {
            }

            // Only card data longer than 1600 characters is parsed; the name and ID number then
            // fill the signer and ID fields.
            if (strCardInfo != null && strCardInfo.length() > 1600) {

                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);

                signNameEt.setText(userInfo.name);
                tv_idCard.setText(userInfo.id);
            }
        }
    }
    /**
     * Without NFC hardware it returns early with no pending intent, so onResume skips dispatch.
     * With NFC turned off it opens the NFC settings and closes this screen.
     */
    private void getNFC(){
        uiHandler = new MyHandler(this);
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);

        if (mNfcAdapter == null) {
            return;
        }

        if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            Toast.makeText(this,"请在系统设置中先启用NFC功能",Toast.LENGTH_SHORT).show();
            Intent setNfc = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(setNfc);
            finish();
            return;
        }
        // FLAG_ACTIVITY_SINGLE_TOP delivers tag intents to this instance through onNewIntent
        // instead of starting a new one.
        mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),0);
        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, "YOUR_NFC_APP_KEY", "YOUR_NFC_APP_SECRET",true);
    }
    /**
     * Handler given to NFCReaderHelper as the target for its messages.
     */
    class MyHandler extends Handler {
        private SignActivity activity = null;

        MyHandler(SignActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1000) {
                String uuid = (String) msg.obj;
            }
        }
    }

    private void juheMaAction() {
        Intent intent = new Intent(this, JuHeMaActivity.class);
        // The displayed total is passed as "yf" and the other fee extras are fixed at "0.0".
        intent.putExtra("yf", fyhjEt.getText().toString());
        intent.putExtra("gbf", "0.0");
        intent.putExtra("shf", "0.0");
        intent.putExtra("zzf", "0.0");
        intent.putExtra("bxf", "0.0");
        intent.putExtra("title", "签收");
        intent.putExtra("province", "");
        startActivity(intent);
    }
    private BluetoothReceiver blueReceiver;
    /**
     * 开始查找设备
     */
    private void beginDiscovery(){
        // The list is cleared only when a new discovery starts; if one is already running, the
        // devices found so far are kept.
        if(!mBluetooth.isDiscovering()){
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    /**
     * 取消查找设备
     */
    private void cancelDiscovery(){
        if(mBluetooth.isDiscovering()){
            mBluetooth.cancelDiscovery();
        }
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver is registered on every start and unregistered in onStop, keeping the two
        // calls paired. Only ACTION_FOUND is handled by the receiver.
        blueReceiver = new BluetoothReceiver();
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(blueReceiver, filter);

    }

    @Override
    protected void onStop() {
        super.onStop();
        cancelDiscovery();
        unregisterReceiver(blueReceiver);

    }
    /**
     * Walks the saved printer records in order; the first one whose address was seen in discovery
     * becomes the configured printer. With no match the settings stay as they were.
     */
    private void linkBlueAction(){
        List<BluetoothBean> list = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if(list!=null&&list.size()>0){
            for(BluetoothBean bean:list){
                BlueDevice device = findPiPei(bean);
                if (device != null) {
                    startLink(bean);
                    break;
                }
            }
        }
    }
    /**
     * Compares addresses by exact string equality; returns null when nothing has been found yet.
     */
    private BlueDevice findPiPei(BluetoothBean bean) {
        if(mDeviceList.size()>0){
            for (BlueDevice device : mDeviceList) {
                if(device.address.equals(bean.getAddress())){
                    return device;
                }
            }
        }
        return null;
    }
    /**
     * Stores the printer's address, name and type in preferences only; no connection is opened
     * here.
     */
    private void startLink(BluetoothBean bean){

        configPre.setBluetoothAddress(bean.getAddress());
        configPre.setBluetoothPrintName(bean.getMacName());
        configPre.setJiaBoPrintType(bean.getType());

        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", bean.getAddress());
    }
    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        // The socket is kept so that onPause and onDestroy can close it.
        mBlueSocket = socket;
        refreshAddress(address);
    }

    private BluetoothSocket mBlueSocket;
    /**
     * 刷新设备连接显示状态
     */
    private void refreshAddress(String address){
        BlueDevice item=null;
        for(int i=0;i<mDeviceList.size();i++){
            item=mDeviceList.get(i);
            if(item.address.equals(address)){
                item.state=BlueListAdapter.CONNECTED;
                mDeviceList.set(i, item);
            }
        }
    }




    /**
     * 蓝牙扫描广播接收器
     */
    private class BluetoothReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_FOUND)) {
                //获得扫描到的远程设备对象
                BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // State is the bond state minus 10: BOND_NONE 10 gives 0, BOND_BONDING 11 gives 1,
                // BOND_BONDED 12 gives 2.
                BlueDevice device=new BlueDevice(btDevice.getName(), btDevice.getAddress(),btDevice.getBondState()-10);
                mDeviceList.add(device);
            }

        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discovery is cancelled and the printer socket closed here as well as in onPause; a close
        // failure is only logged.
        mBluetooth.cancelDiscovery();
        if(mBlueSocket!=null){
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops discovery and closes any printer socket; onResume starts discovery again.
        mBluetooth.cancelDiscovery();
        if(mBlueSocket!=null){
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    private void initImagePicker() {

        imagePicker = new ImagePicker();
        imagePicker.setTitle("回单拍照");
        imagePicker.setCropImage(false);

        // photoList is shared with GvAdapter, so adding to it and calling notifyDataSetChanged
        // updates the grid.
        photoList = new ArrayList<>();
        gvAdapter = new GvAdapter(this, photoList);
        grid_view.setAdapter(gvAdapter);
        grid_view.setOnItemClickListener((parent, view, position, id) -> {
            // The last visible child is the add cell and opens the photo chooser; any other
            // position previews the path stored at that index.
            if (position == parent.getChildCount() - 1) {
                openPhoto();
            } else {
                photoPreview(Uri.parse(photoList.get(position)));
            }
        });
    }

    public void openPhoto() {

        // Nothing opens unless the base class's camera permission check passes.
        if (!checkCameraPermission()) {
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, (dialog, which) -> {
            switch (which) {
                case 0: {
                    // photoType is set before each launch so loadImg processes the result in the
                    // matching way.
                    photoType=1;
                    takePhotos();
                    break;
                }
                case 1: {
                    photoType=2;
                    getPhotoFromAlbum();
                    break;
                }
            }
            dialog.dismiss();
        }).show();
    }

    /**
     * 拍照
     */
    private void takePhotos() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //根据文件地址创建文件
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }


    /**
     * 从相册中选择
     */
    private void getPhotoFromAlbum() {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);

    }
    private void loadImg() {
        // The image is processed for the current photoType, then setImg runs on the UI thread, as
        // it touches the grid adapter.
        photoConfig.cutImgActionNew(photoType);
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(Uri uri) {
        photoConfig.setPhotos();
        // The path is added to the list that the upload encodes, and the grid is refreshed.
        photoList.add(uri.getPath());
        gvAdapter.notifyDataSetChanged();
        // Remembered as the before-photo path both in photoConfig and in preferences, and restored
        // from there when the screen starts.
        photoConfig.setBeforePHotoUrl(photoConfig.getPhotoFileUri().getPath());
        configPre.setBeforePhotoPath(photoConfig.getPhotoFileUri().getPath());

    }


    private void clearPhotos() {
        photoConfig.clear();
    }


    /**
     * 删除图片
     *
     * @param imageView
     * @param uri
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // Removes the photo from photoConfig and clears the view and its listeners. photoList is
        // not changed here.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }


    private Bitmap getBitmap(Uri uri) {
        try {
            // Decodes straight from the URI's path; a decode error returns null.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * During printing each tick disables the button and shows "打印中..."; after 8 seconds it is
     * clickable again and labelled "打印".
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
          btnUpload.setText("打印");
          btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished){//计时过程显示

           btnUpload.setClickable(false);
           btnUpload.setText("打印中...");
        }
    }
}
