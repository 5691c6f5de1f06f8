package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCompanyNameSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCustomerPriceSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCompanyNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.List;
import rx.Subscriber;

/**
 * Order-entry screen. Edits to customer, project, route or time type re-query the price settings
 * for the first goods row, and piece, weight or volume edits recompute the delivery fee from the
 * loaded settings.
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    EditText fhdwEt;
    RadioButton huifuRb;
    TextView jydSp;
    TextView dzsEt;
    RadioButton yuejieRb;
    RadioButton daofuRb;
    EditText jsEt;
    EditText tjEt;
    EditText shfEt;
    EditText sxfEt;
    EditText thfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;
    Spinner sx_sp;
    EditText project_et;
    TableLayout goods_tl;
    EditText fz_et;
    ScrollView sv;
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1; // 价格参数包

    private boolean isCheckFaEntity = false;
    /**
     * Scrolls to a fixed 1400 px offset and returns focus to jsEt so the field stays visible while
     * typing. It is posted from jsEt's watcher.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };
    /**
     * inputNumWeightAndVolume changes nothing while this holds "自提".
     */
    String mShfs = "自提";


    /**
     * Looks up the sending company (service 150) to choose which payment options to show. Flag "2"
     * with TypeA "月结" shows only yuejieRb, and "回付" shows only huifuRb; both leave daofuRb's
     * checked state as it was. Any other TypeA, a missing record or another flag hides both and
     * checks daofuRb. With no network it returns without a request.
     */
    private void checkFaEntity() {
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name is sent as an empty string.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setEndCity(jydSp.getText().toString());
        req.setReqHeader(reqHeader);
        Log.d("checkSelectReq", req.getStringXml());
        webService.Execute(150, req.getStringXml(), new Subscriber<T_OrdersCompanyNameSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_OrdersCompanyNameSelectResp resp) {
                // Set on any response, before the flag is checked.
                isCheckFaEntity = true;
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() == null) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    } else if (resp.getSelectResp1().getTypeA().equals("月结")) {
                        yuejieRb.setVisibility(View.VISIBLE);
                        huifuRb.setVisibility(View.GONE);
                    } else if (resp.getSelectResp1().getTypeA().equals("回付")) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.VISIBLE);
                    } else {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    }
                } else {
                    yuejieRb.setVisibility(View.GONE);
                    huifuRb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }
        });
    }

    private void loadShiXiaoChange() {
        jsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length 1 holds only when the field goes from empty to one character, so the
                // scroll fires once per fresh entry, not on every keystroke.
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }
                inputNumWeightAndVolume();
                // Runs on every change to jsEt, so each keystroke sends one company lookup.
                checkFaEntity();
            }
        });

        sxfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();
            }
        });

        tjEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();
            }
        });

        thfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });

        shfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });

        bzfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });

        qtfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });

        bxfEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }
        });

        fhdwEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }
        });

        fz_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }
        });

        jydSp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }
        });
        dzsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }
        });
        project_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }
        });
        // Changing the time type zeroes the selected row's three unit prices and shfEt before the
        // new prices arrive, so prices from the previous time type do not stay in place. The local
        // jsEt and tjEt shadow the activity fields.
        sx_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With no selected row, only the price reload runs.
                if (selectRow != null) {
                    EditText zlEt = (EditText) selectRow.findViewById(R.id.zl_et);
                    EditText zldjEt = (EditText) selectRow.findViewById(R.id.zldj_et);
                    zldjEt.setText("0");
                    EditText tjEt = (EditText) selectRow.findViewById(R.id.tj_et);
                    EditText tjdjEt = (EditText) selectRow.findViewById(R.id.tjdj_et);
                    tjdjEt.setText("0");
                    EditText jsEt = (EditText) selectRow.findViewById(R.id.js_et);
                    EditText jsdjEt = (EditText) selectRow.findViewById(R.id.jsdj_et);
                    jsdjEt.setText("0");
                    EditText yfEt = (EditText) selectRow.findViewById(R.id.yf_et);
                    shfEt.setText("0");
                }
                reloadUnitPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Reads only the first row of goods_tl, so the table needs at least one row and jffs_sp needs
     * a selection. The billing mode picks the field whose value selects the price bracket. A mode
     * other than 重量, 体积 or 件数 fetches nothing.
     */
    private void reloadUnitPrice() {
        //取出重量或件数或体积输入框， 更换不同时效的时候 重量单价总是刷新
        GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(0);
        // These locals are the row's fields, not the activity's jsEt and tjEt.
        EditText jsEt = (EditText) tabRow.findViewById(R.id.js_et);
        EditText zlEt = (EditText) tabRow.findViewById(R.id.zl_et);
        EditText tjEt = (EditText) tabRow.findViewById(R.id.tj_et);
        Spinner jffs = (Spinner) tabRow.findViewById(R.id.jffs_sp);

        if (jffs.getSelectedItem().toString().equals("重量"))
            loadInputView(zlEt);
        else if (jffs.getSelectedItem().toString().equals("体积"))
            loadInputView(tjEt);
        else if (jffs.getSelectedItem().toString().equals("件数"))
            loadInputView(jsEt);
    }

    /**
     * Sends a price query only when customer, start city, destination and time type are all
     * non-empty. Project may be empty.
     */
    private void loadInputView(EditText editText) {
        String fhdw = fhdwEt.getText().toString(); //客户
        String project = project_et.getText().toString();
        String fz = fz_et.getText().toString(); //始发
        String dz = jydSp.getText().toString();
        String dzz = dzsEt.getText().toString();
        // A transfer city replaces the destination unless it is empty or "无中转". obtainPriceData
        // applies the same rule, so the two must stay in step.
        if (dzsEt.getText().toString().length() != 0 && !dzsEt.getText().toString().equals("无中转"))
            dz = dzz;
        // Used only for the emptiness check. The request itself sends the spinner value or "".
        String shfs = "普通时效"; //时效
        if (sx_sp.getSelectedItem() != null)
            shfs = sx_sp.getSelectedItem().toString();

        if (fhdw == null || fhdw.length() <= 0) return;
        if (fz == null || fz.length() <= 0) return;
        if (dz == null || dz.length() <= 0) return;
        if (shfs == null || shfs.length() <= 0) return;

        obtainPriceData(editText);
    }

    private GoodTabRow selectRow;

    /**
     * Queries customer price settings (service 331). The reply is matched against the value in
     * editText to fill the selected row's unit prices.
     */
    private void obtainPriceData(final EditText editText) {
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersCustomerPriceSettingsSelectReq req = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setProjectName(project_et.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        String dz = jydSp.getText().toString();
        String dzz = dzsEt.getText().toString();
        if (dzsEt.getText().toString().length() != 0 && !dzsEt.getText().toString().equals("无中转"))
            dz = dzz;
        reqHeader.setEndCity(dz);

        // Unlike loadInputView, an unselected time type is sent as "" rather than "普通时效".
        reqHeader.setTimeType(sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString());
        req.setReqHeader(reqHeader);

        Log.d("PriceSettingsSelectReq", req.getStringXml());
        webService.Execute(331, req.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp resp) {
                // Any other flag or a null list leaves the row's prices and settingsSelectResp1
                // unchanged.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getCaiDanTypeResp1s() != null) {
                    loadPricePopView(editText, resp);
                }
            }
        });
    }

    /**
     * Uses selectRow without a null check, so a row must be selected before a price reply arrives.
     * If no bracket matches, nothing is written and settingsSelectResp1 keeps the previous
     * bracket.
     */
    private void loadPricePopView(EditText editText, T_OrdersCustomerPriceSettingsSelectResp resp) {
        Spinner jffsSp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsA = selectRow.getJffsAdapter();

        T_OrdersCustomerPriceSettingsSelectResp1 selectResp = findSelectResp(editText, resp.getCaiDanTypeResp1s());
        if (selectResp != null) {
            if (selectResp.getIntervalMode() != null) {
                int index = jffsA.getItemIndexFromKey(selectResp.getIntervalMode());
                // -1 means the adapter has no such key, and the billing mode is left unchanged.
                if (index != -1) {
                    jffsSp.setSelection(index);
                }
            }

            EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText(selectResp.getC_SingleroomweightMoney());
            EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(selectResp.getC_SingleroomvolumeMoney());
            EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText(selectResp.getC_NumberMoney());
            // Kept for inputNumWeightAndVolume, which returns early until this is set.
            settingsSelectResp1 = selectResp;

            inputNumWeightAndVolume();
        }
    }

    /**
     * Returns the first entry whose half-open range [Billinginterval, Billinginterva2) contains
     * the field's value. For example, bounds "0" and "100" match 0 and 99.5 but not 100. An empty
     * field counts as 0. A missing bound counts as 0, so an entry without an upper bound never
     * matches a non-negative value. Non-numeric text throws NumberFormatException. An empty list
     * gives null.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText zlEt, List<T_OrdersCustomerPriceSettingsSelectResp1> resp1s) {
        for (T_OrdersCustomerPriceSettingsSelectResp1 selectResp1 : resp1s) {
            float zl = 0;
            if (zlEt.getText().toString().length() > 0)
                zl = Float.parseFloat(zlEt.getText().toString());
            float s_zl = 0;
            if (selectResp1.getBillinginterval() != null)
                s_zl = Float.parseFloat(selectResp1.getBillinginterval());
            float e_zl = 0;
            if (selectResp1.getBillinginterva2() != null)
                e_zl = Float.parseFloat(selectResp1.getBillinginterva2());

            if (zl < e_zl && zl >= s_zl)
                return selectResp1;
        }
        return null;
    }

    /**
     * Sets the delivery fee from WasteValue, a list of "mode:threshold" pairs separated by commas.
     * When the matching total reaches the threshold, shfEt becomes "0"; otherwise setSongHuoFei()
     * applies the fee. A null or empty WasteValue always applies the fee.
     */
    private void inputNumWeightAndVolume() {
        if (settingsSelectResp1 == null) return;
        if (!mShfs.equals("自提")) {
            if (settingsSelectResp1.getWasteValue() != null) {
                // Each recognised pair writes shfEt in turn, so the last one decides. For
                // "重量:50,件数:10" with sxfEt 60 and jsEt 5, the weight pair sets 0, then 5 < 10
                // applies the fee.
                if (settingsSelectResp1.getWasteValue().contains(",")) {//同时根据多个入库的值进行判定
                    String[] arr = settingsSelectResp1.getWasteValue().split(",");
                    // Only a value made of commas alone, such as ",", splits to zero elements and
                    // reaches the else branch.
                    if (arr.length > 0) {
                        for (String str0 : arr) {
                            if (str0.contains("重量")) {
                                // A pair without ":" throws ArrayIndexOutOfBoundsException, and a
                                // non-numeric threshold throws NumberFormatException. Pairs naming
                                // no known mode are skipped.
                                String[] str = str0.split(":");
                                // The 重量 threshold is compared with sxfEt's value. 体积 uses tjEt
                                // and 件数 uses jsEt.
                                float zl = Float.parseFloat(str[1]);

                                float total = 0;
                                if (sxfEt.getText().toString().length() > 0)
                                    total = Float.parseFloat(sxfEt.getText().toString());
                                if (total >= zl)
                                    shfEt.setText("0");
                                else
                                    setSongHuoFei();
                            } else if (str0.contains("体积")) {
                                String[] str = str0.split(":");
                                float tj = Float.parseFloat(str[1]);

                                float total = 0;
                                if (tjEt.getText().toString().length() > 0)
                                    total = Float.parseFloat(tjEt.getText().toString());
                                if (total >= tj)
                                    shfEt.setText("0");
                                else
                                    setSongHuoFei();
                            } else if (str0.contains("件数")) {
                                String[] str = str0.split(":");
                                float js = Float.parseFloat(str[1]);

                                float total = 0;
                                if (jsEt.getText().toString().length() > 0) total = Float.parseFloat(jsEt.getText().toString());
                                if (total >= js)
                                    shfEt.setText("0");
                                else
                                    setSongHuoFei();
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                } else {//根据一个入库的值进行判定
                    if (settingsSelectResp1.getWasteValue().length() > 0) {
                        // Matching uses contains on the text before ":", so the label may carry
                        // extra characters. A label naming no known mode leaves shfEt unchanged.
                        String[] str = settingsSelectResp1.getWasteValue().split(":");
                        if (str[0].contains("重量")) {
                            float zl = Float.parseFloat(str[1]);

                            float total = 0;
                            if (sxfEt.getText().toString().length() > 0)
                                total = Float.parseFloat(sxfEt.getText().toString());
                            if (total >= zl)
                                shfEt.setText("0");
                            else
                                setSongHuoFei();
                        } else if (str[0].contains("体积")) {
                            float tj = Float.parseFloat(str[1]);
                            float total = 0;
                            if (tjEt.getText().toString().length() > 0)
                                total = Float.parseFloat(tjEt.getText().toString());
                            if (total >= tj)
                                shfEt.setText("0");
                            else
                                setSongHuoFei();
                        } else if (str[0].contains("件数")) {
                            float js = Float.parseFloat(str[1]);
                            float total = 0;
                            if (jsEt.getText().toString().length() > 0)
                                total = Float.parseFloat(jsEt.getText().toString());
                            if (total >= js)
                                shfEt.setText("0");
                            else
                                setSongHuoFei();
                        }
                    } else {
                        setSongHuoFei();
                    }
                }
            } else {
                setSongHuoFei();
            }
        }
    }
}
