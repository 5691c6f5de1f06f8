/*
 * Search form for pickup records. It loads three option lists from the web service; the user then
 * picks start and end dates, a sending place, a receiving place and two spinner values, and the
 * form passes all of these to TiHuoOneActivity as Intent extras. initView fills both date labels
 * from DateUtils.dateFormat and starts the option request. The response fills faShouList and the
 * spinner lists, and the place labels open a chooser only once faShouList has entries. No
 * filtering happens here; the next screen gets the raw text.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuo;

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

public class TiHuoActivity extends BizActivity {

    TextView startTV;

    TextView endTV;

    Spinner or_and_sp;

    TextView fa_tv;

    EditText fa_et;

    TextView shou_tv;

    EditText shou_et;

    Spinner all_sp;

    /**
     * Names shared by both place choosers. It stays null until a successful option response
     * arrives, and faAction and shouAction check for that.
     */
    private String[] faShouList = null;

    private List<String> orAndList = new ArrayList<>();

    private List<String> allList = new ArrayList<>();

    private SpinnerAdapter allApapter , orAndApapter;

    /**
     * Holds the chosen position plus one, so -1 means nothing has been chosen yet. Both choosers
     * share it, and it keeps the last pick.
     */
    private int  startType=-1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ti_huo;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("提货");

        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());

        obtainSelectInfo();
    }

    void starttimePick(View view) {
        // Receives the tapped label as its view argument; the start and end pickers differ only in
        // which label that is.
        CustomDateUtil c = new CustomDateUtil(this, (TextView) view, false);
        c.GetDate();
    }

    void endtimePick(View view) {
        CustomDateUtil c = new CustomDateUtil(this, (TextView) view, false);
        c.GetDate();
    }

    private void obtainSelectInfo() {

        // When offline, the option lists stay empty and the place labels keep their layout text.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(reqHeader);

        webService.Execute(102, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                TiHuoActivity.this.showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp resp) {

                // Only flag 2 fills anything. Other flags leave faShouList null, so taps on the
                // place labels do nothing.
                if (resp.getRespHeader().getFlag().equals("2")) {

                    List<String> selectResps = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp item : resp.getSelect1Resp().getSelect1Resps()) {
                        selectResps.add(item.getName());
                    }
                    // Stored as an array because setSingleChoiceItems in showCityDialog takes an
                    // array of items.
                    faShouList = selectResps.toArray(new String[selectResps.size()]);
                    // Both sides default to the first name in the list, if there is one.
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }
                    for (T_OrdersXiaLaSelectNameResp item : resp.getSelect2Resp().getSelect2Resps()) {
                        // Appended to the field lists; initView is the only caller, so the lists
                        // are filled once.
                        orAndList.add(item.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);
                    for (T_OrdersXiaLaSelectNameResp item : resp.getSelect3Resp().getSelect3Resps()) {
                        allList.add(item.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }

    void faAction() {
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");

        }
    }

    void shouAction() {
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");

        // Item 0 is checked each time the dialog opens, whatever was picked before.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped position. For the third name, which is 2, so
                        // startType becomes 3 and faShouList[2] is shown.
                        startType = which + 1;
                        if (startType != -1) {
                            // city picks the label to update: 发 updates fa_tv and 收 updates
                            // shou_tv; any other value changes neither.
                            if (city.equals("发")){
                                fa_tv.setText(faShouList[startType -1]);
                            }else if (city.equals("收")){
                                shou_tv.setText(faShouList[startType -1]);
                            }
                        }

                        dialog.dismiss();
                    }
                });
        AlertDialog alertDialog = singleChoiceDialog.create();
        alertDialog.show();

        // The colour is set after show, because the dialog's buttons are built only once it is
        // shown.
        alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    void quaryAction(){
        // Every field is read at tap time, and the next screen receives the date strings, place
        // names, typed values and spinner text.
        Intent intent_ordermsg = new Intent(this, TiHuoOneActivity.class);
        //开始和结束时间
        intent_ordermsg.putExtra("start",startTV.getText().toString());
        intent_ordermsg.putExtra("end",endTV.getText().toString());
        intent_ordermsg.putExtra("fa",fa_tv.getText().toString());
        intent_ordermsg.putExtra("faValue",fa_et.getText().toString());
        intent_ordermsg.putExtra("shou",shou_tv.getText().toString());
        intent_ordermsg.putExtra("shouValue",shou_et.getText().toString());
        // A spinner with no options, as before the option response arrives, has no selected item,
        // so an empty string is sent.
        intent_ordermsg.putExtra("orAnd",or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        intent_ordermsg.putExtra("all",all_sp.getSelectedItem()!=null?all_sp.getSelectedItem().toString():"");

        startActivity(intent_ordermsg);
    }

}
