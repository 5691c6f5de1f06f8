/*
 * Collects a customer record on one screen and uploads it. The user fills text fields, opens
 * MapActivity for an address, and takes up to three photos whose state lives in the shared
 * photoConfig; any PoiItem posted on RxBus fills et_location. Each camera result is processed off
 * the main thread in loadImg and then shown in the slot that matches the current photo count.
 * upData validates the form, builds a ShuJuCaiJiInfoReq from the stored credentials, photo paths
 * and coordinates, and sends it through webService with code 25, closing the screen when the reply
 * flag is "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.amap.api.services.core.PoiItem;
import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ShuJuCaiJiDetailBody;
import com.syteto.chuangxingpingtai.network.request.entity.ShuJuCaiJiInfoReq;
import com.syteto.chuangxingpingtai.network.response.ShuJuCaiJiResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;

import java.util.Date;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ShuJuCaiJiActivity extends BizActivity {
    EditText et_location;
    EditText et_kehudaima;
    EditText et_danweimingcheng;
    EditText et_lianxiren;
    EditText et_lianxirendianhua;
    EditText et_lianxirenshouji;
    EditText et_fahuoren;
    EditText et_idCard;

    /**
     * Shared photo state (count, current capture Uri, stored paths); startPhoto, onActivityResult,
     * loadImg, setImg, delPhoto and upData all read or change it.
     */
    protected PhotoConfig photoConfig = new PhotoConfig();
    Button photoBtn;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;

    /**
     * Bound to tv_location's click; nothing here reads a result back from MapActivity, and
     * et_location is filled by the subscription set up in doSubscribe.
     */
    public void getLocation() {
        startNextActivity(MapActivity.class);
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_shu_ju_cai_ji;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("数据采集");
        // Subscribing here pairs with onDestroy, which releases the subscription.
        doSubscribe();
    }

    /**
     * Bound to confirm_save_btn. Checks run in order (network, unit name, contact person, contact
     * phone, at least one photo), and the first failure shows a toast and sends nothing. Customer
     * code, mobile, shipper and ID card may be left empty.
     */
    public void upData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String cusNo = et_kehudaima.getText().toString().trim();
        String cusName = et_danweimingcheng.getText().toString().trim();

        String cusPerson = et_lianxiren.getText().toString().trim();

        String Tel = et_lianxirendianhua.getText().toString().trim();
        String mobile = et_lianxirenshouji.getText().toString().trim();

        String fahuoren = et_fahuoren.getText().toString().trim();
        String idCard = et_idCard.getText().toString().trim();


        if (cusName.isEmpty()) {
            ToastTools.showToast("单位名称不能为空");
            return;
        }
        if (cusPerson.isEmpty()) {
            ToastTools.showToast("联系人不能为空");
            return;
        }
        if (Tel.isEmpty()) {
            ToastTools.showToast("联系人电话不能为空");
            return;
        }
        if (photoConfig.getPhotoNum()==0) {
            showToast("请拍照");
            return;
        }

        //发送请求
        ShuJuCaiJiInfoReq shuJuCaiJiInfoReq=new ShuJuCaiJiInfoReq();
        // Credentials come from configPre, and sendTime is the current time formatted by
        // DateUtils.
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.userName=configPre.getUserName();
        reqHeader.password=configPre.getPassword();
        reqHeader.sendTime= DateUtils.dateTimeFormat(new Date());
        shuJuCaiJiInfoReq.setReqHeader(reqHeader);

        ShuJuCaiJiDetailBody body=new ShuJuCaiJiDetailBody();
        // Photo paths are read from photoConfig at send time, so they reflect any deletions made
        // through delPhoto before the tap.
        body.setUnderPhoto(photoConfig.getPhotosPath());
        body.CusNo=cusNo;
        body.CusName=cusName;


        body.CusPerson=cusPerson;
        body.CusTel=Tel;
        body.CusMobile=mobile;
        body.CusAddr= et_location.getText().toString().trim();
        body.SrName=fahuoren;
        body.SrCarid=idCard;
        body.Latitude=""+ MapActivity.latitude==null? BillingApplication.Latitude:""+MapActivity.latitude;
        body.Longitude=""+MapActivity.longitude==null? BillingApplication.Longitude:""+MapActivity.longitude;
        shuJuCaiJiInfoReq.setShuJuCaiJiDetailBody(body);

        // 25 is the request code passed to webService. The loading dialog shown in onStart is
        // dismissed in onNext.
        webService.Execute(25, shuJuCaiJiInfoReq.getStringXml(), new Subscriber<ShuJuCaiJiResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ShuJuCaiJiResp resp) {
                Log.e("ExecWebRequest","返回:"+resp);
                dismissDialog();

                // Flag "2" means success and closes the screen; "4" and "1" have their own
                // messages; any other value asks the user to retry.
                if ("2".equals(resp.getRespHeader().flag)) {
                    ToastTools.showToast("上传完成");
                    finish();

                }else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                }
                else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                }else {
                    showToast("上传失败，请重试");


                }

            }
        });
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Events are observed on the main thread because the callback writes to et_location.
     */
    public void doSubscribe() {
        Subscription subscription = RxBus.getInstance().tObservable(PoiItem.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PoiItem>() {
                    @Override
                    public void call(PoiItem model) {
                        et_location.setText(model.toString());
                        Log.d("weizhi", model.getLatLonPoint().toString());
                    }
                });
        // Registering under this activity lets onDestroy drop the subscription with
        // unSubscribe(this).
        RxBus.getInstance().addSubscription(this, subscription);
    }
    /**
     * Bound to photo_btn. With three photos already held it refuses; otherwise photoConfig
     * prepares a new file Uri, and the camera is launched only when that Uri is not null, with the
     * camera writing its output there.
     */
    void startPhoto() {
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(takePictureIntent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }
    /**
     * setPhotos runs first, and the count it leaves picks the slot: count 1 fills imageView1, 2
     * fills imageView2, 3 fills imageView3, and any other count shows nothing. A click opens a
     * preview of this uri, and a long click offers deletion through showDelDialog.
     */
    private void setImg(final Uri uri) {
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                imageView1.setImageBitmap(getBitmap(uri));
                imageView1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                imageView1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView1, uri);
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                imageView2.setImageBitmap(getBitmap(uri));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                imageView2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView2, uri);
                        return false;
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {
                imageView3.setImageBitmap(getBitmap(uri));
                imageView3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        photoPreview(uri);
                    }
                });
                imageView3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        showDelDialog(imageView3, uri);
                        return false;
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture leaves the photo count unchanged.
        if (resultCode == RESULT_CANCELED){
            return;
        }
        if(requestCode == PhotoConfig.PHOTO_REQUEST_ACTION){
            // With EXTRA_OUTPUT the photo is in the stored file whether or not an intent comes
            // back. The Uri is replaced with one parsed from the real path so that getBitmap can
            // read it through getPath().
            if (photoConfig.getPhotoFileUri() != null) {//相机
                String tmp = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(tmp));
                loadImg();
            }
        }
    }

    /**
     * cutImgAction runs on a new thread so the image work stays off the main thread; setImg is
     * posted back with runOnUiThread because it touches views.
     */
    private void loadImg(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                photoConfig.cutImgAction();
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
     * Clears one slot. The uri is passed to photoConfig.delPhotos, and the view loses its image
     * and both listeners, so tapping it afterwards does nothing.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * decodeFile needs a plain file path, which is why onActivityResult stores a Uri parsed from
     * the real path. Returns null when decoding fails or throws.
     */
    private Bitmap getBitmap(Uri photoFileUri) {
        Bitmap bmp = null;
        try {
            bmp = BitmapFactory.decodeFile(photoFileUri.getPath());
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bmp;
    }

}
