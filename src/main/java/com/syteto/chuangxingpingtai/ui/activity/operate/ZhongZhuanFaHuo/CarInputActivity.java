/*
 * Shows a searchable list of car and driver records from the web service and returns the user's
 * choice to the calling activity. initView reads the launch extras, starts the fetch and installs
 * a text watcher. The response fills infoBeans, which the watcher filters by substring into a
 * fresh adapter through setData. The activity then finishes with RESULT_OK in one of two ways:
 * selectAction returns a tapped record, and sureAction returns the typed text. Both also send the
 * type extra back.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarDriverInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.CarDriverInfoBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class CarInputActivity extends BizActivity {

    EditText input_et;
    ListView tableView;

    /**
     * This holds the full result set. Filtering only builds subsets from it and never changes it,
     * so clearing the input restores every record.
     */
    private List<CarDriverInfoBean> infoBeans = new ArrayList<>();
    private BaseAdapter driverAdapter;
    /**
     * This is read from the launching intent and copied unchanged into each result intent.
     */
    private int type = 0;
    /**
     * This is sent as the request header's sType. getStringExtra yields null when the extra is
     * missing, and that null replaces this empty default.
     */
    private String scanType = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_car_input;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("航班录入");
        type = getIntent().getIntExtra("type", 0);
        scanType = getIntent().getStringExtra("scanType");
        input_et.setHint("请输入");
        // The fetch is asynchronous. Text typed before the response arrives filters an empty list
        // and shows nothing, and the response then shows the full list whatever the current text
        // is.
        obtainData();
        input_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (content.length() == 0) {
                    // 取消查询
                    setData(infoBeans);
                }
                else {
                    List<CarDriverInfoBean> tmpList = new ArrayList<>();
                    for (CarDriverInfoBean d : infoBeans) {
                        // Matching is a case-sensitive substring test on the record's toString.
                        // For example, typing 12 keeps every record whose string contains 12.
                        if (d.toString().contains(content)) {
                            tmpList.add(d);
                        }
                    }
                    setData(tmpList);
                }
            }
        });
    }

    /**
     * 拿到所有数据
     */
    private void obtainData() {
        // With no network, no request is made and infoBeans stays empty, so the list and any
        // filter show nothing.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CarDriverInfoReq carDriverInfoReq = new CarDriverInfoReq();
        // 报文头
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        // A null version name or a null stored user id is sent as an empty string.
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setsType(scanType);
        carDriverInfoReq.setReqHeader(reqHeader);
        // Errors are printed and a message is shown; the list stays empty.
        webService.Execute(78, carDriverInfoReq.getStringXml(), new Subscriber<CarDriverInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CarDriverInfoResp carDriverInfoResp) {
                // Records are shown only when the header flag is "2" and the detail list is
                // non-empty. Any other response leaves the screen unchanged and shows no message.
                if (carDriverInfoResp.respHeader.getFlag().equals("2") && carDriverInfoResp.getCarDriverInfoDetailResps() != null && carDriverInfoResp
                        .getCarDriverInfoDetailResps().size() > 0) {
                    for (CarDriverInfoDetailResp d : carDriverInfoResp.getCarDriverInfoDetailResps()) {
                        CarDriverInfoBean carDriverInfoBean = new CarDriverInfoBean(d.getCarno(), d.getDriverName(), d.getTel(), d.getCarType());
                        carDriverInfoBean.setDistrListID(d.getDistrListID());
                        carDriverInfoBean.setInfo1(d.getInfo1());
                        carDriverInfoBean.setInfo2(d.getInfo2());
                        carDriverInfoBean.setInfo3(d.getInfo3());
                        carDriverInfoBean.setInfo4(d.getInfo4());
                        carDriverInfoBean.setInfo5(d.getInfo5());
                        carDriverInfoBean.setInfo6(d.getInfo6());
                        carDriverInfoBean.setInfo7(d.getInfo7());
                        carDriverInfoBean.setInfo8(d.getInfo8());
                        carDriverInfoBean.setInfo9(d.getInfo9());
                        carDriverInfoBean.setInfo10(d.getInfo10());
                        carDriverInfoBean.setRecePoints(d.getRecePoints());
                        infoBeans.add(carDriverInfoBean);
                    }
                    setData(infoBeans);
                }
            }
        });
    }

    /**
     * Each call builds a new adapter over the given list and replaces the previous one, so exactly
     * dataList is shown.
     */
    private void setData(List<CarDriverInfoBean> dataList) {
        // 联系方式获取数据
        driverAdapter = new CommonAdapter<CarDriverInfoBean>(this, R.layout.scan_driver_item, dataList) {

            @Override
            protected void convert(ViewHolder holder, final CarDriverInfoBean data, int position) {
                if (data != null) {
                    TextView carNo = holder.getView(R.id.carNo_tv);
                    carNo.setText(data.getCarno());
                    TextView number = holder.getView(R.id.name_tv);
                    number.setText(data.getDriverName());
                    TextView status = holder.getView(R.id.phone_tv);
                    status.setText(data.getTel());
                    TextView time = holder.getView(R.id.type_tv);
                    time.setText(data.getCarType());

                    // The whole row container takes the click. Each row's listener captures its
                    // own record, so a tap returns that row's data even in a filtered list.
                    LinearLayout back_ll = holder.getView(R.id.back_ll);
                    back_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectAction(data);
                        }
                    });
                }
            }
        };
        // 联系方式
        tableView.setAdapter(driverAdapter);
    }

    private void selectAction(CarDriverInfoBean data) {
        // The launching intent is reused as the result, so the caller gets back every extra it
        // sent, such as scanType, along with carBean and type.
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("carBean", data);
        intent.putExtras(bundle);
        intent.putExtra("type", type);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    void sureAction() {
        String content = input_et.getText().toString();
        // Empty input is rejected with a toast and the activity stays open. Text made only of
        // spaces passes this check.
        if (content.length() == 0) {
            ToastTools.showToast("请输入内容");
            return;
        }
        Intent intent = getIntent();
        // Typed text goes back under value and a picked record under carBean, so the two outcomes
        // differ by which key is present.
        intent.putExtra("value", content);
        intent.putExtra("type", type);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
