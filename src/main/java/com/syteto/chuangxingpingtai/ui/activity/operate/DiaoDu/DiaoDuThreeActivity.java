/*
 * Screen for entering or editing one dispatch record: time, car number, driver, starting mileage,
 * a table of address/mileage rows, totals, commissions and a completed switch. initView reads the
 * saveID extra and an optional serialized "stageBean". With a bean, the form is filled and its
 * commit flag decides whether save or delete is shown; without one, a blank row is added. Saving
 * first writes the record into the list stored under "diao_du_info". It then either closes or,
 * when the switch is on, uploads the record and marks the stored copy committed. The table's rows
 * are the single source for the mileage total, the stored rows and the uploaded details.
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
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * Fields without an access modifier are filled by name by the companion binder. They are null
 * before binding and after unbind.
 */
public class DiaoDuThreeActivity extends BizActivity {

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
    Switch complete_switch;
    Button delete_btn;
    Button sure_btn;
    
    /**
     * The record being edited, or null when adding. After a save it is replaced by the newly built
     * bean, and uploadService reloads it from storage.
     */
    private DiaoDuSaveBean stageBean;
    /**
     * Key that links the screen to a stored record; it is also sent as the list id in the upload.
     */
    private String saveID="";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_diao_du_three;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("调度任务");
        
        /**获取时间*/
        time_tv.setText(DateUtils.dateFormat());

        // Used by tempStageService to key a new record and by findStageCargoBean to find the
        // stored copy again.
        saveID=getIntent().getStringExtra("saveID");

