package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCustomerPriceSettingsSelectReq;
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

public class GDOneActivity extends BizActivity {


    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;

    EditText fhdwEt;
    EditText fz_et;
    TextView dzsEt;
    TextView jydSp;
    EditText project_et;
    Spinner sx_sp;
    ScrollView sv;
    EditText jsEt;
    EditText tjEt;
    EditText sxfEt;
    EditText thfEt;
    TableLayout goods_tl;

    String mShfs = "自提";

    /**
     * Posted to the ScrollView so the scroll runs after the current layout pass. It then returns
     * focus to jsEt.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    /**
     * Wires the form: route and customer fields trigger a new price lookup, quantity fields
     * recompute the delivery fee, and fee fields call calculateWeightAndVolume(4).
     */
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
                // Scrolls only when the first character is typed into a focused jsEt. Later
                // keystrokes and text set from code on an unfocused field do not move the view.
                if (s.toString().length() == 1) {
                    if (jsEt.hasFocus()) {
                        sv.post(runnable);
                    }

                }

                inputNumWeightAndVolume();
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

        // shfEt is also written by inputNumWeightAndVolume and setSongHuoFei, so every delivery
        // fee they set fires this watcher as well.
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
        sx_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When the time type changes, the unit prices and the delivery fee are reset to
                // "0" before the new lookup. If no tier matches the new time type, the old prices
                // do not stay behind.
                if (selectRow != null) {
                    EditText zlEt = selectRow.findViewById(R.id.zl_et);
                    EditText zldjEt = selectRow.findViewById(R.id.zldj_et);
                    zldjEt.setText("0");
                    EditText tjEt = selectRow.findViewById(R.id.tj_et);
                    EditText tjdjEt = selectRow.findViewById(R.id.tjdj_et);
                    tjdjEt.setText("0");
                    EditText jsEt = selectRow.findViewById(R.id.js_et);
                    EditText jsdjEt = selectRow.findViewById(R.id.jsdj_et);
                    jsdjEt.setText("0");
                    EditText yfEt = selectRow.findViewById(R.id.yf_et);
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
     * The billing mode is read from the first row of goods_tl, and its text decides which quantity
     * picks the price tier. If the mode matches none of the three labels, no lookup is made.
     */
    private void reloadUnitPrice() {
        GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(0);
        EditText jsEt = row.findViewById(R.id.js_et);
        EditText zlEt = row.findViewById(R.id.zl_et);
        EditText tjEt = row.findViewById(R.id.tj_et);
        Spinner jffs_sp = row.findViewById(R.id.jffs_sp);
        if (jffs_sp.getSelectedItem().toString().equals("重量")) {
            loadInputView(zlEt);
        } else if (jffs_sp.getSelectedItem().toString().equals("体积")) {
            loadInputView(tjEt);
        } else if (jffs_sp.getSelectedItem().toString().equals("件数")) {
            loadInputView(jsEt);

        }

    }

    private void loadInputView(EditText inputEt) {

        String companyName = fhdwEt.getText().toString();
        String dzsName = project_et.getText().toString();
        String startCity = fz_et.getText().toString();
        String endCity;
        // An empty transfer city or "无中转" means there is no transfer stop, so the destination from
        // jydSp is used as the end city. obtainPriceData repeats this rule and must stay in step
        // with it.
        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            endCity = jydSp.getText().toString();
        } else {
            endCity = dzsEt.getText().toString();
        }
        // Defaults to "普通时效" while the spinner has no selection.
        String sx = "普通时效";
        if (sx_sp.getSelectedItem() != null) {
            sx = sx_sp.getSelectedItem().toString();
        }
        // A lookup is made only when company, start city, end city and time type are all
        // non-empty. Until then, typing into these fields sends no request.
        if (companyName.length() > 0 && startCity.length() > 0 && endCity.length() > 0 && sx.length() > 0) {
            obtainPriceData(inputEt);
        }
    }

