package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills a quick-order form from the saved login profile and an optional invoice bean passed in the
 * intent, splits the total fee across the payment fields, and attaches up to three photos.
 */
public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener{
    private WeixinInoviceBean weixinInoviceBean1;
    private WeixinInoviceBean weixinInoviceBean;
    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>(); //符合条件的发货人的客户信息的列表
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>(); //符合条件的收货人的客户信息的列表
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>(); //符合条件的发货电话的客户信息的列表
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>(); //符合条件的收货电话的客户信息的列表

    TextView jydSp;
    EditText byf_et1;
    EditText byf_et2;
    EditText xianfu_et;
    EditText koufu_et;
    EditText daofu_et;
    EditText qianfu_et;
    EditText yuejie_et;
    TextView hmEt;
    EditText qtf_et1;
    LinearLayout show_ll;
    TextView tv_hm;
    EditText et_name;
    EditText srCaridEt;
    Button btnTakePhoto;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    EditText bxfEt;
    EditText bzfEt;
    EditText dsEt;
    EditText dwmcEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText gbfEt;
    EditText hdEt;
    EditText jsEt;
    EditText khYdhCode;
    EditText khdmEt;
    EditText pdhCode;
    EditText qtfEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText shfEt;
    EditText shrEt;
    EditText sjhEt;
    EditText sxfEt;
    EditText thfEt;
    EditText tjEt;
    TextView xianlu_tv;
    EditText xxdzEt;
    EditText yfEt;

    List<String> OcrInfo = null;
    private SaveObjectUtils util;

    void showView() {
        if (show_ll.getVisibility() == View.GONE) {
            show_ll.setVisibility(View.VISIBLE);
        } else {
            show_ll.setVisibility(View.GONE);
        }
    }

    String tempkhdmEt = "";
    String tempshdhEt = "";
    String tempfhdhEt = "";
    String tempfhrxmEt = "";
    String tempshrEt = "";
    private int GoodsNameType = -1;           //货名
    private int GoodsName2Type = -1;          //货名2
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;
    private String[] mGoodsName2Arr = null;
    /**
     * 到付、现付、扣付、欠付、月结输入框获得焦点并发生变化时，重新计算剩余金额
     */
    private void setFeiYongInput() {
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps a field filled by dealInputFeiYong from recomputing: that
                // field does not have focus, so its own watcher returns without calling
                // dealInputFeiYong again.
                if (daofu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (xianfu_et.hasFocus()) {
                    dealInputFeiYong();
                    String st = s.toString();
                    // An empty field counts as 0, so clearing the field also hides the pay-type
                    // info.
                    float xfF = 0;
                    if (st.length() > 0) {
                        xfF = Float.parseFloat(st);
                    }
                    // Runs after dealInputFeiYong, and only looks at the cash value just typed,
                    // not at what was recomputed.
                    if (xfF > 0) {
                        showPayTypeInfo();
                    } else {
                        hiddenPayTypeInfo();
                    }
                }
            }
        });

        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (koufu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });

        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (qianfu_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });

        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (yuejie_et.hasFocus()) {
                    dealInputFeiYong();
                }
            }
        });
    }

    /**
     * Sums the fee fields into the amount due, then writes what is left after the payment fields
     * into the field that comes after the focused one. The chain is: daofu to xianfu, xianfu to
     * qianfu (koufu when a collection amount is set), koufu to qianfu, qianfu to yuejie, yuejie to
     * daofu. If no payment field has focus, nothing is written.
     */
    private void dealInputFeiYong() {
        float dsF = 0;  //代收
        String dsStr = dsEt.getText().toString();
        if (dsStr.length() > 0) {
            dsF = Float.parseFloat(dsEt.getText().toString());
        }

        float yfF = 0;  //运费
        String yfStr = yfEt.getText().toString();
        if (yfStr.length() > 0 && !yfStr.equals(".")) {
            yfF = Float.parseFloat(yfEt.getText().toString());
        }

        float bxfF = 0;  //保险费
        String bxfStr = bxfEt.getText().toString();
        if (bxfStr.length() > 0) {
            bxfF = Float.parseFloat(bxfEt.getText().toString());
        }

        float gbfF = 0;
        String gbfStr = gbfEt.getText().toString();
        if (gbfStr.length() > 0) {
            gbfF = Float.parseFloat(gbfEt.getText().toString());
        }

        float thfF = 0;
        String thfStr = thfEt.getText().toString();
        if (thfStr.length() > 0) {
            thfF = Float.parseFloat(thfEt.getText().toString());
        }

        float shfF = 0;
        String shfStr = shfEt.getText().toString();
        if (shfStr.length() > 0) {
            shfF = Float.parseFloat(shfEt.getText().toString());
        }

        float bzfF = 0;
        String bzfStr = bzfEt.getText().toString();
        if (bzfStr.length() > 0) {
            bzfF = Float.parseFloat(bzfEt.getText().toString());
        }

        float qtfF = 0; //其它费
        String qtfStr = qtfEt.getText().toString();
        if (qtfStr.length() > 0) {
            qtfF = Float.parseFloat(qtfEt.getText().toString());
        }

        float qtfInput = 0;
        String qtfStr1 = qtf_et1.getText().toString();
        if (qtfStr1.length() > 0) {
            qtfInput = Float.parseFloat(qtf_et1.getText().toString());
        }

        float byf1 = 0, byf2 = 0;
        String byf1Str = byf_et1.getText().toString();
        if (byf1Str.length() > 0) {
            byf1 = Float.parseFloat(byf_et1.getText().toString());
        }
        String byf2Str = byf_et2.getText().toString();
        if (byf2Str.length()>0){
            byf2 = Float.parseFloat(byf_et2.getText().toString());
        }

        // The collection amount (dsF) is not part of the total. It only decides which field
        // receives the remainder when xianfu has focus.
        float jsF = yfF + bxfF + gbfF + thfF + shfF + bzfF + qtfF+qtfInput+byf1+byf2;

        // Rounds the float sum to two decimals. For example, 10.1 + 0.2 may add up to 10.299999,
        // which becomes 10.30.
        float ysF = Float.parseFloat(String.format("%.2f", jsF)); //应收费用

        float zkDF = 0; //到付
        String zkDFStr = daofu_et.getText().toString();
        if (zkDFStr.length() > 0) {
            zkDF = Float.parseFloat(daofu_et.getText().toString());
        }

        float zkXF = 0; //现付
        String zkXFStr = xianfu_et.getText().toString();
        if (zkXFStr.length() > 0) {
            zkXF = Float.parseFloat(xianfu_et.getText().toString());
        }

        float zkQF = 0; //欠付
        String zkQFstr = qianfu_et.getText().toString();
        if (zkQFstr.length() > 0) {
            zkQF = Float.parseFloat(qianfu_et.getText().toString());
        }

        float tjyj = 0;  //月结
        String tjyjStr = yuejie_et.getText().toString();
        if (tjyjStr.length() > 0) {
            tjyj = Float.parseFloat(yuejie_et.getText().toString());
        }

        float dzKF = 0; //扣付
        String dzKFstr = koufu_et.getText().toString();
        if (dzKFstr.length() > 0) {
            dzKF = Float.parseFloat(koufu_et.getText().toString());
        }

        //根据获得焦点的输入框，把剩余金额填到下一项
        if (daofu_et.hasFocus()) {
            // The target field (xianfu) is left out of the subtraction, so its old value never
            // lowers the remainder. Example: amount due 100, daofu 30 and the rest empty gives
            // xianfu "70.00".
            float fv = ysF - zkDF - dzKF - zkQF - tjyj;

            // A negative remainder only shows a toast. The target field keeps its previous value.
            if (fv < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }

            xianfu_et.setText(String.format("%.2f", fv));
        } else if (xianfu_et.hasFocus()) {
            // When there is no collection amount, the remainder goes to qianfu and koufu is not
            // subtracted. Otherwise it goes to koufu.
            if (dsF == 0) {
                float fv = ysF - zkDF - zkXF - tjyj;

                if (fv < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }

                qianfu_et.setText(String.format("%.2f", fv));
            } else {
                float fv = ysF - zkDF - zkXF - zkQF - tjyj;

                if (fv < 0) {
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }

                koufu_et.setText(String.format("%.2f", fv));
            }

        } else if (koufu_et.hasFocus()) {
            float fv = ysF - zkDF - zkXF - dzKF - tjyj;

            if (fv < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }

            qianfu_et.setText(String.format("%.2f", fv));
        } else if (qianfu_et.hasFocus()) {
            float fv = ysF - zkDF - zkXF - dzKF - zkQF;

            if (fv < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }

            yuejie_et.setText(String.format("%.2f", fv));
        } else if (yuejie_et.hasFocus()) {
            // daofu is the target here, so it is left out of the sum.
            float fv = ysF - zkXF - dzKF - zkQF - tjyj;

            if (fv < 0) {
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }

            daofu_et.setText(String.format("%.2f", fv));
        }
    }

    private int JydType = -1;              //经由地

    /**
     * "请选择" is the placeholder text of the route picker. Nothing is submitted until a real route
     * is shown.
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
     * Clears the four candidate lists before loading, so matches from an earlier order do not
     * carry over. Without a bundle, only the clearing happens.
     */
    private void weixinInvoiceData() {
        searchCustomerRespListFHR.clear();
        searchCustomerRespListFHDH.clear();
        searchCustomerRespListSHR.clear();
        searchCustomerRespListSHDH.clear();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            WeixinInoviceBean bean = (WeixinInoviceBean) bundle.getSerializable("wexinInvoiceBean");

            // Both fields point to the same bean object.
            weixinInoviceBean1 = bean;

            weixinInoviceBean = bean;
            Log.d("bean", "bean+++" + bean);
            pdhCode.setText(bean.getYdh());
            getUserInfo();
            checkPOrderNoForWeiXin(bean.getYdh());


        }
    }

    /**
     * A result of 0 or 1002 refills the sender fields from the saved login and reloads the invoice
     * bean. Any other result keeps the sender data and only resets the receiver and cargo fields.
     * Either way, the route, goods names and photos are reset at the end.
     */
    private void initData(int result) {

        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class) == null) {
            ToastTools.showToast("请重新登录");
            return;
        }
        CustomerInfoDetailResp loginResp = util.getObject("_loginRespData", CustomerInfoDetailResp.class);

        if (result == 0 || result == 1002) {
            if (loginResp != null) {
                khdmEt.setText(loginResp.cusNo);
                dwmcEt.setText(loginResp.cusCom);
                fhrxmEt.setText(loginResp.cusName);
                sjhEt.setText(loginResp.cusTel);
                fhdzEt.setText(loginResp.cusAdd);
                fkzhEt.setText(loginResp.getFkzh());
                fkhmEt.setText(loginResp.getFkhm());
                fksjhEt.setText(loginResp.getFksjh());
                et_name.setText(loginResp.getSrname());
                srCaridEt.setText(loginResp.getSrcarid());

                // The remark code only changes the button text and a hint. "00"/"10" hint at the
                // sender name, "11"/"01" at the ID number, and any other code leaves both
                // unchanged.
                if (loginResp.getRemarks().equals("00")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginResp.getRemarks().equals("10")) {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                } else if (loginResp.getRemarks().equals("11")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                } else if (loginResp.getRemarks().equals("01")) {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }

                weixinInvoiceData();

            } else {
                khdmEt.setText("");
                dwmcEt.setText("");
                fhrxmEt.setText("");
                sjhEt.setText("");
                fhdzEt.setText("");
                fkzhEt.setText("");
                fkhmEt.setText("");
                fksjhEt.setText("");
                srCaridEt.setText("");
                clearPhotos();
                weixinInvoiceData();
            }

            pdhCode.setText("");
            khYdhCode.setText("");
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
        tempfhrxmEt = "";
        tempshrEt = "";

        String cusStation = "";
        // -1 means nothing has been selected yet, so the first entry is used. Otherwise the type
        // is treated as 1-based.
        if (JydType == -1) {
            cusStation = JydArr[0];
        } else {
            cusStation = JydArr[JydType - 1];
        }

        jydSp.setText(cusStation);
        // The third argument is 1 when an invoice bean was loaded from the intent and 0 otherwise.
        if (weixinInoviceBean != null) {
            setStationAreaSpInfo(cusStation, xianlu_tv.getText().toString(), 1, null);
        } else {
            setStationAreaSpInfo(cusStation, xianlu_tv.getText().toString(), 0, null);
        }
        setGBFAndBXF(cusStation, 1);

        String tempGoodsStr1 = "", tempGoodsStr2 = "";
        // Same convention as the route: -1 takes the first entry, any other value is a 1-based
        // index.
        if (GoodsNameType == -1) {
            tempGoodsStr1 = GoodsNameArr[0];
        } else {
            tempGoodsStr1 = GoodsNameArr[GoodsNameType - 1];
        }

        if (GoodsName2Type == -1) {
            tempGoodsStr2 = mGoodsName2Arr[0];
        } else {
            tempGoodsStr2 = mGoodsName2Arr[GoodsName2Type - 1];
        }

        tv_hm.setText(tempGoodsStr1);
        hmEt.setText(tempGoodsStr2);


        // Focus is moved to the phone field before the photos are cleared.
        sjhEt.requestFocus();
        clearPhotos();
    }
    private List<ImageBean> imageBeans = new ArrayList<ImageBean>();
    PhotoConfig photoConfig = new PhotoConfig();
    private void loadImg() {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())) {
            if (!fhrxmEt.getText().toString().isEmpty()) {
                srCaridEt.getText().toString().isEmpty();
            }
        }

        // Image cutting and the OCR upload run off the UI thread. Views are only updated inside
        // runOnUiThread below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
                try {
                    // OCR is only requested when the button is not in "身份证照" mode and the name or
                    // the ID number is still empty. Any exception is printed and the photo is
                    // still shown.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString())&&(fhrxmEt.getText().toString().isEmpty()||srCaridEt.getText().toString().isEmpty())) {
                        String imgPath2 = photoConfig.getPhotoFileUri().getPath();
                        OcrInfo = webService.ocrPost(Base64Utils.base64FromImagePathNoWrap(imgPath2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // OCR output needs at least two entries: name first, ID number second. An
                        // empty name means recognition failed, and the typed fields are left as
                        // they were.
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

    /**
     * 按当前照片序号上传图片，并为对应的缩略图设置预览点击事件
     *
     * @param uri
     */
    private void setImg(Uri uri) {
        // The photo number picks which of the three thumbnails gets the upload and the preview
        // listener. Any number outside 1 to 3 uploads nothing.
        photoConfig.setPhotos();
        try {

            if (photoConfig.getPhotoNum() == 1) {

                uploadImageAction(uri);

                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener keeps this uri. A preview only opens once imageBeans has an
                        // entry at this thumbnail's index.
                        if (imageBeans.size() > 0 && imageBeans.get(0) != null) {
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {

                uploadImageAction(uri);

                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageBeans.size() > 1 && imageBeans.get(1) != null) {
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {

                uploadImageAction(uri);

                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageBeans.size() > 2 && imageBeans.get(2) != null) {
                            photoPreview(uri);
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

}
