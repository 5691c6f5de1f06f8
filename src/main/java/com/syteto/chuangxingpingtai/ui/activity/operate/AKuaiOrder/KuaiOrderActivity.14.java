package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import cn.com.keshengxuanyi.mobilereader.NFCReaderHelper;
import cn.com.keshengxuanyi.mobilereader.UserInfo;
import com.syteto.chuangxingpingtai.gplanya.bean.BlueDevice;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.PayApplyOrderBarCodeHeader;
import com.syteto.chuangxingpingtai.network.request.entity.PayApplyOrderBarCodeReq;
import com.syteto.chuangxingpingtai.network.request.entity.PayApplyResultReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReceiverAreaInfo8MonReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.GetWeixinParameterResp1;
import com.syteto.chuangxingpingtai.network.response.PayApplyOrderBarCodeResp;
import com.syteto.chuangxingpingtai.network.response.PayApplyResultResp;
import com.syteto.chuangxingpingtai.network.response.ReceiverAreaInfo8MonResp;
import com.syteto.chuangxingpingtai.network.response.ReceiverAreaInfo8MonResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ImageBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.ui.view.WXPayQRCodePopView;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import rx.Subscriber;


public class KuaiOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
    private String uuid;
    private String guid;

    TableRow goods_tl_one;

    LinearLayout goods_ll_two;
    LinearLayout fuKuan_ll;

    TextView xianlu_tv;

    EditText shdhEt, shrEt, shdwEt, xxdzEt;

    EditText fhrxmEt, srCaridEt, hdEt, jsEt, dsEt, sxfEt, shfEt, bzfEt, qtfEt, xfEt, qfEt,
            tjEt, thfEt, byf_et1, bxfEt;

    TextView jydSp;

    TextView dzqySp;

    TextView bzEt;

    EditText pdhCode, khYdhCode, et_name;
    RadioButton daofuRb, qyRb, noRb, ztRb;
    Button btnUpload;

    private boolean isMustPhone = false;
    String tempkhdmEt = "";

    EditText daofu_et, xianfu_et, qianfu_et, yuejie_et, koufu_et, yfEt, dbjzEt;

    TextView dzsEt;
    EditText khdmEt;

    int queryType = 0;

    private List<CustomerInfoDetailResp> searchCustomerRespListFHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListFHDH = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHR = new ArrayList<>();
    private List<CustomerInfoDetailResp> searchCustomerRespListSHDH = new ArrayList<>();
    private String srcarid = "0";

    private NFCReaderHelper mNFCReaderHelper;
    boolean isIdCard = false;

    private List<ImageBean> imageBeans = new ArrayList<>();

    // 蓝牙
    private ArrayList<BlueDevice> mDeviceList = new ArrayList<BlueDevice>();

    /**
     * Requests a payment QR code for the fee from calculatePayFee through service 419. A reply
     * with flag "2" shows the code, and any other reply only shows its message.
     */
    private void obtainWXPayBarCodeUrl() {
        String paymon = calculatePayFee();
        float payF = 0;
        if (paymon.length() > 0) {
            payF = Float.parseFloat(paymon);
        }
        // The amount is sent as a whole number of hundredths: a fee of "12.50" gives total_fee
        // 1250, and an empty fee gives 0.
        int payF1 = (int) (payF * 100);
        //生成订单号
        Calendar cal = Calendar.getInstance();
        // The trade number is the user id followed by the current millisecond. The result query
        // sends the same wxOutTradeNo, so it must stay unchanged until polling ends.
        wxOutTradeNo = SpUtils.getString(this, "user_id") + cal.getTimeInMillis();
        PayApplyOrderBarCodeReq req = new PayApplyOrderBarCodeReq();
        PayApplyOrderBarCodeHeader header = new PayApplyOrderBarCodeHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setAppid(parameterResp1.getCS1());
        header.setBody("现付运单收款");
        header.setKey(parameterResp1.getCS2());
        header.setMch_id(parameterResp1.getCS3());
        header.setOut_trade_no(wxOutTradeNo);
        header.setTotal_fee(payF1 + "");
        req.setReqHeader(header);

        webService.Execute(419, req.getStringXml(), new Subscriber<PayApplyOrderBarCodeResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(PayApplyOrderBarCodeResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    wxPayUrl = resp.getRespHeader().getCode_url();
                    showWXPayBarCode();
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
            }
        });
    }

    private void showWXPayBarCode() {
        String paymon = calculatePayFee();
        // A code URL of exactly "OK" skips the QR popup and polling and goes straight to
        // uploadService.
        if (wxPayUrl.equals("OK")) {
            uploadService();
        } else {
            wxPayQrCodePopView.show();
            wxPayQrCodePopView.obtainTitleAndInfo("微信在线支付", wxPayUrl, paymon);
            //开启定时器轮询支付结果
            wxOtainPayResult();
        }
    }

    //轮询查询支付结果：10秒后开始，每wxSec秒查询一次
    private void wxOtainPayResult() {
        // Each call stores a new timer in wxResultTimer, and the result handlers cancel only the
        // timer stored there.
        wxResultTimer = new Timer();
        wxResultTimer.schedule(new TimerTask() {
            public void run() {
                System.out.println("Time's up!");
                // The timer task runs on the timer's own thread, so it only posts a message and
                // the query is started from wxResultHandler.
                Message message = new Message();
                message.what = 0;
                wxResultHandler.sendMessage(message);
            }
        }, 10000, wxSec * 1000);

    }

    private static int wxSec = 5;
    private int wxCount = 1;
    private int wxSuccessCount = 1;
    /**
     * Polling stops when wxCount reaches this value. wxCount starts at 1 and grows once per
     * answered query, so 33 answers are allowed. With wxSec at 5, the last one is due about 10 +
     * 32 × 5 = 170 seconds after the code is shown.
     */
    private int wxCountEnd = 34;
    private Timer wxResultTimer;
    private String wxPayUrl = "";
    private String wxOutTradeNo = "";
    private boolean wxPayIsSuccess = false;

    private Handler wxResultHandler = new Handler() {
        public void handleMessage(Message msg) {
            // Only message 0, sent by the polling timer, starts a query.
            if (msg.what == 0) {
                wxQueryPayResultService(1);
            }
        }
    };


    //微信在线支付结果查询统一接口
    private void wxQueryPayResultService(final int type) {
        PayApplyResultReq req = new PayApplyResultReq();
        PayApplyOrderBarCodeHeader header = new PayApplyOrderBarCodeHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setAppid(parameterResp1.getCS1());
        header.setBody("现付运单收款");
        header.setKey(parameterResp1.getCS2());
        header.setMch_id(parameterResp1.getCS3());
        header.setOut_trade_no(wxOutTradeNo);
        req.setReqHeader(header);

        webService.Execute(420, req.getStringXml(), new Subscriber<PayApplyResultResp>() {
            @Override
            public void onCompleted() {
            }

            // A failed query does not count toward wxCountEnd; only answered ones do.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(PayApplyResultResp resp) {
                // Type 1 is a timed poll that keeps going until success or the limit. Type 2 is a
                // one-off query that always stops the timer and reports success or failure at
                // once.
                if (type == 1) {
                    wxCount++;
                    if (resp.respHeader.getFlag().equals("2")) {
                        wxResultTimer.cancel();
                        // Queries already sent keep answering after the timer is cancelled, so
                        // wxSuccessCount lets only the first success upload the waybill.
                        if (wxSuccessCount == 1) {
                            wxPayResultSuccess();
                        }

                        wxSuccessCount++;
                    } else {
                        //达到查询次数上限仍未获取到支付结果
                        if (wxCount == wxCountEnd) {
                            wxResultTimer.cancel();
                            wxPayResultError(type);
                        }
                    }
                } else if (type == 2) {
                    wxResultTimer.cancel();
                    //支付成功进行运单数据上传
                    if (resp.respHeader.getFlag().equals("2")) {
                        wxPayResultSuccess();
                    } else {
                        wxPayResultError(type);
                    }
                }


            }
        });
    }

    //微信支付成功返回数据，并上传运单
    private void wxPayResultSuccess() {
        // Reached from a poll or a one-off query. The waybill upload starts before the timer is
        // cancelled.
        wxPayIsSuccess = true;
        ToastTools.showToast("支付成功", 3);
        wxPayQrCodePopView.dismiss();
        dataUploadService();

        if (wxResultTimer != null) {
            wxResultTimer.cancel();
        }
    }

    //微信支付失败返回提示
    private void wxPayResultError(int type) {
        // Type 1 means the polling limit was reached and type 2 a one-off query without success.
        // Only type 3 also closes the QR popup.
        wxPayIsSuccess = false;
        if (type == 1) {
            ToastTools.showToast("支付失败无法开票!");
        } else if (type == 2) {
            ToastTools.showToast("未获取到支付结果!");
        } else if (type == 3) {
            ToastTools.showToast("支付失败无法开票!");
            wxPayQrCodePopView.dismiss();
        }
        if (wxResultTimer != null) {
            wxResultTimer.cancel();
        }
    }

    //查询收货区域的转运费、保险费等信息
    private void obtainAreaInfo8() {
        // Without a network no request is sent and the fee fields keep their values.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        String shdh = shdhEt.getText().toString();
        String shr = shrEt.getText().toString();
        String line = xianlu_tv.getText().toString();
        String jyd = jydSp.getText().toString();
        String dz = dzsEt.getText().toString();
        String dzqy = dzqySp.getText().toString();
        // Empty freight and insured value are sent as "0".
        String yf = yfEt.getText().toString().length() == 0 ? "0" : yfEt.getText().toString();
        String tbjz = dbjzEt.getText().toString().length() == 0 ? "0" : dbjzEt.getText().toString();

        ReceiverAreaInfo8MonReq req = new ReceiverAreaInfo8MonReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBanner("Air开单");
        header.setReceivTel(shdh);
        header.setReceiver(shr);
        header.setProvince(line);
        header.setConveyorDir(jyd);
        header.setEndCity(dz);
        header.setCDirAreaName(dzqy);
        header.setTranshipmentMon(yf);
        header.setInsuranceMon(tbjz);
        req.setReqHeader(header);

        webService.Execute(414, req.getStringXml(), new Subscriber<ReceiverAreaInfo8MonResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(ReceiverAreaInfo8MonResp resp) {
                // Any other reply leaves the fee fields untouched.
                if (resp.getRespHeader().getFlag().equals("2") && resp.getInfo8MonResp1() != null) {
                    dealAreaInfo8Data(resp.getInfo8MonResp1());
                }
            }
        });
    }

    private void dealAreaInfo8Data(ReceiverAreaInfo8MonResp1 item) {
        byf_et1.setText(item.getInfo8Mon());
        //不允许代收时禁用代收输入
        if (item.getIsCollect().equals("否")) {
            dsEt.setEnabled(false);
            dsEt.setText("");
        } else {
            dsEt.setEnabled(true);
        }
        // The insurance fee and its lock change only when Info1 is present. Otherwise both keep
        // their previous state.
        if (item.getInfo1() != null) {
            bxfEt.setText(item.getInfo1());
            if (item.getInfo2() != null && item.getInfo2().equals("保险费不允许修改")) {
                bxfEt.setEnabled(false);
            } else {
                bxfEt.setEnabled(true);
            }
        }
    }

    /**
     * Adds each discovered Bluetooth device to mDeviceList; a device found twice is added twice.
     */
    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (intent.getAction().equals(BluetoothDevice.ACTION_FOUND)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // A matching BluetoothBean supplies a display name that replaces the device name.
                BluetoothBean bean = findNameForAddeess(device);
                // 获取蓝牙名字、地址、配对状态
                BlueDevice item = new BlueDevice(device.getName(), device.getAddress(), device
                        .getBondState() - 10);
                if (bean != null) {
                    item.setBlueName(bean.getBluetoothName());
                }
                mDeviceList.add(item);
            }
        }
    }

    /**
     * Keeps the upload button unclickable and labelled as printing until the countdown ends, then
     * restores "确认".
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btnUpload.setText("确认");
            btnUpload.setClickable(true);
        }

        @Override
        public void onTick(long l) {
            btnUpload.setClickable(false);
            btnUpload.setText("打印中...");
        }
    }

    class MyHandler extends Handler {
        private KuaiOrderActivity activity;

        MyHandler(KuaiOrderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                String voucherNo = (String) msg.obj;
            }
        }
    }

    /**
     * NFC寻卡 任务
     */
    private class NFCReadTask extends AsyncTask<Void, Void, String> {

        private Intent mIntent = null;
        private long beginTime;
        private Context context = null;

        public NFCReadTask(Intent i, Context contextTemp) {
            mIntent = i;
            context = contextTemp;
        }

        @Override
        protected String doInBackground(Void... params) {
            beginTime = System.currentTimeMillis();

            // Reading runs off the UI thread. The UUID and card data are joined with a comma here
            // and split again in onPostExecute.
            String strCardInfo = mNFCReaderHelper.readCardWithIntent(mIntent);

            String uuid = mNFCReaderHelper.readCardUUId(mIntent);

            return uuid + "," + strCardInfo;
        }

        @Override
        protected void onPostExecute(String strCardInfo) {
            super.onPostExecute(strCardInfo);

            String s = "";

            try {
                // Only the text between the first and second comma is kept as card data. If there
                // is no second part, the exception is swallowed and the joined string stays in
                // strCardInfo.
                s = strCardInfo.split(",")[0];
                strCardInfo = strCardInfo.split(",")[1];
            } catch (Exception e) {

            }

            // Results of 1600 characters or fewer are ignored without any message.
            if (strCardInfo != null && strCardInfo.length() > 1600) {
                UserInfo userInfo = mNFCReaderHelper.parsePersonInfoNew(strCardInfo);
                fhrxmEt.requestFocus();
                // The sender name is filled only when empty. The other name field and the ID
                // number are always replaced.
                if (fhrxmEt.length() == 0 || fhrxmEt == null || fhrxmEt.equals(""))
                    fhrxmEt.setText(userInfo.name);
                et_name.setText(userInfo.name);
                srCaridEt.setText(userInfo.id);
                isIdCard = true;
                return;
            }
        }
    }

    /**
     * Resets the form for a new waybill. The new guid is the user id followed by the current
     * milliseconds, so the next upload uses a fresh id.
     */
    private class AgainReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent arg1) {
            // 清空当前开单信息
            uuid = SpUtils.getString(KuaiOrderActivity.this, "user_id");
            guid = uuid + DateUtils.getCurrentMills();

            btnUpload.setEnabled(true);
            btnUpload.setClickable(true);

            shrEt.setText("");
            shdhEt.setText("");
            shdwEt.setText("");
            clearPhotos();
            imageBeans.clear();

            hdEt.setText("");
            jsEt.setText("");
            dsEt.setText("");
            sxfEt.setText("");
            tjEt.setText("");
            shdhEt.requestFocus();

            pdhCode.setText("");
            khYdhCode.setText("");
            xxdzEt.setText("");
            //默认是到付
            daofuRb.setChecked(true);
            qyRb.setChecked(true);
            noRb.setChecked(true);
            ztRb.setChecked(true);

            yfEt.setText("");
            bzEt.setText("备注");

            thfEt.setText("");
            shfEt.setText("");
            bzfEt.setText("");
            qtfEt.setText("");
            xfEt.setText("");
            qfEt.setText("");
            uploadFuKuanFangshi();


            // The customer code field keeps its text. It is queried again only if it has more than
            // 2 characters, has focus and differs from tempkhdmEt.
            if (khdmEt.getText().toString().length() > 2 && khdmEt.hasFocus() && !tempkhdmEt.equals(khdmEt.getText().toString()) && khdmEt.hasFocus()) {
                queryType = 0;
                getInfoFromServer(khdmEt.getText().toString());
            }


            srcarid = "0";

            goods_tl_one.setVisibility(View.VISIBLE);
            goods_ll_two.setVisibility(View.GONE);
            isMustPhone = false;
            fuKuan_ll.setVisibility(View.GONE);
            daofu_et.setText("");
            xianfu_et.setText("");
            qianfu_et.setText("");
            yuejie_et.setText("");
            koufu_et.setText("");
            searchCustomerRespListFHR.clear();
            searchCustomerRespListFHDH.clear();
            searchCustomerRespListSHR.clear();
            searchCustomerRespListSHDH.clear();

            // Insured value and insurance fee are reset to "0", not to empty like the other fee
            // fields.
            dbjzEt.setText("0");
            bxfEt.setText("0");
            noRb.setChecked(true);
        }
    }

    /**
     * Any broadcast received here closes the activity.
     */
    private class BackReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }

    }

    private WXPayQRCodePopView wxPayQrCodePopView;
    private GetWeixinParameterResp1 parameterResp1;

}
