/*
 * Runs the update check end to end. checkVersion sends the stored login, the send time and the
 * installed version to the web service, and its subscriber judges the reply. A newer server
 * version leads to a confirm dialog, whose 升级 button hands the file URL to download. download
 * queues the file and registers a receiver that waits for that id and then starts the installer.
 */
package com.syteto.chuangxingpingtai.network.upgrade;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.VersionCheckReq;
import com.syteto.chuangxingpingtai.network.request.entity.VersionCheckReqHeader;
import com.syteto.chuangxingpingtai.network.response.VersionCheckResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.Date;

import rx.Subscriber;

/**
 * 软件升级: asks the server (VersionInfo) for the current version and, when it is newer than the
 * installed versionName, offers to download the apk with the system DownloadManager and opens the
 * installer when the download completes.
 */
public class UpgradeTools {

    /**
     * @param silent true: say nothing when the app is up to date or the check fails
     */
    public static void checkVersion(final FragmentActivity activity, final boolean silent) {
        Preferences pre = Preferences.getDefaultPreferences();
        // A null versionName becomes "", which compareVersion reads as version 0.
        final String current = AppUtils.getVersionName(activity) == null ? "" : AppUtils.getVersionName(activity);
        VersionCheckReqHeader header = new VersionCheckReqHeader();
        header.setUserName(pre.getUserName());
        header.setPassword(pre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(current);
        header.setUserID(SpUtils.getString(activity, "user_id") != null ? SpUtils.getString(activity, "user_id") : "");
        VersionCheckReq req = new VersionCheckReq();
        req.setReqHeader(header);
        new Webservice().Execute(12, req.getStringXml(), new Subscriber<VersionCheckResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (!silent) {
                    ToastTools.showToast("检查版本失败");
                }
            }

            @Override
            public void onNext(VersionCheckResp resp) {
                // The dialog appears only when the flag is "2", data is present and the server
                // version is strictly newer. For example, server "1.2.10" against installed
                // "1.2.9" compares 10 with 9 and shows the dialog.
                if ("2".equals(resp.getRespHeader().getFlag()) && resp.getData() != null
                        && compareVersion(resp.getData().getVersion(), current) > 0) {
                    final String url = resp.getData().getFileUrl();
                    new AlertDialog.Builder(activity).setTitle("软件升级")
                            .setMessage("发现新版本 " + resp.getData().getVersion() + "，是否下载升级？")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The application context is passed, so the download and its
                                    // receiver do not depend on this activity staying alive.
                                    download(activity.getApplicationContext(), url);
                                }
                            }).show();
                } else if (!silent) {
                    ToastTools.showToast("已是最新版本");
                }
            }
        });
    }

    /** Compares dotted version numbers part by part ("1.10" > "1.9"); a missing part counts as 0. */
    static int compareVersion(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        // Loops over the longer array. "2.0.1" against "2.0" compares 1 with 0 and returns
        // positive, while "2.0" against "2" ends as 0.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        // Non-digits are stripped, so "3b" reads as 3, and "rc" or a missing part reads as 0.
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static void download(final Context context, String url) {
        final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("软件升级");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "upgrade.apk");
        // The returned id is how the receiver recognises this download's completion broadcast.
        final long id = dm.enqueue(request);
        ToastTools.showToast("正在下载新版本");
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // ACTION_DOWNLOAD_COMPLETE comes for every finished download. Other ids, and a
                // missing extra read as -1, are ignored and leave the receiver registered.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                c.unregisterReceiver(this);
                Uri apk = dm.getUriForDownloadedFile(id);
                // DownloadManager gives no URI for a download that did not succeed, so a failure
                // is shown instead of the installer.
                if (apk == null) {
                    ToastTools.showToast("下载失败");
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                // NEW_TASK is needed because c may be the application context rather than an
                // activity. The read grant lets the installer open the file's URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                c.startActivity(install);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
