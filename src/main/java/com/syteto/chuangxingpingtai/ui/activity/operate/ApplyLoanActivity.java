/*
 * Loan-application screen: the user enters a waybill number (typed, or scanned by tapping the
 * field's right-hand icon), account holder, bank, account number and phone, then attaches up to
 * three photos from the camera or album. Photos flow from onActivityResult through loadImg into
 * setImg, which fills the first free image slot, while photoConfig holds the shared photo state.
 * uploadData validates the form through getUploadReq and sends the request XML with
 * ExecWebRequest. When the response flag is "2", it clears the form and photos through initData.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.StoreInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ApplyLoanActivity extends BizActivity {

    /**
     * 图片来源 1 拍照 2 相册
     */
    private int photoType = 1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_apply_loan;
    }

    /**
     * Views bound by the ViewBinder; they are null after unbind.
     */
    EditText ydhCode;
    EditText hmEt;
    EditText khhEt;
    EditText yhzhEt;
    EditText sjhEt;
    Button btnUpload;
    Button btnTakePhoto;
    ImageView img1;
    ImageView img2;
    ImageView img3;

    /**
     * Shared photo state: the count, the current file uri, the previous photo path and the base64
     * data read by getUploadReq. Every add, delete and clear goes through it.
     */
    PhotoConfig photoConfig = new PhotoConfig();

    @Override
    protected void initView() {
        super.initView();
        setTitle("申请放款");
        // A tap released over the right compound drawable is treated as a scan request.
        ydhCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ydhCode.getCompoundDrawables()[2] != null) {
                        // True when x lies over the right drawable, between the text area's right
                        // edge and the inner padding. For example, width 600, total right padding
                        // 80 and padding 16 give the open range 520 to 584.
                        boolean isInnerWidth = (event.getX() > (ydhCode.getWidth() - ydhCode
                                .getTotalPaddingRight()))
                                && (event.getX() < ((ydhCode.getWidth() - ydhCode
                                .getPaddingRight())));
                        if (isInnerWidth) {
                            startScan(request002);
                        }
                    }
                }
                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still work.
                return false;
            }
        });
        photoConfig.setContext(this);
        // Restores the previous photo path that setImg stored in preferences.
        photoConfig.setBeforePHotoUrl(configPre.getBeforePhotoPath());
    }

    void uploadData() {
        // Checked on the main thread: the check's toasts cannot be shown from the request thread.
        final ScanUploadReq uploadReq = getUploadReq();
        // Emits the request XML once, or completes without emitting when validation failed. In
        // that case only onCompleted runs, which closes the loading dialog opened in onStart.
        subscribeOnCreate(Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String upString = uploadReq == null ? null : uploadReq.getStringXml();
                if (upString == null)
                    subscriber.onCompleted();
                else subscriber.onNext(upString);
            }
        }).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String s) {
                return ExecWebRequest(18, s);
            }
        }), new Subscriber<StoreInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在上传数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
                dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(StoreInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag "2" is reported as success and resets the form for the next application.
                // Flags "4", "1" and "5" get their own messages, and any other value gets the
                // generic failure toast.
                if ("2".equals(resp.respHeader.getFlag())) {
                    showToast("上传成功");
                    initData();
                } else {
                    if ("4".equals(resp.respHeader.getFlag())) {
                        showToast("该员工号禁止");
                    } else if ("1".equals(resp.respHeader.getFlag())) {
                        showToast("用户名或密码错误");
                    } else if ("5".equals(resp.respHeader.getFlag())) {
                        showToast("此运单目前不允许申请!");
                    } else {
                        showToast("上传失败，请重试");
                    }
                }

            }
        });
    }

    private ScanUploadReq getUploadReq() {
        // Fields are trimmed, so input made only of spaces counts as empty.
        String ydh = ydhCode.getText().toString().trim();
        String hm = hmEt.getText().toString().trim();
        String khh = khhEt.getText().toString().trim();
        String yhkpw = yhzhEt.getText().toString().trim();
        String sjhh = sjhEt.getText().toString().trim();
        // Checks run in form order and stop at the first failure: one toast is shown and null is
        // returned, which uploadData treats as nothing to send.
        if (ydh.isEmpty()) {
            showToast("运单号不能为空");
            return null;
        }
        if (hm.isEmpty()) {
            showToast("户名不能为空");
            return null;
        }
        if (khh.isEmpty()) {
            showToast("开户行不能为空");
            return null;
        }
        if (yhkpw.isEmpty()) {
            showToast("银行账号不能为空");
            return null;
        }
        if (sjhh.isEmpty()) {
            showToast("手机号号不能为空");
            return null;
        }

        // At least one photo is required; the count comes from photoConfig, not from the image
        // slots.
        if(photoConfig.getPhotoNum() == 0){
            showToast("图片不能为空");
            return null;
        }
        ScanUploadReq scanUploadReq = new ScanUploadReq();
        ScanUploadReqHeader scanUploadReqHeader = new ScanUploadReqHeader();
        scanUploadReqHeader.setUserName(configPre.getUserName());
        scanUploadReqHeader.setPassword(configPre.getPassword());
        scanUploadReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // The version name and the stored user_id fall back to an empty string when null.
        scanUploadReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        scanUploadReqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        ScanUploadReqBody scanUploadReqBody = new ScanUploadReqBody();
        scanUploadReqBody.setYsh(ydh);
        scanUploadReqBody.hmname = hm;
        scanUploadReqBody.khbank = khh;
        scanUploadReqBody.zhno = yhkpw;
        scanUploadReqBody.khbank = khh;
        scanUploadReqBody.tmobile = sjhh;
        scanUploadReqBody.setSmsj(DateUtils.dateFormat(new Date()));
        // Photos are sent as the base64 text produced by photoConfig, and the location comes from
        // the application-wide latitude and longitude.
        scanUploadReqBody.underPhoto = photoConfig.getBase64Img();
        scanUploadReqBody.setLatitude(BillingApplication.Latitude);
        scanUploadReqBody.setLongitude(BillingApplication.Longitude);
        scanUploadReq.setReqHeader(scanUploadReqHeader);
        scanUploadReq.setReqBody(scanUploadReqBody);
        return scanUploadReq;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results come back under request002; the decoded text fills the waybill field and
        // focus moves to the account holder field.
        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                // 扫码结果内容。
                String scanResult = obj.getOriginalValue();
                ydhCode.setText(scanResult);
                hmEt.requestFocus();
            }
        } else if (resultCode != RESULT_CANCELED) {
            // Because EXTRA_OUTPUT was given, the camera writes to the prepared uri, with or
            // without a returned intent, so the stored uri is resolved to a file path.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                photoConfig.setPhotoFileUri(Uri.parse(getRealPathFromUri(photoConfig.getPhotoFileUri())));
                loadImg();
            }
            // Album picks are resolved to a file path through the MediaStore DATA column before
            // loading.
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    // A uri whose text from index 10 on begins with this gallery package prefix is
                    // ignored, and no photo is added.
                    if (uriImage != null) {
                        String str = uriImage.toString();
                        String str2 = str.substring(10, str.length());
                        if (str2.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    String picturePath;
                    try {
                        // Any failure here, including a null cursor or an empty result, is caught
                        // by the outer handler and only shows a toast.
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        picturePath = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();

                } catch (Exception ex) {
                    Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    void startPhoto() {
        // Nothing happens without camera permission, and the limit of three matches the three
        // image slots.
        if (!checkCameraPermission())
            return;
        else if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String items[] = new String[]{"拍摄照片", "从相册选择"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0://拍摄图片

                        // photoType is set before launching, so loadImg can pass the photo's
                        // source to cutImgActionNew.
                        photoType = 1;
                        takePhotos();
                        break;
                    case 1://从相册选择
                        photoType = 2;
                        getPhotoFromAlbum();
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 拍照获取照片
     */
    private void takePhotos() {
        //拍照，需要给加载器设置一个存放图片的文件目录
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is launched only when a target file uri could be prepared.
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /**
     * 从相册中挑选照片
     */
    private void getPhotoFromAlbum() {
        Intent gallery = new Intent(Intent.ACTION_PICK);
        gallery.setType("image/*");
        startActivityForResult(gallery,
                PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 加载图片到视图
     */
    private void loadImg() {
        // cutImgActionNew runs on the calling thread. setImg is then posted back to the UI thread
        // from a new thread, so it runs after onActivityResult has returned.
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
     * 设置图片
     */
    private void setImg(final Uri uri) {
        // The first slot without a click listener is filled; delete and clear remove the
        // listeners, so a freed slot is reused.
        photoConfig.setPhotos();
        try {
            // A click opens a preview and a long click offers deletion through showDelDialog;
            // returning false leaves the long press unconsumed.
            if (!img1.hasOnClickListeners()) {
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
                        return false;
                    }
                });
            } else if (!img2.hasOnClickListeners()) {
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
            } else if (!img3.hasOnClickListeners()) {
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
            // A failed slot update is only logged; the path below is still recorded.
            ex.printStackTrace();
        }
        // The last photo path is kept both in photoConfig and in preferences, and initView reads
        // it back when the screen is next opened.
        photoConfig.setBeforePHotoUrl(photoConfig.getPhotoFileUri().getPath());
        configPre.setBeforePhotoPath(photoConfig.getPhotoFileUri().getPath());
    }

    private void initData() {
        // Runs after a successful upload, so the next application starts from an empty form.
        ydhCode.setText("");
        hmEt.setText("");
        khhEt.setText("");
        yhzhEt.setText("");
        sjhEt.setText("");
        clearPhotos();
    }

    private void clearPhotos() {
        // Removing the listeners as well as the bitmaps marks all three slots free for setImg.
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
     * 删除图片
     *
     * @param imageView 图片视图
     * @param uri       图片地址
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        // Removes the photo from photoConfig's state and frees this slot. setImg fills the first
        // slot without a click listener, so the next photo can land here.
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * 获取图片
     *
     * @param photoUri 图片地址
     * @return 图片
     */
    private Bitmap getBitmap(Uri photoUri) {
        try {
            // decodeFile yields null for a file it cannot decode. The slot then stays blank, but
            // it still counts as occupied because setImg attaches its listeners anyway.
            return BitmapFactory.decodeFile(photoUri.getPath());

        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
