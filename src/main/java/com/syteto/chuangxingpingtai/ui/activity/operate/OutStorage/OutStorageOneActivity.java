/*
 * Screen for entering a new outbound stock record, or editing one passed in, with header fields
 * plus a table of detail rows. initView fills the type spinner, then switches to edit mode if the
 * intent carries a record under "detailResp"; edit mode copies that record into the fields. Each
 * detail row recalculates its own amount whenever quantity or price changes. sureAction checks the
 * network and required fields, then builds an update request (carrying the record id) when
 * warehousingResp1 is set, or an add request otherwise. It sends the request as XML through
 * webService and closes the screen when the response flag is "2".
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OutStorage;

import android.os.Bundle;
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
import com.syteto.chuangxingpingtai.network.request.entity.DeliveryAddReq;
import com.syteto.chuangxingpingtai.network.request.entity.DeliveryAddReq1;
import com.syteto.chuangxingpingtai.network.request.entity.DeliveryAddReq2;
import com.syteto.chuangxingpingtai.network.request.entity.DeliveryUpdateReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.DeliveryAddResp;
import com.syteto.chuangxingpingtai.network.response.DeliveryUpdateResp;
import com.syteto.chuangxingpingtai.network.response.WarehousingResp1;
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

import rx.Subscriber;

public class OutStorageOneActivity extends BizActivity {
    /**
     * These view fields are assigned by the generated view binder and set back to null when it
     * unbinds.
     */
    TextView time_tv;
    EditText supplier_et;
    EditText code_et;
    EditText carNo_et;
    EditText driver_et;
    EditText belonger_et;
    Spinner type_sp;
    EditText note_et;
    TableLayout detail_tl;

    /**
     * Non-null only when the screen was opened with a record to edit, and that alone chooses the
     * update path in sureAction.
     */
    private WarehousingResp1 warehousingResp1;

    /**
     * Spinner choices in the order added in initView. loadEditView looks up the stored type among
     * them.
     */
    private List<String> typeList = new ArrayList<String>();
    private SpinnerAdapter typeAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_out_storage_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("出库");
        // Defaults to the current date. In edit mode, loadEditView overwrites it with the record's
        // date when present.
        time_tv.setText(DateUtils.dateFormat());

        typeList.add("轮胎");
        typeList.add("钢圈");
        typeList.add("尿素");

        // The list is filled first so the adapter starts with all three choices.
        typeAdapter = new SpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);

        // Missing extras and extras without a record both lead to add mode with a single blank
        // detail row.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            warehousingResp1 = (WarehousingResp1) bundle.getSerializable("detailResp");
            if (warehousingResp1 != null) {
                loadEditView();
                setTitle("出库编辑");
                note_et.requestFocus();
            } else {
                addTabRow();
            }
        } else {
            addTabRow();
        }
    }

    /**
     * Copies each non-null field of the record into its view. A null field leaves the default in
     * place: the current date, empty text, or the first spinner item.
     */
    private void loadEditView() {

        if (warehousingResp1.getPurchasedate() != null) {
            time_tv.setText(warehousingResp1.getPurchasedate());
        }
        if (warehousingResp1.getSupplier() != null) {
            supplier_et.setText(warehousingResp1.getSupplier());
        }
        if (warehousingResp1.getSerialnumber() != null) {
            code_et.setText(warehousingResp1.getSerialnumber());
        }
        if (warehousingResp1.getTypeS() != null) {
            // A stored type that matches none of the choices gives -1, and the spinner then keeps
            // its current selection.
            int index = typeAdapter.getItemIndexFromKey(warehousingResp1.getTypeS());
            if (index != -1) {
                type_sp.setSelection(index);
            }
        }
        if (warehousingResp1.getRemarks() != null) {
            note_et.setText(warehousingResp1.getRemarks());
        }
        if (warehousingResp1.getLicenseplate() != null) {
            carNo_et.setText(warehousingResp1.getLicenseplate());
        }
        if (warehousingResp1.getVehicleownership() != null) {
            belonger_et.setText(warehousingResp1.getVehicleownership());
        }
        if (warehousingResp1.getDriver() != null) {
            driver_et.setText(warehousingResp1.getDriver());
        }

        // Ends with one blank detail row, the same starting row a new record gets.
        addTabRow();
    }

    void startSelectTime(View view) {
        // The clicked view is time_tv (see the binder), so the picker is handed the field that
        // shows the date.
        CustomDateUtil dateutil = new CustomDateUtil(OutStorageOneActivity.this, (TextView) view,false);
        dateutil.GetDate();
    }

    void addAction() {
        addTabRow();
    }

    /**
     * Each row wraps its own inflated item layout. Every row reuses the same child ids, so its
     * fields are looked up through row.findViewById; a lookup on detail_tl would find the first
     * row's fields instead.
     */
    private void addTabRow() {
        final TableRow row = new TableRow(this);
        View rowsView = View.inflate(this, R.layout.in_storage_item1,
                null);

        row.addView(rowsView);
        final EditText numET = (EditText) row.findViewById(R.id.num_et);
        final EditText priceET = (EditText) row.findViewById(R.id.price_et);
        final EditText moneyET = (EditText) row.findViewById(R.id.money_et);
        final Button reduceBtn = (Button) row.findViewById(R.id.reduce_btn);

        // Removes only the row this button was created with, captured as a final local.
        reduceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detail_tl.removeView(row);
            }
        });

        // Quantity and price both trigger the recalculation after each edit. The amount field
        // itself has no watcher, so writing to it does not re-enter calculateMoney.
        numET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateMoney(numET, priceET, moneyET);
            }
        });
        priceET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateMoney(numET, priceET, moneyET);
            }
        });

        detail_tl.addView(row);
    }

    /**
     * Amount = quantity × unit price, shown with two decimals, and an empty or partly typed field
     * (such as ".") counts as 0. For example, 3 and 2.5 give "7.50", and 3 with an empty price
     * gives "0.00".
     */
    private void calculateMoney(EditText numET, EditText priceET, EditText moneyET) {
        String num,price;
        // Only an empty field is replaced with "0". A value such as "1.2.3" still fails to parse
        // and falls into the catch below.
        num = numET.getText().toString().length() == 0 ? "0" : numET.getText().toString();
        price = priceET.getText().toString().length() == 0 ? "0" : priceET.getText().toString();

        Float money;
        try {
            money = Float.parseFloat(num) * Float.parseFloat(price);
        } catch (NumberFormatException e) {
            money = 0f;
        }

        moneyET.setText(String.format("%.2f", money));

    }

    /**
     * Runs the checks in order and stops at the first failure. The network check comes first, then
     * supplier, plate number, driver and vehicle owner, each with its own toast; the serial code
     * and note may be empty.
     */
    void sureAction() {
        if (!CheckNetUtil.checkNet(OutStorageOneActivity.this)) {
            return;
        }

        String supplier = supplier_et.getText().toString();
        // initView fills the spinner with three items before this can run, so a selection exists
        // to read.
        String type = type_sp.getSelectedItem().toString();
        String carNo = carNo_et.getText().toString();
        String driver = driver_et.getText().toString();
        String belonger = belonger_et.getText().toString();

        if (supplier.length() == 0) {
            ToastTools.showToast("请输入供应商");
            return;
        }
        if (carNo.length() == 0) {
            ToastTools.showToast("请输入车牌号");
            return;
        }
        if (driver.length() == 0) {
            ToastTools.showToast("请输入司机名");
            return;
        }
        if (belonger.length() == 0) {
            ToastTools.showToast("请输入车归属");
            return;
        }
        // Rows can be removed with their reduce button, so the table may be empty here. Rows with
        // blank cells are not checked and are sent as they are.
        if (detail_tl.getChildCount() == 0) {
            ToastTools.showToast("请添加数据");
            return;
        }

        // The update branch builds the same header and rows as the add branch below, and also sets
        // the record id.
        if (warehousingResp1 != null) {//编辑
            DeliveryUpdateReq req = new DeliveryUpdateReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            // A null version name or stored user id is sent as an empty string.
            header.setVersion(AppUtils.getVersionName(OutStorageOneActivity.this) == null ? "" : AppUtils.getVersionName(OutStorageOneActivity.this));
            header.setUserID(SpUtils.getString(OutStorageOneActivity.this, "user_id") == null ? "" : SpUtils.getString(OutStorageOneActivity.this, "user_id"));

            // The id of the record being edited, which the add request does not carry.
            header.setId(warehousingResp1.getId());
            header.setPurchaseData(time_tv.getText().toString());
            header.setSerialnumber(code_et.getText().toString());
            header.setSupplier(supplier);
            header.setTypeS(type);
            header.setRemarks(note_et.getText().toString());
            header.setLicenseplate(carNo);
            header.setVehicleownership(belonger);
            header.setDriver(driver);
            req.setReqHeader(header);

            DeliveryAddReq1 addReq1 = new DeliveryAddReq1();

            List<DeliveryAddReq2> addReq2s = new ArrayList<>();
            // Rows are read in table order. Every value, including the amount computed by
            // calculateMoney, is sent exactly as the text shown.
            for (int i = 0; i < detail_tl.getChildCount(); i++) {
                TableRow row = (TableRow) detail_tl.getChildAt(i);
                EditText nameET = (EditText) row.findViewById(R.id.name_et);
                String name = nameET.getText().toString();

                EditText typeET = (EditText) row.findViewById(R.id.type_et);
                String typeStr = typeET.getText().toString();

                EditText numET = (EditText) row.findViewById(R.id.num_et);
                String num = numET.getText().toString();

                EditText priceET = (EditText) row.findViewById(R.id.price_et);
                String price = priceET.getText().toString();

                EditText moneyET = (EditText) row.findViewById(R.id.money_et);
                String money = moneyET.getText().toString();

                DeliveryAddReq2 req2 = new DeliveryAddReq2();
                req2.setMaterialname(name);
                req2.setSpecifications(typeStr);
                req2.setNumberS(num);
                req2.setUnitPrice(price);
                req2.setTotalAmount(money);

                addReq2s.add(req2);
            }
            addReq1.setDeliveryAddReq2s(addReq2s);
            req.setAddReq1(addReq1);

            showLoadingDialog("数据上传中...", "");
            // The request body is the XML built from req, sent under call code 355, and the
            // subscriber receives a DeliveryUpdateResp.
            webService.Execute(355, req.getStringXml(),
                    new Subscriber<DeliveryUpdateResp>() {
                        @Override
                        public void onCompleted() {
                        }

                        // Shows an error dialog and leaves the screen open with its entries
                        // intact.
                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            showErrorDialog("数据错误", "");
                        }

                        @Override
                        public void onNext(DeliveryUpdateResp resp) {
                            // Only flag "2" counts as success and closes the screen; any other
                            // flag toasts the server's message.
                            if (resp.getRespHeader().getFlag().equals("2")) {
                                ToastTools.showToast("上传成功");
                                finish();
                            } else {
                                ToastTools.showToast(resp.getRespHeader().getMessage());
                            }
                        }
                    });
        } else {//新增
            // The add path: the same header fields and detail rows as the update path, with no id.
            DeliveryAddReq req = new DeliveryAddReq();
            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(OutStorageOneActivity.this) == null ? "" : AppUtils.getVersionName(OutStorageOneActivity.this));
            header.setUserID(SpUtils.getString(OutStorageOneActivity.this, "user_id") == null ? "" : SpUtils.getString(OutStorageOneActivity.this, "user_id"));

            header.setPurchaseData(time_tv.getText().toString());
            header.setSerialnumber(code_et.getText().toString());
            header.setSupplier(supplier);
            header.setTypeS(type);
            header.setRemarks(note_et.getText().toString());
            header.setLicenseplate(carNo);
            header.setVehicleownership(belonger);
            header.setDriver(driver);
            req.setReqHeader(header);

            DeliveryAddReq1 addReq1 = new DeliveryAddReq1();

            List<DeliveryAddReq2> addReq2s = new ArrayList<>();
            for (int i = 0; i < detail_tl.getChildCount(); i++) {
                TableRow row = (TableRow) detail_tl.getChildAt(i);
                EditText nameET = (EditText) row.findViewById(R.id.name_et);
                String name = nameET.getText().toString();

                EditText typeET = (EditText) row.findViewById(R.id.type_et);
                String typeStr = typeET.getText().toString();

                EditText numET = (EditText) row.findViewById(R.id.num_et);
                String num = numET.getText().toString();

                EditText priceET = (EditText) row.findViewById(R.id.price_et);
                String price = priceET.getText().toString();

                EditText moneyET = (EditText) row.findViewById(R.id.money_et);
                String money = moneyET.getText().toString();

                DeliveryAddReq2 req2 = new DeliveryAddReq2();
                req2.setMaterialname(name);
                req2.setSpecifications(typeStr);
                req2.setNumberS(num);
                req2.setUnitPrice(price);
                req2.setTotalAmount(money);

                addReq2s.add(req2);
            }
            addReq1.setDeliveryAddReq2s(addReq2s);
            req.setAddReq1(addReq1);

            showLoadingDialog("数据上传中...", "");
            // Sent under call code 354, with the response typed as DeliveryAddResp.
            webService.Execute(354, req.getStringXml(),
                    new Subscriber<DeliveryAddResp>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            showErrorDialog("数据错误", "");
                        }

                        @Override
                        public void onNext(DeliveryAddResp resp) {
                            // Uses the same success rule as the update call: flag "2" closes the
                            // screen, and any other flag shows the server's message.
                            if (resp.getRespHeader().getFlag().equals("2")) {
                                ToastTools.showToast("上传成功");
                                finish();
                            } else {
                                ToastTools.showToast(resp.getRespHeader().getMessage());
                            }
                        }
                    });
        }

    }
}
