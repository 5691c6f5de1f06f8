/*
 * Shows one distribution list's order rows and its carrier, driver, fee and three-level
 * destination choices, lets the user edit them, and uploads the changes. Startup loads the level-1
 * spinner, and each selection reloads the level below it. The first level-3 load then fetches the
 * order data, and setData fills the table and form and records the saved distribution entry. The
 * dataLoaded and savedDist fields let later cascade loads restore the saved level-2 and level-3
 * choices instead of refetching. Fee fields stay consistent through focus-guarded text watchers:
 * header totals are split across rows, and row edits are summed back. sureAction checks the fee
 * sum and required fields before sending everything in one request.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust.adjust;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanTiaoZhengSelect1Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersZhongZhuanTiaoZhengUploadReq;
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
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersHuoTiHuoTiaoZhengSelect1DistResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanTiaoZhengSelect1Resp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersZhongZhuanTiaoZhengUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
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

import rx.Subscriber;

public class DaiDaiAdjustAdjustActivity extends BizActivity {

    /**
     * These package-private fields are filled by DaiDaiAdjustAdjustActivity$$ViewBinder and set
     * back to null by its unbind, so they keep their names and types as the binder expects.
     */
    TableLayout detail_tl;
    EditText cyf_et;
    EditText sj_et;
    EditText lxdh_et;
    EditText cph_et;
    Spinner clsx_sp;
    Spinner jsfs_sp;
    EditText cx_et;
    EditText xf_et;
    EditText hf_et;
    EditText yk_et;
    EditText ysf_et;
    EditText zxr_et;
    EditText zxf_et;
    Spinner jhf_sp1;
    Spinner jhf_sp2;
    Spinner jhf_sp3;
    Spinner ysfs_sp;
    EditText bz_et;
    EditText sjds_et;

    /**
     * Adapters over fixed string lists. sxAdapter is also asked for positions by key when a car
     * type arrives from a driver pick or from setData.
     */
    private SpinnerAdapter sxAdapter, jsfsAdapter, ysfsAdapter;
    private List<String> sxList = new ArrayList<>();
    private List<String> jsfsList = new ArrayList<>();
    private List<String> ysfsList = new ArrayList<>();

    /**
     * Each list is replaced wholesale by a response, and the matching spinner listener indexes it
     * by position. A list must therefore always be the one backing the current adapter of its
     * spinner.
     */
    private List<HeadquartersIdSelect1DetailResp> select1List = new ArrayList<>();
    private List<HeadquartersIdSelect2DetailResp> select2List = new ArrayList<>();
    private List<HeadquartersIdSelect3DetailResp> select3List = new ArrayList<>();
    private SpinnerSelect1Adapter select1Adapter;
    private SpinnerSelect2Adapter select2Adapter;
    private SpinnerSelect3Adapter select3Adapter;

    /**
     * Rebuilt on every lookup response; the previous popup is dismissed first so only one of each
     * kind is shown.
     */
    private CarrierPopWindow carrierPopWindow;
    private TiHuoDriverPopWindow driverPopWindow;

    /**
     * Set once the order data has been applied, so later spinner loads do not reload it.
     */
    private boolean dataLoaded;
    /**
     * First distribution entry returned with the order data. It stays null when the response has
     * none, and the restore checks in obtainShouDataTwo and obtainShouDataThree then never match.
     */
    private T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp savedDist;

    /**
     * Row passed in by the launching screen. It supplies the T_OrdersId and T_DistrListsId that
     * the fetch and the upload send.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_dai_adjust_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代");
        // The extra under key "bean" must be present and of this type, or the cast and lookup fail
        // before anything loads.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
        // Starts the spinner cascade whose end triggers obtainData. The fixed spinners and
        // watchers are installed right after in loadView.
        obtainShouDataOne();
        loadView();
    }

    private void loadView() {
        sxList.add("外雇车");
        sxList.add("自有车");
        sxList.add("牵引车");
        sxAdapter = new SpinnerAdapter(sxList);
        clsx_sp.setAdapter(sxAdapter);

        // These three strings must match the literals compared in calculateSubYunShuFei and
        // calculateSubXieHuoFei. A selected item matching none of them leaves every row share
        // unwritten.
        jsfsList.add("件数");
        jsfsList.add("重量");
        jsfsList.add("体积");
        jsfsAdapter = new SpinnerAdapter(jsfsList);
        jsfs_sp.setAdapter(jsfsAdapter);

        // The selected text is uploaded unchanged as ShippingTp.
        ysfsList.add("零担");
        ysfsList.add("整车");
        ysfsAdapter = new SpinnerAdapter(ysfsList);
        ysfs_sp.setAdapter(ysfsAdapter);

        cyf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check limits lookups to typing by the user. Text set by setData or by
                // a popup pick while the field is unfocused sends no request.
                if (s.toString().length() > 0 && cyf_et.hasFocus()) {
                    obtainCarrierData();
                }
            }
        });
        sj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0 && sj_et.hasFocus()) {
                    obtainDriverData();
                }
            }
        });

        // First link of the cascade: a level-1 choice reloads level 2. Each level-2 choice reloads
        // level 3. The order data follows only the first level-3 load.
        jhf_sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataTwo(select1List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        jhf_sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                obtainShouDataThree(select2List.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Watchers on the three payment parts recompute ysf_et only while the edited field has
        // focus. calculateFeiYongAll writes hf_et while a row field is focused, and this guard
        // keeps that write from recomputing ysf_et in turn.
        xf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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
                // ysf_et is redistributed across the rows only when its text was set by
                // calculateYunShuFei, that is, while one of the three parts has focus. Typing
                // directly into ysf_et, or a write from calculateFeiYongAll, leaves the row shares
                // alone.
                if (xf_et.hasFocus() || hf_et.hasFocus() || yk_et.hasFocus()) {
                    calculateSubYunShuFei();
                }
            }
        });
        zxf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing in zxf_et spreads it across the rows. The total written by
                // calculateFeiYongAll(2) happens while a row field has focus and does not feed
                // back.
                if (zxf_et.hasFocus()) {
                    calculateSubXieHuoFei();
                }
            }
        });
    }

    /**
     * 计算运输费
     */
    private void calculateYunShuFei() {
        // An empty field counts as 0. The sum is written with plain float-to-string conversion, so
        // 20, 80 and an empty yk_et give "100.0".
        String xf_s = xf_et.getText().toString();
        float xf_f = 0.0f;
        if (xf_s.length() > 0) {
            xf_f = Float.parseFloat(xf_s);
        }
        String hf_s = hf_et.getText().toString();
        float hf_f = 0.0f;
        if (hf_s.length() > 0) {
            hf_f = Float.parseFloat(hf_s);
        }
        String yk_s = yk_et.getText().toString();
        float yk_f = 0.0f;
        if (yk_s.length() > 0) {
            yk_f = Float.parseFloat(yk_s);
        }
        ysf_et.setText((xf_f + hf_f + yk_f) + "");
    }

    /**
     * 计算每单运输费
     */
    private void calculateSubYunShuFei() {
        // Reads the mode from jsfs_sp and the total from ysf_et, with empty counting as 0. The
        // first pass totals the js_tv, zl_tv and tj_tv columns over all rows. The second pass
        // gives each row except the last its proportional share, rounded to two decimals, and
        // gives the last row the remainder so the shares add up to the total. Example in mode "件数"
        // with three rows of 1 each and 100: rows get 33.33, 33.33 and then 100 − 66.66 = 33.34.
        String type = jsfs_sp.getSelectedItem().toString();
        float all_ysf_f = 0.0f;
        if (ysf_et.getText().toString().length() > 0) {
            all_ysf_f = Float.parseFloat(ysf_et.getText().toString());
        }
        int ljjs = 0;
        float ljzl = 0.0f;
        float ljtj = 0.0f;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow tableRow = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) tableRow.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) tableRow.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) tableRow.findViewById(R.id.tj_tv);
            String js = js_tv.getText().toString();
            String zl = zl_tv.getText().toString();
            String tj = tj_tv.getText().toString();
            // js_tv text must parse as an integer and zl_tv and tj_tv as floats, for every row.
            ljjs += Integer.parseInt(js);
            ljzl += Float.parseFloat(zl);
            ljtj += Float.parseFloat(tj);
        }
        float ossf_js = 0.0f;
        float ossf_zl = 0.0f;
        float ossf_tj = 0.0f;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow tableRow = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) tableRow.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) tableRow.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) tableRow.findViewById(R.id.tj_tv);
            // This local shadows the ysf_et field and refers to the row's own field. Focus is on
            // xf_et, hf_et or yk_et here, so the row watcher's focus check keeps these writes from
            // calling calculateFeiYongAll.
            EditText ysf_et = (EditText) tableRow.findViewById(R.id.ysf_et);
            // The remainder is computed from the already rounded shares, which absorbs the
            // rounding of every earlier row.
            if (i == detail_tl.getChildCount() - 1) {
                if (type.equals("件数")) {
                    float f = all_ysf_f - ossf_js;
                    ysf_et.setText(String.format("%.2f", f));
                } else if (type.equals("重量")) {
                    float f = all_ysf_f - ossf_zl;
                    ysf_et.setText(String.format("%.2f", f));
                } else if (type.equals("体积")) {
                    float f = all_ysf_f - ossf_tj;
                    ysf_et.setText(String.format("%.2f", f));
                }
            } else {
                if (type.equals("件数")) {
                    /** 当前行件数/累计件数*总运输费*/
                    float ossf = Float.parseFloat(js_tv.getText().toString()) / ljjs * all_ysf_f;
                    String ossf_s = String.format("%.2f", ossf);
                    ysf_et.setText(ossf_s);
                    // Adding the rounded string value, rather than the raw quotient, keeps the
                    // running sum equal to what the rows display.
                    ossf_js += Float.parseFloat(ossf_s);
                } else if (type.equals("重量")) {
                    float ossf = Float.parseFloat(zl_tv.getText().toString()) / ljzl * all_ysf_f;
                    String ossf_s = String.format("%.2f", ossf);
                    ysf_et.setText(ossf_s);
                    ossf_zl += Float.parseFloat(ossf_s);
                } else if (type.equals("体积")) {
                    float ossf = Float.parseFloat(tj_tv.getText().toString()) / ljtj * all_ysf_f;
                    String ossf_s = String.format("%.2f", ossf);
                    ysf_et.setText(ossf_s);
                    ossf_tj += Float.parseFloat(ossf_s);
                }
            }
        }
    }

    /**
     * 计算每单卸货费
     */
    private void calculateSubXieHuoFei() {
        // Same two-pass proportional split as calculateSubYunShuFei, applied to zxf_et's total and
        // each row's zxf_et. The last row again takes the remainder, for example 50 over rows
        // weighted 1 and 2 in mode "件数" gives 16.67 and 33.33.
        String type = jsfs_sp.getSelectedItem().toString();
        float all_zxf_f = 0.0f;
        if (zxf_et.getText().toString().length() > 0) {
            all_zxf_f = Float.parseFloat(zxf_et.getText().toString());
        }
        int ljjs = 0;
        float ljzl = 0.0f;
        float ljtj = 0.0f;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow tableRow = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) tableRow.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) tableRow.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) tableRow.findViewById(R.id.tj_tv);
            String js = js_tv.getText().toString();
            String zl = zl_tv.getText().toString();
            String tj = tj_tv.getText().toString();
            ljjs += Integer.parseInt(js);
            ljzl += Float.parseFloat(zl);
            ljtj += Float.parseFloat(tj);
        }
        float ossf_js = 0.0f;
        float ossf_zl = 0.0f;
        float ossf_tj = 0.0f;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            TableRow tableRow = (TableRow) detail_tl.getChildAt(i);
            TextView js_tv = (TextView) tableRow.findViewById(R.id.js_tv);
            TextView zl_tv = (TextView) tableRow.findViewById(R.id.zl_tv);
            TextView tj_tv = (TextView) tableRow.findViewById(R.id.tj_tv);
            // Local row field shadowing the header zxf_et. Its watcher requires the row field's
            // own focus, so these writes do not call calculateFeiYongAll.
            EditText zxf_et = (EditText) tableRow.findViewById(R.id.zxf_et);
            if (i == detail_tl.getChildCount() - 1) {
                if (type.equals("件数")) {
                    float f = all_zxf_f - ossf_js;
                    zxf_et.setText(String.format("%.2f", f));
                } else if (type.equals("重量")) {
                    float f = all_zxf_f - ossf_zl;
                    zxf_et.setText(String.format("%.2f", f));
                } else if (type.equals("体积")) {
                    float f = all_zxf_f - ossf_tj;
                    zxf_et.setText(String.format("%.2f", f));
                }
            } else {
                if (type.equals("件数")) {
                    /** 当前行件数/累计件数*总卸货费*/
                    float ossf = Float.parseFloat(js_tv.getText().toString()) / ljjs * all_zxf_f;
                    String ossf_s = String.format("%.2f", ossf);
                    zxf_et.setText(ossf_s);
                    ossf_js += Float.parseFloat(ossf_s);
                } else if (type.equals("重量")) {
                    float ossf = Float.parseFloat(zl_tv.getText().toString()) / ljzl * all_zxf_f;
                    String ossf_s = String.format("%.2f", ossf);
                    zxf_et.setText(ossf_s);
                    ossf_zl += Float.parseFloat(ossf_s);
                } else if (type.equals("体积")) {
                    float ossf = Float.parseFloat(tj_tv.getText().toString()) / ljtj * all_zxf_f;
                    String ossf_s = String.format("%.2f", ossf);
                    zxf_et.setText(ossf_s);
                    ossf_tj += Float.parseFloat(ossf_s);
                }
            }
        }
    }

    /**
     * 获取最新调整数据
     */
    private void obtainData() {
        // Without a connection the method returns silently. Because it is called only once, from
        // the first level-3 load, the form then stays unfilled.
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
        // Both ids come from the launching row, so the fetch concerns only that order and
        // distribution list.
        header.setT_OrdersId(selectBean.getT_OrdersId());
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setBannerName("货代");
        req.setReqHeader(header);
        webService.Execute(131, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanTiaoZhengSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanTiaoZhengSelect1Resp resp) {
                // A response is applied only when its header flag is "2". Any other flag leaves
                // the form unchanged with no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<T_OrdersZhongZhuanSelectBean> beans = new ArrayList<>();
                    // A missing or empty detail list still calls setData with no beans. The table
                    // is then cleared and sjds_et shows "0.0".
                    if (resp.getInfoResp() != null && resp.getInfoResp().getSelectDetailResps() != null && resp.getInfoResp().getSelectDetailResps().size() > 0) {
                        for (T_OrdersZhongZhuanTiaoZhengSelect1InfoDetailResp detailResp : resp.getInfoResp().getSelectDetailResps()) {
                            T_OrdersZhongZhuanSelectBean bean = new T_OrdersZhongZhuanSelectBean(detailResp.getId(), detailResp.getTrackingNum(), detailResp.getLineNum(),
                                    detailResp.getBranch(), detailResp.getEntrustDate(), detailResp.getEndCity(), detailResp.getCompanyName(), detailResp.getNum(),
                                    detailResp.getWeight(), detailResp.getVolume(), detailResp.getContact(), detailResp.getReturnNum(), detailResp.getStatus(),
                                    detailResp.getNote(), detailResp.getEntryPerson(), detailResp.getSendWay(), detailResp.getDeliveryfeeA(),
                                    detailResp.getHandlingchargesA(), detailResp.getTransferorderNo());
                            beans.add(bean);
                        }
                    }
                    setData(beans, resp.getDistResp());
                }
            }
        });
    }

    /**
     * 获取承运方等
     */
    private void obtainCarrierData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CarrierSettingsSelectReq req = new CarrierSettingsSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("货代");
        req.setReqHeader(header);
        // The response is mapped down to carrier names only, which is all the popup receives.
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
                    List<String> carriers = new ArrayList<String>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        for (CarrierSettingsSelectDetailResp detailResp : resp.getSelectDetailResps()) {
                            carriers.add(detailResp.getName());
                        }
                    }
                    // The response is used only if cyf_et still has focus, so a reply arriving
                    // after the user moved on is dropped.
                    if (cyf_et.hasFocus()) {
                        if (carrierPopWindow != null) {
                            carrierPopWindow.dismiss();
                        }
                        showCarrierPopMenu(carriers);
                        carrierPopWindow.cacheLoad(cyf_et.getText().toString());
                        carrierPopWindow.showPopupWindow(cyf_et);
                    }
                }
            }
        });
    }

    private void showCarrierPopMenu(List<String> carriers) {
        // A fresh 300 by 300 popup over the current names. Its pick callback replaces the field
        // text.
        carrierPopWindow = new CarrierPopWindow(this, 300, 300, carriers);
        carrierPopWindow.setCallbackListener(new CarrierPopWindow.PopupWindowsBackListener() {
            @Override
            public void callback(String carrier) {
                // setText fires the cyf_et watcher while the field is focused and sends another
                // lookup. Moving focus to sj_et next makes that reply fail the focus check, so the
                // popup does not reopen.
                cyf_et.setText(carrier);
                sj_et.requestFocus();
                carrierPopWindow.dismiss();
            }
        });
    }

    /**
     * 司机信息
     */
    private void obtainDriverData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_CarInfoSelectReq req = new T_CarInfoSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("货代");
        req.setReqHeader(header);
        // Unlike the carrier lookup, the full driver records are kept so that one pick can fill
        // several fields.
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
                    List<T_CarInfoSelectDetailResp> drivers = new ArrayList<>();
                    if (resp.getSelectDetailResps() != null && resp.getSelectDetailResps().size() > 0) {
                        drivers.addAll(resp.getSelectDetailResps());
                    }
                    // A stale reply is dropped when sj_et no longer has focus.
                    if (sj_et.hasFocus()) {
                        if (driverPopWindow != null) {
                            driverPopWindow.dismiss();
                        }
                        showDriverPopMenu(drivers);
                        driverPopWindow.cacheLoad(sj_et.getText().toString());
                        driverPopWindow.showPopupWindow(sj_et);
                    }
                }
            }
        });
    }

    private void showDriverPopMenu(List<T_CarInfoSelectDetailResp> drivers) {
        driverPopWindow = new TiHuoDriverPopWindow(this, 300, 300, drivers);
        driverPopWindow.setCallbackListener(new TiHuoDriverPopWindow.PopupWindowsBackListener() {
            @Override
            public void callback(T_CarInfoSelectDetailResp driver) {
                // Fills phone and plate as well, with a null phone shown as empty. Focus then
                // moves to cx_et, which has no watcher, so the lookup fired by this setText finds
                // sj_et unfocused and shows nothing.
                sj_et.setText(driver.getDriverName());
                lxdh_et.setText(driver.getTel() == null ? "" : driver.getTel());
                cph_et.setText(driver.getCarNo());
                // The car type is matched to a clsx_sp position through sxAdapter only when the
                // driver has one. Otherwise the current selection stays.
                if (driver.getType() != null) {
                    int i = sxAdapter.getItemIndexFromKey(driver.getType());
                    clsx_sp.setSelection(i);
                }
                cx_et.requestFocus();
                driverPopWindow.dismiss();
            }
        });
    }

    /**
     * 获取第一级选项
     */
    private void obtainShouDataOne() {
        // Without a connection nothing loads, and the cascade that leads to obtainData never
        // starts.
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
        header.setBannerName("货代");
        req.setReqHeader(header);
        webService.Execute(107, req.getStringXml(), new Subscriber<HeadquartersIdSelect1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(HeadquartersIdSelect1Resp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    // An empty or missing reply keeps the previous select1List, which starts
                    // empty, so the adapter below is still set.
                    if (resp.getSelect1DetailResps() != null && resp.getSelect1DetailResps().size() > 0) {
                        select1List = resp.getSelect1DetailResps();
                    }
                    select1Adapter = new SpinnerSelect1Adapter(select1List);
                    jhf_sp1.setAdapter(select1Adapter);
                }
            }
        });
    }

    private void obtainShouDataTwo(HeadquartersIdSelect1DetailResp detailResp) {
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
        header.setBannerName("货代");
        // Only the chosen level-1 item's HeadquartersId narrows the level-2 query.
        header.setHeadquartersId(detailResp.getHeadquartersId());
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
                    // Restores the saved level-2 entry only after setData has run and only when
                    // the level-1 item just chosen is the saved headquarters. Another level-1
                    // choice keeps the adapter's default position.
                    if (dataLoaded && savedDist != null && savedDist.getInterId() != null && savedDist.getHeadquartersId() != null
                            && savedDist.getHeadquartersId().equals(detailResp.getHeadquartersId())) {
                        jhf_sp2.setSelection(select2Adapter.getItemIndexFromKeyID(savedDist.getInterId()));
                    }
                }
            }
        });
    }

    private void obtainShouDataThree(HeadquartersIdSelect2DetailResp detailResp) {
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
        // Level 3 is queried by both the HeadquartersId and the InterId of the chosen level-2
        // item.
        header.setHeadquartersId(detailResp.getHeadquartersId());
        header.setInterId(detailResp.getInterId());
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
                    if (resp.getSelect3DetailResps() != null && resp.getSelect3DetailResps().size() > 0) {
                        // An empty reply swaps in a new empty list, so jhf_sp3 has no selectable
                        // item and sureAction refuses to upload.
                        select3List = resp.getSelect3DetailResps();
                    } else {
                        select3List = new ArrayList<>();
                    }
                    select3Adapter = new SpinnerSelect3Adapter(select3List);
                    jhf_sp3.setAdapter(select3Adapter);
                    // Order data is loaded after the first level-3 load only. Later loads restore
                    // the saved level-3 entry when the level-2 choice is the saved one.
                    if (!dataLoaded) {
                        obtainData();
                    } else if (savedDist != null && savedDist.getInterId() != null && savedDist.getRecePoints() != null
                            && savedDist.getInterId().equals(detailResp.getInterId())) {
                        jhf_sp3.setSelection(select3Adapter.getItemIndexFromKey(savedDist.getRecePoints()));
                    }
                }
            }
        });
    }

    /**
     * 根据返回数据设置界面
     */
    private void setData(List<T_OrdersZhongZhuanSelectBean> beans, T_OrdersHuoTiHuoTiaoZhengSelect1DistResp distResp) {
        // Set before any selection below, so level-2 and level-3 reloads triggered by these
        // setSelection calls restore saved choices instead of calling obtainData again.
        dataLoaded = true;
        // Clearing first means a repeated call replaces the rows instead of appending to them.
        detail_tl.removeAllViews();
        // Sums each row's CollectingMon, with null counting as 0. Rows with 12.5, null and 7.5
        // give "20.0".
        float sjds = 0.0f;
        for (T_OrdersZhongZhuanSelectBean bean : beans) {
            addDetailRow(bean);
            float f = 0.0f;
            if (bean.getCollectingMon() != null) {
                f = Float.parseFloat(bean.getCollectingMon());
            }
            sjds += f;
        }
        sjds_et.setText(sjds + "");

        if (distResp != null && distResp.getDistDetailResps() != null && distResp.getDistDetailResps().size() > 0) {
            // Only the first distribution entry is used, both to fill the form and as the saved
            // reference for later restores.
            T_OrdersHuoTiHuoTiaoZhengSelect1DistDetailResp detailResp = distResp.getDistDetailResps().get(0);
            savedDist = detailResp;
            cyf_et.setText(detailResp.getCarrier());
            sj_et.setText(detailResp.getDriverName());
            lxdh_et.setText(detailResp.getPhone() == null ? "" : detailResp.getPhone());
            cph_et.setText(detailResp.getCarNumber() == null ? "" : detailResp.getCarNumber());
            if (detailResp.getCarType() != null) {
                int i = sxAdapter.getItemIndexFromKey(detailResp.getCarType());
                clsx_sp.setSelection(i);
            }
            cx_et.setText(detailResp.getType() == null ? "" : detailResp.getType());
            xf_et.setText(detailResp.getPayasyougo() == null ? "" : detailResp.getPayasyougo());
            hf_et.setText(detailResp.getPayback() == null ? "" : detailResp.getPayback());
            yk_et.setText(detailResp.getOilcard() == null ? "" : detailResp.getOilcard());
            ysf_et.setText(detailResp.getDeliveryfee() == null ? "" : detailResp.getDeliveryfee());
            zxr_et.setText(detailResp.getStevedores() == null ? "" : detailResp.getStevedores());
            zxf_et.setText(detailResp.getHandlingcharges() == null ? "" : detailResp.getHandlingcharges());
            // obtainData is reached only from obtainShouDataThree, after level 1 and level 2 have
            // also been loaded, so select1Adapter, select2Adapter and select3Adapter exist when
            // these lookups run.
            if (detailResp.getHeadquartersId() != null) {
                int i = select1Adapter.getItemIndexFromKeyID(detailResp.getHeadquartersId());
                jhf_sp1.setSelection(i);
            }
            if (detailResp.getInterId() != null) {
                int i = select2Adapter.getItemIndexFromKeyID(detailResp.getInterId());
                jhf_sp2.setSelection(i);
            }
            if (detailResp.getRecePoints() != null) {
                int i = select3Adapter.getItemIndexFromKey(detailResp.getRecePoints());
                jhf_sp3.setSelection(i);
            }
            // Notes start blank on every load, and focus ends on cx_et, which has no watcher.
            bz_et.setText("");
            cx_et.requestFocus();
        }
    }

    private void addDetailRow(T_OrdersZhongZhuanSelectBean bean) {
        // Each row keeps its bean, and sureAction later reads the bean's id for the upload.
        ZhongZhuanRow row = new ZhongZhuanRow(this);
        View view = View.inflate(this, R.layout.zhong_zhuan_select_item1, null);
        row.addView(view);
        row.setSelectBean(bean);
        TextView ydh_tv = (TextView) row.findViewById(R.id.ydh_tv);
        ydh_tv.setText(bean.getTrackingNum());
        TextView fhdw_tv = (TextView) row.findViewById(R.id.fhdw_tv);
        fhdw_tv.setText(bean.getCompanyName());
        TextView dz_tv = (TextView) row.findViewById(R.id.dz_tv);
        dz_tv.setText(bean.getEndCity());
        TextView shr_tv = (TextView) row.findViewById(R.id.shr_tv);
        shr_tv.setText(bean.getContact());
        TextView js_tv = (TextView) row.findViewById(R.id.js_tv);
        // These three cells are the weights read by calculateSubYunShuFei and
        // calculateSubXieHuoFei and must hold numbers.
        js_tv.setText(bean.getNum());
        TextView zl_tv = (TextView) row.findViewById(R.id.zl_tv);
        zl_tv.setText(bean.getWeight());
        TextView tj_tv = (TextView) row.findViewById(R.id.tj_tv);
        tj_tv.setText(bean.getVolume());
        TextView hd_tv = (TextView) row.findViewById(R.id.hd_tv);
        hd_tv.setText(bean.getReturnNum());
        TextView slwd_tv = (TextView) row.findViewById(R.id.slwd_tv);
        slwd_tv.setText(bean.getBranch());
        TextView wtrq_tv = (TextView) row.findViewById(R.id.wtrq_tv);
        wtrq_tv.setText(bean.getEntrustDate());
        TextView sjds_tv = (TextView) row.findViewById(R.id.sjds_tv);
        sjds_tv.setText(bean.getCollectingMon());
        EditText zzhd_et = (EditText) row.findViewById(R.id.zzhd_et);
        // The transfer order number is editable here, and sureAction requires it to be non-empty
        // in every row.
        zzhd_et.setText(bean.getTransferorderNo());
        EditText ysf_et = (EditText) row.findViewById(R.id.ysf_et);
        ysf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recalculates only when the user edits this row's fee. Writes from the
                // proportional split happen with focus elsewhere and are ignored.
                if (ysf_et.hasFocus()) {
                    calculateFeiYongAll(1);
                }
            }
        });
        EditText zxf_et = (EditText) row.findViewById(R.id.zxf_et);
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
        // Rows are appended in bean order, so the last bean's row is the one that takes the
        // rounding remainder.
        detail_tl.addView(row);
    }

    /**
     * 费用累计（1：运输费，2：卸货费）
     */
    private void calculateFeiYongAll(int type) {
        // Sums the ysf_et and zxf_et of every row, with empty counting as 0. Only the header field
        // named by type is then rewritten. A type other than 1 or 2 computes the sums and writes
        // nothing.
        float ysf_all = 0.0f;
        float zxf_all = 0.0f;
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            // Every child is a ZhongZhuanRow because addDetailRow is the only code that adds rows
            // to detail_tl.
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText ysf_et = (EditText) row.findViewById(R.id.ysf_et);
            EditText zxf_et = (EditText) row.findViewById(R.id.zxf_et);
            String ysf_s = ysf_et.getText().toString();
            String zxf_s = zxf_et.getText().toString();
            float ysf = 0.0f;
            if (!ysf_s.isEmpty()) {
                ysf = Float.parseFloat(ysf_s);
            }
            float zxf = 0.0f;
            if (!zxf_s.isEmpty()) {
                zxf = Float.parseFloat(zxf_s);
            }
            ysf_all += ysf;
            zxf_all += zxf;
        }
        if (type == 1) {
            // The row sum replaces ysf_et, and hf_et takes what xf_et and yk_et leave. Example:
            // rows 30.00 and 70.00 with xf 20 and yk 0 set ysf_et to "100.00" and hf_et to "80.00".
            ysf_et.setText(String.format("%.2f", ysf_all));
            float xf = xf_et.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(xf_et.getText().toString());
            float yk = yk_et.getText().toString().isEmpty() ? 0.0f : Float.parseFloat(yk_et.getText().toString());
            hf_et.setText(String.format("%.2f", ysf_all - xf - yk));
        } else if (type == 2) {
            // The header zxf_et takes the row sum to two decimals. Its watcher needs zxf_et focus,
            // so the rows are not re-split.
            zxf_et.setText(String.format("%.2f", zxf_all));
        }
    }

    /**
     * Runs through the bound sure_btn click. Checks run in order: network, fee sum, the three
     * destination selections, then each row's transfer number. The first failing check shows a
     * toast or returns, and nothing is sent.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        float f1 = 0.0f;
        if (!xf_et.getText().toString().isEmpty()) {
            f1 = Float.parseFloat(xf_et.getText().toString());
        }
        float f2 = 0.0f;
        if (!hf_et.getText().toString().isEmpty()) {
            f2 = Float.parseFloat(hf_et.getText().toString());
        }
        float f3 = 0.0f;
        if (!yk_et.getText().toString().isEmpty()) {
            f3 = Float.parseFloat(yk_et.getText().toString());
        }
        float f4 = 0.0f;
        if (!ysf_et.getText().toString().isEmpty()) {
            f4 = Float.parseFloat(ysf_et.getText().toString());
        }
        // The parts are compared to the total after parsing, with empty fields counting as 0. For
        // example 20 + 80 + 0 against 100 passes, and 20 + 70 + 0 against 100 stops with a toast.
        if (f1 + f2 + f3 != f4) {
            ToastTools.showToast("运输费不等，请检查");
            return;
        }


        T_OrdersZhongZhuanTiaoZhengUploadReq req = new T_OrdersZhongZhuanTiaoZhengUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // ysfs_sp always has an item from loadView's fixed list, so this toString has a value.
        header.setShippingTp(ysfs_sp.getSelectedItem().toString());
        header.setNote(bz_et.getText().toString());
        // All three spinners must have a selected item; an empty adapter leaves getSelectedItem
        // null, so the upload stops here.
        if (jhf_sp1.getSelectedItem() == null || jhf_sp2.getSelectedItem() == null || jhf_sp3.getSelectedItem() == null) {
            ToastTools.showToast("数据未加载完成，请稍后");
            return;
        }
        HeadquartersIdSelect1DetailResp resp1 = (HeadquartersIdSelect1DetailResp) jhf_sp1.getSelectedItem();
        header.setHeadquartersId(resp1.getHeadquartersId());
        HeadquartersIdSelect2DetailResp resp2 = (HeadquartersIdSelect2DetailResp) jhf_sp2.getSelectedItem();
        header.setInterId(resp2.getInterId());
        HeadquartersIdSelect3DetailResp resp3 = (HeadquartersIdSelect3DetailResp) jhf_sp3.getSelectedItem();
        header.setRecePoints(resp3.getRecePoints());
        // The distribution time comes from DateUtils.dateFormat, separately from the send time set
        // above.
        header.setDistrTime(DateUtils.dateFormat());
        header.setBannerName("货代");
        req.setReqHeader(header);
        T_OrdersInfoReq infoReq = new T_OrdersInfoReq();
        List<T_OrdersInfoDetailReq> detailReqs = new ArrayList<>();
        for (int i = 0; i < detail_tl.getChildCount(); i++) {
            ZhongZhuanRow row = (ZhongZhuanRow) detail_tl.getChildAt(i);
            EditText ysfEditText = (EditText) row.findViewById(R.id.ysf_et);
            EditText zxfEditText = (EditText) row.findViewById(R.id.zxf_et);
            EditText zzhdEditText = (EditText) row.findViewById(R.id.zzhd_et);
            // One empty transfer number cancels the whole upload, including every row already
            // processed.
            if (zzhdEditText.getText().toString().length() == 0) {
                ToastTools.showToast("中转换单不能为空");
                return;
            }

            T_OrdersInfoDetailReq req1 = new T_OrdersInfoDetailReq();
            // The row bean's id is sent both as Id and as T_OrdersUpdateChaiDanId. The fees are
            // the row fields' raw text.
            req1.setId(row.getSelectBean().getId());
            req1.setDeliveryfeeA(ysfEditText.getText().toString());
            req1.setHandlingchargesA(zxfEditText.getText().toString());
            req1.setT_OrdersUpdateChaiDanId(row.getSelectBean().getId());
            detailReqs.add(req1);
        }
        infoReq.setInfoDetailReqs(detailReqs);
        req.setInfoReq(infoReq);
        T_OrdersInfoDistReq distReq = new T_OrdersInfoDistReq();
        List<T_OrdersInfoDistDetailReq> distDetailReqs = new ArrayList<>();
        // The distribution part holds one entry, tied to the launching row's T_DistrListsId.
        T_OrdersInfoDistDetailReq distDetailReq = new T_OrdersInfoDistDetailReq();
        distDetailReq.setT_DistrListsId(selectBean.getT_DistrListsId());
        distDetailReq.setCarrier(cyf_et.getText().toString());
        distDetailReq.setDriverName(sj_et.getText().toString());
        distDetailReq.setPhone(lxdh_et.getText().toString());
        distDetailReq.setCarNumber(cph_et.getText().toString());
        distDetailReq.setCarType(clsx_sp.getSelectedItem().toString());
        distDetailReq.setType(cx_et.getText().toString());
        distDetailReq.setDeliveryfee(ysf_et.getText().toString());
        distDetailReq.setStevedores(zxr_et.getText().toString());
        // Empty hf_et, yk_et and sjds_et are sent as "0", while the other text fields go as typed.
        // Payondelivery is always "0".
        distDetailReq.setPayback(hf_et.getText().toString().length() == 0 ? "0" : hf_et.getText().toString());
        distDetailReq.setOilcard(yk_et.getText().toString().length() == 0 ? "0" : yk_et.getText().toString());
        distDetailReq.setDriverCollecMon(sjds_et.getText().toString().length() == 0 ? "0" : sjds_et.getText().toString());
        distDetailReq.setHandlingcharges(zxf_et.getText().toString());
        distDetailReq.setPayasyougo(xf_et.getText().toString());
        distDetailReq.setPayondelivery("0");
        distDetailReqs.add(distDetailReq);
        distReq.setDistDetailReqs(distDetailReqs);
        req.setInfoDistReq(distReq);

        // The loading dialog is dismissed in onNext. onError shows the error dialog instead.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(132, req.getStringXml(), new Subscriber<T_OrdersZhongZhuanTiaoZhengUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersZhongZhuanTiaoZhengUploadResp resp) {
                dismissDialog();
                // On flag "2" the screen closes. Otherwise the server message is shown and the
                // form stays open for another try.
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
