/*
 * Shows the rows passed in through the intent and uploads their ids as one request. initView fills
 * the spinner with three choices, reads the "resp" and "resps" extras, and adds one
 * HeTongAdjustRow per item to detailTL. sureAction walks detailTL's children in order, reads each
 * row's stored item and sends its ids, along with the chosen spinner text, as request 395 through
 * webService. On a success flag it opens ZhangDanSHSuccessActivity and closes this screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust.Reduce;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersContractofformationJianDanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersContractofformationZengDanUploadReq1;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersContractofformationZengDanUploadReq2;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationJianDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersContractofformationZengDanSelect1Resp1;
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

import rx.Subscriber;

//合同调整减单
public class HeTongAdjustReduceOneActivity extends BizActivity {
    /**
     * Holds one HeTongAdjustRow per item; its child order is both the shown index and the upload
     * order.
     */
    TableLayout detailTL;
    EditText site_et;
    Spinner type_sp;
    /**
     * Read from the "resp" extra; only its T_DistrListsId is used, in the request header.
     */
    private ContractofformationSelectResp1 fuHeResp1;
    /**
     * initView replaces this with the list from the "resps" extra, and addRowAction draws one row
     * per entry.
     */
    private List<T_OrdersContractofformationZengDanSelect1Resp1> shenHe2Resp3s = new ArrayList<>();
private SpinnerAdapter typeAdapter;
    private List<String> typeList = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_he_tong_adjust_reduce_one;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("合同调整减单");

        // Arrays.asList gives a fixed-size list. The selected string itself goes into the header's
        // Lei field in sureAction, so these texts are what the server receives.
        typeList = Arrays.asList("件数", "重量", "体积");
        typeAdapter = new SpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);
        // getExtras is read without a null check, so this screen must be started with both extras
        // present.
        Bundle extras = getIntent().getExtras();
        fuHeResp1 = (ContractofformationSelectResp1) extras.getSerializable("resp");
        // Unchecked cast: the extra must be a List of these items, or the loop in addRowAction
        // fails with a ClassCastException.
        shenHe2Resp3s =(List<T_OrdersContractofformationZengDanSelect1Resp1>)extras.getSerializable("resps");
        addRowAction();
    }

    private void addRowAction() {
        // Clearing first keeps rows from being doubled if this runs again.
        detailTL.removeAllViews();
        for (T_OrdersContractofformationZengDanSelect1Resp1 item:shenHe2Resp3s){
         addDetailRow(item);
        }

    }

    private void addDetailRow(final T_OrdersContractofformationZengDanSelect1Resp1 item) {
        HeTongAdjustRow row = new HeTongAdjustRow(this);
        View rowsView = View.inflate(this, R.layout.hetong_adjust_item2, null);
        row.addView(rowsView);
        // The row keeps its item so sureAction can read the ids back from the view tree without a
        // separate list.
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
        Button copyBtn = (Button) row.findViewById(R.id.copy_btn);
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
// 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("simple text", item.getT_OrdersUpdateChaiDanTrackingNum());
// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                showToast("复制成功");
            }
        });
        LinearLayout inputLL = (LinearLayout) row.findViewById(R.id.input_ll);
        // Hides this row's input_ll block on this screen.
        inputLL.setVisibility(View.GONE);
        TextView indexTV = (TextView) row.findViewById(R.id.index_tv);
        // The row is added before its index is read, because indexOfChild returns -1 until then;
        // the third row gets 2, shown as 3.
        detailTL.addView(row);
        int i = detailTL.indexOfChild(row) + 1;
        indexTV.setText(i + "");
    }

    void sureAction() {
        // Nothing is built or sent when checkNet reports no connection.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersContractofformationJianDanUploadReq uploadReq = new T_OrdersContractofformationJianDanUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        // Empty strings replace a null version name or user id, so neither field is set to null in
        // the header.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_DistrListsId(fuHeResp1.getT_DistrListsId());
        // Sends the spinner text itself, for example "重量" when the second choice is picked.
        reqHeader.setLei(type_sp.getSelectedItem().toString());
        uploadReq.setReqHeader(reqHeader);

        T_OrdersContractofformationZengDanUploadReq1 uploadReq1 = new T_OrdersContractofformationZengDanUploadReq1();
        List<T_OrdersContractofformationZengDanUploadReq2> resp2s = new ArrayList<>();
        // For each row in table order, only the item's id and T_OrdersUpdateChaiDanId are sent.
        for (int i = 0; i < detailTL.getChildCount(); i++) {
            T_OrdersContractofformationZengDanUploadReq2 req2 = new T_OrdersContractofformationZengDanUploadReq2();
            HeTongAdjustRow row = (HeTongAdjustRow) detailTL.getChildAt(i);
           T_OrdersContractofformationZengDanSelect1Resp1 resp1 = row.getSelect1Resp1();
            EditText etdkg = (EditText) row.findViewById(R.id.ysf_et);
            EditText ndkg = (EditText) row.findViewById(R.id.zxf_et);
            req2.setId(resp1.getId());
            req2.setT_OrdersUpdateChaiDanId(resp1.getT_OrdersUpdateChaiDanId());
            resp2s.add(req2);
        }
        uploadReq1.setAccountDetailRespList(resp2s);
        uploadReq.setUploadReq1(uploadReq1);
        // The loading dialog stays up until onNext dismisses it or onError shows an error dialog.
        showLoadingDialog("数据上传中...", "");
        // The request goes out as XML under code 395, and the reply comes back through this
        // Subscriber.
        webService.Execute(395, uploadReq.getStringXml(), new Subscriber<T_OrdersContractofformationJianDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any error reported by webService ends here with a generic data-error dialog, and
                // the user stays on this screen.
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersContractofformationJianDanUploadResp jianDanUploadResp) {
                dismissDialog();
                // Only flag "2" counts as success. Any other flag closes the dialog, says the upload
                // failed and leaves the user on this screen.
                if (jianDanUploadResp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast("上传失败");
                }
            }
        });

    }

    private void backAction() {
        // Opens the success screen with a "type" extra naming this operation, then finishes, so
        // Back does not return to the submitted form.
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "合同调整减单");
        startActivity(intent);
        finish();
    }
}
