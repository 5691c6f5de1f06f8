/*
 * Builds a query screen with a date range, two picks ("发" and "收") from a server-supplied list,
 * each with a text field, and an option from a spinner, then hands all values to
 * DiaoDuOneActivity. `initView` sets both dates to today's formatted date and calls
 * `obtainSelectInfo`. That method sends request 111 through `webService` and, on a response
 * flagged "2", fills `faShouList` and the spinner. The two label handlers open a single-choice
 * dialog only once that list is loaded. `quaryAction` copies the current texts into Intent extras.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DiaoDu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersXiaLaTHSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaTHSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class DIaoDuActivity extends BizActivity {
    @BindView(R.id.tv_startTime)
    TextView startTV;
    @BindView(R.id.tv_endtime)
    TextView endTV;
    @BindView(R.id.or_and_sp)
    Spinner or_and_sp;
    @BindView(R.id.fa_tv)
    TextView fa_tv;
    @BindView(R.id.fa_et)
    EditText fa_et;
    @BindView(R.id.shou_tv)
    TextView shou_tv;
    @BindView(R.id.shou_et)
    EditText shou_et;

    /**
     * This stays null until a successful response arrives, which is why `faAction` and
     * `shouAction` check for null and empty before opening the dialog.
     */
    private String[] faShouList = null;
    /**
     * Successful responses append to this list rather than replacing it, and the spinner adapter
     * is then built over the list.
     */
    private List<String> orAndList = new ArrayList<>();

    /**
     * Holds the dialog choice plus one. For example, picking the third entry gives `which` 2,
     * `startType` 3, and a read of `faShouList[2]`.
     */
    private int startType = -1;
    private SpinnerAdapter orAndApapter;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_d_iao_du;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("调度任务");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSelectInfo();

    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View v) {
        // The tapped view is passed as the TextView the picker works with. The cast holds because
        // this handler is bound only to `tv_startTime`.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }



    private void obtainSelectInfo() {
        // Without a network connection nothing is requested. The list then stays null and the
        // spinner empty, so the label taps do nothing.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersXiaLaTHSelectReq req = new T_OrdersXiaLaTHSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Null version and user id values are replaced with "" before they go into the request
        // header.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")!= null ? SpUtils.getString(this, "user_id") : "");
        req.setReqHeader(header);
        // Request code 111 selects this lookup in `webService`, and the response is delivered as
        // T_OrdersXiaLaTHSelectResp.
        webService.Execute(111, req.getStringXml(), new Subscriber<T_OrdersXiaLaTHSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed call only shows an error dialog. Existing lists and labels are left as
                // they were.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaTHSelectResp resp) {
                // Only flag "2" is handled. Any other flag leaves the screen unchanged.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    List<String> selectList1 = new ArrayList<>();

                    for (T_OrdersXiaLaSelectNameResp nameResp :
                            resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }

                    // One list backs both 发 and 收, and both labels start on its first entry when it has one.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }

                    // The second group of names supplies the spinner's options, and its selection
                    // is sent as "orAnd" when querying.
                    for (T_OrdersXiaLaSelectNameResp nameResp :
                            resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(nameResp.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);


                }
            }
        });
    }


    @OnClick(R.id.fa_tv)
    void faAction(){
        if (faShouList != null && faShouList.length>0){
            showCityDialog("发");
        }
    }

    @OnClick(R.id.shou_tv)
    void shouAction(){
        if (faShouList != null && faShouList.length>0){
            showCityDialog("收");
        }
    }


    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(DIaoDuActivity.this);
        singleChoiceDialog.setTitle("请选择");
        // The dialog always opens with the first entry checked, whatever the label currently
        // shows.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // `which` counts from 0, so `startType` is at least 1 here, and
                        // subtracting 1 below returns to the tapped index.
                        startType = which + 1;
                        if (startType != -1) {
                            // The `city` argument passed by the caller decides which of the two
                            // labels receives the choice.
                            if (city.equals("发")){
                                fa_tv.setText(faShouList[startType - 1]);
                            }else if (city.equals("收")){
                                shou_tv.setText(faShouList[startType - 1]);
                            }
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    @OnClick(R.id.query_btn)
    void quaryAction(){
        Intent intent = new Intent(this, DiaoDuOneActivity.class);
        // These extra keys are what DiaoDuOneActivity receives, and each holds the text visible at
        // the moment of the tap.
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("fa",fa_tv.getText().toString());
        intent.putExtra("faValue",fa_et.getText().toString());
        intent.putExtra("shou",shou_tv.getText().toString());
        intent.putExtra("shouValue",shou_et.getText().toString());
        // `getSelectedItem` is null while the spinner has no items, for example before the
        // response arrives, and then "" is sent instead.
        intent.putExtra("orAnd",or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        startActivity(intent);
    }
}
