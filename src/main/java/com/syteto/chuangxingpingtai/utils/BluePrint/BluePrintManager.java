/*
 * Sends order, record and sign-label data to Bluetooth printers, choosing the code path from the
 * print type and printer name stored in Preferences and from style keys read through SpUtils. Each
 * public entry method refreshes or reuses the stored address, name and type, and puts its data in
 * a field (entity, entityList, entity2, signList or reMinPrintList). It then hands off to a
 * printData thread, a ThreadPool task, or an HMPrintConnectTask whose CONNECT_SUCCESS message on a
 * printer handler starts the printing. The print routines read that field and send each copy or
 * label with a 300 ms pause, and most of them clear the field after a run without exceptions.
 * Results reach the IPrintResult listener through mHandler on the thread that built the manager,
 * except D45 and XD100 failures, which call it directly; shutManager drops the listener so later
 * notices are ignored.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint;

import HPRTAndroidSDKTSPL.HPRTPrinterHelper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.syteto.chuangxingpingtai.network.response.DsfareDetail;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.bean.SignLabelPrintBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.BasePrinter;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IBasePrinter;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.BluePrint.gprinter.LabelCommand;
import com.syteto.chuangxingpingtai.utils.BluePrint.hm.HMPrintConnectTask;
import com.syteto.chuangxingpingtai.utils.BluePrint.hm.HMPrinter;
import com.syteto.chuangxingpingtai.utils.BluePrint.utils.DeviceConnFactoryManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.utils.HMPrintUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.utils.HMPrintUtils_D45;
import com.syteto.chuangxingpingtai.utils.BluePrint.utils.HMPrintUtils_XD100;
import com.syteto.chuangxingpingtai.utils.BluePrint.utils.PrinterCommand;
import com.syteto.chuangxingpingtai.utils.BluePrint.utils.ThreadPool;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.example.tscdll.TSCActivity;
import com.gprinter.command.EscCommand;
import com.evlario.printersdk.core.Printer;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import rx.subscriptions.CompositeSubscription;

import zpSDK.zpSDK.zpBluetoothPrinter;

/**
 * Description:
 * 打印管理
 */
