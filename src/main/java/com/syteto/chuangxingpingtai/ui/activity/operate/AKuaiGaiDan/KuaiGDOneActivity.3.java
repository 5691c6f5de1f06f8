package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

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
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SaveObjectUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * Order-editing screen: loads order and customer data into the form, enables or
 * disables the fee inputs, and handles photo capture, OCR and upload.
 */
public class KuaiGDOneActivity extends BizActivity {
    List<String> OcrInfo = null;
    String  tempkhdmEt="",tempshdhEt="",tempfhdhEt="",tempfhrxmEt="",tempshrEt="";//临时赋值专用

    private EditOrderBean orderBean;

    ImageView img1;
    ImageView img2;
    ImageView img3;
    private List<ImageBean> imageBeans = new ArrayList<>();
    PhotoConfig photoConfig=new PhotoConfig();

    EditText et_name;
    EditText srCaridEt;
    Button btnTakePhoto;

    EditText khdmEt;//客户代码
    EditText dwmcEt;//单位名称
    EditText fhrxmEt;//发货人姓名
    EditText sjhEt;//手机号
    EditText fhdzEt;//发货地址
    TextView tv_hm;//货名
    EditText shrEt;//收货人姓名
    EditText shdhEt;//收货电话
    EditText shdwEt;//收货单位
    TextView hmEt;//货名
    EditText dsEt;//代收
    EditText sxfEt;
    EditText jsEt;//计数
    EditText tjEt;//体积
    EditText hdEt;//回单
    EditText xxdzEt;//详细地址
    EditText ydhCode;//运单号
    TextView jydSp;//经营地
    EditText pdhCode;//派单号
    EditText xfEt;//现付
    EditText qtfEt;//其他费
    EditText bzfEt;//包装费
    EditText gbfEt;//保价费
    EditText shfEt;//上货费
    EditText yfEt;//运费
    EditText fkzhEt;//付款账号
    EditText fkhmEt;//付款户名
    EditText fksjhEt;//付款手机号
    LinearLayout show_ll;//展开隐藏

    LinearLayout zzf_ll;//工本费
    LinearLayout qtf_ll;//其他费
    LinearLayout byf_ll1;//保险费，办证费，逆途费
    LinearLayout byf_ll2;//保险费，包装费，逆途费
    EditText thfEt;//退回费

    /**
     * -1 means nothing chosen. Other values are 1-based positions in JydArr.
     */
    private int JydType=-1;//选择经营地

    private SaveObjectUtils util;
    private int GoodsNameType=-1,GoodsName2Type=-1;

    private String[] GoodsNameArr=null;
    private String[] JydArr=null;

    void showView()
    {
        // Any state other than GONE, including INVISIBLE, toggles to GONE.
        if (show_ll.getVisibility()==View.GONE)
            show_ll.setVisibility(View.VISIBLE);
        else
            show_ll.setVisibility(View.GONE);
    }

    private void initUpData(CustomerInfoDetailResp respHeader , int type) {

        String sn = jydSp.getText().toString().trim();
        // "请选择" is the unselected placeholder, and continuing is refused while it is showing.
        if (sn.equals("请选择")) {
            showToast("经由地不能为空");
            return;
        }

        nextActionSuccess(respHeader ,sn , type);
    }

