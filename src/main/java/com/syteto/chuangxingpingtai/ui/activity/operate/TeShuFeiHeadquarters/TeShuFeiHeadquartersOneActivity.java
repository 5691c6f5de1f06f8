/*
 * Shows the detail lines of one special-fee record and lets the user add rows that assign amounts
 * to sites. The user submits those rows once their amounts balance against the details. initView
 * reads the record from the "resp" extra and starts two requests: request 320 fills resp1List and
 * the detail table, and request 308 fills siteList, which feeds the spinner in each added row.
 * sureAction checks that the added amounts sum exactly to the detail values, builds the add
 * request with the rich-text description, and sends it as request 321. On success it opens the
 * shared success screen and finishes this one.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TeShuFeiHeadquarters;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValHeadquarters2Req;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValHeadquartersAddReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValHeadquartersAddReq1;
import com.syteto.chuangxingpingtai.network.request.entity.T_OtherValT_BranchSetsJszReq;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHeadquarters2Resp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValHeadquartersAddResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValReceivingstationResp1;
import com.syteto.chuangxingpingtai.network.response.T_OtherValT_BranchSetsJszResp;
import com.syteto.chuangxingpingtai.network.response.T_OtherValT_BranchSetsJszResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.RichView;
import com.syteto.chuangxingpingtai.ui.activity.operate.ZhangDanShenHe.ZhangDanSHSuccessActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 特殊费总部确认
 */
public class TeShuFeiHeadquartersOneActivity extends BizActivity {

    /**
     * These five views are assigned by the companion ViewBinder and set back to null by its
     * unbind.
     */
    TableLayout detailTL;// 详情
    EditText note_et;// 备注
    Button sure_btn;// 确定
    TableLayout addTL;// 添加记录行
    LinearLayout bg_edit_ll;

    /**
     * Created in initView and placed inside bg_edit_ll; its editor's HTML becomes the description
     * sent on submit.
     */
    private RichView richView;

    /**
     * The record passed in through the "resp" extra; its id identifies it in both the fetch and
     * the submit.
     */
    private T_OtherValReceivingstationResp1 receivingstationResp1;

    /**
     * Site names from request 308; this list is only ever appended to.
     */
    private List<String> siteList = new ArrayList<>();// 点名
    /**
     * Detail lines from request 320; it starts empty, and its values set the total that the
     * entered amounts must match.
     */
    private List<T_OtherValReceivingstationResp1> resp1List = new ArrayList<>();// 详情

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_te_shu_fei_headquarters_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("特殊费总部确认");

        receivingstationResp1 = (T_OtherValReceivingstationResp1) getIntent().getExtras().getSerializable("resp");

        // Both requests are started here, and each fills its own list in its own callback.
        obtainData();
        obtainSiteData();

