/*
 * Collects query criteria and hands them to DaiDaiAdjustOneActivity: a date range, two names
 * picked from one server-supplied list, each with its own text value, a choice from a second
 * server list, and a batch number. initView fills both dates and calls obtainSelectInfo, which
 * requests the option lists through webService. When the response header flag is "2", it fills
 * faShouList and the or_and_sp spinner. faAction and shouAction open showCityDialog only after
 * faShouList has entries. quaryAction copies every field into Intent extras as strings.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaiDaiAdjust;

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

public class DaiDaiAdjustActivity extends BizActivity {
    @BindView(R.id.tv_startTime)
    TextView startTV;
    @BindView(R.id.tv_endtime)
    TextView endTV;
    @BindView(R.id.or_and_sp)
    Spinner or_and_sp;
    @BindView(R.id.fa_tv)
    TextView fa_tv; // 发
    @BindView(R.id.fa_et)
    EditText fa_et;
    @BindView(R.id.shou_tv)
    TextView shou_tv; // 收
    @BindView(R.id.shou_et)
    EditText shou_et;
    @BindView(R.id.batchNo_et)
    EditText batchNo_et;
    private SpinnerAdapter orAndApapter;
    /**
     * Null until the option response arrives. fa_tv and shou_tv both pick from this same array.
     */
    private String[] faShouList = null;
    private List<String> orAndList = new ArrayList<>();
    /**
     * The last dialog pick as a 1-based index (which + 1), or -1 before any pick.
     */
    private int startType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_dai_adjust;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货代调整");
        // Both ends of the range start with the same DateUtils.dateFormat() text.
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());
        obtainSelectInfo();
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View v) {
        // The cast holds because this handler is bound only to tv_startTime, which is a TextView.
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo() {
        // With no network nothing is requested. faShouList then stays null, fa and shou taps do
        // nothing, and the spinner has no items.
        if (!CheckNetUtil.checkNet(this)) return;
        final Subscriber<T_OrdersXiaLaTHSelectResp> s = new Subscriber<T_OrdersXiaLaTHSelectResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failed request only shows an error dialog; the lists keep whatever they held.
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OrdersXiaLaTHSelectResp resp) {
                // Only a header flag of "2" fills the lists. Any other flag leaves the screen
                // unchanged and shows no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp s : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(s.getName());
                    }
                    // Names are copied in response order. For example, names A, B and C give
                    // faShouList {A, B, C}, and both labels start at A.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);
                    // An empty list leaves both labels with their layout text.
                    if (faShouList.length > 0) {
                        fa_tv.setText(faShouList[0]);
                        shou_tv.setText(faShouList[0]);
                    }

                    for (T_OrdersXiaLaSelectNameResp s : resp.getSelect2Resp().getSelect2Resps()) {
                        // orAndList is appended to, not replaced, and then wrapped in a new
                        // adapter.
                        orAndList.add(s.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);
                }
            }
        };
        T_OrdersXiaLaTHSelectReq req = new T_OrdersXiaLaTHSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A missing version name or user id is sent as "".
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("货代");
        req.setReqHeader(header);
        // The request XML goes out under code 111, and the reply arrives at subscriber s.
        webService.Execute(111, req.getStringXml(), s);
    }

    @OnClick(R.id.fa_tv)
    void faAction() {
        // The tap is ignored until the list has loaded with at least one name, since the dialog
        // needs items to show.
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

    public void showCityDialog(final String city) {//提醒选择城市
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        // The dialog always preselects index 0, whatever the label shows. A tap applies at once
        // and dismisses the dialog. For example, which = 2 gives startType 3, and the label reads
        // faShouList[2].
        singleChoiceDialog.setSingleChoiceItems(faShouList, 0, (dialog, which) -> {
            startType = which + 1;
            if (startType != -1) {
                // The city tag passed by faAction or shouAction decides which label changes.
                if (city.equals("发")) {
                    fa_tv.setText(faShouList[startType - 1]);
                } else if (city.equals("收")) {
                    shou_tv.setText(faShouList[startType - 1]);
                }
            }
            dialog.dismiss();
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    @OnClick(R.id.query_btn)
    void quaryAction() {
        Intent intent = new Intent(this, DaiDaiAdjustOneActivity.class);
        // Every value is sent as text, so an empty EditText sends "".
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue", fa_et.getText().toString());
        intent.putExtra("shou", shou_tv.getText().toString());
        intent.putExtra("shouValue", shou_et.getText().toString());
        // When the spinner has no items, for example because the list never loaded,
        // getSelectedItem is null and "" is sent.
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("batchNo", batchNo_et.getText().toString());
        startActivity(intent);
    }
}
