package com.syteto.chuangxingpingtai.ui.activity.operate.XiuGaiShenHe;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCompanyNameSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCompanyNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp2;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * Screen with a goods table whose rows each compute freight from a billing basis and feed running
 * totals into zlEt, tjEt, jsEt and yfEt. It also checks the consignor company to choose which
 * payment option is shown.
 */
public class ModityAuditOneActivity extends BizActivity {

    TableLayout goods_tl;
    EditText fhdwEt;

    EditText zlEt;
    EditText tjEt;
    EditText jsEt;
    EditText yfEt;
    EditText fz_et;

    RadioButton huifuRb;
    RadioButton yuejieRb;
    private SpinnerAdapter jffsAdapter;
    private List<String> jffsList = new ArrayList<>();

    TextView jyd_tv2;


    private boolean isCheckFaEntity = false;

    /**
     * An empty consignor name shows a toast and sends no request.
     */
    void fhdwAction() {
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }

    /**
     * Asks the server about the consignor company in fhdwEt on the route from fz_et to jyd_tv2.
     * The answer decides which payment radio button is visible. Returns without a request when
     * there is no network.
     */
    private void checkFaEntity() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        // ReqHeader
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? ""
                : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setCompanyName(fhdwEt.getText().toString());
        header.setStartCity(fz_et.getText().toString());
        header.setEndCity(jyd_tv2.getText().toString());
        req.setReqHeader(header);
        Log.d("checkSelectReq", req.getStringXml());
        webService.Execute(150, req.getStringXml(), new Subscriber<T_OrdersCompanyNameSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, and the radio buttons keep their current visibility.
                e.printStackTrace();
            }

