package com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing;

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
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCompanyNameSelectReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCustomerPriceSettingsSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCompanyNameSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCustomerPriceSettingsSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.List;
import rx.Subscriber;

public class ModifyApplyFirstActivity extends BizActivity {


    ScrollView sv;

    EditText project_et;

    EditText fz_et;

    TextView jyd_tv2;
    TextView jyd_tv3;

    EditText fhdwEt;

    RadioButton yuejieRb;

    RadioButton huifuRb;



    EditText jsEt;

    Spinner sx_sp;

    EditText tjEt;

    EditText zlEt;

    EditText thfEt;

    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;

    EditText bxfEt;
    EditText yfEt;

    TableLayout goods_tl;

    private boolean isCheckFaEntity = false;

    // Scrolls the form down to the piece count field and focuses it
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            sv.scrollTo(0, 1400);
            jsEt.requestFocus();
        }
    };


    private GoodTabRow selectRow;
    private T_OrdersCustomerPriceSettingsSelectResp1 settingsSelectResp1;

    /**
     * Sums weight, volume, piece count and freight over every row of goods_tl, treating empty
     * fields as 0. The type picks which total is written: 0 writes all four, 1 writes zlEt, 2
     * tjEt, 3 jsEt and 4 yfEt. Any other value writes nothing.
     */
    private void calculateWeightAndVolume(int type){
        float zlF = 0;
        float tjF = 0;
        int jsF = 0;
        float yfF = 0;

        // Every child of goods_tl is cast to GoodTabRow, so the table must hold only such rows.
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            EditText js_et = (EditText) row.findViewById(R.id.js_et);
            EditText zl_et = (EditText) row.findViewById(R.id.zl_et);
            EditText tj_et = (EditText) row.findViewById(R.id.tj_et);
            EditText yf_et = (EditText) row.findViewById(R.id.yf_et);

            String zlStr = zl_et.getText().toString();
            String tjStr = tj_et.getText().toString();
            String jsStr = js_et.getText().toString();
            String yfStr = yf_et.getText().toString();
            float tempZlF = 0;
            float tempTjF = 0;
            int tempJsF = 0;
            float tempYfF = 0;
            if (zlStr.length() > 0) {
                tempZlF = Float.parseFloat(zlStr);
            }
            if (tjStr.length() > 0) {
                tempTjF = Float.parseFloat(tjStr);
            }
            if (jsStr.length() > 0) {
                tempJsF = Integer.parseInt(jsStr);
            }
            if (yfStr.length() > 0) {
                tempYfF = Float.parseFloat(yfStr);
            }
            zlF += tempZlF;
            tjF += tempTjF;
            jsF += tempJsF;
            yfF += tempYfF;
        }

        float thf = 0;
        if (thfEt.getText().length() > 0) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        float shf = 0;
        if (shfEt.getText().length() > 0) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        float bzf = 0;
        if (bzfEt.getText().length() > 0) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        float qtf = 0;
        if (qtfEt.getText().length() > 0) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        float bxf = 0;
        if (bxfEt.getText().length() > 0) {
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }

        // The five fees are added to the freight total only. For example, row freight 100 plus thf
        // 10 and bxf 5 gives yfEt "115.00". Weight and volume are never affected.
        float subF = thf + shf + bzf + qtf + bxf;
        yfF = yfF + subF;
        if (type == 0) {
            zlEt.setText(String.format("%.2f", zlF));
            tjEt.setText(String.format("%.2f", tjF));
            // The piece count is summed as an int and written without decimals, unlike the "%.2f"
            // totals.
            jsEt.setText("" + jsF);
            yfEt.setText(String.format("%.2f", yfF));
        } else if (type == 1) {
            zlEt.setText(String.format("%.2f", zlF));
        } else if (type == 2) {
            tjEt.setText(String.format("%.2f", tjF));
        } else if (type == 3) {
            jsEt.setText("" + jsF);
        } else if (type == 4){
            yfEt.setText(String.format("%.2f", yfF));
        }
    }

    /**
     * An empty company field only shows a toast, and no request is sent.
     */
    void fhdwAction(){
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
        } else {
            checkFaEntity();
        }
    }
    private void checkFaEntity() {
        // Without a network connection the check is skipped, and the payment options keep their
        // current visibility.
        if (!CheckNetUtil.checkNet(ModifyApplyFirstActivity.this)) {
            return;
        }
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setCompanyName(fhdwEt.getText().toString());
        header.setStartCity(fz_et.getText().toString());
        // The company check always sends jyd_tv2 as the end city, even when jyd_tv3 holds a
        // transfer destination.
        header.setEndCity(jyd_tv2.getText().toString());
        req.setReqHeader(header);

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
                // This is set on any response, whatever its flag. A failed call goes to onError
                // and leaves it unchanged.
                isCheckFaEntity = true;
                // Only flag "2" with a type can show a payment option, and a flag other than "2"
                // hides both. A type other than "月结" or "回付" leaves the current visibility as it
                // is.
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
                // The scroll fires only while jsEt has focus and its text has just become one
                // character long, which is the first digit typed. Writes from code, such as
                // calculateWeightAndVolume, still reach inputNumWeightAndVolume.
                if(jsEt.hasFocus() && s.toString().length()==1){
                    // Posting defers the scroll and focus change until the current text change has
                    // been handled.
                    sv.post(runnable);
                }
                inputNumWeightAndVolume();
            }
        });

        zlEt.addTextChangedListener(new TextWatcher() {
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

            // Fee edits refresh only the freight total (type 4), not weight, volume or count.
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

            // Every change to company, project, start or either destination field calls
            // reloadUnitPrice. That call can send one price request per keystroke.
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

        jyd_tv2.addTextChangedListener(new TextWatcher() {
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

        jyd_tv3.addTextChangedListener(new TextWatcher() {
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
                // A selected row without getSelectResp2 gets all three unit prices reset to "0".
                // shfEt is also set to "0", which fires its watcher and recomputes the freight
                // total before prices reload.
                if (selectRow != null) {
                    if (selectRow.getSelectResp2() == null) {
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
                }
                reloadUnitPrice();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * This reads the first row of goods_tl, so the table must have at least one row. The quantity
     * field is chosen by that row's billing mode: "重量" weight, "体积" volume, "件数" count. Any other
     * mode sends no request.
     */
    private void reloadUnitPrice() {
        GoodTabRow tabRow = (GoodTabRow) goods_tl.getChildAt(0);
        EditText jsEt = (EditText) tabRow.findViewById(R.id.js_et);
        EditText zlEt = (EditText) tabRow.findViewById(R.id.zl_et);
        EditText tjEt = (EditText) tabRow.findViewById(R.id.tj_et);
        Spinner jffs = (Spinner) tabRow.findViewById(R.id.jffs_sp);
        if (jffs.getSelectedItem().toString().equals("重量")) {
            loadInputView(zlEt);
        } else if (jffs.getSelectedItem().toString().equals("体积")) {
            loadInputView(tjEt);
        } else if (jffs.getSelectedItem().toString().equals("件数")) {
            loadInputView(jsEt);
        }

    }

    private void loadInputView(EditText editText) {
        String fhdw = fhdwEt.getText().toString();
        String xmmc = project_et.getText().toString();
        String start = fz_et.getText().toString();
        String end = "";
        // The destination is jyd_tv3 unless it is empty or "无中转", in which case jyd_tv2 is used.
        // obtainPriceData repeats this rule, and the two must stay the same.
        if (jyd_tv3.getText().toString().length() == 0 || jyd_tv3.getText().toString().equals("无中转")) {
            end = jyd_tv2.getText().toString();
        } else {
            end = jyd_tv3.getText().toString();
        }
        // This defaults when the time spinner has no selection. As a result, the timeType check
        // below fails only if a spinner item's text is empty.
        String timeType = "加急时效";
        if(sx_sp.getSelectedItem() != null){
            timeType = sx_sp.getSelectedItem().toString();
        }
        // A request is sent only when company, start and destination are all non-empty. The
        // project name may be empty.
        if (fhdw.length() > 0 && start.length() > 0 && end.length() > 0 && timeType.length() > 0) {
            obtainPriceData(editText);
        }
    }

    private void obtainPriceData(final EditText inputEt) {
        if (!CheckNetUtil.checkNet(ModifyApplyFirstActivity.this)) {
            return;
        }
        T_OrdersCustomerPriceSettingsSelectReq req = new T_OrdersCustomerPriceSettingsSelectReq();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setCompanyName(fhdwEt.getText().toString());
        header.setProjectName(project_et.getText().toString());
        header.setStartCity(fz_et.getText().toString());
        String end = "";
        if (jyd_tv3.getText().toString().length() == 0 || jyd_tv3.getText().toString().equals("无中转")) {
            end = jyd_tv2.getText().toString();
        } else {
            end = jyd_tv3.getText().toString();
        }
        header.setEndCity(end);
        String timeType = "加急时效";
        if(sx_sp.getSelectedItem() != null){
            timeType = sx_sp.getSelectedItem().toString();
        }
        header.setTimeType(timeType);
        req.setReqHeader(header);

        Log.d("PriceSettingsSelectReq", req.getStringXml());
        webService.Execute(331, req.getStringXml(), new Subscriber<T_OrdersCustomerPriceSettingsSelectResp>() {
            @Override
            public void onCompleted() {
            }


            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Price lookup failures show a dialog, while the company check only prints the
                // stack trace.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersCustomerPriceSettingsSelectResp resp) {

                // Prices change only for flag "2" with a non-null list. Otherwise the row keeps
                // its current unit prices.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getCaiDanTypeResp1s() != null) {
                        loadPricePopView(inputEt, resp);
                    }
                }
            }
        });
    }

    /**
     * Band prices are written into selectRow, while the quantity that chose the band came from the
     * field passed in. reloadUnitPrice reads that field from the first row of goods_tl.
     */
    private void loadPricePopView(final EditText inputEt, final T_OrdersCustomerPriceSettingsSelectResp resp) {
        Spinner jffsSp = (Spinner) selectRow.findViewById(R.id.jffs_sp);
        SpinnerAdapter jffsA = selectRow.getJffsAdapter();
        T_OrdersCustomerPriceSettingsSelectResp1 findResp = findSelectResp(inputEt, resp.getCaiDanTypeResp1s());
        if (findResp != null) {
            if (findResp.getIntervalMode() != null) {
                // An index of -1 means the interval mode is not in the adapter. The spinner then
                // keeps its current selection.
                int index = jffsA.getItemIndexFromKey(findResp.getIntervalMode());
                if (index != -1) {
                    jffsSp.setSelection(index);
                }
            }
            EditText zldj_et = (EditText) selectRow.findViewById(R.id.zldj_et);
            zldj_et.setText(findResp.getC_SingleroomweightMoney());
            EditText tjdj_et = (EditText) selectRow.findViewById(R.id.tjdj_et);
            tjdj_et.setText(findResp.getC_SingleroomvolumeMoney());
            EditText jsdj_et = (EditText) selectRow.findViewById(R.id.jsdj_et);
            jsdj_et.setText(findResp.getC_NumberMoney());

            // This is assigned before inputNumWeightAndVolume runs, so the field already holds the
            // new band during that call.
            settingsSelectResp1 = findResp;
            inputNumWeightAndVolume();
        }
    }
    /**
     * Returns the first band in list order where min <= value < max, so order decides overlaps.
     * For example, with bands [0,50) and [50,100), the value 50 picks the second. Empty input
     * counts as 0. A missing bound counts as 0, so a band without an upper bound never matches a
     * non-negative value. Returns null when nothing matches.
     */
    private T_OrdersCustomerPriceSettingsSelectResp1 findSelectResp(EditText inputEt, List<T_OrdersCustomerPriceSettingsSelectResp1> list) {
        for (T_OrdersCustomerPriceSettingsSelectResp1 resp1 : list) {
            float zl = 0;
            if (inputEt.getText().toString().length() > 0) {
                zl = Float.parseFloat(inputEt.getText().toString());
            }
            float zlMin = 0;
            if (resp1.getBillinginterval() != null) {
                zlMin = Float.parseFloat(resp1.getBillinginterval());
            }
            float zlMax = 0;
            if (resp1.getBillinginterva2() != null) {
                zlMax = Float.parseFloat(resp1.getBillinginterva2());
            }
            if (zl < zlMax && zl >= zlMin) {
                return resp1;
            }
        }
        return null;
    }


}
