/*
 * Shows the orders passed in by the caller as table rows for a contract-adjustment add step, then
 * uploads the two fee inputs typed into each row. initView fills the type spinner with three fixed
 * labels, reads the "resp" and "resps" extras, and builds one HeTongAdjustRow per list item. Each
 * row keeps its item, so sureAction can pair the item's ids with that row's two EditTexts.
 * sureAction builds a request header from the stored user name and password and the "resp"
 * distribution list id, and sends it through webService. A response flag of "2" opens the success
 * screen and finishes this activity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Add;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersContractofformationZengDanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersContractofformationZengDanUploadReq1;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersContractofformationZengDanUploadReq2;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationZengDanSelect1Resp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationZengDanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.HeTongAdjustRow;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class HeTongAdjustAddOneActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.site_et)
    EditText site_et;
    @BindView(R.id.type_sp)
    Spinner type_sp;

    private SpinnerAdapter typeAdapter;

    /**
     * Set in initView from the "resp" extra; sureAction reads only its distribution list id, for
     * the request header.
     */
    private ContractofformationSelectResp1 fuHeResp1;
    /**
     * Replaced in initView by the "resps" extra; the list order sets the order of rows in the
     * table.
     */
    private List<T_OrdersContractofformationZengDanSelect1Resp1> shenHe2Resp3s = new ArrayList<T_OrdersContractofformationZengDanSelect1Resp1>();

    private List<String> typeList = new ArrayList<String>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_he_tong_adjust_add_one2;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("合同调整增单");
        // Arrays.asList returns a fixed-size list, so entries can be replaced but not added or
        // removed.
        typeList = Arrays.asList("件数", "重量", "体积");
        typeAdapter = new SpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);

        // Both extras must be present: the list is iterated right away, and fuHeResp1 is
        // dereferenced later in sureAction.
        Bundle bundle = getIntent().getExtras();
        fuHeResp1 = (ContractofformationSelectResp1) bundle.getSerializable("resp");
        shenHe2Resp3s = (List<T_OrdersContractofformationZengDanSelect1Resp1>) bundle.getSerializable("resps");

        addRowAction();
    }

    private void addRowAction() {
        // Clears first, so a repeat call rebuilds the table instead of appending duplicate rows.
        detailTL.removeAllViews();
        for (T_OrdersContractofformationZengDanSelect1Resp1 resp1 : shenHe2Resp3s) {
            addDetailRow(resp1);
        }
    }

    /**
     * Builds one row: it fills read-only text fields from the item, hides the input_ll section,
     * wires a copy button and shows a 1-based position.
     */
    private void addDetailRow(final T_OrdersContractofformationZengDanSelect1Resp1 item) {
        HeTongAdjustRow row = new HeTongAdjustRow(this);
        View rowsView = View.inflate(this, R.layout.hetong_adjust_item2, null);
        row.addView(rowsView);
        // The item is stored on the row so sureAction can read its ids directly instead of parsing
        // the displayed text.
        row.setSelect1Resp1(item);
        ((TextView) row.findViewById(R.id.id_tv)).setText(item.getId());
        ((TextView) row.findViewById(R.id.order_tv)).setText(item.getT_OrdersUpdateChaiDanTrackingNum());
        ((TextView) row.findViewById(R.id.site_tv)).setText(item.getBranch());
        ((TextView) row.findViewById(R.id.time_tv)).setText(item.getT_OrdersUpdateChaiDanEntrustDate());
        ((TextView) row.findViewById(R.id.end_tv)).setText(item.getEndCity());
        ((TextView) row.findViewById(R.id.entity_tv)).setText(item.getCompanyName());
        ((TextView) row.findViewById(R.id.num_tv)).setText(item.getT_OrdersUpdateChaiDanNum());
        ((TextView) row.findViewById(R.id.weight_tv)).setText(item.getT_OrdersUpdateChaiDanWeight());
        ((TextView) row.findViewById(R.id.volume_tv)).setText(item.getT_OrdersUpdateChaiDanVolume());
        ((TextView) row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView) row.findViewById(R.id.return_tv)).setText(item.getReturnNum());
        ((TextView) row.findViewById(R.id.status_tv)).setText(item.getStatus());
        ((LinearLayout)row.findViewById(R.id.input_ll)).setVisibility(View.GONE);

        // Copies this row's tracking number to the system clipboard.
        Button copyBtn = (Button) row.findViewById(R.id.copy_btn);
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取系统剪贴板
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                ClipData clipData = ClipData.newPlainText("simple text", item.getT_OrdersUpdateChaiDanTrackingNum());
                // 把数据集设置（复制）到剪贴板
                clipboardManager.setPrimaryClip(clipData);
                showToast("复制成功");
            }
        });

        // The index is read after addView so that indexOfChild finds the row; with two rows
        // already in the table, the new row is child 2 and shows "3".
        final TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        detailTL.addView(row);

        int index = detailTL.indexOfChild(row) + 1;
        indexTV.setText(index + "");
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Stops without any message handling here when there is no network; the check runs before
        // any request object is built.
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersContractofformationZengDanUploadReq req = new T_OrdersContractofformationZengDanUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        // A null version name or user id is replaced by "", so these header fields are never null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // This needs the "resp" extra from initView; without it this line fails.
        header.setT_DistrListsId(fuHeResp1.getT_DistrListsId());
        header.setReceivBran("");
        header.setLei("");
        req.setReqHeader(header);
        T_OrdersContractofformationZengDanUploadReq1 req1 = new T_OrdersContractofformationZengDanUploadReq1();
        List<T_OrdersContractofformationZengDanUploadReq2> req2s = new ArrayList<T_OrdersContractofformationZengDanUploadReq2>();
        // Walks the table children in display order. Each child is cast to HeTongAdjustRow, so the
        // table must hold only rows added by addDetailRow.
        for (int i = 0; i < detailTL.getChildCount(); i++) {
            T_OrdersContractofformationZengDanUploadReq2 req2 = new T_OrdersContractofformationZengDanUploadReq2();
            HeTongAdjustRow row = (HeTongAdjustRow) detailTL.getChildAt(i);
            T_OrdersContractofformationZengDanSelect1Resp1 resp1 = row.getSelect1Resp1();
            EditText ysfF = (EditText) row.findViewById(R.id.ysf_et);
            EditText zxfF = (EditText) row.findViewById(R.id.zxf_et);

            req2.setId(resp1.getId());
            // A blank field is sent as "0", and any other text is sent as typed, with no numeric
            // check. For example, "" becomes "0" and "12.5" stays "12.5".
            req2.setDeliveryfeeA(ysfF.getText().toString().isEmpty()?"0":ysfF.getText().toString());
            req2.setHandlingchargesA(zxfF.getText().toString().isEmpty()?"0":zxfF.getText().toString());
            req2.setT_OrdersUpdateChaiDanId(resp1.getT_OrdersUpdateChaiDanId());
            req2s.add(req2);
        }
        req1.setAccountDetailRespList(req2s);
        req.setUploadReq1(req1);
        // The loading dialog stays up until a reply arrives: onNext dismisses it and onError shows
        // an error dialog instead.
        showLoadingDialog("数据上传中...", "");
        // The request goes out as XML, and the subscriber below handles the single reply.
        webService.Execute(393, req.getStringXml(), new Subscriber<T_OrdersContractofformationZengDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parsing failure ends here; the user sees a generic error dialog
                // and stays on this screen.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersContractofformationZengDanUploadResp resp) {
                dismissDialog();
                // Only flag "2" counts as success. Any other flag shows a failure toast and keeps
                // the activity open, so the user can press confirm again.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast("上传失败");
                }
            }
        });
    }

    /**
     * Opens the shared success screen, labelled with this operation's name, and finishes this
     * activity so Back does not return to the submitted form.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "合同调整增单");
        startActivity(intent);
        finish();
    }

}
