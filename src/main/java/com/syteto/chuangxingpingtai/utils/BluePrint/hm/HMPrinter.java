/*
 * Bluetooth printer built on the static HPRTPrinterHelper SDK. connect opens a port and disconnect
 * closes it, each also posting a status message to the handler. isConnected reads the SDK's open
 * flag, so connection state lives in the SDK rather than in this instance.
 */
package com.syteto.chuangxingpingtai.utils.BluePrint.hm;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.content.Context;
import android.os.Handler;

import com.syteto.chuangxingpingtai.utils.BluePrint.base.BasePrinter;

public class HMPrinter extends BasePrinter {
	public HMPrinter(Context context, Handler printerHandler) {
		super(context, printerHandler);
	}

	@Override
	public boolean connect(Context context, String arg) {
		// Stays -1 if the SDK throws, so an exception is reported both as CONNECT_FAILED and as a
		// false return.
		int iPortOpen = -1;
		try {
			new HPRTPrinterHelper(context,
					HPRTPrinterHelper.PRINT_NAME_A300);
			iPortOpen = HPRTPrinterHelper.PortOpen("Bluetooth," + arg);
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.out.println("IsOpened:" + HPRTPrinterHelper.IsOpened() + arg);
		if (iPortOpen == 0) {
			printerHandler.obtainMessage(CONNECT_SUCCESS).sendToTarget();
		} else {
			printerHandler.obtainMessage(CONNECT_FAILED).sendToTarget();
		}
		System.out.println("IsOpened ==" + iPortOpen);
		return iPortOpen == 0;
	}

	@Override
	public void disconnect() {
		try {
			HPRTPrinterHelper.PortClose();
		} catch (Exception e) {
			e.printStackTrace();
		}
		printerHandler.obtainMessage(DISCONNECTED).sendToTarget();
	}

	@Override
	public boolean isConnected() {
		return HPRTPrinterHelper.IsOpened();
	}

}
