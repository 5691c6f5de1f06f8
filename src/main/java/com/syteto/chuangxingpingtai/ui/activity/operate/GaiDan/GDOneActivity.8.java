package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.EditOrderUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqDetailHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for editing an existing order. The request built here carries the full edited order plus
 * a text log of which fields changed from the loaded order.
 */
public class GDOneActivity extends BizActivity {
    /**
     * The order as first loaded. Every change entry compares against it, so it must be set before
     * getOrderUpReq runs.
     */
    private EditOrderBean orderBean;

    EditText khdmEt;
    EditText fhdzEt;
    EditText fhdwEt;
    EditText fhrxmEt;
    EditText fz_et;
    EditText dbjzEt;
    EditText shfEt;
    EditText gbfEt;
    EditText yfEt;
    EditText bxfEt;
    EditText thfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText xxdzEt;
    EditText sxfEt;
    EditText tjEt;
    EditText xfEt;
    EditText qfEt;
    TextView bzEt;
    Spinner cygsSp;
    EditText project_et;
    TextView ydh_tv;
    EditText et_name;
    EditText srCaridEt;
    TextView xianlu_tv;
    TableLayout goods_tl;
    TextView hmEt;
    TextView jydSp;
    TextView dzsEt;
    TextView dzqySp;
    EditText hdEt;
    EditText shdhEt;
    EditText shdwEt;
    EditText shrEt;
    EditText dsEt;
    EditText jsEt;
    EditText sjhEt;
    Spinner sx_sp;
    EditText wtdh_et;
    Spinner skfsSp;
    Switch thfs_switch;


    /**
     * These initial values are the baseline the change log uses. For payment and time limit, a
     * null value on the loaded order counts as "到付" or "普件", so keeping the default adds no entry.
     */
    String mFklx = "代收放";
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";
    private String uuid;

