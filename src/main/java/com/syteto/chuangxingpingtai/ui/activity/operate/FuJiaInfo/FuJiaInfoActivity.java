/*
 * Query form for additional information records, with a date range, an order number and a status
 * filter. initView sets the dates to one month ago and today, and lets a tap on the order field's
 * right-hand icon launch a scanner. The scanner's result comes back in onActivityResult and fills
 * the order field. obtainReason fetches reason types with request code 428 and fills the spinner,
 * with "全部" first. queryAction reads the form and starts FuJiaInfoOneActivity with the values as
 * string extras.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.FuJiaInfo;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.EditReasonReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.EditReasonResp;
import com.syteto.chuangxingpingtai.network.response.EditReasonResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Subscriber;

public class FuJiaInfoActivity extends BizActivity {

    @BindView(R.id.tv_startTime)
    TextView startTV;
    @BindView(R.id.tv_endtime)
    TextView endTV;
    @BindView(R.id.order_et)
    EditText order_et;
    @BindView(R.id.status_sp)
    Spinner status_sp;

    private SpinnerAdapter statusAdapter;
    /**
     * Spinner items: "全部" followed by each reason type, in server order.
     */
    private List<String> statusList=new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_fu_jia_info;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("附加信息");

        // Tapping the right-hand drawable of the order field opens the scanner
        order_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (order_et.getCompoundDrawables()[2] != null) {
                        // The hit area is the band between the text's end and the right padding,
                        // which is where the end drawable sits. For example width 600, total right
                        // padding 80 and right padding 16 accept x between 520 and 584.
                        boolean touchable = event.getX() > order_et.getWidth()
                                - order_et.getTotalPaddingRight()
                                && event.getX() < order_et.getWidth()
                                - order_et.getPaddingRight();
                        if (touchable){
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch normally, so focus and
                // cursor placement keep working.
                return false;
            }
        });

        // The date range opens as the last month ending today; either end can be changed by
        // tapping it.
        startTV.setText(DateUtils.beforeOneMonth());
        endTV.setText(DateUtils.dateFormat());
        obtainReason();
    }
    @OnClick(R.id.tv_startTime)
    void starttimePick(View view){
        // The picker is bound to the tapped TextView, so one method shape serves both the start
        // and end dates.
        CustomDateUtil dataDialogUtil = new CustomDateUtil(this, (TextView)view,false);
        dataDialogUtil.GetDate();
    }

    @OnClick(R.id.tv_endtime)
    void endtimePick(View view){
        CustomDateUtil dataDialogUtil = new CustomDateUtil(this, (TextView)view,false);
        dataDialogUtil.GetDate();
    }

    private void obtainReason(){
        if (!CheckNetUtil.checkNet(this))return;
        EditReasonReq req=new EditReasonReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        String version = AppUtils.getVersionName(this);
        header.setVersion(version);
        String userId = SpUtils.getString(this, "user_id");
        header.setUserID(userId);
        header.setBanner("附加信息");
        req.setReqHeader(header);

        webService.Execute(428,req.getStringXml(), new Subscriber<EditReasonResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(EditReasonResp resp) {
                // The spinner is only filled on flag "2" with a non-null list. Otherwise it has no
                // adapter, and queryAction sends an empty status.
                if (resp.respHeader.flag.equals("2")&&resp.getReasonResp1s()!=null)
                    loadAdapter(resp.getReasonResp1s());
            }
        });
    }
    private void loadAdapter(List<EditReasonResp1> list){
        // "全部" is added first so it is the default selection ahead of the server's reason types.
        statusList.add("全部");
        for (EditReasonResp1 item:list){
            statusList.add(item.getReasonType());
        }
        statusAdapter=new SpinnerAdapter(statusList);
        status_sp.setAdapter(statusAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request001, the code passed to startScan, is handled. The
        // raw scanned text replaces whatever was typed in the order field.
        if (requestCode==request001&&resultCode==RESULT_OK){
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null&&obj.getOriginalValue()!=null) {
                String scanResult = obj.getOriginalValue();
                order_et.setText(scanResult);
            }
        }
    }

    @OnClick(R.id.query_btn)
    void queryAction(){
        // The spinner's selected text is sent as the status, or an empty string when nothing is
        // selected. The dates and order number are sent exactly as displayed.
        Intent intent=new Intent(this,FuJiaInfoOneActivity.class);
        intent.putExtra("start",startTV.getText().toString());
        intent.putExtra("end",endTV.getText().toString());
        intent.putExtra("order",order_et.getText().toString());
        intent.putExtra("status",status_sp.getSelectedItem()==null?"":status_sp.getSelectedItem().toString());
        startActivity(intent);
    }
}
