package com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.GaiDan;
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

public class KDGDOneActivity extends BizActivity {
    TableLayout goods_tl;
    EditText fhdwEt;
    EditText shfEt;
    EditText sxfEt;
    EditText yfEt;
    EditText tjEt;
    EditText jsEt;
    EditText thfEt;
    EditText bzfEt;
    EditText qtfEt;
    EditText bxfEt;

    private EditText dsEt;
    private EditText qfEt;

    private SpinnerAdapter jffsAdapter;
    private List<String> jffsList = new ArrayList<>();
    private GoodTabRow selectRow;
    private List<GoodsNameDetailResp> goodsNameList;
    /**
     * This is a 1-based index into GoodsNameArr for the last picked kind, and it is -1 until the
     * user picks one. It is shared by all rows, so a kind picked in one row applies to the name
     * lookup in every row.
     */
    private int GoodsNameType = -1;
    private String[] GoodsNameArr = null;
    private List<String> twoList;

    private void addGoodsRow(boolean isDelete) {
        final GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);

        // These fields are overwritten by every new row, so they always point at the most recently
        // added row.
        dsEt = row.findViewById(R.id.ds_et);
        qfEt = row.findViewById(R.id.hk_et);
        final EditText zl_et = row.findViewById(R.id.zl_et);
        final EditText zldj_et = row.findViewById(R.id.zldj_et);
        final EditText tj_et = row.findViewById(R.id.tj_et);
        final EditText tjdj_et = row.findViewById(R.id.tjdj_et);
        final EditText js_et = row.findViewById(R.id.js_et);
        final EditText jsdj_et = row.findViewById(R.id.jsdj_et);
        final EditText yf_et = row.findViewById(R.id.yf_et);
        final Button deleteBtn = row.findViewById(R.id.del_btn);
        // Passing true hides the delete button, so that row can never be removed from the table.
        if (isDelete) {
            deleteBtn.setVisibility(View.GONE);
        } else {
            deleteBtn.setVisibility(View.VISIBLE);
        }
        final TextView kind_tv = row.findViewById(R.id.kind_tv);
        final TextView hm_tv = row.findViewById(R.id.hm_tv);
        final Spinner jffs_sp = row.findViewById(R.id.jffs_sp);
        // Each row gets its own adapter, but all of them share jffsList, and the field keeps only
        // the newest adapter.
        jffsAdapter = new SpinnerAdapter(jffsList);
        jffs_sp.setAdapter(jffsAdapter);
        row.setJffsAdapter(jffsAdapter);

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goods_tl.removeView(row);
                // Removing a row can change every total, so all four are recomputed.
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
                selectRow = row;
                selectGoodsAction();
            }
        });

        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String jffs = jffsList.get(position);
                // Weight mode exits quietly when input is missing, while volume and piece modes
                // show a toast. For example, a weight of 12.5 at a unit price of 3 gives a freight
                // of 37.50.
                if (jffs.equals("重量")) {
                    if (zl_et.getText().toString().length() == 0) {
                        return;
                    }
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float tempF = 0, tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (zl_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(zl_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }
                    float tempF = 0, tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (tj_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(tj_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                } else if (jffs.equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }
                    float tempF = 0, tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (js_et.getText().toString().length() > 0) {
                        tempF1 = Float.parseFloat(js_et.getText().toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }

                // Switching mode can change this row's freight, so all totals are recomputed
                // afterwards.
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // 重量输入框 输入监听
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                selectRow = row;

                // Totals are refreshed on every keystroke, before this row's freight is
                // recomputed.
                calculateWeightAndVolume(1);
                loadInputView(zl_et);


                if (jffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (zldj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(zldj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    // Writing yf_et fires its own watcher, which in turn recomputes the overall
                    // freight total.
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 重量 单价输入框 输入监听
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
                if (jffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zl_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (zl_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(zl_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 体积输入框 输入监听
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
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (tjdj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(tjdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 体积单价输入框 输入监听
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
                if (jffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (tj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(tj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });


        // 件数 输入框 输入监听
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
                if (jffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (jsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (jsdj_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(jsdj_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 件数单价 输入框 输入监听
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
                if (jffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }

                    float tempF = 0, tempF1 = 0;
                    if (js_et.getText().toString().length() > 0) {
                        tempF = Float.parseFloat(js_et.getText().toString());
                    }
                    if (s.toString().length() > 0) {
                        tempF1 = Float.parseFloat(s.toString());
                    }
                    float result = tempF * tempF1;
                    yf_et.setText(String.format("%.2f", result));
                }
            }
        });

        // 运费 输入框 输入监听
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
                // Every freight change lands here and refreshes the overall freight total,
                // including the ones the row listeners write through setText.
                calculateWeightAndVolume(4);
            }
        });

        goods_tl.addView(row);
    }

    // type: 0 全部, 1 重量, 2 体积, 3 件数, 4 运费
    private void calculateWeightAndVolume(int type) {
        float zlF = 0, tjF = 0;
        int jsF = 0;
        float yfF = 0;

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
            float tempZlF = 0, tempTjF = 0;
            int tempJsF = 0;
            float tempYfF = 0;
            // A lone "." is what the field holds while a decimal is being typed, and
            // Float.parseFloat rejects it, so it counts as zero here.
            if (zlStr.length() > 0 && !zlStr.equals(".")) {
                tempZlF = Float.parseFloat(zlStr);
            }
            if (tjStr.length() > 0 && !tjStr.equals(".")) {
                tempTjF = Float.parseFloat(tjStr);
            }
            // Piece counts are summed as an int, so this field must hold a whole number.
            if (jsStr.length() > 0 && !jsStr.equals(".")) {
                tempJsF = Integer.parseInt(jsStr);
            }
            if (yfStr.length() > 0 && !yfStr.equals(".")) {
                tempYfF = Float.parseFloat(yfStr);
            }
            zlF = zlF + tempZlF;
            tjF = tjF + tempTjF;
            jsF = jsF + tempJsF;
            yfF = yfF + tempYfF;
        }

        float thf = 0, shf = 0, bzf = 0, qtf = 0, bxf = 0;
        if (thfEt.getText().length() > 0) {
            thf = Float.parseFloat(thfEt.getText().toString());
        }
        if (shfEt.getText().length() > 0) {
            shf = Float.parseFloat(shfEt.getText().toString());
        }
        if (bzfEt.getText().length() > 0) {
            bzf = Float.parseFloat(bzfEt.getText().toString());
        }
        if (qtfEt.getText().length() > 0) {
            qtf = Float.parseFloat(qtfEt.getText().toString());
        }
        if (bxfEt.getText().length() > 0) {
            bxf = Float.parseFloat(bxfEt.getText().toString());
        }
        float subF = thf + shf + bzf + qtf + bxf;

        // Extra fees from the five fee fields are added once on top of the summed row freight. For
        // example, rows with 100.00 and 50.50 plus fees of 10 and 5 give 165.50.
        yfF = yfF + subF;

        // Type 0 rewrites all four totals. Types 1 to 4 rewrite only the total whose source
        // changed, so the other totals keep their last shown value.
        if (type == 0) {
            // The weight total is written to sxfEt.
            sxfEt.setText(String.format("%.2f", zlF));
            tjEt.setText(String.format("%.2f", tjF));
            jsEt.setText("" + jsF);
            yfEt.setText(String.format("%.2f", yfF));
        } else if (type == 1) {
            sxfEt.setText(String.format("%.2f", zlF));
        } else if (type == 2) {
            tjEt.setText(String.format("%.2f", tjF));
        } else if (type == 3) {
            jsEt.setText("" + jsF);
        } else if (type == 4) {
            yfEt.setText(String.format("%.2f", yfF));
        }
    }

    private void showGoodsNameDialog(final TextView king_tv) {
        android.app.AlertDialog.Builder singleChoiceDialog =
                new android.app.AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // Item 0 is shown as preselected, but GoodsNameType changes only when an item is actually
        // clicked.
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog index is 0-based; storing which + 1 keeps -1 free to mean
                        // that nothing has been picked.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            king_tv.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                        dialog.dismiss();
                    }
                });
        android.app.AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private void selectGoodsAction() {
        // Names can be filtered only after a kind has been picked in the kind dialog.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // The list is cleared first so that it holds only the names of the currently chosen kind.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            // The length checks keep GoodsNameType - 1 inside GoodsNameArr before it is used as an
            // index.
            if (GoodsNameArr.length > 0 && GoodsNameArr.length - 1 >= GoodsNameType - 1 && GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(KDGDOneActivity.this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // When no name matches the kind, an empty list is still passed on and the picker still
        // opens.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void fhdwAction() {
        String fhdw = fhdwEt.getText().toString();
        // An empty shipping unit stops here, before checkFaEntity runs.
        if (fhdw.length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }

}
