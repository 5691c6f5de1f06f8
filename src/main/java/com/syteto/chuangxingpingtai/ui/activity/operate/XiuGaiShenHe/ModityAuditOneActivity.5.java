package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.chuangxingpingtai.network.request.entity.SnCustomerInfoReq;
import com.syteto.chuangxingpingtai.network.response.CalStationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoResp;
import com.syteto.chuangxingpingtai.network.response.TransStationInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CygsSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationAreaSpAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StationSpinnerAdapter;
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
 * Screen for changing an audited order. The queue number (pdhCode) loads the order from the
 * server; the user then edits sender, receiver, station, payment and fee fields, partly through
 * scanning and pick-lists.
 */
public class ModityAuditOneActivity extends BizActivity {
    Button btnQuery;
    EditText pdhCode,ydhCode;
    EditText  shrEt,shdwEt,shdhEt,fhdwEt,fhrxmEt,fhdhEt,xxdzEt,fhdzEt,wtdh_et;
    EditText tjEt,zlEt,jsEt,dsEt,srCaridEt,fkhmEt,fkzhEt,khdmEt,bxfEt,gbfEt,fksjhEt,et_name;
    TextView hmEt;
    Spinner cygsSp;
    RadioButton rb_daishoufan,rb_konghuofan,rb_yufan;//结算时收款方式单选
    private String limitPrice; //最小申报价值
    private CalStationInfoDetailResp selectCalStationResp;

    StationAreaSpAdapter mStationAreaSpAdapter;//设置结算区域适配器
    CygsSpinnerAdapter mCygsSpinnerAdapter;//承运公司适配器
    StationSpinnerAdapter mStationSpAdapter;

    String mFklx="代收放";
    String tempkhdmEt="";//发货客户代码
    String tempshdhEt="";//收货电话
    String tempfhdhEt="";//发货电话
    String tempfhrxmEt="";//发货人
    String tempshrEt="";//收货人
    int queryType=0;//客户查询类型
    boolean hasDzqy=false;//判断是否有配送
    String tempDzqy="";//配送区域
    boolean isIdCard=false;//为true时不覆盖收入人身份证信息
    
    TextView tv_hm,jyd_tv1,jyd_tv2,jyd_tv3,jyd_tv4;
    private int GoodsNameType=-1;
    private String[] GoodsNameArr = null;
    private String [] xianluArr = null;
    private String [] JydArr = null;
    private List<TransStationInfoDetailResp> transStationInfoDetailRespList = new ArrayList<>();
    private List<CalStationInfoDetailResp> mCalStationInfoDetailRespList = new ArrayList<>();
    private List<String> threeList_jyd = new ArrayList<>();//用来装中转站的信息
    private List<String> canUser_jyd = new ArrayList<>();//用来装到站的信息
    private String mProductionMon="";//初始生产费
    private String mInsuranceMon="";//初始保险费
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp=null;
    PhotoConfig photoConfig=new PhotoConfig();
    private int xianlu = -1 ;
    private int JydType = -1;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is consumed here and never reaches super. Only the first ACTION_DOWN calls exit();
        // key-up and auto-repeat events are swallowed, so holding the key does not call exit()
        // again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                exit();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * queryType decides which remembered value is kept and which side is filled. 0 is the sender
     * code, 1 the receiver phone, 3 the sender name and 4 the receiver name. Any other value, 2
     * included, means the sender phone. Focus then moves to the first field of the part still to
     * be filled.
     */
    private void setKhdmData(CustomerInfoDetailResp detailResp) {
        if(queryType==0){
            tempkhdmEt=detailResp.getCusNo();
            setFHRinfo(detailResp);
            shdhEt.requestFocus();
        }else if(queryType==1){
            tempshdhEt=detailResp.getCusTel();
            setSHRinfo(detailResp);
            jsEt.requestFocus();
        }else if(queryType==3){
            tempfhrxmEt=detailResp.getCusName();
            setFHRinfo(detailResp);
            shdhEt.requestFocus();
        }else if(queryType==4){
            tempshrEt=detailResp.getCusName();
            setSHRinfo(detailResp);
            jsEt.requestFocus();
        }else {
            tempfhdhEt=detailResp.getCusTel();
            setFHRinfo(detailResp);
            shdhEt.requestFocus();
        }
    }

