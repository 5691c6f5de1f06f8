/*
 * Base fragment that, when its onCreateView runs, sets up shared services (preferences, web
 * service, greenDAO upload tables, dialogs) and then fetches the notice list from the server.
 * Notices come back through request code 54. The unread ones are counted, the count is saved under
 * "messagecount" and posted on RxBus, and a popup walks the notices one at a time using the shared
 * index initCount. Confirming a notice sends request code 55 to mark it read, adjusts the stored
 * count, and reopens the popup at the next index. One SweetAlertDialog, pDialog, shows the loading
 * and error states of both requests, and the remaining helpers cover thread-aware progress
 * dialogs, status "0" queries, list chunking, dialing and photo preview.
 */
package com.syteto.chuangxingpingtai.ui.activity.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.datasource.DaoManager;
import com.syteto.chuangxingpingtai.datasource.entity.CustomerCodeEntity;
import com.syteto.chuangxingpingtai.datasource.entity.UpLoadTiSongEntity;
import com.syteto.chuangxingpingtai.datasource.entity.UpLoadydhEntity;
import com.syteto.chuangxingpingtai.datasource.gen.CustomerCodeEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.GoodNameEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.JydEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.SendCustomerEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.UpLoadTiSongEntityDao;
import com.syteto.chuangxingpingtai.datasource.gen.UpLoadydhEntityDao;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.NoticeInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReadUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.NoticeInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.NoticeInfoResp;
import com.syteto.chuangxingpingtai.network.response.ReadUploadResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.MainActivity;
import com.syteto.chuangxingpingtai.ui.activity.NetWorkPhotoActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.MessageCountBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.ScanUploadBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.task_dai.DaiTiAllActivity;
import com.syteto.chuangxingpingtai.ui.view.ShowProcessView;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SoundManager;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subclasses get their shared fields only after this class's onCreateView has run, since initData
 * assigns them there rather than in a constructor or field initializer.
 */
