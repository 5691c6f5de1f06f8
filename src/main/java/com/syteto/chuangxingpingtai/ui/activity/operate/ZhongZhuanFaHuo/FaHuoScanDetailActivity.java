/*
 * Shows one vehicle's transfer-shipping scan results, split into loaded and not-loaded waybills,
 * and uploads a confirmation of the loaded totals. initView reads the intent extras and starts the
 * detail request; its reply flows into dealData, which fills both lists and the count labels, then
 * builds the two tab fragments and the confirm dialog. The confirm button opens that dialog, whose
 * checked entries lead to the upload and then to the success screen. The two public lists are
 * shared with the fragments by reference, and either fragment's refresh callback ends this screen
 * with RESULT_OK.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.ScanListDetailNewReq;
import com.syteto.chuangxingpingtai.network.request.entity.TransSendUploadReq;
import com.syteto.chuangxingpingtai.network.response.ScanListDetailNewResp;
import com.syteto.chuangxingpingtai.network.response.ScanListDetailNewResp1;
import com.syteto.chuangxingpingtai.network.response.TransSendUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.CarDriverInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo.fragment.ZCfragment;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.ui.view.YZCPopView;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class FaHuoScanDetailActivity extends BizActivity {

    LinearLayout title_ll;           //顶部车辆信息

    TextView carNo_tv;               //车牌号

    TextView name_tv;                //司机名

    TextView phone_tv;               //司机电话

    TextView type_tv;                //车辆信息

    TextView haveCount_tv;           //已装车运单数

    TextView haveNum_tv1;            //已装车未扫件数

    TextView haveNum_tv2;            //已装车已扫件数

    TextView noCount_tv;             //未装车运单数

    TextView noNum_tv1;              //未装车未扫件数

    TextView noNum_tv2;              //未装车已扫件数

    ViewPager vpFragment;            //fragment

    TabLayout tabLayout;             //tab布局

    Button sure_btn;    //确认完成按钮

    /**
     * These three strings come from the intent extras and are passed unchanged into the detail
     * request and both fragments.
     */
    private String scanType;
    private String bran;
    private String province;
    private CarDriverInfoBean driverInfoBean;
    private ZCfragment haveFragment = new ZCfragment();
    private ZCfragment noFragment = new ZCfragment();
    private List<String> tabTexts = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Both lists are cleared and refilled in place by dealData, so the fragments that were handed
     * these same list objects see the new contents.
     */
    public List<ScanListDetailNewResp1> haveResp1s = new ArrayList<>();        //已装车数据
    public List<ScanListDetailNewResp1> noResp1s = new ArrayList<>();          //未装车数据
    private YZCPopView yzcPopView;    //装车弹框
    /**
     * Totals of the loaded waybills set by loadPopView; they cap the values the user may confirm
     * and are passed on to the success screen.
     */
    private int haveAll = 0;
    private float haveWeight = 0;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_scan_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("扫描分析");
        scanType = getIntent().getStringExtra("scanType");
        bran = getIntent().getStringExtra("bran");
        province = getIntent().getStringExtra("province");
        // getExtras() is used without a check, so the starting intent must carry a bundle; the
        // "carBean" entry itself may be absent, which leaves driverInfoBean null.
        driverInfoBean = (CarDriverInfoBean) getIntent().getExtras().getSerializable("carBean");
        // The request only runs asynchronously here; lists, tabs and dialog are built later in
        // dealData, while loadView fills the header at once from the intent data.
        obtainInfo();
        loadView();
    }

    private void loadView() {
        // Without car data the header row is hidden instead of showing empty labels.
        if (driverInfoBean != null) {
            title_ll.setVisibility(View.VISIBLE);
            carNo_tv.setText(driverInfoBean.getCarno());
            name_tv.setText(driverInfoBean.getDriverName());
            phone_tv.setText(driverInfoBean.getTel());
            type_tv.setText(driverInfoBean.getCarType());
        } else {
            title_ll.setVisibility(View.GONE);
        }
    }

    private void obtainInfo() {
        // With no network the method returns and dealData never runs, so the tabs stay empty and
        // yzcPopView stays null, which makes the confirm button do nothing.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        ScanListDetailNewReq req = new ScanListDetailNewReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(FaHuoScanDetailActivity.this));
        reqHeader.setUserID(SpUtils.getString(FaHuoScanDetailActivity.this, "user_id"));

        reqHeader.setScanType(scanType);
        reqHeader.setBran(bran);
        // "0" is sent as the list id when no car data was passed; completeService uses the same
        // fallback.
        reqHeader.setDistrListID(driverInfoBean == null ? "0" : driverInfoBean.getDistrListID());
        reqHeader.setProvince(province);
        req.setReqHeader(reqHeader);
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
                // Only flag "2" with a non-null list is taken as data; any other reply still
                // reaches dealData with an empty list, which shows zeros on every label.
                if (resp.respHeader.flag.equals("2")&&resp.getDetailNewResp1s()!=null){
                    list = resp.getDetailNewResp1s();
                }
                dealData(list);
            }
        });
    }

    /**
     * Entries whose load status is neither "已装车" nor "未装车" land in neither list and are ignored by
     * every count.
     */
    private void dealData(List<ScanListDetailNewResp1> list) {
        haveResp1s.clear();
        noResp1s.clear();
        for (ScanListDetailNewResp1 data : list) {
            if (data.getLoadInfo().equals("已装车")) {
                haveResp1s.add(data);
            } else if (data.getLoadInfo().equals("未装车")) {
                noResp1s.add(data);
            }
        }
        int haveNum = 0;
        int haveNumOne = 0;
        for (ScanListDetailNewResp1 data : haveResp1s) {
            // Num and LoadNum are integer strings, with null counted as 0. Example: two loaded
            // entries with num "5"/loadNum "3" and num "4"/loadNum null give haveNum 9 and
            // haveNumOne 3.
            haveNum = haveNum + (data.getNum() == null ? 0 : Integer.parseInt(data.getNum()));
            haveNumOne = haveNumOne + (data.getLoadNum() == null ? 0 : Integer.parseInt(data.getLoadNum()));
        }
        haveCount_tv.setText("" + haveResp1s.size());
        // The first label shows the pieces not yet scanned, the total minus the scanned count;
        // with the numbers above it shows 6 and the second label shows 3.
        haveNum_tv1.setText("" + (haveNum - haveNumOne));
        haveNum_tv2.setText("" + haveNumOne);

        int noNum = 0;
        int noNumOne = 0;
        for (ScanListDetailNewResp1 data : noResp1s) {
            noNum = noNum + (data.getNum() == null ? 0 : Integer.parseInt(data.getNum()));
            noNumOne = noNumOne + (data.getLoadNum() == null ? 0 : Integer.parseInt(data.getLoadNum()));
        }
        noCount_tv.setText("" + noResp1s.size());
        noNum_tv1.setText("" + (noNum - noNumOne));
        noNum_tv2.setText("" + noNumOne);
        //初始化fragment
        initFragment();
        //计算输入框初始值
        loadPopView();
    }

    /**
     * Pre-fills the confirm dialog with the loaded piece total and weight, and keeps the same sums
     * in haveAll and haveWeight for the checks below; null weights count as 0.
     */
    private void loadPopView() {
        int all = 0;
        float weight = 0f;
        for (ScanListDetailNewResp1 data : haveResp1s) {
            all = all + (data.getNum() == null ? 0 : Integer.parseInt(data.getNum()));
            weight = weight + (data.getWeight() == null ? 0 : Float.parseFloat(data.getWeight()));
        }
        haveAll = all;
        haveWeight = weight;
        // Weight is shown rounded to two decimals, for example 10.5 becomes "10.50".
        yzcPopView = new YZCPopView(this, new int[]{R.id.cancel_btn, R.id.sure_btn}, "" + all, String.format("%.2f", weight));
        yzcPopView.setOnCenterItemClickListener(new YZCPopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(YZCPopView dialog, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    yzcPopView.dismiss();
                } else if (view.getId() == R.id.sure_btn) {
                    // Empty fields are rejected first so the parse step below only sees text the
                    // user actually typed.
                    if (yzcPopView.num_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if (yzcPopView.weight_et.getText().toString().length() == 0) {
                        ToastTools.showToast("重量不能为空");
                        return;
                    }
                    int all = 0;
                    float weight = 0f;
                    try {
                        // A parse failure on either field shows one shared message and leaves the
                        // dialog open.
                        if (yzcPopView.num_et.getText().toString().length() > 0) {
                           all =  Integer.parseInt(yzcPopView.num_et.getText().toString());
                        }
                        if (yzcPopView.weight_et.getText().toString().length() > 0) {
                            weight =  Float.parseFloat(yzcPopView.weight_et.getText().toString());
                        }
                    } catch (NumberFormatException e) {
                        ToastTools.showToast("请输入正确的件数和重量");
                        return;
                    }
                    // Lower values than the loaded totals are allowed, but higher ones are not.
                    // Weight is compared at two decimals, as in the pre-filled text.
                    if (all>haveAll){
                        ToastTools.showToast("输入的件数不能大于已装车的件数");
                        return;
                    }
                    // Both weights are scaled by 100 and rounded before comparing. Example:
                    // haveWeight 10.5 gives 1050; input 10.50 gives 1050 and passes, while 10.51
                    // gives 1051 and is rejected.
                    if (Math.round(weight * 100) > Math.round(haveWeight * 100)){
                        ToastTools.showToast("输入的重量不能大于已装车的重量");
                        return;
                    }
                    // The dialog closes before the upload starts; completeService reads the fields
                    // afterwards, so they must keep the values that were just checked.
                    yzcPopView.dismiss();
                    completeService();
                }
            }
        });
    }

    //初始化fragment
    private void initFragment() {
        // Tab titles, fragments and adapter pages share one index: 0 is loaded and 1 is not
        // loaded.
        tabTexts.add("已装车");
        tabTexts.add("未装车");
        // Each fragment gets the activity's own list object, not a copy, and type marks which list
        // it shows (0 loaded, 1 not loaded).
        haveFragment.newResp1s = haveResp1s;
        haveFragment.bran = bran;
        haveFragment.province = province;
        haveFragment.driverInfoBean = driverInfoBean;
        haveFragment.type = 0;
        noFragment.newResp1s = noResp1s;
        noFragment.bran = bran;
        noFragment.province = province;
        noFragment.driverInfoBean = driverInfoBean;
        noFragment.type = 1;
        fragments.add(haveFragment);
        fragments.add(noFragment);
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either fragment.
        vpFragment.setOffscreenPageLimit(2);// 预加载
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager());
        vpFragment.setAdapter(vpAdapter);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);// 设置tab模式，当前为系统默认模式
        // setupWithViewPager creates one tab per adapter page, so getTabAt below finds tabs 0 and
        // 1; custom views replace their default look.
        tabLayout.setupWithViewPager(vpFragment);// 给Tabs设置适配器
        for (int i = 0; i < tabTexts.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View v = LayoutInflater.from(this).inflate(R.layout.custom_tab_view, null);
            TextView tvTab = (TextView) v.findViewById(R.id.tv_bottom_tab);
            tvTab.setTextSize(16);
            tvTab.setText(tabTexts.get(i));
            if (tab != null) {
                tab.setCustomView(v);
            }
            // The first tab's view is marked selected by hand, because the selection listener is
            // only attached afterwards.
            if (i == 0) {
                v.setSelected(true);
            }
        }
        //添加滑动切换事件
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //设置当前item
                vpFragment.setCurrentItem(tab.getPosition());
                // Toggling the custom view's selected state lets its layout change the look of the
                // active tab.
                View v = tab.getCustomView();
                if (v != null) {
                    v.setSelected(true);
                }
                //仅在已装车页显示确认按钮
                if (tab.getPosition() == 0) {
                    // The confirm button is hidden on the not-loaded tab, so the upload can only
                    // start from the loaded tab.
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
        // Both fragments share one refresh action: the screen closes and hands RESULT_OK back to
        // its caller.
        haveFragment.setRefreshClickListener(new ZCfragment.RefreshClickListener() {
            @Override
            public void RefreshItemClick() {
                refreshData();
            }
        });
        noFragment.setRefreshClickListener(new ZCfragment.RefreshClickListener() {
            @Override
            public void RefreshItemClick() {
                refreshData();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to both fragments with fixed request codes and
        // RESULT_OK, whatever the original codes were.
        if (haveFragment != null) {
            haveFragment.onActivityResult(1111, Activity.RESULT_OK, data);
        }
        if (noFragment != null) {
            noFragment.onActivityResult(1112, Activity.RESULT_OK, data);
        }
    }

    /**
     * Until the detail reply has arrived yzcPopView is null and the click does nothing.
     */
    void completeAction() {
        if (yzcPopView != null) {
            yzcPopView.show();
        }
    }

    //装车完成，进行上传
    void completeService() {
        // The remark is built from the label texts as shown on screen. Example: 3 loaded waybills
        // with 6 unscanned and 3 scanned pieces give "已卸车：3单，未扫：6件，已扫：3件；", followed by the
        // not-loaded part.
        String yxc1 = "已卸车：" + haveCount_tv.getText().toString() + "单，";
        String yxc2 = "未扫：" + haveNum_tv1.getText().toString() + "件，";
        String yxc3 = "已扫：" + haveNum_tv2.getText().toString() + "件；";
        String note1 = yxc1 + yxc2 + yxc3;
        String wxc1 = "未卸车：" + noCount_tv.getText().toString() + "单，";
        String wxc2 = "未扫：" + noNum_tv1.getText().toString() + "件，";
        String wxc3 = "已扫：" + noNum_tv2.getText().toString() + "件；";
        String note2 = wxc1 + wxc2 + wxc3;
        String remark = note1 + note2;
        TransSendUploadReq sendUploadReq = new TransSendUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(FaHuoScanDetailActivity.this));
        header.setUserID(SpUtils.getString(FaHuoScanDetailActivity.this, "user_id"));
        header.setBannerName("中转发货");
        // The list id falls back to "0" without car data, the same value the detail request uses.
        header.setDistrId(driverInfoBean == null ? "0" : driverInfoBean.getDistrListID());
        header.setRemark(remark);
        // The piece count and weight are sent as the text the user entered, which the dialog has
        // already checked against the loaded totals.
        header.setTranNum(yzcPopView.num_et.getText().toString());
        header.setTranWet(yzcPopView.weight_et.getText().toString());
        sendUploadReq.setReqHeader(header);
        showLoadingDialog("确认完成中...", "");
        // The button stays disabled while the upload runs so a second tap cannot send it twice;
        // only the error and rejection paths turn it back on.
        sure_btn.setEnabled(false);
        webService.Execute(438, sendUploadReq.getStringXml(), new Subscriber<TransSendUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                // The error dialog is shown here without a separate dismissDialog call for the
                // loading dialog.
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(TransSendUploadResp response) {
                dismissDialog();
                // Flag "2" is success: the button stays disabled and this screen is replaced by
                // the success screen.
                if (response.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    nextAction();
                    return;
                } else {
                    // Any other flag re-enables the button and shows the server's message, so the
                    // user can try again.
                    sure_btn.setEnabled(true);
                    ToastTools.showToast(response.getRespHeader().getMessage());
                }
            }
        });
    }

    private void nextAction() {
        // The success screen receives the driver name as "flightNo" and the plate number as
        // "startEnd", or empty strings when no car data was passed.
        Intent intent = new Intent(FaHuoScanDetailActivity.this, FHScanDetailSuccessActivity.class);
        intent.putExtra("flightNo", driverInfoBean == null ? "" : driverInfoBean.getDriverName());
        intent.putExtra("startEnd", driverInfoBean == null ? "" : driverInfoBean.getCarno());
        // These are the computed loaded totals from loadPopView, not the values typed into the
        // dialog.
        intent.putExtra("num", "" + haveAll);
        intent.putExtra("weight", "" + haveWeight);
        startActivity(intent);
        finish();
    }

    /**
     * Returns the starting intent unchanged as the result and closes this screen, leaving any
     * reload to the screen that opened it.
     */
    private void refreshData() {
        Intent intent = getIntent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    //fragment适配器
    class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Pages come straight from the fragments list, so they follow the order in which
         * initFragment added them.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Page titles come from tabTexts at the same index, though the custom tab views set
            // their own text afterwards.
            return tabTexts.get(position);
        }

    }

}
