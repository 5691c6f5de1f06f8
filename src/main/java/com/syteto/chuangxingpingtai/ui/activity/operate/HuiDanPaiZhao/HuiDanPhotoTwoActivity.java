/*
 * Shows one receipt order's details, collects receipt photos from the camera or the gallery into a
 * grid, and uploads them with a remark. initView fills eight text views from the ReceiptInfoBean
 * passed in the intent and sets up the grid. Tapping the grid's last cell runs openPhoto, which
 * starts a camera or gallery request. Its result flows through onActivityResult and loadImg into
 * setImg, which appends the file path to photoList. The sure button calls endAction, which
 * base64-encodes every path in photoList into a request and, on reply flag "2", opens
 * HuiDanResultActivity with the order number.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiDanPaiZhao;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReceiptUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.ReceiptUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ReceiptInfoBean;
import com.syteto.chuangxingpingtai.ui.adapter.GvAdapter;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.linchaolong.android.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class HuiDanPhotoTwoActivity extends BizActivity {
    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.fa_tv)
    TextView fa_tv;
    @BindView(R.id.fp_tv)
    TextView fp_tv;
    @BindView(R.id.shou_tv)
    TextView shou_tv;
    @BindView(R.id.sp_tv)
    TextView sp_tv;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;
    @BindView(R.id.grid_view)
    MyGridView grid_view;
    @BindView(R.id.bz_et)
    EditText bz_et;
    /**
     * photoConfig is shared by every photo step: takePhotos and onActivityResult set its current
     * uri, setImg reads that uri back, and endAction asks it for the photo count.
     */
    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * openPhoto sets 2 for the gallery, and loadImg passes the value to
     * photoConfig.cutImgActionNew.
     */
    private int photoType = 1;  //1--拍照取票

    private ReceiptInfoBean infoBean;
    private GvAdapter gvAdapter;
    private ImagePicker imagePicker;
    /**
     * photoList is the adapter's backing list, so appending a path and calling
     * notifyDataSetChanged shows it, and endAction uploads the entries in this order.
     */
    private List<String> photoList;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_dan_photo_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("回单拍照");
        // The launching intent must carry extras with a Serializable ReceiptInfoBean under "bean";
        // with no extras getExtras returns null and this line throws.
        infoBean = (ReceiptInfoBean) getIntent().getExtras().getSerializable("bean");
        order_tv.setText(infoBean.getOrderNo());
        time_tv.setText(infoBean.getOpTime());
        fa_tv.setText(infoBean.getSPersonName());
        fp_tv.setText(infoBean.getSCusTel());
        shou_tv.setText(infoBean.getRPersonName());
        sp_tv.setText(infoBean.getRCusTel());
        start_tv.setText(infoBean.getStartCity());
        end_tv.setText(infoBean.getEndCity());

        initImagePicker();
        photoConfig.setContext(this);
        // The path that setImg saved to configPre last time is handed back to photoConfig here.
        photoConfig.setBeforePHotoUrl(configPre.getBeforePhotoPath());
    }

    private void initImagePicker() {
        imagePicker = new ImagePicker();
        imagePicker.setTitle("回单拍照");//设置标题
        imagePicker.setCropImage(false);   //设置不裁剪

        photoList = new ArrayList<>();
        // GvAdapter receives the same list instance that setImg later appends to.
        gvAdapter = new GvAdapter(this, photoList);
        grid_view.setAdapter(gvAdapter);
        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // The last visible cell opens the picker. Every other position is used directly as
                // an index into photoList.
                if (position == parent.getChildCount() - 1) {
                    openPhoto();
                } else {
                    photoPreview(Uri.parse(photoList.get(position)));
                }
            }
        });
    }

    public void openPhoto() {
        // Without the camera permission neither choice is offered, not even the gallery.
        if (!checkCameraPermission()) {
            return;
        }
        // Index 0 is the camera and index 1 the gallery. photoType is set before the request
        // starts, so it is ready when loadImg runs on the result.
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        photoType = 1; //1--拍照取票
                        takePhotos();
                        break;
                    case 1:
                        photoType = 2; //2--相册取票
                        getPhotoFromAlbum();
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // initPhotoFileUri prepares the uri the camera app writes to; if it stays null, no camera
        // is started and nothing happens.
        photoConfig.initPhotoFileUri();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results from either request are ignored, so photoList stays unchanged.
        if (resultCode != RESULT_CANCELED) {
            // With EXTRA_OUTPUT set, the capture is written to the prepared uri, with or without a
            // returned intent.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String s = uriImage.toString();
                        String result = s.substring(10, s.length());
                        if (result.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    // The MediaStore DATA column gives the file path of the picked image; only the
                    // first row is read.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uriImage, proj, null, null, null);
                    String picturePath;
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(proj[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        // The cursor is closed in finally even when reading the column throws.
                        cursor.close();
                    }
                    // The file path is parsed into a uri so setImg can read it back through
                    // getPath, the same way as a camera capture.
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception ex) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void loadImg() {
        // cutImgActionNew runs first, on the calling thread. Only after it returns is setImg
        // queued for the UI thread, where it reads photoConfig's uri.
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


    private void setImg(Uri uri) {
        photoConfig.setPhotos();
        // getPath gives the file path that endAction later base64-encodes.
        photoList.add(uri.getPath());
        gvAdapter.notifyDataSetChanged();
        // The path is stored both in photoConfig and in configPre, so initView restores it when
        // the screen opens again.
        photoConfig.setBeforePHotoUrl(photoConfig.getPhotoFileUri().getPath());
        configPre.setBeforePhotoPath(photoConfig.getPhotoFileUri().getPath());
    }

    /**
     * Clears the photo from photoConfig and from the image view only. photoList is not changed.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri imageUri) {
        photoConfig.delPhotos(imageUri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes the file at the uri's path; a failed decode or a caught exception gives null.
     */
    private Bitmap getBitmap(Uri imageUri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(imageUri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    @OnClick(R.id.sure_btn)
    void endAction() {
        // Upload needs a network connection and a nonzero count in photoConfig. That count is
        // tracked separately from photoList.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        if (photoConfig.getPhotoNum() == 0) {
            ToastTools.showToast("请选择照片上传");
            return;
        }
        ReceiptUploadReq req = new ReceiptUploadReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") : "");

        reqHeader.setOrderID(infoBean.getOrderID());
        String picStr = "";
        // Photos are encoded in list order and joined with commas, with none after the last. For
        // paths a and b the result is "A,B", where A and B are their base64 texts. If one encoding
        // throws, the loop stops and picStr keeps only what was built before it.
        if (photoList.size() > 0) {
            try {
                for (int i = 0; i < photoList.size(); i++) {
                    String imgName = photoList.get(i);
                    if (i == photoList.size() - 1) {
                        picStr += Base64Utils.base64FromImage(imgName);
                    } else {
                        picStr += Base64Utils.base64FromImage(imgName) + ",";
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        reqHeader.setUnderPhoto(picStr);
        reqHeader.setRemark(bz_et.getText().toString());
        reqHeader.setLatitude(BillingApplication.Latitude);
        reqHeader.setLongitude(BillingApplication.Longitude);

        req.setReqHeader(reqHeader);
        // The request goes out as the XML from req.getStringXml(), and the reply arrives as a
        // ReceiptUploadResp in onNext.
        webService.Execute(86, req.getStringXml(), new Subscriber<ReceiptUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any error reported by webService shows the same dialog. photoList is untouched,
                // so the user can press sure_btn again.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ReceiptUploadResp response) {
                // Only flag "2" opens the result screen. Any other flag shows the server's message.
                if (response.respHeader.flag.equals("2")) {
                    uploadSuccessAction();
                } else {
                    ToastTools.showToast(response.respHeader.message);
                }
            }
        });

    }

    private void uploadSuccessAction() {
        // The order number goes under "order", which HuiDanResultActivity reads and displays.
        Intent intent = new Intent(this, HuiDanResultActivity.class);
        intent.putExtra("order", infoBean.getOrderNo());
        startActivity(intent);
    }
}
