package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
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
 * Waybill edit screen. The form is filled from a queue number lookup (getUserInfo, setSnDataInfo)
 * or from an existing order (setGaiDanData). The m* fields hold the current radio choices.
 */
public class KuaiGDOneActivity extends BizActivity {
    /**
     * 查询
     */
    Button btnQuery;

    /**
     * 排队号
     */
    EditText pdhCode;

    /**
     * 运单号
     */
    EditText ydhCode;
    /**
     * 客户代码
     */
    EditText khdmEt;

    /**
     * 单位名称
     */
    EditText dwmcEt;

    /**
     * 发货人姓名
     */
    EditText fhrxmEt;

    /**
     * 发货人手机号
     */
    EditText sjhEt;

    /**
     * 发货人地址
     */
    EditText fhdzEt;

    /**
     * 收货人姓名
     */
    EditText shrEt;

    /**
     * 收货人电话
     */
    EditText shdhEt;

    /**
     * 收货单位
     */
    EditText shdwEt;

    /**
     * 线路
     */
    TextView xianlu_tv;

    /**
     * 经营地
     */
    TextView jydSp;

    /**
     * 地址区域
     */
    TextView dzqySp;


    /**
     * 目的地
     */
    TextView dzsEt;

    /**
     * 详细地址
     */
    EditText xxdzEt;

    /**
     * 货名
     */
    TextView hmEt;

    /**
     * 回单个数
     */
    EditText hdEt;

    /**
     * 代收货款
     */
    EditText dsEt;

    /**
     * 运费
     */
    EditText yfEt;

    /**
     * 件数
     */
    EditText jsEt;

    /**
     * 重量
     */
    EditText sxfEt;


    /**
     * 体积
     */
    EditText tjEt;

    EditText qfEt;

    /**
     * 保险费
     */
    EditText bxfEt;

    /**
     * 其他费
     */
    EditText qtfEt;

    EditText et_name;

    EditText srCaridEt;

    EditText byf_et1;

    EditText byf_et2;

    EditText qtf_et1;

    EditText shfEt;

    EditText dbjzEt;

    EditText bzfEt;
    /**
     * 货物包装
     */
    TextView package_tv;
    /**
     * 备注
     */
    TextView bzEt;

    EditText xfEt;

    EditText gbfEt;

    EditText thfEt;

    /**
     * 付款方式
     */
    RadioGroup fkfsRg;
    /**
     * 账号
     */
    EditText fkzhEt;
    /**
     * 户名
     */
    EditText fkhmEt;
    /**
     * 付款电话
     */
    EditText fksjhEt;

    /**
     * 收款方式
     */
    Spinner skfsSp;
    /**
     * 控货：是
     */
    RadioButton yesRb;
    /**
     * 控货：否
     */
    RadioButton noRb;
    /**
     * 汽运
     */
    RadioButton qyRb;
    /**
     * 航空
     */
    RadioButton hkRb;
    /**
     * 铁路
     */
    RadioButton tlRb;
    /**
     * 到付
     */
    RadioButton daofuRb;
    /**
     * 现付
     */
    RadioButton xianfuRb;
    /**
     * 扣付
     */
    RadioButton huifuRb;
    RadioButton zyjRb;
    /**
     * 自提
     */
    RadioButton ztRb;
    /**
     * 快件
     */
    RadioButton kjRb;
    /**
     * 送货
     */
    RadioButton shRb;
    /**
     * 月结
     */
    RadioButton yuejie_rb;
    /**
     * 普件
     */
    RadioButton pjRb;
    /**
     * 预付
     */
    RadioButton rb_yufan;
    /**
     * 代收放
     */
    RadioButton rb_daishoufan;
    /**
     * 大智汇
     */
    RadioButton rb_konghuofan;

    LinearLayout fuKuan_ll;

    EditText daofu_et;

    EditText xianfu_et;

    EditText koufu_et;

    EditText qianfu_et;

    EditText yuejie_et;

    private EditOrderBean orderBean;

    /**
     * Reapplies the fees for whatever station text is currently shown.
     */
    private void findDataforJingYouDi() {
        String jyd = jydSp.getText().toString();
        setGBFAndBXF(jyd, 1);
    }

