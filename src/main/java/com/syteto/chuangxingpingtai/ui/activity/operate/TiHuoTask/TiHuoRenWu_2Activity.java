/*
 * Shows the pick-up tasks for the customer and date range passed in from the previous step, lets
 * the user filter and tick rows, then uploads the ticked orders and can print labels over
 * Bluetooth. onResume calls initData, then initLV and initDataConfig, which fetches the task list
 * into the static mListSignInfo and ends with query. query filters that list by the two text
 * fields and setData renders it. Ticking a row keeps each bean's Tag and the static mSelectList in
 * step, and refresh recomputes the totals. nextStep uploads the picks. If either print box is
 * ticked, dayin fetches print details per order and print sends them to BluePrintManager, and
 * initUi then opens the result screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoTask;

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

import butterknife.BindView;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.OrderReprintReq;
import com.syteto.chuangxingpingtai.network.request.entity.PickTaskDetailReq;
import com.syteto.chuangxingpingtai.network.request.entity.PickUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.PickTaskDetailDetailResp;
import com.syteto.chuangxingpingtai.network.response.PickTaskDetailResq1;
import com.syteto.chuangxingpingtai.network.response.PickUploadResp;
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

public class TiHuoRenWu_2Activity extends BizActivity implements ISignMoreTwoActivity {
    @BindView(R.id.et_yundanhao)
    EditText et_yundanhao;
    @BindView(R.id.et_wtdh)
    EditText et_wtdh;
    @BindView(R.id.lv_content)
    ListView lv_content;
    @BindView(R.id.ll_button)
    LinearLayout ll_button;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.tv_zongdanshu)
    TextView tv_zongdanshu;
    @BindView(R.id.tv_daofuheji)
    TextView tv_daofuheji;
    @BindView(R.id.tv_tatolAll)
    TextView tv_tatolAll;
    @BindView(R.id.cb_fashou)
    CheckBox cb_fashou;
    @BindView(R.id.cb_huoqian)
    CheckBox cb_huoqian;
    /**
     * A new adapter is built on every setData call.
     */
    private BaseAdapter mAdapter2;
    /**
     * Flipped by each footer button press. True means the last press selected every matching row.
     */
    private boolean mGx = false;
    /**
     * This list is static, so it outlives the activity instance. It is replaced as a whole on each
     * successful load.
     */
    public static List<PickTaskDetailBean> mListSignInfo = new ArrayList<>();// 任务数据
    /**
     * Entries come from mListSignInfo. The list is cleared on each load and by every query call.
     */
    public static List<PickTaskDetailBean> mSelectList = new ArrayList<>();// 选中发货数据
    /**
     * Set by dayin's map step to each bean in turn, so it ends up holding the last bean mapped.
     */
    protected PickTaskDetailBean mbeen;
    /**
     * Holds the last successful print detail. check() only tests whether it is non-null.
     */
    private OrderUpDetailResp printInfoResp;
    /**
     * 打印类
     */
    private BluePrintManager printManager;
    private LayoutInflater inflater;
    private LinearLayout footView;
    private Button bt_qx;
    private QuHuoToTwoBean dataInfo;
    private String startTime;
    private String endTime;
    private String fhdw;
    /**
     * Collects one print detail per selected order. dayin starts printing only when its size
     * reaches the number of orders requested.
     */
    List<OrderUpDetailResp> dayinList = new ArrayList<>();
    @BindView(R.id.btn_next)
    Button btn_next;
    /**
     * Runs for 8000 ms, ticking every 1000 ms. See TimeCount.
     */
    private TimeCount timer;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo_ren_wu2;
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("提货任务");

        // The starting intent must carry a QuHuoToTwoBean under "quhuo_step_one". Without it
        // dataInfo is null and the next line throws.
        dataInfo = (QuHuoToTwoBean) getIntent().getSerializableExtra("quhuo_step_one");
        startTime = dataInfo.getStartTime();
        endTime = dataInfo.getEndTime();
        fhdw = dataInfo.getFhdw();
        cb_fashou.setChecked(configPre.getDyfhl());
        cb_huoqian.setChecked(configPre.getDyhq());

        timer = new TimeCount(8000, 1000);// 构造CountDownTimer对象
        initBluePrint();// 打印机
        // 点击输入框右侧图标时扫码
        et_yundanhao.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift counts, and only while a right-hand drawable is set (index 2
                // of getCompoundDrawables is the right one).
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (et_yundanhao.getCompoundDrawables()[2] != null) {
                        // The touch must fall inside the drawable's strip. For example, with width
                        // 600, total right padding 80 and right padding 10, x must lie between 520
                        // and 590.
                        boolean touchable = (event.getX() > et_yundanhao.getWidth() - et_yundanhao.getTotalPaddingRight()) && (event.getX() < et_yundanhao.getWidth() - et_yundanhao.getPaddingRight());
                        if (touchable) {
                          startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, for focus and
                // cursor.
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because loading happens here, the task list is fetched again every time the screen comes
        // back to the front, including after TiHuoRenWuSetActivity or the result screen closes.
        initData();
    }

    protected void initData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);

        inflater = LayoutInflater.from(this);
        // The previous footer is removed before a new one is inflated, so repeated resumes do not
        // stack footers. On the first call footView has not been inflated yet.
        lv_content.removeFooterView(footView);
        footView = (LinearLayout) inflater.inflate(R.layout.item_food_qx, null);
        if (lv_content.getFooterViewsCount() == 0) {
            lv_content.addFooterView(footView);
        }
        // bt_qx gets its click listener only after a successful load in initDataConfig.
        bt_qx = (Button) footView.findViewById(R.id.bt_qx);
        initLV();
    }


    private void initLV() {
        initDataConfig();
    }

    private void initDataConfig() {

        // Without a network connection the method returns silently and the current list stays on
        // screen.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        final PickTaskDetailReq  req = new PickTaskDetailReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        header.setStartDate(startTime);
        header.setEndDate(endTime);
        // Customer number and order number are sent empty, so only the type, customer and date
        // range from step one narrow the request.
        header.setType("提货");
        header.setCustomer(fhdw);
        header.setCustomerNo("");
        header.setOrderNo("");

        req.setReqHeader(header);

        webService.Execute(376, req.getStringXml(), new Subscriber<PickTaskDetailResq1>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(PickTaskDetailResq1 resq) {
                // Flag "2" is treated as success, the same check the upload and print responses in
                // this class use.
                if (resq.respHeader.flag.equals("2")) {
                    if (resq.getPickTaskDetailDetailResps()!=null&&resq.getPickTaskDetailDetailResps().size() > 0) {
                        List<PickTaskDetailBean> taskBeans = new ArrayList<>();
                        for (PickTaskDetailDetailResp detailResp : resq.getPickTaskDetailDetailResps()) {
                            PickTaskDetailBean temp = new PickTaskDetailBean(detailResp.getOrderID(),
                                    detailResp.getOrderNo(),
                                    detailResp.getCustomerNo(),
                                    detailResp.getCusName(),
                                    detailResp.getCusTel(),
                                    detailResp.getCusStation(),
                                    detailResp.getReceiver(),
                                    detailResp.getReceiverTel(),
                                    detailResp.getNum(),
                                    detailResp.getRemark());
                            taskBeans.add(temp);
                        }
                        // The old picks and print details are cleared along with the list, so
                        // nothing selected before the reload carries over.
                        mListSignInfo = taskBeans;// 总数据
                        mSelectList.clear();// 选中的数据
                        dayinList.clear();// 打印数据
                        showToast("查询成功");
                        setData(taskBeans);
                        refresh();
                        // This shows the full count, but query at the end of onNext overwrites it
                        // with the filtered count.
                        tv_tatolAll.setText(""+mListSignInfo.size());
                        ll_button.setVisibility(View.VISIBLE);
                        ll_total.setVisibility(View.VISIBLE);

                        // The listener is attached again on every load. It reads mListSignInfo and
                        // the filter fields at click time.
                        bt_qx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mGx = !mGx;
                                List<PickTaskDetailBean> item = new ArrayList<>();
                                for (PickTaskDetailBean songHuoBean : mListSignInfo) {
                                    // Every loaded bean gets the tag. Only beans that match the
                                    // order number and consignment number filters go into mSelectList.
                                    songHuoBean.setTag(mGx);
                                    String ydh = "";
                                    String wtdh = songHuoBean.getCustomerNo() == null ? "" : songHuoBean.getCustomerNo();
                                    if (songHuoBean.getOrderNo() == null || songHuoBean.getOrderNo().length() == 0) {
                                        ydh = "";
                                    } else {
                                        ydh = songHuoBean.getOrderNo();
                                    }
                                    if (ydh.contains(et_yundanhao.getText().toString().trim()) && wtdh.contains(et_wtdh.getText().toString().trim())) {
                                        item.add(songHuoBean);
                                    }
                                    // Selecting adds matching beans that are not already picked.
                                    // Clearing removes every bean, matching or not.
                                    if (mGx) {
                                        if (!mSelectList.contains(songHuoBean) && ydh.contains(et_yundanhao.getText().toString().trim()) && wtdh.contains(et_wtdh.getText().toString().trim())) {
                                            mSelectList.add(songHuoBean);
                                        }
                                    } else {
                                        mSelectList.remove(songHuoBean);
                                    }
                                }
                                // The list is redrawn with only the matching rows. Each row's
                                // checkbox then takes the bean's new Tag in convert.
                                setData(item);
                                // Clearing sets both totals to zero directly. Selecting has no
                                // refresh call here; the totals follow as rows are bound and their
                                // checkbox listeners fire.
                                if (!mGx) {
                                    mSelectList.clear();
                                    tv_zongdanshu.setText("0");
                                    tv_daofuheji.setText("0");
                                }
                            }
                        });

                    } else {
                        // An empty result closes the screen, but query below still runs on the way
                        // out.
                        ToastTools.showToast("没有数据");
                        finish();
                    }
                } else {
                    ToastTools.showToast("没有数据");
                }
                // query runs after every response, failures included. It resets the picks and
                // applies the current filters.
                query();// 默认查询全部
            }

        });
    }

    /**
     * 设置Adapter
     */
    private void setData(List<PickTaskDetailBean> list) {
        // Rows come from the given list, while ticks always go to the shared mSelectList, so a
        // filtered view still updates the global picks.
        mAdapter2 = new CommonAdapter<PickTaskDetailBean>(this, list, R.layout.list_tihuo_item_detail_layout1) {


            @Override
            public void convert(ViewHolder viewHolder, final PickTaskDetailBean item, final int position) {
                if (item != null) {

                    ((TextView) viewHolder.getView(R.id.tv_ydh)).setText(item.getOrderNo());
                    ((TextView) viewHolder.getView(R.id.tv_num)).setText("" + (position + 1));
                    ((TextView) viewHolder.getView(R.id.tv_wtdh)).setText(item.getCustomerNo());
                    // Names longer than 4 characters are cut to their first 4. A null or empty
                    // name leaves the text view untouched.
                    if (item.getCusName() == null || item.getCusName().length() == 0) {

                    } else if (item.getCusName().length() > 4) {
                        ((TextView) viewHolder.getView(R.id.tv_fhr)).setText(item.getCusName().substring(0, 4));
                    } else {
                        ((TextView) viewHolder.getView(R.id.tv_fhr)).setText(item.getCusName());
                    }
                    ((TextView) viewHolder.getView(R.id.tv_fhdh)).setText(item.getCusTel());
                    // When the station contains "需设置", that marker is stripped for display. The
                    // row then shows a settings button instead of a checkbox.
                    String city = "";
                    if(item.getCusStation()!=null&&item.getCusStation().contains("需设置")){
                        city = item.getCusStation().replace("需设置","");
                    }else{
                        city = item.getCusStation();
                    }
                    ((TextView) viewHolder.getView(R.id.tv_dzcity)).setText(city);// 地址
                    if (item.getReceiver() == null || item.getReceiver().length() == 0) {

                    } else if (item.getReceiver().length() > 4) {
                        ((TextView) viewHolder.getView(R.id.tv_shr)).setText(item.getReceiver().substring(0, 4));
                    } else {
                        ((TextView) viewHolder.getView(R.id.tv_shr)).setText(item.getReceiver());
                    }
                    ((TextView) viewHolder.getView(R.id.tv_shdh)).setText(item.getReceiverTel());
                    // Num is parsed as a double and truncated, so "3.0" shows 3 and "2.7" shows 2.
                    // A non-numeric value throws NumberFormatException.
                    int df = (int) Double.parseDouble(item.getNum());
                    ((TextView) viewHolder.getView(R.id.tv_beizhu)).setText(item.getRemark());// 备注
                    ((TextView) viewHolder.getView(R.id.tv_jianshu)).setText("" + df);// 件数
                    final Button btn_setting = viewHolder.getView(R.id.settingBtn);
                    final CheckBox cb = viewHolder.getView(R.id.cb_check);
                    if(item.getCusStation()!=null&&item.getCusStation().contains("需设置")){
                        btn_setting.setVisibility(View.VISIBLE);
                        cb.setVisibility(View.GONE);
                    }else{
                        btn_setting.setVisibility(View.GONE);
                        cb.setVisibility(View.VISIBLE);
                    }

                    // The listener is attached before cb.setChecked(item.Tag) below. Binding a row
                    // whose checkbox state differs from its Tag therefore fires it, which brings
                    // mSelectList and the totals back in step.
                    cb.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {

                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            item.Tag = isChecked;// 选中
                            Log.d("devtag", item.toString());
                            if (item.Tag) {
                                if (!mSelectList.contains(item)) {

                                    mSelectList.add(item);// 选中的数据
                                }
                            } else {
                                mSelectList.remove(item);
                            }
                            refresh();
                        }
                    });
                    LinearLayout ll = viewHolder.getView(R.id.ll_all);
                    // A tap anywhere on the row flips the checkbox, so it goes through the same
                    // listener as a direct tick.
                    ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cb.setChecked(!item.Tag);
                        }
                    });
                    cb.setChecked(item.Tag);

                    btn_setting.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(TiHuoRenWu_2Activity.this,TiHuoRenWuSetActivity.class);
                            // The full station string, marker included, is passed on.
                            intent.putExtra("city",item.getCusStation());
                            startActivity(intent);
                        }
                    });
                }
            }
        };
        lv_content.setAdapter(mAdapter2);
    }

    /**
     * 刷新数据视图
     */
    @Override
    public void refresh() {

        // `+=` on an int with a double adds and then truncates at each step. Nums "2.5" and "1.5"
        // give (int)2.5 = 2, then (int)(2 + 1.5) = 3, so the total shows 3, not 4.
        int total = 0;
        for (PickTaskDetailBean code : mSelectList) {
            total += Double.parseDouble(code.getNum());
        }
        tv_zongdanshu.setText(mSelectList.size() + "");
        tv_daofuheji.setText(total + "");
    }

    /**
     * 下一步
     */
    void nextStep() {
        // At least one order must be ticked before anything is uploaded.
        if (mSelectList.size() < 1) {
            ToastTools.showToast("没有选中不能送货");
            return;
        }
        // dayinList is emptied first, so dayin's size check counts only details fetched for this
        // upload.
        dayinList.clear();
        // The network check and request building in dataUpload run on this new thread instead of
        // the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                dataUpload();
            }
        }).start();
    }

    /**
     * 数据上传
     */
    private void dataUpload() {

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        final PickUploadReq  req = new PickUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));

        // The order IDs are joined with a trailing comma, so IDs 11 and 12 become "11,12,".
        String orderid="";
        for (PickTaskDetailBean waitSignInfoDetailResp : mSelectList) {
            orderid+=waitSignInfoDetailResp.getOrderID()+",";
        }
        header.setOrderID(orderid);
        // The location comes from static fields on BillingApplication.
        header.setLongitude(BillingApplication.Longitude);
        header.setLatitude(BillingApplication.Latitude);

        req.setReqHeader(header);

        webService.Execute(377, req.getStringXml(), new Subscriber<PickUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(PickUploadResp resp) {
                // Any other flag shows the server's message and leaves the screen as it is.
                if (resp.respHeader.flag.equals("2")) {
                    // With either print box ticked, printing follows. Otherwise the list is
                    // reloaded, which also clears the picks.
                    if(cb_huoqian.isChecked()||cb_fashou.isChecked()){
                        ToastTools.showToast("存储成功,开始打印");
                        dayin();
                    }else{
                        ToastTools.showToast("存储成功");
                        initLV();
                    }

                } else {
                    ToastTools.showToast(resp.respHeader.getMessage());
                }
            }
        });
    }

    /**
     *  打印
     */
    public void dayin() {
        // The picks are copied first, so later changes to mSelectList cannot change the count that
        // onNext compares against.
        final List<PickTaskDetailBean> printList = new ArrayList<>(mSelectList);
        Observable.from(printList)
                .map(new Func1<PickTaskDetailBean, OrderReprintReq>() {
                    @Override
                    public OrderReprintReq call(PickTaskDetailBean waitSignInfoDetailResp) {
                        mbeen = waitSignInfoDetailResp;
                        return getXMLCode(waitSignInfoDetailResp);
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
                        // Under RxJava rules onCompleted does not follow onError, so after an
                        // error this dismissDialog is not reached.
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
                        if ("2".equals(respEntity.getRespHeader().getFlag())) {
                            printInfoResp = respEntity.getOrderUpDetailResp();
                            dayinList.add(printInfoResp);
                            // Printing starts only when a detail has arrived for every order. A
                            // single non-"2" flag keeps the count short, and print is then never
                            // called.
                            if (dayinList.size() == printList.size()) {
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
     * Builds one reprint request per bean, keyed by its order number. The send time here is a full
     * date-time, unlike the getTodayString used in the other headers.
     */
    private OrderReprintReq getXMLCode(PickTaskDetailBean waitSignInfoDetailResp) {
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(waitSignInfoDetailResp.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this, "user_id")==null?"":SpUtils.getString(this, "user_id"));
        return req;
    }

    /**
     * 控制蓝牙打印流程
     */
    private void print() {
        // Without any print detail, printing is skipped and the result screen opens directly.
        if (check()) {
            printData();
        } else {
            initUi();
        }

    }

    /**
     * 检查打印数据
     */
    boolean check() {
        if (printInfoResp == null) {
            showSoundToast("请先获取打印信息");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 打印条码
     */
    public void printData() {
        // The mode defaults to "more_persen" when nothing is stored. Only in that mode, with a
        // print box ticked, is the printer address checked before printing.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
            if (cb_huoqian.isChecked() || cb_fashou.isChecked()) {
                if (!printManager.checkBlueAddress()) {
                    showSoundToast("蓝牙MAC地址有误,请设置打印机");
                    return;
                }
            }
        }
        // The timer keeps btn_next unclickable and labelled as printing for 8 seconds.
        timer.start();

        // Each detail prints labels numbered 1 to its Num, so Num "5" gives start 1 and finish 5.
        // Integer.parseInt throws on a value such as "5.0".
        for (OrderUpDetailResp item : dayinList) {
            String endNumStr = item.getNum();
            item.setStart(1);
            item.setFinish(Integer.parseInt(endNumStr));
            item.setNum(endNumStr);
            item.setPrintHuoQian(cb_huoqian.isChecked());
            item.setPrintFahuo(cb_fashou.isChecked());
        }
        printManager.bluePrint(dayinList);
    }

    /**
     * 初始化打印机
     */
    private void initBluePrint() {
        // Finishing opens the result screen. A failure only shows the message and stays here.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String message) {
                Log.e("TAG", "onFinished" + message);
                initUi();
            }

            @Override
            public void onProcess(String message) {
                Log.e("TAG", "onProcess" + message);

            }

            @Override
            public void onFail(String message) {
                Log.e("TAG", "onFail" + message);
                showToast(message);
                showErrorDialog(message, "");
            }
        });
    }

    /**
     * The result screen receives each picked order's number and piece count. The ArrayList is cast
     * to Serializable to go into the Bundle.
     */
    private void initUi() {
        List<SignBean> list = new ArrayList<>();
        for (PickTaskDetailBean item :mSelectList){
            SignBean temp = new SignBean(item.getOrderNo(),null,null);
            temp.setNum(item.getNum());
            list.add(temp);
        }
        Intent intent = new Intent(TiHuoRenWu_2Activity.this,TihuoResultActivity.class);
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("beans", (Serializable) list);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * Applies the order number and consignment number filters to the full task list. It also
     * unticks every bean and clears the picks, so totals start at zero.
     */
    void query() {
        // Every bean is unticked and mGx is reset, so the next footer press selects rather than
        // clears.
        mSelectList.clear();
        List<PickTaskDetailBean> queing = new ArrayList<>();

        for (PickTaskDetailBean songHuoBean : mListSignInfo) {
            mGx = false;
            songHuoBean.setTag(false);
            String ydh = "";
            String wtdh = songHuoBean.getCustomerNo() == null ? "" : songHuoBean.getCustomerNo();
            if (songHuoBean.getOrderNo() == null || songHuoBean.getOrderNo().length() == 0) {
                ydh = "";
            } else {
                ydh = songHuoBean.getOrderNo();
            }
            // A row matches when its order number and consignment number contain the trimmed inputs.
            // Empty inputs match every row.
            if (ydh.contains(et_yundanhao.getText().toString().trim()) && wtdh.contains(et_wtdh.getText().toString().trim())) {
                queing.add(songHuoBean);
            }
        }
        setData(queing);
        // This shows the filtered count, not the full list size.
        tv_tatolAll.setText(""+queing.size());
        tv_zongdanshu.setText("0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results from request001 are handled. The scanned value goes into the order number
        // field, but the filter is applied only when query runs next.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null&&obj.getOriginalValue()!=null) {
                String scanResult = obj.getOriginalValue();// 扫码返回的就是订单号
                et_yundanhao.setText(scanResult);
            }
        }
    }

    /**
     * Drives btn_next's label and clickability while a print job is under way.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 创建CountDownTimer，设置参数：时间、间隔时间
        }

        @Override
        public void onFinish() {// 结束倒计时
            // When the countdown ends the button becomes clickable again and shows "打印".
            btn_next.setText("打印");
            btn_next.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 倒计时进行中
            // CountDownTimer calls onTick at start as well, so the button is disabled at once when
            // the timer starts.
            btn_next.setClickable(false);
            btn_next.setText("打印中...");
        }
    }
}
