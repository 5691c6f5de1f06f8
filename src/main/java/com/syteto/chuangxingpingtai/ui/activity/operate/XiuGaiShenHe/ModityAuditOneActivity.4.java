package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.network.request.entity.CustomerInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.GoodsNameReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.GoodsNameInfoResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupWindows;
import com.syteto.chuangxingpingtai.utils.AppUtils;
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

public class ModityAuditOneActivity extends BizActivity {

    ImageView img1;
    ImageView img2;
    ImageView img3;
    boolean hasQueryData = false;
    //查询类型：0发货人客户代码，1收货人电话，3发货人姓名，4收货人姓名，其他为发货人电话
    int queryType = 0;

    EditText jsEt;
    //下拉框
    Spinner cygsSp;
    EditText khdmEt;
    EditText fhrxmEt;
    EditText fhdhEt;
    TextView jyd_tv4;
    EditText shrEt;
    EditText shdhEt;

    private String[] mStationAreaArr;

    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;

    StationInfoResp mTempStationInfoResp;

    boolean hasDzqy = false;

    String tempDzqy = "";

    PopupWindows popupWindows;
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    private List<String> oneList;
    private List<String> twoList;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    StationAreaInfoResp mTempStationAreaInfoResp = null;
    private String[] mGoodsName2Arr = null;

