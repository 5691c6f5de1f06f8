/*
 * Records a stock intake: a purchase date, supplier, serial number, a category from a fixed list
 * of three, a note, and a table of item rows, each with name, spec, quantity, unit price and
 * total. initView fills defaults, and when the launching intent carries a "detailResp" object it
 * prefills the header fields from that object and puts the screen in edit mode. Rows are added by
 * the add button and removed by each row's own button, and a row's total is recomputed as its
 * quantity or price changes. sureAction validates the form, builds an update request in edit mode
 * or an add request otherwise from the header and every row, sends it as XML through webService,
 * and closes the screen when the reply flag is "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.InStorage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.WarehousingAddReq;
import com.syteto.chuangxingpingtai.network.request.entity.WarehousingAddReq1;
import com.syteto.chuangxingpingtai.network.request.entity.WarehousingAddReq2;
import com.syteto.chuangxingpingtai.network.request.entity.WarehousingUpdateReq;
import com.syteto.chuangxingpingtai.network.response.WarehousingAddResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingResp1;
import com.syteto.chuangxingpingtai.network.response.WarehousingUpdateResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.CustomDate.CustomDateUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import rx.Subscriber;

public class InStorageOneActivity extends BizActivity {

  /**
   * These view fields stay non-private because the binder assigns them directly.
   */
  @BindView(R.id.time_tv)
  TextView time_tv;
  @BindView(R.id.supplier_et)
  EditText supplier_et;
  @BindView(R.id.code_et)
  EditText code_et;
