/*
 * Lists waybills for pickup and lets the user select, upload and print them. Each resume rebuilds
 * the list footer and queries the server, using the date range and customer from the previous
 * screen plus the two text filters, then shows the results in a list with a checkbox on each row.
 * Checked rows are held in the static mSelectList, and refresh sums them into count and piece
 * totals. nextStep uploads the selected order IDs on a separate thread. On success it either
 * queries again or, when a print box is checked, fetches print data for each waybill, prints them
 * over Bluetooth and opens OrderDeliveryResultActivity with the selection.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.OrderReprintReq;
import com.syteto.chuangxingpingtai.network.request.entity.PickTDUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.PickTaskDetailTDReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.PickTDUploadResp;
import com.syteto.chuangxingpingtai.network.response.PickTaskDetailDetailResp;
import com.syteto.chuangxingpingtai.network.response.PickTaskDetailTDResq;
import com.syteto.chuangxingpingtai.network.response.RespHeader;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.PickTaskDetailBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.QuHuoToTwoBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.moresign.SignBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.task_dai.ISignMoreTwoActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 运单提货
 */
public class OrderDeliveryOneActivity extends BizActivity implements ISignMoreTwoActivity {
    /**
     * Static, so its contents outlive the activity instance. It is replaced, not modified, by each
     * successful query, and the select-all button iterates over it.
     */
    public static List<PickTaskDetailBean> mListSignInfo = new ArrayList<>();

    /**
     * The current selection. Row checkboxes and select-all add and remove beans here, refresh
     * totals it, and upload, printing and the result screen all read it. contains and remove go by
     * the bean's equals.
     */
    public static List<PickTaskDetailBean> mSelectList = new ArrayList<>();

    EditText et_yundanhao;
    //委托单号
    EditText et_wtdh;
    ListView lv_content;
    LinearLayout ll_button;
    LinearLayout ll_total;
    TextView tv_zongdanshu;
    TextView tv_daofuheji;
    TextView tv_tatolAll;
    CheckBox cb_fashou;
    CheckBox cb_huoqian;

    Button btn_next;

    private BluePrintManager printManager;

    /**
     * Read from the "quhuo_step_one" extra. Without that extra it is null and initView throws on
     * the next line.
     */
    private QuHuoToTwoBean dataInfo;
    private String startTime;
    private String endTime;
    private String fhdw;
    private LinearLayout footView;
    private LayoutInflater inflater;
    private BaseAdapter mAdapter2;
    /**
     * Select-all state for the footer button. Each press flips it, and a successful query resets
     * it.
     */
    private boolean mGx = false;
    /**
     * Footer button inside footView. Both are replaced on every resume, and its click listener is
     * attached only after a successful query.
     */
    private Button bt_qx;
    /**
     * Started when printing begins, to keep the next button locked for a fixed time.
     */
    private TimeCount timer;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_delivery_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("运单提货");
        dismissDialog();
        dataInfo = (QuHuoToTwoBean) getIntent().getSerializableExtra("quhuo_step_one");
        startTime = dataInfo.getStartTime();
        endTime = dataInfo.getEndTime();
        fhdw = dataInfo.getFhdw(); //发货单位
        // The two print options start from the saved preferences.
        cb_fashou.setChecked(configPre.getDyfhl());
        cb_huoqian.setChecked(configPre.getDyhq());
        // Runs for 8000 ms in total with a tick every 1000 ms, so onTick fires about once a second
        // and onFinish re-enables the next button after 8 seconds.
        timer = new TimeCount(8000, 1000);
        initBluePrint();
        et_yundanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 2 = right compound drawable (scan icon)
                    if (et_yundanhao.getCompoundDrawables()[2] != null) {
                        // A touch hits the right-hand scan icon when x lies between width −
                        // totalPaddingRight and width − paddingRight. Example: width 600, total
                        // right padding 80 and plain padding 10 give a hit for x between 520 and
                        // 590.
                        boolean touchable = event.getX() > et_yundanhao.getWidth()
                                - et_yundanhao.getTotalPaddingRight()
                                && (event.getX() < et_yundanhao.getWidth()
                                - et_yundanhao.getPaddingRight());
                        if (touchable) {
                            startScan(request001);
                        }

                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and the
                // cursor behave as usual.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the scanner or from the result screen queries
        // again with the current filter text.
        initData();
    }

