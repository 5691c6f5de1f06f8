package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TimeInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp1;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.OrderCheckActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

public class GDOneActivity extends BizActivity {

    EditText pdhCode;
    TextView ydh_tv;
    TextView tv_hm;
    TextView hmEt;
    EditText khdmEt;
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText shdhEt;
    EditText dsEt;
    EditText sxfEt;
    EditText xxdzEt;
    TextView jydSp;
    EditText jsEt;
    Button btnTakePhoto;
    TextView dzqySp;
    Spinner sx_sp;
    EditText srCaridEt;
    EditText tjEt;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    EditText hdEt;
    List<String> OcrInfo = null;
    String tempkhdmEt = "", tempshdhEt = "", tempfhdhEt = "", tempfhdwEt = "", tempfhrxmEt = "",
            tempshrEt = "";
    boolean hasJyd = false, hasDzqy = false;
    String tempDzqy = "";
    private int GoodsNameType = -1, GoodsName2Type = -1;
    private String[] GoodsNameArr = null, JydArr = null;
    private List<String> sxList = new ArrayList<>();
    private SpinnerAdapter sxAdapter;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;
    private String[] mStationAreaArr;
    StationAreaSpAdapter mStationAreaSpAdapter;
    LinearLayout show_ll;
    TableLayout goods_tl;
    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> oneList;
    private List<String> twoList;
    private SaveObjectUtils util;
    private int JydType = -1;  //经由地
    private EditOrderBean orderBean;

