/*
 * Shows the result of accepting a batch of orders: a table row for each order with its payment
 * type, and totals for the two payment kinds. It then fetches print details for each order from
 * the web service and, once all of them have arrived, sends them to the Bluetooth printer.
 * initView parses the intent extras and sends the requests. Each response is added to
 * orderUpDetailResps, and printing starts only when that list is as long as orderNOs. A 15-second
 * countdown, started with printing, makes the back button clickable, and finish releases the
 * printer manager on a separate thread.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.OrderPrintReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.OrderPrintReqResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class WeixinResultActivity extends BizActivity {

	private BluePrintManager printManager;
	TableLayout storage_tl;
	Button back_btn;
	TextView title_tv;
	TableLayout all_tl;
	private List<String> orderNOs = new ArrayList<>();
	private List<String> pahs = new ArrayList<>();
	private OrderUpDetailResp printInfoResp;
	private List<OrderUpDetailResp> orderUpDetailResps = new ArrayList<>();
	private TimeCount timer;

	@Override
	public int getResourcesLayout() {
		return R.layout.activity_weixin_result;
	}

	@Override
	protected void initView() {
		super.initView();
		title_tv.setText("微信接单成功");
		Bundle bundle = getIntent().getExtras();
		// Entries of "orders" are "pah:ydh" strings, and entries of "pdhs" are comma-separated
		// "pah,payment type,amount" strings.
		orderNOs = (List<String>) bundle.getSerializable("orders");
		pahs = (List<String>) bundle.getSerializable("pdhs");
		Float xfF = new Float(0);
		Float dfF = new Float(0);
		// Sums the amounts for each payment type; for example, "A,现付,10" and "B,现付,2.5" give xfF
		// 12.5, and any type other than the two literals is ignored.
		for (String s:pahs){
			String[] strings = s.split
					(",");
			if (strings[1].equals("现付")){
				xfF = xfF +Float.parseFloat(strings[2]);
			}
			if (strings[1].equals("到付")){
				dfF =dfF + Float.parseFloat(strings[2]);
			}
		}
		// Each total is written as "label:value" so that addAllTabRow can split it on the colon.
		List<String> allList = new ArrayList<>();
		allList.add("现付:"+xfF);
		allList.add("到付:"+dfF);
		for (String s:orderNOs){
			addTabRow(s);
		}
		for (String s:allList){
			addAllTabRow(s);
		}
		// Sends one request per order using the part after the colon; the responses arrive
		// asynchronously, in no fixed order.
		for (String s:orderNOs) {

			String[] strings = s.split
					(":");
			if (strings[1] != null){
				obtainInfoSetvice(strings[1]);
			}
		}
		// Turns the default adapter on if it is off, before the print manager is built.
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (!mBluetoothAdapter.isEnabled()) {
			mBluetoothAdapter.enable();
		}
		initBluePrint();
		// The timer is created but not started here; printData starts it, so the 15-second wait
		// runs only once printing begins.
		timer = new TimeCount(15000, 1000);
	}

	private void addTabRow(String orderno) {
		TableRow rows = new TableRow(getApplicationContext());
		View rowsView = View.inflate(this, R.layout.weixin_success_item, null);
		rows.addView(rowsView);
		// Splits "pah:ydh". pay stays empty if no pdhs entry has the same pah, and the last
		// matching entry wins when several match.
		String[] strings = orderno.split(":");
		String pah = strings[0];
		String ydh = strings[1];
		String pay = "";
		for (String s:pahs){
			String[] pdhs = s.split(",");
			if (pah.equals(pdhs[0])){
				pay = pdhs[1];
			}
		}
		((TextView) rows.findViewById(R.id.line_tv)).setText(pah);
		((TextView) rows.findViewById(R.id.order_tv)).setText(ydh);
		((TextView) rows.findViewById(R.id.pay_tv)).setText(pay);
		storage_tl.addView(rows);
	}

	private void addAllTabRow(String string) {
		TableRow rows = new TableRow(getApplicationContext());
		View rowsView = View.inflate(this, R.layout.weixin_success_item1, null);
		rows.addView(rowsView);
		// Only the first two colon-separated parts are used, so a total such as "现付:12.5" gives a
		// label cell and a value cell.
		String[] strings = string.split(":");
		String pah = strings[0];
		String ydh = strings[1];
		((TextView)rows.findViewById(R.id.one_tv)).setText(pah);
		((TextView)rows.findViewById(R.id.two_tv)).setText(ydh);
		all_tl.addView(rows);
	}

	private void initBluePrint() {
		// These callbacks drive the dialogs: onProcess shows a loading dialog with the progress
		// text, onFinished dismisses it, and onFail shows a toast and an error dialog.
		printManager = new BluePrintManager(this, new IPrintResult() {

			@Override
			public void onFinished(String msg) {
				Log.e("TAG", "onFinished" + msg);
				dismissDialog();
				if (msg.equals("打印完成")) {
					ToastTools.showToast("打印完成");
				}
				if ("0".equals(msg)) {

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

	private void obtainInfoSetvice(String orderNo) {

		// With no network connection, no request is sent for this order, so it never joins
		// orderUpDetailResps and the size check below never reaches the count that starts
		// printing.
		if (!CheckNetUtil.checkNet(this)) {
			return;
		}
		OrderPrintReq req = new OrderPrintReq();
		ReqHeader header = new ReqHeader();
		header.setUserName(configPre.getUserName());
		header.setPassword(configPre.getPassword());
		header.setSendTime(DateUtils.dateFormat());
		header.setVersion(AppUtils.getVersionName(WeixinResultActivity.this) == null ? "" : AppUtils.getVersionName(WeixinResultActivity.this));
		header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

		header.setOrderNo(orderNo);
		req.setReqHeader(header);

		webService.Execute(386, req.getStringXml(), new Subscriber<OrderPrintReqResp>() {
			@Override
			public void onCompleted() {
			}

			@Override
			public void onError(Throwable e) {

				e.printStackTrace();
				showErrorDialog("数据错误", "");

			}

			@Override
			public void onNext(OrderPrintReqResp OrderPrintReqResp) {

				// Only a flag of "2" with a detail body is used; a response with any other flag is
				// dropped without a message.
				if (OrderPrintReqResp.getRespHeader().getFlag().equals("2")) {
					if (OrderPrintReqResp.getOrderUpDetailResp() != null) {
						printInfoResp = OrderPrintReqResp.getOrderUpDetailResp();

						try {
							// Sets the piece range to 1..num. If num is not an integer, the toast
							// appears and finish is left unset, but the entry is still added.
							String endNumStr = printInfoResp.getNum();
							printInfoResp.setStart(1);
							printInfoResp.setFinish(Integer.parseInt(endNumStr));
							printInfoResp.setNum(endNumStr);
						} catch (NumberFormatException e) {
							e.printStackTrace();
							showSoundToast("起始件数或最终件数异常");
						}

						// Copies the switch for each label from the settings into the detail that
						// is printed.
						printInfoResp.setPrintFahuo(configPre.getDyfhl());
						printInfoResp.setPrintFahuo_xuzhi(configPre.getDyfh_xz());
						printInfoResp.setPrintSinged(configPre.getDyqsl());
						printInfoResp.setPrintHuoQian(configPre.getDyhq());

						orderUpDetailResps.add(printInfoResp);
						// Printing starts once, when the last expected response arrives;
						// printManager is null after finish, so a late response does not print.
						if (orderUpDetailResps.size() == orderNOs.size() && printManager != null) {
							print(orderUpDetailResps);
						}
					}
				}
			}
		});
	}

	private void print(List<OrderUpDetailResp> detailResps) {
		// If every label switch is off, nothing is printed and the timer never starts.
		if (!configPre.getDyqsl() && !configPre.getDyhq() && !configPre.getDyfhl() && !configPre.getDyfh_xz()) {
			showSoundToast("没有勾选任何需要打印的标签");
			return;
		}
		printData(detailResps);
	}

	public void printData(List<OrderUpDetailResp> detailResps) {
		// The MAC address check applies only in "more_persen" mode, which is also the default when
		// no type is stored.
		if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen"))) {
			if (!printManager.checkBlueAddress()) {
				showSoundToast("蓝牙MAC地址有误,请设置打印机");
				return;
			}
		}
		timer.start();
		printManager.bluePrint(detailResps);
	}
	@Override
	public void finish() {
		// The field is nulled before the background close, so callbacks that arrive afterwards see
		// no manager; the close and shutdown run on a new thread instead of the calling one.
		final BluePrintManager manager = printManager;
		printManager = null;
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (manager != null) {
					manager.closeConnect();
					manager.shutManager();
				}
			}
		}).start();
		timerCancel();
		super.finish();
	}
	/**
	 * Also sets the back button's text and makes it clickable, as the countdown does when it
	 * finishes.
	 */
	private void timerCancel() {
		if (timer != null) {
			timer.cancel();
			back_btn.setText("确认返回");
			back_btn.setClickable(true);
		}
	}

	class TimeCount extends CountDownTimer {
		/**
		 * @param millisInFuture    The number of millis in the future from the call
		 *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
		 *                          is called.
		 * @param countDownInterval The interval along the way to receive
		 *                          {@link #onTick(long)} callbacks.
		 */
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		@Override
		public void onTick(long millisUntilFinished) {

		}
		@Override
		public void onFinish() {
			back_btn.setText("确认返回");
			back_btn.setClickable(true);
		}
	}
	/**
	 * Returns RESULT_OK with an empty intent and closes the screen through finish, which also
	 * releases the printer.
	 */
	void backAction(){
		Intent intent = new Intent();
		setResult(Activity.RESULT_OK, intent);
		finish();
	}
}
