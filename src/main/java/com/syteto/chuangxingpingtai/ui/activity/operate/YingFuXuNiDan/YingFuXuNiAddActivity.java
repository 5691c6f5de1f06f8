/*
 * Shows a form for adding a payable virtual order and uploads it as one request. initView fills
 * the two spinners, sets today's date on start_tv and watches the cash, pay-back and oil-card
 * fields. Each edit to any of those three recomputes the transport fee into ysf_et through
 * calculateFee. Taps on start_tv and sure_btn reach startSelectTime and sureAction through the
 * binder. sureAction checks the network and five required fee fields, copies every form value into
 * a request header and sends it under code 329, closing the screen only when the reply's flag is
 * "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsYfuAddReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsYfuUpdateHeader;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuAddResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class YingFuXuNiAddActivity extends BizActivity {
    @BindView(R.id.cyf_et)
    EditText cyf_et;
    @BindView(R.id.driver_et)
    EditText driver_et;
    @BindView(R.id.point_et)
    EditText point_et;
    @BindView(R.id.num_et)
    EditText num_et;
    @BindView(R.id.weight_et)
    EditText weight_et;
    @BindView(R.id.volume_et)
    EditText volume_et;
    @BindView(R.id.phone_et)
    EditText phone_et;
    @BindView(R.id.carNo_et)
    EditText carNo_et;
    @BindView(R.id.shuxing_sp)
    Spinner shuxing_sp;
    @BindView(R.id.carType_et)
    EditText carType_et;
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
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.type_sp)
    Spinner type_sp;
    @BindView(R.id.note_et)
    EditText note_et;

    /**
     * The spinners list the strings added to these lists in initView, and sureAction sends the
     * selected item's text, not its position.
     */
    private SpinnerAdapter sxAdapter;
    private List<String> sxList = new ArrayList<>();
    private SpinnerAdapter typeAdapter;
    private List<String> typeList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ying_fu_xu_ni_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("应付虚拟单添加");

        // Three vehicle kinds; the chosen text is sent as CarType in sureAction.
        sxList.add("外雇车");
        sxList.add("自有车");
        sxList.add("牵引车");
        sxAdapter = new SpinnerAdapter(sxList);
        shuxing_sp.setAdapter(sxAdapter);

        // With only one entry, type_sp always sends "中转" as Lei.
        typeList.add("中转");
        typeAdapter = new SpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);

        // Defaults the distribution time to today, so DistrTime has a value even if the picker is
        // never opened.
        start_tv.setText(DateUtils.getTodayString());

        // Only these three fields feed the transport fee. zxf_et is not watched, so the handling
        // charge never changes ysf_et.
        addEditView(xf_et);
        addEditView(hf_et);
        addEditView(yk_et);

    }

    /**
     * Every edit, including deleting text, recalculates from all three fields instead of adjusting
     * the old sum.
     */
    private void addEditView(EditText inputET) {
        inputET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateFee();
            }
        });
    }

    /*现付、回付、油卡相加得出运输费*/
    private void calculateFee() {
        // An empty or partly typed field (such as ".") counts as 0. For example, xf "100", hf ""
        // and yk "50.5" give ysf "150.50".
        double oneF = 0;
        if (xf_et.getText().toString().length() > 0) {
            oneF = parseFee(xf_et.getText().toString());
        }
        double twoF = 0;
        if (hf_et.getText().toString().length() > 0) {
            twoF = parseFee(hf_et.getText().toString());
        }
        double threeF = 0;
        if (yk_et.getText().toString().length() > 0) {
            threeF = parseFee(yk_et.getText().toString());
        }
        double allF = oneF + twoF + threeF;
        // ysf_et itself is not watched, so writing to it here does not start another round of
        // calculation.
        ysf_et.setText(String.format("%.2f", allF));


    }

    // Partly typed text such as "." counts as 0 until it forms a number.
    private double parseFee(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick(R.id.start_tv)
    void startSelectTime(View v) {
        // The tapped view is start_tv and is handed straight to CustomDateUtil. Whatever text ends
        // up in it is read back as DistrTime on upload.
        CustomDateUtil dateutil = new CustomDateUtil(this, ((android.widget.TextView) v), true);
        dateutil.GetDate();
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // The checks run in order and stop at the first failure, which shows a single toast.
        // Nothing is sent until all of them pass. A field holding only "." passes these length
        // checks and is sent as typed, even though calculateFee counted it as 0.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        if(xf_et.getText().toString().length()==0){
            ToastTools.showToast("现付不能为空");
            return;
        }
        if(hf_et.getText().toString().length()==0){
            ToastTools.showToast("回付不能为空");
            return;
        }
        if(yk_et.getText().toString().length()==0){
            ToastTools.showToast("油卡不能为空");
            return;
        }
        if(zxf_et.getText().toString().length()==0){
            ToastTools.showToast("装卸费不能为空");
            return;
        }
        if(ysf_et.getText().toString().length()==0){
            ToastTools.showToast("运输费不能为空");
            return;
        }
        T_DistrListsYfuAddReq req = new T_DistrListsYfuAddReq();
        T_DistrListsYfuUpdateHeader header = new T_DistrListsYfuUpdateHeader();
        // Credentials come from configPre. The version and user id fall back to an empty string
        // when they are missing, so those header values are never null.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setDriverName(driver_et.getText().toString());
     header.setPhone(phone_et.getText().toString());
        header.setCarNumber(carNo_et.getText().toString());
        // The selected text, one of the three entries added in initView, is sent as CarType.
        header.setCarType(shuxing_sp.getSelectedItem().toString());

        header.setType(carType_et.getText().toString());
        header.setDeliveryfee(ysf_et.getText().toString());
        header.setStevedores(zxr_et.getText().toString());
        header.setHandlingcharges(zxf_et.getText().toString());
        header.setPayasyougo(xf_et.getText().toString());
        // Pay-on-delivery and driver-collected money are always sent as "0", because no field of
        // this activity feeds them.
        header.setPayondelivery("0");
        header.setPayback(hf_et.getText().toString());
        header.setOilcard(yk_et.getText().toString());
        header.setDriverCollecMon("0");
        header.setCarrier(cyf_et.getText().toString());
        header.setDeliveryNum(num_et.getText().toString());
        header.setDeliveryWeight(weight_et.getText().toString());
        header.setDeliveryVolume(volume_et.getText().toString());
        header.setPoint(point_et.getText().toString());
        header.setDistrTime(start_tv.getText().toString());
        header.setLei(type_sp.getSelectedItem().toString());
        header.setNote(note_et.getText().toString());
        req.setReqHeader(header);

        // The loading dialog stays up until onNext dismisses it or onError shows the error dialog.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(329, req.getStringXml(), new Subscriber<T_DistrListsYfuAddResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure the form stays open with its values, so the user can tap sure_btn
                // again.
                e.printStackTrace();
                showErrorDialog("数据错误", "");


            }

            @Override
            public void onNext(T_DistrListsYfuAddResp resp) {
                dismissDialog();
                // Only flag "2" shows the toast and closes the screen. Any other flag leaves the
                // form open and toasts the server's message.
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
