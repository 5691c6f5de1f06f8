/*
 * Shows one order's transfer adjustment screen: it loads server data, lets the user edit fees,
 * carriers and photos, and submits everything in one request. The three delivery-party spinners
 * load in a chain: the first list's selection requests the second, and the second's requests the
 * third. The first time the third level arrives, the field configuration is requested, then the
 * order data, and setData builds the detail rows (goods) and the carrier rows, filling in saved
 * values. While the user edits, fee watchers move totals between the two tables. Photos are
 * uploaded one by one as they are taken and kept as id/path pairs. sureAction checks the input and
 * sends the detail fees, the carrier rows, the deleted carrier ids and the photo list.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Adjust;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarrierSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect1Req;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect3Req;
import com.syteto.chuangxingpingtai.network.request.entity.InfoSetInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanTiaoZhengSelect1Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanTiaoZhengUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_ReceiveIMGUploadReq;
import com.syteto.chuangxingpingtai.network.response.CarrierSettingsSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.CarrierSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect1DetailResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect2DetailResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect3DetailResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect3Resp;
import com.syteto.chuangxingpingtai.network.response.InfoSetInfoResp;
import com.syteto.chuangxingpingtai.network.response.InfoSetInfoResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanTiaoZhengSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_ReceiveIMGUploadResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan.ZhongZhuanRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerSelect1Adapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerSelect2Adapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerSelect3Adapter;
import com.syteto.chuangxingpingtai.ui.view.CarrierPopOneWindow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.Base64Utils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

public class ZhongZhuanAdjustAActivity extends BizActivity {
    /**
     * jhf_sp1 to jhf_sp3 form the cascade, and each selection reloads the next level. jsfs_sp
     * picks the basis (重量, 件数 or 体积) that calculateSubFei uses to split a carrier fee. ysfs_sp
     * supplies the ShippingTp sent in the request header.
     */
    Spinner jhf_sp1,jhf_sp2,jhf_sp3,ysfs_sp,jsfs_sp;

    EditText bz_et;
    /**
     * calculateAll writes the order totals here. calculateTiHuoFei parses num_tv, weight_tv and
     * volume_tv back as numbers, so they must hold plain numeric text.
     */
    TextView count_tv,num_tv,weight_tv,volume_tv;

    /**
     * chengyun_tl holds one ZhongZhuanRow per carrier and detail_tl one row per order line. All
     * later code finds a row's inputs by view id inside the row.
     */
    TableLayout chengyun_tl,detail_tl;

    /**
     * These show up to three photos, in the same order as imageBeans.
     */
    ImageView img1,img2,img3;

    private SpinnerAdapter jsfsAdapter,ysfsAdapter;

    /**
     * These three labels are the split bases for calculateSubFei. They also seed each carrier
     * row's 计费方式 spinner, whose labels calculateTiHuoFei matches against the same three strings.
     */
    private List<String> jsfsList = new ArrayList<>();

    /**
     * addChengYunRow replaces this list with the configured 运输方式 options whenever the
     * configuration supplies a value.
     */
    private List<String> ysfsList = new ArrayList<>();

    /**
     * Each list matches, by position, the adapter its spinner was last given, because the
     * selection listeners index these lists with the spinner position.
     */
    private List<HeadquartersIdSelect1DetailResp> select1List = new ArrayList<>();

    private List<HeadquartersIdSelect2DetailResp> select2List = new ArrayList<>();

    private List<HeadquartersIdSelect3DetailResp> select3List = new ArrayList<>();

    /**
     * Its T_OrdersId and T_DistrListsId identify the order in obtainData, and T_OrdersId is also
     * the Guid of every photo upload.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;//上一页面传过来的数据

    /**
     * findSetInfo looks fields up by name in this list. Any field without an entry stays hidden.
     * The list stays empty if the configuration request fails or returns no items.
     */
    private List<InfoSetInfoResp1> infoSetArray = new ArrayList<>();//字段配置数组

    private SpinnerSelect1Adapter select1Adapter;
    private SpinnerSelect2Adapter select2Adapter;
    private SpinnerSelect3Adapter select3Adapter;

    /**
     * Only one popup is kept. A new carrier lookup result dismisses the old one and builds a
     * replacement.
     */
    private CarrierPopOneWindow carrierPopWindow;

    /**
     * These are the default 结算方式 options. A configured 结算方式 value replaces them when a carrier row
     * is built.
     */
    private List<String> jieSuanList = new ArrayList<>();

    /**
     * loadImageDataOne appends to this list and setData replaces it with the saved photos.
     * sureAction joins it into the PhotoURL header.
     */
    private List<ImageBean> imageBeans = new ArrayList<>();//上传的图片数据

    /**
     * Holds the stored carrier entries whose rows the user removed. sureAction sends their
     * T_DistrListsId values as deleteId. Rows created by add() never enter this list.
     */
    private List<T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp> deleteDistList = new ArrayList<>();

    /**
     * Set by setData, so later cascade selections do not load the rows again.
     */
    private boolean dataLoaded = false;

    /**
     * The first stored carrier entry. sp2 and sp3 pick its ids again whenever a selection above
     * reloads them.
     */
    private T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp savedHeader;

    /**
     * Holds the Uri of the photo being processed and the photo count, which startPhoto checks
     * against the limit of three.
     */
    PhotoConfig photoConfig = new PhotoConfig();

    /**
     * Supplies the layout that the base activity inflates.
     */
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_a;
    }

    /**
     * Reads the order passed in under the key "bean", starts the cascade request and then sets up
     * the fixed spinners and listeners. The photo views open a preview of the uploaded image path
     * in their slot.
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("中转");

        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");

        obtainShouDataOne();

        loadView();

        // The size check leaves a slot inert until a photo has been stored at that index.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBeans.size() > 0&&imageBeans.get(0)!=null){
                    photoNetWorkPreview(ZhongZhuanAdjustAActivity.this,imageBeans.get(0).getImagePath());
                }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBeans.size() > 1&&imageBeans.get(1)!=null){
                    photoNetWorkPreview(ZhongZhuanAdjustAActivity.this,imageBeans.get(1).getImagePath());
                }
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageBeans.size() > 2&&imageBeans.get(2)!=null){
                    photoNetWorkPreview(ZhongZhuanAdjustAActivity.this,imageBeans.get(2).getImagePath());
                }
            }
        });
    }
    //获取头部数据
    private void obtainShouDataOne(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        HeadquartersIdSelect1Req req = new HeadquartersIdSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("中转");
        req.setReqHeader(header);
        // The response callback ends the request chain. A flag of "2" is the only outcome handled,
        // and any other flag leaves the spinner unchanged.
        webService.Execute(107, req.getStringXml(),new Subscriber<HeadquartersIdSelect1Resp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(HeadquartersIdSelect1Resp headquartersIdSelect1Resp) {
                if (headquartersIdSelect1Resp.getRespHeader().getFlag().equals("2")){
                    // An empty or null result keeps the previous select1List, which is empty on
                    // the first call, so the spinner can end up with no items.
                    if (headquartersIdSelect1Resp.getSelect1DetailResps()!=null&&headquartersIdSelect1Resp.getSelect1DetailResps().size()>0){
                        select1List = headquartersIdSelect1Resp.getSelect1DetailResps();
                    }
                    // Once this adapter is set, the spinner reports its first item as selected,
                    // and that listener call starts the cascade. An empty list starts nothing, and
                    // sureAction then stops at 请选择交货方.
                    select1Adapter = new SpinnerSelect1Adapter(select1List);
                    jhf_sp1.setAdapter(select1Adapter);
                }
            }
        });
    }
    //根据头部数据1获取头部数据2
    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp resp1){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        HeadquartersIdSelect2Req req = new HeadquartersIdSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("中转");
        header.setHeadquartersId(resp1.getHeadquartersId());//根据头部数据1获取头部数据2
        req.setReqHeader(header);
        webService.Execute(108, req.getStringXml(),new Subscriber<HeadquartersIdSelect2Resp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(HeadquartersIdSelect2Resp headquartersIdSelect2Resp) {
                if (headquartersIdSelect2Resp.getRespHeader().getFlag().equals("2")){
                    if (headquartersIdSelect2Resp.getSelect2DetailResps()!=null&&headquartersIdSelect2Resp.getSelect2DetailResps().size()>0){
                        select2List = headquartersIdSelect2Resp.getSelect2DetailResps();
                    } else {
                        // With no second level, the previous item's third level is cleared as well.
                        select2List = new ArrayList<>();
                        select3List = new ArrayList<>();
                        select3Adapter = new SpinnerSelect3Adapter(select3List);
                        jhf_sp3.setAdapter(select3Adapter);
                    }
                    select2Adapter = new SpinnerSelect2Adapter(select2List);
                    jhf_sp2.setAdapter(select2Adapter);
                    // savedHeader is null until setData runs, so the first load keeps the
                    // spinner's default item. After that, every reload moves the spinner back to
                    // the saved InterId.
                    if (savedHeader!=null&&savedHeader.getInterId()!=null){
                        jhf_sp2.setSelection(select2Adapter.getItemIndexFromKeyID(savedHeader.getInterId()));
                    }
                }
            }
        });
    }
    //根据头部数据2获取头部数据3
    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp resp2){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        HeadquartersIdSelect3Req req = new HeadquartersIdSelect3Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setHeadquartersId(resp2.getHeadquartersId());
        header.setInterId(resp2.getInterId());
        header.setBannerName("中转");
        req.setReqHeader(header);
        webService.Execute(109, req.getStringXml(),new Subscriber<HeadquartersIdSelect3Resp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(HeadquartersIdSelect3Resp headquartersIdSelect3Resp) {
                if (headquartersIdSelect3Resp.getRespHeader().getFlag().equals("2")){
                    if (headquartersIdSelect3Resp.getSelect3DetailResps()!=null&&headquartersIdSelect3Resp.getSelect3DetailResps().size()>0){
                        select3List = headquartersIdSelect3Resp.getSelect3DetailResps();
                    } else {
                        select3List = new ArrayList<>();
                    }
                    select3Adapter = new SpinnerSelect3Adapter(select3List);
                    jhf_sp3.setAdapter(select3Adapter);
                    // Puts the saved receiving point back after each reload, as the second level
                    // does with its saved id.
                    if (savedHeader!=null&&savedHeader.getRecePoints()!=null){
                        jhf_sp3.setSelection(select3Adapter.getItemIndexFromKey(savedHeader.getRecePoints()));
                    }
                    // The field configuration is requested only after sp3 has an adapter, so all
                    // three cascade adapters exist when setData looks up saved selections. It is
                    // requested, and the order data loaded, only until setData has run.
                    if (!dataLoaded){
                        obtainSetInfo();
                    }
                }
            }
        });
    }
    //获取字段设置
    private void obtainSetInfo(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        InfoSetInfoReq req = new InfoSetInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
        header.setBanner("中转");
        req.setReqHeader(header);
        webService.Execute(425, req.getStringXml(), new Subscriber<InfoSetInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(InfoSetInfoResp infoSetInfoResp) {
                if (infoSetInfoResp.getRespHeader().getFlag().equals("2")){
                    if (infoSetInfoResp.getSetInfoResp1s()!=null)
                        infoSetArray = infoSetInfoResp.getSetInfoResp1s();
                }
                // This call sits outside the flag check, so the order data loads whatever the
                // configuration response holds.
                obtainData();
            }
        });
    }
    //控件加载
    private void loadView(){
        jsfsList.add("重量");
        jsfsList.add("件数");
        jsfsList.add("体积");

        jsfsAdapter = new SpinnerAdapter(jsfsList);
        jsfs_sp.setAdapter(jsfsAdapter);

        ysfsList.add("零担");
        ysfsList.add("整车");

        ysfsAdapter = new SpinnerAdapter(ysfsList);
        ysfs_sp.setAdapter(ysfsAdapter);

        // Arrays.asList gives a fixed-size list. The code only ever replaces this list with a new
        // one and never adds to it.
        jieSuanList = Arrays.asList("月结","现付","到付");

        jhf_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes select1List, so the list must be the one this spinner's
                // adapter was built from.
                obtainShouDataTwo(select1List.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        jhf_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The same position rule applies here, with select2List.
                obtainShouDataThree(select2List.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    //费用输入
    private void addFeiYong(EditText inputET,int inputID){
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The focus check lets only the user's typing trigger a recompute. Text written by
                // calculateFeiYongAll, calculateTiHuoFei or setData lands in an unfocused field
                // and is ignored.
                if (inputET.hasFocus()){
                    calculateSubFei(inputID);
                }
            }
        });
    }
    //分摊运输费用
    private void calculateSubFei(int inputID){
        String type = jsfs_sp.getSelectedItem().toString();
        float zxfF = 0.0F;
        for (int i = 0;i < chengyun_tl.getChildCount();i++){
            ZhongZhuanRow row = (ZhongZhuanRow) chengyun_tl.getChildAt(i);
            EditText sub_et = row.findViewById(inputID);
            float tempF = 0.0F;
            // An empty or partly typed carrier fee (such as ".") counts as 0.
            if (sub_et.getText().toString().length() > 0){
                tempF = parseFee(sub_et.getText().toString());
            }
            zxfF += tempF;
        }
        // The first pass collects the basis totals, which the second pass uses as divisors.
        int js = 0;float zlF = 0.0F,tjF = 0.0F;
        // An empty 件数, 重量 or 体积 text counts as 0; any other text must parse as a number.
        for (int i = 0;i < detail_tl.getChildCount();i++){
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = row.findViewById(R.id.js_tv);
            TextView zl_tv = row.findViewById(R.id.zl_tv);
            TextView tj_tv = row.findViewById(R.id.tj_tv);
            js += Integer.parseInt(js_tv.getText().length() == 0?"0":js_tv.getText().toString());
            zlF += Float.parseFloat(zl_tv.getText().length() == 0?"0":zl_tv.getText().toString());
            tjF += Float.parseFloat(tj_tv.getText().length() == 0?"0":tj_tv.getText().toString());
        }
        // countPart, weightPart and volumePart add up the rounded strings as written, not the raw
        // shares. This keeps the last row's remainder in step with what the user sees.
        float countPart = 0.0F,weightPart = 0.0F,volumePart = 0.0F;float sxF = 0.0F;
        for (int i = 0;i < detail_tl.getChildCount();i++){
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = row.findViewById(R.id.js_tv);
            TextView zl_tv = row.findViewById(R.id.zl_tv);
            TextView tj_tv = row.findViewById(R.id.tj_tv);
            EditText zxfET = row.findViewById(inputID);
            // The last row is the only one that takes a remainder. With a single detail row, it
            // receives the whole total.
            if (i == detail_tl.getChildCount() - 1){
                if (type.equals("件数")){
                    sxF = zxfF - countPart;
                    zxfET.setText(String.format("%.2f",sxF));
                }else if (type.equals("重量")){
                    sxF = zxfF - weightPart;
                    zxfET.setText(String.format("%.2f",sxF));
                }else if (type.equals("体积")){
                    sxF = zxfF - volumePart;
                    zxfET.setText(String.format("%.2f",sxF));
                }
            }else {
                if (type.equals("件数")){
                    // The count is divided as a float by the int total js. Example: 2 of 5 pieces
                    // of a 50.00 fee gives 20.00.
                    float per = Float.parseFloat(js_tv.getText().length() == 0?"0":js_tv.getText().toString()) / js * zxfF;
                    String perStr = String.format("%.2f",per);
                    zxfET.setText(perStr);
                    countPart += Float.parseFloat(perStr);
                }else if (type.equals("重量")){
                    float per = Float.parseFloat(zl_tv.getText().length() == 0?"0":zl_tv.getText().toString()) / zlF * zxfF;
                    String perStr = String.format("%.2f",per);
                    zxfET.setText(perStr);
                    weightPart += Float.parseFloat(perStr);
                }else if (type.equals("体积")){
                    float per = Float.parseFloat(tj_tv.getText().length() == 0?"0":tj_tv.getText().toString()) / tjF * zxfF;
                    String perStr = String.format("%.2f",per);
                    zxfET.setText(perStr);
                    volumePart += Float.parseFloat(perStr);
                }
            }

        }
   }
    //获取数据
    private void obtainData(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersZhongZhuanTiaoZhengSelect1Req req = new T_OrdersZhongZhuanTiaoZhengSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setT_OrdersId(selectBean.getT_OrdersId());
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("中转");
        req.setReqHeader(header);
        webService.Execute(131, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanTiaoZhengSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanTiaoZhengSelect1Resp t_ordersZhongZhuanTiaoZhengSelect1Resp) {
                if (t_ordersZhongZhuanTiaoZhengSelect1Resp.getRespHeader().getFlag().equals("2")){
                    // A success with no detail entries still reaches setData with an empty list,
                    // so the totals show zeros and carrier rows are still built.
                    List<T_OrdersZhongZhuanSelectBean> list = new ArrayList<>();

                    if (t_ordersZhongZhuanTiaoZhengSelect1Resp.getInfoResp()!=null
                            &&t_ordersZhongZhuanTiaoZhengSelect1Resp.getInfoResp().getSelectDetailResps()!=null
                            &&t_ordersZhongZhuanTiaoZhengSelect1Resp.getInfoResp().getSelectDetailResps().size()>0){
                        for (T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp detailResp :
                                t_ordersZhongZhuanTiaoZhengSelect1Resp.getInfoResp().getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(detailResp.getId(),detailResp.getTrackingNum(),detailResp.getLineNum(),detailResp.getBranch(),
                                    detailResp.getEntrustDate(),detailResp.getEndCity(),detailResp.getCompanyName(),detailResp.getNum(),detailResp.getWeight(),
                                    detailResp.getVolume(),detailResp.getContact(),detailResp.getReturnNum(),detailResp.getStatus(),detailResp.getNote(),
                                    detailResp.getEntryPerson(),detailResp.getSendWay(),detailResp.getDeliveryfeeA(),detailResp.getHandlingchargesA(),detailResp.getTransferorderNo());
                            bean.setMon1(detailResp.getMon1());
                            bean.setMon2(detailResp.getMon2());
                            bean.setMon3(detailResp.getMon3());
                            list.add(bean);
                        }
                    }
                    setData(list,t_ordersZhongZhuanTiaoZhengSelect1Resp.getDistResp());
                }
            }
        });
    }
    //获取承运方信息
    private void obtainCarrierData(ZhongZhuanRow row){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        EditText cyfEt = row.findViewById(R.id.cyf_et);
        CarrierSettingsSelectReq req = new CarrierSettingsSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setBanner("中转");
        header.setCarrier(cyfEt.getText().toString());
        header.setEndCity("");
        header.setDriverName("");
        header.setPhone("");
        header.setCarNumber("");
        header.setTxtVal("");
        header.setTxtName("");
        req.setReqHeader(header);
        webService.Execute(105, req.getStringXml(), new Subscriber<CarrierSettingsSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onNext(CarrierSettingsSelectResp carrierSettingsSelectResp) {
                if (carrierSettingsSelectResp.getRespHeader().getFlag().equals("2")) {
                    List<CarrierSettingsSelectDetailResp> carrierList = new ArrayList<>();
                    if (carrierSettingsSelectResp.getSelectDetailResps()!=null
                            &&carrierSettingsSelectResp.getSelectDetailResps().size()>0){
                        carrierList = carrierSettingsSelectResp.getSelectDetailResps();
                    }
                    // The popup opens only if the field still has focus when the answer arrives,
                    // so a late answer after the user has moved on shows nothing.
                    if (cyfEt.hasFocus()){
                        if (carrierPopWindow != null){
                            carrierPopWindow.dismiss();
                        }
                        // showCarrierPopMenu assigns carrierPopWindow, which the next two calls
                        // then use.
                        showCarrierPopMenu(carrierList,row);
                        carrierPopWindow.cacheLoad(cyfEt.getText().toString());
                        carrierPopWindow.showPopupWindow(cyfEt);
                    }
                }
            }
        });
    }
    //展示承运方信息弹窗
    private void showCarrierPopMenu(List<CarrierSettingsSelectDetailResp> carrierList,ZhongZhuanRow row) {
        carrierPopWindow = new CarrierPopOneWindow(ZhongZhuanAdjustAActivity.this, 550, 500,
                carrierList);
        carrierPopWindow .setCallbackListener(new CarrierPopOneWindow.PopupWindowsBackListener() {
            @Override
            public void callback(CarrierSettingsSelectDetailResp data) {
                EditText cyfET = row.findViewById(R.id.cyf_et);
                EditText cysdh_et = row.findViewById(R.id.cysdh_et);
                EditText mdd_et = row.findViewById(R.id.mdd_et);
                EditText dzdh_et = row.findViewById(R.id.dzdh_et);
                EditText dzthdz_et = row.findViewById(R.id.dzthdz_et);
                cyfET.setText(data.getBelonger());//承运方
                cysdh_et.setText(data.getTel());//承运商电话
                mdd_et.setText(data.getTerminal());//目的地
                dzdh_et.setText(data.getArrivalphone());//到站电话
                dzthdz_et.setText(data.getTerminalAddress());//到站提货地址
                // After this, cyf_et no longer has focus, so a lookup fired by the setText above
                // shows no new popup when it returns.
                dzthdz_et.requestFocus();

                carrierPopWindow.dismiss();
            }
        });
    }
    //赋值数据
    private void setData(List<T_OrdersZhongZhuanSelectBean> beans,T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp){
        dataLoaded = true;
        for (T_OrdersZhongZhuanSelectBean bean:beans){
            addDetailRow(bean);
        }

        calculateAll(beans);

        if (distResp!=null&&distResp.getDistDetailResps()!=null&&distResp.getDistDetailResps().size()>0){
            for (T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp bean : distResp.getDistDetailResps()){
                addChengYunRow(bean);
            }
            T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp item = distResp.getDistDetailResps().get(0);
            // Storing the entry here lets later second- and third-level reloads select these saved
            // ids again.
            savedHeader = item;
            bz_et.setText(item.getNote());//备注

            // PhotoURL holds entries separated by commas, each written as path#id. For example,
            // "p1#7,p2#8" gives two beans, with id 7 and path p1 first. Any entry that does not
            // split into exactly two parts is skipped.
            if (item.getPhotoURL()!=null){
                String photoUrl = item.getPhotoURL();
                List<ImageBean> list = new ArrayList<>();
                if (photoUrl.contains(",")){
                    String[] strings = photoUrl.split(",");
                    for (String str : strings){
                        String[] strings1 = str.split("#");
                        if (strings1.length == 2){
                            ImageBean imageBean = new ImageBean(strings1[1],strings1[0]);
                            list.add(imageBean);
                        }
                    }
                }else {
                    String[] strings1 = photoUrl.split("#");
                    if (strings1.length == 2){
                        ImageBean imageBean = new ImageBean(strings1[1],strings1[0]);
                        list.add(imageBean);
                    }

                }

                // The parsed list replaces imageBeans outright, so the preview clicks and the next
                // submit use the stored photos.
                imageBeans = list;
                //加载图片
                if (imageBeans.size() == 1){
                    Glide.with(this).load(imageBeans.get(0).getImagePath()).into(img1);
                }else if (imageBeans.size() == 2){
                    Glide.with(this).load(imageBeans.get(0).getImagePath()).into(img1);
                    Glide.with(this).load(imageBeans.get(1).getImagePath()).into(img2);
                }else if (imageBeans.size() == 3){
                    Glide.with(this).load(imageBeans.get(0).getImagePath()).into(img1);
                    Glide.with(this).load(imageBeans.get(1).getImagePath()).into(img2);
                    Glide.with(this).load(imageBeans.get(2).getImagePath()).into(img3);
                }
            }
            // When the saved index differs from the current one, setSelection fires the cascade
            // listener and the next spinner is reloaded from the server, which picks the saved ids
            // of savedHeader again.
            if (item.getHeadquartersId()!=null){
                // All three cascade adapters exist at this point, because obtainSetInfo is
                // requested only after the third adapter has been set.
                int index = select1Adapter.getItemIndexFromKeyID(item.getHeadquartersId());
                jhf_sp1.setSelection(index);
            }
            if (item.getInterId()!=null){
                int index = select2Adapter.getItemIndexFromKeyID(item.getInterId());
                jhf_sp2.setSelection(index);
            }
            if (item.getRecePoints()!=null){
                int index = select3Adapter.getItemIndexFromKey(item.getRecePoints());
                jhf_sp3.setSelection(index);
            }
        }
    }
    //统计数据
    private void calculateAll(List<T_OrdersZhongZhuanSelectBean> beans){
        int num = 0;
        float weightF = 0.0F,volumeF = 0.0F;

        for (T_OrdersZhongZhuanSelectBean bean : beans){//统计
            int num1 = 0;
            if (bean.getNum()!=null){
                num1 = Integer.parseInt(bean.getNum());
            }
            num += num1;
            float weightF1 = 0.0F;
            if (bean.getWeight()!=null){
                weightF1 = Float.parseFloat(bean.getWeight());
            }
            weightF += weightF1;
            float volumeF1 = 0.0F;
            if (bean.getVolume()!=null){
                volumeF1 = Float.parseFloat(bean.getVolume());
            }
            volumeF += volumeF1;
        }

        count_tv.setText(beans.size()+"");
        num_tv.setText(num+"");
        weight_tv.setText(String.format("%.2f",weightF));
        volume_tv.setText(String.format("%.2f",volumeF));
    }
    //添加详情
    private void addDetailRow(T_OrdersZhongZhuanSelectBean item){
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item2, null);
        row.addView(rowsView);
        row.setSelectBean(item);
        ((TextView)row.findViewById(R.id.ydh_tv)).setText(item.getTrackingNum());//运单号
        ((TextView)row.findViewById(R.id.fhdw_tv)).setText(item.getCompanyName());//发货单位
        ((TextView)row.findViewById(R.id.dz_tv)).setText(item.getEndCity());//到站
        ((TextView)row.findViewById(R.id.shr_tv)).setText(item.getContact());//收货人
        ((TextView)row.findViewById(R.id.js_tv)).setText(item.getNum());//件数
        ((TextView)row.findViewById(R.id.zl_tv)).setText(item.getWeight());//重量
        ((TextView)row.findViewById(R.id.tj_tv)).setText(item.getVolume());//体积
        ((TextView)row.findViewById(R.id.hd_tv)).setText(item.getReturnNum());//回单
        ((TextView)row.findViewById(R.id.slwd_tv)).setText(item.getBranch());//受理网点
        ((TextView)row.findViewById(R.id.wtrq_tv)).setText(item.getEntrustDate());//委托日期
        ((TextView)row.findViewById(R.id.sjds_tv)).setText(item.getCollectingMon());//代收金

        EditText zzfET = row.findViewById(R.id.zzf_et);
        EditText thfET = row.findViewById(R.id.thf_et);
        EditText qtfET = row.findViewById(R.id.qtf_et);

        // The fees are written before tabFeiYongInput attaches its watchers, so filling them in
        // triggers no recompute.
        zzfET.setText(item.getMon1()==null?"":item.getMon1());
        thfET.setText(item.getMon2()==null?"":item.getMon2());
        qtfET.setText(item.getMon3()==null?"":item.getMon3());

        tabFeiYongInput(zzfET,R.id.zzf_et);
        tabFeiYongInput(thfET,R.id.thf_et);
        tabFeiYongInput(qtfET,R.id.qtf_et);

        LinearLayout zzfLL = row.findViewById(R.id.zzf_ll);
        LinearLayout thfLL = row.findViewById(R.id.thf_ll);
        LinearLayout qtfLL = row.findViewById(R.id.qtf_ll);

        InfoSetInfoResp1 zzfItem = findSetInfo("中转费");
        if (zzfItem!=null){
            zzfLL.setVisibility(View.VISIBLE);
        }else {
            zzfLL.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 thfItem = findSetInfo("空运提货费");
        if (thfItem!=null){
            thfLL.setVisibility(View.VISIBLE);
        }else {
            thfLL.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 qtfItem = findSetInfo("其他费");
        if (qtfItem!=null){
            qtfLL.setVisibility(View.VISIBLE);
        }else {
            qtfLL.setVisibility(View.GONE);
        }

        // The row is added last, after it is fully set up, so the table only ever holds finished
        // rows.
        detail_tl.addView(row);
    }
    //费用输入
    private void tabFeiYongInput(EditText inputET,int inputID){
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (inputET.hasFocus()){
                    calculateFeiYongAll(inputID);
                }

            }
        });
    }
    //费用统计
    private void calculateFeiYongAll(int inputID){
        // Sums one fee column over all detail rows and writes that same total into every carrier
        // row. Empty or partly typed fields count as 0. Example: detail 中转费 values 10 and 20.5
        // put 30.50 in each carrier row's 中转费.
        float psfF = 0.0F;

        for (int i = 0;i < detail_tl.getChildCount();i++){
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);

            EditText psfET = row.findViewById(inputID);
            String psf = psfET.getText().toString();

            float psfF1 = 0.0F;
            if (!psf.isEmpty()){
                psfF1 = parseFee(psf);
            }

            psfF += psfF1;
        }

        // The carrier fields written here do not have focus, so their own addFeiYong watchers do
        // not split the total back.
        for (int i = 0;i < chengyun_tl.getChildCount();i++){
            ZhongZhuanRow row = (ZhongZhuanRow) chengyun_tl.getChildAt(i);

            EditText psfET = row.findViewById(inputID);

            psfET.setText(String.format("%.2f",psfF));
        }
    }
    // Partly typed text such as "." counts as 0 until it forms a number.
    private float parseFee(String s){
        try {
            return Float.parseFloat(s);
        }catch (NumberFormatException e){
            return 0.0F;
        }
    }

    //添加承运信息
    void add(){
        addChengYunRow(null);
    }
    //添加承运输信息
    private void addChengYunRow(T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp item){
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_two_item, null);
        row.addView(rowsView);
        if (item!=null)
            row.setDetailResp(item);

        EditText cyf_et = row.findViewById(R.id.cyf_et);//承运方
        LinearLayout cyf_ll = row.findViewById(R.id.cyf_ll);//承运方
        EditText ptdh_et = row.findViewById(R.id.ptdh_et);
        LinearLayout ptdh_ll = row.findViewById(R.id.ptdh_ll);//平台电话
        EditText ptddh_et = row.findViewById(R.id.ptddh_et);
        LinearLayout ptddh_ll = row.findViewById(R.id.ptddh_ll);//平台订单号
        EditText dl_et = row.findViewById(R.id.dl_et);
        LinearLayout dl_ll = row.findViewById(R.id.dl_ll);//代理
        EditText dldh_et = row.findViewById(R.id.dldh_et);
        LinearLayout dldh_ll = row.findViewById(R.id.dldh_ll);//代理单号
        EditText cysdh_et = row.findViewById(R.id.cysdh_et);
        LinearLayout cysdh_ll = row.findViewById(R.id.cysdh_ll);//承运商电话
        EditText hbh_et = row.findViewById(R.id.hbh_et);
        LinearLayout hbh_ll = row.findViewById(R.id.hbh_ll);//航班号
        EditText sfz_et = row.findViewById(R.id.sfz_et);
        LinearLayout sfz_ll = row.findViewById(R.id.sfz_ll);//始发站
        EditText mdd_et = row.findViewById(R.id.mdd_et);
        LinearLayout mdd_ll = row.findViewById(R.id.mdd_ll);//目的地
        EditText dzdh_et = row.findViewById(R.id.dzdh_et);
        LinearLayout dzdh_ll = row.findViewById(R.id.dzdh_ll);//到站电话
        EditText dzthdz_et = row.findViewById(R.id.dzthdz_et);
        LinearLayout dzthdz_ll = row.findViewById(R.id.dzthdz_ll);//到站提货地址
        EditText zzf_et = row.findViewById(R.id.zzf_et);
        LinearLayout zzf_ll = row.findViewById(R.id.zzf_ll);//中转费
        EditText thf_et = row.findViewById(R.id.thf_et);
        LinearLayout thf_ll = row.findViewById(R.id.thf_ll);//提货费
        EditText qtf_et = row.findViewById(R.id.qtf_et);
        LinearLayout qtf_ll = row.findViewById(R.id.qtf_ll);//其他费
        EditText qtfNote_et = row.findViewById(R.id.qtfNote_et);
        LinearLayout qtfNote_ll = row.findViewById(R.id.qtfNote_ll);
        Spinner jsfs_sp1 = row.findViewById(R.id.jsfs_sp1);
        LinearLayout jsfs_ll1 = row.findViewById(R.id.jsfs_ll1);
        TextView fcTime_tv = row.findViewById(R.id.fcTime_tv);
        LinearLayout fcTime_ll = row.findViewById(R.id.fcTime_ll);
        TextView ddTime_tv = row.findViewById(R.id.ddTime_tv);
        LinearLayout ddTime_ll = row.findViewById(R.id.ddTime_ll);
        LinearLayout dj_ll = row.findViewById(R.id.dj_ll);
        EditText dj_et = row.findViewById(R.id.dj_et);
        LinearLayout jffs_ll = row.findViewById(R.id.jffs_ll);
        Spinner jffs_sp1 = row.findViewById(R.id.jffs_sp);
        LinearLayout zdsf_ll = row.findViewById(R.id.zdsf_ll);
        EditText zdsf_et = row.findViewById(R.id.zdsf_et);

        // Every row starts with a 计费方式 adapter, so getJffsAdapter is never null later in this
        // method and sureAction reads the selection without a null check.
        SpinnerAdapter jffsA = new SpinnerAdapter(jsfsList);
        jffs_sp1.setAdapter(jffsA);
        row.setJffsAdapter(jffsA);

        // New rows default both times to today. A stored entry overwrites them further down.
        fcTime_tv.setText(DateUtils.getTodayString());
        ddTime_tv.setText(DateUtils.getTodayString());

        LinearLayout ysfs_ll = row.findViewById(R.id.ysfs_ll);
        // This ysfs_sp is the row's own spinner and shadows the activity field of the same name.
        // jsfs_sp1 is likewise separate from jsfs_sp.
        Spinner ysfs_sp = row.findViewById(R.id.ysfs_sp);

        fcTime_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date picker writes the chosen date back into the tapped TextView.
                CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanAdjustAActivity.this, (TextView) view,true);
                dateUtil.GetDate();
            }
        });
        ddTime_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomDateUtil dateUtil = new CustomDateUtil(ZhongZhuanAdjustAActivity.this, (TextView) view,true);
                dateUtil.GetDate();
            }
        });

        InfoSetInfoResp1 cyfItem = findSetInfo("承运方");
        if (cyfItem!=null){
            cyf_ll.setVisibility(View.VISIBLE);
        }else {
            cyf_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 ptdhItem = findSetInfo("平台电话");
        if (ptdhItem!=null){
            ptdh_ll.setVisibility(View.VISIBLE);
        }else {
            ptdh_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 ptddhItem = findSetInfo("平台订单号");
        if (ptddhItem!=null){
            ptddh_ll.setVisibility(View.VISIBLE);
        }else {
            ptddh_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 dlItem = findSetInfo("代理");
        if (dlItem!=null){
            dl_ll.setVisibility(View.VISIBLE);
        }else {
            dl_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 dldhItem = findSetInfo("代理单号");
        if (dldhItem!=null){
            dldh_ll.setVisibility(View.VISIBLE);
        }else {
            dldh_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 cysdhItem = findSetInfo("承运商电话");
        if (cysdhItem!=null){
            cysdh_ll.setVisibility(View.VISIBLE);
        }else {
            cysdh_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 hbhItem = findSetInfo("航班号");
        if (hbhItem!=null){
            hbh_ll.setVisibility(View.VISIBLE);
        }else {
            hbh_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 sfzItem = findSetInfo("始发地");
        if (sfzItem!=null){
            sfz_ll.setVisibility(View.VISIBLE);
        }else {
            sfz_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 mddItem = findSetInfo("目的地");
        if (mddItem!=null){
            mdd_ll.setVisibility(View.VISIBLE);
        }else {
            mdd_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 dzdhItem = findSetInfo("到站电话");
        if (dzdhItem!=null){
            dzdh_ll.setVisibility(View.VISIBLE);
        }else {
            dzdh_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 dzthdzItem = findSetInfo("到站提货地址");
        if (dzthdzItem!=null){
            dzthdz_ll.setVisibility(View.VISIBLE);
        }else {
            dzthdz_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 ysfsItem = findSetInfo("运输方式");
        if (ysfsItem!=null){
            ysfs_ll.setVisibility(View.VISIBLE);
            // A configured CellValue is a comma-separated option list. For example, "零担,整车" gives
            // two options. The row keeps its adapter so a stored ShippingTp can be looked up. With
            // no CellValue, the row spinner gets no adapter here.
            if (ysfsItem.getCellValue()!=null){
                List<String> list = new ArrayList<>();
                if (ysfsItem.getCellValue().contains(",")){
                    String[] strings = ysfsItem.getCellValue().split(",");
                    for (String str : strings){
                        list.add(str);
                    }
                }else {
                    list.add(ysfsItem.getCellValue());
                }
                ysfsList = list;
                ysfsAdapter = new SpinnerAdapter(ysfsList);
                ysfs_sp.setAdapter(ysfsAdapter);
                row.setYsfsAdapter(ysfsAdapter);
            }
        }else {
            ysfs_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 zzfItem = findSetInfo("中转费");
        if (zzfItem!=null){
            zzf_ll.setVisibility(View.VISIBLE);
        }else {
            zzf_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 thfItem = findSetInfo("空运提货费");
        if (thfItem!=null){
            thf_ll.setVisibility(View.VISIBLE);
        }else {
            thf_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 qtfItem = findSetInfo("其他费");
        if (qtfItem!=null){
            qtf_ll.setVisibility(View.VISIBLE);
        }else {
            qtf_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 qtfNoteItem = findSetInfo("其他费说明");
        if (qtfNoteItem!=null){
            qtfNote_ll.setVisibility(View.VISIBLE);
        }else {
            qtfNote_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 fctimeItem = findSetInfo("发车时间");
        if (fctimeItem!=null){
            fcTime_ll.setVisibility(View.VISIBLE);
        }else {
            fcTime_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 ddtimeItem = findSetInfo("到达时间");
        if (ddtimeItem!=null){
            ddTime_ll.setVisibility(View.VISIBLE);
        }else {
            ddTime_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 jsfsItem = findSetInfo("结算方式");
        if (jsfsItem!=null){
            jsfs_ll1.setVisibility(View.VISIBLE);
            if (jsfsItem.getCellValue()!=null){
                List<String> list = new ArrayList<>();
                if (jsfsItem.getCellValue().contains(",")){
                    String[] strings = jsfsItem.getCellValue().split(",");
                    for (String str : strings){
                        list.add(str);
                    }
                }else {
                    list.add(jsfsItem.getCellValue());
                }
                // The shared jieSuanList is replaced each time a row is built, while each row
                // keeps its own adapter for restoring PayType.
                jieSuanList = list;
                SpinnerAdapter jieSuanAdapter = new SpinnerAdapter(jieSuanList);
                jsfs_sp1.setAdapter(jieSuanAdapter);
                row.setJieSuanAdapter(jieSuanAdapter);
            }
        }else {
            jsfs_ll1.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 djItem = findSetInfo("单价");
        if (djItem!=null){
            dj_ll.setVisibility(View.VISIBLE);
        }else {
            dj_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 jffsItem = findSetInfo("计费方式");
        if (jffsItem!=null){
            jffs_ll.setVisibility(View.VISIBLE);
            // A configured 计费方式 list replaces the default adapter set above, and the row keeps the
            // new one for restoring AreaType.
            if (jffsItem.getCellValue()!=null){
                List<String> list = new ArrayList<>();
                if (jffsItem.getCellValue().contains(",")){
                    String[] strings = jffsItem.getCellValue().split(",");
                    for (String str : strings){
                        list.add(str);
                    }
                }else {
                    list.add(jffsItem.getCellValue());
                }
                SpinnerAdapter jffsAdapter = new SpinnerAdapter(list);
                jffs_sp1.setAdapter(jffsAdapter);
                row.setJffsAdapter(jffsAdapter);
            }
        }else {
            jffs_ll.setVisibility(View.GONE);
        }
        InfoSetInfoResp1 zdsfItem = findSetInfo("最低收费");
        if (zdsfItem!=null){
            zdsf_ll.setVisibility(View.GONE);
        }else {
            zdsf_ll.setVisibility(View.GONE);
        }
        if (item!=null){
            cyf_et.setText(item.getCarrier());//承运方
            ptdh_et.setText(item.getPlatformPhone());//平台电话
            ptddh_et.setText(item.getPlatformOrder());//平台订单
            dl_et.setText(item.getDriverName());//代理
            dldh_et.setText(item.getAgencynumber());//代理单号
            cysdh_et.setText(item.getPhone());//承运商电话
            hbh_et.setText(item.getCarNumber());//航班号
            sfz_et.setText(item.getDeliverygrounds());//始发站
            mdd_et.setText(item.getPlacedischarge());//目的地
            dzdh_et.setText(item.getCarType());//到站电话
            dzthdz_et.setText(item.getType());//到站提货地址
            zzf_et.setText(item.getMon1()==null?"":item.getMon1());//中转费
            thf_et.setText(item.getMon2()==null?"":item.getMon2());//提货费
            qtf_et.setText(item.getMon3()==null?"":item.getMon3());//其他
            qtfNote_et.setText(item.getMonRemark());//其他费说明
            // The row has a 结算方式 adapter only when the configuration supplied a value, hence the
            // null check before looking up the stored pay type.
            if (item.getPayType()!=null&&row.getJieSuanAdapter()!=null){
                int index = row.getJieSuanAdapter().getItemIndexFromKey(item.getPayType());
                jsfs_sp1.setSelection(index);
            }
            fcTime_tv.setText(item.getDistrTime());//发车时间
            ddTime_tv.setText(item.getArrivaltime());//到达时间
            dj_et.setText(item.getBillingUnitPrice());//单价
            zdsf_et.setText(item.getTranMinVal());//最低收费
            if (item.getAreaType()!=null){
                int index = row.getJffsAdapter().getItemIndexFromKey(item.getAreaType());
                jffs_sp1.setSelection(index);
            }

            // The row has a 运输方式 adapter only when the configuration supplied one, hence the null
            // check here as well.
            if (item.getShippingTp()!=null&&row.getYsfsAdapter()!=null){
                int index = row.getYsfsAdapter().getItemIndexFromKey(item.getShippingTp());
                ysfs_sp.setSelection(index);
            }
        }
        // Each non-empty edit made while the field has focus sends a new carrier lookup. Text set
        // by the popup callback or from stored data is covered by the focus rule.
        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() > 0&&cyf_et.hasFocus()){
                    obtainCarrierData(row);
                }
            }
        });

        // Typing a unit price recomputes this row's fee from the order totals.
        dj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (dj_et.hasFocus()){
                    calculateTiHuoFei(row);
                }
            }
        });
        // A change of billing basis recomputes the fee with the new basis.
        jffs_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                calculateTiHuoFei(row);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // These are attached after the stored Mon1 to Mon3 values are written, so restoring a row
        // starts no fee split.
        addFeiYong(zzf_et,R.id.zzf_et);
        addFeiYong(thf_et,R.id.thf_et);
        addFeiYong(qtf_et,R.id.qtf_et);

        Button deleteBtn = row.findViewById(R.id.delete_btn);
        // Removing the row takes it out of every later loop over chengyun_tl. A stored entry is
        // queued so its id goes out as deleteId on submit.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chengyun_tl.removeView(row);
                if (item!=null){
                    deleteDistList.add(item);
                }
            }
        });
        chengyun_tl.addView(row);
    }
    //查询字段
    private InfoSetInfoResp1 findSetInfo(String title){
        InfoSetInfoResp1 resp1 = null;
        for (InfoSetInfoResp1 item : infoSetArray){
            if (title.equals(item.getCellNametxt())){
                resp1 = item;
                break;
            }
        }
        return resp1;
    }
    //计算提货费
    private void calculateTiHuoFei(ZhongZhuanRow row){
        EditText djEt = row.findViewById(R.id.dj_et);
        EditText zzfEt = row.findViewById(R.id.zzf_et);
        Spinner jffsSP = row.findViewById(R.id.jffs_sp);

        String jffs = jffsSP.getSelectedItem().toString();

        float djF = 0.0F;
        if (djEt.getText().toString().length() > 0&&isFloatNumber(djEt.getText().toString())){
            djF = Float.parseFloat(djEt.getText().toString());
        }
        float thfF = 0.0F;
        if (jffs.equals("件数")){
            float num = Float.parseFloat(num_tv.getText().toString().length() == 0 ? "0" : num_tv.getText().toString());
            thfF = num * djF;
        }else if (jffs.equals("重量")){
            float weight = Float.parseFloat(weight_tv.getText().toString().length() == 0 ? "0" : weight_tv.getText().toString());
            thfF = weight * djF;
        }else if (jffs.equals("体积")){
            float volume = Float.parseFloat(volume_tv.getText().toString().length() == 0 ? "0" : volume_tv.getText().toString());
            thfF = volume * djF;
        }

        zzfEt.setText(String.format("%.2f",thfF));

        // zzfEt was set while unfocused, so its own watcher stays silent. This call spreads the
        // new carrier total across the detail rows instead.
        calculateSubFei(R.id.zzf_et);
    }

    //确定事件
    void sureAction(){
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        if (chengyun_tl.getChildCount() == 0){
            ToastTools.showToast("请添加承运信息");
            return;
        }

        for (int i = 0;i < chengyun_tl.getChildCount();i++){
            ZhongZhuanRow row = (ZhongZhuanRow) chengyun_tl.getChildAt(i);
            EditText cyf_et = row.findViewById(R.id.cyf_et);//承运方
            if (cyf_et.getText().toString().length() == 0){
                ToastTools.showToast("承运方不能为空");
                return;
            }
        }

        T_OrdersZhongZhuanTiaoZhengUploadReq req = new T_OrdersZhongZhuanTiaoZhengUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        header.setShippingTp(ysfs_sp.getSelectedItem().toString());
        header.setNote(bz_et.getText().toString());
        // All three cascade spinners must have a selection, because getSelectedItem returns null
        // on a spinner with no adapter or no items. Otherwise a toast is shown and nothing is sent.
        HeadquartersIdSelect1DetailResp detailResp1 = (HeadquartersIdSelect1DetailResp) jhf_sp1.getSelectedItem();
        if (detailResp1 == null) { ToastTools.showToast("请选择交货方"); return ; }
        header.setHeadquartersId(detailResp1.getHeadquartersId());
        HeadquartersIdSelect2DetailResp detailResp2 = (HeadquartersIdSelect2DetailResp) jhf_sp2.getSelectedItem();
        if (detailResp2 == null) { ToastTools.showToast("请选择交货方"); return ; }
        header.setInterId(detailResp2.getInterId());
        HeadquartersIdSelect3DetailResp detailResp3 = (HeadquartersIdSelect3DetailResp) jhf_sp3.getSelectedItem();
        if (detailResp3 == null) { ToastTools.showToast("请选择交货方"); return ; }
        header.setRecePoints(detailResp3.getRecePoints());
        header.setDistrTime(DateUtils.dateFormat());

        // Joins the deleted ids with commas and no trailing comma. For example, ids A and B give
        // "A,B". With nothing deleted, the value stays an empty string.
        String deleteID = "";//，隔开
        if (deleteDistList.size()>0){
            for (int i = 0;i < deleteDistList.size();i++){
                T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp item = deleteDistList.get(i);
                if (i == deleteDistList.size() - 1){
                    deleteID = deleteID + item.getT_DistrListsId();
                }else {
                    deleteID = deleteID + item.getT_DistrListsId() + ",";
                }
            }
        }

        header.setDeleteId(deleteID);

        // Each photo is written as path#id, the same form setData parses, so stored photos are
        // sent back unchanged. For example, two photos give "p1#7,p2#8".
        String photoUrls = "";//照片id和地址用#隔开，批量上传用，隔开
        for (int i = 0;i < imageBeans.size();i++){
            ImageBean imageBean = imageBeans.get(i);
            String imageStr = imageBean.getImagePath() + "#" + imageBean.getImageID();
            if (i == imageBeans.size() - 1){
                photoUrls = photoUrls + imageStr;
            }else {
                photoUrls = photoUrls + imageStr +",";
            }
        }
        header.setPhotoURL(photoUrls);
        req.setReqHeader(header);

        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();

        for (int i = 0;i < detail_tl.getChildCount();i++){
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText zzfET = row.findViewById(R.id.zzf_et);
            EditText thfET = row.findViewById(R.id.thf_et);
            EditText qtfET = row.findViewById(R.id.qtf_et);

            // The detail line id fills both Id and T_OrdersUpdateChaiDanId. Empty fee fields are
            // sent as "0".
            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            req1.setId(row.getSelectBean().getId());
            req1.setMon1(zzfET.getText().toString().length() == 0?"0":zzfET.getText().toString());
            req1.setMon2(thfET.getText().toString().length() == 0?"0":thfET.getText().toString());
            req1.setMon3(qtfET.getText().toString().length() == 0?"0":qtfET.getText().toString());
            req1.setT_OrdersUpdateChaiDanId(row.getSelectBean().getId());
            detailReqs.add(req1);
        }

        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);

        T_OrdersInfoDistReq distReq = new T_OrdersInfoDistReq();
        List<T_OrdersInfoDistDetailReq> distDetailReqs = new ArrayList<>();
        for (int i = 0;i < chengyun_tl.getChildCount();i++){
            ZhongZhuanRow row = (ZhongZhuanRow) chengyun_tl.getChildAt(i);
            EditText cyf_et = row.findViewById(R.id.cyf_et);//承运方
            EditText ptdh_et = row.findViewById(R.id.ptdh_et);//平台电话
            EditText ptddh_et = row.findViewById(R.id.ptddh_et);//平台订单号
            EditText dl_et = row.findViewById(R.id.dl_et);//代理
            EditText dldh_et = row.findViewById(R.id.dldh_et);//代理单号
            EditText cysdh_et = row.findViewById(R.id.cysdh_et);//承运商电话
            EditText hbh_et = row.findViewById(R.id.hbh_et);//航班号
            EditText sfz_et = row.findViewById(R.id.sfz_et);//始发站
            EditText mdd_et = row.findViewById(R.id.mdd_et);//目的地
            EditText dzdh_et = row.findViewById(R.id.dzdh_et);//到站电话
            EditText dzthdz_et = row.findViewById(R.id.dzthdz_et);//到站提货地址
            EditText zzf_et = row.findViewById(R.id.zzf_et);//中转费
            EditText thf_et = row.findViewById(R.id.thf_et);//提货费
            EditText qtf_et = row.findViewById(R.id.qtf_et);//其他费
            EditText qtfNote_et = row.findViewById(R.id.qtfNote_et);//其他费说明
            Spinner jsfs_sp1 = row.findViewById(R.id.jsfs_sp1);//结算方式
            TextView fcTime_tv = row.findViewById(R.id.fcTime_tv);//发车时间
            TextView ddTime_tv = row.findViewById(R.id.ddTime_tv);//到达时间
            EditText dj_et = row.findViewById(R.id.dj_et);//单价
            EditText zdsf_et = row.findViewById(R.id.zdsf_et);//最低收费
            Spinner jffs_sp = row.findViewById(R.id.jffs_sp);//计费方式
            Spinner ysfs_sp = row.findViewById(R.id.ysfs_sp);//运输方式
            T_OrdersInfoDistDetailReq detailReq = new T_OrdersInfoDistDetailReq();
            detailReq.setCarrier(cyf_et.getText().toString());
            detailReq.setPlatformPhone(ptdh_et.getText().toString());
            detailReq.setPlatformOrder(ptddh_et.getText().toString());
            detailReq.setDriverName(dl_et.getText().toString());
            detailReq.setAgencynumber(dldh_et.getText().toString());
            detailReq.setPhone(cysdh_et.getText().toString());
            detailReq.setCarNumber(hbh_et.getText().toString());
            detailReq.setDeliverygrounds(sfz_et.getText().toString());
            detailReq.setPlacedischarge(mdd_et.getText().toString());
            detailReq.setCarType(dzdh_et.getText().toString());
            detailReq.setType(dzthdz_et.getText().toString());
            // The row's 运输方式 and 结算方式 spinners may have no adapter, so a null selection is sent as
            // an empty string.
            detailReq.setShippingTp(ysfs_sp.getSelectedItem() == null?"":ysfs_sp.getSelectedItem().toString());
            detailReq.setMon1(zzf_et.getText().toString().length() == 0?"0":zzf_et.getText().toString());
            detailReq.setMon2(thf_et.getText().toString().length() == 0?"0":thf_et.getText().toString());
            detailReq.setMon3(qtf_et.getText().toString().length() == 0?"0":qtf_et.getText().toString());
            detailReq.setMonRemark(qtfNote_et.getText().toString());
            detailReq.setPayType(jsfs_sp1.getSelectedItem() == null?"":jsfs_sp1.getSelectedItem().toString());
            detailReq.setDistrTime(fcTime_tv.getText().toString());
            detailReq.setArrivaltime(ddTime_tv.getText().toString());
            detailReq.setBillingUnitPrice(dj_et.getText().toString().length() == 0?"0":dj_et.getText().toString());
            detailReq.setTranMinVal(zdsf_et.getText().toString().length() == 0?"0":zdsf_et.getText().toString());
            detailReq.setAreaType(jffs_sp.getSelectedItem().toString());

            // A row built from a stored entry sends back that entry's T_DistrListsId and MainID. A
            // row made with add() sends empty strings for both.
            if (row.getDetailResp()!=null){
                detailReq.setT_DistrListsId(row.getDetailResp().getT_DistrListsId());
                detailReq.setMainID(row.getDetailResp().getMainID());
            }else {
                detailReq.setT_DistrListsId("");
                detailReq.setMainID("");
            }
            distDetailReqs.add(detailReq);
        }

        distReq.setDistDetailReqs(distDetailReqs);
        req.setInfoDistReq(distReq);

        showLoadingDialog("数据上传中...","");
        webService.Execute(132, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanTiaoZhengUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanTiaoZhengUploadResp t_ordersZhongZhuanTiaoZhengUploadResp) {
                // The loading dialog is closed before the flag is checked, so it closes on both
                // outcomes of a response.
                dismissDialog();
                if (t_ordersZhongZhuanTiaoZhengUploadResp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    finish();
                }else {
                    ToastTools.showToast(t_ordersZhongZhuanTiaoZhengUploadResp.getRespHeader().getMessage());
                }
            }
        });
    }

    //拍照
    void startPhoto(){
        if(!checkCameraPermission()) return;
        if(3 == photoConfig.getPhotoNum()){
            showToast("最多只能拍三张");
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(new String[]{"拍摄照片", "从相册选择"},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                case 0://拍照获取照片
                                takePhotos();
                        break;
                        case 1://从相册选择照片
                        getPhotoFromAlbum();
                        break;
                }
                dialog.dismiss();
            }
        }).show();
    }
    //拍照
    private void takePhotos() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoConfig.initPhotoFileUri();
        if(photoConfig.getPhotoFileUri() != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoConfig.getPhotoFileUri());
            startActivityForResult(intent, PhotoConfig.PHOTO_REQUEST_ACTION);
        }
    }
    //选取相册照片
    private void getPhotoFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        //限制只能选择图片
        intent.setType("image/*");
        startActivityForResult(intent, PhotoConfig.REQUEST_CODE_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With EXTRA_OUTPUT set, the camera writes to the preset Uri whether or not it returns
        // data, so the photo is at photoConfig's Uri. A cancelled capture is skipped.
        if(requestCode == PhotoConfig.PHOTO_REQUEST_ACTION && resultCode == RESULT_OK){
            loadImg();
        }
        // An album pick is resolved to a file path through the MediaStore DATA column and stored
        // as a Uri, so later getPath calls return that path. Any failure on the way shows a toast
        // and loads nothing.
        if(requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE  && data != null){
            try{
                Uri selectedImage = data.getData();
                if(selectedImage != null){
                    String uriStr = selectedImage.toString();
                    // A pick whose Uri, after its first ten characters, begins with the named
                    // gallery package is ignored.
                    String path = uriStr.substring(10,uriStr.length());
                    if(path.startsWith("com.sec.android.gallery3d")){
                        return;
                    }
                }
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                String picturePath;
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                }finally {
                    cursor.close();
                }
                photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                loadImg();
            }catch (Exception ex){
                Toast.makeText(this,"程序崩溃",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 加载照片
     */
    private void loadImg(){
        new Thread(new Runnable() { //在后台线程处理图片
            @Override
            public void run() {
                photoConfig.cutImgAction();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setImg(photoConfig.getPhotoFileUri());
                    }
                });
            }
        }).start();
    }

    /**
     * 设置到控件上
     */
    private void setImg(Uri uri){
        photoConfig.setPhotos();
        try {
            uploadImageActionOne(uri);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    //上传图片
    private void uploadImageActionOne(Uri uri){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    T_ReceiveIMGUploadReq req = new T_ReceiveIMGUploadReq();
                    ReqHeader header = new ReqHeader();
                    header.setUserName(configPre.getUserName());
                    header.setPassword(configPre.getPassword());
                    header.setSendTime(DateUtils.dateFormat());
                    header.setVersion(AppUtils.getVersionName(ZhongZhuanAdjustAActivity.this));
                    header.setUserID(SpUtils.getString(ZhongZhuanAdjustAActivity.this,"user_id"));
                    header.setPhotoType("中转调整");
                    header.setGuid(selectBean.getT_OrdersId());
                    String base64 = "";
                    try {
                        base64 = Base64Utils.base64FromImage(uri.getPath());
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    header.setPhoto(base64);
                    header.setBanner("中转调整");
                    req.setReqHeader(header);
                    webService.Execute(326, req.getStringXml(), new Subscriber<T_ReceiveIMGUploadResp>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showErrorDialog("数据错误","");
                                }
                            });
                        }

                        @Override
                        public void onNext(T_ReceiveIMGUploadResp t_receiveIMGUploadResp) {
                            if (t_receiveIMGUploadResp.getRespHeader().getFlag().equals("2")){
                                String path = "";
                                String imageUrl = t_receiveIMGUploadResp.getRespHeader().getIMGURL();
                                if (imageUrl!=null&&imageUrl.contains("http")){
                                    if (imageUrl.length() > 0){
                                        // A leading comma in IMGURL is dropped, and only its first
                                        // character is removed.
                                        if (imageUrl.substring(0,1).equals(",")){
                                            path = imageUrl.substring(1,imageUrl.length());
                                        }else {
                                            path = imageUrl;
                                        }
                                    }

                                    ImageBean imageBean = new ImageBean(t_receiveIMGUploadResp.getRespHeader().getImgId(),path);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadImageDataOne(imageBean,uri);
                                        }
                                    });
                                }
                            }
                        }
                    });
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }).start();
    }
    //加载图片
    private void loadImageDataOne(ImageBean imageBean,Uri uri){
        if (imageBeans.size() == 0){
            imageBeans.add(imageBean);
            img1.setImageBitmap(getBitmap(uri));
        }else if (imageBeans.size() == 1){
            imageBeans.add(imageBean);
            img2.setImageBitmap(getBitmap(uri));
        }else if (imageBeans.size() == 2){
            imageBeans.add(imageBean);
            img3.setImageBitmap(getBitmap(uri));
        }
    }

    /**
     * Resets photoConfig and clears all three views, removing their click and long-click
     * listeners.
     */
    private void clearPhotos(){
        photoConfig.clear();
        img1.setImageBitmap(null);
        img1.setOnClickListener(null);
        img1.setOnLongClickListener(null);
        img2.setImageBitmap(null);
        img2.setOnClickListener(null);
        img2.setOnLongClickListener(null);
        img3.setImageBitmap(null);
        img3.setOnClickListener(null);
        img3.setOnLongClickListener(null);
    }

    /**
     * Removes one photo from photoConfig and clears its view and listeners. imageBeans is left
     * unchanged.
     */
    @Override
    public void delPhoto(ImageView imageView,Uri uri){
        photoConfig.delPhotos(uri);
        imageView.setImageBitmap(null);
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Decodes the image at the Uri's path. It returns null when decoding fails, and
     * setImageBitmap(null) then leaves the view empty.
     */
    private Bitmap getBitmap(Uri uri){
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(uri.getPath());
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return bitmap;
    }
}
