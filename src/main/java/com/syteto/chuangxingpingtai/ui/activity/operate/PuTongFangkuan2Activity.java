/*
 * Second step of the ordinary payout. initView builds the order list from the static list of the
 * first step, registers a receiver that closes the screen on a "finish" broadcast, and prepares
 * the Bluetooth print manager. The confirm button runs upload, which checks the list and the three
 * required account fields, joins the order numbers and sends the payout request. A reply with flag
 * "2" prints the returned slip when a printer address is saved and opens the result screen.
 * onDestroy releases the receiver and the print manager.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.DsfareUploadHeader;
import com.syteto.chuangxingpingtai.network.request.entity.DsfareUploadReq;
import com.syteto.chuangxingpingtai.network.response.DsfareDetailResp;
import com.syteto.chuangxingpingtai.network.response.DsfareUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

/**
 * 普通放款, second step: the COD rows PuTongFangkuanActivity fetched (its static FangKuanList), the
 * payee account form, and the payout upload (22 DsfareUpload). On success the returned slip is
 * printed on the saved Bluetooth printer and FangKuanResultActivity opens; a "finish" broadcast
 * closes this screen.
 */
public class PuTongFangkuan2Activity extends BizActivity {
    private EditText account_et;
    private EditText accountName_et;
    private EditText accountBank_et;
    private EditText noticeMobile_et;
    /**
     * Registered in initView and unregistered in onDestroy. The two calls must stay paired, or the
     * receiver outlives the screen.
     */
    private BroadcastReceiver receiver;
    /**
     * Created in initView and shut down in onDestroy.
     */
    private BluePrintManager printManager;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_pu_tong_fangkuan2;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("普通放款");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };
        registerReceiver(receiver, new IntentFilter("finish"));
        account_et = (EditText) findViewById(R.id.account_et);
        accountName_et = (EditText) findViewById(R.id.accountName_et);
        accountBank_et = (EditText) findViewById(R.id.accountBank_et);
        noticeMobile_et = (EditText) findViewById(R.id.noticeMobile_et);
        // A null static list is shown as an empty one, so the count reads "共0单" instead of
        // failing.
        List<DsfareDetailResp> list = PuTongFangkuanActivity.FangKuanList == null
                ? new ArrayList<DsfareDetailResp>() : PuTongFangkuanActivity.FangKuanList;
        ((TextView) findViewById(R.id.count_tv)).setText("共" + list.size() + "单");
        ((ListView) findViewById(R.id.lv_content)).setAdapter(new CommonAdapter<DsfareDetailResp>(this, list, R.layout.layout_list_item1) {
            @Override
            public void convert(ViewHolder holder, DsfareDetailResp item) {
                // The remark line is appended only when a remark exists.
                holder.setText(R.id.value_tv, "单号：" + item.getOrderNo() + "\n代收货款：" + item.getDsfare()
                        + "  代收运费：" + item.getDsfareFee() + (item.getRemark() == null ? "" : "\n备注：" + item.getRemark()));
            }
        });
        findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
        // Progress messages are ignored; the final message and the failure message of a print are
        // shown as toasts.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onProcess(String msg) {
            }

            @Override
            public void onFinished(String msg) {
                showToast(msg);
            }

            @Override
            public void onFail(String msg) {
                showToast(msg);
            }
        });
    }

    private void upload() {
        // The list is read again when the button is tapped, and a null or empty list stops the
        // upload with a message.
        List<DsfareDetailResp> list = PuTongFangkuanActivity.FangKuanList;
        if (list == null || list.isEmpty()) {
            showToast("没有放款单号");
            return;
        }
        // The three account fields are checked in this order, each one trimmed; the notice mobile
        // is optional and may be sent empty.
        if (account_et.getText().toString().trim().isEmpty()) {
            showToast("请输入收款账号");
            return;
        }
        if (accountName_et.getText().toString().trim().isEmpty()) {
            showToast("请输入户名");
            return;
        }
        if (accountBank_et.getText().toString().trim().isEmpty()) {
            showToast("请输入开户行");
            return;
        }
        // Without a network nothing is sent and no dialog is opened.
        if (!CheckNetUtil.checkNet(this)) return;
        String orderNos = "";
        // Same form as the query of the first step: every number followed by a comma.
        for (DsfareDetailResp d : list) {
            // For example, orders A1 and B2 give "A1,B2,", with the trailing comma included.
            orderNos += d.getOrderNo() + ",";
        }
        DsfareUploadReq req = new DsfareUploadReq();
        DsfareUploadHeader header = req.getReqHeader();
        // The credentials come from the stored login configuration.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setOrderNo(orderNos);
        header.setAccount(account_et.getText().toString().trim());
        header.setAccountName(accountName_et.getText().toString().trim());
        header.setAccountBank(accountBank_et.getText().toString().trim());
        header.setNoticeMobile(noticeMobile_et.getText().toString().trim());
        // BillNo must be written; this screen has no value for it.
        header.setBillNo("");
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // A missing version name or a missing stored user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The loading dialog is closed in onNext; on an error, the error dialog is shown instead.
        showLoadingDialog("正在放款", "");
        webService.Execute(22, req.getStringXml(), new Subscriber<DsfareUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("放款失败，请重试", "");
            }

            @Override
            public void onNext(DsfareUploadResp resp) {
                dismissDialog();
                // Only flag "2" counts as success. Any other flag shows the server's message and
                // keeps the screen open for another try.
                if ("2".equals(resp.getRespHeader().getFlag())) {
                    // Printing needs a saved printer address, and without one the user is asked to
                    // set one. The result screen opens in both cases, so a missing printer never
                    // stops the payout flow.
                    if (printManager.checkBlueAddress()) {
                        printManager.bluePrint(resp.getDsfareDetail());
                    } else {
                        showToast("请设置蓝牙打印机");
                    }
                    startNextActivity(FangKuanResultActivity.class);
                } else {
                    showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        printManager.shutManager();
    }
}
