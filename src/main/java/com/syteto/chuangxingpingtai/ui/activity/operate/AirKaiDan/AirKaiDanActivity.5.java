package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.utils.StringUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import rx.Subscriber;

/**
 * 航空开单
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton yuejieRb;
    RadioButton hddk_rb;
    RadioButton koufu_rb;
    RadioButton yesRb;
    RadioButton noRb;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    RadioButton rb_yufan, rb_konghuofan, rb_daishoufan;
    EditText fksjhEt;
    EditText fkhmEt;
    TextView xianlu_tv;
    TextView dzqySp;
    EditText fkzhEt;
    EditText sxfEt;
    EditText jsEt;
    EditText tjEt;
    EditText shdhEt;
    EditText shrEt;
    EditText sjhEt;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText wtdh_et;
    EditText dsEt;
    EditText fhrxmEt;
    EditText search_et;
    EditText et_name;
    TextView tv_hm;
    TextView hmEt;
    EditText bxfEt;
    EditText xxdzEt;
    EditText gbfEt;
    TextView dzsEt;
    EditText srCaridEt;
    EditText khdmEt;
    EditText pdhCode;
    TextView ydh_tv;
    TextView bzEt;
    TextView jydSp;
    Spinner sx_sp;
    /**
     * The default payment category, which stays in place when remark4 matches none of the known
     * values.
     */
    String mFklx = "代收放";
    private SpinnerAdapter sxAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;
    /**
     * Set once a station arrives in the customer response.
     */
    boolean hasJyd = false;//经营部是否有获取到数据
    boolean hasDzqy = false;//到站区域是否有获取到数据
    /**
     * Keeps the area received with the customer response.
     */
    String tempDzqy = "";
    private boolean isOperation = false;
    private WeixinInoviceBean weixinInoviceBean;
    /**
     * -1 means no goods name has been chosen yet. After a pick it holds the 1-based index.
     */
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    private  String[] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList=new ArrayList<>();
    private  List<String> threeList_jyd=new ArrayList<>();
    private  List<String> canUser_jyd= new ArrayList<>();
    private String[] xianluArr = null;
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    private CalStationInfoDetailResp selectCalStationResp;
    private String limitPrice;
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * Like GoodsNameType, these are 1-based after a pick and -1 before one.
     */
    private int xianlu = -1;
    private int JydType = -1;

    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this))
            return;
        String ydh = pdhCode.getText().toString().trim();
        // An empty queue number stops here, before any request is built.
        if (StringUtils.isEmpty(ydh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(ydh);
        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());
        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        snCustomerInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        Log.d("SnCustomerInfo", snCustomerInfoReq.getStringXml());
        webService.Execute(9, snCustomerInfoReq.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(SnCustomerInfoResp entity) {
                Log.e("ExecWebRequest", "返回:" + entity);
                dismissDialog();
                // Flag "2" is the only success path. "4" means the staff number is banned and "1"
                // means bad credentials. The loading dialog is dismissed before any branch.
                if ("2".equals(entity.getRespHeader().getFlag())) {
                    setSnDataInfo(entity.getSnCustomerInfoDetailResp());
                } else if ("4".equals(entity.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(entity.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                } else {
                    showToast("Welcome!");
                }
            }
        });
    }

    @SuppressWarnings("all")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        // The queue-number scan fills pdhCode and moves focus to the shipper field, ready for the
        // next entry.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }
        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                wtdh_et.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }

        if (requestCode == request003 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                search_et.setText(scanResult);
            }
        } else if (resultCode != RESULT_CANCELED) {
            // This branch runs for any non-cancelled result except a successful request003 scan,
            // because of the else-if above. A camera capture returns no intent data, so its path
            // comes from the URI stored in photoConfig before the capture.
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {

                String photoPath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(photoPath));
                loadImg();
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && null != data) {
                try {
                    Uri selectedImage = data.getData();

                    if (selectedImage != null) {

                        String uriStr = selectedImage.toString();
                        String path = uriStr.substring(10, uriStr.length());
                        // Picks from this gallery provider are dropped here, before any cursor
                        // query, so no photo is loaded for them.
                        if (path.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }

                    // The MediaStore DATA column gives the file path, which replaces the content
                    // URI in photoConfig before loadImg.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    Cursor cursor = AirKaiDanActivity.this.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();

                    photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                    loadImg();
                } catch (Exception e) {
                    // Any failure in resolving the picked image, including a null cursor or a
                    // missing column, ends here with only a toast.
                    Toast.makeText(AirKaiDanActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
                }
            }
        }

        // A returned order number marks the form as operated on.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            ydh_tv.setText(data.getStringExtra("orderNo"));
            isOperation = true;
        }

        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }
    }

    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        if (null != snCustomerInfoDetailResp) {
            // The response is kept so later steps can read it. A null response leaves the whole
            // form unchanged.
            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            khdmEt.setText(snCustomerInfoDetailResp.getCusNo());
            fhdwEt.setText(snCustomerInfoDetailResp.getsCusName());
            fhrxmEt.setText(snCustomerInfoDetailResp.getsPersonName());
            sjhEt.setText(snCustomerInfoDetailResp.getsCusTel());
            fhdzEt.setText(snCustomerInfoDetailResp.getsCusAdd());
            shrEt.setText(snCustomerInfoDetailResp.getrPersonName());
            shdhEt.setText(snCustomerInfoDetailResp.getrCusTel());
            xxdzEt.setText(snCustomerInfoDetailResp.getrCusAdd());
            ydh_tv.setText(snCustomerInfoDetailResp.getYdh());
            fkzhEt.setText(snCustomerInfoDetailResp.getFkzh());
            fkhmEt.setText(snCustomerInfoDetailResp.getFkhm());
            fksjhEt.setText(snCustomerInfoDetailResp.getFksjh());
            //身份证
            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());
            et_name.setText(snCustomerInfoDetailResp.getSrname());

            // Remark4, ttz, fkfs and ysfs are dereferenced directly, so each must be non-null. A
            // value outside the listed ones leaves the current radio selection and mFklx
            // unchanged.
            if (snCustomerInfoDetailResp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            // This block runs only when a station is given. It records that a station and area
            // were received, and it shows the area only when the station is among canUser_jyd.
            if (!(snCustomerInfoDetailResp.cusStation == null || snCustomerInfoDetailResp.cusStation.equals(""))) {
                if (mStationSpAdapter != null) {
                    jydSp.setText(snCustomerInfoDetailResp.cusStation);
                    // The station's area list is refreshed only once the station adapter exists.
                    setStationAreaSpInfo(snCustomerInfoDetailResp.cusStation);
                }
                dzsEt.setText(snCustomerInfoDetailResp.getCusDest() == null ? "无中转" : snCustomerInfoDetailResp.getCusDest());
                hasJyd = true;
                if (!(snCustomerInfoDetailResp.cusArea == null || snCustomerInfoDetailResp.cusArea.equals(""))) {
                    hasDzqy = true;
                    tempDzqy = snCustomerInfoDetailResp.cusArea;
                    if (mStationAreaSpAdapter!=null&&canUser_jyd.contains(snCustomerInfoDetailResp.getCusStation())){
                        dzqySp.setText(snCustomerInfoDetailResp.cusArea);
                    }
                }
            }

            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            // These fields are written again further down, so the values here hold only when the
            // later sources are null.
            xianlu_tv.setText(snCustomerInfoDetailResp.getProvince() == null ? "线路" : snCustomerInfoDetailResp.getProvince());
            jydSp.setText(snCustomerInfoDetailResp.getCusStation() == null ? "" : snCustomerInfoDetailResp.getCusStation());
            dzsEt.setText(snCustomerInfoDetailResp.getCusDest() == null ? "无中转" : snCustomerInfoDetailResp.getCusDest());
            // With no area in the response, the area falls back to the pending WeChat invoice's
            // dzq value, or to empty text.
            if(snCustomerInfoDetailResp.getCusArea()== null || snCustomerInfoDetailResp.getCusArea().equals("")){
                if(this.weixinInoviceBean != null){
                    dzqySp.setText(this.weixinInoviceBean.getDzq()!= null ? this.weixinInoviceBean.getDzq(): "");
                }else {
                    dzqySp.setText("");
                }
            }else {
                dzqySp.setText(snCustomerInfoDetailResp.getCusArea() != null ? snCustomerInfoDetailResp.getCusArea(): "");
            }
            if (snCustomerInfoDetailResp.getTtz().equals("是"))
                yesRb.setChecked(true);
            else noRb.setChecked(true);

            if (snCustomerInfoDetailResp.getFkfs().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("回付")) {
                huifuRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("月结")) {
                yuejieRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("货到打卡")) {
                hddk_rb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getFkfs().equals("扣付")) {
                koufu_rb.setChecked(true);
            }

            if (snCustomerInfoDetailResp.getYsfs().equals("铁路"))
                tlRb.setChecked(true);
            else if (snCustomerInfoDetailResp.getYsfs().equals("航空"))
                hkRb.setChecked(true);
            else if (snCustomerInfoDetailResp.getYsfs().equals("汽运"))
                qyRb.setChecked(true);
            //到站
            setGBFAndBXF(snCustomerInfoDetailResp.getCusStation(), 1);
            if (snCustomerInfoDetailResp.getProvince() == null) {
                xianlu_tv.setText("线路");
            } else {
                xianlu_tv.setText(snCustomerInfoDetailResp.getProvince());
                setProvince(snCustomerInfoDetailResp.getProvince());
            }

            // Non-null values from a pending WeChat invoice take precedence over the response for
            // route, station, transfer, area and remark.
            if (weixinInoviceBean != null) {

                if (weixinInoviceBean.getUnderCom() != null)
                    xianlu_tv.setText(weixinInoviceBean.getUnderCom());
                if (weixinInoviceBean.getCusStation() != null)
                    jydSp.setText(weixinInoviceBean.getCusStation());

                if(weixinInoviceBean.getCusDest()!= null)
                    dzsEt.setText(weixinInoviceBean.getCusDest() != null ? weixinInoviceBean.getCusDest(): "无中转");
                if (weixinInoviceBean.getCusArea() != null)
                    dzqySp.setText(weixinInoviceBean.getCusArea());

                if (weixinInoviceBean.getBz() != null)
                    bzEt.setText(weixinInoviceBean.getBz());

                if (sxAdapter != null) {
                    if (weixinInoviceBean.getRemark1() != null) {
                        int index = sxAdapter.getItemIndexFromKey(weixinInoviceBean.getRemark1());
                        // A missing key gives -1, which leaves the current spinner selection as it
                        // is.
                        if (index != -1) {
                            sx_sp.setSelection(index);
                        }
                    }
                }

                // The invoice is cleared so it is applied to only one response.
                weixinInoviceBean = null;
            } else {
                if (snCustomerInfoDetailResp.getUnderCom() != null)
                    xianlu_tv.setText(snCustomerInfoDetailResp.getUnderCom());
                if (snCustomerInfoDetailResp.getCusStation() != null)
                    jydSp.setText(snCustomerInfoDetailResp.getCusStation());
                if(snCustomerInfoDetailResp.getCusDest()!= null)
                    dzsEt.setText(snCustomerInfoDetailResp.getCusDest() != null ? snCustomerInfoDetailResp.getCusDest(): "无中转");
                if (snCustomerInfoDetailResp.getCusArea() != null)
                    dzqySp.setText(snCustomerInfoDetailResp.getCusArea());
                if (snCustomerInfoDetailResp.getBz() != null)
                    bzEt.setText(snCustomerInfoDetailResp.getBz());
            }


        }


    }

    /**
     * A new header carries the current credentials, time, version and user id. The type is left
     * empty.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq signPayTypeReq = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        signPayTypeReq.setReqHeader(reqHeader);
        return signPayTypeReq;

    }

    //显示类型选择框
    public void showGoodsNameDialog() {


        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);

        singleChoiceDialog.setTitle("请选择货名类型");

        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                // The dialog index is 0-based but GoodsNameType is stored 1-based, so -1 keeps
                // meaning "nothing chosen". For example, which 0 gives type 1, which shows
                // GoodsNameArr[0].
                GoodsNameType = which + 1;
                if (GoodsNameType != -1) {

                    tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                }

                dialog.dismiss();

            }

        });

        AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }
    //显示线路选择框
    public void xianluDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The same 1-based convention as the goods-name dialog applies: which 2 gives
                // xianlu 3, which shows xianluArr[2].
                xianlu = which + 1;
                if (xianlu != -1) {
                    xianlu_tv.setText(xianluArr[xianlu - 1]);
                    String xianluNmae = xianluArr[xianlu - 1];
                    // Picking a route refilters the station list first, then looks fees up by
                    // route name (type 2).
                    selectXianluUpdataJYD(xianluNmae);
                    setGBFAndBXF(xianluNmae, 2);


                }
                dialog.dismiss();

            }

        });

        AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }
    //根据所选站点设置费用
    private void setGBFAndBXF(String mChooseJyd, int type) {
        selectCalStationResp = findJYDforData(mChooseJyd, type);
        // With no matching station, the fees and the minimum price are all reset to empty strings,
        // so no stale charges remain from an earlier choice.
        if (selectCalStationResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();

            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }
    }


    // 选择线路后更新经营部数据
    private void selectXianluUpdataJYD(String selectProvince) {
        // Keeps only the stations whose calCusStation matches the chosen route, in list order.
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp calStationInfoDetailResp : mCalStationInfoDetailRespList) {
            if (selectProvince.equals(calStationInfoDetailResp.getCalCusStation())) {
                tempList.add(calStationInfoDetailResp.getCusStation());
            }
        }
        if (tempList.size() > 0)
            JydArr = tempList.toArray(new String[tempList.size()]);
        else {
            JydArr = new String[]{};
        }
        // With no match, JydArr becomes empty and the station text and area are left as they were.
        // Otherwise the first station is selected and its area list refreshed.
        if (JydArr.length > 0) {
            jydSp.setText(JydArr[0]);
            setStationAreaSpInfo(JydArr[0]);
        }
    }
    //显示经营部类型选择框
    public void showJydDialog() {


        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);

        singleChoiceDialog.setTitle("请选择到站");

        singleChoiceDialog.setSingleChoiceItems(JydArr, 0, new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                // The 1-based convention again: which 0 gives JydType 1, which is JydArr[0].
                JydType = which + 1;
                if (JydType != -1) {
                    jydSp.setText(JydArr[JydType - 1]);
                    String station = JydArr[JydType - 1];
                    // The station's area list and fees (type 1) follow each new station.
                    setStationAreaSpInfo(station);
                    setGBFAndBXF(station,1);
                    // Rebuilds the transfer-destination list from scratch for the chosen station,
                    // so destinations of a previous station do not carry over.
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp item : transStationInfoDetailRespList) {
                        if (JydArr[JydType-1].equals(item.getCusStation())) {
                            threeList_jyd.add(item.getCusDest());
                        }
                    }
                    // Changing the station always resets the transfer destination to none.
                    dzsEt.setText("无中转");

                }

                dialog.dismiss();

            }

        });

        AlertDialog dialog = singleChoiceDialog.create();

        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }


}
