package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.billing.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    TextView dzqySp;
    Spinner cygsSp;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    EditText jsEt;

    boolean hasJyd = false;
    boolean hasDzqy = false;

    String tempDzqy = "";

    private List<String> oneList;
    private List<String> twoList;
    private List<GoodsNameDetailResp> goodsNameList;
    //选中的货物类型（数字）
    private int GoodsNameType = -1;
    // 货物1名称数据
    private String[] GoodsNameArr = null;
    private String guid;

    private List<ImageBean> imageBeans = new ArrayList<>();
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaSpAdapter mStationAreaSpAdapter;
    List<StationAreaInfoDetailResp> mTempStationAreaInfoDetails = null;
    private String[] mStationAreaArr;


    /**
     * 货物详细2
     */
    private String[] mGoodsName2Arr = null;

    StationSpinnerAdapter mStationSpAdapter;
    StationInfoResp mTempStationInfoResp;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    SignPayTypeResp mSignPayTypeResp;

    private void uploadImageAction(final Uri uri) {
        // Runs off the UI thread because encoding the image and sending it can block.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    T_ReceiveIMGUploadReq t_receiveIMGUploadReq = new T_ReceiveIMGUploadReq();
                    ReqHeader reqHeader = new ReqHeader();
                    reqHeader.setUserName(configPre.getUserName());
                    reqHeader.setPassword(configPre.getPassword());
                    reqHeader.setSendTime(DateUtils.dateFormat());
                    reqHeader.setVersion(AppUtils.getVersionName(KuaiOrderActivity.this));
                    reqHeader.setUserID(SpUtils.getString(KuaiOrderActivity.this, "user_id"));
                    reqHeader.setPhotoType("Air开单");
                    reqHeader.setGuid(guid);
                    String base64 = "";
                    try {
                        // A failed read is only logged; the upload is still sent.
                        base64 = Base64Utils.base64FromImage(uri.getPath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    reqHeader.setPhoto(base64);
                    reqHeader.setBanner("Air开单");
                    t_receiveIMGUploadReq.setReqHeader(reqHeader);

                    webService.Execute(326, t_receiveIMGUploadReq.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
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
                        public void onNext(T_ReceiveIMGUploadResp t_receiveIMGUploadResp) {
                            // The callback may run off the UI thread, so dialog changes are
                            // posted.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                }
                            });
                            // Only flag "2" counts as success. The image is recorded only if
                            // IMGURL contains "http"; a leading comma is dropped, so ",http…"
                            // becomes "http…".
                            if (t_receiveIMGUploadResp.getRespHeader().getFlag().equals("2")) {
                                String url = "";
                                String temp = t_receiveIMGUploadResp.getRespHeader().getIMGURL();
                                if (temp != null && temp.contains("http")) {
                                    if (temp.length() > 0) {
                                        String flag = temp.substring(0, 1);
                                        url = flag.equals(",") ? temp.substring(1, temp.length()) : temp;
                                    }
                                    final ImageBean imageBean = new ImageBean(t_receiveIMGUploadResp.getRespHeader().getImgId(), url);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Posted to the UI thread because it touches the
                                            // ImageViews.
                                            loadImageData(imageBean, uri);
                                        }
                                    });
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void loadImageData(ImageBean imageBean, Uri uri) {
        // The slot comes from the photo count when the response arrives, not when the upload
        // started. Any count other than 1 to 3 drops the image without adding it.
        if (photoConfig.getPhotoNum() == 1) {
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum() == 2) {
            imageBeans.add(imageBean);
            img2.setImageBitmap(getBitmap(uri));
        } else if (photoConfig.getPhotoNum() == 3) {
            imageBeans.add(imageBean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }

    /**
     * Resets the photo config and all three views; imageBeans keeps its entries.
     */
    private void clearPhotos() {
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
    public void delPhoto(ImageView iv, Uri imgPath) {
        photoConfig.delPhotos(imgPath);
        iv.setImageBitmap(null);
        iv.setOnClickListener(null);
        iv.setOnLongClickListener(null);
    }

    /**
     * Returns null when the file cannot be read; a null bitmap simply empties the view.
     */
    private Bitmap getBitmap(Uri imgPath) {
        try {
            return BitmapFactory.decodeFile(imgPath.getPath());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    void startPhoto() {
        // The permission check comes first, so no dialog opens without camera permission.
        if (!checkCameraPermission()) return;
        // Limited to three photos, matching the three image slots.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: //拍摄照片
                        takePhotos();
                        break;
                    case 1: //从相册选择
                        getPhotoFromAlbum();
                        break;
                }

                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 拍照，从照相机获取。
     */
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes to this Uri. If it cannot be created, the camera is not launched and
        // nothing is shown.
        photoConfig.initPhotoFileUri();
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION); // 用户点击了从相机获取
        }

    }

    /**
     * 跳转相册，从相册获取
     */
    private void getPhotoFromAlbum() {
        Intent getAlbum = new Intent(Intent.ACTION_PICK);
        getAlbum.setType("image/*");
        startActivityForResult(getAlbum, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private void initGoodsName() {
        // Without network the request is skipped silently and the goods lists stay as they were.
        if (!CheckNetUtil.checkNet(this))
            return;

        GoodsNameReq goodsReq = new GoodsNameReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // The version and user id fall back to empty strings so the XML header never holds null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        goodsReq.setReqHeader(header);

        webService.Execute(24, goodsReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载货物信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(GoodsNameInfoResp goodsNameResp) {
                Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                KuaiOrderActivity.this.dismissDialog();
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    // oneList is not cleared here, so it keeps categories from earlier calls; each
                    // category is added once, in the order first seen.
                    for (GoodsNameDetailResp item : goodsNameList) {
                        if (!oneList.contains(item.Category))
                            oneList.add(item.Category);
                    }

                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    GoodsNameType = -1 == GoodsNameType ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp item : goodsNameList) {
                        // GoodsNameType is 1-based and -1 means nothing chosen yet, so the first
                        // category is the default. With categories [A, B] and GoodsNameType 2,
                        // only cargo names whose Category is B go into twoList.
                        if (GoodsNameArr[GoodsNameType - 1].equals(item.Category))
                            twoList.add(item.Cargoname);
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else {
                    ToastTools.showToast(goodsNameResp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void setStationAreaSpInfo(String currentStation, String currentProv, int isWeixin, String dzArea) {
        hasJyd = false;
        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoDetails != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoDetails) {
                // A row with no province matches on station alone. A row with a province must
                // match both the station and currentProv.
                if (item.getProvince() == null) {
                    if (item.getStation().equals(currentStation)) {
                        tempList.add(item);
                    }
                } else {
                    if (item.getStation().equals(currentStation) && item.getProvince().equals(currentProv)) {
                        tempList.add(item);
                    }
                }
            }
        }
        // With no matching rows, the area text is left as it was.
        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp item : tempList) {
                dzqyList.add(item.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            String listOnePos;
            // An explicit dzArea wins; otherwise the first matching sub-station is shown.
            listOnePos = dzArea == null ? mStationAreaArr[0] : dzArea;
            // A non-empty customer area overrides listOnePos, except when isWeixin is 1. Every
            // branch refreshes through obtainAreaInfo8.
            if (mSnCustomerInfoDetailResp != null && mSnCustomerInfoDetailResp.getCusArea() != null && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                if (isWeixin == 1) {
                    dzqySp.setText(listOnePos);
                    obtainAreaInfo8();
                } else {
                    dzqySp.setText(mSnCustomerInfoDetailResp.getCusArea());
                    obtainAreaInfo8();
                }
            } else {
                dzqySp.setText(listOnePos);
                obtainAreaInfo8();

            }
        }
        // A pending area in tempDzqy is applied once. The flag is reset even when the adapter is
        // null and the text is not set.
        if (hasDzqy) {
            if (mStationAreaSpAdapter != null) {
                dzqySp.setText(tempDzqy);
                obtainAreaInfo8();
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }

    }

    private void getStationInfoFromServer() {
        StationInfoReq stationInfoReq = new StationInfoReq();
        ReqHeader stationInfoReqHeader = new ReqHeader();
        stationInfoReqHeader.attributeInit();
        stationInfoReqHeader.setUserName(configPre.getUserName());
        stationInfoReqHeader.setPassword(configPre.getPassword());
        stationInfoReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        stationInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        stationInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        stationInfoReqHeader.setType("登陆");

        stationInfoReq.setReqHeader(stationInfoReqHeader);

        // Station info, then sign/pay types, then station areas
        Observable observable = Observable.just(stationInfoReq.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String xml) {
                return ExecWebRequest(6, xml);
            }
        }).flatMap(new Func1<StationInfoResp, Observable<?>>() {
            @Override
            public Observable<SignPayTypeResp> call(StationInfoResp stationInfoResp) {
                mTempStationInfoResp = stationInfoResp;
                return ExecWebRequest(14, getSignPayTypeReq().getStringXml());
            }
        }).flatMap(new Func1<Object, Observable<?>>() {
            @Override
            public Observable<?> call(Object o) {
                // This cast holds only while request 14 yields a SignPayTypeResp.
                mSignPayTypeResp = (SignPayTypeResp) o;
                // The area request is built inside this step, so its send time is taken when this
                // step runs, not when the chain was set up.
                return ExecWebRequest(7, getStationAreaInfoReq().getStringXml());
            }
        });
        Subscriber subscriber = new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在下载站点数据", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("下载站点数据失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(StationAreaInfoResp stationAreaInfoResp) {
                Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + stationAreaInfoResp);
                KuaiOrderActivity.this.dismissDialog();
                if ("2".equals(stationAreaInfoResp.getRespHeader().getFlag())) {
                    if (stationAreaInfoResp.getStationInfoDetailList() != null) {
                        mTempStationAreaInfoDetails = stationAreaInfoResp.getStationInfoDetailList();
                        // The spinner is filled from mTempStationInfoResp, which the first step
                        // stored, and initJingYouDi runs after the area list is in place. The area
                        // list is replaced only when the flag is "2" and the list is non-null.
                        setStationSpinnerInfo();
                        initJingYouDi();
                    }
                } else {
                    ToastTools.showToast(stationAreaInfoResp.getRespHeader().getMessage());
                }
            }
        };
        subscribeOnCreate(observable, subscriber);
    }

    private void setStationSpinnerInfo() {
        // cygsSp gets the de-duplicated station list; mStationSpAdapter is only built here.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    private StationAreaInfoReq getStationAreaInfoReq() {
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        // The area request uses its own header type, with type "登陆".
        StationAreaInfoReqHeader stationAreaInfoReqHeader = new StationAreaInfoReqHeader();

        stationAreaInfoReqHeader.setUserName(configPre.getUserName());
        stationAreaInfoReqHeader.setPassword(configPre.getPassword());
        stationAreaInfoReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        stationAreaInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" :
                AppUtils.getVersionName(this));
        stationAreaInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ?
                SpUtils.getString(this, "user_id") : "");
        stationAreaInfoReqHeader.setType("登陆");

        stationAreaInfoReq.setReqHeader(stationAreaInfoReqHeader);
        return stationAreaInfoReq;
    }

    /**
     * Exact match on ProvierName; an empty list means no codes for that name.
     */
    protected List<CustomerCodeEntity> queryKHDM(String provierName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(provierName));

        return shipQb.list();
    }

    /**
     * A new builder on every call, so where-conditions from earlier queries do not carry over.
     */
    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }

}