    protected void initData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        inflater = LayoutInflater.from(this);

        // The old footer is removed before a new one is inflated, so repeated resumes do not stack
        // footers. The count check then adds the new footer only when none is left.
        lv_content.removeFooterView(footView);
        footView = (LinearLayout) inflater.inflate(R.layout.item_food_qx, null);
        if (lv_content.getFooterViewsCount() == 0) {
            lv_content.addFooterView(footView);
        }
        bt_qx = footView.findViewById(R.id.bt_qx);
        initLV();
    }

    private void initLV() {
        initDataConfig();
    }

    private void initDataConfig() {
        // Without a network connection the query is skipped with no message, and the old list
        // stays on screen.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        PickTaskDetailTDReq req = new PickTaskDetailTDReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setStartDate(startTime);
        header.setEndDate(endTime);
        header.setType("提货");
        header.setCustomer(fhdw);
        // Both filters are sent exactly as typed, so empty boxes send empty strings.
        header.setCustomerNo(et_wtdh.getText().toString());
        header.setOrderNo(et_yundanhao.getText().toString());
        req.setReqHeader(header);
        webService.Execute(374, req.getStringXml(), new Subscriber<PickTaskDetailTDResq>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PickTaskDetailTDResq resq) {
                // Only flag "2" with a non-empty detail list counts as success. Any other outcome
                // shows a toast and leaves the previous list and selection untouched.
                if (resq.respHeader.flag.equals("2")) {
                    if (null != resq.getPickTaskDetailDetailResps() && resq.getPickTaskDetailDetailResps().size() > 0) {
                        List<PickTaskDetailBean> datas = new ArrayList<>();
                        for (PickTaskDetailDetailResp taskDetailDetailResp : resq.getPickTaskDetailDetailResps()) {
                            PickTaskDetailBean bean = new PickTaskDetailBean(taskDetailDetailResp.getOrderID(),
                                    taskDetailDetailResp.getOrderNo(),
                                    taskDetailDetailResp.getCustomerNo(),
                                    taskDetailDetailResp.getCusName(),
                                    taskDetailDetailResp.getCusTel(),
                                    taskDetailDetailResp.getCusStation(),
                                    taskDetailDetailResp.getReceiver(),
                                    taskDetailDetailResp.getReceiverTel(),
                                    taskDetailDetailResp.getNum(),
                                    taskDetailDetailResp.getRemark());
                            datas.add(bean);
                        }
                        // On success the list is replaced and the selection, the print replies and
                        // the select-all state are all reset, so checks from the old results do
                        // not carry over to the new beans.
                        mListSignInfo = datas;
                        mSelectList.clear();
                        dayinList.clear();
                        mGx = false;
                        showToast("查询成功");
                        setData(datas);
                        // Called after the selection has been cleared, so both totals show 0.
                        refresh();
                        tv_tatolAll.setText(mListSignInfo.size() + "");
                        ll_button.setVisibility(View.VISIBLE);
                        ll_total.setVisibility(View.VISIBLE);
                        bt_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each press flips the state and sets every bean's Tag, including
                                // beans hidden by the filters. It then rebuilds the visible list
                                // from the beans whose order and customer numbers contain the
                                // trimmed filter texts. Turning the state on adds each visible
                                // bean that is not yet selected. When it is turned on, the totals
                                // are updated as rows are drawn, because convert checks each box
                                // with its listener already attached.
                                mGx = !mGx;
                                List<PickTaskDetailBean> item = new ArrayList<>();
                                for (PickTaskDetailBean songHuoBean : mListSignInfo) {
                                    songHuoBean.setTag(mGx);
                                    String ydh = "";
                                    if (songHuoBean.getOrderNo()!= null&& songHuoBean.getOrderNo().length() != 0){
                                        ydh = songHuoBean.getOrderNo();
                                    }
                                    String wtdh = songHuoBean.getCustomerNo() != null ? songHuoBean.getCustomerNo() : "";
                                    // An empty filter matches every bean, since contains("") is
                                    // true. Example: a filter of "12" matches order "A123" but not
                                    // "A213".
                                    if (ydh.contains(et_yundanhao.getText().toString().trim()) && wtdh.contains(et_wtdh.getText().toString().trim())) {
                                        item.add(songHuoBean);
                                    }
                                    if (mGx) {
                                        if (mSelectList.contains(songHuoBean)
                                                || !ydh.contains(et_yundanhao.getText().toString().trim())
                                                || !wtdh.contains(et_wtdh.getText().toString().trim())) {
                                            continue;
                                        }

                                        mSelectList.add(songHuoBean);
                                        continue;
                                    }
                                    mSelectList.remove(songHuoBean);
                                }
                                setData(item);
                                // Turning the state off clears the whole selection, including
                                // beans outside the current list, and zeroes both totals directly.
                                if (!mGx) {
                                    mSelectList.clear();
                                    tv_zongdanshu.setText("0");
                                    tv_daofuheji.setText("0");
                                }

                            }
                        });

                    } else {
                        ToastTools.showToast("没有数据");
                    }
                } else {
                    ToastTools.showToast("没有数据");
                }
            }
        });
    }

    private void setData(List<PickTaskDetailBean> datas) {
        // A new adapter is built on each call; mAdapter2 keeps a reference to the latest one.
        final BaseAdapter adapter = mAdapter2 = new CommonAdapter<PickTaskDetailBean>
                (this, datas, R.layout.list_tihuo_item_detail_layout) {

            @Override
            public void convert(final ViewHolder viewHolder, final PickTaskDetailBean item, final int position) {
                if (null != item) {

                    TextView tv_ydh = viewHolder.getView(R.id.tv_ydh);
                    tv_ydh.setText(item.getOrderNo());
                    TextView tv_num = viewHolder.getView(R.id.tv_num);
                    // Rows are numbered from 1 within the list passed in, so a filtered list is
                    // numbered again from 1.
                    tv_num.setText(position + 1 + "");

                    TextView tv_wtdh = viewHolder.getView(R.id.tv_wtdh);
                    tv_wtdh.setText(item.getCustomerNo());

                    // Names longer than four characters are cut to their first four. A null or
                    // empty name leaves the view unchanged.
                    if (item.getCusName() != null && item.getCusName().length() != 0) {
                        if (item.getCusName().length() > 4) {
                            TextView tv_fhr = viewHolder.getView(R.id.tv_fhr);
                            tv_fhr.setText(item.getCusName().substring(0, 4));
                        } else {
                            TextView tv_fhr = viewHolder.getView(R.id.tv_fhr);
                            tv_fhr.setText(item.getCusName());
                        }
                    }
                    TextView tv_fhdh = viewHolder.getView(R.id.tv_fhdh);
                    tv_fhdh.setText(item.getCusTel());

                    TextView tv_dzcity = viewHolder.getView(R.id.tv_dzcity);
                    tv_dzcity.setText(item.getCusStation());
                    if (item.getReceiver() != null && item.getReceiver().length() != 0) {
                        if (item.getReceiver().length() > 4) {
                            TextView tv_shr = viewHolder.getView(R.id.tv_shr);
                            tv_shr.setText(item.getReceiver().substring(0, 4));
                        } else {
                            TextView tv_shr = viewHolder.getView(R.id.tv_shr);
                            tv_shr.setText(item.getReceiver());
                        }
                    }
                    TextView tv_shdh = viewHolder.getView(R.id.tv_shdh);
                    tv_shdh.setText(item.getReceiverTel());
                    // num must parse as a number. It is shown truncated, so "3.7" appears as 3.
                    double num = Double.parseDouble(item.getNum());
                    int pieces = (int) num;
                    TextView tv_beizhu = viewHolder.getView(R.id.tv_beizhu);
                    tv_beizhu.setText(item.getRemark());

                    TextView tv_jianshu = viewHolder.getView(R.id.tv_jianshu);
                    tv_jianshu.setText(pieces + "");
                    //添加复选框
                    CheckBox cb = viewHolder.getView(R.id.cb_check);
                    // The listener is attached before the box is set at the end of convert. That
                    // way, restoring the box state also updates the selection and the totals. On a
                    // reused row, the old item's listener is replaced before the state changes, so
                    // the old item is not affected.
                    cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            Log.d("devuser", item.toString());
                            if (isChecked) {
                                if (!mSelectList.contains(item)) {
                                    mSelectList.add(item);
                                }
                            } else {
                                mSelectList.remove(item);
                            }
                            refresh();
                        }
                    });

                    LinearLayout ll = viewHolder.getView(R.id.ll_all);
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping anywhere on the row toggles the box, which runs the listener
                            // above.
                            cb.setChecked(!item.Tag);
                        }
                    });

                    cb.setChecked(item.Tag);
                }
            }
        };

        lv_content.setAdapter(adapter);


    }

    @Override
    public void refresh() {
        int daofu = 0;
        for (PickTaskDetailBean code : mSelectList) {
            // The compound assignment narrows to int after each addition. Example: two pieces of
            // 1.5 give (int)(0+1.5)=1, then (int)(1+1.5)=2.
            daofu += Double.parseDouble(code.getNum());
        }
        tv_zongdanshu.setText(mSelectList.size() + "");
        tv_daofuheji.setText(daofu + "");
    }

    void nextStep() {
        if (mSelectList.size() < 1) {
            ToastTools.showToast("没有选中不能送货");
            return;
        }
        // The upload starts on a new thread for each accepted tap.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //上传数据
                dataUpload();
            }
        }).start();

    }

    private void dataUpload() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        PickTDUploadReq req = new PickTDUploadReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        // Each ID is followed by a comma, including the last one. Example: IDs 5 and 7 give
        // "5,7,".
        String orderid = "";
        for (PickTaskDetailBean orderNo : mSelectList) {
            orderid += orderNo.getOrderID() + ",";
        }
        header.setOrderID(orderid);
        // The location comes from static fields on the application class.
        header.setLongitude(BillingApplication.Longitude);
        header.setLatitude(BillingApplication.Latitude);
        req.setReqHeader(header);
        webService.Execute(375, req.getStringXml(), new Subscriber<PickTDUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PickTDUploadResp resp) {
                if (resp.respHeader.flag.equals("2")) {

                    // After a successful save with neither print option checked, the list is
                    // queried again. Otherwise printing starts. A flag other than "2" shows the
                    // server's message.
                    if (!cb_huoqian.isChecked() && !cb_fashou.isChecked()) {
                        ToastTools.showToast("存储成功");
                        initLV();
                    } else {
                        ToastTools.showToast("存储成功,开始打印");
                        dayin();
                    }
                } else {
                    ToastTools.showToast(resp.respHeader.message);
                }
            }
        });
    }

    protected PickTaskDetailBean mbeen;

    public void dayin() {
        showLoadingDialog("正在打印", "");
        dayinList.clear();
        // A copy is taken so that changes to the selection during printing do not change the count
        // that replies are compared against.
        final List<PickTaskDetailBean> printList = new ArrayList<>(mSelectList);
        Observable.from(printList)
                //获取运单打印xml内容
                .map(new Func1<PickTaskDetailBean, OrderReprintReq>() {
                    @Override
                    public OrderReprintReq call(PickTaskDetailBean pickTaskDetailBean) {
                        // Holds whichever bean was mapped most recently.
                        mbeen = pickTaskDetailBean;
                        return getXMLCode(pickTaskDetailBean);
                    }
                })
                .flatMap(new Func1<OrderReprintReq, Observable<OrderUpResp>>() {
                    @Override
                    public Observable<OrderUpResp> call(OrderReprintReq req) {
                        return webService.client.OrderInfo(req.getStringXml());

                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderUpResp>() {


                    @Override
                    public void onCompleted() {
                        // Runs after every reply has been handled. An error ends the stream
                        // through onError instead, which shows its own dialog.
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("请求异常", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(OrderUpResp respEntity) {
                        Log.e("ExecWebRequest", "返回:" + respEntity);
                        // Flags "4" and "1" each map to a login message, and any other flag other
                        // than "2" maps to a generic failure message.
                        if ("2".equals(respEntity.getRespHeader().getFlag())) {
                            printInfoResp = respEntity.getOrderUpDetailResp();
                            dayinList.add(printInfoResp);
                            // Printing starts only when every selected waybill has a reply. If one
                            // fails, print() never runs and the failure is shown.
                            if (dayinList.size() == printList.size()) {
                                //打印开始
                                print();
                            }

                        } else if ("4".equals(respEntity.getRespHeader().getFlag())) {
                            showToast("该员工号禁止登陆");
                        } else if ("1".equals(respEntity.getRespHeader().getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取打印信息失败");
                        }
                    }
                });

    }

    /**
     * Cleared when a query succeeds and when printing starts.
     */
    List<OrderUpDetailResp> dayinList = new ArrayList<>();
    private OrderUpDetailResp printInfoResp;
    private RespHeader respHeader;

    /**
     * Each request carries the waybill's order number, the user's credentials and the current time
     * as its send time.
     */
    private OrderReprintReq getXMLCode(PickTaskDetailBean pickTaskDetailBean) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(pickTaskDetailBean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        return req;
    }

    private void print() {
        // check only confirms that a reply has arrived. If none has, printing is skipped and the
        // result screen opens directly.
        if (check()) {
            printData();
        } else {
            initUi();
        }
    }

    boolean check() {

        if (null == printInfoResp) {
            showSoundToast("请先获取打印信息");
            return false;
        }

        return true;
    }

    public void printData() {
        // When the printer-type setting is missing it defaults to "more_persen". In that case the
        // Bluetooth address is checked whenever either print box is checked, which is always true
        // on the path from dayin.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            //多人
            if (cb_huoqian.isChecked() || cb_fashou.isChecked()) {
                if (!printManager.checkBlueAddress()) {
                    showSoundToast("蓝牙MAC地址有误,请设置打印机");
                    return;
                }

            }

        }
        // Starting the timer locks the next button for eight seconds.
        timer.start();
        for (OrderUpDetailResp item : dayinList) {
            // Each waybill prints copies 1 through its count. Here num must be a whole-number
            // string; for example, "3" gives start 1 and finish 3.
            String endNumStr = item.getNum();
            item.setStart(1);
            item.setFinish(Integer.parseInt(endNumStr));
            item.setNum(endNumStr);
            item.setPrintHuoQian(cb_huoqian.isChecked());
            item.setPrintFahuo(cb_fashou.isChecked());
        }
        // The manager receives the whole list and reports back through the IPrintResult callbacks
        // set up in initBluePrint.
        printManager.bluePrint(dayinList);

    }

    private void initBluePrint() {
        // onFinished closes the dialog and opens the result screen. onFail only shows the message,
        // so the user stays on this screen with the selection intact.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                dismissDialog();
                initUi();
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
        List<SignBean> list = new ArrayList<>();

        // The result screen receives one entry per selected waybill, holding only its order number
        // and piece count.
        for (PickTaskDetailBean item : mSelectList) {
            SignBean bean = new SignBean(item.getOrderNo(), null, null);
            bean.setNum(item.getNum());
            list.add(bean);
        }
        Intent intent = new Intent(this, OrderDeliveryResultActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("beans", (Serializable) list);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void query() {
        // The selection is emptied before the new query. Select-all state is reset once the query succeeds.
        mSelectList.clear();
        initLV();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //二维码扫描结果
        if (requestCode == request001 && resultCode == RESULT_OK) {
            // The scanned value is written into the order-number filter. onResume runs after this
            // callback, so the new query already uses the scanned text.
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    et_yundanhao.setText(scanResult);
                }
            }
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Fires 8 seconds after printing starts, whether or not printing has finished.
            btn_next.setText("打印");
            btn_next.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Re-disables the button on each tick while the countdown is running.
            btn_next.setClickable(false);
            btn_next.setText("打印中...");
        }
    }
}