public class BluePrintManager {
    /**
     * Message code that mHandlerMax reacts to. Sending it makes that handler check, on a pool
     * thread, which command set the printer in slot id reports, and then pick the matching
     * sign-label routine.
     */
    private static final int PRINTER_COMMAND_ERROR = 8;
    /**
     * HM-series printer, created afresh in the HM branches of the bluePrint methods and
     * disconnected by closeConnect. It is null until the first HM connect. It stays set after a
     * job, so one_persen mode and later closeConnect calls on other paths act on the last instance
     * created.
     */
    private IBasePrinter mPrinter;
    /**
     * Printer returned by initPrinter for print type 4. It is replaced on each type 4 call and
     * then used by the connect thread, the print thread and their catch blocks.
     */
    private Printer hYNewPrinter;
    /**
     * Pool obtained from ThreadPool.getInstantiation at the start of each ESC job. Opening the
     * slot port and sending the ESC bytes both happen on the pool, not on the calling thread.
     */
    private ThreadPool threadPool;
    /**
     * Created anew by each print type 3 job. It is disconnected at the end of that job on success
     * and again in its catch on failure.
     */
    zpBluetoothPrinter zpSDK;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the manager. Every notice method goes through it, which is why onProcess, onFail
     * and onFinished normally run on that thread even when printing happens on a worker.
     */
    private Handler mHandler = new Handler();
    /**
     * Receives progress, failure and finished callbacks. shutManager sets it to null, after which
     * the notice methods skip the call instead of throwing.
     */
    private IPrintResult resultListener;
    /**
     * Used for every SpUtils read and passed to the print helpers. It is held for the life of the
     * manager.
     */
    private Context context;
    // 当前蓝牙号
    private String blueMac = "";
    // 当前蓝牙名称
    private String blueMacName = "";
    /**
     * Orders for the multi-order paths. Each multi-order worker sets it to null after a run
     * without exceptions, so a second print of the same list needs a fresh bluePrint(List) call;
     * checkEnvironment3 refuses to connect while it is null.
     */
    private List<OrderUpDetailResp> entityList = new ArrayList<>();
    /**
     * Single order read by the worker threads of every single-order path, not by the caller. It is
     * cleared when a run finishes, and checkEnvironment reports no data while it is null.
     */
    private OrderUpDetailResp entity;
    /**
     * Record for the DsfareDetail paths, set by bluePrint(DsfareDetail). checkEnvironment2 tests
     * it before an HM connect, and putongFangKuanGprinter clears it after a successful send.
     */
    private DsfareDetail entity2;
    private boolean first = true;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Slot index into DeviceConnFactoryManager.getDeviceConnFactoryManagers(). The builder
     * receives it through setId, and every later open, send, command lookup and closeport reads
     * the same field, so all of them address the same slot.
     */
    private int id = 0;
    /**
     * Copies per entry for the sign-label paths. printReMinESC sends this many ESC copies of each
     * bean, and printReMinTSC passes it to addPrint as the copy count. It starts at 0, so callers
     * set it before bluePrintDaoZhan; otherwise no copies are sent but success is still reported.
     */
    public int qianshouCount = 0;
    /**
     * Cut mode read by printReMinESC at print time. A value of 1 cuts only after the last copy of
     * an entry, 2 cuts after every copy, and any other value neither adds a leading feed nor cuts.
     */
    public int qieType = 0;
    /**
     * 当前打印机类型
     */
    private String jiaboPrintType = "0";
    /**
     * Given to the HMPrinter built in bluePrint(OrderUpDetailResp). Its messages arrive on the
     * thread that constructed the manager, so startPrint is entered there and at once moves the
     * work to its own thread.
     */
    private Handler printerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The three connection handlers differ only in what runs after a successful connect.
            // This one runs startPrint for the single order in entity. A failed connect
            // disconnects mPrinter before reporting; a dropped connection only reports.
            switch (msg.what) {
                case BasePrinter.CONNECT_FAILED:
                    closeConnect();
                    noticeErrorMsg("蓝牙连接失败");
                    break;
                case BasePrinter.DISCONNECTED:
                    noticeErrorMsg("蓝牙连接断开");
                    break;
                case BasePrinter.CONNECT_SUCCESS:
                    noticeProcessMsg("蓝牙连接成功");
                    startPrint();
                    break;
            }
        }
    };
    /**
     * Passed to the HMPrinter built in bluePrint(DsfareDetail), so a successful connect continues
     * with startPrint2 and the record held in entity2.
     */
    private Handler printerHandler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BasePrinter.CONNECT_FAILED:
                    closeConnect();
                    noticeErrorMsg("蓝牙连接失败");
                    break;
                case BasePrinter.DISCONNECTED:
                    noticeErrorMsg("蓝牙连接断开");
                    break;
                case BasePrinter.CONNECT_SUCCESS:
                    noticeProcessMsg("蓝牙连接成功");
                    startPrint2();
                    break;
            }
        }
    };
    /**
     * Paired with bluePrint(List) in more_persen mode. A successful connect continues with
     * startPrint3, which walks entityList.
     */
    private Handler printerHandler3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BasePrinter.CONNECT_FAILED:
                    closeConnect();
                    noticeErrorMsg("蓝牙连接失败");
                    break;
                case BasePrinter.DISCONNECTED:
                    noticeErrorMsg("蓝牙连接断开");
                    break;
                case BasePrinter.CONNECT_SUCCESS:
                    noticeProcessMsg("蓝牙连接成功");
                    startPrint3();
                    break;
            }
        }
    };
    /**
     * Created on first use by useGprinter, useGprinter3 or putongFangKuanGprinter and then kept.
     * Each of those jobs opens the port with the gpdayj address at its start and calls closeport
     * at its end or in its catch.
     */
    TSCActivity printUtils;
    Handler handler_GP = new Handler();

    LabelCommand tsc = new LabelCommand();

    /**
     * Must be called on a thread that has a Looper, because the field initialisers create Handlers
     * with the no-argument constructor, which throws otherwise. Nothing connects here; each entry
     * method reads the printer settings itself.
     */
    public BluePrintManager(Context context, IPrintResult resultListener) {
        this.context = context;
        this.resultListener = resultListener;
    }

    /**
     * 蓝牙连接
     */
    private void linkBlueTooch() {

    }

    /**
     * 单个打印
     *
     * @param entity 打印单据
     */
    public void bluePrint(OrderUpDetailResp entity) {
        // Stored first because every branch reads the order from the field, on a later thread or
        // after the async connect, rather than from the parameter.
        this.entity = entity;
        // Address and name are re-read on every call, so a printer changed in Preferences takes
        // effect on the next job without a new manager.
        blueMac = Preferences.getDefaultPreferences().getBluetoothAddress();
        blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        // 检测当前打印机类型
        jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        // Types "3", "2" and "4" use their own printers and skip the name test. Any other stored
        // type, such as the initial "0", is routed by the printer name prefix below.
        if (jiaboPrintType.equals("3")) {
            //掌柜宝打小票
            zhikePrintAction();
        } else if (jiaboPrintType.equals("2")) {
            //航空件
            airOrderLabelPrint();
        } else if (jiaboPrintType.equals("4")) {
            //HY新打印机
            hyNewPrintAction();
        } else {
            // A name starting with none of HM, D45 or XD100 goes to useGprinter. For example, a
            // name beginning "D45" fails this test and is taken by the next one, while a name
            // beginning "HM" falls through to the final else.
            if (!blueMacName.startsWith("HM") && !blueMacName.startsWith("D45") && !blueMacName.startsWith("XD100")) {
                useGprinter();
            } else if (blueMacName.startsWith("D45")) {
                startPrint_D45();
            } else if (blueMacName.startsWith("XD100")) {
                startPrint_XD100();
            } else {
                // The mode key defaults to more_persen when unset. In more_persen the HM printer
                // is rebuilt and reconnected for each job. In one_persen, printing starts at once
                // with whatever mPrinter an earlier HM job created, which may be null. A value
                // matching neither mode does nothing.
                if ("more_persen".equals(SpUtils.getString(context, "blue_tooth_prent_type", "more_persen"))) {
                    // 打印类型：逐件打印
                    if (checkEnvironment()) {
                        // A new HMPrinter on every more_persen job; printerHandler receives its
                        // connection events.
                        mPrinter = new HMPrinter(context, printerHandler);
                        HMPrintConnectTask task = new HMPrintConnectTask(context, blueMac, mPrinter, resultListener);
                        // The connection runs as an async task. Printing starts only when
                        // printerHandler receives CONNECT_SUCCESS.
                        task.execute();
                    }
                } else if ("one_persen".equals(SpUtils.getString(context, "blue_tooth_prent_type", "more_persen"))) {
                    // 打印类型：单类型多张打印
                    // 开始打印
                    startPrint();
                }
            }
        }
    }

    /**
     * 航空件打印
     */
    public void airOrderLabelPrint() {
        //先关闭其他打印机连接
        DeviceConnFactoryManager.closeAllPort();
        // Closing every port first lets slot id be rebuilt for blueMac. The builder runs before
        // the task is queued, so the slot is configured by the time the pool thread reads it.
        threadPool = ThreadPool.getInstantiation();

        // Configures slot id for a Bluetooth connection to blueMac. The port itself is opened
        // later on the pool thread, not here.
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(blueMac)
                .build();
        // Opening the port and sending block, so both run on the pool. The reported command set is
        // only logged, and this job always takes the ESC path.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                PrinterCommand printerCommand = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand();
                Log.d("command", printerCommand+"");
                printOrderThermalESC();
            }
        });
    }

    /**
     * 热敏ESC指令
     */
    private void printOrderThermalESC() {
        // The copy count comes from getDyFhlNum; 0 or a negative value sends nothing, yet still
        // closes and reports success. Each copy is built and sent on its own, 300 ms apart, always
        // with isSendOrReceive true.
        int dyFhlNum = Preferences.getDefaultPreferences().getDyFhlNum();
        for (int i = 0; i < dyFhlNum; i++) {
            printOrderHotFaHuoLian(entity, true);
            try {
                Thread.sleep(300);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // closeConnect acts on mPrinter. The ESC port in slot id stays open until the next
        // closeAllPort, which both ESC entry points call before building the slot.
        closeConnect();
        // With entity cleared, a later HM environment check reports no data until bluePrint sets a
        // new order.
        entity = null;
        noticeSuccess("打印完成");
    }

    /**
     * 打印发货联
     */
    private void printOrderHotFaHuoLian(OrderUpDetailResp order, boolean isSendOrReceive) {
        // Any exception while building or sending one copy is only logged, for example a short
        // AntiFake value. printOrderThermalESC carries on and still reports success.
        try {
            // 普通票预充值 C
            String type = "";
            if ("预付".equals(order.CollectType)) {
                type = "预";
            } else if ("大智汇".equals(order.CollectType)) {
                type = "智";
            }
            if (!type.equals("预") && !type.equals("智")) {
            }
            order.getRqwd().split(" ");

            // true puts Fd8h in the origin slot and false puts Qbz. The only caller in this class
            // passes true.
            String chufadi = isSendOrReceive ? order.getFd8h() : order.getQbz();
            String jb1h = isSendOrReceive ? "回货" : "出库单";
            // When Jbf12h differs from Jbf13h, the text is wrapped in brackets, so true gives
            // "(回货)" appended to the city line. Equal values append nothing. A null Jbf12h throws
            // here and skips this copy.
            if (!order.getJbf12h().equals(order.getJbf13h())) {
                //自提件
                jb1h = "(" + jb1h + ")";
            } else {
                jb1h = "";
            }
            // A fresh EscCommand per copy. addInitializePrinter resets the printer's modes so
            // settings left by the previous copy do not carry over.
            EscCommand esc = new EscCommand();
            esc.addInitializePrinter();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

            // 单号
            esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.NO_PRINT);
            // Barcode height 80 and module width 2. Human-readable text is switched off just
            // above, so the number is printed as separate enlarged text below the bars.
            esc.addSetBarcodeHeight((byte) 80);
            esc.addSetBarcodeWidth((byte) 2);
            // genCodeB prepares Ydh in the form the CODE128 command expects before the barcode is
            // queued.
            esc.addCODE128(esc.genCodeB(order.getYdh()));
            // The enlarged modes apply to the number only; the next call resets them so the
            // following lines print at normal size.
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addText(order.getYdh());
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addPrintAndLineFeed();

            // The title line uses enlarged modes. A null Gsmc leaves an empty enlarged line
            // followed by a feed.
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addPrintAndLineFeed();
            if (order.getGsmc() != null) {
                esc.addText(order.getGsmc() + "发货联");
            }

            esc.addPrintAndLineFeed();
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            // Rqwd, Dzcity and the bracketed text share one line. A null value is printed as the
            // text null through string concatenation.
            esc.addText(order.getRqwd() + " " + order.getDzcity() + jb1h);

            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            // Dashed rules are centred, and justification is set back to LEFT before each block of
            // fields that follows.
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(order.getFd3h());
            esc.addPrintAndLineFeed();
            esc.addText(order.getFd4h());
            esc.addPrintAndLineFeed();


            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(order.getFd5h());
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(order.getFd6h());
            esc.addPrintAndLineFeed();
            esc.addText(order.getFd7h());
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(chufadi);
            esc.addPrintAndLineFeed();
            // j6h and j2h share one line, separated by three spaces.
            esc.addText(order.j6h + "   " + order.j2h);
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            // Only characters 2 and 3 of AntiFake follow j4h and a colon; for "AB1234" that is
            // "12".
            esc.addText(order.j4h + ":" + order.getAntiFake().substring(2, 4));
            esc.addPrintAndLineFeed();
            esc.addText(order.hd5h);
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(order.j3h);
            esc.addPrintAndLineFeed();

            esc.addText(order.jbf10h);
            esc.addPrintAndLineFeed();
            esc.addText(order.jbf11h);
            esc.addPrintAndLineFeed();
            esc.addText(order.hd5h);
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            // QR code of j1h with module size 6, then a caption line, then a feed of 30 with a
            // cut, all queued before any byte is sent.
            esc.addSelectSizeOfModuleForQRCode((byte) 6);
            esc.addStoreQRCodeData(order.j1h);//设置二维码内容
            esc.addPrintQRCode();//打印QRCode
            esc.addText("扫一扫查货");
            esc.addPrintAndLineFeed();
            esc.addCutAndFeedPaper((byte) 30);

            // getCommand returns the whole queued byte sequence for this copy. The send goes to
            // slot id, and a null slot throws into the catch below.
            Vector<Byte> datas = esc.getCommand();//发送数据
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 多个打印
     *
     * @param entityList 多个订单
     */
    public void bluePrint(List<OrderUpDetailResp> entityList) {
        // The list is kept by reference. The worker threads iterate it later, so it is read after
        // this method returns.
        this.entityList = entityList;
        blueMac = Preferences.getDefaultPreferences().getBluetoothAddress();
        blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        // 检测当前打印机类型
        jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        // Only types "3" and "4" have list paths. Type "2" and all others fall to the name test,
        // which here checks for HM only, so D45 and XD100 names go through useGprinter3.
        if (jiaboPrintType.equals("3")) {
            zhikePrintActionMore();
        } else if (jiaboPrintType.equals("4")) {
            //HY新打印机
            hyNewPrintActionMore();
        } else {
            if (!blueMacName.startsWith("HM")) {
                useGprinter3();
            } else {
                // Same mode key and default as the single-order path. one_persen starts
                // startPrint3 at once on the current mPrinter.
                if ("more_persen".equals(SpUtils.getString(context, "blue_tooth_prent_type", "more_persen"))) {
                    // 打印类型：逐件打印
                    if (checkEnvironment3()) {
                        mPrinter = new HMPrinter(context, printerHandler3);
                        HMPrintConnectTask task = new HMPrintConnectTask(context, blueMac, mPrinter, resultListener);
                        task.execute();
                    }
                } else if ("one_persen".equals(SpUtils.getString(context, "blue_tooth_prent_type", "more_persen"))) {
                    // 打印类型：单类型多张打印
                    // 开始打印
                    startPrint3();
                }
            }
        }
    }

    /**
     * 单个打印（待收款订单）
     *
     * @param entity 代收款订单
     */
    public void bluePrint(DsfareDetail entity) {

        // blueMac and blueMacName are not re-read here. The name and address are those left by the
        // last bluePrint, bluePrintDaoZhan or checkBlueAddress call; on a fresh manager the name
        // is empty, so the record goes to putongFangKuanGprinter.
        entity2 = entity;
        // 检测当前打印机类型
        jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        // Any name not starting with HM prints through putongFangKuanGprinter, which uses the
        // gpdayj address rather than blueMac.
        if (!blueMacName.startsWith("HM")) {
            putongFangKuanGprinter();
        } else {
            if ("more_persen".equals(SpUtils.getString(context, "blue_tooth_prent_type", "more_persen"))) {
                // 打印类型：逐件打印
                if (checkEnvironment2()) {
                    mPrinter = new HMPrinter(context, printerHandler2);
                    HMPrintConnectTask task = new HMPrintConnectTask(context, blueMac, mPrinter, resultListener);
                    task.execute();
                }
            } else if ("one_persen".equals(SpUtils.getString(context, "blue_tooth_prent_type", "more_persen"))) {
                // 打印类型：单类型多张打印
                // 开始打印
                startPrint2();
            }
        }
    }

    /**
     * 到站签收单打印数据
     */
    private List<SignLabelPrintBean> signList = new ArrayList<>();

    /**
     * 到站最小件打印
     */
    private List<OrderUpDetailResp> reMinPrintList = new ArrayList<>();

    /**
     * 0代表到站  1代表最小件
     */
    private int labelPrintType = 0;

    /**
     * 当前页
     */
    private int currentPage = 0;

    /**
     * Stores both lists and the paging values, refreshes the printer settings, and always
     * continues with btnReceiptPrint. qianshouCount and qieType are read from the public fields at
     * print time rather than passed in.
     */
    public void bluePrintDaoZhan(List<SignLabelPrintBean> signList, List<OrderUpDetailResp> reMinPrintList, int labelPrintType, int currentPage) {
        this.signList = signList;
        this.reMinPrintList = reMinPrintList;
        this.labelPrintType = labelPrintType;
        // currentPage feeds the printed number when labelPrintType is 1: currentPage * 50 +
        // position. For example, page 2 and the third bean give 103.
        this.currentPage = currentPage;
        blueMac = Preferences.getDefaultPreferences().getBluetoothAddress();
        blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        // 检测当前打印机类型
        jiaboPrintType = Preferences.getDefaultPreferences().getJiaBoPrintType();
        btnReceiptPrint();
    }



    /**
     * Same slot setup as airOrderLabelPrint, but the pool task runs printReMinESC over signList.
     * Because it is public, it can be called again once the fields are set; signList has to be
     * non-null by then.
     */
    public void btnReceiptPrint() {
        //先关闭其他打印机连接
        DeviceConnFactoryManager.closeAllPort();
        threadPool = ThreadPool.getInstantiation();

        //配置打印机信息
        new DeviceConnFactoryManager.Build()
                .setId(id)
                .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                .setMacAddress(blueMac)
                .build();
        // The pool task opens slot id and logs its command set. It then runs printReMinESC
        // whatever the slot reports.
        threadPool.addTask(new Runnable() {
            @Override
            public void run() {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
                PrinterCommand printerCommand = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand();
                Log.d("command", printerCommand+"");
                printReMinESC();
            }
        });

    }

    /**
     * 热敏ESC指令
     */
    private void printReMinESC() {
        //多件单号
        for (int i = 0; i < signList.size(); i++) {
            // Each bean is printed qianshouCount times; j + 1 is the copy number and i + 1 the
            // bean's 1-based position. With two beans and qianshouCount 3, the sends as (copy,
            // position) are (1,1) (2,1) (3,1) (1,2) (2,2) (3,2), each 300 ms after the last.
            SignLabelPrintBean printBean =  signList.get(i);
            for (int j = 0; j < qianshouCount; j++) {
                reMinFaHuoAndQianShou_Gp(printBean, j + 1, qianshouCount, qieType, i + 1);
                try {
                    Thread.sleep(300);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Success is reported even if single sends failed, since reMinFaHuoAndQianShou_Gp logs its
        // own exceptions.
        closeConnect();
        // signList is nulled after a run, so each new run needs bluePrintDaoZhan to supply the
        // list again.
        signList = null;
        noticeSuccess("打印完成");
    }

    /**
     * 发货签收连打
     * @param data 订单明细
     * @param type 是否是发货单  true-是 false-否
     * @param lastIndex 打印份数
     */
    private void reMinFaHuoAndQianShou_Gp_TSC(OrderUpDetailResp data, boolean type, int qieType,
                                                     int gpType, int lastIndex) {

        // 普通票预充值 C
        String collect = "";
        // collect is "预" or "智" for those two CollectType values and empty otherwise, null
        // included, which leaves the top-right text blank.
        if ("预付".equals(data.CollectType)) {
            collect = "预";
        } else if ("大智汇".equals(data.CollectType)) {
            collect = "智";
        }

        // type true takes Fd8h and false takes Qbz. printReMinTSC always passes true.
        String chufadi = type ? data.getFd8h() : data.getQbz();

        // This local is the library's label class and hides the field tsc, which has a different
        // type. Every command below goes to the local.
        com.gprinter.command.LabelCommand tsc = new com.gprinter.command.LabelCommand();
        // Setup precedes addCls: density, tear on with peel off, forward unmirrored direction, a
        // label size of 80 by 60, gap 2, zero offset and origin at 0,0.
        tsc.addDensity(com.gprinter.command.LabelCommand.DENSITY.DNESITY8);
        tsc.addPeel(EscCommand.ENABLE.OFF);
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addDirection(com.gprinter.command.LabelCommand.DIRECTION.FORWARD, com.gprinter.command.LabelCommand.MIRROR.NORMAL);
        tsc.addSize(80, 60); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addOffset(0);  //标签偏移距离
        tsc.addReference(0, 0); // 设置原点坐标
        // addCls clears the image buffer, so everything added after it is drawn on a blank label.
        tsc.addCls();// 清除打印缓冲区
        // 顶部预 收
        tsc.addText(545, 135, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, collect);

        // 绘制条形码
        tsc.add1DBarcode(80, 24, com.gprinter.command.LabelCommand.BARCODETYPE.CODE128, 50, com.gprinter.command.LabelCommand.READABEL.EANBEL,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, data.getYdh());

        // 公司名称
        tsc.addText(296, 24, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_2, com.gprinter.command.LabelCommand.FONTMUL.MUL_2, data.getGsmc());
        // Rqwd sits at y 92 under the double-size company name at y 24, both starting at x 296 to
        // the right of the barcode.
        tsc.addText(296, 92, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.getRqwd());

        // 横线
        tsc.addBar(30, 120, 640, 2);
        // Three single-size rows 32 dots apart (128, 160, 192) sit between the rules at y 120 and
        // y 224. The later blocks keep the same 32-step spacing.
        tsc.addText(30, 128, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.getFd3h());
        tsc.addText(30, 160, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.getFd4h());
        tsc.addText(30, 192, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.getFd5h());
        // 横线
        tsc.addBar(30, 224, 640, 2);
        tsc.addText(30, 232, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.getFd6h());
        tsc.addText(30, 264, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.getFd7h());
        // 横线
        tsc.addBar(30, 296, 640, 2);
        tsc.addText(30, 304, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, chufadi);
        // j6h sits 40 dots below chufadi. The shorter rule of width 400 under it leaves the right
        // side free for the QR code at x 480, y 320.
        tsc.addText(30, 344, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.j6h);
        // 横线
        tsc.addBar(30, 376, 400, 2);
        tsc.addText(30, 384, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.j2h);
        tsc.addText(30, 416, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.j3h);

        tsc.addText(30, 448, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.j4h);
        // hd5h is drawn at x 288 in the same row as j3h, and Jbf15h at the lower right, x 480, y
        // 456.
        tsc.addText(288, 416, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.hd5h);

        tsc.addText(480, 456, com.gprinter.command.LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, com.gprinter.command.LabelCommand.ROTATION.ROTATION_0,
                com.gprinter.command.LabelCommand.FONTMUL.MUL_1, com.gprinter.command.LabelCommand.FONTMUL.MUL_1, data.getJbf15h());

        // 二维码
        tsc.addQRCode(480, 320, com.gprinter.command.LabelCommand.EEC.LEVEL_L, 4,
                com.gprinter.command.LabelCommand.ROTATION.ROTATION_0, data.j1h);
        // The cutter command comes before addPrint(lastIndex), which asks for lastIndex copies of
        // this one image. printReMinTSC passes qianshouCount, so a count of 0 requests no copies.
        tsc.addCutterBatch();
        tsc.addPrint(lastIndex);

        Vector<Byte> datas = tsc.getCommand();
        // The whole command is built before the slot is checked. A missing slot drops this label
        // without a message, and printReMinTSC carries on.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            return;
        }


        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }




    /**
     * 到站分件号管理
     */
    private Handler mHandlerMax = new Handler() {
        // On PRINTER_COMMAND_ERROR it queues a pool task that asks slot id for its command set.
        // ESC runs printReMinESC and TSC runs printReMinTSC; anything else posts the same message
        // again, so the check repeats until the slot reports one of the two.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PRINTER_COMMAND_ERROR:
                    threadPool = ThreadPool.getInstantiation();
                    threadPool.addTask(new Runnable() {
                        @Override
                        public void run() {
                            //指令机种类
                            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                                printReMinESC();
                            } else if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                                printReMinTSC();
                            } else {
                                mHandlerMax.obtainMessage(PRINTER_COMMAND_ERROR).sendToTarget();
                            }

                        }
                    });
                    break;
            }
        }
    };

    /**
     * 热敏TSC指令 发货签收联连打
     */
    private void printReMinTSC() {
        //多件单号
        for (OrderUpDetailResp entity : reMinPrintList) {
            // Iterates reMinPrintList, not signList. Each order becomes one TSC label printed
            // qianshouCount times, with the literals 2 and 1 passed as the cut and type arguments.
            reMinFaHuoAndQianShou_Gp_TSC(entity, true,2, 1, qianshouCount);
            try {
                Thread.sleep(300);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // reMinFaHuoAndQianShou_Gp_TSC has no catch, so an exception there ends the loop before
        // closeConnect, the clearing of reMinPrintList and the success notice.
        closeConnect();
        reMinPrintList = null;
        noticeSuccess("打印完成");
    }


    /**
     * 待收款打印
     */
    private void startPrint2() {
        // Progress is posted first, then a thread named printData prints the record. No finished
        // notice is sent from this method.
        noticeProcessMsg("开始打印。。。");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This runs on its own thread. The connection is closed on success as well as
                    // on failure; HMPrintConnectTask has already told the listener of the connect.
                    HMPrintUtils.doPrint86_daishou(entity2);
                    closeConnect();

                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    noticeErrorMsg("蓝牙打印失败");
                }
            }
        }, "printData").start();
    }


    /**
     * 多个订单打印
     */
    private void startPrint3() {
        // Posts progress, then prints every order on a printData thread. For each order it sends
        // the isPrintFahuo copies (getDyFhlNum of them), one isPrintSinged copy, then the
        // isPrintHuoQian labels; each part runs only when its flag is set.
        noticeProcessMsg("开始打印。。。");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (OrderUpDetailResp order : entityList) {

                        if (order.isPrintFahuo()) {
                            int dyFhlNum = Preferences.getDefaultPreferences().getDyFhlNum();
                            for (int i = 0; i < dyFhlNum; i++) {
                                // huoqian "7" selects doPrintFaOrSign_8840 whatever getDyCc holds.
                                // Otherwise getDyCc 1 selects it too, 0 selects doPrint86, and any
                                // other value doPrint1077.
                                if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                    // 发货、签收
                                    HMPrintUtils.doPrintFaOrSign_8840(order, true);
                                } else {
                                    if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                        HMPrintUtils.doPrintFaOrSign_8840(order, true);
                                    } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                        HMPrintUtils.doPrint86(context, mPrinter, order, true);
                                    } else {
                                        HMPrintUtils.doPrint1077(context, mPrinter, order, true);
                                    }
                                }

                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }


                        // A single isPrintSinged copy per order, with the same style and getDyCc
                        // choice as the copies above but false as the flag.
                        if (order.isPrintSinged()) {
                            if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                // 发货、签收
                                HMPrintUtils.doPrintFaOrSign_8840(order, false);
                            } else {
                                if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                    HMPrintUtils.doPrintFaOrSign_8840(order, false);
                                } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                    HMPrintUtils.doPrint86(context, mPrinter, order, false);
                                } else {
                                    HMPrintUtils.doPrint1077(context, mPrinter, order, false);
                                }
                            }

                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        if (order.isPrintHuoQian()) {
                            // Labels run from Start for sum = Finish - Start + 1 numbers, capped
                            // by getDyMaxNum: a setting of 1 prints one label, and a smaller
                            // setting caps the count. With Start 5, Finish 12 and setting 3, sum 8
                            // becomes 3 and prints 5, 6, 7. A setting of 0 or below also becomes
                            // the count, so no labels print.
                            int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                            int sum = order.getFinish() - order.getStart() + 1;// 总单号
                            if (tagQty == 1) {
                                sum = 1;
                            } else if (tagQty < sum) {
                                sum = tagQty;
                            }
                            for (int i = 0; i < sum; i++) {
                                // now is the real label number, written into the order with setNow
                                // before the barcode is built, so the helper reads the current
                                // number from the order itself.
                                int now = order.getStart() + i;
                                order.setNow(now + "");
                                // Below 1000 labels the barcode ends with Finish and then now,
                                // each padded to three digits: Finish 12 and now 5 give Dzbs + Ydh
                                // + "012" + "005". The test is on the count, so Finish 1010 with
                                // ten labels gives four-digit parts such as "1010" + "1001".
                                if (sum < 1000) {
                                    String order_sum = new DecimalFormat("000").format(order.getFinish());
                                    String order_now = new DecimalFormat("000").format(now);
                                    order.setBarCode(order.getDzbs() + order.getYdh() + order_sum + order_now);
                                } else {
                                    String order_sum = new DecimalFormat("000").format(now);
                                    String order_now = order.getNum();
                                    // The tail for 1000 or more labels is built as in startPrint:
                                    // the last three characters of Num, then the last three digits
                                    // of now.
                                    order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                    order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                    order.setBarCode(order.getDzbs() + order.getYdh() + order_now + order_sum);
                                }
                                //货签打印
                                if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                    HMPrintUtils.doGoodsPrint(context, mPrinter, order);
                                } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                    // With getDyCc 0 the huoqian key picks the label layout. Empty
                                    // and "1" share doGoodsPrint86, and "3" to "5" pass "", "1"
                                    // and "2" to doGoodsPrint86Format012. "7" passes now while the
                                    // others pass the 1-based i + 1. A value matching no branch
                                    // sends nothing but still waits 300 ms.
                                    if ("".equals(SpUtils.getString(context, "huoqian"))) {
                                        HMPrintUtils.doGoodsPrint86(order, i + 1);
                                    } else if ("1".equals(SpUtils.getString(context, "huoqian"))) {
                                        //格式1
                                        HMPrintUtils.doGoodsPrint86(order, i + 1);
                                    } else if ("2".equals(SpUtils.getString(context, "huoqian"))) {
                                        HMPrintUtils.doGoodsPrint86_Big(order, i + 1);
                                    } else if ("3".equals(SpUtils.getString(context, "huoqian"))) {
                                        HMPrintUtils.doGoodsPrint86Format012(order, "");
                                    } else if ("4".equals(SpUtils.getString(context, "huoqian"))) {
                                        HMPrintUtils.doGoodsPrint86Format012(order, "1");
                                    } else if ("5".equals(SpUtils.getString(context, "huoqian"))) {
                                        HMPrintUtils.doGoodsPrint86Format012(order, "2");
                                    }else if ("6".equals(SpUtils.getString(context, "huoqian"))) {
                                        //第三种格式
                                        HMPrintUtils.doGoodsPrintFormat3(order);
                                    } else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                        //7740 货签
                                        HMPrintUtils.doGoodsPrint7740(order, now);
                                    } else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                        //8050 货签
                                        HMPrintUtils.doGoodsPrint8050(order, i + 1);
                                    } else if ("9".equals(SpUtils.getString(context, "huoqian"))) {
                                        //7740 货签 带 背景
                                        HMPrintUtils.doGoodsPrint7740BG(order, i + 1);
                                    }
                                } else {
                                    // Any getDyCc other than 0 or 1 uses the 1077 label helper,
                                    // which takes the context and mPrinter.
                                    HMPrintUtils.doGoodsPrint1077(context, mPrinter, order);
                                }
                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }
                    }
                    // Only the success path clears entityList. A failure closes the HM connection
                    // and reports, but leaves the list set.
                    closeConnect();
                    entityList = null;
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    noticeErrorMsg("蓝牙打印失败");
                }
            }
        }, "printData").start();
    }

    /**
     * 开始打印
     */
    private void startPrint() {
        // Same three-part sequence as startPrint3, for the single entity. It is entered from
        // printerHandler after a connect, or directly in one_persen mode.
        noticeProcessMsg("开始打印。。。");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A null entity throws at this first read, which the catch reports as a print
                    // failure after closing mPrinter.
                    if (entity.isPrintFahuo()) {
                        int dyFhlNum = Preferences.getDefaultPreferences().getDyFhlNum();
                        for (int i = 0; i < dyFhlNum; i++) {
                            if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                // 发货、签收
                                HMPrintUtils.doPrintFaOrSign_8840(entity, true);
                            } else {
                                if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                    HMPrintUtils.doPrintFaOrSign_8840(entity, true);
                                } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                    HMPrintUtils.doPrint86(context, mPrinter, entity, true);
                                } else {
                                    HMPrintUtils.doPrint1077(context, mPrinter, entity, true);
                                }
                            }
                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    if (entity.isPrintSinged()) {
                        if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                            // 发货、签收
                            HMPrintUtils.doPrintFaOrSign_8840(entity, false);
                        } else {
                            if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                HMPrintUtils.doPrintFaOrSign_8840(entity, false);
                            } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                HMPrintUtils.doPrint86(context, mPrinter, entity, false);
                            } else {
                                HMPrintUtils.doPrint1077(context, mPrinter, entity, false);
                            }
                        }
                        try {
                            Thread.sleep(300);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    if (entity.isPrintHuoQian()) {
                        // The count, cap and barcode rules match startPrint3. setNow and
                        // setBarCode change the shared order object before each helper call.
                        int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                        int sum = entity.getFinish() - entity.getStart() + 1;// 总单号
                        if (tagQty == 1) {
                            sum = 1;
                        } else if (tagQty < sum) {
                            sum = tagQty;
                        }
                        for (int i = 0; i < sum; i++) {
                            int now = entity.getStart() + i;
                            entity.setNow(now + "");
                            if (sum < 1000) {
                                String order_sum = new DecimalFormat("000").format(entity.getFinish());
                                String order_now = new DecimalFormat("000").format(now);
                                entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_sum + order_now);
                            } else {
                                // From 1000 labels upward, the tail is the last three characters
                                // of Num followed by the last three digits of now, the reverse of
                                // the order above. Num "A12345" and now 1203 give "345" + "203".
                                // Num needs at least three characters, and now is padded to three
                                // digits. A shorter Num makes substring throw, and the catch below
                                // ends the whole job.
                                String order_sum = new DecimalFormat("000").format(now);
                                String order_now = entity.getNum();
                                order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_now + order_sum);
                            }
                            // getDyCc 1 uses doGoodsPrint, and any value other than 0 or 1 uses
                            // doGoodsPrint1077. Only 0 consults huoqian.
                            if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                HMPrintUtils.doGoodsPrint(context, mPrinter, entity);
                            } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                //货签打印
                                if ("".equals(SpUtils.getString(context, "huoqian"))) {
                                    HMPrintUtils.doGoodsPrint86(entity, i + 1);
                                } else if ("1".equals(SpUtils.getString(context, "huoqian"))) {
                                    //格式1
                                    HMPrintUtils.doGoodsPrint86(entity, i + 1);
                                } else if ("2".equals(SpUtils.getString(context, "huoqian"))) {
                                    HMPrintUtils.doGoodsPrint86_Big(entity, i + 1);
                                } else if ("3".equals(SpUtils.getString(context, "huoqian"))) {
                                    HMPrintUtils.doGoodsPrint86Format012(entity, "");
                                } else if ("4".equals(SpUtils.getString(context, "huoqian"))) {
                                    HMPrintUtils.doGoodsPrint86Format012(entity, "1");
                                } else if ("5".equals(SpUtils.getString(context, "huoqian"))) {
                                    HMPrintUtils.doGoodsPrint86Format012(entity, "2");
                                }else if ("6".equals(SpUtils.getString(context, "huoqian"))) {
                                    //第三种格式
                                    HMPrintUtils.doGoodsPrintFormat3(entity);
                                } else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                    //7740 货签
                                    HMPrintUtils.doGoodsPrint7740(entity, now);
                                } else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                    //8050 货签
                                    HMPrintUtils.doGoodsPrint8050(entity, i + 1);
                                }else if ("9".equals(SpUtils.getString(context, "huoqian"))) {
                                    //7740 货签 带背景
                                    HMPrintUtils.doGoodsPrint7740BG(entity, now);
                                }
                            } else {
                                HMPrintUtils.doGoodsPrint1077(context, mPrinter, entity);
                            }
                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    }
                    // The HM connection is closed after the last label and entity is cleared; the
                    // catch closes it as well before reporting.
                    closeConnect();
                    entity = null;
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    noticeErrorMsg("蓝牙打印失败");
                }
            }
        }, "printData").start();
    }

    /**
     * 关闭蓝牙连接
     */
    public void closeConnect() {
        // Only mPrinter is disconnected, and only once it has been created. Errors from disconnect
        // are logged, so the catch blocks can call this without raising a second exception. The
        // slot, TSC, zpSDK and hYNewPrinter connections are closed by their own code.
        try {
            if (mPrinter != null) {
                mPrinter.disconnect();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 关闭管理类
     */
    public void shutManager() {
        // Clears the subscriptions and drops the listener. Worker threads already running are not
        // stopped; their later notices are discarded by the null checks in the notice methods.
        if (subscriptions != null) {
            subscriptions.clear();
        }
        if (resultListener != null) {
            resultListener = null;
        }
    }

    /**
     * Refreshes blueMac and blueMacName from Preferences and checks only the address text with
     * checkBluetoothAddress, which expects upper-case hex pairs separated by colons, such as
     * "00:11:22:AA:BB:CC". Because it updates the fields, it also sets the name used later by
     * bluePrint(DsfareDetail).
     */
    public boolean checkBlueAddress() {
        blueMac = Preferences.getDefaultPreferences().getBluetoothAddress();
        blueMacName = Preferences.getDefaultPreferences().getBluetoothPrintName();
        return BluetoothAdapter.checkBluetoothAddress(blueMac);
    }

    /**
     * Checks in order: adapter present, adapter enabled, name set, address set, at least one
     * bonded device, entity set. The first check that fails posts its message to the listener and
     * returns false, so only one message is sent.
     */
    private boolean checkEnvironment() {
        BluetoothAdapter mBTAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBTAdapter == null) {
            noticeErrorMsg("蓝牙设备故障");
            return false;
        }
        if (!mBTAdapter.isEnabled()) {
            noticeErrorMsg("蓝牙未打开");
            return false;
        }
        if ("".equals(blueMacName)) {
            noticeErrorMsg("请设置蓝牙打印机");
            return false;
        }
        if ("".equals(blueMac)) {
            noticeErrorMsg("请设置蓝牙打印机");
            return false;
        }
        if (mBTAdapter.getBondedDevices().size() == 0) {
            noticeErrorMsg("请配对蓝牙打印机");
            return false;
        }
        // Reads the field set by bluePrint, so this also stops a null order passed to bluePrint.
        if (entity == null) {
            noticeErrorMsg("无打印数据,请重新操作!");
            return false;
        }
        return true;
    }

    /**
     * Same sequence as checkEnvironment, ending with entity2. blueMac and blueMacName hold
     * whatever was stored last, since bluePrint(DsfareDetail) does not refresh them.
     */
    private boolean checkEnvironment2() {
        BluetoothAdapter mBTAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBTAdapter == null) {
            noticeErrorMsg("蓝牙设备故障");
            return false;
        }
        if (!mBTAdapter.isEnabled()) {
            noticeErrorMsg("蓝牙未打开");
            return false;
        }
        if ("".equals(blueMacName)) {
            noticeErrorMsg("请设置蓝牙打印机");
            return false;
        }
        if ("".equals(blueMac)) {
            noticeErrorMsg("请设置蓝牙打印机");
            return false;
        }
        if (mBTAdapter.getBondedDevices().size() == 0) {
            noticeErrorMsg("请配对蓝牙打印机");
            return false;
        }
        if (entity2 == null) {
            noticeErrorMsg("无打印数据,请重新操作!");
            return false;
        }
        return true;
    }

    /**
     * Same sequence, ending with entityList. An empty list passes and leads to a run that sends
     * nothing.
     */
    private boolean checkEnvironment3() {
        BluetoothAdapter mBTAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBTAdapter == null) {
            noticeErrorMsg("蓝牙设备故障");
            return false;
        }
        if (!mBTAdapter.isEnabled()) {
            noticeErrorMsg("蓝牙未打开");
            return false;
        }
        if ("".equals(blueMacName)) {
            noticeErrorMsg("请设置蓝牙打印机");
            return false;
        }
        if ("".equals(blueMac)) {
            noticeErrorMsg("请设置蓝牙打印机");
            return false;
        }
        if (mBTAdapter.getBondedDevices().size() == 0) {
            noticeErrorMsg("请配对蓝牙打印机");
            return false;
        }
        if (entityList == null) {
            noticeErrorMsg("无打印数据,请重新操作!");
            return false;
        }
        return true;
    }

    /**
     * 通知错误信息
     *
     * @param msg 信息
     */
    private void noticeErrorMsg(final String msg) {
        // Posted through mHandler so onFail runs on the constructing thread even when called from
        // a print thread. The listener is read when the post runs, so a shutManager call in
        // between drops the message.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (resultListener != null) {
                    resultListener.onFail(msg);
                }
            }
        });
    }

    /**
     * 过程信息
     *
     * @param msg 信息
     */
    private void noticeProcessMsg(final String msg) {
        // Same posting rule as noticeErrorMsg, calling onProcess instead.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (resultListener != null) {
                    resultListener.onProcess(msg);
                }
            }
        });
    }

    /**
     * Prints entity2 with doPrint86_daishou on a printData thread. A failure closes mPrinter and
     * is only logged, with no notice to the listener.
     */
    private void useGprinter2() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HMPrintUtils.doPrint86_daishou(entity2);
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                }
            }
        }, "printData").start();
    }

    //多个订单
    private void useGprinter3() {
        // Creates printUtils on first use. Then, on a printData thread, it opens the gpdayj port
        // once for the whole list and closes it after the last order.
        if (printUtils == null) {
            printUtils = new TSCActivity();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // The address comes from SpUtils key gpdayj, not from blueMac. An exception
                    // from openport is caught below, which closes the port and reports failure.
                    printUtils.openport(SpUtils.getString(context, "gpdayj"));

                    for (OrderUpDetailResp order : entityList) {
                        if (order.isPrintFahuo()) {
                            int dyFhlNum = Preferences.getDefaultPreferences().getDyFhlNum();
                            for (int i = 0; i < dyFhlNum; i++) {
                                //7790发货签收打印
                                if ("10".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.faHuoLianOrQianShouLian_GP_7790(printUtils, order, true);
                                } else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.faHuoLianOrQianShou_GP_8040(printUtils, order, true);
                                }
                                else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.faHuoLianOrQianShou_GP_8050(printUtils, order, true);
                                } else {
                                    JiBoUtil.faHuoLianOrQianShouLian_GP(printUtils, order, true);
                                }

                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                        // One isPrintSinged copy per order, using the same style choice with false
                        // as the flag.
                        if (order.isPrintSinged()) {
                            //7790发货签收打印
                            if ("10".equals(SpUtils.getString(context, "huoqian"))) {
                                JiBoUtil.faHuoLianOrQianShouLian_GP_7790(printUtils, order, false);
                            } else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                JiBoUtil.faHuoLianOrQianShou_GP_8040(printUtils, order, false);
                            }
                            else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                JiBoUtil.faHuoLianOrQianShou_GP_8050(printUtils, order, false);
                            } else {
                                JiBoUtil.faHuoLianOrQianShouLian_GP(printUtils, order, false);
                            }

                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (order.isPrintHuoQian()) {
                            // Count, cap and barcode follow the rules described in startPrint3.
                            int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                            int sum = order.getFinish() - order.getStart() + 1;// 总单号
                            if (tagQty == 1) {
                                sum = 1;
                            } else if (tagQty < sum) {
                                sum = tagQty;
                            }
                            for (int i = 0; i < sum; i++) {
                                int now = order.getStart() + i;
                                order.setNow(now + "");
                                if (sum < 1000) {
                                    String order_sum = new DecimalFormat("000").format(order.getFinish());
                                    String order_now = new DecimalFormat("000").format(now);
                                    order.setBarCode(order.getDzbs() + order.getYdh() + order_sum + order_now);
                                } else {
                                    String order_sum = new DecimalFormat("000").format(now);
                                    String order_now = order.getNum();
                                    order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                    order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                    order.setBarCode(order.getDzbs() + order.getYdh() + order_now + order_sum);
                                }
                                //货签打印
                                if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                    JiBoUtil.HuoQianLian_GP(printUtils, order);
                                } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                    if ("".equals(SpUtils.getString(context, "huoqian"))) {
                                        //新方式新格式
                                        JiBoUtil.HuoQianLian_GP_xin(printUtils, order, (i + 1));
                                    } else if ("1".equals(SpUtils.getString(context, "huoqian"))) {
                                        //格式2
                                        JiBoUtil.HuoQianLian_GP(printUtils, order);
                                    } else if ("2".equals(SpUtils.getString(context, "huoqian"))) {
                                        JiBoUtil.HuoQianLian_GP_xin_Big(printUtils, order, (i + 1));
                                    }else if ("3".equals(SpUtils.getString(context, "huoqian"))) {
                                        JiBoUtil.printHuoQian86_GP(printUtils, order,"",1);
                                    }else if ("4".equals(SpUtils.getString(context, "huoqian"))) {
                                        JiBoUtil.printHuoQian86_GP(printUtils, order,"1",1);
                                    }else if ("5".equals(SpUtils.getString(context, "huoqian"))) {
                                        JiBoUtil.printHuoQian86_GP(printUtils, order,"2",1);
                                    }else if ("6".equals(SpUtils.getString(context, "huoqian"))) {
                                        JiBoUtil.HuoQianLian_GP_Format3(printUtils, order);
                                    }
                                    // 7740货签打印方式
                                    else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                        JiBoUtil.HuoQianLian_GP_Format7740(printUtils, order, now);
                                    }
                                    // 8050货签打印方式
                                    else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                        JiBoUtil.HuoQianLian_GP_Format8050(printUtils, order, (i + 1));
                                    }
                                    // 7740带背景货签打印方式
                                    else if ("9".equals(SpUtils.getString(context, "huoqian"))) {
                                        JiBoUtil.HuoQianLian_GP_Format7740BG(printUtils, order, (i + 1));
                                    }
                                    // 新7790货签打印方式
                                    else if ("10".equals(SpUtils.getString(context, "huoqian"))) {
                                        JiBoUtil.HuoQianLian_GP_xin_Big7790_New(printUtils, order, (i + 1));
                                    }
                                } else {
                                    JiBoUtil.HuoQianLian_GP(printUtils, order);
                                }
                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    }
                    // Runs only after every order has been sent: close mPrinter, clear entityList,
                    // close the port, then report finished with an empty message.
                    closeConnect();
                    entityList = null;
                    printUtils.closeport();
                    noticeSuccess("");
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    // closeport has its own try, so a failing close still lets the failure notice
                    // through.
                    try {
                        printUtils.closeport();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noticeErrorMsg("蓝牙打印失败");
                }
            }
        }, "printData").start();
    }

    /**
     * Single-order form of useGprinter3, using entity with the same huoqian and getDyCc choices.
     * It opens the gpdayj port on each call.
     */
    private void useGprinter() {
        if (printUtils == null) {
            printUtils = new TSCActivity();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    printUtils.openport(SpUtils.getString(context, "gpdayj"));
                    // A null entity throws here after the port is open; the catch closes the port
                    // and reports failure.
                    if (entity.isPrintFahuo()) {
                        int dyFhlNum = Preferences.getDefaultPreferences().getDyFhlNum();
                        for (int i = 0; i < dyFhlNum; i++) {
                            //7790发货签收打印
                            if ("10".equals(SpUtils.getString(context, "huoqian"))) {
                                JiBoUtil.faHuoLianOrQianShouLian_GP_7790(printUtils, entity, true);
                            } else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                JiBoUtil.faHuoLianOrQianShou_GP_8040(printUtils, entity, true);
                            }
                            else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                JiBoUtil.faHuoLianOrQianShou_GP_8050(printUtils, entity, true);
                            } else {
                                JiBoUtil.faHuoLianOrQianShouLian_GP(printUtils, entity, true);
                            }

                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    if (entity.isPrintSinged()) {
                        //7790发货签收打印
                        if ("10".equals(SpUtils.getString(context, "huoqian"))) {
                            JiBoUtil.faHuoLianOrQianShouLian_GP_7790(printUtils, entity, false);
                        } else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                            JiBoUtil.faHuoLianOrQianShou_GP_8040(printUtils, entity, false);
                        }
                        else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                            JiBoUtil.faHuoLianOrQianShou_GP_8050(printUtils, entity, false);
                        } else {
                            JiBoUtil.faHuoLianOrQianShouLian_GP(printUtils, entity, false);
                        }
                        try {
                            Thread.sleep(300);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    if (entity.isPrintHuoQian()) {
                        int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                        int sum = entity.getFinish() - entity.getStart() + 1;// 总单号
                        if (tagQty == 1) {
                            sum = 1;
                        } else if (tagQty < sum) {
                            sum = tagQty;
                        }
                        // Labels are numbered from Start, and the count is capped as in
                        // startPrint3. "7" passes now to its helper, while the other numbered
                        // layouts pass i + 1.
                        for (int i = 0; i < sum; i++) {
                            int now = entity.getStart() + i;
                            entity.setNow(now + "");
                            if (sum < 1000) {
                                String order_sum = new DecimalFormat("000").format(entity.getFinish());
                                String order_now = new DecimalFormat("000").format(now);
                                entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_sum + order_now);
                            } else {
                                String order_sum = new DecimalFormat("000").format(now);
                                String order_now = entity.getNum();
                                order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_now + order_sum);
                            }
                            //货签打印
                            if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                JiBoUtil.HuoQianLian_GP(printUtils, entity);
                            } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                if ("".equals(SpUtils.getString(context, "huoqian"))) {
                                    //新方式新格式
                                    JiBoUtil.HuoQianLian_GP_xin(printUtils, entity, (i + 1));
                                } else if ("1".equals(SpUtils.getString(context, "huoqian"))) {
                                    //格式2
                                    JiBoUtil.HuoQianLian_GP(printUtils, entity);
                                } else if ("2".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.HuoQianLian_GP_xin_Big(printUtils, entity, (i + 1));
                                }else if ("3".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.printHuoQian86_GP(printUtils, entity,"",1);
                                }else if ("4".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.printHuoQian86_GP(printUtils, entity,"1",1);
                                }else if ("5".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.printHuoQian86_GP(printUtils, entity,"2",1);
                                }else if ("6".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.HuoQianLian_GP_Format3(printUtils, entity);
                                }
                                // 7740货签打印方式
                                else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.HuoQianLian_GP_Format7740(printUtils, entity, now);
                                }
                                // 8050货签打印方式
                                else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.HuoQianLian_GP_Format8050(printUtils, entity, (i + 1));
                                }
                                // 7740带背景货签打印方式
                                else if ("9".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.HuoQianLian_GP_Format7740BG(printUtils, entity, (i + 1));
                                }
                                // 新7790货签打印方式
                                else if ("10".equals(SpUtils.getString(context, "huoqian"))) {
                                    JiBoUtil.HuoQianLian_GP_xin_Big7790_New(printUtils, entity, (i + 1));
                                }
                            } else {
                                JiBoUtil.HuoQianLian_GP(printUtils, entity);
                            }
                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                    // On success, entity is cleared before the port is closed.
                    entity = null;
                    printUtils.closeport();
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    try {
                        printUtils.closeport();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noticeErrorMsg("蓝牙打印失败");
                }
            }
        }, "printData").start();
    }

    /**
     * 普通放款单
     */
    private void putongFangKuanGprinter() {
        // Prints entity2 with putongFangKuan_GP over the gpdayj port on a printData thread.
        // entity2 is cleared only on success, so after a failure the same record is still held.
        if (printUtils == null) {
            printUtils = new TSCActivity();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    printUtils.openport(SpUtils.getString(context, "gpdayj"));
                    JiBoUtil.putongFangKuan_GP(printUtils, entity2);
                    // The port is closed before closeConnect runs and before entity2 is cleared.
                    // No finished notice is sent here.
                    printUtils.closeport();
                    closeConnect();
                    entity2 = null;
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    try {
                        printUtils.closeport();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noticeErrorMsg("蓝牙打印失败");
                }
            }
        }, "printData").start();
    }

    /**
     * Opens a port with "Bluetooth," followed by blueMac and treats 0 as connected. Any other
     * result shows a toast and prints nothing, and entity is still cleared afterwards.
     */
    private void startPrint_D45() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    int result = HPRTPrinterHelper.PortOpen("Bluetooth," + blueMac);
                    if (result != 0) {
                        ToastTools.showToast("未连接");
                    } else if (result == 0) {
                        // All three getDyCc branches call the same helper, so that setting does
                        // not change the output here. Copy and label counts follow the same rules
                        // as startPrint.
                        if (entity.isPrintFahuo()) {
                            int dyFhlNum = Preferences.getDefaultPreferences().getDyFhlNum();
                            for (int i = 0; i < dyFhlNum; i++) {
                                if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                    HMPrintUtils_D45.doPrint86(context, entity, true);
                                } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                    HMPrintUtils_D45.doPrint86(context, entity, true);
                                } else {
                                    HMPrintUtils_D45.doPrint86(context, entity, true);
                                }

                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        if (entity.isPrintSinged()) {
                            if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                HMPrintUtils_D45.doPrint86(context, entity, false);
                            } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                HMPrintUtils_D45.doPrint86(context, entity, false);
                            } else {
                                HMPrintUtils_D45.doPrint86(context, entity, false);
                            }
                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        // Labels use the same count, cap and barcode rules as startPrint. Each
                        // label goes through doGoodsPrint86_new.
                        if (entity.isPrintHuoQian()) {
                            int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                            int sum = entity.getFinish() - entity.getStart() + 1;// 总单号
                            if (tagQty == 1) {
                                sum = 1;
                            } else if (tagQty < sum) {
                                sum = tagQty;
                            }
                            for (int i = 0; i < sum; i++) {
                                int now = entity.getStart() + i;
                                entity.setNow(now + "");
                                if (sum < 1000) {
                                    String order_sum = new DecimalFormat("000").format(entity.getFinish());
                                    String order_now = new DecimalFormat("000").format(now);
                                    entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_sum + order_now);
                                } else {
                                    String order_sum = new DecimalFormat("000").format(now);
                                    String order_now = entity.getNum();
                                    order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                    order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                    entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_now + order_sum);
                                }
                                //货签打印
                                if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                    HMPrintUtils_D45.doGoodsPrint86_new(context, entity);
                                } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                    HMPrintUtils_D45.doGoodsPrint86_new(context, entity);
                                } else {
                                    HMPrintUtils_D45.doGoodsPrint86_new(context, entity);
                                }
                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }
                    }
                    entity = null;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // The failure goes straight to resultListener on this worker thread, not
                    // through mHandler, so it arrives off the constructing thread.
                    resultListener.onFail("蓝牙打印失败");
                }
            }
        }, "printData").start();
    }

    /**
     * Same flow as startPrint_D45, with the HMPrintUtils_XD100 helpers and the same port string
     * and result test.
     */
    private void startPrint_XD100() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    int result = HPRTPrinterHelper.PortOpen("Bluetooth," + blueMac);
                    if (result != 0) {
                        ToastTools.showToast("未连接");
                    } else if (result == 0) {
                        if (entity.isPrintFahuo()) {
                            int dyFhlNum = Preferences.getDefaultPreferences().getDyFhlNum();
                            for (int i = 0; i < dyFhlNum; i++) {
                                if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                    HMPrintUtils_XD100.doPrint86(context, entity, true);
                                } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                    HMPrintUtils_XD100.doPrint86(context, entity, true);
                                } else {
                                    HMPrintUtils_XD100.doPrint86(context, entity, true);
                                }

                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        if (entity.isPrintSinged()) {
                            if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                HMPrintUtils_XD100.doPrint86(context, entity, false);
                            } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                HMPrintUtils_XD100.doPrint86(context, entity, false);
                            } else {
                                HMPrintUtils_XD100.doPrint86(context, entity, false);
                            }
                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        if (entity.isPrintHuoQian()) {
                            int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                            int sum = entity.getFinish() - entity.getStart() + 1;// 总单号
                            if (tagQty == 1) {
                                sum = 1;
                            } else if (tagQty < sum) {
                                sum = tagQty;
                            }
                            for (int i = 0; i < sum; i++) {
                                int now = entity.getStart() + i;
                                entity.setNow(now + "");
                                if (sum < 1000) {
                                    String order_sum = new DecimalFormat("000").format(entity.getFinish());
                                    String order_now = new DecimalFormat("000").format(now);
                                    entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_sum + order_now);
                                } else {
                                    String order_sum = new DecimalFormat("000").format(now);
                                    String order_now = entity.getNum();
                                    order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                    order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                    entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_now + order_sum);
                                }
                                //货签打印
                                if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                    HMPrintUtils_XD100.doGoodsPrint86_new(context, entity);
                                } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                    HMPrintUtils_XD100.doGoodsPrint86_new(context, entity);
                                } else {
                                    HMPrintUtils_XD100.doGoodsPrint86_new(context, entity);
                                }
                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }
                    }
                    entity = null;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // As in startPrint_D45, the failure is reported directly on the worker thread.
                    resultListener.onFail("蓝牙打印失败");
                }
            }
        }, "printData").start();
    }

    /**
     * 发货签收联连打
     *
     * @param printBean  打印明细
     * @param startIndex 当前份序号
     * @param lastIndex  份数
     * @param qieType    切纸方式  1为最后一份切纸  2为每份切纸
     * @param index      标签序号
     */
    private void reMinFaHuoAndQianShou_Gp(SignLabelPrintBean printBean, int startIndex, int lastIndex, int qieType, int index) {
        // Builds one ESC receipt for a bean and sends it on slot id. Any exception is logged and
        // the copy skipped, so printReMinESC carries on with the next one.
        try {
            EscCommand esc = new EscCommand();

            esc.addInitializePrinter();
            // 切纸方式
            if (qieType == 1) {
                // In cut mode 1, a single-copy run adds no leading feed, the last of several
                // copies feeds 5 lines first, and the others feed 0. With lastIndex 3, copies 1
                // and 2 feed 0, and copy 3 feeds 5 and is the only one cut at the end.
                if (lastIndex == 1) {
                    esc.addPrintAndFeedLines((byte) 0);
                } else if (startIndex == lastIndex) {
                    esc.addPrintAndFeedLines((byte) 5);
                } else {
                    esc.addPrintAndFeedLines((byte) 0);
                }
            } else if (qieType == 2) {
                esc.addPrintAndFeedLines((byte) 0);
            }
            // 二维码
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            // 单号
            esc.addSelectPrintingPositionForHRICharacters(EscCommand.HRI_POSITION.NO_PRINT);
            // QR code of the order number with module size 8, followed by the number as enlarged
            // text and two line feeds.
            esc.addSelectSizeOfModuleForQRCode((byte) 8);
            esc.addStoreQRCodeData(printBean.getOrderNo());//设置二维码内容
            esc.addPrintQRCode();//打印QRCode


            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addText(printBean.getOrderNo());
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();

            //标题
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            if (printBean.getGsmc() != null) {
                esc.addText(printBean.getGsmc());
            }

            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

            esc.addPrintAndLineFeed();

            esc.addPrintAndLineFeed();

            // labelPrintType 1 continues numbering across pages of 50: currentPage 0 gives 1 to 50
            // and currentPage 1 gives 51 to 100. Any other type prints the position on this page.
            // Without Banner1 no number line is printed.
            if (labelPrintType == 1) {
                int num = currentPage * 50 + index;
                //片区号
                if (printBean.getBanner1() != null) {
                    esc.addText(printBean.getBanner1() + "  (" + num + ")");
                    esc.addPrintAndLineFeed();
                }
            } else {
                //片区号
                if (printBean.getBanner1() != null) {
                    esc.addText(printBean.getBanner1() + "  (" + index + ")");
                    esc.addPrintAndLineFeed();
                }
            }
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            //收件方信息
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            // A null field prints its caption alone, so each block keeps its line count.
            if (printBean.getCusStation() == null) {
                esc.addText("   收货方：");
                esc.addPrintAndLineFeed();
            } else {
                esc.addText("   收货方：" + printBean.getCusStation());
                esc.addPrintAndLineFeed();
            }

            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);

            //收货人，无收货人时打印电话
            if (printBean.getReceiver() == null) {
                esc.addText(" " + printBean.getReceiverTel());
                esc.addPrintAndLineFeed();
            } else {
                esc.addText(" " + printBean.getReceiver());
                esc.addPrintAndLineFeed();
            }
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);


            if (printBean.getReceiverAdd() == null) {
                //地址
                esc.addText("   地址：");
                esc.addPrintAndLineFeed();
            } else {
                //地址
                esc.addText("   " + printBean.getReceiverAdd());
                esc.addPrintAndLineFeed();
            }
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            //寄件方信息
            if (printBean.getStartCity() == null) {
                esc.addText("   发货方：");
                esc.addPrintAndLineFeed();
            } else {
                esc.addText("   发货方：" + printBean.getStartCity());
                esc.addPrintAndLineFeed();
            }

            // CustomerNo, when present, leads the sender line. CusName and CusTel are concatenated
            // without null checks, so a null shows as the text null.
            if (printBean.getCustomerNo() == null) {
                esc.addText("   " + printBean.getCusName() + "      " + printBean.getCusTel() + "");
                esc.addPrintAndLineFeed();
            } else {
                esc.addText("   " + printBean.getCustomerNo() + "   " + printBean.getCusName() + "      " + printBean.getCusTel() + "");
                esc.addPrintAndLineFeed();
            }

            // 地址
            if (printBean.getCusAdd() == null) {
                esc.addText("   地址：");
                esc.addPrintAndLineFeed();
            } else {
                esc.addText("   " + printBean.getCusAdd());
                esc.addPrintAndLineFeed();
            }

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            // Content1 to Content4 and the bottom banners print only when non-null, so the receipt
            // length varies with the bean. Content4 is printed with the enlarged modes.
            if (printBean.getContent1() != null) {
                esc.addText("   " + printBean.getContent1());
                esc.addPrintAndLineFeed();
            }
            if (printBean.getContent2() != null) {
                esc.addText("   " + printBean.getContent2());
                esc.addPrintAndLineFeed();
            }

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            if (printBean.getContent3() != null) {
                esc.addText("   " + printBean.getContent3());
                esc.addPrintAndLineFeed();
            }

            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);

            if (printBean.getContent4() != null) {
                esc.addText(" " + printBean.getContent4());
                esc.addPrintAndLineFeed();
            }
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("-----------------------------------------------");
            esc.addPrintAndLineFeed();

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            //备注
            if (printBean.getRemark() == null) {
                esc.addText("   备注:");
                esc.addPrintAndLineFeed();
            } else {
                esc.addText("   备注:" + printBean.getRemark());
                esc.addPrintAndLineFeed();
            }
            // The signature and ID lines always print, followed by a line of spaces, so space is
            // left below them.
            esc.addText("   收货人签字:");
            esc.addPrintAndLineFeed();
            esc.addText("   证件号码:");
            esc.addPrintAndLineFeed();
            //留空
            esc.addText("           ");
            esc.addPrintAndLineFeed();

            //底部横幅
            if (printBean.getBotBanner1() != null) {
                esc.addText("   " + printBean.getBotBanner1());
                esc.addPrintAndLineFeed();
            }
            if (printBean.getBotBanner2() != null) {
                esc.addText("   " + printBean.getBotBanner2());
                esc.addPrintAndLineFeed();
            }

            if (printBean.getBotBanner3() != null) {
                esc.addText("   " + printBean.getBotBanner3());
                esc.addPrintAndLineFeed();
            }
            if (printBean.getBotBanner4() != null) {
                esc.addText("   " + printBean.getBotBanner4());
                esc.addPrintAndLineFeed();
            }
            // 切纸方式
            if (qieType == 1) {
                if (startIndex == lastIndex) {
                    esc.addCutAndFeedPaper((byte) 30);
                }
            } else if (qieType == 2) {
                esc.addCutAndFeedPaper((byte) 30);
            }


            Vector<Byte> datas = esc.getCommand();//发送数据
            // Each copy is sent as soon as it is built. A null slot throws, is logged, and this
            // copy is skipped.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /*
     * 打印成功
     */
    private void noticeSuccess(final String success) {
        // Posts onFinished to the constructing thread. The message is dropped if the listener was
        // cleared first.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (resultListener != null) {
                    resultListener.onFinished(success);
                }
            }
        });
    }


    /**
     * Cancels slot id, closes its port and sets mPort to null, so a later check sees no port. Both
     * null checks make it a no-op when the slot or its port is absent.
     */
    private void closeport() {
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null) {
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].cancel();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
                DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort = null;
            }
        }
    }

    /**
     * 掌柜宝打小票
     */
    private void zhikePrintAction() {
        // Creates a new zpBluetoothPrinter for each job and connects to blueMac on a printData
        // thread. A failed connect returns without a notice, with entity still set.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    zpSDK = new zpBluetoothPrinter(context);
                    if (!zpSDK.connect(blueMac)) {
                        return;// 连接打印机
                    }

                    if (entity.isPrintFahuo()) {
                        int dyFhlNum = Preferences.getDefaultPreferences().getDyFhlNum();
                        for (int i = 0; i < dyFhlNum; i++) {
                            // huoqian "7" and "8" choose dedicated layouts for these copies. Any
                            // other value uses faHuoLianOrQianShouLian_GP.
                            if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                // 发货、签收
                                ZhiKeUtil.zhiKeFaOrSend84(zpSDK, entity, true);
                            }
                            else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                ZhiKeUtil.faHuoLianOrQianShou_GP_8050(zpSDK, entity, true);
                            }
                            else {
                                ZhiKeUtil.faHuoLianOrQianShouLian_GP(zpSDK, entity, true);
                            }
                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    if (entity.isPrintSinged()) {
                        // isPrintSinged copies come from the SpUtils key qslnum: null, empty or
                        // "0" give one copy, and "3" gives three. A non-numeric value makes
                        // parseInt throw, which ends the whole job in the catch with a failure
                        // notice. A negative number prints none.
                        int dyFhlNum = 1;
                        String yuanGongQianShouLianString = SpUtils.getString(context, "qslnum");
                        if (yuanGongQianShouLianString != null && !yuanGongQianShouLianString.equals("") && !yuanGongQianShouLianString.equals("0")) {
                            dyFhlNum = Integer.parseInt(yuanGongQianShouLianString);
                        } else {
                            dyFhlNum = 1;
                        }
                        for (int i = 0; i < dyFhlNum; i++) {
                            if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                // 发货、签收
                                ZhiKeUtil.zhiKeFaOrSend84(zpSDK, entity, false);
                            }
                            else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                ZhiKeUtil.faHuoLianOrQianShou_GP_8050(zpSDK, entity, false);
                            }
                            else {
                                ZhiKeUtil.faHuoLianOrQianShouLian_GP(zpSDK, entity, false);
                            }

                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    //货签打印
                    if (entity.isPrintHuoQian()) {
                        // Same count, cap and barcode rules as startPrint. Layouts "3" to "5" call
                        // printHuoQian86_GP without the trailing count used by the JiBoUtil
                        // version.
                        int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                        int sum = entity.getFinish() - entity.getStart() + 1;// 总单号
                        if (tagQty == 1) {
                            sum = 1;
                        } else if (tagQty < sum) {
                            sum = tagQty;
                        }
                        for (int i = 0; i < sum; i++) {
                            int now = entity.getStart() + i;
                            entity.setNow(now + "");
                            if (sum < 1000) {
                                String order_sum = new DecimalFormat("000").format(entity.getFinish());
                                String order_now = new DecimalFormat("000").format(now);
                                entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_sum + order_now);
                            } else {
                                String order_sum = new DecimalFormat("000").format(now);
                                String order_now = entity.getNum();
                                order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_now + order_sum);
                            }
                            if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                ZhiKeUtil.HuoQianLian_GP(zpSDK, entity);
                            } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                if ("".equals(SpUtils.getString(context, "huoqian"))) {
                                    //新方式新格式
                                    ZhiKeUtil.HuoQianLian_GP_xin(zpSDK, entity, (i + 1));
                                } else if ("1".equals(SpUtils.getString(context, "huoqian"))) {
                                    //格式2
                                    ZhiKeUtil.HuoQianLian_GP(zpSDK, entity);
                                } else if ("2".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.HuoQianLian_GP_xin_Big(zpSDK, entity, (i + 1));
                                }else if ("3".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.printHuoQian86_GP(zpSDK, entity,"");
                                }else if ("4".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.printHuoQian86_GP(zpSDK, entity,"1");
                                }else if ("5".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.printHuoQian86_GP(zpSDK, entity,"2");
                                }else if ("6".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.HuoQianLian_GP_Format3(zpSDK, entity);
                                }
                                // 7740货签打印方式
                                else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.zhiKePrintHuoQian7740(zpSDK, entity, now);
                                }
                                // 8050货签打印方式
                                else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.HuoQianLian_GP_Format8050(zpSDK, entity, (i + 1));
                                }
                                // 7740带背景货签打印方式
                                else if ("9".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.zhiKePrintHuoQian7740BG(zpSDK, entity, (i + 1));
                                }
                            } else {
                                //普通打印
                                ZhiKeUtil.HuoQianLian_GP(zpSDK, entity);
                            }
                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    }
                    // entity is cleared before disconnecting. The catch calls closeConnect, which
                    // touches mPrinter rather than zpSDK, and then disconnects zpSDK in its own
                    // try.
                    entity = null;
                    zpSDK.disconnect();
                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    try {
                        zpSDK.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noticeErrorMsg("蓝牙打印失败");
                }
            }
        }, "printData").start();


    }

    /**
     * 掌柜宝打小票（多个订单）
     */
    private void zhikePrintActionMore() {
        // List form of zhikePrintAction: one connection serves all orders in entityList. Each
        // order is printed in the same three parts, with the same qslnum rule.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    zpSDK = new zpBluetoothPrinter(context);
                    if (!zpSDK.connect(blueMac)) {
                        return;// 连接打印机
                    }

                    for (OrderUpDetailResp order : entityList) {

                        if (order.isPrintFahuo()) {
                            int dyFhlNum = Preferences.getDefaultPreferences().getDyFhlNum();
                            for (int i = 0; i < dyFhlNum; i++) {
                                if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                    // 发货、签收
                                    ZhiKeUtil.zhiKeFaOrSend84(zpSDK, order, true);
                                }
                                else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.faHuoLianOrQianShou_GP_8050(zpSDK, order, true);
                                }
                                else {
                                    ZhiKeUtil.faHuoLianOrQianShouLian_GP(zpSDK, order, true);
                                }
                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        // Copy count for this order comes from qslnum as in zhikePrintAction. It
                        // is re-read for every order, so each order gets the current setting.
                        if (order.isPrintSinged()) {
                            int dyFhlNum = 1;
                            String yuanGongQianShouLianString = SpUtils.getString(context, "qslnum");
                            if (yuanGongQianShouLianString != null && !yuanGongQianShouLianString.equals("") && !yuanGongQianShouLianString.equals("0")) {
                                dyFhlNum = Integer.parseInt(yuanGongQianShouLianString);
                            } else {
                                dyFhlNum = 1;
                            }
                            for (int i = 0; i < dyFhlNum; i++) {
                                if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                    // 发货、签收
                                    ZhiKeUtil.zhiKeFaOrSend84(zpSDK, order, false);
                                }
                                else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.faHuoLianOrQianShou_GP_8050(zpSDK, order, false);
                                }
                                else {
                                    ZhiKeUtil.faHuoLianOrQianShouLian_GP(zpSDK, order, false);
                                }

                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }


                        //货签打印
                        if (order.isPrintHuoQian()) {
                            // Count, cap and barcode rules match startPrint3, and the layout
                            // choice matches zhikePrintAction.
                            int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                            int sum = order.getFinish() - order.getStart() + 1;// 总单号
                            if (tagQty == 1) {
                                sum = 1;
                            } else if (tagQty < sum) {
                                sum = tagQty;
                            }
                            for (int i = 0; i < sum; i++) {
                                int now = order.getStart() + i;
                                order.setNow(now + "");
                                if (sum < 1000) {
                                    String order_sum = new DecimalFormat("000").format(order.getFinish());
                                    String order_now = new DecimalFormat("000").format(now);
                                    order.setBarCode(order.getDzbs() + order.getYdh() + order_sum + order_now);
                                } else {
                                    String order_sum = new DecimalFormat("000").format(now);
                                    String order_now = order.getNum();
                                    order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                    order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                    order.setBarCode(order.getDzbs() + order.getYdh() + order_now + order_sum);
                                }
                                if (Preferences.getDefaultPreferences().getDyCc() == 1) {
                                    ZhiKeUtil.HuoQianLian_GP(zpSDK, order);
                                } else if (Preferences.getDefaultPreferences().getDyCc() == 0) {
                                    if ("".equals(SpUtils.getString(context, "huoqian"))) {
                                        //新方式新格式
                                        ZhiKeUtil.HuoQianLian_GP_xin(zpSDK, order, (i + 1));
                                    } else if ("1".equals(SpUtils.getString(context, "huoqian"))) {
                                        //格式2
                                        ZhiKeUtil.HuoQianLian_GP(zpSDK, order);
                                    } else if ("2".equals(SpUtils.getString(context, "huoqian"))) {
                                    ZhiKeUtil.HuoQianLian_GP_xin_Big(zpSDK, order, (i + 1));
                                    }else if ("3".equals(SpUtils.getString(context, "huoqian"))) {
                                        ZhiKeUtil.printHuoQian86_GP(zpSDK, order,"");
                                    }else if ("4".equals(SpUtils.getString(context, "huoqian"))) {
                                        ZhiKeUtil.printHuoQian86_GP(zpSDK, order,"1");
                                    }else if ("5".equals(SpUtils.getString(context, "huoqian"))) {
                                        ZhiKeUtil.printHuoQian86_GP(zpSDK, order,"2");
                                    }else if ("6".equals(SpUtils.getString(context, "huoqian"))) {
                                        ZhiKeUtil.HuoQianLian_GP_Format3(zpSDK, order);
                                    }
                                    // 7740货签打印方式
                                    else if ("7".equals(SpUtils.getString(context, "huoqian"))) {
                                        ZhiKeUtil.zhiKePrintHuoQian7740(zpSDK, order, now);
                                    }
                                    // 8050货签打印方式
                                    else if ("8".equals(SpUtils.getString(context, "huoqian"))) {
                                        ZhiKeUtil.HuoQianLian_GP_Format8050(zpSDK, order, (i + 1));
                                    }
                                    // 7740带背景货签打印方式
                                    else if ("9".equals(SpUtils.getString(context, "huoqian"))) {
                                        ZhiKeUtil.zhiKePrintHuoQian7740BG(zpSDK, order, (i + 1));
                                    }
                                } else {
                                    //普通打印
                                    ZhiKeUtil.HuoQianLian_GP(zpSDK, order);
                                }
                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }
                    }

                    // entityList is cleared and zpSDK disconnected only after every order. A
                    // failed connect at the start returns silently and leaves entityList set.
                    entityList = null;
                    zpSDK.disconnect();

                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    try {
                        zpSDK.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    noticeErrorMsg("蓝牙打印失败");
                }
            }
        }, "printData").start();


    }


    /**
     * Runs on the caller thread: it resolves the device, calls initPrinter, and then starts
     * connectToSetNetThread, which connects and hands over to printHYNew.
     */
    private void hyNewPrintAction() {
        // This uses the "gpdayj" address, not blueMac. getRemoteDevice throws
        // IllegalArgumentException for an address that is not in valid form; that and a missing
        // adapter are reported to the listener as a failure.
        try {
            String gpAddress = SpUtils.getString(context, "gpdayj");
            // 初始化蓝牙适配器
            BluetoothDevice mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(gpAddress);
            // 初始化对象，连接打印机
            hYNewPrinter = com.evlario.printersdk.core.Printer.initPrinter(mDevice);
        } catch (Exception ex) {
            ex.printStackTrace();
            noticeErrorMsg("蓝牙打印失败");
            return;
        }

        // The blocking connect runs on its own thread. Printing starts only if connectToPrinter
        // returns true, and a false result ends without a notice.
        new connectToSetNetThread().start();
    }

    /**
     * Prints entity with HYNewUtil, ignoring huoqian and getDyCc. Every copy uses the 7790 layout,
     * with true for isPrintFahuo copies and false for isPrintSinged copies, and every label uses
     * HuoQianLian_GP_xin_Big7790_New.
     */
    private void printHYNew() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (entity.isPrintFahuo()) {
                        int fahuoliandayinnum = Preferences.getDefaultPreferences().getDyFhlNum();
                        for (int i = 0; i < fahuoliandayinnum; i++) {
                            HYNewUtil.faHuoLianOrQianShouLian_GP_7790(hYNewPrinter, context, entity, true);

                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    if (entity.isPrintSinged()) {
                        // qslnum sets the copy count as in zhikePrintAction: null, empty or "0"
                        // give one copy, and non-numeric text throws into the catch.
                        int qianshouliandayinnum = 1;
                        String yuanGongQianShouLianString = SpUtils.getString(context, "qslnum");
                        if (yuanGongQianShouLianString != null && !yuanGongQianShouLianString.equals("") && !yuanGongQianShouLianString.equals("0")) {
                            qianshouliandayinnum = Integer.parseInt(yuanGongQianShouLianString);
                        } else {
                            qianshouliandayinnum = 1;
                        }
                        for (int i = 0; i < qianshouliandayinnum; i++) {
                            HYNewUtil.faHuoLianOrQianShouLian_GP_7790(hYNewPrinter, context, entity, false);

                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    }
                    // Label count and barcode follow startPrint. The number passed to the helper
                    // is now, the real label number, so Start 5 gives 5, 6, 7.
                    if (entity.isPrintHuoQian()) {
                        int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                        int sum = entity.getFinish() - entity.getStart() + 1;// 总单号
                        if (tagQty == 1) {
                            sum = 1;
                        } else if (tagQty < sum) {
                            sum = tagQty;
                        }
                        for (int i = 0; i < sum; i++) {
                            int now = entity.getStart() + i;
                            entity.setNow(now + "");
                            if (sum < 1000) {
                                String order_sum = new DecimalFormat("000").format(entity.getFinish());
                                String order_now = new DecimalFormat("000").format(now);
                                entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_sum + order_now);
                            } else {
                                String order_sum = new DecimalFormat("000").format(now);
                                String order_now = entity.getNum();
                                order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                entity.setBarCode(entity.getDzbs() + entity.getYdh() + order_now + order_sum);
                            }
                            HYNewUtil.HuoQianLian_GP_xin_Big7790_New(hYNewPrinter, context, entity, now);
                            try {
                                Thread.sleep(300);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                    }

                    // The order is cleared only after a run without exceptions; the printer is
                    // disconnected either way.
                    entity = null;
                    hYNewPrinter.disConnect();

                } catch (Exception ex) {
                    // closeConnect here affects only mPrinter; the next line disconnects the
                    // printer this job used.
                    closeConnect();
                    ex.printStackTrace();
                    hYNewPrinter.disConnect();
                    noticeErrorMsg("蓝牙打印失败");
                }
            }

        }, "printData").start();

    }

    /**
     * List counterpart of hyNewPrintAction. Its connect thread continues with printHYNewMore.
     */
    private void hyNewPrintActionMore() {
        // This is the same address handling and the same failure report as
        // hyNewPrintAction.
        try {
            String gpAddress = SpUtils.getString(context, "gpdayj");
            // 初始化蓝牙适配器
            BluetoothDevice mDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(gpAddress);
            // 初始化对象，连接打印机
            hYNewPrinter = com.evlario.printersdk.core.Printer.initPrinter(mDevice);
        } catch (Exception ex) {
            ex.printStackTrace();
            noticeErrorMsg("蓝牙打印失败");
            return;
        }

        new connectToSetNetThreadMore().start();
    }

    /**
     * Walks entityList with the same per-order steps as printHYNew, all on one connection.
     * entityList is cleared and the printer disconnected only after the last order.
     */
    private void printHYNewMore() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Each order reads the copy counts and the label cap again, so changes to the
                    // settings during a long run apply to later orders.
                    for (OrderUpDetailResp order : entityList) {


                        if (order.isPrintFahuo()) {
                            int fahuoliandayinnum = Preferences.getDefaultPreferences().getDyFhlNum();
                            for (int i = 0; i < fahuoliandayinnum; i++) {
                                HYNewUtil.faHuoLianOrQianShouLian_GP_7790(hYNewPrinter, context, order, true);

                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                        if (order.isPrintSinged()) {
                            int qianshouliandayinnum = 1;
                            String yuanGongQianShouLianString = SpUtils.getString(context, "qslnum");
                            if (yuanGongQianShouLianString != null && !yuanGongQianShouLianString.equals("") && !yuanGongQianShouLianString.equals("0")) {
                                qianshouliandayinnum = Integer.parseInt(yuanGongQianShouLianString);
                            } else {
                                qianshouliandayinnum = 1;
                            }
                            for (int i = 0; i < qianshouliandayinnum; i++) {
                                HYNewUtil.faHuoLianOrQianShouLian_GP_7790(hYNewPrinter, context, order, false);

                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }
                        if (order.isPrintHuoQian()) {
                            int tagQty = Preferences.getDefaultPreferences().getDyMaxNum();
                            int sum = order.getFinish() - order.getStart() + 1;// 总单号
                            if (tagQty == 1) {
                                sum = 1;
                            } else if (tagQty < sum) {
                                sum = tagQty;
                            }
                            for (int i = 0; i < sum; i++) {
                                int now = order.getStart() + i;
                                order.setNow(now + "");
                                if (sum < 1000) {
                                    String order_sum = new DecimalFormat("000").format(order.getFinish());
                                    String order_now = new DecimalFormat("000").format(now);
                                    order.setBarCode(order.getDzbs() + order.getYdh() + order_sum + order_now);
                                } else {
                                    String order_sum = new DecimalFormat("000").format(now);
                                    String order_now = order.getNum();
                                    order_now = order_now.substring(order_now.length() - 3, order_now.length());
                                    order_sum = order_sum.substring(order_sum.length() - 3, order_sum.length());
                                    order.setBarCode(order.getDzbs() + order.getYdh() + order_now + order_sum);
                                }
                                HYNewUtil.HuoQianLian_GP_xin_Big7790_New(hYNewPrinter, context, order, now);
                                try {
                                    Thread.sleep(300);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }

                        }
                    }


                    entityList = null;
                    hYNewPrinter.disConnect();

                } catch (Exception ex) {
                    closeConnect();
                    ex.printStackTrace();
                    hYNewPrinter.disConnect();
                    noticeErrorMsg("蓝牙打印失败");
                }
            }

        }, "printData").start();

    }

    /**
     * Connects hYNewPrinter on this thread and, when that succeeds, calls printHYNew, which starts
     * another thread for the printing itself.
     */
    private class connectToSetNetThread extends Thread {
        @Override
        public void run() {
            if (hYNewPrinter.connectToPrinter()) {
                printHYNew();
            }
        }
    }

    /**
     * Same as connectToSetNetThread, but continues with printHYNewMore for the list.
     */
    private class connectToSetNetThreadMore extends Thread {
        @Override
        public void run() {
            if (hYNewPrinter.connectToPrinter()) {
                printHYNewMore();
            }
        }
    }


}
