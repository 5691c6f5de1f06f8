package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

public class ModifyOrderActivity extends BizActivity {
    Button btnTakePhoto;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    EditText dsEt;
    EditText dwmcEt;
    TextView dzqySp;
    EditText et_name;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText hdEt;
    TextView hmEt;
    EditText jsEt;
    TextView jydSp;
    EditText khdmEt;
    private EditOrderBean orderBean;
    EditText pdhCode;
    EditText shdhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText sjhEt;
    EditText srCaridEt;
    EditText sxfEt;
    EditText tjEt;
    TextView tv_hm;
    private SaveObjectUtils util;
    EditText xxdzEt;
    EditText ydhCode;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    private String[] JydArr = null;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private int JydType = -1;

    /**
     * The starting intent must carry a serializable "orderBean" extra, or this throws.
     */
    private void weixinInvoiceData() {
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());
        getUserInfo();
    }

    // 用保存的登录信息填充界面
    private void initData(int result) {
        // This returns before any field is touched when no login object is saved.
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        // Only results 0 and 1002 refill the sender, payment and ID fields. Any other result keeps
        // them and clears just the receiver and cargo fields below.
        if (result == 0 || result == 1002) {
            if (loginRespData != null) {
                khdmEt.setText(loginRespData.cusNo);// 客户代码
                dwmcEt.setText(loginRespData.cusCom);
                fhrxmEt.setText(loginRespData.cusName);
                sjhEt.setText(loginRespData.cusTel);
                fhdzEt.setText(loginRespData.cusAdd);
                fkzhEt.setText(loginRespData.getFkzh());
                fkhmEt.setText(loginRespData.getFkhm());
                fksjhEt.setText(loginRespData.getFksjh());
                et_name.setText(loginRespData.getSrname());
                srCaridEt.setText(loginRespData.getSrcarid());
                // Codes "00" and "10" set a photo hint on the sender name, and "11" and "01" set
                // an ID-number hint. Any other code leaves both hints as they are. getRemarks()
                // must not be null.
                if (loginRespData.getRemarks().equals("00")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginRespData.getRemarks().equals("10")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginRespData.getRemarks().equals("11")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                } else if (loginRespData.getRemarks().equals("01")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                weixinInvoiceData();
            } else {
                khdmEt.setText("");// 客户代码
                dwmcEt.setText("");// 客户单位名称
                fhrxmEt.setText("");// 发货人姓名
                sjhEt.setText("");// 手机号
                fhdzEt.setText("");
                fkzhEt.setText("");
                fkhmEt.setText("");
                fksjhEt.setText("");
                srCaridEt.setText("");
                clearPhotos();
                weixinInvoiceData();
            }
            pdhCode.setText("");
            ydhCode.setText("");
        }
        shdwEt.setText("");// 收货单位
        shrEt.setText("");// 收货人
        shdhEt.setText("");// 收货人电话
        dsEt.setText("");// 到站
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        xxdzEt.setText("");
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";
        // JydType is 1-based, and -1 means nothing is chosen yet, so the first entry is used. For
        // example, JydType 3 reads JydArr[2]. JydArr must be non-null and non-empty at this point.
        String cusStation = (JydType == -1 ? JydArr[0] : JydArr[JydType - 1]);
        jydSp.setText(cusStation);
        setStationAreaSpInfo(cusStation);// 设置子站
        setGBFAndBXF(cusStation, 1);
        // GoodsNameType and GoodsName2Type use the same 1-based rule as JydType, with -1 falling
        // back to the first entry. Both arrays must already be filled by initGoodsName.
        String GoodsNameType1 = GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
        String GoodsName2Type1 = GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];
        tv_hm.setText(GoodsNameType1);
        hmEt.setText(GoodsName2Type1);
        sjhEt.requestFocus();
        clearPhotos();
    }

    List<String> OcrInfo = null;

    private void loadImg() {
        // The toast appears only when OCR is about to run. That means the button is not labelled
        // "身份证照" and the name or ID field is still empty.
        if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The image is cut before its path is read for OCR, so recognition works on the
                // processed file.
                photoConfig.cutImgAction();
                try {
                    // The same condition is checked again on the worker thread, and only the
                    // network call runs here.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The views may only be changed on the UI thread, so the OCR result and the
                // thumbnail are applied there.
                ModifyOrderActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A usable result has at least two entries, name at index 0 and ID number
                        // at index 1. An empty name means recognition failed.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));// 发货人姓名
                                srCaridEt.setText(OcrInfo.get(1));// 身份证号
                            }
                        }
                        // The thumbnail is shown whether OCR ran, failed or was skipped.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(Uri uri) {
        // setPhotos() runs first so that getPhotoNum() already counts this photo. Count 1, 2 or 3
        // picks img1, img2 or img3, and any other count shows nothing.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img1, uri);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                img2.setImageBitmap(getBitmap(uri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img2, uri);
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {
                img3.setImageBitmap(getBitmap(uri));
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img3, uri);
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // The listeners are removed with the bitmap so an empty slot no longer opens a preview or
        // the delete dialog.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private void clearPhotos() {
        // This resets the photo count as well, so the next photo goes into img1 again.
        photoConfig.clear();
        img1.setImageBitmap(null);
        img1.setOnClickListener(null);
        img1.setOnLongClickListener(null);
        img2.setImageBitmap(null);
        img2.setOnClickListener(null);
        img2.setOnLongClickListener(null);
        img3.setImageBitmap(null);
        img3.setOnClickListener(null);
        img3.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri filePath) {
        try {
            // decodeFile returns null for a file it cannot decode, and a null bitmap leaves the
            // slot blank.
            return BitmapFactory.decodeFile(filePath.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    PhotoConfig photoConfig = new PhotoConfig();

    void startPhoto() {
        // The permission is checked before the count, so without permission nothing is shown.
        if (!checkCameraPermission()) {
            return;
        }
        // Three is the cap because there are only three image slots.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new android.support.v7.app.AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item 0 opens the camera and item 1 opens the album, matching the order of the
                // item array.
                switch (which) {
                    case 0:
                        takePhotos();
                        break;
                    case 1:
                        getPhotoFromAlbum();
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output file must exist before the camera starts, because the camera writes into
        // EXTRA_OUTPUT. With no file URI, the camera is not launched.
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

//    初始化货名数据
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(ModifyOrderActivity.this)) {
            return;
        }
        GoodsNameReq goodsNameReq = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(ModifyOrderActivity.this) == null ? "" : AppUtils.getVersionName(ModifyOrderActivity.this));
        reqHeader.setUserID(SpUtils.getString(ModifyOrderActivity.this, "user_id") != null
                ? SpUtils.getString(ModifyOrderActivity.this, "user_id") : "");
        goodsNameReq.setReqHeader(reqHeader);
        webService.Execute(24, goodsNameReq.getStringXml(), new
                Subscriber<GoodsNameInfoResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取货物信息", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("加载货物信息失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {
                    }


                    @Override
                    public void onNext(GoodsNameInfoResp doXmlObj) {
                        Log.e("ExecWebRequest", "返回:" + doXmlObj);
                        // The loading dialog is closed on every response, whatever the flag.
                        dismissDialog();
                        // Flag "2" is success, "4" means the employee number is blocked and "1"
                        // means bad credentials. Any other flag only shows a greeting.
                        if ("2".equals(doXmlObj.getRespHeader().getFlag())) {
                            goodsNameList = doXmlObj.getGoodsNameDetailResp();
                            for (GoodsNameDetailResp goodsname : goodsNameList) {
                                // Categories are deduplicated in first-seen order. For example, A,
                                // B, A, C gives [A, B, C]. oneList is not cleared, so a repeat
                                // call only appends categories it has not seen.
                                if (!oneList.contains(goodsname.Category)) {
                                    oneList.add(goodsname.Category);
                                }
                            }
                            GoodsNameArr = oneList.toArray(new String[oneList.size()]);

                            // twoList is cleared so it holds only the names of the current
                            // category.
                            twoList.clear();
                            // An unset type is stored as 1, so later reads index the first
                            // category.
                            GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                            for (GoodsNameDetailResp goodsname : goodsNameList) {
                                // Collects the cargo names of the selected category, in response
                                // order.
                                if (GoodsNameArr[GoodsNameType - 1].equals(goodsname.Category)) {
                                    twoList.add(goodsname.Cargoname);
                                }
                            }
                            mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                        } else if ("4".equals(doXmlObj.getRespHeader().getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(doXmlObj.getRespHeader().getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("Welcome!");
                        }
                    }
                });
    }

    private List<String> oneList;
    private List<String> twoList;
    private List<GoodsNameDetailResp> goodsNameList;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;

    LinearLayout show_ll;

    void showView() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jydSp.getText().toString().trim();
        // "请选择" is the placeholder text, so a station that was never picked stops the submit here.
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        nextActionSuccess(respHeader, jyd, type);
    }

    private void setStationAreaSpInfo(String station) {
        // hasJyd is reset on every call.
        hasJyd = false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            // Keeps only the sub-stations whose station matches. With no response loaded, nothing
            // matches.
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (stationAreaInfoDetailResp.getStation().equals(station)) {
                    tempList.add(stationAreaInfoDetailResp);
                }
            }
        }
        // When nothing matches, dzqySp keeps its previous text.
        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp stationAreaInfoDetailResp : tempList) {
                dzqyList.add(stationAreaInfoDetailResp.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            String dzqy2 = mStationAreaArr[0];
            // The customer's saved area, when it is non-empty, takes precedence over the first
            // sub-station.
            if (mSnCustomerInfoDetailResp != null && mSnCustomerInfoDetailResp.getCusArea() != null && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
            } else {
                dzqySp.setText(dzqy2);
            }
        }

        // 如果 hasDzqy 为真，则将tempDzqy传值到控件中显示
        if (hasDzqy) {
            // tempDzqy is applied only once an adapter exists, but the flag is cleared either way,
            // so it is used at most once.
            if (mStationAreaSpAdapter != null) {
                dzqySp.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }

    private String[] mStationAreaArr;

    StationAreaSpAdapter mStationAreaSpAdapter;

}
