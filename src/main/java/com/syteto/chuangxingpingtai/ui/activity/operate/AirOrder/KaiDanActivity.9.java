package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoByEndCityReq;
import com.syteto.chuangxingpingtai.network.request.entity.WisdomByProvinceReq;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoByEndCityResp;
import com.syteto.chuangxingpingtai.network.response.WisdomByProvinceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.StationInfoByEndCityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.PopupCityWindows;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * Order-entry screen. Each goods row computes its own freight from the billing mode picked in that
 * row, and totals are recomputed through calculateWeightAndVolume.
 */
public class KaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    EditText arrive_et;
    EditText gbfEt;
    EditText bxfEt;
    EditText fhrxmEt;
    EditText khdmEt;
    EditText fhdwEt;
    EditText sjhEt;
    EditText fhdzEt;
    EditText fkzhEt;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText xianlu_et;
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;
    LinearLayout input_arriver_ll;
    TableLayout goods_tl;
    private boolean isArriver = false;
    private CustomerInfoDetailResp customerInfoDetailResp;
    private List<String> jffsList = new ArrayList<>();
    // 计费方式
    private SpinnerAdapter jffsAdapter;
    private PopupCityWindows cityWindows;
    private String limitPrice;
    private EditText dsEt;
    private EditText qfEt;
    private GoodTabRow selectRow;

    // 检查大智慧状况
    private void checkDaZhiHui() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        WisdomByProvinceReq req = new WisdomByProvinceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setProvince(xianlu_et.getText().toString());
        header.setCusNo(khdmEt.getText().toString());
        req.setReqHeader(header);
        Log.d("wisdomreq", req.getStringXml());
        // The request carries the route text and customer code entered on screen. Changing either
        // field needs a new call to refresh membership.
        webService.Execute(59, req.getStringXml(), new Subscriber<WisdomByProvinceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("WisdomByProvince接口数据错误", "");
            }

            @Override
            public void onNext(WisdomByProvinceResp wisdomByProvinceResp) {
                // Flag "2" is taken as success. Only then is the customer detail cached and the
                // view updated; any other flag leaves both untouched.
                if (wisdomByProvinceResp.respHeader.flag.equals("2") && wisdomByProvinceResp.getCustomerInfoDetailResp() != null) {
                    customerInfoDetailResp = wisdomByProvinceResp.getCustomerInfoDetailResp();
                    upDataDaZhiHuiView(wisdomByProvinceResp.getCustomerInfoDetailResp());
                }
            }
        });
    }

    private void upDataDaZhiHuiView(CustomerInfoDetailResp detailResp) {
        // 如果不是 大智汇电子会员，控货返按钮不显示
        if (detailResp.getIsWisdom().equals("是")) {
            rb_konghuofan.setVisibility(View.VISIBLE);
        } else {
            rb_konghuofan.setVisibility(View.GONE);
            rb_daishoufan.setChecked(true);
        }
    }

    private void editEnabled() {
        sjhEt.setEnabled(true);
        fhdwEt.setEnabled(true);
        fhrxmEt.setEnabled(true);
        fhdzEt.setEnabled(true);
        fkzhEt.setEnabled(true);
        fkhmEt.setEnabled(true);
        fksjhEt.setEnabled(true);
    }

    private void editUnEnabled() {
        sjhEt.setEnabled(false);
        fhdwEt.setEnabled(false);
        fhrxmEt.setEnabled(false);
        fhdzEt.setEnabled(false);
        fkzhEt.setEnabled(false);
        fkhmEt.setEnabled(false);
        fksjhEt.setEnabled(false);
    }

    void arriverAction() {
        // Each call flips the state. Hiding the input also clears arrive_et, so a stale city is
        // not reused.
        isArriver = !isArriver;
        if (isArriver) {
            input_arriver_ll.setVisibility(View.VISIBLE);
        } else {
            input_arriver_ll.setVisibility(View.GONE);
            arrive_et.setText("");
        }
    }

    private void searchArriver() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String city = arrive_et.getText().toString();
        StationInfoByEndCityReq req = new StationInfoByEndCityReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setEndCity(city);
        req.setReqHeader(header);
        Log.d("ssss++", req.getStringXml());
        webService.Execute(70, req.getStringXml(), new Subscriber<StationInfoByEndCityResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(StationInfoByEndCityResp stationInfoByEndCityResp) {
                // Only flag "2" builds a list. A null or empty detail list still shows the popup
                // with no entries.
                if (stationInfoByEndCityResp.respHeader.getFlag().equals("2")) {
                    List<StationInfoByEndCityBean> cityBeans = new ArrayList<>();
                    if (stationInfoByEndCityResp.getEndCityDetailResps() != null && stationInfoByEndCityResp.getEndCityDetailResps().size() > 0) {
                        for (StationInfoByEndCityDetailResp detailResp : stationInfoByEndCityResp.getEndCityDetailResps()) {
                            StationInfoByEndCityBean bean = new StationInfoByEndCityBean(detailResp.getCusStation(),
                                    detailResp.getCalCusStation(),
                                    detailResp.getStationSign(),
                                    detailResp.getUnderCom(),
                                    detailResp.getmProductionMon(),
                                    detailResp.getmInsuranceMon(),
                                    detailResp.getMiniPrice());
                            cityBeans.add(bean);
                        }
                    }
                    // The popup is built and anchored only when arrive_et can take focus.
                    // Otherwise results are dropped.
                    if (arrive_et.requestFocus()) {
                        showPopMenu(cityBeans);
                        // The current input text is passed to the new popup after it is built from
                        // the fresh results.
                        cityWindows.cacheLoad(arrive_et.getText().toString());
                        cityWindows.showPopupWindow(arrive_et);
                    }
                }
            }
        });
    }

    /**
     * Each search builds a new window, width matching arrive_et and height 300, replacing the
     * earlier cityWindows reference.
     */
    private void showPopMenu(List<StationInfoByEndCityBean> beans) {
        getWindowManager().getDefaultDisplay();
        int width = arrive_et.getWidth();
        cityWindows = new PopupCityWindows(this, width, 300, beans);
        cityWindows.setCallbackListener(new PopupCityWindows.PopupWindowsBackListener() {
            @Override
            public void callback(StationInfoByEndCityBean data) {
                // Choosing a station overwrites both fee fields and limitPrice, then applies that
                // station's region.
                gbfEt.setText(data.getmProductionMon());
                bxfEt.setText(data.getmInsuranceMon());
                limitPrice = data.getMiniPrice();
                pipeiDaoZhanQuYu(data.getCusStation());
            }
        });
    }

    // 按到站区域设置 GBF 和 BXF
    private void pipeiDaoZhanQuYu(String dzq) {
        setGBFAndBXF(dzq, 1);
    }

    void addGoodAction() {
        addGoodsRow(false);
    }

    /**
     * true hides the delete button. addGoodAction passes false, so rows added by the user can
     * always be removed.
     */
    private void addGoodsRow(final boolean isDelete) {
        final GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);
        // These fields are overwritten on every call, so they always refer to the most recently
        // added row, not the row being edited.
        dsEt = (EditText) row.findViewById(R.id.ds_et);
        qfEt = (EditText) row.findViewById(R.id.hk_et);
        final EditText zl_et = (EditText) row.findViewById(R.id.zl_et);
        final EditText zldj_et = (EditText) row.findViewById(R.id.zldj_et);
        final EditText tj_et = (EditText) row.findViewById(R.id.tj_et);
        final EditText tjdj_et = (EditText) row.findViewById(R.id.tjdj_et);
        final EditText js_et = (EditText) row.findViewById(R.id.js_et);
        final EditText jsdj_et = (EditText) row.findViewById(R.id.jsdj_et);
        final EditText yf_et = (EditText) row.findViewById(R.id.yf_et);
        Button deleteBtn = (Button) row.findViewById(R.id.del_btn);
        if (isDelete) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        final TextView kind_tv = (TextView) row.findViewById(R.id.kind_tv);
        final TextView hm_tv = (TextView) row.findViewById(R.id.hm_tv);
        final Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);

        // Every row gets its own adapter over the shared jffsList. The jffsAdapter field ends up
        // holding the last row's adapter, while each row keeps its own through setJffsAdapter.
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList));
        row.setJffsAdapter(jffsAdapter);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Totals are recomputed with mode 0 after the row leaves the table, so the removed
                // row is no longer counted.
                goods_tl.removeView(row);
                calculateWeightAndVolume(0);
            }
        });
        // 货物品名选择
        kind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog(kind_tv);
            }
        });
        // 货名选择
        hm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectRow records which row the goods picker should fill. The edit watchers
                // below also update it on every change.
                selectRow = row;
                selectGoodsAction();
            }
        });
        // 计费方式选择
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Freight is quantity times unit price for the selected mode, e.g. weight 12.5 at
                // 3.2 gives "40.00". If either field is empty the method returns early, yf_et
                // keeps its old value and the calculateWeightAndVolume(0) below is skipped.
                String jffs = jffsList.get(position);
                if (jffs.equals("重量")) {
                    // 运费 = 重量 * 重量单价
                    if (zl_et.getText().toString().length() == 0) {
                        return;
                    }
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (zldj_et.getText().toString().length() > 0) {
                        unitPrice = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0) {
                        amount = Float.parseFloat(zl_et.getText().toString());
                    }
                    float result = unitPrice * amount;
                    // "%.2f" rounds to two decimals, e.g. 3.335 times 1 prints as "3.34" or "3.33"
                    // depending on float representation.
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("体积")) {
                    // 运费 = 体积 * 体积单价
                    if (tj_et.getText().toString().length() == 0) {
                        return;
                    }
                    if (tjdj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (tjdj_et.getText().toString().length() > 0) {
                        unitPrice = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0) {
                        amount = Float.parseFloat(tj_et.getText().toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));

                } else if (jffs.equals("件数")) {
                    // 运费 = 件数 * 件数单价
                    if (js_et.getText().toString().length() == 0) {
                        // In the mode listener, only the piece-count mode warns when its quantity
                        // is empty.
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if (jsdj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (jsdj_et.getText().toString().length() > 0) {
                        unitPrice = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0) {
                        amount = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));
                }
                // Reached only when the selected mode's fields are both filled, or when the mode
                // matches none of the three labels.
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 重量输入
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Totals are updated before loadInputView and before freight, so the freight
                // watcher's recalculation runs last.
                selectRow = row;
                calculateWeightAndVolume(1);
                loadInputView(zl_et);
                // 运费 = 重量 * 重量单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("重量")) {
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (zldj_et.getText().toString().length() > 0) {
                        unitPrice = Float.parseFloat(zldj_et.getText().toString());
                    }
                    // Clearing the weight leaves amount at 0, so freight becomes "0.00" rather
                    // than keeping its old value.
                    if (s.toString().length() > 0) {
                        amount = Float.parseFloat(s.toString());
                    }
                    float result = unitPrice * amount;
                    // Setting yf_et fires that row's freight watcher, which calls
                    // calculateWeightAndVolume(4). Any freight recomputation here therefore also
                    // refreshes the totals.
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // 重量单价输入
        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                // 运费 = 重量 * 重量单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("重量")) {
                    // Unlike the weight watcher, an empty weight here returns silently and keeps
                    // the previous freight. A cleared unit price yields "0.00".
                    if (zl_et.getText().toString().length() == 0) {
                        return;
                    }
                    float amount = 0f;
                    float unitPrice = 0f;
                    if (zl_et.getText().toString().length() > 0) {
                        amount = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        unitPrice = Float.parseFloat(s.toString());
                    }
                    float result = amount * unitPrice;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 体积输入
        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                calculateWeightAndVolume(2);
                loadInputView(tj_et);
                // 运费 = 体积 * 体积单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("体积")) {
                    if (tjdj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (tjdj_et.getText().toString().length() > 0) {
                        unitPrice = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        amount = Float.parseFloat(s.toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // 体积单价输入
        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                // 运费 = 体积 * 体积单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        // Only the volume-price and count-price watchers warn about a missing
                        // quantity. The weight-price watcher returns without a toast.
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float amount = 0f;
                    float unitPrice = 0f;
                    if (tj_et.getText().toString().length() > 0) {
                        amount = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        unitPrice = Float.parseFloat(s.toString());
                    }
                    float result = amount * unitPrice;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        // 件数输入
        TextWatcher js_textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                calculateWeightAndVolume(3);
                loadInputView(js_et);
                // 运费 = 件数 * 件数单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("件数")) {
                    if (jsdj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float unitPrice = 0f;
                    float amount = 0f;
                    if (jsdj_et.getText().toString().length() > 0) {
                        unitPrice = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        amount = Float.parseFloat(s.toString());
                    }
                    float result = unitPrice * amount;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        };
        js_et.addTextChangedListener(js_textWatcher);
        // 件数单价输入
        TextWatcher jsdj_textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                // 运费 = 件数 * 件数单价
                String jffs = jffs_sp.getSelectedItem().toString();
                if (jffs.equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float amount = 0f;
                    float unitPrice = 0f;
                    if (js_et.getText().toString().length() > 0) {
                        amount = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        unitPrice = Float.parseFloat(s.toString());
                    }
                    float result = amount * unitPrice;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        };
        jsdj_et.addTextChangedListener(jsdj_textWatcher);
        // 运费输入
        TextWatcher yf_textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                calculateWeightAndVolume(4);
            }
        };
        yf_et.addTextChangedListener(yf_textWatcher);
        // Rows are appended at the end of the table only after all their listeners are attached.
        goods_tl.addView(row);
    }
}
