/*
 * Runs a form where the user picks an image type from a server-filled spinner, enters a code by
 * typing or scanning, fills text fields, attaches photos from camera or gallery, and sends
 * everything as one XML request. initView asks the server for the image-type list and sets up the
 * photo grid. Photos pass from onActivityResult through loadImg and setImg into photoList, which
 * the grid adapter displays and getScanUploadReq Base64-encodes at upload time. The subscription
 * field holds the most recent request and is cancelled in onDestroy. A successful upload resets
 * the form through initData.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ImgTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.request.xml.IRequest;
import com.syteto.chuangxingpingtai.network.response.ImgTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.ImgTypeResp;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.GvAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ImgTypeSpAdapter;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;
import com.linchaolong.android.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class PhotoUpActivity extends BizActivity {
    /**
     * Starts empty so onDestroy can check it even if no request ever ran. Each new request
     * overwrites it, so only the latest one is cancelled on destroy.
     */
    Subscription subscription = Subscriptions.empty();
    Spinner photoTypeSp;
    Button getPhotoTypeBtn;
    EditText transCode;
    EditText signNameEt;
    Button btnUpload;
    EditText jeEt;
    /**
     * File paths of attached photos, in the order they were added. The list is handed to gvAdapter
     * at construction, and every change to it is followed by notifyDataSetChanged.
     */
    private List<String> photoList;
    private GvAdapter gvAdapter;
    private ImagePicker imagePicker;
    MyGridView grid_view;
    PhotoConfig photoConfig=new PhotoConfig();
    /**
     * 1 when the next photo comes from the camera, 2 when it comes from the gallery. openPhoto's
     * dialog sets it before launching, and loadImg passes it to cutImgActionNew once the result
     * returns.
     */
    private int photoType=1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_photo_up;
    }

    /**
     * Starts the image-type request right away, so the spinner can fill without pressing the
     * button. The last photo path saved in preferences is handed to photoConfig.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("图片上传");
        signNameEt.setHorizontallyScrolling(false);//允许自动换行
        transCode.setOnTouchListener(new RightListener());
        getImgTypeFromServer();
        initImagePicker();/*照片*/
        photoConfig.setContext(this);
        photoConfig.setBeforePHotoUrl(configPre.getBeforePhotoPath());
    }

    private void initImagePicker() {
        imagePicker = new ImagePicker();
        imagePicker.setTitle("回单拍照");//设置标题
        imagePicker.setCropImage(false);//设置不需要裁剪
        photoList = new ArrayList<>();
        gvAdapter = new GvAdapter(this, photoList);
        grid_view.setAdapter(gvAdapter);
        // Positions must line up with photoList, because every position except the last child's is
        // used as an index into it.
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == parent.getChildCount() - 1) {//若是选择的是最后一张图
                    openPhoto();//则打开选择图片来源的对话框
                } else {
                    photoPreview(Uri.parse(photoList.get(position)));//否则则进行图片预览操作
                }
            }
        });
    }

    public void openPhoto() {
        String[] stringItems = {"拍摄照片", "从相册选择"};
        // Without camera permission no dialog appears, even for the album source.
        if(!checkCameraPermission()){
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(stringItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into stringItems: 0 is the camera and 1 is the album.
                        switch (which) {
                            case 0:
                                photoType = 1;
                                takePhotos();//拍照
                                break;
                            case 1:
                                photoType=2;
                                getPhotoFromAlbum();//打开相册
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                }).show();
    }
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The output file URI is prepared first. If photoConfig could not produce one, the camera
        // is not launched and the tap does nothing.
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            //这个参数设定图片存入路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, photoConfig.PHOTO_REQUEST_ACTION);
        }
    }
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The picked image comes back through onActivityResult under REQUEST_CODE_PICK_IMAGE.
        startActivityForResult(intent, photoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Left package-visible so the bound button can call it. The header carries the saved
     * credentials, the send time, the app version and the saved user_id, using an empty string
     * when the version or user_id is missing. It is serialized to XML and sent as request type 15.
     */
    void getImgTypeFromServer() {
        ImgTypeReq req = new ImgTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        req.setReqHeader(reqHeader);
        subscription = subscribeOnCreate(Observable.just(req.getStringXml())//1.获取xml字符串
                .flatMap(s -> ExecWebRequest(15, s)), new Subscriber<ImgTypeResp>() {
            @Override
            public void onStart() {
                // onNext dismisses this dialog, and onError replaces it with an error dialog.
                showLoadingDialog("正在获取图片类型", "");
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
            public void onNext(ImgTypeResp resp) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                dismissDialog();
                // "2" fills the spinner; any flag other than 1, 2 or 4 only shows a failure toast
                // and leaves the spinner as it was.
                if ("2".equals(resp.respHeader.getFlag())) {
                    setImgTypeInfo(resp.imgTypeDetailRespList);
                    showToast("加载站点信息成功");
                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }

        });
    }

    /**
     * A null or empty list keeps whatever adapter the spinner already had. If there never was one,
     * uploadData refuses with a prompt.
     */
    private void setImgTypeInfo(List<ImgTypeDetailResp> imgTypeDetailRespList) {
        if (imgTypeDetailRespList != null && imgTypeDetailRespList.size() > 0) {
            ImgTypeSpAdapter imgTypeSpAdapter = new ImgTypeSpAdapter(imgTypeDetailRespList);
            photoTypeSp.setAdapter(imgTypeSpAdapter);
        }
    }

    /**
     * Treats a finger lifted over transCode's right drawable as a tap on a scan icon. For example,
     * with width 400, total right padding 60 and right padding 10, an x between 340 and 390 starts
     * the scan. Returning false lets the EditText still handle the touch as usual.
     */
    class RightListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // Index 2 of the compound drawables is the right one. With no right drawable
                    // set, touches are ignored here.
                    if (transCode.getCompoundDrawables()[2] != null) {
                        boolean touchable = event.getX() > (transCode.getWidth() - transCode.getTotalPaddingRight()) && (event.getX() < ((transCode.getWidth() - transCode.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                    break;
            }
            return false;
        }
    }

    /**
     * Reads the text fields on the main thread before subscribing. An image type must be selected,
     * or it only shows a prompt. The request object is built inside create, so building it and
     * Base64-encoding the photos happen on subscription rather than now. It is then sent as
     * request type 3.
     */
    void uploadData() {
        String bz = signNameEt.getText().toString();
        String barCode = transCode.getText().toString();
        if (photoTypeSp.getSelectedItem() == null) {
            showToast("请获取图片类型");
            return;
        }
        subscription = subscribeOnCreate(Observable
                .create(new Observable.OnSubscribe<IRequest>() {
                    @Override
                    public void call(Subscriber<? super IRequest> subscriber) {
                        subscriber.onNext(getScanUploadReq(bz, barCode));
                    }
                }).flatMap(request -> ExecWebRequest(3, request.getStringXml()))
                , new Subscriber<ScanUploadResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在上传数据", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("上传失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ScanUploadResp orderUpResp) {
                        Log.e("ExecWebRequest", "返回:" + orderUpResp);
                        dismissDialog();
                        // Only flag "2" clears the form. Any other flag keeps the entered data and
                        // photos so the user can retry.
                        if ("2".equals(orderUpResp.respHeader.getFlag())) {
                            showToast("上传成功");
                            initData();
                        } else if ("4".equals(orderUpResp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(orderUpResp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("上传失败，请重试");
                        }
                    }
                });
    }

    /**
     * Runs after a successful upload: it empties the code and note fields, returns the spinner to
     * its first entry, and removes all photos.
     */
    private void initData() {
        transCode.setText("");
        photoTypeSp.setSelection(0);
        signNameEt.setText("");
        clearPhotos();
    }

    /**
     * Combines the two arguments, jeEt's text and the spinner selection into one request. The
     * image-type code falls back to an empty string when nothing is selected. The send time uses
     * dateTimeFormat, while setSmsj gets dateFormat of the same moment.
     */
    private IRequest getScanUploadReq(String bz, String barCode) {
        ScanUploadReq orderInfoReq001 = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        ScanUploadReqBody body = new ScanUploadReqBody();
        ImgTypeDetailResp imgTypeDetailResp = (ImgTypeDetailResp) photoTypeSp.getSelectedItem();
        body.setSmlx("图片");
        body.setYsh(barCode);
        body.setPsqmdz(bz);
        body.setZl(jeEt.getText().toString());
        if (imgTypeDetailResp != null)
            body.setCsbh(imgTypeDetailResp.imgtype);
        else
            body.setCsbh("");
        body.setSmsj(DateUtils.dateFormat(new Date()));
       /* 上传图片*/
        StringBuilder stringBuilder = new StringBuilder();
        // Photos are Base64-encoded and joined with commas and no trailing comma: three photos
        // give "a,b,c". No photos give an empty string. A photo that cannot be read fails the
        // upload.
        if (photoList.size() > 0) {
            try {
                for (int i = 0; i < photoList.size(); i++) {
                    String imagePath = photoList.get(i);
                    if (i == photoList.size() - 1) {
                        stringBuilder.append(Base64Utils.base64FromImage(imagePath));
                    } else {
                        stringBuilder.append(Base64Utils.base64FromImage(imagePath)).append(",");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        body.setUnderPhoto(stringBuilder.toString());
        // Coordinates are included only when the sign-GPS preference is on. They are read from
        // BillingApplication's static fields at build time.
        if (configPre.getSignGps()) {
            body.setLatitude(BillingApplication.Latitude);//纬度
            body.setLongitude(BillingApplication.Longitude);//经度
        }
        orderInfoReq001.setReqHeader(header);
        orderInfoReq001.setReqBody(body);
        return orderInfoReq001;
    }

    /**
     * Handles three results: a scan under request001, a camera capture and a gallery pick. A
     * cancelled camera or gallery result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // transCode is overwritten only when the scan result carries a value.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                transCode.setText(scanResult);//扫码结果
            }
        } else if (resultCode != RESULT_CANCELED) {
            // With EXTRA_OUTPUT the camera writes to the prepared file, with or without returned
            // data, so the image is loaded from photoFileUri.
            if (requestCode == photoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            if(requestCode == photoConfig.REQUEST_CODE_PICK_IMAGE&&data!=null){
                try {
                    Uri uriImage = data.getData();
                    if(uriImage!=null) {
                        String uriStr = uriImage.toString();
                        String substring = uriStr.substring(10, (uriStr).length());
                        if(substring.startsWith("com.sec.android.gallery3d")){
                            return;
                        }
                    }
                    // Resolves the picked content URI to a file path through the DATA column. That
                    // path is then stored as the photo URI so loadImg and setImg can call getPath
                    // on it.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn,null, null, null);
                    String picturePath;
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                }catch (Exception e){
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Lets photoConfig process the file for the source in photoType first. The new thread only
     * posts setImg to the main thread, so the grid update runs after the current callback returns.
     */
    private void loadImg(){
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
     * uri is photoConfig's current photo URI. Its path is appended to the grid and recorded as the
     * latest photo in both photoConfig and the saved preferences, which initView reads back on the
     * next launch.
     */
    private void setImg(Uri uri) {
        photoConfig.setPhotos();
        photoList.add(uri.getPath());
        gvAdapter.notifyDataSetChanged();
        photoConfig.setBeforePHotoUrl(photoConfig.getPhotoFileUri().getPath());
        configPre.setBeforePhotoPath(photoConfig.getPhotoFileUri().getPath());
    }
    /**
     * Clears photoConfig's record as well as photoList so both start empty for the next upload.
     */
    private void clearPhotos(){
        photoConfig.clear();
        photoList.clear();
        gvAdapter.notifyDataSetChanged();
    }

    @Override
    public void delPhoto(ImageView imageView,Uri uri) {//删除当前图片
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {//获取当前图片
        // Returns null when decoding throws. BitmapFactory.decodeFile also returns null for a file
        // it cannot decode.
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent request is cancelled, so its callbacks stop reaching this screen's
        // views once the screen is gone.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
