/*
 * Lets a yard worker type a waybill number and report its handover to the web service one request
 * at a time. The button builds a request header from the stored login and the typed number, then
 * sends it as call 40. Each accepted number is pushed to the top of an in-memory list together
 * with its time, and the list view redraws from that list. The list lives only as long as the
 * activity, and a rejected number leaves it unchanged. The button stays disabled while a request
 * is in flight.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.changneishouhuo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.InsideTransferReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.changneijiehuo.InsideTransferResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 场内接货: each waybill number handed over in the yard is reported (InsideTransfer, 40); the ones
 * accepted in this session are listed, newest first, with their time.
 */
public class ChangNeiJieHuoActicity extends BizActivity {

    private EditText order_et;
    private ListView lv_content;
    private LinearLayout noData_ll;
    private Button sure_btn;

    /** "waybill number#time" of each accepted handover. */
    private List<String> doneList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_pick;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("场内接货");
        order_et = (EditText) findViewById(R.id.order_et);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        sure_btn = (Button) findViewById(R.id.sure_btn);
        // The layout is shared with a query screen; only the submit button is used here, so the
        // query button is hidden.
        findViewById(R.id.query_btn).setVisibility(View.GONE);
        sure_btn.setText("接货");
        sure_btn.setOnClickListener(v -> uploadAction());
        // The adapter is given doneList itself, so adding to that list and calling
        // notifyDataSetChanged is all that is needed to show a new row.
        lv_content.setAdapter(new CommonAdapter<String>(this, doneList, R.layout.item_check_info) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                holder.getView(R.id.check_cb).setVisibility(View.GONE);
                // Each entry was built as number + "#" + time in onNext; parts[0] is the waybill
                // number and parts[1] is the time. For example, "YD001#<time>" fills the title
                // with YD001 and the info line with the time.
                String[] parts = item.split("#");
                ((TextView) holder.getView(R.id.title_tv)).setText(parts[0]);
                ((TextView) holder.getView(R.id.info_tv)).setText("接货时间：" + parts[1]);
            }
        });
        // The list always starts empty, so the empty-state view is shown until the first accepted
        // handover.
        noData_ll.setVisibility(View.VISIBLE);
    }

    private void uploadAction() {
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty and is
        // refused before any network check.
        final String orderNo = order_et.getText().toString().trim();
        if (orderNo.isEmpty()) {
            showToast("请输入运单号");
            return;
        }
        if (!CheckNetUtil.checkNet(this)) return;
        InsideTransferReq req = new InsideTransferReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A missing version name or user id is sent as an empty string rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setOrderNo(orderNo);
        header.setBanner("场内接货");
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // Disabling the button blocks a second request for the same number while this one is
        // pending. Both onError and onNext enable it again.
        sure_btn.setEnabled(false);
        webService.Execute(40, req.getStringXml(), new Subscriber<InsideTransferResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("上传失败，请重试", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(InsideTransferResp resp) {
                dismissDialog();
                sure_btn.setEnabled(true);
                // Only flag "2" counts as accepted. Any other flag leaves the list and the input
                // untouched and shows the server's message.
                if ("2".equals(resp.respHeader.getFlag())) {
                    showToast("接货成功");
                    // Inserting at index 0 keeps the newest handover at the top. The time is taken
                    // when the reply arrives, not when the request is sent.
                    doneList.add(0, orderNo + "#" + DateUtils.getTodayString());
                    ((CommonAdapter) lv_content.getAdapter()).notifyDataSetChanged();
                    noData_ll.setVisibility(View.GONE);
                    // The input is cleared only on success, so a rejected number stays in the
                    // field to be corrected and resent.
                    order_et.setText("");
                } else {
                    showSoundToast(resp.respHeader.getMessage());
                }
            }
        });
    }
}
