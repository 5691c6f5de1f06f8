/*
 * Screen titled "中转接货" that collects search filters and passes them on: a date range, a send and a
 * receive place with typed values, an and/or choice and a batch number. initView puts today's date
 * in both date views and calls obtainSelectInfo. That request fills faShouList with place names
 * and loads the spinner with the and/or options. The place text views open a single-choice dialog
 * over faShouList. The query button copies every filter into Intent extras and starts
 * ZZJieHuoOneActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanJieHuo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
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

public class ZZJieHuoActivity extends BizActivity {

    @BindView(R.id.tv_startTime)
    TextView startTV;
    @BindView(R.id.tv_endtime)
    TextView endTV;

    @BindView(R.id.or_and_sp)
    Spinner or_and_sp;
    @BindView(R.id.fa_tv)
    TextView   fa_tv;
    @BindView(R.id.fa_et)
    EditText fa_et;
    @BindView(R.id.shou_tv)
    TextView   shou_tv;
    @BindView(R.id.shou_et)
    EditText shou_et;
    @BindView(R.id.batchNo_et)
    EditText batchNo_et;

    /**
     * Place names taken from the response's first select list. The value is null until a
     * successful response, and while it is null or empty the fa and shou dialogs will not open.
     */
    private String[] faShouList = null;
    /**
     * Spinner options appended from the response's second select list; each successful call adds
     * to the existing entries.
     */
    private List<String> orAndList = new ArrayList<>();
    /**
     * One-based index of the last place picked in the dialog, and -1 before any pick.
     */
    private int startType = -1 ;
    private SpinnerAdapter orAndApapter;

    @Override public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_jiehuo;
    }

    @Override protected void initView() {
        super.initView();
        setTitle("中转接货");

        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());

        obtainSelectInfo();
    }

    @OnClick({R.id.tv_startTime})
    void starttimePick(View v){
        // CustomDateUtil writes the chosen date into the clicked TextView v, so this handler and
        // endtimePick differ only in which view they receive.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    @OnClick({R.id.tv_endtime})
    void endtimePick(View v){
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo() {
        // With no network the request is skipped, so faShouList stays null and neither place
        // dialog can open.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersXiaLaTHSelectReq req = new T_OrdersXiaLaTHSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is sent as an empty string instead.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("中转");

        req.setReqHeader(header);

        webService.Execute(111, req.getStringXml(),
                new Subscriber<T_OrdersXiaLaTHSelectResp>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {
                        e.printStackTrace();
                        showErrorDialog("数据错误", "");
                    }

                    @Override public void onNext(T_OrdersXiaLaTHSelectResp resp) {
                        // The lists are filled only when the header flag equals "2". Any other
                        // flag leaves the screen with no options and shows no message.
                        if (resp.getRespHeader().getFlag().equals("2")) {

                            List<String> selectList1 = new ArrayList<>();
                            for (T_OrdersXiaLaSelectNameResp name : resp.getSelect1Resp().getSelect1Resps()) {
                                selectList1.add(name.getName());
                            }

                            // With names [A, B], both fa_tv and shou_tv show A. With an empty list
                            // the array is empty and both views keep their layout text.
                            faShouList = new String[selectList1.size()];
                            faShouList = selectList1.toArray(faShouList);

                            if (faShouList.length > 0) {
                                fa_tv.setText(faShouList[0]);
                                shou_tv.setText(faShouList[0]);
                            }

                            for (T_OrdersXiaLaSelectNameResp name : resp.getSelect2Resp().getSelect2Resps()) {
                                orAndList.add(name.getName());
                            }

                            orAndApapter = new SpinnerAdapter(orAndList);
                            or_and_sp.setAdapter(orAndApapter);
                        }
                    }
                });
    }



    @OnClick(R.id.fa_tv)
    void faAction(){
        // Ignores clicks until place names have loaded.
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    @OnClick(R.id.shou_tv)
    void shouAction(){
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    /**
     * 选择发货或收货地点
     * @param city "发" 或 "收"
     */
    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(ZZJieHuoActivity.this);
        singleChoiceDialog.setTitle("请选择");
        // Item 0 is pre-checked each time the dialog opens, whatever the view currently shows.
        // Picking item which stores which+1 in startType and reads faShouList[startType-1], so
        // which=2 shows the third name. The city argument decides whether fa_tv or shou_tv
        // receives it.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startType = which+1 ;
                        if (startType != -1 ) {
                            if (city.equals("发")) {
                                fa_tv.setText(faShouList[startType-1]);
                            } else if(city.equals("收")) {
                                shou_tv.setText(faShouList[startType-1]);
                            }
                        }
                        // The dialog closes on the first pick.
                        dialog.dismiss();
                    }
                });

        final AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


    @OnClick(R.id.query_btn)
    void quaryAction(){
        Intent i = new Intent(this, ZZJieHuoOneActivity.class);
        // Extras carry the displayed texts rather than indexes: "fa" is the place name shown in
        // fa_tv, and "faValue" is what was typed in fa_et.
        i.putExtra("start", startTV.getText().toString());
        i.putExtra("end", endTV.getText().toString());
        i.putExtra("fa", fa_tv.getText().toString());
        i.putExtra("faValue", fa_et.getText().toString());
        i.putExtra("shou", shou_tv.getText().toString());
        i.putExtra("shouValue", shou_et.getText().toString());
        // With no options loaded the spinner has no selected item, so an empty string is sent.
        i.putExtra("orAnd", or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        i.putExtra("batchNo", batchNo_et.getText().toString());
        startActivity(i);
    }

}
