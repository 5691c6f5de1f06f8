package com.syteto.chuangxingpingtai.ui.activity.operate.AQuanMianOrder;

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
 * Order form whose goods table holds one GoodTabRow per item. Each row works out its own freight
 * from the chosen billing method, and the form fields below the table show totals over all rows.
 */
public class QMOrderActivity extends BizActivity implements BlueConnectTask.BlueConnectListener{
    TableLayout goods_tl;
    private GoodTabRow selectRow;
    EditText thfEt;
    EditText shfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;
    EditText sxfEt;
    EditText tjEt;
    EditText jsEt;
    EditText yfEt;
    EditText fhdwEt;


    /**
     * One value is shared by all rows, so the last first-level pick in any row decides which names
     * the second-level picker lists.
     */
    private int GoodsNameType = -1;/*货名分类 默认=-1 未选择, 选中后为下标+1 */
    /*货名一级分类*/
    private String[] GoodsNameArr = null;

    private SpinnerAdapter jffsAdapter;
    private List<String> jffsList = new ArrayList<>();
    private List<GoodsNameDetailResp> goodsNameList;
    private List<String> twoList;   //二级分类

    private void addGoodsRow(boolean isDelete) {
        GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);
        EditText zl_et = row.findViewById(R.id.zl_et);
        EditText zldj_et = row.findViewById(R.id.zldj_et);
        EditText tj_et = row.findViewById(R.id.tj_et);
        EditText tjdj_et = row.findViewById(R.id.tjdj_et);
        EditText js_et = row.findViewById(R.id.js_et);
        EditText jsdj_et = row.findViewById(R.id.jsdj_et);
        EditText yf_et = row.findViewById(R.id.yf_et);
        Button deleteBtn = row.findViewById(R.id.del_btn);
        // true hides the delete button, so a row added that way cannot be removed by the user.
        if (isDelete) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        TextView kind_tv = row.findViewById(R.id.kind_tv);/*货名分类 一级*/
        TextView hm_tv = row.findViewById(R.id.hm_tv);/*货名 二级*/

        Spinner jffs_sp = row.findViewById(R.id.jffs_sp);

