/*
 * Lets the user split one order into several parts by piece count, weight and volume, then uploads
 * the split. initView reads the order from the intent extra "resp", and loadView shows its totals,
 * requests the split types for the spinner and adds two editable rows to order_tl. Each row's text
 * watchers and delete button call calculateNum, which fills the following row with what remains of
 * the order totals. sureAction checks the row sums against the totals, and if they match,
 * uplapdService sends the chosen type and every row, closing the screen when the reply flag is
 * "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ChaiDan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCaiDanTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCaiDanUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCaiDanUploadReq1;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCaiDanUploadReq2;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCaiDanUploadReq3;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCaiDanTypeResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCaiDanTypeResp1;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCaiDanUploadResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersSelectResp1;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ChaiDanOneActivity extends BizActivity {

    TextView order_tv;
    TextView js_tv;
    TextView weight_tv;
    TextView volume_tv;
    Spinner type_sp;
    TableLayout order_tl;

    private SpinnerAdapter typeAdapter;
    /**
     * obtainData appends to this list and never clears it, and the spinner adapter is built over
     * it.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * The order being split; calculateNum, sureAction and uplapdService all read its num, weight
     * and volume strings as the totals the rows must add up to.
     */
    private T_OrdersSelectResp1 selectResp1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_chai_dan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("拆单");

        // The launching intent must carry the order under "resp", because every later method
        // dereferences selectResp1 without a null check.
        selectResp1 = (T_OrdersSelectResp1) getIntent().getExtras().getSerializable("resp");

        loadView();

    }

    private void loadView(){
        order_tv.setText(selectResp1.getTrackingNum());
        js_tv.setText(selectResp1.getNum());
        weight_tv.setText(selectResp1.getWeight());
        volume_tv.setText(selectResp1.getVolume());
        obtainData();
        // The screen starts with two part rows; the add button appends more, and each delete
        // button removes its own row.
        addTabRow();
        addTabRow();
    }

    private void obtainData(){
        // Without a network the spinner stays without an adapter, so uplapdService later stops at
        // its no-selection check.
        if(!CheckNetUtil.checkNet(this))
            return;
        T_OrdersCaiDanTypeReq req=new T_OrdersCaiDanTypeReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        header.setTrackingNum(selectResp1.getTrackingNum());
        req.setReqHeader(header);
        // The subscriber acts only in onNext: the spinner is filled when the header flag is "2"
        // and the type list is non-null, and errors are only printed.
        webService.Execute(157, req.getStringXml(), new Subscriber<T_OrdersCaiDanTypeResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_OrdersCaiDanTypeResp resp) {
                if(resp.getRespHeader().getFlag().equals("2")&&resp.getCaiDanTypeResp1s()!=null)
                {
                    for(T_OrdersCaiDanTypeResp1 r:resp.getCaiDanTypeResp1s())
                    {
                        typeList.add(r.getType());
                    }
                    typeAdapter=new SpinnerAdapter(typeList);
                    type_sp.setAdapter(typeAdapter);
                }
            }
        });
    }

    void addAction(){
        addTabRow();
    }

    private void addTabRow(){
        // Each row wraps one inflated item layout. The listeners capture the row itself rather
        // than a position and look up its current index when they fire, because deleting rows
        // shifts the indices.
        final TableRow row=new TableRow(this);
        View rowsView = View.inflate(this, R.layout.chai_dan_one_item, null);
        row.addView(rowsView);
        final EditText js_et=(EditText)row.findViewById(R.id.js_et);
        final EditText zl_et=(EditText)row.findViewById(R.id.weight_et);
        final EditText tj_et=(EditText)row.findViewById(R.id.volume_et);
        Button del_btn=(Button)row.findViewById(R.id.del_btn);
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read before removal, and then index-1 with type 0 refills every
                // field of the row that now follows the previous one. Example: with rows 0, 1 and
                // 2, deleting row 1 calls calculateNum(0,0), which fills the new row 1 (formerly
                // row 2). Deleting row 0 passes -1, so nothing is summed and the new first row
                // receives the full totals.
                int index = order_tl.indexOfChild(row);
                order_tl.removeView(row);
                calculateNum(index-1,0);
            }
        });
        js_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hasFocus check limits recalculation to the user's own typing. setText calls
                // from calculateNum land on an unfocused row, so its watcher ignores them and one
                // edit does not cascade down every row.
                if(js_et.hasFocus()){
                    int index = order_tl.indexOfChild(row);
                    // Type 1 refreshes only the count in the next row; the weight and volume
                    // watchers pass 2 and 3.
                    calculateNum(index,1);
                }
            }
        });
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(zl_et.hasFocus()){
                    int index = order_tl.indexOfChild(row);
                    calculateNum(index,2);
                }
            }
        });
        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(tj_et.hasFocus()){
                    int index = order_tl.indexOfChild(row);
                    calculateNum(index,3);
                }
            }
        });
        order_tl.addView(row);
    }

    // Puts the remainder of the order totals (after rows 0..index) into the next row
    private void calculateNum(int index,int type){
        int num=0,count=0;
        float tjF=0,zlF=0,volume=0,weight=0;
        // A null total is treated as 0, and below, an empty row field is also read as 0.
        if(selectResp1.getNum()!=null)
            count=Integer.parseInt(selectResp1.getNum());
        if(selectResp1.getVolume()!=null)
            volume=Float.parseFloat(selectResp1.getVolume());
        if(selectResp1.getWeight()!=null)
            weight=Float.parseFloat(selectResp1.getWeight());
        // Sums count, weight and volume over rows 0..index only; rows after index are read but not
        // added.
        for(int i=0;i<order_tl.getChildCount();i++)
        {
            TableRow row=(TableRow)order_tl.getChildAt(i);
            EditText js_et=(EditText)row.findViewById(R.id.js_et);
            EditText zl_et=(EditText)row.findViewById(R.id.weight_et);
            EditText tj_et=(EditText)row.findViewById(R.id.volume_et);
            String js=js_et.getText().toString();
            String zl=zl_et.getText().toString();
            String tj=tj_et.getText().toString();
            int tempNum=0;
            float tempZlF=0,tempTjF=0;
            if(js.length()>0)
                tempNum=Integer.parseInt(js);
            if(zl.length()>0)
                tempZlF=Float.parseFloat(zl);
            if(tj.length()>0)
                tempTjF=Float.parseFloat(tj);
            if(i<=index){
                num+=tempNum;
                tjF+=tempTjF;
                zlF+=tempZlF;
            }
        }
        // The last row has no following row to fill, so editing it changes nothing.
        if(index==order_tl.getChildCount()-1)
            return;
        TableRow row=(TableRow)order_tl.getChildAt(index+1);
        EditText js_et=(EditText)row.findViewById(R.id.js_et);
        EditText zl_et=(EditText)row.findViewById(R.id.weight_et);
        EditText tj_et=(EditText)row.findViewById(R.id.volume_et);
        // Example: an order of 10 pieces and 5 kg, with rows 0 and 1 holding 3 and 4 pieces and
        // 1.5 and 2 kg. Editing row 1's count calls calculateNum(1,1), giving num=7 and cha=3, so
        // row 2's count becomes "3". With type 0, row 2's weight would also become 5-3.5, shown as
        // "1.50".
        int cha=count-num;
        float cha1=weight-zlF;
        float cha2=volume-tjF;
        // A negative remainder clears the field instead of showing a negative value. Type 0
        // rewrites all three fields, while types 1–3 rewrite only the field matching the edited
        // one; weight and volume are formatted to two decimals in the default locale.
        if(type==0){
            if(cha<0){
                js_et.setText("");
            }else
                js_et.setText(cha+"");
            if(cha1<0){
                zl_et.setText("");
            }else
                zl_et.setText(String.format("%.2f",cha1));
            if(cha2<0){
                tj_et.setText("");
            }else
                tj_et.setText(String.format("%.2f",cha2));
        }else if(type==1){
            if(cha<0)
                js_et.setText("");
            else
                js_et.setText(cha+"");
        }else if(type==2){
            if(cha1<0){
                zl_et.setText("");
            }else
                zl_et.setText(String.format("%.2f",cha1));
        }else if(type==3){
            if(cha2<0){
                tj_et.setText("");
            }else
                tj_et.setText(String.format("%.2f",cha2));
        }
    }

    void sureAction(){
        // Row counts are parsed with parseFloat here, unlike calculateNum's parseInt, and are
        // compared as floats against the order total.
        float jsF=0,zlF=0,tjF=0;
        for(int i=0;i<order_tl.getChildCount();i++)
        {
            TableRow row=(TableRow)order_tl.getChildAt(i);
            EditText js_et=(EditText)row.findViewById(R.id.js_et);
            EditText zl_et=(EditText)row.findViewById(R.id.weight_et);
            EditText tj_et=(EditText)row.findViewById(R.id.volume_et);
            String jsStr=js_et.getText().toString();
            String zlStr=zl_et.getText().toString();
            String tjStr=tj_et.getText().toString();
            float tempJSF=0,tempZLF=0,tempTJF=0;
            if(jsStr.length()>0)
                tempJSF=Float.parseFloat(jsStr);
            if(zlStr.length()>0)
                tempZLF=Float.parseFloat(zlStr);
            if(tjStr.length()>0)
                tempTJF=Float.parseFloat(tjStr);
            jsF+=tempJSF;
            zlF+=tempZLF;
            tjF+=tempTJF;
        }
        float numF=0;
        if(selectResp1.getNum()!=null)
            numF=Float.parseFloat(selectResp1.getNum());
        float weightF=0;
        if(selectResp1.getWeight()!=null)
            weightF=Float.parseFloat(selectResp1.getWeight());
        float volumeF=0;
        if(selectResp1.getVolume()!=null)
            volumeF=Float.parseFloat(selectResp1.getVolume());
        // The count sum must equal the order total exactly, and the weight and volume sums must
        // match theirs to two decimals. Checks run in the order count, weight, volume,
        // and the first mismatch shows its toast and stops before upload.
        if(jsF!=numF){
            ToastTools.showToast("件数不正确，请检查");
            return;
        }
        // Sums are compared after scaling by 100 and rounding, so float error below half a
        // hundredth is ignored. Example: a sum of 3.4999998 gives 349.99998, which rounds to 350
        // and equals a total of "3.5".
        if(Math.round(zlF*100)!=Math.round(weightF*100)){
            ToastTools.showToast("重量不正确，请检查");
            return;
        }
        if(Math.round(tjF*100)!=Math.round(volumeF*100)){
            ToastTools.showToast("体积不正确，请检查");
            return;
        }
        // This call is reached only when all three checks pass.
        uplapdService();
    }

    private void uplapdService(){
        if(!CheckNetUtil.checkNet(this))
            return;
        T_OrdersCaiDanUploadReq req=new T_OrdersCaiDanUploadReq();
        ReqHeader header=new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this,"user_id")!=null?SpUtils.getString(this,"user_id"):"");
        // The header is partly built before this check, but a missing type only shows a toast and
        // sends nothing. The spinner has no selection when the type request failed or has not
        // answered yet.
        if(type_sp.getSelectedItem()==null){
            ToastTools.showToast("请选择拆单类型");
            return;
        }
        // The split type sent is the selected item's toString, that is, one of the type strings
        // from the type response.
        header.setSplitType(type_sp.getSelectedItem().toString());
        req.setReqHeader(header);
        T_OrdersCaiDanUploadReq1 req1=new T_OrdersCaiDanUploadReq1();
        T_OrdersCaiDanUploadReq2 req2=new T_OrdersCaiDanUploadReq2();
        // req2 carries the original order's totals and id as the strings received in the intent.
        req2.setNum(selectResp1.getNum());
        req2.setWeight(selectResp1.getWeight());
        req2.setVolume(selectResp1.getVolume());
        req2.setId(selectResp1.getId());
        req1.setUploadReq2(req2);
        req.setUploadReq1(req1);
        List<T_OrdersCaiDanUploadReq3> req3s=new ArrayList<>();
        // One req3 is built per row, in table order, holding the raw field text. An empty field is
        // sent as an empty string, whereas the checks in sureAction read it as 0.
        for(int i=0;i<order_tl.getChildCount();i++)
        {
            TableRow row=(TableRow)order_tl.getChildAt(i);
            EditText js_et=(EditText)row.findViewById(R.id.js_et);
            EditText zl_et=(EditText)row.findViewById(R.id.weight_et);
            EditText tj_et=(EditText)row.findViewById(R.id.volume_et);
            String jsStr=js_et.getText().toString();
            String zlStr=zl_et.getText().toString();
            String tjStr=tj_et.getText().toString();
            T_OrdersCaiDanUploadReq3 req3=new T_OrdersCaiDanUploadReq3();
            req3.setNumC(jsStr);
            req3.setWeightC(zlStr);
            req3.setVolumeC(tjStr);
            req3s.add(req3);
        }
        req.setUploadReq3s(req3s);
        webService.Execute(156, req.getStringXml(), new Subscriber<T_OrdersCaiDanUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(T_OrdersCaiDanUploadResp resp) {
                // Only flag "2" shows the success toast and closes the screen; any other flag, or
                // an error, leaves the screen open with no message.
                if(resp.getRespHeader().getFlag().equals("2")){
                    ToastTools.showToast("拆单成功");
                    finish();
                }
            }
        });
    }
}