            @Override
            public void onNext(T_OrdersCompanyNameSelectResp resp) {
                // Set on any response, whatever the flag. A failed call leaves it unchanged, and
                // it is only ever set to true.
                isCheckFaEntity = true;

                // Flag "2" with a record shows only the button matching its type. A type other
                // than 月结 or 回付 leaves both buttons as they were. Any other flag, or no record,
                // hides both.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() == null) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);
                    } else if (resp.getSelectResp1().getTypeA().equals("月结")) {
                        yuejieRb.setVisibility(View.VISIBLE);
                        huifuRb.setVisibility(View.GONE);
                    } else if (resp.getSelectResp1().getTypeA().equals("回付")) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.VISIBLE);
                    }
                } else {
                    yuejieRb.setVisibility(View.GONE);
                    huifuRb.setVisibility(View.GONE);
                }
            }
        });
    }

    //添加货物行
    private void addGoodsRow(final T_OrdersSelectResp2 resp2) {
        // Builds one goods row and appends it to goods_tl. With resp2 null the row starts empty;
        // otherwise it is filled from resp2 and its billing basis is fixed to resp2's cost type.
        final GoodTabRow row = new GoodTabRow((ModityAuditOneActivity.this));

        final View rowsView = View.inflate(this, R.layout.add_goods_item2, null);
        row.addView(rowsView);

        final EditText hmEt = (EditText) row.findViewById(R.id.hm_et);//货名
        final EditText bz_et = (EditText) row.findViewById(R.id.bz_et);//包装
        final EditText hdh_et = (EditText) row.findViewById(R.id.hdh_et);//货单号
        final EditText js_et = (EditText) row.findViewById(R.id.js_et);//件数
        final EditText zl_et = (EditText) row.findViewById(R.id.zl_et);//重量
        final EditText tj_et = (EditText) row.findViewById(R.id.tj_et);//体积
        final EditText jsdj_et = (EditText) row.findViewById(R.id.jsdj_et);//件数单价
        final EditText zldj_et = (EditText) row.findViewById(R.id.zldj_et);//重量单价
        final EditText tjdj_et = (EditText) row.findViewById(R.id.tjdj_et);//体积单价
        final EditText yf_et = (EditText) row.findViewById(R.id.yf_et);//运费
        final Spinner jffs_sp = (Spinner) row.findViewById(R.id.jffs_sp);//计费方式

        // This field is reassigned for every row, so it always refers to the adapter of the most
        // recently built row, which 403 relies on.
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter((List<String>) jffsList));
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String jffs = jffsList.get(position);

                if (jffs.equals("重量")) {//计费方式为重量
                    // Unlike volume and count, an empty weight or weight price returns without a
                    // toast.
                    if (zl_et.getText().toString().length() == 0)
                        return;
                    if (zldj_et.getText().toString().length() == 0)
                        return;
                    float tempF = 0;//单价
                    float tempF1 = 0;//重量
                    if (zldj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    if (zl_et.getText().toString().length() > 0)
                        tempF1 = Float.parseFloat(zl_et.getText().toString());
                    // For example, weight 12.5 at unit price 3 gives "37.50" in yf_et. That
                    // setText fires yf_et's watcher, which refreshes the freight total.
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("体积")) {//计费方式为体积
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//体积
                    if (tjdj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    if (tj_et.getText().toString().length() > 0)
                        tempF1 = Float.parseFloat(tj_et.getText().toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("件数")) {//计费方式为件数
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//件数
                    if (jsdj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    if (js_et.getText().toString().length() > 0)
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
                // Reached only when both fields of the chosen basis are filled, or when the basis
                // is none of the three. The empty-field returns above skip this totals refresh.
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        js_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count total refreshes before the freight check, so it updates even when the
                // unit price is empty and the method returns.
                calculateWeightAndVolume(3);

                // The selected basis decides whether a count edit recomputes freight. Under weight
                // or volume billing, only the count total changes.
                if (jffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//件数
                    if (jsdj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    if (s.toString().length() > 0)
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        jsdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only rows created without server data recompute freight when the count unit
                // price changes. For loaded rows the freight already shown stays.
                if (resp2 == null && jffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float tempF = 0;//件数
                    float tempF1 = 0;//单价
                    if (js_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(js_et.getText().toString());
                    if (s.toString().length() > 0)
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }

            }
        });
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(1);

                if (jffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zldj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//重量
                    if (zldj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    if (s.toString().length() > 0)
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (jffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zl_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量");
                        return;
                    }
                    float tempF = 0;//重量
                    float tempF1 = 0;//单价
                    if (zl_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    if (s.toString().length() > 0)
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateWeightAndVolume(2);

                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }
                    float tempF = 0;//单价
                    float tempF1 = 0;//体积
                    if (tjdj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    if (s.toString().length() > 0)
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float tempF = 0;//体积
                    float tempF1 = 0;//单价
                    if (tj_et.getText().toString().length() > 0)
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    if (s.toString().length() > 0)
                        tempF1 = Float.parseFloat(s.toString());
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });
        yf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any freight change, typed or computed, refreshes only the freight total.
                calculateWeightAndVolume(4);
            }
        });

        //从接口获取的数据
        if (resp2 != null) {
            // Each setText below fires the watchers registered above, so loaded values recompute
            // freight and refresh the totals. The row is added to goods_tl only at 410, so totals
            // computed during this fill cover only the rows already in the table.
            hmEt.setText(resp2.getCargoName());
            bz_et.setText(resp2.getCargoPackage());
            hdh_et.setText(resp2.getReceiptNo());
            // A null or zero value leaves the field empty rather than showing "0". Num must parse
            // as an integer and the others as floats, or parsing throws.
            if (resp2.getNum() != null && Integer.parseInt(resp2.getNum()) != 0)
                js_et.setText(resp2.getNum());
            if (resp2.getWeight() != null && Float.parseFloat(resp2.getWeight()) != 0)
                zl_et.setText(resp2.getWeight());
            if (resp2.getVolume() != null && Float.parseFloat(resp2.getVolume()) != 0)
                tj_et.setText(resp2.getVolume());
            if (resp2.getNumPrice() != null && Float.parseFloat(resp2.getNumPrice()) != 0)
                jsdj_et.setText(resp2.getNumPrice());
            if (resp2.getWetPrice() != null && Float.parseFloat(resp2.getWetPrice()) != 0)
                zldj_et.setText(resp2.getWetPrice());
            if (resp2.getVolPrice() != null && Float.parseFloat(resp2.getVolPrice()) != 0)
                tjdj_et.setText(resp2.getVolPrice());
            // Server freight is set last, so it replaces any freight the watchers computed from
            // the fields filled above.
            if (resp2.getTransportMon() != null && Float.parseFloat(resp2.getTransportMon()) != 0)
                yf_et.setText(resp2.getTransportMon());

            // The index is looked up in the full-list adapter from 129. The spinner then gets a
            // one-item list holding only the loaded cost type, so a row loaded from the server
            // offers just that billing basis. The jffsAdapter field points to this one-item
            // adapter until the next row replaces it.
            int index = jffsAdapter.getItemIndexFromKey(resp2.getCostType());
            jffs_sp.setSelection(index);//使其选中的条目为这一条目
            List<String> jffsList1 = new ArrayList<>();
            jffsList1.add(resp2.getCostType());
            jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList1));
            row.setSelectResp2(resp2);
        }
        goods_tl.addView(row);
    }

    //计算件数、重量、体积、运费
    private void calculateWeightAndVolume(int type) {
        float zlF = 0;//重量总计
        float tjF = 0;//体积总计
        int jsF = 0;//件数总计
        float yfF = 0;//运费总计
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            // Every child of goods_tl must be a GoodTabRow holding the add_goods_item2 fields, or
            // this cast or the lookups below fail.
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            EditText js_et = (EditText) row.findViewById(R.id.js_et);//件数
            EditText zl_et = (EditText) row.findViewById(R.id.zl_et);//重量
            EditText tj_et = (EditText) row.findViewById(R.id.tj_et);//体积
            EditText yf_et = (EditText) row.findViewById(R.id.yf_et);//运费

            String zlStr = zl_et.getText().toString();
            String tjStr = tj_et.getText().toString();
            String jsStr = js_et.getText().toString();
            String yfStr = yf_et.getText().toString();

            float tempZlF = 0;
            float tempTjF = 0;
            int tempJsF = 0;
            float tempYfF = 0;

            if (zlStr.length() > 0)
                tempZlF = Float.parseFloat(zlStr);
            if (tjStr.length() > 0)
                tempTjF = Float.parseFloat(tjStr);
            // Count is summed as an int, so a count such as "2.5" throws here. Empty fields count
            // as 0.
            if (jsStr.length() > 0)
                tempJsF = Integer.parseInt(jsStr);
            if (yfStr.length() > 0)
                tempYfF = Float.parseFloat(yfStr);


            // For example, rows weighing 1.5 and 2 give "3.50" in zlEt.
            zlF = zlF + tempZlF;
            tjF = tjF + tempTjF;
            jsF = jsF + tempJsF;
            yfF = yfF + tempYfF;
        }
        if (type == 0) {
            zlEt.setText(String.format("%.2f", zlF));
            tjEt.setText(String.format("%.2f", tjF));
            jsEt.setText(jsF + "");
            yfEt.setText(String.format("%.2f", yfF));
        } else if (type == 1) {
            zlEt.setText(String.format("%.2f", zlF));
        } else if (type == 2) {
            tjEt.setText(String.format("%.2f", tjF));
        } else if (type == 3) {
            jsEt.setText(jsF + "");
        } else if (type == 4) {
            yfEt.setText(String.format("%.2f", yfF));
        }
    }

}
