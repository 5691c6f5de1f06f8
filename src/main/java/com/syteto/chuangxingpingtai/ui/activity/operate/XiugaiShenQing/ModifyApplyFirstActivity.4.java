package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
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

// Activity for editing an application: photo capture and display, loading goods names,
// stations and station areas from the server, customer lookup and popup display,
// and back-key handling.
public class ModifyApplyFirstActivity extends BizActivity {

    ImageView img1;
    ImageView img2;
    ImageView img3;

    EditText khdmEt;
    EditText shdhEt;
    EditText jsEt;
    TextView jyd_tv4;


    boolean hasQueryData=false;
    /**
     * Selects the search field and request type used in getInfoFromServer and showData.
     */
    int queryType=0;

    /**
     * When true, the next setStationAreaSpInfo call shows tempDzqy as the area and then clears
     * this flag.
     */
    boolean hasDzqy=false;
    String tempDzqy="";

    EditText fhrxmEt;
    EditText shrEt;
    EditText fhdwEt;
    EditText fhdhEt;



    Spinner cygsSp;



    StationInfoResp mTempStationInfoResp;
    StationAreaInfoResp mTempStationAreaInfoResp = null;



    StationSpinnerAdapter mStationSpAdapter;
    CygsSpinnerAdapter mCygsSpinnerAdapter;
    private String[] mStationAreaArr;//配送区域的数据
    StationAreaSpAdapter mStationAreaSpAdapter;


    private List<String> oneList;
    private List<String> twoList;

    /**
     * A 1-based category index, or -1 when no category is chosen yet.
     */
    private int GoodsNameType=-1;
    private String[] GoodsNameArr=null;
    private String[] mGoodsName2Arr = null;
    private List<GoodsNameDetailResp> goodsNameList;



    PopupWindows popupWindows;


