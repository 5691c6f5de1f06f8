package com.syteto.chuangxingpingtai.ui.view;

import android.widget.Toast;

import com.syteto.chuangxingpingtai.BillingApplication;

/**
 * Toasts on the application context, for code that has no screen at hand. Call on the UI thread.
 */
public class ToastTools {
    public static void showToast(String msg) {
        Toast.makeText(BillingApplication.app, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown for about the given seconds: up to 2 the short toast, more the long one (3.5 s).
     */
    public static void showToast(String msg, int seconds) {
        Toast.makeText(BillingApplication.app, msg, seconds > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * The long-lasting form, for warnings the user must not miss.
     */
    public static void showLazzToast(String msg) {
        Toast.makeText(BillingApplication.app, msg, Toast.LENGTH_LONG).show();
    }
}
