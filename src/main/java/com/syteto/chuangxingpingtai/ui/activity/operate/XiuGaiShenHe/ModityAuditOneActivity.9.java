package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.widget.EditText;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

/**
 * Screen holding the editable fields of one order. changeContent() compares them with the values
 * loaded into selectResp1.
 */
public class ModityAuditOneActivity extends BizActivity {
    //*******************************************参数************************************************
    // UI

    EditText fhdwEt;//发货单位
    EditText fhrxmEt;//发货人姓名
    EditText fhdhEt;//发货电话
    EditText fz_et;//发站
    EditText fhdzEt;//发货地址
    EditText shrEt;//收货人
    EditText shdhEt;//收货电话
    EditText shdwEt;//收货单位
    /**
     * Compared with selectResp1.getConveyorCity() in changeContent.
     */
    TextView jyd_tv1;
    /**
     * Compared with selectResp1.getEndCity() in changeContent.
     */
    TextView jyd_tv2;
    /**
     * Compared with selectResp1.getCDirAreaName() in changeContent.
     */
    TextView jyd_tv4;
    EditText xxdzEt;//详细地址
    EditText hdEt;//回单
    EditText jsEt;//件数
    EditText dsEt;//代收
    EditText zlEt;//重量
    EditText tjEt;//体积
    EditText yfEt;//运费
    EditText thfEt;//提货费
    EditText shfEt;//送货费
    EditText bzfEt;//包装费
    EditText qtfEt;//其他费
    EditText tbjzEt;//投保价值
    EditText bxfEt;//保险费
    EditText xfEt;//现返
    EditText qfEt;//欠返
    /**
     * Declared as a TextView, not an EditText, but read through getText() like the other fields.
     */
    TextView bzEt;//备注
    /**
     * Must be assigned before changeContent() runs; if it is null, the first getter call throws
     * NullPointerException.
     */
    private T_OrdersSelectResp1 selectResp1;
    /**
     * Starts as "汽运". changeContent compares it with getConveyorWay(), so this default counts as a
     * change whenever the loaded value differs.
     */
    String mYsfs = "汽运";//运输方式
    /**
     * Starts as "到付". It is compared with getCollWay().
     */
    String mFkfs = "到付";//付款方式
    /**
     * Starts as "自提". It is compared with getSendWay().
     */
    String mShfs = "自提";//送货方式

    //********************************逻辑********************************************************

