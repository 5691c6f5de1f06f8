package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;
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
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp;
import com.syteto.chuangxingpingtai.network.response.TimeInfoResp1;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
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

public class QMGDOneActivity extends BizActivity {

    TextView jydSp;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    Button btnTakePhoto;
    EditText shdwEt;
    EditText shrEt;
    EditText shdhEt;
    EditText dsEt;
    EditText khdmEt;
    EditText fhrxmEt;
    EditText fksjhEt;
    EditText srCaridEt;
    EditText sxfEt;
    EditText tjEt;
    EditText jsEt;
    EditText hdEt;
    EditText fkzhEt;
    EditText fkhmEt;
    TextView tv_hm;
    TextView hmEt;
    Spinner sx_sp;
    EditText xxdzEt;
    EditText sjhEt;
    EditText fhdzEt;

    List<String> OcrInfo = null;

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhdwEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    //发货单位
    EditText fhdwEt;
    TableLayout goods_tl;
    LinearLayout show_ll;
    TextView ydh_tv;
    private SaveObjectUtils util;
    private int GoodsNameType = -1;
    private int GoodsName2Type = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private SpinnerAdapter sxAdapter;
    private List<String> sxList = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();

    PhotoConfig photoConfig = new PhotoConfig();
    EditText pdhCode;

    private List<String> oneList;
    private List<String> twoList;
    private List<GoodsNameDetailResp> goodsNameList;

    private EditOrderBean orderBean;
    private String[] mGoodsName2Arr = null;
    private int JydType = -1;

