/*
 * Connects a printer off the UI thread and reports the outcome as text through IPrintResult.
 * onPreExecute reports progress on the UI thread. doInBackground then runs the printer's blocking
 * connect on a worker thread. onPostExecute maps that boolean to onFinished or onFail, back on the
 * UI thread.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint.hm;

import android.content.Context;
import android.os.AsyncTask;

import com.syteto.chuangxingpingtai.utils.BluePrint.base.BasePrinter;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IBasePrinter;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;

public class HMPrintConnectTask extends AsyncTask<Void, Void, Boolean> {

	private Context context = null;
	private BasePrinter printer = null;
	private String address = "";
	private IPrintResult listener;

	public HMPrintConnectTask(Context context, String address, IBasePrinter printer,
							  IPrintResult listener) {
		super();
		this.context = context;
		this.address = address;
		this.listener = listener;
		// Because of this cast, the printer passed in must extend BasePrinter, or construction
		// throws ClassCastException.
		this.printer = (BasePrinter) printer;
	}

	@Override
	protected void onPreExecute() {
		listener.onProcess("正在尝试连接打印机。。。");
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return printer.connect(context, address);
	}

	@Override
	protected void onPostExecute(Boolean isSuccess) {
		if (isSuccess) {
			listener.onFinished("打印机连接成功！");
		} else {
			listener.onFail("打印机连接失败！");
		}
	}
}
