/*
 * Shows the bills passed under "resps" as read-only rows, totals their money, and settles all of
 * them with one code 208 upload. initView draws the rows, the count and the total once from resps.
 * sureAction joins the ids from the same list, sends them with an empty type and the note, and on
 * success opens ZhangDanSHSuccessActivity with type "账单结算" before closing.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanJieSuan;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementJiesuanUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementJiesuanUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

/**
 * 批量结算: the bills ticked on ZhangDanJSActivity (list under "resps") with their count and total,
 * settled together with code 208 as comma-joined ids, like the batch actions of the sibling screens.
 */
public class ZhangDanJSPLActivity extends BizActivity {
    TableLayout detailTL;
    TextView count_tv;
    TextView all_tv;
    EditText note_et;

    /**
     * Read once in initView; the drawn rows and the id list in sureAction both come from it in the
     * same order.
     */
    private List<SettlementFuHeResp1> resps;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_jspl;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        super.initView();
        setTitle("批量结算");
        // The extra is cast without a check, which is why the method suppresses the unchecked
        // warning.
        resps = (List<SettlementFuHeResp1>) getIntent().getExtras().getSerializable("resps");
        detailTL = (TableLayout) findViewById(R.id.detail_tl);
        count_tv = (TextView) findViewById(R.id.count_tv);
        all_tv = (TextView) findViewById(R.id.all_tv);
        note_et = (EditText) findViewById(R.id.note_et);
        findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureAction();
            }
        });
        // Sums the money of each bill that passes isFloatNumber and skips the rest: "100", "abc"
        // and "20.5" total 120.50.
        double all = 0;
        for (SettlementFuHeResp1 item : resps) {
            TableRow row = new TableRow(this);
            View v = View.inflate(this, R.layout.zhangdan_fuhe_item4, null);
            row.addView(v);
            ((TextView) v.findViewById(R.id.time_tv)).setText(item.getStartDate());
            ((TextView) v.findViewById(R.id.id_tv)).setText("ID:" + item.getId());
            ((TextView) v.findViewById(R.id.zdmc_tv)).setText(item.getSettsCom());
            ((TextView) v.findViewById(R.id.money_tv)).setText("￥" + item.getMoney());
            ((TextView) v.findViewById(R.id.type_tv)).setText(item.getType());
            ((TextView) v.findViewById(R.id.site_tv)).setText(item.getBran());
            ((TextView) v.findViewById(R.id.op_tv)).setText(item.getOperator());
            ((TextView) v.findViewById(R.id.money_tv1)).setText(item.getAmountactuallyreceived());
            ((TextView) v.findViewById(R.id.money_tv2)).setText(item.getDifferenceamount());
            // The type label, checkbox and detail button are hidden, so rows here can be neither
            // ticked nor opened.
            v.findViewById(R.id.type_tv1).setVisibility(View.GONE);
            v.findViewById(R.id.select_cb).setVisibility(View.GONE);
            v.findViewById(R.id.detail_btn).setVisibility(View.GONE);
            detailTL.addView(row);
            if (isFloatNumber(item.getMoney())) {
                all += Double.parseDouble(item.getMoney());
            }
        }
        // For example, three bills show "3条" and the total is printed to two decimals.
        count_tv.setText(resps.size() + "条");
        all_tv.setText(String.format("%.2f", all));
    }

    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        // Ids are comma-joined with no trailing comma, e.g. "12,15,20".
        String ids = "";
        for (int i = 0; i < resps.size(); i++) {
            // With an empty list, no id is appended and ids stays empty.
            ids += i == resps.size() - 1 ? resps.get(i).getId() : resps.get(i).getId() + ",";
        }
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The joined ids go in the same field that single settlement uses for one bill id.
        header.setT_TransferSettsId(ids);
        // Type is sent empty here, whereas single settlement sends the bill's own type.
        header.setType("");
        // Only the remark is sent from the form; the batch sends no received amount or difference.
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
                // On flag "2" the success screen opens and this one finishes, so back does not
                // return to the submitted batch; otherwise the server message is shown.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    Intent intent = new Intent(ZhangDanJSPLActivity.this, ZhangDanSHSuccessActivity.class);
                    intent.putExtra("type", "账单结算");
                    startActivity(intent);
                    finish();
                } else {
                    showSoundToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
}
