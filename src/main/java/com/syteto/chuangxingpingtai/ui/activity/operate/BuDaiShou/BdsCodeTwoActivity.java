/*
 * Lets the user attach up to three photos and a reason to an order and submit them together.
 * initView reads the order from the "item" extra and requests the reason list (service 428), which
 * fills the spinner. startPhoto opens the camera or the gallery, and onActivityResult passes the
 * chosen file to loadImg. loadImg processes the file on a worker thread, then calls setImg on the
 * UI thread; setImg uploads the image (service 326) and, on success, stores the returned id and
 * URL in imageBeans and shows the image in the slot given by the photo count. sureAction joins
 * those beans with the form fields into one request (service 431) and finishes with RESULT_OK on
 * success.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.BuDaiShou;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.Spinner;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.EditReasonReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrderAddNoteAddReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.chuangxingpingtai.network.response.EditReasonResp;
import com.syteto.chuangxingpingtai.network.response.EditReasonResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrderAddNoteAddResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailBarCodeResp1;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

public class BdsCodeTwoActivity extends BizActivity {
    /**
     * Uploaded images in the order their uploads succeeded; sureAction serializes this list and
     * delPhoto removes entries from it.
     */
    private List<ImageBean> imageBeans = new ArrayList<ImageBean>();
    private List<String> statusList = new ArrayList<String>();
    /**
     * The order passed in by the caller; its order id goes into both the upload and the submit
     * requests.
     */
    private WaitSignInfoDetailBarCodeResp1 codeResp1;
    /**
     * Slot of the latest successful upload, set on the UI thread just before loadImageDataOne
     * reads it.
     */
    private int uploadSlot;
    /**
     * Maps each photo URI to its uploaded bean, so delPhoto can find which bean to drop from
     * imageBeans.
     */
    private Map<Uri,ImageBean> uriBeans = new HashMap<Uri,ImageBean>();

    private SpinnerAdapter statusAdapter;
    EditText company_et,note_et;
    Spinner status_sp;
    ImageView img1,img2,img3;
    Button sure_btn;

    @Override public int getResourcesLayout() {
        return R.layout.activity_order_query_info;
    }

    @Override protected void initView() {
        super.initView();
        setTitle("补代收收款码");
        // The launching intent must carry extras with a WaitSignInfoDetailBarCodeResp1 under
        // "item", or this line throws; startPhoto still checks for a null value.
        codeResp1 = (WaitSignInfoDetailBarCodeResp1) getIntent().getExtras().getSerializable("item");
        obtainReason();
    }

    //获取返回信息原因
    private void obtainReason(){
        // With no network the reason request is never sent, so the spinner stays empty and
        // sureAction sends an empty reason type.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        EditReasonReq req = new EditReasonReq();
        ReqHeader h = new ReqHeader();
        h.setUserName(configPre.getUserName());
        h.setPassword(configPre.getPassword());
        h.setSendTime(DateUtils.getTodayString());
        h.setVersion(AppUtils.getVersionName(this));
        h.setUserID( SpUtils.getString(this,"user_id") );
        h.setBanner( "代收收款码" );
        req.setReqHeader(h);
        Log.d("EditReasonReq","request 428");
        webService.Execute(428, req.getStringXml(), new Subscriber<EditReasonResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditReasonResp resp) {
                // Only flag "2" with a non-null list fills the spinner; other responses are
                // dropped without a message.
                if (resp.respHeader.flag.equals("2")) {
                    //加载数据
                    if (resp.getReasonResp1s()!=null){
                        loadAdapter(resp.getReasonResp1s());
                    }
                }
            }
        });
    }

    /**
     * 加载适配器
     * @param datas
     */
    private void loadAdapter(List<EditReasonResp1> datas){
        // Reason types keep the order the server returned, and that is the order the spinner
        // shows.
        for (EditReasonResp1 resp1 : datas){
            statusList.add(resp1.getReasonType());
        }

        statusAdapter = new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);
    }

    void sureAction(){
        T_OrderAddNoteAddReq req = new T_OrderAddNoteAddReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id"));
        header.setOrderId(codeResp1.getOrderId());
        header.setRelatedCom(company_et.getText().toString());
        header.setDetail(note_et.getText().toString());
        // An empty spinner has no selected item, so an empty reason type is sent instead of
        // throwing.
        header.setReasonType(status_sp.getSelectedItem()==null?"":status_sp.getSelectedItem().toString());

        // Each bean becomes getImagePath, "#", getImageID, and the entries are joined with commas
        // and no trailing comma; for example beans (p1,i1) and (p2,i2) give "p1#i1,p2#i2", and no
        // beans give "".
        String photos = "";
        for (int i=0; i<imageBeans.size(); i++){
            ImageBean bean = imageBeans.get(i);
            String beanStr = bean.getImagePath()+"#"+bean.getImageID();
            if (i==imageBeans.size()-1){
                photos = photos + beanStr;
            } else {
                photos = photos + beanStr +",";
            }
        }
        header.setPhoto(photos);
        req.setReqHeader(header);

        showLoadingDialog("数据上传中...", "");
        // Disabled so a second tap cannot send a duplicate request while this one runs; both
        // failure paths enable it again.
        sure_btn.setEnabled(false);
        webService.Execute(431, req.getStringXml(), new Subscriber<T_OrderAddNoteAddResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(T_OrderAddNoteAddResp resp) {
                // The loading dialog is dismissed only here; the error path shows the error dialog
                // instead.
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("添加成功");
                    // On success the launching intent is returned with RESULT_OK, and the activity
                    // closes.
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        });
    }

    private void backAction() {
        Intent intent = this.getIntent();
        this.setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Tracks the photo count and the current photo file URI; setImg uses the count to choose the
     * slot for each new image.
     */
    PhotoConfig photoConfig = new PhotoConfig();
    void startPhoto(){
        if (codeResp1==null){
            ToastTools.showToast("情获取信息");
            return;
        }
        if (!checkCameraPermission()){
            return;
        }

        // Once photoConfig reports three photos, no chooser is shown.
        if (3==photoConfig.getPhotoNum()){
            showToast("最多只能拍三张");
            return;
        }

        // Choice 0 takes a photo and choice 1 opens the gallery; the dialog is dismissed either
        // way.
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"},
                new DialogInterface.OnClickListener() {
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
     * 照相
     */
    private void takePhotos() {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to the file URI prepared here, and loadImg later reads that same URI
        // back from photoConfig; if none can be prepared, no camera is started.
        photoConfig.initPhotoFileUri();
        if (null != photoConfig.getPhotoFileUri()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * 从相册选择
     */
    private void getPhotoFromAlbum() {
        // 打开android图库
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The gallery result comes back with the chosen image's URI in the intent data, and
        // onActivityResult handles it.
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private void loadImg(){

        // cutImgAction runs off the UI thread, while setImg touches views and so is posted back
        // with runOnUiThread; it reads getPhotoFileUri only after processing ends.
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
     * 设置图片
     */
    private void setImg(final Uri uri){
        // setPhotos runs before the count is read, and the count chooses both the preview
        // listener's view and the upload; for example, if getPhotoNum returns 2 afterwards, the
        // upload starts and img2 gets the listener.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum()==1){
                uploadImageActionOne(uri);
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview opens only once the matching index in imageBeans is filled,
                        // which happens after an upload has succeeded.
                        if (imageBeans.size()>0 && imageBeans.get(0)!=null){
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum()==2){
                uploadImageActionOne(uri);
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageBeans.size()>1 && imageBeans.get(1)!=null){
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum()==3){
                uploadImageActionOne(uri);
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imageBeans.size()>2 && imageBeans.get(2)!=null){
                            photoPreview(uri);
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 上传图片
     */
    private void uploadImageActionOne(final Uri uri){
        // The count is captured now, on the UI thread, because more photos may be added before
        // this upload's response arrives.
        final int slot = photoConfig.getPhotoNum();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
                    ReqHeader header = new ReqHeader();
                    header.setUserName(configPre.getUserName());
                    header.setPassword(configPre.getPassword());
                    header.setSendTime(DateUtils.dateFormat());
                    header.setVersion(AppUtils.getVersionName(BdsCodeTwoActivity.this));
                    header.setUserID(SpUtils.getString(BdsCodeTwoActivity.this,"user_id"));
                    header.setPhotoType("代收收款码 ");
                    header.setGuid(codeResp1.getOrderId());

                    String photoBase64 = "";
                    try {
                        // If the file cannot be read, an error is shown and nothing is uploaded.
                        photoBase64 = Base64Utils.base64FromImage(uri.getPath());
                    }catch (Exception e){
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showErrorDialog("数据错误", "");
                            }
                        });
                        return;
                    }
                    header.setPhoto(photoBase64);
                    header.setBanner("代收收款码");
                    req.setReqHeader(header);

                    // Any view work in the response handlers is posted through runOnUiThread.
                    webService.Execute(326, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(final Throwable e) {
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
                            // A successful response whose URL is null or lacks "http" is ignored:
                            // no bean is stored and no image appears.
                            if (resp.respHeader.getFlag().equals("2")) {//上传成功
                                String imageURL = "";
                                String url = resp.getRespHeader().getIMGURL();
                                if (url !=null && url.contains("http")){
                                    if (url.length()>0){
                                        // A URL that begins with a comma loses only that first
                                        // character; any other URL is used as it is.
                                        if (url.substring(0,1).equals(",")){
                                            imageURL = url.substring(1,url.length());
                                        } else {
                                            imageURL = url;
                                        }
                                    }
                                    final ImageBean bean = new ImageBean( resp.getRespHeader().getImgId(),imageURL);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // uploadSlot is set and read in the same UI-thread
                                            // task, so each upload uses the slot it captured at
                                            // its start.
                                            uploadSlot = slot;
                                            loadImageDataOne(bean,uri);
                                        }
                                    });
                                }
                            }
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }).start();

    }
    /**
     * The slot is the photoConfig count recorded when the upload started. imageBeans is filled
     * in arrival order.
     */
    private void loadImageDataOne(final ImageBean bean,Uri uri){
        // Recording the URI lets delPhoto later remove exactly this bean.
        uriBeans.put(uri, bean);
        if (uploadSlot==1){
            imageBeans.add(bean);
            // getBitmap may return null, which leaves the view blank even though the bean was
            // stored.
            img1.setImageBitmap(getBitmap(uri));
        } else if (uploadSlot==2){
            imageBeans.add(bean);
            img2.setImageBitmap(getBitmap(uri));
        } else if (uploadSlot==3){
            imageBeans.add(bean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }

    /**
     * Resets photoConfig and blanks all three views and their listeners, but leaves imageBeans and
     * uriBeans unchanged.
     */
    private void clearPhotos(){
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
     * 删除照片
     */
    @Override
    public void delPhoto(ImageView img,Uri uri){
        // Removes the URI from photoConfig and its bean from imageBeans, and blanks the given view.
        photoConfig.delPhotos(uri);
        // For a URI that was never uploaded, uriBeans.remove returns null; imageBeans holds no
        // nulls, so nothing is removed from it.
        imageBeans.remove(uriBeans.remove(uri));
        img.setImageBitmap(null);
        img.setOnClickListener(null);
        img.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri){
        try {
            // decodeFile returns null instead of throwing when the file cannot be decoded, so
            // callers can get null on either path.
            return BitmapFactory.decodeFile(uri.getPath());
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The camera branch proceeds only on RESULT_OK with no result intent. The photo is read from
        // the URI set in takePhotos.
        if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == Activity.RESULT_OK && intent==null) {
            loadImg();
        }

        // The gallery branch does not check resultCode; a cancelled pick that returns no intent is
        // skipped here.
        if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && null != intent){
            try {
                Uri uri = intent.getData();

                if (uri != null) {

                    String uri_string = uri.toString();
                    // Drops the first ten characters before the prefix test; a URI shorter than
                    // that throws and lands in the catch below.
                    uri_string = uri_string.substring(10, uri_string.length());
                    if (uri_string.startsWith("com.sec.android.gallery3d"))//三星手机自带图库特殊处理
                    {

                        // A URI that matches this prefix returns without loading any image.
                        return;
                    }
                }

                // Resolves the content URI to a file path through the DATA column, because setImg
                // and getBitmap read the file through uri.getPath().
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                String pricturePath;
                try {
                    // If the cursor is empty, moveToFirst returns false and getString throws; the
                    // finally still closes the cursor, and the outer catch shows a toast.
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(proj[0]);
                    pricturePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
                // Uri.parse of a plain path gives a URI whose getPath returns that path, which
                // loadImg then reads through photoConfig.
                photoConfig.setPhotoFileUri(Uri.parse(pricturePath));
                loadImg();
            } catch (Exception e){
                // Any failure while resolving or loading the picked image ends in this toast, and
                // no photo is added.
                Toast.makeText(this,"程序崩溃",Toast.LENGTH_SHORT).show();
            }
        }
    }

}
