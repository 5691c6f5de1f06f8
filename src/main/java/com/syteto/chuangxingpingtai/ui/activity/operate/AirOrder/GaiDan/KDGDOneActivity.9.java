package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;

import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.EditOrderUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.Date;

/**
 * Edit-order screen. Builds the edit-order upload request by comparing the
 * form fields with the original order and recording each change.
 */
public class KDGDOneActivity extends BizActivity {
    TextView ydh_tv;

    TextView dzqySp;//到站区域

    EditText shdwEt;//收货单位

    EditText shdhEt;//收货电话

    EditText shrEt;//收货人

    EditText et_name;//实名制姓名

    EditText hdEt;//回单

    EditText jsEt;//件数

    EditText tjEt;//体积

    EditText sjhEt;//发货电话

    TextView hmEt;//货名

    TextView bzEt;//备注

    EditText fhrxmEt;//发货人

    Spinner cygsSp;

    TextView jydSp;//经由地

    EditText xxdzEt;//详细地址

    private EditText dsEt;//代收

    EditText sxfEt;//重量

    EditText fhdwEt;//发货单位

    EditText bxfEt;//保险费

    EditText yfEt;//运费

    EditText gbfEt;//工本费

    TextView dzsEt;//到站

    EditText shfEt;//送货费

    EditText thfEt;//提货费

    EditText fhdzEt;//发货地址

    EditText bzfEt;//包装费

    EditText qtfEt;//其他费

    EditText dbjzEt;//投保价值

    private EditText qfEt;//欠返

    EditText xfEt;//现返

    EditText fkzhEt;//付款账号

    EditText fksjhEt;//付款电话

    EditText fkhmEt;//付款户名

    EditText khdmEt;//客户代码

    EditText srCaridEt;//身份证号

    Spinner skfsSp;//付款方式

    /**
     * Sent unchanged as fklx. This method never changes it.
     */
    String mFklx = "代收放";

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    PhotoConfig photoConfig = new PhotoConfig();
    String mYsfs = "汽运";
    /**
     * These defaults also act as the baseline values when the original order has no payment method
     * or 时效.
     */
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";

    String mShiXiao = "普件";

    EditText faDkh_et;

    EditText faYwy_et;

    EditText shouDKH_et;

    private EditOrderBean orderBean;

    EditText xianlu_et;

    EditText project_et;

    EditText fz_et;

    private String uuid;
    /**
     * These selections start as empty strings, so the request never carries null for the
     * destination region.
     */
    private String selectPro = "";
    private String selectCity = "";
    private String selectArea = "";

