package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiGaiDan;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.EditOrderBean;
import com.syteto.chuangxingpingtai.ui.view.ShowTipPopViewOne;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KuaiGDOneActivity extends BizActivity {

    TextView tv_hm;//货名
    TextView xianlu_tv;//选择线路
    TextView jydSp;//经由点
    TextView dzsEt;//到站
    TextView dzqySp;//到站区域

    EditText yfEt;
    EditText bxfEt;
    EditText gbfEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText qtf_et1;
    EditText byf_et1;
    EditText byf_et2;
    EditText dsEt;
    EditText daofu_et;
    EditText xianfu_et;
    EditText qianfu_et;
    EditText koufu_et;
    EditText yuejie_et;

    private int GoodsNameType=-1;
    private String[] GoodsNameArr = null;
    private String[] JydArr= null;
    private String[] Jyd3Arr = null;
    private int Jyd3Type=-1;//1-表示有3级  -1表示没有

    private List<TransStationInfoDetailResp> transStationInfoDetailRespList=new ArrayList<>();//1级经由点和3级经由点列表
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList=new ArrayList<>();
    private List<String> threeList_jyd= new ArrayList<String>();
    private String[] xianluArr = null;

    private EditOrderBean orderBean;
    /**
     * Filled from getMiniPrice. Set to "" when the station has no entry.
     */
    private String limitPrice;//最低运费
    private CalStationInfoDetailResp selectCalStationResp;
    private String mProductionMon = "";//挂单费
    private String mInsuranceMon = "";//保险费
    private List<SignPayTypeDetailResp> payTypeDetailRespList=new ArrayList<>();
    /**
     * Holds the 1-based index of the chosen line, or -1 before any choice.
     */
    private int xianlu =-1;
    private int JydType = -1;
    private ShowTipPopViewOne tipPopView;
    private int dzqyType=-1;

    private String[] mStationAreaArr;//到站区域

    /**
     * 设置实时显示金额
     */
    private void setFeiYongInput() {
        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText on another field fires that field's watcher as well. Checking focus
                // means only the user's own typing starts a recalculation, so values written by
                // dealInputFeiYong do not set off a chain of updates.
                if(daofu_et.hasFocus()){
                    dealInputFeiYong();
                }
            }
        });
        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(xianfu_et.hasFocus()){
                    dealInputFeiYong();

                    // This runs after dealInputFeiYong. An empty field counts as 0, and only a
                    // positive xianfu amount shows the pay-type info.
                    String xfString = editable.toString();
                    float xfF = 0.f;
                    if (xfString.length() > 0){
                         xfF = Float.parseFloat(xfString);
                    }
                    if (xfF > 0){
                        showPayTypeInfo();
                    }else {
                        hiddenPayTypeInfo();
                    }
                }
            }
        });
        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(koufu_et.hasFocus()){
                    dealInputFeiYong();
                }
            }
        });
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(qianfu_et.hasFocus()){
                    dealInputFeiYong();
                }
            }
        });
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(yuejie_et.hasFocus()){
                    dealInputFeiYong();
                }
            }
        });
    }

    /**
     * 根据费用计算输入结果
     */
    private void dealInputFeiYong() {
        float dsF = 0;
        if (dsEt.getText().toString().length() > 0){
            dsF = Float.parseFloat(dsEt.getText().toString());
        }
        float yfF = 0f;
        // A lone "." is skipped here because Float.parseFloat throws on it.
        if (yfEt.getText().toString().length() > 0 && !yfEt.getText().toString().equals("."))
            yfF = Float.parseFloat(yfEt.getText().toString());
        float bxfF = 0f;
        if (bxfEt.getText().toString().length() > 0)
            bxfF = Float.parseFloat(bxfEt.getText().toString());
        float gbfF = 0f;
        if (gbfEt.getText().toString().length() > 0)
            gbfF = Float.parseFloat(gbfEt.getText().toString());
        float thfF = 0f;
        if (thfEt.getText().toString().length() > 0)
            thfF = Float.parseFloat(thfEt.getText().toString());
        float shfF = 0f;
        if (shfEt.getText().toString().length() > 0)
            shfF = Float.parseFloat(shfEt.getText().toString());
        float bzfF = 0f;
        if (bzfEt.getText().toString().length() > 0)
            bzfF = Float.parseFloat(bzfEt.getText().toString());
        float qtfF = 0f;
        if (qtfEt.getText().toString().length() > 0)
            qtfF = Float.parseFloat(qtfEt.getText().toString());
        float qtf1 = 0f;
        if (qtf_et1.getText().toString().length() > 0)
            qtf1 = Float.parseFloat(qtf_et1.getText().toString());
        float byfF1 = 0f;
        if (byf_et1.getText().toString().length() > 0)
            byfF1 = Float.parseFloat(byf_et1.getText().toString());
        float byfF2 = 0f;
        if (byf_et2.getText().toString().length() > 0)
            byfF2 = Float.parseFloat(byf_et2.getText().toString());

        // This sum covers the ten fee fields. dsEt is collection money, is not part of it, and
        // only picks the branch below.
        float allF1 = yfF+bxfF+gbfF+thfF+shfF+bzfF+qtfF+qtf1+byfF1+byfF2;
        // The total is formatted to two decimals and parsed back, so the subtractions below start
        // from a total with at most two decimal places.
        String allStr = String.format("%.2f",allF1);
        float allF = Float.parseFloat(allStr);

        float dfF = 0f;
        if (daofu_et.getText().toString().length() > 0)
            dfF = Float.parseFloat(daofu_et.getText().toString());
        float xfF = 0f;
        if (xianfu_et.getText().toString().length() > 0)
            xfF = Float.parseFloat(xianfu_et.getText().toString());
        float qfF = 0f;
        if (qianfu_et.getText().toString().length() > 0)
            qfF = Float.parseFloat(qianfu_et.getText().toString());
        float yjF = 0f;
        if (yuejie_et.getText().toString().length() > 0)
            yjF = Float.parseFloat(yuejie_et.getText().toString());
        float kfF = 0f;
        if (koufu_et.getText().toString().length() > 0)
            kfF = Float.parseFloat(koufu_et.getText().toString());

        // Whichever payment field has focus is the one the user is typing in, and the leftover
        // amount is written into a different field. The chain is daofu to xianfu, xianfu to qianfu
        // or koufu, koufu to qianfu, qianfu to yuejie, and yuejie back to daofu. For example, with
        // a total of 100.00, daofu 30 and the others empty, xianfu is set to 70.00.
        if (daofu_et.hasFocus()){
            // Each remainder leaves out the field it is about to overwrite, so the old value in
            // that field does not count against the new one.
            float shengYuF = allF - dfF - kfF - qfF - yjF;
            // A negative remainder only shows a toast. The target field keeps its previous text.
            if (shengYuF < 0){
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            xianfu_et.setText(String.format("%.2f",shengYuF));
        }else if (xianfu_et.hasFocus()){
            // With no collection amount (dsF is 0), the leftover goes into qianfu and koufu is
            // ignored. Otherwise it goes into koufu.
            if (dsF == 0f){
                float shengYuF = allF - dfF - xfF - yjF;
                if (shengYuF < 0){
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                qianfu_et.setText(String.format("%.2f",shengYuF));
            }else {
                float shengYuF = allF - dfF - xfF - qfF - yjF;
                if (shengYuF < 0){
                    ToastTools.showToast("剩余金额已经小于0");
                    return;
                }
                koufu_et.setText(String.format("%.2f",shengYuF));
            }
        }else if (koufu_et.hasFocus()){
            float shengYuF = allF - dfF - xfF - kfF - yjF;
            if (shengYuF < 0){
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            qianfu_et.setText(String.format("%.2f",shengYuF));
        }else if (qianfu_et.hasFocus()){
            float shengYuF = allF - dfF - xfF - kfF - qfF;
            if (shengYuF < 0){
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            yuejie_et.setText(String.format("%.2f",shengYuF));
        }else if (yuejie_et.hasFocus()){
            float shengYuF = allF - xfF - kfF - qfF - yjF;
            if (shengYuF < 0){
                ToastTools.showToast("剩余金额已经小于0");
                return;
            }
            daofu_et.setText(String.format("%.2f",shengYuF));
        }
    }

    /**
     * 查找支付方式在列表中的位置
     */
    private int findPayInfoStyle(String tmpPayType) {
        for (int i = 0; i < payTypeDetailRespList.size(); i++) {
            SignPayTypeDetailResp tmpInfo = payTypeDetailRespList.get(i);
            if (tmpInfo.getPayAccountType().equals(tmpPayType)){
                return i;
            }
        }
        // With no match this returns 0, the same as a match on the first entry, so an unknown pay
        // type falls back to the first item in the list.
        return 0;
    }

    /**
     * 构建支付方式请求
     */
    private SignPayTypeReq getSignPayTypeReq() {
        // A new header is built on every call, so sendTime is always the moment of the request. A
        // null version or user_id is sent as "", and type is always "".
        SignPayTypeReq tmpReq = new SignPayTypeReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        Date sendTime = new Date();
        reqHeader.setSendTime(DateUtils.dateTimeFormat(sendTime));
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        tmpReq.setReqHeader(reqHeader);

        return tmpReq;
    }

    /////////////货名
    public void showGoodsNameDialog(){
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // The dialog opens with the first goods name preselected.
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr,0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is 0-based. The stored value is one higher so that -1 can mean
                        // nothing chosen, and the array is read back with -1.
                        GoodsNameType = which+1;
                        if(GoodsNameType!=-1) {
                            tv_hm.setText(GoodsNameArr[GoodsNameType-1]);
                        }
                        dialog.dismiss();//dialog销毁
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    public void xianluDialog(){
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xianluArr,0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        xianlu = which+1;
                        if(xianlu!=-1) {
                            xianlu_tv.setText(xianluArr[xianlu-1]);
                            String selectXianluStr = xianluArr[xianlu-1];
                            selectXianluUpdataJYD(selectXianluStr);

                            // Type 2 matches the line name against getCalCusStation.
                            setGBFAndBXF(selectXianluStr,2);
                        }
                        dialog.dismiss();//dialog销毁
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Looks up the station entry and fills the hanging fee, insurance fee and minimum freight from
     * it. With no match, all three and both fee fields are cleared.
     */
    private void setGBFAndBXF(String calStation,int type) {
        selectCalStationResp = findJYDforData(calStation,type);

        //设置挂单费和保险费
        if (selectCalStationResp == null){
            mProductionMon = "";
            mInsuranceMon = "";
            limitPrice = "";
            gbfEt.setText("");
            bxfEt.setText("");
        }else {
            mProductionMon = selectCalStationResp.getmProductionMon();
            mInsuranceMon = selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);
            bxfEt.setText(mInsuranceMon);

            // A null Info1 skips the collection check.
            if (selectCalStationResp.getInfo1() != null){
                // This station does not take collection money. The field is disabled and emptied,
                // so later totals treat dsF as 0. The tip appears only when the order already had
                // a collection amount.
                if (selectCalStationResp.getInfo1().equals("不允许录入代收")){
                    dsEt.setEnabled(false);
                    dsEt.setText("");
                    if (orderBean.getDshk() != null){
                        tipPopView.show();
                        tipPopView.setMessage("改之前运单代收："
                                + orderBean.getDshk()+"，由于修改后站点不允许代收，代收变成0，请知悉！！！");
                    }
                }
            }

        }
    }

    //这里选择下面的经由点
    private void selectXianluUpdataJYD(String selectXianluStr) {
        // Keeps the via points belonging to the chosen line in list order. The first one is then
        // selected and its areas loaded without asking the user.
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp tmpDetail: mCalStationInfoDetailRespList) {
            if (selectXianluStr.equals(tmpDetail.getCalCusStation())){
                tempList.add(tmpDetail.getCusStation());
            }
        }
        if (tempList.size() > 0){
            JydArr = tempList.toArray(new String[tempList.size()]);
        }else {
            JydArr = new String[0];
        }
        jydSp.setText(JydArr[0]);
        setStationAreaSpInfo(JydArr[0],null);
    }

    public void showJydDialog(){
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(JydArr,0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        JydType = which+1;
                        if(JydType!=-1) {
                            jydSp.setText(JydArr[JydType-1]);
                            String totalStation = JydArr[JydType-1];
                            setStationAreaSpInfo(totalStation,null);

                            // Type 1 matches the via point against getCusStation.
                            setGBFAndBXF(totalStation,1);

                            // The third-level list is rebuilt for each choice. When it comes out
                            // empty, Jyd3Arr and Jyd3Type keep their earlier values.
                            threeList_jyd.clear();
                            for (TransStationInfoDetailResp transStationInfoDetailResp:transStationInfoDetailRespList) {
                                if(JydArr[JydType-1].equals(transStationInfoDetailResp.getCusStation())){
                                    threeList_jyd.add(transStationInfoDetailResp.getCusDest());
                                }
                            }
                            if(threeList_jyd.size()!=0){
                                Jyd3Arr = threeList_jyd.toArray(new String[threeList_jyd.size()]);
                                Jyd3Type = 1;
                            }
                            // The destination text resets to "无中转" after every via-point choice.
                            dzsEt.setText("无中转");
                        }
                        dialog.dismiss();//dialog销毁
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Returns the first entry whose station matches: getCusStation for type 1, getCalCusStation
     * for any other type. A null name returns the first entry of the list, and no match returns
     * null.
     */
    private CalStationInfoDetailResp findJYDforData(String xianluStr,int type) {
        if (type == 1){
            if (xianluStr == null){
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp tmpDetail:mCalStationInfoDetailRespList) {
                if (xianluStr.equals(tmpDetail.getCusStation())){
                    return tmpDetail;
                }
            }
        }else {
            if (xianluStr == null){
                return mCalStationInfoDetailRespList.get(0);
            }
            for (CalStationInfoDetailResp tmpDetail:mCalStationInfoDetailRespList) {
                if (xianluStr.equals(tmpDetail.getCalCusStation())){
                    return tmpDetail;
                }
            }
        }
       return null;
    }

    public void showdzqyDialog(){
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(KuaiGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站区域");
        // The dialog opens with the first area preselected.
        singleChoiceDialog.setSingleChoiceItems(mStationAreaArr,0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dzqyType = which+1;
                        if(dzqyType!=-1) {
                            dzqySp.setText(mStationAreaArr[dzqyType-1]);
                            obtainAreaInfo8();
                        }
                        dialog.dismiss();//dialog销毁
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

}