    /**
     * setPhotos runs first, so the count after it chooses the slot: the first photo goes to img1
     * and the third to img3. Counts above 3 change no view.
     */
    private void setImg(Uri mPhotoFileUri) {
        photoConfig.setPhotos();
        try {
            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(mPhotoFileUri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(mPhotoFileUri);
                    }
                });
                img1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img1, mPhotoFileUri);
                        // Returning false leaves the long press unconsumed after the delete dialog
                        // is shown.
                        return false;
                    }
                });

            } else if (photoConfig.getPhotoNum() == 2) {
                img2.setImageBitmap(getBitmap(mPhotoFileUri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(mPhotoFileUri);
                    }
                });
                img2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img2, mPhotoFileUri);
                        return false;
                    }
                });

            } else if (photoConfig.getPhotoNum() == 3) {
                img3.setImageBitmap(getBitmap(mPhotoFileUri));
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPreview(mPhotoFileUri);
                    }
                });
                img3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        showDelDialog(img3, mPhotoFileUri);
                        return false;
                    }
                });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resets the photo count and empties all three slots together so that they stay in step with
     * photoConfig.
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
    public void delPhoto(ImageView iv, Uri uri) {
        photoConfig.delPhotos(uri);
        iv.setImageBitmap(null);
        iv.setOnClickListener(null);
        iv.setOnLongClickListener(null);
    }

    /**
     * Reads the file path behind the uri directly. A file that cannot be decoded gives null, which
     * leaves the slot blank.
     */
    private Bitmap getBitmap(Uri mPhotoFileUri) {

        try {
            Bitmap bmp = BitmapFactory.decodeFile(mPhotoFileUri.getPath());
            return bmp;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    void startPhoto() {
        if (!checkCameraPermission()) {
            return;
        }
        // Three photos is the upper limit, matching the three image slots.
        if (3 == photoConfig.getPhotoNum()) {
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this).setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialoginterface, int i) {
                switch (i) {
                    case 0: //开始拍照
                        takePhotos();
                        break;

                    case 1:    //从相册选择
                        getPhotoFromAlbum();
                        break;
                }
                dialoginterface.dismiss();
            }
        }).show();
    }

    private void takePhotos() {
        // The camera is started only when a target uri was created. With EXTRA_OUTPUT the full
        // image is written to that uri.
        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        if (photoConfig.getPhotoFileUri() != null) {
            mIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(mIntent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }

    }

    private void getPhotoFromAlbum() {
        Intent local = new Intent();
        local.setType("image/*");
        // Opens the gallery picker limited to images. The result arrives under
        // REQUEST_CODE_PICK_IMAGE.
        local.setAction(Intent.ACTION_PICK);
        startActivityForResult(local, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    private List<GoodsNameDetailResp> goodsNameList;

    /**
     * 获取货物名称
     */
    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(ModityAuditOneActivity.this)) {
            return;
        }

        GoodsNameReq goodsNameReq = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user_id is sent as an empty string.
        reqHeader.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        reqHeader.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");
        goodsNameReq.setReqHeader(reqHeader);
        webService.Execute(24, goodsNameReq.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取货物信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载货物信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(GoodsNameInfoResp goodsNameResp) {
                Log.e("ExecWebRequest", "返回:" + goodsNameResp);
                dismissDialog();
                // Flag "2" is success. "4" and "1" map to the banned-employee and
                // wrong-credentials toasts.
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {
                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();
                    // Builds the distinct category list, keeping the order each category first
                    // appears. oneList and twoList must be non-null before this response arrives.
                    for (GoodsNameDetailResp goodsSp : goodsNameList) {
                        if (!oneList.contains(goodsSp.Category)) {
                            oneList.add(goodsSp.Category);
                        }
                    }
                    GoodsNameArr = oneList.toArray(new String[oneList.size()]);
                    // twoList is rebuilt on every response, but oneList only grows, so repeated
                    // calls keep earlier categories.
                    twoList.clear();
                    // GoodsNameType is a 1-based index into GoodsNameArr, so -1 means unset and
                    // falls back to the first category. With categories [A, B] and GoodsNameType
                    // 2, twoList gets the cargo names whose Category is B.
                    GoodsNameType = GoodsNameType == -1 ? 1 : GoodsNameType;
                    for (GoodsNameDetailResp goodsSp : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType - 1].equals(goodsSp.Category)) {
                            twoList.add(goodsSp.Cargoname);
                        }
                    }
                    mGoodsName2Arr = twoList.toArray(new String[twoList.size()]);
                } else if ("4".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");

                } else if ("1".equals(goodsNameResp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");

                } else {
                    showToast("Welcome!");

                }
            }
        });
    }

    /**
     * Keeps only the area rows whose station equals mStationName. If mTempStationAreaInfoResp is
     * still null or nothing matches, mStationAreaArr and jyd_tv4 stay as they were.
     */
    private void setStationAreaSpInfo(String mStationName) {
        List<StationAreaInfoDetailResp> tempStaAreaList = new ArrayList<>();
        if (null != mTempStationAreaInfoResp) {
            for (StationAreaInfoDetailResp resp : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (resp.getStation().equals(mStationName)) {
                    tempStaAreaList.add(resp);
                }
            }
        }
        if (tempStaAreaList.size() > 0) {
            List<String> list = new ArrayList<String>();
            for (StationAreaInfoDetailResp stationInfoDetailResp : tempStaAreaList) {
                list.add(stationInfoDetailResp.getSubStation());
            }
            // The first matching sub-station is the default. A non-empty CusArea on the selected
            // customer takes its place.
            mStationAreaArr = list.toArray(new String[list.size()]);
            String mSubStation = mStationAreaArr[0];
            if (null != mSnCustomerInfoDetailResp && null != mSnCustomerInfoDetailResp.getCusArea() && !mSnCustomerInfoDetailResp.getCusArea().equals(""))
                jyd_tv4.setText(mSnCustomerInfoDetailResp.getCusArea());
            else
                jyd_tv4.setText(mSubStation);
        }

        // hasDzqy is a one-shot override. tempDzqy is shown only if the area adapter exists, but
        // the flag is cleared in either case.
        if (hasDzqy) {
            if (null != mStationAreaSpAdapter) {
                jyd_tv4.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;
        }
    }

    private void getStationInfoFromServer() {
        if (!CheckNetUtil.checkNet(ModityAuditOneActivity.this)) {
            return;
        }
        StationInfoReq request = new StationInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setSendTime(DateUtils.dateTimeFormat(new Date()));
        param.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        param.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");
        param.setType("登陆");
        request.setReqHeader(param);
        // Request 6 loads stations. Only on flag "2" does it chain into the area request, so both
        // responses exist before the spinner is filled.
        webService.Execute(6, request.getStringXml(), new Subscriber<StationInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StationInfoResp data) {
                if (data.getRespHeader().getFlag().equals("2")) {
                    mTempStationInfoResp = data;
                    obtainStationArea();
                }
            }
        });

    }

    private void obtainStationArea() {
        if (!CheckNetUtil.checkNet(ModityAuditOneActivity.this)) {
            return;
        }
        StationAreaInfoReq request = new StationAreaInfoReq();
        StationAreaInfoReqHeader param = new StationAreaInfoReqHeader();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // The area header takes its send time from getTodayString, while the other requests use
        // dateTimeFormat.
        param.setSendTime(DateUtils.getTodayString());
        param.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        param.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");
        param.setType("登陆");
        request.setReqHeader(param);

        webService.Execute(7, request.getStringXml(), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationAreaInfoResp data) {
                dismissDialog();
                // setStationSpinnerInfo reads mTempStationInfoResp, which was stored before this
                // request was sent.
                if ("2".equals(data.respHeader.getFlag())) {
                    mTempStationAreaInfoResp = data;
                    setStationSpinnerInfo();
                    initJingYouDi();
                }

            }
        });


    }

    private void setStationSpinnerInfo() {
        // An empty station list leaves cygsSp without an adapter. The spinner gets the distinct
        // station list, while mStationSpAdapter keeps the full one.
        if (null != mTempStationInfoResp && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {
            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);
        }
    }

    /**
     * Exact match on ProvierName. No match gives an empty list.
     */
    protected List<CustomerCodeEntity> queryKHDM(String ProvierName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(ProvierName));
        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();

    }

    private void getInfoFromServer(String content) {

        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        param.setVersion(AppUtils.getVersionName(ModityAuditOneActivity.this) == null ? "" : AppUtils.getVersionName(ModityAuditOneActivity.this));
        param.setUserID(SpUtils.getString(ModityAuditOneActivity.this, "user_id") != null ? SpUtils.getString(ModityAuditOneActivity.this, "user_id") : "");

        // The header type and the field that carries content both depend on queryType. Any value
        // outside 0, 1, 3 and 4, including 2, searches by sender phone. showData branches the same
        // way and must stay in step.
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(content);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(content);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(content);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(content);
        } else {
            param.setType("发货人");
            param.setCusTel(content);
        }

        request.setReqHeader(param);
        // Wrapping the XML in just/flatMap means request 4 runs only when subscribeOnCreate
        // subscribes.
        Observable<?> cachedObservable = Observable.just(request.getStringXml())
                .flatMap(new Func1<String, Observable<?>>() {
                    @Override
                    public Observable<?> call(String xml) {
                        return ExecWebRequest(4, xml);
                    }
                });
        subscribeOnCreate(cachedObservable, new Subscriber<CustomerInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showToast("查询失败，请重试");
                e.printStackTrace();
            }

            @Override
            public void onNext(CustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                // Only flag "2" opens the result popup. Any other flag is dropped without a
                // message.
                if ("2".equals(resp.respHeader.getFlag())) {
                    //显示查询结果
                    showData(0, resp.getCustomerInfoDetailList(), "");

                }

            }
        });
    }

    /**
     * Network results go through reloadData and cached ones through cacheLoad, which takes its
     * arguments in a different order. The popup is anchored to the field that matches queryType.
     */
    private void showData(int from, List<CustomerInfoDetailResp> list, String content) {
        // Set as soon as any result is shown, even an empty list.
        hasQueryData = true;
        //0为网络数据，其他为缓存数据
        if (0 == from) {
            popupWindows.reloadData(list, queryType, content);
        } else {

            popupWindows.cacheLoad(content, queryType, list);

        }
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else {
            popupWindows.showPopupWindow(fhdhEt);
        }
    }

    private void exit() {
        // A second back press within 2000 ms of the first closes the activity. Otherwise the press
        // only shows the hint and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

}
