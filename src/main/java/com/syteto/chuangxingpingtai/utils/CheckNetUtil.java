/*
 * Checks whether the network is available through AppUtils. When it is not, shows a NetPopView and
 * returns false; otherwise returns true. The dialog's cancel button dismisses it.
 */
package com.syteto.chuangxingpingtai.utils;

import android.content.Context;
import android.view.View;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.view.NetPopView;

public class CheckNetUtil {

	public static boolean checkNet(Context context) {
		if (!AppUtils.isNetworkAvailable(context)) {
			initPopView(context);
			return false;
		}
		return true;
	}

	private static void initPopView(Context context) {
		// Only cancel_btn is listened to, so the cancel button's click is the one handled, and it
		// only dismisses the dialog.
		int[] ids = new int[] {R.id.cancel_btn };
		final NetPopView popView = new NetPopView(context,
				ids);
		popView.setOnCenterItemClickListener(new NetPopView.OnCenterItemClickListener() {
					@Override
					public void OnCenterItemClick(NetPopView dialog,
							View view) {
						popView.dismiss();
					}
				});

		popView.show();
	}

}
