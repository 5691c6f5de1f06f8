package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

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
 * This is the first screen of editing an existing order. It turns the form and the loaded
 * orderBean into an EditOrderUploadReq with a change log in the header.
 */
public class QMGDOneActivity extends BizActivity {

    TextView ydh_tv;

    EditText khdmEt;
    EditText fhdwEt;
    EditText fhrxmEt;

    EditText sjhEt;
    Spinner cygsSp;
    TextView jydSp;
    TextView dzsEt;
    TextView dzqySp;
    EditText xxdzEt;
    EditText shrEt;
    EditText shdhEt;
    TextView hmEt;
    EditText hdEt;

    EditText jsEt;
    EditText dbjzEt;
    EditText dsEt;

    EditText tjEt;
    EditText shdwEt;
    EditText yfEt;
    EditText gbfEt;
    EditText thfEt;
    EditText shfEt;

    EditText bzfEt;
    EditText bxfEt;
    EditText qtfEt;


    EditText sxfEt;
    EditText xfEt;
    EditText qfEt;

    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    Spinner skfsSp;
    EditText et_name;
    EditText srCaridEt;
    TextView bzEt;
    EditText project_et;
    EditText fz_et;
    EditText xianlu_et;
    EditText fhdzEt;


    String mFklx = "代收放";
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;
    PhotoConfig photoConfig = new PhotoConfig();
    /**
     * 运输方式
     */
    String mYsfs = "汽运";
    /**
     * 付款方式
     */
    String mFkfs = "到付";
    /**
     * 是否送货
     */
    String mShfs = "自提";
    /**
     * 提走资费户
     */
    String mTtzfh = "否";
    /**
     * 时效
     */
    String mShiXiao = "普件";
    private String uuid;
    private EditOrderBean orderBean;
    /**
     * These hold the picked province, city and area, and start empty so the request body never
     * gets null here.
     */
    private String selectPro="";
    private String selectCity="";
    private String selectArea="";


