/*
 * Shows a form for recording a vehicle repair and submits it to a web service, either as a new
 * record or as an edit of an existing one. initView fills the vehicle-type spinner and stamps the
 * current date. It then requests the repair-company list (operation 335) and installs a watcher on
 * the plate field. On each non-empty change, that watcher queries vehicle data (operation 337) and
 * offers the matches in a CarRepairWindows popup, whose pick fills the owner, type and brand
 * fields. If the launching intent carries a "detailResp" object, the form is prefilled and
 * sureAction sends an update (339) instead of an add (336). Every request builds its ReqHeader
 * from the stored credentials, the send time, the app version and the stored user id.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarMaintain;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoRepairAddReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoRepairMaintenanceCompanyWXReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoRepairUpdateReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoxinxiReq;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairAddResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairMaintenanceCompanyWXResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairMaintenanceCompanyWXResp1;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairResp1;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairUpdateResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoxinxiResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoxinxiResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.CarRepairWindows;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 车辆维修
 */
public class CarMaintainOneActivity extends BizActivity {

    EditText carNo_et;
    EditText belong_et;
    Spinner carType_sp;
    EditText carType_et1;
    TextView time_tv;
    Spinner company_sp;
    EditText content_et;
    EditText money_et;
    EditText driver_et;
    EditText note_et;

    /**
     * Filled from the company response. If the response yields no names, one "全部" entry is added,
     * so the list holds at least one entry after a response is handled.
     */
    private List<String> companyList = new ArrayList<>();
    /**
     * Holds three fixed vehicle types. loadEditView and the popup callback select a type by
     * matching its text with getItemIndexFromKey, so a type not in this list leaves the spinner
     * unchanged.
     */
    private List<String> carTypeList = new ArrayList<>();

    /**
     * Holds the latest vehicle matches from operation 337. It is replaced only when a response
     * carries a non-null list; otherwise the popup reuses the previous matches.
     */
    private List<T_CarInfoxinxiResp1> carDriverInfoResps = new ArrayList<>();

    /**
     * Rebuilt on every match response that is shown; the previous instance is dismissed first.
     */
    private CarRepairWindows carRepairWindows;

    private SpinnerAdapter companyAdapter;
    private SpinnerAdapter carTypeAdapter;

    /**
     * The record being edited, read from the intent extras. When it is non-null, loadEditView
     * fills the form, obtainData selects the saved company, and sureAction sends an update
     * carrying this record's id.
     */
    private T_CarInfoRepairResp1 repairResp1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_car_maintain_one;
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        super.initView();
        setTitle("车辆维修");
        //车辆类型
        carTypeList.add("外雇车");
        carTypeList.add("自有车");
        carTypeList.add("牵引车");
        carTypeAdapter = new SpinnerAdapter(carTypeList);
        carType_sp.setAdapter(carTypeAdapter);

        // Defaults to today's date. timeTime can replace it, and edit mode overwrites it with the
        // saved repair date.
        time_tv.setText(DateUtils.dateFormat());

        // The company request goes out before the bundle is read. Its response selects the saved
        // company only if repairResp1 has been assigned by the time that response is handled.
        obtainData();

