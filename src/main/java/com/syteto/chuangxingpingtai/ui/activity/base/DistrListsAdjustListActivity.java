/*
 * Lists the dispatch lists that match the filters handed over by a search screen, and lets each
 * row open one of three follow-up screens for its list. Subclasses choose the service code, wrap
 * the shared request header in their own XML, pick the rows out of a reply and name the three
 * targets. This class fills the header from the stored login and the intent extras. obtainData
 * runs on every onResume, and a reply flows through rows and DistrListsRows.toBeans into setData,
 * which replaces the adapter with a fresh one.
 */
package com.syteto.chuangxingpingtai.ui.activity.base;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsHuoTiHuoSelectDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.bean.DistrListsRows;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.List;

import rx.Subscriber;

/**
 * List step of the dispatch-list adjustments (提货/中转 调整): the lists matching the filter extras
 * of the search screen (start, end, fa, faValue, shou, shouValue, orAnd). Each row opens add,
 * reduce or adjust for its list under the "bean" extra.
 */
public abstract class DistrListsAdjustListActivity extends BizActivity {
    /**
     * Shows the row count from setData, e.g. "3条" for three lists.
     */
    private TextView count_tv;
    private ListView lv_content;
    private LinearLayout noData_ll;

    /**
     * Service code handed to webService.Execute together with requestXml.
     */
    protected abstract int requestCode();

    /** The request XML around the filled header (subclasses add their own header fields). */
    protected abstract String requestXml(ReqHeader header);

    /** The rows of a successful reply, null when the reply is not a success. */
    protected abstract List<T_DistrListsHuoTiHuoSelectDetailResp> rows(Object resp);

    /** The add, reduce and adjust screens, in that order. */
    protected abstract Class<?>[] targets();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        count_tv = (TextView) findViewById(R.id.count_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return from add, reduce or adjust, so the totals shown are current.
        obtainData();
    }

    /**
     * Builds the header and sends one request per call; without a network it returns before the
     * dialog or request, leaving the previous list on screen.
     */
    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) return;
        Intent in = getIntent();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to "" when missing, while an absent filter extra is passed
        // on as null by getStringExtra.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setStart(in.getStringExtra("start"));
        header.setEnd(in.getStringExtra("end"));
        header.setSelect1(in.getStringExtra("fa"));
        header.setText1(in.getStringExtra("faValue"));
        header.setSelect2(in.getStringExtra("shou"));
        header.setText2(in.getStringExtra("shouValue"));
        header.setSelect(in.getStringExtra("orAnd"));
        showLoadingDialog("数据加载中", "");
        webService.Execute(requestCode(), requestXml(header), new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed request leaves the list as it was; the error dialog takes the place of
                // the loading one.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(Object resp) {
                dismissDialog();
                // A reply that is not a success gives null from rows, which toBeans turns into an
                // empty list, so the count shows "0条" and the no-data panel appears.
                setData(DistrListsRows.toBeans(rows(resp)));
            }
        });
    }

    private void setData(List<T_DistrListsHuoTiHuoSelectBean> beans) {
        count_tv.setText(beans.size() + "条");
        noData_ll.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        // Read once per load; indexes 0, 1 and 2 are the add, reduce and adjust screens, so a
        // subclass must return at least three classes or binding a row throws.
        final Class<?>[] targets = targets();
        lv_content.setAdapter(new CommonAdapter<T_DistrListsHuoTiHuoSelectBean>(this, beans, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, final T_DistrListsHuoTiHuoSelectBean item) {
                holder.setText(R.id.info_tv, DistrListsRows.text(item));
                showButton(holder.getView(R.id.add_btn), targets[0], item);
                showButton(holder.getView(R.id.reduce_btn), targets[1], item);
                showButton(holder.getView(R.id.adjust_btn), targets[2], item);
            }
        });
    }

    /**
     * Makes the button visible whatever the layout says and sets a new listener on each bind, so a
     * row view that is used again opens the bean it now shows.
     */
    private void showButton(View button, final Class<?> target, final T_DistrListsHuoTiHuoSelectBean bean) {
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DistrListsAdjustListActivity.this, target);
                // The target reads its own copy back from the intent; edits made there reach this
                // list only through the reload in onResume.
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });
    }
}
