/*
 * Shows one special-fee record read-only and loads its detail rows. initView takes the record from
 * the "resp" extra and fills the info and note views at once, then calls obtainData. obtainData
 * sends a header carrying the record's id, using three overridable hooks: requestCode picks the
 * service, requestXml builds the body and rows pulls the list out of the untyped reply.
 * TeShuFeiHZOneActivity overrides all three to load summary rows with the same screen. The reply
 * handler numbers the rows into detail_tv, or writes 暂无数据 when there are none.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiApplyRecord.Detail;

import android.text.Html;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValMinXiReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValMinXiResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

/**
 * Read-only detail of one special-fee record (extra "resp"): its fields, its detail rows
 * (T_OtherValMinXi, 318) and the application / receive / headquarters notes (HTML from the
 * rich-text editor).
 */
public class TSFDetailActivity extends BizActivity {
    /**
     * Set in initView before obtainData runs, because the request header needs its id. Subclasses
     * can read it.
     */
    protected T_OtherValReceivingstationResp1 resp;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_te_shu_fei_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("特殊费详情");
        // This screen needs the "resp" extra. Everything below, including the request, reads from
        // it.
        resp = (T_OtherValReceivingstationResp1) getIntent().getExtras().getSerializable("resp");
        ((TextView) findViewById(R.id.info_tv)).setText("编号：" + resp.getId() + "\n运单号：" + resp.getOrderNo()
                + "\n费用类型：" + resp.getValType() + "\n金额：" + resp.getVal()
                + "\n申请网点：" + resp.getBran() + "\n申请人：" + resp.getOP() + "  " + resp.getOPTime()
                + "\n接收网点：" + resp.getReceivingstation()
                + "\n接收确认：" + text(resp.getReceivingstationYesNo()) + "  " + text(resp.getReceivingstationOP()) + "  " + text(resp.getReceivingstationTime())
                + "\n总部确认：" + text(resp.getHeadquartersOP()) + "  " + text(resp.getHeadquartersTime()));
        ((TextView) findViewById(R.id.note_tv)).setText(Html.fromHtml("<b>申请说明：</b><br>" + text(resp.getNote())
                + "<br><b>接收说明：</b><br>" + text(resp.getReceivingstationNote())
                + "<br><b>总部说明：</b><br>" + text(resp.getHeadquartersNote())));
        // Runs last because the header takes resp.getId().
        obtainData();
    }

    private static String text(String html) {
        return html == null ? "" : html;
    }

    /**
     * Hook for the service number. A subclass that changes it must also change requestXml and rows
     * to match that service.
     */
    protected int requestCode() {
        return 318;
    }

    protected String requestXml(ReqHeader header) {
        T_OtherValMinXiReq req = new T_OtherValMinXiReq();
        req.setReqHeader(header);
        return req.getStringXml();
    }

    /** The rows of a successful reply, null otherwise. */
    protected List<T_OtherValReceivingstationResp1> rows(Object reply) {
        // The cast assumes the reply to this service is a T_OtherValMinXiResp.
        T_OtherValMinXiResp r = (T_OtherValMinXiResp) reply;
        return "2".equals(r.getRespHeader().getFlag()) ? r.getSelectDetailResps() : null;
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) return;
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setId(resp.getId());
        showLoadingDialog("数据加载中", "");
        // Subscriber<Object> lets each subclass's reply type pass through. rows() does the cast.
        webService.Execute(requestCode(), requestXml(header), new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On error detail_tv keeps its layout text.
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(Object reply) {
                dismissDialog();
                List<T_OtherValReceivingstationResp1> rows = rows(reply);
                StringBuilder sb = new StringBuilder("明细：");
                // A rejected reply (null from rows) and an empty list both show 明细：暂无数据.
                if (rows == null || rows.isEmpty()) {
                    sb.append("暂无数据");
                } else {
                    // Example: two rows give "明细：", then "1. orderNo  type  val" and "2. ..." on
                    // their own lines.
                    for (int i = 0; i < rows.size(); i++) {
                        T_OtherValReceivingstationResp1 row = rows.get(i);
                        sb.append("\n").append(i + 1).append(". ").append(row.getOrderNo()).append("  ")
                                .append(row.getValType()).append("  ").append(row.getVal());
                    }
                }
                ((TextView) findViewById(R.id.detail_tv)).setText(sb.toString());
            }
        });
    }
}
