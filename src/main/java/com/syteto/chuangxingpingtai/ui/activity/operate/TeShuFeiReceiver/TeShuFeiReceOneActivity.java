/*
 * Screen for confirming receipt of one special fee record. It reads the record passed in the
 * starting Intent, asks the web service for that record's detail lines and shows them as numbered
 * table rows. The user sets a yes/no switch and writes rich-text notes, and the confirm button
 * posts both under the record's id. On success it opens the shared success screen and closes
 * itself, and the RichView editor also receives forwarded activity and permission results.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiReceiver;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValReceivingstation2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValReceivingstationAddReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstation2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationAddResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.RichView;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TeShuFeiReceOneActivity extends BizActivity {

    TableLayout detailTL;

    Switch sure_switch;

    EditText note_et;

    Button sure_btn;

    LinearLayout bg_edit_ll;

    /**
     * The record chosen on the previous screen. Its id goes into the header of both the detail
     * request and the confirm request, so it must be set before either call.
     */
    private T_OtherValReceivingstationResp1 receivingstationResp1;

    /**
     * Starts empty, so a failed or empty detail response still redraws the table as empty. It
     * changes only when a response has flag 2 and a non-null detail list.
     */
    private List<T_OtherValReceivingstationResp1> resp1List = new ArrayList<>();

    private RichView richView;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_te_shu_fei_rece_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("特殊费接收确认");
        // The Intent must carry a serializable extra named resp, because both requests read the id
        // from this record.
        receivingstationResp1 = (T_OtherValReceivingstationResp1) getIntent().getExtras().getSerializable("resp");
        obtainData();
        richView = new RichView(this);
        // The rich-text editor is added to bg_edit_ll here. sureAction reads its HTML, and the
        // result callbacks below forward to it.
        bg_edit_ll.addView(richView);

    }

    private void obtainData() {

        // With no network this returns before the loading dialog is shown, so the table stays
        // empty.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }

        T_OtherValReceivingstation2Req req = new T_OtherValReceivingstation2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setId(receivingstationResp1.getId());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据加载中", "");

        webService.Execute(312, req.getStringXml(),new Subscriber<T_OtherValReceivingstation2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                TeShuFeiReceOneActivity.this.showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_OtherValReceivingstation2Resp t_orderShouYeSelectCountResp) {
                TeShuFeiReceOneActivity.this.dismissDialog();
                // Flag 2 counts as success. With any other flag the list keeps its earlier
                // contents and is redrawn anyway.
                if (t_orderShouYeSelectCountResp.getRespHeader().getFlag().equals("2")) {
                    if (t_orderShouYeSelectCountResp.getSelectDetailResps()!=null){
                        resp1List = t_orderShouYeSelectCountResp.getSelectDetailResps();
                    }
                }
                addRowAction(resp1List);
            }
        });
    }

    private void addRowAction(List<T_OtherValReceivingstationResp1> detailBeanList) {
        // Old rows are cleared first so that repeated loads don't stack duplicate rows.
        detailTL.removeAllViews();
        for (T_OtherValReceivingstationResp1 item : detailBeanList) {
            addDetailRow(item);
        }
    }

    private void addDetailRow(T_OtherValReceivingstationResp1 bill) {
        TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.special_fei_receiver_sure_item1, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.two_tv)).setText(bill.getOrderNo());
        ((TextView) row.findViewById(R.id.three_tv)).setText(bill.getValType());
        ((TextView) row.findViewById(R.id.four_tv)).setText(bill.getVal());
        detailTL.addView(row);
        // The row number is read after the row is added: the first row has index 0 and shows 1,
        // and the third row shows 3. If it were read before addView, the index would be -1 and the
        // row would show 0.
        int index = detailTL.indexOfChild(row);
        ((TextView) row.findViewById(R.id.one_tv)).setText((index + 1) + "");

    }

    /**
     * Called by the bound confirm button. It sends the switch state as 是 or 否 and the editor's
     * HTML as the notes, keyed by the same record id as the detail query, and shows no loading
     * dialog.
     */
    void sureAction(){

        if (!CheckNetUtil.checkNet(this)){
            return;
        }

        T_OtherValReceivingstationAddReq req = new T_OtherValReceivingstationAddReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setId(receivingstationResp1.getId());
        // Falls back to an empty string, so the request carries a notes value even without an
        // editor.
        if (richView != null) {
            reqHeader.setXiXiang(richView.mEditor.getHtml());
        } else {
            reqHeader.setXiXiang("");
        }
        reqHeader.setReceivingstationYesNo(sure_switch.isChecked()?"是":"否");
        req.setReqHeader(reqHeader);

        webService.Execute(313, req.getStringXml(), new Subscriber<T_OtherValReceivingstationAddResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                TeShuFeiReceOneActivity.this.showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(T_OtherValReceivingstationAddResp requstResp) {
                // Any other flag gives no navigation, so the user stays on the form, and says so.
                if (requstResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast("上传失败，请重试");
                }
            }

        });
    }

    /**
     * Opens the success screen with this page's title as its type, then finishes, so Back does not
     * return to a form that was already confirmed.
     */
    private void backAction() {
        Intent intent_new = new Intent(this,ZhangDanSHSuccessActivity.class);
        intent_new.putExtra("type","特殊费接收确认");
        startActivity(intent_new);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // richView is created in initView, so this forwarding relies on initView having run. It
        // passes the result on so the editor can react to requests it started.
        richView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers are forwarded to the editor in the same way.
        richView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