    // Builds the edit-order upload request; the header's description lists every field that differs
    // from the original order.
    private EditOrderUploadReq getOrderUpReq() {
        // Each block below adds one "由:old改为：new;" entry, or nothing when the field is unchanged.
        // For example, original "A01" and typed "A02" give "修改代码号,由:A01改为：A02;". A null original
        // counts as empty, so an empty field over a null value logs nothing.
        String shdh_ = "";
        // "无" on the loaded order is treated like a missing code. An empty field then logs
        // nothing, and a typed code logs as a change from empty.
        if (orderBean.getCusNo() == null || orderBean.getCusNo().equals("无")) {
            if (!khdmEt.getText().toString().equals("")) {
                shdh_ = "修改代码号,由:" + "" + "改为：" + khdmEt.getText().toString()+";";
            }
        } else {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo())) {
                shdh_ = "修改代码号,由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString()+";";
            }
        }

        String fkqk_ = "";
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fkqk_ = "修改发货人,由:" + "" + "改为：" + fhrxmEt.getText().toString()+";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                fkqk_ = "修改发货人,由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString()+";";
            }
        }

        String shddh_ = "";
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals("")) {
                shddh_ = "修改发货电话,由:" + "" + "改为：" + sjhEt.getText().toString()+";";
            }
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel())) {
                shddh_ = "修改发货电话,由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString()+";";
            }
        }

        String shfmc_ = "";
        if (orderBean.getSCusName() == null) {
            if (!fhdwEt.getText().toString().equals("")) {
                shfmc_ = "修改发货单位,由:" + "" + "改为：" + fhdwEt.getText().toString()+";";
            }
        } else {
            if (!fhdwEt.getText().toString().equals(orderBean.getSCusName())) {
                shfmc_ = "修改发货单位,由:" + orderBean.getSCusName() + "改为：" + fhdwEt.getText().toString()+";";
            }
        }

        String shfdz_ = "";
        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                shfdz_ = "修改发货地址,由:" + "" + "改为：" + fhdzEt.getText().toString()+";";
            }
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd())) {
                shfdz_ = "修改发货地址,由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString()+";";
            }
        }
        String shlr_ = "";
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals("")) {
                shlr_ = "修改实名制,由:" + "" + "改为：" + et_name.getText().toString()+";";
            }
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName())) {
                shlr_ = "修改实名制,由:" + orderBean.getSrName()+ "改为：" + et_name.getText().toString()+";";
            }
        }
        String sfz_ = "";
        if (orderBean.getSrCard() == null) {
            if (!srCaridEt.getText().toString().equals("")) {
                sfz_ = "修改身份证号,由:" + "" + "改为：" + srCaridEt.getText().toString()+";";
            }
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard())) {
                sfz_ = "修改身份证号,由:" + orderBean.getSrCard()+ "改为：" + srCaridEt.getText().toString()+";";
            }
        }


        String jhshouhuoren_ = "";
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals("")) {
                jhshouhuoren_ = "修改收货人,由:" + "" + "改为：" + shrEt.getText().toString()+";";
            }
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName())) {
                jhshouhuoren_ = "修改收货人,由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString()+";";
            }
        }

        String jhshddh_ = "";
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                jhshddh_ = "修改收货电话,由:" + "" + "改为：" + shdhEt.getText().toString()+";";
            }
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel())) {
                jhshddh_ = "修改收货电话,由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString()+";";
            }
        }


        String mshfmc_ = "";
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                mshfmc_ = "修改收货单位,由:" + "" + "改为：" + shdwEt.getText().toString()+";";
            }
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName())) {
                mshfmc_ = "修改收货单位,由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString()+";";
            }
        }

        String cygs_ = "";
        // The carrier is compared with the fixed name "创新", not with a value from the loaded
        // order. No entry is added when the spinner has no selection.
        StationInfoDetailResp selectedCy = (StationInfoDetailResp) cygsSp.getSelectedItem();
        if (selectedCy != null && !selectedCy.underCom.equals("创新"))
            cygs_ = "修改承运方,由:创新" + "改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom+";";

        String jyd_ = "";
        if (orderBean.getCusStation() == null) {
            if (!jydSp.getText().toString().equals("")) {
                jyd_ = "修改经由地,由:" + "" + "改为：" + jydSp.getText().toString() +";";
            }
        } else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation())) {
                jyd_ = "修改经由地,由:" + orderBean.getCusStation() + "改为：" + jydSp.getText().toString()+";";
            }
        }
        String dzsp_ = "";
        if (orderBean.getCusDest() == null) {
            if (!dzsEt.getText().toString().equals("")) {
                dzsp_ = "修改到站,由:" + "" + "改为：" + dzsEt.getText().toString()+";";
            }
        } else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest())) {
                dzsp_ = "修改到站,由:" + orderBean.getCusDest() + "改为：" + dzsEt.getText().toString()+";";
            }
        }
        String dzqysp_ = "";
        if (orderBean.getCusArea() == null) {
            if (!dzqySp.getText().toString().equals("")) {
                dzqysp_ = "修改到站区域,由:" + "" + "改为：" + dzqySp.getText().toString()+";";
            }
        } else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea())) {
                dzqysp_ = "修改到站区域,由:" + orderBean.getCusArea() + "改为：" + dzqySp.getText().toString()+";";
            }
        }
        String xxdz_ = "";
        if (orderBean.getRCusAdd() == null) {
            if (!xxdzEt.getText().toString().equals("")) {
                xxdz_ = "修改详细地址,由:" + "" + "改为：" + xxdzEt.getText().toString()+";";
            }
        } else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd())) {
                xxdz_ = "修改详细地址,由:" + orderBean.getRCusAdd() + "改为：" + xxdzEt.getText().toString()+";";
            }
        }

        String hm_ = "";
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                hm_ = "修改货名,由:" + "" + "改为：" + hmEt.getText().toString()+";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                hm_ = "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString()+";";
            }
        }


        String hd_ = "";
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                hd_ = "修改回单,由:" + "" + "改为：" + hdEt.getText().toString()+";";
            }
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum())) {
                hd_ = "修改回单,由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString()+";";
            }
        }

        String js_ = "";
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals("")) {
                js_ = "修改件数,由:" + "" + "改为：" + jsEt.getText().toString()+";";
            }
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs())) {
                js_ = "修改件数,由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString()+";";
            }
        }

        String dshk_ = "";
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals("")) {
                dshk_ = "修改代收,由:" + "" + "改为：" + dsEt.getText().toString()+";";
            }
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk())) {
                dshk_ = "修改代收,由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString()+";";
            }
        }

        String zl_ = "";
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals("")) {
                zl_ = "修改重量,由:" + "" + "改为：" + sxfEt.getText().toString()+";";
            }
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet())) {
                zl_ = "修改重量,由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString()+";";
            }
        }

        String tj_ = "";
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals("")) {
                tj_ = "修改体积,由:" + "" + "改为：" + tjEt.getText().toString()+";";
            }
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol())) {
                tj_ = "修改体积,由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString()+";";
            }
        }
        // The entries are joined in this fixed order with no separator beyond each entry's own
        // ";". The fee and option entries below are appended after these.
        String shiweidaima = shdh_ + fkqk_ + shddh_ + shfmc_ + shfdz_ + shlr_ + sfz_ + jhshouhuoren_ + jhshddh_
                + mshfmc_ + cygs_ + jyd_ + dzsp_ + dzqysp_ + xxdz_ + hm_ + hd_ + js_ + dshk_ + zl_ + tj_;


        // This has the same null-as-empty rule as the blocks above, written as nested ternaries.
        // The outer test is whether the loaded value is null. The inner test is whether the field
        // differs.
        String shiweidaima_fei =
                (orderBean.getMon1() == null) ? (yfEt.getText().toString().equals("") ? "" : "修改运费,由:" + "" + "改为：" + yfEt.getText().toString()+";") : (yfEt.getText().toString().equals(orderBean.getMon1()) ? "" : "修改运费,由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString()+";");
        shiweidaima_fei += (orderBean.getMon2() == null ? (gbfEt.getText().toString().equals("") ? "" : "修改工本费,由:" + "" + "改为：" + gbfEt.getText().toString()+";") : ((gbfEt.getText().toString().equals(orderBean.getMon2())) ? "" : "修改工本费,由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getMon3() == null ? (thfEt.getText().toString().equals("") ? "" : "修改提货费,由:" + "" + "改为：" + thfEt.getText().toString()+";") : (thfEt.getText().toString().equals(orderBean.getMon3()) ? "" : "修改提货费,由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getMon4() == null ? (shfEt.getText().toString().equals("") ? "" : "修改送货费,由:" + "" + "改为：" + shfEt.getText().toString()+";") : (shfEt.getText().toString().equals(orderBean.getMon4()) ? "" : "修改送货费,由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getMon5() == null ? (bzfEt.getText().toString().equals("") ? "" : "修改包装费,由:" + "" + "改为：" + bzfEt.getText().toString()+";") : (bzfEt.getText().toString().equals(orderBean.getMon5()) ? "" : "修改包装费,由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getMon6() == null ? (qtfEt.getText().toString().equals("") ? "" : "修改其他费,由:" + "" + "改为：" + qtfEt.getText().toString()+";") : (qtfEt.getText().toString().equals(orderBean.getMon6()) ? "" : "修改其他费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getInsuredVal() == null ? (dbjzEt.getText().toString().equals("") ? "" : "修改投保价值,由:" + "" + "改为：" + dbjzEt.getText().toString()+";") : (dbjzEt.getText().toString().equals(orderBean.getInsuredVal()) ? "" : "修改投保价值,由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getInsuranceMon() == null ? (bxfEt.getText().toString().equals("") ? "" : "修改保险费,由:" + "" + "改为：" + bxfEt.getText().toString()+";") : (bxfEt.getText().toString().equals(orderBean.getInsuranceMon()) ? "" : "修改保险费,由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getYsfs() == null ? (mYsfs.equals("") ? "" : "修改运输方式,由:" + "" + "改为：" + mYsfs+";") : (mYsfs.equals(orderBean.getYsfs()) ? "" : "修改运输方式,由:" + orderBean.getYsfs() + "改为：" + mYsfs+";"));
        // A null payment on the loaded order compares against "到付", not against empty.
        shiweidaima_fei += (orderBean.getPayment() == null ? (mFkfs.equals("到付") ? "" : "修改付款方式,由:到付改为：" + mFkfs+";") : (mFkfs.equals(orderBean.getPayment()) ? "" : "修改付款方式,由:" + orderBean.getPayment() + "改为：" + mFkfs+";"));
        // This has no null branch. The entry is added whenever the loaded value differs from mShfs
        // under equals.
        shiweidaima_fei += (mShfs.equals(orderBean.getSfsh()) ? "" : "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs+";");
        // A null time limit on the loaded order compares against "普件".
        shiweidaima_fei += (orderBean.getAgeTime() == null ? (mShiXiao.equals("普件") ? "" : "修改时效,由:普件改为：" + mShiXiao+";") : (mShiXiao.equals(orderBean.getAgeTime()) ? "" : "修改时效,由:" + orderBean.getAgeTime() + "改为：" + mShiXiao+";"));
        shiweidaima_fei += (orderBean.getNonReturn() == null ? (xfEt.getText().toString().equals("") ? "" : "修改现返,由:" + "" + "改为：" + xfEt.getText().toString()+";") : (xfEt.getText().toString().equals(orderBean.getNonReturn()) ? "" : "修改现返,由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString()+";"));
        shiweidaima_fei += (orderBean.getOwReturn() == null ? (qfEt.getText().toString().equals("") ? "" : "修改欠返,由:" + "" + "改为：" + qfEt.getText().toString()+";") : (qfEt.getText().toString().equals(orderBean.getOwReturn()) ? "" : "修改欠返,由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString()+";"));
        // The change log compares the remark as displayed, untrimmed. The body below trims it and
        // blanks the "备注" placeholder.
        shiweidaima_fei += (orderBean.getRemark() == null ? (bzEt.getText().toString().equals("") ? "" : "修改备注,由:" + "" + "改为：" + bzEt.getText().toString()+";") : (bzEt.getText().toString().equals(orderBean.getRemark()) ? "" : "修改备注,由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString()+";"));

        String shiweidaima_final = shiweidaima + shiweidaima_fei;

        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        // This copies the field into a local, so the value sent is the one held when the request
        // is built.
        String mTtzfh = this.mTtzfh;

        // This check runs after the change log is built, but nothing is sent. A null return means
        // the request was refused and a toast was already shown. Callers must handle null.
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }
        EditOrderUploadReq req = new EditOrderUploadReq();
        ScanUploadReqHeader reqHeader = new ScanUploadReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        // The send time is stamped when the request is built, not when it is sent.
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        String versionName = AppUtils.getVersionName(this);
        // Null version name and user id go out as empty strings, never as null.
        if (versionName == null) versionName = "";
        reqHeader.setVersion(versionName);
        String userID = SpUtils.getString(this, "user_id");
        if (userID == null) userID = "";
        reqHeader.setUserID(userID);
        reqHeader.setUnderType("");
        reqHeader.setOrderNo(orderBean.getOrderNo());
        reqHeader.setOrderID(orderBean.getID());
        // The change log may be empty when nothing was edited. The request is still built.
        reqHeader.setDescribe(shiweidaima_final);
        req.setReqHeader(reqHeader);

        OrderUpReqBody reqBody = new OrderUpReqBody();
        // Initialise the body before assigning. Any field not set below keeps its initialised
        // value.
        reqBody.attributeInit();
        reqBody.khdm = khdmEt.getText().toString();
        reqBody.fhdw = fhdwEt.getText().toString();
        reqBody.fhr = fhrxmEt.getText().toString();
        reqBody.srname = et_name.getText().toString();
        reqBody.fhdh = sjhEt.getText().toString();
        reqBody.fklx = mFklx;
        reqBody.fhsji = khdmEt.getText().toString();
        reqBody.shr = shrEt.getText().toString();
        reqBody.shdh = shdhEt.getText().toString();
        reqBody.hwmc = hmEt.getText().toString();
        reqBody.js = jsEt.getText().toString();
        reqBody.yf = yf;
        reqBody.bxf = bxf;
        reqBody.gbf = gbf;
        reqBody.fkfs = mFkfs;
        reqBody.dshk = dsEt.getText().toString();
        reqBody.fhdz = fhdzEt.getText().toString();
        reqBody.shdw = shdwEt.getText().toString();
        reqBody.sfsh = mShfs;
        reqBody.gbf = gbf;
        reqBody.ysfs = mYsfs;
        reqBody.bsid = "0";
        reqBody.hdfs = hdEt.getText().toString();
        reqBody.tbjz = tbjz;
        reqBody.shdz = xxdzEt.getText().toString();
        reqBody.ysfx = jydSp.getText().toString();
        reqBody.dzcity = dzsEt.getText().toString();
        reqBody.dzqy = dzqySp.getText().toString();
        reqBody.shf = shf;
        reqBody.zl = sxfEt.getText().toString();
        // The placeholder text "备注" is sent as an empty remark.
        reqBody.bz = (bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim());
        reqBody.underCom = "";
        reqBody.tj = tjEt.getText().toString();
        reqBody.thf = thf;
        reqBody.bzf = bzf;
        reqBody.qtf = qtf;
        reqBody.ttz = mTtzfh;
        // "系统生成" is the placeholder for an order without a number. It is sent as empty.
        reqBody.ydh = ydh_tv.getText().toString().equals("系统生成") ? "" : ydh_tv.getText().toString();
        reqBody.xpay = xfEt.getText().toString();
        reqBody.qpay = qfEt.getText().toString();
        // The guid is uuid plus the current milliseconds, so two builds in the same millisecond
        // get the same guid.
        reqBody.guid = uuid + DateUtils.getCurrentMills();
        reqBody.shixiao = mShiXiao;
        reqBody.fkzh = fkzhEt.getText().toString().trim();
        reqBody.fkhm = fkhmEt.getText().toString().trim();
        reqBody.fksjh = fksjhEt.getText().toString().trim();
        reqBody.srcarid = srCaridEt.getText().toString().trim();
        reqBody.ConveyorWay = "货款";
        reqBody.province = xianlu_tv.getText().toString();
        reqBody.CusOrderNo = wtdh_et.getText().toString();
        reqBody.ProjectName = project_et.getText().toString();
        // This requires sx_sp to have a selection. A null selected item throws here.
        reqBody.TimeType = sx_sp.getSelectedItem().toString();
        reqBody.underPhoto = photoConfig.getBase64Img();

        // The five customer remarks are copied only when customer info was loaded. Otherwise they
        // keep their initialised values.
        if (mSnCustomerInfoDetailResp != null) {
            reqBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            reqBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            reqBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            reqBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            reqBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }
        // Only "现付" needs a receipt account type. The request is refused with a toast when the
        // spinner has no selection, for example when the pay types have not been loaded.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            reqBody.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        reqBody.setStartCity(fz_et.getText().toString());
        // The switch maps to "是" or "否", never to a boolean.
        reqBody.setDeliverymethod(this.thfs_switch.isChecked() ? "是" : "否");
        req.setReqBody(reqBody);

        // One detail header per row of goods_tl. An empty table sends an empty list, not null.
        List<ScanUploadReqDetailHeader> mHeaderList = new ArrayList<>();
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            // Every child of goods_tl must be a GoodTabRow. Any other view type throws
            // ClassCastException here.
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            TextView hm_tv = (TextView) row.findViewById(R.id.hm_tv);
            EditText bz_et = (EditText) row.findViewById(R.id.bz_et);
            EditText hdh_et = (EditText) row.findViewById(R.id.hdh_et);
            EditText js_et = (EditText) row.findViewById(R.id.js_et);
            EditText zl_et = (EditText) row.findViewById(R.id.zl_et);
            EditText tj_et = (EditText) row.findViewById(R.id.tj_et);
            EditText jsdj_et = (EditText) row.findViewById(R.id.jsdj_et);
            EditText zldj_et = (EditText) row.findViewById(R.id.zldj_et);
            EditText tjdj_et = (EditText) row.findViewById(R.id.tjdj_et);
            EditText yf_et = (EditText) row.findViewById(R.id.yf_et);
            Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);

            ScanUploadReqDetailHeader dHeader = new ScanUploadReqDetailHeader();
            dHeader.setCargoNameA(hm_tv.getText().toString());
            dHeader.setCargoPackageA(bz_et.getText().toString());
            dHeader.setReceiptNoA(hdh_et.getText().toString());
            dHeader.setNumA(js_et.getText().toString());
            dHeader.setWeightA(zl_et.getText().toString());
            dHeader.setVolumeA(tj_et.getText().toString());
            dHeader.setNumPriceA(jsdj_et.getText().toString());
            dHeader.setWetPriceA(zldj_et.getText().toString());
            dHeader.setVolPriceA(tjdj_et.getText().toString());
            dHeader.setTransportMonA(yf_et.getText().toString());
            // Each row's billing spinner must have a selection, or toString on null throws.
            dHeader.setCostTypeA(jffs_sp.getSelectedItem().toString());

            // The minimum charge is sent empty. The estimated and billing weight, estimated and
            // billing volume, and the throw ratio are sent as "0" and are not derived from the
            // row.
            dHeader.setMinimumMonA("");
            dHeader.setEstimatedweightA("0");
            dHeader.setEstimatedvolumeA("0");
            dHeader.setBillingweightA("0");
            dHeader.setBillingvolumeA("0");
            dHeader.setWeighttothrowratioA("0");

            mHeaderList.add(dHeader);
        }
        // This attaches the list after req.setReqBody. It still reaches the request, because the
        // same reqBody object is set on it.
        reqBody.setDetailHeaders(mHeaderList);

        return req;
    }

}