    private void setImg(final Uri uri) {
        // setPhotos is called before the count is read, so the new count picks the slot: 1 fills
        // img1, 2 fills img2 and 3 fills img3. Any other count leaves every slot unchanged.
        photoConfig.setPhotos();

        try {

            if (photoConfig.getPhotoNum() == 1) {
                img1.setImageBitmap(getBitmap(uri));
                img1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
            } else if (photoConfig.getPhotoNum() == 2) {
                img2.setImageBitmap(getBitmap(uri));
                img2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
            } else if (photoConfig.getPhotoNum() == 3) {
                img3.setImageBitmap(getBitmap(uri));
                img3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
            ex.printStackTrace();
        }
    }

    /**
     * Clears the stored photos and all three slots, and removes their listeners so taps no longer
     * preview removed images.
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
    public void delPhoto(ImageView imageView, Uri uri) {
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    private Bitmap getBitmap(Uri uri) {
        try {
            // The URI is read as a plain file path. This returns null when the file cannot be
            // decoded or the call throws.
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            return bitmap;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }





    void startPhoto() {
        // Nothing happens without camera permission. No dialog is shown.
        if(!checkCameraPermission())return;
        // The limit of three matches the three image slots that setImg can fill.
        if(3==photoConfig.getPhotoNum()){
            showToast("最多只能拍三张");

        }
        else {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"拍摄照片", "从相册选择"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int option) {
                            switch (option) {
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
    }


    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri(this);
        // The camera starts only if an output file URI could be created. With EXTRA_OUTPUT set,
        // the image is written to that URI.
        if (photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }


    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*"); // 从所有图片中进行选择
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }


    private void initGoodsName() {
        if (!CheckNetUtil.checkNet(this)) return;

        GoodsNameReq req = new GoodsNameReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);
        webService.Execute(24, req.getStringXml(), new Subscriber<GoodsNameInfoResp>() {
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
                dismissDialog();

                // Response flag "2" is success, "4" means the employee number is blocked, and "1"
                // means wrong user name or password. Any other flag only shows a toast.
                if ("2".equals(goodsNameResp.getRespHeader().getFlag())) {

                    goodsNameList = goodsNameResp.getGoodsNameDetailResp();

                    // oneList is not cleared before this loop, so a repeated call keeps earlier
                    // categories. The contains check keeps each category only once.
                    for (GoodsNameDetailResp item : goodsNameList) {
                        if (!oneList.contains(item.Category)) {
                            oneList.add(item.Category);
                        }
                    }
                    GoodsNameArr  = oneList.toArray(new String[oneList.size()]);
                    twoList.clear();
                    // GoodsNameType is a 1-based index into GoodsNameArr, and -1 means unset, so
                    // it falls back to the first category. For example, with categories ["A","B"]
                    // and GoodsNameType 2, twoList gets the cargo names whose Category is "B".
                    GoodsNameType=-1==GoodsNameType?1:GoodsNameType;
                    for (GoodsNameDetailResp item : goodsNameList) {
                        if (GoodsNameArr[GoodsNameType-1].equals(item.Category)) {
                            twoList.add(item.Cargoname);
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

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();

    private void setStationAreaSpInfo(String station) {

        List<StationAreaInfoDetailResp> tempList = new ArrayList<>();
        if (mTempStationAreaInfoResp != null) {
            for (StationAreaInfoDetailResp item : mTempStationAreaInfoResp.getStationInfoDetailList()) {
                if (item.getStation().equals(station)) {
                    tempList.add(item);
                }
            }
        }

        // With no stored areas or no match for this station, the area text is left unchanged.
        if (tempList.size() > 0) {
            List<String> dzqyList = new ArrayList<>();
            for (StationAreaInfoDetailResp item : tempList) {
                dzqyList.add(item.getSubStation());
            }
            mStationAreaArr = dzqyList.toArray(new String[dzqyList.size()]);
            String dzqyTemp = mStationAreaArr[0];
            // The customer's own non-empty area takes precedence over the first area listed for
            // the station.
            if (mSnCustomerInfoDetailResp != null && mSnCustomerInfoDetailResp.getCusArea() != null && !mSnCustomerInfoDetailResp.getCusArea().equals("")) {
                jyd_tv4.setText(mSnCustomerInfoDetailResp.getCusArea());
            } else
                jyd_tv4.setText(dzqyTemp);


        }

        // This runs after the area text is chosen above, so a pending tempDzqy wins over both the
        // customer's area and the first area. hasDzqy is cleared here, so the override applies
        // once.
        if (hasDzqy) {

            if (mStationAreaSpAdapter != null) {
                jyd_tv4.setText(tempDzqy);
                jsEt.requestFocus();
            }
            hasDzqy = false;

        }
    }

    private void getStationInfoFromServer() {

        StationInfoReq staionReq = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setType("登陆");
        staionReq.setReqHeader(reqHeader);
        Log.d("StationInfoReq", staionReq.getStringXml());

        webService.Execute(6, staionReq.getStringXml(), new Subscriber<StationInfoResp>() {
            @Override
            public void onCompleted() {


            }

            @Override
            public void onError(Throwable e) {

                e.printStackTrace();
            }

            @Override
            public void onNext(StationInfoResp stationInfoResp) {

                // Stations (request 6) must be stored before the area request starts, because
                // setStationSpinnerInfo reads mTempStationInfoResp when the areas arrive.
                if (stationInfoResp.getRespHeader().getFlag().equals("2")) {
                    //获取配送区域信息
                    mTempStationInfoResp = stationInfoResp;
                    obtainStationArea();
                }
            }
        });


    }

    private void obtainStationArea() {

        if (!CheckNetUtil.checkNet(this)) return;
        StationAreaInfoReq stationAreaInfoReq = new StationAreaInfoReq();
        StationAreaInfoReqHeader stationAreaInfoReqHeader = new StationAreaInfoReqHeader();

        stationAreaInfoReqHeader.setUserName(configPre.getUserName());
        stationAreaInfoReqHeader.setPassword(configPre.getPassword());
        stationAreaInfoReqHeader.setSendTime(DateUtils.getTodayString());
        stationAreaInfoReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        stationAreaInfoReqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        stationAreaInfoReqHeader.setType("登陆");
        stationAreaInfoReq.setReqHeader(stationAreaInfoReqHeader);
        Log.d("areaStaion", stationAreaInfoReq.getStringXml());
        webService.Execute(7, stationAreaInfoReq.getStringXml(), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationAreaInfoResp staionAreaInfoResp) {

                dismissDialog();
                if ("2".equals(staionAreaInfoResp.respHeader.getFlag())) {

                    // Stores the areas before filling the spinners so that setStationAreaSpInfo
                    // can filter them by station.
                    mTempStationAreaInfoResp = staionAreaInfoResp;
                    setStationSpinnerInfo();
                    initJingYouDi();


                }
            }
        });
    }

    private void setStationSpinnerInfo() {

        // The spinner gets an adapter only when at least one station came back. Otherwise its
        // previous adapter stays.
        if (mTempStationInfoResp != null && mTempStationInfoResp.getStationInfoDetailList().size() > 0) {

            mStationSpAdapter = new StationSpinnerAdapter(mTempStationInfoResp.getStationInfoDetailList());
            mCygsSpinnerAdapter = new CygsSpinnerAdapter(mTempStationInfoResp.getDistinctStationInfoDetailList());
            cygsSp.setAdapter(mCygsSpinnerAdapter);

        }


    }


    /**
     * Returns every cached customer code whose ProvierName equals undertakerName exactly. The list
     * is empty when none match.
     */
    protected List<CustomerCodeEntity> queryKHDM(String undertakerName) {
        QueryBuilder<CustomerCodeEntity> shipQb = getkhdmDaoQueryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.ProvierName.eq(undertakerName));

        return shipQb.list();
    }