    /**
     * 获取时效类型
     */
    private void obtainShiXiaoType() {

        if (!CheckNetUtil.checkNet(this)) return;
        TimeInfoReq timeInfoReq = new TimeInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        timeInfoReq.setReqHeader(reqHeader);
        webService.Execute(330, timeInfoReq.getStringXml(), new Subscriber<TimeInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(TimeInfoResp timeInfoResp) {

                // Flag "2" is the success code. The time types are appended to sxList, and the
                // spinner gets a new adapter over it.
                if (timeInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (timeInfoResp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 bean : timeInfoResp.getSelectResp1s()) {
                            sxList.add(bean.getTimeType());
                        }
                    }
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                }
            }
        });
    }


    void checkOrderAction(){
        Intent intent = new Intent(GDOneActivity.this, OrderCheckActivity.class);
        intent.putExtra("orderNo", ydh_tv.getText().toString());
        // 1003 is the request code by which this screen recognises the order-check result.
        startActivityForResult(intent, 1003);
    }

    void hm2(){
        // GoodsNameType stays -1 until initGoodsName succeeds. Without this guard,
        // GoodsNameArr[-2] would be read.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }

        // twoList is rebuilt from the current category each time, so the chooser never shows names
        // left over from a previously selected category.
        twoList.clear();
        for (GoodsNameDetailResp obj : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(obj.Category)) {
                twoList.add(obj.Cargoname);
            }
        }
        Intent it = new Intent(GDOneActivity.this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        it.putExtras(mbundle);
        startActivity(it);
    }

    void xianluAction(){
        xianluDialog();
    }
    void tvJyd2(){
        showJydDialog();
    }
    void tvdzqy(){
        showdzqyDialog();
    }

    private void weixinInvoiceData() {
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        // The launching Intent must carry the "orderBean" extra. Otherwise the extras or the bean
        // are null and this throws.
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());
        getUserInfo();
    }


    void showView(){
        // Toggles the extra section between shown and hidden.
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    private void initUpData(CustomerInfoDetailResp loginRespData, int v) {

        String jydText = jydSp.getText().toString().trim();
        // "请选择" is the placeholder text shown when no via point has been picked, so it counts as
        // empty.
        if (jydText.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        nextActionSuccess(loginRespData, jydText, v);
    }

    private void initData(int requestCode) {
        CustomerInfoDetailResp loginRespData = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        if (loginRespData == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        // Request codes 0 and 1002 start a fresh order, so the sender fields, photos and order
        // number are cleared as well. Other codes keep the sender and reset only the receiver and
        // cargo fields below.
        if (requestCode == 0 || requestCode == 1002) {
            try {
                khdmEt.setText("");
                fhdwEt.setText("");
                fhrxmEt.setText("");
                sjhEt.setText("");
                fhdzEt.setText("");
                fkzhEt.setText("");
                fkhmEt.setText("");
                fksjhEt.setText("");
                srCaridEt.setText("");
                clearPhotos();
                weixinInvoiceData();
                pdhCode.setText("");
                ydh_tv.setText("系统生成");
            } catch (Exception e) {
                e.printStackTrace();
                pdhCode.setText("");
                ydh_tv.setText("系统生成");
            }
        }

        shdwEt.setText("");
        shrEt.setText("");
        shdhEt.setText("");
        dsEt.setText("");
        sxfEt.setText("");
        jsEt.setText("");
        hdEt.setText("");
        tjEt.setText("");
        xxdzEt.setText("");
        tempkhdmEt = "";
        tempshdhEt = "";
        tempfhdhEt = "";
        tempfhdwEt = "";
        tempfhrxmEt = "";
        tempshrEt = "";

        // JydArr, GoodsNameArr and mGoodsName2Arr must already be loaded here, since each is
        // indexed without a null check. The type fields are 1-based, and -1 selects element 0.
        String cusStation;
        if (JydType == -1) {
            cusStation = JydArr[0];
        } else {
            cusStation = JydArr[JydType - 1];
        }
        jydSp.setText(cusStation);//经由地
        // The via point must be written first, because the station-area lookup and the fee setup
        // both key on the same station string.
        setStationAreaSpInfo(cusStation);
        setGBFAndBXF(cusStation, 1);

        String cargoNameText, cargoHmText;
        if (GoodsNameType == -1) {
            cargoNameText = GoodsNameArr[0];
        } else {
            cargoNameText = GoodsNameArr[GoodsNameType - 1];
        }

        if (GoodsName2Type == -1) {
            cargoHmText = mGoodsName2Arr[0];
        } else {
            cargoHmText = mGoodsName2Arr[GoodsName2Type - 1];
        }
        tv_hm.setText(cargoNameText);
        hmEt.setText(cargoHmText);
        View rowView;
        if (goods_tl.getChildCount() > 0) {
            for (int i = 0; i < goods_tl.getChildCount(); i++) {
                rowView = goods_tl.getChildAt(i);
                GoodTabRow tableRow = (GoodTabRow) rowView;
                TextView kind_tv = (TextView) tableRow.findViewById(R.id.kind_tv);
                TextView hm_tv = (TextView) tableRow.findViewById(R.id.hm_tv);

                // only the first row takes the default goods names
                if (i == 0) {
                    kind_tv.setText(cargoNameText);
                    hm_tv.setText(cargoHmText);
                }
            }
        }
        fhdwEt.requestFocus();
        clearPhotos();
    }

    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())&&(fhrxmEt.getText().toString().isEmpty()||srCaridEt.getText().toString().isEmpty())){
            ToastTools.showToast("识别信息中...");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cropping runs on this worker thread before the image is read for OCR, so the
                // upload uses the cut image.
                photoConfig.cutImgAction();
                try {
                    // OCR runs only when the button is not in ID-photo mode and the name or ID
                    // number is still empty. This means a filled-in sender is never overwritten.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())&&(fhrxmEt.getText().toString().isEmpty()||srCaridEt.getText().toString().isEmpty())){
                        String imgPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Widgets may only be touched on the UI thread, so the OCR result and thumbnail
                // are applied from here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result must hold at least a name and an ID number. An empty first
                        // entry is treated as a failed recognition.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(final Uri uri) {
        // setPhotos updates the photo count first. The count then picks the slot, 1 to 3, so each
        // new photo fills the next free ImageView.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(uri);
                    }
                });
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(img1, uri);
                        // Returning false leaves the long-press unconsumed, so the event still
                        // propagates after the delete dialog opens.
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                img2.setImageBitmap(getBitmap(uri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                    public void onClick(View view) {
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

    private void clearPhotos() {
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

    @Override
    public void delPhoto(ImageView vv, Uri uri) {
        // The Uri is dropped from the photo config as well as from the view, so the slot count
        // stays in step with what is shown.
        photoConfig.delPhotos(uri);
        vv.setImageBitmap(null);
        vv.setOnClickListener(null);
        vv.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            // decodeFile returns null for an unreadable file. Callers then set a null bitmap,
            // which leaves the slot empty.
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    void startPhoto() {
        if (!checkCameraPermission()) return;
        // There are only three image slots. A fourth photo would have no ImageView to go to.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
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
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The capture is started only if a file Uri could be prepared, because the camera writes
        // its output to that Uri.
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(cameraIntent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        final Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private void initGoodsName() {

        if (!CheckNetUtil.checkNet(this)) return;
        GoodsNameReq req = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);

        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
            @Override
            public void onStart() {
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
                // The loading dialog opened in onStart is dismissed as soon as any response
                // arrives, before the flag is checked.
                dismissDialog();
                // Flag "4" and flag "1" are reported, per the toasts, as a blocked employee number
                // and wrong credentials.
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    // Categories are de-duplicated in order of first appearance, so cargo rows
                    // with categories A, B, A, C give [A, B, C]. Entries already in oneList are
                    // not added again.
                    for (GoodsNameDetailResp obj : goodsNameList) {
                        if (!oneList.contains(obj.Category)) {
                            oneList.add(obj.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    // GoodsNameType is 1-based with -1 meaning "not chosen yet", so an unset
                    // choice falls back to the first category. For example, a value of 3 reads
                    // GoodsNameArr[2].
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    // The second-level names cover only the selected category. mGoodsName2Arr
                    // therefore matches GoodsNameArr[GoodsNameType - 1], not the whole response.
                    for (GoodsNameDetailResp obj : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(obj.Category)) {
                            twoList.add(obj.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else if ("4".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    private void setStationAreaSpInfo(String cusStation) {//根据站点设置到站区域
        // hasJyd is reset on every station change.
        hasJyd = false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            // Only sub-stations belonging to the given station are kept.
            for (StationAreaInfoDetailResp sas : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (sas.getStation().equals(cusStation))
                    tempList.add(sas);
            }
        }
        if (tempList.size() > 0) {
            List<String> dianzhi = new ArrayList<>();
            for (StationAreaInfoDetailResp sai : tempList) {
                dianzhi.add(sai.getSubStation());
            }
            mStationAreaArr = dianzhi.toArray(new String[dianzhi.size()]);
            String dianzhiq = dianzhi.get(0);
            // A non-empty area on the looked-up customer takes priority over the first sub-station
            // of the station.
            if (null != mSnCustomerInfoDetailResp && null != mSnCustomerInfoDetailResp.getCusArea() && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
            } else {
                dzqySp.setText(dianzhiq);
            }
        }
        // hasDzqy is a one-shot request to restore tempDzqy. It is cleared even when the adapter
        // is missing and nothing is restored.
        if (hasDzqy) {
            if (null != mStationAreaSpAdapter) {
                dzqySp.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }

}
