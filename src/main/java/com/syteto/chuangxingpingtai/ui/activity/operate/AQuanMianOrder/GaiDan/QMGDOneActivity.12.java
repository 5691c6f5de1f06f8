package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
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

public class QMGDOneActivity extends BizActivity {
    private boolean isCheckFaEntity = false;

    ScrollView sv;
    EditText fhdwEt;
    EditText project_et;
    EditText fz_et;
    TextView dzsEt;

    TextView jydSp;
    Spinner sx_sp;
    EditText jsEt;
    EditText sxfEt;
    EditText tjEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;
    RadioButton huifuRb;
    RadioButton yuejieRb;
    RadioButton daofuRb;
    TableLayout goods_tl;
    private GoodTabRow selectRow;//选中的货物行
    /**
     * Scrolls to a fixed y offset of 1400 rather than to the view, so it depends on how tall the
     * layout above the piece count field is.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };

    /**
     * Last quote bracket matched by findSelectResp. It stays unchanged when a lookup finds no
     * bracket.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;

    /**
     * 确认发货单位实体
     */
    private void checkFaEntity() {
        // Looks up the shipper company for the start city and route place, then sets which payment
        // options are allowed. Runs on every change of the piece count, not only once.
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersCompanyNameSelectReq selectReq = new T_OrdersCompanyNameSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string.
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        reqHeader.setCompanyName(fhdwEt.getText().toString());
        reqHeader.setStartCity(fz_et.getText().toString());
        reqHeader.setEndCity(jydSp.getText().toString());
        selectReq.setReqHeader(reqHeader);
        webService.Execute(150, selectReq.getStringXml(), new Subscriber<T_OrdersCompanyNameSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

            @Override
            public void onNext(T_OrdersCompanyNameSelectResp selectResp) {
                // Marked as checked on any reply, including one that hides the payment options.
                isCheckFaEntity = true;
                // Only flag "2" with type 月结 or 回付 shows that option. Every other outcome hides
                // both and checks 到付. When one option is shown, 到付 is not checked here.
                if (selectResp.getRespHeader().getFlag().equals("2")) {
                    if (selectResp.getSelectResp1() == null) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    } else {
                        if (selectResp.getSelectResp1().getTypeA().equals("月结")) {
                            yuejieRb.setVisibility(View.VISIBLE);
                            huifuRb.setVisibility(View.GONE);
                        } else if (selectResp.getSelectResp1().getTypeA().equals("回付")) {
                            yuejieRb.setVisibility(View.GONE);
                            huifuRb.setVisibility(View.VISIBLE);
                        } else {
                            yuejieRb.setVisibility(View.GONE);
                            huifuRb.setVisibility(View.GONE);
                            daofuRb.setChecked(true);
                        }
                    }
                } else {
                    yuejieRb.setVisibility(View.GONE);
                    huifuRb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }
        });
    }

    /**
     * Wires every input that affects the price. Quantity fields recalculate totals, fee fields
     * call calculateWeightAndVolume(4), and shipper, project, cities and time type trigger a new
     * price lookup.
     */
    private void loadShiXiaoChange() {
        //实效改变
        jsEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Acts only on the first character typed while the field has focus. Posting defers
                // the scroll until after the current layout pass.
                if (s.toString().length() == 1 && jsEt.hasFocus()) {
                    sv.post(runnable);
                }
                inputNumWeightAndVolume();
                checkFaEntity();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        sxfEt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        tjEt.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                inputNumWeightAndVolume();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        thfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        shfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        bzfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        qtfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        bxfEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(4);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        fhdwEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();//重新加载单价
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        fz_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
                // Logistics data is fetched only for a non-empty start city, but the unit price is
                // reloaded either way.
                if (s.toString().length()>0){
                    obtainLoginstic();
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        jydSp.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        dzsEt.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        project_et.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                reloadUnitPrice();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });
        sx_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the time type resets the selected row's three unit prices and the
                // delivery fee to "0". A lookup that then finds no bracket leaves zeros rather
                // than the old prices.
                if (selectRow != null) {
                    EditText zl_et = (EditText) selectRow.findViewById(R.id.zl_et);
                    EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
                    zldj_et.setText("0");
                    EditText tj_et = (EditText) selectRow.findViewById(R.id.tj_et);
                    EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
                    tjdj_et.setText("0");
                    EditText js_et = (EditText) selectRow.findViewById(R.id.js_et);
                    EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);
                    jsdj_et.setText("0");
                    EditText yf_et = (EditText) selectRow.findViewById(R.id.yf_et);
                    shfEt.setText("0");
                }
                reloadUnitPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    //重新加载单价
    private void reloadUnitPrice() {
        // Always prices against the first goods row. The billing-mode spinner decides which
        // quantity field picks the price bracket. A mode other than 重量, 体积 or 件数 requests nothing.
        // The spinner needs a selected item, since getSelectedItem() is null otherwise.
        GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(0);
        EditText js_et = (EditText) row.findViewById(R.id.js_et);
        EditText zl_et = (EditText) row.findViewById(R.id.zl_et);
        EditText tj_et = (EditText) row.findViewById(R.id.tj_et);
        Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);
        if (jffs_sp.getSelectedItem().toString().equals("重量")) {
            loadInputView(zl_et);
        } else if (jffs_sp.getSelectedItem().toString().equals("体积")) {
            loadInputView(tj_et);
        } else if (jffs_sp.getSelectedItem().toString().equals("件数")) {
            loadInputView(js_et);
        }
    }

    //显示要输入的单价
    private void loadInputView(EditText editText) {
        String fhdw = fhdwEt.getText().toString();
        String my = project_et.getText().toString();
        String fz = fz_et.getText().toString();
        String dzs;
        if (dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转")) {
            dzs = jydSp.getText().toString();
        } else {
            dzs = dzsEt.getText().toString();
        }//如果没有中转站就等于经由地
        String sx = "普通时效";//默认
        if (sx_sp.getSelectedItem() != null) sx = sx_sp.getSelectedItem().toString();
        // The project name is not required. Company, start city, end city and time type must all
        // be non-empty before a quote is requested.
        if (fhdw.length() > 0 && fz.length() > 0 && dzs.length() > 0 && sx.length() > 0) {
            obtainPriceData(editText);
        }
    }

    //获取报价信息
    private void obtainPriceData(EditText et) {
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersCustomerPriceSettingsSelectReq selectReq = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName( this));
        header.setUserID(SpUtils.getString( this, "user_id"));
        header.setCompanyName(fhdwEt.getText().toString());
        header.setProjectName(project_et.getText().toString());
        header.setStartCity(fz_et.getText().toString());
        // Same end-city rule as loadInputView: an empty field or "无中转" falls back to jydSp.
        header.setEndCity(dzsEt.getText().toString().length() == 0 || dzsEt.getText().toString().equals("无中转") ? jydSp.getText().toString() : dzsEt.getText().toString());
        // Sends an empty time type when nothing is selected. The "普通时效" default in loadInputView
        // only gates the call and is not sent.
        header.setTimeType(sx_sp.getSelectedItem() == null ? "" : sx_sp.getSelectedItem().toString());
        selectReq.setReqHeader(header);
        webService.Execute(331, selectReq.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误",  "");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp selectResp) {
                // Unit prices are filled only for flag "2" with a non-null quote list, and any
                // other reply changes nothing. A failed call shows an error dialog instead.
                if (selectResp.getRespHeader().getFlag().equals("2") && selectResp.getCaiDanTypeResp1s() != null) {
                    loadPricePopView(et, selectResp);
                }
            }
        });
    }

    //回填报价单价
    private void loadPricePopView(EditText et, T_OrdersCustomerPriceSettingsSelectResp selectResp) {
        // Reads and writes the fields of selectRow, which must be non-null here. reloadUnitPrice
        // chooses the quantity field from the first table row instead.
        Spinner jffs_sp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter adapter = selectRow.getJffsAdapter();
        T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1 =
                findSelectResp(et, selectResp.getCaiDanTypeResp1s());
        if (settingsSelectResp1 != null) {
            if (settingsSelectResp1.getIntervalMode() != null) {
                // getItemIndexFromKey returns -1 for an unknown mode, and the spinner then keeps
                // its current selection.
                int pos = adapter.getItemIndexFromKey(settingsSelectResp1.getIntervalMode());
                if (pos != -1) jffs_sp.setSelection(pos);
            }
            EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText(settingsSelectResp1.getC_SingleroomweightMoney());
            EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(settingsSelectResp1.getC_SingleroomvolumeMoney());
            EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText(settingsSelectResp1.getC_NumberMoney());
            // The field is replaced only on a match, and before inputNumWeightAndVolume runs. A
            // miss keeps the previous quote.
            this.settingsSelectResp1 = settingsSelectResp1;
            inputNumWeightAndVolume();

        }
    }

    //查找输入值所在计费区间的报价
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText et, List<T_OrdersCustomerPriceSettingsSelectResp1> resp1) {
        // Empty input counts as 0. Input or bounds that are not numeric make Float.parseFloat
        // throw NumberFormatException. Returns null for an empty list or when no bracket holds the
        // value.
        for (T_OrdersCustomerPriceSettingsSelectResp1 resp11 : resp1) {
            float result = 0;
            if (et.getText().toString().length() > 0) {
                result = Float.parseFloat(et.getText().toString());
            }
            float min = 0f;
            if (resp11.getBillinginterval() != null) {
                min = Float.parseFloat(resp11.getBillinginterval());
            }
            // A missing upper bound leaves max at 0, so that entry can only match values in [min,
            // 0). With min also missing it never matches.
            float max = 0;
            if (resp11.getBillinginterva2() != null) {
                max = Float.parseFloat(resp11.getBillinginterva2());
            }
            // The bracket is half-open, with min inclusive and max exclusive. With bounds "0" and
            // "100", 99.9 matches and 100 falls to the next bracket. The first matching entry in
            // list order wins.
            if (result < max && result >= min) {
                return resp11;
            }

        }
        return null;
    }


}