        // The watcher is installed before loadEditView runs, so setting the saved plate in edit
        // mode also fires searchCarInfo.
        carNo_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String enString = s.toString();
                // Empty text skips the query, so clearing the field sends no request.
                if (enString.length() > 0) {
                    searchCarInfo();
                }
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            repairResp1 = (T_CarInfoRepairResp1) bundle
                    .getSerializable("detailResp");
            if (repairResp1 != null) {
                loadEditView();
                setTitle("车辆维修编辑");
                // Moves focus off the plate field. searchCarInfo shows its popup only while
                // carNo_et has focus, so the lookup fired by the prefilled plate opens no popup if
                // its response arrives after this line.
                note_et.requestFocus();
            }
        }
    }

    /**
     * Copies each saved value only when it is non-null; a null leaves the default, such as today's
     * date or the first vehicle type. The company is not set here, because its spinner is filled
     * later in obtainData.
     */
    private void loadEditView() {
        if (repairResp1.getCarNo() != null) {
            carNo_et.setText(repairResp1.getCarNo());
        }
        if (repairResp1.getBelonger() != null) {
            belong_et.setText(repairResp1.getBelonger());
        }
        if (repairResp1.getType() != null) {
            int id = carTypeAdapter
                    .getItemIndexFromKey(repairResp1.getType());
            // -1 means the saved type is not one of the three entries in carTypeList.
            if (id != -1) {
                carType_sp.setSelection(id);
            }
        }
        if (repairResp1.getVehiclebrand() != null) {
            carType_et1.setText(repairResp1.getVehiclebrand());
        }
        if (repairResp1.getRepairDate() != null) {
            time_tv.setText(repairResp1.getRepairDate());
        }
        if (repairResp1.getDriverName() != null) {
            driver_et.setText(repairResp1.getDriverName());
        }
        if (repairResp1.getMoneryS() != null) {
            money_et.setText(repairResp1.getMoneryS());
        }
        if (repairResp1.getContentS() != null) {
            content_et.setText(repairResp1.getContentS());
        }
        if (repairResp1.getRemarks() != null) {
            note_et.setText(repairResp1.getRemarks());
        }
    }

    /**
     * Queries vehicles matching the plate text typed so far; without a network connection no
     * request is sent.
     */
    private void searchCarInfo() {

        if (!CheckNetUtil.checkNet(CarMaintainOneActivity.this)) {
            return;
        }

        T_CarInfoxinxiReq fnReq = new T_CarInfoxinxiReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(CarMaintainOneActivity.this) == null ? "" : AppUtils.getVersionName(CarMaintainOneActivity.this));
        header.setUserID(SpUtils.getString(CarMaintainOneActivity.this,"user_id") != null ? SpUtils.getString(CarMaintainOneActivity.this,"user_id") : "");

        header.setCarNo(carNo_et.getText().toString());
        // The header carries both the current plate text and this fixed type label.
        header.setType("车辆维修");
        fnReq.setReqHeader(header);
        Log.d("T_CarInfoxinxiReq", carNo_et.getText().toString());
        webService.Execute(337, fnReq.getStringXml(), new Subscriber<T_CarInfoxinxiResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_CarInfoxinxiResp fnResp) {
                // Only a flag of "2" updates the matches; any other flag is ignored without a
                // message, while transport errors reach onError.
                if (fnResp.getRespHeader().getFlag().equals("2")) {
                    if (fnResp.getSelectDetailResps() != null) {
                        carDriverInfoResps = fnResp.getSelectDetailResps();
                    }

                    // The popup opens only if the user is still in the plate field, so a late
                    // response does not appear over another field.
                    if (carNo_et.hasFocus()) {
                        if (carRepairWindows != null) {
                            carRepairWindows.dismiss();
                        }
                        // showPopMenu replaces carRepairWindows with a window built on the current
                        // carDriverInfoResps, so it must run before cacheLoad and showPopupWindow,
                        // which use that window.
                        showPopMenu();
                        carRepairWindows.cacheLoad(
                                carNo_et.getText().toString(), 1);
                        carRepairWindows.showPopupWindow(carNo_et);
                    }
                }
            }
        });
    }

    /**
     * Builds a 600 by 300 popup over the current matches. Its callback copies the chosen vehicle
     * into the form, closes the popup and moves focus to the driver field.
     */
    private void showPopMenu() {
        carRepairWindows = new CarRepairWindows(this, 600, 300,
                carDriverInfoResps);
        carRepairWindows
                .setCallbackListener(new CarRepairWindows.PopupWindowsBackListener() {

                    @Override
                    public void callback(T_CarInfoxinxiResp1 item, int flag) {
                        // This setText fires the plate watcher again and sends one more lookup.
                        // The focus move below keeps that lookup from reopening the popup if focus
                        // has already left the field when its response arrives.
                        carNo_et.setText(item.getCarNo());
                        belong_et.setText(item.getBelonger());
                        int index = carTypeAdapter
                                .getItemIndexFromKey(item.getType());
                        if (index != -1) {
                            carType_sp.setSelection(index);
                        }
                        carType_et1.setText(item.getVehiclebrand());
                        carRepairWindows.dismiss();
                        driver_et.requestFocus();
                    }
                });
    }

    /**
     * 设置时间
     */
    void timeTime(View v) {
        // v is time_tv, so CustomDateUtil writes the picked date into the same field that
        // sureAction reads.
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, false);
        dateutil.GetDate();
    }

    /**
     * 获取维修公司
     * 335
     */
    private void obtainData() {
        // Without a network connection no request is sent, so company_sp gets no adapter.
        // Spinner.getSelectedItem then returns null, which sureAction reports as a missing
        // company.
        if (!CheckNetUtil.checkNet(CarMaintainOneActivity.this)) {
            return;
        }

        T_CarInfoRepairMaintenanceCompanyWXReq fnReq = new T_CarInfoRepairMaintenanceCompanyWXReq();
        ReqHeader header = new ReqHeader();
        header.setPassword(configPre.getPassword());
        header.setUserName(configPre.getUserName());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(CarMaintainOneActivity.this) == null ? "" : AppUtils.getVersionName(CarMaintainOneActivity.this));
        header.setUserID(SpUtils.getString(CarMaintainOneActivity.this,"user_id") != null ? SpUtils.getString(CarMaintainOneActivity.this,"user_id") : "");
        fnReq.setReqHeader(header);
        webService.Execute(335, fnReq.getStringXml(), new Subscriber<T_CarInfoRepairMaintenanceCompanyWXResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_CarInfoRepairMaintenanceCompanyWXResp fnResp) {
                // A flag other than "2" adds no names but still falls through, so the placeholder
                // entry and the adapter are still set up.
                if (fnResp.getRespHeader().getFlag().equals("2")) {
                    if (fnResp.getRepairMaintenanceCompanyWXResp1s() != null) {
                        for (T_CarInfoRepairMaintenanceCompanyWXResp1 fninfo : fnResp
                                .getRepairMaintenanceCompanyWXResp1s()) {
                            companyList.add(fninfo.getCorporatename());
                        }
                    }
                }
                if (companyList.size() == 0) {
                    companyList.add("全部");
                }
                companyAdapter = new SpinnerAdapter(
                        companyList);
                company_sp.setAdapter(companyAdapter);
                // 编辑时选中已保存的维修公司
                if (repairResp1 != null) {
                    // Matches the saved company name by text; a name missing from the list leaves
                    // the first entry selected.
                    int selectIndex = companyAdapter.getItemIndexFromKey(repairResp1.getOmpany());
                    if (selectIndex != -1) {
                        company_sp.setSelection(selectIndex);
                    }
                }
            }
        });
    }

    /**
     * 提交数据
     */
    void sureAction() {
        // Checks run in form order, and the first one that fails shows its toast and stops the
        // submit.
        if (!CheckNetUtil.checkNet(CarMaintainOneActivity.this)) {
            return;
        }

        String carNo = carNo_et.getText().toString();
        if (carNo.length() == 0) {
            ToastTools.showToast("请输入车牌号");
            return;
        }
        String belong = belong_et.getText().toString();
        if (belong.length() == 0) {
            ToastTools.showToast("请输入车辆归属");
            return;
        }
        // No check is needed here, because the three fixed entries always give the spinner a
        // selected item.
        String type = carType_sp.getSelectedItem().toString();
        String type1 = carType_et1.getText().toString();
        if (type1.length() == 0) {
            ToastTools.showToast("请输入车牌");
            return;
        }
        // The date is not validated; it holds either the initial date or the date last picked.
        String time = time_tv.getText().toString();
        if (company_sp.getSelectedItem() == null) {
            ToastTools.showToast("维修公司不能为空");
            return;
        }
        String company = company_sp.getSelectedItem().toString();
        String content = content_et.getText().toString();
        if (content.length() == 0) {
            ToastTools.showToast("请输入维修内容");
            return;
        }

        String money = money_et.getText().toString();
        if (money.length() == 0) {
            ToastTools.showToast("请输入金额");
            return;
        }

        String driver = driver_et.getText().toString();
        if (driver.length() == 0) {
            ToastTools.showToast("请输入司机");
            return;
        }
        // Remarks are optional and may be sent as an empty string.
        String note = note_et.getText().toString();

        // A loaded record means edit mode, which sends an update (339); otherwise a new record is
        // added (336).
        if (repairResp1 != null) {
            T_CarInfoRepairUpdateReq repairUpdateReq = new T_CarInfoRepairUpdateReq();

            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(CarMaintainOneActivity.this) == null ? "" : AppUtils.getVersionName(CarMaintainOneActivity.this));
            header.setUserID(SpUtils.getString(CarMaintainOneActivity.this,"user_id") == null ? "" : SpUtils.getString(CarMaintainOneActivity.this,"user_id"));

            header.setCarNo(carNo);
            // The edited record's id is the only header field that the add path does not set.
            header.setId(repairResp1.getId());
            header.setBelonger(belong);
            header.setType(type);
            header.setVehiclebrand(type1);
            header.setRepairDate(time);
            header.setOmpany(company);
            header.setContentS(content);
            header.setMoneryS(money);
            header.setDriverName(driver);
            header.setRemarks(note);
            repairUpdateReq.setReqHeader(header);
            // The activity finishes only when the response flag is "2". Otherwise the form stays
            // open and shows the server's message.
            showLoadingDialog("数据上传中...", "");
            webService.Execute(339, repairUpdateReq.getStringXml(), new Subscriber<T_CarInfoRepairUpdateResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(T_CarInfoRepairUpdateResp fnResp) {
                    // The loading dialog is dismissed before the flag is checked, so it closes on
                    // both outcomes of a delivered response.
                    dismissDialog();
                    if (fnResp.getRespHeader().getFlag().equals("2")) {
                        ToastTools.showToast("编辑上传成功");
                        finish();
                    } else {
                        ToastTools.showToast(fnResp.getRespHeader().getMessage());
                    }
                }
            });
        } else {
            T_CarInfoRepairAddReq carInfoRepairAddReq = new T_CarInfoRepairAddReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(CarMaintainOneActivity.this) == null ? "" : AppUtils.getVersionName(CarMaintainOneActivity.this));
            header.setUserID(SpUtils.getString(CarMaintainOneActivity.this,"user_id") == null ? "" : SpUtils.getString(CarMaintainOneActivity.this,"user_id"));

            header.setCarNo(carNo);
            header.setBelonger(belong);
            header.setType(type);
            header.setVehiclebrand(type1);
            header.setRepairDate(time);
            header.setOmpany(company);
            header.setContentS(content);
            header.setMoneryS(money);
            header.setDriverName(driver);
            header.setRemarks(note);
            carInfoRepairAddReq.setReqHeader(header);
            showLoadingDialog("数据上传中...", "");
            // Handles the response the same way as the update path: a flag of "2" shows a toast
            // and closes the form, and any other flag shows the server message.
            webService.Execute(336, carInfoRepairAddReq.getStringXml(), new Subscriber<T_CarInfoRepairAddResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(T_CarInfoRepairAddResp fnResp) {
                    dismissDialog();
                    if (fnResp.getRespHeader().getFlag().equals("2")) {
                        ToastTools.showToast("上传成功");
                        finish();
                    } else {
                        ToastTools.showToast(fnResp.getRespHeader().getMessage());
                    }
                }
            });
        }
    }


}
