/*
 * Edits one special-fee application record. initView reads the record passed in the intent, then
 * three service calls run in sequence, each started from the previous one's onNext: types (307)
 * fill typeList and the type spinner, sites (308) fill siteList and the site spinner, and the
 * record detail (315) is stored in obtainResp and shown by loadView. The order matters because
 * loadView looks up the saved type and site through typeAdapter and siteAdapter, which exist only
 * after the first two replies. sureAction, wired to the sure button, validates the form, and
 * sureService posts the edit (316), closing the screen on success.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApplyRecord.Modfiy;

import android.widget.EditText;
import android.widget.Spinner;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValSpecialTypesReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValT_BranchSetsJszReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValUpdateReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValUpdateUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp1;
import com.syteto.chuangxingpingtai.network.response.T_OtherValSpecialTypesResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValSpecialTypesResp1;
import com.syteto.chuangxingpingtai.network.response.T_OtherValT_BranchSetsJszResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValT_BranchSetsJszResp1;
import com.syteto.chuangxingpingtai.network.response.T_OtherValUpdateResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValUpdateUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TSFModifyActivity extends BizActivity {

    /**
     * Set by the ViewBinder from the layout and cleared again on unbind; every method here
     * dereferences them without a null check.
     */
    EditText order_et;
    EditText money_et;
    EditText note_et;
    Spinner type_sp;
    Spinner site_sp;

    /**
     * Both stay null until the matching reply arrives, and loadView dereferences them, so it must
     * run after both requests.
     */
    private SpinnerAdapter siteAdapter, typeAdapter;
    private List<String> typeList = new ArrayList<>();
    private List<String> siteList = new ArrayList<>();

    /**
     * The record handed in by the caller; only its id is used, to ask service 315 for the full
     * detail.
     */
    private T_OtherValReceivingstationResp1 receivingstationResp1;
    /**
     * Detail returned by service 315. It stays null until that reply succeeds, which sureAction
     * checks before submitting, and its id is the one sent with the update.
     */
    private T_OtherValReceivingstationResp1 obtainResp;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_tsfmodify;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("特殊费申请记录修改");

        // The caller must put a T_OtherValReceivingstationResp1 under the key "resp"; obtainData
        // later reads its id.
        receivingstationResp1 = (T_OtherValReceivingstationResp1) getIntent().getExtras().getSerializable("resp");
        obtainTypeData();
    }

    /**
     * 获取类型数据
     */
    private void obtainTypeData() {
        // Without a network the method returns quietly. Each later request is started only from
        // the previous reply, so the whole load chain stops here and obtainResp stays null.
        if(!CheckNetUtil.checkNet(this)) { return; }

        T_OtherValSpecialTypesReq req = new T_OtherValSpecialTypesReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);

        // Service code 307 asks for the fee types; the request body holds only the login header.
        webService.Execute(307, req.getStringXml(), new Subscriber<T_OtherValSpecialTypesResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed request ends the chain here, so neither the sites nor the record detail
                // are loaded.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OtherValSpecialTypesResp resp) {
                // Flag "2" counts as success. On any other flag the list stays empty, but the
                // adapter is still built and the chain continues, so the screen loads with no
                // types to choose from.
                if(resp.getRespHeader().getFlag().equals("2") && resp.getReceiptsResp1s() != null) {
                    for(T_OtherValSpecialTypesResp1 resp1 : resp.getReceiptsResp1s()) {
                        typeList.add(resp1.getName());
                    }
                }

                typeAdapter = new SpinnerAdapter(typeList);
                type_sp.setAdapter(typeAdapter);

                // Sites are requested only now, so typeAdapter already exists when obtainData's
                // reply calls loadView.
                obtainSiteData();
            }
        });
    }

    /**
     * 获取站点数据
     */
    private void obtainSiteData() {
        if(!CheckNetUtil.checkNet(this)) { return; }

        T_OtherValT_BranchSetsJszReq req = new T_OtherValT_BranchSetsJszReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(reqHeader);

        webService.Execute(308, req.getStringXml(), new Subscriber<T_OtherValT_BranchSetsJszResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OtherValT_BranchSetsJszResp resp) {
                // Same rule as for types: names are added only on flag "2", and obtainData runs
                // either way.
                if(resp.getRespHeader().getFlag().equals("2") && resp.getReceiptsResp1s() != null) {
                    for(T_OtherValT_BranchSetsJszResp1 resp1 : resp.getReceiptsResp1s()) {
                        siteList.add(resp1.getReceSiteName());
                    }
                }

                siteAdapter = new SpinnerAdapter(siteList);
                site_sp.setAdapter(siteAdapter);

                obtainData();
            }
        });
    }

    private void obtainData() {
        if(!CheckNetUtil.checkNet(this)) { return; }

        T_OtherValUpdateReq req = new T_OtherValUpdateReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The detail query is keyed by the id of the record passed in the intent.
        reqHeader.setId(receivingstationResp1.getId());
        req.setReqHeader(reqHeader);

        webService.Execute(315, req.getStringXml(), new Subscriber<T_OtherValUpdateResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OtherValUpdateResp resp) {
                // On any other flag, or with no detail, nothing is shown and obtainResp stays
                // null, which later blocks saving.
                if(resp.getRespHeader().getFlag().equals("2") && resp.getSelectDetailResp() != null) {
                   obtainResp = resp.getSelectDetailResp();
                   loadView();
                }
            }
        });
    }

    /**
     * Fills the form from obtainResp. The saved type and site are matched by key through the
     * adapters; when an adapter reports -1, that spinner keeps its current selection.
     */
    private void loadView(){
        order_et.setText(obtainResp.getOrderNo());
        money_et.setText(obtainResp.getVal());
        note_et.setText(obtainResp.getNote());
        if (obtainResp.getValType() != null) {
            int type = typeAdapter.getItemIndexFromKey(obtainResp.getValType());
            if (type != -1) {
                type_sp.setSelection(type);
            }
        }
        if (obtainResp.getBran() != null) {
            int site = siteAdapter.getItemIndexFromKey(obtainResp.getBran());
            if (site != -1) {
                site_sp.setSelection(site);
            }
        }
    }


    /**
     * Runs on a tap of the sure button and checks, in this order, the order number, the amount,
     * the spinner selections and the loaded detail, stopping at the first failure with a toast.
     * For the amount, "abc" fails parsing and "0" or "0.00" parse to 0 and are rejected, while
     * "-5" passes because only zero is refused.
     */
    void sureAction() {
        String order = order_et.getText().toString();
        String money = money_et.getText().toString();

        if(order.length() == 0) {
            ToastTools.showToast("请输入单号");
            return;
        }

        if(money.length() == 0) {
            ToastTools.showToast("请输入费用");
            return;
        }

        float moneyFloat = 0;
        if(money.length() > 0) {
            try {
                moneyFloat = Float.parseFloat(money);
            } catch (NumberFormatException e) {
                ToastTools.showToast("请输入正确的费用");
                return;
            }
        }

        if(moneyFloat == 0) {
            ToastTools.showToast("费用不能等于0");
            return;
        }

        // A spinner has no selected item when its list came back empty.
        if(type_sp.getSelectedItem() == null || site_sp.getSelectedItem() == null) {
            ToastTools.showToast("请选择类型和站点");
            return;
        }

        if(obtainResp == null) {
            ToastTools.showToast("数据未加载完成");
            return;
        }

        sureService();
    }

    /**
     * Re-reads the form text and sends the spinner texts themselves, not their indexes, as value
     * type and receiving station, with the id taken from obtainResp.
     */
    private void sureService() {
        if(!CheckNetUtil.checkNet(this)) { return; }
        String order = order_et.getText().toString();
        String money = money_et.getText().toString();
        String note = note_et.getText().toString();
        T_OtherValUpdateUploadReq req = new T_OtherValUpdateUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        reqHeader.setOrderNo(order);
        reqHeader.setValType(type_sp.getSelectedItem().toString());
        reqHeader.setVal(money);
        reqHeader.setReceivingstation(site_sp.getSelectedItem().toString());
        reqHeader.setNote(note);
        reqHeader.setId(obtainResp.getId());
        req.setReqHeader(reqHeader);

        webService.Execute(316, req.getStringXml(), new Subscriber<T_OtherValUpdateUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OtherValUpdateUploadResp resp) {
                // On success the screen closes; otherwise the server's message is shown and the
                // user can try again.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("申请修改成功");
                    finish();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }

            }
        });
    }
}
