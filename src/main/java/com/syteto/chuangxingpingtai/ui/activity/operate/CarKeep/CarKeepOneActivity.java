/*
 * Screen for creating or editing one vehicle maintenance record. initView fills the car-type
 * spinner with three fixed entries, sets today's date and asks the server for maintenance
 * companies. It also watches the plate field and searches vehicle info on each change, offering
 * the matches in a popup that fills plate, owner, type and brand. When the screen is opened with a
 * "detailResp" extra, the form is prefilled and repairResp1 is set. That field makes sureAction
 * send an update with the record's id instead of an add, and lets the company reply select the
 * saved company. Each request is an XML string passed to webService.Execute with an Rx Subscriber,
 * and response flag "2" counts as success.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarKeep;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoMaintainAddReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoMaintainMaintenanceCompanyWXReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoMaintainUpdateReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_CarInfoxinxiReq;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainAddResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainMaintenanceCompanyWXResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainResp1;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoMaintainUpdateResp;
import com.syteto.chuangxingpingtai.network.response.T_CarInfoRepairMaintenanceCompanyWXResp1;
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
 * 车辆保养新建   生成单据
 */
public class CarKeepOneActivity extends BizActivity {

    /**
     * Package-private so the generated binder can assign them; unbind sets them back to null.
     */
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
    EditText mile_et1;
    EditText mile_et2;

    private SpinnerAdapter companyAdapter;
    private SpinnerAdapter carTypeAdapter;