    /**
     * 将修改的项目生成对应格式并且放到字符串当中
     *
     * @return 将修改的项目生成对应格式并且放到字符串当中
     */
    private String changeContent() {
        // Returns "" when no field differs. Each change is written as
        // "修改<label>,由:<old>改为：+<new>;". For example, an old sender of 张三 edited to 李四 gives
        // "修改发货人,由:张三改为：+李四;".
        String changeStr;

        // Every piece starts empty, so an unchanged field adds nothing to the final concatenation.
        String fahuodanwei_ = "";
        String fahuoren_ = "";
        String fahuodianhua_ = "";
        String fazhan_ = "";
        String fahuodizhi_ = "";
        String shouhuoren_ = "";
        String shouhuodianhua_ = "";
        String shouhuodanwei_ = "";
        String xianlu_ = "";//线路
        String jingyoudi_ = "";//到站
        String quyu_ = "";//到站区域
        String xiangxidizhi_ = "";
        String huidan_ = "";//回单
        String jianshu_ = "";
        String daishou_ = "";
        String zhongliang_ = "";
        String tiji_ = "";
        String yunfei = "";
        String tihuofei = "";
        String songhuofei = "";
        String baozhuangfei = "";
        String qitafei = "";
        String toubaojiazhi = "";
        String baoxianfei = "";
        String yunshufangshi = "";
        String fukuanfangshi = "";
        String songhuofangshi = "";
        String xianfan = "";
        String qianfan = "";
        String beizhu = "";

        // 1.发货单位
        if (selectResp1.getCompanyName() == null) {
            // When the original is null, an empty field counts as unchanged and only non-empty
            // text is reported, with nothing between "由:" and "改为". Comparisons are exact string
            // matches, so "5" against "5.0", or any extra space, counts as a change.
            if (!fhdwEt.getText().toString().equals("")) {
                fahuodanwei_ = "修改发货单位,由:" + "改为：+" + fhdwEt.getText().toString() + ";";
            }
        } else if (!fhdwEt.getText().toString().equals(selectResp1.getCompanyName())) {
            fahuodanwei_ = "修改发货单位,由:" + selectResp1.getCompanyName() + "改为：+" + fhdwEt.getText().toString() + ";";

        }
        // 2.发货人:
        if (selectResp1.getSendPerson() == null) {
            if (!fhrxmEt.getText().toString().equals("")) {
                fahuoren_ = "修改发货人,由:" + "改为：+" + fhrxmEt.getText().toString() + ";";
            }
        } else if (!fhrxmEt.getText().toString().equals(selectResp1.getSendPerson())) {
            fahuoren_ = "修改发货人,由:" + selectResp1.getSendPerson() + "改为：+" + fhrxmEt.getText().toString() + ";";
        }
        // 3.发货电话
        if (selectResp1.getSPPhone() == null) {
            if (!fhdhEt.getText().toString().equals("")) {
                fahuodianhua_ = "修改发货电话,由:" + "改为：+" + fhdhEt.getText().toString() + ";";
            }
        } else if (!fhdhEt.getText().toString().equals(selectResp1.getSPPhone())) {
            fahuodianhua_ = "修改发货电话,由:" + selectResp1.getSPPhone() + "改为：+" + fhdhEt.getText().toString() + ";";
        }
        // 4.发站
        if (selectResp1.getStartCity() == null) {
            if (!fz_et.getText().toString().equals("")) {
                fazhan_ = "修改发站,由:" + "改为：+" + fz_et.getText().toString() + ";";
            }
        } else if (!fz_et.getText().toString().equals(selectResp1.getStartCity())) {
            fazhan_ = "修改发站,由:" + selectResp1.getStartCity() + "改为：+" + fz_et.getText().toString() + ";";
        }
        // 5.发货地址
        if (selectResp1.getSendAdd() == null) {
            if (!fhdzEt.getText().toString().equals("")) {
                fahuodizhi_ = "修改发货地址,由:" + "改为：+" + fhdzEt.getText().toString() + ";";
            }
        } else if (!fhdzEt.getText().toString().equals(selectResp1.getSendAdd())) {
            fahuodizhi_ = "修改发货地址,由:" + selectResp1.getSendAdd() + "改为：+" + fhdzEt.getText().toString() + ";";
        }
        // 7.收货人
        if (selectResp1.getContact() == null) {
            if (!shrEt.getText().toString().equals("")) {
                shouhuoren_ = "修改收货人,由:" + "改为：+" + shrEt.getText().toString() + ";";
            }
        } else if (!shrEt.getText().toString().equals(selectResp1.getContact())) {
            shouhuoren_ = "修改收货人,由:" + selectResp1.getContact() + "改为：+" + shrEt.getText().toString() + ";";
        }

        // 8.收货电话
        if (selectResp1.getCPhone() == null) {
            if (!shdhEt.getText().toString().equals("")) {
                shouhuodianhua_ = "修改收货电话,由:" + "改为：+" + shdhEt.getText().toString() + ";";
            }
        } else if (!shdhEt.getText().toString().equals(selectResp1.getCPhone())) {
            shouhuodianhua_ = "修改收货电话,由:" + selectResp1.getCPhone() + "改为：+" + shdhEt.getText().toString() + ";";
        }
        // 9.收货单位
        if (selectResp1.getContactCompany() == null) {
            if (!shdwEt.getText().toString().equals("")) {
                shouhuodanwei_ = "修改收货单位,由:" + "改为：+" + shdwEt.getText().toString() + ";";
            }
        } else if (!shdwEt.getText().toString().equals(selectResp1.getContactCompany())) {
            shouhuodanwei_ = "修改收货单位,由:" + selectResp1.getContactCompany() + "改为：+" + shdwEt.getText().toString() + ";";
        }
        // 11.线路
        if (!jyd_tv1.getText().toString().equals(selectResp1.getConveyorCity())) {
            xianlu_ = "修改线路,由:" + selectResp1.getConveyorCity() + "改为：+" + jyd_tv1.getText().toString() + ";";
        }
        // 12.到站
        if (!jyd_tv2.getText().toString().equals(selectResp1.getEndCity())) {
            jingyoudi_ = "修改到站,由:" + selectResp1.getEndCity() + "改为：+" + jyd_tv2.getText().toString() + ";";
        }

        if (!jyd_tv4.getText().toString().equals(selectResp1.getCDirAreaName())) {
            quyu_ = "修改到站区域,由:" + selectResp1.getCDirAreaName() + "改为：+" + jyd_tv4.getText().toString() + ";";
        }
        if (!xxdzEt.getText().toString().equals("")) {
            xiangxidizhi_ = "修改详细地址,由:" + "改为：+" + xxdzEt.getText().toString() + ";";
        }
        // 13.回单
        if (selectResp1.getReturnNum() == null) {
            if (!hdEt.getText().toString().equals("")) {
                huidan_ = "修改回单,由:" + "改为：+" + hdEt.getText().toString() + ";";
            }
        } else if (!hdEt.getText().toString().equals(selectResp1.getReturnNum())) {
            huidan_ = "修改回单,由:" + selectResp1.getReturnNum() + "改为：+" + hdEt.getText().toString() + ";";
        }
        // 14.件数
        if (selectResp1.getNum() == null) {
            if (!jsEt.getText().toString().equals("")) {
                jianshu_ = "修改件数,由:" + "改为：+" + jsEt.getText().toString() + ";";
            }
        } else if (!jsEt.getText().toString().equals(selectResp1.getNum())) {
            jianshu_ = "修改件数,由:" + selectResp1.getNum() + "改为：+" + jsEt.getText().toString() + ";";
        }
        // 15.代收
        if (selectResp1.getCollectingMon() == null) {
            if (!dsEt.getText().toString().equals("")) {
                daishou_ = "修改代收,由:" + "改为：+" + dsEt.getText().toString() + ";";
            }
        } else if (!dsEt.getText().toString().equals(selectResp1.getCollectingMon())) {
            daishou_ = "修改代收,由:" + selectResp1.getCollectingMon() + "改为：+" + dsEt.getText().toString() + ";";
        }
        // 16.重量
        if (selectResp1.getWeight() == null) {
            if (!zlEt.getText().toString().equals("")) {
                zhongliang_ = "修改重量,由:" + "改为：+" + zlEt.getText().toString() + ";";
            }
        } else if (!zlEt.getText().toString().equals(selectResp1.getWeight())) {
            zhongliang_ = "修改重量,由:" + selectResp1.getWeight() + "改为：+" + zlEt.getText().toString() + ";";
        }
        // 17.体积
        if (selectResp1.getVolume() == null) {
            if (!tjEt.getText().toString().equals("")) {
                tiji_ = "修改体积,由:" + "改为：+" + tjEt.getText().toString() + ";";
            }
        } else if (!tjEt.getText().toString().equals(selectResp1.getVolume())) {
            tiji_ = "修改体积,由:" + selectResp1.getVolume() + "改为：+" + tjEt.getText().toString() + ";";
        }
        // 18运费
        if (selectResp1.getNowMon() == null) {
            if (!yfEt.getText().toString().equals("")) {
                yunfei = "修改运费,由:" + "改为：+" + yfEt.getText().toString() + ";";
            }
        } else if (!yfEt.getText().toString().equals(selectResp1.getNowMon())) {
            yunfei = "修改运费,由:" + selectResp1.getNowMon() + "改为：+" + yfEt.getText().toString() + ";";
        }
        // 19.提货费
        if (selectResp1.getP_fare() == null) {
            if (!thfEt.getText().toString().equals("")) {
                tihuofei = "修改提货费,由:" + "改为：+" + thfEt.getText().toString() + ";";
            }
        } else if (!thfEt.getText().toString().equals(selectResp1.getP_fare())) {
            tihuofei = "修改提货费,由:" + selectResp1.getP_fare() + "改为：+" + thfEt.getText().toString() + ";";
        }
        // 20.送货费
        if (selectResp1.getDeliveryMon() == null) {
            if (!shfEt.getText().toString().equals("")) {
                songhuofei = "修改送货费,由:" + "改为：+" + shfEt.getText().toString() + ";";
            }
        } else if (!shfEt.getText().toString().equals(selectResp1.getDeliveryMon())) {
            songhuofei = "修改送货费,由:" + selectResp1.getDeliveryMon() + "改为：+" + shfEt.getText().toString() + ";";
        }
        // 21.包装费
        if (selectResp1.getPackageMon() == null) {
            if (!bzfEt.getText().toString().equals("")) {
                baozhuangfei = "修改包装费,由:" + "改为：+" + bzfEt.getText().toString() + ";";
            }
        } else if (!bzfEt.getText().toString().equals(selectResp1.getPackageMon())) {
            baozhuangfei = "修改包装费,由:" + selectResp1.getPackageMon() + "改为：+" + bzfEt.getText().toString() + ";";
        }
        // 22.其他费
        if (selectResp1.getTranshipmentMon() == null) {
            if (!qtfEt.getText().toString().equals("")) {
                qitafei = "修改其他费,由:" + "改为：+" + qtfEt.getText().toString() + ";";
            }
        } else if (!qtfEt.getText().toString().equals(selectResp1.getTranshipmentMon())) {
            qitafei = "修改其他费,由:" + selectResp1.getTranshipmentMon() + "改为：+" + qtfEt.getText().toString() + ";";
        }
        // 23.投保价值
        if (selectResp1.getInsuredVal() == null) {
            if (!tbjzEt.getText().toString().equals("")) {
                toubaojiazhi = "修改投保价值,由:" + "改为：+" + tbjzEt.getText().toString() + ";";
            }
        } else if (!tbjzEt.getText().toString().equals(selectResp1.getInsuredVal())) {
            toubaojiazhi = "修改投保价值,由:" + selectResp1.getInsuredVal() + "改为：+" + tbjzEt.getText().toString() + ";";
        }
        // 24.保险费
        if (selectResp1.getInsuranceMon() == null) {
            if (!bxfEt.getText().toString().equals("")) {
                baoxianfei = "修改保险费,由:" + "改为：+" + bxfEt.getText().toString() + ";";
            }
        } else if (!bxfEt.getText().toString().equals(selectResp1.getInsuranceMon())) {
            baoxianfei = "修改保险费,由:" + selectResp1.getInsuranceMon() + "改为：+" + bxfEt.getText().toString() + ";";
        }
        // 25.运输方式
        if (selectResp1.getConveyorWay() == null) {
            // Because mYsfs defaults to a non-empty value, a null getConveyorWay() always produces
            // this entry unless mYsfs was set to "".
            if (!mYsfs.equals("")) {
                yunshufangshi = "修改运输方式,由:" + "改为：+" + mYsfs + ";";
            }
        } else if (!mYsfs.equals(selectResp1.getConveyorWay())) {
            yunshufangshi = "修改运输方式,由:" + selectResp1.getConveyorWay() + "改为：+" + mYsfs + ";";
        }
        // 26.付款方式
        if (!mFkfs.equals(selectResp1.getCollWay())) {
            fukuanfangshi = "修改付款方式,由:" + selectResp1.getCollWay() + "改为：+" + mFkfs + ";";
        }
        // 27.送货方式
        if (!mShfs.equals(selectResp1.getSendWay())) {
            songhuofangshi = "修改送货方式,由:" + selectResp1.getSendWay() + "改为：+" + mShfs + ";";
        }

        // 28.现返
        if (selectResp1.getRNMon() == null) {
            if (!xfEt.getText().toString().equals("")) {
                xianfan = "修改现返,由:" + "改为：+" + xfEt.getText().toString() + ";";
            }
        } else if (!xfEt.getText().toString().equals(selectResp1.getRNMon())) {
            xianfan = "修改现返,由:" + selectResp1.getRNMon() + "改为：+" + xfEt.getText().toString() + ";";
        }
        // 29.欠返
        if (selectResp1.getORMon() == null) {
            if (!qfEt.getText().toString().equals("")) {
                qianfan = "修改欠返,由:" + "改为：+" + qfEt.getText().toString() + ";";
            }
        } else if (!qfEt.getText().toString().equals(selectResp1.getORMon())) {
            qianfan = "修改欠返,由:" + selectResp1.getORMon() + "改为：+" + qfEt.getText().toString() + ";";
        }
        // 30.备注
        if (selectResp1.getNote() == null) {
            if (!bzEt.getText().toString().equals("")) {
                beizhu = "修改备注,由:" + "改为：+" + bzEt.getText().toString() + ";";
            }
        } else if (!bzEt.getText().toString().equals(selectResp1.getNote())) {
            beizhu = "修改备注,由:" + selectResp1.getNote() + "改为：+" + bzEt.getText().toString() + ";";
        }
        // The join order differs from the order of the checks: 送货方式 comes before 付款方式 here.
        // Reordering these terms changes the text the caller receives.
        changeStr = fahuodanwei_ + fahuoren_ + fahuodianhua_ + fazhan_ + fahuodizhi_ +
                shouhuoren_ + shouhuodianhua_ + shouhuodanwei_ +
                xianlu_ + jingyoudi_ + quyu_ + xiangxidizhi_ + huidan_ + jianshu_ + daishou_
                + zhongliang_ + tiji_ + yunfei + tihuofei + songhuofei + baozhuangfei + qitafei + toubaojiazhi +
                baoxianfei + yunshufangshi + songhuofangshi + fukuanfangshi + xianfan + qianfan + beizhu;
        return changeStr;
    }
    /**
     * Only forwards to obtainPayStyle(); nothing else happens here.
     */
    void getSkfsFromServer() {
        obtainPayStyle();
    }
}
