package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;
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
 * 修改订单
 */

public class ModifyOrderActivity extends BizActivity {

    EditText khdmEt;
    EditText ydhCode;
    EditText dwmcEt;
    EditText fhrxmEt;
    EditText sjhEt;
    TextView hmEt;
    TextView dzqySp;
    EditText shrEt;
    EditText shdhEt;
    EditText xxdzEt;//详细地址
    EditText jsEt;
    EditText yfEt;
    EditText bxfEt;
    EditText gbfEt;
    EditText dsEt;
    EditText fhdzEt;
    EditText shdwEt;
    EditText hdEt;
    TextView bzEt;
    EditText sxfEt;
    EditText tjEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText dbjzEt;
    Spinner cygsSp;
    TextView dzsEt;
    EditText xfEt;
    EditText qfEt;
    TextView jydSp;//经由地
    Spinner skfsSp;
    TextView xianlu_tv;

    EditText fkhmEt;
    EditText fkzhEt;
    EditText fksjhEt;

    EditText et_name;
    EditText srCaridEt;
    /**
     * Default 付款类型 sent as fklx. Nothing in this method changes it.
     */
    String mFklx = "代收放";

    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    /**
     * Holds the photo that is sent as underPhoto.
     */
    PhotoConfig photoConfig = new PhotoConfig();


    private EditOrderBean orderBean;
    private String uuid;


    /**
     * These defaults match the assumed original values in the change note: 运输方式 "汽运", 付款方式 "到付",
     * 时效 "普件".
     */
    String mYsfs = "汽运";//运输方式
    String mFkfs = "到付";//付款方式
    String mShfs = "自提";//送货方式
    String mTtzfh = "否";

    String mShiXiao= "普件";//时效




