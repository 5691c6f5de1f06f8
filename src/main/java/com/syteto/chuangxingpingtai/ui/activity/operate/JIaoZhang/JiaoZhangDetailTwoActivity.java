/*
 * Lists the fetched orders for one operator and date range, and lets the user pick orders whose
 * amounts are totalled per payment type and then uploaded. initView reads the intent extras and
 * starts two asynchronous requests: one for the order list and one for the payment types that feed
 * payInfoList. Picking an order moves it from handAcc2Beans into selectBeans, while
 * orig_handAcc2Beans keeps the full fetched list for select-all and cancel. nextAction uploads the
 * selection and, on success, opens JiaozhangDetailThreeActivity. A HandAcc2Bean posted on RxBus
 * moves an order from the selection back into the list.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.HandAcc2Req;
import com.syteto.chuangxingpingtai.network.request.entity.HandUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.HandAcc2DetailResp;
import com.syteto.chuangxingpingtai.network.response.HandAcc2Resp;
import com.syteto.chuangxingpingtai.network.response.HandUploadResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.HandAcc1Bean;
import com.syteto.chuangxingpingtai.ui.activity.bean.HandAcc2Bean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class JiaoZhangDetailTwoActivity extends BizActivity {

    @BindView(R.id.lv_content)
    ListView mRecyclerView;
    /**
     * This adapter is rebuilt on every setData call; a new adapter is set each time instead of the
     * old one being notified.
     */
    private BaseAdapter HandAcc2Adapter;
    @BindView(R.id.allPay_tv)
    TextView allPay_tv;
    @BindView(R.id.skr_tv)
    TextView skr_tv;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.allselect_btn)
    Button allselect_btn;
    @BindView(R.id.next_btn)
    Button next_btn;
    @BindView(R.id.look_btn)
    Button look_btn;


    /**
     * Orders still shown in the list and not yet picked.
     */
    private List<HandAcc2Bean> handAcc2Beans = new ArrayList<>();
    /**
     * Every fetched order, kept whole so that select-all and cancel can rebuild both lists;
     * fetchData clears only handAcc2Beans, not this list.
     */
    private List<HandAcc2Bean> orig_handAcc2Beans = new ArrayList<>();
    private List<SignPayTypeDetailResp> payInfoList = new ArrayList<>();//支付方式的数据集合 用来求总金额的

    /**
     * Orders picked for the total and the upload. It is only ever the ArrayList created here,
     * which makes the Serializable casts below hold.
     */
    private List<HandAcc2Bean> selectBeans = new ArrayList<>();
    private HandAcc1Bean handAcc1Bean;
    private String start;
    private String end;
    private String fendian;
    private String payType;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang_detail_two;
    }

    @Override
    protected void initView() {
        super.initView();
        this.setTitle("汇总");
        // Both getExtras() and the handAcc1Bean extra must be present. A missing bundle throws
        // here, and a missing bean throws when its operator is read just below.
        handAcc1Bean = (HandAcc1Bean) getIntent().getExtras().getSerializable("handAcc1Bean");
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        fendian = getIntent().getStringExtra("fendian");
        payType = getIntent().getStringExtra("payType");
        skr_tv.setText(handAcc1Bean.getAcceptOP());
        // The two requests run with no order between them, so totals computed before payInfoList
        // arrives list no payment types at all.
        fetchData();
        // The look button stays hidden until at least one order is picked.
        look_btn.setVisibility(View.GONE);
        payInfoData();
        doSubscribe();
    }

    private void fetchData() {
        // With no network, the list stays empty, no dialog is shown and nothing retries.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        handAcc2Beans.clear();
        HandAcc2Req req = new HandAcc2Req();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name becomes an empty string. The same holds for the stored user id
        // below.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setStartDate(start);
        reqHeader.setEndDate(end);
        reqHeader.setAcceptOP(handAcc1Bean.getAcceptOP());
        reqHeader.setType(handAcc1Bean.getType());
        reqHeader.setPayment(payType);
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据获取中...", "");
        webService.Execute(401, req.getStringXml(), new Subscriber<HandAcc2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据请求错误", "");
            }

            @Override
            public void onNext(HandAcc2Resp resp) {
                dismissDialog();
                // The success check is flag "2". A successful but empty result leaves the list
                // unchanged and shows no message, while any other flag shows a toast.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getHandAcc2DetailResps() != null && resp.getHandAcc2DetailResps().size() > 0) {
                        for (HandAcc2DetailResp handAcc2Resp : resp.getHandAcc2DetailResps()) {
                            HandAcc2Bean handAcc2Bean = new HandAcc2Bean(handAcc2Resp.getID(), handAcc2Resp.getAcceptOP(), handAcc2Resp.getOrderNo(),
                                    handAcc2Resp.getNowMon(), handAcc2Resp.getOutMon(), handAcc2Resp.getPickMon(), handAcc2Resp.getColMon(),
                                    handAcc2Resp.getNowFee(), handAcc2Resp.getType(), handAcc2Resp.getPayment(), handAcc2Resp.getStartCity(),
                                    handAcc2Resp.getEndCity(), handAcc2Resp.getOPTime(), handAcc2Resp.getSender(), handAcc2Resp.getReceiver()
                            );
                            handAcc2Beans.add(handAcc2Bean);
                            // The same object goes into both lists, so a later remove(item) on one
                            // list matches the entry that is also held in the other.
                            orig_handAcc2Beans.add(handAcc2Bean);
                        }
                        setData(handAcc2Beans);
                    }
                } else {
                    ToastTools.showToast("没有查询到数据");
                }
            }
        });
    }

    private void setData(List<HandAcc2Bean> list) {
        // Each call builds a fresh adapter over the given list, so the ListView redraws from that
        // list.
        HandAcc2Adapter = new CommonAdapter<HandAcc2Bean>(this, list, R.layout.handacc2_item) {
            @Override
            public void convert(ViewHolder holder, HandAcc2Bean item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.ydh_tv)).setText(item.getOrderNo());
                    ((TextView) holder.getView(R.id.skfs_tv)).setText(item.getPayment() + "  " + item.getType() + ":");
                    // All five amount fields must be numeric strings. Float.parseFloat throws on
                    // null or non-numeric text, and a throw here breaks rendering of the row.
                    // For example, 10 - 2 + 5 + 0 + 1 gives ￥14.0.
                    ((TextView) holder.getView(R.id.jiner_tv)).setText("￥" + JiaozhangDetailThreeActivity.fee(item));//每一单的实收运费=现付-现返+到付+到收+手续费
                    CheckBox cb = holder.getView(R.id.cb_check);
                    // Checking a row moves its order from the shown list into the selection and
                    // rebuilds the adapter, which drops the row. Unchecking changes neither list.
                    // For example, with 3 rows shown, checking the second leaves 2 rows, a
                    // selection of 1, "1单" in the count, and the look button visible.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean ischeck) {
                            if (ischeck) {
                                selectBeans.add(item);
                                handAcc2Beans.remove(item);
                            }
                            JiaoZhangDetailTwoActivity.this.setData(handAcc2Beans);
                            selectBeans(selectBeans);
                            if (selectBeans.size() > 0) {
                                look_btn.setVisibility(View.VISIBLE);
                            } else {
                                look_btn.setVisibility(View.GONE);
                            }
                        }
                    });

                }

            }

        };
        mRecyclerView.setAdapter(HandAcc2Adapter);
    }


    /**
     * Fetches the payment types used to group the totals. A failure shows a toast, and payInfoList
     * then stays empty.
     */
    private void payInfoData() {//支付方式
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");

        req.setReqHeader(reqHeader);

        webService.Execute(14, req.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("付款方式获取失败");
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                // When the flag is not "2" or there are no entries, payInfoList keeps its earlier
                // empty value and no message is shown.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getSignPayTypeDetailResps() != null && resp.getSignPayTypeDetailResps().size() > 0) {
                        payInfoList = resp.getSignPayTypeDetailResps();

                    }
                }
            }
        });
    }

    /**
     * Builds one "type:total" segment per entry of payInfoList, summing money() over every
     * selected order whose payment equals that type. Orders whose payment matches no type add to
     * no segment. For example, with types A and B and selected A orders of 10 and 4, the text is
     * "A:14.0  B:0.0  ". The count shows the list's size.
     */
    private void selectBeans(List<HandAcc2Bean> list) {
        List<HandAcc2Bean> allList = new ArrayList<>();
        allList.addAll(list);
        String lastStr = "";
        for (int i = 0; i < payInfoList.size(); i++) {
            BigDecimal tempF = BigDecimal.ZERO;
            // The payment type must be non-null, since equals is called on it; an order with a
            // null payment simply matches nothing.
            String paytype = payInfoList.get(i).getPayAccountType();
            for (int j = 0; j < allList.size(); j++) {
                if (paytype.equals(allList.get(j).getPayment())) {
                    tempF = tempF.add(JiaozhangDetailThreeActivity.money(allList.get(j)));//每一单的实收运费=现付-现返+到付+到收+手续费
                }
            }
            String tempStr = paytype + ":" + tempF.floatValue() + "  ";
            lastStr = lastStr + tempStr;
        }
        allPay_tv.setText(lastStr);
        count_tv.setText("已选部分合计：" + list.size() + "单");

    }

    @OnClick(R.id.next_btn)
    void nextAction() {
        // An empty selection stops here with a toast, and the button stays enabled.
        if (selectBeans.size() == 0) {
            ToastTools.showToast("请勾选运单");
            return;
        }
        // The button stays disabled until the upload returns or fails, so a second tap can't send
        // a second upload. Every exit path in uploadData enables it again.
        next_btn.setEnabled(false);
        //判断网络 上传数据成功后跳转下一页
        uploadData();
    }


    @OnClick(R.id.allselect_btn)
    void allSelectAction() {
        // The button's own text holds the mode. "全选" selects every fetched order and empties the
        // shown list, while "取消全选" clears the selection and restores the list from
        // orig_handAcc2Beans. Any other text does nothing. For example, with 5 fetched orders and
        // 2 picked, select-all gives a selection of 5 and a list of 0, and cancel gives 0 and 5.
        if (allselect_btn.getText().toString().equals("全选")) {
            selectBeans.clear();
            for (HandAcc2Bean handAcc2Bean : orig_handAcc2Beans) {
                selectBeans.add(handAcc2Bean);
            }
            handAcc2Beans.clear();
            allselect_btn.setText("取消全选");
            selectBeans(selectBeans);
            setData(handAcc2Beans);
            look_btn.setVisibility(View.VISIBLE);
        } else if (allselect_btn.getText().toString().equals("取消全选")) {
            selectBeans.clear();
            allselect_btn.setText("全选");
            selectBeans(selectBeans);
            handAcc2Beans.clear();
            for (HandAcc2Bean handAcc2Bean : orig_handAcc2Beans) {
                handAcc2Beans.add(handAcc2Bean);
            }
            // The adapter is given orig_handAcc2Beans here rather than handAcc2Beans. Both hold
            // the same orders, and the next checkbox tap rebuilds the adapter from handAcc2Beans.
            setData(orig_handAcc2Beans);
            look_btn.setVisibility(View.GONE);
        }
    }

    private void uploadData() {
        if (!CheckNetUtil.checkNet(this)) {
            next_btn.setEnabled(true);
            return;
        }
        HandUploadReq req = new HandUploadReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));


        // The total is the sum of money() over the selection, sent as a float string; for example,
        // 14 and 6.5 give "20.5".
        BigDecimal fee = BigDecimal.ZERO;
        for (HandAcc2Bean info : selectBeans) {
            fee = fee.add(JiaozhangDetailThreeActivity.money(info));//每一单的实收运费=现付-现返+到付+到收+手续费
        }
        reqHeader.setTotalMon(fee.floatValue() + "");

        //IDType=ID:Type,ID2:Type2
        String idTypeStr = "";
        for (HandAcc2Bean handAcc2Bean : selectBeans) {
            String idType = handAcc2Bean.getID() + ":" + handAcc2Bean.getType();
            // Each pair is followed by a comma, so orders with IDs 7 and 9 and type X give
            // "7:X,9:X," with a trailing comma.
            idTypeStr = idTypeStr + idType + ",";
        }
        reqHeader.setIdType(idTypeStr);
        reqHeader.setAcceptOP(handAcc1Bean.getAcceptOP());
        req.setReqHeader(reqHeader);
        showLoadingDialog("数据上传中...", "");
        webService.Execute(402, req.getStringXml(), new Subscriber<HandUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                next_btn.setEnabled(true);
                showErrorDialog("上传错误", "");
            }

            @Override
            public void onNext(HandUploadResp resp) {
                dismissDialog();
                // The button is enabled again before the branch, so the user can tap again after
                // either outcome. The selection is not cleared after success.
                next_btn.setEnabled(true);
                // Only on flag "2" does the flow move on; any other flag shows the server's
                // message. The selection and the date range are forwarded to the next step.
                if (resp.respHeader.flag.equals("2")) {
                    Intent intent = new Intent(JiaoZhangDetailTwoActivity.this, JiaozhangDetailThreeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("handAcc1Bean", handAcc1Bean);
                    // The cast holds because selectBeans is the ArrayList created at its
                    // declaration.
                    bundle.putSerializable("handAcc2Beans", (Serializable) selectBeans);
                    intent.putExtras(bundle);
                    intent.putExtra("start", start);
                    intent.putExtra("end", end);
                    intent.putExtra("fendian", fendian);
                    startActivity(intent);
                } else {
                    ToastTools.showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    @OnClick(R.id.look_btn)
    void lookDetailAction() {
        // Passes the current selection under "selectBeans". The button is visible only after a
        // change leaves the selection non-empty.
        Intent intent = new Intent(JiaoZhangDetailTwoActivity.this, JiaoZhangLookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectBeans", (Serializable) selectBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    //RXBUS 接收每次点击恢复的handAcc2Bean放入list <异步传值 观察者模式>
    public void doSubscribe() {
        // Each HandAcc2Bean posted on the bus is taken as an order returned from the selection. On
        // the main thread, it is added back to the shown list, every selected order with the same
        // ID is removed, and then the look button, the select-all text, the list and the totals
        // are refreshed.
        Subscription tSubscription02 = RxBus.getInstance().tObservable(HandAcc2Bean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HandAcc2Bean>() {
                    @Override
                    public void call(HandAcc2Bean handAcc2Bean) {
                        handAcc2Beans.add(handAcc2Bean);
                        // The loop runs over a copy, because removing from selectBeans while
                        // iterating it directly would throw ConcurrentModificationException.
                        List<HandAcc2Bean> tempBeans = new ArrayList<>();
                        for (HandAcc2Bean temp : selectBeans) {
                            tempBeans.add(temp);
                        }
                        for (HandAcc2Bean select : tempBeans) {
                            if (handAcc2Bean.getID().equals(select.getID())) {
                                selectBeans.remove(select);
                            }
                        }
                        if (selectBeans.size() == 0) {
                            look_btn.setVisibility(View.GONE);
                        } else {
                            look_btn.setVisibility(View.VISIBLE);
                        }
                        // Any order back in the list means not everything is selected, so the
                        // button returns to select-all mode.
                        if (handAcc2Beans.size() > 0) {
                            allselect_btn.setText("全选");
                        }
                        setData(handAcc2Beans);
                        selectBeans(selectBeans);
                    }
                });
        RxBus.getInstance().addSubscription(this, tSubscription02);
    }


}
