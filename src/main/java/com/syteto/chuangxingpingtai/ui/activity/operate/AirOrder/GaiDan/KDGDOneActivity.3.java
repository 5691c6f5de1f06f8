package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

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
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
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
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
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
 * Screen for editing an existing order. The order comes in through the "orderBean" intent extra,
 * and the goods names and time types are loaded from the web service.
 */
public class KDGDOneActivity extends BizActivity {

    private EditOrderBean orderBean;
    List<String> OcrInfo = null;    //OCR识别身份证信息。


    EditText fhdwEt;
    //发货人姓名
    EditText fhrxmEt;
    //身份证证号
    EditText srCaridEt;
    EditText tjEt;
    EditText fksjhEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText xxdzEt;
    EditText fkzhEt;
    EditText fkhmEt;

    EditText shdwEt;
    EditText shrEt;
    EditText shdhEt;
    private EditText dsEt;
    TextView jydSp;
    TextView sx_tv;
    EditText sxfEt;


    EditText khdmEt;
    EditText jsEt;
    EditText hdEt;
    EditText pdhCode;
    TextView ydh_tv;
    TextView hmEt;
    TextView tv_hm;

    LinearLayout show_ll;
    private SaveObjectUtils util;


    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> oneList;
    private List<String> twoList;

    /**
     * These are reset to "" whenever initData clears the form.
     */
    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";

    /**
     * GoodsNameType, GoodsName2Type and JydType are 1-based positions, with -1 meaning nothing
     * chosen yet. They are always read as arr[type - 1], so a value of 2 selects GoodsNameArr[1].
     */
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;

    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private String[] sxArray;

    private List<String> sxList = new ArrayList<>();

    TableLayout goods_tl;


    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();


    Button btnTakePhoto;

    ImageView img1;
    ImageView img2;
    ImageView img3;

    PhotoConfig photoConfig = new PhotoConfig();

    private String[] mGoodsName2Arr = null;
    private int JydType = -1;


