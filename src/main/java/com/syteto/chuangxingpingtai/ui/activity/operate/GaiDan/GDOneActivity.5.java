package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for editing an existing waybill. Dialog choices are kept as 1-based indexes, where -1
 * means nothing has been picked yet. Fee fields are refilled from the matching
 * CalStationInfoDetailResp whenever the route or station changes.
 */
public class GDOneActivity extends BizActivity {

    RadioButton rb_daishoufan;
    RadioButton rb_konghuofan;
    RadioButton rb_yufan;
    RadioButton daofuRb;
    RadioButton xianfuRb;
    RadioButton huifuRb;
    RadioButton yuejieRb;
    RadioButton hddk_rb;
    RadioButton koufu_rb;

    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    EditText et_name;
    EditText srCaridEt;
    private String limitPrice;

    TextView ydh_tv;
    EditText khdmEt;
    EditText fhrxmEt;
    EditText sjhEt;
    EditText fhdwEt;
    EditText fhdzEt;
    EditText shrEt;
    EditText shdhEt;
    EditText shdwEt;
    TextView jydSp;
    TextView dzqySp;
    TextView dzsEt;
    EditText xxdzEt;
    TextView hmEt;
    TextView tv_hm;
    EditText hdEt;
    EditText jsEt;
    EditText dsEt;
    EditText sxfEt;
    EditText tjEt;
    EditText dbjzEt;
    RadioButton yesRb;
    RadioButton noRb;
    RadioButton ztRb;
    RadioButton shRb;
    RadioButton pjRb;
    EditText yfEt;
    EditText gbfEt;
    EditText bxfEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText xfEt;
    EditText qfEt;

    TextView bzEt;

    EditText pdhCode;
    EditText wtdh_et;
    TextView xianlu_tv;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText fkhmEt;
    /**
     * Defaults to "代收放". It is replaced only when remark4 holds one of the three known values, so
     * any other value keeps the earlier setting.
     */
    String mFklx = "代收放";
    private EditOrderBean orderBean;
    //是否有中转站和中转区域
    boolean hasJyd = false;
    boolean hasDzqy = false;
    String tempDzqy = "";
    private boolean isOperation = false;
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    private String[] JydArr = null;

    //中转站和中转区域适配器
    StationSpinnerAdapter mStationSpAdapter;
    StationAreaSpAdapter mStationAreaSpAdapter;

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private CalStationInfoDetailResp selectCalStationResp;
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();

    private List<String> threeList_jyd = new ArrayList<>();//到达站
    private List<String> canUser_jyd = new ArrayList<>();//可用的交易站点，本集合主要是用于判断是否包含了用户选择的到达站
    private String[] xianluArr = null;

    private String mProductionMon = "";//高保费
    private String mInsuranceMon = "";//保险费

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    private int xianlu = -1;
    private int JydType = -1;

