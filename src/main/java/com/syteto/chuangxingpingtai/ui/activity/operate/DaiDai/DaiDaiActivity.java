/*
 * A search form for forwarding orders: it puts today's date in both date fields, loads the option
 * lists from web service 102, lets the user pick a sending and a receiving place from a dialog,
 * and passes every filter value to DaiDaiOneActivity. initView starts obtainSelectInfo, whose
 * success callback fills faShouList and both spinners. faAction and shouAction check faShouList
 * before opening the dialog, so taps made before a successful response do nothing. quaryAction
 * reads the current text and selections from the views, and it sends an empty string for a spinner
 * that has nothing selected.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDai;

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
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersXiaLaSelectReq;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectNameResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersXiaLaSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DaiDaiActivity extends BizActivity {
    /**
     * These view fields are package-private so the view binder in the same package can assign them
     * and null them again.
     */
    TextView startTV ;
    TextView endTV ;
    Spinner or_and_sp;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;
    Spinner all_sp;
    EditText batchNo_et;
    /**
     * Stays null until a response with flag "2" arrives; both place dialogs use it as their item
     * list.
     */
    private String[] faShouList = null;
    private List<String> orAndList = new ArrayList<>();
    private List<String> allList = new ArrayList<>();
    private SpinnerAdapter orAndApapter;
    private SpinnerAdapter allApapter;
    /**
     * Holds the index of the last dialog pick plus one; it is -1 only before the first pick.
     */
    private int startType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_dai;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代");
        // Both dates start as the same value from DateUtils.dateFormat() until the user picks a
        // date.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSelectInfo();
    }

    void starttimePick(View view) {
        // The cast holds because the binder attaches this handler only to tv_startTime, which it
        // stores as a TextView.
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view, false);
        customDateUtil.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil customDateUtil = new CustomDateUtil(this, (TextView) view, false);
        customDateUtil.GetDate();
    }

    private void obtainSelectInfo() {
        // Without a network no request is sent, so the spinners stay empty and faShouList stays
        // null.
        if (!CheckNetUtil.checkNet(this))
            return;
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name is sent as an empty string; the user id below is handled the same
        // way.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setBannerName("货代");
        req.setReqHeader(header);
        Log.d("xialareq","obtainSelectInfo request 102");
        // Request 102 returns the three option lists that fill this form.
        webService.Execute(102, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure an error dialog is shown, and faShouList stays null, which keeps the
                // place dialogs closed.
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp xiaLaSelectResp) {
                // Only flag "2" fills the form; any other flag leaves every list empty without a
                // message.
                if (xiaLaSelectResp.getRespHeader().getFlag().equals("2")) {
                    //发
                    List<String> faList = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : xiaLaSelectResp.getSelect1Resp().getSelect1Resps()){
                        faList.add(nameResp.getName());
                    }
                    // Converted to an array because the single-choice dialog takes an item array.
                    faShouList = faList.toArray(new String[faList.size()]);

                    /**默认显示第一个城市**/
                    if (faShouList.length > 0) {
                        // Both places default to the first entry, so a list ["A","B"] shows "A" in
                        // both fields.
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }

                    //发收二选一
                    for (T_OrdersXiaLaSelectNameResp nameResp : xiaLaSelectResp.getSelect2Resp().getSelect2Resps()) {
                        // The second list fills the or/and spinner and the third list fills
                        // all_sp; both lists are appended to and never cleared here.
                        orAndList.add(nameResp.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);
                    //发收 且
                    for (T_OrdersXiaLaSelectNameResp nameResp : xiaLaSelectResp.getSelect3Resp().getSelect3Resps()) {
                        allList.add(nameResp.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }


    void faAction(){
        // Opens the dialog only once a response has supplied at least one place.
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    void shouAction(){
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    /**
     * 发收city显示
     */
    public void showCityDialog(final String city) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择");
        // The first item is always shown as checked, whatever place the text view currently shows.
        builder.setSingleChoiceItems(faShouList, 0, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                // which is 0-based, so startType - 1 gives back the index: tapping the third row
                // gives which 2, startType 3 and faShouList[2].
                startType = which + 1;
                if (startType != -1) {
                    // The city argument decides which text view receives the pick; any value other
                    // than "发" or "收" changes neither.
                    if (city.equals("发")) {
                        fa_tv.setText(faShouList[startType - 1]);
                    } else if (city.equals("收")) {
                        shou_tv.setText(faShouList[startType - 1]);
                    }
                }
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void quaryAction(){
        // The extra keys must match the ones DaiDaiOneActivity.obtainData reads.
        Intent intent = new Intent(DaiDaiActivity.this, DaiDaiOneActivity.class);
        //开始时间
        intent.putExtra("start",startTV.getText().toString());
        //结束时间
        intent.putExtra("end",endTV.getText().toString());
        //发
        intent.putExtra("fa",fa_tv.getText().toString());
        //发value
        intent.putExtra("faValue",fa_et.getText().toString());
        //收
        intent.putExtra("shou",shou_tv.getText().toString());
        //收value
        intent.putExtra("shouValue",shou_et.getText().toString());
        //select或and
        intent.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        //selectvalue
        intent.putExtra("all",all_sp.getSelectedItem()==null?"":all_sp.getSelectedItem().toString());
        //批次号
        intent.putExtra("batchNo",batchNo_et.getText().toString());

        // This form stays on the back stack, so returning from the results shows the same filters
        // again.
        startActivity(intent);
    }

}
