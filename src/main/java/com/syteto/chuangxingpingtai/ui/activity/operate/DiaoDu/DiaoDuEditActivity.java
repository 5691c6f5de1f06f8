/*
 * Screen for filling in, reviewing, saving and uploading a dispatch driving record: car number,
 * driver, start kilometres, a table of address and kilometre rows, totals and a completion switch.
 * initView reads the intent extras and picks a mode: a saved draft opens editable or read-only
 * depending on its isCommit flag, and a new record gets rows pre-filled from the dispatch details,
 * grouped by address. Drafts are kept as a list under the key "diao_du_info" through
 * ObjectSaveUtils and matched by saveID. Saving with the switch on first stores the draft, then
 * sends it as request 146; after a successful reply the stored entry is marked committed and the
 * screen closes.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DiaoDu;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.DrivingRecordDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.DrivingRecordInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.DrivingRecordReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.DrivingRecordResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DiaoDuSaveBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.DiaoDuSaveOneBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.DispatchRecordDetailBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

//调度编辑
public class DiaoDuEditActivity extends BizActivity {


    /**
     * The dispatch entry this record belongs to. Its Lei decides how rows are pre-filled and
     * whether row delete buttons show, and its T_DistrListsId goes into both the saved draft and
     * the upload header.
     */
    private T_DistrListsHuoTiHuoSelectBean selectBean;

    /**
     * Detail items from the intent. They are read only when a new record is opened, to build one
     * row per distinct address.
     */
    private List<DispatchRecordDetailBean> detailBeans;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_diao_du_edit;
    }


    /**
     * These view fields are assigned directly by DiaoDuEditActivity$$ViewBinder, so they must not
     * be private.
     */
    TextView time_tv;
    EditText carNo_et;
    EditText carName_et;
    EditText csgl_et;

    Button add_btn;
    TableLayout record_tl;

    EditText zds_et;
    EditText zxs_et;
    EditText dstc_et;
    EditText gltc_et;
    /**
     * When checked at save time, the draft is stored and then uploaded; otherwise it is only
     * stored.
     */
    Switch complete_switch;


    Button delete_btn;
    Button sure_btn;



    @Override
    protected void initView() {
        super.initView();
        setTitle("调度任务");
        // Defaults the time to the current date; loadInstoragEditView overwrites it when a draft
        // is opened.
        time_tv.setText(DateUtils.dateFormat());
        Bundle bundle = getIntent().getExtras();
        // Expects the extras to carry selectBean; selectBean is dereferenced below without a null
        // check.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) bundle.getSerializable("selectBean");
        detailBeans = (List<DispatchRecordDetailBean>) bundle.getSerializable("detailBeans");
        //判断是否是编辑调度
        stageBean = (DiaoDuSaveBean) bundle.getSerializable("stageBean");
        carNo_et.setText(selectBean.getCarNumber());
        // A loaded draft replaces this driver name with its own.
        carName_et.setText(configPre.getName());
        //更新试图
        if (stageBean != null) {
            // isCommit "0" means the draft has not been uploaded, so it stays editable;
            // editCommitUpload sets "1", and then only delete is offered.
            if (stageBean.getIsCommit().equals("0")) {
                //edit
                loadInstoragEditView();
                sure_btn.setVisibility(View.VISIBLE);
                delete_btn.setVisibility(View.GONE);
                add_btn.setVisibility(View.VISIBLE);
            } else {
                //readable
                loadInstoragEditView();
                sure_btn.setVisibility(View.GONE);
                delete_btn.setVisibility(View.VISIBLE);
                add_btn.setVisibility(View.GONE);
            }
        } else {
            //new edit
            if (selectBean.getLei().equals("配送")) {
                add_btn.setVisibility(View.GONE);
                List<List<DispatchRecordDetailBean>> beanLists = new ArrayList<List<DispatchRecordDetailBean>>();

                // Groups details by receiving address. Example: details with addresses A, B, A
                // give two groups and so two rows, and zds shows 2. HashMap order decides row
                // order, not detail order.
                Map<String, List<DispatchRecordDetailBean>> result = new HashMap<>();
                for (DispatchRecordDetailBean bean : detailBeans) {
                    String key = bean.getReceivAdd();
                    if (result.get(key) == null) {
                        List<DispatchRecordDetailBean> list = new ArrayList<>();
                        list.add(bean);
                        result.put(key, list);
                    } else {
                        result.get(key).add(bean);
                    }

                }
                Log.d("checkcount", "checkcount+" + result.entrySet());
                for (Map.Entry<String, List<DispatchRecordDetailBean>> entry : result.entrySet()) {
                    beanLists.add(entry.getValue());
                }
                for (List<DispatchRecordDetailBean> beans : beanLists) {
                    // Each group becomes one row with its address and a kilometre value of "0" to
                    // be filled in.
                    DiaoDuSaveOneBean oneBean = new DiaoDuSaveOneBean(beans.get(0).getReceivAdd(),"0");
                    addRecordRow(oneBean);
                }
                delete_btn.setVisibility(View.GONE);
                // Matches the row count, which addRecordRow has already written after each row.
                zds_et.setText(beanLists.size() + "");
            } else if (selectBean.getLei().equals("提货")) {
                List<List<DispatchRecordDetailBean>> beanLists = new ArrayList<List<DispatchRecordDetailBean>>();

                Map<String, List<DispatchRecordDetailBean>> result = new HashMap<>();
                for (DispatchRecordDetailBean bean : detailBeans) {
                    String key = bean.getSendAdd();
                    if (result.get(key) == null) {
                        List<DispatchRecordDetailBean> list = new ArrayList<>();
                        list.add(bean);
                        result.put(key, list);
                    } else {
                        result.get(key).add(bean);
                    }

                }
                Log.d("checkcount", "checkcount+" + result.entrySet());
                for (Map.Entry<String, List<DispatchRecordDetailBean>> entry : result.entrySet()) {
                    beanLists.add(entry.getValue());
                }
                for (List<DispatchRecordDetailBean> beans : beanLists) {
                    DiaoDuSaveOneBean oneBean = new DiaoDuSaveOneBean(beans.get(0).getSendAdd(),"0");
                    addRecordRow(oneBean);
                }
                delete_btn.setVisibility(View.GONE);
                zds_et.setText(beanLists.size() + "");
            } else {
                // Any other type starts with no rows, and rows are added by hand.
                add_btn.setVisibility(View.VISIBLE);
                delete_btn.setVisibility(View.GONE);
                zds_et.setText("0");
            }

        }

    }


    /**
     * Hands the tapped TextView to CustomDateUtil and opens its date picker.
     */
    void starttimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    //判断是否有任务数据
    private void obtainEditInfo() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            stageBean = (DiaoDuSaveBean) bundle.getSerializable("stageBean");
            if (stageBean != null) {
                if (stageBean.getIsCommit().equals("0")) {
                    //edit state
                    loadInstoragEditView();
                    sure_btn.setVisibility(View.VISIBLE);
                    delete_btn.setVisibility(View.GONE);
                } else {
                    //upload state
                    loadInstoragEditView();
                    sure_btn.setVisibility(View.GONE);
                    delete_btn.setVisibility(View.VISIBLE);
                }
            } else {
                //add new Data
                sure_btn.setVisibility(View.VISIBLE);
                delete_btn.setVisibility(View.GONE);
                addOilAction();
                carName_et.setText(configPre.getUserName());
            }

        } else {
            //add new Data
            sure_btn.setVisibility(View.VISIBLE);
            delete_btn.setVisibility(View.GONE);
            addOilAction();
            carName_et.setText(configPre.getUserName());
        }
    }

    /**
     * The draft being shown. It is null for a new record until the first save, and each save
     * replaces it with a freshly built bean.
     */
    private DiaoDuSaveBean stageBean;

    //设置初始数据
    private void loadInstoragEditView() {
        String selectTime = stageBean.getSelectTime();
        String carNo = stageBean.getCarNo();
        String driver = stageBean.getDriver();
        String mile = stageBean.getMile();

        String allPoint = stageBean.getAllPoint();
        String allMile = stageBean.getAllMile();
        String pointProfit = stageBean.getPointProfit();
        String mileProfit = stageBean.getMileProfit();
        String isComplete = stageBean.getIsComplete();
        try {
            time_tv.setText(selectTime);
            carNo_et.setText(carNo);
            carName_et.setText(driver);
            csgl_et.setText(mile);

            zds_et.setText(allPoint);
            zxs_et.setText(allMile);
            dstc_et.setText(pointProfit);
            gltc_et.setText(mileProfit);

            // Only "是" turns the switch on; null or any other value leaves it off.
            if(isComplete == null){
                complete_switch.setChecked(false);
            }else if(isComplete.equals("是")){
                complete_switch.setChecked(true);
            }else {
                complete_switch.setChecked(false);
            }
            if (stageBean.getSaveOneBeans().size() > 0) {
                addOilRecord();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one row per stored row, in stored order.
     */
    private void addOilRecord() {
        for (DiaoDuSaveOneBean bean : stageBean.getSaveOneBeans()) {
            addRecordRow(bean);
        }
    }

    /**
     * Handler for the add button; appends a blank row.
     */
    void addOilAction() {
        addRecordRow(null);
    }

    //增加配置记录
    private void addRecordRow(DiaoDuSaveOneBean oneBean) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.diao_du_add_item, null);
        row.addView(rowsView);
        EditText address_et = (EditText) row.findViewById(R.id.address_et);
        EditText mile_et = (EditText) row.findViewById(R.id.mile_et);
        if (oneBean != null) {
            address_et.setText(oneBean.getAddress());
            mile_et.setText(oneBean.getMile());
        }

        Button deleteBtn = (Button) row.findViewById(R.id.delete_btn);
        if (selectBean.getLei().equals("配送")) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the row does not recompute zxs_et; only a kilometre edit does that.
                record_tl.removeView(row);
                int all = record_tl.getChildCount();
                zds_et.setText(all + "");
            }
        });

        mile_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty start kilometre would make calculateAllMile fail on parsing, so the
                // user is prompted and nothing is recomputed.
                if (csgl_et.getText().toString().length() == 0) {
                    ToastTools.showToast("请输入启程公里数");
                    return;
                }
                try {
                    calculateAllMile();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        record_tl.addView(row);

        int all = record_tl.getChildCount();
        zds_et.setText(all + "");
    }

    //计算总里程：最大记录公里数减去启程公里数
    private void calculateAllMile() {
        // allF starts at 0, so the maximum never goes below 0 even if every row is empty.
        float allF = 0;
        for (int i = 0; i < record_tl.getChildCount(); i++) {
            TableRow row = (TableRow) record_tl.getChildAt(i);
            EditText mile_et = (EditText) row.findViewById(R.id.mile_et);
            String mile = mile_et.getText().toString();
            // A blank row counts as 0, so it never raises the maximum. Any other text that is not
            // a number makes Float.parseFloat throw; the mile watcher catches it and zxs_et keeps
            // its old text.
            if (mile.length() <= 0) {
                mile = "0";
            }
            float tempF = Float.parseFloat(mile);
            if (allF < tempF) {
                allF = tempF;
            }
        }
        // Example: a start value of 100 with rows 120, 150 and blank gives a maximum of 150, and
        // zxs_et shows "50.00". Rows below the start value give a negative total.
        float cszF = Float.parseFloat(csgl_et.getText().toString());

        float yuF = allF - cszF;
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        zxs_et.setText(String.format("%.2f", yuF));
    }


    /**
     * Type 1 stores the draft and then uploads it; type 0 stores it and closes the screen.
     */
    void saveAction() {
        if (complete_switch.isChecked()) {
            tempStageService(1);
        } else {
            tempStageService(0);
        }
    }


    //单次上传提交
    private void saveService(final int type) {
        // Returns without sending when checkNet reports no connection.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        try {
            DrivingRecordReq req = new DrivingRecordReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());
            // A null version name or user_id is sent as an empty string.
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            header.setCarNo(carNo_et.getText().toString());
            header.setDriverName(carName_et.getText().toString());
            header.setDeparturekilometers(csgl_et.getText().toString());
            header.setTotalpoints(zds_et.getText().toString());
            header.setTotalmileage(zxs_et.getText().toString());

            header.setPointsCommission(dstc_et.getText().toString());
            header.setMileageCommission(gltc_et.getText().toString());

            header.setT_DistrListsId(selectBean.getT_DistrListsId());

            header.setRemarks("");


            req.setReqHeader(header);
            DrivingRecordInfoReq infoReq = new DrivingRecordInfoReq();
            List<DrivingRecordDetailReq> detailReqs = new ArrayList<>();
            // Each table row becomes one detail entry, sent as raw text without parsing.
            for (int i = 0; i < record_tl.getChildCount(); i++) {
                TableRow row = (TableRow) record_tl.getChildAt(i);
                EditText address_et = (EditText) row.findViewById(R.id.address_et);
                String address = address_et.getText().toString();
                EditText mile_et = (EditText) row.findViewById(R.id.mile_et);
                String mile = mile_et.getText().toString();

                DrivingRecordDetailReq detailReq = new DrivingRecordDetailReq();
                detailReq.setAddress(address);
                detailReq.setKm(mile);
                detailReqs.add(detailReq);
            }
            infoReq.setRecordDetailReqs(detailReqs);
            req.setInfoReq(infoReq);
            // Disabled before sending so a second tap cannot send twice; both onError and onNext
            // enable it again.
            sure_btn.setEnabled(false);
            showLoadingDialog("数据上传中...", "");
            webService.Execute(146, req.getStringXml(), new Subscriber<DrivingRecordResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    dismissDialog();
                    sure_btn.setEnabled(true);
                    ToastTools.showToast("上传失败");
                }

                @Override
                public void onNext(DrivingRecordResp resp) {
                    dismissDialog();
                    sure_btn.setEnabled(true);
                    // Only flag "2" counts as success. Any other flag just closes the dialog and
                    // keeps the screen open with no message.
                    if (resp.respHeader.getFlag().equals("2")) {
                        ToastTools.showToast("上传成功");
                        if (type == 0) {
                            finish();
                        } else if (type == 1) {
                            editCommitUpload();
                        }
                        Log.d("resp", String.valueOf(resp));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断是否是编辑上传
    private void editCommitUpload() {
        List<DiaoDuSaveBean> oilBeans = (List) ObjectSaveUtils.getObject(this, "diao_du_info");
        for (int i = 0; i < oilBeans.size(); i++) {
            DiaoDuSaveBean bean = oilBeans.get(i);
            if (TextUtils.equals(stageBean.getSaveID(), bean.getSaveID())) {
                bean.setIsCommit("1");
            }
        }
        ObjectSaveUtils.saveObject(this, "diao_du_info", oilBeans);
        //退出页面
        finish();
    }

    //暂存
    private void tempStageService(final int type) {
        // Checks run in order (start km, at least one row, car number, driver), and only the first
        // failure is shown.
        if (csgl_et.getText().toString().length() == 0) {
            ToastTools.showToast("启程公里数不能为空");
            return;
        }
        if (record_tl.getChildCount() == 0) {
            ToastTools.showToast("请添加行驶记录");
            return;
        }
        if (carNo_et.getText().toString().length() == 0) {
            ToastTools.showToast("车牌号不能为空");
            return;
        }
        if (carName_et.getText().toString().length() == 0) {
            ToastTools.showToast("司机姓名不能为空");
            return;
        }
        List<DiaoDuSaveOneBean> oilOneBeans = new ArrayList<>();
        for (int i = 0; i < record_tl.getChildCount(); i++) {
            TableRow row = (TableRow) record_tl.getChildAt(i);

            EditText address_et = (EditText) row.findViewById(R.id.address_et);
            String address = address_et.getText().toString();

            EditText mile_et = (EditText) row.findViewById(R.id.mile_et);
            String mile = mile_et.getText().toString();


            // Rows are stored as raw address and kilometre text, and empty values are kept.
            DiaoDuSaveOneBean oneBean = new DiaoDuSaveOneBean(address, mile);
            oilOneBeans.add(oneBean);
        }

        if (stageBean == null) {
            //new data
            stageBean = new DiaoDuSaveBean(selectBean.getT_DistrListsId(),time_tv.getText().toString(), carNo_et.getText().toString(), carName_et.getText().toString(), csgl_et.getText().toString(),
                    oilOneBeans,zds_et.getText().toString(), zxs_et.getText().toString(), dstc_et.getText().toString(), gltc_et.getText().toString(),
                    complete_switch.isChecked()?"是":"否",
                    DateUtils.getTodayString(), "0");

            List<DiaoDuSaveBean> oilBeans = (List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this, "diao_du_info");
            // Nothing stored yet, so a one-item list is created.
            if (oilBeans == null) {
                //first save
                List<DiaoDuSaveBean> stageBeans = new ArrayList<>();
                stageBeans.add(stageBean);
                ObjectSaveUtils.saveObject(this, "diao_du_info", stageBeans);
            } else {
                //old save
                DiaoDuSaveBean findBean = findStageBean(oilBeans, stageBean);
                if (findBean == null) {
                    oilBeans.add(0, stageBean);
                } else {
                    oilBeans.remove(findBean);
                    oilBeans.add(stageBean);
                }
                ObjectSaveUtils.saveObject(this, "diao_du_info", oilBeans);
            }

            ToastTools.showToast("暂存成功");
            if (type == 0) {
                finish();
            } else if (type == 1) {
                uploadService();
            }
        } else {
            //edit data update
            stageBean = new DiaoDuSaveBean(selectBean.getT_DistrListsId(),time_tv.getText().toString(), carNo_et.getText().toString(), carName_et.getText().toString(), csgl_et.getText().toString(),
                    oilOneBeans,zds_et.getText().toString(), zxs_et.getText().toString(), dstc_et.getText().toString(), gltc_et.getText().toString(),
                    complete_switch.isChecked()?"是":"否",
                    DateUtils.getTodayString(), "0");
            List<DiaoDuSaveBean> oilBeans = (List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this, "diao_du_info");
            DiaoDuSaveBean findBean = findStageBean(oilBeans, stageBean);
            oilBeans.remove(findBean);
            oilBeans.add(stageBean);
            ObjectSaveUtils.saveObject(this, "diao_du_info", oilBeans);

            ToastTools.showToast("编辑成功");
            if (type == 0) {
                finish();
            } else if (type == 1) {
                uploadService();
            }
        }

    }

    private void uploadService() {
        // Reads back the stored copy with the current saveID. If it is found, saveService(1) marks
        // it committed after upload; if not, saveService(0) only closes the screen.
        stageBean = findStageCargoBean();
        if (stageBean == null) {
            saveService(0);
        } else {
            saveService(1);
        }
    }

    private DiaoDuSaveBean findStageCargoBean() {
        List<DiaoDuSaveBean> stageBeans = (List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this, "diao_du_info");
        for (DiaoDuSaveBean bean : stageBeans) {
            // TextUtils.equals is null-safe and treats two null saveIDs as equal.
            if (TextUtils.equals(bean.getSaveID(), stageBean.getSaveID())) {
                return bean;
            }
        }
        return null;
    }


    /**
     * Returns the first stored draft whose saveID equals the given bean's, or null when none
     * match.
     */
    private DiaoDuSaveBean findStageBean(List<DiaoDuSaveBean> stageBeans, DiaoDuSaveBean stageBean) {

        for (DiaoDuSaveBean bean : stageBeans) {
            if (TextUtils.equals(bean.getSaveID(), stageBean.getSaveID())) {
                return bean;
            }
        }
        return null;
    }

    void deleteStateAction() {
        List<DiaoDuSaveBean> stageBeans = (List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this, "diao_du_info");
        for (int i = 0; i < stageBeans.size(); i++) {
            DiaoDuSaveBean bean = stageBeans.get(i);
            if (TextUtils.equals(stageBean.getSaveID(), bean.getSaveID())) {
                // Removing at i shifts the later items down, so i-- makes the next pass check the
                // same index again. Example: with matches at indexes 1 and 2, both are removed.
                stageBeans.remove(i--);
            }
        }
        ObjectSaveUtils.saveObject(this, "diao_du_info", stageBeans);
        finish();
    }


}
