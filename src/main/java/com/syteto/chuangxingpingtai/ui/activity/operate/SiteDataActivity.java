/*
 * Lets the user pick one or more stations from a server-supplied list, filter them by a keyword,
 * and return the picks to the calling screen. initView builds the empty list and adapter, starts
 * the query, then attaches the keyword listener. A successful reply stores the full station list,
 * and filterData rebuilds the visible list from it on each load or keystroke, restoring check
 * marks from isChioce, which holds the picks across filters. The confirm title button and the back
 * key both call onClick, which packs the picks into the result and finishes.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.StationInfoReq;
import com.syteto.chuangxingpingtai.network.response.StationInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.StationListViewAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public class SiteDataActivity extends BizActivity {

    EditText etStation;
    ListView stationList;
    Button btnQuery;
    /**
     * Passed to setResult in onClick as the result code, with the station names under SITE_NAME
     * and their parsed numbers under SITE_NUM.
     */
    public static final int RESULT_CODE = 19;
    public static final String SITE_NAME = "site_name";
    public static final String SITE_NUM = "site_num";
    public static final String KER_WORDS = "key_words";
    private StationListViewAdapter adapter;
    /**
     * Rows currently shown; the adapter holds this same list, so filterData clears and refills it
     * in place instead of replacing it.
     */
    private ArrayList<StationInfoDetailResp> list;
    /**
     * Stations the user has ticked, kept apart from list so picks survive a filter that hides
     * them.
     */
    private List<StationInfoDetailResp> isChioce;
    /**
     * Full reply from the server; null until the first successful response.
     */
    private List<StationInfoDetailResp> siteEntityList;
    /**
     * Holds the latest query so onDestroy can cancel it; starts as an empty subscription so
     * onDestroy never sees null.
     */
    private Subscription subscription = Subscriptions.empty();

    public SiteDataActivity() {
        isChioce = new ArrayList<>();

    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_site_data;

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("网点选择");
        // The adapter and list must exist before the query runs, since its reply feeds filterData.
        initListView();
        queryAllSiteData();
        initListener();
        setRightTitleOnclick("确定");

    }

    @Override
    public void titileOnclick() {
        onClick();
    }

    /**
     * 初始化列表
     */
    private void initListView() {
        list = new ArrayList<>();
        adapter = new StationListViewAdapter(list);
        stationList.setAdapter(adapter);
        stationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ticking toggles the row's checkbox and mirrors the new state into isChioce;
                // index i refers to the filtered list, which is what the adapter shows.
                CheckBox cb = (CheckBox) view.findViewById(R.id.item_cb);
                cb.toggle();
                if (cb.isChecked()) {
                    isChioce.add(list.get(i));
                } else {
                    isChioce.remove(list.get(i));
                }

            }
        });


    }

    // 查询所有网点
    void queryAllSiteData() {
        StationInfoReq req = new StationInfoReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.attributeInit();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // Version and user id fall back to empty strings when null.
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"": AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        reqHeader.setType("登陆");
        req.setReqHeader(reqHeader);

        Observable<StationInfoResp> queryAllSiteDataObservable = Observable.just(req.getStringXml())
                .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                    @Override
                    public Observable<StationInfoResp> call(String requestXml) {
                        return ExecWebRequest(6, requestXml);
                    }
                });
        // Called both from initView and by the query button; each call replaces the stored
        // subscription.
        subscription = subscribeOnCreate(
                queryAllSiteDataObservable,
                new Subscriber<StationInfoResp>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取失败，请重试", "");
                        e.printStackTrace();

                    }

                    @Override
                    public void onNext(StationInfoResp resp) {
                        Log.e("ExecWebRequest", "StationAreaInfoResp返回:" + resp);
                        dismissDialog();
                        // Flag values: 2 loads the stations, 4 and 1 show their own messages,
                        // anything else a generic failure.
                        if ("2".equals(resp.respHeader.getFlag())) {
                            setStationSpinnerInfo(resp);
                        } else if ("4".equals(resp.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(resp.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取失败，请重试");
                        }

                    }

                    @Override
                    public void onStart() {
                        // onNext dismisses this dialog; onError shows the error dialog instead.
                        showLoadingDialog("正在获取网点数据", "");
                        super.onStart();

                    }
                }
        );
    }

    /**
     * 保存网点数据并按关键字过滤列表
     */
    private void setStationSpinnerInfo(StationInfoResp resp) {
        // A null or empty reply keeps the previously shown rows.
        if (resp == null || resp.getStationInfoDetailList().size() <= 0) {
            return;
        }
        //获取网点信息（网点名称，网点代码）
        siteEntityList = resp.getStationInfoDetailList();
        // Reapplies whatever the user typed while the query was running.
        String keyWords = etStation.getText().toString().trim();
        filterData(keyWords);

    }

    /**
     * 设置监听
     */
    private void initListener() {
        etStation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Before a reply arrives siteEntityList is null; the exception from size() is
                    // caught below, so typing then changes nothing.
                    if (siteEntityList.size() > 0) {
                        //获取编辑框内容
                        String keyWordsText = s.toString();
                        filterData(keyWordsText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    /**
     * Rebuilds list from siteEntityList, keeping stations whose name or sign contains the keyword;
     * an empty keyword matches all. Each kept station's check flag is set true only when some
     * picked station has the same name, so with picks A and C, typing nothing shows all rows with
     * A and C checked.
     */
    private void filterData(String keyWordsText) {
        list.clear();
        for (int i = 0; i < siteEntityList.size(); i++) {
            String siteName = siteEntityList.get(i).getCusStation();
            String siteSign = siteEntityList.get(i).getStationSign();
            if (siteName.contains(keyWordsText) || siteSign.contains(keyWordsText)) {
                if (isChioce.size() != 0) {
                    for (int j = 0; j < isChioce.size(); j++) {
                        if (TextUtils.equals(isChioce.get(j).getCusStation(), siteEntityList.get(i).getCusStation())) {
                            siteEntityList.get(i).setChecked(true);
                            break;
                        } else {
                            siteEntityList.get(i).setChecked(false);
                        }
                    }
                } else {
                    siteEntityList.get(i).setChecked(false);
                }
                list.add(siteEntityList.get(i));
            }
        }
        // The adapter shares list, so a notify is enough to redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a query still running so its callbacks do not touch a destroyed screen.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Joins the picked names with commas and parses each sign as an integer; a sign that is not a
     * number is skipped, so for picks A (sign 12) and B (sign x) the result holds "A,B" and [12].
     * With no picks it returns an empty name and an empty list.
     */
    public void onClick() {
        String site = "";
        ArrayList<Integer> siteSign = new ArrayList<>();
        boolean isFirstSelected = true;
        for (int i = 0; i < isChioce.size(); i++) {
            if (isFirstSelected) {
                site = (isChioce.get(i).getCusStation());
                isFirstSelected = false;
            } else {
                site += ("," + (isChioce.get(i).getCusStation()));
            }
            try {
                siteSign.add(Integer.valueOf(isChioce.get(i).getStationSign()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(SITE_NAME, site);
        bundle.putIntegerArrayList(SITE_NUM, siteSign);
        intent.putExtras(bundle);
        setResult(RESULT_CODE, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back returns the current picks as a result instead of cancelling.
        onClick();
    }
}
