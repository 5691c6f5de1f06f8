/*
 * Lists the notes recorded for one order and the photos attached to them. onResume calls loadData
 * each time the fragment resumes; loadData requests notes for summaryListBean's order id, switches
 * between the list and the no-data layout by result size, and hands the list to setData. setData's
 * adapter shows each note's text fields and, when the photo string qualifies, parses it into image
 * entries that setImageData loads with Glide into a nested grid, where tapping an image opens a
 * preview. The add button opens OrderQueryInfoActivity for the same bean.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrderAddNoteSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrderAddNoteSelectResp;
import com.syteto.chuangxingpingtai.network.response.T_OrderAddNoteSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.SummaryListBean;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.MyGridView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OrderQueryFragmentInfo extends BaseFragment {

    Button addBtn;

    ListView lv_content;
    LinearLayout noData_ll;

    /**
     * Root view cached across onCreateView calls so the layout is inflated only once per fragment
     * instance.
     */
    private View view;
    private BaseAdapter adapter;

    /**
     * Public and never assigned in this class; it must be set before onResume, since loadData
     * reads its order id.
     */
    public SummaryListBean summaryListBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.order_query_fragment_info, null);

            //必须调用ButterKnife.bind()方法
            ButterKnife.bind(this, view);
        }

        // Runs on every onCreateView call, rebinding the fields to the cached view.
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Bound to the add_btn click; with no bean it only shows a toast.
     */
    void addAction() {
        if (summaryListBean != null) {
            Intent intent = new Intent(getActivity(), OrderQueryInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", summaryListBean);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastTools.showToast("没有数据");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception from loadData is printed and dropped; for example a null summaryListBean
        // throws at getOrderID and ends up here.
        try {
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns without a request when the network check fails, so the views keep what they showed
     * before.
     */
    private void loadData() {
        if (!CheckNetUtil.checkNet(getContext()))
            return;

        T_OrderAddNoteSelectReq req = new T_OrderAddNoteSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id"));
        header.setOrderId(summaryListBean.getOrderID());

        req.setReqHeader(header);
        webService.Execute(429, req.getStringXml(), new Subscriber<T_OrderAddNoteSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("获取失败，请重试");
            }

            // Runs once per response; the list stays empty unless the flag is "2" and the note
            // list is present.
            @Override
            public void onNext(T_OrderAddNoteSelectResp resp) {
                List<T_OrderAddNoteSelectResp1> list = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getNoteSelectResp1s() != null) {
                        list = resp.getNoteSelectResp1s();
                    }
                }
                if (list.size() == 0) {
                    lv_content.setVisibility(View.GONE);
                    noData_ll.setVisibility(View.VISIBLE);
                } else {
                    lv_content.setVisibility(View.VISIBLE);
                    noData_ll.setVisibility(View.GONE);
                }
                // setData runs even for an empty list, so an earlier adapter is always replaced
                // and stale rows do not remain.
                setData(list);
            }
        });
    }

    private void setData(List<T_OrderAddNoteSelectResp1> list) {

        // A fresh adapter is made per response instead of updating the old one.
        adapter = new CommonAdapter<T_OrderAddNoteSelectResp1>(getActivity(), list, R.layout.order_query_info_item) {
            @Override
            public void convert(ViewHolder holder, T_OrderAddNoteSelectResp1 item, final int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.order_tv)).setText(item.getTrackingNum());
                    ((TextView) holder.getView(R.id.status_tv)).setText(item.getTrackStatus());
                    ((TextView) holder.getView(R.id.op_tv)).setText(item.getOP());
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getOPTime());
                    ((TextView) holder.getView(R.id.note_tv)).setText(item.getDetail());
                    MyGridView myGridView = holder.getView(R.id.grid_view);
                    // The grid is hidden when the photo string is null, 15 characters or shorter,
                    // or contains the 上传成功 text; otherwise it is parsed into entries.
                    if (item.getPhoto() == null || item.getPhoto().length() <= 15 || item.getPhoto().contains("上传成功")) {
                        myGridView.setVisibility(View.GONE);
                    } else {
                        myGridView.setVisibility(View.VISIBLE);
                        List<String> list = new ArrayList<>();
                        // With commas, only parts containing "#" are kept, e.g.
                        // "photo_one.jpg#1,photo_two.jpg" yields just "photo_one.jpg#1"; without a
                        // comma the whole string is kept either way.
                        if (item.getPhoto().contains(",")) {
                            String[] strings = item.getPhoto().split(",");
                            for (String s : strings) {
                                if (s.contains("#")) {
                                    list.add(s);
                                }
                            }
                        } else {
                            if (item.getPhoto().contains("#")) {
                                list.add(item.getPhoto());
                            } else {
                                list.add(item.getPhoto());
                            }
                        }
                        // Each row gets its own grid adapter built from its parsed entries.
                        setImageData(list, myGridView);
                    }
                }
            }
        };
        lv_content.setAdapter(adapter);
    }

    /**
     * Binds photo entries to a grid. An entry with "#" is loaded from the text before its first
     * "#", e.g. "photo_one.jpg#1" loads "photo_one.jpg"; any other entry is loaded as is.
     */
    private void setImageData(List<String> list, MyGridView gridView) {
        BaseAdapter adapter = new CommonAdapter<String>(getActivity(), list, R.layout.item_gd1) {
            @Override
            public void convert(ViewHolder holder, final String item, int position) {
                if (item != null) {
                    ImageView imageView = holder.getView(R.id.img);
                    ImageView imageView1 = holder.getView(R.id.delimg);
                    // The delete icon of the item layout is always hidden, since nothing here
                    // removes images.
                    imageView1.setVisibility(View.GONE);

                    if (item.contains("#")) {
                        final String[] strings = item.split("#");
                        Glide.with(getActivity()).load(strings[0]).into(imageView);
                        // Tapping opens a preview of the same address; the host activity must be a
                        // BaseActivity or the cast throws ClassCastException.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((BaseActivity) getActivity()).photoNetWorkPreviewFitXY(getActivity(), strings[0]);
                            }
                        });
                    } else {
                        Glide.with(getActivity()).load(item).into(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((BaseActivity) getActivity()).photoNetWorkPreviewFitXY(getActivity(), item);
                            }
                        });
                    }

                }
            }
        };
        gridView.setAdapter(adapter);
    }


}