    /**
     * Filled from the company reply in obtainData; receives a single "全部" entry when the server
     * sends no names.
     */
    private List<String> companyList = new ArrayList<>();
    private List<String> carTypeList = new ArrayList<>();
    /**
     * Replaced by each successful plate search and captured by the popup that showPopMenu builds.
     */
    private List<T_CarInfoxinxiResp1> carDriverInfoResps = new ArrayList<>();
    /**
     * Rebuilt for every search reply shown; the previous popup is dismissed first.
     */
    private CarRepairWindows carRepairWindows;
    /**
     * Non-null only when the screen was opened with a "detailResp" extra; it selects edit mode in
     * sureAction and company preselection in obtainData.
     */
    private T_CarInfoMaintainResp1 repairResp1;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_car_keep_one;
    }
    @Override
    protected void initView() {
        super.initView();
        setTitle("车辆保养");
        // The order fixes adapter positions, which getItemIndexFromKey returns when edit mode or
        // the popup preselects a type.
        carTypeList.add("外雇车");
        carTypeList.add("自有车");
        carTypeList.add("牵引车");
        carTypeAdapter = new SpinnerAdapter(carTypeList);
        carType_sp.setAdapter(carTypeAdapter);
        // Default date; replaced by the saved date in edit mode or by the picker in timeTime.
        time_tv.setText(DateUtils.dateFormat());
        // The company reply checks repairResp1 only when it arrives, in onNext, not at the moment
        // the request is sent.
        obtainData();

        carNo_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty change sends a search, including setText calls from loadEditView
                // and the popup callback; typing "A12" sends three searches, and clearing the
                // field sends none.
                if (s.toString().length() > 0) {
                    searchCarInfo();
                }
            }
        });

        // 判断是否是编辑，编辑数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // A missing or differently typed "detailResp" extra leaves repairResp1 null, and the
            // screen stays in create mode.
            repairResp1 = (T_CarInfoMaintainResp1) bundle.getSerializable("detailResp");
            if (repairResp1 != null){
                loadEditView();
                setTitle("车辆保养编辑");
                // onNext opens the popup only while carNo_et has focus, so a search reply that
                // arrives after this focus move does not open it.
                note_et.requestFocus();
            }
        }
    }

    // 编辑数据
    private void loadEditView(){
        // Null fields are skipped, so those views keep their current text, for example today's
        // date in time_tv.
        if (repairResp1.getCarNo() != null){
            String carNo = repairResp1.getCarNo();
            carNo_et.setText(carNo);
        }
        if (repairResp1.getBelonger() != null){
            String belong = repairResp1.getBelonger();
            belong_et.setText(belong);
        }
        if (repairResp1.getType() != null) {
            String carType = repairResp1.getType();
            // A type matching none of the three entries gives -1, and the spinner stays on its
            // first entry.
            int selectIndex = carTypeAdapter.getItemIndexFromKey(carType);
            if (selectIndex != -1){
                carType_sp.setSelection(selectIndex);
            }
        }
        if (repairResp1.getVehiclebrand() != null){
            String carBrand = repairResp1.getVehiclebrand();
            carType_et1.setText(carBrand);
        }
        if (repairResp1.getMaintainDate() != null){
            String time = repairResp1.getMaintainDate();
            time_tv.setText(time);
        }

        if (repairResp1.getDriverName() != null){
            String driver = repairResp1.getDriverName();
            driver_et.setText(driver);
        }
        if (repairResp1.getMoneryS() != null){
            String money = repairResp1.getMoneryS();
            money_et.setText(money);
        }
        if (repairResp1.getContentS() != null){
            String content = repairResp1.getContentS();
            content_et.setText(content);
        }
        if (repairResp1.getRemarks() != null){
            String remark = repairResp1.getRemarks();
            note_et.setText(remark);
        }
        mile_et1.setText(repairResp1.getPlannedkilometers());
        mile_et2.setText(repairResp1.getKilometerscompleted());
    }
    /*  按车牌号查询车辆信息 */
    private void searchCarInfo() {
        // Returns without sending anything when checkNet reports no network.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_CarInfoxinxiReq reqData = new T_CarInfoxinxiReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // Sends the plate text exactly as it stands, which may be a partial entry.
        reqHeader.setCarNo(carNo_et.getText().toString());
        reqHeader.setType("车辆维修");
        reqData.setReqHeader(reqHeader);
        webService.Execute(337, reqData.getStringXml(), new Subscriber<T_CarInfoxinxiResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_CarInfoxinxiResp infoxinxiResp) {
                // Any flag other than "2" leaves the previous results in place and shows nothing.
                if (infoxinxiResp.getRespHeader().getFlag().equals("2")) {
                    // A null detail list keeps the earlier results, so the popup can list matches
                    // from the previous search.
                    if (infoxinxiResp.getSelectDetailResps() != null) {
                        carDriverInfoResps = infoxinxiResp.getSelectDetailResps();
                    }
                    // Replies are shown only while the user is still in the plate field; otherwise
                    // the results are only stored.
                    if (carNo_et.hasFocus()) {
                        if (carRepairWindows != null) {
                            carRepairWindows.dismiss();
                        }
                        // showPopMenu must run before the two calls below, because it creates the
                        // carRepairWindows instance they use.
                        showPopMenu();
                        carRepairWindows.cacheLoad(carNo_et.getText().toString(), 1);
                        carRepairWindows.showPopupWindow(carNo_et);

                    }
                }

            }
        });

    }

    private void showPopMenu(){
        // The popup receives the list as it stands now; a later search replaces the field but not
        // this popup's list.
        carRepairWindows = new CarRepairWindows(this, 600, 300, carDriverInfoResps);
        carRepairWindows.setCallbackListener(new CarRepairWindows.PopupWindowsBackListener() {
            @Override
            public void callback(T_CarInfoxinxiResp1 data, int no) {
                // Setting the plate fires the text watcher again, so choosing an entry also sends
                // a new search.
                carNo_et.setText(data.getCarNo());
                belong_et.setText(data.getBelonger());
                // A type not among the spinner entries returns -1 and leaves the current type
                // selected.
                int selectIndex = carTypeAdapter.getItemIndexFromKey(data.getType());
                if (selectIndex != -1){
                    carType_sp.setSelection(selectIndex);
                }
                carType_et1.setText(data.getVehiclebrand());
                carRepairWindows.dismiss();
                // Moving focus off the plate field keeps a reply to the search fired above from
                // reopening the popup.
                driver_et.requestFocus();

            }
        });
    }

    void timeTime(View view){
        // The clicked view (time_tv) is handed to the picker so that it writes the picked date
        // into that view.
        CustomDateUtil dateutil = new CustomDateUtil(CarKeepOneActivity.this, (TextView)view, false);
        dateutil.GetDate();
    }

    // 获取保养公司
    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_CarInfoMaintainMaintenanceCompanyWXReq reqData = new T_CarInfoMaintainMaintenanceCompanyWXReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setSendTime(DateUtils.dateFormat());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqData.setReqHeader(reqHeader);
        webService.Execute(343, reqData.getStringXml(), new Subscriber<T_CarInfoMaintainMaintenanceCompanyWXResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_CarInfoMaintainMaintenanceCompanyWXResp resp) {
                // Names are appended in server order; a non-"2" flag or a null list adds nothing.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getRepairMaintenanceCompanyWXResp1s() != null) {
                        for (T_CarInfoRepairMaintenanceCompanyWXResp1 resp1 : resp.getRepairMaintenanceCompanyWXResp1s()) {
                            companyList.add(resp1.getCorporatename());
                        }
                    }
                }
                // Keeps the spinner from being empty: a reply with companies A and B shows two
                // entries, a reply with none shows only "全部".
                if (companyList.size() == 0){
                    companyList.add("全部");
                }
                companyAdapter = new SpinnerAdapter(companyList);
                company_sp.setAdapter(companyAdapter);
                // 编辑时选中已保存的保养公司
                if (repairResp1 != null){
                    // Matches the saved company name against the list; no match leaves the first
                    // entry selected.
                    int selectIndex = companyAdapter.getItemIndexFromKey(repairResp1.getOmpany());
                    if (selectIndex != -1){
                        company_sp.setSelection(selectIndex);
                    }
                }
            }
        });
    }

    // 保存或者编辑界面保存数据
    void sureAction(){

        // Checks run in this order and stop at the first failure, so an empty plate and an empty
        // amount show only the plate toast.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        String carNo = carNo_et.getText().toString();
        if (carNo.length() ==0 ){
            ToastTools.showToast("请输入车牌号");
            return;
        }
        String belong = belong_et.getText().toString();
        if (belong.length() == 0){
            ToastTools.showToast("请输入车辆归属");
            return;
        }
        // The type spinner always holds the three fixed entries, so no null check is made here.
        String carType = carType_sp.getSelectedItem().toString();
        String carType1 = carType_et1.getText().toString();
        if (carType1.length() == 0){
            ToastTools.showToast("请输入车牌");
            return;
        }
        // Date, note and both mileage fields are not validated and may be sent empty.
        String time = time_tv.getText().toString();
        // company_sp gets its adapter only in obtainData's reply, so before that reply, or if no
        // request was sent, the selection is null.
        if (company_sp.getSelectedItem() == null){
            ToastTools.showToast("保养公司不能为空");
            return;
        }
        String company = company_sp.getSelectedItem().toString();
        String content = content_et.getText().toString();
        if (content.length() == 0){
            ToastTools.showToast("请输入保养内容");
            return;
        }
        String money = money_et.getText().toString();
        if (money.length() == 0){
            ToastTools.showToast("请输入金额");
            return;
        }
        String driver = driver_et.getText().toString();
        if (driver.length() == 0){
            ToastTools.showToast("请输入司机");
            return;
        }
        String note = note_et.getText().toString();

        if (repairResp1 != null){   // 编辑已有数据，上传修改数据

            // Update path: the same fields as an add, plus the id of the record being edited.
            T_CarInfoMaintainUpdateReq reqData = new T_CarInfoMaintainUpdateReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.dateFormat());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            reqHeader.setCarNo(carNo);
            // The id ties this update to the record passed in through "detailResp".
            reqHeader.setId(repairResp1.getId());
            reqHeader.setBelonger(belong);
            reqHeader.setType(carType);
            reqHeader.setVehiclebrand(carType1);
            reqHeader.setMaintainDate(time);  // 时间
            reqHeader.setOmpany(company); // 保养公司
            reqHeader.setContentS(content); // 保养内容
            reqHeader.setMoneryS(money); // 金额
            reqHeader.setDriverName(driver);
            reqHeader.setRemarks(note);  // 备注
            // Mileage values are sent as typed, with no format or range check.
            reqHeader.setPlannedkilometers(mile_et1.getText().toString());// 计划公里数
            reqHeader.setKilometerscompleted(mile_et2.getText().toString());

            reqData.setReqHeader(reqHeader);
            // The loading dialog is closed in onNext; the onError path shows the error dialog.
            showLoadingDialog("数据上传中...","");
            webService.Execute(344, reqData.getStringXml(), new Subscriber<T_CarInfoMaintainUpdateResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误","");
                }

                @Override
                public void onNext(T_CarInfoMaintainUpdateResp resp) {
                    dismissDialog();
                    // Only flag "2" closes the screen. Any other flag leaves the form open as
                    // filled in and shows the server's message.
                    if (resp.getRespHeader().getFlag().equals("2")){
                        ToastTools.showToast("编辑上传成功");
                        finish();
                    }else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                }
            });

        }else {  // 新建（新建界面新写数据，添加数据）

            // Create path: builds the same header as the update but without an id.
            T_CarInfoMaintainAddReq reqData = new T_CarInfoMaintainAddReq();
            ReqHeader reqHeader = new ReqHeader();
            reqHeader.setUserName(configPre.getUserName());
            reqHeader.setPassword(configPre.getPassword());
            reqHeader.setSendTime(DateUtils.dateFormat());
            reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            reqHeader.setCarNo(carNo);
            reqHeader.setBelonger(belong);
            reqHeader.setType(carType);
            reqHeader.setVehiclebrand(carType1);
            reqHeader.setMaintainDate(time);  // 时间
            reqHeader.setOmpany(company); // 保养公司
            reqHeader.setContentS(content); // 保养内容
            reqHeader.setMoneryS(money); // 金额
            reqHeader.setDriverName(driver);
            reqHeader.setRemarks(note);  // 备注
            reqHeader.setPlannedkilometers(mile_et1.getText().toString());// 计划公里数
            reqHeader.setKilometerscompleted(mile_et2.getText().toString());

            reqData.setReqHeader(reqHeader);
            showLoadingDialog("数据上传中...","");
            webService.Execute(345, reqData.getStringXml(), new Subscriber<T_CarInfoMaintainAddResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误","");
                }

                @Override
                public void onNext(T_CarInfoMaintainAddResp addResp) {
                    dismissDialog();
                    // As with the update, only flag "2" closes the screen; any other flag keeps
                    // the form filled and shows the server's message.
                    if (addResp.getRespHeader().getFlag().equals("2")){
                        ToastTools.showToast("上传成功");
                        finish();
                    }else {
                        ToastTools.showToast(addResp.getRespHeader().getMessage());
                    }
                }
            });
        }
    }
}
