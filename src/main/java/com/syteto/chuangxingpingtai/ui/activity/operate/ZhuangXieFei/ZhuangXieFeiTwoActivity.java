/*
 * Shows handling-charge records passed in by the launching screen, refreshes them from the server
 * and uploads them as one bill. initView reads the "resps", "start" and "end" extras and calls
 * obtainData, which sends request 305 with the comma-joined record ids. Its reply rebuilds the
 * table through addRowAction and then lets setDriver fill in the driver names and the billed and
 * received totals. A shared TextWatcher keeps the difference field equal to billed minus received.
 * sureAction checks the bill name, sends request 306 built from the form and fuHe2Resps, and on
 * success moves to the success screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhuangXieFei;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsLocalhandlingcharges3Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_TransferSettsLocalhandlingchargesUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingcharges2Resp1;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingcharges3Resp;
import com.syteto.chuangxingpingtai.network.response.T_TransferSettsLocalhandlingchargesUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhuangXieFeiTwoActivity extends BizActivity {
    /**
     * Filled in by the ViewBinder and set back to null by its unbind.
     */
    TableLayout detailTL;
    TextView start_tv;
    TextView end_tv;
    EditText driver_et;
    EditText zdmc_et;
    EditText zdje_et;
    EditText sfje_et;
    EditText cyje_et;
    TextView cysm_et;
    EditText note_et;
    /**
     * Shared by obtainData, setDriver and sureAction; list order sets the order of the ids, the
     * types and the table rows.
     */
    private List<T_TransferSettsLocalhandlingcharges2Resp1> fuHe2Resps = new ArrayList<>();
    /**
     * Only the initial dates; sureAction reads start_tv and end_tv instead, so dates chosen in the
     * pickers are the ones sent.
     */
    private String start = "", end = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhuang_xie_fei_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("装卸费用");
        // The launching intent must carry extras holding a serializable list under "resps"; if
        // getExtras() returns null, this line throws.
        fuHe2Resps = (List<T_TransferSettsLocalhandlingcharges2Resp1>) getIntent().getExtras().getSerializable("resps");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        start_tv.setText(start);
        end_tv.setText(end);
        // The watcher below recomputes the difference on every change to sfje_et or zdje_et,
        // including when setDriver fills them in.
        obtainData();
        // One watcher serves both amount fields, so editing either one recomputes the difference.
        TextWatcher chaYiWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateChaYi();
            }
        };
        sfje_et.addTextChangedListener(chaYiWatcher);
        zdje_et.addTextChangedListener(chaYiWatcher);
    }

    /**
     * Difference = billed (zdje_et) minus received (sfje_et); an empty or unparsable field, such
     * as "-" alone, counts as 0. Example: 120.50 billed, 100 received gives "20.50".
     */
    private void calculateChaYi() {
        String sh = sfje_et.getText().toString();
        float shF = 0;
        if (sh.length() > 0) {
            try {
                shF = Float.parseFloat(sh);
            } catch (NumberFormatException e) {
                shF = 0;
            }
        }
        float jeF = 0;
        if (zdje_et.getText().toString().length() > 0) {
            try {
                jeF = Float.parseFloat(zdje_et.getText().toString());
            } catch (NumberFormatException e) {
                jeF = 0;
            }
        }
        // Received can exceed billed: 100 billed and 120 received gives "-20.00".
        float chYiF = jeF - shF;
        cyje_et.setText(String.format("%.2f", chYiF));
    }

    /**
     * Both date handlers open the same picker, which writes into the TextView that was tapped.
     */
    void startSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, true);
        dateutil.GetDate();
    }

    void endSelectTime(View v) {
        CustomDateUtil dateutil = new CustomDateUtil(this, (TextView) v, true);
        dateutil.GetDate();
    }


    private void obtainData() {
        // Without a network the method returns quietly, and the table and totals stay empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String order = "";
        // Ids 7, 9 and 12 give "7,9,12"; an empty list gives "".
        for (int i = 0; i < fuHe2Resps.size(); i++) {
            T_TransferSettsLocalhandlingcharges2Resp1 resp1 = fuHe2Resps.get(i);
            if (i == fuHe2Resps.size() - 1) {
                order += resp1.getId();
            } else {
                order += resp1.getId() + ",";
            }
        }
        T_TransferSettsLocalhandlingcharges3Req req = new T_TransferSettsLocalhandlingcharges3Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id are sent as "" when they are unavailable.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setT_DistrListsId(order);
        req.setReqHeader(header);
        webService.Execute(305, req.getStringXml(), new Subscriber<T_TransferSettsLocalhandlingcharges3Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TransferSettsLocalhandlingcharges3Resp resp) {
                // The passed-in list is kept when the flag is not "2" or the reply has no list;
                // either way the table and totals are rebuilt from fuHe2Resps.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getSettlementFuHeResp1s() != null) {
                    fuHe2Resps = resp.getSettlementFuHeResp1s();
                }
                // Rows are added before setDriver writes the totals.
                addRowAction(fuHe2Resps);
                setDriver();
            }
        });
    }

    /**
     * Joins driver names the same way the ids are joined and sums the handling charges, with a
     * null charge counting as 0. Charges "10.5", null and "4" give 14.50 in both amount fields, so
     * the difference starts at "0.00".
     */
    private void setDriver() {
        float zxfF = 0;
        String driver = "";
        for (int i = 0; i < fuHe2Resps.size(); i++) {
            T_TransferSettsLocalhandlingcharges2Resp1 resp1 = fuHe2Resps.get(i);
            if (i == fuHe2Resps.size() - 1) {
                driver += resp1.getDriverName();
            } else {
                driver += resp1.getDriverName() + ",";
            }
            float tempF = 0;
            if (resp1.getHandlingcharges() != null) {
                tempF = Float.parseFloat(resp1.getHandlingcharges());
            }
            zxfF += tempF;
        }
        driver_et.setText(driver);
        zdje_et.setText(String.format("%.2f", zxfF));
        sfje_et.setText(String.format("%.2f", zxfF));
    }

    private void addRowAction(List<T_TransferSettsLocalhandlingcharges2Resp1> list) {
        // Clearing first keeps a repeat call from doubling the rows.
        detailTL.removeAllViews();
        for (T_TransferSettsLocalhandlingcharges2Resp1 resp1 : list) {
            addDetailRow(resp1);
        }
    }

    private void addDetailRow(T_TransferSettsLocalhandlingcharges2Resp1 item) {
        TableRow row = new TableRow(this);
        // Each record gets its own inflated row layout, and its selection checkbox is hidden.
        View rowsView = View.inflate(this, R.layout.zhuangxie_fei_item1, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.id_tv)).setText(item.getId());
        ((TextView) row.findViewById(R.id.order_tv)).setText(item.getDistrNumber());
        ((TextView) row.findViewById(R.id.driver_tv)).setText(item.getDriverName());
        ((TextView) row.findViewById(R.id.carNo_tv)).setText(item.getCarNumber());
        ((TextView) row.findViewById(R.id.thf_tv)).setText(item.getDeliveryfee());
        ((TextView) row.findViewById(R.id.zxr_tv)).setText(item.getStevedores());
        ((TextView) row.findViewById(R.id.zxf_tv)).setText(item.getHandlingcharges());
        ((TextView) row.findViewById(R.id.time_tv)).setText(item.getOperatorTime());
        ((CheckBox) row.findViewById(R.id.select_cb)).setVisibility(View.GONE);
        detailTL.addView(row);
        // The number is read after addView, so it is the 1-based position: the first row shows
        // "1".
        int index = detailTL.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText("" + index);
    }

    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // Only the bill name is required; every other field may be sent empty.
        if (zdmc_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入账单名称");
            return;
        }
        String order = "";
        String type = "";
        // Types are joined in step with the ids, so the nth type belongs to the nth id.
        for (int i = 0; i < fuHe2Resps.size(); i++) {
            T_TransferSettsLocalhandlingcharges2Resp1 resp1 = fuHe2Resps.get(i);
            if (i == fuHe2Resps.size() - 1) {
                order += resp1.getId();
                type += resp1.getType();
            } else {
                order += resp1.getId() + ",";
                type += resp1.getType() + ",";
            }
        }
        T_TransferSettsLocalhandlingchargesUploadReq req = new T_TransferSettsLocalhandlingchargesUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setT_DistrListsId(order);
        header.setStart(start_tv.getText().toString());
        header.setEnd(end_tv.getText().toString());
        // Feiyong takes the billed amount, and Name takes the driver field, which the user may
        // have edited.
        header.setFeiyong(zdje_et.getText().toString());
        header.setName(driver_et.getText().toString());
        header.setType(type);
        header.setNote(note_et.getText().toString());
        header.setBillName(zdmc_et.getText().toString());
        header.setAmountactuallyreceived(sfje_et.getText().toString());
        // An empty difference field is sent as "0".
        header.setDifferenceamount(cyje_et.getText().toString().length() == 0 ? "0" : cyje_et.getText().toString());
        header.setDifferencedescription(cysm_et.getText().toString());
        req.setReqHeader(header);
        // The loading dialog is dismissed in onNext, whatever flag the reply carries.
        showLoadingDialog("数据上传中...", "");
        webService.Execute(306, req.getStringXml(), new Subscriber<T_TransferSettsLocalhandlingchargesUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_TransferSettsLocalhandlingchargesUploadResp resp) {
                dismissDialog();
                // Only flag "2" counts as success; any other flag leaves the screen open and shows
                // the server's message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    /**
     * Opens the success screen labelled with this fee type and finishes, so pressing back does not
     * return to the submitted form.
     */
    private void backAction() {
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "装卸费用");
        startActivity(intent);
        finish();
    }
}
