/*
 * Shows one bill's summary and its detail lines for review, then submits approve or reject.
 * initView reads the summary from the intent and sets the title from the bill type. It fills the
 * header views, requests the detail lines with request code 219, and sets up the two-choice status
 * spinner. The reply replaces detailTL's rows with one numbered row per line. The confirm button
 * posts the id, type, note and chosen status with request code 213, and closes the screen only on
 * flag "2". All steps read fuHeResp1, which initView sets first.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHe2Req;
import com.syteto.chuangxingpingtai.network.request.entity.SettlementShenHeUploadReq;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp5;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespFive;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHeUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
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

public class ZhangDanSHSevenActivity extends BizActivity {
    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    @BindView(R.id.note_et)
    EditText note_et;
    @BindView(R.id.note_et1)
    EditText note_et1;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.id_tv)
    TextView id_tv;
    @BindView(R.id.zdmc_tv)
    TextView zdmc_tv;
    @BindView(R.id.money_tv)
    TextView money_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.site_tv)
    TextView site_tv;
    @BindView(R.id.op_tv)
    TextView op_tv;
    @BindView(R.id.status_sp)
    Spinner status_sp;
    /**
     * Bill summary from the intent extra "resp". The title, both requests and the header views all
     * read it.
     */
    private SettlementFuHeResp1 fuHeResp1;
    private SpinnerAdapter statusAdapter;
    /**
     * Replaced in initView with a fixed two-item list. sureAction sends the selected item's text.
     */
    private List<String> statusList=new ArrayList<>();

    /**
     * Detail lines from the last successful load. The initial empty list is what gets rendered
     * when a reply has no usable data.
     */
    private List<SettlementShenHe2Resp5> fuHe2Resps=new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_shseven;
    }

    @Override
    protected void initView() {
        super.initView();
        // This first title is replaced two lines later by one built from the bill type.
        setTitle("收入");
        // The extras must carry this object under "resp". It is read before obtainData and
        // loadView because both dereference fuHeResp1.
        fuHeResp1 = (SettlementFuHeResp1) getIntent().getExtras().getSerializable("resp");
        // For example, a bill of type T gets the title T followed by the fixed suffix.
        setTitle(fuHeResp1.getType()+"详情");
        // The request runs asynchronously, so the header views and spinner are set before the
        // detail rows exist.
        obtainData();
        loadView();
        statusList=Arrays.asList("通过申请","拒绝申请");
        statusAdapter=new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);
    }

    private void loadView() {
        time_tv.setText(fuHeResp1.getStartDate());
        id_tv.setText(fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getSettsCom());
        money_tv.setText(fuHeResp1.getMoney());
        type_tv.setText(fuHeResp1.getType());
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    private void obtainData() {
        // Without a network the method exits before any dialog opens, and the table stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementShenHe2Req req = new SettlementShenHe2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // Null values for the version name or the stored user_id are replaced with empty strings
        // before they go into the header.
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");

        // Request code 219 with a SettlementShenHe2Req body, and the reply is parsed as
        // SettlementShenHe2RespFive.
        webService.Execute(219, req.getStringXml(), new Subscriber<SettlementShenHe2RespFive>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(SettlementShenHe2RespFive resp) {
                dismissDialog();
                // A flag other than "2", or a null list under "2", leaves fuHe2Resps unchanged.
                // The table is still rebuilt from it, which on first load means empty.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getFuHe2Resp1s() != null)
                        fuHe2Resps = resp.getFuHe2Resp1s();
                }
                // This runs on every reply, so the table is always rebuilt from fuHe2Resps.
                addRowAction(fuHe2Resps);

            }
        });
    }

    private void addRowAction(List<SettlementShenHe2Resp5> fuHe2Resps) {
        // Removing old rows first avoids duplicates on a reload, and restarts the numbering at 1.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp5 itemShenHeResp : fuHe2Resps) {
            addDetailRow(itemShenHeResp);

        }
    }

    private void addDetailRow(SettlementShenHe2Resp5 itemShenHeResp) {
        TableRow row = new TableRow(this);
        // The item is inflated without a parent and added to the row, so row.findViewById reaches
        // the item's text views.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item7, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.date_tv)).setText(itemShenHeResp.getDistrTime());
        ((TextView) row.findViewById(R.id.carNo_tv)).setText(itemShenHeResp.getCarNumber());
        ((TextView) row.findViewById(R.id.type_tv)).setText(itemShenHeResp.getCarType());
        ((TextView) row.findViewById(R.id.driver_tv)).setText(itemShenHeResp.getDriverName());
        ((TextView) row.findViewById(R.id.cys_tv)).setText(itemShenHeResp.getCarrier());
        ((TextView) row.findViewById(R.id.zxf_tv)).setText(itemShenHeResp.getHandlingcharges());
        ((TextView) row.findViewById(R.id.xf_tv)).setText(itemShenHeResp.getPayasyougo());
        ((TextView) row.findViewById(R.id.df_tv)).setText(itemShenHeResp.getPayondelivery());
        ((TextView) row.findViewById(R.id.hf_tv)).setText(itemShenHeResp.getPayback());
        ((TextView) row.findViewById(R.id.yk_tv)).setText(itemShenHeResp.getOilcard());
        ((TextView) row.findViewById(R.id.js_tv)).setText(itemShenHeResp.getTotalCount());
        ((TextView) row.findViewById(R.id.order_tv)).setText(itemShenHeResp.getDistrNumber());

        ((TextView) row.findViewById(R.id.time_tv)).setText(itemShenHeResp.getOperatorTime());

        // The number comes from the row's position after it is attached. Before attachment
        // indexOfChild gives -1, which would display 0. The fifth row added gets index 4 and shows
        // 5.
        detailTL.addView(row);

        //设置序号
        int rowIndex = detailTL.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(rowIndex + "");
    }


    //审核账单接口  id=213
    @OnClick(R.id.sure_btn)
    void sureAction() {
        // No network means no upload, and the screen stays as it is.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementShenHeUploadReq req = new SettlementShenHeUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        // The type is read from the public Type field rather than through getType.
        header.setType(fuHeResp1.Type);
        // The note text is sent as typed and can be empty.
        header.setRemark(note_et.getText().toString());
        // The spinner's selected label text is sent as the status value.
        header.setZt(status_sp.getSelectedItem().toString());

        req.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // The reply is parsed as SettlementShenHeUploadResp. A transport error goes to onError,
        // which only shows an error dialog.
        webService.Execute(213, req.getStringXml(), new Subscriber<SettlementShenHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeUploadResp resp) {
                dismissDialog();
                // Only flag "2" shows the toast and closes the screen. Other flags leave it open
                // and show an error.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }

    /**
     * Finishes this activity, so the user returns to the launching screen.
     */
    private void backAction() {
        finish();
    }

}
