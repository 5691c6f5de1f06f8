package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.EditOrderUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.OrderUpReqBody;
import com.syteto.chuangxingpingtai.network.request.entity.ScanUploadReqHeader;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Quick order-edit screen. It holds the editable form for an existing order. It builds the 改单
 * upload request, including a text description of every field that differs from the loaded order.
 */
public class KuaiGDOneActivity extends BizActivity {

    EditText gbfEt;
    EditText thfEt;
    EditText shfEt;
    EditText bxfEt;
    EditText bzfEt;
    EditText xfEt;
    EditText qfEt;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText et_name;
    EditText srCaridEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText xxdzEt;
    EditText shdwEt;
    EditText shrEt;
    EditText shdhEt;
    Spinner cygsSp;
    /**
     * Its text is the 经由地. It is compared with getCusStation() and sent as ysfx.
     */
    TextView jydSp;
    TextView dzsEt;
    EditText khdmEt;
    EditText fkhmEt;
    EditText fkzhEt;
    EditText fksjhEt;
    TextView dzqySp;
    /**
     * Its text is the cargo name. It is compared with getCargoName() and sent as hwmc.
     */
    TextView hmEt;
    EditText hdEt;
    EditText jsEt;
    EditText dsEt;
    /**
     * Holds the weight. It is compared with getWet() and sent as zl.
     */
    EditText sxfEt;
    EditText tjEt;
    EditText yfEt;
    EditText dbjzEt;
    TextView bzEt;
    Spinner skfsSp;
    /**
     * Holds the 中转费. It is compared numerically with getMon6() and sent as qtf.
     */
    EditText qtfEt;
    RadioButton yesRb;
    RadioButton noRb;
    EditText ydhCode;
    /**
     * Its visibility decides whether fkfs carries the composite breakdown or the single mFkfs
     * value.
     */
    LinearLayout fuKuan_ll;
    EditText qianfu_et;
    EditText yuejie_et;
    EditText xianfu_et;
    EditText koufu_et;
    EditText daofu_et;
    EditText byf_et1;
    EditText byf_et2;
    /**
     * Holds the 其他费. It is compared with getInfo10() and sent as OtherMon, or as "0" when empty.
     */
    EditText qtf_et1;
    TextView package_tv;
    TextView xianlu_tv;
    /**
     * Sent unchanged as fklx. getOrderUpReq never compares it with the original order.
     */
    String mFklx = "代收放";
    /**
     * The original order is the baseline for every comparison in getOrderUpReq, so it must be
     * non-null when that method runs.
     */
    private EditOrderBean orderBean;
    /**
     * Joined into underPhoto in list order.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();
    /**
     * Stays null until customer info is loaded. While it is null, the request carries no customer
     * remarks.
     */
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    //运输方式
    String mYsfs = "汽运";
    //付款方式
    String mFkfs = "到付";
    //送货方式
    String mShfs = "自提";
    //听通知放货
    String mTtzfh = "否";
    //时效
    String mShiXiao = "普件";
    /**
     * Combined with the current milliseconds to form the request GUID.
     */
    private String uuid;
    /**
     * Formatted to two decimals and sent as the *EditMon fields. They start at 0, so unless
     * changed elsewhere the request carries "0.00".
     */
    private float zengXF = 0f, zengDF = 0f, zengQF = 0f, zengYJ = 0f, zengYF = 0f, zengDS = 0f, zengXianFan = 0f, zengQianFan = 0f;

