/*
 * Lets the user set a date range, an origin and a destination chosen from a server-supplied list,
 * their value fields, an and/or option and a batch number. It then opens
 * ZhongZhuanAdjustOneActivity with all of these as string extras. initView fills both dates with
 * today's date and calls obtainSelectInfo, whose response fills faShouList and the spinner's
 * options. The origin and destination pickers read faShouList, so they do nothing until that
 * response arrives with a non-empty list. quaryAction sends whatever the views show at that
 * moment, whether or not the lists have loaded.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust;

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

public class ZhongZhuanAdjustActivity extends BizActivity {
    @BindView(R.id.tv_startTime)
    TextView startTV;
    @BindView(R.id.tv_endtime)
    TextView endTV;
    @BindView(R.id.or_and_sp)
    Spinner  or_and_sp;
    @BindView(R.id.fa_tv)
    TextView fa_tv;
    @BindView(R.id.fa_et)
    EditText fa_et;
    @BindView(R.id.shou_tv)
    TextView shou_tv;
    @BindView(R.id.shou_et)
    EditText shou_et;
    @BindView(R.id.batchNo_et)
    EditText batchNo_et;
    /**
     * Null until the list response arrives; the origin dialog and the destination dialog share
     * this array.
     */
    private String[] faShouList = null;
    private List<String> orAndList = new ArrayList<>();
    private SpinnerAdapter orAndApapter;
    /**
     * Holds the one-based position of the last dialog choice, where -1 means no choice yet; the
     * index into faShouList is this value minus one.
     */
    private int startType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整");
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        // Runs once per initView, so orAndList is filled only once; a second call would append
        // duplicate options.
        obtainSelectInfo();
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View v) {
        // The picker receives the clicked TextView, so the start and end handlers differ only in
        // which view they pass.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo() {
        // Without a network the request is skipped silently, which leaves faShouList null and the
        // spinner empty.
        if (!CheckNetUtil.checkNet(this)) return;
        T_OrdersXiaLaTHSelectReq req = new T_OrdersXiaLaTHSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or a null stored user id is sent as an empty string rather than
        // null.
        header.setVersion((AppUtils.getVersionName(this) == null ? "" : (AppUtils.getVersionName(this))));
        header.setUserID((SpUtils.getString(this, "user_id") == null ? "" : (SpUtils.getString(this, "user_id"))));
        header.setBannerName("中转");
        req.setReqHeader(header);
        webService.Execute(111, req.getStringXml(), new Subscriber<T_OrdersXiaLaTHSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaTHSelectResp resp) {
                // Only a flag of "2" fills the lists; any other flag leaves the screen as
                // initialised and shows no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(nameResp.getName());
                    }
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    // Both labels start on the first name; for example, names [A, B] show A on
                    // both, and an empty list leaves the layout's own text.
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }
                    for (T_OrdersXiaLaSelectNameResp nameResp : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(nameResp.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);
                }
            }
        });
    }

    @OnClick(R.id.fa_tv)
    void faAction() {
        // Before the list arrives, or if it came back empty, the tap does nothing.
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    @OnClick(R.id.shou_tv)
    void shouAction() {
        if (faShouList != null && faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    /**
     * 弹出城市选择列表
     */
    public void showCityDialog(final String city) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(faShouList,
                0, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is zero-based, so startType can never be -1 here; picking the
                        // third entry gives which 2, startType 3 and faShouList[2].
                        startType = which + 1;
                        if (startType != -1) {
                            // The same dialog serves both labels, and the city argument decides
                            // which TextView receives the choice.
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
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    @OnClick(R.id.query_btn)
    void quaryAction() {
        Intent intent = new Intent(this, ZhongZhuanAdjustOneActivity.class);
        // The dates go as the text shown, which is today's formatted date unless the user picked
        // another.
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue",fa_et.getText().toString());
        intent.putExtra("shou",shou_tv.getText().toString());
        intent.putExtra("shouValue",shou_et.getText().toString());
        // If the spinner has no items, as before the response arrives, orAnd is sent as an empty
        // string.
        intent.putExtra("orAnd",(or_and_sp.getSelectedItem()==null?"":or_and_sp.getSelectedItem().toString()));
        intent.putExtra("batchNo",batchNo_et.getText().toString());
        startActivity(intent);
    }
}