    protected QueryBuilder<CustomerCodeEntity> getkhdmDaoQueryBuilder() {
        return customerCodeEntityDao.queryBuilder();
    }


    private void getInfoFromServer(String queryStr) {
        CustomerInfoReq request = new CustomerInfoReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(configPre.getUserName());
        param.setPassword(configPre.getPassword());
        // The queryType codes are 0 sender by customer number, 1 receiver by phone, 3 sender by
        // name, 4 receiver by name and 5 sender by company. Any other value, including 2, searches
        // senders by phone. showData anchors the popup to the field with the same mapping, so
        // change both together.
        if (queryType == 0) {
            param.setType("发货人");
            param.setCusNo(queryStr);
        } else if (queryType == 1) {
            param.setType("收货人");
            param.setCusTel(queryStr);
        } else if (queryType == 3) {
            param.setType("发货人");
            param.setCusName(queryStr);
        } else if (queryType == 4) {
            param.setType("收货人");
            param.setCusName(queryStr);
        } else if (queryType == 5) {
            param.setType("发货人");
            param.setCusCom(queryStr);
        } else {
            param.setType("发货人");
            param.setCusTel(queryStr);
        }


        request.setReqHeader(param);

        Log.d("reqiestt", request.getStringXml());


        subscribeOnCreate(Observable
                        .just(request.getStringXml())
                        .flatMap(new Func1<String, Observable<?>>() {
                            @Override
                            public Observable<?> call(String s) {
                                return ExecWebRequest(4, s);
                            }
                        })
                , new Subscriber<CustomerInfoResp>() {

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

                        // Only flag "2" opens the popup. Other flags are ignored without any
                        // message to the user.
                        if ("2".equals(resp.respHeader.getFlag())) {

                            showData(0, resp.getCustomerInfoDetailList(), "");


                        }

                    }
                });


    }

    private void showData(int isCache, List<CustomerInfoDetailResp> records, String queryStr) {


        hasQueryData = true;

        // An isCache of 0 replaces the popup's rows. Any other value stores the records under
        // queryStr and queryType. getInfoFromServer always passes 0 with an empty queryStr.
        if (isCache == 0) {//刷新数据
            popupWindows.reloadData(records, queryType, queryStr);

        } else {//第一次查询  存入缓存
            popupWindows.cacheLoad(queryStr, queryType, records);
        }

        // This mapping must match getInfoFromServer, so the popup appears under the field the
        // query came from.
        if (queryType == 0) {
            popupWindows.showPopupWindow(khdmEt);
        } else if (queryType == 1) {
            popupWindows.showPopupWindow(shdhEt);
        } else if (queryType == 3) {
            popupWindows.showPopupWindow(fhrxmEt);
        } else if (queryType == 4) {
            popupWindows.showPopupWindow(shrEt);
        } else if (queryType == 5) {
            popupWindows.showPopupWindow(fhdwEt);
        } else {
            popupWindows.showPopupWindow(fhdhEt);
        }

    }

    // 点两次退出
    private void exit() {
        // A second back press within 2000 ms finishes the activity. For example, presses at t and
        // t+1500 exit. A second press at t+2500 shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    /**
     * Every back event is consumed, down and up alike, so the default back handling never finishes
     * the activity. Only the first down of a press counts, so holding the key does not count as a
     * double press.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getRepeatCount() == 0) {
                exit();
            }
            return true;

        } else {
            return super.dispatchKeyEvent(event);
        }
    }



}
