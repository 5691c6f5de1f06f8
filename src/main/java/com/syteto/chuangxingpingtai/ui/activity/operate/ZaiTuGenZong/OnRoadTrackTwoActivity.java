/*
 * Shows a tracking form for one or more receipts passed in the starting intent, and uploads one
 * tracking entry that covers them all. initView reads the receipts, fills the sender and receiver
 * phone fields from the first one, builds one table row per receipt, and asks the server for the
 * allowed status texts. That reply fills statusList, which statusDialog later offers. sureAction
 * refuses to send while the status view still shows the placeholder; otherwise it packs the form
 * and every receipt's order ID into one request and closes the page on success.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZaiTuGenZong;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.BillingApplication;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.OnTrackStatusReq;
import com.syteto.chuangxingpingtai.network.request.entity.OnTrackUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.OnTrackStatusDetailResp;
import com.syteto.chuangxingpingtai.network.response.OnTrackStatusResp;
import com.syteto.chuangxingpingtai.network.response.OnTrackUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.ReceiptInfoBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OnRoadTrackTwoActivity extends BizActivity {

    TextView gzStatus_tv;
    TextView gzsj_tv;
    EditText detail_et;
    EditText only_et;
    TextView fhdh_tv;
    TextView shdh_tv;
    Switch fa_switch;
    Switch shou_switch;
    LinearLayout shou_ll;
    LinearLayout fa_ll;

    TableLayout storage_tl;

    /**
     * Replaced in initView by the list from the intent; its first element is read directly, so an
     * empty list fails at startup.
     */
    private List<ReceiptInfoBean> infoBeans = new ArrayList<>();

    /**
     * Null until a successful status reply arrives; once filled, element 0 is the placeholder and
     * the server's statuses follow in reply order.
     */
    private String[] statusList = null;

    /**
     * Holds the last dialog choice as a 1-based position; it is -1 until a choice is made and is
     * not read outside the dialog.
     */
    private int statusType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_on_road_track_two;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("在途跟踪");

        // The extra must be a serializable list of ReceiptInfoBean stored under "beans"; a missing
        // bundle or key makes this or the next line fail.
        infoBeans = (List<ReceiptInfoBean>) getIntent().getExtras().getSerializable("beans");

        fhdh_tv.setText(infoBeans.get(0).getSCusTel());
        shdh_tv.setText(infoBeans.get(0).getRCusTel());
        // The status request runs asynchronously, so the status view gets its placeholder only
        // when the reply arrives, after initView has returned.
        obtainStatus();
        // Defaults the tracking time to now; tapping the view runs endtimePick to change it.
        gzsj_tv.setText(DateUtils.getTodayStringNoSecond());


        // Only an 11-character number starting with "1" shows the sender notice row; a
        // 10-character number or one starting with another digit hides it, and the receiver row
        // below uses the same test.
        if (infoBeans.get(0).getSCusTel().startsWith("1") && infoBeans.get(0).getSCusTel().length() == 11) {
            fa_ll.setVisibility(View.VISIBLE);
        } else {
            fa_ll.setVisibility(View.GONE);
        }

        if (infoBeans.get(0).getRCusTel().startsWith("1") && infoBeans.get(0).getRCusTel().length() == 11) {
            shou_ll.setVisibility(View.VISIBLE);
        } else {
            shou_ll.setVisibility(View.GONE);
        }


        for (final ReceiptInfoBean item : infoBeans) {
            // 为每个入库列表动态添加行和内容
            addTabRow(item);
        }

    }

    /**
     * Inflates one item layout per receipt into a new TableRow, fills its text views from the
     * bean, and makes its phone area dial that receipt's UnderTel number.
     */
    private void addTabRow(final ReceiptInfoBean item) {
        TableRow row = new TableRow(getApplicationContext());

        View rowsView = View.inflate(this, R.layout.onroad_track_item, null);
        row.addView(rowsView);

        TextView order_tv = (TextView) row.findViewById(R.id.order_tv);
        TextView time_tv = (TextView) row.findViewById(R.id.time_tv);
        TextView fa_tv = (TextView) row.findViewById(R.id.fa_tv);
        TextView fp_tv = (TextView) row.findViewById(R.id.fp_tv);
        TextView shou_tv = (TextView) row.findViewById(R.id.shou_tv);
        TextView sp_tv = (TextView) row.findViewById(R.id.sp_tv);
        TextView start_tv = (TextView) row.findViewById(R.id.start_tv);
        TextView end_tv = (TextView) row.findViewById(R.id.end_tv);
        TextView phone_tv = (TextView) row.findViewById(R.id.phone_tv);
        TextView lasttime_tv = (TextView) row.findViewById(R.id.lasttime_tv);
        TextView status_tv = (TextView) row.findViewById(R.id.status_tv);
        TextView indexTv = (TextView) row.findViewById(R.id.index_tv);

        order_tv.setText(item.getOrderNo());
        time_tv.setText(item.getOpTime());
        fa_tv.setText(item.getSPersonName());
        fp_tv.setText(item.getSCusTel());
        shou_tv.setText(item.getRPersonName());
        sp_tv.setText(item.getRCusTel());
        start_tv.setText(item.getStartCity());
        end_tv.setText(item.getEndCity());
        phone_tv.setText(item.getUnderTel());
        lasttime_tv.setText(item.getLastTrackTime());
        status_tv.setText(item.getLastStatus());

        LinearLayout phoneLL = (LinearLayout) row.findViewById(R.id.phone_ll);
        phoneLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneAction(item);
            }
        });

        // The row must be added before its index is read, because indexOfChild returns -1 for a
        // view not in the table.
        storage_tl.addView(row);

        // The shown number is the row's position plus one and counts any children storage_tl
        // already holds; with no other children, the third receipt gets index 2 and shows "3".
        int index = storage_tl.indexOfChild(row);
        index++;
        indexTv.setText("" + index);
    }


    /**
     * Stops early when CheckNetUtil reports no network, and while the status view still shows the
     * placeholder, which is also its text right after the status list loads.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        if (gzStatus_tv.getText().toString().equals("请选择")) {
            ToastTools.showToast("请选择跟踪状态");
            return;

        }

        OnTrackUploadReq req = new OnTrackUploadReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        String userid = SpUtils.getString(this, "user_id");

        header.setUserID(userid != null ? userid : "");

        // Each ID is followed by a comma, so IDs A and B become "A,B," with the trailing comma
        // kept.
        String orderid = "";
        for (ReceiptInfoBean bean : infoBeans) {
            orderid += bean.getOrderID() + ",";
        }

        header.setOrderID(orderid);

        header.setOnTrackStatus(gzStatus_tv.getText().toString());

        header.setTrcakInfo(detail_et.getText().toString());

        header.setInnerTrcakInfo(only_et.getText().toString());

        // Each switch maps to one of two fixed strings, so the server receives text rather than a
        // boolean.
        if (fa_switch.isChecked()) {
            header.setNoticeSender("是");
        } else {
            header.setNoticeSender("否");
        }

        if (shou_switch.isChecked()) {
            header.setNoticeReceiver("是");
        } else {
            header.setNoticeReceiver("否");
        }

        header.setReceiveTel(shdh_tv.getText().toString());
        header.setSenderTel(fhdh_tv.getText().toString());

        header.setTrackTime(gzsj_tv.getText().toString());

        // Coordinates come from static fields on the application class, so they are whatever was
        // last stored there when the button is pressed.
        header.setLatitude(BillingApplication.Latitude);
        header.setLongitude(BillingApplication.Longitude);

        req.setReqHeader(header);
        // dismissDialog runs only in onNext; onError shows an error dialog instead.
        showLoadingDialog("数据上传中...", "");
        // Request code 84 goes with an OnTrackUploadResp reply, which is handled in onNext below.
        webService.Execute(84, req.getStringXml(), new Subscriber<OnTrackUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OnTrackUploadResp resp) {
                dismissDialog();
                // Only flag "2" closes the page. Any other flag leaves it open and shows an error.
                if (resp.respHeader.flag.equals("2")) {
                    // 上传成功后关闭页面
                    finish();
                } else {
                    showErrorDialog("上传失败", "");
                }
            }
        });
    }

    void statusAction() {
        statusDialog();
    }

    /**
     * Hands the tapped view to the date picker helper as a TextView; only gzsj_tv is bound to this
     * method.
     */
    void endtimePick(View v) {
        CustomDateUtil dateUtil = new CustomDateUtil(this, (TextView) v, true);
        dateUtil.GetDate();
    }

    /**
     * Fetches the statuses allowed for the first receipt's order number; without network it is
     * skipped and statusList stays null.
     */
    private void obtainStatus() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }

        OnTrackStatusReq req = new OnTrackStatusReq();
        ReqHeader header = new ReqHeader();

        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        String userid = SpUtils.getString(this, "user_id");
        header.setUserID(userid != null ? userid : "");
        header.setOrderNo(infoBeans.get(0).getOrderNo());


        req.setReqHeader(header);

        webService.Execute(83, req.getStringXml(), new Subscriber<OnTrackStatusResp>() {
            @Override
            public void onCompleted() {
            }

            // On error a message is shown and statusList keeps its previous value, null on first load.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(OnTrackStatusResp resp) {
                // Any flag other than "2", or a reply without a detail list, leaves statusList and
                // the status view unchanged.
                if (resp.respHeader.flag.equals("2")) {
                    if (resp.getStatusDetailResps() != null) {
                        // The placeholder goes first so dialog positions line up with the list:
                        // position 0 is the placeholder and position 1 is the first server status.
                        List<String> strings = new ArrayList<>();
                        strings.add("请选择");
                        for (OnTrackStatusDetailResp detailResp : resp.getStatusDetailResps()) {
                            strings.add(detailResp.getTrackStatus());
                        }
                        statusList = strings.toArray(new String[strings.size()]);
                        gzStatus_tv.setText("请选择");
                    }
                }
            }
        });
    }

    /**
     * Offers statusList as single-choice items with position 0 preselected; picking any item
     * writes its text to the status view and closes the dialog, so picking position 0 restores the
     * placeholder and sureAction still refuses to send.
     */
    public void statusDialog() {
        AlertDialog.Builder singleChoiceDialog = new
                AlertDialog.Builder(OnRoadTrackTwoActivity.this);

        singleChoiceDialog.setSingleChoiceItems(statusList, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is 0-based and statusType is 1-based, so the subtraction below reads the
                // tapped item itself: tapping position 2 gives statusType 3 and statusList[2].
                statusType = which + 1;
                if (statusType != -1) {
                    gzStatus_tv.setText(statusList[statusType - 1]);
                }
                dialog.dismiss();

            }

        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(-1).setTextColor(Color.BLACK);
    }

    private void phoneAction(ReceiptInfoBean infoBean) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the receipt's UnderTel number filled in but does not
        // place the call itself.
        Uri data = Uri.parse("tel:" + infoBean.getUnderTel());
        intent.setData(data);
        startActivity(intent);
    }
}