    /**
     * Builds the edit-order request and its change log. Returns null, after a toast, when payment
     * is 现付 and no payment type is selected, so callers must check for null before sending.
     */
    private EditOrderUploadReq getOrderUpReq() {
        //修改代码号
        String oneChangeStr = "";
        // A customer code of "无" counts the same as none: any non-empty code is logged as a change
        // from an empty old value.
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            // Each check compares the raw, untrimmed field text, so a value that differs only by
            // spaces is logged as a change. Each entry ends with ";", e.g. old 件数 "3" and field
            // "5" give "修改件数,由:3改为：5;".
            if (!khdmEt.getText().toString().equals(""))
                oneChangeStr += "修改代码号,由:" + "改为：" + khdmEt.getText().toString() + ";";
        } else {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo()))
                oneChangeStr += "修改代码号,由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString() + ";";
        }
        //修改发货人
        if (orderBean.getSPersonName() == null) {
            // When the original value is null, the old value is left blank and only a non-empty
            // field counts as a change.
            if (!fhrxmEt.getText().toString().equals(""))
                oneChangeStr += "修改发货人,由:" + "改为：" + fhrxmEt.getText().toString() + ";";
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName()))
                oneChangeStr += "修改发货人,由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString() + ";";
        }
        //修改发货电话
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals(""))
                oneChangeStr += "修改发货电话,由:" + "改为：" + sjhEt.getText().toString() + ";";
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel()))
                oneChangeStr += "修改发货电话,由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString() + ";";
        }

        //修改发货单位
        if (orderBean.getSCusName() == null) {
            if (!fhdwEt.getText().toString().equals(""))
                oneChangeStr += "修改发货单位,由:" + "改为：" + fhdwEt.getText().toString() + ";";
        } else {
            if (!fhdwEt.getText().toString().equals(orderBean.getSCusName()))
                oneChangeStr += "修改发货单位,由:" + orderBean.getSCusName() + "改为：" + fhdwEt.getText().toString() + ";";
        }

        //修改发货地址
        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals(""))
                oneChangeStr += "修改发货地址,由:" + "改为：" + fhdzEt.getText().toString() + ";";
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd()))
                oneChangeStr += "修改发货地址,由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString() + ";";
        }

        //修改实名制
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals(""))
                oneChangeStr += "修改实名制,由:" + "改为：" + et_name.getText().toString() + ";";
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName()))
                oneChangeStr += "修改实名制,由:" + orderBean.getSrName() + "改为：" + et_name.getText().toString() + ";";
        }
        //修改身份证号
        if (orderBean.getSrCard() == null) {
            if (!srCaridEt.getText().toString().equals(""))
                oneChangeStr += "修改身份证号,由:" + "改为：" + srCaridEt.getText().toString() + ";";
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard()))
                oneChangeStr += "修改身份证号,由:" + orderBean.getSrCard() + "改为：" + srCaridEt.getText().toString() + ";";
        }
        //修改收货人
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals(""))
                oneChangeStr += "修改收货人,由:" + "改为：" + shrEt.getText().toString() + ";";
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName()))
                oneChangeStr += "修改收货人,由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString() + ";";
        }
        //修改收货电话
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals(""))
                oneChangeStr += "修改收货电话,由:" + "改为：" + shdhEt.getText().toString() + ";";
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel()))
                oneChangeStr += "修改收货电话,由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString() + ";";
        }
        //修改收货单位
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals(""))
                oneChangeStr += "修改收货单位,由:" + "改为：" + shdwEt.getText().toString() + ";";
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName()))
                oneChangeStr += "修改收货单位,由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString() + ";";
        }
        //修改承运方
        if (cygsSp.getSelectedItem() != null && !((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom.equals("创新"))
            oneChangeStr += "修改承运方,由:" + "创新改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom + ";";
        //修改经由地
        if (orderBean.getCusStation() == null) {
            if (!jydSp.getText().toString().equals(""))
                oneChangeStr += "修改经由地,由:" + "改为：" + jydSp.getText().toString() + ";";
        } else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation()))
                oneChangeStr += "修改经由地,由:" + orderBean.getCusStation() + "改为：" + jydSp.getText().toString() + ";";
        }
        //修改到站
        if (orderBean.getCusDest() == null) {
            if (!dzsEt.getText().toString().equals(""))
                oneChangeStr += "修改到站,由:" + "改为：" + dzsEt.getText().toString() + ";";
        } else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest()))
                oneChangeStr += "修改到站,由:" + orderBean.getCusDest() + "改为：" + dzsEt.getText().toString() + ";";
        }
        //修改到站区域
        if (orderBean.getCusArea() == null) {
            if (!dzqySp.getText().toString().equals(""))
                oneChangeStr += "修改到站区域,由:" + "改为：" + dzqySp.getText().toString() + ";";
        } else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea()))
                oneChangeStr += "修改到站区域,由:" + orderBean.getCusArea() + "改为：" + dzqySp.getText().toString() + ";";
        }
        //修改详细地址
        if (orderBean.getRCusAdd() == null) {
            if (!xxdzEt.getText().toString().equals(""))
                oneChangeStr += "修改详细地址,由:" + "改为：" + xxdzEt.getText().toString() + ";";
        } else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd()))
                oneChangeStr += "修改详细地址,由:" + orderBean.getRCusAdd() + "改为：" + xxdzEt.getText().toString() + ";";
        }
        //修改货名
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals(""))
                oneChangeStr += "修改货名,由:" + "改为：" + hmEt.getText().toString() + ";";
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName()))
                oneChangeStr += "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
        }
        //修改回单
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals(""))
                oneChangeStr += "修改回单,由:" + "改为：" + hdEt.getText().toString() + ";";
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum()))
                oneChangeStr += "修改回单,由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString() + ";";
        }
        //修改件数
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals(""))
                oneChangeStr += "修改件数,由:" + "改为：" + jsEt.getText().toString() + ";";
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs()))
                oneChangeStr += "修改件数,由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString() + ";";
        }
        //修改代收
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals(""))
                oneChangeStr += "修改代收,由:" + "改为：" + dsEt.getText().toString() + ";";
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk()))
                oneChangeStr += "修改代收,由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString() + ";";
        }
        //修改重量
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals(""))
                oneChangeStr += "修改重量,由:" + "改为：" + sxfEt.getText().toString() + ";";
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet()))
                oneChangeStr += "修改重量,由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString() + ";";
        }
        //修改体积
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals(""))
                oneChangeStr += "修改体积,由:" + "改为：" + tjEt.getText().toString() + ";";
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol()))
                oneChangeStr += "修改体积,由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString() + ";";
        }
        // Fee and option changes are kept apart from the party and cargo changes so the combined
        // log lists the latter first.
        String twoChangeStr = "";
        //修改运费
        if (orderBean.getMon1() == null) {
            if (!yfEt.getText().toString().equals(""))
                twoChangeStr += "修改运费,由:" + "改为：" + yfEt.getText().toString() + ";";
        } else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1()))
                twoChangeStr += "修改运费,由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString() + ";";
        }
        //修改工本费
        if (orderBean.getMon2() == null) {
            if (!gbfEt.getText().toString().equals(""))
                twoChangeStr += "修改工本费,由:" + "改为：" + gbfEt.getText().toString() + ";";
        } else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2()))
                twoChangeStr += "修改工本费,由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString() + ";";
        }
        //修改提货费
        if (orderBean.getMon3() == null) {
            if (!thfEt.getText().toString().equals(""))
                twoChangeStr += "修改提货费,由:" + "改为：" + thfEt.getText().toString() + ";";
        } else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3()))
                twoChangeStr += "修改提货费,由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString() + ";";
        }
        //修改送货费
        if (orderBean.getMon4() == null) {
            if (!shfEt.getText().toString().equals(""))
                twoChangeStr += "修改送货费,由:" + "改为：" + shfEt.getText().toString() + ";";
        } else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4()))
                twoChangeStr += "修改送货费,由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString() + ";";
        }
        //修改包装费
        if (orderBean.getMon5() == null) {
            if (!bzfEt.getText().toString().equals(""))
                twoChangeStr += "修改包装费,由:" + "改为：" + bzfEt.getText().toString() + ";";
        } else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5()))
                twoChangeStr += "修改包装费,由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString() + ";";
        }
        //修改其他费
        if (orderBean.getMon6() == null) {
            if (!qtfEt.getText().toString().equals(""))
                twoChangeStr += "修改其他费,由:" + "改为：" + qtfEt.getText().toString() + ";";
        } else {
            if (!qtfEt.getText().toString().equals(orderBean.getMon6()))
                twoChangeStr += "修改其他费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString() + ";";
        }
        //修改投保价值
        if (orderBean.getInsuredVal() == null) {
            if (!dbjzEt.getText().toString().equals(""))
                twoChangeStr += "修改投保价值,由:" + "改为：" + dbjzEt.getText().toString() + ";";
        } else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal()))
                twoChangeStr += "修改投保价值,由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString() + ";";
        }
        //修改保险费
        if (orderBean.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals(""))
                twoChangeStr += "修改保险费,由:" + "改为：" + bxfEt.getText().toString() + ";";
        } else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon()))
                twoChangeStr += "修改保险费,由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString() + ";";
        }


        //修改运输方式
        if (orderBean.getYsfs() == null) {
            // mYsfs starts as "汽运", so an order with no transport method logs a change unless
            // mYsfs has been set to empty.
            if (!mYsfs.equals(""))
                twoChangeStr += "修改运输方式,由:" + "改为：" + mYsfs + ";";
        } else {
            if (!mYsfs.equals(orderBean.getYsfs()))
                twoChangeStr += "修改运输方式,由:" + orderBean.getYsfs() + "改为：" + mYsfs + ";";
        }

        //修改付款方式
        if (orderBean.getPayment() == null) {
            // A missing payment method is read as 到付, the same as the default of mFkfs, so nothing
            // is logged unless another method was chosen.
            if (!mFkfs.equals("到付"))
                twoChangeStr += "修改付款方式,由:" + "到付改为：" + mFkfs + ";";
        } else {
            if (!mFkfs.equals(orderBean.getPayment()))
                twoChangeStr += "修改付款方式,由:" + orderBean.getPayment() + "改为：" + mFkfs + ";";
        }
        //修改送货方式
        if (!mShfs.equals(orderBean.getSfsh()))
            twoChangeStr += "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";

        //修改时效
        if (orderBean.getAgeTime() == null) {
            // A missing 时效 is read as 普件, the default of mShiXiao.
            if (!mShiXiao.equals("普件"))
                twoChangeStr += "修改时效,由:" + "普件改为：" + mShiXiao + ";";
        } else {
            if (!mShiXiao.equals(orderBean.getAgeTime()))
                twoChangeStr += "修改时效,由:" + orderBean.getAgeTime() + "改为：" + mShiXiao + ";";
        }
        //修改现返
        if (orderBean.getNonReturn() == null) {
            if (!xfEt.getText().toString().equals(""))
                twoChangeStr += "修改现返,由:" + "改为：" + xfEt.getText().toString() + ";";
        } else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn()))
                twoChangeStr += "修改现返,由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString() + ";";
        }

        //修改欠返
        if (orderBean.getOwReturn() == null) {
            if (!qfEt.getText().toString().equals(""))
                twoChangeStr += "修改欠返,由:" + "改为：" + qfEt.getText().toString() + ";";
        } else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn()))
                twoChangeStr += "修改欠返,由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString() + ";";
        }


        //修改备注
        if (orderBean.getRemark() == null) {
            if (!bzEt.getText().toString().equals(""))
                twoChangeStr += "修改备注,由:" + "改为：" + bzEt.getText().toString() + ";";
        } else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark()))
                twoChangeStr += "修改备注,由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString() + ";";
        }


        // The full log goes into the request header as its description. It is empty when nothing
        // differs.
        String lastChangeStr = oneChangeStr + twoChangeStr;

        String tbjz = dbjzEt.getText().toString();//投保价值
        String shf = shfEt.getText().toString();//送货费
        String gbf = gbfEt.getText().toString();//工本费

        String yf = yfEt.getText().toString();
        // Only freight is replaced with "0" when empty. The other fees are sent exactly as typed,
        // empty included. The change log above uses the raw text, so this substitution never shows
        // up there.
        if (yfEt.getText().toString().isEmpty()) {
            yf = "0";
        }
        String bxf = bxfEt.getText().toString();//保险费

        String thf = thfEt.getText().toString();//提货费
        String bzf = bzfEt.getText().toString();//包装费
        String qtf = qtfEt.getText().toString();//其他费

        String ttzxf = mTtzfh;


        EditOrderUploadReq req = new EditOrderUploadReq();

        ScanUploadReqHeader scanUploadReqHeader = new ScanUploadReqHeader();

        scanUploadReqHeader.setUserName(configPre.getUserName());
        scanUploadReqHeader.setPassword(configPre.getPassword());
        scanUploadReqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Missing version or user id is sent as an empty string, not null.
        scanUploadReqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        scanUploadReqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        scanUploadReqHeader.setUnderType("");
        scanUploadReqHeader.setDescribe(lastChangeStr);
        // The order ID links this upload to the order being edited.
        scanUploadReqHeader.setOrderID(orderBean.getID());

        OrderUpReqBody orderUpReqBody = new OrderUpReqBody();
        orderUpReqBody.attributeInit();
        orderUpReqBody.khdm = khdmEt.getText().toString();
        orderUpReqBody.fhdw = fhdwEt.getText().toString();
        orderUpReqBody.fhr = fhrxmEt.getText().toString();
        orderUpReqBody.srname = et_name.getText().toString();
        orderUpReqBody.Sales = faYwy_et.getText().toString();
        orderUpReqBody.SendPortNo = faDkh_et.getText().toString();
        orderUpReqBody.fhdh = sjhEt.getText().toString();
        orderUpReqBody.fklx = mFklx;
        orderUpReqBody.fhsji = khdmEt.getText().toString();
        orderUpReqBody.shr = shrEt.getText().toString();
        orderUpReqBody.shdh = shdhEt.getText().toString();
        orderUpReqBody.ReceivPortNo = shouDKH_et.getText().toString();
        orderUpReqBody.hwmc = hmEt.getText().toString();
        orderUpReqBody.js = jsEt.getText().toString();
        orderUpReqBody.yf = yf;
        orderUpReqBody.bxf = bxf;
        orderUpReqBody.gbf = gbf;
        orderUpReqBody.fkfs = mFkfs;
        orderUpReqBody.dshk = dsEt.getText().toString();
        orderUpReqBody.fhdz = fhdzEt.getText().toString();
        orderUpReqBody.shdw = shdwEt.getText().toString();
        orderUpReqBody.sfsh = mShfs;
        orderUpReqBody.gbf = gbf;
        orderUpReqBody.ysfs = mYsfs;
        orderUpReqBody.bsid = "0";
        orderUpReqBody.hdfs = hdEt.getText().toString();
        orderUpReqBody.tbjz = tbjz;

        orderUpReqBody.shdz = xxdzEt.getText().toString();
        // Destination province, city and area come from the stored selections. These start empty,
        // so nothing is sent until a region has been picked.
        orderUpReqBody.ysfx = selectPro;
        orderUpReqBody.dzcity = selectCity;
        orderUpReqBody.dzqy = selectArea;
        orderUpReqBody.ProjectName = project_et.getText().toString();
        orderUpReqBody.setStartCity(fz_et.getText().toString());

        orderUpReqBody.shf = shf;
        orderUpReqBody.zl = sxfEt.getText().toString();
        // A remark equal to the hint text "备注" is sent as empty, and the rest is trimmed. The
        // change log at the remark check uses the untrimmed text and does not filter the hint.
        orderUpReqBody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        orderUpReqBody.underCom = "";
        orderUpReqBody.tj = tjEt.getText().toString();
        orderUpReqBody.thf = thf;
        orderUpReqBody.bzf = bzf;
        orderUpReqBody.qtf = qtf;
        orderUpReqBody.ttz = mTtzfh;
        orderUpReqBody.ydh = ydh_tv.getText().toString().trim();

        orderUpReqBody.xpay = xfEt.getText().toString();
        orderUpReqBody.qpay = qfEt.getText().toString();
        // The guid is the uuid field plus the current time in milliseconds, so calls made in
        // different milliseconds produce different guids.
        orderUpReqBody.guid = uuid + DateUtils.getCurrentMills();

        orderUpReqBody.shixiao = mShiXiao;
        orderUpReqBody.fkzh = fkzhEt.getText().toString().trim();
        orderUpReqBody.fkhm = fkhmEt.getText().toString().trim();
        orderUpReqBody.fksjh = fksjhEt.getText().toString().trim();
        orderUpReqBody.srcarid = srCaridEt.getText().toString().trim();
        orderUpReqBody.ConveyorWay = "货款";

        orderUpReqBody.province = xianlu_et.getText().toString();

        orderUpReqBody.underPhoto = photoConfig.getBase64Img();

        // remark1 to remark5 are filled only after customer info has been loaded. Otherwise they
        // keep whatever attributeInit left.
        if (null != mSnCustomerInfoDetailResp) {
            orderUpReqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            orderUpReqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            orderUpReqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            orderUpReqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            orderUpReqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // payinfo is set only for 现付. For other payment methods it keeps its initial value.
        if ("现付".equals(mFkfs)) {
            if (null == skfsSp.getSelectedItem()) {
                showToast("请重新获取付款方式");
                // Returning here means the header and body are never attached, so no partial
                // request leaks out.
                return null;
            } else {
                SignPayTypeDetailResp detailResp = (SignPayTypeDetailResp) skfsSp.getSelectedItem();
                orderUpReqBody.payinfo = detailResp.getPayAccountType();
            }
        }

        req.setReqHeader(scanUploadReqHeader);
        req.setReqBody(orderUpReqBody);

        Log.d("qqqqqq", req.getStringXml());
        return req;
    }

}