@BindView(R.id.type_sp)
    Spinner type_sp;
    @BindView(R.id.note_et)
    EditText note_et;
    @BindView(R.id.detail_tl)
    TableLayout detail_tl;
   /**
    * The record being edited; null means a new entry. It is set only in initView and decides which
    * request sureAction sends.
    */
   private WarehousingResp1 warehousingResp1;
    /**
     * The spinner's labels; their order fixes each category's position in the spinner.
     */
    private  List<String> typeList=new ArrayList<>();
    private SpinnerAdapter typeAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_in_storage_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("入库");
        // The current formatted time is the default date; edit mode replaces it when the record
        // has a purchase date.
        time_tv.setText(DateUtils.dateFormat());
        typeList.add("轮胎");
        typeList.add("钢圈");
        typeList.add("尿素");
        typeAdapter=new SpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);
        // getExtras can be null when the screen is opened without extras; that case and a missing
        // "detailResp" both give a blank form with one empty row.
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            warehousingResp1=(WarehousingResp1) bundle.getSerializable("detailResp");
            if(warehousingResp1!=null){
                loadEditView();
                setTitle("入库编辑");

                note_et.requestFocus();
            }else {
                addTabRow();
            }
        }else {
            addTabRow();
        }
    }
    /**
     * Copies each non-null field of the record into its view; null fields leave the defaults in
     * place. It ends by adding one empty item row, as a new entry does.
     */
    private void loadEditView(){
        if(warehousingResp1.getPurchasedate()!=null){
            time_tv.setText(warehousingResp1.getPurchasedate());
        }
        if (warehousingResp1.getSupplier()!=null){
            supplier_et.setText(warehousingResp1.getSupplier());
        }

        if(warehousingResp1.getSerialnumber()!=null){
            code_et.setText(warehousingResp1.getSerialnumber());
        }

        if(warehousingResp1.getTypeS()!=null){
            // A result of -1 is skipped, so an unknown category leaves the spinner on its current
            // selection.
            int index= typeAdapter.getItemIndexFromKey(warehousingResp1.getTypeS());
            if(index!=-1){
                type_sp.setSelection(index);
            }
        }
        if(warehousingResp1.getRemarks()!=null){
            note_et.setText(warehousingResp1.getRemarks());
        }
        addTabRow();
    }

    /**
     * The cast holds because only the date view is bound to this handler; the picker is given that
     * view as its target.
     */
    void startSelectTime(View v) {
        CustomDateUtil dateutil=new CustomDateUtil(this, (TextView) v,false);
        dateutil.GetDate();
    }

    void addAction() {
        addTabRow();
    }
    /**
     * Wraps one inflated item layout in a TableRow; the row's lookups search that layout. Each
     * row's listeners capture only that row's fields, so an edit never changes another row's
     * total.
     */
    private void addTabRow(){
        final TableRow row=new TableRow(this);
        View rowsView=View.inflate(this, R.layout.in_storage_item1, null);
        row.addView(rowsView);
        final EditText numET=(EditText) row.findViewById(R.id.num_et);
        final EditText priceET=(EditText) row.findViewById(R.id.price_et);
        final EditText moneyET=(EditText) row.findViewById(R.id.money_et);
        Button reduceBtn=(Button) row.findViewById(R.id.reduce_btn);
        reduceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Removes this exact row by reference; removing every row makes sureAction refuse
                // to send.
                detail_tl.removeView(row);
            }
        });
        // The quantity and price watchers both call calculateMoney after each edit, so the total
        // follows whichever field changed.
        numET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateMoney(numET,priceET,moneyET);
            }
        });
        priceET.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateMoney(numET,priceET,moneyET);
            }
        });
        detail_tl.addView(row);
    }
    /**
     * An empty field counts as 0, so a half-filled row shows "0.00". Example: num "3" and price
     * "2.5" give 7.5, shown as "7.50". Partly typed text such as "." leaves the total as it is.
     */
    private void calculateMoney(EditText numET, EditText priceET, EditText moneyET){
        String num=numET.getText().toString().length()==0?"0":numET.getText().toString();
        String price=priceET.getText().toString().length()==0?"0":priceET.getText().toString();
        float all;
        try {
            // The product is a float, e.g. "0.1" times "3" gives a value near 0.3 that the
            // two-decimal format shows as "0.30".
            all=Float.parseFloat(num)*Float.parseFloat(price);
        } catch (NumberFormatException e) {
            return;
        }
        // String.format uses the default locale, so the decimal separator follows the device's
        // settings.
        moneyET.setText(String.format("%.2f",all));
    }
    void sureAction() {
        // Stops at once when CheckNetUtil.checkNet reports false.
        if(!CheckNetUtil.checkNet(this)) return;
        String supplier=supplier_et.getText().toString();
        String type=type_sp.getSelectedItem().toString();
        // Only the supplier and the row count are checked; rows with empty fields are sent as
        // empty strings.
        if(supplier.length()==0){
            ToastTools.showToast("请输入供应商");
            return;
        }

        if(detail_tl.getChildCount()==0){
            ToastTools.showToast("请添加数据");
            return;
        }


        // Edit mode sends an update request; a new entry sends an add request built the same way.
        if(warehousingResp1!=null){
            WarehousingUpdateReq req=new WarehousingUpdateReq();
            ReqHeader header=new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
            // Only the update header carries the record's id, which ties the request to the record
            // being edited.
            header.setId(warehousingResp1.getId());
            header.setPurchaseData(time_tv.getText().toString());
            header.setSerialnumber(code_et.getText().toString());
            header.setSupplier(supplier);
            header.setTypeS(type);
            header.setRemarks(note_et.getText().toString());
            req.setReqHeader(header);

            WarehousingAddReq1 addReq1=new WarehousingAddReq1();
            List<WarehousingAddReq2> addReq2s=new ArrayList<>();
            // Every child is a TableRow because only addTabRow adds children; each field goes out
            // as its raw text, e.g. a total shown as "7.50".
            for(int i=0;i<detail_tl.getChildCount();i++){
                TableRow row=(TableRow) detail_tl.getChildAt(i);
                EditText nameET=(EditText) row.findViewById(R.id.name_et);
                String name=nameET.getText().toString();
                EditText typeET=(EditText) row.findViewById(R.id.type_et);
                String typeStr=typeET.getText().toString();
                EditText numET=(EditText) row.findViewById(R.id.num_et);
                String num=numET.getText().toString();
                EditText priceET=(EditText) row.findViewById(R.id.price_et);
                String price=priceET.getText().toString();
                EditText moneyET=(EditText) row.findViewById(R.id.money_et);
                String money=moneyET.getText().toString();

                WarehousingAddReq2 req2=new WarehousingAddReq2();
                req2.setMaterialname(name);
                req2.setSpecifications(typeStr);
                req2.setNumberS(num);
                req2.setUnitPrice(price);
                req2.setTotalAmount(money);
                addReq2s.add(req2);
            }
            addReq1.setWarehousingAddReq2s(addReq2s);
            req.setAddReq1(addReq1);

            // onNext closes this dialog; onError shows an error dialog instead.
            showLoadingDialog("数据上传中...","");
            // The XML text is sent with 350, and the reply arrives as a WarehousingUpdateResp.
            webService.Execute(350, req.getStringXml(), new Subscriber<WarehousingUpdateResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // The screen stays open with its data, so the user can press the confirm
                    // button again.
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(WarehousingUpdateResp resp) {
                    dismissDialog();
                    // Only flag "2" counts as success and closes the screen; any other flag leaves
                    // it open and shows the server's message.
                    if(resp.getRespHeader().getFlag().equals("2")){
                        ToastTools.showToast("上传成功");
                        finish();
                    }else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                }
            });
        }else {
            // Same as the update branch except for the missing id, the value 348 and the
            // WarehousingAddResp reply.
            WarehousingAddReq req=new WarehousingAddReq();
            ReqHeader header=new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this)==null?"":AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this,"user_id")==null?"":SpUtils.getString(this,"user_id"));
            header.setPurchaseData(time_tv.getText().toString());
            header.setSerialnumber(code_et.getText().toString());
            header.setSupplier(supplier);
            header.setTypeS(type);
            header.setRemarks(note_et.getText().toString());
            req.setReqHeader(header);

            WarehousingAddReq1 addReq1=new WarehousingAddReq1();
            List<WarehousingAddReq2> addReq2s=new ArrayList<>();
            for(int i=0;i<detail_tl.getChildCount();i++){
                TableRow row=(TableRow) detail_tl.getChildAt(i);
                EditText nameET=(EditText) row.findViewById(R.id.name_et);
                String name=nameET.getText().toString();
                EditText typeET=(EditText) row.findViewById(R.id.type_et);
                String typeStr=typeET.getText().toString();
                EditText numET=(EditText) row.findViewById(R.id.num_et);
                String num=numET.getText().toString();
                EditText priceET=(EditText) row.findViewById(R.id.price_et);
                String price=priceET.getText().toString();
                EditText moneyET=(EditText) row.findViewById(R.id.money_et);
                String money=moneyET.getText().toString();

                WarehousingAddReq2 req2=new WarehousingAddReq2();
                req2.setMaterialname(name);
                req2.setSpecifications(typeStr);
                req2.setNumberS(num);
                req2.setUnitPrice(price);
                req2.setTotalAmount(money);
                addReq2s.add(req2);
            }
            addReq1.setWarehousingAddReq2s(addReq2s);
            req.setAddReq1(addReq1);

            showLoadingDialog("数据上传中...","");
            // Like the update call, the reply is handled on the subscriber passed here.
            webService.Execute(348, req.getStringXml(), new Subscriber<WarehousingAddResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(WarehousingAddResp resp) {
                    dismissDialog();
                    // As in the update branch, only flag "2" closes the screen; any other flag
                    // shows the server's message.
                    if(resp.getRespHeader().getFlag().equals("2")){
                        ToastTools.showToast("上传成功");
                        finish();
                    }else {
                        ToastTools.showToast(resp.getRespHeader().getMessage());
                    }
                }
            });
        }

    }
}
