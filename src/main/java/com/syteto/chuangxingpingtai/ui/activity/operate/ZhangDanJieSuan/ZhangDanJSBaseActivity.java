/*
 * Shared flow for settling one bill. initView reads the bill from the intent, fills the header
 * views, wires the received-amount field so the difference field follows it, and calls obtainData.
 * obtainData builds the common header and hands the XML to the subclass's requestDetail, whose
 * DetailSubscriber passes the reply to showDetail; showDetail then calls back into rowLayout and
 * fillRow for each row. sureAction reuses the same header builder, adds the form fields and
 * uploads them. fuHeResp1 must be set before any of these run, because every request reads its id
 * and type.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuan2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuanUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeRespHeader;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuan2Resp2;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

/**
 * 账单结算 of one bill (the SettlementFuHeResp1 under the "resp" extra): its header, its detail rows
 * and apply records (SettlementJiesuan2, one request code per bill type), and the settlement form
 * sent with code 208 (SettlementJiesuanUpload). The difference is the bill money minus the amount
 * received. Subclasses give the title, the detail request and how one row of type T is shown.
 */
public abstract class ZhangDanJSBaseActivity<T> extends BizActivity {
    TableLayout detailTL;
    TableLayout recordTL;
    /**
     * Source of the amountactuallyreceived value in the upload; editing it recomputes cyje_et.
     */
    EditText sfje_et;
    /**
     * Holds the differenceamount value, written by the watcher on sfje_et.
     */
    EditText cyje_et;
    /**
     * Sent as differencedescription.
     */
    EditText cysm_et;
    /**
     * Sent as remark.
     */
    EditText note_et;

    /**
     * Set from the "resp" extra in initView; reqHeader reads its id and type, and the watcher
     * reads its money.
     */
    protected SettlementFuHeResp1 fuHeResp1;

    protected abstract String title();

    /** The item layout of one detail row. */
    protected abstract int rowLayout();

    /** Sends the detail request with the screen's code; the reply goes to showDetail. */
    protected abstract void requestDetail(String reqXml);

    /**
     * Receives the TableRow that already holds the inflated rowLayout and has been added to
     * detailTL, plus the 1-based row number; text lookups search the row's children.
     */
    protected abstract void fillRow(View row, T item, int index);

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jsdetail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(title());
        // Must come before the header fills, the watcher and obtainData, all of which read
        // fuHeResp1.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        detailTL = (TableLayout) findViewById(R.id.detail_tl);
        recordTL = (TableLayout) findViewById(R.id.record_tl);
        sfje_et = (EditText) findViewById(R.id.sfje_et);
        cyje_et = (EditText) findViewById(R.id.cyje_et);
        cysm_et = (EditText) findViewById(R.id.cysm_et);
        note_et = (EditText) findViewById(R.id.note_et);
        View header = findViewById(R.id.header_ll);
        text(header, R.id.time_tv, fuHeResp1.getStartDate());
        text(header, R.id.id_tv, fuHeResp1.getId());
        text(header, R.id.zdmc_tv, fuHeResp1.getSettsCom());
        text(header, R.id.money_tv, fuHeResp1.getMoney());
        text(header, R.id.type_tv, fuHeResp1.getType());
        text(header, R.id.site_tv, fuHeResp1.getBran());
        text(header, R.id.op_tv, fuHeResp1.getOperator());
        sfje_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Difference is the bill money minus the entered amount, to two decimals: money "100"
            // with input "80.5" gives "19.50". If either value fails isFloatNumber, the difference
            // field is emptied.
            @Override
            public void afterTextChanged(Editable s) {
                String money = fuHeResp1.getMoney();
                if (isFloatNumber(money) && isFloatNumber(s.toString())) {
                    cyje_et.setText(String.format("%.2f", Double.parseDouble(money) - Double.parseDouble(s.toString())));
                } else {
                    cyje_et.setText("");
                }
            }
        });
        // The amount received starts as the bill money, so the difference starts at 0.00.
        sfje_et.setText(fuHeResp1.getMoney());
        findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureAction();
            }
        });
        obtainData();
    }

    /**
     * Finds the TextView with this id under parent and sets its text; subclasses use it for their
     * row cells as well.
     */
    protected static void text(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    /**
     * Common header for both the detail request and the upload: login, today's send time, app
     * version and saved user id (empty when null), plus this bill's id and type.
     */
    private ReqHeader reqHeader() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        return header;
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            // Offline, no dialog is shown and no request is made.
            return;
        }
        SettlementJiesuan2Req req = new SettlementJiesuan2Req();
        req.setReqHeader(reqHeader());
        showLoadingDialog("数据获取中...", "");
        // The subclass picks the request code and reply type; showLoadingDialog above stays up
        // until showDetail or the error dialog.
        requestDetail(req.getStringXml());
    }

    /** Subscriber for the detail reply: errors show the error dialog. */
    protected abstract class DetailSubscriber<R> extends Subscriber<R> {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            showErrorDialog("数据错误", "");
        }
    }

    /** Draws the detail rows (numbered from 1) and the apply records of a reply with flag "2". */
    protected void showDetail(SettlementFuHeRespHeader header, List<T> rows, List<SettlementJiesuan2Resp2> records) {
        // Dismissed before the flag check, so the loading dialog closes on both outcomes.
        dismissDialog();
        // Returns before the tables are cleared, so any rows already drawn stay on screen.
        if (!"2".equals(header.getFlag())) {
            showSoundToast("没有获取到数据");
            return;
        }
        // Clearing first keeps a repeated reply from appending duplicate rows.
        detailTL.removeAllViews();
        for (T item : rows) {
            TableRow row = new TableRow(this);
            row.addView(View.inflate(this, rowLayout(), null));
            detailTL.addView(row);
            // fillRow runs after addView so indexOfChild can find the row; the first row has child
            // index 0 and is shown as 1.
            fillRow(row, item, detailTL.indexOfChild(row) + 1);
        }
        recordTL.removeAllViews();
        for (SettlementJiesuan2Resp2 record : records) {
            TextView tv = new TextView(this);
            // One line per apply record: operation time, operator, status and remark, separated by
            // two spaces.
            tv.setText(record.getOPTIME() + "  " + record.getOP() + "  " + record.getStatus() + "  " + record.getRemark());
            recordTL.addView(tv);
        }
    }

    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // Only the received amount is required; the difference, description and remark may be
        // empty.
        if (sfje_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入实收金额");
            return;
        }
        ReqHeader header = reqHeader();
        header.setAmountactuallyreceived(sfje_et.getText().toString());
        // An empty difference is sent as "0".
        header.setDifferenceamount(cyje_et.getText().toString().length() == 0 ? "0" : cyje_et.getText().toString());
        header.setDifferencedescription(cysm_et.getText().toString());
        header.setRemark(note_et.getText().toString());
        SettlementJiesuanUploadReq req = new SettlementJiesuanUploadReq();
        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(208, req.getStringXml(), new Subscriber<SettlementJiesuanUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementJiesuanUploadResp resp) {
                dismissDialog();
                // On flag "2" the screen closes after a toast; otherwise the server message is
                // shown and the form stays for another try.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    finish();
                } else {
                    showSoundToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
}
