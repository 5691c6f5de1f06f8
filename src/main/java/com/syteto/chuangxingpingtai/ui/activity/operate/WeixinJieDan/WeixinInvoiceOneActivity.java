/*
 * Searches order records and shows them on two tabs. On start it reads the intent extras and
 * attaches text watchers that copy four filter fields into strings. It also requests a list of
 * payment-account types, and when that response arrives the two fragments receive the product and
 * payment lists and the pager and tabs are built. The query is sent on each onResume, on each
 * search or query button press, and on an OK result for request 1111. It carries the cached
 * filters and the search-box text, and the results are split by order type into two bean lists
 * that are pushed into the fragments. A scan started from the search box's right icon fills that
 * box with the scanned order number.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.WeixinInoviceReq;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.WeixinInvoiceDetailResp;
import com.syteto.chuangxingpingtai.network.response.WeixinInvoiceResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.fragment.CusKDFragment;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.fragment.NoticeTHFragment;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Fields without modifiers are filled by the view binder, which needs package access. They are
 * null before binding and after unbind.
 */
public class WeixinInvoiceOneActivity extends BizActivity {

    EditText lineCodeET;
    EditText viperET;
    EditText fphopeET;
    EditText sphopeET;
    Button showBtn;
    LinearLayout show_ll;
    /**
     * These strings mirror the four filter EditTexts through their text watchers. They start empty
     * and are read by creatService.
     */
    private String fhdh = "";
    private String shdh = "";
    private String khpdm = "";
    private String hyh = "";
    private String inputValue = "";
    EditText search_et;
    ViewPager vpFragment;
    TabLayout tabLayout;
    /**
     * tabTexts and fragments are parallel lists: index 0 holds the notice fragment and its title,
     * index 1 the customer fragment. VpAdapter reads both by position.
     */
    private List<String> tabTexts = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * cusBeans and noticeBeans are replaced wholesale by each query result and are never appended
     * to.
     */
    private List<WeixinInoviceBean> cusBeans =  new ArrayList<>();

    private List<WeixinInoviceBean> noticeBeans = new ArrayList<>();

    /**
     * Both fragments are created once with the activity and reused. refreshData writes into their
     * fields whether or not they are on screen.
     */
    private NoticeTHFragment noticeFragment = new NoticeTHFragment();

    private CusKDFragment cusFragment = new CusKDFragment();

    /**
     * This list comes from the launching intent's extras and is shared by reference with both
     * fragments.
     */
    private List<ProBean> proBeans = new ArrayList<>();

    /**
     * Filled from the pay-type response. initFragment hands this same list to both fragments.
     */
    private List<String> fkfsArray = new ArrayList<>();


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_weixin_invoice_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("微信接单");

        // A numeric input type gives the four filter fields a digit keyboard.
        lineCodeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        viperET.setInputType(InputType.TYPE_CLASS_NUMBER);
        sphopeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        fphopeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A passed-in value pre-fills the search box, so the first onResume query includes it.
        inputValue = getIntent().getStringExtra("inputValue");
        if(inputValue != null){
            search_et.setText(inputValue);
        }

        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        proBeans = (List<ProBean>)getIntent().getExtras().getSerializable("proBeans");
        // Tabs are not built here. They are built only after this request's onNext runs.
        getFkFSData();



