/*
 * Runs a query screen with a date range and filters, and opens JiaoZhangDetailActivity with the
 * results. initView fills the views with defaults, then starts two list requests and a bus
 * subscription. The lists those requests fill back the two single-choice dialogs, so a dialog
 * opened before its request succeeds shows fewer entries. queryData reads every filter from the
 * views' current text, so whatever a picker last wrote is what gets sent.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.JIaoZhang;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.AcceptSubInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.HandAcc1Req;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.AcceptSubInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.AcceptSubInfoResp;
import com.syteto.chuangxingpingtai.network.response.HandAcc1DetailResp;
import com.syteto.chuangxingpingtai.network.response.HandAcc1Resp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.AcceptSubInfoBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.HandAcc1Bean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class JiaoZhangActivity extends BizActivity
{

    TextView tv_startTime;
    TextView tv_endtime;
    LinearLayout ll_time;
    EditText jkr_et;
    TextView fendian_tv;
    TextView payStyle_tv;

    /**
     * Parallel to subInfoList: every entry, including the leading default label, gets one bean
     * with the same name. The fendian dialog reads only subInfoList.
     */
    private List<AcceptSubInfoBean> detailResps = new ArrayList<AcceptSubInfoBean>();
    //分点名称
    private List<String> subInfoList = new ArrayList<String>();
    //付款方式
    private List<String> payTypeList = new ArrayList<String>();


    /**
     * Assigned only from bus events in doSubscribe; initView shows them when start is non-null.
     */
    private String start;
    private String end;
    private String fendian;
    private String payStyle;

    /**
     * One-based index of the last choice made in each dialog (which + 1), or -1 before any choice.
     */
    private int fendianType = -1;
    private int payType = -1;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_jiao_zhang;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("每日交帐");

        // start is assigned only by the bus subscription, which is registered at the end of this
        // method. So the first call always takes the default branch, and the stored values are
        // used only if initView runs again after an event has arrived.
        if (start != null){
            tv_startTime.setText(start);
            tv_endtime.setText(end);
            fendian_tv.setText(fendian);
            payStyle_tv.setText(payStyle);
        }else {
            // Defaults come from DateUtils.beforeDateForDay(10) and DateUtils.dateFormat(). The
            // labels are the same strings the two responses put at index 0 of the picker lists.
            tv_startTime.setText(DateUtils.beforeDateForDay(10));
            tv_endtime.setText(DateUtils.dateFormat());
            fendian_tv.setText("全部分点");
            payStyle_tv.setText("全部");
        }

        //获取分点数据
        fetchData();
        payInfoData();

        doSubscribe();
    }

    /**
     * Requests the fendian list with request code 399. Nothing is sent when CheckNetUtil reports
     * no network. The loading dialog shown here is closed in onNext.
     */
    private void fetchData(){

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        detailResps.clear();

        final AcceptSubInfoReq req = new AcceptSubInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version or user id becomes an empty string, so neither header field is set to
        // null.
        header.setVersion(AppUtils.getVersionName(this)==null?"":(AppUtils.getVersionName(this)));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
        req.setReqHeader(header);

        showLoadingDialog("获取数据中...","");
        webService.Execute(399, req.getStringXml(), new Subscriber<AcceptSubInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据请求失败","");
            }

            @Override
            public void onNext(AcceptSubInfoResp resp) {
                dismissDialog();

                // A flag other than "2" adds nothing to either list.
                if (resp.respHeader.flag.equals("2")){

                    // The default label goes first, so dialog index 0 is always that label and the
                    // server items follow in response order.
                    AcceptSubInfoBean allBean = new AcceptSubInfoBean("全部分点");
                    subInfoList.add("全部分点");
                    detailResps.add(allBean);

                    // A null or empty detail list still leaves the one default entry.
                    if (resp.getAcceptSubInfoDetailResps()!=null&&resp.getAcceptSubInfoDetailResps().size()>0){

                        for (AcceptSubInfoDetailResp detailResp:resp.getAcceptSubInfoDetailResps()){

                            subInfoList.add(detailResp.getAcceptSub());

                            AcceptSubInfoBean bean = new AcceptSubInfoBean(detailResp.getAcceptSub());
                            detailResps.add(bean);
                        }
                    }
                }
            }
        });

    }

    //付款方式数据
    private void payInfoData(){

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // Requests the payment types with request code 14 and fills payTypeList, which
        // payStyleDialog reads.
        SignPayTypeReq req = new SignPayTypeReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":(AppUtils.getVersionName(this)));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        req.setReqHeader(header);

        // No loading dialog is shown; a failure shows a toast and leaves the pay-type dialog
        // empty.
        webService.Execute(14, req.getStringXml(), new Subscriber<SignPayTypeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("付款方式获取失败");
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                // With flag "2" the list gains the default label followed by each payAccountType.
                // A null or empty detail list adds just the default.
                if (resp.respHeader.flag.equals("2")){

                    payTypeList.add("全部");
                    if (resp.getSignPayTypeDetailResps()!=null&&resp.getSignPayTypeDetailResps().size()>0){
                        for (SignPayTypeDetailResp detailResp:resp.getSignPayTypeDetailResps()){
                            payTypeList.add(detailResp.getPayAccountType());
                        }
                    }
                }
            }
        });

    }


    void queryAction(){

        queryData();

    }

    //查询接口
    private void queryData(){

        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        // Sends request code 400 and turns each returned detail into a HandAcc1Bean in response
        // order.
        HandAcc1Req req = new HandAcc1Req();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":(AppUtils.getVersionName(this)));
        header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));

        // The filters are taken from the views at call time and sent as displayed, including the
        // default labels set in initView.
        header.setStartDate(tv_startTime.getText().toString());
        header.setEndDate(tv_endtime.getText().toString());
        header.setAcceptSub(fendian_tv.getText().toString());
        header.setAcceptOP(jkr_et.getText().toString());
        header.setPayment(payStyle_tv.getText().toString());

        req.setReqHeader(header);

        showLoadingDialog("数据查询中...","");

        webService.Execute(400, req.getStringXml(), new Subscriber<HandAcc1Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(HandAcc1Resp resp) {

                dismissDialog();

                if (resp.respHeader.flag.equals("2")){

                    // A non-null detail list opens the detail screen even when it is empty, and
                    // only a null list shows the toast. A flag other than "2" just closes the
                    // loading dialog.
                    if (resp.getHandAcc1DetailResps()!=null){

                        List<HandAcc1Bean> list = new ArrayList<HandAcc1Bean>();

                        for (HandAcc1DetailResp detailResp:resp.getHandAcc1DetailResps()){

                            HandAcc1Bean bean = new HandAcc1Bean(detailResp.getAcceptOP(),detailResp.getCount(),detailResp.getNowMon(),
                                    detailResp.getOutMon(),detailResp.getPickMon(),detailResp.getColMon(),detailResp.getNowFee(),
                                    detailResp.getType());

                            list.add(bean);
                        }


                        detailAction(list);

                    }else {

                        ToastTools.showToast("未查询到数据");


                    }
                }

            }
        });

    }

    /**
     * The list built in queryData is an ArrayList, so the Serializable cast holds. The filters are
     * read again from the views and passed under "start", "end", "jkr", "fendian" and "payType".
     */
    private void detailAction(List<HandAcc1Bean> list){

        Intent intent = new Intent(this,JiaoZhangDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("handAcc1", (Serializable) list);
        intent.putExtras(bundle);
        intent.putExtra("start",tv_startTime.getText().toString());
        intent.putExtra("end",tv_endtime.getText().toString());
        intent.putExtra("jkr",jkr_et.getText().toString());
        intent.putExtra("fendian",fendian_tv.getText().toString());
        intent.putExtra("payType",payStyle_tv.getText().toString());

        startActivity(intent);


    }
    /**
     * The binder calls this only with the tv_startTime view, so the TextView cast holds.
     * CustomDateUtil is handed that view.
     */
    void starttimePick(View view){
        CustomDateUtil dateUtil  = new CustomDateUtil(this, (TextView) view,false);
        dateUtil.GetDate();
    }

    void endtimePick(View view){
        CustomDateUtil dateUtil  = new CustomDateUtil(this, (TextView) view,false);
        dateUtil.GetDate();
    }

    void fendianAction(){

        showFendianDialog();
    }

    //选择分点名
    private void showFendianDialog(){

        // The array is a snapshot taken when the dialog opens, so items loaded later appear only
        // the next time it opens.
        String[] fendianArr = subInfoList.toArray(new String[subInfoList.size()]);

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择分点");
        // Item 0 is preselected, but the listener runs only on a tap, so closing the dialog
        // without a tap leaves the label unchanged.
        singleChoiceDialog.setSingleChoiceItems(fendianArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is zero-based and is stored plus one, so the label is read back at
                        // fendianType - 1. For example, tapping the third item gives which 2,
                        // fendianType 3 and fendianArr[2].
                        fendianType = which + 1;
                        if (fendianType != -1){
                            fendian_tv.setText(fendianArr[fendianType-1]);
                        }
                        dialog.dismiss();
                    }
                }
        );
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


    /**
     * Each List event posted on RxBus overwrites start, end and fendian from its first three
     * elements, which must be strings. The subscription is registered under this activity through
     * RxBus.addSubscription.
     */
    public void doSubscribe(){
        Subscription subscription = RxBus.getInstance().tObservable(List.class)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List>() {
                    @Override
                    public void call(List list) {
                        start = (String) list.get(0);
                        end = (String) list.get(1);
                        fendian = (String) list.get(2);

                    }
                });

        RxBus.getInstance().addSubscription(this, subscription);

    }


    void payStyleAction(){
        payStyleDialog();

    }

    //付款方式
    private void payStyleDialog(){

        // The array is built from payTypeList at open time. It stays empty when the pay-type
        // request failed, because nothing is added to the list there.
        String[] payArr = payTypeList.toArray(new String[payTypeList.size()]);

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择付款方式");
        singleChoiceDialog.setSingleChoiceItems(payArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Uses the same one-based scheme as the fendian dialog: which 0 gives
                        // payType 1 and selects payArr[0], the default label.
                        payType = which + 1;
                        if (payType != -1){
                            payStyle_tv.setText(payArr[payType-1]);
                        }
                        dialog.dismiss();
                    }
                }
        );
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }
}
