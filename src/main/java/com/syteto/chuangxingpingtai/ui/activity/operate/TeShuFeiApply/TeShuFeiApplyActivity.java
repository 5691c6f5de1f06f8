/*
 * Collects a special fee application: order number, amount, note, fee type and receiving station.
 * initView starts two separate lookups, calls 307 and 308, which fill typeList and siteList and
 * attach them to the two spinners when they answer. The submit button runs sureAction to check the
 * typed fields, and then sureService checks both spinners and sends call 309. On flag "2",
 * backAction passes all five values to TeShuFeiApplyResultActivity and closes this screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApply;

import android.content.Intent;
import android.util.Log;
import android.widget.EditText;
import android.widget.Spinner;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValAddReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValSpecialTypesReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValT_BranchSetsJszReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValAddResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValSpecialTypesResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValSpecialTypesResp1;
import com.syteto.chuangxingpingtai.network.response.T_OtherValT_BranchSetsJszResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValT_BranchSetsJszResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class TeShuFeiApplyActivity extends BizActivity {

    @BindView(R.id.order_et)
    EditText order_et;
    @BindView(R.id.money_et)
    EditText money_et;
    @BindView(R.id.note_et)
    EditText note_et;
    @BindView(R.id.type_sp)
    Spinner type_sp;
    @BindView(R.id.site_sp)
    Spinner site_sp;

    /**
     * Fee type names for type_sp. Only the 307 answer fills typeList, wrapping it in this new
     * adapter.
     */
    private SpinnerAdapter typeAdapter;
    private List<String> typeList = new ArrayList<>();
    /**
     * Receiving station names for site_sp, filled only by the 308 answer.
     */
    private SpinnerAdapter siteAdapter;
    private List<String> siteList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_te_shu_fei_apply;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("特殊费申请");

        // Both requests go out at once and neither waits for the other, so the spinners can fill
        // in either order.
        obtainTypeData();
        obtainSiteData();
    }

    private void obtainTypeData() {

        // Without a connection this spinner gets no adapter, and sureService later refuses to
        // submit.
        if (!CheckNetUtil.checkNet(TeShuFeiApplyActivity.this)) {
            return;
        }

        T_OtherValSpecialTypesReq req = new T_OtherValSpecialTypesReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(this.configPre.getUserName());
        header.setPassword(this.configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(TeShuFeiApplyActivity.this) == null ? ""
                : AppUtils.getVersionName(TeShuFeiApplyActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);

        String strxml = req.getStringXml();

        webService.Execute(307, strxml, new Subscriber<T_OtherValSpecialTypesResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed lookup is reported, and this spinner never receives an adapter.
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_OtherValSpecialTypesResp resp) {
                // Any answer that reaches onNext attaches an adapter, even when the flag is not
                // "2" or the list is null. In that case the spinner holds an empty list, which the
                // selection check in sureService catches.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getReceiptsResp1s() != null) {
                        for (T_OtherValSpecialTypesResp1 resp1 : resp.getReceiptsResp1s()) {
                            // Names are added to a list that outlives the call; initView asks only
                            // once, so the list holds no repeats.
                            typeList.add(resp1.getName());
                        }
                    }
                }
                typeAdapter = new SpinnerAdapter(typeList);
                type_sp.setAdapter(typeAdapter);
            }
        });
    }

    private void obtainSiteData() {

        if (!CheckNetUtil.checkNet(TeShuFeiApplyActivity.this)) {
            return;
        }

        T_OtherValT_BranchSetsJszReq req = new T_OtherValT_BranchSetsJszReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(this.configPre.getUserName());
        header.setPassword(this.configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(TeShuFeiApplyActivity.this) == null ? ""
                : AppUtils.getVersionName(TeShuFeiApplyActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);

        String strxml = req.getStringXml();

        webService.Execute(308, strxml, new Subscriber<T_OtherValT_BranchSetsJszResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_OtherValT_BranchSetsJszResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getReceiptsResp1s() != null) {
                        for (T_OtherValT_BranchSetsJszResp1 resp1 : resp.getReceiptsResp1s()) {
                            // Each station is listed by the name getReceSiteName returns.
                            siteList.add(resp1.getReceSiteName());
                        }
                    }
                }
                siteAdapter = new SpinnerAdapter(siteList);
                site_sp.setAdapter(siteAdapter);
            }
        });
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Checks run in order and stop at the first failure: order number present, amount present,
        // amount parses, amount not zero.
        String order_str = order_et.getText().toString();
        String money_str = money_et.getText().toString();

        if (order_str.length() == 0) {
            ToastTools.showToast("请输入单号");
            return;
        }

        if (money_str.length() == 0) {
            ToastTools.showToast("请输入费用");
            return;
        }
        float money = 0;
        if (money_str.length() > 0) {
            // money_str is non-empty here, so the parse always runs. "0", "0.0" and "-0" all
            // compare equal to 0 and are rejected, while negative amounts pass. Text that is not a
            // number, such as a lone ".", is refused.
            try {
                money = Float.parseFloat(money_str);
            } catch (NumberFormatException e) {
                ToastTools.showToast("费用格式不正确");
                return;
            }
        }
        // For example, "12.5" passes, "0.00" stops here, and "-3" passes.
        if (money == 0) {
            ToastTools.showToast("费用不能等于0");
            return;
        }

        // The parsed float is dropped. sureService reads the fields again and sends the amount as
        // typed, so "12.50" goes out as "12.50", not 12.5.
        sureService();
    }

    private void sureService() {

        if (!CheckNetUtil.checkNet(TeShuFeiApplyActivity.this)) {
            return;
        }

        // A lookup that failed or listed nothing leaves its spinner without a selection.
        if (type_sp.getSelectedItem() == null || site_sp.getSelectedItem() == null) {
            ToastTools.showToast("请选择类型和接收站");
            return;
        }

        // The fields are read again here; the note may be empty and is sent as it is.
        String strOrderNo = order_et.getText().toString();
        String strMoney = money_et.getText().toString();
        String strNote = note_et.getText().toString();

        T_OtherValAddReq req = new T_OtherValAddReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(this.configPre.getUserName());
        header.setPassword(this.configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(TeShuFeiApplyActivity.this) == null ? ""
                : AppUtils.getVersionName(TeShuFeiApplyActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderNo(strOrderNo);
        // Safe from null here only because the selection check above has already returned when
        // either spinner had no selection.
        header.setValType(type_sp.getSelectedItem().toString());
        header.setVal(strMoney);
        header.setReceivingstation(site_sp.getSelectedItem().toString());
        header.setNote(strNote);
        req.setReqHeader(header);


        String strxml = req.getStringXml();

        // No loading dialog is shown, so the form stays usable while the call is pending.
        webService.Execute(309, strxml, new Subscriber<T_OtherValAddResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OtherValAddResp resp) {
                // Only flag "2" opens the result screen. Any other flag shows the server's message
                // and leaves the form filled in for another try.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("申请成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Must read the widgets before finish. Both spinners are known to have a selection, because
     * sureService checked them before sending. The five keys must match the ones
     * TeShuFeiApplyResultActivity.initView reads.
     */
    private void backAction() {

        Intent intent = new Intent(TeShuFeiApplyActivity.this, TeShuFeiApplyResultActivity.class);
        intent.putExtra("orderNo", order_et.getText().toString());
        intent.putExtra("type", type_sp.getSelectedItem().toString());
        intent.putExtra("money", money_et.getText().toString());
        intent.putExtra("site", site_sp.getSelectedItem().toString());
        intent.putExtra("note", note_et.getText().toString());
        startActivity(intent);
        // finish takes the form off the back stack, so Back from the result screen does not return
        // to it.
        finish();
    }
}
