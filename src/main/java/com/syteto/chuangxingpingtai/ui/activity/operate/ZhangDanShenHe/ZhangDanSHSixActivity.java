/*
 * Shows one bill awaiting review and lets the reviewer approve or reject it. initView reads the
 * bill passed in the intent under "resp" and fills the header text views from it. It also asks the
 * server (request 265) for the bill's detail lines, which are drawn as numbered rows in the table.
 * Pressing confirm sends the bill id, type, note and chosen spinner text to the server (request
 * 213), and closes the screen when the reply flag is "2". Both requests read fuHeResp1, so it must
 * be set before either one runs.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe;

import android.annotation.SuppressLint;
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
import com.syteto.chuangxingpingtai.network.response.SettlementFuHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.SettlementFuHeResp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespSix;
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

public class ZhangDanSHSixActivity extends BizActivity {
    @BindView(R.id.detail_tl)
    TableLayout detailTL;


    @BindView(R.id.note_et)
    EditText note_et;
    @BindView(R.id.note_et1)
    EditText note_et1;
    @BindView(R.id.status_sp)
    Spinner status_sp;
    private SpinnerAdapter statusAdapter;
    private List<String> statusList = new ArrayList<String>();
    /**
     * Set once in initView and null until then, so no request may run before that point.
     */
    private SettlementFuHeResp1 fuHeResp1;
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


    @Override
    public int getResourcesLayout() {

        return R.layout.activity_zhang_dan_shsix;
    }



    @Override
    protected void initView() {
        super.initView();
        setTitle("收入");
        // The intent must carry a bill under "resp"; with no extras or no bill, the getType call
        // just after throws. The title set above is replaced right away by the bill type plus a
        // suffix.
        fuHeResp1= (SettlementFuHeResp1) this.getIntent().getExtras().getSerializable("resp");
        setTitle(fuHeResp1.getType()+"详情");
        // The request is asynchronous, so the table fills only when the reply arrives, after
        // initView has returned.
        obtainData();
        loadView();
        // The spinner's label text is what sureAction uploads as the status, so renaming these
        // labels changes what the server receives; for example, picking the second item uploads
        // "拒绝申请".
        statusList= Arrays.asList("通过申请","拒绝申请");
        statusAdapter=new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);
    }
    private void loadView(){
        time_tv.setText(fuHeResp1.getStartDate());
        id_tv.setText(fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getSettsCom());
        money_tv.setText(fuHeResp1.getMoney());
        type_tv.setText((fuHeResp1.getType()));
        site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    /**
     * Starts empty so addRowAction always gets a list; it is replaced only by a reply with flag
     * "2" and a non-null list.
     */
    private List<SettlementFuHe2Resp1> fuHe2Resps=new ArrayList<>();
    private void obtainData() {
        // Without network nothing is requested here and the table stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SettlementShenHe2Req req = new SettlementShenHe2Req();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.getType());
        req.setReqHeader(reqHeader);

        showLoadingDialog("数据获取中...", "");
        webService.Execute(265, req.getStringXml(), new Subscriber<SettlementShenHe2RespSix>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHe2RespSix respSuccessful) {
                dismissDialog();
                // When the flag is not "2" or no list came back, the previous list is drawn again;
                // on the first load that is the empty list, so the table just clears.
                if (respSuccessful.getRespHeader().getFlag().equals("2") && respSuccessful.getFuHe2Resp1s() != null) {
                    fuHe2Resps = respSuccessful.getFuHe2Resp1s();
                }
                addRowAction(fuHe2Resps);
            }

        });
    }

    private void addRowAction(List<SettlementFuHe2Resp1> resps) {
        // Clearing first keeps rows from piling up if data is drawn twice, and makes row numbering
        // start at 1.
        detailTL.removeAllViews();
        for (SettlementFuHe2Resp1 resp : resps) {
            addDetailRow(resp);
        }
    }

    @SuppressLint("SetTextI18n")
    private void addDetailRow(SettlementFuHe2Resp1 resp1) {
        TableRow row = new TableRow(this);
        // The item layout is inflated with no parent and wrapped in a TableRow, so the lookups
        // below search the row's inflated child.
        View rowsView = View.inflate(this, R.layout.zhangdan_shenhe_detail_item8, null);
        row.addView(rowsView);
        ((TextView)row.findViewById(R.id.time_tv)).setText(resp1.getTimeBucket());
        ((TextView)row.findViewById(R.id.jsf_tv)).setText(resp1.getSettsCom());
        ((TextView)row.findViewById(R.id.type_tv)).setText(resp1.getType());
        ((TextView)row.findViewById(R.id.account_tv)).setText(resp1.getAccSubjectName());
        ((TextView)row.findViewById(R.id.money_tv)).setText(resp1.getMoney());
        ((TextView)row.findViewById(R.id.op_tv)).setText(resp1.getOperator());
        ((TextView)row.findViewById(R.id.site_tv)).setText(resp1.getBran());
        ((TextView)row.findViewById(R.id.time_tv1)).setText(resp1.getOperatDate());
        detailTL.addView(row);
        // The row number is its position after being added: the first row sits at index 0 and
        // shows 1, the third shows 3.
        int index = detailTL.indexOfChild(row) + 1;
        ((TextView) row.findViewById(R.id.index_tv)).setText(index + "");
    }
    @OnClick(R.id.sure_btn)
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        SettlementShenHeUploadReq req = new SettlementShenHeUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setT_TransferSettsId(fuHeResp1.getId());
        reqHeader.setType(fuHeResp1.Type);
        // The remark is the note text as typed; an empty field sends an empty remark.
        reqHeader.setRemark(note_et.getText().toString());
        reqHeader.setZt(status_sp.getSelectedItem().toString());
        req.setReqHeader(reqHeader);

        showLoadingDialog("数据上传中...", "");
        // Request code 213 is the upload; 265 in obtainData fetches the detail rows.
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
            public void onNext(SettlementShenHeUploadResp respSuccessful) {
                dismissDialog();
                // Only flag "2" shows the toast and closes the screen. Any other flag leaves it
                // open and shows an error.
                if (respSuccessful.getRespHeader().getFlag().equals("2")) {

                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }
            }

        });

    }

    /**
     * Closes the screen and returns to whatever started it.
     */
    private void backAction() {
        finish();
    }
}
