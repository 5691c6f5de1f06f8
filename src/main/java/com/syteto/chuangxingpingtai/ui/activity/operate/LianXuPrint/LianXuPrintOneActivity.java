/*
 * Shows the label orders passed in as the "printBeans" extra, split into groups of 50, and lets
 * the user print one group, print every group in turn, or open LianXuPrintTwoActivity for a group.
 * Printing a group first requests each order's details from the web service. Only when the number
 * of responses equals the group size does printData pick either bluePrintDaoZhan, which gets the
 * copy count and cut type from the two spinners, or bluePrint, which gets only the copy count.
 * "Print all" runs a self-rescheduling runnable on mHandler that steps index through the groups,
 * spaced by delays of two seconds per label. printType, printBtn and currentPages are shared with
 * the printer callback and initUi, so each print path sets them before printing.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.LianXuPrint;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.OrderReprintReq;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.SignLabelPrintBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.StrSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ShowTipPopView;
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

/**
 * Description：复杂的限制性连续打印(限制单子的连数，以多少张单为一单位分批打印)
 */
public class LianXuPrintOneActivity extends BizActivity {
    /**
     * Request code handed to webService.Execute for each order-detail lookup.
     */
    private static final int ORDER_INFO_REQUEST = 8;
    private BluePrintManager printManager;
    ListView tableView;
    Spinner num_sp;
    Spinner type_sp;
    TextView count_tv;
    StrSpinnerAdapter numAdapter;
    StrSpinnerAdapter typeAdapter;
    List<String> numList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    /**
     * Responses for the group being printed, in arrival order. It is cleared at the start of each
     * group.
     */
    private List<OrderUpDetailResp> printDataList = new ArrayList<>();
    private BaseAdapter PrintAdapter;
    /**
     * Groups of at most 50 orders, in the order produced by splitAry. The list rows and print-all
     * both index into it.
     */
    private List<List<SignLabelPrintBean>> printBeansList = new ArrayList<>();
    /**
     * Position of the group being printed, passed on to bluePrintDaoZhan.
     */
    private int currentPages=0;
    private int printType=0;//0:表示普通打印 1：表示全部打印
    Button all_btn;
    /**
     * The button that initUi and TimeCount re-enable and relabel. It stays null until a print
     * action assigns it.
     */
    private Button printBtn;
    private TimeCount timer;//计时器
    /**
     * Text saved by the previous single-group click. From the second click on, it is the toast
     * shown, and then it is overwritten with the current group's range.
     */
    private String tip;
    private ShowTipPopView tipPopView;
    private List<SignLabelPrintBean> signLabelPrintBeans=new ArrayList<>();
    /**
     * Next group for print-all to send. The handler raises it after each group.
     */
    private int index = 0;
    /**
     * Delay in seconds before the next print-all run. printAllAction resets it to 100.
     */
    private int second = 100;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // This is equivalent to index < size. An empty group list stops on the first
                    // run.
                    if (index <= printBeansList.size() - 1) {
                        printAllService();
                        index++;
                    } else {
                        // The runnable has already re-posted itself before this message is
                        // handled, so removing callbacks here cancels that pending run and ends
                        // the cycle.
                        mHandler.removeCallbacks(runnable);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Posting comes before the work, so each wait uses the delay set by the group before.
            // For groups of 50, 50 and 20: run 1 waits 100 s (initial) and prints group 0
            // (second=100); run 2 waits 100 s and prints group 1; run 3 waits 100 s and prints
            // group 2 (second=40); run 4, 40 s later, finds index 3 equal to size and cancels.
            mHandler.postDelayed(runnable, second * 1000);
            Message message = new Message();
            message.what = 1;
            // Calling handleMessage directly runs the group step right away inside this run rather
            // than queuing it.
            mHandler.handleMessage(message);
        }
    };

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_lian_xu_print_one;
    }
    private List<SignLabelPrintBean> printBeans=new ArrayList<>();
    @Override
    protected void initView() {
        super.initView();
        setTitle("到站标签");
        // This order sets the spinner positions. Position 0 stays selected unless a saved value is
        // restored below.
        numList.add("二联");
        numList.add("一联");
        numList.add("三联");
        numList.add("四联");
        numList.add("五联");
        numAdapter = new StrSpinnerAdapter(numList);
        num_sp.setAdapter(numAdapter);
        num_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen text, which is read back at start-up to restore the selection.
                configPre.setDaoZhanPrintNum(numList.get(position));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        typeList.add("按联");
        typeList.add("按单");
        typeAdapter = new StrSpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);
        type_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                configPre.setDaoZhanCutType(typeList.get(position));
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Restores the saved cut type. A -1 index leaves the default selection in place.
        String qieType=configPre.getDaoZhanCutType();
        int cutTypeIndex=typeAdapter.getItemIndexFromKey(qieType);
        if (cutTypeIndex!=-1){
        type_sp.setSelection(cutTypeIndex);
        }
        String num=configPre.getDaoZhanPrintNum();
        int numIndex=numAdapter.getItemIndexFromKey(num);
        if (numIndex!=-1){
            num_sp.setSelection(numIndex);
        }
        //打开蓝牙
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // enable() only starts turning Bluetooth on and returns before the adapter is ready.
        if (!adapter.isEnabled()) {
            adapter.enable();
        }

        // An 8000 ms countdown with 1000 ms ticks that toggles printBtn. finish cancels it.
        timer = new TimeCount(800*10, 1000);
        initBluePrint();
        // The "printBeans" extra must exist before loadData runs, because loadData reads its size.
        printBeans = (List<SignLabelPrintBean>) getIntent().getExtras().getSerializable("printBeans");
        loadData();
        tipPopView = new ShowTipPopView(this, new int[]{R.id.cancel_btn,}, "", "");
        // The pop-up's only handled click closes it.
        tipPopView.setOnCenterItemClickListener(new ShowTipPopView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowTipPopView dialog, View view) {
                tipPopView.dismiss();
            }
        });
    }

    private void loadData() {
        // For example, 120 orders become groups of 50, 50 and 20. The counter shows the full 120.
        List<List<SignLabelPrintBean>> total=splitAry(printBeans,50);//每50单为一组
        this.printBeansList=total;
        setData(total);

        count_tv.setText(printBeans.size()+"单");
    }
    /**
     * 将一个list按每组n个拆分成多个list,最后一组可能不足n个
     * @param source
     * @return
     */
    private List<List<SignLabelPrintBean>> splitAry(List<SignLabelPrintBean> source, int n) {
        // Ceiling division: 120 with n=50 gives 2 remainder 20, so count is 3. An empty source
        // gives 0 groups.
        int count;
        if (source.size()%n==0){
            count=source.size()/n;
        }
        else {
            count=source.size()/n+1;
        }
        List<List<SignLabelPrintBean>> subAryList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            List<SignLabelPrintBean> value = null;
            // Each group starts reading at i*n, and the inner loop stops adding once the source
            // runs out, so only the last group can be short.
            int index=i*n;
            value = new ArrayList<>();
            for (int j = 0; j < n; j++) {
                if (index<source.size()) {
                    value.add(source.get(index++));
                }
            }
            subAryList.add(value);
        }
        return subAryList;
    }
    /**
     * Resets print-all state. Setting printBtn to all_btn makes initUi label that button.
     * second=100 makes the first wait 100 s.
     */
    void printAllAction() {

                printType=1;
                printBtn=all_btn;
                index = 0;
                second = 100;
                currentPages=0;
        mHandler.post(runnable); // 打开定时器，执行操作
    }
    /**
     * Sends the group at index. The handler increments index afterwards. The next delay is 2 s per
     * label, e.g. 50 labels give 100 s and 20 give 40 s.
     */
    private void printAllService() {
        int secondsPerLabel=2;
        signLabelPrintBeans=printBeansList.get(index);
        second = signLabelPrintBeans.size() * secondsPerLabel;
        Log.d("signLabelPrintBeans",signLabelPrintBeans+"");
        currentPages=index;
        printBiaoQian(signLabelPrintBeans);
        tipPopView.show();
        tipPopView.setTitle("打印全部");
        tipPopView.setMessage("共计:"+signLabelPrintBeans.size()+"个标签");
    }
    private void setData (List<List<SignLabelPrintBean>> list){
        PrintAdapter=new CommonAdapter<List<SignLabelPrintBean>>(this,list,R.layout.lianxu_print_one_item) {
            @Override
            public void convert(ViewHolder holder,  final List<SignLabelPrintBean>  item,  final int position) {
               if (item!=null){
                   final Button print_btn=holder.getView(R.id.print_btn);
                   // Row ranges are 1-based. Position 2 holding 20 orders gives 101 to 120; a full
                   // group gives 101 to 150.
                   final int indexNum=position*50+1;
                   final int indexNums=indexNum+50-1;
                   if (item.size()<50){
                       int tt=position*50+item.size();
                       print_btn.setText("打印第"+indexNum+"~"+tt+"的单子");
                   }
                   else {
                       print_btn.setText("打印第"+indexNum+"~"+indexNums+"的单子");
                   }

                   print_btn.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // Disabled here and re-enabled by initUi once the printer callback
                           // reports completion or an order request fails.
                           printType=0;
                           printBtn=print_btn;
                           printBtn.setEnabled(false);
                           // Records this row's position so bluePrintDaoZhan receives it as the
                           // page.
                           currentPages=position;
                           printBiaoQian(item);
                           tipPopView.show();
                           tipPopView.setTitle("打印票据");
                           tipPopView.setMessage("共计:"+item.size()+"个标签");
                           // On the first click tip is null, so the toast shows this group's
                           // range. Later clicks show the previous group's saved text.
                           if (tip!=null){
                               ToastTools.showToast(tip);
                           }
                           else {
                               if (item.size()<50){
                                   int tt=position*50+item.size();
                                   ToastTools.showToast("打印第"+indexNum+"到"+tt+"条");
                               }
                               else {
                                   ToastTools.showToast("打印第"+indexNum+"到"+indexNums+"条");
                               }
                           }
                           if (item.size()<50){
                               int tt=position*50+item.size();
                               tip="上传打印第"+indexNum+"到"+tt+"条";
                           }
                           else {
                               tip="上传打印第"+indexNum+"到"+indexNums+"条";
                           }
                       }
                   });
                   Button select_btn=holder.getView(R.id.subPrint_btn);
                   select_btn.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // Opens the per-group screen without printing here.
                           subAction(item);
                       }
                   });
               }
            }
        };
        tableView.setAdapter(PrintAdapter);
    }
    private int num;
    private int qieType;
    /**
     * Spinner text maps to num 1 to 5 and to qieType 1 or 2. Text that matches nothing keeps the
     * fields' previous values, starting at 0. The group goes to LianXuPrintTwoActivity under
     * "beans".
     */
    private void subAction(List<SignLabelPrintBean> beans){
        String num_str=num_sp.getSelectedItem().toString();
        if (num_str.equals("一联")){
            num=1;
        }
        else if (num_str.equals("二联")){
            num=2;
        }
        else if (num_str.equals("三联")){
            num=3;
        }
        else if (num_str.equals("四联")){
            num=4;
        }
        else if (num_str.equals("五联")){
            num=5;
        }
        String type_str=type_sp.getSelectedItem().toString();
        if (type_str.equals("按单")){
            qieType=1;
        }
        else if (type_str.equals("按联")){
            qieType=2;
        }
        Intent intent =new Intent(this,LianXuPrintTwoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("beans", (Serializable) beans);
        intent.putExtras(bundle);
        intent.putExtra("num", num);
        intent.putExtra("qieType", qieType);
        startActivity(intent);
    }

    private void initBluePrint() {
        // Printer callbacks run the dialogs and re-enable the pressed button.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                Log.e("TAG", "onFinished" + msg);
                showToast(msg);
                // Only the exact completion text, or "0", re-enables the button. Any other
                // finished message is just toasted.
                if (msg.equals("打印完成")){
                    dismissDialog();
                    showToast(msg);
                    initUi();
                }
                if ("0".equals(msg)){
                    showToast("请等待打印完成");
                    initUi();
                }

            }

            @Override
            public void onProcess(String msg) {
                Log.e("TAG", "onProcess" + msg);
                // Each progress message replaces the loading dialog's text.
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

    /**
     * Requires a print action to have set printBtn first. printType picks the label.
     */
    private void initUi() {
        printBtn.setEnabled(true);
        if (printType == 0) {
            printBtn.setText("打印");
        }
        else {
            printBtn.setText("打印全部");
        }
    }
    /**
     * Fires one asynchronous request per order. printData runs from the response callback once all
     * have arrived.
     */
    private void printBiaoQian(List<SignLabelPrintBean> list) {
        printDataList.clear();
        for (int i = 0; i < list.size(); i++) {
            SignLabelPrintBean bean = list.get(i);
        getPrintData(bean,list);

        }
    }
    private void getPrintData(SignLabelPrintBean bean, final List<SignLabelPrintBean> list) {
        // Offline, this order sends no request, so the response count never reaches the group size
        // and the group does not print.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        OrderReprintReq req = new OrderReprintReq();
        req.getReqHeader().setUserName(configPre.getUserName());
        req.getReqHeader().setPassword(configPre.getPassword());
        req.getReqHeader().setOrderNo(bean.getOrderNo());
        req.getReqHeader().setSendTime(DateUtils.dateTimeFormat(new Date()));
        req.getReqHeader().setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.getReqHeader().setUserID(SpUtils.getString(this,"user_id") != null ? SpUtils.getString(this,"user_id") : "");

        webService.Execute(ORDER_INFO_REQUEST, req.getStringXml(), new Subscriber<OrderUpResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // An error re-enables the button and shows a message. Requests already sent for
                // the group still run.
                showErrorDialog("加载失败，请重试", "");
                initUi();
                e.printStackTrace();
            }

            @Override
            public void onNext(OrderUpResp resp) {
                dismissDialog();
                // Completion is found by counting. With 20 orders, printing starts on the 20th
                // response, whatever order they came back in.
                printDataList.add(resp.getOrderUpDetailResp());
                if (printDataList.size() == list.size()) {
                    printData(list);
                }
            }
        });
    }

    private void printData(List<SignLabelPrintBean> list) {
        // An empty saved printer name stops here with a prompt to connect.
        String blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        if (blueMacName.equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        // Printer type "2" always takes printPiaoJu. Otherwise a name whose part after the first
        // "_" passes isNumber takes printPiaoJu, and every other name takes printPiaoJuAction.
        if (Preferences.getDefaultPreferences().getJiaBoPrintType().equals("2")) {
            printPiaoJu(list,printDataList);
        } else {
            if (blueMacName.contains("_")) {
                if (isNumber(blueMacName.split("_")[1])) {
                    printPiaoJu(list,printDataList);
                } else {
                    printPiaoJuAction();
                }
            } else {
                printPiaoJuAction();
            }
        }
    }

    private void printPiaoJu(List<SignLabelPrintBean> list,List<OrderUpDetailResp> dataList) {
        // Printing goes ahead when the stored type is not "more_persen", or when checkBlueAddress
        // passes. A missing stored type is treated as "more_persen".
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))||printManager.checkBlueAddress()) {
            String num_str=num_sp.getSelectedItem().toString();
            if (num_str.equals("一联")){
                num=1;
            }
            else if (num_str.equals("二联")){
                num=2;
            }
            else if (num_str.equals("三联")){
                num=3;
            }
            else if (num_str.equals("四联")){
                num=4;
            }
            else if (num_str.equals("五联")){
                num=5;
            }
            // Copy count and cut type must be on printManager before bluePrintDaoZhan reads the
            // group.
            printManager.qianshouCount = num;
            String type_str=type_sp.getSelectedItem().toString();
            if (type_str.equals("按单")){
                qieType=1;
            }
            else if (type_str.equals("按联")){
                qieType=2;
            }
            printManager.qieType = qieType;
            List<SignLabelPrintBean> printBeans=new ArrayList<>();
            printBeans.add(list.get(0));
            printBeans.add(list.get(0));
            printManager.bluePrintDaoZhan(list,dataList,printType,currentPages);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }

    private void printPiaoJuAction() {
        if (!"more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))||printManager.checkBlueAddress()) {
            String num_str=num_sp.getSelectedItem().toString();
            if (num_str.equals("一联")){
                num=1;
            }
            else if (num_str.equals("二联")){
                num=2;
            }
            else if (num_str.equals("三联")){
                num=3;
            }
            else if (num_str.equals("四联")){
                num=4;
            }
            else if (num_str.equals("五联")){
                num=5;
            }
            // Every fetched response is flagged before the plain bluePrint call, which takes only
            // the copy count.
            for (OrderUpDetailResp bean : printDataList) {
                bean.setPrintSinged(true);

            }
            printManager.qianshouCount = num;
            printManager.bluePrint(printDataList);
        } else {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // Stops the print-all cycle first so no new group starts while the printer is shutting
        // down.
        mHandler.removeCallbacks(runnable);
        // The printer connection is closed and shut down off the main thread, then printManager is
        // cleared.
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
        timer.cancel();
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("onStart","onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Counts down with ticks that disable printBtn and a finish that enables it. printBtn must
     * already be assigned before it is started.
     */
    class TimeCount extends CountDownTimer {

        /**
         * @param millisInFuture
         *            The number of millis in the future from the call to {@link #start()}
         *            until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval
         *            The interval along the way to receive
         *            {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables whichever button the last print action stored.
            printBtn.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            printBtn.setEnabled(false);

        }
    }

}