    /**
     * Several request codes share this method. The photo branches sit on the else side of the
     * request002 check, so they run only when that scan did not just return RESULT_OK.
     * RESULT_CANCELED (0) skips them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both result codes lead to the same reload; initData receives the code to tell them
        // apart.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }

        }
        // 扫描结果回调
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                fhdwEt.requestFocus();
            }
        }

        // 扫描结果回调
        if (requestCode == request002 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                wtdh_et.setText(scanResult);
                fhdwEt.requestFocus();
            }
        } else if (resultCode != 0) {
            // 拍照后回调
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {
                // 获取拍的照片路径
                String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                loadImg();
            }

            // 如果是从相册选择的，取出图片路径
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                try {
                    Uri uriImage = data.getData();
                    if (uriImage != null) {
                        String uriStr = uriImage.toString();
                        // 取得图片的路径
                        String path = uriStr.substring(10, uriStr.length());
                        // This return also skips the 1003 and 2222 handling below for the same
                        // result.
                        if (path.startsWith("com.sec.android.gallery3d")) {
                            return;

                        }
                    }

                    // Looks up the file path in the media store's DATA column. Any exception while
                    // reading it only shows a toast and leaves photoConfig unchanged.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    // 从系统表中查询指定Uri对应的照片
                    Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                    // 获取照片路径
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
        // Picking an order number marks the screen as having an operation in progress.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            ydh_tv.setText(data.getStringExtra("orderNo"));
            isOperation = true;
        }
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }
    }

    /**
     * 填充改单数据
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snResp) {
        if (snResp != null) {
            mSnCustomerInfoDetailResp = snResp;
            khdmEt.setText(snResp.getCusNo());
            fhdwEt.setText(snResp.getsCusName());
            fhrxmEt.setText(snResp.getsPersonName());
            sjhEt.setText(snResp.getsCusTel());
            fhdzEt.setText(snResp.getsCusAdd());
            shrEt.setText(snResp.getrPersonName());
            shdhEt.setText(snResp.getrCusTel());
            xxdzEt.setText(snResp.getrCusAdd());
            ydh_tv.setText(snResp.getYdh());
            fkzhEt.setText(snResp.getFkzh());
            fkhmEt.setText(snResp.getFkhm());
            fksjhEt.setText(snResp.getFksjh());
            srCaridEt.setText(snResp.getSrcarid());
            et_name.setText(snResp.getSrname());
            // remark4, ttz, fkfs and ysfs are compared with equals, so each must be non-null here.
            if (snResp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (snResp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snResp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }
            // An empty cusStation counts as no transfer. The area is remembered in tempDzqy even
            // when it cannot be shown yet.
            if (snResp.cusStation != null && !snResp.cusStation.equals("")) {//有中转
                if (mStationSpAdapter != null) {
                    jydSp.setText(snResp.cusStation);
                    final String cusStation = snResp.cusStation;
                    setStationAreaSpInfo(cusStation);
                }
                dzsEt.setText(snResp.getCusDest() == null ? "无中转" : snResp.getCusDest());

                hasJyd = true;
                if (snResp.cusArea != null && !snResp.cusArea.equals("")) {
                    hasDzqy = true;
                    tempDzqy = snResp.cusArea;
                    // The area is shown only when the station is one of the usable stations in
                    // canUser_jyd.
                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(snResp.getCusStation())) {
                        dzqySp.setText(snResp.cusArea);
                    }
                }
            }
            dsEt.setText(snResp.getDshk());
            sxfEt.setText(snResp.getZl());
            jsEt.setText(snResp.getJs());
            hmEt.setText(snResp.getHwmc());
            tjEt.setText(snResp.getVolume());

            xianlu_tv.setText(snResp.getProvince() == null ? "线路" : snResp.getProvince());
            // These lines set the station, destination and area again without conditions. What
            // they write replaces the result of the transfer block above.
            jydSp.setText(snResp.getCusStation() == null ? "" : snResp.getCusStation());
            dzsEt.setText(snResp.getCusDest() == null ? "无中转" : snResp.getCusDest());
            if (snResp.getCusArea() == null || snResp.getCusArea().equals("")) {
                dzqySp.setText("");
            } else {
                dzqySp.setText(snResp.getCusArea() == null ? "" : snResp.getCusArea());
            }
            if (snResp.getTtz().equals("是")) {
                yesRb.setChecked(true);
            } else {
                noRb.setChecked(true);
            }
//            针对收付方式
            if (snResp.getFkfs().equals("到付")) {
                daofuRb.setChecked(true);
            } else if (snResp.getFkfs().equals("现付")) {
                xianfuRb.setChecked(true);
            } else if (snResp.getFkfs().equals("回付")) {
                huifuRb.setChecked(true);
            } else if (snResp.getFkfs().equals("月结")) {
                yuejieRb.setChecked(true);
            } else if (snResp.getFkfs().equals("货到打卡")) {
                hddk_rb.setChecked(true);
            } else if (snResp.getFkfs().equals("扣付")) {
                koufu_rb.setChecked(true);
            }
//            针对运输方式
            if (snResp.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
            } else if (snResp.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
            } else if (snResp.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
            }
            // A null station makes findJYDforData return the first entry of the fee list, which
            // then must not be empty.
            setGBFAndBXF(snResp.getCusStation(), 1);
            if (snResp.getProvince() == null) {
                xianlu_tv.setText("线路");
            } else {
                xianlu_tv.setText(snResp.getProvince());
                // setProvince only runs when a province is present; otherwise the label keeps the
                // placeholder "线路".
                setProvince(snResp.getProvince());
            }
        }

//        orderNo             //客户单号
        ydh_tv.setText(orderBean.getOrderNo());
        checkPOrderNoForWeiXin(orderBean.getOrderNo() == null ? "" : orderBean.getOrderNo());
//        cusNo               //客户代码
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            khdmEt.setText("");
        } else {
            khdmEt.setText(orderBean.getCusNo());
        }
//        sPersonName         //发货人姓名
        if (orderBean.getSPersonName() == null) {
            fhrxmEt.setText("");
        } else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
//        sCusTel            //发货人电话
        if (orderBean.getSCusTel() == null) {
            sjhEt.setText("");
        } else {
            sjhEt.setText(orderBean.getSCusTel());
        }
//        sCusName           //发货人公司
        if (orderBean.getSCusName() == null) {
            fhdwEt.setText("");
        } else {
            fhdwEt.setText(orderBean.getSCusName());
        }
//        sCusAdd            //发货人地址
        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }
//        rPersonName        //收货人姓名
        if (orderBean.getRPersonName() == null) {
            shrEt.setText("");
        } else {
            shrEt.setText(orderBean.getRPersonName());
        }
//        RCusTel           //收货人电话
        if (orderBean.getRCusTel() == null) {
            shdhEt.setText("");
        } else {
            shdhEt.setText(orderBean.getRCusTel());
        }
//        RComName          //收货人公司
        if (orderBean.getRComName() == null) {
            shdwEt.setText("");
        } else {
            shdwEt.setText(orderBean.getRComName());
        }
//        CusStation        //交易站
        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
        } else {
            jydSp.setText(orderBean.getCusStation());
        }
        if (orderBean.getCusArea() == null) {
            dzqySp.setText("");
        } else {
            dzqySp.setText(orderBean.getCusArea());
        }
//        CusDest           //到达站
        if (orderBean.getCusDest() == null) {
            dzsEt.setText("");
        } else {
            dzsEt.setText(orderBean.getCusDest());
        }
//        rCusAdd         //收货人地址
        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }
//        cargoName        //货物名称
        if (orderBean.getCargoName() == null) {
            hmEt.setText("");
        } else {
            hmEt.setText(orderBean.getCargoName());
        }
//        returnNum        //回单份数
        if (orderBean.getReturnNum() == null) {
            hdEt.setText("");
        } else {
            hdEt.setText(orderBean.getReturnNum());
        }
//        js                //件数
        if (orderBean.getJs() == null) {
            jsEt.setText("");
        } else {
            jsEt.setText(orderBean.getJs());
        }
//        dshk              //代收货款
        if (orderBean.getDshk() == null) {
            dsEt.setText("");
        } else {
            dsEt.setText(orderBean.getDshk());
        }
//        wet              //重量/实重
        if (orderBean.getWet() == null) {
            sxfEt.setText("");
        } else {
            sxfEt.setText(orderBean.getWet());
        }
//        vol             //体积/计费
        if (orderBean.getVol() == null) {
            tjEt.setText("");
        } else {
            tjEt.setText(orderBean.getVol());
        }
//        srname             //身份证姓名
        if (orderBean.getSrName() == null) {
            et_name.setText("");
        } else {
            et_name.setText(orderBean.getSrName());
        }
//        srcarid             //身份证号码
        if (orderBean.getSrCard() == null) {
            srCaridEt.setText("");
        } else {
            srCaridEt.setText(orderBean.getSrCard());
        }

//        mon1                //运费
        yfEt.setText(orderBean.getMon1());
//        mon2                //高保费
        gbfEt.setText(orderBean.getMon2());
//        mon3              //提货费
        thfEt.setText(orderBean.getMon3());
//        mon4             //送货费
        shfEt.setText(orderBean.getMon4());
//        insuredVal       //底保价值
        dbjzEt.setText(orderBean.getInsuredVal());
//        insuranceMon     //保险费
        bxfEt.setText(orderBean.getInsuranceMon());
//        mon5            //声明费
        bzfEt.setText(orderBean.getMon5());
//        mon6        //其他费
        qtfEt.setText(orderBean.getMon6());
//        ysfs        //运输方式
        if (orderBean.getYsfs().equals("铁路")) {
            tlRb.setChecked(true);
        } else if (orderBean.getYsfs().equals("航空")) {
            hkRb.setChecked(true);
        } else if (orderBean.getYsfs().equals("汽运")) {
            qyRb.setChecked(true);
        }
//        payment //付款方式
        if (orderBean.getPayment().equals("到付")) {
            daofuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("现付")) {
            xianfuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("月结")) {
            yuejieRb.setChecked(true);
        } else if (orderBean.getPayment().equals("回付")) {
            huifuRb.setChecked(true);
        } else if (orderBean.getPayment().equals("扣付")) {
            koufu_rb.setChecked(true);
        } else if (orderBean.getPayment().equals("货到打卡")) {
            hddk_rb.setChecked(true);
        } else {
            yuejieRb.setChecked(true);
            ToastTools.showToast("付款方式不匹配，请去PC端进行修改申请！！");
        }
//        isControl           //控货方式
        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
        } else {
            noRb.setChecked(true);
        }
//        sfsh            //是否送货
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
        } else {
            shRb.setChecked(true);
        }
//        ageTime          //时效
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
        } else {
            pjRb.setChecked(true);
        }
//        nonReturn          //无返
        xfEt.setText(orderBean.getNonReturn());
//        owReturn           //超返
        qfEt.setText(orderBean.getOwReturn());
//        remark              //备注
        bzEt.setText(orderBean.getRemark());
    }

    /**
     * Builds a request that has only a header. A null app version or user id is sent as "", and
     * the send time is the current time.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq reqBean = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        reqBean.setReqHeader(header);
        return reqBean;
    }


    /**
     * 货名弹窗
     */
    public void showGoodsNameDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(GDOneActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based. Storing which + 1 keeps -1 free for "no choice".
                        // Tapping the first item gives which = 0, stores 1 and reads
                        // GoodsNameArr[0].
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        //将确定按钮的字体颜色改为黑色
        Button cancelButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        cancelButton.setTextColor(Color.BLACK);
    }


