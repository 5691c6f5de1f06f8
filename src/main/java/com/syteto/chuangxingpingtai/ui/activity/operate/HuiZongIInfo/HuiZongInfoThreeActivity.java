/*
 * Shows one waybill in two tabs, 运单详情 and 附加信息, which are backed by OrderQueryFragmentDetail and
 * OrderQueryFragmentInfo. If a SummaryListBean is passed under "bean", showFragments runs at once.
 * Otherwise an order number from "orderNo" or "detailBean" goes to lookupOrder, which asks service
 * 384 for the order. On success it builds a bean from the reply's id and order number and then
 * calls showFragments.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.TrackInfoByOrderReq;
import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp;
import com.syteto.chuangxingpingtai.network.response.TrackInfoByOrderResp2;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.SummaryListBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import rx.Subscriber;

/**
 * Waybill detail: the 运单详情 tab (OrderQueryFragmentDetail) and the 附加信息 notes tab
 * (OrderQueryFragmentInfo) of one order. The order comes as a SummaryListBean under "bean"; with only
 * a waybill number ("orderNo", or the "detailBean" TrackInfoDetailBean) its order id is first looked
 * up (TrackInfoByOrder, 384).
 */
public class HuiZongInfoThreeActivity extends BizActivity {

    private TabLayout tab_layout;
    private ViewPager vp_fragment;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_hui_zong_info_three;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单详情");
        tab_layout = (TabLayout) findViewById(R.id.tab_layout);
        vp_fragment = (ViewPager) findViewById(R.id.vp_fragment);
        Bundle extras = getIntent().getExtras();
        // With no extras at all the pager gets no adapter and stays empty.
        if (extras == null) return;
        SummaryListBean bean = (SummaryListBean) extras.getSerializable("bean");
        // A full bean takes precedence; the order number extras are ignored when it is present.
        if (bean != null) {
            showFragments(bean);
            return;
        }
        String orderNo = extras.getString("orderNo");
        TrackInfoDetailBean detailBean = (TrackInfoDetailBean) extras.getSerializable("detailBean");
        // An explicit "orderNo" wins over the number held in "detailBean".
        if (orderNo == null && detailBean != null) {
            orderNo = detailBean.getOrderNo();
        }
        // When neither extra yields a number, nothing is looked up and the tabs stay empty.
        if (orderNo != null) {
            lookupOrder(orderNo);
        }
    }

    private void lookupOrder(String orderNo) {
        if (!CheckNetUtil.checkNet(this)) return;
        TrackInfoByOrderReq req = new TrackInfoByOrderReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // The order number travels in the request header, alongside the login fields.
        header.setOrderNo(orderNo);
        req.setReqHeader(header);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(384, req.getStringXml(), new Subscriber<TrackInfoByOrderResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(TrackInfoByOrderResp resp) {
                dismissDialog();
                TrackInfoByOrderResp2 detail = resp.getInfoDetailResp();
                // The flag is compared from the literal side, so a null flag counts as failure, as
                // does a reply without a detail element.
                if ("2".equals(resp.getRespHeader().getFlag()) && detail != null) {
                    // Only the id and order number are filled; every other field is an empty
                    // string, so the fragments can rely only on those two values after a lookup.
                    showFragments(new SummaryListBean(detail.getID(), detail.getOrderNo(), "", "", "", "", "",
                            "", "", "", "", "", "", "", "", "", "", "", ""));
                } else {
                    showToast("没有数据");
                }
            }
        });
    }

    private void showFragments(SummaryListBean bean) {
        // Both fragments receive the bean by direct field assignment rather than through
        // arguments, and they share the same instance.
        final OrderQueryFragmentDetail detailFragment = new OrderQueryFragmentDetail();
        detailFragment.summaryListBean = bean;
        final OrderQueryFragmentInfo infoFragment = new OrderQueryFragmentInfo();
        infoFragment.summaryListBean = bean;
        // The pager always has two fixed pages: index 0 is the detail fragment and index 1 the
        // notes fragment.
        vp_fragment.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? detailFragment : infoFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "运单详情" : "附加信息";
            }
        });
        // The tabs take their labels from getPageTitle and follow the pager's selection.
        tab_layout.setupWithViewPager(vp_fragment);
    }
}