    /**
     * Builds the edit-order upload. It first writes a change note for every field, then fills the
     * request body from the current screen values. It returns null when validation fails, so
     * callers must check for null before sending. Each field's note has the form
     * "修改X,由:old改为：new;" and only fields that differ get one.
     */
    private EditOrderUploadReq getOrderUpReq() {
        /*
          逐项比较原订单中的值与界面上的当前值：
           * 原值为空时，若新值不为空，记录“由:改为：新值”；
           * 原值不为空时，若新值与原值不同，记录“由:原值改为：新值”。
           * 所有变化项最后拼接成一条修改说明。
        */
        //代码号
        String daimahao_ = "";
        // Only 代码号 treats the literal "无" like a missing value. An original "无" with an empty box
        // gives no note, and typing "A1" gives "修改代码号,由:改为：A1;".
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
        // Rule for the text fields below: if the original is null and the box is empty, nothing is
        // recorded. Comparisons are exact and untrimmed, so a trailing space counts as a change.
        if (orderBean.getSPersonName() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fahuoren_ = "修改发货人,由:改为：" + fhrxmEt.getText().toString() + ";";
            }
        } else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName())) {
                fahuoren_ = "修改发货人,由:" + orderBean.getSPersonName() + "改为：" + fhrxmEt.getText().toString() + ";";
            }
        }

        //发货电话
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

        //发货单位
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
        //收货电话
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

        // 承运方 is checked against the fixed name "创新", not against the original order. Any other
        // selected carrier is always reported as a change from 创新. No selection gives no note.
        StationInfoDetailResp sd = (StationInfoDetailResp) cygsSp.getSelectedItem();
        if (sd != null && !((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom.equals("创新")) {
            chengyunfang_ = "修改承运方,由:创新改为：" + ((StationInfoDetailResp) cygsSp.getSelectedItem()).underCom + ";";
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

        //到站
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
        if (orderBean.getCargoName() == null) {
            if (!hmEt.getText().toString().equals("")) {
                huoming_ = "修改货名,由:改为：" + hmEt.getText().toString() + ";";
            }
        } else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName())) {
                huoming_ = "修改货名,由:" + orderBean.getCargoName() + "改为：" + hmEt.getText().toString() + ";";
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
            // Numbers are compared as strings. An original "10" against typed "10.0" is reported
            // as a change even though the amount is equal.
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
            // The 重量 note is read from sxfEt. The upload's zl field uses the same box, so the note
            // and the payload stay consistent.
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
        //运费
        String yunfei = "";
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

        //其他费

        String qitafei = "";
        if (orderBean.getMon6() == null) {
            if (!qtfEt.getText().toString().equals("")) {
                qitafei = "修改其他费,由:改为：" + qtfEt.getText().toString() + ";";
            }
        } else {
            if (!qtfEt.getText().toString().equals(orderBean.getMon6())) {
                qitafei = "修改其他费,由:" + orderBean.getMon6() + "改为：" + qtfEt.getText().toString() + ";";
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
        // With no original 运输方式, a note is written whenever mYsfs is non-empty. Because mYsfs
        // starts as "汽运", such an order always gets this note.
        if (orderBean.getYsfs() == null) {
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
        // A missing payment method on the original order counts as "到付". A note is written only
        // when the user picked something else. The same default initialises mFkfs.
        if (orderBean.getPayment() == null) {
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

        // Unlike the other fields, 送货方式 has no null branch, so the original value is compared
        // directly with mShfs.
        if (!mShfs.equals(orderBean.getSfsh())) {
            songhuofangshi = "修改送货方式,由:" + orderBean.getSfsh() + "改为：" + mShfs + ";";
        }


        //时效
        String shixiao = "";
        // A missing 时效 on the original order counts as "普件", which matches the initial mShiXiao.
        // So an untouched order produces no 时效 note.
        if(orderBean.getAgeTime() == null){
                if (!mShiXiao.equals("普件")) {
                    shixiao = "修改时效,由:普件改为：" + mShiXiao + ";";
                }

        }else{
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

        //拼接修改说明
        String one = daimahao_ + fahuoren_ + fahuodianhua_ + fahuodanwei_ + fahuodizhi_ + shimingzhi_ + shenfenzheng_ + shouhuoren_ + shouhuodianhua_ + shouhuodanwei_
                + chengyunfang_ + jingyoudi_ + daozhan_ + daozhanqu_;
        String two = xiangxidizhi_ + huoming_ + huidan_ + jianshu_ + daishou_ + zhongliang_ + tiji_;

        String three = yunfei + gongbenfei + tihuofei + songhuofei + baozhuangfei + qitafei;
        String four = toubaojiazhi + baoxianfei + yunshufangshi + fukuanfangshi + songhuofangshi + shixiao;
        String five = xianfan + qianfan + beizhu ;

        // The note is a plain concatenation in a fixed field order. It is empty when nothing
        // changed, and it is still sent in the header. For example, only 运费 going from 10 to 12
        // gives "修改运费,由:10改为：12;".
        String describe = one + two + three + four + five ;

        // The fee boxes are read once into locals. Both the request body and the 运费 check use
        // these snapshots.
        String tbjz = dbjzEt.getText().toString();
        String shf = shfEt.getText().toString();
        String gbf = gbfEt.getText().toString();
        String yf = yfEt.getText().toString();
        String bxf = bxfEt.getText().toString();
        String thf = thfEt.getText().toString();
        String bzf = bzfEt.getText().toString();
        String qtf = qtfEt.getText().toString();
        String mTtzfh = this.mTtzfh;

        // 运费 is the only required field. The whole change note is built before this check, but it
        // is discarded when null is returned.
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }

        EditOrderUploadReq body = new EditOrderUploadReq();

        ScanUploadReqHeader requestHeader = new ScanUploadReqHeader();
        requestHeader.setUserName(configPre.getUserName());
        requestHeader.setPassword(configPre.getPassword());
        requestHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as an empty string, never as null.
        requestHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        requestHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        requestHeader.setUnderType("");
        requestHeader.setDescribe(describe);
        // The order ID ties this upload to the order being edited rather than creating a new one.
        requestHeader.setOrderID(orderBean.getID());


        OrderUpReqBody requestBody = new OrderUpReqBody();

        // attributeInit runs before any field is assigned, so the screen values written below take
        // precedence over its defaults.
        requestBody.attributeInit();

        requestBody.khdm = khdmEt.getText().toString();
        requestBody.fhdw = dwmcEt.getText().toString();
        requestBody.fhr = fhrxmEt.getText().toString();
        requestBody.srname = et_name.getText().toString();
        requestBody.fhdh = sjhEt.getText().toString();

        requestBody.fklx = mFklx;
        requestBody.fhsji = khdmEt.getText().toString();
        requestBody.shr = shrEt.getText().toString();
        requestBody.shdh = shdhEt.getText().toString();
        requestBody.hwmc = hmEt.getText().toString();

        requestBody.js = jsEt.getText().toString();
        requestBody.yf = yf;
        requestBody.bxf = bxf;
        requestBody.gbf = gbf;
        requestBody.fkfs = mFkfs;

        requestBody.dshk = dsEt.getText().toString();
        requestBody.fhdz = fhdzEt.getText().toString();
        requestBody.shdw = shdwEt.getText().toString();
        requestBody.sfsh = mShfs;
        requestBody.gbf = gbf;

        requestBody.ysfs = mYsfs;
        requestBody.bsid = "0";
        requestBody.hdfs = hdEt.getText().toString();
        requestBody.tbjz = tbjz;
        requestBody.shdz = xxdzEt.getText().toString();

        requestBody.ysfx = jydSp.getText().toString();

        requestBody.dzcity = dzsEt.getText().toString();

        requestBody.dzqy = dzqySp.getText().toString();
        requestBody.shf = shf;
        requestBody.zl = sxfEt.getText().toString();
        // When 备注 still shows its placeholder text "备注", an empty remark is sent. Otherwise the
        // trimmed text is sent.
        requestBody.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();
        requestBody.underCom = "";
        requestBody.tj = tjEt.getText().toString();

        requestBody.thf = thf;
        requestBody.bzf = bzf;
        requestBody.qtf = qtf;
        requestBody.ttz = mTtzfh;
        requestBody.ydh = ydhCode.getText().toString().trim();
        requestBody.xpay = xfEt.getText().toString();//现返

        requestBody.qpay = qfEt.getText().toString();//欠返
        // The current milliseconds are appended to uuid, so repeated submissions of the same
        // screen carry different guid values.
        requestBody.guid = uuid + DateUtils.getCurrentMills();


        requestBody.shixiao = mShiXiao;
        requestBody.fkzh = fkzhEt.getText().toString().trim();
        requestBody.fkhm = fkhmEt.getText().toString().trim();

        requestBody.fksjh = fksjhEt.getText().toString().trim();

        requestBody.srcarid = srCaridEt.getText().toString().trim();//身份证
        requestBody.ConveyorWay = "货款";

        requestBody.province = xianlu_tv.getText().toString();
        // The photo is taken from photoConfig as a Base64 string at upload time.
        requestBody.underPhoto = photoConfig.getBase64Img();

        // The five remark fields are copied only after customer info has been loaded. Otherwise
        // they keep whatever attributeInit set.
        if (mSnCustomerInfoDetailResp != null) {
            requestBody.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            requestBody.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            requestBody.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            requestBody.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            requestBody.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }

        // Payment-account info is required only for "现付". An empty payment spinner blocks the
        // upload with a prompt to reload the payment types.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }
            // The selected spinner item is assumed to be a SignPayTypeDetailResp. Any other
            // adapter item type would fail this cast.
            requestBody.payinfo = ((SignPayTypeDetailResp) skfsSp.getSelectedItem()).getPayAccountType();
        }

        body.setReqHeader(requestHeader);
        body.setReqBody(requestBody);

        return body;
    }




}
