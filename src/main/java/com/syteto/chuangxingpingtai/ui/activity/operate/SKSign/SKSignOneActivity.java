/*
 * Shows shipments waiting for payment-on-receipt sign-off, filtered by the intent extras read in
 * initView, with totals, per-row actions, batch selection and Bluetooth label printing. Each
 * onResume clears the selection and reloads the list through service 427, and that reply feeds
 * both a fresh adapter and the totals row. A row's print button starts a chain: service 69 fetches
 * label rows, service 8 is called once per label, and printData runs only once every reply has
 * arrived. printData then picks between BluePrintManager's two print paths. The tapped row button
 * is held in selectBtn, kept busy by an eight-second TimeCount, and reset by the timer or by the
 * print callback.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SKSign;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.OrderReprintReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignLabelPrintReq;
import com.syteto.chuangxingpingtai.network.request.entity.WaitSignInfoDetailBarCodeReq;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignLabelPrintDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignLabelPrintResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailBarCodeResp1;
import com.syteto.chuangxingpingtai.network.response.WaitSignInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.SignLabelPrintBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.SummaryListBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.HuiZongIInfo.HuiZongInfoThreeActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.moresign.MoreSignSecondActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;

public class SKSignOneActivity extends BizActivity {
    /**
     * Assigned and cleared by SKSignOneActivity$$ViewBinder, which is why these fields are
     * package-private rather than private.
     */
    TextView count_tv, num_tv, df_tv, ds_tv, all_tv;
    ListView tableView;
    Button moreSign_btn;
    /**
     * Replaced by every list reload in setData and null until the first reply arrives, which is
     * why onResume checks it before notifying.
     */
    private BaseAdapter adapter;
    private BluePrintManager printManager;
    /**
     * Set only when a row's print button is tapped; the timer callbacks and initUi dereference it,
     * so they rely on a print having been started first.
     */
    private Button selectBtn;
    private TimeCount timer;
    /**
     * Query filters copied from the launching intent and sent unchanged in the list request
     * header; a missing extra overwrites the empty default with null.
     */
    private String start = "";
    private String end = "";
    private String time = "";
    private String fhr = "";
    private String fhdh = "";
    private String shr = "";
    private String shdh = "";
    private String order = "";
    /**
     * Label rows from the latest label query; cleared at the start of each query, so only the most
     * recent tap's labels are printed.
     */
    private List<SignLabelPrintBean> printBeans = new ArrayList<>();
    /**
     * Gathers one order detail per label reply, and the moment its size equals the label count is
     * what triggers printing.
     */
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();
    /**
     * Rows ticked for batch signing; each selected item also carries Tag true, so a recycled row
     * view can restore its checkbox state.
     */
    private List<WaitSignInfoDetailBarCodeResp1> selectResps = new ArrayList<>();

    /**
     * Drives the busy state of the tapped print button: onTick runs at the start and about once a
     * second to disable it and show the busy text, and onFinish restores the idle text and
     * re-enables it.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            selectBtn.setText("打印到站标签");
            selectBtn.setEnabled(true);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            selectBtn.setEnabled(false);
            selectBtn.setText("打印中...");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_shoukuan_sign_one;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("收款签收");
        // 8000 ms in total with a tick every 1000 ms, so a tapped button stays busy for about
        // eight seconds; initBluePrint must run here because every print path uses printManager.
        timer = new TimeCount(8000, 1000);// 构造CountDownTimer对象
        initBluePrint();
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");
        time = getIntent().getStringExtra("time");
        fhr = getIntent().getStringExtra("fhr");
        fhdh = getIntent().getStringExtra("fhdh");
        shr = getIntent().getStringExtra("shr");
        shdh = getIntent().getStringExtra("shdh");
        order = getIntent().getStringExtra("order");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unticks every previously selected item and empties the selection, so returning from the
        // sign screens always starts with nothing selected, and the button text is reset before
        // the reload.
        for (WaitSignInfoDetailBarCodeResp1 item : selectResps) {
            item.Tag = false;
        }
        selectResps.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateView();
        obtainData();
    }

    private void obtainData() {
        // With no network the previous list and totals stay on screen unchanged.
        if (!CheckNetUtil.checkNet(this)) return;

        WaitSignInfoDetailBarCodeReq req = new WaitSignInfoDetailBarCodeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id"));

        header.setStartDate(start);
        header.setEndDate(end);
        header.setTimeType(time);
        header.setSender(fhr);
        header.setSendTel(fhdh);
        header.setReceiverPerson(shr);
        header.setRPhones(shdh);
        header.setOrderNos(order);

        req.setReqHeader(header);
        webService.Execute(427, req.getStringXml(), new Subscriber<WaitSignInfoDetailBarCodeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The previous list stays as it was; only a toast reports the failure.
                e.printStackTrace();
                ToastTools.showToast("加载失败，请重试");
            }

            @Override
            public void onNext(WaitSignInfoDetailBarCodeResp resp) {
                // A flag of "2" with a non-null detail list is the only success case; any other
                // flag or a null list yields an empty list, which clears the rows and sets every
                // total to zero.
                List<WaitSignInfoDetailBarCodeResp1> list = new ArrayList<>();
                if (resp.getRespHeader().getFlag().equals("2") && resp.getDetailBarCodeResp1s() != null) {
                    list = resp.getDetailBarCodeResp1s();
                }
                setData(list);
                dealData(list);
            }
        });

    }

    /**
     * Sums the piece count and three money columns over the rows. A null field counts as 0, but a
     * non-numeric one makes parseInt or parseFloat throw. Example: pick amounts "10.5" and "2"
     * give df 12.5, which is shown as "12.50".
     */
    private void dealData(List<WaitSignInfoDetailBarCodeResp1> list) {
        count_tv.setText(list.size() + "");
        int num = 0;
        float df = 0, ds = 0, all = 0;
        for (WaitSignInfoDetailBarCodeResp1 item : list) {
            num += item.getNum() == null ? 0 : Integer.parseInt(item.getNum());
            df += item.getPickMon() == null ? 0 : Float.parseFloat(item.getPickMon());
            ds += item.getCollectingMon() == null ? 0 : Float.parseFloat(item.getCollectingMon());
            all += item.getSumPrice() == null ? 0 : Float.parseFloat(item.getSumPrice());
        }
        num_tv.setText(num + "");
        df_tv.setText(String.format("%.2f", df));
        ds_tv.setText(String.format("%.2f", ds));
        all_tv.setText(String.format("%.2f", all));
    }

    private void setData(List<WaitSignInfoDetailBarCodeResp1> list) {
        // A new adapter is built on every reload, and convert re-attaches every listener on each
        // bind because row views are recycled across items.
        adapter = new CommonAdapter<WaitSignInfoDetailBarCodeResp1>(this, list, R.layout.shoukuan_sign_item) {
            @Override
            public void convert(ViewHolder holder, WaitSignInfoDetailBarCodeResp1 item, int position) {
                if (item != null) {
                    ((TextView) holder.getView(R.id.et_bianhao)).setText(item.getTrackingNum());
                    ((TextView) holder.getView(R.id.et_daofu)).setText(item.getPickMon());
                    ((TextView) holder.getView(R.id.et_daishou)).setText(item.CollectingMon);
                    ((TextView) holder.getView(R.id.et_tishi)).setText(item.getRemark());
                    ((TextView) holder.getView(R.id.info1_tv)).setText("");
                    ((TextView) holder.getView(R.id.et_heji)).setText(item.SumPrice);
                    ((TextView) holder.getView(R.id.et_shouhuodianhua)).setText(item.Rphone);

                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getEntrustDate());
                    ((TextView) holder.getView(R.id.num_tv)).setText(item.getNum() + "件");
                    ((TextView) holder.getView(R.id.shr_tv)).setText(item.getReceiverPerson());
                    ((TextView) holder.getView(R.id.fhr_tv)).setText(item.getSender());
                    ((TextView) holder.getView(R.id.select_tv)).setText("");

                    ImageView xinTV = holder.getView(R.id.xin_im);
                    // A positive Info4 shows the marker icon, while null or zero hides it; a
                    // non-numeric value throws from parseInt.
                    if (item.getInfo4() != null && Integer.parseInt(item.getInfo4()) > 0) {
                        xinTV.setVisibility(View.VISIBLE);
                    } else {
                        xinTV.setVisibility(View.GONE);
                    }

                    LinearLayout ll = holder.getView(R.id.ll_all);
                    // Tapping the row and tapping its sign button both open SKSignTwoActivity for
                    // this item.
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            nextAction(item);
                        }
                    });

                    Button copyBtn = holder.getView(R.id.copy_btn);
                    copyBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            copyClipboard(item.getTrackingNum());
                        }
                    });

                    Button printBtn = holder.getView(R.id.print_btn);
                    printBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Remembers this row's button so the timer and initUi reset this
                            // button. Because row views are recycled, it may later display another
                            // item. A button left disabled by an earlier tap is reset first.
                            if (selectBtn != null && selectBtn != printBtn) initUi();
                            selectBtn = printBtn;
                            timer.start();
                            printDaoZhanLabel(item);
                        }
                    });

                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });

                    Button signBtn = holder.getView(R.id.sign_btn);
                    signBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            nextAction(item);
                        }
                    });

                    CheckBox select_cb = holder.getView(R.id.select_cb);
                    // Only rows whose total parses to exactly 0 offer the checkbox, so only those
                    // can be batch-signed. For example, SumPrice "0.00" shows it and "15" hides
                    // it; a null total also counts as 0.
                    float hjF = item.SumPrice == null ? 0 : Float.parseFloat(item.SumPrice);
                    if (hjF == 0) {
                        select_cb.setVisibility(View.VISIBLE);
                    } else {
                        select_cb.setVisibility(View.GONE);
                    }
                    // The listener is set before setChecked, so restoring item.Tag below may fire
                    // it for this same item; writing back the same Tag and the contains check keep
                    // selectResps free of duplicates.
                    select_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                if (!selectResps.contains(item)) {
                                    selectResps.add(item);
                                }
                            } else {
                                selectResps.remove(item);
                            }
                            updateView();
                        }
                    });
                    select_cb.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(adapter);
    }

    private void updateView() {
        // The batch button shows either the plain label or the selected count, e.g. three ticked
        // rows give a label containing 3.
        if (selectResps.size() == 0) {
            moreSign_btn.setText("批量签收");
        } else {
            moreSign_btn.setText("已选中" + selectResps.size() + "单签收");
        }
    }

    private void detailAction(WaitSignInfoDetailBarCodeResp1 item) {
        // Only the order id and tracking number are real; every other field sent to the detail
        // screen is an empty string.
        SummaryListBean infoBean = new SummaryListBean(item.getOrderId(), item.getTrackingNum(), "", ""
                , "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
        Intent intent = new Intent(SKSignOneActivity.this, HuiZongInfoThreeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", infoBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void nextAction(WaitSignInfoDetailBarCodeResp1 item) {
        Intent intent = new Intent(SKSignOneActivity.this, SKSignTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        intent.putExtras(bundle);
        // Request code 2001 gets no special handling; the list is refreshed by onResume when this
        // screen comes back to the front.
        startActivityForResult(intent, 2001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    void moreSignAction() {
        // This empty check also protects list.get(0) below from an empty selection.
        if (selectResps.size() == 0) {
            ToastTools.showToast("请选择签收数据");
            return;
        }
        List<WaitSignInfoDetailResp> list = new ArrayList<>();
        // Copies only the fields the batch screen uses into WaitSignInfoDetailResp, keeping
        // selection order; the first selected tracking number is sent separately as
        // MORE_SIGN_DANHAO.
        for (WaitSignInfoDetailBarCodeResp1 item : selectResps) {
            WaitSignInfoDetailResp resp = new WaitSignInfoDetailResp();
            resp.setOrderId(item.getOrderId());
            resp.setTrackingNum(item.getTrackingNum());
            resp.setNum(item.getNum());
            resp.setPickMon(item.getPickMon());
            resp.setCollectingMon(item.getCollectingMon());
            resp.setSumPrice(item.getSumPrice());
            resp.setRphone(item.getRphone());
            resp.setRemarks(item.getRemark());
            list.add(resp);
        }
        Intent intent = new Intent(SKSignOneActivity.this, MoreSignSecondActivity.class);
        intent.putExtra("more_sign_ydh", "");
        intent.putExtra("more_sign_tel", "");
        intent.putExtra("MORE_SIGN_DANHAO", list.get(0).getTrackingNum());
        intent.putExtra("count", list.size() + "");

        Bundle mbundle = new Bundle();
        // The cast works because the list is an ArrayList, which implements Serializable.
        mbundle.putSerializable("resps", (Serializable) list);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    // 加载到站标签信息（标签打印）
    private void printDaoZhanLabel(WaitSignInfoDetailBarCodeResp1 bean) {
        // With no network nothing is requested, and the row button stays busy until the timer
        // finishes.
        if (!CheckNetUtil.checkNet(this)) return;
        printBeans.clear();

        SignLabelPrintReq req = new SignLabelPrintReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

        // Only the order id narrows this query; the other search fields are sent as empty strings.
        header.setSearchOrderID(bean.getOrderId());
        header.setOrderNo("");
        header.setContractNo("");
        header.setStartDate("");
        header.setEndDate("");
        header.setReceivTel("");
        header.setReceiverPerson("");

        req.setReqHeader(header);
        // The dialog is closed in onNext or replaced by the error dialog in onError.
        showLoadingDialog("数据查询中...", "");
        webService.Execute(69, req.getStringXml(), new Subscriber<SignLabelPrintResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SignLabelPrintResp resp) {
                dismissDialog();
                // A flag other than "2" ends here with the dialog closed and nothing printed.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getSignLabelPrintDetailResps() != null && resp.getSignLabelPrintDetailResps().size() > 0) {
                        for (SignLabelPrintDetailResp detailResp : resp.getSignLabelPrintDetailResps()) {
                            // Each detail row becomes one SignLabelPrintBean, and the full list is
                            // then handed to printBiaoQian.
                            SignLabelPrintBean bean = new SignLabelPrintBean(
                                    detailResp.getOrderID(),
                                    detailResp.getOrderNo(),
                                    detailResp.getEntrustDate(),
                                    detailResp.getCustomerNo(),
                                    detailResp.getCusName(),
                                    detailResp.getStartCity(),
                                    detailResp.getCusTel(),
                                    detailResp.getCusAdd(),
                                    detailResp.getCusStation(),
                                    detailResp.getReceiver(),
                                    detailResp.getReceiverTel(),
                                    detailResp.getReceiverAdd(),
                                    detailResp.getNum(),
                                    detailResp.getPickMon(),
                                    detailResp.getCodMon(),
                                    detailResp.getCodFee(),
                                    detailResp.getRemark(),
                                    detailResp.getGsmc(),
                                    detailResp.getBanner1(),
                                    detailResp.getBanner2(),
                                    detailResp.getBotBanner1(),
                                    detailResp.getBotBanner2(),
                                    detailResp.getBotBanner3(),
                                    detailResp.getBotBanner4(),
                                    detailResp.getContent1(),
                                    detailResp.getContent2(),
                                    detailResp.getContent3(),
                                    detailResp.getContent4()
                            );
                            printBeans.add(bean);
                        }
                        printBiaoQian(printBeans);
                    } else {
                        ToastTools.showToast("没有数据");
                    }
                }
            }
        });

    }

    // 加载运单票据信息（票据打印）
    private void printBiaoQian(final List<SignLabelPrintBean> list) {
        // Sends one detail request per label without waiting between them; the count check in
        // getPrintData's onNext is what joins the replies.
        if (!CheckNetUtil.checkNet(this)) return;
        // Clearing first keeps the size comparison in getPrintData from counting replies left over
        // from an earlier print.
        printDataList.clear();
        for (int i = 0; i < list.size(); i++) {
            SignLabelPrintBean bean = list.get(i);
            getPrintData(bean, list);
        }
    }

    private void getPrintData(SignLabelPrintBean bean, final List<SignLabelPrintBean> list) {
        //查询数据
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        // The detail lookup uses the label's order number, whereas the label query used the order
        // id.
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        webService.Execute(8, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp resp) {
                dismissDialog();
                printDataList.add(resp.getOrderUpDetailResp());
                // Example: with three labels, the first two replies only collect, and the third
                // makes the size 3 and triggers printData; if any reply never arrives, printing
                // does not start.
                if (printDataList.size() == list.size()) {
                    printData(list);
                }
            }
        });
    }

    private void printData(List<SignLabelPrintBean> list) {
        String blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        // An empty stored printer name stops here with a prompt to connect the printer.
        if (blueMacName.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        // Print type "2" always selects printPiaoJu. Otherwise a printer name with an underscore
        // whose second part isNumber accepts also selects it, e.g. "P_80"; names like "P_A" or
        // "P80" go to printPiaoJuAction.
        if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")) {
            //打票据
            printPiaoJu(list, printDataList);
        } else {
            if (blueMacName.contains("_")) {
                if (isNumber(blueMacName.split("_")[1])) {
                    //打票据
                    printPiaoJu(list, printDataList);
                } else {
                    //运单
                    printPiaoJuAction();
                }
            } else {
                //运单
                printPiaoJuAction();
            }
        }
    }


    private void printPiaoJu(List<SignLabelPrintBean> list, List<OrderUpDetailResp> detailResps) {
        // 是否连接打印机
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        String count = configPre.getDaoZhanPrintNum();
        String cutType = configPre.getDaoZhanCutType();
        int num = 0, qieType = 0;
        // Maps the stored copy setting to 1 to 5 copies; any other text leaves num at 0.
        if (count.equals("一联")) {
            num = 1;
        } else if (count.equals("二联")) {
            num = 2;
        } else if (count.equals("三联")) {
            num = 3;
        } else if (count.equals("四联")) {
            num = 4;
        } else if (count.equals("五联")) {
            num = 5;
        }

        // The cut setting maps per order to 1 and per copy to 2; any other text leaves qieType at
        // 0.
        if (cutType.equals("按单")) {
            qieType = 1;
        } else if (cutType.equals("按联")) {
            qieType = 2;
        }
        // Both settings go into the manager's public fields before bluePrintDaoZhan is called.
        printManager.qianshouCount = num;
        printManager.qieType = qieType;

        List<SignLabelPrintBean> printBeans = new ArrayList<>();
        printBeans.add(list.get(0));
        printBeans.add(list.get(0));

        // Receives the label beans and the collected order details together.
        printManager.bluePrintDaoZhan(list, detailResps, 0, 0);
    }

    private void printPiaoJuAction() {
        // 是否连接打印机
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (!printManager.checkBlueAddress()) {
                showSoundToast("蓝牙MAC地址有误,请设置打印机");
                return;
            }
        }
        // Every fetched detail is flagged with setPrintSinged(true) before the whole list is
        // handed to bluePrint.
        for (OrderUpDetailResp resp : printDataList) {
            resp.setPrintSinged(true);
        }

        String count = configPre.getDaoZhanPrintNum();
        int num = 0;
        if (count.equals("一联")) {
            num = 1;
        } else if (count.equals("二联")) {
            num = 1;
        } else if (count.equals("三联")) {
            num = 1;
        } else if (count.equals("四联")) {
            num = 1;
        } else if (count.equals("五联")) {
            num = 1;
        }
        printManager.bluePrint(printDataList);
    }

    private void initBluePrint() {
        // The callbacks can run while a print is in progress: onProcess shows progress text in the
        // loading dialog, and onFail shows the message as a toast and in an error dialog.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                showToast(msg);
                // Only the exact completion text or "0" resets the row button early; any other
                // finished message is just shown as a toast.
                if (msg.equals("打印完成")) {
                    dismissDialog();
                    showToast(msg);
                    initUi();
                }
                if ("0".equals(msg)) {
                    showToast("请等待打印完成");
                    initUi();
                }

            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
                showLoadingDialog("", msg);
            }

            @Override
            public void onFail(String msg) {
                Log.e("TAG", "onFail" + msg);
                showToast(msg);
                showErrorDialog(msg, "");

            }
        });
    }

    private void initUi() {
        // Needs both selectBtn and adapter set, which holds once a row's print button has been
        // tapped; notifying the adapter redraws the rows.
        selectBtn.setEnabled(true);
        selectBtn.setText("打印到站标签");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // Closing the printer connection runs on a separate thread so finish does not wait for it,
        // and the manager field is cleared on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        // Cancelling stops any pending ticks from touching selectBtn and the adapter after the
        // screen closes.
        timer.cancel();
        super.finish();
    }
}
