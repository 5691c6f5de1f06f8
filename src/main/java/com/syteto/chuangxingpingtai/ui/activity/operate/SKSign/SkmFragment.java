/*
 * Shows a collection code image and a payment result photo from barCodeResp1, and lets the user
 * take or pick one photo to upload. A chosen photo goes through PhotoConfig on a worker thread,
 * then to setImg on the UI thread. There it is uploaded as base64 in a request header, and a
 * successful reply puts it on screen. barCodeResp1 must be set before the view is created.
 * imageBeans holds the image that the two result views preview, and photoConfig holds the current
 * photo file and the photo count.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailBarCodeResp1;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class SkmFragment extends BaseFragment {
    @BindView(R.id.skm_ll)
    LinearLayout skm_ll;
    @BindView(R.id.skm_iv)
    ImageView skm_iv;
    @BindView(R.id.skm_tv)
    TextView skm_tv;

    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.btn_take_photo)
    Button btn_take_photo;
    @BindView(R.id.btn_take_photo1)
    Button btn_take_photo1;

    @BindView(R.id.have_ll)
    LinearLayout have_ll;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.op_tv)
    TextView op_tv;
    @BindView(R.id.payResult_iv)
    ImageView payResult_iv;
    @BindView(R.id.photo_ll)
    LinearLayout photo_ll;


    /**
     * Must be assigned before onCreateView, since initView dereferences it without a null check;
     * its tracking number is also sent with each upload.
     */
    public WaitSignInfoDetailBarCodeResp1 barCodeResp1;

    /**
     * Cached root view, so initView runs only on the first onCreateView and later calls return the
     * same view.
     */
    private View view;


    /**
     * Only index 0 is used: clicking img1 or payResult_iv previews its image path.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();
    PhotoConfig photoConfig = new PhotoConfig();

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            // Inflated without a parent, so the layout is not attached here and the caller
            // attaches the returned view.
            view = inflater.inflate(R.layout.skm_fragment, null);
            ButterKnife.bind(this, view);
            initView();
        }
        // Binding again on every call makes the fields point at the cached view, including when it
        // is reused.
        ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Size check first, so tapping before any photo exists does nothing instead of
                // throwing.
                if(imageBeans.size()>0){
                if(imageBeans.get(0) != null)
                    ((BaseActivity) getActivity()).photoNetWorkPreview(getActivity(), imageBeans.get(0).getImagePath());
            }}
        });

        payResult_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imageBeans.size()>0){
                if(imageBeans.get(0) != null)
                    ((BaseActivity) getActivity()).photoNetWorkPreview(getActivity(), imageBeans.get(0).getImagePath());
            }}
        });

        // A non-null collecting photo shows the code block with its amount text; otherwise the
        // whole block is hidden.
        if (barCodeResp1.getCollectingPayPhoto() != null) {
            skm_ll.setVisibility(View.VISIBLE);
            Glide.with(this).load(barCodeResp1.getCollectingPayPhoto()).into(skm_iv);
            skm_tv.setText(barCodeResp1.getCollectingPayPhotoMon());
        } else {
            skm_ll.setVisibility(View.GONE);
        }


        // A non-null Info1 means a photo already exists: it is shown and the take-photo area is
        // hidden. It is seeded into imageBeans with id "00", so preview works and a later upload
        // replaces it instead of appending.
        if(barCodeResp1.getInfo1()!=null){
            have_ll.setVisibility(View.VISIBLE);
            photo_ll.setVisibility(View.GONE);
            Glide.with(this).load(barCodeResp1.getInfo1()).into(img1);
            Glide.with(this).load(barCodeResp1.getInfo1()).into(payResult_iv);
            time_tv.setText(barCodeResp1.getInfo2());
            op_tv.setText(barCodeResp1.getInfo3());
            ImageBean imageBean = new ImageBean("00", barCodeResp1.getInfo1());
            imageBeans.add(imageBean);
        }else{
            have_ll.setVisibility(View.GONE);
            photo_ll.setVisibility(View.VISIBLE);
        }

    }

    @OnClick(R.id.skm_iv)
    void lookPhoto() {
        if (barCodeResp1.getCollectingPayPhoto() != null)
            ((BaseActivity) getActivity()).photoNetWorkPreviewFitXY(getActivity(), barCodeResp1.getCollectingPayPhoto());
        else
            ToastTools.showToast("图片为空无法查看");
    }

    /**
     * Returns true below Android M, where permissions are granted at install, or when the camera
     * is already granted. Otherwise it requests the permission and returns false, so the user has
     * to tap again after granting. Both branches request; the rationale case only adds a toast.
     */
    protected boolean checkCameraPermission() {
        // 权限判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = getActivity().getBaseContext().checkSelfPermission(Manifest.permission.CAMERA);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ToastTools.showToast("您已禁止相机权限，需要重新开启才能使用");
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 252);
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 252);
                }
                return false;
            }
        }
        return true;
    }

    @OnClick(R.id.btn_take_photo1)
    void startPhoto1() {
        startPhoto();
    }
    @OnClick(R.id.btn_take_photo)
    void startPhoto() {
        if (!checkCameraPermission())
            return;
        // Once photoConfig counts one photo, no further capture starts. A failed upload calls
        // delPhotos, which is what allows another try.
        if (1 == photoConfig.getPhotoNum()) {
            ToastTools.showToast("最多只能拍一张");
            return;
        }


        new AlertDialog.Builder(getActivity()).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The item order in the dialog fixes the indexes: 0 opens the camera, 1 opens the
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
        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        // If initPhotoFileUri leaves no URI, the camera is not started, because it needs
        // EXTRA_OUTPUT to know where to write.
        if (photoConfig.getPhotoFileUri() != null) {
            it.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(it, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    private void getPhotoFromAlbum() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // With EXTRA_OUTPUT set, the camera writes the image to photoFileUri, whether or not it
        // returns a data Intent. That is why loading starts here either way; a cancelled capture
        // loads nothing.
        if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == Activity.RESULT_OK) {
            loadImg();
        }
        // The album result is used whenever data is present, without checking resultCode; a
        // cancelled pick usually returns null data.
        if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
            try {
                Uri uriImage = data.getData(); // 这里是图片图库的 地址
                if(uriImage!=null){
                    String uriStr=uriImage.toString();
                    String id = "com.sec.android.gallery3d";
                    // Compares the URI text from index 10 onward with the id above; a match
                    // returns without loading anything.
                    if (uriStr.substring(10, uriStr.length()).startsWith(id)) {
                        return;
                    }
                }
                // The DATA column gives a file path; wrapping it with Uri.parse lets later code
                // read it back through getPath, as it does for camera files.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(uriImage, filePathColumn, null, null, null);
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
            } catch (Exception ex) {
                Toast.makeText(getActivity(), "程序崩溃", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // cutImgAction runs on this worker thread, and the result is handed to the UI
                // thread only afterwards.
                photoConfig.cutImgAction();
                // The user may have left the screen meanwhile; then there is nothing to show.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    private void setImg(final Uri uri) {
        // setPhotos runs before the count is checked, so the upload starts only when the count is
        // exactly one afterwards.
        photoConfig.setPhotos();

        try {
            if (photoConfig.getPhotoNum() == 1) {
                uploadImageActionOne(uri);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void uploadImageActionOne(final Uri uri) {
        // Taken on the UI thread, so the upload and its replies still have it after the user leaves.
        final Activity activity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Everything sent travels in the header: credentials, send time, app version,
                    // stored user id, the tracking number as guid and the image as base64.
                    T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
                    ReqHeader header = new ReqHeader();
                    header.setUserName(configPre.getUserName());
                    header.setPassword(configPre.getPassword());
                    header.setSendTime(DateUtils.dateFormat());
                    header.setVersion(AppUtils.getVersionName(activity));
                    header.setUserID(SpUtils.getString(activity, "user_id"));
                    header.setPhotoType("代收码收款");
                    header.setGuid(barCodeResp1.getTrackingNum());
                    // If encoding the file fails, the upload still goes out with an empty photo
                    // string.
                    String base64 = "";
                    try {
                        base64 = Base64Utils.base64FromImage(uri.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    header.setPhoto(base64);
                    header.setBanner("收款签收");
                    req.setReqHeader(header);

                    // Execute takes the request as XML text and reports back only through this
                    // subscriber.
                    webService.Execute(326, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // The photo is dropped so that it can be taken and uploaded again.
                            photoConfig.delPhotos(uri);
                            ToastTools.showToast("上传失败，请重试");
                        }

                        @Override
                        public void onNext(T_ReceiveIMGUploadResp resp) {
                            // Only a flag of "2" shows the photo. Any other flag drops it, so that it
                            // can be taken and uploaded again.
                            if (resp.getRespHeader().getFlag().equals("2")) {
                                String imageUrl = "";
                                String path = "";
                                imageUrl = resp.getRespHeader().getIMGURL();
                                //对url处理
                                if (imageUrl != null && imageUrl.contains("http")) {
                                    if (imageUrl.length() > 0) {
                                        if (imageUrl.substring(0, 1).equals(",")) {
                                            path = imageUrl.substring(1, imageUrl.length());
                                        } else {
                                            path = imageUrl;
                                        }
                                    }
                                    final ImageBean imageBean = new ImageBean(resp.getRespHeader().getImgId(), path);

                                    // Uses the activity captured before the thread started,
                                    // because getActivity may be null by the time the reply
                                    // arrives.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadImageDataOne(imageBean, uri); //把上传的图片显示在界面上
                                        }
                                    });
                                }
                            } else {
                                photoConfig.delPhotos(uri);
                                ToastTools.showToast("上传失败，请重试");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void loadImageDataOne(ImageBean imageBean, Uri uri) {
        // With one entry (the "00" seed or an earlier upload), the new image replaces it. With
        // none, it is added only while the count is one. Each branch decodes the file twice, once
        // for each view.
        if (imageBeans.size() == 1) {
            imageBeans.clear();
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
            payResult_iv.setImageBitmap(getBitmap(uri));
        } else {
            if (photoConfig.getPhotoNum() == 1) {
                imageBeans.add(imageBean);
                img1.setImageBitmap(getBitmap(uri));
                payResult_iv.setImageBitmap(getBitmap(uri));
            }
        }
    }

    /**
     * Besides dropping the photo from photoConfig, it removes the click and long-click listeners,
     * so the given view no longer previews anything.
     */
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Returns null when decoding fails, and decodeFile itself returns null for an unreadable file,
     * so callers get an empty image rather than an exception.
     */
    private Bitmap getBitmap(Uri uri) {
        try {
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


}
