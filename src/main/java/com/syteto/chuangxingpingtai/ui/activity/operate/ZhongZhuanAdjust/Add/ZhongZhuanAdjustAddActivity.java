/*
 * Builds a search form and hands its values to ZhongZhuanAdjustAddOneActivity. initView sets both
 * date labels to DateUtils.dateFormat(), asks the web service for option lists using a header
 * built from the stored credentials, and reads the serialized "bean" extra. A successful response
 * fills faShouList, which the fa and shou labels and their single-choice dialog share, and it also
 * fills the two spinners. quaryAction copies every current form value, plus the bean, into an
 * Intent for the next screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Add;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.syteto.chuangxingpingtai.ui.activity.bean.T_DistrListsHuoTiHuoSelectBean;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ZhongZhuanAdjustAddActivity extends BizActivity {
    TextView startTV;
    TextView endTV;
    Spinner or_and_sp;
    TextView fa_tv;
    EditText fa_et;
    TextView shou_tv;
    EditText shou_et;
    Spinner all_sp;
    private SpinnerAdapter orAndApapter, allApapter;

    private T_DistrListsHuoTiHuoSelectBean selectBean;
    /**
     * Stays null until a successful response arrives. faAction and shouAction check it, so no
     * dialog opens on a null or empty array.
     */
    private String[] faShouList = null;
    private List<String> orAndList = new ArrayList<>();
    private List<String> allList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_add;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整增单");
        // Both ends of the range start as the same formatted date, and the pickers overwrite the
        // label text directly.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSelectInfo();
        obtainData();
    }

    private void obtainData() {
        // getExtras() is dereferenced without a check, so the launching Intent must carry extras,
        // with a Serializable stored under "bean".
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
    }

    void starttimePick(View v) {
        // The clicked view is cast to TextView and handed to CustomDateUtil. That label's text is
        // what quaryAction later sends as the date.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    /**
     * 接口
     */

    private void obtainSelectInfo() {
        // Without network the request is skipped and every option list stays empty. The fa/shou
        // dialogs then never open, and the spinners have no adapter, so their null selected items
        // become empty strings in quaryAction.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Each optional header value falls back to an empty string when its source returns null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id")!=null?SpUtils.getString(this, "user_id"):"");
        header.setBannerName("中转");
        req.setReqHeader(header);
        // The request is sent as the XML from getStringXml under code 102. A failure ends in an
        // error dialog, and only onNext carries data.
        webService.Execute(102, req.getStringXml(), new Subscriber<T_OrdersXiaLaSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaSelectResp resp) {
                // Only a header flag of "2" fills the form. Any other flag is dropped silently,
                // with no dialog.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }
                    // Example: names A and B give faShouList {A, B}, and both labels show A, which
                    // is also the item pre-checked at index 0 in showCityDialog.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }

                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(nameResp.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);

                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect3Resp().getSelect3Resps()) {
                        allList.add(nameResp.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }


    private int startType = -1;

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

    /**
     * city picks the label the chosen item is written to: "发" updates fa_tv, "收" updates shou_tv,
     * and any other value only dismisses the dialog.
     */
    public void showCityDialog(final String city) {

        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(
                ZhongZhuanAdjustAddActivity.this);
        singleChoiceDialog.setTitle("请选择");
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the zero-based index of the tapped item, and startType stores
                        // it one-based, so faShouList[startType - 1] reads back the tapped entry.
                        // Example: tapping the third item gives which 2, startType 3 and index 2.
                        startType = which + 1;
                        if (startType != -1) {
                            if (city.equals("发")) {
                                fa_tv.setText(faShouList[startType - 1]);
                            } else if (city.equals("收")) {
                                shou_tv.setText(faShouList[startType - 1]);
                            }
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.BLACK);
    }

    /**
     * 查询
     */
    void quaryAction() {
        // Each value goes out as a string extra under the key that ZhongZhuanAdjustAddOneActivity
        // reads in its obtainData. A spinner adds an empty string when nothing is selected, for
        // example before the options arrive.
        Intent intent = new Intent(ZhongZhuanAdjustAddActivity.this, ZhongZhuanAdjustAddOneActivity.class);
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue", fa_et.getText().toString());
        intent.putExtra("shou", shou_tv.getText().toString());
        intent.putExtra("shouValue", shou_et.getText().toString());
        intent.putExtra("orAnd", or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString());
        intent.putExtra("all", all_sp.getSelectedItem()==null?"": all_sp.getSelectedItem().toString());
        Bundle bundle = new Bundle();
        // The bean received in obtainData is passed on unchanged under the same "bean" key, and
        // the next screen forwards it again.
        bundle.putSerializable("bean", selectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
