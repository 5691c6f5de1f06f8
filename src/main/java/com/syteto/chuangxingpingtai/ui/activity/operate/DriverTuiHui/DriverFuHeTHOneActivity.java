/*
 * Shows a table of records passed in from the previous screen and submits them as one batch.
 * initView reads the list from the "resps" extra. obtainData then sends the joined record ids in a
 * ReqHeader and redraws detailTL from the reply through addRowAction and addDetailRow. sureAction,
 * bound to the confirm button, sends the same kind of id string from the shared fuHe2Resps list as
 * an upload request. It closes the screen once the reply flag is "2". Both requests run
 * asynchronously through webService.Execute with an rx Subscriber, so the first reply may replace
 * fuHe2Resps before the upload builds its ids.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DriverTuiHui;

import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsFHQX2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_DistrListsFHQXUploadReq;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHQX2Resp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHQXUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_DistrListsFHResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class DriverFuHeTHOneActivity extends BizActivity {
    /**
     * Set by DriverFuHeTHOneActivity$$ViewBinder from detail_tl and cleared to null by its unbind;
     * addRowAction and addDetailRow write into it.
     */
    TableLayout detailTL;

    /**
     * Record list shared by both requests. initView replaces it with the intent extra, and
     * obtainData's reply may replace it again. sureAction builds its ids from whatever the list
     * holds at click time.
     */
    private List<T_DistrListsFHResp1> fuHe2Resps = new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_driver_fu_he_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("司机复核");
        // Precondition: the starting intent must carry a Serializable List of T_DistrListsFHResp1
        // under "resps". The cast is unchecked, so a wrong element type only shows up when items
        // are read.
        fuHe2Resps = (List<T_DistrListsFHResp1>) getIntent().getExtras().getSerializable("resps");
        obtainData();
    }

    private void obtainData() {
        // With no network the method returns early, so no request is sent and the table stays
        // empty.
        if (!CheckNetUtil.checkNet(this)) return;
        // Joins the ids with commas and no trailing separator. Ids 7, 9 and 12 give "7,9,12", a
        // single id 7 gives "7", and an empty list gives an empty string.
        String order = "";
        for (int i = 0; i < fuHe2Resps.size(); i++) {
            T_DistrListsFHResp1 resp1 = fuHe2Resps.get(i);
            if (i == fuHe2Resps.size()-1) {
                order += resp1.getId();
            }
            else {
                order += (resp1.getId() + ",");
            }
        }
        T_DistrListsFHQX2Req req = new T_DistrListsFHQX2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // Version and user id fall back to an empty string when their lookups return null, so
        // neither is set to null in the header.
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null ? SpUtils.getString(this,"user_id") : "");
        header.setT_DistrListsId(order);
        req.setReqHeader(header);
        Log.d("SettlementFuHe2Req",order);
        webService.Execute(255, req.getStringXml(), new Subscriber<T_DistrListsFHQX2Resp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_DistrListsFHQX2Resp resp) {
                // Only a reply with flag "2" and a non-null detail list replaces fuHe2Resps. Any
                // other reply still redraws the table, using the list that came in the intent.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectDetailResps()!=null) {
                        fuHe2Resps = resp.getSelectDetailResps();
                    }
                }
                addRowAction(fuHe2Resps);
            }
        });
    }

    private void addRowAction(List<T_DistrListsFHResp1> list) {
        // Clearing first stops rows piling up on a redraw and makes the numbering in addDetailRow
        // restart at 1.
        detailTL.removeAllViews();
        for (T_DistrListsFHResp1 resp1 : list) {
            addDetailRow(resp1);
        }
    }

    private void addDetailRow(T_DistrListsFHResp1 item) {
        TableRow tableRow = new TableRow(this);
        // Each record gets its own inflated driver_fuhe_item view wrapped in a TableRow, and every
        // text field is filled straight from the item's getters.
        View rowsView = View.inflate(this, R.layout.driver_fuhe_item, null);
        tableRow.addView(rowsView);
        ((TextView)tableRow.findViewById(R.id.date_tv)).setText(item.getDistrTime());
        ((TextView)tableRow.findViewById(R.id.carNo_tv)).setText(item.getCarNumber());
        ((TextView)tableRow.findViewById(R.id.type_tv)).setText(item.getCarType());
        ((TextView)tableRow.findViewById(R.id.driver_tv)).setText(item.getDriverName());
        ((TextView)tableRow.findViewById(R.id.cys_tv)).setText(item.getCarrier());
        ((TextView)tableRow.findViewById(R.id.zxf_tv)).setText(item.getHandlingcharges());
        ((TextView)tableRow.findViewById(R.id.xf_tv)).setText(item.getPayasyougo());
        ((TextView)tableRow.findViewById(R.id.df_tv)).setText(item.getPayondelivery());
        ((TextView)tableRow.findViewById(R.id.hf_tv)).setText(item.getPayback());
        ((TextView)tableRow.findViewById(R.id.yk_tv)).setText(item.getOilcard());
        ((TextView)tableRow.findViewById(R.id.js_tv)).setText(item.getTotalCount());
        ((TextView)tableRow.findViewById(R.id.order_tv)).setText(item.getDistrNumber());
        ((TextView)tableRow.findViewById(R.id.time_tv)).setText(item.getOperatorTime());
        detailTL.addView(tableRow);
        // The row number is taken after adding, from the row's position in the table. For example,
        // the third row added after a clear sits at index 2 and shows 3.
        int idx = detailTL.indexOfChild(tableRow) + 1;
        ((TextView)tableRow.findViewById(R.id.index_tv)).setText("" +idx);
    }

    void sureAction() {
        // When offline the click does nothing and no dialog appears.
        if (!CheckNetUtil.checkNet(this)) return;
        // Builds the same comma-joined id string as obtainData, but from fuHe2Resps as it stands
        // now.
        String order = "";
        for (int i = 0; i < fuHe2Resps.size(); i++) {
            T_DistrListsFHResp1 resp1 = fuHe2Resps.get(i);
            if (i == fuHe2Resps.size()-1) {
                order += resp1.getId();
            }
            else {
                order += (resp1.getId() + ",");
            }
        }
        T_DistrListsFHQXUploadReq req = new T_DistrListsFHQXUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null ? SpUtils.getString(this,"user_id") : "");
        header.setT_DistrListsId(order);
        req.setReqHeader(header);
        Log.d("FuHeUploadReq",order);
        // The loading dialog appears before the request is sent, and onNext dismisses it whatever
        // the reply flag.
        showLoadingDialog("数据上传中...","");
        webService.Execute(256, req.getStringXml(), new Subscriber<T_DistrListsFHQXUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(T_DistrListsFHQXUploadResp resp) {
                dismissDialog();
                // Only flag "2" confirms and closes the screen. Any other flag leaves it open and
                // shows an error.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    showErrorDialog("上传失败","");
                }
            }
        });
    }

    private void backAction() {
        finish();
    }
}
