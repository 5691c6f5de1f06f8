/*
 * Queries the pickup and delivery lists for the filter extras, shows each with the state of its
 * locally stored dispatch record, and opens the record forms. The stored records are kept as one
 * list under "diao_du_info" in ObjectSaveUtils and are matched to rows by T_DistrListsId through
 * findStageBean, which reads the store again on every row draw and every launch. A tap passes the
 * list id and its stored record straight to DiaoDuThreeActivity. A long press first fetches the
 * list's waybills, then hands the list, the waybills and the stored record to DiaoDuEditActivity.
 * onResume redraws the rows so the state column shows changes made in those forms.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DiaoDu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.DispatchRecordDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.DispatchRecordReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.DispatchRecordDetailDetailResp;
import com.syteto.chuangxingpingtai.network.response.DispatchRecordDetailResp;
import com.syteto.chuangxingpingtai.network.response.DispatchRecordResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DiaoDuSaveBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.DispatchRecordDetailBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.DistrListsRows;
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 调度任务 list: the pickup and delivery lists matching the filter extras of DIaoDuActivity
 * (service 145), each with the state of its locally stored dispatch record ("diao_du_info", keyed
 * by T_DistrListsId). A tap opens the plain record form DiaoDuThreeActivity; a long press loads
 * the list's waybills (service 147) and opens DiaoDuEditActivity with their addresses.
 */
public class DiaoDuOneActivity extends BizActivity {
    private TextView count_tv;
    private ListView lv_content;
    private LinearLayout noData_ll;
    /**
     * Rows of the last service 145 reply; obtainData replaces the list as a whole, and both click
     * handlers read it by position.
     */
    private List<T_DistrListsHuoTiHuoSelectBean> beans = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("调度任务");
        count_tv = (TextView) findViewById(R.id.count_tv);
        lv_content = (ListView) findViewById(R.id.lv_content);
        noData_ll = (LinearLayout) findViewById(R.id.noData_ll);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                T_DistrListsHuoTiHuoSelectBean bean = beans.get(position);
                Intent intent = new Intent(DiaoDuOneActivity.this, DiaoDuThreeActivity.class);
                // saveID is the same id that findStageBean matches stored records against.
                intent.putExtra("saveID", bean.getT_DistrListsId());
                // Null when no record is stored for this list yet.
                intent.putExtra("stageBean", findStageBean(bean.getT_DistrListsId()));
                startActivity(intent);
            }
        });
        lv_content.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                obtainDetail(beans.get(position));
                // Returning true consumes the long press, so the plain click handler does not also
                // fire.
                return true;
            }
        });
        obtainData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record state of each row may have changed in the form just closed.
        if (lv_content.getAdapter() != null) {
            setData();
        }
    }

    private ReqHeader newHeader() {
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        return header;
    }

    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) return;
        Intent in = getIntent();
        ReqHeader header = newHeader();
        // The filter extras are copied into the header as they arrive, with no checks.
        header.setStart(in.getStringExtra("start"));
        header.setEnd(in.getStringExtra("end"));
        header.setSelect1(in.getStringExtra("fa"));
        header.setText1(in.getStringExtra("faValue"));
        header.setSelect2(in.getStringExtra("shou"));
        header.setText2(in.getStringExtra("shouValue"));
        header.setSelect(in.getStringExtra("orAnd"));
        DispatchRecordReq req = new DispatchRecordReq();
        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");
        webService.Execute(145, req.getStringXml(), new Subscriber<DispatchRecordResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DispatchRecordResp resp) {
                dismissDialog();
                // toBeans is given null when the flag is not "2"; how it handles null is up to
                // DistrListsRows.
                beans = DistrListsRows.toBeans(resp.getRespHeader().getFlag().equals("2") ? resp.getSelectDetailResps() : null);
                setData();
            }
        });
    }

    private void setData() {
        count_tv.setText(beans.size() + "条");
        noData_ll.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        lv_content.setAdapter(new CommonAdapter<T_DistrListsHuoTiHuoSelectBean>(this, beans, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, T_DistrListsHuoTiHuoSelectBean item) {
                // Looked up on each row draw, so every draw reads the stored list again.
                DiaoDuSaveBean stage = findStageBean(item.getT_DistrListsId());
                // No stored record shows 未保存, isCommit "0" shows 已暂存, and any other value shows
                // 已提交.
                String state = stage == null ? "未保存" : "0".equals(stage.getIsCommit()) ? "已暂存" : "已提交";
                holder.setText(R.id.info_tv, "类型：" + item.getLei() + "  调度记录：" + state + "\n" + DistrListsRows.text(item));
            }
        });
    }

    /**
     * The stored dispatch record of a list, or null when none was saved.
     */
    private DiaoDuSaveBean findStageBean(String saveID) {
        // Reads the whole stored list each call; the first record whose saveID equals the argument
        // is returned, and TextUtils.equals also matches two nulls.
        List<DiaoDuSaveBean> stageBeans = (List<DiaoDuSaveBean>) ObjectSaveUtils.getObject(this, "diao_du_info");
        if (stageBeans != null) {
            for (DiaoDuSaveBean bean : stageBeans) {
                if (TextUtils.equals(bean.getSaveID(), saveID)) {
                    return bean;
                }
            }
        }
        return null;
    }

    private void obtainDetail(final T_DistrListsHuoTiHuoSelectBean selectBean) {
        if (!CheckNetUtil.checkNet(this)) return;
        ReqHeader header = newHeader();
        header.setT_DistrListsId(selectBean.getT_DistrListsId());
        header.setLei(selectBean.getLei());
        DispatchRecordDetailReq req = new DispatchRecordDetailReq();
        req.setReqHeader(header);
        showLoadingDialog("数据加载中", "");
        webService.Execute(147, req.getStringXml(), new Subscriber<DispatchRecordDetailResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(DispatchRecordDetailResp resp) {
                dismissDialog();
                // Any flag other than "2" shows the reply's message and opens nothing.
                if (!resp.getRespHeader().getFlag().equals("2")) {
                    showToast(resp.getRespHeader().getMessage());
                    return;
                }
                List<DispatchRecordDetailBean> detailBeans = new ArrayList<>();
                // One bean per waybill, copied field by field in reply order.
                for (DispatchRecordDetailDetailResp r : resp.getDetailDetailResps()) {
                    detailBeans.add(new DispatchRecordDetailBean(r.getOrderId(), r.getTrackingNum(), r.getCompanyName(),
                            r.getSendPerson(), r.getSPPhone(), r.getNum(), r.getWeight(), r.getVolume(), r.getReturnNum(),
                            r.getNote(), r.getContact(), r.getCPhone(), r.getSendAdd(), r.getReceivAdd(), r.getLei()));
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectBean", selectBean);
                bundle.putSerializable("detailBeans", (Serializable) detailBeans);
                // The stored record is looked up again at launch, so the form gets the current one
                // even though the row was drawn earlier.
                bundle.putSerializable("stageBean", findStageBean(selectBean.getT_DistrListsId()));
                Intent intent = new Intent(DiaoDuOneActivity.this, DiaoDuEditActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