    private void obtainShiXiaoType() {
        if (!CheckNetUtil.checkNet(this)) return;
        TimeInfoReq timeInfoReq = new TimeInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name is sent as an empty string, and a missing stored user id is sent the
        // same way.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        timeInfoReq.setReqHeader(header);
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
                // Only flag "2" fills the spinner; every other flag leaves it untouched. Entries
                // are appended, so a second successful call adds the same types again.
                if (timeInfoResp.getRespHeader().getFlag().equals("2")) {
                    if (timeInfoResp.getSelectResp1s() != null) {
                        for (TimeInfoResp1 data : timeInfoResp.getSelectResp1s()) {
                            sxList.add(data.getTimeType());
                        }
                    }
                    sxAdapter = new SpinnerAdapter(sxList);
                    sx_sp.setAdapter(sxAdapter);
                }
            }
        });
    }

    void hm2() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        twoList.clear();
        for (GoodsNameDetailResp data : goodsNameList) {
            // GoodsNameType is 1-based, so type 1 reads GoodsNameArr[0]. twoList is rebuilt from
            // goodsNameList with the cargo names of that one category.
            if (GoodsNameArr[GoodsNameType - 1].equals(data.Category)) {
                twoList.add(data.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mBundle = new Bundle();
        // The cast needs twoList's runtime class to implement Serializable, or it throws
        // ClassCastException before the chooser starts.
        mBundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    void tvJyd2(){
        showJydDialog();
    }

    void tvdzqy(){
        showdzqyDialog();
    }

    /**
     * 微信发票调用的
     */
    private void weixinInvoiceData() {
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();

        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");
        pdhCode.setText(orderBean.getOrderNo());
        getUserInfo();
    }

    void showView() {
        // Anything other than GONE, including INVISIBLE, switches the panel to GONE.
        if(show_ll.getVisibility() == View.GONE){
            show_ll.setVisibility(View.VISIBLE);
        }else {
            show_ll.setVisibility(View.GONE);
        }
    }

    private void initUpData(CustomerInfoDetailResp respHeader, int type) {
        String jyd = jydSp.getText().toString().trim();
        // "请选择" is the placeholder text of the transit field, so it is treated as no selection.
        if (jyd.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }
        nextActionSuccess(respHeader, jyd, type);
    }

    private void initData(int position) {
        // Both reset paths need the cached login data; without it nothing is cleared.
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class)==null){
            ToastTools.showToast("请重新登录");
            return;
        }
        // Positions 0 and 1002 also clear the sender, payer and ID fields and reload the order.
        // Any other position keeps the sender side and resets only the receiver, charges and
        // goods.
        if (position == 0 || position == 1002) {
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
        // JydType is 1-based, and -1 means nothing has been chosen yet. Either way JydArr must
        // already hold at least one entry, or this line throws.
        String jyd = JydType == -1 ? JydArr[0] : JydArr[JydType - 1];
        jydSp.setText(jyd);
        setStationAreaSpInfo(jyd);
        setGBFAndBXF(jyd,1);

        String hm = GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];
        // GoodsNameArr and mGoodsName2Arr stay null until initGoodsName has received a flag "2"
        // response, so this reset must only run after that load.
        String mc = GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];

        tv_hm.setText(hm);
        hmEt.setText(mc);

        if (goods_tl.getChildCount() > 0) {
            for (int i = 0; i < goods_tl.getChildCount(); i++) {
                // Every child of goods_tl is cast to GoodTabRow, so the table must hold only
                // GoodTabRow rows. Only the first row gets the default category and cargo name.
                GoodTabRow clearFullGoodTabRow = (GoodTabRow) goods_tl.getChildAt(i);
                TextView hdTv = (TextView) clearFullGoodTabRow.findViewById(R.id.kind_tv);
                TextView hmTv = (TextView) clearFullGoodTabRow.findViewById(R.id.hm_tv);
                if (i == 0) {
                    hdTv.setText(hm);
                    hmTv.setText(mc);
                }
            }
        }

        //让发货人获取焦点
        fhdwEt.requestFocus();
        // Runs for every position, so photos are cleared even when the sender fields are kept.
        clearPhotos();
    }

    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                ToastTools.showToast("识别信息中...");
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Image cutting runs here, off the UI thread, before the OCR upload.
                photoConfig.cutImgAction();
                try {
                    // This reads view text from the worker thread. OCR runs only when the button
                    // text is not "身份证照" and the name or ID field is still empty.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
                        if (fhrxmEt.getText().toString().isEmpty() || srCaridEt.getText().toString().isEmpty()) {
                            String uri = photoConfig.getPhotoFileUri().getPath();
                            String picStr = Base64Utils.base64FromImagePathNoWrap(uri);
                            OcrInfo = webService.ocrPost(picStr);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The OCR result needs at least two entries: index 0 fills the sender
                        // name, index 1 the ID number. An empty first entry counts as a failed
                        // recognition.
                        if (OcrInfo != null && OcrInfo.size() > 1) {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            } else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }
                        // The photo is shown whether OCR ran, failed or was skipped.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(final Uri uri) {
        photoConfig.setPhotos();
        try {
            // The slot is picked by the count after setPhotos, 1 to 3. Any other count leaves all
            // three image views unchanged.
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
                    public boolean onLongClick(View view) {
                        showDelDialog(img1, uri);
                        // Returning false leaves the long press unconsumed, so Android may still
                        // deliver the click that opens the preview.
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
                    public boolean onLongClick(View view) {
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
    public void delPhoto(ImageView img, Uri uri) {
        // Drops the URI from the photo list and detaches the slot's listeners so the empty view
        // cannot open a preview.
        photoConfig.delPhotos(uri);
        img.setImageBitmap(null);
        img.setOnClickListener(null);
        img.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // decodeFile returns null for an unreadable file instead of throwing, so a bad path
            // ends in an empty image, not the catch.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    void startPhoto() {
        if (!checkCameraPermission())
            return;
        // The three-photo limit is checked before the source dialog opens, so no camera or album
        // intent starts at three photos.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }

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

    /**
     * 调用照相机拍照
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        // The output file URI must exist before launch. If it could not be created, no camera
        // intent is started and nothing is reported.
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * 进入相册获取照片
     */
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }


    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this)) return;
        GoodsNameReq goodsNameReq = new GoodsNameReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        goodsNameReq.setReqHeader(header);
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
                dismissDialog();
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    for (GoodsNameDetailResp data : goodsNameList) {
                        // oneList is never cleared here; contains keeps each category once even
                        // across repeated loads.
                        if (!oneList.contains(data.Category)) {
                            oneList.add(data.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    // The first successful load selects category 1. A later load keeps whatever
                    // the user chose.
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp data : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(data.Category)) {
                            twoList.add(data.Cargoname);
                        }
                    }
                    // mGoodsName2Arr holds only the cargo names of the selected category, and
                    // initData reads its defaults from it.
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