    private void initData(int type)
    {
        // With no stored login data the form is left untouched and the user is asked to log in
        // again.
        if (util.getObject("_loginRespData", CustomerInfoDetailResp.class)==null)
        {
            com.syteto.chuangxingpingtai.ui.view.ToastTools.showToast("请重新登录");
            return;
        }

        CustomerInfoDetailResp respHeader =util.getObject("_loginRespData", CustomerInfoDetailResp.class);

        // Types 0 and 1002 refill the sender and payment fields from the login data. Other types
        // keep them and only reset the receiver and cargo fields below.
        if (type==0||type==1002)
        {
            if (respHeader!=null)
            {
                khdmEt.setText(respHeader.cusNo);//客户代码
                dwmcEt.setText(respHeader.cusCom);//单位名称
                fhrxmEt.setText(respHeader.cusName);//发货人姓名
                sjhEt.setText(respHeader.cusTel);//手机号
                fhdzEt.setText(respHeader.cusAdd);//发货地址

                fkzhEt.setText(respHeader.getFkzh());//付款账号
                fkhmEt.setText(respHeader.getFkhm());//付款户名
                fksjhEt.setText(respHeader.getFksjh());//付款手机号

                et_name.setText(respHeader.getSrname());
                srCaridEt.setText(respHeader.getSrcarid());

                // Remarks "00" and "10" suggest photographing the sender. "11" and "01" suggest
                // typing the ID number. Any other code leaves the button and hints as they are.
                if (respHeader.getRemarks().equals("00"))
                {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                }
                else if (respHeader.getRemarks().equals("10"))
                {
                    btnTakePhoto.setText("拍照");
                    fhrxmEt.setHint("可拍照");
                }
                else if (respHeader.getRemarks().equals("11"))
                {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                else if (respHeader.getRemarks().equals("01"))
                {
                    btnTakePhoto.setText("拍照");
                    srCaridEt.setHint("输入身份证号");
                }
                weixinInvoiceData();
            }else {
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

            // This clears pdhCode after weixinInvoiceData has filled it with the order number.
            pdhCode.setText("");
            ydhCode.setText("");
        }

        shdwEt.setText("");//收货单位
        shrEt.setText("");//收货人
        shdhEt.setText("");//收货电话
        dsEt.setText("");//代收
        sxfEt.setText("");
        jsEt.setText("");//计数
        hdEt.setText("");//回单
        tjEt.setText("");//体积
        xxdzEt.setText("");//详细地址

        // The temporary values are reset together with the fields they mirror.
        tempkhdmEt ="";//临时赋值专用
        tempshdhEt ="";//临时赋值专用
        tempfhdhEt ="";//临时赋值专用
        tempfhrxmEt ="";//临时赋值专用
        tempshrEt ="";//临时赋值专用

        // JydType is -1 until a place is chosen and 1-based afterwards, so -1 gives JydArr[0] and
        // 3 gives JydArr[2]. JydArr must be non-empty here because, unlike the goods names below,
        // it has no null or length guard.
        String cusStation = JydType==-1?JydArr[0]:JydArr[JydType-1];
        jydSp.setText(cusStation);

        setStationAreaSpInfo(cusStation , null);//设置经营地,毛体积等信息

        setGBFAndBXF(cusStation , 1);//设置保险费

        if (GoodsNameArr!= null
                && GoodsNameArr.length > 0)
        {
            String goodsName = GoodsNameType == -1 ? GoodsNameArr[0] : GoodsNameArr[GoodsNameType - 1];

            // mGoodsName2Arr is indexed under the GoodsNameArr guard only, so it must have at
            // least as many entries as GoodsName2Type needs. It uses the same -1 or 1-based
            // convention.
            String goodsName2 = GoodsName2Type == -1 ? mGoodsName2Arr[0] : mGoodsName2Arr[GoodsName2Type - 1];

            tv_hm.setText(goodsName);//设置货名
            hmEt.setText(goodsName2);//设置货名
        }

        // Photos are cleared for every type, not only on a full reload.
        clearPhotos();// 清除照片

        setGaiDanData();//更新改单数据
    }

    private void loadImg()
    {
        if (!"身份证照".equals(btnTakePhoto.getText().toString())
                && !fhrxmEt.getText().toString().isEmpty()
                && srCaridEt.getText().toString().isEmpty()
                )//证件
        {

        }

        // The crop copy and the OCR call run off the UI thread. All view updates go back through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                photoConfig.cutImgAction();//拷贝一份裁剪文件

                try {
                    // OCR only runs when the button is not in ID-photo mode and the name or the ID
                    // field is still empty. Otherwise the photo is only stored.
                    if (!"身份证照".equals(btnTakePhoto.getText().toString()) && (fhrxmEt.getText().toString().isEmpty()||srCaridEt.getText().toString().isEmpty()))
                    {
                        String mPath=photoConfig.getPhotoFileUri().getPath();
                        String imageBase64=Base64Utils.base64FromImagePathNoWrap(mPath);
                        OcrInfo =webService.ocrPost(imageBase64);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // OCR output is read positionally: entry 0 is the name and entry 1 is the
                        // ID number. Fewer than two entries leaves both fields untouched. An empty
                        // name counts as a failed recognition.
                        if (OcrInfo!=null&&OcrInfo.size()>1)
                        {
                            if (OcrInfo.get(0).equals("")) {
                                ToastTools.showToast("识别失败");
                            }else {
                                fhrxmEt.setText(OcrInfo.get(0));
                                srCaridEt.setText(OcrInfo.get(1));
                            }
                        }

                        // The photo goes on to storage and upload whether or not OCR succeeded.
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }
        ).start();
    }

    private void  setImg(final Uri uri)
    {
        // setPhotos runs first because the photo count it leaves decides which of the three slots
        // gets this photo.
        photoConfig.setPhotos();

        //弹出图片预览界面
        try {
            if (photoConfig.getPhotoNum()==1) {//当前张数为1
                uploadImageAction(uri);

                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An ImageBean is added only after a successful upload, so preview opens
                        // only once this slot's upload has returned.
                        if (imageBeans.size()>0&&imageBeans.get(0)!=null)
                            photoPreview(uri);
                    }
                });

            } else if (photoConfig.getPhotoNum()==2) {
                uploadImageAction(uri);

                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imageBeans.size()>1&&imageBeans.get(1)!=null)
                            photoPreview(uri);
                    }
                });

            } else if (photoConfig.getPhotoNum()==3) {
                uploadImageAction(uri);

                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (imageBeans.size()>2&&imageBeans.get(2)!=null)
                            photoPreview(uri);
                    }
                });

            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    private void uploadImageAction(final Uri uri)
    {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    T_ReceiveIMGUploadReq req=new T_ReceiveIMGUploadReq();

                    ReqHeader reqHeader =new ReqHeader();//请求头

                    reqHeader.setUserName(configPre.getUserName());
                    reqHeader.setPassword(configPre.getPassword());

                    reqHeader.setSendTime(DateUtils.dateFormat());//发送时间
                    reqHeader.setVersion(AppUtils.getVersionName(KuaiGDOneActivity.this));//版本号
                    reqHeader.setUserID(SpUtils.getString(KuaiGDOneActivity.this, "user_id"));
                    reqHeader.setPhotoType("改单");
                    // The upload is tied to the order ID, so orderBean must already be loaded by
                    // weixinInvoiceData.
                    reqHeader.setGuid(orderBean.getID());


                    String imageBase64="";

                    // If encoding fails the request is still sent, with an empty photo string.
                    try {
                        imageBase64= Base64Utils.base64FromImage(uri.getPath());
                    }catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    reqHeader.setPhoto(imageBase64);
                    reqHeader.setBanner("改单");


                    req.setReqHeader(reqHeader);
                    Log.d("T_ReceiveIMGUploadReq", req.getStringXml());
                    webService.Execute(326, req.getStringXml(),
                            new Subscriber<T_ReceiveIMGUploadResp>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            showErrorDialog("数据错误", "");
                                        }
                                    });
                                }

                                @Override
                                public void onNext(T_ReceiveIMGUploadResp resp) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            KuaiGDOneActivity.this.dismissDialog();
                                        }
                                    });

                                    // Only flag "2" leads to recording the image. Any other flag
                                    // just closes the dialog.
                                    if (resp.respHeader.getFlag().equals("2")) {

                                        String headPortrait="";
                                        final  String imgURL = resp.getRespHeader().getIMGURL();

                                        // 影像地址返回错误,不记录操作
                                        if (null == imgURL || !imgURL.contains("http")) {
                                            return ;
                                        }

                                        if (imgURL.length() > 0) {
                                            // A single leading comma is stripped, so ",X" is
                                            // stored as "X".
                                            if (imgURL.substring(0,1).equals(",")) {
                                                headPortrait = imgURL.substring(1, imgURL.length());
                                            } else {
                                                headPortrait = imgURL;
                                            }
                                        }

                                        // The bean pairs the server image ID with the cleaned
                                        // address.
                                        final ImageBean imageBean = new ImageBean(resp.getRespHeader().getImgId(),headPortrait);

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                loadImageData(imageBean ,uri);
                                            }
                                        });

                                    }
                                }
                            });

                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }


            }
        }).start();
    }

    private void loadImageData(ImageBean imageBean ,Uri uri)
    {
        // The slot is picked from the photo count when the response arrives, not when the photo
        // was taken. imageBeans grows in the order responses arrive.
        if (photoConfig.getPhotoNum()==1) {//当前张数为1
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum()==2) {
            imageBeans.add(imageBean);
            img2.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum()==3) {
            imageBeans.add(imageBean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }

    /**
     * This resets the counter and all three slots, including their click handlers, so an emptied
     * slot cannot open a stale preview.
     */
    private void clearPhotos()
    {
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

        photoConfig.delPhotos(uri);

        iv.setImageBitmap(null);
        iv.setOnClickListener(null);
        // Removing the handlers makes the emptied slot do nothing when tapped.
        iv.setOnLongClickListener(null);//让刚删除的跳过

    }

    /**
     * Returns null when the file cannot be decoded. setImageBitmap(null) then just leaves the slot
     * blank.
     */
    private Bitmap getBitmap(Uri filePath)
    {
        try {
            Bitmap bitmap= BitmapFactory.decodeFile(filePath.getPath());
            return bitmap;
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }

        return null;
    }

    void startPhoto() {

        if(checkCameraPermission()) {

            // Three photos is the cap. The count comes from photoConfig, not from imageBeans.
            if(3==photoConfig.getPhotoNum())
            {
                showToast("最多只能拍三张");
                return;
            }

            new AlertDialog.Builder(KuaiGDOneActivity.this).
                    setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    takePhotos();
                                    break;
                                case 1:
                                    getPhotoFromAlbum();
                                    break;
                                default:
                                    break;
                            }
                            dialog.dismiss();
                        }
                    }).show();

        }
    }

    private void takePhotos() {

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

        // Without a target file the camera is not started at all.
        photoConfig.initPhotoFileUri();

        if (photoConfig.getPhotoFileUri()==null)
            return;

        // With EXTRA_OUTPUT the camera writes the full image to this file. The result arrives
        // under PHOTO_REQUEST_ACTION.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());//更改系统默认存储路径
        startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
    }

    /**
     * 打开本地相册
     */
    private void getPhotoFromAlbum(){
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private String[] mGoodsName2Arr=null;

    private String mFkfs="到付";

    private void weixinInvoiceData()
    {
        // The screen must be started with a serializable "orderBean" extra. weixinInvoiceData and
        // the upload both depend on it.
        orderBean = (EditOrderBean) getIntent().getExtras().getSerializable("orderBean");

        pdhCode.setText(orderBean.getOrderNo());

        setGaiDanData();//更新改单数据
        // dealFeiAction reads yfEt, so it runs after setGaiDanData has updated the form.
        dealFeiAction();

        zzf_ll.setVisibility(View.GONE);
        qtf_ll.setVisibility(View.GONE);
        byf_ll1.setVisibility(View.GONE);
        byf_ll2.setVisibility(View.GONE);

        shouOtherMon();

    }

    private void dealFeiAction()
    {
        if (orderBean!=null)
        {
            // Fees stay editable unless Info1 is exactly "1". Null counts as "not 1".
            if (orderBean.getInfo1()==null||!orderBean.getInfo1().equals("1"))//电子单数据改单
            {
                canEnableInput();//能够编辑费用
            }
            else
            {
                if (orderBean.getPayment()!=null)
                    if (orderBean.getPayment().equals("现付"))
                    {
                        // Fees are locked only when Info1 is "1", both the order payment and mFkfs
                        // are 现付, and freight is non-zero. mFkfs starts as 到付.
                        if (mFkfs.equals("现付"))
                        {
                            if (isZeroAction()) {
                                canEnableInput();//能够编辑费用
                            }
                            else
                            {
                                noEnableInput();//费用不能编辑
                                // When the inputs are locked they are refilled from the order, so
                                // they show the stored amounts.
                                setFeiYongInitData();//把值给到不能编辑的
                            }
                        }
                        else
                            canEnableInput();//能够编辑费用
                    }
                    else
                        canEnableInput();//能够编辑所有费用
                else
                    canEnableInput();//能够编辑所有费用
            }

            // The cash-payment field is disabled only when Info2 is exactly "1".
            if (orderBean.getInfo2()==null||!orderBean.getInfo2().equals("1"))
                xfEt.setEnabled(true);
            else
                xfEt.setEnabled(false);
        }
    }

    /**
     * Empty text and a lone "." count as zero, so "" gives true, "0.00" gives true and "12" gives
     * false. Other non-numeric text makes parseFloat throw.
     */
    private boolean isZeroAction()
    {
        float yf_yf = 0;
        if (yfEt.getText().toString().length() > 0
                && !yfEt.getText().toString().equals("."))
            yf_yf = Float.parseFloat(yfEt.getText().toString());

        if (yf_yf==0)
            return true;
        else
            return false;
    }

    private void noEnableInput()
    {
        yfEt.setEnabled(false);
        thfEt.setEnabled(false);
        shfEt.setEnabled(false);
        bzfEt.setEnabled(false);
        qtfEt.setEnabled(false);
        gbfEt.setEnabled(false);
    }

    /**
     * Each fee stays editable only while its value is zero, so a filled-in amount gets locked.
     * Only the freight check treats a lone "." as zero.
     */
    private void noEnableInputOne()
    {
        float yf_yf = 0;
        if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals("."))
            yf_yf = Float.parseFloat(yfEt.getText().toString());

        if (yf_yf==0)
            yfEt.setEnabled(true);
        else
            yfEt.setEnabled(false);

        float thf_thf = 0;
        if (thfEt.getText().toString().length() > 0)
            thf_thf = Float.parseFloat(thfEt.getText().toString());

        if (thf_thf==0)
            thfEt.setEnabled(true);
        else
            thfEt.setEnabled(false);

        float shf_shf = 0;
        if (shfEt.getText().toString().length() > 0)
            shf_shf = Float.parseFloat(shfEt.getText().toString());

        if (shf_shf==0)
            shfEt.setEnabled(true);
        else
            shfEt.setEnabled(false);

        float bzf_bzf = 0;
        if (bzfEt.getText().toString().length() > 0)
            bzf_bzf = Float.parseFloat(bzfEt.getText().toString());

        if (bzf_bzf==0)
            bzfEt.setEnabled(true);
        else
            bzfEt.setEnabled(false);

        float qtf_qtf = 0;
        if (qtfEt.getText().toString().length() > 0)
            qtf_qtf = Float.parseFloat(qtfEt.getText().toString());

        if (qtf_qtf==0)
            qtfEt.setEnabled(true);
        else
            qtfEt.setEnabled(false);

        float gbf_gbf = 0;
        if (gbfEt.getText().toString().length() > 0)
            gbf_gbf = Float.parseFloat(gbfEt.getText().toString());

        if (gbf_gbf==0)
            gbfEt.setEnabled(true);
        else
            gbfEt.setEnabled(false);
    }

    private void canEnableInput()
    {
        yfEt.setEnabled(true);
        thfEt.setEnabled(true);
        shfEt.setEnabled(true);
        bzfEt.setEnabled(true);
        qtfEt.setEnabled(true);
        gbfEt.setEnabled(true);
    }

    /**
     * Mon2 goes into the insured-value field, not the second field on the form.
     */
    private void setFeiYongInitData()
    {
        yfEt.setText(orderBean.getMon1());//运费
        thfEt.setText(orderBean.getMon3());//退回费
        shfEt.setText(orderBean.getMon4());//上货费
        bzfEt.setText(orderBean.getMon5());//包装费
        qtfEt.setText(orderBean.getMon6());//其他费
        gbfEt.setText(orderBean.getMon2());//保价费
    }

}
