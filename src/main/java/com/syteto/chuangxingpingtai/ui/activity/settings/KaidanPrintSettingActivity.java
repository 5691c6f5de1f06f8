/*
 * Shows and saves the print settings used when opening orders: printer options, copy counts, paper
 * size, rotation and label format. initView registers the listeners and then starts obtainData.
 * obtainData asks the server which label formats exist; dealData removes the format buttons the
 * server does not list and reselects the saved choice, then both paths end in initConfig, which
 * copies the stored values into the widgets. Settings live in two stores: configPre for most
 * options and SpUtils for "connect", "qslnum" and the label-format code "huoqian". saveData,
 * called by the bound upload button, checks the inputs, writes everything back and closes the
 * screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.settings;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CargoLabelFormatInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CargoLabelFormatInfoResp;
import com.syteto.chuangxingpingtai.network.response.CargoLabelFormatInfoResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

/**
 * Field names must match the binder, which fills them before initView runs and nulls them on
 * unbind.
 */
public class KaidanPrintSettingActivity extends BizActivity {
    RadioButton dyfhlYesRb;
    RadioButton dyfhlNoRb;
    RadioGroup dyfhlRg;
    RadioGroup connect_rg;
    RadioButton dyfhxzYesRb;
    RadioButton dyfhxzNoRb;
    RadioGroup dyfhxzRg;
    RadioButton dyhqYesRb;
    RadioButton dyhqNoRb;
    RadioGroup dyhqRg;
    /**
     * The format choices in hqgs_rg each map to a "huoqian" code: "" for hqgs_default_rb, "1" for
     * hqgs_one_rb, "2" for hqgs_big_rb, and "3" to "10" for hqgs_rb1 to hqgs_rb8.
     */
    RadioButton hqgs_default_rb;
    RadioButton hqgs_one_rb;
    RadioButton hqgs_big_rb;
    RadioButton hqgs_rb1;//8*6开单标准版
    RadioButton hqgs_rb2;//8*6开单格式1
    RadioButton hqgs_rb3;//8*6开单格式2
    RadioButton hqgs_rb4;//8*6开单格式3
    RadioButton hqgs_rb5;//7.7*4标准版
    RadioButton hqgs_rb6;//8*5标准版
    RadioButton hqgs_rb7;//7.7*4表格版
    RadioButton hqgs_rb8;//7.7*9到站放大
    RadioButton dyqslYesRb;
    RadioButton dyqslNoRb;
    RadioGroup dyqslRg;
    /**
     * Its click runs saveData through the binder's debouncing listener.
     */
    Button btnUpload;
    RadioButton dycc84Rb;
    RadioButton dycc86Rb;
    RadioGroup dyccRg;
    /**
     * Holds the maximum number, which is saved through configPre.setDyMaxNum.
     */
    EditText numEt;
    /**
     * Count saved through configPre.setDyFhlNum. It is checked only while fhlLl is visible, that
     * is, while the dyfhl yes button is checked.
     */
    EditText fhNumEt;
    LinearLayout fhlLl;
    /**
     * Count stored as text under "qslnum". It is checked only while qsl_ll is visible.
     */
    EditText qsl_num_et;
    LinearLayout qsl_ll;
    RadioGroup hqgs_rg;
    RadioGroup xuanzhuan_rg;
    RadioButton yes180_rb;
    RadioButton no180_rb;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_kaidan_print_setting;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("开单打印设置");
        // Listeners are registered before obtainData, so the checks made while loading fire them.
        // fhlLl and qsl_ll then follow the loaded values, and the hqgs listener rewrites "huoqian"
        // to match.
        initListener();
        obtainData();
    }

    /**
     * Linear scan that returns the first entry whose format name equals formatName exactly, or
     * null if none does, including for an empty list.
     */
    private CargoLabelFormatInfoResp1 findFormat(List<CargoLabelFormatInfoResp1> fm, String formatName){
        for (CargoLabelFormatInfoResp1 v : fm) {
            if (v.getFormatName().equals(formatName)){
                return v;
            }
        }
        return null;
    }

    private void initListener() {
        // Shows the copy-count row only for "yes". initConfig and the user both trigger this, and
        // saveData's visibility check depends on it.
        dyfhlRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dyfhl_no_rb:
                        fhlLl.setVisibility(View.GONE);
                        break;
                    case R.id.dyfhl_yes_rb:
                        fhlLl.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
        // Same pattern for the qsl row. A hidden row means saveData skips its count.
        dyqslRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dyqsl_no_rb:
                        qsl_ll.setVisibility(View.GONE);
                        break;
                    case R.id.dyqsl_yes_rb:
                        qsl_ll.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });
        // Saves the code as soon as a format is checked, without waiting for saveData. Example:
        // checking hqgs_rb5 stores "7". An id matching none of the tests writes nothing.
        hqgs_rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.hqgs_default_rb){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","");
            }
            if (checkedId == R.id.hqgs_one_rb){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","1");
            }
            if (checkedId == R.id.hqgs_big_rb){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","2");
            }
            if (checkedId == R.id.hqgs_rb1){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","3");
            }
            if (checkedId == R.id.hqgs_rb2){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","4");
            }
            if (checkedId == R.id.hqgs_rb3){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","5");
            }
            if (checkedId == R.id.hqgs_rb4){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","6");
            }
            if (checkedId == R.id.hqgs_rb5){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","7");
            }
            if (checkedId == R.id.hqgs_rb6){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","8");
            }
            if (checkedId == R.id.hqgs_rb7){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","9");
            }
            if (checkedId == R.id.hqgs_rb8){
                SpUtils.putString(KaidanPrintSettingActivity.this,"huoqian","10");
            }
        });
    }

    /**
     * With no network this returns without a message. dealData then never runs, and initConfig
     * loads the stored values into the widgets.
     */
    private void obtainData() {

        if (!CheckNetUtil.checkNet(this)) {
            initConfig();
            return;
        }
        // The header carries the stored credentials, the current send time, the app version name
        // and the stored user id, with "" substituted when the version name or user id is null.
        CargoLabelFormatInfoReq req = new CargoLabelFormatInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);

        // The reply arrives as CargoLabelFormatInfoResp in the callbacks below. Every outcome ends
        // in initConfig, either directly or through dealData.
        webService.Execute(389, req.getStringXml(), new Subscriber<CargoLabelFormatInfoResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        initConfig();
                        showErrorDialog("数据错误", "");
                    }

                    @Override
                    public void onNext(CargoLabelFormatInfoResp resp) {
                        // Only a reply with flag "2" and a non-null format list reaches dealData.
                        // Any other reply only loads the stored values through initConfig.
                        if (resp.getRespHeader().getFlag().equals("2")){
                            if (resp.getCarInfoDetailRespList() != null){
                                dealData(resp);
                                return;
                            }
                        }
                        initConfig();
                    }
                }
        );
    }

    /**
     * Looks up each known format name in the server's list. A null result means that option is not
     * offered.
     */
    private void dealData(CargoLabelFormatInfoResp resp) {
        CargoLabelFormatInfoResp1 newRespo = findFormat(resp.getCarInfoDetailRespList(),"新打印机");
        CargoLabelFormatInfoResp1 oldRespo = findFormat(resp.getCarInfoDetailRespList(),"旧打印机");
        CargoLabelFormatInfoResp1 bigRespo = findFormat(resp.getCarInfoDetailRespList(),"到站放大");
        CargoLabelFormatInfoResp1 hqgsReso1 = findFormat(resp.getCarInfoDetailRespList(),"8*6开单标准版");
        CargoLabelFormatInfoResp1 hqgsReso2 = findFormat(resp.getCarInfoDetailRespList(),"8*6开单格式1");
        CargoLabelFormatInfoResp1 hqgsReso3 = findFormat(resp.getCarInfoDetailRespList(),"8*6开单格式2");
        CargoLabelFormatInfoResp1 hqgsReso4 = findFormat(resp.getCarInfoDetailRespList(),"8*6开单格式3");
        CargoLabelFormatInfoResp1 hqgsReso5 = findFormat(resp.getCarInfoDetailRespList(),"7.7*4标准版");
        CargoLabelFormatInfoResp1 hqgsReso6 = findFormat(resp.getCarInfoDetailRespList(),"8*5标准版");
        CargoLabelFormatInfoResp1 hqgsReso7 = findFormat(resp.getCarInfoDetailRespList(),"7.7*4表格版");
        CargoLabelFormatInfoResp1 hqgsReso8 = findFormat(resp.getCarInfoDetailRespList(),"7.7*9到站放大");

        /**
         * 打印格式
         */
        if (newRespo != null){
            // A listed format keeps its button. An unlisted one is hidden and removed from
            // hqgs_rg, so findViewById on the group returns null for it, and getChildAt and the
            // loops below see only the remaining buttons.
            hqgs_default_rb.setVisibility(View.VISIBLE);
        }else {
            hqgs_default_rb.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_default_rb);
        }
        if (oldRespo != null){
            hqgs_one_rb.setVisibility(View.VISIBLE);
        }else {
            hqgs_one_rb.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_one_rb);
        }
        if (bigRespo != null){
            hqgs_big_rb.setVisibility(View.VISIBLE);
        }else {
            hqgs_big_rb.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_big_rb);
        }
        if (hqgsReso1 != null){
            hqgs_rb1.setVisibility(View.VISIBLE);
        }else {
            hqgs_rb1.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb1);
        }
        if (hqgsReso2 != null){
            hqgs_rb2.setVisibility(View.VISIBLE);
        }else {
            hqgs_rb2.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb2);
        }
        if (hqgsReso3 != null){
            hqgs_rb3.setVisibility(View.VISIBLE);
        }else {
            hqgs_rb3.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb3);
        }
        if (hqgsReso4 != null){
            hqgs_rb4.setVisibility(View.VISIBLE);
        }else {
            hqgs_rb4.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb4);
        }
        if (hqgsReso5 != null){
            hqgs_rb5.setVisibility(View.VISIBLE);
        }else {
            hqgs_rb5.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb5);
        }
        if (hqgsReso6 != null){
            hqgs_rb6.setVisibility(View.VISIBLE);
        }else {
            hqgs_rb6.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb6);
        }
        if (hqgsReso7 != null){
            hqgs_rb7.setVisibility(View.VISIBLE);
        }else {
            hqgs_rb7.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb7);
        }
        if (hqgsReso8 != null){
            hqgs_rb8.setVisibility(View.VISIBLE);
        }else {
            hqgs_rb8.setVisibility(View.GONE);
            hqgs_rg.removeView(hqgs_rb8);
        }
        // Read once into a local. Checking a button below fires the listener and changes the
        // stored code, but the blocks keep testing this original value, so at most one block runs.
        String type = SpUtils.getString(this,"huoqian");
        // Each block checks the saved option if it is still in the group, and otherwise the
        // group's first remaining child. Example: saved "3" with hqgs_rb1 removed and hqgs_one_rb
        // first remaining checks hqgs_one_rb. A value outside "" to "10" matches no block and
        // leaves the group's check as it was.
        if (type.equals("")){
            if (hqgs_rg.findViewById(R.id.hqgs_default_rb) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_default_rb);
                savedButton.setChecked(true);
            }

        }
        if (type.equals("1")){
            if (hqgs_rg.findViewById(R.id.hqgs_one_rb) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_one_rb);
                savedButton.setChecked(true);
            }

        }
        if (type.equals("2")){
            if (hqgs_rg.findViewById(R.id.hqgs_big_rb) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_big_rb);
                savedButton.setChecked(true);
            }

        }
        if (type.equals("3")){
            if (hqgs_rg.findViewById(R.id.hqgs_rb1) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_rb1);
                savedButton.setChecked(true);
            }

        }
        if (type.equals("4")){
            if (hqgs_rg.findViewById(R.id.hqgs_rb2) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_rb2);
                savedButton.setChecked(true);
            }

        }
        if (type.equals("5")){
            if (hqgs_rg.findViewById(R.id.hqgs_rb3) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_rb3);
                savedButton.setChecked(true);
            }

        }
        if (type.equals("6")){
            if (hqgs_rg.findViewById(R.id.hqgs_rb4) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_rb4);
                savedButton.setChecked(true);            }

        }
        if (type.equals("7")){
            if (hqgs_rg.findViewById(R.id.hqgs_rb5) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_rb5);
                savedButton.setChecked(true);
            }

        }
        if (type.equals("8")){
            if (hqgs_rg.findViewById(R.id.hqgs_rb6) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_rb6);
                savedButton.setChecked(true);            }

        }
        if (type.equals("9")){
            if (hqgs_rg.findViewById(R.id.hqgs_rb7) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_rb7);
                savedButton.setChecked(true);
            }

        }
        if (type.equals("10")){
            if (hqgs_rg.findViewById(R.id.hqgs_rb8) == null){
                RadioButton firstButton = (RadioButton) hqgs_rg.getChildAt(0);
                firstButton.setChecked(true);
            }else {
                RadioButton savedButton = hqgs_rg.findViewById(R.id.hqgs_rb8);
                savedButton.setChecked(true);
            }

        }
        // Writes the code of whichever child ends up checked. In the example above, "3" becomes
        // "1", so the stored code names a button the server still offers.
        for (int i = 0; i < hqgs_rg.getChildCount(); i++) {
            RadioButton rb_child  = (RadioButton)hqgs_rg.getChildAt(i);
            if (rb_child.isChecked()){
                if (rb_child.getId() == R.id.hqgs_default_rb){
                    SpUtils.putString(this,"huoqian","");
                }
                else if (rb_child.getId() == R.id.hqgs_one_rb){
                    SpUtils.putString(this,"huoqian","1");
                }
                else if (rb_child.getId() == R.id.hqgs_big_rb){
                    SpUtils.putString(this,"huoqian","2");
                }
                else if (rb_child.getId() == R.id.hqgs_rb1){
                    SpUtils.putString(this,"huoqian","3");
                }
                else if (rb_child.getId() == R.id.hqgs_rb2){
                    SpUtils.putString(this,"huoqian","4");
                }
                else if (rb_child.getId() == R.id.hqgs_rb3){
                    SpUtils.putString(this,"huoqian","5");
                }
                else if (rb_child.getId() == R.id.hqgs_rb4){
                    SpUtils.putString(this,"huoqian","6");
                }
                else if (rb_child.getId() == R.id.hqgs_rb5){
                    SpUtils.putString(this,"huoqian","7");
                }
                else if (rb_child.getId() == R.id.hqgs_rb6){
                    SpUtils.putString(this,"huoqian","8");
                }
                else if (rb_child.getId() == R.id.hqgs_rb7){
                    SpUtils.putString(this,"huoqian","9");
                }
                else if (rb_child.getId() == R.id.hqgs_rb8){
                    SpUtils.putString(this,"huoqian","10");
                }

            }
        }

        // Runs after the fix-up, so it reads a "huoqian" value that matches a remaining button.
        initConfig();
    }

    /**
     * Copies stored settings into the widgets. It runs after dealData, on network failure, on
     * error, and on any reply that does not reach dealData.
     */
    public void initConfig() {
        // Checking yes also makes fhlLl visible through the listener. The count is filled only in
        // that case.
        if (configPre.getDyfhl()) {
            dyfhlRg.check(R.id.dyfhl_yes_rb);
            fhNumEt.setText("" + configPre.getDyFhlNum());
        } else {
            dyfhlRg.check(R.id.dyfhl_no_rb);
        }
        if (configPre.getDyfh_xz()) {
            dyfhxzRg.check(R.id.dyfhxz_yes_rb);
        } else {
            dyfhxzRg.check(R.id.dyfhxz_no_rb);
        }
        if (configPre.getDyhq()) {
            dyhqRg.check(R.id.dyhq_yes_rb);
        } else {
            dyhqRg.check(R.id.dyhq_no_rb);
        }
        if (configPre.getDyqsl()) {
            dyqslRg.check(R.id.dyqsl_yes_rb);
            // Falls back to "1" when no count has been stored.
            qsl_num_et.setText(SpUtils.getString(this,"qslnum","1"));
        } else {
            dyqslRg.check(R.id.dyqsl_no_rb);
        }
        // Stored size code: 1 selects dycc84_rb, 0 selects dycc86_rb, and any other value selects
        // dycc107_rb. saveData writes 2 for that third case.
        if (configPre.getDyCc() == 1) {
            dyccRg.check(R.id.dycc84_rb);
        } else if (configPre.getDyCc() == 0) {
            dyccRg.check(R.id.dycc86_rb);
        } else {
            dyccRg.check(R.id.dycc107_rb);
        }

        // Re-reads the code on each test. setChecked fires the hqgs listener, but it writes back
        // the same code, so later tests still see it. No button is checked for a value outside ""
        // to "10".
        if ("".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_default_rb.setChecked(true);
        }else if ("1".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_one_rb.setChecked(true);
        }else if ("2".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_big_rb.setChecked(true);
        }else if ("3".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_rb1.setChecked(true);
        }else if ("4".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_rb2.setChecked(true);
        }else if ("5".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_rb3.setChecked(true);
        }else if ("6".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_rb4.setChecked(true);
        }else if ("7".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_rb5.setChecked(true);
        }else if ("8".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_rb6.setChecked(true);
        }else if ("9".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_rb7.setChecked(true);
        }else if ("10".equals(SpUtils.getString(this,"huoqian"))){
            hqgs_rb8.setChecked(true);
        }

        // With nothing stored, connect defaults to yes.
        if (SpUtils.getBoolean(this,"connect",true)){
            connect_rg.check(R.id.connect_yes_rb);
        }else {
            connect_rg.check(R.id.connect_no_rb);
        }
        // The stored maximum is shown as its decimal text.
        numEt.setText(""+configPre.getDyMaxNum());
        if (configPre.getXuanZHuan180()){
            xuanzhuan_rg.check(R.id.yes180_rb);
        }else {
            xuanzhuan_rg.check(R.id.no180_rb);
        }

    }

    /**
     * Validates in order: the dyfhl count, the qsl count, then the maximum number. Any failed
     * check shows a toast and returns before the radio choices are saved. A count already written
     * by an earlier check stays written.
     */
    void saveData() {
        if (fhlLl.getVisibility() == View.VISIBLE) {
            if (fhNumEt.getText().toString().isEmpty()) {
                showToast("打印次数不能为空");
                return;
            } else {
                try {
                    // Only zero is rejected after parsing. Text that is not an int, such as "abc"
                    // or a value past the int range, throws and shows the invalid-number toast.
                    int maxNum = Integer.parseInt(fhNumEt.getText().toString());
                    if (maxNum == 0) {
                        showToast("打印次数不能为0");
                        return;
                    }
                    configPre.setDyFhlNum(maxNum);
                } catch (Exception e) {
                    showToast("输入的数字不合法");
                    return;
                }

            }
        }
        if (qsl_ll.getVisibility() == View.VISIBLE) {
            if (qsl_num_et.getText().toString().isEmpty()) {
                showToast("打印次数不能为空");
                return;
            } else {
                try {
                    // Kept as trimmed text rather than parsed. Only the exact text "0" is
                    // rejected, and " 3 " is stored as "3".
                    String no = (qsl_num_et.getText().toString().trim());
                    if ("0".equals(no)) {
                        showToast("打印次数不能为0");
                        return;
                    }
                    SpUtils.putString(this,"qslnum",no);
                } catch (Exception e) {
                    showToast("输入的数字不合法");
                    return;
                }

            }
        }
        if (numEt.getText().toString().isEmpty()) {
            showToast("最大数不能为空");
            return;
        } else {
            try {
                // Same rules as the dyfhl count. Example: "12" stores 12, "0" is refused.
                int maxNum = Integer.parseInt(numEt.getText().toString());
                if (maxNum == 0) {
                    showToast("最大数不能为0");
                    return;
                }
                configPre.setDyMaxNum(maxNum);
            } catch (Exception e) {
                showToast("输入的数字不合法");
                return;
            }

        }
        // Reached only after all three inputs passed, so each choice below is written without
        // further checks.
        if (dyfhlRg.getCheckedRadioButtonId() == R.id.dyfhl_yes_rb) {
            configPre.setDyfhl(true);
        } else {
            configPre.setDyfhl(false);
        }
        if (dyfhxzRg.getCheckedRadioButtonId() == R.id.dyfhxz_yes_rb) {
            configPre.setDyfh_xz(true);
        } else {
            configPre.setDyfh_xz(false);
        }
        if (dyhqRg.getCheckedRadioButtonId() == R.id.dyhq_yes_rb) {
            configPre.setDyhq(true);
        } else {
            configPre.setDyhq(false);
        }
        if (dyqslRg.getCheckedRadioButtonId() == R.id.dyqsl_yes_rb) {
            configPre.setDyqsl(true);
        } else {
            configPre.setDyqsl(false);
        }
        if (connect_rg.getCheckedRadioButtonId() == R.id.connect_yes_rb) {
            SpUtils.putBoolean(this,"connect",true);
        } else {
            SpUtils.putBoolean(this,"connect",false);
        }
        // Reverses initConfig's mapping: the 84 button gives 1, the 86 button gives 0, and
        // anything else, including nothing checked, gives 2.
        if (dyccRg.getCheckedRadioButtonId() == R.id.dycc84_rb) {
            configPre.setDyCc(1);
        } else if (dyccRg.getCheckedRadioButtonId() == R.id.dycc86_rb) {
            configPre.setDyCc(0);
        } else {
            configPre.setDyCc(2);
        }
        if (xuanzhuan_rg.getCheckedRadioButtonId() == R.id.yes180_rb) {
            configPre.setXuanZHuan180(true);
        } else {
            configPre.setXuanZHuan180(false);
        }

        // Stores the checked format's code the same way dealData does. If no child is checked,
        // "huoqian" keeps its last value.
        for (int i = 0; i < hqgs_rg.getChildCount(); i++) {
            RadioButton rb_child  = (RadioButton)hqgs_rg.getChildAt(i);
            if (rb_child.isChecked()){
                if (rb_child.getId() == R.id.hqgs_default_rb){
                    SpUtils.putString(this,"huoqian","");
                }
                else if (rb_child.getId() == R.id.hqgs_one_rb){
                    SpUtils.putString(this,"huoqian","1");
                }
                else if (rb_child.getId() == R.id.hqgs_big_rb){
                    SpUtils.putString(this,"huoqian","2");
                }
                else if (rb_child.getId() == R.id.hqgs_rb1){
                    SpUtils.putString(this,"huoqian","3");
                }
                else if (rb_child.getId() == R.id.hqgs_rb2){
                    SpUtils.putString(this,"huoqian","4");
                }
                else if (rb_child.getId() == R.id.hqgs_rb3){
                    SpUtils.putString(this,"huoqian","5");
                }
                else if (rb_child.getId() == R.id.hqgs_rb4){
                    SpUtils.putString(this,"huoqian","6");
                }
                else if (rb_child.getId() == R.id.hqgs_rb5){
                    SpUtils.putString(this,"huoqian","7");
                }
                else if (rb_child.getId() == R.id.hqgs_rb6){
                    SpUtils.putString(this,"huoqian","8");
                }
                else if (rb_child.getId() == R.id.hqgs_rb7){
                    SpUtils.putString(this,"huoqian","9");
                }
                else if (rb_child.getId() == R.id.hqgs_rb8){
                    SpUtils.putString(this,"huoqian","10");
                }

            }
        }
        showToast("保存成功");
        // Closes the screen only after all values are written. A failed check returns earlier and
        // keeps it open.
        finish();
    }

}
