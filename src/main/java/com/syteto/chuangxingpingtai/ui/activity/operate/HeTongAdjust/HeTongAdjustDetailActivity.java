/*
 * Shows, read only, one contract's vehicle lines and waybills. The contract list row arrives under
 * "resp", and its T_DistrListsId is sent as service 398. initView starts obtainData, whose reply
 * handler fills two views: a text block with one paragraph per SelectMinXiResp2 entry, and a table
 * with one row per SelectMinXiResp1 entry built by addDetailRow. The table rows reuse the
 * adjustable item layout and hide its input fields and copy button.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HeTongAdjust;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ContractofformationSelectMinXiReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectMinXiResp;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectMinXiResp1;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectMinXiResp2;
import com.syteto.chuangxingpingtai.network.response.ContractofformationSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import rx.Subscriber;

/**
 * 合同详情: the vehicle lines and waybills of the contract list passed under "resp" (service 398),
 * read only.
 */
public class HeTongAdjustDetailActivity extends BizActivity {
    private TextView info_tv;
    private TableLayout detailTL;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_he_tong_adjust_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("合同详情");
        info_tv = (TextView) findViewById(R.id.info_tv);
        detailTL = (TableLayout) findViewById(R.id.detail_tl);
        // The caller must put the list row under "resp"; initView reads the extras and the row
        // without a null check.
        ContractofformationSelectResp1 resp1 = (ContractofformationSelectResp1) getIntent().getExtras().getSerializable("resp");
        obtainData(resp1.getT_DistrListsId());
    }

    private void obtainData(String distrListsId) {
        // Without a network nothing is requested, so the text block and table stay empty.
        if (!CheckNetUtil.checkNet(this)) return;
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string, so the header never carries
        // null for either field.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The contract is chosen only by this id in the header; no other filter is sent.
        header.setT_DistrListsId(distrListsId);
        ContractofformationSelectMinXiReq req = new ContractofformationSelectMinXiReq();
        req.setReqHeader(header);
        // onNext dismisses this dialog before it checks the reply flag.
        showLoadingDialog("数据加载中", "");
        webService.Execute(398, req.getStringXml(), new Subscriber<ContractofformationSelectMinXiResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ContractofformationSelectMinXiResp resp) {
                dismissDialog();
                // A flag of "2" means success; any other flag shows the server message as a toast
                // and leaves both views as they were.
                if (!resp.getRespHeader().getFlag().equals("2")) {
                    showToast(resp.getRespHeader().getMessage());
                    return;
                }
                // Each entry becomes a block of label/value lines ending in a blank line. With two
                // entries the text holds two blocks separated by one empty line.
                StringBuilder info = new StringBuilder();
                for (ContractofformationSelectMinXiResp2 c : resp.getSelectMinXiResp2s()) {
                    info.append("派车单号：").append(c.getDistrNumber()).append("  网点：").append(c.getBran())
                            .append("\n始发地：").append(c.getRecePoints()).append("  类型：").append(c.getType())
                            .append("\n承运商：").append(c.getCarrier()).append("  司机：").append(c.getDriverName())
                            .append("  电话：").append(c.getPhone())
                            .append("\n车牌：").append(c.getCarNumber()).append("  挂车：").append(c.getTrailernumber())
                            .append("  车型：").append(c.getCarType())
                            .append("\n运输费：").append(c.getDeliveryfee()).append("  装卸费：").append(c.getHandlingcharges())
                            .append("  装卸工：").append(c.getStevedores())
                            .append("\n现付：").append(c.getPayasyougo()).append("  到付：").append(c.getPayondelivery())
                            .append("  回付：").append(c.getPayback()).append("  油卡：").append(c.getOilcard())
                            .append("\n司机代收：").append(c.getDriverCollecMon()).append("  录单时间：").append(c.getOperatorTime())
                            .append("\n\n");
                }
                // trim drops the trailing blank line that the last block leaves.
                info_tv.setText(info.toString().trim());
                // Clearing first keeps a second reply from appending to old rows, and it makes the
                // row numbers in addDetailRow start at 1 again.
                detailTL.removeAllViews();
                for (ContractofformationSelectMinXiResp1 item : resp.getSelectMinXiResp1s()) {
                    addDetailRow(item);
                }
            }
        });
    }

    /**
     * Adds one waybill as a table row. The index shown is the table's child count plus one, read
     * before the row is added, so the first row shows 1 and the third shows 3. The status cell
     * joins the delivery fee, handling fee and gross profit into one text.
     */
    private void addDetailRow(ContractofformationSelectMinXiResp1 item) {
        TableRow row = new TableRow(this);
        // The item layout is inflated without a parent and wrapped in a TableRow; findViewById on
        // the row then finds the views inside it.
        row.addView(View.inflate(this, R.layout.hetong_adjust_item2, null));
        ((TextView) row.findViewById(R.id.index_tv)).setText((detailTL.getChildCount() + 1) + "");
        ((TextView) row.findViewById(R.id.id_tv)).setText(item.getT_OrdersUpdateChaiDanId());
        ((TextView) row.findViewById(R.id.order_tv)).setText(item.getTrackingNum());
        ((TextView) row.findViewById(R.id.site_tv)).setText(item.getSendAdd());
        ((TextView) row.findViewById(R.id.time_tv)).setText(item.getEntrustDate());
        ((TextView) row.findViewById(R.id.end_tv)).setText(item.getCity());
        ((TextView) row.findViewById(R.id.entity_tv)).setText(item.getCompanyName());
        ((TextView) row.findViewById(R.id.num_tv)).setText(item.getNum());
        ((TextView) row.findViewById(R.id.weight_tv)).setText(item.getWeight());
        ((TextView) row.findViewById(R.id.volume_tv)).setText(item.getVolume());
        ((TextView) row.findViewById(R.id.shr_tv)).setText(item.getContact());
        ((TextView) row.findViewById(R.id.return_tv)).setText(item.getCPhone());
        ((TextView) row.findViewById(R.id.status_tv)).setText("配送费：" + item.getDeliveryfee() + "  装卸费：" + item.getHandlingcharges()
                + "  毛利：" + item.getGrossprofit());
        // The input area, both fee fields and the copy button are hidden because nothing on this
        // screen is editable.
        row.findViewById(R.id.input_ll).setVisibility(View.GONE);
        row.findViewById(R.id.ysf_et).setVisibility(View.GONE);
        row.findViewById(R.id.zxf_et).setVisibility(View.GONE);
        row.findViewById(R.id.copy_btn).setVisibility(View.GONE);
        detailTL.addView(row);
    }
}
