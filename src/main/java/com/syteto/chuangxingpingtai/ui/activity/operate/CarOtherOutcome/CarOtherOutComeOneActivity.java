/*
 * A form screen that creates a vehicle expense record, or edits one, by sending XML requests
 * through webService. initView presets the date range. If the intent carries a "detailResp"
 * record, the screen enters edit mode: obtainData fetches the saved values with call 364, and
 * loadEditView copies them into the form. sureAction checks the required fields, then sends call
 * 365 with the record id when editing, or call 363 with no id when adding. It closes the screen
 * once the response flag is "2". The selectResp1 field is the shared state that decides between
 * these two paths.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.CarOtherOutcome;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsvehicleZhichuHAddPostReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsvehicleZhichuHUpdatePostReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsvehicleZhichuHUpdateSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHAddPostResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHUpdatePostResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHUpdateSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsvehicleZhichuHUpdateSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import rx.Subscriber;

public class CarOtherOutComeOneActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_car_other_out_come_one;
    }

    /**
     * These fields are package-private because the binder in this package assigns them directly.
     * They are null before binding and after unbind.
     */
    TextView start_tv;
    TextView end_tv;
    EditText money_et;
    EditText jsf_et;
    EditText note_et;                           //备注
    EditText project_et;
    EditText account_et;
    EditText bill_et;
    EditText entity_et;



    /**
     * Non-null only when the intent carried "detailResp". sureAction reads it to choose update or
     * add, and it supplies the record id for both the fetch and the update.
     */
    private T_TransferSettsvehicleZhichuHSelectResp1 selectResp1;
    /**
     * Set only by a fetch whose flag is "2" and whose payload is non-null. loadEditView reads it
     * right after.
     */
    private T_TransferSettsvehicleZhichuHUpdateSelectResp1 updateSelectResp;


    @Override
    protected void initView() {
        super.initView();
        setTitle("车辆其他支出");
        // The form gets a date range from DateUtils before any picker is opened. In edit mode
        // these dates may be replaced by the fetched ones.
        start_tv.setText(DateUtils.beforeDateForDay(10));
        end_tv.setText(DateUtils.dateFormat());
        // getExtras returns null when the intent has no extras. The screen then stays in add mode
        // with the default title.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            //上次的输入数据
            selectResp1=(T_TransferSettsvehicleZhichuHSelectResp1) bundle.getSerializable("detailResp");

            // A missing key, or a null value under it, also leaves add mode in place.
            if (selectResp1!=null){
                obtainData();
                setTitle("车辆其它支出编辑");
                money_et.requestFocus();
            }
        }
    }

    private void obtainData() {
        // With no network this returns silently and the form keeps its defaults. selectResp1 is
        // still set, so sureAction would still send an update.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_TransferSettsvehicleZhichuHUpdateSelectReq req = new T_TransferSettsvehicleZhichuHUpdateSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version name is sent as an empty string, and the user id is handled the same way
        // on the next line.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setId(selectResp1.getId());
        req.setReqHeader(header);

        // No loading dialog is shown for this fetch. A transport failure reaches onError, which
        // shows the error dialog.
        webService.Execute(364, req.getStringXml(), new Subscriber<T_TransferSettsvehicleZhichuHUpdateSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TransferSettsvehicleZhichuHUpdateSelectResp o) {
                // Any other flag, or an empty payload, leaves the preset values unchanged, and the
                // user is not told.
                if (o.getRespHeader().getFlag().equals("2")) {//成功
                    if (o.getSelectResp1() != null) {
                        updateSelectResp = o.getSelectResp1();
                        loadEditView();
                    }
                }
            }
        });
    }

    private void loadEditView() {
        // Each field is overwritten only when the fetched value is non-null. A null start date,
        // for example, keeps the preset date, and a null money value leaves money_et empty.
        if (updateSelectResp.getStartDate()!=null){
            start_tv.setText(updateSelectResp.getStartDate());
        }
        if (updateSelectResp.getEndDate()!=null){
            end_tv.setText(updateSelectResp.getEndDate());
        }
        if (updateSelectResp.getMoney()!=null){
            money_et.setText(updateSelectResp.getMoney());
        }
        if (updateSelectResp.getSettsCom()!=null){
            jsf_et.setText(updateSelectResp.getSettsCom());
        }
        if (updateSelectResp.getNote()!=null){
            note_et.setText(updateSelectResp.getNote());
        }
        if (updateSelectResp.getAccSubjectName()!=null){
            project_et.setText(updateSelectResp.getAccSubjectName());
        }
        if (updateSelectResp.getAffiliatedInstitution()!=null){
            entity_et.setText(updateSelectResp.getAffiliatedInstitution());
        }
        if (updateSelectResp.getBillName()!=null){
            bill_et.setText(updateSelectResp.getBillName());
        }
    }


    /**
     * Hands the tapped view, cast to TextView, to CustomDateUtil. endSelectTime below is
     * identical, and only the view the binder passes differs.
     */
    void startSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }

    void endSelectTime(View view) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) view, false);
        dateutil.GetDate();
    }


    //上传
    void sureAction() {
        // The checks run in order and stop at the first empty field. For example, money "499.00"
        // with an empty jsf_et shows "请输入结算方" and sends nothing. note_et is not checked, so a note
        // may be empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        if (money_et.getText().toString().length()==0){
            ToastTools.showToast("请输入金额");
            return;
        }
        if (jsf_et.getText().toString().length()==0){
            ToastTools.showToast("请输入结算方");
            return;
        }
        if (project_et.getText().toString().length()==0){
            ToastTools.showToast("请输入车辆科目");
            return;
        }
        if (account_et.getText().toString().length()==0){
            ToastTools.showToast("请输入账号");
            return;
        }
        if (bill_et.getText().toString().length()==0){
            ToastTools.showToast("请输入账单名");
            return;
        }
        if (entity_et.getText().toString().length()==0){
            ToastTools.showToast("请输入收支归属机构");
            return;
        }

        // Edit mode sends the update call with the record id. Add mode, in the else branch, sends
        // the same header without an id.
        if (selectResp1!=null){
            T_TransferSettsvehicleZhichuHUpdatePostReq req = new T_TransferSettsvehicleZhichuHUpdatePostReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setId(selectResp1.getId());                               //ID值		string
            header.setStart(start_tv.getText().toString());                     //开始时间		string
            header.setEnd(end_tv.getText().toString());                              //结束时间		string
            header.setFeiyong(money_et.getText().toString());                              //金额值		string	eg:499.00
            // The type is fixed, so every record sent from this screen is filed under this one
            // type.
            header.setType("车辆支出");                                //收支类型		string
            header.setName(jsf_et.getText().toString());                                //结算方		string	eg:某某某
            header.setNote(note_et.getText().toString());                               //备注值		string	eg:无
            header.setAccSubjectName(project_et.getText().toString());
            header.setAccounts(account_et.getText().toString());
            header.setAffiliatedInstitution(entity_et.getText().toString());
            header.setBillName(bill_et.getText().toString());
            req.setReqHeader(header);
            // The loading dialog is shown before the call, and onNext dismisses it.
            showLoadingDialog("数据上传中...", "");
            webService.Execute(365, req.getStringXml(), new Subscriber<T_TransferSettsvehicleZhichuHUpdatePostResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(T_TransferSettsvehicleZhichuHUpdatePostResp o) {
                    // The dialog is dismissed on any response, but only flag "2" shows the toast
                    // and closes the screen. Any other flag leaves the form open so the user can
                    // retry.
                    dismissDialog();
                    if (o.getRespHeader().getFlag().equals("2")) {
                        ToastTools.showToast("上传成功");
                        finish();
                    }
                }
            });
        }else {
            // The add path builds the same header as the update path, with the same values, but
            // never sets an id.
            T_TransferSettsvehicleZhichuHAddPostReq req = new T_TransferSettsvehicleZhichuHAddPostReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
            header.setStart(start_tv.getText().toString());                     //开始时间		string
            header.setEnd(end_tv.getText().toString());                              //结束时间		string
            header.setFeiyong(money_et.getText().toString());                              //金额值		string	eg:499.00
            header.setType("车辆支出");                                //收支类型		string
            header.setName(jsf_et.getText().toString());                                //结算方		string	eg:某某某
            header.setNote(note_et.getText().toString());                               //备注值		string	eg:无
            header.setAccSubjectName(project_et.getText().toString());
            header.setAccounts(account_et.getText().toString());
            header.setAffiliatedInstitution(entity_et.getText().toString());
            header.setBillName(bill_et.getText().toString());
            req.setReqHeader(header);
            showLoadingDialog("数据上传中...", "");
            webService.Execute(363, req.getStringXml(), new Subscriber<T_TransferSettsvehicleZhichuHAddPostResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(T_TransferSettsvehicleZhichuHAddPostResp o) {
                    dismissDialog();
                    // As with the update call, only flag "2" closes the screen.
                    if (o.getRespHeader().getFlag().equals("2")) {
                        ToastTools.showToast("上传成功");
                        finish();
                    }
                }
            });
        }


    }

}
