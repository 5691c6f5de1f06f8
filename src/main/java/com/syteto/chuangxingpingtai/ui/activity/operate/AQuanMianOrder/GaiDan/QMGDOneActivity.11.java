package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder.GaiDan;

import android.app.AlertDialog;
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
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QMGDOneActivity extends BizActivity {

    TableLayout goods_tl;
    EditText fhdwEt,thfEt,shfEt,bzfEt,qtfEt,bxfEt,sxfEt,tjEt,jsEt,yfEt;

    private GoodTabRow selectRow;//当前选中的商品列

    /**
     * 1-based index into GoodsNameArr of the chosen goods type; -1 means none chosen yet. It is
     * shared by all rows, so choosing a type on one row changes the filter used for every row.
     */
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;

    private List<String> jffsList = new ArrayList<>();
    private SpinnerAdapter jffsAdapter;//计费方式

    private List<String> twoList; //选择的品名
    private List<GoodsNameDetailResp> goodsNameList; //所有品名

    /**
     * Builds one goods row, wires its listeners and appends it to goods_tl last, so the row is
     * only counted in totals once fully set up. When isDelete is true, the row cannot be removed.
     */
    private void addGoodsRow(boolean isDelete){
        GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1,null);
        row.addView(rowsView);

        EditText zl_et =  row.findViewById(R.id.zl_et);
        EditText zldj_et =  row.findViewById(R.id.zldj_et);
        EditText tj_et =  row.findViewById(R.id.tj_et);
        EditText tjdj_et =  row.findViewById(R.id.tjdj_et);
        EditText js_et =  row.findViewById(R.id.js_et);
        EditText jsdj_et =  row.findViewById(R.id.jsdj_et);
        EditText yf_et =  row.findViewById(R.id.yf_et);
        Button del_btn = row.findViewById(R.id.del_btn);

        //isDelete 为 true 时隐藏删除按钮
        if (isDelete){
            del_btn.setVisibility(View.GONE);
        }else {
            del_btn.setVisibility(View.VISIBLE);
        }

        TextView kind_tv = row.findViewById(R.id.kind_tv);
        TextView hm_tv = row.findViewById(R.id.hm_tv);
        Spinner jffs_sp = row.findViewById(R.id.jffs_sp);
        // Each row gets its own adapter over the shared jffsList; the field keeps only the adapter
        // of the newest row.
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList));
        row.setJffsAdapter(jffsAdapter);
        //删除按钮监听
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed before recalculating, so its values drop out of all four
                // totals.
                goods_tl.removeView(row);
                calculateWeightAndVolume(0);
            }
        });
        //货名选择监听
        kind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsNameDialog(kind_tv);
            }
        });
        //商品列表监听
        hm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRow = row;
                selectGoodsAction();
            }
        });
        //计算方式监听
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The row's freight is billed by the selected mode: weight, volume or piece count,
                // each times its unit price. If either input for that mode is empty, the freight
                // is left as it was.
                String jffs = jffsList.get(position);
                if (jffs.equals("重量")){
                    if (zl_et.getText().toString().length() == 0){
                        return;
                    }
                    if (zldj_et.getText().toString().length() == 0){
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(zl_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    // Setting yf_et fires its own watcher, which refreshes the freight total. For
                    // example, weight 12.5 at unit price 3 gives 37.50.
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
                    float tempF = 0,tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0) {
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
                    float tempF = 0,tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }

                // Runs after any branch, including an early-return-free path, so all totals are
                // refreshed whenever the billing mode changes.
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //重量输入监听
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each row's listeners capture their own row, but they also record it in selectRow
                // as the row last edited.
                selectRow = row;
                // Refreshes only the weight total before the freight is recomputed. The new
                // freight reaches the freight total through yf_et's watcher.
                calculateWeightAndVolume(1);
                loadInputView(zl_et);
                if (jffs_sp.getSelectedItem().toString().equals("重量")){
                    if (zldj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        // An empty weight leaves the factor at 0, so clearing the weight sets this
                        // row's freight to 0.00.
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //重量单价输入监听
        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                // Unit-price watchers do not call calculateWeightAndVolume because quantity totals
                // are unchanged. Only a freight change propagates, via yf_et.
                if (jffs_sp.getSelectedItem().toString().equals("重量")){
                    if (zl_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入重量");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (zl_et.getText().toString().length() > 0){
                        // Here tempF holds the quantity and tempF1 the price; the product is the
                        // same either way.
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //体积输入监听
        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                calculateWeightAndVolume(2);
                loadInputView(tj_et);
                if (jffs_sp.getSelectedItem().toString().equals("体积")){
                    if (tjdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //体积单价输入监听
        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("体积")){
                    if (tj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (tj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //件数输入监听
        js_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                calculateWeightAndVolume(3);
                loadInputView(js_et);
                if (jffs_sp.getSelectedItem().toString().equals("件数")){
                    if (jsdj_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //件数单价输入监听
        jsdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                if (jffs_sp.getSelectedItem().toString().equals("件数")){
                    if (js_et.getText().toString().length() == 0){
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float tempF = 0,tempF1 = 0;
                    if (js_et.getText().toString().length() > 0){
                        tempF = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f",result));
                }
            }
        });
        //运费输入监听
        yf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;
                calculateWeightAndVolume(4);
            }
        });


        goods_tl.addView(row);
    }

    //详细数据计算
    private void calculateWeightAndVolume(int type){
        float zlF = 0,tjF = 0;
        int jsF = 0;
        float yfF = 0;
        // Sums every row on each call rather than adjusting by a delta, so a removed or edited row
        // can never leave a stale total. Every child of goods_tl must be a GoodTabRow, or the cast
        // throws.
        for (int i = 0;i < goods_tl.getChildCount();i ++){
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
            // A lone "." is skipped because Float.parseFloat would throw on it. It can appear
            // while a decimal is being typed; blank and "." both count as 0.
            if (zlStr.length() > 0 && !zlStr.equals(".")){
                tempZlF = Float.parseFloat(zlStr);
            }
            if (tjStr.length() > 0 && !tjStr.equals(".")){
                tempTjF = Float.parseFloat(tjStr);
            }
            if (jsStr.length() > 0 && !jsStr.equals(".")){
                // The count is parsed with Integer.parseInt, so js_et must hold whole-number text;
                // "2.5" would throw here.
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
        // Extra fees are added only to the freight total. For example, rows with freight 37.50 and
        // 20.00 plus fees 5 and 2.5 show 65.00 in yfEt.
        float subF = thf + shf + bzf + qtf + bxf;
        yfF += subF;
        // Type 0 refreshes all four totals; 1 to 4 refresh only weight, volume, count or freight.
        // Any other value changes nothing on screen.
        if (type == 0){
            // The weight total is written to sxfEt.
            sxfEt.setText(String.format("%.2f",zlF));
            tjEt.setText(String.format("%.2f",tjF));
            // The count total is shown as a plain integer, while the other totals use two
            // decimals.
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

    //货名选择框
    private void showGoodsNameDialog(TextView king_tv) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(QMGDOneActivity.this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stored 1-based, so -1 stays distinct from the first item; it is read
                        // back as GoodsNameType-1.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            king_tv.setText(GoodsNameArr[(GoodsNameType-1)]);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();

        Button btn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        btn.setTextColor(Color.BLACK);
    }

    //选择品名
    private void selectGoodsAction(){
        // Products can only be listed after a goods type has been picked in the dialog.
        if (GoodsNameType == -1){
            ToastTools.showToast("请优先获取货名");
            return;
        }

        // Refilled on every call so the list holds only products of the current type, with no
        // leftovers from a previous type. twoList and goodsNameList must already be created.
        twoList.clear();
        for(GoodsNameDetailResp item : goodsNameList){
            // The length checks keep the 1-based type inside GoodsNameArr before it is used as an
            // index. A product is matched by its Category equalling the type name.
            if (GoodsNameArr.length > 0 && (GoodsNameArr.length - 1) >= (GoodsNameType - 1) && GoodsNameArr[(GoodsNameType-1)].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }

        Intent intent = new Intent(QMGDOneActivity.this,ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The cast requires twoList to be a Serializable list, such as ArrayList.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);

    }

    //校验发货单位
    void fhdwAction(){
        // A shipper must be entered before checkFaEntity is called.
        if(fhdwEt.getText().toString().length() == 0){
            ToastTools.showToast("请输入发货单位");
            return;
        }

        // 检查发货单位
        checkFaEntity();
    }
}
