/*
 * Shows one bill from the intent for review, loads its detail lines into a numbered table and
 * submits the reviewer's decision with a remark. initView must read the bill into fuHeResp1 before
 * anything else, because the detail request, the header fields and the upload all use its id and
 * type. The obtainData callback keeps the returned lines in fuHe2Resps and hands them to
 * addRowAction, which clears detailTL and adds one row per line, with its position. sureAction
 * sends the spinner choice and the note_et text and finishes the activity only when the reply flag
 * is "2".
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp1;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespOne;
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

public class ZhangDanSHTwoActivity extends BizActivity {

    @BindView(R.id.detail_tl)
    TableLayout detailTL;
    /**
     * Each annotation on these packed lines binds the field declared right after it, so the layout
     * must hold every one of these ids.
     */
    @BindView(R.id.note_et)
    EditText note_et;  @BindView(R.id.note_et1)
    EditText note_et1;  @BindView(R.id.time_tv)
    TextView time_tv;  @BindView(R.id.id_tv)
    TextView id_tv;  @BindView(R.id.zdmc_tv)
    TextView zdmc_tv;  @BindView(R.id.money_tv)
    TextView money_tv;  @BindView(R.id.type_tv)
    TextView type_tv;  @BindView(R.id.site_tv)
    TextView site_tv;  @BindView(R.id.op_tv)
    TextView op_tv;   @BindView(R.id.status_sp)
    Spinner status_sp;

    /**
     * Swapped in initView for a fixed two-item list, which backs the spinner. The selected item's
     * string form becomes the status in the upload.
     */
    private List<String> statusList=new ArrayList<>();
    private SpinnerAdapter statusAdapter;
    /**
     * The bill read from the intent extra "resp". It is dereferenced by obtainData, loadView and
     * sureAction, so it has to be set first.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Holds the lines last received. Because it starts empty, a reply without data draws an empty
     * table.
     */
    private List<SettlementShenHe2Resp1> fuHe2Resps=new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_shone;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货配送费账单审核");
        // The intent must carry a SettlementFuHeResp1 under "resp". If it has no extras, getExtras
        // returns null and this line throws.
        fuHeResp1= (SettlementFuHeResp1) getIntent().getExtras()
                .getSerializable("resp");
        // When the network check fails, no request goes out and the table stays empty, while
        // loadView still fills the header.
        obtainData();
        loadView();
        statusList= Arrays.asList("通过申请","拒绝申请");
        statusAdapter=new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);
    }

    private void loadView(){
        time_tv.setText(fuHeResp1.getStartDate());  id_tv.setText(fuHeResp1.getId());
        zdmc_tv.setText(fuHeResp1.getSettsCom());  money_tv.setText(fuHeResp1.getMoney());
        type_tv.setText(fuHeResp1.getType());  site_tv.setText(fuHeResp1.getBran());
        op_tv.setText(fuHeResp1.getOperator());
    }

    /**
     * 获取账单详情
     */
    private void obtainData() {
        // With no network, nothing is sent and no loading dialog appears.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        // The header holds the configPre login, today's date string, the app version and the
        // stored user id, with a null version or id sent as empty text, plus this bill's id and
        // type.
        SettlementShenHe2Req fuHeReq = new SettlementShenHe2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.getType());
        fuHeReq.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        // 215 is the request code passed to Execute, and the reply is parsed as
        // SettlementShenHe2RespOne. ZhangDanSHThreeActivity sends the same request class with 216.
        webService.Execute(215, fuHeReq.
                getStringXml(), new Subscriber<SettlementShenHe2RespOne>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHe2RespOne resultRespHeader) {
                dismissDialog();
                // fuHe2Resps is replaced only when the flag is "2" and a non-null list came back.
                // Otherwise the previous list is redrawn, which is empty on the first load.
                if (resultRespHeader.getRespHeader().getFlag().equals("2")){
                    if (resultRespHeader.getFuHe2Resp1s()!=null){
                        fuHe2Resps=resultRespHeader.getFuHe2Resp1s();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    /**
     * 添加行
     */
    private void addRowAction(List<SettlementShenHe2Resp1> fuHe2Resps) {
        // Clearing before adding keeps the rows in step with the list, and the row numbers start
        // again at 1 on every redraw.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp1 fuHe2Resp1 : fuHe2Resps) {
            addDetailRow(fuHe2Resp1);
        }
    }

    /**
     * Each line is inflated into its own TableRow, and its TextViews are found inside that row.
     * The local type_tv, money_tv, site_tv, op_tv and time_tv hide the header fields of the same
     * name and touch only this row.
     */
    private void addDetailRow(SettlementShenHe2Resp1 deliveryBasicPlaceMessage) {
        TableRow tableRow = new TableRow(this);
        View view = View.inflate(this, R.layout.zhangdan_shenhe_detail_item2, null);
        tableRow.addView(view);
        TextView date_tv = tableRow.findViewById(R.id.date_tv);
        TextView carNo_tv = tableRow.findViewById(R.id.carNo_tv);
        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        TextView driver_tv = tableRow.findViewById(R.id.driver_tv);
        TextView phone_tv = tableRow.findViewById(R.id.phone_tv);
        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        TextView js_tv = tableRow.findViewById(R.id.js_tv);
        TextView weight_tv = tableRow.findViewById(R.id.weight_tv);
        TextView volume_tv = tableRow.findViewById(R.id.volume_tv);
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        TextView order_tv = tableRow.findViewById(R.id.order_tv);
        TextView note_tv = tableRow.findViewById(R.id.note_tv);
        TextView op_tv = tableRow.findViewById(R.id.op_tv);
        TextView time_tv = tableRow.findViewById(R.id.time_tv);
        TextView index_tv = tableRow.findViewById(R.id.index_tv);
        date_tv.setText(deliveryBasicPlaceMessage.getDistrTime());
        carNo_tv.setText(deliveryBasicPlaceMessage.getCarNumber());
        type_tv.setText(deliveryBasicPlaceMessage.getLei());
        driver_tv.setText(deliveryBasicPlaceMessage.getDriverName());
        phone_tv.setText(deliveryBasicPlaceMessage.getPhone());
        money_tv.setText(deliveryBasicPlaceMessage.getDeliveryfee());
        js_tv.setText(deliveryBasicPlaceMessage.getNum());
        weight_tv.setText(deliveryBasicPlaceMessage.getWeight());
        volume_tv.setText(deliveryBasicPlaceMessage.getVolume());
        site_tv.setText(deliveryBasicPlaceMessage.getBran());
        order_tv.setText(deliveryBasicPlaceMessage.getMainnoStr());
        note_tv.setText(deliveryBasicPlaceMessage.getNote());
        op_tv.setText(deliveryBasicPlaceMessage.getOP());
        time_tv.setText(deliveryBasicPlaceMessage.getOperatorTime());
        detailTL.addView(tableRow);
        // The row's position is read after it is added to the table, and 1 is added to show it.
        // Because the table was cleared, the third line has child index 2 and shows "3".
        int currentLine = detailTL.indexOfChild(tableRow);
        int position=currentLine+1;
        index_tv.setText(position + "");
    }

    @OnClick(R.id.sure_btn)
    void sureAction(){
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        SettlementShenHeUploadReq fuHeUploadReq=new SettlementShenHeUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // The bill id and type come from fuHeResp1, the remark from note_et, and the status from
        // the spinner's selected item.
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        header.setRemark(note_et.getText().toString());
        header.setZt(status_sp.getSelectedItem().toString());
        fuHeUploadReq.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // 213 is the upload request code shared by both review screens, and its reply is a
        // SettlementShenHeUploadResp.
        webService.Execute(213, fuHeUploadReq.
                getStringXml(), new Subscriber<SettlementShenHeUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHeUploadResp resultRespHeader) {
                dismissDialog();
                // Only flag "2" closes the screen. Other flags leave it open and show an error, so
                // the user may submit again.
                if (resultRespHeader.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }


    /**
     * finish closes this screen and sets no result for the caller.
     */
    private void backAction(){
        finish();
    }
}
