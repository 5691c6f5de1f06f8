/*
 * Drives a batch sign-off screen for the orders selected in MoreSignActivity. Totals are summed
 * from that activity's static selection, payment types are fetched from the server, and the user
 * enters signer, ID number, options, sign time and photos. upData uploads one sign record covering
 * all selected orders; on success dayin fetches print info per order, and print either sends the
 * collected list to a Bluetooth printer or goes straight to MoreSignSuccessActivity. Bluetooth
 * discovery runs from onResume, so linkBlueAction can match a saved printer against devices found,
 * and an NFC card read can fill the signer name and ID.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.moresign;

import android.app.Dialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.syteto.chuangxingpingtai.network.request.entity.OrderReprintReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.adapter.GvAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SignPayTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.ZxingUtils;
import com.linchaolong.android.imagepicker.ImagePicker;

import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MoreSignTwoActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {


    /**
     * These view fields, down to time_tv, are filled by MoreSignTwoActivity$$ViewBinder and set
     * back to null by its unbind, so they are only usable while bound.
     */
    TextView et_shouhuodianhua;
    TextView et_yundanhao;
    CheckBox cb_qianshou;

    RadioButton yesRb;

    RadioButton noRb;

    RadioGroup gpsRg;

    Button btn_next;

    TextView tv_tatolAll;
    TextView tv_zongdanshu;
    TextView tv_daofuheji;
    TextView tv_daishouheji;
    TextView tv_tishi;

    TextView tv_zongyingshou;

    EditText et_sfz;
    EditText sign_name_et;
    Spinner skfsSp;
    Spinner dfsk_sp;
    Spinner hd_sp;
    Spinner qslx_sp;
    EditText note_et;

    MyGridView grid_view;
    TextView time_tv;



    /**
     * photoList holds the file path of each photo in display order; GvAdapter reads the same list,
     * so it is appended on the UI thread and followed by notifyDataSetChanged.
     */
    private List<String> photoList;
    private GvAdapter gvAdapter;
    /**
     * dayinList gets one print-info entry per order whose fetch returned flag "2"; it is filled by
     * dayin and handed whole to the printer.
     */
    List<OrderUpDetailResp> dayinList = new ArrayList<>();
    /**
     * Set for each order as dayin maps it, so once mapping ends it refers to the last order
     * handled.
     */
    protected WaitSignInfoDetailResp mWaitSignInfoDetailResp;

    /**
     * isCollection is the pay account type of the chosen payment, sent as csbh; rate is that
     * type's per-mille surcharge, kept as text.
     */
    private String isCollection;
    private String rate;
    /**
     * zongyingshou is the raw sum of SumPrice over the selection; yingshouheji is that sum plus
     * the rate surcharge and stays 0 until a payment type has been selected.
     */
    private double zongyingshou;
    private double yingshouheji;
    private BluePrintManager printManager;
    NfcAdapter mNfcAdapter;
    PendingIntent mNfcPendingIntent;
    private NFCReaderHelper mNFCReaderHelper;
    String remarks1;

    private TimePickerView pvTime;
    /**
     * Holds the last print-info entry fetched; check() treats null as "no print info at all".
     */
    private OrderUpDetailResp printInfoResp;
    private List<String> dfskList = new ArrayList<>();
    private List<String> hdList = new ArrayList<>();
    private List<String> qslxList = new ArrayList<>();

    private SpinnerAdapter dfskAdapter;

    private SpinnerAdapter hdAdapter;
    private SpinnerAdapter qslxAdapter;
    /**
     * Only getNFC creates this handler.
     */
    private Handler uiHandler = null;

    // 蓝牙
    private BluetoothAdapter mBluetooth;
    private BluetoothSocket mBlueSocket;

    /**
     * Takes the first saved printer record whose address is among the devices found by the current
     * discovery and stores it as the printer config. Nothing changes when there are no records or
     * no match, for example when discovery has not reported any device yet.
     */
    private void linkBlueAction() {

        List<BluetoothBean> list = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (list != null && list.size() > 0) {
            for (BluetoothBean bean : list) {
                BlueDevice device = findPiPei(bean);
                if (device != null) {
                    startLink(bean);
                    return;
                }
            }
        }
    }

    /**
     * Linear search by exact address string; returns null when the list is empty or nothing
     * matches.
     */
    private BlueDevice findPiPei(BluetoothBean bean) {
        if (mDeviceList.size() > 0) {
            for (BlueDevice device : mDeviceList) {
                if (device.address.equals(bean.getAddress())) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Only writes the record's address, name and printer type into config and marks that no
     * connect prompt is needed; no socket is opened here.
     */
    private void startLink(BluetoothBean data) {

        configPre.setBluetoothAddress(data.getAddress());
        configPre.setBluetoothPrintName(data.getMacName());
        configPre.setJiaBoPrintType(data.getType());
        SpUtils.putBoolean(this, "need_connect_blueprint", false);
        SpUtils.putString(this, "gpdayj", data.getAddress());
    }


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_sign_two;
    }

    private int cishu;
    private String ydh, dianhua, danhao;

    /**
     * yuanbenheji is a text copy of zongyingshou taken after initData and used as the base for the
     * rate surcharge; orderArray comes from the intent extras and is forwarded to the success
     * screen.
     */
    private String yuanbenheji;
    private List<String> orderArray = new ArrayList<>();
    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        super.initView();

        setTitle("批量签收");

        // ydh and dianhua are only displayed; danhao later forms the label number. getExtras() is
        // dereferenced, so the starting intent must carry extras.
        ydh = (String) getIntent().getSerializableExtra("more_sign_ydh");
        dianhua = (String) getIntent().getSerializableExtra("more_sign_tel");
        danhao = (String) getIntent().getSerializableExtra("MORE_SIGN_DANHAO");
        /** 获取批量操作 候选的订单号 */
        orderArray = (List<String>) getIntent().getExtras().getSerializable("orders");
        et_yundanhao.setText(ydh);
        et_shouhuodianhua.setText(dianhua);
        // Bluetooth is switched on here if it is off, so the discovery started in onResume can
        // run.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
        /**初始化数据*/
        initData();
        /** 计算出原本的总金额  **/

        yuanbenheji = zongyingshou + "";
        /**获取各种付款方式*/
        getSkfsFromServer();

        // 电子签收联
        cb_qianshou.setChecked(configPre.getDyqsl());

        // By this point initData has filled zongyingshou and yuanbenheji holds it, which gives the
        // payment spinner listener below its base. getSkfsFromServer has only been started; the
        // listener runs once its adapter is set and an item is selected.
        gpsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The GPS choice goes to config at once; getScanUploadReq reads config, not the
                // radio buttons, to decide whether to send coordinates.
                if (R.id.yes_rb == checkedId) {
                    configPre.setSignGps(true);
                } else {
                    configPre.setSignGps(false);
                }
            }
        });


        skfsSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 选中是设置Spinner显示的内容
                skfsSp.setSelection(position, true);
                // 取得选中的费率
                rate = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getRate();
                // The rate is per mille. For example, base "200.0" with rate "5" gives 200 +
                // 200*5/1000 = 201.0, which is shown and later uploaded. A rate that is not
                // numeric throws NumberFormatException.
                if (yuanbenheji != null) {
                    yingshouheji = Double.parseDouble(yuanbenheji) + (Double.parseDouble(yuanbenheji) * Double
                            .parseDouble(rate) / 1000);
                    tv_zongyingshou.setText(ZxingUtils.doubleToString(yingshouheji));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Restores the saved GPS choice; checking a radio button triggers the listener above,
        // which writes the same value back.
        if (configPre.getSignGps()) {
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
        // Eight-second countdown ticking every second; printData starts it to keep btn_next
        // disabled while printing.
        timer = new TimeCount(8000, 1000);
        initBluePrint();

        /** 代付款项 */
        dfskList.add("到付结清");
        // The spinner texts are uploaded verbatim by getScanUploadReq, so editing them changes the
        // values sent to the server.
        dfskList.add("挂账签收");
        dfskAdapter = new SpinnerAdapter(dfskList);
        dfsk_sp.setAdapter(dfskAdapter);

        /** 货单 */
        hdList.add("是");
        hdList.add("否");
        hdList.add("无");
        hdAdapter = new SpinnerAdapter(hdList);
        hd_sp.setAdapter(hdAdapter);

        /** 签收类型 */
        qslxList.add("正常签收");
        qslxList.add("原返");
        qslxList.add("拒签");
        qslxAdapter = new SpinnerAdapter(qslxList);
        qslx_sp.setAdapter(qslxAdapter);

        initImagePicker();
        // The sign time starts as today's date string; a pick in the time picker replaces it with
        // yyyy-MM-dd HH:mm:ss text.
        time_tv.setText(DateUtils.getTodayString());
        initTimePicker();
        photoConfig.setContext(this);
        // Restores the last photo path from config so photoConfig starts from the previous photo.
        photoConfig.setBeforePHotoUrl(configPre.getBeforePhotoPath());
    }

    /**
     * The clicked view is passed to show, and onTimeSelect writes the picked time into that same
     * view.
     */
    void timeAction(View v) {
        pvTime.show(v);
    }

    private void initTimePicker() {
        Dialog mDialog = null;
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Dates at or after the start of tomorrow are rejected with a toast and leave the
                // text unchanged.
                if(!notExceedToday(date)) {
                    ToastTools.showToast("签收日期超期");
                    return;
                }
                ((TextView) v).setText(getTime(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true}) //年月日时分秒全部显示
                .isDialog(true)//是否显示为对话框样式
                .build();

        // When shown as a dialog, the picker is pinned to the bottom at full width and uses a
        // slide animation.
        mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.syteto.chuangxingpingtai.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * For example, noon on some day formats as "yyyy-MM-dd 12:00:00" with that day's values; the
     * log line only records the epoch millis.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Compares the chosen time with midnight at the start of the date string from
     * DateUtils.addDaysDateFormat(1). For example, if that string is the 6th, then 23:59:59 on the
     * 5th gives true and 00:00:00 on the 6th gives false. Any parse failure returns false, so the
     * pick is rejected.
     */
    private boolean notExceedToday(Date date) {
        long tomorrow = 0;
        long choiceTime = 0;
        try {
            String day = DateUtils.addDaysDateFormat(1);
            Calendar ca = Calendar.getInstance();
            SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date tomorrowStart = dayFormat.parse(day);
            ca.setTime(tomorrowStart);
            tomorrow = ca.getTimeInMillis();
            Calendar ca1 = Calendar.getInstance();
            ca1.setTime(date);
            choiceTime = ca1.getTimeInMillis();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return tomorrow > choiceTime ? true : false;
    }

    /**
     * Creates the empty photo list that is shared with GvAdapter; the grid shows whatever is
     * appended to it.
     */
    private void initImagePicker() {
        imagePicker = new ImagePicker();
        imagePicker.setTitle("批量签收拍照");
        imagePicker.setCropImage(false);
        photoList = new ArrayList<>();
        gvAdapter = new GvAdapter(this, photoList);
        grid_view.setAdapter(gvAdapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equal to parent.getChildCount() - 1 opens the photo chooser; any
                // other position previews the photoList entry at that index.
                if (position == parent.getChildCount() - 1) {
                    openPhoto();
                } else {
                    photoPreview(Uri.parse(photoList.get(position)));
                }
            }
        });

    }

    private ImagePicker imagePicker;
    private int photoType = 1;

    /** 拍照或从相册选择 */
    public void openPhoto() {
        // checkCameraPermission comes from the base activity; when it returns false, no chooser is
        // shown.
        if (!checkCameraPermission()) {
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"
        }, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface paramAnonymousDialogInterface,
                                int paramAnonymousInt) {
                // photoType records the source, 1 for camera and 2 for album, and loadImg passes
                // it to cutImgActionNew.
                switch (paramAnonymousInt) {
                    case 0:
                        photoType = 1;
                        takePhotos();
                        break;
                    case 1:
                        photoType = 2;
                        getPhotoFromAlbum();
                        break;
                }
                paramAnonymousDialogInterface.dismiss();
            }
        }).show();
    }

    PhotoConfig photoConfig = new PhotoConfig();

    /** 拍照，照片保存到预设地址 */
    private void takePhotos() {
        // The camera writes to the URI prepared by initPhotoFileUri; if that URI is null, no
        // camera is started and nothing is added.
        Intent localIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            localIntent.putExtra("output", photoConfig.getPhotoFileUri());
            startActivityForResult(localIntent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /** 从相册中获取照片 */
    private void getPhotoFromAlbum() {
        //ACTION_PICK全局常量,获得相册列表
        Intent i = new Intent(Intent.ACTION_PICK);
        //设置数据类型为图片类型
        i.setType("image/*");
        // The picked image arrives in onActivityResult under REQUEST_CODE_PICK_IMAGE.
        startActivityForResult(i, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * cutImgActionNew runs on the calling UI thread; the worker thread does nothing but post
     * setImg back to the UI thread.
     */
    private void loadImg() {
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

    /**
     * Appends the photo's path and refreshes the grid, then saves that path as the last photo in
     * both photoConfig and config.
     */
    private void setImg(Uri uri) {
        photoConfig.setPhotos();
        photoList.add(uri.getPath());
        gvAdapter.notifyDataSetChanged();
        photoConfig.setBeforePHotoUrl(photoConfig.getPhotoFileUri().getPath());
        configPre.setBeforePhotoPath(photoConfig.getPhotoFileUri().getPath());
    }

    /**
     * 删除图片
     */
    @Override
    public void delPhoto(ImageView imageView, Uri imageUri) {
        // Deletes the file through photoConfig and clears that cell's image and listeners;
        // photoList itself is not changed here.
        photoConfig.delPhotos(imageUri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Returns null when decoding throws; decodeFile itself also yields null for a file it cannot
     * read.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the EXIF orientation to clockwise degrees 90, 180 or 270; any other value, a missing
     * tag or an unreadable file gives 0.
     */
    private int getBitmapDegree(String path) {
        // 根据图片的filepath获取到一个ExifInterface的对象
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //读取图片中相机方向信息
        int orientation = 1;
        if (null != exifInterface) {
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface
                    .ORIENTATION_NORMAL);
        }
        int degree = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            default:
                degree = 0;
                break;
        }
        return degree;
    }

    /**
     * On OutOfMemoryError the original bitmap is returned unchanged; otherwise the original is
     * recycled whenever a new bitmap was made, so callers must use only the returned one.
     */
    public static Bitmap rotateBitmapByDegree(Bitmap bm, int degree) {
        Bitmap returnBm = null;
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (returnBm == null) {
            returnBm = bm;
        }
        if (bm != returnBm) {
            bm.recycle();
        }
        return returnBm;
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Totals come from the selection held statically by MoreSignActivity. An empty amount
        // counts as 0. A null remark adds only the five-space separator.
        double daofuheji = 0;
        double daishouheji = 0;
        zongyingshou = 0;
        String tixing = "";
        // Double.parseDouble throws on non-numeric amounts. For example, PickMon values "10" and
        // "" give daofuheji 10.0.
        for (WaitSignInfoDetailResp code : MoreSignActivity.mSelectList) {
            daofuheji += Double.parseDouble(TextUtils.isEmpty(code.PickMon) ? "0" : code.PickMon);
            daishouheji = daishouheji + Double.parseDouble(TextUtils.isEmpty(code.CollectingMon) ? "0" : code.CollectingMon);
            zongyingshou = zongyingshou + Double.parseDouble(TextUtils.isEmpty(code.SumPrice) ? "0" : code.SumPrice);
            tixing = tixing + (code.getRemarks() == null ? "     " : code.getRemarks() + "     ");
        }
        // tv_zongdanshu shows how many orders are selected, while tv_tatolAll shows the size of
        // MoreSignActivity.mListSignInfo.
        tv_zongdanshu.setText(MoreSignActivity.mSelectList.size() + "");
        tv_daofuheji.setText(ZxingUtils.doubleToString(daofuheji));
        tv_daishouheji.setText(ZxingUtils.doubleToString(daishouheji));
        tv_tishi.setText(tixing);
        tv_tatolAll.setText(MoreSignActivity.mListSignInfo.size() + "");
    }

    /**
     * When check() fails, nothing is printed and the flow still ends on the success screen through
     * initUi.
     */
    private void print() {
        if (check()) {
            printData();
        } else {
            initUi();
        }
    }

    /**
     * A missing print-info entry and an unchecked sign-slip box both make check() return false, so
     * the print is skipped.
     */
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

    private void initBluePrint() {
        // Both finished texts, "打印完成" and "0", lead to the success screen; any other finish text
        // only closes the dialog. onFail shows the error and keeps the user here.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String txt) {
                Log.e("TAG", "onFinished" + txt);
                dismissDialog();

                if (txt.equals("打印完成")) {
                    initUi();
                }
                if ("0".equals(txt)) {
                    initUi();
                }
            }

            @Override
            public void onProcess(String txt) {
                Log.e("TAG", "onProcess" + txt);
                showLoadingDialog("", txt);
            }

            @Override
            public void onFail(String txt) {
                Log.e("TAG", "onFail" + txt);
                showToast(txt);
                showErrorDialog(txt, "");
            }
        });
    }

    /**
     * Sends the order list and yingshouheji as text to MoreSignSuccessActivity (for example 201.0
     * becomes "201.0"), then finish tears down the printer.
     */
    private void initUi() {
        Intent i=new Intent(this,MoreSignSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orders", (Serializable) orderArray);
        i.putExtras(bundle);
        i.putExtra("money",yingshouheji+"");
        startActivity(i);
        finish();
    }

    private BluetoothReceiver blueReceiver;
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<>();


    public void printData() {
        // The preference defaults to "more_persen", so the printer address check applies unless it
        // holds another value.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) ) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        // The timer disables btn_next while printing, and each entry is flagged with the checkbox
        // state before the whole list goes to the printer.
        timer.start();
        for (OrderUpDetailResp sp: dayinList
             ) {
            sp.setPrintSinged(cb_qianshou.isChecked());
        }
        printManager.bluePrint(dayinList);

    }

    @Override
    public void finish() {
        // The printer connection is closed and the manager shut down on a new thread, away from
        // the UI thread; printManager is set to null on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        // Cancelling the countdown stops it from touching btn_next after the screen closes.
        timer.cancel();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than a cancel is processed.
        if (resultCode != RESULT_CANCELED) {
            // With an output URI set, the camera writes the photo there whether or not it returns
            // a data intent, so any such result is a finished capture.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) {
                if (data != null) {
                    try {
                        Uri uri = data.getData();
                        if (uri != null) {
                            String str = uri.toString();
                            str = str.substring(str.length() - str.length() + 10, str.length());
                            if (str.startsWith("com.sec.android.gallery3d")) {
                                return;
                            }
                        }
                        // Looks up the file path in the MediaStore DATA column; the cursor is
                        // closed in the finally block. Any exception shows a toast and no photo is
                        // added.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // 查询所选图片在媒体库中的文件路径
                        Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                        String path;
                        try {
                            cursor.moveToFirst();
                            int column_index = cursor.getColumnIndex(proj[0]);
                            path = cursor.getString(column_index);
                        } finally {
                            cursor.close();
                        }
                        // The path becomes the photo URI, so loadImg and setImg treat it like a
                        // camera file.
                        photoConfig.setPhotoFileUri(Uri.parse(path));
                        loadImg();
                    } catch (Exception e) {
                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }


    /***
     * 上传电子签收订单
     */
    private ScanUploadReq getScanUploadReq() {
        // The header carries the stored credentials and IDs; a null version or user id is sent as
        // an empty string.
        ScanUploadReq scanUploadReq = new ScanUploadReq();
        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName
                (this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils
                .getString(this, "user_id"));
        reqHeader.setUnderType("");
        scanUploadReq.setReqHeader(reqHeader);

        ScanUploadReqBody scanUploadReqBody = new ScanUploadReqBody();
        scanUploadReqBody.setSignTime(time_tv.getText().toString());  // 签收时间
        scanUploadReqBody.setSmlx("批量签收");
        scanUploadReqBody.setYsh(sign_name_et.getText().toString().trim());             // 签收人
        // Each selected order id is followed by a comma, so ids A and B give "A,B,".
        String orderid="";
        for (WaitSignInfoDetailResp w:
             MoreSignActivity.mSelectList) {
            orderid=orderid+w.getOrderId()+",";
        }
        scanUploadReqBody.setPsqmdz(orderid);

        scanUploadReqBody.setCsbh(isCollection);
        scanUploadReqBody.setZhno(et_sfz.getText().toString().trim());  // 身份证号

        // zl is yingshouheji, which is 0 until the payment spinner listener has applied a rate.
        scanUploadReqBody.setZl(ZxingUtils.doubleToString(yingshouheji));        // 应收金额
        // The label number is "1" prefixed to danhao, so "123" becomes "1123".
        scanUploadReqBody.setBqbh("1" + danhao);               // 标签单号(1开头+单号)
        scanUploadReqBody.setSmsj(DateUtils.dateTimeFormat(new Date()));

        /*上传图片*/
        String encodeImgStr = "";
            // Base64 images are joined by commas with none at the end. If encoding throws, the
            // string keeps the images encoded before the failure.
            if (photoList.size() > 0) {
                try {
                    for (int i = 0; i < photoList.size(); i++) {
                        String bitmapPath = photoList.get(i);
                        // base64编码
                        if (i == photoList.size() - 1) {
                            encodeImgStr = encodeImgStr + Base64Utils.base64FromImage(bitmapPath);
                        } else {
                            encodeImgStr = encodeImgStr + Base64Utils.base64FromImage(bitmapPath) + ",";
                        }

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            scanUploadReqBody.setUnderPhoto(encodeImgStr);


        /*上传经纬度*/
            if (configPre.getSignGps()) {
                scanUploadReqBody.setLatitude(BillingApplication.Latitude);
                scanUploadReqBody.setLongitude(BillingApplication.Longitude);
            }

        scanUploadReqBody.setPickPay(dfsk_sp.getSelectedItem().toString());  // 代付款方式  到付结清  挂账签收
        scanUploadReqBody.setReturnOrder(hd_sp.getSelectedItem().toString());     // 货单  是 否 无
        scanUploadReqBody.setSignType(qslx_sp.getSelectedItem().toString());      // 签收类型  正常签收 原返 拒签
        scanUploadReqBody.setNote(note_et.getText().toString());  // 备注

        scanUploadReq.setReqBody(scanUploadReqBody);
        return scanUploadReq;
}

    /**
     * linkBlueAction runs first, so a matching saved printer is in config before any print. The
     * upload needs a selected payment type and a non-blank signer name; otherwise it stops with a
     * toast.
     */
    public void upData() {
        linkBlueAction();
        if (skfsSp.getSelectedItem()==null){
            showToast("请重新获取付款方式");
            return;
        }
        isCollection = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        rate = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getRate();
        String qianshou=sign_name_et.getText().toString().trim();
        if (qianshou.isEmpty()){
            ToastTools.showToast("签收人不能为空");
            return;
        }
        // The request is built inside the observable, so it reads the form only when subscribed;
        // ExecWebRequest(3, …) then sends its XML.
        Observable<ScanUploadResp> observable = Observable.create(new Observable.OnSubscribe<ScanUploadReq>() {
            @Override
            public void call(Subscriber<? super ScanUploadReq> subscriber) {
                subscriber.onNext(getScanUploadReq());
            }
        })
                .flatMap(new Func1<ScanUploadReq, Observable<ScanUploadResp>>() {
                    @Override
                    public Observable<ScanUploadResp> call(ScanUploadReq scanUploadReq) {
                        return ExecWebRequest(3, scanUploadReq.getStringXml());
                    }
                });
        subscribeOnCreate(observable, new Subscriber<ScanUploadResp>() {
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
            public void onNext(ScanUploadResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag "2" means success: an RxBus event "批量签收" is posted for subscribers and
                // printing starts. Any other flag shows the server's message, and the user stays
                // on the form.
                if ("2".equals(resp.respHeader.getFlag())) {
                    RxBus.getInstance().post("批量签收");
                    showToast("上传成功");
                    dayin();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Sends one OrderInfo request per selected order on the IO thread and handles replies on the
     * main thread; only replies with flag "2" pass the filter. print runs once dayinList reaches
     * the selection size. If fewer arrive, onCompleted prints the partial list: with 3 selected
     * and 2 successful, a toast appears and then 2 entries print. With none successful,
     * printInfoResp stays null, so check fails and the success screen opens.
     */
    public  void dayin(){
        showLoadingDialog("正在打印签收单","");
        Observable.from(MoreSignActivity.mSelectList)
                .map(new Func1<WaitSignInfoDetailResp, OrderReprintReq>() {
                    @Override
                    public OrderReprintReq call(WaitSignInfoDetailResp waitSignInfoDetailResp) {
                        mWaitSignInfoDetailResp = waitSignInfoDetailResp;
                        return getXMLCode(waitSignInfoDetailResp);
                    }
                })
                .flatMap(new Func1<OrderReprintReq, Observable<OrderUpResp>>() {
                    @Override
                    public Observable<OrderUpResp> call(OrderReprintReq response) {
                        return webService.client.OrderInfo(response.getStringXml());
                    }
                })
                .filter(new Func1<OrderUpResp, Boolean>() {
                    @Override
                    public Boolean call(OrderUpResp respEntity) {
                        boolean ret = "2".equals(respEntity.getRespHeader().getFlag());
                        return ret;
                    }
                })
                .subscribeOn(Schedulers.io())//在IO线程执行请求
                .observeOn(AndroidSchedulers.mainThread())//在主线程执行 界面的更改
                .subscribe(new Subscriber<OrderUpResp>() {
                    @Override
                    public void onCompleted() {
                        dismissDialog();
                        if (dayinList.size() != MoreSignActivity.mSelectList.size()) {
                            showToast("部分订单打印信息获取失败");
                            print();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request error ends the whole stream; nothing is printed and the
                        // screen stays open.
                        showErrorDialog("请求异常", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(OrderUpResp respEntity) {
                        Log.e("ExecWebRequest", "返回:" + respEntity);
                        if ("2".equals(respEntity.getRespHeader().getFlag())) {
                            printInfoResp=respEntity.getOrderUpDetailResp();
                            dayinList.add(printInfoResp);
                            if (dayinList.size()==MoreSignActivity.mSelectList.size()){
                                print();
                            }

                        }else if ("4".equals(respEntity.getRespHeader().getFlag())) {
                            showToast("该员工号禁止登陆");
                        }else if ("1".equals(respEntity.getRespHeader().getFlag())) {
                            showToast("用户名或密码错误");
                        }else {
                            showToast("获取失败，请重试");
                        }
                    }
                });


    }
    /**
     * Builds the per-order reprint request keyed by the order's tracking number, with the same
     * credential and version defaults as the upload header.
     */
    private OrderReprintReq getXMLCode(WaitSignInfoDetailResp waitSignInfoDetailResp) {
        OrderReprintReq reqEntity = new OrderReprintReq();
        reqEntity.getReqHeader().setUserName(configPre.getUserName());
        reqEntity.getReqHeader().setPassword(configPre.getPassword());
        reqEntity.getReqHeader().setOrderNo(waitSignInfoDetailResp.getTrackingNum());
        reqEntity.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqEntity.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        reqEntity.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils
                .getString(this, "user_id") : "");
        return reqEntity;
    }


    /**
     * A null or empty list leaves the spinner's previous adapter in place.
     */
    private void setPayTypeInfo(List<SignPayTypeDetailResp> signPayTypeDetailResps) {
        if (null == signPayTypeDetailResps || signPayTypeDetailResps.size() <= 0) {
            return;
        }
        SignPayTypeSpAdapter signPayTypeSpAdapter = new SignPayTypeSpAdapter(signPayTypeDetailResps);
        skfsSp.setAdapter(signPayTypeSpAdapter);
    }
    /** 获取所有的付款方式 */
    void getSkfsFromServer() {
        SignPayTypeReq signPayTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName
                (this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils
                .getString(this, "user_id") : "");
        reqHeader.setType("批量签收");
        signPayTypeReq.setReqHeader(reqHeader);
        Observable<StationInfoResp> observable1 = Observable.just(signPayTypeReq.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String s) {
                        return ExecWebRequest(14, s);
                    }
                });

        subscribeOnCreate(observable1, new Subscriber<SignPayTypeResp>() {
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
            public void onNext(SignPayTypeResp resp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + resp);
                dismissDialog();
                if ("2".equals(resp.respHeader.getFlag())) {
                    setPayTypeInfo(resp.getSignPayTypeDetailResps());
                }else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                }else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                }else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    // 打印期间禁用按钮的倒计时
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // onFinish re-enables the button and restores its label; onTick keeps it disabled each
            // second until then.
            btn_next.setText("打印");
            btn_next.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_next.setClickable(false);
            btn_next.setText("打印中...");
        }
    }

    private TimeCount timer;


    /**
     * Without an NFC adapter this returns early, and when NFC is off it opens the system NFC
     * settings and closes this screen. Otherwise it prepares a single-top pending intent that
     * routes tags back to this activity, and creates the card reader helper.
     */
    private void getNFC() {
        uiHandler = new MyHandler(this);

        // NFC功能

        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter == null) {
            return;
        }

        if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            Toast.makeText(this, "请在系统设置中先启用NFC功能", Toast.LENGTH_SHORT).show();
            // 直接跳转到NFC设置界面
            startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
            finish();
            return;
        }

        mNfcPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags
                (Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        mNFCReaderHelper = new NFCReaderHelper(this, uiHandler, "YOUR_APP_ID",
                "YOUR_APP_KEY", true);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // NFC foreground dispatch is enabled only after getNFC has created the pending intent,
            // and the current intent is checked for a tag on every resume.
            if (mNfcPendingIntent != null) {
                mNfcAdapter.enableForegroundDispatch(this, mNfcPendingIntent, null, null);
                resolvIntent(getIntent());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Bluetooth is re-enabled if needed and discovery starts, which feeds mDeviceList for
        // linkBlueAction.
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        if (!mBluetooth.isEnabled()) {
            mBluetooth.enable();
        }
        beginDiscovery();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // For a single-top activity onResume follows onNewIntent, so storing the tag intent
            // here lets onResume hand it to resolvIntent.
            setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only tech-discovered and tag-discovered actions start a read task; any other action is
     * ignored.
     */
    synchronized void resolvIntent(Intent intent) {
        try {
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)
                    || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
                (new NFCReadTask(intent, this)).execute();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class NFCReadTask extends AsyncTask<Void, Void, String> {
        private Intent mIntent = null;
        private Context context = null;
        private long beginTime;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;

        }

        @Override
        protected String doInBackground(Void... params) {
            beginTime = System.currentTimeMillis();
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);
            String uuid = mNFCReaderHelper.readCardUUId(mIntent);
            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);
            // Takes the text after the first comma, up to the next comma if there is one; if
            // splitting throws, the combined string is kept. Null text or text of 1600 characters
            // or fewer is ignored.
            try {

                String uuid = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];

            } catch (Exception ex) {

            }
            // 解析，获得文字信息
            if (strCardInfo == null || strCardInfo.length() <= 1600)
                return;
            // 人员信息
            UserInfo pi = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);

            // The parsed name and ID number fill the signer and ID fields.
            sign_name_et.setText(pi.name);
            et_sfz.setText(pi.id);
        }
    }

    class MyHandler extends Handler {

        private MoreSignTwoActivity activity;

        MyHandler(MoreSignTwoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == 1000 are looked at; their obj is read as text and nothing
            // else is done.
            if (msg.what == 1000) {
                String tipText = (String) msg.obj;

            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new receiver for found devices, discovery finished and bond changes is registered
        // here; onStop unregisters it, so the calls stay paired.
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

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only found-device broadcasts are handled. Each one appends a new entry, so a device
            // reported twice appears twice, and findPiPei stops at the first match.
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice
                        .EXTRA_DEVICE);
                // The bond states 10, 11 and 12 (none, bonding, bonded) are stored as 0, 1 and 2.
                BlueDevice bd = new BlueDevice(bluetoothDevice.getName(),
                        bluetoothDevice.getAddress(), bluetoothDevice.getBondState() - 10);
                mDeviceList.add(bd);
            }
        }
    }

    private void beginDiscovery() {
        // The list is cleared only when a new discovery starts, so results are kept while one is
        // still running.
        if (!mBluetooth.isDiscovering()) {
            mDeviceList.clear();
            mBluetooth.startDiscovery();
        }
    }

    private void cancelDiscovery() {
        if (mBluetooth.isDiscovering()) {
            mBluetooth.cancelDiscovery();
        }
    }

    private void refreshAddress(String address) {
        for (int i = 0; i < mDeviceList.size(); i++) {
            BlueDevice device = mDeviceList.get(i);
            // Every entry with that address is marked CONNECTED; set writes the same object back.
            if (device.address.equals(address)) {
                device.state = BlueListAdapter.CONNECTED;
                mDeviceList.set(i, device);
            }
        }
    }

    @Override
    public void onBlueConnect(String address, BluetoothSocket socket) {
        // The socket is kept so that onPause and onDestroy can close it.
        mBlueSocket = socket;
        refreshAddress(address);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels discovery and closes the last printer socket; onPause does the same, so the
        // close here may repeat it.
        mBluetooth.cancelDiscovery();
        if (mBlueSocket != null) {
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
        mBluetooth.cancelDiscovery();
        if (mBlueSocket != null) {
            try {
                mBlueSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
