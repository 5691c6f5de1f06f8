/*
 * Lets the user attach extra information to an order and submit it in one request: a related
 * company, a note, a reason type picked from a server-fetched list, and up to three photos.
 * initView reads the order bean from the launching intent and requests the reason list, which
 * fills the spinner. Photos come from the camera or the gallery through onActivityResult. Each is
 * processed off the UI thread, shown in one of the slots img1 to img3 and uploaded, and its upload
 * response yields an ImageBean kept in both imageBeans and uriBeans. sureAction joins those beans
 * into the photo field of the submit request.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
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
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.SummaryListBean;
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

/**
 * 定单查询-->附加信息
 */
public class OrderQueryInfoActivity extends BizActivity {

    /**
     * These package-visible view fields are assigned by the generated view binder, not in this
     * class.
     */
    EditText company_et;
    EditText note_et;

    Spinner status_sp;

    private SpinnerAdapter statusAdapter;
    private SummaryListBean summaryListBean;

    ImageView img1;
    ImageView img2;
    ImageView img3;

    Button sure_btn;


    /**
     * Server-side records of uploaded photos, in the order their uploads completed. sureAction
     * serialises exactly this list, so only photos whose upload succeeded are submitted.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();
    /**
     * Maps each local photo URI to its uploaded bean, so delPhoto can find the bean to drop and
     * the slot click listeners can tell whether an upload has finished.
     */
    private Map<Uri, ImageBean> uriBeans = new HashMap<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_query_info;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("附加信息");
        // The order bean is needed later: its order ID goes into the submit request and into every
        // photo upload, and startPhoto refuses to run while it is null.
        summaryListBean = (SummaryListBean) getIntent().getExtras().getSerializable("bean");
        obtainReason();
    }

    /**
     * 查询异常信息
     */
    private void obtainReason() {
        // Without network the reason list is never requested and the spinner stays empty, which
        // leads sureAction to send an empty reason type.
        if (!CheckNetUtil.checkNet(this)) return;
        EditReasonReq req = new EditReasonReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        reqHeader.setBanner("附加信息");
        req.setReqHeader(reqHeader);
        // The header carries the stored credentials, send time, app version and user id, the same
        // fields each request in this class starts from.
        webService.Execute(428, req.getStringXml(), new Subscriber<EditReasonResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditReasonResp resp) {
                // The spinner is filled only when the flag is "2" and a list is present; any other
                // response is ignored silently, while a transport error shows an error dialog.
                if (resp.respHeader.flag.equals("2") && null != resp.getReasonResp1s()) {
                    loadAdapter(resp.getReasonResp1s());
                }
            }
        });
    }

    /**
     * Appended to on each loadAdapter call rather than replaced, keeping the order in which the
     * server returned the reason types.
     */
    private List<String> statusList = new ArrayList<>();

    private void loadAdapter(List<EditReasonResp1> list) {
        for (EditReasonResp1 editReasonResp1 : list) {
            statusList.add(editReasonResp1.getReasonType());
        }
        // A new adapter is built over the whole list each time, so the spinner shows every entry
        // gathered so far.
        statusAdapter = new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);
    }

    /**
     * 提交按钮
     */
    void sureAction() {
        T_OrderAddNoteAddReq req = new T_OrderAddNoteAddReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        // The order ID comes from the intent bean, and company and note come straight from the
        // edit texts; empty inputs are sent as empty strings.
        reqHeader.setOrderId(summaryListBean.getOrderID());
        reqHeader.setRelatedCom(company_et.getText().toString());
        reqHeader.setDetail(note_et.getText().toString());
        // With no reasons loaded the spinner has no selected item, so an empty reason type is sent
        // instead of failing.
        reqHeader.setReasonType(status_sp.getSelectedItem() == null ? "" : status_sp.getSelectedItem().toString());
        String photos = "";
        //多张图片时，把图片路径和编号拼接起来，以逗号分隔
        for (int i = 0; i < imageBeans.size(); i++) {
            ImageBean imageBean = imageBeans.get(i);
            String imageStr = imageBean.getImagePath() + "#" + imageBean.getImageID();
            // Example: beans with path a.jpg and id 7, then b.jpg and id 9, give
            // "a.jpg#7,b.jpg#9". The last item gets no trailing comma, and an empty list leaves
            // the string empty.
            if (i == imageBeans.size() - 1) {
                photos += imageStr;
            } else {
                photos += imageStr + ",";
            }
        }
        reqHeader.setPhoto(photos);
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...", "");
        // The button stays disabled while the request runs so a second tap cannot submit twice. It
        // is re-enabled on a transport error or a non-"2" flag, while success closes the activity.
        sure_btn.setEnabled(false);
        webService.Execute(431, req.getStringXml(), new Subscriber<T_OrderAddNoteAddResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(T_OrderAddNoteAddResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("添加成功");
                    finish();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        });
    }

    /**
     * Holds the photo count and the current photo URI shared by the capture, gallery, processing
     * and upload steps. Each capture or pick sets the current URI before loadImg reads it.
     */
    PhotoConfig photoConfig = new PhotoConfig();

    /**
     * 点击拍照按钮
     */
    void startPhoto() {
        // Uploads need the order ID from the bean, so without it only a toast is shown.
        if (summaryListBean == null) {
            ToastTools.showToast("情获取信息");
            return;
        }
        // checkCameraPermission comes from the base activity; when it returns false nothing else
        // happens here.
        if (!checkCameraPermission()) return;
        // Once photoConfig counts three photos, no picker dialog opens.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is the camera and item 1 the gallery, matching the order of the
                        // two labels; the dialog is dismissed after either choice.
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
     * 调用相机
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//"android.media.action.IMAGE_CAPTURE"
        // The output URI is prepared before launch because the camera writes the image there and
        // onActivityResult later reads that same URI. If none could be made, the camera is not
        // started.
        photoConfig.initPhotoFileUri();
        if (null != photoConfig.getPhotoFileUri()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }


    //从相册中选择
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The result arrives in onActivityResult under REQUEST_CODE_PICK_IMAGE, with the picked
        // content URI in the intent data.
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * 加载图片
     */
    private void loadImg() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // cutImgAction runs on a worker thread because it processes the image file. Only
                // after it returns is the current URI handed to setImg on the UI thread.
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
     * 上传照片，并设置点击预览
     */
    private void setImg(final Uri uri) {
        // setPhotos is called before the count is read, and the count after it picks the slot: 1,
        // 2 and 3 go to img1, img2 and img3. Any other count neither uploads nor binds a listener.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                uploadImageActionOne(uri, 1);//上传图片
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Preview works only after the upload response has added this photo's
                        // bean. Until then a tap does nothing.
                        if (uriBeans.containsKey(uri)) {
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum() == 2) {
                uploadImageActionOne(uri, 2);
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (uriBeans.containsKey(uri)) {
                            photoPreview(uri);
                        }
                    }
                });
            } else if (photoConfig.getPhotoNum() == 3) {
                uploadImageActionOne(uri, 3);
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (uriBeans.containsKey(uri)) {
                            photoPreview(uri);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 上传图片到服务器
     */
    private void uploadImageActionOne(final Uri uri, final int slot) {
        // The whole request, including Base64 encoding of the file at uri.getPath(), is built on a
        // new thread. The slot is captured now so the response later fills the slot chosen at the
        // start.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
                    ReqHeader reqHeader = new ReqHeader();
                    reqHeader.setUserName(configPre.getUserName());
                    reqHeader.setPassword(configPre.getPassword());
                    // Unlike the other requests, this one stamps the send time with
                    // DateUtils.dateFormat(). The order ID is sent as the guid that ties the photo
                    // to the order.
                    reqHeader.setSendTime(DateUtils.dateFormat());
                    reqHeader.setVersion(AppUtils.getVersionName(OrderQueryInfoActivity.this));
                    reqHeader.setUserID(SpUtils.getString(OrderQueryInfoActivity.this, "user_id"));
                    reqHeader.setPhotoType("运单查询");
                    reqHeader.setGuid(summaryListBean.getOrderID());
                    String base64StrOne = "";
                    // If encoding fails, the photo is removed again, an error is shown and no
                    // request goes out.
                    try {
                        base64StrOne = Base64Utils.base64FromImage(uri.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                photoConfig.delPhotos(uri);
                                showErrorDialog("上传失败，请重试", "");
                            }
                        });
                        return;
                    }
                    reqHeader.setPhoto(base64StrOne);
                    reqHeader.setBanner("运单查询");
                    req.setReqHeader(reqHeader);
                    // Success needs flag "2" and an image URL containing "http". Otherwise no bean
                    // is made, so tapping the slot shows no preview and the photo is left out of
                    // the submit list.
                    webService.Execute(326, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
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
                        public void onNext(final T_ReceiveIMGUploadResp resp) {
                            if (resp.respHeader.getFlag().equals("2")) {
                                String imageURL = "";
                                String url = resp.getRespHeader().getIMGURL();
                                if (null != url && url.contains("http")) {
                                    if (url.length() > 0) {
                                        // A leading comma is stripped, so ",httpA" becomes
                                        // "httpA"; other URLs are used unchanged.
                                        if (url.substring(0, 1).equals(",")) {
                                            imageURL = url.substring(1, url.length());
                                        } else {
                                            imageURL = url;
                                        }
                                    }
                                    // The bean pairs the server image id with the trimmed URL; its
                                    // path and id later become one "path#id" entry in sureAction.
                                    final ImageBean imageBean = new ImageBean(resp.getRespHeader().getImgId(), imageURL);
                                    // Bean bookkeeping and the bitmap update are posted to the UI
                                    // thread because they touch views and the maps read by the
                                    // click handlers.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadImageDataOne(imageBean, uri, slot);
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastTools.showToast(resp.getRespHeader().getMessage());
                                    }
                                });
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 添加图片
     */
    private void loadImageDataOne(ImageBean imageBean, final Uri uri, int slot) {
        // The slot is the one the photo was given when its upload started, not the photo count at
        // the time the response arrives.
        uriBeans.put(uri, imageBean);
        // Slots 1 to 3 each add the bean to imageBeans and show the decoded file; any other slot
        // value records the URI in uriBeans only.
        if (slot == 1) {
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
        } else if (slot == 2) {
            imageBeans.add(imageBean);
            img2.setImageBitmap(getBitmap(uri));
        } else if (slot == 3) {
            imageBeans.add(imageBean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }

    /**
     * 清空绑定事件，清空数据
     */
    private void clearPhotos() {
        // Resets photoConfig and empties all three slots, removing their click and long-click
        // listeners. imageBeans and uriBeans are left as they are.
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
     * 删除单个图片
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        // uriBeans.remove returns the bean for this URI, which is then dropped from imageBeans.
        // For a photo whose upload never produced a bean it returns null, and the list, which
        // holds no nulls, is left unchanged.
        imageBeans.remove(uriBeans.remove(uri));
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * 根据路径获取bitmap
     */
    private Bitmap getBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            // decodeFile returns null for a missing or undecodable file, and a null bitmap simply
            // clears the target image view.
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is recognised by its request code and an OK result, with or without a
        // returned intent. The image is read from the URI set before the launch.
        if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == RESULT_OK) {
            loadImg();
        }
        if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && null != data) {
            try {
                Uri uriImage = data.getData();
                if (null != uriImage) {
                    String uriStr = uriImage.toString();
                    // A pick whose URI text, after its first ten characters, begins with this
                    // gallery package returns here without adding a photo.
                    if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                        return;
                    }
                }
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // The content URI is resolved to a file path through the MediaStore DATA column
                // because the later steps read the image with uri.getPath().
                Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                String picturePath;
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
                // The path is wrapped as a URI so it becomes photoConfig's current photo and
                // follows the same processing and upload path as a camera shot.
                photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                loadImg();
            } catch (Exception ex) {
                // Any failure while resolving the pick, such as a null cursor or a null path, ends
                // in this toast and no photo is added.
                Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
