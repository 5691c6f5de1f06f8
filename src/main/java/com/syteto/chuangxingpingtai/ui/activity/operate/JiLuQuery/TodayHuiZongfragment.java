/*
 * Builds today's collection summary from a chain of four steps, each started only from the
 * previous step's success callback. payInfoData loads the payment types with service 14.
 * shouhuoData then loads received records with service 56, and qianshouData loads signed-for
 * records with the same service. loadView then totals both record lists and fills the text views
 * and a two-column grid with one amount per payment type. The three lists are shared fields that
 * the callbacks fill and loadView reads, so loadView must only run after both record queries have
 * added their rows.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JiLuQuery;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.RecordInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.RecordInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.RecordInfoResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.ui.activity.bean.RecordInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
import com.syteto.chuangxingpingtai.ui.adapter.HomeAdapter1;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.syteto.chuangxingpingtai.widgit.DividerGridItemDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class TodayHuiZongfragment extends BaseFragment {

    @BindView(R.id.shou_count_tv)
    TextView shou_count_tv;
    @BindView(R.id.shou_jiner_tv)
    TextView shou_jiner_tv;
    @BindView(R.id.qian_count_tv)
    TextView qian_count_tv;
    @BindView(R.id.qian_jiner_tv)
    TextView qian_jiner_tv;
    @BindView(R.id.jinri_tv)
    TextView jinri_tv;
    @BindView(R.id.rv_menu)
    RecyclerView mRecyclerView;

    /**
     * A new adapter is created each time loadView runs; this field is only the latest one.
     */
    private HomeAdapter1 mAdapter;

    /**
     * Root view cached across onCreateView calls, so inflation and the network chain run only on
     * the first call.
     */
    private View view;
    /**
     * The record lists only ever grow; nothing in this class clears them.
     */
    private List<RecordInfoBean> shouHuoBeans = new ArrayList<>();
    private List<RecordInfoBean> qianshouBeans = new ArrayList<>();
    /**
     * Stays the empty list from here unless the pay type reply has a non-empty list.
     */
    private List<SignPayTypeDetailResp> payInfoList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            // Inflated without a parent, so the layout's root layout parameters are not applied
            // from a container.
            view = inflater.inflate(R.layout.today_huizong_fragment, null);
            ButterKnife.bind(this, view);
            payInfoData();
        }
        // Binds on every call, so the fields point into the cached view even when the inflation
        // branch is skipped; on the first call this binds a second time.
        ButterKnife.bind(this, view);
        return view;
    }

    private void payInfoData() {
        // Without a network the chain never starts, so the summary stays empty.
        if (!CheckNetUtil.checkNet(getContext())) {
            return;
        }
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        req.setReqHeader(header);
        // Service code 14 returns the payment account types used as the rows of the grid.
        webService.Execute(14, req.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            // A failed pay type request leaves payInfoList empty and still loads the records.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                shouhuoData();
            }

            @Override
            public void onNext(SignPayTypeResp signPayTypeResp) {
                // A flag other than "2", or an empty list, keeps the default empty list, and the
                // grid then shows only the fixed prepaid row.
                if (signPayTypeResp.respHeader.flag.equals("2")) {
                    if (signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
                        payInfoList = signPayTypeResp.getSignPayTypeDetailResps();
                    }
                }
                // The record queries start whatever the flag was, so a pay type failure never
                // blocks the summary.
                shouhuoData();
            }
        });
    }

    /**
     * These filters are public and not assigned in this class, so they are null in both record
     * requests unless set from outside before the chain reaches them.
     */
    public String date;
    public String shou_phone;
    public String fa_phone;
    public String type;
    public String orderno;

    private void shouhuoData() {
        if (!CheckNetUtil.checkNet(getContext())) {
            return;
        }
        RecordInfoReq req = new RecordInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        header.setOrderDate(date);
        header.setReceiveTel(shou_phone);
        header.setSendTel(fa_phone);
        // The type value is what separates this query from qianshouData; both use service 56 with
        // the same filters.
        header.setType("收货");
        header.setOrderNo(orderno);
        req.setReqHeader(header);
        webService.Execute(56, req.getStringXml(), new Subscriber<RecordInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An error here ends the chain: the signed-for query and loadView never run, so
                // the summary stays empty.
                showErrorDialog("数据查询错误", "");
            }

            @Override
            public void onNext(RecordInfoResp recordInfoResp) {
                // The dialog is dismissed before the flag is checked, so it also closes on an
                // unsuccessful reply.
                dismissDialog();
                if (recordInfoResp.respHeader.flag.equals("2")) {
                    List<RecordInfoDetailResp> dtresp = recordInfoResp.getRecordInfoDetailResps();
                    if (dtresp != null && dtresp.size() > 0) {
                        for (final RecordInfoDetailResp detailResp : dtresp) {
                            RecordInfoBean recordInfoBean = new RecordInfoBean(detailResp.getOpTime(), detailResp.getOrderNo(),
                                    detailResp.getSCusName(), detailResp.getRPersonName(), detailResp.getSCusTel(),
                                    detailResp.getCusStation(), detailResp.getCusDest(), detailResp.getRPersonName(), detailResp.getRCusTel(),
                                    detailResp.getInCome(), detailResp.getPayment());
                            // Rows are appended to the shared list, so loadView counts every
                            // record of this query.
                            shouHuoBeans.add(recordInfoBean);
                        }
                    }
                }
                // The signed-for query runs after any reply here, successful or not, so its rows
                // are added after the received ones.
                qianshouData();
            }
        });
    }

    private void qianshouData() {
        if (!CheckNetUtil.checkNet(getContext())) {
            return;
        }
        RecordInfoReq req = new RecordInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        header.setOrderDate(date);
        header.setReceiveTel(shou_phone);
        header.setSendTel(fa_phone);
        header.setType("签收");
        header.setOrderNo(orderno);
        req.setReqHeader(header);
        webService.Execute(56, req.getStringXml(), new Subscriber<RecordInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // As in the received query, an error stops the chain before loadView.
                showErrorDialog("数据查询错误", "");
            }

            @Override
            public void onNext(RecordInfoResp recordInfoResp) {
                dismissDialog();
                if (recordInfoResp.respHeader.flag.equals("2")) {
                    List<RecordInfoDetailResp> dtresp = recordInfoResp.getRecordInfoDetailResps();
                    if (dtresp != null && dtresp.size() > 0) {
                        for (final RecordInfoDetailResp detailResp : dtresp) {
                            RecordInfoBean recordInfoBean = new RecordInfoBean(detailResp.getOpTime(), detailResp.getOrderNo(),
                                    detailResp.getSCusName(), detailResp.getRPersonName(), detailResp.getSCusTel(),
                                    detailResp.getCusStation(), detailResp.getCusDest(), detailResp.getRPersonName(), detailResp.getRCusTel(),
                                    detailResp.getInCome(), detailResp.getPayment());
                            qianshouBeans.add(recordInfoBean);
                        }
                    }
                }
                // Only now are both record lists complete, which is why the totals are computed
                // from here.
                loadView();
            }
        });
    }

    /**
     * 底部显示
     */
    private void loadView() {
        // Precondition: every record's income must parse as a decimal number, or parsing throws
        // and the summary is not drawn. Sums print with at least one decimal, e.g. zero shows "金额：0.0元".
        BigDecimal shou = new BigDecimal("0.0");
        BigDecimal qian = new BigDecimal("0.0");
        if (shouHuoBeans != null) {
            shou_count_tv.setText("单数：" + shouHuoBeans.size());
            for (RecordInfoBean bean : shouHuoBeans) {
                // The sum keeps the largest scale among the addends, e.g. 0.0 + 10.5 + 2 gives
                // 12.5.
                shou = shou.add(new BigDecimal(bean.getInCome().trim()));
            }
            shou_jiner_tv.setText("金额：" + shou + "元");
        }
        if (qianshouBeans != null) {
            qian_count_tv.setText("单数：" + qianshouBeans.size());
            for (RecordInfoBean bean : qianshouBeans) {
                qian = qian.add(new BigDecimal(bean.getInCome().trim()));
            }
            qian_jiner_tv.setText("金额：" + qian + "元");
        }
        // Both groups are merged so that each payment type is totalled over received and
        // signed-for records together.
        List<RecordInfoBean> allList = new ArrayList<>();
        allList.addAll(shouHuoBeans);
        allList.addAll(qianshouBeans);

        List<String> lastStrList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (SignPayTypeDetailResp bean : payInfoList) {
            list.add(bean.getPayAccountType());
        }
        // The prepaid type is always added last, so the grid has one row more than the number of
        // pay types received.
        list.add("预存现付");

        // With no records at all, no rows are built and the grid stays empty, while the totals
        // still show zero.
        if (allList.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                BigDecimal tempF = new BigDecimal("0.0");
                String paytype = list.get(i);
                for (int j = 0; j < allList.size(); j++) {
                    // Matching is by exact string. With the types 现金 and 预存现付 and records (现金,
                    // 10.5), (现金, 2) and (月结, 3), the rows are "现金收款：12.5" and "预存现付收款：0.0". The
                    // 月结 record appears in no row but still counts in the totals.
                    if (paytype.equals(allList.get(j).getPayment())) {
                        tempF = tempF.add(new BigDecimal(allList.get(j).getInCome().trim()));
                    }
                }
                String tempStr = paytype + "收款：" + tempF;
                lastStrList.add(tempStr);
            }
        }
        //recyclerview显示
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        mRecyclerView.setAdapter(mAdapter = new HomeAdapter1(getActivity(), lastStrList));

        // The daily total is the sum of the two group sums, e.g. 15.5 received plus 4.0 signed for
        // gives "今日收款合计：19.5元".
        BigDecimal all = shou.add(qian);
        jinri_tv.setText("今日收款合计：" + all + "元");
    }
}