        /**编辑或添加*/
        obtainEditInfo();
    }

    /**
     * Click handler for time_tv. The clicked view is the text view that CustomDateUtil writes the
     * picked date into.
     */
    void starttimePick(View v) {
        CustomDateUtil dateui = new CustomDateUtil(this, (TextView) v, false);
        dateui.GetDate();
    }

    /**编辑或者添加*/
    private void obtainEditInfo() {
        // Three cases. A bean with commit flag "0" can be edited and saved. A bean with any other
        // flag is filled in but offers only delete. No bean, or no extras at all, starts a new
        // record with one blank row and the logged-in user as driver.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            stageBean=(DiaoDuSaveBean) bundle.getSerializable("stageBean");
            if (stageBean != null) {
                // "0" is the flag tempStageService stores on every save, and editCommitUpload
                // changes it to "1" after a successful upload.
                if (stageBean.getIsCommit().equals("0")) {
                    /**编辑* 待提交*/
                    loadInstoragEditView();
                    sure_btn.setVisibility(View.VISIBLE);
                    delete_btn.setVisibility(View.GONE);
                } else {
                    loadInstoragEditView();
                    sure_btn.setVisibility(View.GONE);
                    delete_btn.setVisibility(View.VISIBLE);
                }
            } else {
                sure_btn.setVisibility(View.VISIBLE);
                delete_btn.setVisibility(View.GONE);
                addOilAction();
                carName_et.setText(configPre.getUserName());
            }
        } else {
            /**添加*/
            sure_btn.setVisibility(View.VISIBLE);
            delete_btn.setVisibility(View.GONE);
            addOilAction();
            carName_et.setText(configPre.getUserName());
        }

    }

    /**加载编辑存储的订单信息*/
    private void loadInstoragEditView() {
        String timeStr = stageBean.getSelectTime();
        String carNoStr = stageBean.getCarNo();
        String carNameStr = stageBean.getDriver();
        String csglStr = stageBean.getMile();
        String zdsStr = stageBean.getAllPoint();
        String zxsStr = stageBean.getAllMile();
        String dstcStr = stageBean.getPointProfit();
        String gltcStr = stageBean.getMileProfit();
        String isCompleteStr=stageBean.getIsComplete();
        try {
            time_tv.setText(timeStr);
            carNo_et.setText(carNoStr);
            carName_et.setText(carNameStr);
            csgl_et.setText(csglStr);

            zds_et.setText(zdsStr);
            zxs_et.setText(zxsStr);
            dstc_et.setText(dstcStr);
            gltc_et.setText(gltcStr);

            // Only the exact string "是", which tempStageService writes when the switch is checked,
            // turns the switch on. Null or "否" leave it off.
            if(isCompleteStr==null){
                complete_switch.setChecked(false);
            }else if(isCompleteStr.equals("是")){
                complete_switch.setChecked(true);
            }else {
                complete_switch.setChecked(false);
            }

            // Rows are rebuilt only from the stored row beans, so an edited record with none opens
            // with an empty table.
            if(stageBean.getSaveOneBeans().size()>0){
                /**添加行驶记录*/
                addOilRecord();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**添加行驶记录表格*/
    private void addOilRecord() {
        // Each stored row becomes its own table row in stored order, which is also the order
        // saving reads them back.
        for (DiaoDuSaveOneBean oneBean : stageBean.getSaveOneBeans()) {
            addRecordRow(oneBean);
        }

    }

    /**手动添加*/
    void addOilAction() {
        // Adds one blank row. It also runs on start when a new record is being added.
        addRecordRow(null);
    }

    /**添加表格*/
    private void addRecordRow( final DiaoDuSaveOneBean oneBean) {
        /**初始化table的布局TableRow*/
        TableRow row = new TableRow(this);

        // Each table row wraps one inflated item layout, so later lookups of address_et and
        // mile_et search only within that row.
        View rowsView = View.inflate(this, R.layout.diao_du_add_item, null);
        row.addView(rowsView);

        final EditText address_et=(EditText) row.findViewById(R.id.address_et);
        final EditText mile_et=(EditText) row.findViewById(R.id.mile_et);

        if (oneBean != null) {
            // The text is set before the watcher is attached, so pre-filling does not recompute
            // the total and zxs_et keeps its stored value.
            address_et.setText(oneBean.getAddress());
            mile_et.setText(oneBean.getMile());
        }

        mile_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to any row's mileage recomputes the total over all rows, not only this
                // one.
                calculateAllMile();
            }
        });
        /**在table添加一行*/
        record_tl.addView(row);
    }

    /**计算总行驶里程*/
    private void calculateAllMile() {
        // Sums the mileage of every row, counting a blank field as 0. Example: rows "12.5", "" and
        // "3" give 15.5. Rows "10" and "5" show "15.0" because the float is converted to text.
        float allF=0;
        for (int i = 0; i < record_tl.getChildCount(); i++) {
            TableRow row = (TableRow) record_tl.getChildAt(i);
            final EditText mile_et=(EditText) row.findViewById(R.id.mile_et);
            String mileStr=mile_et.getText().toString();
            float tempF=0;
            if(mileStr.length()>0){
                tempF=Float.parseFloat(mileStr);
            }
            allF+=tempF;
        }
        zxs_et.setText(""+allF);
    }

    /**保存行驶记录*/
    void saveAction() {
        // A checked switch means store and then upload (type 1); unchecked only stores locally
        // (type 0).
        if (complete_switch.isChecked()) {
            /**暂存并上传*/
            tempStageService(1);
        } else {
            /**暂存*/
            tempStageService(0);
        }
    }

    /**进度 保存*/
    private void saveService(final int type) {
        // With no network it returns quietly. The record has already been stored by
        // tempStageService, so nothing is lost.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }

        try {
            DrivingRecordReq req = new DrivingRecordReq();
            ReqHeader header = new ReqHeader();

            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.getTodayString());//当前时间
            // A missing version or user id is sent as an empty string instead of null.
            header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));//版本
            header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
            /**车号 司机 启程公里数 总点数 总行驶里程*/
            header.setCarNo(carNo_et.getText().toString());
            header.setDriverName(carName_et.getText().toString());
            header.setDeparturekilometers(csgl_et.getText().toString());
            header.setTotalpoints(zds_et.getText().toString());
            header.setTotalmileage(zxs_et.getText().toString());
            /**点数提成 里程提成*/
            header.setPointsCommission(dstc_et.getText().toString());
            header.setMileageCommission(gltc_et.getText().toString());

            // saveID ties the upload to the locally stored record.
            header.setT_DistrListsId(saveID);
            header.setRemarks("");

            req.setReqHeader(header);

            DrivingRecordInfoReq infoReq=new DrivingRecordInfoReq();
            List<DrivingRecordDetailReq> detailReqs=new ArrayList<DrivingRecordDetailReq>();
            // One detail entry per table row, with the same address and mileage text as the stored
            // row beans.
            for (int i = 0; i < record_tl.getChildCount(); i++) {
                TableRow row = (TableRow) record_tl.getChildAt(i);

                final EditText address_et=(EditText) row.findViewById(R.id.address_et);
                String addressStr=address_et.getText().toString();

                final EditText mile_et=(EditText) row.findViewById(R.id.mile_et);
                String mileStr=mile_et.getText().toString();

                DrivingRecordDetailReq detailReq=new DrivingRecordDetailReq();

                detailReq.setAddress(addressStr);
                detailReq.setKm(mileStr);

                detailReqs.add(detailReq);
            }
            infoReq.setRecordDetailReqs(detailReqs);
            req.setInfoReq(infoReq);


            /**确保 无法重新点击*/
            sure_btn.setEnabled(false);

            showLoadingDialog("数据上传中...","");
            // Request code 146 with the XML body. Both onError and onNext re-enable sure_btn, so
            // the user can retry after any outcome.
            webService.Execute(146,req.getStringXml(),new Subscriber<DrivingRecordResp>(){

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    dismissDialog();
                    sure_btn.setEnabled(true);
                }

                @Override
                public void onNext(DrivingRecordResp resp) {
                    dismissDialog();
                    sure_btn.setEnabled(true);

                    // Only flag "2" counts as success. Any other flag just closes the dialog and
                    // leaves the screen open.
                    if(resp.respHeader.getFlag().equals("2")){
                        ToastTools.showToast("上传成功");
                        // Type 0 means uploadService found no stored match, so the screen only
                        // closes. Type 1 marks the stored copy committed, and editCommitUpload
                        // then closes the screen.
                        if(type==0){
                            /*** 编辑之后关闭界面*/
                            finish();
                        }else if(type==1){
                            /**更新本地提交状态*/
                            editCommitUpload();
                        }

                        Log.d("resp",String.valueOf(resp));
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**标记为已提交 */
    private void editCommitUpload() {
        // Every stored entry with stageBean's saveID gets commit flag "1", so when reopened
        // obtainEditInfo shows it with only delete.
        List<DiaoDuSaveBean> oilBeans = (List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this, "diao_du_info");
        for (int i = 0; i < oilBeans.size(); i++) {
            DiaoDuSaveBean bean = oilBeans.get(i);
            if (TextUtils.equals(stageBean.getSaveID(), bean.getSaveID())) {
                bean.setIsCommit("1");
            }
        }
        ObjectSaveUtils.saveObject(this, "diao_du_info",oilBeans);

        finish();
    }

    /**临时保存*/
    private void tempStageService(final int type) {
        // Checks run in order: starting mileage, at least one row, car number, then driver. The
        // first failure shows its toast and nothing is stored.
        if (csgl_et.getText().toString().length() == 0) {
            ToastTools.showToast("启程公里数不能为空");
            return;
        }

        if(record_tl.getChildCount()==0){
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

        // The row beans are rebuilt from the table on each save, so they replace whatever rows
        // were stored before.
        List<DiaoDuSaveOneBean> oilOneBeans = new ArrayList<DiaoDuSaveOneBean>();
        for (int i = 0; i < record_tl.getChildCount(); i++) {
            TableRow row = (TableRow) record_tl.getChildAt(i);
            final EditText address_et=(EditText) row.findViewById(R.id.address_et);
            String addressStr=address_et.getText().toString();

            final EditText mile_et=(EditText) row.findViewById(R.id.mile_et);
            String mileStr=mile_et.getText().toString();

            DiaoDuSaveOneBean oneBean = new DiaoDuSaveOneBean(addressStr,mileStr);
            oilOneBeans.add(oneBean);
        }

        // No bean means a new record, keyed by the saveID from the intent, with commit flag "0".
        if (stageBean == null) {
            DiaoDuSaveBean bean = new DiaoDuSaveBean(
                    saveID,
                    time_tv.getText().toString(),carNo_et.getText().toString(),
                    carName_et.getText().toString(),
                    csgl_et.getText().toString(),
                    oilOneBeans,
                    zds_et.getText().toString(),zxs_et.getText().toString(),
                    dstc_et.getText().toString(),gltc_et.getText().toString(),
                    complete_switch.isChecked()?"是":"否",
                    DateUtils.getTodayString(),"0");

            List<DiaoDuSaveBean> oilBeans = (List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this, "diao_du_info");
            // For the first record ever, a new list holding only this bean is stored.
            if (oilBeans == null) {
                List<DiaoDuSaveBean> stageBeans = new ArrayList<DiaoDuSaveBean>();
                stageBeans.add(bean);
                ObjectSaveUtils.saveObject(this, "diao_du_info", stageBeans);
            } else {
                // A new id goes to the front of the list. An existing id is removed and the new
                // bean is appended at the end, so saving it again moves it last.
                DiaoDuSaveBean findBean = findStageBean(oilBeans, bean);
                if (findBean == null) {
                    oilBeans.add(0, bean);
                } else {
                    oilBeans.remove(findBean);
                    oilBeans.add(bean);
                }
                //保存调度记录
                ObjectSaveUtils.saveObject(this, "diao_du_info", oilBeans);
            }
            ToastTools.showToast("暂存成功");

            if(type==0){
                /**添加 暂存*/
                finish();
            }else if(type==1){
                /**添加 待提交的 保存*/
                uploadService();
            }

        } else {
            // Editing keeps the stored bean's own id and resets the commit flag to "0". saveID is
            // overwritten so that uploadService searches for this id.
            saveID=stageBean.getSaveID();

           this.stageBean = new DiaoDuSaveBean(
                   saveID,
                   time_tv.getText().toString(),
                   carNo_et.getText().toString(),
                   carName_et.getText().toString(),
                   csgl_et.getText().toString(),
                   oilOneBeans,
                   zds_et.getText().toString(),
                   zxs_et.getText().toString(),
                   dstc_et.getText().toString(),
                   gltc_et.getText().toString(),
                   complete_switch.isChecked()?"是":"否",
                   DateUtils.getTodayString(), "0");
            
            List<DiaoDuSaveBean> oilBeans = (List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this, "diao_du_info");
            // The old copy is found by id, removed, and replaced by the new bean at the end of the
            // list.
            DiaoDuSaveBean findBean = findStageBean(oilBeans, stageBean);
            oilBeans.remove(findBean);
            oilBeans.add(stageBean);
            ObjectSaveUtils.saveObject(this, "diao_du_info", oilBeans);

            ToastTools.showToast("编辑成功");

            if(type==0){
                /**编辑 暂存*/
                finish();
            }else if(type==1){
                /**编辑 待提交的 保存*/
                uploadService();
            }
        }
    }

    /**待提交 上传*/
    private void uploadService(){
        // Reloads the just-stored record by saveID. If found, type 1 marks it committed after
        // upload; if not, type 0 only closes the screen.
        stageBean=findStageCargoBean();
        if(stageBean==null){
            saveService(0);
        }else {
            saveService(1);
        }
    }

    /**根据 saveID 查找已存储的调度记录*/
    private DiaoDuSaveBean findStageCargoBean() {
        List<DiaoDuSaveBean> stageBeans=(List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this,"diao_du_info");
        for(DiaoDuSaveBean bean:stageBeans){
            if(TextUtils.equals(bean.getSaveID(), saveID)){
                return  bean;
            }
        }
        return null;
    }

    /**判断调度是否已存在*/
    private DiaoDuSaveBean findStageBean(List<DiaoDuSaveBean> stageBeans, DiaoDuSaveBean stageBean) {
        // Returns the first entry whose saveID matches, compared with TextUtils.equals so null ids
        // can match each other; returns null when none match.
        for (DiaoDuSaveBean bean : stageBeans) {
            if (TextUtils.equals(bean.getSaveID(), stageBean.getSaveID())) {
                return bean;
            }
        }
        return null;
    }

    /**删除状态*/
    void deleteStateAction() {
        List<DiaoDuSaveBean> stageBeans=(List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this, "diao_du_info");
        // The i-- after remove keeps the index on the element that shifted into that place, so
        // every entry with the same id is removed, including neighbouring ones.
        for (int i = 0; i < stageBeans.size(); ++i) {
            DiaoDuSaveBean bean = stageBeans.get(i);
            if (TextUtils.equals(bean.getSaveID(), stageBean.getSaveID())) {
                stageBeans.remove(i--);
            }
        }
        ObjectSaveUtils.saveObject(this, "diao_du_info", stageBeans);

        finish();
    }


}
