/*
 * Lets the user pick a car type from a server list or type one in, then returns the choice to the
 * caller as the "value" extra with RESULT_OK. initView reads "scanType", starts obtainData, and
 * adds a watcher that filters typeList by substring on each edit. obtainData fills typeList from
 * the reply and switches between the list and the no-data view. setData builds a new adapter for
 * whatever list it gets. A row click and the sure button both end in setResult and finish.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ZhongZhuanFaHuo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.CarTypeInfoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CarDriverInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.CarTypeInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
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

public class CarInfoActivity extends BizActivity {

    /**
     * Replaced on every setData call, so it always reflects the list last shown.
     */
    private BaseAdapter carAdapter;

    EditText input_et;
    ListView tableView;
    LinearLayout noData_ll;
    /**
     * Full list from the server. Filtering builds new lists and leaves this one unchanged.
     */
    private List<String> typeList = new ArrayList<>();
    private String scanType = "";
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_car_input;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("车辆类型");
        input_et.setHint("请输入车辆类型");
        // Sent to the server as the header's sType to pick which types come back.
        scanType = getIntent().getStringExtra("scanType");
        obtainData();
        input_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String input = editable.toString();
                // Clearing the text shows the full list again.
                if(input.length()==0){
                    setData(typeList);
                }else{
                    List<String> list = new ArrayList<>();
                    for(String item:typeList){
                        // Case-sensitive substring match. With typeList ["AB","BC"], input "B"
                        // keeps both and "C" keeps only "BC". No match gives an empty list, and
                        // the no-data view is not shown for it.
                        if(item.contains(input)){
                            list.add(item);
                        }
                    }
                    setData(list);
                }
            }
        });
    }
    private void obtainData() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        CarTypeInfoReq req = new CarTypeInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setsType(scanType);
        req.setReqHeader(header);
        // Passes 79 with the request XML. onNext both fills typeList and decides which view is
        // visible.
        webService.Execute(79, req.getStringXml(), new Subscriber<CarTypeInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(CarTypeInfoResp resp) {
                // typeList is only appended to. That relies on obtainData running once, from
                // initView.
                if(resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getCarDriverInfoDetailResps() != null && resp.getCarDriverInfoDetailResps().size() > 0) {
                        for (CarDriverInfoDetailResp detailResp : resp.getCarDriverInfoDetailResps()) {
                            typeList.add(detailResp.getTypeName());
                        }
                        setData(typeList);
                    }

                }
                // Runs for any flag, so a reply other than "2" leaves typeList empty and shows the
                // no-data view.
                if(typeList.size()==0){
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                }else{
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    private void setData(List<String> list){
        // A new adapter on each call, instead of updating the old one, is how the filtered list
        // replaces the previous one.
        carAdapter = new CommonAdapter<String>(this,R.layout.scan_driver_item,list) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                // Null entries are skipped, leaving that recycled row's old content in place.
                if(item!=null){
                    ((TextView)holder.getView(R.id.carNo_tv)).setText(item);
                    ((TextView)holder.getView(R.id.name_tv)).setText("");
                    ((TextView)holder.getView(R.id.phone_tv)).setText("");
                    ((TextView)holder.getView(R.id.type_tv)).setText("");
                    LinearLayout backLL = holder.getView(R.id.back_ll);
                    backLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectAction(item);
                        }
                    });
                }

            }
        };
        tableView.setAdapter(carAdapter);
    }

    private void selectAction(String string){
        // Reuses the launching intent, so the caller gets back its own extras plus "value".
        Intent intent = getIntent();
        intent.putExtra("value", string);
        setResult(RESULT_OK, intent);
        finish();
    }
    void sureAction(){
        String value = input_et.getText().toString();
        // An empty entry is refused with a toast, and the screen stays open.
        if(value.length()==0){
            ToastTools.showToast("请输入内容");
            return;
        }
        Intent intent = getIntent();
        intent.putExtra("value", value);
        setResult(RESULT_OK, intent);
        finish();
    }
}