        //计费方式
        jffs_sp.setAdapter(jffsAdapter = new SpinnerAdapter(jffsList));
        // The row keeps its own adapter. The jffsAdapter field ends up pointing at the most
        // recently added row's adapter.
        row.setJffsAdapter(jffsAdapter);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh with 0 so all four totals drop the removed row.
                goods_tl.removeView(row);
                calculateWeightAndVolume(0);/*刷新*/
            }
        });
        kind_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showGoodsNameDialog(kind_tv);/*展示一级货名 分类*/
            }
        });
        hm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remembers which row's name label was tapped before the second-level picker
                // opens.
                selectRow = row;
                selectGoodsAction();//跳转到二级货名
            }
        });

        //计费方式选择事件
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes jffsList, the list behind this spinner's adapter. The labels
                // compared below must match its entries exactly.
                String jffs = jffsList.get(position);

                // Weight billing returns silently when a value is missing, while volume and pieces
                // show a toast.
                if (jffs.equals("重量")) {/*以重量计费*/
                    //如果重量为空 则不做任何事
                    if (zl_et.getText().toString().length() == 0) return;
                    //如果重量单价为空 则不做任何事
                    if (zldj_et.getText().toString().length() == 0) return;

                    float tempF = 0;
                    float tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0) {
                        //有单价
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(zl_et.getText().toString());
                    }
                    float result = tempF * tempF1;

                    // Freight is quantity times unit price with two decimals, e.g. 2.5 × 4 gives
                    // "10.00".
                    yf_et.setText(String.format("%.2f", result));

                } else if (jffs.equals("体积")) {
                    //如果体积为空 则提示
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    //如果体积单价为空 则提示
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0) {
                        //有单价
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(tj_et.getText().toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));

                } else if (jffs.equals("件数")) {
                    //如果件数为空 则提示
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    //如果件数单价为空 则提示
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0) {
                        //有单价
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
                // Skipped whenever a branch above returns early. When freight is written, yf_et's
                // watcher has already refreshed the freight total.
                calculateWeightAndVolume(0);//刷新
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //设置监听 重量改变 根据单价计算运费
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Records this row as the one last edited; every watcher in the row does the same.
                selectRow = row;
                // Only the weight total is refreshed here. The freight total follows because
                // writing yf_et below fires its watcher, which calls the type 4 refresh.
                calculateWeightAndVolume(1);/*刷新*/
                loadInputView(zl_et);

                if (jffs_sp.getSelectedItem().toString().equals("重量")) {/*以重量计费*/
                    //框里的重量单价
                    if (zldj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0) {
                        //当前框里有单价
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        //当前框里的重量
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        //设置监听 重量单价改变 根据重量计算运费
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
                // Price watchers never call calculateWeightAndVolume directly; the freight total
                // updates only through yf_et's watcher when a freight value is written.
                if (jffs_sp.getSelectedItem().toString().equals("重量")) {/*以重量计费*/
                    //当前行的重量
                    if (zl_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (zl_et.getText().toString().length() > 0) {
                        //有重量
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        //当前框里的重量单价
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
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
                selectRow = row;
                calculateWeightAndVolume(2);//刷新
                loadInputView(tj_et);
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    //框里的体积单价
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0) {
                        //框里的体积单价
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        //当前框里的体积
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        //设置监听 体积单价改变 根据体积计算运费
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
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {/*以体积计费*/
                    //当前行的体积
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (tj_et.getText().toString().length() > 0) {
                        //有体积
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        //当前框里的体积单价
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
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
                selectRow = row;
                calculateWeightAndVolume(3);//刷新
                loadInputView(js_et);
                if (jffs_sp.getSelectedItem().toString().equals("件数")) {
                    //当前行的件数单价
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0) {
                        //有件数单价
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        //当前框里的件数
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        //设置监听 件数单价改变 根据件数计算运费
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
                if (jffs_sp.getSelectedItem().toString().equals("件数")) {/*以件数计费*/
                    //当前行的件数
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }

                    float tempF = 0;
                    float tempF1 = 0;
                    if (js_et.getText().toString().length() > 0) {
                        //有件数
                        tempF = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        //当前框里的件数单价
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;

                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        //设置监听 行里运费更改   刷新运费
        yf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every write to this row's freight, typed or computed, ends here, so the order's
                // freight total tracks all rows.
                selectRow = row;
                calculateWeightAndVolume(4);//刷新
            }
        });

        // Appended only after all listeners are attached.
        goods_tl.addView(row);
    }

    /**
     * Always re-sums weight, volume, pieces and freight over every row, but type picks which total
     * field is written: 0 all four, 1 weight, 2 volume, 3 pieces, 4 freight. Freight total is row
     * freights plus the five fees, e.g. rows 40.00 and 10.00 with fees 5 and 2 give 57.00.
     */
    private void calculateWeightAndVolume(int type) {

        float zlF = 0;
        float tjF = 0;
        int jsF = 0;
        float yfF = 0;

        // The cast requires every child of goods_tl to be a GoodTabRow.
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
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

            // A lone "." appears while a decimal is being typed; skipping it keeps
            // Float.parseFloat from throwing, and the row counts as 0 until a digit follows.
            if (zlStr.length() > 0 && !zlStr.equals(".")) tempZlF = Float.parseFloat(zlStr);
            if (tjStr.length() > 0 && !tjStr.equals(".")) tempTjF = Float.parseFloat(tjStr);
            // Pieces go through Integer.parseInt, so this field must hold whole-number digits
            // only; text like "1.5" throws here.
            if (jsStr.length() > 0 && !jsStr.equals(".")) tempJsF = Integer.parseInt(jsStr);
            if (yfStr.length() > 0 && !yfStr.equals(".")) tempYfF = Float.parseFloat(yfStr);


            zlF = zlF + tempZlF;
            tjF = tjF + tempTjF;
            jsF = jsF + tempJsF;
            yfF = yfF + tempYfF;
        }

        // An empty fee field counts as 0.
        float thf = 0;
        if (thfEt.getText().length() > 0) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        float shf = 0;
        if (shfEt.getText().length() > 0) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        float bzf = 0;
        if (bzfEt.getText().length() > 0) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        float qtf = 0;
        if (qtfEt.getText().length() > 0) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        float bxf = 0;
        if (bxfEt.getText().length() > 0) {
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }


        // Fees are added once for the whole order, not once per row.
        float subF = thf + shf + bzf + qtf + bxf;
        yfF = yfF + subF;

        if (type == 0) {
            sxfEt.setText(String.format("%.2f", zlF));
            tjEt.setText(String.format("%.2f", tjF));
            jsEt.setText("" + jsF);
            yfEt.setText(String.format("%.2f", yfF));
        } else if (type == 1) {//重量
            sxfEt.setText(String.format("%.2f", zlF));
        } else if (type == 2) {//体积
            tjEt.setText(String.format("%.2f", tjF));
        } else if (type == 3) {//件数
            jsEt.setText("" + jsF);
        } else if (type == 4) {//运费
            yfEt.setText(String.format("%.2f", yfF));
        }

    }

    /*展示货名  一级分类*/
    private void showGoodsNameDialog(TextView king_tv) {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // Item 0 shows as checked, but GoodsNameType changes only when an item is tapped.
        // Dismissing without a tap keeps the previous value.
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is 0-based and the stored type is 1-based, e.g. the third item gives which
                // 2, type 3 and GoodsNameArr[2].
                GoodsNameType = which + 1;
                if (GoodsNameType != -1) {
                    king_tv.setText(GoodsNameArr[GoodsNameType - 1]);
                }
                dialog.dismiss();
            }
        });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    /*选择货名  二级分类*/
    private void selectGoodsAction() {
        // -1 means no first-level type has been picked in any row yet.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }

        // twoList is reused, so it is cleared first; otherwise names from an earlier category
        // would also be passed on.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            // Guards the index against GoodsNameArr being shorter than the stored type, e.g. after
            // the array is replaced with fewer entries.
            if (GoodsNameArr.length > 0 && (GoodsNameArr.length - 1) >= (GoodsNameType - 1)) {

                // Keeps only names whose Category equals the chosen first-level name.
                if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {

                    twoList.add(item.Cargoname);
                }
            }
        }


        Intent intent = new Intent(QMOrderActivity.this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The cast requires the list implementation behind twoList to be Serializable.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * A shipping unit must be entered before checkFaEntity runs; an empty field stops here with a
     * toast.
     */
    void fhdwAction() {
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }
}
