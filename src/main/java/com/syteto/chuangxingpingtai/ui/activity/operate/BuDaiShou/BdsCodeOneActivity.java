/*
 * Screen that loads a list of records from a web service call and shows them with totals. initView
 * reads eight filter strings from the launching Intent, then obtainData sends them in the request
 * header. On a response, setData builds the list adapter and dealData sums the counts and amounts
 * into the header TextViews. Tapping a row opens SKSignTwoActivity, and the code button opens
 * BdsCodeTwoActivity for a result. A RESULT_OK return from that screen calls obtainData again,
 * which replaces the adapter and totals.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.BuDaiShou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CollPayPhotoInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CollPayPhotoInfoResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailBarCodeResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.SKSign.SKSignTwoActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Subscriber;

/*补代收 收款码 */
public class BdsCodeOneActivity extends BizActivity {
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.df_tv)
    TextView df_tv;
    @BindView(R.id.ds_tv)
    TextView ds_tv;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.lv_content)
    ListView tableView;
    /**
     * Replaced with a new adapter on every successful load rather than updated.
     */
    private BaseAdapter adapter;

    /**
     * These start as empty strings, but initView overwrites each with getStringExtra, which yields
     * null for any extra the caller did not put.
     */
    private String start = "",end="",time = "",fhr="",fhdh="",shr="",shdh="",order="";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_budaishou_code_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("补代收收款码");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        time = getIntent().getStringExtra("time");
        fhr = getIntent().getStringExtra("fhr");
        fhdh = getIntent().getStringExtra("fhdh");
        shr = getIntent().getStringExtra("shr");
        shdh = getIntent().getStringExtra("shdh");
        order = getIntent().getStringExtra("order");

        // Loading starts as soon as the filters are read, so the fields above must be set first.
        obtainData();
    }

    private void obtainData() {
        // With no network the method returns without a request, leaving the list and totals as
        // they were.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CollPayPhotoInfoReq req = new CollPayPhotoInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));

        // The eight Intent values travel as header fields, in the same order they were read in
        // initView.
        header.setStartDate(start);
        header.setEndDate(end);
        header.setTimeType(time);
        header.setSender(fhr);
        header.setSendTel(fhdh);
        header.setReceiverPerson(shr);
        header.setRPhones(shdh);
        header.setOrderNos(order);

        req.setReqHeader(header);
        // The request is sent as the XML string of req, and the Subscriber receives the parsed
        // CollPayPhotoInfoResp.
        webService.Execute(432, req.getStringXml(), new Subscriber<CollPayPhotoInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed, so the screen keeps its previous contents.
                e.printStackTrace();
            }

            @Override
            public void onNext(CollPayPhotoInfoResp resp) {

                List<WaitSignInfoDetailBarCodeResp1> list = new ArrayList<WaitSignInfoDetailBarCodeResp1>();
                // Only a flag of "2" with a non-null detail list fills the list. Any other flag,
                // or a null list, leaves it empty, so the screen shows zero rows and zero totals.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getDetailBarCodeResp1s() != null) {
                        list = resp.getDetailBarCodeResp1s();
                    }
                }

                //设置数据
                setData(list);
                //计算数量和金额
                dealData(list);
            }
        });
    }

    //计算数量和金额
    private void dealData(List<WaitSignInfoDetailBarCodeResp1> list) {
        // count_tv shows the number of rows, while num_tv below shows the sum of each row's Num.
        count_tv.setText("" + list.size());
        int num = 0;
        float df = 0f, ds = 0f, all = 0f;
        for (WaitSignInfoDetailBarCodeResp1 item : list) {
            int n1 = 0;
            // A null field counts as zero, and a non-null one is parsed. For example, Num "2" and
            // "3" give num 5, and PickMon "1.5" plus a null give df 1.5.
            if (item.getNum() != null) {
                n1 = Integer.parseInt(item.getNum());
            }
            num = num + n1;

            float n2 = 0f;
            if (item.getPickMon() != null) {
                n2 = Float.parseFloat(item.getPickMon());
            }
            df = df + n2;

            float n3 = 0f;
            if (item.getCollectingMon() != null) {
                n3 = Float.parseFloat(item.getCollectingMon());
            }
            ds = ds + n3;

            float n4 = 0f;
            if (item.getSumPrice() != null) {
                n4 = Float.parseFloat(item.getSumPrice());
            }
            all = all + n4;
        }

        num_tv.setText("" + num);
        // Amount totals are floats shown with two decimals, so df 1.5 displays as 1.50.
        df_tv.setText(String.format("%.2f", df));
        ds_tv.setText(String.format("%.2f", ds));
        all_tv.setText(String.format("%.2f", all));

    }

    private void setData(List<WaitSignInfoDetailBarCodeResp1> list) {
        adapter = new CommonAdapter<WaitSignInfoDetailBarCodeResp1>(this, list, R.layout.shoukuan_sign_item1) {
            @Override
            public void convert(ViewHolder holder, final WaitSignInfoDetailBarCodeResp1 item, int pos) {
                // A null row item binds nothing, leaving that row's views as the holder had them.
                if (item == null) {
                    return;
                }
                // Row views show the raw strings from the item, unformatted, unlike the summed
                // totals.
                TextView order_tv = holder.getView(R.id.order_tv);
                order_tv.setText(item.getTrackingNum());

                TextView num_tv = holder.getView(R.id.num_tv);
                num_tv.setText(item.getNum());

                TextView df_tv = holder.getView(R.id.df_tv);
                df_tv.setText(item.getPickMon());

                TextView ds_tv = holder.getView(R.id.ds_tv);
                ds_tv.setText(item.getCollectingMon());

                TextView all_tv = holder.getView(R.id.all_tv);
                all_tv.setText(item.getSumPrice());

                TextView shdh_tv = holder.getView(R.id.shdh_tv);
                shdh_tv.setText(item.getRphone());

                Button phone_btn = holder.getView(R.id.phone_btn);
                // item is final, so each listener keeps the row it was bound for.
                phone_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playPhoneAction(item.getRphone());
                    }
                });

                LinearLayout back_ll = holder.getView(R.id.back_ll);
                back_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nextAction(item);
                    }
                });

                Button code_btn = holder.getView(R.id.code_btn);
                code_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        codeAction(item);
                    }
                });

            }
        };
        tableView.setAdapter(adapter);

    }

    /**
     * Passes the whole item as a Serializable extra under "item", and no result is awaited.
     */
    private void nextAction(WaitSignInfoDetailBarCodeResp1 item) {
        Intent intent = new Intent(this, SKSignTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void codeAction(WaitSignInfoDetailBarCodeResp1 item) {
        Intent intent = new Intent(this, BdsCodeTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        intent.putExtras(bundle);
        // Request code 2000 is what onActivityResult checks to decide on a reload.
        startActivityForResult(intent, 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the request-2000 screen reloads. Cancels and other request
        // codes leave the list unchanged.
        if (requestCode == 2000) {
            if (resultCode == RESULT_OK) {
                obtainData();//刷新数据
            }
        }
    }

}
