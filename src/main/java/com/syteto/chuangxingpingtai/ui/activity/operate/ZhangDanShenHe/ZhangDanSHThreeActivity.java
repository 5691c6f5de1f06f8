/*
 * Shows one bill, passed in through the intent, for review. It loads the bill's detail lines from
 * the web service into a table and sends the reviewer's pass or reject choice and remark back.
 * initView reads the bill into fuHeResp1 first, because the detail request, the header fields and
 * the upload all read from it. The callback in obtainData stores the returned lines in fuHe2Resps
 * and passes them to addRowAction, which rebuilds detailTL one row at a time. sureAction builds a
 * second request from the same bill plus the spinner and remark, and closes the screen only when
 * the reply flag is "2".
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
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2Resp2;
import com.syteto.chuangxingpingtai.network.response.SettlementShenHe2RespTwo;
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

public class ZhangDanSHThreeActivity extends BizActivity {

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
     * initView replaces this with a fixed two-item list, and the spinner adapter is built over it.
     * The selected item's string form is what sureAction sends as the status.
     */
    private List<String> statusList=new ArrayList<>();
    private SpinnerAdapter statusAdapter;
    /**
     * The bill taken from the intent extra "resp". obtainData, loadView and sureAction all
     * dereference it, so it must be assigned before any of them runs.
     */
    private SettlementFuHeResp1 fuHeResp1;
    /**
     * Holds the detail lines last received. It starts empty, so a reply that carries no lines
     * still draws an empty table instead of failing.
     */
    private List<SettlementShenHe2Resp2> fuHe2Resps=new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhang_dan_shthree;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("现付到付账单审核");
        // The starting intent must carry a SettlementFuHeResp1 under "resp". With no extras,
        // getExtras returns null and this line throws.
        fuHeResp1= (SettlementFuHeResp1) getIntent().getExtras()
                .getSerializable("resp");
        // Without a network connection obtainData returns before sending anything, so the table
        // stays empty, while loadView below still fills the header fields from the intent data.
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
        // A failed check sends no request and opens no loading dialog.
        if (!CheckNetUtil.checkNet(this)){
            return;
        }
        // The header carries the login from configPre, today's date string, the app version and
        // the stored user id, plus this bill's id and type from fuHeResp1. A null version or user
        // id is sent as an empty string.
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
        // 216 is the request code passed to Execute, and the reply is parsed as
        // SettlementShenHe2RespTwo. ZhangDanSHTwoActivity sends the same request class with 215
        // and reads a different reply type.
        webService.Execute(216, fuHeReq.
                getStringXml(), new Subscriber<SettlementShenHe2RespTwo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SettlementShenHe2RespTwo resultRespHeader) {
                dismissDialog();
                // fuHe2Resps is replaced only when the flag is "2" and the list is non-null. Any
                // other reply keeps the previous list, which is empty on the first load, and the
                // table is still redrawn from it.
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
    private void addRowAction(List<SettlementShenHe2Resp2> fuHe2Resps) {
        // Clearing first makes a repeat call with the same three lines leave three rows, not six.
        detailTL.removeAllViews();
        for (SettlementShenHe2Resp2 fuHe2Resp1 : fuHe2Resps) {
            addDetailRow(fuHe2Resp1);
        }
    }

    /**
     * Each line gets its own inflated item layout wrapped in a TableRow, and its TextViews are
     * looked up inside that row. The local site_tv, type_tv and money_tv therefore hide the header
     * fields of the same name and write only into the new row.
     */
    private void addDetailRow(SettlementShenHe2Resp2 deliveryBasicPlaceMessage) {
        TableRow tableRow = new TableRow(this);
        View view = View.inflate(this, R.layout.zhangdan_shenhe_detail_item4, null);
        tableRow.addView(view);
        TextView order_tv = tableRow.findViewById(R.id.order_tv);
        TextView fhr_tv = tableRow.findViewById(R.id.fhr_tv);
        TextView fhdh_tv = tableRow.findViewById(R.id.fhdh_tv);
        TextView end_tv = tableRow.findViewById(R.id.end_tv);
        TextView shr_tv = tableRow.findViewById(R.id.shr_tv);
        TextView shdh_tv = tableRow.findViewById(R.id.shdh_tv);
        TextView xf_tv = tableRow.findViewById(R.id.xf_tv);
        TextView xfan_tv = tableRow.findViewById(R.id.xfan_tv);
        TextView df_tv = tableRow.findViewById(R.id.df_tv);
        TextView ds_tv = tableRow.findViewById(R.id.ds_tv);
        TextView area_tv = tableRow.findViewById(R.id.area_tv);
        TextView sh_tv = tableRow.findViewById(R.id.sh_tv);
        TextView site_tv = tableRow.findViewById(R.id.site_tv);
        TextView type_tv = tableRow.findViewById(R.id.type_tv);
        TextView money_tv = tableRow.findViewById(R.id.money_tv);
        order_tv.setText(deliveryBasicPlaceMessage.getTrackingNum());  //运单号
        fhr_tv.setText(deliveryBasicPlaceMessage.getSendPerson());  //寄件人
        fhdh_tv.setText("");       //寄件人电话
        end_tv.setText(deliveryBasicPlaceMessage.getEndCity()); //目的站
        shr_tv.setText(deliveryBasicPlaceMessage.getContact()); //收件人
        shdh_tv.setText(deliveryBasicPlaceMessage.getCPhone());//收件人电话
        xf_tv.setText(deliveryBasicPlaceMessage.getNowMon());//现付
        xfan_tv.setText(deliveryBasicPlaceMessage.getRNMon());//现付返
        df_tv.setText(deliveryBasicPlaceMessage.getPickMon());//到付
        ds_tv.setText(deliveryBasicPlaceMessage.getCollectingMon());//代收
        area_tv.setText(deliveryBasicPlaceMessage.getCDirAreaIdName());//原区域
        sh_tv.setText(deliveryBasicPlaceMessage.getSendWay());//送货方式
        site_tv.setText(deliveryBasicPlaceMessage.getBranch());//营业点
        type_tv.setText(deliveryBasicPlaceMessage.getPayType());//支付方式
        money_tv.setText(deliveryBasicPlaceMessage.getShouldPay());//应付
        // Rows are appended in list order, so the first line of the list is the top row.
        detailTL.addView(tableRow);
    }

    @OnClick(R.id.sure_btn)
    void sureAction(){
        // Without a network connection the tap does nothing, and the screen stays open.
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
        header.setT_TransferSettsId(fuHeResp1.getId());
        header.setType(fuHeResp1.Type);
        // The remark comes from note_et only. The status is the string form of the spinner's
        // selected item, taken from the adapter built over statusList.
        header.setRemark(note_et.getText().toString());
        header.setZt(status_sp.getSelectedItem().toString());
        fuHeUploadReq.setReqHeader(header);
        showLoadingDialog("数据上传中...", "");
        // 213 is the upload request code. Both review screens send their decision with it and read
        // a SettlementShenHeUploadResp.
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
                // Only flag "2" closes the screen. Any other flag leaves it open and shows an
                // error, so the user may submit again.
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
     * finish ends this activity without setting a result for the screen that started it.
     */
    private void backAction(){
        finish();
    }
}
