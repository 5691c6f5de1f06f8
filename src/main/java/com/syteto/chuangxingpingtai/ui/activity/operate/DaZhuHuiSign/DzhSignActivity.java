/*
 * Lists orders that match a date range, an order number and a phone number, and opens a signing
 * screen for the one the user picks. The query runs on every onResume and on the query button.
 * queryAction empties the list, then getInfo sends the filter fields; its callback turns each
 * returned detail into an OrderPricePayInfoBean and rebuilds the adapter through setData. Each
 * row's sign button passes its bean to Sign_DaZhiHuiActivity, and coming back from there reloads
 * the list through onResume. The order field can also be filled by tapping its right-hand
 * drawable, which starts a scan whose result arrives in onActivityResult.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.DaZhuHuiSign;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.OrderPricePayInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.OrderPricePayInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderPricePayInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.OrderPricePayInfoBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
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

public class DzhSignActivity extends BizActivity {
    @BindView(R.id.lv_content)
    ListView lv_content;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;
    @BindView(R.id.orderno_et)
    EditText orderno_et;
    @BindView(R.id.shdh_et)
    EditText shdh_et;
    /**
     * Replaced with a new CommonAdapter on every setData call.
     */
    private BaseAdapter priceAdapter;
    /**
     * The rows of the current result. The list is cleared before each query and again when the
     * reply arrives.
     */
    private List<OrderPricePayInfoBean> beanList=new ArrayList<>();
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dzh_sign;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("大智汇签收");
        // Default range: the start field gets DateUtils.beforeDateForDay(15) and the end field
        // DateUtils.dateFormat(). These texts are later sent unchanged as the query's dates.
        start_tv.setText(DateUtils.beforeDateForDay(15));
        end_tv.setText(DateUtils.dateFormat());
        // Tapping the right-hand drawable of the order field starts a scan
        orderno_et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable. Without one,
                    // taps never start a scan.
                    if (orderno_et.getCompoundDrawables()[2] != null) {
                        // The hit zone lies between the edge of the right padding area and the
                        // inner padding edge. With a width of 600, total right padding of 80 and
                        // plain right padding of 16, x must be strictly between 520 and 584.
                        boolean touchable = event.getX() > (orderno_et.getWidth() - orderno_et.getTotalPaddingRight()) && (event.getX() < ((orderno_et.getWidth() - orderno_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false lets the EditText still handle the touch, so focus and cursor
                // placement keep working.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here covers the first showing and every return to this screen, including from
        // the signing screen and from the scanner.
        queryAction();
    }

    @OnClick(R.id.start_tv)
    void starttimePick(View view){
        // Both pickers are built the same way and differ only in the TextView passed in, which is
        // the field that was tapped.
        CustomDateUtil customDateUtil=new CustomDateUtil(DzhSignActivity.this,(TextView) view,false);
        customDateUtil.GetDate();
    }
    @OnClick(R.id.end_tv)
    void endtimePick(View view){
        CustomDateUtil customDateUtil=new CustomDateUtil(DzhSignActivity.this,(TextView) view,false);
        customDateUtil.GetDate();
    }
    @OnClick(R.id.query_btn)
    void queryAction(){
        // Clearing and rebinding first removes the old rows at once, before any reply arrives. If
        // the network check in getInfo fails, the list stays empty.
        beanList.clear();
        setData(beanList);
        getInfo();
    }
    private void getInfo(){
        // No loading dialog is shown for this query. The old rows are already gone, and the new
        // ones appear when onNext runs.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        OrderPricePayInfoReq orderPricePayInfoReq=new OrderPricePayInfoReq();
        ReqHeader reqHeader=new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.getTodayString());
        reqHeader.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // Filter values are sent as typed, so empty order number or phone fields go out as empty
        // strings.
        reqHeader.setStartDate(start_tv.getText().toString());
        reqHeader.setEndterDate(end_tv.getText().toString());
        reqHeader.setOrderNo(orderno_et.getText().toString());
        reqHeader.setRtel(shdh_et.getText().toString());
        orderPricePayInfoReq.setReqHeader(reqHeader);
        // 66 is passed to webService.Execute with the XML built from this header.
        webService.Execute(66,orderPricePayInfoReq.getStringXml(),new Subscriber<OrderPricePayInfoResp>(){

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误","");
            }

            @Override
            public void onNext(OrderPricePayInfoResp resp) {
                // Clearing again here drops anything added since queryAction, so a reply replaces
                // the list rather than appending to it.
                beanList.clear();
                // A flag of "2" with details fills the list, and a flag of "2" with a null list
                // binds an empty adapter and shows a toast. Any other flag rebinds nothing and
                // leaves beanList empty before the visibility check.
                if(resp.respHeader.getFlag().equals("2")){
                    if(resp.getPricePayInfoDetailResps()!=null){
                        for(OrderPricePayInfoDetailResp orderPricePayInfoDetailResp:resp.getPricePayInfoDetailResps()){
                            OrderPricePayInfoBean orderPricePayInfoBean=new OrderPricePayInfoBean(
                                    orderPricePayInfoDetailResp.getId(),
                                    orderPricePayInfoDetailResp.getOrderNo(),
                                    orderPricePayInfoDetailResp.getSCusName(),
                                    orderPricePayInfoDetailResp.getSPersonName(),
                                    orderPricePayInfoDetailResp.getSCusTel(),
                                    orderPricePayInfoDetailResp.getCusStation(),
                                    orderPricePayInfoDetailResp.getCusDest(),
                                    orderPricePayInfoDetailResp.getRPersonName(),
                                    orderPricePayInfoDetailResp.getSumPrice(),
                                    orderPricePayInfoDetailResp.getWisdomPrice(),
                                    orderPricePayInfoDetailResp.getRemark(),
                                    orderPricePayInfoDetailResp.getRtel(),
                                    orderPricePayInfoDetailResp.getNum()
                            );
                            beanList.add(orderPricePayInfoBean);
                        }
                        setData(beanList);
                    }else {
                        List<OrderPricePayInfoBean> list=new ArrayList<>();
                        setData(list);
                        ToastTools.showToast("没有数据");
                    }
                }
                // Visibility depends on beanList alone. Zero beans show the no-data panel and hide
                // the list, which covers the null list, any other flag and an empty detail list.
                if(beanList.size()==0){
                    noData_ll.setVisibility(View.VISIBLE);
                    lv_content.setVisibility(View.GONE);
                }else {
                    noData_ll.setVisibility(View.GONE);
                    lv_content.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private void setData(List<OrderPricePayInfoBean> daZhiHuiShelectBeans){
        // Each call builds a fresh adapter over the given list. index_tv shows the position plus
        // one, so the first row reads "1".
        priceAdapter=new CommonAdapter<OrderPricePayInfoBean>(this,daZhiHuiShelectBeans,R.layout.dazhihui_sign_item) {
            @Override
            public void convert(ViewHolder holder, OrderPricePayInfoBean daZhiHuiShelectBean, int i) {
                if(daZhiHuiShelectBean!=null){
                    TextView index_tv=holder.getView(R.id.index_tv);
                    index_tv.setText((i+1)+"");
                    TextView order_tv=holder.getView(R.id.order_tv);
                    order_tv.setText(daZhiHuiShelectBean.getOrderNo());
                    TextView fhf_tv=holder.getView(R.id.fhf_tv);
                    fhf_tv.setText(daZhiHuiShelectBean.getSPersonName());
                    TextView fhdh_tv=holder.getView(R.id.fhdh_tv);
                    fhdh_tv.setText(daZhiHuiShelectBean.getSCusTel());
                    TextView shf_tv=holder.getView(R.id.shf_tv);
                    shf_tv.setText(daZhiHuiShelectBean.getRPersonName());
                    TextView shdh_tv=holder.getView(R.id.shdh_tv);
                    shdh_tv.setText(daZhiHuiShelectBean.getRtel());
                    TextView xl_tv=holder.getView(R.id.xl_tv);
                    xl_tv.setText(daZhiHuiShelectBean.getCusStation());
                    TextView qy_tv=holder.getView(R.id.qy_tv);
                    qy_tv.setText(daZhiHuiShelectBean.getCusDest());
                    TextView js_tv=holder.getView(R.id.js_tv);
                    js_tv.setText(daZhiHuiShelectBean.getNum());
                    TextView yf_tv=holder.getView(R.id.yf_tv);
                    // Only the part before the decimal point is shown: "128.50" splits on the
                    // escaped dot into "128" and "50", and "128" is displayed. A value with no dot
                    // is shown whole, and ".5" shows empty text.
                    if(daZhiHuiShelectBean.getSumPrice().contains(".")){
                        String sumPriceDAy[]=daZhiHuiShelectBean.getSumPrice().split("\\.");
                        yf_tv.setText(sumPriceDAy[0]);
                    }else {
                        yf_tv.setText(daZhiHuiShelectBean.getSumPrice());
                    }
                    TextView zhje_tv=holder.getView(R.id.zhje_tv);
                    if(daZhiHuiShelectBean.getWisdomPrice().contains(".")){
                        String sumPriceDAy[]=daZhiHuiShelectBean.getWisdomPrice().split("\\.");
                        zhje_tv.setText(sumPriceDAy[0]);
                    }else {
                        zhje_tv.setText(daZhiHuiShelectBean.getWisdomPrice());
                    }
                    Button signBtn=holder.getView(R.id.signBtn);
                    // The listener is set again on every convert and captures this row's bean, so
                    // each button signs its own order even when a row view is reused.
                    signBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            signAction(daZhiHuiShelectBean);
                        }
                    });
                }
            }
        };
        lv_content.setAdapter(priceAdapter);
    }
    private void signAction(OrderPricePayInfoBean daZhiHuiShelectBean){
        // The bean travels as a Serializable extra under "bean". No result is awaited, and the
        // list refresh on return comes from onResume.
        Intent intent=new Intent(DzhSignActivity.this,Sign_DaZhiHuiActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("bean",daZhiHuiShelectBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return for request001, the code that startScan was called with, is
        // handled. A cancelled scan leaves the field unchanged.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null) {
                // The scanned text replaces whatever was typed. onActivityResult runs before
                // onResume, so the query that follows picks up the scanned order number.
                if (obj.getOriginalValue() != null) {
                    String scanResult = obj.getOriginalValue();
                    orderno_et.setText(scanResult);
                }
            }
        }
    }
}
