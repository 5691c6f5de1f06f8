package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that holds a table of goods rows and running totals. Each row computes its own freight
 * from a chosen charging basis, and every edit refreshes the matching total fields.
 */
public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {

    private List<String> twoList;

    /**
     * All row spinners share this one option list, so its entries must stay the exact strings
     * "重量", "体积" and "件数" that the listeners compare against.
     */
    private List<String> jffsList = new ArrayList<String>();

    EditText fhdwEt;
    TableLayout goods_tl;

    private SpinnerAdapter jffsAdapter;

    EditText sxfEt;
    EditText tjEt;
    EditText jsEt;
    EditText yfEt;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;

    private GoodTabRow selectRow;

    /**
     * -1 means no goods-name category has been picked yet. Otherwise it is a 1-based index into
     * GoodsNameArr, shared by all rows rather than kept per row.
     */
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;

    private List<GoodsNameDetailResp> goodsNameList;

    /**
     * Builds one goods row, wires its listeners and appends it to goods_tl. When isDelete is true
     * the row gets no delete button, so it cannot be removed.
     */
    private void addGoodsRow(boolean isDelete) {
        final GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);
        final EditText zl_et = row.findViewById(R.id.zl_et);
        final EditText zldj_et = row.findViewById(R.id.zldj_et);
        final EditText tj_et = row.findViewById(R.id.tj_et);
        final EditText tjdj_et = row.findViewById(R.id.tjdj_et);
        final EditText js_et = row.findViewById(R.id.js_et);
        final EditText jsdj_et = row.findViewById(R.id.jsdj_et);
        final EditText yf_et = row.findViewById(R.id.yf_et);
        Button deleteBtn = row.findViewById(R.id.del_btn);
        if (isDelete) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        final TextView kind_tv = row.findViewById(R.id.kind_tv);
        TextView hm_tv = row.findViewById(R.id.hm_tv);
        final Spinner jffs_sp = row.findViewById(R.id.jffs_sp);

        // The field is overwritten by each new row, so the row keeps its own adapter reference
        // through setJffsAdapter.
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList));

        row.setJffsAdapter(jffsAdapter);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除这行
                goods_tl.removeView(row);

                // Recompute every total after removal so the removed row's values drop out of the
                // sums.
                calculateWeightAndVolume(0);
            }
        });

        kind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog(kind_tv);
            }
        });

        hm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //货名
                selectRow = row;
                selectGoodsAction();
            }
        });

        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Switching the charging basis recomputes this row's freight as quantity times
                // unit price, for example 12.5 weight at 2 per unit gives "25.00".
                String jffs = jffsList.get(position);
                if (jffs.equals("重量")){
                    // Weight with missing input returns silently, while volume and count show a
                    // toast. Either way the totals below are not refreshed on an early return.
                    if (zl_et.getText().toString().length() == 0){
                        return;
                    }
                    if (zldj_et.getText().toString().length() == 0){
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0){
                        tempF1 = Float.parseFloat(zl_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    // Setting yf_et fires its watcher, which refreshes the grand freight total.
                    yf_et.setText(String.format("%.2f",result));
                }else if (jffs.equals("体积")){
                    if (tj_et.getText().toString().length() == 0){
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    if (tjdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0){
                        tempF1 = Float.parseFloat(tj_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }else if (jffs.equals("件数")){
                    if (js_et.getText().toString().length() == 0){
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if (jsdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0){
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
                // Only reached when this row's freight could be computed or the basis matched none
                // of the three.
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every watcher marks its row as the current one, since any row can be edited in
                // any order.
                selectRow = row;
                // Type 1 refreshes only the weight total, leaving the other total fields as they
                // were.
                calculateWeightAndVolume(1);
                loadInputView(zl_et);

                // Freight follows weight edits only while this row's basis is weight. For any
                // other basis, the weight change updates totals only.
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("重量")){

                    if (zldj_et.getText().toString().length() == 0){
                        // This toast fires on each keystroke while the unit price is still empty.
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (s.toString().length() > 0){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });

        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                // Price edits do not touch the quantity totals. Freight totals update indirectly
                // through yf_et's watcher.
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("重量")){
                    if (zl_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入重量");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (zl_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }

            }
        });

        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                // Type 2 refreshes only the volume total.
                calculateWeightAndVolume(2);
                loadInputView(tj_et);
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("体积")){
                    if (tjdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }


            }
        });

        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("体积")){
                    if (tj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (tj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });

        js_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                // Type 3 refreshes only the piece-count total.
                calculateWeightAndVolume(3);
                loadInputView(js_et);
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("件数")){
                    if (jsdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }

            }
        });

        jsdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                if (((Spinner)row.findViewById(R.id.jffs_sp)).getSelectedItem().toString().equals("件数")){
                    if (js_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float tempF = 0;
                    float tempF1 = 0;
                    if (js_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0){
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });

        yf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //计算总运费
                selectRow = row;
                // Type 4 refreshes only the grand freight total, which also includes the surcharge
                // fields.
                calculateWeightAndVolume(4);
            }
        });

        goods_tl.addView(row);

    }

    //计算重量跟体积的总和
    private void calculateWeightAndVolume(int type){
        float zlF = 0;
        float tjF = 0;
        int jsF = 0;
        float yfF = 0;
        for (int i = 0; i < goods_tl.getChildCount();i++){
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            EditText zl_et = row.findViewById(R.id.zl_et);
            EditText tj_et = row.findViewById(R.id.tj_et);
            EditText js_et = row.findViewById(R.id.js_et);
            EditText yf_et = row.findViewById(R.id.yf_et);
            String zlStr = zl_et.getText().toString();
            String tjStr = tj_et.getText().toString();
            String jsStr = js_et.getText().toString();
            String yfStr = yf_et.getText().toString();
            float tempZlF = 0;
            float tempTjF = 0;
            int tempJsF = 0;
            float tempYfF = 0;
            // A lone "." while typing a decimal counts as zero instead of being parsed.
            if (zlStr.length() > 0 && !zlStr.equals(".")){
                tempZlF = Float.parseFloat(zlStr);
            }
            if (tjStr.length() > 0 && !tjStr.equals(".")){
                tempTjF = Float.parseFloat(tjStr);
            }
            if (jsStr.length() > 0 && !jsStr.equals(".")){
                // Piece counts are summed as integers, so this field must hold whole-number text.
                tempJsF = Integer.parseInt(jsStr);
            }
            if (yfStr.length() > 0 && !yfStr.equals(".")){
                tempYfF = Float.parseFloat(yfStr);
            }
            zlF += tempZlF;
            tjF += tempTjF;
            jsF += tempJsF;
            yfF += tempYfF;
        }
        float thf = 0;
        if (thfEt.getText().length() > 0){
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        float shf = 0;
        if (shfEt.getText().length() > 0){
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        float bzf = 0;
        if (bzfEt.getText().length() > 0){
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        float qtf = 0;
        if (qtfEt.getText().length() > 0){
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        float bxf = 0;
        if (bxfEt.getText().length() > 0){
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }
        // The five surcharge fields are added once to the summed row freight. For example, row
        // freights 10.00 and 5.50 with thf 2 give a total of "17.50".
        float subF = thf + shf + bzf + qtf + bxf;
        yfF += subF;
        if (type == 0){
            sxfEt.setText(String.format("%.2f",zlF));
            tjEt.setText(String.format("%.2f",tjF));
            jsEt.setText(jsF + "");
            yfEt.setText(String.format("%.2f",yfF));
        }else if (type == 1){
            sxfEt.setText(String.format("%.2f",zlF));
        }else if (type == 2){
            tjEt.setText(String.format("%.2f",tjF));
        }else if (type == 3){
            jsEt.setText(jsF + "");
        }else if (type == 4){
            yfEt.setText(String.format("%.2f",yfF));
        }
    }

    /**
     * Picks the goods-name category shown in this row's kind_tv. The choice is stored in the
     * shared GoodsNameType, so it also sets the filter used for every row's name list.
     */
    private void showGoodsNameDialog(final TextView king_tv) {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // Item 0 is preselected, but nothing is stored until an item is tapped.
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stored 1-based so that -1 can keep meaning "not chosen".
                GoodsNameType = which + 1;
                if (GoodsNameType != -1) {
                    king_tv.setText(GoodsNameArr[GoodsNameType - 1]);
                }
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /**
     * Opens the name chooser with only the cargo names whose Category equals the chosen category
     * name. Without a chosen category it shows a toast and stops.
     */
    private void selectGoodsAction() {
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // twoList is reused, so it is cleared to avoid carrying over names from an earlier pick.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr.length > 0) {
                // Guards the 1-based index against a category array that has become shorter than
                // the stored choice.
                if (GoodsNameArr.length - 1 >= GoodsNameType - 1) {
                    if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                        twoList.add(item.Cargoname);
                    }
                }
            }
        }

        Intent intent = new Intent(AirKaiDanActivity.this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The cast only succeeds if twoList's runtime type is Serializable, such as ArrayList;
        // otherwise it throws ClassCastException.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * The shipping unit (发货单位) must be non-empty before checkFaEntity runs.
     */
    void fhdwAction() {
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }

}
