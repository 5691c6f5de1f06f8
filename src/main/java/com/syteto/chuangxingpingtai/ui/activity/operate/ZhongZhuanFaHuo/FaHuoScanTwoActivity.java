/*
 * Lets the user pick one or more destination sites from a list loaded from a web service, filter
 * that list by text, and return the picked area names to the caller. initView reads the province
 * passed in as "track" and starts the request. The response fills infoBeans, which setData shows
 * through a fresh adapter. Typing filters infoBeans into a new list. Checkbox changes record each
 * item's Tag and maintain selectBeans, which sureAction joins into the result.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.EndAreaInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.EndAreaInfoResp;
import com.syteto.chuangxingpingtai.network.response.EndAreaInfoResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class FaHuoScanTwoActivity extends BizActivity {

    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.search_et)
    EditText search_et;


    private BaseAdapter siteAdapter;
    /**
     * Holds the full unfiltered list from the last response; filtering always starts from it.
     */
    private List<EndAreaInfoResp1> infoBeans = new ArrayList<>();
    /**
     * Holds checked items in the order they were checked, and is shared across filtered views
     * because setData never resets it.
     */
    private List<EndAreaInfoResp1> selectBeans = new ArrayList<>();
    private String track;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fa_huo_scan_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择网点");
        track = getIntent().getStringExtra("track");
        webSiteService();
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text, even only spaces, goes through the filter, and clearing the box
                // restores the full list. Spaces trim to an empty query, which matches every item.
                if (s.toString().length() > 0) {
                    uploadData();
                } else {
                    setData(infoBeans);
                }
            }
        });
    }

    private void webSiteService() {
        // Without a network the request is skipped silently and the list stays empty.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        EndAreaInfoReq req = new EndAreaInfoReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(FaHuoScanTwoActivity.this) == null ? "" : AppUtils.getVersionName(FaHuoScanTwoActivity.this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // The caller's "track" extra is sent as the header's province.
        header.setProvince(track);
        req.setReqHeader(header);

        webService.Execute(435, req.getStringXml(), new Subscriber<EndAreaInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");

            }

            @Override
            public void onNext(EndAreaInfoResp resp) {
                List<EndAreaInfoResp1> list = new ArrayList<>();
                // Only flag "2" with a non-null list counts as success; any other response
                // replaces the data with an empty list.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getEndAreaInfoResp1s() != null) {
                        list = resp.getEndAreaInfoResp1s();//成功
                    }
                }
                infoBeans = list;
                setData(infoBeans);
            }
        });
    }


    private void setData(List<EndAreaInfoResp1> list) {
        // A new adapter is built on every call, and checked state survives because it lives in
        // each item's Tag, not in the adapter.
        siteAdapter = new CommonAdapter<EndAreaInfoResp1>(this, list, R.layout.web_site_item) {
            @Override
            public void convert(ViewHolder holder, EndAreaInfoResp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.index_tv)).setText((position + 1) + "");
                    ((TextView) holder.getView(R.id.pss_tv)).setText(item.getTerminalCom());
                    ((TextView) holder.getView(R.id.area_tv)).setText(item.getAreaName());
                    ((TextView) holder.getView(R.id.province_tv)).setText(item.getProvince());
                    CheckBox cb = holder.getView(R.id.select_cb);
                    // The listener is replaced before setChecked, so that updating a recycled
                    // row's checkbox does not fire the previous item's listener with this item's
                    // state.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                // The contains check keeps the same item from being added twice.
                                if (!selectBeans.contains(item))
                                    selectBeans.add(item);
                            } else {
                                selectBeans.remove(item);
                            }
                        }
                    });
                    // Shows the stored state; if the recycled checkbox differed, the listener
                    // fires with the same value, leaving Tag and selectBeans as they were.
                    cb.setChecked(item.Tag);

                }
            }
        };
        tableView.setAdapter(siteAdapter);
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // With nothing checked, a toast is shown and the screen stays open.
        if (selectBeans.size() == 0) {
            ToastTools.showToast("请选择网点");
            return;
        }
        String site = "";
        // Joins area names with commas in selection order, with no trailing comma; for example,
        // areas A then B give "A,B".
        for (int i = 0; i < selectBeans.size(); i++) {
            EndAreaInfoResp1 bean = selectBeans.get(i);
            if (i == selectBeans.size() - 1) {
                site += bean.getAreaName();
            } else {
                site += bean.getAreaName() + ",";
            }
        }
        Intent intent = new Intent();
        intent.putExtra("site", site);
        // signID is always returned empty.
        intent.putExtra("signID", "");
        setResult(RESULT_OK, intent);
        finish();
    }

    private void uploadData() {
        List<EndAreaInfoResp1> respList = new ArrayList<>();
        String sousuo = search_et.getText().toString().trim();
        for (EndAreaInfoResp1 item : infoBeans) {
            // The fields are joined without separators and matching is case-sensitive, so a query
            // can match across a boundary: "AB"+"CD" contains "BC".
            String strNet = item.getTerminalCom() + item.getAreaName() + item.getProvince();
            boolean isEquals = strNet.contains(sousuo);
            if (isEquals) {
                respList.add(item);
            }
        }
        setData(respList);
    }
}
