/*
 * Shows the collection-signing screen for one item passed in the launching intent. initView reads
 * the item, fills the text views and installs the spinner listener, then asks webService for
 * payment methods. The response appends those methods to skfsList, rebuilds the spinner adapter
 * and may preselect "收款码". Every spinner selection clears both tab/pager pairs and rebuilds one of
 * them. The upper pair holds one or two pages chosen from the item's photo and sum price. The
 * lower pair holds SignFragment. The lists fragments/tabTexts back VpAdapter, and
 * fragments1/tabTexts1 back VpAdapter1.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailBarCodeResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class SKSignTwoActivity extends BizActivity {

    @BindView(R.id.order_tv)
    TextView order_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.df_tv)
    TextView df_tv;
    @BindView(R.id.ds_tv)
    TextView ds_tv;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.shdh_tv)
    TextView shdh_tv;
    @BindView(R.id.skfs_sp)
    Spinner skfs_sp;
    @BindView(R.id.vp_fragment)
    ViewPager vpFragment;
    @BindView(R.id.vp_fragment1)
    ViewPager vpFragment1;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_layout1)
    TabLayout tabLayout1;
    /**
     * Entry i of tabTexts titles entry i of fragments; both are appended together by initFragment
     * or initFragmentOne and cleared together on each selection.
     */
    private List<String> tabTexts = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Same pairing for the lower pager; only initFragmentTwo fills these lists.
     */
    private List<String> tabTexts1 = new ArrayList<>();
    private List<Fragment> fragments1 = new ArrayList<>();
    /**
     * These fragment instances are created once and reused on every rebuild; each init method
     * reassigns barCodeResp1 before adding them.
     */
    private SkmFragment skmFragment = new SkmFragment();
    private EwmFragment ewmFragment = new EwmFragment();
    private SignFragment signFragment = new SignFragment();
    /*签收条目信息*/
    private WaitSignInfoDetailBarCodeResp1 barCodeResp1;
    /*收款方式的列表数据*/
    private List<String> skfsList = new ArrayList<>();
    /**
     * Replaced by a new adapter on every loadSKFS call rather than updated in place.
     */
    private SpinnerAdapter skfsApater;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_shoukuan_sign_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("收款签收");
        // The intent extras must exist and hold this type under "item"; every later method
        // dereferences barCodeResp1.
        barCodeResp1 = (WaitSignInfoDetailBarCodeResp1) getIntent().getExtras().getSerializable("item");
        // loadView installs the selection listener before obtainSkfs sets the adapter, so the
        // selection that follows the adapter's arrival reaches the listener.
        loadView();
        obtainSkfs();
    }

    /**
     * 刷新
     */
    @OnClick(R.id.refresh_btn)
    void refresh() {
        // loadSKFS appends to skfsList, so without this clear each refresh would repeat the
        // methods, e.g. two methods would become four.
        skfsList.clear();
        obtainSkfs();
    }

    /**
     * 获取收款方式
     */
    private void obtainSkfs() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));
        header.setType("收款签收");
        req.setReqHeader(header);

        // Both onNext and onError end in loadSKFS, so the spinner gets an adapter even when the
        // request fails.
        webService.Execute(14, req.getStringXml(),
                new Subscriber<SignPayTypeResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure nothing is appended, so the spinner shows whatever skfsList
                        // already held; after refresh that is empty.
                        loadSKFS(new ArrayList<String>());
                        showErrorDialog("获取收款方式失败", "");
                    }

                    @Override
                    public void onNext(SignPayTypeResp resp) {
                        List<String> list = new ArrayList<>();
                        // Only flag "2" is read as success; any other flag gives an empty list,
                        // just like a missing or empty detail list.
                        if (resp.getRespHeader().getFlag().equals("2")) {
                            if (resp.getSignPayTypeDetailResps() != null && resp.getSignPayTypeDetailResps().size() > 0) {
                                for (SignPayTypeDetailResp item : resp.getSignPayTypeDetailResps()) {
                                    // Each detail adds its PayAccountType string in response
                                    // order, and duplicates are kept.
                                    list.add(item.getPayAccountType());
                                }
                            }
                        }
                        loadSKFS(list);
                    }
                });
    }

    private void loadSKFS(List<String> list) {
        float allF = 0;
        if (barCodeResp1.getSumPrice() != null) {
            allF = Float.parseFloat(barCodeResp1.getSumPrice());
        }
        // Appends rather than replaces; refresh clears first, and the first call from initView
        // starts from the empty initial list.
        skfsList.addAll(list);
        skfsApater = new SpinnerAdapter(skfsList);
        skfs_sp.setAdapter(skfsApater);

        // When the item carries a collecting pay photo, "收款码" is preselected if the server listed
        // it. The -1 check skips this when it is absent. The selection change makes the listener
        // build the two-page layout.
        if (barCodeResp1.getCollectingPayPhoto() != null) {
            int index = skfsApater.getItemIndexFromKey("收款码");
            if (index != -1) {
                skfs_sp.setSelection(index);
            }
        }
    }

    private void loadView() {
        order_tv.setText(barCodeResp1.getTrackingNum());
        num_tv.setText(barCodeResp1.getNum());
        df_tv.setText(barCodeResp1.getPickMon());
        ds_tv.setText(barCodeResp1.getCollectingMon());
        all_tv.setText(barCodeResp1.getSumPrice());
        shdh_tv.setText(barCodeResp1.getRphone());
        skfs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //重置
                String skfs = skfsList.get(position);
                // The init methods append to these lists, so without this reset a second selection
                // would stack tabs, e.g. "支付到付" twice. Detaching the adapter and tabs lets the new
                // adapter start from an empty pager.
                fragments.clear();
                tabTexts.clear();
                tabLayout.removeAllTabs();
                tabLayout.setupWithViewPager(null);
                vpFragment.removeAllViews();
                vpFragment.setAdapter(null);

                fragments1.clear();
                tabTexts1.clear();
                tabLayout1.removeAllTabs();
                tabLayout1.setupWithViewPager(null);
                vpFragment1.removeAllViews();
                vpFragment1.setAdapter(null);

                // Default layout: upper pair shown, lower pair hidden. The branches below override
                // this.
                tabLayout.setVisibility(View.VISIBLE);
                vpFragment.setVisibility(View.VISIBLE);
                tabLayout1.setVisibility(View.GONE);
                vpFragment1.setVisibility(View.GONE);
                // Trace: "收款码" with a photo gives two upper pages. "收款码" without a photo and sum
                // price "12.5" (allF 12.5 > 0) gives one upper "支付到付" page. A null or "0" sum
                // price gives the lower SignFragment page. Any other method also gives the lower
                // page.
                if (skfs.equals("收款码")) {
                    tabLayout.setVisibility(View.VISIBLE);
                    if (barCodeResp1.getCollectingPayPhoto() != null) {
                        initFragment();
                    } else {
                        float allF = 0;
                        if (barCodeResp1.getSumPrice() != null) {
                            allF = Float.parseFloat(barCodeResp1.getSumPrice());
                        }
                        if (allF > 0) {
                            initFragmentOne();
                        } else {
                            tabLayout.setVisibility(View.GONE);
                            vpFragment.setVisibility(View.GONE);
                            tabLayout1.setVisibility(View.GONE);
                            vpFragment1.setVisibility(View.VISIBLE);
                            initFragmentTwo();
                        }
                    }
                } else {
                    tabLayout.setVisibility(View.GONE);
                    vpFragment.setVisibility(View.GONE);
                    tabLayout1.setVisibility(View.GONE);
                    vpFragment1.setVisibility(View.VISIBLE);
                    initFragmentTwo();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Two-page upper layout: skmFragment under "支付代收款" and ewmFragment under "支付到付", both given
     * the current item.
     */
    private void initFragment() {
        tabTexts.add("支付代收款");
        tabTexts.add("支付到付");
        skmFragment.barCodeResp1 = barCodeResp1;
        ewmFragment.barCodeResp1 = barCodeResp1;
        fragments.add(skmFragment);
        fragments.add(ewmFragment);
        // A limit of 2 covers both pages, so neither is destroyed while the user switches tabs.
        vpFragment.setOffscreenPageLimit(2);
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager());
        vpFragment.setAdapter(vpAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager recreates the tabs from the adapter's titles, so the custom tab views
        // can only be attached after this call; the tab count equals tabTexts.size().
        tabLayout.setupWithViewPager(vpFragment);
        for (int i = 0; i < tabTexts.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            final View v = LayoutInflater.from(this).inflate(R.layout.custom_tab_view, null);
            TextView tvTab = v.findViewById(R.id.tv_bottom_tab);
            tvTab.setTextSize(16);
            tvTab.setText(tabTexts.get(i));
            if (tab != null) {
                tab.setCustomView(v);
            }
            // Tab 0 starts as the current tab without any selection callback, so its custom view
            // is marked selected by hand.
            if (i == 0) {
                v.setSelected(true);
            }
        }
        // 标题选择监听事件
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpFragment.setCurrentItem(tab.getPosition());
                View v = tab.getCustomView();
                if (v != null) {
                    v.setSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v != null) {
                    v.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * One-page upper layout used when there is no photo but the sum price is positive; only
     * ewmFragment is shown.
     */
    private void initFragmentOne() {
        tabTexts.add("支付到付");
        ewmFragment.barCodeResp1 = barCodeResp1;
        fragments.add(ewmFragment);
        // A limit of 1 is enough for the single page.
        vpFragment.setOffscreenPageLimit(1);
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager());
        vpFragment.setAdapter(vpAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(vpFragment);
        for (int i = 0; i < tabTexts.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            final View v = LayoutInflater.from(this).inflate(R.layout.custom_tab_view, null);
            TextView tvTab = v.findViewById(R.id.tv_bottom_tab);
            tvTab.setTextSize(16);
            tvTab.setText(tabTexts.get(i));
            if (tab != null) {
                tab.setCustomView(v);
            }
            if (i == 0) {
                v.setSelected(true);
            }
        }
        // 标题选择监听事件
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpFragment.setCurrentItem(tab.getPosition());
                View v = tab.getCustomView();
                if (v != null) {
                    v.setSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v != null) {
                    v.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Lower layout with SignFragment. The fragment also receives the payment-method spinner, so it
     * can read the current selection.
     */
    private void initFragmentTwo() {
        tabTexts1.add("收款签收");
        signFragment.barCodeResp1 = barCodeResp1;
        signFragment.skfsSP = skfs_sp;
        fragments1.add(signFragment);
        vpFragment1.setOffscreenPageLimit(1);
        VpAdapter1 vpAdapter = new VpAdapter1(getSupportFragmentManager());
        vpFragment1.setAdapter(vpAdapter);
        tabLayout1.setTabMode(TabLayout.MODE_FIXED);
        // As in the upper layout, the custom tab views are attached only after setupWithViewPager
        // has rebuilt the tabs.
        tabLayout1.setupWithViewPager(vpFragment1);
        for (int i = 0; i < tabTexts1.size(); i++) {
            TabLayout.Tab tab = tabLayout1.getTabAt(i);
            final View v = LayoutInflater.from(this).inflate(R.layout.custom_tab_view, null);
            TextView tvTab = v.findViewById(R.id.tv_bottom_tab);
            tvTab.setTextSize(16);
            tvTab.setText(tabTexts1.get(i));
            if (tab != null) {
                tab.setCustomView(v);
            }
            if (i == 0) {
                v.setSelected(true);
            }
        }
        // 标题选择监听事件
        tabLayout1.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpFragment1.setCurrentItem(tab.getPosition());
                View v = tab.getCustomView();
                if (v != null) {
                    v.setSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = tab.getCustomView();
                if (v != null) {
                    v.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick(R.id.phone_btn)
    void phoneAction() {
        // Uses the same recipient phone value that loadView shows in shdh_tv.
        playPhoneAction(barCodeResp1.getRphone());
    }

    /**
     * Reads fragments1 and tabTexts1 live, so its page count and titles follow those lists as the
     * listener refills them.
     */
    class VpAdapter1 extends FragmentPagerAdapter {

        public VpAdapter1(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments1.get(i);
        }

        @Override
        public int getCount() {
            return fragments1.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTexts1.get(position);
        }
    }

    /**
     * Upper-pager counterpart of VpAdapter1, backed by fragments and tabTexts.
     */
    class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTexts.get(position);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