    private void obtainPriceData(EditText inputEt) {
        // Without a network connection the lookup is skipped silently. The previous prices stay on
        // screen.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersCustomerPriceSettingsSelectReq priceSelectReq = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.getTodayString());
        String versionName = AppUtils.getVersionName(this);
        reqHeader.setVersion(versionName == null ? "" : AppUtils.getVersionName(this));
        String active_user_id = SpUtils.getString(this, "user_id");
        reqHeader.setUserID(active_user_id == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setProjectName(project_et.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        String endcity;
        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            endcity = jydSp.getText().toString();
        } else {
            endcity = dzsEt.getText().toString();
        }
        reqHeader.setEndCity(endcity);
        reqHeader.setTimeType(sx_sp.getSelectedItem().toString());
        priceSelectReq.setReqHeader(reqHeader);
        Log.d("PriceSettingsSelectReq", priceSelectReq.getStringXml());
        webService.Execute(331, priceSelectReq.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp priceSettingsSelectResp) {
                // Only flag "2" with a non-null tier list fills in prices. Any other flag is
                // ignored without a message.
                if (priceSettingsSelectResp.getRespHeader().getFlag().equals("2")) {
                    if (priceSettingsSelectResp.getCaiDanTypeResp1s() != null) {
                        loadPricePopView(inputEt, priceSettingsSelectResp);

                    }
                }
            }
        });
    }

    /**
     * Writes the matched tier's unit prices into selectRow. It selects the billing mode only when
     * the adapter knows its key, since -1 means not found.
     */
    private void loadPricePopView(EditText inputEt, T_OrdersCustomerPriceSettingsSelectResp priceSettingsSelectResp) {
        Spinner jffsSp = selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsAdapter = selectRow.getJffsAdapter();

        T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1 = findSelectResp(inputEt, priceSettingsSelectResp.getCaiDanTypeResp1s());
        if (settingsSelectResp1 != null) {
            if (settingsSelectResp1.getIntervalMode() != null) {
                int position = jffsAdapter.getItemIndexFromKey(settingsSelectResp1.getIntervalMode());
                if (position != -1) {
                    jffsSp.setSelection(position);
                }
            }

            EditText zldjEt = selectRow.findViewById(R.id.zldj_et);
            zldjEt.setText(settingsSelectResp1.getC_SingleroomweightMoney());
            EditText tjdjEt = selectRow.findViewById(R.id.tjdj_et);
            tjdjEt.setText(settingsSelectResp1.getC_SingleroomvolumeMoney());
            EditText jsdjEt = selectRow.findViewById(R.id.jsdj_et);
            jsdjEt.setText(settingsSelectResp1.getC_NumberMoney());
            // The matched tier must be stored before inputNumWeightAndVolume runs, because that
            // method returns at once while this field is null. When no tier matches, the earlier
            // tier and the unit prices already shown stay in place.
            this.settingsSelectResp1 = settingsSelectResp1;
            inputNumWeightAndVolume();
        }
    }

    /**
     * Returns the first tier whose range holds the typed quantity, using a half-open range
     * [Billinginterval, Billinginterva2). With tiers 0–100 and 100–500, an input of 100 falls in
     * the second tier, not the first. Empty input counts as 0, and a null bound counts as 0, so a
     * tier with a null upper bound never matches a non-negative quantity. Returns null for an
     * empty list or when no tier matches.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText inputEt, List<T_OrdersCustomerPriceSettingsSelectResp1> resp1s) {
        for (T_OrdersCustomerPriceSettingsSelectResp1 resp1 : resp1s) {
            float size = 0;
            if (inputEt.getText().toString().length() > 0) {
                // Float.parseFloat throws NumberFormatException on non-numeric text, so the
                // quantity field must hold a plain number.
                size = Float.parseFloat(inputEt.getText().toString());
            }
            float jsStart = 0;
            if (resp1.getBillinginterval() != null) {
                jsStart = Float.parseFloat(resp1.getBillinginterval());
            }
            float jsEnd = 0;
            if (resp1.getBillinginterva2() != null) {
                jsEnd = Float.parseFloat(resp1.getBillinginterva2());
            }
            if (size < jsEnd && size >= jsStart) {
                return resp1;
            }
        }
        return null;
    }

    private void inputNumWeightAndVolume() {
        if (settingsSelectResp1 == null) {
            return;
        }
        // Delivery fees are only worked out when mShfs is not "自提". With the default value set
        // here, this method changes nothing.
        if (!mShfs.equals("自提")) {
            if (settingsSelectResp1.getWasteValue() != null) {
                // WasteValue is read as "label:threshold" entries separated by commas. When the
                // shipment reaches the threshold, the delivery fee is waived and shfEt becomes
                // "0"; otherwise the fee is calculated. For example, with "重量:5", a value of 6 in
                // sxfEt gives "0" and a value of 3 calls setSongHuoFei. Entries are handled in
                // order and each writes shfEt, so the last matching entry decides the result.
                if (settingsSelectResp1.getWasteValue().contains(",")) {
                    String[] wasteValues = settingsSelectResp1.getWasteValue().split(",");
                    // String.split drops trailing empty strings, so a value made only of commas
                    // gives an empty array and ends up here. A value like "重量:5," still yields one
                    // entry.
                    if (wasteValues.length > 0) {
                        for (String wasteValue : wasteValues) {
                            // The weight threshold is compared against sxfEt, not a field with a
                            // weight name. setSongHuoFei reads weight from the same field. An
                            // entry whose label matches none of the three leaves shfEt unchanged.
                            if (wasteValue.contains("重量")) {
                                String[] carInfo = wasteValue.split(":");
                                float carTon = Float.parseFloat(carInfo[1]);
                                float zls = 0;
                                if (sxfEt.getText().toString().length() > 0) {
                                    zls = Float.parseFloat(sxfEt.getText().toString());
                                }
                                if (zls >= carTon) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (wasteValue.contains("体积")) {
                                String[] carInfo = wasteValue.split(":");
                                float carTon = Float.parseFloat(carInfo[1]);
                                float tjs = 0;
                                if (tjEt.getText().toString().length() > 0) {
                                    tjs = Float.parseFloat(tjEt.getText().toString());
                                }
                                if (tjs >= carTon) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            } else if (wasteValue.contains("件数")) {
                                String[] carInfo = wasteValue.split(":");
                                float carTon = Float.parseFloat(carInfo[1]);
                                float jss = 0;
                                if (jsEt.getText().toString().length() > 0) {
                                    jss = Float.parseFloat(jsEt.getText().toString());
                                }
                                if (jss >= carTon) {
                                    shfEt.setText("0");
                                } else {
                                    setSongHuoFei();
                                }
                            }
                        }
                    } else {
                        setSongHuoFei();
                    }
                } else {
                    if (settingsSelectResp1.getWasteValue().length() > 0) {
                        String[] carInfo = settingsSelectResp1.getWasteValue().split(":");
                        if (carInfo[0].contains("重量")) {
                            float carTon = Float.parseFloat(carInfo[1]);
                            float zls = 0;
                            if (sxfEt.getText().toString().length() > 0) {
                                zls = Float.parseFloat(sxfEt.getText().toString());
                            }
                            if (zls >= carTon) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (carInfo[0].contains("体积")) {
                            float carTon = Float.parseFloat(carInfo[1]);
                            float tjs = 0;
                            if (tjEt.getText().toString().length() > 0) {
                                tjs = Float.parseFloat(tjEt.getText().toString());
                            }
                            if (tjs >= carTon) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
                        } else if (carInfo[0].contains("件数")) {
                            float carTon = Float.parseFloat(carInfo[1]);
                            float jss = 0;
                            if (jsEt.getText().toString().length() > 0) {
                                jss = Float.parseFloat(jsEt.getText().toString());
                            }
                            if (jss >= carTon) {
                                shfEt.setText("0");
                            } else {
                                setSongHuoFei();
                            }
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

    /**
     * Computes the delivery fee into shfEt with two decimals, never below MinimumCharge. "按单"
     * charges the flat fee. The other modes multiply the fee by pieces, volume or weight. For
     * example, a fee of 2.5 with 10 pieces gives 25 against a minimum of 20, so "25.00"; with 6
     * pieces it gives 15, so "20.00". Any other mode leaves shfEt as it was.
     */
    private void setSongHuoFei() {
        float b_deliveryfeeV = 0;
        if (settingsSelectResp1.getB_Deliveryfee() != null) {
            b_deliveryfeeV = Float.parseFloat(settingsSelectResp1.getB_Deliveryfee());
        }
        float minimumChargeV = 0;
        if (settingsSelectResp1.getMinimumCharge() != null) {
            minimumChargeV = Float.parseFloat(settingsSelectResp1.getMinimumCharge());
        }
        float jsV = 0;
        if (jsEt.getText().toString().length() > 0) {
            jsV = Float.parseFloat(jsEt.getText().toString());
        }
        float tjV = 0;
        if (tjEt.getText().toString().length() > 0) {
            tjV = Float.parseFloat(tjEt.getText().toString());
        }
        float zlV = 0;
        if (sxfEt.getText().toString().length() > 0) {
            zlV = Float.parseFloat(sxfEt.getText().toString());
        }
        if (settingsSelectResp1.getSendWayMode().equals("按单")) {
            if (b_deliveryfeeV <= minimumChargeV) {
                shfEt.setText(String.format("%.2f", minimumChargeV));
            } else {
                shfEt.setText(String.format("%.2f", b_deliveryfeeV));
            }
        } else if (settingsSelectResp1.getSendWayMode().equals("件数")) {
            if (b_deliveryfeeV * jsV <= minimumChargeV) {
                shfEt.setText(String.format("%.2f", minimumChargeV));
            } else {
                shfEt.setText(String.format("%.2f", b_deliveryfeeV * jsV));
            }

        } else if (settingsSelectResp1.getSendWayMode().equals("体积")) {
            if (b_deliveryfeeV * tjV <= minimumChargeV) {
                shfEt.setText(String.format("%.2f", minimumChargeV));
            } else {
                shfEt.setText(String.format("%.2f", b_deliveryfeeV * tjV));
            }

        } else if (settingsSelectResp1.getSendWayMode().equals("重量")) {
            if (b_deliveryfeeV * zlV <= minimumChargeV) {
                shfEt.setText(String.format("%.2f", minimumChargeV));
            } else {
                shfEt.setText(String.format("%.2f", b_deliveryfeeV * zlV));
            }

        }
    }
    /**
     * The last matched price tier; it stays null until the first successful match.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;
    /**
     * Set outside this code; the time-type listener checks it for null before use.
     */
    private GoodTabRow selectRow;

}