    private void obtainShiXiaoType() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        TimeInfoReq timeInfoReq = new TimeInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name is sent as an empty string. The same applies to a missing user_id on
        // the next line.
        reqHeader.setVersion(AppUtils.getVersionName(KDGDOneActivity.this) == null ? "" : AppUtils.getVersionName(KDGDOneActivity.this));
        reqHeader.setUserID(SpUtils.getString(KDGDOneActivity.this, "user_id") != null ? SpUtils.getString(KDGDOneActivity.this, "user_id") : "");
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
                // Flag "2" is the success code, as in initGoodsName. Any other flag is ignored
                // here without a message.
                if (timeInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (timeInfoResp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 resp1 : timeInfoResp.getSelectResp1s()) {
                            sxList.add(resp1.getTimeType());
                        }
                    }
                    // sxList is not cleared first, so sxArray holds everything collected so far.
                    // Its first entry becomes the default shown value.
                    sxArray = sxList.toArray(new String[sxList.size()]);
                    if (sxArray.length > 0) {
                        sx_tv.setText(sxArray[0]);
                    }
                    selectShiXianAction();
                }
            }
        });
    }

    void hm2() {
        // -1 means the goods-name request has not succeeded yet, so there are no categories to
        // filter by.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp bean : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(bean.Category)) {
                twoList.add(bean.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The cast only works if the list instance is Serializable. A plain List view of another
        // type would throw here.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void tvJyd2() {
        showJydDialog();
    }

    void tvdzqy() {
        showdzqyDialog();
    }

    private void weixinInvoiceData() {
        // All four customer search lists are emptied before a new order is loaded.
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();

        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());

        getUserInfo();
    }

    void showView() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jydSp.getText().toString().trim();
        // "请选择" is the placeholder text, meaning no transit place has been picked yet.
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        nextActionSuccess(respHeader, jyd, type);
    }

    private void initData(int result) {
        CustomerInfoDetailResp respHeader = util.getObject("_loginRespData", CustomerInfoDetailResp.class);
        if (respHeader == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        // Results 0 and 1002 also wipe the sender fields and photos and reload the order. Any
        // other result only resets the receiver, goods and address fields below.
        if (result == 0 || result == 1002) {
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

        String jyda = "";
        // JydArr and GoodsNameArr must already hold at least one entry, or this indexing throws.
        if (JydType == -1) {
            jyda = JydArr[0];
        } else {
            jyda = JydArr[JydType - 1];
        }
        jydSp.setText(jyda);

        setStationAreaSpInfo(jyda);

        setGBFAndBXF(jyda, 1);


        String goodsName = "";
        String goodsName2 = "";
        if (GoodsNameType == -1) {
            goodsName = GoodsNameArr[0];
        } else {
            goodsName = GoodsNameArr[GoodsNameType - 1];
        }
        if (GoodsName2Type == -1) {
            goodsName2 = mGoodsName2Arr[0];
        } else {
            goodsName2 = mGoodsName2Arr[GoodsName2Type - 1];
        }

        tv_hm.setText(goodsName);
        hmEt.setText(goodsName2);


        // Only the first goods row gets the default category and cargo name. The other rows keep
        // their text.
        if (goods_tl.getChildCount() > 0) {
            for (int i = 0; i < goods_tl.getChildCount(); i++) {
                GoodTabRow goodRow = (GoodTabRow) goods_tl.getChildAt(i);
                TextView kind_tv = (TextView) goodRow.findViewById(R.id.kind_tv);
                TextView hm_tv = (TextView) goodRow.findViewById(R.id.hm_tv);
                if (i == 0) {
                    kind_tv.setText(goodsName);
                    hm_tv.setText(goodsName2);
                }
            }
        }
        fhdwEt.requestFocus();

        clearPhotos();

    }

    private void loadImg() {
        // OCR is only tried when the button label is not "身份证照" and the name or ID number is still
        // empty, so typed values are not overwritten. The same test is repeated on the worker
        // thread before calling the service.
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

                        String src = photoConfig.getPhotoFileUri().getPath();
                        String encodeImg = Base64Utils.base64FromImagePathNoWrap(src);
                        // The service result is read as index 0 = name and index 1 = ID number.
                        // OcrInfo is a field, so it keeps its last value when this step is skipped
                        // or fails.
                        OcrInfo = webService.ocrPost(encodeImg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // View updates must run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Fewer than two entries leaves the fields untouched. An empty name counts
                        // as a failed recognition.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }
                        // The photo is shown whether or not OCR ran or succeeded.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(final Uri uri) {
        photoConfig.setPhotos();
        try {
            // The slot follows photoConfig.getPhotoNum() after setPhotos(): 1, 2 or 3 fill img1,
            // img2 or img3, and any other count shows nothing.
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
                        // Returning false leaves the long press unconsumed, so the click listener
                        // can still run when the finger is lifted.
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

        } catch (Exception ex) {
            ex.printStackTrace();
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


    /**
     * The listeners are removed along with the bitmap so an empty slot no longer opens a preview
     * or the delete dialog.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // decodeFile returns null instead of throwing when the file cannot be decoded, which
            // leaves the ImageView empty.
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        // Three is the limit because there are only three image slots.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // These cases must match the order of the item array: 0 is the camera, 1 is the
                // album.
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
        // The target file URI has to exist before the intent is built. If it stays null, the
        // camera is not started at all.
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            // With EXTRA_OUTPUT set, the camera writes the full image to this URI, so the result
            // is read from the file rather than from the returned data.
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
     * 货名分类查询
     */
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        GoodsNameReq goodsNameReq = new GoodsNameReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        // The send time here uses dateTimeFormat, while obtainShiXiaoType uses getTodayString.
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");
        goodsNameReq.setReqHeader(reqHeader);

        Log.d("GoodsNameReq", goodsNameReq.getStringXml());

        webService.Execute(24, goodsNameReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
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
                // The loading dialog is only dismissed when a response arrives. The error path
                // shows its own dialog instead.
                dismissDialog();

                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    // Categories are collected without duplicates in first-seen order, so
                    // GoodsNameArr[i] is the category at position i + 1.
                    for (GoodsNameDetailResp detailResp : goodsNameList) {
                        if (!oneList.contains(detailResp.Category)) {
                            oneList.add(detailResp.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();


                    // With no category chosen yet, default to the first one (index 0). This also
                    // makes hm2 usable, since hm2 refuses to run while GoodsNameType is -1.
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;

                    // mGoodsName2Arr only holds the cargo names of the selected category, not
                    // every cargo name.
                    for (GoodsNameDetailResp bean : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(bean.Category)) {
                            twoList.add(bean.Cargoname);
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

}
