package com.syteto.chuangxingpingtai.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;

import java.lang.ref.WeakReference;

public class AppUtils {
    /**
     * The loading dialog a screen showed last (BaseActivity.showLoadingDialog registers it), so
     * code without access to the screen can close it through dismissDialog.
     */
    private static WeakReference<Dialog> loadingDialog;

    /**
     * versionName of the installed package, or null when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Scan refused: the error sound (R.raw.wrong) and a 500 ms vibration.
     */
    public static void alertErrorSoundAndVibrator(Context context) {
        SoundManager.getInstance().failure();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(500);
        }
    }

    public static void setLoadingDialog(Dialog dialog) {
        loadingDialog = new WeakReference<>(dialog);
    }

    /**
     * Closes the registered loading dialog if it is still on screen.
     */
    public static void dismissDialog() {
        Dialog dialog = loadingDialog == null ? null : loadingDialog.get();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        loadingDialog = null;
    }
}
