/*
 * Turns the payable virtual bill add form into an edit form for one bill. initView builds the
 * inherited form, then fills it from the "resp" extra right away, then asks service 327 for the
 * stored values and fills the form again from the first row returned. The overriding sureAction
 * checks five amount fields, sends every form value plus the bill id to service 328, and closes on
 * success. resp is shared: it starts as the extra, may be replaced by the reply, and supplies the
 * id and two unedited payment fields when saving.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.YingFuXuNiDan;

import android.widget.Spinner;

import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsYfuUpdateHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsYfuUpdateReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsYfuUpdateSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuResp1;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuUpdateResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsYfuUpdateSelectResp;
import com.syteto.chuangxingpingtai.ui.adapter.StrSpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import rx.Subscriber;

/**
 * Edits one payable virtual bill (extra "resp") in the add form: its current values are loaded
 * (T_DistrListsYfuUpdateSelect, 327) into the fields, and 确定 saves them (T_DistrListsYfuUpdate,
 * 328), closing the screen on success.
 */
public class YingFuXuNiOneActivity extends YingFuXuNiAddActivity {
    /**
     * The bill being edited. It is replaced by the first row of a good 327 reply.
     */
    private T_DistrListsYfuResp1 resp;

    @Override
    protected void initView() {
        super.initView();
        setTitle("应付虚拟单修改");
        // The screen needs the "resp" extra. Both the id sent in each request and the first fill
        // come from it.
        resp = (T_DistrListsYfuResp1) getIntent().getExtras().getSerializable("resp");
        // Filled before the request, so the form has the passed values even when offline or when
        // service 327 fails.
        fill(resp);
        obtainData();
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) return;
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The id tells service 327 which bill to load.
        header.setT_DistrListsId(resp.getId());
        T_DistrListsYfuUpdateSelectReq req = new T_DistrListsYfuUpdateSelectReq();
        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");
        webService.Execute(327, req.getStringXml(), new Subscriber<T_DistrListsYfuUpdateSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_DistrListsYfuUpdateSelectResp r) {
                dismissDialog();
                // Needs flag "2" and at least one row. Otherwise the form keeps the values from
                // the extra, with no message.
                if ("2".equals(r.getRespHeader().getFlag()) && !r.getSelectDetailResps().isEmpty()) {
                    // Only the first row is used.
                    resp = r.getSelectDetailResps().get(0);
                    fill(resp);
                }
            }
        });
    }

    private void fill(T_DistrListsYfuResp1 r) {
        cyf_et.setText(r.getCarrier());
        driver_et.setText(r.getDriverName());
        point_et.setText(r.getPoint());
        num_et.setText(r.getDeliveryNum());
        weight_et.setText(r.getDeliveryWeight());
        volume_et.setText(r.getDeliveryVolume());
        phone_et.setText(r.getPhone());
        carNo_et.setText(r.getCarNumber());
        // Spinners are matched by key. See select below.
        select(shuxing_sp, r.getCarType());
        carType_et.setText(r.getType());
        xf_et.setText(r.getPayasyougo());
        hf_et.setText(r.getPayback());
        yk_et.setText(r.getOilcard());
        // After the three amounts, whose watchers recompute it.
        ysf_et.setText(r.getDeliveryfee());
        zxr_et.setText(r.getStevedores());
        zxf_et.setText(r.getHandlingcharges());
        // A null DistrTime leaves start_tv's current text in place.
        if (r.getDistrTime() != null) start_tv.setText(r.getDistrTime());
        select(type_sp, r.getLei());
        note_et.setText(r.getNote());
    }

    private static void select(Spinner spinner, String value) {
        int i = ((StrSpinnerAdapter) spinner.getAdapter()).getItemIndexFromKey(value);
        // A value not in the adapter gives a negative index, and the spinner keeps its current
        // selection.
        if (i >= 0) spinner.setSelection(i);
    }

    @Override
    void sureAction() {
        // The network is checked first, so offline no field message is shown.
        if (!CheckNetUtil.checkNet(this)) return;
        // Checked in order and stops at the first empty amount. Fields other than these five may
        // be sent empty.
        if (xf_et.getText().toString().length() == 0) {
            showToast("现付不能为空");
            return;
        }
        if (hf_et.getText().toString().length() == 0) {
            showToast("回付不能为空");
            return;
        }
        if (yk_et.getText().toString().length() == 0) {
            showToast("油卡不能为空");
            return;
        }
        if (zxf_et.getText().toString().length() == 0) {
            showToast("装卸费不能为空");
            return;
        }
        if (ysf_et.getText().toString().length() == 0) {
            showToast("运输费不能为空");
            return;
        }
        T_DistrListsYfuUpdateHeader header = new T_DistrListsYfuUpdateHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The id comes from resp, which may be the reloaded row rather than the extra.
        header.setT_DistrListsId(resp.getId());
        header.setDriverName(driver_et.getText().toString());
        header.setPhone(phone_et.getText().toString());
        header.setCarNumber(carNo_et.getText().toString());
        // Both spinners send the toString of the selected item.
        header.setCarType(shuxing_sp.getSelectedItem().toString());
        header.setType(carType_et.getText().toString());
        header.setDeliveryfee(ysf_et.getText().toString());
        header.setStevedores(zxr_et.getText().toString());
        header.setHandlingcharges(zxf_et.getText().toString());
        header.setPayasyougo(xf_et.getText().toString());
        // The form has no input for these two; the bill keeps its values.
        header.setPayondelivery(resp.getPayondelivery());
        header.setDriverCollecMon(resp.getDriverCollecMon());
        header.setPayback(hf_et.getText().toString());
        header.setOilcard(yk_et.getText().toString());
        header.setCarrier(cyf_et.getText().toString());
        header.setDeliveryNum(num_et.getText().toString());
        header.setDeliveryWeight(weight_et.getText().toString());
        header.setDeliveryVolume(volume_et.getText().toString());
        header.setPoint(point_et.getText().toString());
        // Sends start_tv's text exactly as it is shown.
        header.setDistrTime(start_tv.getText().toString());
        header.setLei(type_sp.getSelectedItem().toString());
        header.setNote(note_et.getText().toString());
        T_DistrListsYfuUpdateReq req = new T_DistrListsYfuUpdateReq();
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(328, req.getStringXml(), new Subscriber<T_DistrListsYfuUpdateResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_DistrListsYfuUpdateResp r) {
                dismissDialog();
                if ("2".equals(r.getRespHeader().getFlag())) {
                    showToast("修改成功");
                    // The screen closes only on success. On a rejection the edits stay in the
                    // form.
                    finish();
                } else {
                    showToast(r.getRespHeader().getMessage());
                }
            }
        });
    }
}