    /**
     * Builds the edit-order upload request by comparing the edited form fields with the
     * original order and assembling the resulting change description.
     */
    private EditOrderUploadReq getOrderUpReq() {
        //客户代码
        String daimahao_ = "";
        // "无" is treated like null. An original of 无 with an empty field logs nothing, and any
        // typed code is logged as coming from an empty value.
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo())) {
                daimahao_ = "修改代码号,由:" + orderBean.getCusNo() + "改为：" + khdmEt.getText().toString() + ";";
            }
        } else {
            if (!khdmEt.getText().toString().equals("")) {
                daimahao_ = "修改代码号,由:改为：" + khdmEt.getText().toString() + ";";
            }

        }
        //发货人
        String fahuoren_ = "";
        // Most fields follow this pattern. A null original logs any non-empty input with an empty
        // "由:" part. A non-null original logs any textual difference, including extra whitespace.
        // Every entry ends with ";", so the entries can be concatenated directly.
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fahuoren_ = "修改发货人,由:改为：" + fhrxmEt.getText().toString() + ";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                fahuoren_ = "修改发货人,由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString() + ";";
            }
        }
        //发货人员手机号
        String fahuodianhua_ = "";
        if (orderBean.getSCusTel() == null) {
            if (!sjhEt.getText().toString().equals("")) {
                fahuodianhua_ = "修改发货电话,由:改为：" + sjhEt.getText().toString() + ";";
            }
        } else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel())) {
                fahuodianhua_ = "修改发货电话,由:" + orderBean.getSCusTel() + "改为：" + sjhEt.getText().toString() + ";";
            }
        }
        //发货人员单位名称
        String fahuodanwei_ = "";
        if (orderBean.getSCusName() == null) {
            if (!dwmcEt.getText().toString().equals("")) {
                fahuodanwei_ = "修改发货单位,由:改为：" + dwmcEt.getText().toString() + ";";
            }
        } else {
            if (!dwmcEt.getText().toString().equals(orderBean.getSCusName())) {
                fahuodanwei_ = "修改发货单位,由:" + orderBean.getSCusName() + "改为：" + dwmcEt.getText().toString() + ";";
            }
        }
        //发货地址
        String fahuodizhi_ = "";
        if (orderBean.getsCusAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                fahuodizhi_ = "修改发货地址,由:改为：" + fhdzEt.getText().toString() + ";";
            }
        } else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd())) {
                fahuodizhi_ = "修改发货地址,由:" + orderBean.getsCusAdd() + "改为：" + fhdzEt.getText().toString() + ";";
            }
        }
        //实名制
        String shimingzhi_ = "";
        if (orderBean.getSrName() == null) {
            if (!et_name.getText().toString().equals("")) {
                shimingzhi_ = "修改实名制,由:改为：" + et_name.getText().toString() + ";";
            }
        } else {
            if (!et_name.getText().toString().equals(orderBean.getSrName())) {
                shimingzhi_ = "修改实名制,由:" + orderBean.getSrName() + "改为：" + et_name.getText().toString() + ";";

            }
        }
        //身份证
        String shenfenzheng_ = "";
        if (orderBean.getSrCard() == null) {
            if (!srCaridEt.getText().toString().equals("")) {
                shenfenzheng_ = "修改身份证号,由:改为：" + srCaridEt.getText().toString() + ";";
            }
        } else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard())) {
                shenfenzheng_ = "修改身份证号,由:" + orderBean.getSrCard() + "改为：" + srCaridEt.getText().toString() + ";";
            }
        }

        //收货人
        String shouhuoren_ = "";
        if (orderBean.getRPersonName() == null) {
            if (!shrEt.getText().toString().equals("")) {
                shouhuoren_ = "修改收货人,由:改为：" + shrEt.getText().toString() + ";";
            }
        } else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName())) {
                shouhuoren_ = "修改收货人,由:" + orderBean.getRPersonName() + "改为：" + shrEt.getText().toString() + ";";
            }
        }
        //收货人电话
        String shouhuodianhua_ = "";
        if (orderBean.getRCusTel() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                shouhuodianhua_ = "修改收货电话,由:改为：" + shdhEt.getText().toString() + ";";
            }
        } else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel())) {
                shouhuodianhua_ = "修改收货电话,由:" + orderBean.getRCusTel() + "改为：" + shdhEt.getText().toString() + ";";
            }
        }
        //收货单位
        String shouhuodanwei_ = "";
        if (orderBean.getRComName() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                shouhuodanwei_ = "修改收货单位,由:改为：" + shdwEt.getText().toString() + ";";
            }
        } else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName())) {
                shouhuodanwei_ = "修改收货单位,由:" + orderBean.getRComName() + "改为：" + shdwEt.getText().toString() + ";";
            }
        }
        //承运方
        String chengyunfang_ = "";
        // The carrier is compared with the fixed name 创新, not with a value from orderBean. Any
        // other selected station is logged as a change from 创新, and no selection logs nothing. The
        // selection appears only in the description; body.underCom is set to an empty string
        // below.
        if (cygsSp.getSelectedItem() != null && !((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom.equals("创新")) {
            chengyunfang_ = "修改承运方,由:创新改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom + ";";

        }
        //线路
        String xianlu_ = "";
        if (orderBean.getProvince() == null) {
            if (!xianlu_tv.getText().toString().equals("")) {
                xianlu_ = "修改线路,由:改为：" + xianlu_tv.getText().toString() + ";";
            }
        } else {
            if (!xianlu_tv.getText().toString().equals(orderBean.getProvince())) {
                xianlu_ = "修改线路,由:" + orderBean.getProvince() + "改为：" + xianlu_tv.getText().toString() + ";";
            }
        }
        //经由地
        String jingyoudi_ = "";
        if (orderBean.getCusStation() == null) {
            if (!jydSp.getText().toString().equals("")) {
                jingyoudi_ = "修改经由地,由:改为：" + jydSp.getText().toString() + ";";
            }
        } else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation())) {
                jingyoudi_ = "修改经由地,由:" + orderBean.getCusStation() + "改为：" + jydSp.getText().toString() + ";";
            }
        }
        //到站市
        String daozhan_ = "";
        if (orderBean.getCusDest() == null) {
            if (!dzsEt.getText().toString().equals("")) {
                daozhan_ = "修改到站,由:改为：" + dzsEt.getText().toString() + ";";
            }
        } else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest())) {
                daozhan_ = "修改到站,由:" + orderBean.getCusDest() + "改为：" + dzsEt.getText().toString() + ";";
            }
        }
        //到站区域
        String daozhanqu_ = "";
        if (orderBean.getCusArea() == null) {
            if (!dzqySp.getText().toString().equals("")) {
                daozhanqu_ = "修改到站区域,由:改为：" + dzqySp.getText().toString() + ";";
            }
        } else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea())) {
                daozhanqu_ = "修改到站区域,由:" + orderBean.getCusArea() + "改为：" + dzqySp.getText().toString() + ";";
            }
        }
        //详细地址
        String xiangxidizhi_ = "";
        if (orderBean.getRCusAdd() == null) {
            if (!xxdzEt.getText().toString().equals("")) {
                xiangxidizhi_ = "修改详细地址,由:改为：" + xxdzEt.getText().toString() + ";";
            }
        } else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd())) {
                xiangxidizhi_ = "修改详细地址,由:" + orderBean.getRCusAdd() + "改为：" + xxdzEt.getText().toString() + ";";
            }
        }
        //货名
        String huoming_ = "";
        String huoming1_ = "";
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                huoming1_ = "修改货名,由:改为：" + hmEt.getText().toString() + ";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                huoming1_ = "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
            }
        }
        //包装
        String package_ = "";
        if (orderBean.getHwbz() == null) {
            // A null original package is treated as 无包装. Only a different choice is logged, and
            // the entry names 无包装 as the old value.
            if (!package_tv.getText().toString().equals("无包装")) {
                package_ = "修改包装,由:无包装改为：" + package_tv.getText().toString() + ";";
            }
        } else {
            if (!package_tv.getText().toString().equals(orderBean.getHwbz())) {
                package_ = "修改包装,由:" + orderBean.getHwbz() + "改为：" + package_tv.getText().toString() + ";";
            }
        }
        //回单
        String huidan_ = "";
        if (orderBean.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                huidan_ = "修改回单,由:改为：" + hdEt.getText().toString() + ";";
            }
        } else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum())) {
                huidan_ = "修改回单,由:" + orderBean.getReturnNum() + "改为：" + hdEt.getText().toString() + ";";
            }
        }
        //件数
        String jianshu_ = "";
        if (orderBean.getJs() == null) {
            if (!jsEt.getText().toString().equals("")) {
                jianshu_ = "修改件数,由:改为：" + jsEt.getText().toString() + ";";
            }
        } else {
            if (!jsEt.getText().toString().equals(orderBean.getJs())) {
                jianshu_ = "修改件数,由:" + orderBean.getJs() + "改为：" + jsEt.getText().toString() + ";";
            }
        }
        //代收
        String daishou_ = "";
        if (orderBean.getDshk() == null) {
            if (!dsEt.getText().toString().equals("")) {
                daishou_ = "修改代收,由:改为：" + dsEt.getText().toString() + ";";
            }
        } else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk())) {
                daishou_ = "修改代收,由:" + orderBean.getDshk() + "改为：" + dsEt.getText().toString() + ";";
            }
        }
        //重量
        String zhongliang_ = "";
        if (orderBean.getWet() == null) {
            if (!sxfEt.getText().toString().equals("")) {
                zhongliang_ = "修改重量,由:改为：" + sxfEt.getText().toString() + ";";
            }
        } else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet())) {
                zhongliang_ = "修改重量,由:" + orderBean.getWet() + "改为：" + sxfEt.getText().toString() + ";";
            }
        }
        //体积
        String tiji_ = "";
        if (orderBean.getVol() == null) {
            if (!tjEt.getText().toString().equals("")) {
                tiji_ = "修改体积,由:改为：" + tjEt.getText().toString() + ";";
            }
        } else {
            if (!tjEt.getText().toString().equals(orderBean.getVol())) {
                tiji_ = "修改体积,由:" + orderBean.getVol() + "改为：" + tjEt.getText().toString() + ";";
            }
        }
        //==================组装一=======================================
        String oneChangeStr =
                daimahao_ +
                        fahuoren_ +
                        fahuodianhua_ +
                        fahuodanwei_ +
                        fahuodizhi_ +
                        shimingzhi_ +
                        shenfenzheng_ +
                        shouhuoren_ +
                        shouhuodianhua_ +
                        shouhuodanwei_ +
                        chengyunfang_ +
                        xianlu_ +
                        jingyoudi_ +
                        daozhan_ +
                        daozhanqu_ +
                        xiangxidizhi_ +
                        huoming_ +
                        huoming1_ +
                        package_ +
                        huidan_ +
                        jianshu_ +
                        daishou_ +
                        zhongliang_ +
                        tiji_;

        //运费
        String yunfei = "";
        // Fee fields are compared as exact text, unlike 中转费 and the composite amounts. Original
        // "10" and typed "10.00" produce the entry "修改运费,由:10改为：10.00;".
        if (orderBean.getMon1() == null) {
            if (!yfEt.getText().toString().equals("")) {
                yunfei = "修改运费,由:改为：" + yfEt.getText().toString() + ";";
            }
        } else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1())) {
                yunfei = "修改运费,由:" + orderBean.getMon1() + "改为：" + yfEt.getText().toString() + ";";
            }
        }
        //工本费
        String gongbenfei = "";
        if (orderBean.getMon2() == null) {
            if (!gbfEt.getText().toString().equals("")) {
                gongbenfei = "修改工本费,由:改为：" + gbfEt.getText().toString() + ";";
            }
        } else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2())) {
                gongbenfei = "修改工本费,由:" + orderBean.getMon2() + "改为：" + gbfEt.getText().toString() + ";";
            }
        }
        //提货费
        String tihuofei = "";
        if (orderBean.getMon3() == null) {
            if (!thfEt.getText().toString().equals("")) {
                tihuofei = "修改提货费,由:改为：" + thfEt.getText().toString() + ";";
            }
        } else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3())) {
                tihuofei = "修改提货费,由:" + orderBean.getMon3() + "改为：" + thfEt.getText().toString() + ";";
            }
        }
        //送货费
        String songhuofei = "";
        if (orderBean.getMon4() == null) {
            if (!shfEt.getText().toString().equals("")) {
                songhuofei = "修改送货费,由:改为：" + shfEt.getText().toString() + ";";
            }
        } else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4())) {
                songhuofei = "修改送货费,由:" + orderBean.getMon4() + "改为：" + shfEt.getText().toString() + ";";
            }
        }
        //包装费
        String baozhuangfei = "";
        if (orderBean.getMon5() == null) {
            if (!bzfEt.getText().toString().equals("")) {
                baozhuangfei = "修改包装费,由:改为：" + bzfEt.getText().toString() + ";";
            }
        } else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5())) {
                baozhuangfei = "修改包装费,由:" + orderBean.getMon5() + "改为：" + bzfEt.getText().toString() + ";";
            }
        }
        //中转费
        String zzf_ = "";
        if (orderBean.getMon6() == null) {
            // With no original 中转费, only a non-zero typed value is logged. An empty field or "0"
            // leaves zzf_ empty.
            float zzf = 0f;
            if (qtfEt.getText().toString().length() > 0) {
                zzf = Float.parseFloat(qtfEt.getText().toString());
            }
            if (zzf != 0f) {
                zzf_ = "修改中转费,由:改为：" + qtfEt.getText().toString() + ";";
            }
        } else {
            // With an original 中转费, both sides are compared as floats. Original "10.00" and typed
            // "10" count as equal, so nothing is logged. An empty field counts as 0. Non-numeric
            // text in the field or in getMon6() makes Float.parseFloat throw
            // NumberFormatException, and the whole request build fails.
            float zzf = 0f;
            if (qtfEt.getText().toString().length() > 0) {
                zzf = Float.parseFloat(qtfEt.getText().toString());
            }
            float zzf1 = Float.parseFloat(orderBean.getMon6());
            if (zzf != zzf1) {
                zzf_ = "修改中转费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString() + ";";
            }
        }
        //投保价值
        String toubaojiazhi = "";
        if (orderBean.getInsuredVal() == null) {
            if (!dbjzEt.getText().toString().equals("")) {
                toubaojiazhi = "修改投保价值,由:改为：" + dbjzEt.getText().toString() + ";";
            }
        } else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal())) {
                toubaojiazhi = "修改投保价值,由:" + orderBean.getInsuredVal() + "改为：" + dbjzEt.getText().toString() + ";";
            }
        }
        //保险费
        String baoxianfei = "";
        if (orderBean.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals("")) {
                baoxianfei = "修改保险费,由:改为：" + bxfEt.getText().toString() + ";";
            }
        } else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon())) {
                baoxianfei = "修改保险费,由:" + orderBean.getInsuranceMon() + "改为：" + bxfEt.getText().toString() + ";";
            }
        }
        //运输方式
        String yunshufangshi = "";
        if (orderBean.getYsfs() == null) {
            // mYsfs starts as 汽运, which is not empty. With a null original, the default itself is
            // therefore logged as a change.
            if (!mYsfs.equals("")) {
                yunshufangshi = "修改运输方式,由:改为：" + mYsfs + ";";
            }
        } else {
            if (!mYsfs.equals(orderBean.getYsfs())) {
                yunshufangshi = "修改运输方式,由:" + orderBean.getYsfs() + "改为：" + mYsfs + ";";
            }
        }
        //付款方式
        String fukuanfangshi = "";
        if (orderBean.getPayment() == null) {
            // A null original payment method is treated as 到付. That is also the initial value of
            // mFkfs, so an untouched form logs nothing here.
            if (!mFkfs.equals("到付")) {
                fukuanfangshi = "修改付款方式,由:到付改为：" + mFkfs + ";";
            }
        } else {
            if (!mFkfs.equals(orderBean.getPayment())) {
                fukuanfangshi = "修改付款方式,由:" + orderBean.getPayment() + "改为：" + mFkfs + ";";
            }
        }
        //送货方式
        String songhuofangshi = "";
        // There is no null branch here. String.equals(null) is false, so a null getSfsh() always
        // produces an entry.
        if (!mShfs.equals(orderBean.getSfsh())) {
            songhuofangshi = "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }
        //时效
        String shixiao = "";
        if (orderBean.getAgeTime() == null) {
            // A null original 时效 is treated as 普件, which matches the initial value of mShiXiao.
            if (!mShiXiao.equals("普件")) {
                shixiao = "修改时效,由:普件改为：" + mShiXiao + ";";
            }
        } else {
            if (!mShiXiao.equals(orderBean.getAgeTime())) {
                shixiao = "修改时效,由:" + orderBean.getAgeTime() + "改为：" + mShiXiao + ";";
            }
        }
        //现返
        String xianfan = "";
        if (orderBean.getNonReturn() == null) {
            if (!xfEt.getText().toString().equals("")) {
                xianfan = "修改现返,由:改为：" + xfEt.getText().toString() + ";";
            }
        } else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn())) {
                xianfan = "修改现返,由:" + orderBean.getNonReturn() + "改为：" + xfEt.getText().toString() + ";";
            }
        }
        //欠返
        String qianfan = "";
        if (orderBean.getOwReturn() == null) {
            if (!qfEt.getText().toString().equals("")) {
                qianfan = "修改欠返,由:改为：" + qfEt.getText().toString() + ";";
            }
        } else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn())) {
                qianfan = "修改欠返,由:" + orderBean.getOwReturn() + "改为：" + qfEt.getText().toString() + ";";
            }
        }
        //备注
        String beizhu = "";
        if (orderBean.getRemark() == null) {
            if (!bzEt.getText().toString().equals("")) {
                beizhu = "修改备注,由:改为：" + bzEt.getText().toString() + ";";
            }
        } else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark())) {
                beizhu = "修改备注,由:" + orderBean.getRemark() + "改为：" + bzEt.getText().toString() + ";";
            }
        }


        //==================组装二=======================================
        String twoChangeStr =
                yunfei +
                        gongbenfei +
                        tihuofei +
                        songhuofei +
                        baozhuangfei +
                        zzf_ +
                        toubaojiazhi +
                        baoxianfei +
                        yunshufangshi +
                        fukuanfangshi +
                        songhuofangshi +
                        shixiao +
                        xianfan +
                        qianfan +
                        beizhu;

        //复合付款
        //现付
        String xf_ = "";
        if (orderBean.getInfo3() == null) {
            // With a null original amount, only a non-zero value is logged, so an empty or "0"
            // field adds nothing.
            float xfF = 0;
            if (xianfu_et.getText().toString().length() > 0) {
                xfF = Float.parseFloat(xianfu_et.getText().toString());
            }
            if (xfF != 0f) {
                xf_ = "修改现付,由:改为：" + xianfu_et.getText().toString() + ";";
            }
        } else {
            // The composite payment amounts (现付 through 其他费) follow the same numeric rule as 中转费.
            // Empty counts as 0, "5" equals "5.0", and unparsable text on either side throws
            // NumberFormatException.
            float xfF = 0;
            if (xianfu_et.getText().toString().length() > 0) {
                xfF = Float.parseFloat(xianfu_et.getText().toString());
            }
            float xfF1 = Float.parseFloat(orderBean.getInfo3());
            if (xfF != xfF1) {
                xf_ = "修改现付,由:" + orderBean.getInfo3() + "改为：" + xianfu_et.getText().toString() + ";";
            }
        }
        //到付
        String df_ = "";
        if (orderBean.getInfo4() == null) {
            float dfF = 0;
            if (daofu_et.getText().toString().length() > 0) {
                dfF = Float.parseFloat(daofu_et.getText().toString());
            }
            if (dfF != 0f) {
                df_ = "修改到付,由:改为：" + daofu_et.getText().toString() + ";";
            }
        } else {
            float dfF = 0;
            if (daofu_et.getText().toString().length() > 0) {
                dfF = Float.parseFloat(daofu_et.getText().toString());
            }
            float dfF1 = Float.parseFloat(orderBean.getInfo4());
            if (dfF != dfF1) {
                df_ = "修改到付,由:" + orderBean.getInfo4() + "改为：" + daofu_et.getText().toString() + ";";
            }
        }
        //欠付
        String qf_ = "";
        if (orderBean.getInfo5() == null) {
            float qfF = 0;
            if (qianfu_et.getText().toString().length() > 0) {
                qfF = Float.parseFloat(qianfu_et.getText().toString());
            }
            if (qfF != 0f) {
                qf_ = "修改欠付,由:改为：" + qianfu_et.getText().toString() + ";";
            }
        } else {
            float qfF = 0;
            if (qianfu_et.getText().toString().length() > 0) {
                qfF = Float.parseFloat(qianfu_et.getText().toString());
            }
            float qfF1 = Float.parseFloat(orderBean.getInfo5());
            if (qfF != qfF1) {
                qf_ = "修改欠付,由:" + orderBean.getInfo5() + "改为：" + qianfu_et.getText().toString() + ";";
            }
        }
        //月结
        String yj_ = "";
        if (orderBean.getInfo6() == null) {
            float yjF = 0;
            if (yuejie_et.getText().toString().length() > 0) {
                yjF = Float.parseFloat(yuejie_et.getText().toString());
            }
            if (yjF != 0f) {
                yj_ = "修改月结,由:改为：" + yuejie_et.getText().toString() + ";";
            }
        } else {
            float yjF = 0;
            if (yuejie_et.getText().toString().length() > 0) {
                yjF = Float.parseFloat(yuejie_et.getText().toString());
            }
            float yjF1 = Float.parseFloat(orderBean.getInfo6());
            if (yjF != yjF1) {
                yj_ = "修改月结,由:" + orderBean.getInfo6() + "改为：" + yuejie_et.getText().toString() + ";";
            }
        }
        //扣付
        String kf_ = "";
        if (orderBean.getInfo7() == null) {
            float kff = 0;
            if (koufu_et.getText().toString().length() > 0) {
                kff = Float.parseFloat(koufu_et.getText().toString());
            }
            if (kff != 0f) {
                kf_ = "修改扣付,由:改为：" + koufu_et.getText().toString() + ";";
            }
        } else {
            float kff = 0;
            if (koufu_et.getText().toString().length() > 0) {
                kff = Float.parseFloat(koufu_et.getText().toString());
            }
            float kff1 = Float.parseFloat(orderBean.getInfo7());
            if (kff != kff1) {
                kf_ = "修改扣付,由:" + orderBean.getInfo7() + "改为：" + koufu_et.getText().toString() + ";";

            }
        }
        //备用1
        String byf1_ = "";
        if (orderBean.getInfo8() == null) {
            float byF1 = 0;
            if (byf_et1.getText().toString().length() > 0) {
                byF1 = Float.parseFloat(byf_et1.getText().toString());
            }
            if (byF1 != 0f) {
                byf1_ = "修改备用1,由:改为：" + byf_et1.getText().toString() + ";";
            }
        } else {
            float byF1 = 0;
            if (byf_et1.getText().toString().length() > 0) {
                byF1 = Float.parseFloat(byf_et1.getText().toString());
            }
            float byF11 = Float.parseFloat(orderBean.getInfo8());
            if (byF1 != byF11) {
                byf1_ = "修改备用1,由:" + orderBean.getInfo8() + "改为：" + byf_et1.getText().toString() + ";";
            }
        }
        //备用2
        String byf2_ = "";
        if (orderBean.getInfo9() == null) {
            float byF2 = 0;
            if (byf_et2.getText().toString().length() > 0) {
                byF2 = Float.parseFloat(byf_et2.getText().toString());
            }
            if (byF2 != 0f) {
                byf2_ = "修改备用2,由:改为：" + byf_et2.getText().toString() + ";";
            }
        } else {
            float byF2 = 0;
            if (byf_et2.getText().toString().length() > 0) {
                byF2 = Float.parseFloat(byf_et2.getText().toString());
            }
            float byF22 = Float.parseFloat(orderBean.getInfo9());
            if (byF2 != byF22) {
                byf2_ = "修改备用2,由:" + orderBean.getInfo9() + "改为：" + byf_et2.getText().toString() + ";";

            }
        }
        //其他费
        String qtf1_ = "";
        if (orderBean.getInfo10() == null) {
            float qtfF = 0;
            if (qtf_et1.getText().toString().length() > 0) {
                qtfF = Float.parseFloat(qtf_et1.getText().toString());
            }
            if (qtfF != 0f) {
                qtf1_ = "修改其他费,由:改为：" + qtf_et1.getText().toString() + ";";
            }
        } else {
            float qtfF = 0;
            if (qtf_et1.getText().toString().length() > 0) {
                qtfF = Float.parseFloat(qtf_et1.getText().toString());
            }
            float qtfF1 = Float.parseFloat(orderBean.getInfo10());
            if (qtfF != qtfF1) {
                qtf1_ = "修改其他费,由:" + orderBean.getInfo10() + "改为：" + qtf_et1.getText().toString() + ";";
            }
        }
        //==================组装三=======================================
        String inputStr = xf_ + df_ + qf_ + yj_ + kf_ + byf1_ + byf2_ + qtf1_;


        //听通知放货
        String ttz_ = "";
        // getIsControl() must be non-null here, because equals is called on it. Only the exact
        // text "true" counts as 是, and any other value is treated as 否. A change is logged only
        // when the opposite radio button is checked.
        if (orderBean.getIsControl().equals("true")) {
            if (noRb.isChecked()) {
                ttz_ = "修改听通知放货,由:是,改为:否;";
            }
        } else {
            if (yesRb.isChecked()) {
                ttz_ = "修改听通知放货,由:否,改为:是;";
            }
        }

        //==================组装四=======================================
        String lastChangeStr = oneChangeStr + twoChangeStr + inputStr + ttz_;


        // This runs after the change description is complete and before the fee fields and the
        // zeng* values are read below. Anything it updates is what gets sent, but it has no effect
        // on the description.
        dealFeiYongAction();
        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String mTtz = mTtzfh;
        // An empty freight aborts with a toast and returns null, and the description built above
        // is discarded. Callers must handle a null request.
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }

        EditOrderUploadReq req = new EditOrderUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setBanner("改单");
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name is sent as "". The same applies to a null user id on the next line.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        //改单说明
        header.setDescribe(lastChangeStr);
        header.setOrderID(orderBean.getID());

        OrderUpReqBody body = new OrderUpReqBody();
        body.attributeInit();
        //代码号
        body.khdm = khdmEt.getText().toString();
        //发货单位
        body.fhdw = dwmcEt.getText().toString();
        //发货人姓名
        body.fhr = fhrxmEt.getText().toString();
        //实名制
        body.srname = et_name.getText().toString();
        //发货人员手机号
        body.fhdh = sjhEt.getText().toString();
        //运费类型
        body.fklx = mFklx;
        // fhsji receives the same customer-code text as khdm.
        body.fhsji = khdmEt.getText().toString();
        //收货人
        body.shr = shrEt.getText().toString();
        //收货人电话
        body.shdh = shdhEt.getText().toString();
        //货物名称
        body.hwmc = hmEt.getText().toString();
        //件数
        body.js = jsEt.getText().toString();
        //运费
        body.yf = yf;
        //保险费
        body.bxf = bxf;
        //工本费
        body.gbf = gbf;
        //复合付款
        if (fuKuan_ll.getVisibility() == View.VISIBLE) {
            // This breakdown is sent only when the composite-payment panel is visible, and it
            // replaces mFkfs. Empty amounts become 0: 到付 20 and 扣付 5 give
            // "复合,到付:20#现付:0#欠付:0#月结:0#扣付:5". 备用1, 备用2 and 其他费 are not part of this string; they
            // go out as Info8Mon, Info9Mon and OtherMon.
            String df = daofu_et.getText().toString().isEmpty() ? "到付:" + "0" : "到付:" + daofu_et.getText().toString();
            String xf = xianfu_et.getText().toString().isEmpty() ? "现付:" + "0" : "现付:" + xianfu_et.getText().toString();
            String qf = qianfu_et.getText().toString().isEmpty() ? "欠付:" + "0" : "欠付:" + qianfu_et.getText().toString();
            String yj = yuejie_et.getText().toString().isEmpty() ? "月结:" + "0" : "月结:" + yuejie_et.getText().toString();
            String kf = koufu_et.getText().toString().isEmpty() ? "扣付:" + "0" : "扣付:" + koufu_et.getText().toString();
            String payStyle = "复合," + df + "#" + xf + "#" + qf + "#" + yj + "#" + kf;
            body.fkfs = payStyle;
        } else {
            body.fkfs = mFkfs;
        }
        //代收货款
        body.dshk = dsEt.getText().toString();

        //发货地址
        body.fhdz = fhdzEt.getText().toString();
        //收货单位
        body.shdw = shdwEt.getText().toString();
        //送货方式
        body.sfsh = mShfs;
        body.gbf = gbf;
        //运输方式
        body.ysfs = mYsfs;

        body.bsid = "0";
        //回单份数
        body.hdfs = hdEt.getText().toString();
        //投保价值
        body.tbjz = tbjz;
        //送货费
        body.shf = shf;
        //收货地址
        body.shdz = xxdzEt.getText().toString();
        //运输方向
        body.ysfx = jydSp.getText().toString();
        //到站市
        body.dzcity = dzsEt.getText().toString();
        //到站区域
        body.dzqy = dzqySp.getText().toString();
        //备注
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        //承运方
        body.underCom = "";

        //重量
        body.zl = sxfEt.getText().toString();
        //体积
        body.tj = tjEt.getText().toString();
        //提货费
        body.thf = thf;
        //包装费
        body.bzf = bzf;
        //其他费
        body.qtf = qtf;
        //听通知放货
        body.ttz = mTtz;
        //运单号
        body.ydh = ydhCode.getText().toString().trim();
        //现返
        body.xpay = xfEt.getText().toString();
        //欠返
        body.qpay = qfEt.getText().toString();
        //GUID
        body.guid = uuid + DateUtils.getCurrentMills();
        //时效
        body.shixiao = mShiXiao;
        //付款账号
        body.fkzh = fkzhEt.getText().toString().trim();
        //付款户名
        body.fkhm = fkhmEt.getText().toString().trim();
        //付款手机
        body.fksjh = fksjhEt.getText().toString().trim();
        //实名制身份证号
        body.srcarid = srCaridEt.getText().toString().trim();
        //承运方式
        body.ConveyorWay = "货款";
        //线路
        body.province = xianlu_tv.getText().toString();
        //图片说明，图片路径
        String base64Str = "";
        // Images are joined as "path#id" entries separated by commas, with no trailing comma. Two
        // images give "a.jpg#1,b.jpg#2", and an empty list leaves underPhoto as "".
        for (int i = 0; i < imageBeans.size(); i++) {
            ImageBean imageBean = imageBeans.get(i);
            String imageStr = imageBean.getImagePath() + "#" + imageBean.getImageID();
            if (i == imageBeans.size() - 1) {
                base64Str = base64Str + imageStr;
            } else {
                base64Str = base64Str + imageStr + ",";
            }
        }
        body.underPhoto = base64Str;
        //客户备注信息
        if (null != mSnCustomerInfoDetailResp) {
            // Remarks are copied only when customer info has been loaded into
            // mSnCustomerInfoDetailResp. Otherwise these body fields are not assigned in this
            // method.
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // Only 现付 requires an account type from skfsSp. With no selection the build aborts and
        // returns null. For other payment methods, payinfo is not assigned here.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            body.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        body.hwbz = package_tv.getText().toString();
        // Empty extra-fee fields are sent as "0" rather than as an empty string.
        body.OtherMon = qtf_et1.getText().toString().length() == 0 ? "0" : qtf_et1.getText().toString();
        body.Info8Mon = byf_et1.getText().toString().length() == 0 ? "0" : byf_et1.getText().toString();
        body.Info9Mon = byf_et2.getText().toString().length() == 0 ? "0" : byf_et2.getText().toString();

        // String.format without a Locale uses the device's default locale, so the decimal
        // separator follows device settings. Where it is a dot, 3.5f becomes "3.50".
        body.NowEditMon = String.format("%.2f", zengXF);
        body.PickEditMon = String.format("%.2f", zengDF);
        body.DelayEditMon = String.format("%.2f", zengQF);
        body.MonthEditMon = String.format("%.2f", zengYJ);
        body.TotalEditMon = String.format("%.2f", zengYF);
        body.CollectionEditMon = String.format("%.2f", zengDS);
        body.XianfanEditMon = String.format("%.2f", zengXianFan);
        body.QianfanEditMon = String.format("%.2f", zengQianFan);
        req.setReqHeader(header);
        req.setReqBody(body);
        Log.d("qqqqqq", req.getStringXml());
        return req;
    }

}