    /**
     * Fills the sender and payer fields from a customer record, then refreshes the payment type.
     */
    private void setFHRinfo(CustomerInfoDetailResp customerInfoDetailResp) {
        khdmEt.setText(customerInfoDetailResp.getCusNo());
        dwmcEt.setText(customerInfoDetailResp.getCusCom());
        fhrxmEt.setText(customerInfoDetailResp.getCusName());
        sjhEt.setText(customerInfoDetailResp.getCusTel());
        fhdzEt.setText(customerInfoDetailResp.getCusAdd());
        fkzhEt.setText(customerInfoDetailResp.getFkzh());
        fkhmEt.setText(customerInfoDetailResp.getFkhm());
        fksjhEt.setText(customerInfoDetailResp.getFksjh());
        // When isIdCard is set, the sender card number and name keep their current values.
        if (!isIdCard) {
            srCaridEt.setText(customerInfoDetailResp.getSrcarid());
            et_name.setText(customerInfoDetailResp.getSrname());
        }
        uploadFuKuanFangshi();
    }

    void getUserInfo() {
        // With no network the method returns before any dialog or request.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // A blank queue number shows a toast and sends no request.
        String pdh = pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }

        SnCustomerInfoReq snCustomerInfoReq = new SnCustomerInfoReq();
        snCustomerInfoReq.getReqHeader().setSnOrderNo(pdh);
        snCustomerInfoReq.getReqHeader().setUserName(configPre.getUserName());
        snCustomerInfoReq.getReqHeader().setPassword(configPre.getPassword());
        snCustomerInfoReq.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Null version or user id is sent as "", so the header never carries null.
        snCustomerInfoReq.getReqHeader().setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        snCustomerInfoReq.getReqHeader().setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");
        // 请求报文含密码，只记录排队号
        Log.d("SnCustomerInfo", "SnOrderNo: " + pdh);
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
            public void onNext(SnCustomerInfoResp snCustomerInfoResp) {
                Log.e("ExecWebRequest", "返回:" + snCustomerInfoResp);
                dismissDialog();
                // Only flag "2" fills the form. Any other flag shows the server's message and
                // leaves the fields as they are.
                if ("2".equals(snCustomerInfoResp.getRespHeader().getFlag())) {
                    setSnDataInfo(snCustomerInfoResp.getSnCustomerInfoDetailResp());
                } else {
                    ToastTools.showToast(snCustomerInfoResp.respHeader.getMessage());
                }
            }
        });
    }

    /**
     * 允许使用的经营地
     */
    private List<String> canUser_jyd = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked goods-name bean fills the destination field dzsEt.
        if (requestCode == 4444 && resultCode == RESULT_OK) {
            Bundle b = data.getExtras();
            GoodsNameBean bean = (GoodsNameBean) b.getSerializable("GoodsNameBean");
            String name = bean.getName();
            dzsEt.setText(name);
        }
        // Both branches call initData with the same code, so every result code for request 1000
        // reaches initData.
        if (requestCode == 1000) {
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }
        if (requestCode == request001 && resultCode == RESULT_OK) {
            //处理扫描结果
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                // After a queue number scan, focus moves to the query button. After a waybill
                // scan, focus moves to the customer code.
                btnQuery.requestFocus();
            }
        } else if (requestCode == request002 && resultCode == RESULT_OK) {
            //处理扫描结果
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                ydhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        } else if (resultCode != 0) {
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                // The photo action reloads the image only when the result carries no Intent.
                if (data == null) {
                    loadImg();
                }
            }
            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) {
                if (data != null) {
                    try {
                        Uri uriImage = data.getData();
                        // 跳过三星图库返回的图片
                        if (uriImage != null) {
                            String uriStr = uriImage.toString();
                            String pre = uriStr.substring(10,
                                    uriStr.length());
                            if (pre.startsWith("com.sec.android.gallery3d")) {

                                // Returning here also skips the package and note checks further
                                // down.
                                return;
                            }
                        }
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uriImage,
                                filePathColumn, null, null, null);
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
        if (requestCode == 3333 && resultCode == RESULT_OK) {
            String packageStr = data.getStringExtra("package");
            package_tv.setText(packageStr);
        }
        if (requestCode == 2222 && resultCode == RESULT_OK) {
            String note = data.getStringExtra("note");
            bzEt.setText(note);
        }

    }

    /**
     * Fills sender, receiver, payer, station, area and cargo fields from a queue number lookup.
     * The response is kept in mSnCustomerInfoDetailResp.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        // A null response leaves the whole form unchanged.
        if (snCustomerInfoDetailResp != null) {
            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            khdmEt.setText(snCustomerInfoDetailResp.getCusNo());
            dwmcEt.setText(snCustomerInfoDetailResp.getsCusName());
            fhrxmEt.setText(snCustomerInfoDetailResp.getsPersonName());
            sjhEt.setText(snCustomerInfoDetailResp.getsCusTel());
            fhdzEt.setText(snCustomerInfoDetailResp.getsCusAdd());
            shrEt.setText(snCustomerInfoDetailResp.getrPersonName());
            shdhEt.setText(snCustomerInfoDetailResp.getrCusTel());
            xxdzEt.setText(snCustomerInfoDetailResp.getrCusAdd());
            ydhCode.setText(snCustomerInfoDetailResp.getYdh());
            fkzhEt.setText(snCustomerInfoDetailResp.getFkzh());
            fkhmEt.setText(snCustomerInfoDetailResp.getFkhm());
            fksjhEt.setText(snCustomerInfoDetailResp.getFksjh());
            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());
            et_name.setText(snCustomerInfoDetailResp.getSrname());

            // Only the three known remark4 values change mFklx and its radio button. Any other
            // value keeps the current type (default 代收放).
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

            if (snCustomerInfoDetailResp.cusStation != null && !snCustomerInfoDetailResp.cusStation.equals("")) {
                // The station text and its area list are set only once the station adapter exists.
                // hasJyd is still set below either way.
                if (mStationSpAdapter != null) {
                    jydSp.setText(snCustomerInfoDetailResp.cusStation);
                    String cusStation = snCustomerInfoDetailResp.cusStation;
                    setStationAreaSpInfo(cusStation, null);
                }

                // String concatenation turns a null cusDest into the text "null".
                dzsEt.setText("" + snCustomerInfoDetailResp.cusDest);
                hasJyd = true;
                // 接着初始化 地址区域
                if (snCustomerInfoDetailResp.cusArea != null && !snCustomerInfoDetailResp.cusArea.equals("")) {
                    hasDzqy = true;
                    // tempDzqy keeps the area even when it cannot be shown yet.
                    tempDzqy = snCustomerInfoDetailResp.cusArea;
                    // The area is shown and loaded only for a station listed in canUser_jyd.
                    if (mStationAreaSpAdapter != null && canUser_jyd.contains(snCustomerInfoDetailResp.getCusStation())) {
                        dzqySp.setText(snCustomerInfoDetailResp.cusArea);
                        obtainAreaInfo8();
                    }
                }
            }

            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            tjEt.setText(snCustomerInfoDetailResp.getVolume());

            // This runs after every field has been filled from the response.
            checkPOrderNo();
        }


    }


    /**
     * Fills the form from orderBean. Most null values become "".
     */
    private void setGaiDanData() {
        ydhCode.setText(orderBean.getOrderNo());
        // A null info value counts as 0. Any other value must parse as a float.
        float infoF3 = 0;
        if (orderBean.getInfo3() != null) {
            infoF3 = Float.parseFloat(orderBean.getInfo3());
        }
        float infoF4 = 0;
        if (orderBean.getInfo4() != null) {
            infoF4 = Float.parseFloat(orderBean.getInfo4());
        }
        float infoF5 = 0;
        if (orderBean.getInfo5() != null) {
            infoF5 = Float.parseFloat(orderBean.getInfo5());
        }
        float infoF6 = 0;
        if (orderBean.getInfo6() != null) {
            infoF6 = Float.parseFloat(orderBean.getInfo6());
        }
        float infoF7 = 0;
        if (orderBean.getInfo7() != null) {
            infoF7 = Float.parseFloat(orderBean.getInfo7());
        }

        // Chooses between a single payment type and split amounts. info3 to info7 hold the
        // cash-now, collect, owed, monthly and deducted amounts (see the setText calls below). If
        // at most one of them is non-zero, the radio group is shown. If two or more are non-zero,
        // fuKuan_ll is shown instead. For example, info3 "50" and info4 "30" show fuKuan_ll.
        if (infoF3 == 0 && infoF4 == 0 && infoF5 == 0 && infoF6 == 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 != 0 && infoF4 == 0 && infoF5 == 0 && infoF6 == 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 == 0 && infoF4 != 0 && infoF5 == 0 && infoF6 == 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 == 0 && infoF4 == 0 && infoF5 != 0 && infoF6 == 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 == 0 && infoF4 == 0 && infoF5 == 0 && infoF6 != 0 && infoF7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (infoF3 == 0 && infoF4 == 0 && infoF5 == 0 && infoF6 == 0 && infoF7 != 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }

        daofu_et.setText(orderBean.getInfo4());
        xianfu_et.setText(orderBean.getInfo3());
        koufu_et.setText(orderBean.getInfo7());
        qianfu_et.setText(orderBean.getInfo5());
        yuejie_et.setText(orderBean.getInfo6());
        byf_et1.setText(orderBean.getInfo8());
        byf_et2.setText(orderBean.getInfo9());
        qtf_et1.setText(orderBean.getInfo10());


        // A customer number of "无" is shown as empty.
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            khdmEt.setText(orderBean.getCusNo());
        } else {
            khdmEt.setText("");
        }

        if (orderBean.getSPersonName() == null) {
            fhrxmEt.setText("");
        } else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
        if (orderBean.getSCusTel() == null) {
            sjhEt.setText("");
        } else {
            sjhEt.setText(orderBean.getSCusTel());
        }
        if (orderBean.getSCusName() == null) {
            dwmcEt.setText("");
        } else {
            dwmcEt.setText(orderBean.getSCusName());
        }
        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }

        if (orderBean.getRPersonName() == null) {
            shrEt.setText("");
        } else {
            shrEt.setText(orderBean.getRPersonName());
        }
        if (orderBean.getRCusTel() == null) {
            shdhEt.setText("");
        } else {
            shdhEt.setText(orderBean.getRCusTel());
        }
        if (orderBean.getRComName() == null) {
            shdwEt.setText("");
        } else {
            shdwEt.setText(orderBean.getRComName());
        }


        if (orderBean.getProvince() == null) {
            xianlu_tv.setText("");
        } else {
            xianlu_tv.setText(orderBean.getProvince());
        }
        if (orderBean.getCusStation() == null) {
            jydSp.setText("");
        } else {
            jydSp.setText(orderBean.getCusStation());
            // Setting a station also applies setGBFAndBXF in mode 1, the same mode
            // findDataforJingYouDi uses, and loads that station's area list.
            setGBFAndBXF(orderBean.getCusStation(), 1);
            setStationAreaSpInfo(orderBean.getCusStation(), null);
        }
        if (orderBean.getCusArea() == null) {
            dzqySp.setText("");
        } else {
            // The area is applied after the station, and the area list is then reloaded with the
            // area selected.
            dzqySp.setText(orderBean.getCusArea());
            obtainAreaInfo8();
            setStationAreaSpInfo(orderBean.getCusStation(), orderBean.getCusArea());
        }
        if (orderBean.getCusDest() == null) {
            dzsEt.setText("");
        } else {
            dzsEt.setText(orderBean.getCusDest());
        }
        if (orderBean.getRCusAdd() == null) {
            xxdzEt.setText("");
        } else {
            xxdzEt.setText(orderBean.getRCusAdd());
        }
        if (orderBean.getCargoName() == null) {
            hmEt.setText("");
        } else {
            hmEt.setText(orderBean.getCargoName());
        }
        if (orderBean.getReturnNum() == null) {
            hdEt.setText("");
        } else {
            hdEt.setText(orderBean.getReturnNum());
        }
        if (orderBean.getJs() == null) {
            jsEt.setText("");
        } else {
            jsEt.setText(orderBean.getJs());
        }
        if (orderBean.getDshk() == null) {
            dsEt.setText("");
        } else {
            dsEt.setText(orderBean.getDshk());
        }
        if (orderBean.getWet() == null) {
            sxfEt.setText("");
        } else {
            sxfEt.setText(orderBean.getWet());
        }
        if (orderBean.getVol() == null) {
            tjEt.setText("");
        } else {
            tjEt.setText(orderBean.getVol());
        }
        if (orderBean.getSrName() == null) {
            et_name.setText("");
        } else {
            et_name.setText(orderBean.getSrName());
        }
        if (orderBean.getSrCard() == null) {
            srCaridEt.setText("");
        } else {
            srCaridEt.setText(orderBean.getSrCard());
        }


        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());


        // A missing transport mode defaults to 铁路, not to the field default 汽运. An unknown value
        // leaves the radio group and mYsfs unchanged.
        if (orderBean.getYsfs() != null) {
            if (orderBean.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
                mYsfs = "铁路";
            } else if (orderBean.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
                mYsfs = "航空";
            } else if (orderBean.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
                mYsfs = "汽运";
            }
        } else {
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }

        // A missing payment type defaults to 到付. 回付 and 欠付 check the same radio button but keep
        // different mFkfs values. Only 现付 also shows the pay type info.
        if (orderBean.getPayment() != null) {
            if (orderBean.getPayment().equals("到付")) {
                daofuRb.setChecked(true);
                mFkfs = "到付";
            } else if (orderBean.getPayment().equals("现付")) {
                xianfuRb.setChecked(true);
                mFkfs = "现付";
                showPayTypeInfo();
            } else if (orderBean.getPayment().equals("扣付")) {
                huifuRb.setChecked(true);
                mFkfs = "扣付";
            } else if (orderBean.getPayment().equals("回付")) {
                zyjRb.setChecked(true);
                mFkfs = "回付";
            } else if (orderBean.getPayment().equals("月结")) {
                yuejie_rb.setChecked(true);
                mFkfs = "月结";
            } else if (orderBean.getPayment().equals("欠付")) {
                zyjRb.setChecked(true);
                mFkfs = "欠付";
            }
        } else {
            daofuRb.setChecked(true);
            mFkfs = "到付";
        }

        //收款方式
        int skfsIndex = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(skfsIndex);


        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
            mTtzfh = "是";

            selectNoticeFangHuo();
        } else {
            noRb.setChecked(true);
            mTtzfh = "否";
            // This runs after qtfEt was filled from mon6, so an order without cargo control never
            // shows its other fee.
            qtfEt.setText("");
        }

        // 送货方式
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
            mShfs = "自提";

        } else {
            shRb.setChecked(true);
            mShfs = "送货";
        }

        // 时效
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
            mShiXiao = "普件";
        } else {
            kjRb.setChecked(true);
            mShiXiao = "快件";
        }
        // A missing package type shows "无包装".
        if (orderBean.getHwbz() == null) {
            package_tv.setText("无包装");

        } else {
            package_tv.setText(orderBean.getHwbz());
        }

        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark());

        // Runs last, after all fee fields are filled.
        setFeiYongInput();
    }


    StationAreaSpAdapter mStationAreaSpAdapter;
    StationSpinnerAdapter mStationSpAdapter;
    /**
     * 付款类型
     */
    String mFklx = "代收放";
    /**
     * 运输方式
     */
    String mYsfs = "汽运";
    /**
     * 付款方式
     */
    String mFkfs = "到付";
    /**
     * 送货方式
     */
    String mShfs = "自提";
    /**
     * 选择是否控货
     */
    String mTtzfh = "否";
    /**
     * 选择时效
     */
    String mShiXiao = "普件";

    /**
     * hasDzqy and tempDzqy record a looked-up area that may not have been shown yet.
     */
    boolean hasJyd = false; // 是否已有经营地
    boolean hasDzqy = false;
    String tempDzqy = "";

    boolean isIdCard = false;


    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    PhotoConfig photoConfig = new PhotoConfig();
}
