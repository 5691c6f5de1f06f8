/*
 * Collects query criteria (a date range, two names each with a text value, two spinner choices and
 * a batch number) and hands them to ZhongZhuanOneActivity. initView sets both date labels to
 * today's date and requests dropdown options through web service call 102. A successful response
 * fills faShouList, which both name dialogs share, and the two spinner lists. The fa and shou taps
 * open a single-choice dialog over faShouList, but only once the options have arrived. The query
 * tap reads every input as text and starts the result screen with those values as extras.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuan;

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

public class ZhongZhuanActivity extends BizActivity {
    TextView startTV;
    TextView endTV;
    Spinner or_and_sp;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;
    Spinner all_sp;
    EditText batchNo_et;
    private SpinnerAdapter orAndApapter, allApapter;
    /**
     * Null until a response with flag "2" arrives; faAction and shouAction test it so no dialog
     * opens before then.
     */
    private String faShouList[] = null;
    /**
     * These lists are only appended to and never cleared; each is wrapped by a new SpinnerAdapter
     * once the response arrives.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> allList = new ArrayList<>();
    /**
     * Holds the last dialog choice plus one; the -1 starting value is never read before it is
     * overwritten.
     */
    private int startType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转");
        // Both labels get the same value, so the default range covers a single day.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSelectInfo();
    }

    void starttimePick(View v) {
        // The tapped view is passed as the TextView that the date dialog fills; the same pattern
        // serves both ends of the range.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v,false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v,false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo() {
        // With no network the method returns without a request, so the spinners stay empty and
        // faShouList stays null.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user id is replaced by an empty string before it goes into the
        // header.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("中转");
        req.setReqHeader(header);
        // Call 102 takes the request as an XML string; results arrive in onNext as a parsed
        // response.
        webService.Execute(102, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the labels keep today's dates and the name and spinner lists stay
                // empty.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp req) {
                // Only flag "2" fills the lists; any other flag leaves the screen as it was.
                if (req.getRespHeader().getFlag().equals("2")) {
                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp info : req.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(info.getName());
                    }
                    // Converted to an array because setSingleChoiceItems takes a String array.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    // The first name becomes the default for both labels; an empty list leaves the
                    // layout's own text.
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }

                    for (T_OrdersXiaLaSelectNameResp info : req.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(info.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);
                    for (T_OrdersXiaLaSelectNameResp info : req.getSelect3Resp().getSelect3Resps()) {
                        allList.add(info.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }


    void faAction() {
        // Guards against a tap before the options have loaded or after an empty response.
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    void shouAction() {
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    /**
     * The city argument only picks which label the chosen name goes into: "发" for fa_tv, "收" for
     * shou_tv.
     */
    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        // Item 0 is always shown as checked, whatever name the label currently holds.
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Example: tapping the third name gives which 2, so startType is 3 and the
                        // label gets faShouList[3 - 1], the third name.
                        startType = which + 1;

                        if (startType != -1) {
                            if (city.equals("发")) {
                                fa_tv.setText(faShouList[startType - 1]);
                            } else if (city.equals("收")) {
                                shou_tv.setText(faShouList[startType - 1]);
                            }
                        }
                        // The dialog closes on the first tap, so a single tap both selects and
                        // confirms.
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    void quaryAction() {
        Intent intent = new Intent(this, ZhongZhuanOneActivity.class);
        // The extra keys must match the names that ZhongZhuanOneActivity.obtainData reads; every
        // value travels as a string.
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue", fa_et.getText().toString());
        intent.putExtra("shou", shou_tv.getText().toString());
        intent.putExtra("shouValue", shou_et.getText().toString());
        // getSelectedItem returns null when a spinner has no items, for example after a failed
        // load, and an empty string is sent instead.
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("all", all_sp.getSelectedItem() != null ? all_sp.getSelectedItem().toString() : "");
        intent.putExtra("batchNo", batchNo_et.getText().toString());
        startActivity(intent);
    }
}
