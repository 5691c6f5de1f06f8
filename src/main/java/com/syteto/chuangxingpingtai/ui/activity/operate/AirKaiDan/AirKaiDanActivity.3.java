package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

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
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TimeInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp1;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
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

/**
 * Waybill entry screen. Dropdown data (time types, goods names) comes from the web service. The
 * form can be prefilled from a serialized WeixinInoviceBean passed in the launching intent's
 * extras.
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    TextView ydh_tv;
    Spinner sx_sp;
    EditText shdwEt;
    EditText shrEt;
    EditText shdhEt;
    EditText dsEt;
    EditText sxfEt;
    EditText jsEt;
    EditText hdEt;
    EditText tjEt;
    EditText xxdzEt;
    EditText khdmEt;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText srCaridEt;
    EditText pdhCode;
    Button btnTakePhoto;
    TextView tv_hm;
    TextView hmEt;
    TextView jydSp;

    ImageView img1, img2, img3;
    LinearLayout show_ll;
    TableLayout goods_tl;
    List<String> OcrInfo = null;
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> oneList;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private SpinnerAdapter sxAdapter;
    private List<String> sxList = new ArrayList<>();

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();

    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    private WeixinInoviceBean weixinInoviceBean, weixinInoviceBean1;

    private String[] mGoodsName2Arr = null;
    private int JydType = -1;
    private SaveObjectUtils util;

    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * Loads the time-type options. It does nothing when there is no network. Each successful
     * response appends to sxList and then rebuilds the adapter from the whole list.
     */
    private void obtainShiXiaoType() {
        if (!CheckNetUtil.checkNet(this)) return;

        TimeInfoReq req = new TimeInfoReq();

        ReqHeader reqhead = new ReqHeader();
        reqhead.setUserName(configPre.getUserName());
        reqhead.setPassword(configPre.getPassword());
        reqhead.setSendTime(DateUtils.getTodayString());
        reqhead.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqhead.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqhead);
        webService.Execute(330, req.getStringXml(), new Subscriber<TimeInfoResp>() {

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
                // Only flag "2" fills the spinner. Any other flag leaves it unchanged, with no
                // message.
                if (timeInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (timeInfoResp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 resp : timeInfoResp.getSelectResp1s()) {
                            sxList.add(resp.getTimeType());
                        }
                    }
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                    // Preselects the option matching the bean's remark1. An index of -1 means no
                    // option matches, so the spinner keeps its default selection.
                    if (weixinInoviceBean != null && weixinInoviceBean.getRemark1() != null) {
                        int index = sxAdapter.getItemIndexFromKey(weixinInoviceBean.getRemark1());
                        if (index != -1) {
                            sx_sp.setSelection(index);
                        }
                    }
                }
            }
        });
    }

    void checkOrderAction() {
        Intent intent = new Intent(this, OrderCheckActivity.class);
        intent.putExtra("orderNo", ydh_tv.getText().toString());
        startActivityForResult(intent, 1003);
    }

    /**
     * GoodsNameType is 1-based into GoodsNameArr, and -1 means goods names have not loaded yet.
     * For example, a value of 1 lists the cargo names whose Category equals GoodsNameArr[0].
     */
    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // twoList is shared with initGoodsName. mGoodsName2Arr was built from it with toArray, so
        // that array is a separate copy and is not affected by this clear.
        twoList.clear();
        for (GoodsNameDetailResp bean : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(bean.Category)) {
                twoList.add(bean.Cargoname);
            }
        }

        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void xianluAction() {
        xianluDialog();
    }

    void tvJyd2() {
        showJydDialog();
    }

    void tvdzqy() {
        showdzqyDialog();
    }


    private List<String> twoList;

    /**
     * Runs only when the intent has extras. It clears all four customer search lists before the
     * bean's data is used. Both bean fields end up referring to the same object. Any exception
     * thrown here while called from initData is caught there, and pdhCode and ydh_tv are then
     * reset.
     */
    private void weixinInvoiceData() {
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            WeixinInoviceBean bean = (WeixinInoviceBean) bundle.getSerializable("wexinInvoiceBean");
            weixinInoviceBean = bean;
            weixinInoviceBean1 = bean;
            Log.d("bean", "bean+++" + bean);
            pdhCode.setText(bean.getYdh());
            getUserInfo();
            checkPOrderNoForWeiXin(bean.getYdh());
        }
    }

    void showView() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    /**
     * "请选择" is the placeholder text, meaning no transit place was picked. Submission stops before
     * nextActionSuccess.
     */
    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jydSp.getText().toString().trim();
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        nextActionSuccess(respHeader, jyd, type);
    }

    /**
     * Nothing is reset unless a login object is stored under "_loginRespData". The values 0 and
     * 1002 mean a full reset: sender, payer, photos and WeChat prefill are cleared or reloaded.
     * Any other value clears only receiver and cargo fields, keeping sender data for the next
     * waybill.
     */
    private void initData(int from) {
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        if (from == 0 || from == 1002) {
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
        // JydArr, GoodsNameArr and mGoodsName2Arr must already be filled. A type of -1 falls back
        // to element 0, otherwise type N uses element N-1.
        String jyd = JydType == -1 ? JydArr[0] : JydArr[JydType - 1];
        jydSp.setText(jyd);
        setStationAreaSpInfo(jyd);
        setGBFAndBXF(jyd, 1);

        String GoodsName = GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
        String GoodsName2 = GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];
        tv_hm.setText(GoodsName);
        hmEt.setText(GoodsName2);
        // Only the first row of the goods table gets the default kind and name. Other rows keep
        // their values.
        if (goods_tl.getChildCount() > 0) {
            for (int i = 0; i < goods_tl.getChildCount(); i++) {

                GoodTabRow goodTabRow = (GoodTabRow) goods_tl.getChildAt(i);
                TextView kind_tv = (TextView) goodTabRow.findViewById(R.id.kind_tv);
                TextView hm_tv = (TextView) goodTabRow.findViewById(R.id.hm_tv);
                if (i == 0) {
                    kind_tv.setText(GoodsName);
                    hm_tv.setText(GoodsName2);
                }
            }
        }
        fhdwEt.requestFocus();
        clearPhotos();
    }


    /**
     * OCR runs only when the button does not read "身份证照" and the name or ID field is still empty.
     * This means filled fields are not overwritten. The upload is a network call, so it runs on a
     * worker thread.
     */
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString()) &&
                (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
            ToastTools.showToast("识别信息中...");
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                try {
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) &&
                            (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty())) {
                        String picPath = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(picPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // View updates must happen on the UI thread, so the OCR result is applied here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A usable result needs at least two entries: element 0 is the name and
                        // element 1 the ID number. An empty element 0 is reported as a recognition
                        // failure.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }
                        // Runs whether OCR was skipped, failed or succeeded, so the taken photo is
                        // always shown.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    /**
     * setPhotos runs before getPhotoNum is read, so the count already includes this photo. Counts
     * 1 to 3 map to img1 to img3; any other count shows nothing.
     */
    private void setImg(final Uri uri) {
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                photoPreview(uri);
                            }
                        }
                );
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img1, uri);
                        // Returning false leaves the long click unconsumed.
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
                        }
                );
                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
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
                        }
                );
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img3, uri);
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the photo count and empties all three slots, including their listeners. Old previews
     * and delete handlers therefore stop working.
     */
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
    public void delPhoto(ImageView iv, Uri uri) {
        // The photo is removed from photoConfig before its slot is cleared, so the count used by
        // setImg matches the visible images.
        photoConfig.delPhotos(uri);
        iv.setImageBitmap(null);
        iv.setOnClickListener(null);
        iv.setOnLongClickListener(null);
    }

    /**
     * BitmapFactory.decodeFile returns null for a file it cannot decode. The slot is then left
     * blank rather than failing.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            Bitmap upImg = BitmapFactory.decodeFile(uri.getPath());
            return upImg;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        // The limit of three matches the three image slots that setImg can fill.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
        } else {
            new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                @Override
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
    }

    //拍照
    private void takePhotos() {
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        // If no output URI could be prepared, the camera is not launched and the user is not
        // notified.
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

    /**
     * Loads goods categories and cargo names; it does nothing when there is no network. The
     * loading dialog is dismissed only in onNext. Flag meanings: "2" is success, "4" is a blocked
     * employee number, "1" is a wrong user name or password.
     */
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this))
            return;
        GoodsNameReq req = new GoodsNameReq();

        ReqHeader reqhead = new ReqHeader();
        reqhead.setUserName(configPre.getUserName());
        reqhead.setPassword(configPre.getPassword());
        reqhead.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqhead.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqhead.setUserID(SpUtils.getString(this,
                "user_id") != null ? SpUtils.getString(this,
                "user_id") : "");
        req.setReqHeader(reqhead);
        Log.d("GoodsNameReq", req.getStringXml());
        webService
                .Execute(
                        24,
                        req.getStringXml(),
                        new Subscriber<GoodsNameInfoResp>() {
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
                                dismissDialog();
                                if ("2".equals(goodsNameResp
                                        .getRespHeader().getFlag())) {
                                    goodsNameList = goodsNameResp
                                            .getGoodsNameDetailResp();
                                    // Builds the distinct categories in first-seen order. oneList
                                    // is not cleared, so repeated loads keep earlier categories
                                    // without duplicating them.
                                    for (GoodsNameDetailResp bean : goodsNameList) {
                                        if (!oneList.contains(bean.Category))
                                            oneList.add(bean.Category);
                                    }
                                    GoodsNameArr = oneList
                                            .toArray(new String[oneList.size()]);
                                    twoList.clear();
                                    // Defaults to the first category when none was chosen. This
                                    // keeps the 1-based index valid for the lookup below and for
                                    // initData.
                                    GoodsNameType = -1 == GoodsNameType ? 1
                                            : GoodsNameType;
                                    for (GoodsNameDetailResp bean : goodsNameList) {
                                        if (GoodsNameArr[GoodsNameType - 1]
                                                .equals(bean.Category)) {
                                            twoList.add(bean.Cargoname);
                                        }
                                    }
                                    // The second-level names are copied into an array here. Later
                                    // changes to twoList, such as in hm2, do not affect it.
                                    mGoodsName2Arr = twoList
                                            .toArray(new String[twoList.size()]);
                                } else if ("4"
                                        .equals(goodsNameResp.getRespHeader()
                                                .getFlag())) {
                                    showToast("该员工号禁止");
                                } else if ("1"
                                        .equals(goodsNameResp.getRespHeader()
                                                .getFlag())) {
                                    showToast("用户名或密码错误");
                                } else {
                                    showToast("Welcome!");
                                }
                            }
                        });
    }
}