        // Only afterTextChanged does work: it stores the full text in fhdh, which creatService
        // sends through setSCusTel.
        fphopeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                fhdh = s.toString();

            }
        });

        // Stores the text in shdh, which creatService sends through setRtel.
        sphopeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                shdh = s.toString();

            }
        });

        // Stores the text in khpdm, which creatService sends through setSnOrderNo.
        lineCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                khpdm = s.toString();
            }
        });

        // Stores the text in hyh, which creatService sends through setCusno.
        viperET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                hyh = s.toString();
            }
        });

        // Index 2 of getCompoundDrawables is the right drawable. For example, with a width of 500,
        // a total right padding of 80 and a right padding of 10, a tap counts when x is between
        // 420 and 490. Returning false lets the EditText still handle the touch as usual.
        search_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    if (search_et.getCompoundDrawables()[2] != null) {
                        // 判断触摸点是否在水平范围内
                        boolean isInnerWidth = (event.getX() > (search_et.getWidth()
                                - search_et.getTotalPaddingRight()))
                                && (event.getX() < ((search_et.getWidth() - search_et
                                .getPaddingRight())));
                        // Touching the right drawable starts a scan
                        if (isInnerWidth) {
                            startScan(request001);
                        }
                    }
                }

                return false;
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 1111 is started elsewhere. An OK result re-runs the query.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            queryAction();
        }


        // The scan result arrives as an HmsScan parcelable. Only a non-null original value is
        // used, and it only fills the search box without starting a query.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    dealOrderNo(1, scanResult);
                }
            }
        }
    }

    /**
     * The type argument is not read. For example, "A123-2-5" splits into "A123", "2" and "5", and
     * "A123" goes into the search box. A code without '-' is used whole.
     */
    private void dealOrderNo(int type, String code) {
        // Only the part before the first '-' is used as order number
        if (code.contains("-")) {
            String[] split = code.split("-");
            code = split[0];
        }
        search_et.setText(code);

    }

    /**
     * Bound to search_btn. It behaves exactly like the query button.
     */
    void searchAction() {
        queryAction();
    }

    /**
     * Shows or hides the extra filter panel by comparing the button's current label. A label that
     * matches neither string changes nothing, so the layout's initial text must be one of the two.
     */
    void showAction() {
        if (showBtn.getText().equals("展开")) {
            showBtn.setText("收起");
            show_ll.setVisibility(View.VISIBLE);


        } else if (showBtn.getText().equals("收起")) {
            showBtn.setText("展开");
            show_ll.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a header with the stored credentials, the current timestamp, the app version, the
     * user id and an empty type. It then sends the request XML through ExecWebRequest with code
     * 14, and flatMap defers that call until subscription.
     */
    private void getFkFSData() {
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id"));
        reqHeader.setType("");
        req.setReqHeader(reqHeader);

        Observable<StationInfoResp> call = Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String requestXml) {
                        return ExecWebRequest(14, requestXml);

                    }
                });


        subscribeOnCreate(call, new Subscriber<SignPayTypeResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only logged, so tabs are built from onNext alone.
                throwable.printStackTrace();

            }

            @Override
            public void onNext(SignPayTypeResp getSignPayTypeResp) {
                List<String> arr = new ArrayList<>();
                // Payment types are collected only when the header flag is "2" and details exist.
                // Otherwise an empty list is passed on, and the tabs are still built.
                if ("2".equals(getSignPayTypeResp.respHeader.getFlag())
                        && getSignPayTypeResp.getSignPayTypeDetailResps() != null) {
                    for (SignPayTypeDetailResp detailResp : getSignPayTypeResp.getSignPayTypeDetailResps()) {
                        arr.add(detailResp.getPayAccountType());
                    }
                }
                fkfsArray = arr;
                initFragment();
            }
        });
    }

    /**
     * Appends to tabTexts and fragments, so it expects one call per activity. The order of the
     * adds puts the notice fragment on tab 0 and the customer fragment on tab 1.
     */
    private void initFragment(){
        tabTexts.add("通知提货");
        tabTexts.add("客户开单");
        cusFragment.proBeans = proBeans;
        cusFragment.fkfsList = fkfsArray;

        noticeFragment.proBeans = proBeans;
        noticeFragment.fkfsList = fkfsArray;

        fragments.add(noticeFragment);
        fragments.add(cusFragment);

        // A limit of 2 is more than the number of other pages, so both fragments stay alive when
        // switching tabs.
        vpFragment.setOffscreenPageLimit(2);
        VpAdapter mAdapter = new VpAdapter(getSupportFragmentManager());
        vpFragment.setAdapter(mAdapter);


        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager creates tabs from the adapter's titles. The loop below then finds
        // tabs at indices 0 and 1 and gives them custom views.
        tabLayout.setupWithViewPager(vpFragment);
        for (int i = 0; i < tabTexts.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            final View v = LayoutInflater.from(this).inflate(R.layout.custom_tab_view, null);
            TextView tvTab = (TextView) v.findViewById(R.id.tv_bottom_tab);
            tvTab.setTextSize(16);
            tvTab.setText(tabTexts.get(i));
            if (tab != null) {
                tab.setCustomView(v);
            }
            // The first tab starts selected, and no listener exists yet, so its custom view is
            // marked selected by hand.
            if (i == 0) {
                v.setSelected(true);
            }

        }

        // Keeps each custom view's selected state in step with the current tab and moves the pager
        // to the chosen position.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Re-querying on every resume refreshes the lists after returning from any other screen.
        creatService();
    }

    void queryAction() {
        creatService();
    }



    /**
     * Sends the search request with code 60. The header carries the credentials, today's date
     * string, the version, the user id, the four cached filters (null becomes "") and the raw
     * search-box text. The loading dialog opened here is closed in onNext, while onError shows an
     * error dialog instead.
     */
    private void creatService() {
        WeixinInoviceReq req = new WeixinInoviceReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(WeixinInvoiceOneActivity.this));
        reqHeader.setUserID(SpUtils.getString(WeixinInvoiceOneActivity.this, "user_id"));
        reqHeader.setSnOrderNo(khpdm == null ? "" : khpdm);
        reqHeader.setCusno(hyh == null ? "" : hyh);
        reqHeader.setSCusTel(fhdh == null ? "" : fhdh);
        reqHeader.setRtel(shdh == null ? "" : shdh);
        String strStep = search_et.getText().toString();
        reqHeader.setMultipleField(strStep);
        req.setReqHeader(reqHeader);

        showLoadingDialog("获取数据中...", "");
        webService.Execute(60, req.getStringXml(), new Subscriber<WeixinInvoiceResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取数据失败", "");
            }

            @Override
            public void onNext(WeixinInvoiceResp weixinInvoiceResp) {

                dismissDialog();
                List<WeixinInoviceBean> arr = new ArrayList<>();
                List<WeixinInoviceBean> noticeArr = new ArrayList<>();
                // Results are used only when the header flag equals "2" and details exist.
                // Otherwise both fragments receive empty lists.
                if (weixinInvoiceResp.respHeader.flag.equals("2") && weixinInvoiceResp.getWeixinInvoiceDetailResps() != null) {
                    for (WeixinInvoiceDetailResp detailResp : weixinInvoiceResp.getWeixinInvoiceDetailResps()) {
                        // Several positional arguments repeat station, destination and area. In
                        // the repeated set, a null destination becomes a fixed placeholder label,
                        // and a null area or province becomes "".
                        WeixinInoviceBean bean = new WeixinInoviceBean(detailResp.getYdh(),
                                detailResp.getCusNo(),
                                detailResp.getSCusName(),
                                detailResp.getSPersonName(),
                                detailResp.getSCusTel(),
                                detailResp.getsCusAdd(),
                                detailResp.getCusStation(),
                                detailResp.getCusDest(),
                                detailResp.getCusArea(),
                                detailResp.getRPersonName(),
                                detailResp.getRCusTel(),
                                detailResp.getRCusAdd(),
                                detailResp.getDshk(),
                                detailResp.getZl(),
                                detailResp.getJs(),
                                detailResp.getHwmc(),
                                detailResp.getYsfs(),
                                detailResp.getSfsh(),
                                detailResp.getBz(),
                                detailResp.getHdfs(),
                                detailResp.getUnderCom(),
                                detailResp.getTj(),
                                detailResp.getRemark1(),
                                detailResp.getRemark2(),
                                detailResp.getRemark3(),
                                detailResp.getRemark4(),
                                detailResp.getRemark5(),
                                detailResp.getFkfs(),
                                detailResp.getTtz(),
                                detailResp.getFkzh(),
                                detailResp.getFkhm(),
                                detailResp.getFksjh(),
                                detailResp.getSRname(),
                                detailResp.getSRcarid(),
                                "",
                                detailResp.getCusStation(),
                                detailResp.getCusDest() == null ? "无中转" : detailResp.getCusDest(),
                                detailResp.getCusArea() == null ? "" : detailResp.getCusArea(),
                                "",
                                detailResp.getProvince() == null ? "" : detailResp.getProvince());


                        // setJyd, setMdd and setDzq receive the raw station, destination and area
                        // values, which may be null, unlike the defaulted arguments above.
                        bean.setJyd(detailResp.getCusStation());
                        bean.setMdd(detailResp.getCusDest());
                        bean.setDzq(detailResp.getCusArea());
                        bean.setRequestPickTime(detailResp.getRequestPickTime());
                        bean.setOrderType(detailResp.getOrderType());
                        bean.setInfo1(detailResp.getInfo1());
                        bean.setInfo2(detailResp.getInfo2());
                        bean.setInfo3(detailResp.getInfo3());
                        bean.setInfo4(detailResp.getInfo4());
                        bean.setInfo5(detailResp.getInfo5());
                        bean.setInfo6(detailResp.getInfo6());
                        bean.setInfo7(detailResp.getInfo7());
                        bean.setInfo8(detailResp.getInfo8());
                        bean.setInfo9(detailResp.getInfo9());
                        bean.setInfo10(detailResp.getInfo10());

                        // Beans whose order type equals the customer-order label go to the
                        // customer list. Every other type, including an unknown one, goes to the
                        // notice list.
                        if(detailResp.getOrderType().equals("客户开单")){
                            arr.add(bean);
                        }else {
                            noticeArr.add(bean);
                        }

                    }

                }
                // Both lists are replaced rather than merged, so each query shows only its own
                // results.
                cusBeans = arr;
                noticeBeans = noticeArr;

                refreshData();

            }
        });
    }

    /**
     * Gives each fragment its list by reference and then asks it to redraw. Notice data goes to
     * tab 0's fragment and customer data to tab 1's.
     */
    private void refreshData(){
        noticeFragment.weixinBeanList = noticeBeans;
        noticeFragment.refreshData();
        cusFragment.weixinBeanList = cusBeans;
        cusFragment.refreshData();
    }


    /**
     * Serves pages straight from the activity's fragments and tabTexts lists, so both lists must
     * hold matching entries before setAdapter.
     */
    class VpAdapter extends FragmentPagerAdapter {

        public VpAdapter(FragmentManager fm) {
            super(fm);
        }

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
            return tabTexts.get(position);
        }
    }

}