    /**
     * Fills the receiver side from a customer lookup. The station is applied only when the station
     * adapter exists and the station is one of canUser_jyd. The area sets hasDzqy and tempDzqy
     * even when there is no area adapter.
     */
    private void setSHRinfo(CustomerInfoDetailResp detailResp) {
        shdwEt.setText(detailResp.getCusCom());//收货单位
        shrEt.setText(detailResp.getCusName());//收货人
        shdhEt.setText(detailResp.getCusTel());//收货电话
        if (detailResp.cusStation == null || detailResp.cusStation.equals("")) {

        } else {
            if (mStationSpAdapter != null&&canUser_jyd.contains(detailResp.getCusStation())) {
                jyd_tv2.setText(detailResp.getCusStation());
                String stationName=detailResp.getCusStation();
                setStationAreaSpInfo(stationName);
            }
            if(detailResp.cusArea!=null&&!detailResp.cusArea.equals("")){
                hasDzqy = true;
                tempDzqy=detailResp.cusArea;
                if(mStationAreaSpAdapter!=null){
                    jyd_tv4.setText(detailResp.cusArea);
                }
            }
            if (detailResp.underCom == null || detailResp.underCom.equals("")) {

            } else {
                if (mCygsSpinnerAdapter != null) {
                    cygsSp.setSelection(mCygsSpinnerAdapter.getItemIndexFromKey(detailResp.underCom));
                }
            }
        }
        // This runs whether or not a station came back. String concatenation shows a null cusDest
        // as the text "null".
        jyd_tv3.setText(""+detailResp.cusDest);//设置中转站数据
        // This overwrites the area text set above, so jyd_tv4 always ends up showing the
        // response's area.
        jyd_tv4.setText(detailResp.getCusArea());//收货区域
        xxdzEt.setText(detailResp.getCusAdd());//详细地址
    }

