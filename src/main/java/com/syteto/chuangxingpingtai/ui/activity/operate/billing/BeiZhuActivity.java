/*
 * Lets the user write an order note. initView fills the text box from the "note" intent extra and
 * asks the web service for preset remarks. Each remark that comes back becomes a checkbox row in
 * remark_tl. giveData joins the checked remarks and the typed text into one string, posts that
 * string on RxBus and closes the screen. The two view fields are filled by
 * BeiZhuActivity$$ViewBinder, and initView, addTabRow and giveData all read them.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.billing;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.OrderRemarkInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.OrderRemarkInfoResp;
import com.syteto.chuangxingpingtai.network.response.OrderRemarkInfoResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class BeiZhuActivity extends BizActivity {

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_bei_zhu;
    }

    /**
     * Left package-private because the view binder assigns these fields directly.
     */
    EditText et_beizhu;
    TableLayout remark_tl;

    /**
     * Holds the remarks from the server response in response order; addRowAction makes one table
     * row per entry.
     */
    private List<String> remarks = new ArrayList<>();
    private String remark = "";

    @Override
    protected void initView() {
        super.initView();
        setTitle("备注信息");
        // The extra can be null when the caller sends no note; only a note that is present fills
        // the box.
        remark = getIntent().getStringExtra("note");
        if(remark != null){
            et_beizhu.setText(remark);
        }
        obtainInfo();
    }

    /**
     * 联网获取TABLE数据
     */
    private void obtainInfo() {
        // With no network no request is sent, so the table stays empty, but the typed note still
        // works in giveData.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        OrderRemarkInfoReq req = new OrderRemarkInfoReq();
        ReqHeader header = new ReqHeader();
        // The header carries the stored user name and password, the send time, the app version and
        // the user id; a null version or user id is sent as an empty string.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        req.setReqHeader(header);
        webService.Execute(388, req.getStringXml(), new Subscriber<OrderRemarkInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(OrderRemarkInfoResp orderRemarkInfoResp) {
                // Remarks are added only when the flag is "2" and the list is non-null; in every
                // other case addRowAction still runs and adds only what remarks already holds.
                if(orderRemarkInfoResp.getRespHeader().getFlag().equals("2")&&orderRemarkInfoResp.getOrderRemarkInfoResp1s() != null){
                    for(OrderRemarkInfoResp1 resp : orderRemarkInfoResp.getOrderRemarkInfoResp1s()){
                        remarks.add(resp.getRemark());
                    }
                }
                addRowAction();
            }
        });
    }

    /**
     * ADD ROWS
     */
    private void addRowAction() {
        // Adds one row per collected remark, after any rows already in the table.
        for(String remark:remarks){
            addTabRow(remark);
        }
    }
    /**
     * 添加Table 行
     */
    private void addTabRow(String remark) {
        // Each row wraps an inflated remark_info_item whose checkbox shows the remark, and
        // giveData later reads that checkbox text back.
        TableRow tableRow = new TableRow(getApplicationContext());
        /* Create a new row to be added. */
        View rowsView = View.inflate(this,
                R.layout.remark_info_item, null);
        tableRow.addView(rowsView);
        CheckBox remark_cb = (CheckBox) tableRow.findViewById(R.id.remark_cb);
        remark_cb.setText(remark);
        remark_tl.addView(tableRow);
    }

    public void giveData(){
        String strs = "";
        // Every child of remark_tl is cast to TableRow and searched for remark_cb, so only rows
        // built by addTabRow may be placed in the table.
        for(int i=0;i<remark_tl.getChildCount();i++){
            TableRow tableRow = (TableRow)remark_tl.getChildAt(i);
            CheckBox bswitch = (CheckBox) tableRow.findViewById(R.id.remark_cb);
            if(bswitch.isChecked()){
                // Example: if "A" and "B" are checked and "x" is typed, the result is "A  B  x";
                // if nothing is checked, the result is only the typed text, which may be empty.
                strs += bswitch.getText().toString().trim()+"  ";
            }
        }
        strs = strs+et_beizhu.getText().toString();
        // The note reaches RxBus subscribers instead of being returned as an activity result.
        RxBus.getInstance().post(strs);
        finish();
    }
}