        richView = new RichView(this);
        bg_edit_ll.addView(richView);
    }

    private void obtainData() {
        // With no network nothing is fetched, so resp1List stays empty and sureAction checks the
        // entered amounts against 0.
        if (!CheckNetUtil.checkNet(this))
            return;

        T_OtherValHeadquarters2Req req = new T_OtherValHeadquarters2Req();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // The version and user id fall back to "" when they are absent.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setId(receivingstationResp1.getId());
        req.setReqHeader(header);
        // onNext dismisses this loading dialog, while onError shows an error dialog instead.
        showLoadingDialog("数据加载中", "");
        webService.Execute(320, req.getStringXml(), new Subscriber<T_OtherValHeadquarters2Resp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("获取失败，请重试", "");
            }

            @Override
            public void onNext(T_OtherValHeadquarters2Resp resp) {
                dismissDialog();

                // resp1List is replaced only when the flag is "2" and the list is non-null;
                // otherwise the current list, empty at first, is drawn again.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectDetailResps() != null) {
                        resp1List = resp.getSelectDetailResps();
                    }
                }
                addRowAction(resp1List);
            }
        });
    }

    private void addRowAction(List<T_OtherValReceivingstationResp1> list) {
        // The table is cleared first so that drawing the list again does not duplicate its rows.
        detailTL.removeAllViews();
        for (T_OtherValReceivingstationResp1 resp1 : list) {
            addDetailRow(resp1);
        }
    }

    private void obtainSiteData() {
        if (!CheckNetUtil.checkNet(this))
            return;


        T_OtherValT_BranchSetsJszReq req = new T_OtherValT_BranchSetsJszReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        req.setReqHeader(header);

        webService.Execute(308, req.getStringXml(), new Subscriber<T_OtherValT_BranchSetsJszResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("获取失败，请重试");
            }

            @Override
            public void onNext(T_OtherValT_BranchSetsJszResp resp) {
                // Names are added in response order; a flag other than "2" adds nothing and tells
                // the user nothing.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getReceiptsResp1s() != null) {
                        for (T_OtherValT_BranchSetsJszResp1 resp1 : resp.getReceiptsResp1s()) {
                            siteList.add(resp1.getReceSiteName());
                        }
                    }
                }
            }
        });
    }

    private void addDetailRow(T_OtherValReceivingstationResp1 item) {
        // Each detail line is one inflated item inside its own TableRow.
        final TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.special_fei_receiver_sure_item1, null);
        row.addView(rowsView);

        TextView placeTV = (TextView) row.findViewById(R.id.two_tv);
        TextView dateTV = (TextView) row.findViewById(R.id.three_tv);
        TextView typeTV = (TextView) row.findViewById(R.id.four_tv);

        placeTV.setText(item.getOrderNo());
        dateTV.setText(item.getValType());
        typeTV.setText(item.getVal());

        detailTL.addView(row);

        // The row number is read after the row is added, so it is 1-based: the third row sits at
        // index 2 and shows "3".
        int index = detailTL.indexOfChild(row) + 1;
        TextView noTV = (TextView) row.findViewById(R.id.one_tv);
        noTV.setText("" + index);
    }


    /**
     * Click target for add_btn, wired up by the ViewBinder.
     */
    void addAction() {
        addRowAction();
    }

    /**
     * Unlike the list overload, this one builds a single editable row with a site spinner and an
     * amount field.
     */
    private void addRowAction() {
        final TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.teshu_fei_headquaters_sure_item, null);
        row.addView(rowsView);

        Spinner nameSp = (Spinner) row.findViewById(R.id.name_sp);
        // The spinner's choices come from siteList, which obtainSiteData fills from request 308.
        SpinnerAdapter adapter = new SpinnerAdapter(siteList);
        nameSp.setAdapter(adapter);

        Button deleteBtn = (Button) row.findViewById(R.id.delete_btn);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // row is final, so the delete button removes exactly the row it was created with.
                addTL.removeView(row);
            }
        });

        addTL.addView(row);
    }

    void sureAction() {
        if (!CheckNetUtil.checkNet(this))
            return;

        // The entered amounts must add up to the total of the detail values. For example, rows of
        // 30 and 20 pass against details summing to 50. Decimal sums are exact, so 0.1, 26.2 and
        // 3.7 pass against 30.
        BigDecimal allF = BigDecimal.ZERO;
        // First pass over the added rows: it only validates and sums the amounts, and nothing is
        // sent yet.
        for (int i = 0; i < addTL.getChildCount(); i++) {
            TableRow row = (TableRow) addTL.getChildAt(i);
            EditText numET = (EditText) row.findViewById(R.id.num_et);
            BigDecimal tempF = BigDecimal.ZERO;
            // An empty field counts as 0. Non-numeric text is refused with a message.
            if (numET.getText().toString().length() > 0) {
                try {
                    // Text made only of spaces passes the length check but trims to "", which
                    // fails to parse and shows the format message.
                    tempF = new BigDecimal(numET.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastTools.showToast("责任金额格式不正确");
                    return;
                }
            }
            allF = allF.add(tempF);
        }

        // The target total; a detail with a null value counts as 0.
        BigDecimal allF1 = BigDecimal.ZERO;
        for (T_OtherValReceivingstationResp1 resp1 : resp1List) {
            BigDecimal tempF = BigDecimal.ZERO;
            if (resp1.getVal() != null) {
                tempF = new BigDecimal(resp1.getVal().trim());
            }
            allF1 = allF1.add(tempF);
        }

        // compareTo ignores scale, while equals does not: a sum of 50 matches a total of 50.00
        // here.
        if (allF.compareTo(allF1) != 0) {
            ToastTools.showToast("责任金额必须等于费用金额");
            return;
        }

        T_OtherValHeadquartersAddReq req = new T_OtherValHeadquartersAddReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        // This is the same record id that obtainData sent.
        header.setId(receivingstationResp1.getId());
        // The description is the editor's HTML, or "" when richView is null.
        if (richView != null)
            header.setXiXiang(richView.mEditor.getHtml());// 详细描述
        else
            header.setXiXiang("");

        List<T_OtherValHeadquartersAddReq1> addReq1s = new ArrayList<>();
        // Second pass over the same rows, building the request entries.
        for (int i = 0; i < addTL.getChildCount(); i++) {
            TableRow row = (TableRow) addTL.getChildAt(i);
            Spinner nameSP = (Spinner) row.findViewById(R.id.name_sp);
            EditText numET = (EditText) row.findViewById(R.id.num_et);

            T_OtherValHeadquartersAddReq1 req1 = new T_OtherValHeadquartersAddReq1();
            // A spinner with no selection, such as one whose site list was empty, aborts the
            // submit before anything is sent.
            if (nameSP.getSelectedItem() == null) {
                ToastTools.showToast("请选择责任站点");
                return;
            }
            req1.setResponsible(nameSP.getSelectedItem().toString());// 责任
            // An empty amount is sent as "0"; any other amount is sent as the text was typed.
            req1.setResponsibleMon(numET.getText().toString().length() == 0 ? "0" : numET.getText().toString());// 责任金额
            addReq1s.add(req1);
        }

        req.setCarDriverInfoDetailResps(addReq1s);
        req.setReqHeader(header);

        // A failed submit leaves the form and its rows in place, so the user can try again.
        webService.Execute(321, req.getStringXml(), new Subscriber<T_OtherValHeadquartersAddResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_OtherValHeadquartersAddResp resp) {
                // Only flag "2" moves on to the success screen. Any other flag leaves this screen
                // open and says so.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    ToastTools.showToast("上传成功");
                    backAction();
                } else {
                    ToastTools.showToast("上传失败，请重试");
                }
            }
        });
    }

    private void backAction() {
        // The success screen receives a "type" extra naming this flow.
        Intent intent = new Intent(this, ZhangDanSHSuccessActivity.class);
        intent.putExtra("type", "特殊费总部确认");
        startActivity(intent);
        // Finishing this screen means going back from the success screen does not return to the
        // form that was already submitted.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on so that richView can handle those for requests it started itself.
        richView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to richView in the same way.
        richView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