    public void xianluDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(GDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Same 1-based rule as the goods name dialog. The local String xianlu
                        // shadows this field, which is why the field is reached through
                        // GDOneActivity.this.
                        xianlu = which + 1;
                        if (xianlu != -1) {
                            xianlu_tv.setText(xianluArr[xianlu - 1]);
                            String xianlu = xianluArr[GDOneActivity.this.xianlu - 1];
                            //得到站点
                            selectXianluUpdataJYD(xianlu);
                            setGBFAndBXF(xianlu, 2);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        //将确定按钮的字体颜色改为黑色
        Button cancelButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        cancelButton.setTextColor(Color.BLACK);
    }

    /**
     * @param inputstr
     * @param type     1是根据传过来的站点取数据
     *                 2是根据选中的路线选数据
     */
    private void setGBFAndBXF(String inputstr, int type) {
        CalStationInfoDetailResp calStationInfoDetailResp = findJYDforData(inputstr, type);
        selectCalStationResp = calStationInfoDetailResp;
        if (calStationInfoDetailResp == null) {
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        } else {
            mProductionMon = calStationInfoDetailResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);
        }
    }

    /**
     * Builds JydArr from every fee entry whose calCusStation equals the route, keeping list order.
     * The first station is selected and its areas loaded. With no match JydArr becomes empty and
     * jydSp keeps its old text.
     */
    private void selectXianluUpdataJYD(String xianlu) {
        List<String> xianluList = new ArrayList<>();
        for (CalStationInfoDetailResp calJya : mCalStationInfoDetailRespList
        ) {
            if (xianlu.equals(calJya.getCalCusStation())) {
                xianluList.add(calJya.getCusStation());
            }
        }
        if (xianluList.size() > 0) {
            JydArr = xianluList.toArray(new String[xianluList.size()]);
        } else {
            JydArr = new String[]{};
        }
        if (JydArr.length > 0) {
            jydSp.setText(JydArr[0]);
            setStationAreaSpInfo(JydArr[0]);
        }
    }


