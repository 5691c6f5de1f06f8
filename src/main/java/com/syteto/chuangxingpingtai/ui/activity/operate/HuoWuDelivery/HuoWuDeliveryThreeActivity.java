/*
 * Runs the third screen of a dispatch form. It reads the selected dispatch records and a date
 * range from the intent, then starts two requests. Request 78 loads car and driver records for a
 * lookup popup on four text fields. Request 92 loads site records that fill three chained
 * spinners, where xl_sp filters what dz_sp offers and dz_sp filters what wd_sp offers. Edits to
 * four payment fields keep et_qcyf equal to their sum. Upload validates the form, splits et_qcyf
 * and zxf_et across the selected orders by piece count, sends request 91, and on success opens the
 * result screen. The upload button stays disabled while a request is in flight.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuoWuDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarDriverInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.DispatchUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SubCompanInfoReq;
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoResp;
import com.syteto.chuangxingpingtai.network.response.DispatchUploadResp;
import com.syteto.chuangxingpingtai.network.response.SubCompanInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.SubCompanInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DispatchInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.DispatchInfoDetailBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.CarDriverPopupWindows;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class HuoWuDeliveryThreeActivity extends BizActivity {

    //车牌号码 司机姓名 车主姓名 联系电话
    @BindView(R.id.et_cphm)
    EditText et_cphm;
    @BindView(R.id.et_sjxm)
    EditText et_sjxm;
    @BindView(R.id.et_czxm)
    EditText et_czxm;
    @BindView(R.id.et_lxdh)
    EditText et_lxdh;

    //本次启程额 已付司机款 到付司机款 回付司机款
    @BindView(R.id.et_qcyf)
    EditText et_qcyf;
    @BindView(R.id.et_yfsjk)
    EditText et_yfsjk;
    @BindView(R.id.et_dfsjk)
    EditText et_dfsjk;
    @BindView(R.id.et_hfsjk)
    EditText et_hfsjk;
    //线路 到站 网点
    @BindView(R.id.xl_sp)
    Spinner xl_sp;
    @BindView(R.id.dz_sp)
    Spinner dz_sp;
    @BindView(R.id.wd_sp)
    Spinner wd_sp;
    //备注
    @BindView(R.id.et_bz)
    EditText et_bz;
    //上传按钮
    @BindView(R.id.btn_upload)
    Button btn_upload_btn;

    //车辆类型，装卸人，装卸费，油卡司机款，起止地点，挂车号码，货车型号，额定金额，运输方式
    @BindView(R.id.carType_sp)
    Spinner carType_sp;
    @BindView(R.id.zxr_et)
    EditText zxr_et;
    @BindView(R.id.zxf_et)
    EditText zxf_et;
    @BindView(R.id.yksjk_et)
    EditText yksjk_et;
    @BindView(R.id.line_et)
    EditText line_et;
    @BindView(R.id.gchm_et)
    EditText gchm_et;
    @BindView(R.id.carType_et)
    EditText carType_et;
    @BindView(R.id.edje_et)
    EditText edje_et;
    @BindView(R.id.transport_sp)
    Spinner transport_sp;


    /**
     * Stays null until request 78 succeeds. editFindAction checks for this, so typing in a lookup
     * field before then does nothing.
     */
    private CarDriverPopupWindows carDriverPopupWindows;
    private SpinnerAdapter carTypeAdapter;
    private SpinnerAdapter transportAdapter;
    private SpinnerAdapter xlAdapter;
    private SpinnerAdapter dzAdapter;
    private SpinnerAdapter wdAdapter;
    /**
     * Both lists are replaced in initView by the intent's serialized extras. obtainSubInfo and
     * uploadService iterate them, so they must be present.
     */
    private List<DispatchInfoBean> infoBeans = new ArrayList<>();
    private List<DispatchInfoDetailBean> infoDetailBeans = new ArrayList<>();
    /**
     * Taken from the intent and sent unchanged as the start and end dates of the upload.
     */
    private String start = "";
    private String end = "";

    private List<String> subSiteList = new ArrayList<>();

    /**
     * These back the xl, dz and wd spinner adapters. dzList and wdList are cleared and refilled on
     * each upstream selection, so a position in a spinner always indexes its list.
     */
    private List<String> xlList = new ArrayList<>();
    private List<String> dzList = new ArrayList<>();
    private List<String> wdList = new ArrayList<>();

    /**
     * Holds the full site list from request 92. xlSelectResps is the subset whose HCompany matches
     * the chosen xl entry, and dzSelectResps narrows that further by the chosen dz station.
     */
    private List<SubCompanInfoDetailResp> subCompananyResps = new ArrayList<>();
    private List<SubCompanInfoDetailResp> xlSelectResps = new ArrayList<>();
    private List<SubCompanInfoDetailResp> dzSelectResps = new ArrayList<>();

    /**
     * Replaced by the response list only when that list is non-null. Otherwise the popup is built
     * over this empty list.
     */
    private List<CarDriverInfoDetailResp> carDriverInfoResps = new ArrayList<>();

    private List<String> carTypeList = new ArrayList<>();
    private List<String> transportList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_huo_wu_delivery_three;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货物发运");
        // The extras bundle is assumed to exist. The intent extras must be read before
        // obtainSubInfo, which joins infoBeans and reads the first entry of infoDetailBeans.
        Bundle bundle = getIntent().getExtras();
        infoBeans = (List<DispatchInfoBean>) bundle.getSerializable("infoBeans");
        infoDetailBeans = (List<DispatchInfoDetailBean>) bundle.getSerializable("selectBeans");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");

        doSubscribe();
        //二级联动
        obtainSubInfo();
        // Every edit to any of these four payment fields recomputes the total in et_qcyf.
        editChangeAction(et_yfsjk);
        editChangeAction(et_dfsjk);
        editChangeAction(et_hfsjk);
        editChangeAction(yksjk_et);
        // Each of these fields drives the car and driver lookup popup, with its own type code from
        // 1 to 4.
        editFindAction(et_cphm);
        editFindAction(et_sjxm);
        editFindAction(et_czxm);
        editFindAction(et_lxdh);
        // Listeners are attached before any spinner data arrives, so the cascade runs whenever the
        // adapters are set later.
        addItemListener();
        obtainCarInfo();
        // carTypeList is the mutable field list. transportList is swapped for a fixed-size list,
        // which is fine because neither list is changed afterwards.
        carTypeList.add("外雇车");
        carTypeList.add("自有车");
        carTypeAdapter = new SpinnerAdapter(carTypeList);
        carType_sp.setAdapter(carTypeAdapter);

        transportList = Arrays.asList("整车", "零担");
        transportAdapter = new SpinnerAdapter(transportList);
        transport_sp.setAdapter(transportAdapter);
    }


    /**
     * Attaches a watcher that calls changeService after each change, so the total follows every
     * keystroke.
     */
    private void editChangeAction(EditText inputEt) {
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                changeService();
            }
        });
    }


    /**
     * Attaches a watcher that filters the popup by the typed text and shows it under the field.
     * inputEt is final because the watcher reads it.
     */
    private void editFindAction(final EditText inputEt) {
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // The popup exists only once the car list has arrived.
                if (carDriverPopupWindows == null) {
                    return;
                }
                // Fields are matched by identity. The code passed to cacheLoad is the same sType
                // the popup callback uses to decide which field to fill.
                if (inputEt == et_cphm) {
                    carDriverPopupWindows.cacheLoad(input, 1);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                } else if (inputEt == et_sjxm) {
                    carDriverPopupWindows.cacheLoad(input, 2);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                } else if (inputEt == et_czxm) {
                    carDriverPopupWindows.cacheLoad(input, 3);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                } else if (inputEt == et_lxdh) {
                    carDriverPopupWindows.cacheLoad(input, 4);
                    carDriverPopupWindows.showPopupWindow(inputEt);
                }
            }
        });
    }

    /**
     * Start amount = prepaid + pay on arrival + pay on return + fuel card, with a blank field
     * counted as 0. For example 100 + 50 + blank + 30 shows 180. While a field holds text that is
     * not a whole number, such as a lone "-", the start amount is left as it is.
     */
    private void changeService() {
        String yf = et_yfsjk.getText().toString().trim().equals("") ? "0" : et_yfsjk.getText().toString().trim();
        String df = et_dfsjk.getText().toString().trim().equals("") ? "0" : et_dfsjk.getText().toString().trim();
        String hf = et_hfsjk.getText().toString().trim().equals("") ? "0" : et_hfsjk.getText().toString().trim();
        String yk = yksjk_et.getText().toString().trim().equals("") ? "0" : yksjk_et.getText().toString().trim();
        try {
            int yfint = Integer.parseInt(yf);
            int dfint = Integer.parseInt(df);
            int hfint = Integer.parseInt(hf);
            int ykint = Integer.parseInt(yk);
            int result = yfint + dfint + hfint+ykint;
            // et_qcyf has no watcher of its own, so writing it here does not call changeService
            // again.
            et_qcyf.setText(result + "");
        } catch (NumberFormatException e) {
            return;
        }
    }

    /*
     * 获取车辆信息
     * */
    private void obtainCarInfo() {
        // With no network this returns silently, so the popup is never created and the lookup
        // fields stay inactive.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CarDriverInfoReq req = new CarDriverInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setsType("货物发运");
        req.setReqHeader(header);
        // Errors are ignored here, which leaves carDriverPopupWindows null and the lookups
        // inactive.
        webService.Execute(78, req.getStringXml(), new Subscriber<CarDriverInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CarDriverInfoResp resp) {
                // A flag of "2" is read as success, and the popup is built even when the detail
                // list was null.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getCarDriverInfoDetailResps() != null) {
                        carDriverInfoResps = resp.getCarDriverInfoDetailResps();
                    }
                    showPopMenu();
                }
            }
        });
    }


    /**
     * Builds a 600 by 300 popup over the current car and driver list. A pick fills the field that
     * matches sType and moves focus along the chain et_cphm, et_sjxm, et_czxm, et_lxdh, et_yfsjk.
     * Because each filled field has a lookup watcher, the setText call also reloads and shows the
     * popup for the chosen text.
     */
    private void showPopMenu() {
        carDriverPopupWindows = new CarDriverPopupWindows(this, 600, 300, carDriverInfoResps);
        carDriverPopupWindows.setCallbackListener(new CarDriverPopupWindows.PopupWindowsBackListener() {
            @Override
            public void callback(CarDriverInfoDetailResp data, int sType) {
                if (sType == 1) {
                    et_cphm.setText(data.getCarno());
                    et_sjxm.requestFocus();
                } else if (sType == 2) {
                    et_sjxm.setText(data.getDriverName());
                    et_czxm.requestFocus();
                } else if (sType == 3) {
                    et_czxm.setText(data.getOwner());
                    et_lxdh.requestFocus();
                } else if (sType == 4) {
                    et_lxdh.setText(data.getTel());
                    et_yfsjk.requestFocus();
                }
            }
        });
    }


    /*
     * 获取分站级联信息
     * */
    private void obtainSubInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SubCompanInfoReq req = new SubCompanInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        String station = "";

        // Joins every station with commas and no trailing comma. For example A, B and C give
        // "A,B,C", and an empty list gives "".
        for (int i = 0; i < infoBeans.size(); i++) {
            if (i == infoBeans.size() - 1) {
                station += infoBeans.get(i).getStation();
            } else {
                station += infoBeans.get(i).getStation() + ",";
            }
        }
        header.setStation(station);
        // Requires at least one entry in infoDetailBeans, because get(0) throws on an empty list.
        header.setSubStation(infoDetailBeans.get(0).getCusStation());
        header.setBanner("货物发运");
        req.setReqHeader(header);

        webService.Execute(92, req.getStringXml(), new Subscriber<SubCompanInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(SubCompanInfoResp resp) {
                // As with the other requests, a flag of "2" means success. An empty result list
                // leaves the spinners unfilled.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getSummaryListDetailResps() != null && resp.getSummaryListDetailResps().size() > 0) {
                        subCompananyResps = resp.getSummaryListDetailResps();
                        dealData();
                    }
                }
            }
        });
    }

    private void dealData() {

        // Collections.sort is stable, so after the second sort the records are ordered by
        // isDefaultCity, and ties keep their isDefault order. Both values must be non-null
        // strings, and they compare lexicographically.
        Collections.sort(subCompananyResps, new Comparator<SubCompanInfoDetailResp>() {
            @Override
            public int compare(SubCompanInfoDetailResp o1, SubCompanInfoDetailResp o2) {
                String orderGroup1 = o1.getIsDefault();
                String orderGroup2 = o2.getIsDefault();
                return orderGroup1.compareTo(orderGroup2);
            }
        });

        Collections.sort(subCompananyResps, new Comparator<SubCompanInfoDetailResp>() {
            @Override
            public int compare(SubCompanInfoDetailResp o1, SubCompanInfoDetailResp o2) {
                String orderGroup1 = o1.getIsDefaultCity();
                String orderGroup2 = o2.getIsDefaultCity();
                return orderGroup1.compareTo(orderGroup2);
            }
        });

        // Builds the distinct HCompany values in sorted order, keeping the first occurrence of
        // each and skipping null or empty ones. For example, HCompany values X, Y, X give the list
        // X, Y.
        List<String> xlTempList = new ArrayList<>();
        for (SubCompanInfoDetailResp subCompanInfoDetailResp : subCompananyResps) {
            String findStr = findIsRepeat(subCompanInfoDetailResp.getHCompany(), xlTempList);
            if (findStr == null) {
                if (subCompanInfoDetailResp.getHCompany() != null && subCompanInfoDetailResp.getHCompany().length() > 0) {
                    xlTempList.add(subCompanInfoDetailResp.getHCompany());
                }
            }
        }
        // xlList is appended to, not cleared, so it grows each time a response arrives.
        xlList.addAll(xlTempList);

        xlAdapter = new SpinnerAdapter(xlList);
        // Setting an adapter with items makes the spinner select its first entry. That fires the
        // xl listener, which fills dz and in turn wd.
        xl_sp.setAdapter(xlAdapter);
    }


    private void addItemListener() {
        xl_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes xlList, the list this spinner's adapter was built from.
                String xlStr = xlList.get(position);
                xlSelectResps.clear();
                for (SubCompanInfoDetailResp subCompanInfoDetailResp : subCompananyResps) {
                    if (subCompanInfoDetailResp.getHCompany() != null && subCompanInfoDetailResp.getHCompany().equals(xlStr)) {
                        xlSelectResps.add(subCompanInfoDetailResp);
                    }
                }
                // Collects distinct stations in order for the chosen xl. Unlike the xl list, null
                // values are not skipped here.
                List<String> dzTempList = new ArrayList<>();
                for (SubCompanInfoDetailResp subCompanInfoDetailResp : xlSelectResps) {
                    String findStr = findIsRepeat(subCompanInfoDetailResp.getStation(), dzTempList);
                    if (findStr == null) {
                        dzTempList.add(subCompanInfoDetailResp.getStation());
                    }
                }
                dzList.clear();
                dzList.addAll(dzTempList);
                // A new adapter resets dz_sp to its first entry, which fires the dz listener and
                // refills wd_sp.
                dzAdapter = new SpinnerAdapter(dzList);
                dz_sp.setAdapter(dzAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        dz_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Filters xlSelectResps rather than the full list, so wd choices depend on both
                // the xl and the dz selection.
                String dzStr = dzList.get(position);
                dzSelectResps.clear();
                for (SubCompanInfoDetailResp subCompanInfoDetailResp : xlSelectResps) {
                    if (subCompanInfoDetailResp.getStation() != null && subCompanInfoDetailResp.getStation().equals(dzStr)) {
                        dzSelectResps.add(subCompanInfoDetailResp);
                    }
                }
                List<String> wdTempList = new ArrayList<>();
                for (SubCompanInfoDetailResp subCompanInfoDetailResp : dzSelectResps) {
                    String findStr = findIsRepeat(subCompanInfoDetailResp.getSubStation(), wdTempList);
                    if (findStr == null) {
                        wdTempList.add(subCompanInfoDetailResp.getSubStation());
                    }
                }
                wdList.clear();
                wdList.addAll(wdTempList);
                wdAdapter = new SpinnerAdapter(wdList);
                wd_sp.setAdapter(wdAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Returns str when the list already contains an equal element and null otherwise. Callers
     * treat null as "not seen yet".
     */
    private String findIsRepeat(String str, List<String> list) {
        if (list.contains(str)) {
            return str;
        } else {
            return null;
        }
    }


    public void doSubscribe() {

    }

    //上传按钮
    @OnClick(R.id.btn_upload)
    void uploadAction() {
        // Checks run in order, and the first empty field shows its message and stops. Only length
        // is tested, so text made only of spaces passes.
        if (et_cphm.getText().toString().length() == 0) {
            ToastTools.showToast("请输入车牌号码");
            return;
        }
        if (et_sjxm.getText().toString().length() == 0) {
            ToastTools.showToast("请输入司机姓名");
            return;
        }
        if (et_czxm.getText().toString().length() == 0) {
            ToastTools.showToast("请输入车主姓名");
            return;
        }
        if (et_lxdh.getText().toString().length() == 0) {
            ToastTools.showToast("请输入联系电话");
            return;
        }

        if (zxf_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入装卸费");
            return;
        }

        if (yksjk_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入油卡司机款");
            return;
        }

        if (edje_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入额定金额");
            return;
        }

        // A spinner has no selection when its list is empty, for example when request 92 failed.
        // uploadService relies on all three being set.
        if (xl_sp.getSelectedItem() == null || dz_sp.getSelectedItem() == null || wd_sp.getSelectedItem() == null) {
            ToastTools.showToast("请选择线路、到站和网点");
            return;
        }

        // The button is disabled before sending to block duplicate uploads. Every failure path in
        // uploadService turns it back on.
        btn_upload_btn.setEnabled(false);
        uploadService();
    }


    private void uploadService() {
        if (!CheckNetUtil.checkNet(this)) {
            btn_upload_btn.setEnabled(true);
            return;
        }
        // Total pieces across the selected orders, where a null or blank count is 0. For example,
        // counts 2, 3 and 5 give 10.
        float jsF = 0;
        for (DispatchInfoDetailBean dispatchInfoDetailBean : infoDetailBeans) {
            float tempF = 0;
            if (dispatchInfoDetailBean.getNum() != null && !dispatchInfoDetailBean.getNum().equals("")) {
                tempF = Float.parseFloat(dispatchInfoDetailBean.getNum());
            }
            jsF += tempF;
        }

        float yfF = 0;
        // This reads et_qcyf as changeService last filled it.
        if (et_qcyf.getText().toString().length() > 0) {
            yfF = Float.parseFloat(et_qcyf.getText().toString());
        }

        float zxfF = 0;
        if (zxf_et.getText().toString().length() > 0) {
            zxfF = Float.parseFloat(zxf_et.getText().toString());
        }

        DispatchUploadReq req = new DispatchUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        header.setDiverName(et_sjxm.getText().toString());
        header.setLicenseNo(et_cphm.getText().toString());
        header.setCarOwner(et_czxm.getText().toString());
        header.setTel(et_lxdh.getText().toString());
        String station = "";

        for (int i = 0; i < infoBeans.size(); i++) {
            if (i == infoBeans.size() - 1) {
                station += infoBeans.get(i).getStation();
            } else {
                station += infoBeans.get(i).getStation() + ",";
            }
        }
        header.setStation(station);
        // The xl, dz and wd selections go into subCom, station and subStation.
        header.setSubCom(xl_sp.getSelectedItem().toString());
        header.setStation(dz_sp.getSelectedItem().toString());
        header.setSubStation(wd_sp.getSelectedItem().toString());

        header.setRemark(et_bz.getText().toString());
        header.setTotalMon(et_qcyf.getText().toString());
        header.setNowMon(et_yfsjk.getText().toString());
        header.setPickMon(et_dfsjk.getText().toString());
        header.setReturnMon(et_hfsjk.getText().toString());

        //按件数分摊运费和装卸费，最后一单取剩余部分
        String tid = "";
        float beforeYF = 0;
        float beforeZXF = 0;
        // Worked example: counts 2, 3 and 5 with yfF 100 give 20 and 30, and the last order gets
        // 100 - 50 = 50. Because the last order takes the remainder, the parts always add back to
        // the total despite float rounding.
        for (int i = 0; i < infoDetailBeans.size(); i++) {
            DispatchInfoDetailBean dispatchInfoDetailBean = infoDetailBeans.get(i);
            float jsf = 0;
            if (dispatchInfoDetailBean.getNum() != null && !dispatchInfoDetailBean.getNum().equals("")) {
                jsf = Float.parseFloat(dispatchInfoDetailBean.getNum());
            }
            float yf;
            float zxf;
            if (i == infoDetailBeans.size() - 1) {
                yf = yfF - beforeYF;
                zxf = zxfF - beforeZXF;
            } else {
                // With no piece counts at all the fees are split evenly.
                float share = jsF == 0 ? 1f / infoDetailBeans.size() : jsf / jsF;
                yf = share * yfF;
                zxf = share * zxfF;
                beforeYF += yf;
                beforeZXF += zxf;
            }

            // Each order adds "orderID:yf:zxf," with the floats in Java form, such as "20.0". The
            // resulting tid ends with a comma.
            String subTid = dispatchInfoDetailBean.getOrderID() + ":" + yf + ":" + zxf;
            tid += subTid + ",";
        }

        header.setTid(tid);
        header.setStartDate(start);
        header.setEndDate(end);
        // Both spinners always hold their fixed items, so getSelectedItem is non-null here.
        header.setCarType(carType_sp.getSelectedItem().toString());
        header.setStevedores(zxr_et.getText().toString());
        header.setHandlingcharges(zxf_et.getText().toString());
        header.setOilcard(yksjk_et.getText().toString());
        header.setLineCity(line_et.getText().toString());
        header.setTrailernumber(gchm_et.getText().toString());
        header.setCarCX(carType_et.getText().toString());
        header.setCheckCarVal(edje_et.getText().toString());
        header.setShippingTp(transport_sp.getSelectedItem().toString());


        req.setReqHeader(header);

        webService.Execute(91, req.getStringXml(), new Subscriber<DispatchUploadResp>() {
            @Override
            public void onCompleted() {

            }

            // A transport or parse failure turns the button back on and shows an error dialog.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                btn_upload_btn.setEnabled(true);
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DispatchUploadResp resp) {
                // Only a flag of "2" goes on to the result screen. Any other flag shows the server
                // message and allows a retry.
                if (resp.getRespHeader().flag.equals("2")) {
                    ToastTools.showToast("上传完成");
                    resutltAction();
                } else {
                    btn_upload_btn.setEnabled(true);
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });

    }

    /**
     * Passes et_czxm, et_sjxm, et_cphm and line_et as "one" to "four", and the three spinner
     * selections joined by spaces as "five". The button is turned back on so that returning to
     * this screen allows another upload.
     */
    private void resutltAction() {
        Intent intent = new Intent(HuoWuDeliveryThreeActivity.this, HuoWuDeliveryResultActivity.class);
        intent.putExtra("one", et_czxm.getText().toString());
        intent.putExtra("two", et_sjxm.getText().toString());
        intent.putExtra("three", et_cphm.getText().toString());
        intent.putExtra("four", line_et.getText().toString());
        intent.putExtra("five", xl_sp.getSelectedItem().toString() + " " + dz_sp.getSelectedItem().toString() + " " + wd_sp.getSelectedItem().toString());
        startActivity(intent);
        btn_upload_btn.setEnabled(true);
    }

}
