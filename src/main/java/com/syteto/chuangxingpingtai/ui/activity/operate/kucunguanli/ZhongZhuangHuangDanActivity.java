/*
 * This form screen fills the cyclSp spinner from a request sent at start-up. The user fills five
 * text fields, two of which can be scanned, attaches up to three camera photos, and uploads
 * everything as one ScanUploadReq. initView wires the scan-icon touch handlers and starts
 * getGongsiInfo, whose success path fills the spinner through initKuaiDiGongSiData. Scan and
 * camera results come back through onActivityResult: scan text goes into the matching EditText,
 * while a photo runs loadImg and then setImg, which places it in one of the three ImageViews.
 * photoConfig holds the photo state shared by startPhoto, setImg, delPhoto, upLoad and initData.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.kucunguanli;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.network.request.entity.KuaiDiGongSiReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.ScanUploadResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.zhongzhuanhuandan.KuaiDiGongSiDetailResp;
import com.syteto.chuangxingpingtai.network.response.zhongzhuanhuandan.KuaiDiGongSiResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 描述: 中转换单
 */
public class ZhongZhuangHuangDanActivity extends BizActivity {

    /**
     * Spinner entries: the placeholder at index 0, followed by one getUnderCom value per response
     * detail; the list is rebuilt on each successful fetch.
     */
    private List<String> mGongSiInfoList;

    SpinnerAdapter carInfoAdapter;
    Button photoBtn;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    Spinner cyclSp;
    EditText et_yuandanhao;
    EditText et_kuaididanhao;
    EditText et_tiji;
    EditText et_zhongliang;
    EditText et_kuaidifei;
    Button btnUpload;
    /**
     * Shared photo state; startPhoto, setImg, delPhoto, initData and upLoad all read or change it.
     */
    protected PhotoConfig photoConfig = new PhotoConfig();

    @Override
    public int getResourcesLayout() {
        return com.syteto.chuangxingpingtai.R.layout.activity_zhong_zhuang_huang_dan;
    }

