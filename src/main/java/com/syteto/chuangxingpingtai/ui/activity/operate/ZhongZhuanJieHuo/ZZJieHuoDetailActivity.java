/*
 * Shows how the items of one transfer-receiving list split between two unload states, and lets the
 * user confirm the result. initView reads the scan parameters from the launching intent, and
 * obtainInfo requests the detail list. On a reply, dealData sorts the items into haveResp1s and
 * noResp1s, fills in the count views, and builds two JieHuofragment pages in a ViewPager with
 * tabs. sureAction reads those counts back from the views to build a remark and uploads it; on
 * success it opens ZZJieHuoDetailSuccessActivity and closes. A refresh request from either page
 * closes this screen with RESULT_OK instead.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanListDetailNewReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransReceiveUploadReq;
import com.syteto.chuangxingpingtai.network.response.ScanListDetailNewResp;
import com.syteto.chuangxingpingtai.network.response.ScanListDetailNewResp1;
import com.syteto.chuangxingpingtai.network.response.TransReceiveUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo.fragment.JieHuofragment;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZZJieHuoDetailActivity extends BizActivity {

    /**
     * Both pages are created with the activity, so onActivityResult can forward to them even
     * before initFragment has filled them in.
     */
    private JieHuofragment haveFragment = new JieHuofragment();
    private JieHuofragment noFragment = new JieHuofragment();

    private List<String> tabTexts = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * getStringExtra returns null when an extra is missing, so the "" given to distID is replaced
     * by whatever the intent holds, null included.
     */
    private String scanType, bran, province, distID = "";


    /**
     * initFragment hands these same list objects to the fragments, so both pages show exactly what
     * dealData sorted into them.
     */
    public List<ScanListDetailNewResp1> haveResp1s = new ArrayList<>();
    public List<ScanListDetailNewResp1> noResp1s = new ArrayList<>();

    /**
     * These package-private view fields are filled and cleared by
     * ZZJieHuoDetailActivity$$ViewBinder.
     */
    LinearLayout title_ll;
    TextView carNo_tv;
    TextView name_tv;
    TextView phone_tv;
    TextView type_tv;

    TextView haveCount_tv;
    TextView haveNum_tv1;
    TextView haveNum_tv2;

    TextView noCount_tv;
    TextView noNum_tv1;
    TextView noNum_tv2;

    ViewPager vpFragment;
    TabLayout tabLayout;
    Button sure_btn;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhongzhuan_jiehuo_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("扫描分析");

        // The four extras go into the request header, and bran, province and distID are passed on
        // to both pages.
        scanType = getIntent().getStringExtra("scanType");
        bran = getIntent().getStringExtra("bran");
        province = getIntent().getStringExtra("province");
        distID = getIntent().getStringExtra("distID");

        // obtainInfo only starts an asynchronous request, so loadView runs before any data has
        // arrived.
        obtainInfo();
        loadView();

    }

    private void loadView() {
        title_ll.setVisibility(View.GONE);
    }

    //列表详细
    private void obtainInfo() {
        // With no network nothing is requested, so no pages are built and the count views keep
        // whatever the layout shows.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }

        ScanListDetailNewReq req = new ScanListDetailNewReq();

        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id"));
        header.setScanType(scanType);
        header.setBran(bran);
        header.setDistrListID(distID);
        header.setProvince(province);

        req.setReqHeader(header);

        // Request code 434 selects the detail query. The reply is delivered to onNext, or to
        // onError if the call fails.
        webService.Execute(434, req.getStringXml(), new Subscriber<ScanListDetailNewResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(ScanListDetailNewResp resp) {
                List<ScanListDetailNewResp1> list = new ArrayList<>();
                // Only a reply whose header flag is "2" and that has a list counts. Any other
                // reply goes to dealData as an empty list, so the counts show 0 and the pages are
                // still built.
                if(resp.respHeader.flag.equals("2") && resp.getDetailNewResp1s() !=null ){
                    list = resp.getDetailNewResp1s();
                }
                dealData(list);
            }
        });
    }
    /**
     * An item goes to haveResp1s or noResp1s when its loadInfo matches one of the two tab titles
     * exactly. Any other value is dropped from both counts and both pages. Each call appends to
     * the lists rather than replacing them.
     */
    private void dealData(List<ScanListDetailNewResp1> list) {
        for (ScanListDetailNewResp1 item : list) {
            if (item.getLoadInfo().equals("已卸车")) {
                haveResp1s.add(item);
            } else if (item.getLoadInfo().equals("未卸车")){
                noResp1s.add(item);
            }
        }

        int haveNum = 0;//总件数
        int haveNumOne =0;//加载
        for (ScanListDetailNewResp1 item : haveResp1s) {
            int haveNum1 = 0;
            // A missing num or loadNum counts as 0. A value that is not a decimal integer makes
            // parseInt throw NumberFormatException.
            if(item.getNum() !=null){
                haveNum1=Integer.parseInt(item.getNum());
            }
            haveNum+=haveNum1;

            int haveNum2 = 0;
            if(item.getLoadNum() !=null){
                haveNum2=Integer.parseInt(item.getLoadNum());
            }
            haveNumOne+=haveNum2;
        }

        haveCount_tv.setText(haveResp1s.size()+"");

        // The remaining count is the total minus the loaded count. For example, items with num
        // 5/loadNum 3 and num 4/loadNum 4 give 9 − 7 = 2 in haveNum_tv1 and 7 in haveNum_tv2, with
        // haveCount_tv showing 2 orders.
        int haveNumTwo = haveNum-haveNumOne;

        haveNum_tv1.setText(haveNumTwo+"");
        haveNum_tv2.setText(haveNumOne+"");

        int noNum = 0;//总件数
        int noNumOne = 0;//加载
        for (ScanListDetailNewResp1 item : noResp1s) {
            int noNum1 = 0;
            if(item.getNum() !=null){
                noNum1=Integer.parseInt(item.getNum());
            }
            noNum+=noNum1;

            int noNum2 = 0;
            if(item.getLoadNum() !=null){
                noNum2=Integer.parseInt(item.getLoadNum());
            }
            noNumOne+=noNum2;
        }

        noCount_tv.setText(noResp1s.size()+"");

        int noNumTwo = noNum-noNumOne;
        noNum_tv1.setText(noNumTwo+"");
        noNum_tv2.setText(noNumOne+"");

        initFragment();
    }

    /**
     * The tab titles are added on each call, so this must run once per screen. dealData calls it
     * once per reply.
     */
    private void initFragment() {
        tabTexts.add("已卸车");
        tabTexts.add("未卸车");

        // Page type 0 is the first tab and type 1 the second. Both pages share bran, province and
        // distID with this screen.
        haveFragment.newResp1s = haveResp1s;
        haveFragment.bran = bran;
        haveFragment.province = province;
        haveFragment.type = 0;
        haveFragment.distID = distID;

        noFragment.newResp1s = noResp1s;
        noFragment.bran = bran;
        noFragment.province = province;
        noFragment.type = 1;
        noFragment.distID = distID;


        fragments.add(haveFragment);
        fragments.add(noFragment);

        // A limit of 2 covers both pages, so neither fragment is destroyed when the user switches
        // tabs.
        vpFragment.setOffscreenPageLimit(2);
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager());
        vpFragment.setAdapter(vpAdapter);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(vpFragment);

        for (int i = 0; i < tabTexts.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View v = LayoutInflater.from(this).inflate(R.layout.custom_tab_view, null);
            TextView tvTab = (TextView) v.findViewById(R.id.tv_bottom_tab);
            tvTab.setTextSize(16);
            tvTab.setText(tabTexts.get(i));
            if (tab != null) {
                tab.setCustomView(v);
            }

            //选中第一个
            if (i == 0) {
                v.setSelected(true);
            }
        }
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager is moved from here, so a tap on a tab switches the page itself.
                vpFragment.setCurrentItem(tab.getPosition());
                View v = tab.getCustomView();
                if (v != null) {
                    v.setSelected(true);
                }


                // The confirm button is shown only on the first tab. Moving to the second hides
                // it.
                if (tab.getPosition() == 0) {
                    sure_btn.setVisibility(View.VISIBLE);
                } else {
                    sure_btn.setVisibility(View.GONE);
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

        // Both pages react to a refresh the same way, by closing this screen through refreshData.
        haveFragment.setRefreshClickListener(new JieHuofragment.RefreshClickListener() {

            @Override
            public void RefreshItemClick() {
                refreshData();
            }
        });

        noFragment.setRefreshClickListener(new JieHuofragment.RefreshClickListener() {
            @Override
            public void RefreshItemClick() {
                refreshData();
            }
        });

    }


    /**
     * The adapter serves the shared fragments and tabTexts lists by position, so both must hold
     * the same number of entries in the same order.
     */
    class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        public Fragment getItem(int position) {
            return fragments.get(position);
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
        if (haveFragment != null) {
            // Every result is passed to both pages with the fixed codes 1111 and 1112 and result
            // -1 (RESULT_OK), whatever codes this activity actually received.
            haveFragment.onActivityResult(1111, -1, data);
        }
        if (noFragment != null) {
            noFragment.onActivityResult(1112, -1, data);
        }

    }

    void sureAction() {
        // The remark is rebuilt from the text of the count views, so it reflects what dealData
        // last displayed, for example "…：2单，…：2件，…：7件；" for the first state.
        String yxc1 = "已卸车：" + haveCount_tv.getText().toString() + "单，";
        String yxc2 = "未扫：" + haveNum_tv1.getText().toString() + "件，";
        String yxc3 = "已扫：" + haveNum_tv2.getText().toString() + "件；";

        String note1 = yxc1 + yxc2 + yxc3;

        String wxc1 = "未卸车：" + noCount_tv.getText().toString() + "单，";
        String wxc2 = "未扫：" + noNum_tv1.getText().toString() + "件，";
        String wxc3 = "已扫：" + noNum_tv2.getText().toString() + "件；";

        String note2 = wxc1 + wxc2 + wxc3;

        String remark = note1 + note2;


        TransReceiveUploadReq req = new TransReceiveUploadReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id"));
        header.setBannerName("中转接货");
        header.setDistrId(distID);
        header.setRemark(remark);

        req.setReqHeader(header);

        showLoadingDialog("确认完成中...", "");

        // The button stays disabled while the upload (request code 437) is in progress. It is
        // enabled again after an error or a reply whose flag is not "2".
        sure_btn.setEnabled(false);
        webService.Execute(437, req.getStringXml(), new Subscriber<TransReceiveUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(TransReceiveUploadResp resp) {
                dismissDialog();
                // Only flag "2" counts as success. Any other flag shows the server's message and
                // lets the user retry.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    nextAction();

                } else {
                    sure_btn.setEnabled(true);
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }
    /**
     * This screen is finished after the success screen starts, so going back from there does not
     * return to it.
     */
    private void nextAction() {
        Intent intent = new Intent(this, ZZJieHuoDetailSuccessActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * Returns the launching intent unchanged with RESULT_OK and closes, leaving any reload to the
     * screen that opened this one.
     */
    private void refreshData() {
        Intent intent = getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