    // 构建改单上传请求：逐项比较表单与原订单，把修改内容写入请求头的描述
    private EditOrderUploadReq getOrderUpReq() {

        String daimahao_="";
        // A null code and the literal "无" both mean no original code. In that case only a
        // non-empty new code is logged.
        if (orderBean.getCusNo()!=null&&!orderBean.getCusNo().equals("无"))
        {
            if (!khdmEt.getText().toString().equals(orderBean.getCusNo()))
            {
                daimahao_="修改代码号,由:"+orderBean.getCusNo()+"改为："+khdmEt.getText().toString()+";";
            }
        }else {
            if (!khdmEt.getText().toString().equals(""))
            {
                daimahao_="修改代码号,由:改为："+khdmEt.getText().toString()+";";
            }
        }

        String fahuoren_="";
        // Each field follows the same rule. A null original counts as changed only when the form
        // text is non-empty, and the entry is then logged as "由:改为：<new>". Otherwise the
        // comparison is exact, so "张三 " against "张三" is logged as a change.
        if (orderBean.getSPersonName()==null)
        {
            if (!fhrxmEt.getText().toString().equals(""))
            {
                fahuoren_="修改发货人,由:改为："+fhrxmEt.getText().toString()+";";
            }
        }else {
            if (!fhrxmEt.getText().toString().equals(orderBean.getSPersonName()))
            {
                fahuoren_="修改发货人,由:"+orderBean.getSPersonName()+"改为："+fhrxmEt.getText().toString()+";";
            }
        }

        String fahuodianhua_="";
        if (orderBean.getSCusTel()==null)
        {
            if (!sjhEt.getText().toString().equals(""))
            {
                fahuodianhua_="修改发货电话,由:改为："+sjhEt.getText().toString()+";";
            }
        }else {
            if (!sjhEt.getText().toString().equals(orderBean.getSCusTel()))
            {
                fahuodianhua_="修改发货电话,由:"+orderBean.getSCusTel()+"改为："+sjhEt.getText().toString()+";";
            }
        }

        String fahuodanwei_="";
        if (orderBean.getSCusName()==null)
        {
            if (!fhdwEt.getText().toString().equals(""))
            {
                fahuodanwei_="修改发货单位,由:改为："+fhdwEt.getText().toString()+";";
            }
        }else {
            if (!fhdwEt.getText().toString().equals(orderBean.getSCusName()))
            {
                fahuodanwei_="修改发货单位,由:"+orderBean.getSCusName()+"改为："+fhdwEt.getText().toString()+";";
            }
        }


        String fahuodizhi_="";
        if (orderBean.getsCusAdd()==null)
        {
            if (!fhdzEt.getText().toString().equals(""))
            {
                fahuodizhi_="修改发货地址,由:改为："+fhdzEt.getText().toString()+";";
            }
        }else {
            if (!fhdzEt.getText().toString().equals(orderBean.getsCusAdd()))
            {
                fahuodizhi_="修改发货地址,由:"+orderBean.getsCusAdd()+"改为："+fhdzEt.getText().toString()+";";
            }
        }



        String shimingzhi_="";
        if (orderBean.getSrName()==null)
        {
            if (!et_name.getText().toString().equals(""))
            {
                shimingzhi_="修改实名制,由:改为："+et_name.getText().toString()+";";
            }
        }else {
            if (!et_name.getText().toString().equals(orderBean.getSrName()))
            {
                shimingzhi_="修改实名制,由:"+orderBean.getSrName()+"改为："+et_name.getText().toString()+";";
            }
        }


        String shenfenzheng_="";
        if (orderBean.getSrCard()==null)
        {
            if (!srCaridEt.getText().toString().equals(""))
            {
                shenfenzheng_="修改身份证号,由:改为："+srCaridEt.getText().toString()+";";
            }
        }else {
            if (!srCaridEt.getText().toString().equals(orderBean.getSrCard()))
            {
                shenfenzheng_="修改身份证号,由:"+orderBean.getSrCard()+"改为："+srCaridEt.getText().toString()+";";
            }
        }



        String shouhuoren_="";
        if (orderBean.getRPersonName()==null)
        {
            if (!shrEt.getText().toString().equals(""))
            {
                shouhuoren_="修改收货人,由:改为："+shrEt.getText().toString()+";";
            }
        }else {
            if (!shrEt.getText().toString().equals(orderBean.getRPersonName()))
            {
                shouhuoren_="修改收货人,由:"+orderBean.getRPersonName()+"改为："+shrEt.getText().toString()+";";
            }
        }

        String shouhuodianhua_="";
        if (orderBean.getRCusTel()==null)
        {
            if (!shdhEt.getText().toString().equals(""))
            {
                shouhuodianhua_="修改收货电话,由:改为："+shdhEt.getText().toString()+";";
            }
        }else {
            if (!shdhEt.getText().toString().equals(orderBean.getRCusTel()))
            {
                shouhuodianhua_="修改收货电话,由:"+orderBean.getRCusTel()+"改为："+shdhEt.getText().toString()+";";
            }
        }

        String shouhuodanwei_="";
        if (orderBean.getRComName()==null)
        {
            if (!shdwEt.getText().toString().equals(""))
            {
                shouhuodanwei_="修改收货单位,由:改为："+shdwEt.getText().toString()+";";
            }
        }else {
            if (!shdwEt.getText().toString().equals(orderBean.getRComName()))
            {
                shouhuodanwei_="修改收货单位,由:"+orderBean.getRComName()+"改为："+shdwEt.getText().toString()+";";
            }
        }




        String chengyunfang_="";
        // The carrier is compared with the fixed name "创新", not with a value from orderBean.
        // Nothing is logged when the spinner has no selection. The cast assumes the spinner
        // adapter holds StationInfoDetailResp items.
        if (cygsSp.getSelectedItem()==null)
        {
        }else {
            if (! ((StationInfoDetailResp)cygsSp.getSelectedItem()).underCom.equals("创新")) {
                chengyunfang_="修改承运方,由:创新改为："+((StationInfoDetailResp)cygsSp.getSelectedItem()).underCom+";";
            }
        }

        String jingyoudi_="";
        if (orderBean.getCusStation()==null)
        {
            if (!jydSp.getText().toString().equals(""))
            {
                jingyoudi_="修改经由地,由:改为："+jydSp.getText().toString()+";";
            }
        }else {
            if (!jydSp.getText().toString().equals(orderBean.getCusStation()))
            {
                jingyoudi_="修改经由地,由:"+orderBean.getCusStation()+"改为："+jydSp.getText().toString()+";";
            }
        }

        String daozhan_="";
        if (orderBean.getCusDest()==null)
        {
            if (!dzsEt.getText().toString().equals(""))
            {
                daozhan_="修改到站,由:改为："+dzsEt.getText().toString()+";";
            }
        }else {
            if (!dzsEt.getText().toString().equals(orderBean.getCusDest()))
            {
                daozhan_="修改到站,由:"+orderBean.getCusDest()+"改为："+dzsEt.getText().toString()+";";
            }
        }


        String daozhanqu_="";
        if (orderBean.getCusArea()==null)
        {
            if (!dzqySp.getText().toString().equals(""))
            {
                daozhanqu_="修改到站区域,由:改为："+dzqySp.getText().toString()+";";
            }
        }else {
            if (!dzqySp.getText().toString().equals(orderBean.getCusArea()))
            {
                daozhanqu_="修改到站区域,由:"+orderBean.getCusArea()+"改为："+dzqySp.getText().toString()+";";
            }
        }

        String xiangxidizhi_="";
        if (orderBean.getRCusAdd()==null)
        {
            if (!xxdzEt.getText().toString().equals(""))
            {
                xiangxidizhi_="修改详细地址,由:改为："+xxdzEt.getText().toString()+";";
            }
        }else {
            if (!xxdzEt.getText().toString().equals(orderBean.getRCusAdd()))
            {
                xiangxidizhi_="修改详细地址,由:"+orderBean.getRCusAdd()+"改为："+xxdzEt.getText().toString()+";";
            }
        }


        String huoming_="";
        String huoming1_="";
        if (orderBean.getCargoName()==null)
        {
            if (!hmEt.getText().toString().equals(""))
            {
                huoming1_="修改货名,由:改为："+hmEt.getText().toString()+";";
            }
        }else {
            if (!hmEt.getText().toString().equals(orderBean.getCargoName()))
            {
                huoming1_="修改货名,由:"+orderBean.getCargoName()+"改为："+hmEt.getText().toString()+";";
            }
        }


        String huidan_="";
        if (orderBean.getReturnNum()==null)
        {
            if (!hdEt.getText().toString().equals(""))
            {
                huidan_="修改回单,由:改为："+hdEt.getText().toString()+";";
            }
        }else {
            if (!hdEt.getText().toString().equals(orderBean.getReturnNum()))
            {
                huidan_="修改回单,由:"+orderBean.getReturnNum()+"改为："+hdEt.getText().toString()+";";
            }
        }


        String jianshu_="";
        if (orderBean.getJs()==null)
        {
            if (!jsEt.getText().toString().equals(""))
            {
                jianshu_="修改件数,由:改为："+jsEt.getText().toString()+";";
            }
        }else {
            if (!jsEt.getText().toString().equals(orderBean.getJs()))
            {
                jianshu_="修改件数,由:"+orderBean.getJs()+"改为："+jsEt.getText().toString()+";";
            }
        }


        String daishou_="";
        if (orderBean.getDshk()==null)
        {
            if (!dsEt.getText().toString().equals(""))
            {
                daishou_="修改代收,由:改为："+dsEt.getText().toString()+";";
            }
        }else {
            if (!dsEt.getText().toString().equals(orderBean.getDshk()))
            {
                daishou_="修改代收,由:"+orderBean.getDshk()+"改为："+dsEt.getText().toString()+";";
            }
        }

        String zhongliang_="";
        // The weight diff reads sxfEt, the same field body.zl takes at 736. Keep the two in step
        // if the weight input moves.
        if (orderBean.getWet()==null)
        {
            if (!sxfEt.getText().toString().equals(""))
            {
                zhongliang_="修改重量,由:改为："+sxfEt.getText().toString()+";";
            }
        }else {
            if (!sxfEt.getText().toString().equals(orderBean.getWet()))
            {
                zhongliang_="修改重量,由:"+orderBean.getWet()+"改为："+sxfEt.getText().toString()+";";
            }
        }


        String tiji_="";
        if (orderBean.getVol()==null)
        {
            if (!tjEt.getText().toString().equals(""))
            {
                tiji_="修改体积,由:改为："+tjEt.getText().toString()+";";
            }
        }else {
            if (!tjEt.getText().toString().equals(orderBean.getVol()))
            {
                tiji_="修改体积,由:"+orderBean.getVol()+"改为："+tjEt.getText().toString()+";";
            }
        }


        // Concatenation order fixes the order of entries in the description. Each entry ends in
        // ";". For example, a changed sender plus a changed piece count gives
        // "修改发货人,由:A改为：B;修改件数,由:1改为：2;".
        String oneChangeStr=daimahao_+
                fahuoren_+
                fahuodianhua_+
                fahuodanwei_+
                fahuodizhi_+
                shimingzhi_+
                shenfenzheng_+
                shouhuoren_+
                shouhuodianhua_+
                shouhuodanwei_+
                chengyunfang_+
                jingyoudi_+
                daozhan_+
                daozhanqu_+
                xiangxidizhi_+
                huoming_+
                huoming1_+
                huidan_+
                jianshu_+
                daishou_+
                zhongliang_+
                tiji_;


        // Fees are compared as raw text, not as numbers. An original of "10" against a form value
        // of "10.0" is logged as 修改运费.
        String yunfei="";
        if (orderBean.getMon1()==null)
        {
            if (!yfEt.getText().toString().equals(""))
            {
                yunfei="修改运费,由:改为："+yfEt.getText().toString()+";";
            }
        }else {
            if (!yfEt.getText().toString().equals(orderBean.getMon1()))
            {
                yunfei="修改运费,由:"+orderBean.getMon1()+"改为："+yfEt.getText().toString()+";";
            }
        }

        String gongbenfei="";
        if (orderBean.getMon2()==null)
        {
            if (!gbfEt.getText().toString().equals(""))
            {
                gongbenfei="修改工本费,由:改为："+gbfEt.getText().toString()+";";
            }
        }else {
            if (!gbfEt.getText().toString().equals(orderBean.getMon2()))
            {
                gongbenfei="修改工本费,由:"+orderBean.getMon2()+"改为："+gbfEt.getText().toString()+";";
            }
        }


        String tihuofei="";
        if (orderBean.getMon3()==null)
        {
            if (!thfEt.getText().toString().equals(""))
            {
                tihuofei="修改提货费,由:改为："+thfEt.getText().toString()+";";
            }
        }else {
            if (!thfEt.getText().toString().equals(orderBean.getMon3()))
            {
                tihuofei="修改提货费,由:"+orderBean.getMon3()+"改为："+thfEt.getText().toString()+";";
            }
        }


        String songhuofei="";
        if (orderBean.getMon4()==null)
        {
            if (!shfEt.getText().toString().equals(""))
            {
                songhuofei="修改送货费,由:改为："+shfEt.getText().toString()+";";
            }
        }else {
            if (!shfEt.getText().toString().equals(orderBean.getMon4()))
            {
                songhuofei="修改送货费,由:"+orderBean.getMon4()+"改为："+shfEt.getText().toString()+";";
            }
        }


        String baozhuangfei="";
        if (orderBean.getMon5()==null)
        {
            if (!bzfEt.getText().toString().equals(""))
            {
                baozhuangfei="修改包装费,由:改为："+bzfEt.getText().toString()+";";
            }
        }else {
            if (!bzfEt.getText().toString().equals(orderBean.getMon5()))
            {
                baozhuangfei="修改包装费,由:"+orderBean.getMon5()+"改为："+bzfEt.getText().toString()+";";
            }
        }


        String qitafei="";
        if (orderBean.getMon6()==null)
        {
            if (!qtfEt.getText().toString().equals(""))
            {
                qitafei="修改其他费,由:改为："+qtfEt.getText().toString()+";";
            }
        }else {
            if (!qtfEt.getText().toString().equals(orderBean.getMon6()))
            {
                qitafei="修改其他费,由:"+orderBean.getMon6()+"改为："+qtfEt.getText().toString()+";";
            }
        }

        String toubaojiazhi="";
        if (orderBean.getInsuredVal()==null)
        {
            if (!dbjzEt.getText().toString().equals(""))
            {
                toubaojiazhi="修改投保价值,由:改为："+dbjzEt.getText().toString()+";";
            }
        }else {
            if (!dbjzEt.getText().toString().equals(orderBean.getInsuredVal()))
            {
                toubaojiazhi="修改投保价值,由:"+orderBean.getInsuredVal()+"改为："+dbjzEt.getText().toString()+";";
            }
        }



        String baoxianfei="";
        if (orderBean.getInsuranceMon()==null)
        {
            if (!bxfEt.getText().toString().equals(""))
            {
                baoxianfei="修改保险费,由:改为："+bxfEt.getText().toString()+";";
            }
        }else {
            if (!bxfEt.getText().toString().equals(orderBean.getInsuranceMon()))
            {
                baoxianfei="修改保险费,由:"+orderBean.getInsuranceMon()+"改为："+bxfEt.getText().toString()+";";
            }
        }

        String yunshufangshi="";
        if (orderBean.getYsfs()==null)
        {
            // mYsfs starts as "汽运", so an order with a null transport mode always logs a change
            // unless mYsfs has been set to "".
            if (!mYsfs.equals(""))
            {
                yunshufangshi="修改运输方式,由:改为："+mYsfs+";";
            }
        }else {
            if (!mYsfs.equals(orderBean.getYsfs()))
            {
                yunshufangshi="修改运输方式,由:"+orderBean.getYsfs()+"改为："+mYsfs+";";
            }
        }

        String fukuanfangshi="";
        if (orderBean.getPayment()==null)
        {
            // A null payment is treated as the default 到付. An entry appears only when another
            // payment type is chosen.
            if (!mFkfs.equals("到付"))
            {
                fukuanfangshi="修改付款方式,由:到付改为："+mFkfs+";";
            }
        }else {
            if (!mFkfs.equals(orderBean.getPayment()))
            {
                fukuanfangshi="修改付款方式,由:"+orderBean.getPayment()+"改为："+mFkfs+";";
            }
        }

        String songhuofangshi="";
        // This check has no null branch. If getSfsh() is null, equals returns false, so an entry
        // is always written, and the string concatenation renders the old value as "null".
        if (! mShfs.equals(orderBean.getSfsh())
                )
        {
            songhuofangshi="修改送货方式,由:"+orderBean.getSfsh()+"改为："+mShfs+";";
        }

        String shixiao="";
        // A null age time is treated as 普件, which matches the field default of mShiXiao.
        if (orderBean.getAgeTime()==null)
        {
            if (!mShiXiao.equals("普件"))
            {
                shixiao="修改时效,由:普件改为："+mShiXiao+";";
            }
        }else {
            if (!mShiXiao.equals(orderBean.getAgeTime()))
            {
                shixiao="修改时效,由:"+orderBean.getAgeTime()+"改为："+mShiXiao+";";
            }
        }

        String xianfan="";
        if (orderBean.getNonReturn()==null)
        {
            if (!xfEt.getText().toString().equals(""))
            {
                xianfan="修改现返,由:改为："+xfEt.getText().toString()+";";
            }
        }else {
            if (!xfEt.getText().toString().equals(orderBean.getNonReturn()))
            {
                xianfan="修改现返,由:"+orderBean.getNonReturn()+"改为："+xfEt.getText().toString()+";";
            }
        }

        String qianfan="";
        if (orderBean.getOwReturn()==null)
        {
            if (!qfEt.getText().toString().equals(""))
            {
                qianfan="修改欠返,由:改为："+qfEt.getText().toString()+";";
            }
        }else {
            if (!qfEt.getText().toString().equals(orderBean.getOwReturn()))
            {
                qianfan="修改欠返,由:"+orderBean.getOwReturn()+"改为："+qfEt.getText().toString()+";";
            }
        }

        String beizhu="";
        if (orderBean.getRemark()==null)
        {
            if (!bzEt.getText().toString().equals(""))
            {
                beizhu="修改备注,由:改为："+bzEt.getText().toString()+";";
            }
        }else {
            if (!bzEt.getText().toString().equals(orderBean.getRemark()))
            {
                beizhu="修改备注,由:"+orderBean.getRemark()+"改为："+bzEt.getText().toString()+";";
            }
        }


        String twoChangeStr=yunfei+
                gongbenfei+
                tihuofei+
                songhuofei+
                baozhuangfei+
                qitafei+
                toubaojiazhi+
                baoxianfei+
                yunshufangshi+
                fukuanfangshi+
                songhuofangshi+
                shixiao+
                xianfan+
                qianfan+
                beizhu;
        // This is the empty string when nothing differs. The request is still built and sent with
        // an empty describe.
        String lastChangeStr=oneChangeStr+twoChangeStr;

        //保价金额
        String tbjz = dbjzEt.getText().toString();
        //送货费
        String shf = shfEt.getText().toString();
        //工本费
        String gbf = gbfEt.getText().toString();
        //运费
        String yf = yfEt.getText().toString();

        String bxf = bxfEt.getText().toString();

        String thf = thfEt.getText().toString();

        String bzf = bzfEt.getText().toString();

        String qtf = qtfEt.getText().toString();
        /**
         * 提走资费户
         */
        String mTtzfh = this.mTtzfh;
        // The freight check runs only after the whole diff is built. An empty freight discards
        // that work and returns null before any header or body exists.
        if (yf.isEmpty()) {
            showToast("运费不能为空");
            return null;
        }


        EditOrderUploadReq req = new EditOrderUploadReq();
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        // Credentials come from configPre on each build, so a login change takes effect on the
        // next submit.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A null version name or user id is sent as "" rather than null. Each lookup is called
        // twice, once for the check and once for the value.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setUnderType("");
        // The change log from lastChangeStr goes into the header, not the body. The body carries
        // only the full new values.
        header.setDescribe(lastChangeStr);
        header.setOrderID(orderBean.getID());


        OrderUpReqBody body = new OrderUpReqBody();
        // Fields are assigned after this call, so each assignment below overrides whatever
        // attributeInit set. Fields not assigned here keep their initialised values.
        body.attributeInit();
        //填充 body 供 req 调用
        body.khdm = khdmEt.getText().toString();                  //客户代码
        body.fhdw = fhdwEt.getText().toString();                  //发货单位
        body.fhr = fhrxmEt.getText().toString();                  //发货人
        body.srname = et_name.getText().toString();                  //实名制名字
        body.fhdh = sjhEt.getText().toString();                   //发货电话
        body.fklx = mFklx;
        body.fhsji = khdmEt.getText().toString();
        body.shr = shrEt.getText().toString();                    //收货人
        body.shdh = shdhEt.getText().toString();                  //收货电话
        body.hwmc = hmEt.getText().toString();                    //货物名称
        body.js = jsEt.getText().toString();                      //件数
        body.yf = yf;                                   //运费
        body.bxf = bxf;                                   //保险费
        body.gbf = gbf;                                   //工本费
        body.fkfs = mFkfs;                          //付款方式
        body.dshk = dsEt.getText().toString();                    //代收货款
        body.fhdz = fhdzEt.getText().toString();                             //发货地址
        body.shdw = shdwEt.getText().toString();                            //收货单位
        body.sfsh = mShfs; //是否送货
        body.gbf = gbf;                                     //工本费
        body.ysfs = mYsfs;                            //运输方式
        body.bsid = "0";
        body.hdfs = hdEt.getText().toString();                    //回单份数
        body.tbjz = tbjz;                                   //保价价值
        body.shdz = xxdzEt.getText().toString();         //收货地址
        // These come from selectPro, selectCity and selectArea, which start as "". If no region
        // was picked, empty strings are sent, not null.
        body.ysfx = selectPro;                     //运输方向 省
        body.dzcity = selectCity;                                  //运输方向 市
        body.dzqy = selectArea;    //到站区域

        body.ProjectName=project_et.getText().toString();//项目名称
        body.setStartCity(fz_et.getText().toString());//发站
        body.shf = shf;                                    //送货费
        body.zl = sxfEt.getText().toString();                     //重量
        // The literal "备注" counts as no remark. The body receives "" instead, and the value is
        // trimmed either way.
        body.bz = bzEt.getText().toString().trim().equals("备注") ? "" : bzEt.getText().toString().trim();       //备注
        body.underCom = "";
        body.tj = tjEt.getText().toString();                      //体积
        body.thf = thf;                                  //提货费
        body.bzf = bzf;                                    //包装费
        body.qtf = qtf;                                   //其他费
        body.ttz = mTtzfh;


        // The waybill number is trimmed before sending. The diff above does not compare it, so it
        // never appears in the change log.
        body.ydh =  ydh_tv.getText().toString().trim();
        body.xpay =xfEt.getText().toString(); //现返
        body.qpay = qfEt.getText().toString();  //欠返
        // The guid is built on every call, so two submits of the same form send different guids.
        // For example, uuid "ab" with millis 1234 gives "ab1234". A null uuid becomes the prefix
        // "null".
        body.guid = uuid + DateUtils.getCurrentMills();


        body.shixiao =mShiXiao; //普件特件

        body.fkzh = fkzhEt.getText().toString().trim();
        body.fkhm=fkhmEt.getText().toString().trim();
        body.fksjh=fksjhEt.getText().toString().trim();



        body.srcarid=srCaridEt.getText().toString().trim();
        body.ConveyorWay="货款";    //运送方式
        body.province=xianlu_et.getText().toString();               //航线省名

        // The attached photo goes up as a Base64 string taken from photoConfig at build time.
        body.underPhoto = photoConfig.getBase64Img();


        //添加mSnCustomerInfoDetailResp数据

        if (mSnCustomerInfoDetailResp != null) {
            body.remark1 = mSnCustomerInfoDetailResp.getRemark1();
            body.remark2 = mSnCustomerInfoDetailResp.getRemark2();
            body.remark3 = mSnCustomerInfoDetailResp.getRemark3();
            body.remark4 = mSnCustomerInfoDetailResp.getRemark4();
            body.remark5 = mSnCustomerInfoDetailResp.getRemark5();
        }


        // payinfo is filled only for 现付. Other payment types leave it as initialised. The cast
        // assumes the spinner adapter holds SignPayTypeDetailResp items.
        if ("现付".equals(mFkfs)) {
            if (skfsSp.getSelectedItem() == null) {
                showToast("请重新获取付款方式");
                return null;
            }


           body.payinfo=   ((SignPayTypeDetailResp)skfsSp.getSelectedItem()).getPayAccountType();

        }
        req.setReqHeader(header);
        req.setReqBody(body);
        return req;
    }
}