    /**
     * Runs after a successful upload to ready the form for the next record: it empties the five
     * text fields and the three images and clears photoConfig, but leaves the spinner selection as
     * it was.
     */
    private void initData() {
        et_yuandanhao.setText("");
        et_kuaididanhao.setText("");
        et_tiji.setText("");
        et_zhongliang.setText("");
        et_kuaidifei.setText("");
        imageView1.setImageBitmap(null);
        imageView2.setImageBitmap(null);
        imageView3.setImageBitmap(null);
        photoConfig.clear();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转换单");
        // Tapping the right-hand drawable starts the scanner with request001, which
        // onActivityResult matches to put the result into et_yuandanhao.
        et_yuandanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right drawable; without one there is
                    // nothing to hit-test.
                    if (et_yuandanhao.getCompoundDrawables()[2] != null) {
                        // The hit zone is the strip between the text area and the right padding.
                        // With width 400, total right padding 80 and right padding 16, an x
                        // strictly between 320 and 384 counts.
                        boolean isInnerWidth = (event.getX() > (et_yuandanhao.getWidth() - et_yuandanhao.getTotalPaddingRight())) && (event.getX() < (et_yuandanhao.getWidth() - et_yuandanhao
                                .getPaddingRight()));
                        if (isInnerWidth) {
                            //打开识别界面
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement still work when the scanner opens.
                return false;
            }
        });
        // This is the same hit test, but it uses request002 so the result lands in
        // et_kuaididanhao.
        et_kuaididanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (et_kuaididanhao.getCompoundDrawables()[2] != null) {
                        boolean isInnerWidth = (event.getX() > (et_kuaididanhao.getWidth() - et_kuaididanhao.getTotalPaddingRight())) && (event.getX() < (et_kuaididanhao.getWidth() - et_kuaididanhao
                                .getPaddingRight()));
                        if (isInnerWidth) {
                            //打开识别界面
                            startScan(request002);
                        }
                    }
                }
                return false;
            }
        });
        getGongsiInfo();
        // photoConfig gets its context and the last saved photo path here, before any capture can
        // start.
        photoConfig.setContext(this);
        photoConfig.setBeforePHotoUrl(configPre.getBeforePhotoPath());
    }

    /***
     * 上传
     */
    public void upLoad() {
        // A null selection, for example before the list is loaded, becomes an empty string so the
        // check below rejects it instead of throwing.
        String gongsi = cyclSp.getSelectedItem() == null ? "" : cyclSp.getSelectedItem().toString();
        String yuandanhao = et_yuandanhao.getText().toString().trim();
        String kuaididanhao = et_kuaididanhao.getText().toString().trim();
        // The checks run in order: spinner, et_yuandanhao, et_kuaididanhao, and only the first
        // failure is shown. The other three fields and the photos are not required.
        if (gongsi.isEmpty() || "请选择".equals(gongsi)) {
            ToastTools.showToast("请选择快递公司");
            return;
        }
        if (yuandanhao.isEmpty()) {
            ToastTools.showToast("原单号不能为空");
            return;
        }
        if (kuaididanhao.isEmpty()) {
            ToastTools.showToast("快递单号不能为空");
            return;
        }
        ScanUploadReq req = new ScanUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name is sent as an empty string; the user_id lookup below works the same
        // way.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this,
                "user_id"));

        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setBqbh("");
        body.setSmlx("转运");
        // The values are joined in the order et_zhongliang, et_tiji, et_kuaidifei. For example,
        // 1.5, 0.2 and 10 give "1.5,0.2,10", and an empty et_tiji gives "1.5,,10".
        body.setZl(et_zhongliang.getText().toString().trim() + "," + et_tiji.getText().toString().trim() + "," + et_kuaidifei.getText().toString().trim());//重量,体积,快递费
        body.setYsh(et_yuandanhao.getText().toString().trim());
        // getSelectedItem cannot be null here because the validation above returned early on a
        // null selection.
        body.setPsqmdz(cyclSp.getSelectedItem().toString());
        body.setCsbh(et_kuaididanhao.getText().toString().trim());
        // The body uses dateFormat while the header uses dateTimeFormat.
        body.setSmsj(DateUtils.dateFormat(new Date()));
        body.setUnderPhoto(photoConfig.getPhotosPath());
        body.setLatitude(BillingApplication.Latitude);
        body.setLongitude(BillingApplication.Longitude);
        req.setReqHeader(header);
        req.setReqBody(body);
        // The XML string is built on the calling thread, then sent through ExecWebRequest with
        // code 3 inside flatMap; the subscription is stored in the subscription field.
        subscription = subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String,
                Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {
                return ExecWebRequest(3, s);
            }
        }), new Subscriber<ScanUploadResp>() {
            @Override
            public void onStart() {
                // The loading dialog appears before the request starts. onNext dismisses it, while
                // onError shows an error dialog instead.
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
            public void onNext(ScanUploadResp scanUploadResp) {
                Log.e("ExecWebRequest", "返回:" + scanUploadResp);
                dismissDialog();
                // Flag "2" counts as success and clears the form. Flags "4" and "1" get their own
                // messages, and any other flag shows the generic failure toast.
                if ("2".equals(scanUploadResp.respHeader.getFlag())) {
                    showToast("上传成功");
                    initData();
                } else if ("4".equals(scanUploadResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(scanUploadResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("上传失败，请重试");
                }
            }
        });
    }


    /***
     * 获取快递公司信息
     */
    private void getGongsiInfo() {
        KuaiDiGongSiReq getGongsiInfo = new KuaiDiGongSiReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this,
                "user_id") : "");
        getGongsiInfo.setReqHeader(header);
        // This follows the same flow as upLoad but uses the plain ReqHeader and code 35, and
        // success fills the spinner instead of clearing the form.
        subscribeOnCreate(Observable.just(getGongsiInfo.getStringXml()).flatMap(new Func1<String, Observable<?>>() {
            @Override
            public Observable<?> call(String stringXml) {
                return ExecWebRequest(35, stringXml);
            }
        }), new Subscriber<KuaiDiGongSiResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取数据", "");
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
            public void onNext(KuaiDiGongSiResp kuaiDiGongSiResp) {
                Log.e("ExecWebRequest", "返回:" + kuaiDiGongSiResp);
                dismissDialog();
                if ("2".equals(kuaiDiGongSiResp.respHeader.getFlag())) {
                    initKuaiDiGongSiData(kuaiDiGongSiResp);
                } else if ("4".equals(kuaiDiGongSiResp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(kuaiDiGongSiResp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("获取失败，请重试");
                }
            }
        });
    }

    /***
     * 初始化快递公司的下拉列表
     *
     * @param kuaiDiGongSiResp
     */
    private void initKuaiDiGongSiData(KuaiDiGongSiResp kuaiDiGongSiResp) {
        // A null response or detail list only shows a toast and leaves the spinner unchanged.
        if (null != kuaiDiGongSiResp && null != kuaiDiGongSiResp.getKuaiDiGongSiDetail()) {
            mGongSiInfoList = new ArrayList<>();
            mGongSiInfoList.add("请选择");
            List<KuaiDiGongSiDetailResp> tempList = kuaiDiGongSiResp.getKuaiDiGongSiDetail();
            // With an empty detail list no adapter is set, so the spinner keeps whatever it had.
            // Two details A and B give the list placeholder, A, B, and selection 0 keeps the
            // placeholder until the user picks.
            if (tempList.size() > 0) {
                for (KuaiDiGongSiDetailResp item : tempList) {
                    mGongSiInfoList.add(item.getUnderCom());
                }
                carInfoAdapter = new SpinnerAdapter(mGongSiInfoList);
                cyclSp.setAdapter(carInfoAdapter);
                cyclSp.setSelection(0);
            }
        } else {
            showToast("未获取到车辆信息，请稍后重试");
        }
    }

    void startPhoto() {
        // A new capture is refused while photoConfig reports three photos.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh output URI is prepared for each capture. If none is available, the camera is not
        // started and the tap does nothing.
        photoConfig.initPhotoFileUri(this);
        if (null != photoConfig.getPhotoFileUri()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }

    /***
     * 设置图片
     *
     * @param uri
     */
    private void setImg(final Uri uri) {
        // The slot comes from getPhotoNum read after setPhotos: 1 fills imageView1, 2 imageView2
        // and 3 imageView3, and any other value fills none.
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                imageView1.setImageBitmap(getBitmap(uri));
                // Each listener captures this photo's uri, so tap-to-preview and long-press
                // deletion act on this exact photo.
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
        } catch (Exception e) {
            // A failure while showing the image is only logged; the path below is still recorded.
            e.printStackTrace();
        }
        // The latest capture path is stored in both photoConfig and configPre, and initView reads
        // configPre's copy back on the next start.
        photoConfig.setBeforePHotoUrl(photoConfig.getPhotoFileUri().getPath());
        configPre.setBeforePhotoPath(photoConfig.getPhotoFileUri().getPath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == request001 && resultCode == RESULT_OK) {   // 原单号
            // The scanner returns an HmsScan in the SCAN_RESULT extra. Only a non-null original
            // value is written, and focus then moves on to the next field of the form.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                et_yuandanhao.setText(scanResult);
                et_kuaididanhao.requestFocus();
            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) { // 快递单号
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                et_kuaididanhao.setText(scanResult);
                et_tiji.requestFocus();
            }
        }
        // The camera was started with EXTRA_OUTPUT, so the image is read from that URI, whether or
        // not a result intent came back.
        if (resultCode != RESULT_CANCELED && requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
            if (photoConfig.getPhotoFileUri() != null) {
                // The capture URI is replaced by one parsed from the resolved path before loadImg,
                // so setImg and getBitmap later read that path through getPath.
                String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                loadImg();
            }
        }
    }

    private void loadImg() {
        // cutImgActionNew runs on the current thread first. The new thread only posts setImg back
        // to the UI thread, so the ImageView is changed on the UI thread after that work is done.
        photoConfig.cutImgActionNew(1);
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
     * Receives the view and uri that setImg's long-click handler passed to showDelDialog. It
     * removes the uri from photoConfig and empties the view and its listeners, so the slot no
     * longer previews or offers deletion.
     */
    @Override
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // decodeFile returns null when the file cannot be decoded, and any exception also
            // yields null, so the caller's ImageView is simply left blank.
            return BitmapFactory.decodeFile(uri.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