    /**
     * Fills the sender side. When isIdCard is true, the payee ID and name already typed are kept.
     */
    private void setFHRinfo(CustomerInfoDetailResp detailResp) {
        khdmEt.setText(detailResp.getCusNo());//发货客户代码，发货单位名称，发货人，发货电话，发货地址
        fhdwEt.setText(detailResp.getCusCom());//发货单位
        fhrxmEt.setText(detailResp.getCusName());//发货人
        fhdhEt.setText(detailResp.getCusTel());//发货电话
        fhdzEt.setText(detailResp.getCusAdd());//发货地址
        fkzhEt.setText(detailResp.getFkzh());//预付款账号
        fkhmEt.setText(detailResp.getFkhm());//预付款户名
        fksjhEt.setText(detailResp.getFksjh());//预付款手机号
        if(!isIdCard){
            srCaridEt.setText(detailResp.getSrcarid());//设置收入人身份证信息
            et_name.setText(detailResp.getSrname());//收入人名称
        }
        // This runs last so the payment method is derived from the fields just filled.
        uploadFuKuanFangshi();//设置支付方式自动
    }
    /**
     * With no network this returns without any message. An empty queue number stops with a toast
     * before any request is built.
     */
    void getUserInfo() {
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        String pdh = this.pdhCode.getText().toString().trim();
        if (StringUtils.isEmpty(pdh)) {
            showToast("排队号不能为空");
            return;
        }
        SnCustomerInfoReq req  = new SnCustomerInfoReq ();
        req.getReqHeader().setSnOrderNo(pdh);
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user id fall back to "" so the request header never carries null.
        req.getReqHeader().setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");
        webService.Execute(9, req.getStringXml(), new Subscriber<SnCustomerInfoResp>() {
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
            public void onNext(SnCustomerInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag "2" is the only branch that loads data. "4" means the employee number is
                // banned and "1" means the user name or password is wrong.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    setSnDataInfo(resp.getSnCustomerInfoDetailResp());
                }else if ("4".equals(resp.getRespHeader().getFlag())) {
                    showToast("该员工号禁止");
                }else if ("1".equals(resp.getRespHeader().getFlag())) {
                    showToast("用户名或密码错误");
                }else {
                    showToast( "Welcome!");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1000){
            if(resultCode==1001){
               initData(resultCode);
            }else {
                initData(resultCode);
            }
        }
            //处理扫描结果（在界面上显示）
            if (requestCode == request001 && resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null&&obj.getOriginalValue()!=null) {
                    String scanResult = obj.getOriginalValue();
                    pdhCode.setText(scanResult);
                    btnQuery.requestFocus();
                }
            }else if (requestCode == request002 && resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null&&obj.getOriginalValue()!=null) {
                    String scanResult = obj.getOriginalValue();
                    ydhCode.setText(scanResult);
                    khdmEt.requestFocus();
                }
            }else if (requestCode == request003 && resultCode == RESULT_OK) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null&&obj.getOriginalValue()!=null) {
                    String scanResult = obj.getOriginalValue();
                    wtdh_et.setText(scanResult);
                }
            } else if(resultCode != RESULT_CANCELED){
                    //回调处理模块
                    if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && data == null) {
                        String imagePath = getRealPathFromUri(photoConfig.getPhotoFileUri());
                        photoConfig.setPhotoFileUri(Uri.parse(imagePath));
                        loadImg();
                    }
                    if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE && data != null) {
                        try {
                            // 跳过三星图库返回的图片
                            Uri uriImage = data.getData();
                            if (uriImage != null) {
                                String uriStr = uriImage.toString();
                                String temp = uriStr.substring(10, uriStr.length());
                                if (temp.startsWith("com.sec.android.gallery3d")) {
                                    return;
                                }
                            }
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

    /**
     * Fills the whole form from a queued order. A null detail leaves every field unchanged.
     */
    private void setSnDataInfo(SnCustomerInfoDetailResp detailResp) {
        if (detailResp!=null){
            mSnCustomerInfoDetailResp=detailResp;
            khdmEt.setText(detailResp.getCusNo());//发货客户代码，发货单位名称，发货人，发货电话，发货地址
            fhdwEt.setText(detailResp.getsCusName());//发货单位名称
            fhrxmEt.setText(detailResp.getsPersonName());//发货人
            fhdhEt.setText(detailResp.getsCusTel());//发货电话
            fhdzEt.setText(detailResp.getsCusAdd());//发货地址

            shrEt.setText(detailResp.getrPersonName());//收货人
            shdhEt.setText(detailResp.getrCusTel());//收货电话
            xxdzEt.setText(detailResp.getrCusAdd());//详细地址
            ydhCode.setText(detailResp.getYdh());//运单号
            fkzhEt.setText(detailResp.getFkzh());//预付款账号
            fkhmEt.setText(detailResp.getFkhm());//预付款户名
            fksjhEt.setText(detailResp.getFksjh());//预付款手机号
            srCaridEt.setText(detailResp.getSrcarid());//设置收入人身份证信息
            et_name.setText(detailResp.getSrname());//收入人名称
            //设置收款方式
            if (detailResp.getRemark4().equals("预付")){
                mFklx="预付";
                rb_yufan.setChecked(true);
            }else if (detailResp.getRemark4().equals("大智汇")){
                mFklx="大智汇";
                rb_konghuofan.setChecked(true);
            }else if (detailResp.getRemark4().equals("代收放")){
                mFklx="代收放";
                rb_daishoufan.setChecked(true);
            }
            if (detailResp.cusStation == null || detailResp.cusStation.equals("")) {
            } else {
                // Unlike setSHRinfo, the station is applied here without checking canUser_jyd. The
                // area display below does require the station to be in canUser_jyd.
                if (mStationSpAdapter != null) {
                    jyd_tv2.setText(detailResp.cusStation);
                    String stationName=detailResp.cusStation;
                    setStationAreaSpInfo(stationName);
                }
                jyd_tv3.setText(""+detailResp.cusDest);//设置中转站数据
                if(detailResp.cusArea!=null&&!detailResp.cusArea.equals("")){
                    hasDzqy = true;
                    tempDzqy=detailResp.cusArea;
                    if (mStationAreaSpAdapter != null&&canUser_jyd.contains(detailResp.getCusStation())) {
                        jyd_tv4.setText(detailResp.cusArea);
                    }
                }
            }
            dsEt.setText(detailResp.getDshk());//代收货款
            zlEt.setText(detailResp.getZl());
            jsEt.setText(detailResp.getJs());
            hmEt.setText(detailResp.getHwmc());//设置货名
            tjEt.setText(detailResp.getVolume());//设置体积
            // This is called only after every field is filled, so the check sees the loaded order.
            checkPOrderNo();//检测排队号
        }
    }

    /**
     * which is 0-based. GoodsNameType stores it 1-based, so -1 means nothing picked yet, and
     * reading back needs -1 again. For example, picking the third entry gives which 2,
     * GoodsNameType 3, and GoodsNameArr[2].
     */
    public void showGoodsNameDialog(){
            /*@setSingleChoiceItems这个方法有三个参数，第一个参数是所设置的数组资源，第二个参数是默认被选项，
            第三个参数是为每个列表项设置一个监听器*/
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(ModityAuditOneActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // Item 0 is shown checked, but GoodsNameType stays unchanged until an item is clicked.
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GoodsNameType = which + 1;
                if (GoodsNameType != -1) {//获取选中货名类型
                    tv_hm.setText(GoodsNameArr[GoodsNameType - 1]);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Picking a route rebuilds JydArr for that route, selects its first station and looks up fees
     * by the route name with result 2.
     */
    public void xianluDialog() {
            /*@setSingleChoiceItems这个方法有三个参数，第一个参数是所设置的数组资源，第二个参数是默认被选项，
            第三个参数是为每个列表项设置一个监听器*/
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(ModityAuditOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(xianluArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //获取选中线路
                xianlu = which + 1 ;
                if (xianlu != -1) {
                    jyd_tv1.setText(xianluArr[xianlu - 1]);
                    String xianluStr = xianluArr[xianlu - 1];
                    selectXianluUpdataJYD(xianluStr) ;//根据选择的线路，更新结算点
                    setGBFAndBXF(xianluStr, 2);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * result 1 means jydStr is a station. When nothing matches, the fees, the minimum declared
     * value and both fee fields are cleared, so values from an earlier pick do not carry over.
     */
    private void setGBFAndBXF(String jydStr, int result) {
        selectCalStationResp = findJYDforData(jydStr, result);//result = 1 表示到站
        if (selectCalStationResp == null) {
            mProductionMon="";
            mInsuranceMon="";
            limitPrice = "";
            gbfEt.setText("");//生产费
            bxfEt.setText("");//保险费
        }else {
            mProductionMon=selectCalStationResp.getmProductionMon();
            mInsuranceMon=selectCalStationResp.getmInsuranceMon();
            limitPrice = selectCalStationResp.getMiniPrice();
            gbfEt.setText(mProductionMon);//生产费
            bxfEt.setText(mInsuranceMon);//保险费
        }
    }

    /**
     * Collects the stations whose settlement station equals the route, in the order of
     * mCalStationInfoDetailRespList. The first one becomes the default station and sets the area.
     */
    private void selectXianluUpdataJYD(String xianluStr) {
        List<String> tempList = new ArrayList<>();
        for (CalStationInfoDetailResp detailResp : mCalStationInfoDetailRespList){
            if (xianluStr.equals(detailResp.getCalCusStation())) {
                tempList.add(detailResp.getCusStation());
            }
        }
        if (tempList.size() > 0) {
            //将当前list转换成数组然后赋值给到站数组
            JydArr = tempList.toArray(new String[tempList.size()]);
        }else{
            JydArr = new String[0];
        }
        //设置到站
        jyd_tv2.setText(JydArr[0]);
        //设置结算区域
        String jydStr=JydArr[0];
        setStationAreaSpInfo(jydStr);
    }

    /**
     * Picking a station updates the area, fees (result 1) and the transfer list for that station.
     */
    public void showJydDialog(){
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(ModityAuditOneActivity.this);
        singleChoiceDialog.setTitle("请选择到站");
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JydType = which + 1;
                if (JydType != -1) {//获取选中到站
                    jyd_tv2.setText(JydArr[JydType - 1]);
                    String jydStr = JydArr[JydType - 1];

                    //设置结算区域
                    setStationAreaSpInfo(jydStr);
                    //设置费用
                    setGBFAndBXF(jydStr, 1);
                    // The list is cleared first so transfers of a previously picked station do not
                    // remain.
                    threeList_jyd.clear();
                    for (TransStationInfoDetailResp detailResp : transStationInfoDetailRespList) {
                        if (JydArr[JydType - 1].equals(detailResp.getCusStation())) {
                            threeList_jyd.add(detailResp.getCusDest());
                        }
                    }
                    // The transfer text is reset to 无中转 no matter how many transfers were
                    // collected.
                    jyd_tv3.setText("无中转");
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        //改变确定按钮文字颜色
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

}
