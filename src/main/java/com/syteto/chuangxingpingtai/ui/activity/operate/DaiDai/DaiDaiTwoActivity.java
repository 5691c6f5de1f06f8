/*
 * Shows the selected shipments as table rows and collects carrier, driver, fee and delivery-party
 * details so they can be uploaded together as one assignment. initView reads the beans from the
 * intent, requests their details to fill the table, loads the first level of the delivery-party
 * chain, and installs the spinners and text watchers. The fee fields feed one another: the three
 * header payment parts add up to the transport fee, that fee is split over the rows by the chosen
 * basis, and row edits are summed back into the header. Focus checks in every watcher keep these
 * programmatic writes from starting new rounds.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDai;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarrierSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect1Req;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.HeadquartersIdSelect3Req;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoDistReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanSelect2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanUploadReq;
import com.syteto.chuangxingpingtai.network.response.CarrierSettingsSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.CarrierSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect1DetailResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect2DetailResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect3DetailResp;
import com.syteto.chuangxingpingtai.network.response.HeadquartersIdSelect3Resp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelect2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanSelectDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_OrdersZhongZhuanSelectBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan.ZhongZhuanRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerSelect1Adapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerSelect2Adapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerSelect3Adapter;
import com.syteto.chuangxingpingtai.ui.view.CarrierPopWindow;
import com.syteto.chuangxingpingtai.ui.view.TiHuoDriverPopWindow;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class DaiDaiTwoActivity extends BizActivity {

    /**
     * Bound by the generated ViewBinder, which assigns these package-visible fields directly and
     * sets them back to null on unbind.
     */
    @BindView(R.id.detail_tl)
    TableLayout detail_tl;
    @BindView(R.id.cyf_et)
    EditText cyf_et;
    @BindView(R.id.sj_et)
    EditText sj_et;
    @BindView(R.id.lxdh_et)
    EditText lxdh_et;
    @BindView(R.id.cph_et)
    EditText cph_et;
    @BindView(R.id.clsx_sp)
    Spinner clsx_sp;
    @BindView(R.id.jsfs_sp)
    Spinner jsfs_sp;
    @BindView(R.id.cx_et)
    EditText cx_et;
    @BindView(R.id.xf_et)
    EditText xf_et;
    @BindView(R.id.hf_et)
    EditText hf_et;
    @BindView(R.id.yk_et)
    EditText yk_et;
    @BindView(R.id.ysf_et)
    EditText ysf_et;
    @BindView(R.id.zxr_et)
    EditText zxr_et;
    @BindView(R.id.zxf_et)
    EditText zxf_et;
    @BindView(R.id.jhf_sp1)
    Spinner jhf_sp1;
    @BindView(R.id.jhf_sp2)
    Spinner jhf_sp2;
    @BindView(R.id.jhf_sp3)
    Spinner jhf_sp3;
    @BindView(R.id.ysfs_sp)
    Spinner ysfs_sp;
    @BindView(R.id.bz_et)
    EditText bz_et;
    @BindView(R.id.sjds_et)
    EditText sjds_et;

    /**
     * Beans passed in under "beans". Their ids pick which shipment details obtainData loads. The
     * initial empty list is replaced in initView.
     */
    private List<T_OrdersZhongZhuanSelectBean> selectList=new ArrayList<>();
    /**
     * Labels for the three fixed spinners. The fee splits compare the selected jsfs_sp text
     * against the exact entries added to jsfsList in loadView, so changing a label here changes
     * which split runs.
     */
    private List<String> sxList=new ArrayList<>();
    private List<String> jsfsList=new ArrayList<>();
    private List<String> ysfsList=new ArrayList<>();
    /**
     * Each of these lists is the same object handed to its adapter, which lets the item listeners
     * index it with the spinner position. A reply replaces the list rather than refilling it.
     */
    private List<HeadquartersIdSelect1DetailResp> select1List=new ArrayList<>();
    private List<HeadquartersIdSelect2DetailResp> select2List=new ArrayList<>();
    private List<HeadquartersIdSelect3DetailResp> select3List=new ArrayList<>();

    private SpinnerAdapter sxAdapter;
    private SpinnerAdapter jsfsAdapter;
    private SpinnerAdapter ysfsAdapter;
    private SpinnerSelect1Adapter select1Adapter;
    private SpinnerSelect2Adapter select2Adapter;
    private SpinnerSelect3Adapter select3Adapter;

    /**
     * Hold the latest popup so it can be dismissed before a fresh one is built from the next
     * reply.
     */
    private CarrierPopWindow carrierPopWindow;
    private TiHuoDriverPopWindow driverPopWindow;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_dai_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代");

        // selectList must be set before obtainData, because obtainData joins its ids into the
        // request.
        selectList = (List<T_OrdersZhongZhuanSelectBean>) getIntent().getExtras().getSerializable("beans");
        obtainData();
        // Only level one of the delivery-party chain is requested here. Levels two and three are
        // requested from the spinner listeners that loadView registers.
        obtainShouDataOne();
        loadView();
    }

    /**
     * Entries are appended to the field lists in the order shown, so index 0 of each list is the
     * spinner's default selection.
     */
    private void loadView() {
        sxList.add("外雇车");
        sxList.add("自有车");
        sxList.add("牵引车");
        sxAdapter = new SpinnerAdapter(sxList);
        clsx_sp.setAdapter(sxAdapter);

        jsfsList.add("件数");
        jsfsList.add("重量");
        jsfsList.add("体积");
        jsfsAdapter = new SpinnerAdapter(jsfsList);
        jsfs_sp.setAdapter(jsfsAdapter);

        ysfsList.add("零担");
        ysfsList.add("整车");
        ysfsAdapter = new SpinnerAdapter(ysfsList);
        ysfs_sp.setAdapter(ysfsAdapter);

        /**********承运方**********/
        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-empty text changed while cyf_et has focus queries carriers. Clearing
                // the field sends nothing, and neither does text written while another field holds
                // focus. Each accepted keystroke sends a new request.
                if (s.toString().length() > 0 && cyf_et.hasFocus()) {
                    obtainCarrierData();
                }
            }
        });
        /*********司机**********/
        sj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the carrier field. Each non-empty change made while sj_et has focus
                // sends a driver query.
                if (s.toString().length() > 0 && sj_et.hasFocus()) {
                    obtainDriverData();
                }
            }
        });
        /**********交货方**********/
        jhf_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes select1List, the list behind select1Adapter. Each selection
                // reloads level two for that item's headquarters id.
                obtainShouDataTwo(select1List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        jhf_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Same for level two. Its reply rebuilds the level-3 spinner.
                obtainShouDataThree(select2List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /**********运输费**********/
        xf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the user's own edits here recompute the total into ysf_et.
                if (xf_et.hasFocus()) {
                    calculateYunShuFei();
                }
            }
        });

        hf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // calculateFeiYongAll writes hf_et while a row fee field has focus, so that write
                // does not trigger a recompute here.
                if (hf_et.hasFocus()) {
                    calculateYunShuFei();
                }
            }
        });

        yk_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (yk_et.hasFocus()) {
                    calculateYunShuFei();
                }
            }
        });

        ysf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // ysf_et is split across the rows only when its new value came from
                // calculateYunShuFei, that is, while one of the three parts has focus. A direct
                // edit of ysf_et, or a write from calculateFeiYongAll, leaves the rows as they
                // are.
                if (xf_et.hasFocus() || hf_et.hasFocus() || yk_et.hasFocus()) {
                    calculateSubYunShuFei();
                }
            }
        });
        /**********卸货费**********/
        zxf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the transport fee, the handling fee is split only on direct edits of
                // zxf_et.
                if (zxf_et.hasFocus()) {
                    calculateSubXieHuoFei();
                }
            }
        });
    }

    /**
     * Adds the three payment parts, counting each empty or unparsable part as 0, and writes the
     * float sum as text. For example, 100, empty and 20.5 give "120.5".
     */
    private void calculateYunShuFei() {
        String xf="";
        float xfF=0f;
        xf=xf_et.getText().toString();
        if (xf.length() > 0) {
            xfF=parseFee(xf);
        }

        String hf="";
        float hfF=0f;
        hf=hf_et.getText().toString();
        if (hf.length() > 0) {
            hfF=parseFee(hf);
        }

        String yk="";
        float ykF=0f;
        yk=yk_et.getText().toString();
        if (yk.length() > 0) {
            ykF=parseFee(yk);
        }

        float all = xfF + hfF + ykF;
        // Writing ysf_et fires its watcher. Because one of the parts has focus, the watcher then
        // splits the new total over the rows.
        ysf_et.setText(all+"");
    }

    // Partly typed text such as "." counts as 0 until it forms a number.
    private float parseFee(String s) {
        try {
            return Float.parseFloat(s);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**********运费拆分**********/
    private void calculateSubYunShuFei() {
        // The basis label chosen in jsfs_sp decides which column weights the split. A label other
        // than the three checked below leaves every row unchanged.
        String type = jsfs_sp.getSelectedItem().toString();
        float ysfF=0f;
        // An empty total is treated as 0.
        if (ysf_et.getText().toString().length() > 0) {
            ysfF=Float.parseFloat(ysf_et.getText().toString());
        }

        int js=0;
        float zlF=0f;
        float tjF=0f;
        // The first pass sums pieces, weight and volume over all rows, with empty cells counted as
        // 0. The second pass uses these sums as denominators.
        for (int i=0;i<detail_tl.getChildCount();i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);
            String jsStr = js_tv.getText().toString();
            String zlStr = zl_tv.getText().toString();
            String tjStr = tj_tv.getText().toString();
            js = js + Integer.parseInt(jsStr.length() == 0 ? "0" : jsStr);
            zlF = zlF + Float.parseFloat(zlStr.length() == 0 ? "0" : zlStr);
            tjF = tjF + Float.parseFloat(tjStr.length() == 0 ? "0" : tjStr);
        }

        float countPart=0f;
        float weightPart=0f;
        float volumePart=0f;

        for (int i=0;i<detail_tl.getChildCount();i++) {

            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);

            EditText ysfET = (EditText) row.findViewById(R.id.ysf_et);

            // The last row takes the remainder instead of its own share, so the row amounts add up
            // exactly to the total. With 100 over three rows of 1 piece each, the first two rows
            // get 33.33, countPart becomes 66.66, and the last row gets 33.34.
            if (i==detail_tl.getChildCount()-1) {
                if (type.equals("件数")) {
                    float sxF=ysfF-countPart;
                    ysfET.setText(String.format("%.2f", sxF));
                } else if (type.equals("重量")) {
                    float sxF=ysfF-weightPart;
                    ysfET.setText(String.format("%.2f", sxF));
                } else if (type.equals("体积")) {
                    float sxF=ysfF-volumePart;
                    ysfET.setText(String.format("%.2f", sxF));
                }
            } else {
                if (type.equals("件数")) {
                    // This is the row's share in proportion to its piece count, rounded to two
                    // decimals. The rounded figure, not the raw one, is added to countPart, so the
                    // last row's remainder matches what is shown.
                    float per = Float.parseFloat(js_tv.getText().length() == 0 ? "0" : js_tv.getText().toString()) / js * ysfF;
                    String perStr = String.format("%.2f",per);
                    ysfET.setText(perStr);
                    countPart = countPart + Float.parseFloat(perStr);
                }  else if (type.equals("重量")) {
                    // Same rounding scheme, weighted by weight. With weights 2 and 3 and a total
                    // of 50, the first row gets 20.00 and the last row gets the remaining 30.00.
                    float per = Float.parseFloat(zl_tv.getText().length() == 0 ? "0" : zl_tv.getText().toString()) / zlF * ysfF;
                    String perStr = String.format("%.2f",per);
                    ysfET.setText(perStr);
                    weightPart = weightPart + Float.parseFloat(perStr);
                }  else if (type.equals("体积")) {
                    // Same scheme, weighted by volume.
                    float per = Float.parseFloat(tj_tv.getText().length() == 0 ? "0" : tj_tv.getText().toString()) / tjF * ysfF;
                    String perStr = String.format("%.2f",per);
                    ysfET.setText(perStr);
                    volumePart = volumePart + Float.parseFloat(perStr);
                }
            }
        }
    }
    /**********卸货费拆分**********/
    private void calculateSubXieHuoFei() {
        // Splits the handling fee into each row's zxf_et, using the same two passes, basis labels
        // and last-row remainder as the transport-fee split.
        String type = jsfs_sp.getSelectedItem().toString();
        float zxfF=0f;
        if (zxf_et.getText().toString().length() > 0) {
            zxfF=Float.parseFloat(zxf_et.getText().toString());
        }

        int js=0;
        float zlF=0f;
        float tjF=0f;
        for (int i=0;i<detail_tl.getChildCount();i++) {
            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);
            js = js + Integer.parseInt(js_tv.getText().length() == 0 ? "0" : js_tv.getText().toString());
            zlF = zlF + Float.parseFloat(zl_tv.getText().length() == 0 ? "0" : zl_tv.getText().toString());
            tjF = tjF + Float.parseFloat(tj_tv.getText().length() == 0 ? "0" : tj_tv.getText().toString());
        }

        float countPart=0f;
        float weightPart=0f;
        float volumePart=0f;

        for (int i=0;i<detail_tl.getChildCount();i++) {

            TableRow row = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);

            // The row's own handling-fee field. Its watcher ignores these writes, because the
            // header zxf_et holds the focus.
            EditText zxfET = (EditText) row.findViewById(R.id.zxf_et);

            // With 10 split by volume over rows of 0.5 and 1.5, the first row gets 2.50 and the
            // last row gets the remaining 7.50.
            if (i==detail_tl.getChildCount()-1) {
                if (type.equals("件数")) {
                    float sxF=zxfF-countPart;
                    zxfET.setText(String.format("%.2f", sxF));
                } else if (type.equals("重量")) {
                    float sxF=zxfF-weightPart;
                    zxfET.setText(String.format("%.2f", sxF));
                } else if (type.equals("体积")) {
                    float sxF=zxfF-volumePart;
                    zxfET.setText(String.format("%.2f", sxF));
                }
            } else {
                if (type.equals("件数")) {
                    float per = Float.parseFloat(js_tv.getText().length() == 0 ? "0" : js_tv.getText().toString()) / js * zxfF;
                    String perStr = String.format("%.2f",per);
                    zxfET.setText(perStr);
                    countPart = countPart + Float.parseFloat(perStr);
                }  else if (type.equals("重量")) {
                    float per = Float.parseFloat(zl_tv.getText().length() == 0 ? "0" : zl_tv.getText().toString()) / zlF * zxfF;
                    String perStr = String.format("%.2f",per);
                    zxfET.setText(perStr);
                    weightPart = weightPart + Float.parseFloat(perStr);
                }  else if (type.equals("体积")) {
                    float per = Float.parseFloat(tj_tv.getText().length() == 0 ? "0" : tj_tv.getText().toString()) / tjF * zxfF;
                    String perStr = String.format("%.2f",per);
                    zxfET.setText(perStr);
                    volumePart = volumePart + Float.parseFloat(perStr);
                }
            }
        }
    }

    private void obtainData() {

        // When the check fails, no request is built and the table keeps whatever it shows.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersZhongZhuanSelect2Req req = new T_OrdersZhongZhuanSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        // Joins the bean ids with commas and no trailing comma. Ids 5, 8 and 13 give "5,8,13", and
        // an empty selectList gives an empty string.
        String ids = "";
        for (int i=0;i<selectList.size();i++) {
            T_OrdersZhongZhuanSelectBean bean = selectList.get(i);
            if (i==selectList.size()-1) {
                ids = ids + bean.getId();
            } else {
                ids = ids + bean.getId() + ",";
            }
        }
        header.setId(ids);
        header.setBannerName("货代");
        req.setReqHeader(header);
        // Each detail record in the reply is copied into a new bean and shown through setData.
        // Only a flag of "2" is acted on, so any other flag leaves the table unchanged.
        webService.Execute(122, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanSelect2Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> list=new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanSelectDetailResp resp1 : resp.getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(resp1.getId(), resp1.getTrackingNum(), resp1.getLineNum(),
                                    resp1.getBranch(), resp1.getEntrustDate(), resp1.getEndCity(), resp1.getCompanyName(), resp1.getNum(),
                                    resp1.getWeight(), resp1.getVolume(), resp1.getContact(), resp1.getReturnNum(), resp1.getStatus(),
                                    resp1.getNote(), resp1.getEntryPerson(), resp1.getSendWay(), resp1.getCollectingMon());
                            list.add(bean);

                        }
                    }
                    // setData runs even for an empty detail list. That clears the table and sets
                    // the collected total to "0.0".
                    setData(list);
                }
            }
        });
    }

    /**********可用承运方*********/
    private void obtainCarrierData() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        CarrierSettingsSelectReq req = new CarrierSettingsSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        header.setBannerName("货代");
        req.setReqHeader(header);
        // Errors here are only logged, with no dialog, unlike the detail and delivery-party
        // requests.
        webService.Execute(105, req.getStringXml(), new Subscriber<CarrierSettingsSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CarrierSettingsSelectResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<String> carrierList=new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (CarrierSettingsSelectDetailResp resp1 : resp.getSelectDetailResps()) {
                            carrierList.add(resp1.getName());
                        }
                    }
                    // A reply that arrives after focus has left cyf_et is dropped. Otherwise the
                    // old popup is dismissed, and a new one is built from this reply, given the
                    // current text through cacheLoad, and anchored to the field.
                    if (cyf_et.hasFocus()) {
                        if (carrierPopWindow != null) {
                            carrierPopWindow.dismiss();
                        }
                        showCarrierPopMenu(carrierList);
                        carrierPopWindow.cacheLoad(cyf_et.getText().toString());
                        carrierPopWindow.showPopupWindow(cyf_et);
                    }
                }
            }
        });
    }

    private void showCarrierPopMenu(List<String> list) {
        // A new popup and listener are created for every reply. The caller has already dismissed
        // the previous popup.
        carrierPopWindow = new CarrierPopWindow(this, 300, 300, list);
        carrierPopWindow.setCallbackListener(new CarrierPopWindow.PopupWindowsBackListener() {

            @Override
            public void callback(String phone) {
                // The chosen value is written while cyf_et still has focus, so its watcher sends
                // one more carrier query. Focus then moves to sj_et, so a reply arriving after
                // that move shows no popup.
                cyf_et.setText(phone);
                sj_et.requestFocus();
                carrierPopWindow.dismiss();
            }
        });
    }

    /**********可用司机*********/
    private void obtainDriverData() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_CarInfoSelectReq req = new T_CarInfoSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        header.setBannerName("货代");
        req.setReqHeader(header);
        webService.Execute(106, req.getStringXml(), new Subscriber<T_CarInfoSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_CarInfoSelectResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_CarInfoSelectDetailResp> driverList=new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        driverList.addAll(resp.getSelectDetailResps());
                    }
                    // As with carriers, the popup is rebuilt only if sj_et still has focus when
                    // the reply arrives.
                    if (sj_et.hasFocus()) {
                        if (driverPopWindow != null) {
                            driverPopWindow.dismiss();
                        }
                        showDriverPopMenu(driverList);
                        driverPopWindow.cacheLoad(sj_et.getText().toString());
                        driverPopWindow.showPopupWindow(sj_et);
                    }
                }
            }
        });
    }

    private void showDriverPopMenu(List<T_CarInfoSelectDetailResp> list) {
        driverPopWindow = new TiHuoDriverPopWindow(this, 300, 300, list);
        driverPopWindow.setCallbackListener(new TiHuoDriverPopWindow.PopupWindowsBackListener() {

            @Override
            public void callback(T_CarInfoSelectDetailResp resp) {
                // Fills in the driver, phone and plate from the chosen record, with a null phone
                // becoming empty. When a type is given, it selects the clsx_sp entry at the index
                // sxAdapter returns for that type. sj_et is written while focused, so one more
                // driver query is sent before focus moves to cx_et.
                sj_et.setText(resp.getDriverName());
                lxdh_et.setText(resp.getTel()==null?"":resp.getTel());
                cph_et.setText(resp.getCarNo());
                if (resp.getType() != null) {
                    int index = sxAdapter.getItemIndexFromKey(resp.getType());
                    clsx_sp.setSelection(index);
                }
                cx_et.requestFocus();
                driverPopWindow.dismiss();
            }
        });
    }

    private void obtainShouDataOne() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        HeadquartersIdSelect1Req req = new HeadquartersIdSelect1Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        header.setBannerName("货代");
        req.setReqHeader(header);
        webService.Execute(107, req.getStringXml(), new Subscriber<HeadquartersIdSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Delivery-party failures show an error dialog, because the upload reads these
                // spinners.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect1Resp resp) {
                // An empty or missing level-one list keeps the previous select1List, and the
                // adapter is rebuilt either way. A non-empty adapter leads the spinner to select
                // position 0, which starts the level-two request.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelect1DetailResps() != null && resp.getSelect1DetailResps().size() > 0) {
                        select1List = resp.getSelect1DetailResps();
                    }
                    select1Adapter = new SpinnerSelect1Adapter(select1List);
                    jhf_sp1.setAdapter(select1Adapter);
                }
            }
        });
    }

    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp item) {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        HeadquartersIdSelect2Req req = new HeadquartersIdSelect2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        // Level two is requested for the headquarters id of the chosen level-one item.
        header.setHeadquartersId(item.getHeadquartersId());
        header.setBannerName("货代");
        req.setReqHeader(header);
        webService.Execute(108, req.getStringXml(), new Subscriber<HeadquartersIdSelect2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect2Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelect2DetailResps() != null && resp.getSelect2DetailResps().size() > 0) {
                        // An empty reply empties the level-2 list. Rebuilding the adapter selects
                        // position 0 again and triggers the level-3 query.
                        select2List = resp.getSelect2DetailResps();
                    } else {
                        // With no second level, the previous item's third level is cleared as well.
                        select2List = new ArrayList<>();
                        select3List = new ArrayList<>();
                        select3Adapter = new SpinnerSelect3Adapter(select3List);
                        jhf_sp3.setAdapter(select3Adapter);
                    }
                    select2Adapter = new SpinnerSelect2Adapter(select2List);
                    jhf_sp2.setAdapter(select2Adapter);
                }
            }
        });
    }

    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp item) {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        HeadquartersIdSelect3Req req = new HeadquartersIdSelect3Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        // Level three needs both the headquarters id and the inter id of the chosen level-two
        // item.
        header.setHeadquartersId(item.getHeadquartersId());
        header.setInterId(item.getInterId());
        header.setBannerName("货代");
        req.setReqHeader(header);
        webService.Execute(109, req.getStringXml(), new Subscriber<HeadquartersIdSelect3Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect3Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // An empty reply empties the level-3 list. sureAction reads the selected
                    // item straight from this spinner.
                    if (resp.getSelect3DetailResps() != null && resp.getSelect3DetailResps().size() > 0) {
                        select3List = resp.getSelect3DetailResps();
                    } else {
                        select3List = new ArrayList<>();
                    }
                    select3Adapter = new SpinnerSelect3Adapter(select3List);
                    jhf_sp3.setAdapter(select3Adapter);
                }
            }
        });
    }

    private void setData(List<T_OrdersZhongZhuanSelectBean> list) {
        // Rows are rebuilt from scratch, so a repeated load replaces the table instead of
        // appending to it.
        detail_tl.removeAllViews();

        float sjdsF=0;
        for (T_OrdersZhongZhuanSelectBean bean : list) {

            addDetailRow(bean);

            float tempF=0;
            // A null collecting amount counts as 0, and the others are summed as floats. For
            // example, "10.5" and "4" put "14.5" into sjds_et.
            if (bean.getCollectingMon() != null) {
                tempF=Float.parseFloat(bean.getCollectingMon());
            }

            sjdsF+=tempF;
        }
        sjds_et.setText(sjdsF+"");
    }

    /**
     * Builds one table row from a bean. The bean is stored on the row and sureAction later reads
     * its id from there, so each row carries its own bean and no separate list is needed.
     */
    private void addDetailRow(T_OrdersZhongZhuanSelectBean bean) {

        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View rowsView = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        row.addView(rowsView);
        row.setSelectBean(bean);
        //运单号
        TextView ydh_tv = (TextView) row.findViewById(R.id.ydh_tv);
        ydh_tv.setText(bean.getTrackingNum());
        //发货单位
        TextView fhdw_tv = (TextView) row.findViewById(R.id.fhdw_tv);
        fhdw_tv.setText(bean.getCompanyName());
        //到站
        TextView dz_tv = (TextView) row.findViewById(R.id.dz_tv);
        dz_tv.setText(bean.getEndCity());
        //收货人
        TextView shr_tv = (TextView) row.findViewById(R.id.shr_tv);
        shr_tv.setText(bean.getContact());
        //件数
        TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
        js_tv.setText(bean.getNum());
        //重量
        TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
        zl_tv.setText(bean.getWeight());
        //体积
        TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);
        tj_tv.setText(bean.getVolume());
        //回单
        TextView hd_tv = (TextView) row.findViewById(R.id.hd_tv);
        hd_tv.setText(bean.getReturnNum());
        //收货网点
        TextView slwd_tv = (TextView) row.findViewById(R.id.slwd_tv);
        slwd_tv.setText(bean.getBranch());
        //委托日期
        TextView wtrq_tv = (TextView) row.findViewById(R.id.wtrq_tv);
        wtrq_tv.setText(bean.getEntrustDate());
        //代收金额
        TextView dsje_tv = (TextView) row.findViewById(R.id.sjds_tv);
        dsje_tv.setText(bean.getCollectingMon());

        //运输费
        final EditText ysf_et = (EditText) row.findViewById(R.id.ysf_et);
        // The local ysf_et shadows the header field of the same name, so this watcher is on the
        // row's field. Only edits made while it has focus are summed back, so the split writes
        // from calculateSubYunShuFei do not loop.
        ysf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (ysf_et.hasFocus()) {
                    calculateFeiYongAll(1);
                }
            }
        });
        //卸货费
        final EditText zxf_et = (EditText) row.findViewById(R.id.zxf_et);
        // Same for the row's handling fee, which is summed with type 2.
        zxf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (zxf_et.hasFocus()) {
                    calculateFeiYongAll(2);
                }
            }
        });
        // Rows are added in bean order, which is also the order the splits and the upload walk
        // them.
        detail_tl.addView(row);
    }
    /********拆分金额*******/
    private void calculateFeiYongAll(int type) {
        // Sums the transport and handling fees over all rows, counting each empty or unparsable
        // cell as 0. Both sums are always computed, whichever type was asked for.
        float ysfF=0f;
        float zxfF=0f;
        for (int i=0;i<detail_tl.getChildCount();i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText ysf_et = (EditText) row.findViewById(R.id.ysf_et);
            EditText zxf_et = (EditText) row.findViewById(R.id.zxf_et);
            String ysf = ysf_et.getText().toString();
            String zxf = zxf_et.getText().toString();
            float ysfF1=0f;
            if (!ysf.isEmpty()) {
                ysfF1=parseFee(ysf);
            }
            float zxfF1=0f;
            if (!zxf.isEmpty()) {
                zxfF1=parseFee(zxf);
            }

            ysfF=ysfF+ysfF1;
            zxfF=zxfF+zxfF1;
        }
        // After the loop, ysf_et and zxf_et name the header fields again. Type 1 writes the
        // transport sum to both ysf_et and hf_et, type 2 writes the handling sum to zxf_et, and
        // any other type writes nothing. For rows of 30, empty and 12.5, type 1 writes "42.50" to
        // both fields.
        if (type == 1) {
            ysf_et.setText(String.format("%.2f", ysfF));
            hf_et.setText(String.format("%.2f", ysfF));
        } else if (type == 2) {
            zxf_et.setText(String.format("%.2f", zxfF));
        }
    }
    /********确定*******/
    @OnClick(R.id.sure_btn)
    void sureAction() {

        // The network check comes first, so with no network nothing is validated or sent.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        /**********判断费用是否相等**********/
        float xfF=0f;
        // The three parts must add up exactly, as floats, to the transport fee. calculateYunShuFei
        // wrote ysf_et from the same float sum, so a total it produced passes. For example, 50, 30
        // and 20 pass against 100 and fail against 90.
        if (!xf_et.getText().toString().isEmpty()) {
            xfF = Float.parseFloat(xf_et.getText().toString());
        }
        float hfF=0f;
        if (!hf_et.getText().toString().isEmpty()) {
            hfF = Float.parseFloat(hf_et.getText().toString());
        }
        float ykF=0f;
        if (!yk_et.getText().toString().isEmpty()) {
            ykF = Float.parseFloat(yk_et.getText().toString());
        }
        float ysfF=0f;
        if (!ysf_et.getText().toString().isEmpty()) {
            ysfF = Float.parseFloat(ysf_et.getText().toString());
        }
        float ysf = xfF + hfF + ykF;
        if (ysf != ysfF) {
            ToastTools.showToast("运输费不等，请检查");
            return;
        }
        /**********上传数据**********/
        T_OrdersZhongZhuanUploadReq req = new T_OrdersZhongZhuanUploadReq();
        ReqHeader header = new ReqHeader();
        //模块
        header.setBannerName("货代");
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        // Each spinner value falls back to an empty string when nothing is selected, which is the
        // case after an empty level reply.
        header.setShippingTp(ysfs_sp.getSelectedItem()==null?"":ysfs_sp.getSelectedItem().toString());
        //备注
        header.setNote(bz_et.getText().toString());
        // These casts expect each level adapter's items to be its detail records.
        HeadquartersIdSelect1DetailResp resp1 = (HeadquartersIdSelect1DetailResp) jhf_sp1.getSelectedItem();
        header.setHeadquartersId(resp1==null?"":resp1.getHeadquartersId());
        HeadquartersIdSelect2DetailResp resp2 = (HeadquartersIdSelect2DetailResp) jhf_sp2.getSelectedItem();
        header.setInterId(resp2==null?"":resp2.getInterId());
        HeadquartersIdSelect3DetailResp resp3 = (HeadquartersIdSelect3DetailResp) jhf_sp3.getSelectedItem();
        header.setRecePoints(resp3==null?"":resp3.getRecePoints());
        header.setDistrTime(DateUtils.dateFormat());
        req.setReqHeader(header);
        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs=new ArrayList<>();
        // Inside the loop, ysf_et and zxf_et are the row's own fields. A single empty
        // transfer-order number stops the whole upload before anything is sent or the loading
        // dialog appears.
        for (int i=0;i<detail_tl.getChildCount();i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText ysf_et = (EditText) row.findViewById(R.id.ysf_et);
            EditText zxf_et = (EditText) row.findViewById(R.id.zxf_et);
            EditText zzhd_et = (EditText) row.findViewById(R.id.zzhd_et);
            if (zzhd_et.getText().toString().length() == 0) {
                ToastTools.showToast("中转换单不能为空");
                return;
            }
            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            T_OrdersZhongZhuanSelectBean bean = (T_OrdersZhongZhuanSelectBean) row.getSelectBean();
            req1.setId(bean.getId());
            //运输费
            req1.setDeliveryfeeA(ysf_et.getText().toString());
            //卸货费
            req1.setHandlingchargesA(zxf_et.getText().toString());
            //中转换单
            req1.setTransferorderNo(zzhd_et.getText().toString());
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);
        /**********InfoDistReq**********/
        T_OrdersInfoDistReq distReq = new T_OrdersInfoDistReq();
        // Exactly one dispatch record is sent, and it is built from the header fields. After the
        // loop, ysf_et and zxf_et refer to the header fields again.
        T_OrdersInfoDistDetailReq detailReq = new T_OrdersInfoDistDetailReq();
        List<T_OrdersInfoDistDetailReq> distDetailReqs = new ArrayList<>();
        //承运方
        detailReq.setCarrier(cyf_et.getText().toString());
        //司机
        detailReq.setDriverName(sj_et.getText().toString());
        //联系电话
        detailReq.setPhone(lxdh_et.getText().toString());
        //车牌号
        detailReq.setCarNumber(cph_et.getText().toString());
        //车辆属性
        detailReq.setCarType(clsx_sp.getSelectedItem().toString());
        //车型
        detailReq.setType(cx_et.getText().toString());
        //运输费
        detailReq.setDeliveryfee(ysf_et.getText().toString());
        //装卸人
        detailReq.setStevedores(zxr_et.getText().toString());
        //回付
        detailReq.setPayback(hf_et.getText().toString().length()==0?"0":hf_et.getText().toString());
        //油卡
        detailReq.setOilcard(yk_et.getText().toString().length()==0?"0":yk_et.getText().toString());
        //代收金额
        detailReq.setDriverCollecMon(sjds_et.getText().toString().length()==0?"0":sjds_et.getText().toString());
        //卸货费
        detailReq.setHandlingcharges(zxf_et.getText().toString());
        //现付
        detailReq.setPayasyougo(xf_et.getText().toString());
        //到付（没有）
        detailReq.setPayondelivery("0");
        // In this record, empty return-payment, oil-card and collected amounts are sent as "0".
        // Empty cash, transport and handling fees are sent as empty strings, and the
        // pay-on-delivery amount is always "0".
        distDetailReqs.add(detailReq);
        distReq.setDistDetailReqs(distDetailReqs);
        req.setInfoDistReq(distReq);

        // The loading dialog appears only after every check has passed. onNext dismisses it
        // whatever the flag.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(123, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanUploadResp resp) {
                dismissDialog();
                // A flag of "2" shows a toast and closes the screen. Any other flag keeps the
                // screen open and shows the server's message, so the user can correct the data and
                // resend.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    finish();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
}