    public void showJydDialog() {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(GDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing a station reloads its areas and fees. It also rebuilds
                        // threeList_jyd with the destinations listed for that station in
                        // transStationInfoDetailRespList.
                        JydType = which + 1;
                        if (JydType != -1) {
                            jydSp.setText(JydArr[JydType - 1]);
                            String cusStation = JydArr[JydType - 1];
                            setStationAreaSpInfo(cusStation);
                            setGBFAndBXF(cusStation, 1);
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp mInfoDetailResp : transStationInfoDetailRespList
                            ) {
                                if (JydArr[JydType - 1].equals(mInfoDetailResp.getCusStation())
                                ) {
                                    threeList_jyd.add(mInfoDetailResp.getCusDest());
                                }
                            }
                            // The destination goes back to "无中转" after every station change, so a
                            // destination from an earlier station is never carried over.
                            dzsEt.setText("无中转");
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        //将确定按钮的字体颜色改为黑色
        Button cancelButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        cancelButton.setTextColor(Color.BLACK);
    }

    /**
     * 通过name 找到对应的实体类
     *
     * @param inputstr：字符串
     * @param type:1：按交易站查找，2：按线路查找对应的站点
     */
    private CalStationInfoDetailResp findJYDforData(String inputstr, int type) {
        if (type == 1) {
            if (inputstr == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calJya : mCalStationInfoDetailRespList
            ) {
                if (inputstr.equals(calJya.getCusStation())) {
                    return calJya;
                }

            }
        } else {
            if (inputstr == null) {
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp calJya : mCalStationInfoDetailRespList
            ) {
                if (inputstr.equals(calJya.getCalCusStation())) {
                    return calJya;
                }

            }
        }

        return null;
    }

}
