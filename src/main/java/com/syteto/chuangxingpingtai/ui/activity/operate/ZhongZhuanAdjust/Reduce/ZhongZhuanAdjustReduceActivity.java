/*
 * Shows a filter form titled 中转调整减单 and passes the chosen filters to
 * ZhongZhuanAdjustReduceOneActivity. initView puts the current date into both date fields,
 * requests the dropdown options from the web service, and stores the bean from the starting
 * intent. The first option list feeds a pick dialog shared by fa_tv and shou_tv, and the second
 * and third lists fill the two spinners. quaryAction reads every field, both spinner selections
 * and the bean into an intent and starts the list screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanAdjust.Reduce;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class ZhongZhuanAdjustReduceActivity extends BizActivity {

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

    @BindView(R.id.all_sp)
    Spinner all_sp;

    /**
     * The adapters are created only after the options arrive. Until then the spinners have no
     * items and their selection is null, which quaryAction sends as an empty string.
     */
    private SpinnerAdapter orAndApapter, allApapter;
    private T_DistrListsHuoTiHuoSelectBean selectBean;
    /**
     * Holds the options for both fa_tv and shou_tv. It stays null until a successful options
     * response, and the pick dialogs stay closed while it is null or empty.
     */
    private String[] faShouList = null;
    /**
     * The options callback only appends to these lists and never clears them.
     */
    private List<String> orAndList = new ArrayList<>();
    private List<String> allList = new ArrayList<>();

    /**
     * Holds the last picked dialog index plus one, and stays -1 until the first pick.
     */
    private int startType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_zhong_zhuan_adjust_reduce;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("中转调整减单");
        // Start and end both begin with the same value from DateUtils.dateFormat().
        startTV.setText(DateUtils.dateFormat());
        endTV.setText(DateUtils.dateFormat());

        // The options request only starts here. The bean read next does not depend on its result.
        obtainSelectInfo();
        obtainData();
    }

    private void obtainData() {
        // Expects the starting intent to carry extras with a serializable "bean". The bean is only
        // stored here and is forwarded unchanged by quaryAction.
        selectBean = (T_DistrListsHuoTiHuoSelectBean) getIntent().getExtras().getSerializable("bean");
    }

    @OnClick(R.id.tv_startTime)
    void starttimePick(View view) {
        // The tapped TextView is handed to CustomDateUtil, so one helper serves both the start and
        // the end field.
        CustomDateUtil dateUtil = new CustomDateUtil(this, ((TextView) view), false);
        dateUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View view) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, ((TextView) view), false);
        dateUtil.GetDate();
    }

    private void obtainSelectInfo() {
        // With no network no request is sent, so the option lists stay empty and both pick dialogs
        // stay closed.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersXiaLaSelectReq req = new T_OrdersXiaLaSelectReq();
        ReqHeader header = new ReqHeader();
        // The header carries the credentials from configPre, the send time, the app version and
        // the stored user id. A null version or id is sent as an empty string.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setBannerName("中转");
        req.setReqHeader(header);

        // The subscriber declares the response type. Results arrive in onNext, and a failure
        // prints the stack trace and shows an error dialog.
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
                // The options are filled only when the header flag equals "2". Any other flag
                // leaves the form unchanged and shows no message.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    List<String> selectList1 = new ArrayList<>();
                    for (T_OrdersXiaLaSelectNameResp respItem : resp.getSelect1Resp().getSelect1Resps()) {
                        selectList1.add(respItem.getName());
                    }
                    // The list is converted to an array because the single-choice dialog takes its
                    // items as an array.
                    faShouList = selectList1.toArray(new String[selectList1.size()]);

                    // Both views start on the first option. For options [A, B], fa_tv and shou_tv
                    // both show A.
                    if (faShouList.length > 0) {
                        fa_tv.setText(ZhongZhuanAdjustReduceActivity.this.faShouList[0]);
                        shou_tv.setText(ZhongZhuanAdjustReduceActivity.this.faShouList[0]);
                    }

                    for (T_OrdersXiaLaSelectNameResp respItem : resp.getSelect2Resp().getSelect2Resps()) {
                        orAndList.add(respItem.getName());
                    }
                    orAndApapter = new SpinnerAdapter(orAndList);
                    or_and_sp.setAdapter(orAndApapter);

                    for (T_OrdersXiaLaSelectNameResp respItem : resp.getSelect3Resp().getSelect3Resps()) {
                        allList.add(respItem.getName());
                    }
                    allApapter = new SpinnerAdapter(allList);
                    all_sp.setAdapter(allApapter);
                }
            }
        });
    }

    @OnClick(R.id.fa_tv)
    void faAction() {
        // This check keeps the dialog from opening before any options have loaded.
        if (this.faShouList != null && this.faShouList.length > 0) {
            showCityDialog("发");
        }
    }

    @OnClick(R.id.shou_tv)
    void shouAction() {
        if (this.faShouList != null && this.faShouList.length > 0) {
            showCityDialog("收");
        }
    }

    /**
     * The city argument chooses which view gets the pick: "发" updates fa_tv and "收" updates
     * shou_tv. Any other value only closes the dialog.
     */
    public void showCityDialog(final String city) {
        // 设置setSingleChoiceItems第二个参数代表的索引，
        // 即默认要显示的对话框项
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(this.faShouList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which is zero-based. Picking the third entry gives which 2, startType 3,
                        // and faShouList[2] as the new text.
                        startType = which + 1;
                        if (startType != -1) {
                            if (city.equals("发")) {
                                fa_tv.setText(faShouList[startType-1]);
                            } else if (city.equals("收")) {
                                shou_tv.setText(faShouList[startType-1]);
                            }
                        }
                        // Dismissing inside the item listener makes one tap both choose an option
                        // and close the dialog.
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }


    @OnClick(R.id.query_btn)
    void quaryAction() {
        // Each value is read as text at the moment of the tap. The next screen reads the values
        // back under the same keys.
        Intent intent = new Intent(this, ZhongZhuanAdjustReduceOneActivity.class);
        intent.putExtra("start", startTV.getText().toString());
        intent.putExtra("end", endTV.getText().toString());
        intent.putExtra("fa", fa_tv.getText().toString());
        intent.putExtra("faValue", fa_et.getText().toString());
        intent.putExtra("shou", shou_tv.getText().toString());
        intent.putExtra("shouValue", shou_et.getText().toString());
        // A spinner with no adapter or no selection returns null, which is sent as an empty
        // string.
        intent.putExtra("orAnd", or_and_sp.getSelectedItem() == null ? "" : or_and_sp.getSelectedItem().toString());
        intent.putExtra("all", all_sp.getSelectedItem() == null ? "" : all_sp.getSelectedItem().toString());
        Bundle bundle = new Bundle();
        // The bean from this activity's own intent is passed on unchanged.
        bundle.putSerializable("bean", selectBean);
        intent.putExtras(bundle);

        startActivity(intent);
    }
}
