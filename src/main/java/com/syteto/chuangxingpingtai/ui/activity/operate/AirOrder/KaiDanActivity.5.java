package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.CalStationInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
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
 * Order-entry screen. It fills the form from a customer lookup by queue number, from scan and
 * picker results, and from the station price list, which sets the published and insurance fees.
 */
public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText search_et;
    EditText pdhCode;
    TextView lingdong_tv;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText shrEt;
    EditText shdhEt;
    EditText xxdzEt;
    EditText gbfEt;
    EditText bxfEt;
    EditText sxfEt;
    TextView hmEt;
    TableLayout goods_tl;
    TextView bzEt;
    RadioButton yesRb;
    RadioButton noRb;
    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    EditText et_name;
    EditText srCaridEt;
    EditText wtdh_et;
    TextView sx_tv;
    EditText xianlu_et;
    private EditText dsEt;
    EditText khdmEt;

    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton yuejieRb;
    RadioButton hddk_rb;
    RadioButton koufu_rb;

    /**
     * Payment category. It stays "代收放" unless a lookup returns one of the three known remark4
     * values.
     */
    String mFklx="代收放";


    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;

    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText jsEt;
    EditText tjEt;
    TextView tv_hm;
    TextView ydh_tv;
    private WeixinInoviceBean weixinInoviceBean;
    /**
     * Becomes true once request 1003 returns an order number into ydh_tv.
     */
    private boolean isOperation = false;
    /**
     * -1 means no goods name has been picked. Otherwise it is a 1-based index into GoodsNameArr.
     */
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    /**
     * Filled by initJingYouDi. Until that succeeds it is empty, so no station lookup can match.
     */
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private String mProductionMon = "";
    private String mInsuranceMon = "";
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    /**
     * Returns early without a network connection or with an empty queue number. The number is
     * trimmed before the check, so spaces alone count as empty.
     */
    void getUserInfo() {
        if (!CheckNetUtil.checkNet(this)) return;

        String pdh = pdhCode.getText().toString().trim();
        if(StringUtils.isEmpty(pdh)){
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req = new SnCustomerInfoReq();
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());// 传入用户名
        req.getReqHeader().setPassword(configPre.getPassword());// 传入密码
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));// 当前的时间
        // A null version or user id is sent as an empty string rather than null.
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));// 当前版本
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");// 用户的id

        Log.d("SnCustomerInfo", req.getStringXml());
        webService.Execute(9, req.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载开单信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                // Called before any flag check, so the loading dialog from onStart closes whatever
                // the result.
                dismissDialog();
                // The constant goes first, so a null flag falls through to the last branch instead
                // of throwing.
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {// 返回成功
                    setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());

                } else if ("4".equals(snCustomerInfoResp.getRespHeader().getFlag())) {// 无权限
                    showToast("该员工号禁止");
                } else if ("1".equals(snCustomerInfoResp.getRespHeader().getFlag())) {// 密码错误
                    showToast("用户名或密码错误");
                } else {// 失败
                    showToast("Welcome!");
                }
            }

            @Override
            public void onStart() {
                showLoadingDialog("正在获取开单信息", "");
                super.onStart();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from request 1000 is passed on to initData unchanged.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        // Each scan request code writes into its own field: the queue number, the waybill field,
        // or the search box.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // 判断是否有二维码信息
            HmsScan obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                final String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }

        if (requestCode == request002 && resultCode == RESULT_OK) {
            // 判断是否有二维码信息
            HmsScan obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                final String scanResult = obj.getOriginalValue();
                wtdh_et.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }


        if (requestCode == request003 && resultCode == RESULT_OK) {
            // 判断是否有二维码信息
            HmsScan obj = (HmsScan) data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                final String scanResult = obj.getOriginalValue();
                search_et.setText(scanResult);
            }
        } else if (resultCode != RESULT_CANCELED) {
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) { // 从相机拍照
                // Only the case with no returned intent is handled. The path is then resolved from
                // the URI already stored in photoConfig.
                if (data == null) {
                    String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                    photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                    loadImg();
                }
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) { // 从相册选择照片
                if (data != null) {
                    try {
                        Uri uriImage = data.getData();
                        if (uriImage != null) {
                            String uriStr = uriImage.toString();
                            if (uriStr.substring(10, uriStr.length()).startsWith("com.sec.android.gallery3d")) {
                                return;
                            }
                        }

                        // Resolves the picked URI to a file path through the DATA column. Any
                        // exception on the way is caught and reported with a toast.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = cursor.getString(columnIndex);
                        cursor.close();
                        photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                        loadImg();
                    } catch (Exception e) {
                        Toast.makeText(this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            ydh_tv.setText(data.getStringExtra("orderNo"));
            isOperation = true;

        }
        // Request 2222 returns the edited note for the remark field.
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note=data.getStringExtra("note");
            bzEt.setText(note);
        }

    }

    /**
     * Copies a lookup result into the form. A null result leaves every field as it was. The
     * non-null result is kept in mSnCustomerInfoDetailResp.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        if (snCustomerInfoDetailResp != null) {
            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            // 客户信息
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
            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());
            et_name.setText(snCustomerInfoDetailResp.getSrname());
//        付款类型
            if (snCustomerInfoDetailResp.getRemark4().equals("预付")) {
                mFklx="预付";
                rb_yufan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("大智汇")) {
                mFklx="大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("代收放")) {
                mFklx="代收放";
                rb_daishoufan.setChecked(true);
            }
            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            // 重量
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            // 计数
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            // 货物名称
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            // 体积
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            // Any value other than "是" checks noRb.
            if (snCustomerInfoDetailResp.getTtz().equals("是")) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
            // 付款方式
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
            // 运输方式
            if (snCustomerInfoDetailResp.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (snCustomerInfoDetailResp.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }
            // 公布费和保险费
            setGBFAndBXF(snCustomerInfoDetailResp.getCusStation(), 1);
            if (snCustomerInfoDetailResp.getProvince() != null) setProvince(snCustomerInfoDetailResp.getProvince());
            // Values from weixinInoviceBean take precedence over the server's values for network,
            // stations, remark and goods rows. The bean is cleared after one use, so the next
            // lookup falls back to the server data.
            if (weixinInoviceBean != null) {
                //单位网点
                if (weixinInoviceBean.getUnderCom() != null) {
                    xianlu_et.setText(weixinInoviceBean.getUnderCom());
                }
                if (weixinInoviceBean.getCusStation() != null) {//始发站
                    // A null part keeps the value from the previous lookup. It is not reset to
                    // empty.
                    selectPro = weixinInoviceBean.getCusStation();
                }
                if (weixinInoviceBean.getCusDest() != null) {//目的站
                    selectCity = weixinInoviceBean.getCusDest();
                }
                if (weixinInoviceBean.getCusArea() != null) {//到达区域
                    selectArea = weixinInoviceBean.getCusArea();
                }
                // Parts are joined with single spaces. For example, "A", "B" and "" give "A B ".
                String temp = selectPro + " " + selectCity + " " + selectArea;
                lingdong_tv.setText(temp);
                if (weixinInoviceBean.getBz() != null) {//备注
                    bzEt.setText(weixinInoviceBean.getBz());
                }
                // Every goods row gets the same count, weight and volume. Each child of goods_tl
                // is cast to GoodTabRow.
                for (int i = 0; i < goods_tl.getChildCount(); i++) {
                     GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(i);
                    EditText js = (EditText) tabRow.findViewById(R.id.js_et);
                    EditText zl = (EditText) tabRow.findViewById(R.id.zl_et);
                    EditText tj = (EditText) tabRow.findViewById(R.id.tj_et);
                    js.setText(weixinInoviceBean.getJs() == null ? "" : weixinInoviceBean.getJs());//计数
                    zl.setText(weixinInoviceBean.getZl() == null ? "" : weixinInoviceBean.getZl());//重量

                    tj.setText(weixinInoviceBean.getTj() == null ? "" : weixinInoviceBean.getTj());//体积
                }
                if (weixinInoviceBean.getRemark1() != null) {
                    sx_tv.setText(weixinInoviceBean.getRemark1());
                }
                weixinInoviceBean = null; //此对象使用完毕后重置
            } else {
                //单位网点
                if (snCustomerInfoDetailResp.getUnderCom() != null) {
                    xianlu_et.setText(snCustomerInfoDetailResp.getUnderCom());
                }
                if (snCustomerInfoDetailResp.getCusStation() != null) {//始发站
                    selectPro = snCustomerInfoDetailResp.getCusStation();
                }
                if (snCustomerInfoDetailResp.getCusDest() != null) {//目的站
                    selectCity = snCustomerInfoDetailResp.getCusDest();
                }
                if (snCustomerInfoDetailResp.getCusArea() != null) {//到达区域
                    selectArea = snCustomerInfoDetailResp.getCusArea();
                }
                String temp = selectPro + " " + selectCity + " " + selectArea;
                lingdong_tv.setText(temp);
                if (snCustomerInfoDetailResp.getBz() != null) {//备注
                    bzEt.setText(snCustomerInfoDetailResp.getBz());
                }

            }

        }
    }

    /**
     * Header-only request. The type field is sent as an empty string.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());// 传入用户名
        header.setPassword(configPre.getPassword());// 传入密码
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));// 当前的时间
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));// 当前版本
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));// 用户的id
        header.setType("");
        req.setReqHeader(header);
        return req;
    }

    /**
     * 对话框-选择货物名称
     */
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);// 创建一个单选框
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog index is 0-based and is stored 1-based, so picking the first
                        // item gives 1 and reads GoodsNameArr[0]. The item preselected at index 0
                        // sets nothing until it is tapped.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1)
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        dialog.dismiss();
                    }
                });
        final android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Minimum price from the matched station entry. It is empty when no entry matches.
     */
    private String limitPrice;

    private CalStationInfoDetailResp selectCalStationResp;

    /**
     * 设置保险费和公布费单价
     */
    private void setGBFAndBXF(String station, int type) {
        // A miss clears both unit prices and the minimum price, so no value from an earlier
        // station stays in place.
        selectCalStationResp = findJYDforData(station, type);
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

    /**
     * 查询经由地中的信息
     *
     * @param type    1代表cusStation类型
     */
    private CalStationInfoDetailResp findJYDforData(String station, int type) {
        // Type 1 matches on getCusStation, and any other type matches on getCalCusStation. The
        // first match wins, and no match returns null. A null station returns the first entry of
        // the list.
        CalStationInfoDetailResp tempCalStationResp = null;
        if (type == 1) {
            if (station == null)
                return mCalStationInfoDetailRespList.get(0);
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (station.equals(detailResp.getCusStation())) {
                    tempCalStationResp = detailResp;
                    break;
                }
            }
        } else {
            if (station == null)
                return mCalStationInfoDetailRespList.get(0);
            for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList) {
                if (station.equals(detailResp.getCalCusStation())) {
                    tempCalStationResp = detailResp;
                    break;
                }
            }

        }
        return tempCalStationResp;
    }


    /**
     * 经由地数据查询的方法
     */
    private void initJingYouDi() {
        // Loads the station price list. On success it replaces the list and then calls
        // initDaoZhan, so that call sees the new list.
        if (!CheckNetUtil.checkNet(this)) return;

        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());// 传入用户名
        head.setPassword(configPre.getPassword());// 传入密码
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));// 当前的时间
        head.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));// 当前版本
        head.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");// 用户的id
        req.setReqHeader(head);

        Log.d("calllll",req.getStringXml());
        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(CalStationInfoResp calStationInfoResp) {
                Log.e("ExecWebRequest", "返回:" + calStationInfoResp);
                dismissDialog();
                if ("2".equals(calStationInfoResp.getRespHeader().getFlag())) {// 返回成功
                    mCalStationInfoDetailRespList = calStationInfoResp.getCalStationInfoDetailResp();
                    initDaoZhan();
                } else if ("4".equals(calStationInfoResp.getRespHeader().getFlag())) {// 无权限
                    showToast("该员工号禁止");
                } else if ("1".equals(calStationInfoResp.getRespHeader().getFlag())) {// 密码错误
                    showToast("用户名或密码错误");
                } else {// 失败
                    showToast("Welcome!");
                }
            }

            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }
        });
    }
}