public class BaseFragment extends RxFragment {
    /**
     * One dialog reused for the loading and error states of every request; created in initData
     * with alert type 5 and switched between types in place rather than replaced.
     */
    protected SweetAlertDialog pDialog;
    protected Webservice webService;
    /**
     * Built lazily by showPromtDialog and kept for reuse; it is not cancelable, so only
     * hideProgressDialog closes it.
     */
    private ProgressDialog progressDialog;
    protected DaoManager dbManager ;
    /**
     * initData assigns only upLoadydhEntityDao and mUpLoadTiSongEntityDao; the other DAO fields
     * here stay null unless a subclass sets them.
     */
    protected SendCustomerEntityDao sendCustomerEntityDao;
    protected CustomerCodeEntityDao customerCodeEntityDao;
    protected ReveiveCustomerEntityDao reveiveCustomerEntityDao;
    protected JydEntityDao mJydEntityDao;
    protected GoodNameEntityDao mGoodNameEntityDao;
    protected UpLoadydhEntityDao upLoadydhEntityDao ;
    protected UpLoadTiSongEntityDao mUpLoadTiSongEntityDao ;
    protected Preferences configPre;
    protected SoundManager sound = SoundManager.getInstance();
    protected ShowProcessView processView;
    /**
     * Notices from the latest successful fetch; initDataConfig replaces it, and the confirm
     * handler in showDialog marks its entries read by index.
     */
    List<NoticeInfoDetailResp> Alllist = new ArrayList<>();
    /**
     * Index of the notice on screen. It lives across showDialog calls and is reset to 0 when a
     * new notice list arrives.
     */
    int initCount=0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are set and the notice request started before the default view is returned, so a
        // subclass override must call this method for its inherited fields to be usable.
        initData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the progress and loading dialogs before the view goes away, so their windows do
        // not outlive the fragment's view. pDialog is null in a subclass whose onCreateView does
        // not call this class's onCreateView.
        hideProgressDialog();
        if (pDialog != null) {
            dismissDialog();
        }
        dismissDialogOne();
    }

    private void initData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(getContext(), 5);
        dbManager = DaoManager.getInstance();
        upLoadydhEntityDao = dbManager.getDaoSession().getUpLoadydhEntityDao();
        mUpLoadTiSongEntityDao = dbManager.getDaoSession().getUpLoadTiSongEntityDao();
        processView = new ShowProcessView(getContext());
        // The notice fetch starts last because its callbacks use pDialog, configPre and
        // webService, all assigned just above.
        initDataConfig();
    }


    /**
     * Each subscription runs its work on a fresh thread from Schedulers.newThread and delivers
     * results on the main thread, so the observer may touch views directly.
     */
    protected <T> void subscribeOnCreate(Observable<T> observable, Observer observer) {
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Returns the raw Observable from createWebReqObservable for the given request code and XML
     * body.
     */
    protected Observable ExecWebRequest(int requestCode, String request) {
        return webService.createWebReqObservable(requestCode, request);
    }


    /**
     * Off the main thread the call is posted to the activity's UI thread; if getActivity returns
     * null because the fragment is detached, no dialog is shown.
     */
    protected void showProgressDialog(final String message) {
        if (isRunOnUiThread()) {
            showPromtDialog(message);
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                                           @Override
                                           public void run() {
                                               showPromtDialog(message);
                                           }
                                       }
                );
            }
        }
    }

    /**
     * Reuses a single dialog and only replaces its message, so repeated calls do not stack
     * windows.
     */
    private void showPromtDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(), 0);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected void hideProgressDialog() {
        // Dismiss only; the dialog object is kept so the next showPromtDialog reuses it.
        synchronized (this) {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    /**
     * Static so it works with any context; the single button only closes the dialog.
     */
    protected static void showMessageDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Compares the current thread's looper with the main looper; a thread without a looper gets
     * null from myLooper and so gives false.
     */
    protected boolean isRunOnUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Only valid while the fragment is hosted by MainActivity; any other host throws
     * ClassCastException.
     */
    protected void startNextActivity_main(Class cls) {
        ((MainActivity) getActivity()).startNextActivity(cls);
    }

    /**
     * Only valid while the fragment is hosted by DaiTiAllActivity; any other host throws
     * ClassCastException.
     */
    protected void startNextActivity_task(Class cls) {
        ((DaiTiAllActivity) getActivity()).startNextActivity(cls);
    }

    /**
     * Does not call show: it changes the text and type of pDialog in place, so the error appears
     * only while the dialog is already on screen, as after the loading state from a request's
     * onStart.
     */
    protected void showErrorDialog(String errorTitle,String errorMsg){
        pDialog.setTitleText(errorTitle);
        pDialog.setContentText(errorMsg);
        pDialog.changeAlertType(8);
    }

    protected void dismissDialog(){
        pDialog.dismiss();
    }

    /**
     * Text is updated on every call, but the type is reset to 5 and the dialog shown only when it
     * is hidden; a dialog still showing in error type keeps that type with the new text.
     */
    protected void showLoadingDialog(String loadTitle,String msg){
        pDialog.setTitleText(loadTitle);
        pDialog.setContentText(msg);
        pDialog.setCancelable(false);
        if(!pDialog.isShowing()) {
            pDialog.changeAlertType(5);
            pDialog.show();
        }
    }

    /**
     * UpLoadydhEntity rows whose Status is "0"; queryNoUpSaoMiao2 below runs the same filter on
     * the UpLoadTiSongEntity table.
     */
    protected List<UpLoadydhEntity> queryNoUpSaoMiao() {
        QueryBuilder<UpLoadydhEntity> shipQb = getShipmentDaoQueryBuilder();
        shipQb.where(UpLoadydhEntityDao.Properties.Status.eq("0"));
        return shipQb.list();
    }

    protected List<UpLoadTiSongEntity> queryNoUpSaoMiao2() {
        QueryBuilder<UpLoadTiSongEntity> shipQb = getUpLoadTiSongEntityDaoQueryBuilder();
        shipQb.where(UpLoadTiSongEntityDao.Properties.Status.eq("0"));
        return shipQb.list();
    }

    /**
     * greenDAO hands out a new builder on each call, so conditions added by one caller do not leak
     * into another query.
     */
    protected QueryBuilder<UpLoadydhEntity> getShipmentDaoQueryBuilder() {
        return upLoadydhEntityDao.queryBuilder();
    }

    protected QueryBuilder<UpLoadTiSongEntity> getUpLoadTiSongEntityDaoQueryBuilder() {
        return mUpLoadTiSongEntityDao.queryBuilder();
    }

    /**
     * Rows of CustomerCodeEntity whose DownLoadId equals the argument; an empty list means no row
     * matches.
     */
    protected List<CustomerCodeEntity> chaKanShiFouYouId(String DownLoadId) {
        QueryBuilder<CustomerCodeEntity> shipQb = customerCodeEntityDao.queryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.DownLoadId.eq(DownLoadId));
        return shipQb.list();
    }



    /**
     * Without network the method returns quietly, leaving the notice list and the stored count as
     * they were.
     */
    protected void initDataConfig() {
        if (!CheckNetUtil.checkNet(getContext())) {
             return;
         }
        NoticeInfoReq req = new NoticeInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        // The header carries the saved credentials and the current time; a missing version name or
        // user id is sent blank.
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        header.setUserID((SpUtils.getString(getActivity(), "user_id")) != null ? SpUtils.getString(getActivity(), "user_id") : "");
        req.setReqHeader(header);
        webService.Execute(54, req.getStringXml(), new Subscriber<NoticeInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息","");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试","");
                e.printStackTrace();
            }

            @Override
            public void onNext(NoticeInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                // The loading dialog closes on any response, but the list, count and popup change
                // only when the header flag is "2".
                dismissDialog();
                if ("2".equals(resp.respHeader.flag)) {

                    Alllist=resp.getNoticeInfoDetailResp();
                    initCount=0;
                    // Counts notices whose read sign is "0"; for signs "0", "1", "0" the stored
                    // and posted count is 2.
                    int weiduCount = 0;
                    for (NoticeInfoDetailResp detailResp : resp.getNoticeInfoDetailResp()
                            ) {
                        if (detailResp.getReadSign().equals("0")) {
                            weiduCount++;

                        }
                    }
                    SpUtils.putInt(getActivity(), "messagecount", weiduCount);
                    RxBus.getInstance().post(new MessageCountBean("通知", weiduCount));

                    // The popup opens at the first notice of the new list, if there is one.
                    if (!Alllist.isEmpty()) {
                        showDialog(Alllist);
                    }

                }
            }
        });

    }

    /**
     * Builds a fresh dialog for the notice at initCount on each call, so initCount must be a valid
     * index into messageList. Cancel closes without marking the notice read and leaves initCount
     * unchanged.
     */
    public void showDialog(List<NoticeInfoDetailResp> messageList) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        View alertDialogView = View.inflate(getContext(), R.layout.layout_dialog2, null);
        TextView titleV = (TextView) alertDialogView.findViewById(R.id.tv_title);
        titleV.setText(messageList.get(initCount).getTitle());
        TextView msgV = (TextView) alertDialogView.findViewById(R.id.msg);
        msgV.setText(messageList.get(initCount).getContent());
        TextView tv_time =  (TextView) alertDialogView.findViewById(R.id.tv_time);
        tv_time.setText(messageList.get(initCount).getSendtime());
        final Button cancelBtn = (Button) alertDialogView.findViewById(R.id.cancel_btn);
        final Button confirmBtn = (Button) alertDialogView.findViewById(R.id.confirm_btn);

        // The last notice gets the confirm label "已读完", which the confirm handler reads to tell
        // the last notice apart; with 3 notices this happens at index 2.
        if(initCount==(messageList.size()-1)){
            confirmBtn.setText("已读完");
        }

        final android.support.v7.app.AlertDialog tempDialog = builder.create();
        tempDialog.setView(alertDialogView, 0, 0, 0, 0);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempDialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, the click does nothing and the notice dialog stays open.
                if (!CheckNetUtil.checkNet(getContext())) {
                    return;
                }
                ReadUploadReq req = new ReadUploadReq();
                ReqHeader header = new ReqHeader();
                header.setUserName(configPre.getUserName());
                header.setPassword(configPre.getPassword());
                header.setSendTime(DateUtils.dateTimeFormat(new Date()));
                header.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
                header.setUserID((SpUtils.getString(getActivity(), "user_id")) != null ? SpUtils.getString(getActivity(), "user_id") : "");
                // The read receipt names the shown notice by its ID, with read type "公告".
                header.setReadId(messageList.get(initCount).getNoticeID());
                header.setReadType("公告");
                req.setReqHeader(header);
                webService.Execute(55, req.getStringXml(), new Subscriber<ReadUploadResp>() {

                    @Override
                    public void onStart() {
                        showLoadingDialog("正在上传已读信息", "");
                        super.onStart();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure pDialog switches to its error state while the notice dialog
                        // stays open at the same index, so confirm can be pressed again.
                        showErrorDialog("获取失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ReadUploadResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);
                        dismissDialog();
                        if ("2".equals(resp.respHeader.flag)) {
                            // On a notice that is not the last, mark it read, lower the count by
                            // one if it was unread, and reopen the dialog at the next index. On
                            // the last notice, the dialog only closes.
                            if (!confirmBtn.getText().toString().trim().equals("已读完")) {
                                // Example: a stored count of 2 and an unread notice give 1, while
                                // an already read notice leaves 2. Read state is changed in
                                // Alllist while the text came from messageList; these are the same
                                // list when showDialog is called from initDataConfig.
                                int messageCount = SpUtils.getInt(getContext(), "messagecount", 0) - (Alllist.get(initCount).getReadSign().equals("0") ? 1 : 0);
                                Alllist.get(initCount).setReadSign("1");
                                // The new count is the stored count minus one for an unread
                                // notice, not a recount of the list.
                                SpUtils.putInt(getContext(), "messagecount", messageCount);
                                RxBus.getInstance().post(new MessageCountBean("通知", messageCount));
                                tempDialog.dismiss();
                                if(initCount==messageList.size()){
                                    initCount=0;
                                }else {
                                    // Moves to the next notice and opens a new dialog for it; with
                                    // 3 notices, confirming index 0 reopens at index 1.
                                    initCount++;
                                    showDialog(messageList);
                                }
                            } else {
                                // Same count bookkeeping as above, but no further dialog opens;
                                // initCount stays on the last index until the next fetch resets
                                // it.
                                int messageCount = SpUtils.getInt(getContext(), "messagecount", 0) - (Alllist.get(initCount).getReadSign().equals("0") ? 1 : 0);
                                Alllist.get(initCount).setReadSign("1");
                                SpUtils.putInt(getContext(), "messagecount", messageCount);
                                RxBus.getInstance().post(new MessageCountBean("通知", messageCount));
                                tempDialog.dismiss();
                            }
                        }
                    }
                });
            }
        });
        tempDialog.show();
    }

    
    /**
     * The context argument only builds the Intent; the activity is started through the fragment,
     * with the path under the "photoPath" extra.
     */
    public void photoNetWorkPreview(Context context, String PhotoPath) {
        Intent intent =new Intent(context, NetWorkPhotoActivity.class);
        intent.putExtra("photoPath", PhotoPath);
        startActivity(intent);
    }



    /**
     * Accepts digits only: the star lets an empty string match, while signs, spaces and decimal
     * points fail. The pattern is compiled anew on each call.
     */
    public boolean isNumber(String str) {
        String reg = "[0-9]*";
        Pattern pattern = Pattern.compile(reg);
        return pattern.matcher(str).matches();
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
     */
    public void playPhoneAction( String customerTel) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + customerTel);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Splits the list into consecutive chunks of subSize, with a shorter last chunk; 7 items and
     * subSize 3 give count 3 and chunks of 3, 3 and 1. subSize must be positive, since zero throws
     * ArithmeticException, and an empty list gives an empty result.
     */
    public List<List<ScanUploadBean>> splitAry(List<ScanUploadBean> ary,
                                               int subSize)
    {
        int count = ary.size() % subSize == 0 ? ary.size() / subSize : ary
                .size() / subSize + 1;

        List<List<ScanUploadBean>> subAryList = new ArrayList<List<ScanUploadBean>>();

        for (int i = 0; i < count; i++)
        {
            int index = i * subSize;
            List<ScanUploadBean> list = new ArrayList<ScanUploadBean>();
            int j = 0;
            while (j < subSize && index < ary.size())
            {
                list.add(ary.get(index++));
                j++;
            }
            subAryList.add(list);
        }
        return subAryList;
    }
    /**
     * Recreates the process view if it is null, then shows it before setting the title.
     */
    protected void showLoadingDialogOne(String title) {
        if (processView == null) {
            processView = new ShowProcessView(getContext());
        }
        processView.show();
        processView.setTitle(title);
    }
    /**
     * The null check lets onDestroyView call this even when initData never ran.
     */
    protected void dismissDialogOne() {
        if (processView != null)
            processView.dismiss();
    }
}
