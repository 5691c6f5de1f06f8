package com.syteto.chuangxingpingtai.ui.activity.operate.GaiDan;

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
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.T_OrdersCompanyNameSelectReq;
import com.syteto.chuangxingpingtai.network.response.GoodsNameDetailResp;
import com.syteto.chuangxingpingtai.network.response.T_OrdersCompanyNameSelectResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ChoseNameActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.XiugaiShenQing.GoodTabRow;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import rx.Subscriber;

/**
 * Order-entry screen with a table of goods rows. Each row computes its own freight from a billing
 * method, and the screen keeps the totals for weight, volume, pieces and freight in step with the
 * rows and the fee fields.
 */
public class GDOneActivity extends BizActivity {

    private int GoodsNameType = -1;//存储货名的类型
    private String[] GoodsNameArr = null;  //货名的类型列表
    private List<GoodsNameDetailResp>  goodsNameList; //货名所有的列表
    private List<String> twoList; //某一类型下的货名

    private SpinnerAdapter jffsAdapter;
    TableLayout goods_tl;

    private GoodTabRow selectRow;

    private List<String> jffsList = new ArrayList<>();

    EditText bxfEt;
    EditText bzfEt;
    EditText fhdwEt;
    EditText fz_et;
    EditText jsEt;
    TextView jydSp;
    EditText qtfEt;
    EditText shfEt;
    EditText sxfEt;
    EditText thfEt;
    EditText tjEt;
    EditText yfEt;


    private void addGoodsRow(boolean firstFlag) {
        final GoodTabRow row = new GoodTabRow(this);
        View rowsView = View.inflate(this, R.layout.add_goods_item1, null);
        row.addView(rowsView);
        final EditText zl_et = (EditText) row.findViewById( R.id.zl_et);
        final EditText zldj_et = (EditText) row.findViewById( R.id.zldj_et);
        final EditText tj_et =  (EditText) row.findViewById( R.id.tj_et);
        final EditText tjdj_et =  (EditText) row.findViewById(R.id.tjdj_et);
        final EditText js_et =  (EditText) row.findViewById( R.id.js_et);
        final EditText jsdj_et =  (EditText) row.findViewById( R.id.jsdj_et);
        final EditText yf_et =  (EditText) row.findViewById( R.id.yf_et);
        Button delete =   (Button) row.findViewById( R.id.del_btn);
        // The first row gets no delete button, so this button can never remove it.
        if (firstFlag) {
            delete.setVisibility(View.GONE);
        } else {
            delete.setVisibility(View.VISIBLE);
        }
        final TextView kind_tv = (TextView) row.findViewById( R.id.kind_tv);
        final TextView hm_tv = (TextView) row.findViewById( R.id.hm_tv);
        final Spinner jffs_sp =   (Spinner) row.findViewById( R.id.jffs_sp);
        // The field is overwritten for every new row, so each row keeps its own adapter through
        // setJffsAdapter. All rows share the same jffsList.
        jffsAdapter = new SpinnerAdapter(jffsList);
        jffs_sp.setAdapter(jffsAdapter);
        row.setJffsAdapter(jffsAdapter);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed before the recompute, so the totals leave it out.
                goods_tl.removeView(row);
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
                // Records the row whose name field was tapped before the name picker opens. The
                // text watchers also point selectRow at the row being edited.
                selectRow = row;
                selectGoodsAction();
            }
        });

        final Spinner finalJffs_sp = jffs_sp;
        final EditText finalYf_et = yf_et;
        final EditText finalJsdj_et = jsdj_et;
        final EditText finalJs_et = js_et;
        // Switching the billing method recomputes the row freight from the matching quantity and
        // unit price. The weight branch returns silently when a field is empty, while the volume
        // and piece branches show a toast. Any early return also skips the type 0 refresh at the
        // end.
        jffs_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String jffs = jffsList.get(i);
                if (jffs.equals("重量")) {
                    if (zl_et.getText().toString().length() == 0 ) {
                        return ;
                    }
                    if (zldj_et.getText().toString().length() == 0) {
                        return;
                    }
                    float zldjF = 0;
                    float zlF = 0;
                    if (zldj_et.getText().toString().length() > 0)
                        zldjF = Float.parseFloat(zldj_et.getText().toString());
                    if (zl_et.getText().toString().length() > 0)
                        zlF = Float.parseFloat(zl_et.getText().toString());
                    float yfF = zldjF * zlF;
                    finalYf_et.setText(String.format("%.2f", yfF));

                }
                else if(jffs.equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("体积不能为空");
                        return;
                    }
                    if ( tjdj_et.getText().toString().length() == 0 ) {
                        ToastTools.showToast("体积单价不能为空");
                        return;
                    }
                    float tjdjF = 0;
                    float tjF = 0;
                    if (tjdj_et.getText().toString().length() > 0)
                        tjdjF = Float.parseFloat(tjdj_et.getText().toString());
                    if (tj_et.getText().toString().length() > 0)
                        tjF = Float.parseFloat(tj_et.getText().toString());
                    float yfF = tjdjF * tjF;
                    finalYf_et.setText(String.format("%.2f", yfF));
                }
                else if (jffs.equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数不能为空");
                        return;
                    }
                    if ( finalJsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("件数单价不能为空");
                        return;
                    }
                    float jsdjF = 0;
                    float jsF = 0;
                    if (finalJsdj_et.getText().toString().length() > 0)
                        jsdjF = Float.parseFloat(finalJsdj_et.getText().toString());
                    if (js_et.getText().toString().length() > 0)
                        jsF = Float.parseFloat(js_et.getText().toString());
                    float yfF = jsdjF * jsF;
                    finalYf_et.setText(String.format("%.2f", yfF));
                }
                // This line is reached only when the freight was computed or the method matched
                // none of the three branches.
                calculateWeightAndVolume(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        zl_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectRow = row;
                // The weight total is refreshed before the unit-price check, so it updates even
                // when the freight cannot be computed yet.
                calculateWeightAndVolume(1);
                loadInputView(zl_et);
                // The row freight follows weight only while "重量" is the selected billing method.
                // For example, weight 12.5 at unit price 3 gives "37.50".
                if (finalJffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zldj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量单价");
                        return;
                    }
                    float zldjF = 0;
                    float zlF = 0;
                    if (zldj_et.getText().toString().length() > 0)
                        zldjF = Float.parseFloat(zldj_et.getText().toString());
                    if (editable.toString().length() > 0)
                        zlF = Float.parseFloat(editable.toString());
                    float yfF = zldjF * zlF;
                    finalYf_et.setText(String.format("%.2f", yfF));

                }
            }
        });
        zldj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectRow = row;
                // A unit-price change only recomputes freight, because the unit price is not part
                // of any total.
                if (finalJffs_sp.getSelectedItem().toString().equals("重量")) {
                    if (zl_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入重量");
                        return;
                    }
                    float zlF = 0;
                    float zldjF = 0;

                    if (zl_et.getText().toString().length() > 0)
                        zlF = Float.parseFloat(zl_et.getText().toString());
                    if (editable.toString().length() > 0)
                        zldjF = Float.parseFloat(editable.toString());
                    float yfF = zldjF * zlF;
                    finalYf_et.setText(String.format("%.2f", yfF));

                }
            }
        });
        tj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectRow = row;
                calculateWeightAndVolume(2);
                loadInputView(tj_et);
                if (finalJffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tjdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积单价");
                        return;
                    }
                    float tjF = 0;
                    float tjdjF = 0;
                    if (tjdj_et.getText().toString().length() > 0)
                        tjF = Float.parseFloat(tjdj_et.getText().toString());
                    if (editable.toString().length() > 0)
                        tjdjF = Float.parseFloat(editable.toString());
                    // Only the product is shown, so which local holds the quantity and which holds
                    // the price does not change the result.
                    float yfF = tjF * tjdjF;
                    finalYf_et.setText(String.format("%.2f", yfF));

                }
            }
        });
        tjdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectRow = row;
                if (finalJffs_sp.getSelectedItem().toString().equals("体积")) {
                    if (tj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入体积");
                        return;
                    }
                    float tjdjF = 0;
                    float tjF = 0;

                    if (tj_et.getText().toString().length() > 0)
                        tjdjF = Float.parseFloat(tj_et.getText().toString());
                    if (editable.toString().length() > 0)
                        tjF = Float.parseFloat(editable.toString());
                    float yfF = tjdjF * tjF;
                    finalYf_et.setText(String.format("%.2f", yfF));

                }
            }
        });
        js_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectRow = row;
                calculateWeightAndVolume(3);
                loadInputView(js_et);
                if (finalJffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (finalJsdj_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数单价");
                        return;
                    }
                    float jsF = 0;
                    float jsdjF = 0;
                    if (finalJsdj_et.getText().toString().length() > 0)
                        jsF = Float.parseFloat(finalJsdj_et.getText().toString());
                    if (editable.toString().length() > 0)
                        jsdjF = Float.parseFloat(editable.toString());
                    float yfF = jsF * jsdjF;
                    finalYf_et.setText(String.format("%.2f", yfF));

                }
            }
        });
        jsdj_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectRow = row;
                if (finalJffs_sp.getSelectedItem().toString().equals("件数")) {
                    if (js_et.getText().toString().length() == 0) {
                        ToastTools.showToast("请输入件数");
                        return;
                    }
                    float jsdjF = 0;
                    float jsF = 0;

                    if (js_et.getText().toString().length() > 0)
                        jsdjF = Float.parseFloat(js_et.getText().toString());
                    if (editable.toString().length() > 0)
                        jsF = Float.parseFloat(editable.toString());
                    float yfF = jsdjF * jsF;
                    finalYf_et.setText(String.format("%.2f", yfF));
                }
            }
        });
        yf_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                selectRow = row;
                calculateWeightAndVolume(4);
            }
        });
        goods_tl.addView(row);

    }

    /**
     * Type says which total field to rewrite: 0 after a row is added, removed or has its billing
     * method changed, 1 weight, 2 volume, 3 pieces, 4 freight. Only the field tied to the edited
     * column is rewritten; the others keep their current text.
     */
    private void calculateWeightAndVolume(int type) { //0:增删row  1:修改总重量Et 2：修改体积Et 3：修改件数Et 4:修改运费Et

        float zongzl = 0;
        float zongtj = 0;
        int zongjs = 0;
        float yunfei = 0;
        //遍历TABROW
        for (int i = 0; i < goods_tl.getChildCount(); i++) {
            GoodTabRow row = (GoodTabRow) goods_tl.getChildAt(i);
            EditText zl_et = (EditText) row.findViewById( R.id.zl_et);
            EditText tj_et =  (EditText) row.findViewById( R.id.tj_et);
            EditText js_et =  (EditText) row.findViewById( R.id.js_et);
            EditText yf_et =  (EditText) row.findViewById(R.id.yf_et);


            String zlStr = zl_et.getText().toString();
            String tjStr = tj_et.getText().toString();
            String jsStr = js_et.getText().toString();
            String yfStr = yf_et.getText().toString();

            float localZlF = 0;
            float localTjF = 0;
            int localJsF = 0;
            float localYf = 0;

            if( zlStr.length() > 0 ) {
                localZlF  = Float.parseFloat(zlStr);
            }
            if (tjStr.length() > 0 ) {
                localTjF = Float.parseFloat(tjStr);
            }
            if( jsStr.length() > 0  ) {
                // Pieces are parsed as an int, so a value like "2.5" throws NumberFormatException,
                // unlike the float columns.
                localJsF = Integer.parseInt(jsStr);
            }
            if (yfStr.length() > 0 ) {
                localYf = Float.parseFloat(yfStr);
            }

            zongzl += localZlF;
            zongtj += localTjF;
            zongjs += localJsF;
            yunfei += localYf;
        }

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
        //运费 = 设置费 + 运费
        float sum = thf + shf + bzf + qtf + bxf;
        // The five fee fields are added to the summed row freight. For example, rows of 100.00 and
        // 50.00 plus thf 10 and bxf 5 give yfEt "165.00".
        yunfei += sum;


        if (type == 0) {
            // The summed row weight goes into sxfEt.
            sxfEt.setText(String.format("%.2f", zongzl));
            tjEt.setText(String.format("%.2f", zongtj));
            jsEt.setText(zongjs + "");
            yfEt.setText(String.format("%.2f", yunfei));
        }
        else if (type == 1) {
            sxfEt.setText(String.format("%.2f", zongzl));
        }
        else if(type == 2) {
            tjEt.setText(String.format("%.2f", zongtj));
        }
        else if (type == 3) {
            jsEt.setText(zongjs + "");
        }
        else if (type == 4) {
            yfEt.setText(String.format("%.2f", yunfei));
        }
    }

    private void showGoodsNameDialog(final TextView king_tv) {
        AlertDialog.Builder singleChoiceDialog =
                new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择货名类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(GoodsNameArr, 0,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                       // Stored 1-based so that -1 can stay the "no category chosen" marker
                       // checked in selectGoodsAction. The displayed text is read back with
                       // GoodsNameType - 1.
                       GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            king_tv.setText(GoodsNameArr[GoodsNameType - 1]);
                        }
                       dialog.dismiss();
                    }
                });
        AlertDialog  dialog = singleChoiceDialog.create();
        dialog.show();
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLACK);
    }

    private void selectGoodsAction() {
        // A category must be picked from the dialog first, because the filter below indexes
        // GoodsNameArr with it.
        if (GoodsNameType == -1) {
            ToastTools.showToast("请优先获取货名");
            return;
        }
        // twoList is rebuilt on each tap, keeping only names whose Category equals the selected
        // category text exactly.
        twoList.clear();
        for (GoodsNameDetailResp item : goodsNameList) {
            if (GoodsNameArr[GoodsNameType - 1].equals(item.Category)) {
                twoList.add(item.Cargoname);
            }
        }
        Intent intent = new Intent(this, ChoseNameActivity.class);
        Bundle mbundle = new Bundle();
        // The list goes through the Bundle as Serializable, so the list implementation assigned to
        // twoList has to be serializable for this cast to succeed.
        mbundle.putSerializable("GoodsNameChoose", (Serializable) twoList);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    /**
     * The shipper name must be entered before the payment-type lookup runs, because the request
     * sends it as the company name.
     */
    void fhdwAction() {
        if (fhdwEt.getText().toString().length() == 0) {
            ToastTools.showToast("请输入发货单位");
            return;
        }
        checkFaEntity();
    }
    private boolean isCheckFaEntity = false;  //验证fa 主体
    RadioButton yuejieRb;
    RadioButton huifuRb;
    RadioButton daofuRb;

    private void checkFaEntity() {
        // When checkNet returns false, no request is sent and the payment radio buttons keep their
        // current state.
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        T_OrdersCompanyNameSelectReq req = new T_OrdersCompanyNameSelectReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        // A null version name or user_id is sent as an empty string rather than null.
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setCompanyName(fhdwEt.getText().toString());
        // The request also carries the start city and the destination text alongside the shipper
        // name.
        header.setStartCity(fz_et.getText().toString());
        header.setEndCity(jydSp.getText().toString());

        req.setReqHeader(header);
        webService.Execute(150, req.getStringXml(), new Subscriber<T_OrdersCompanyNameSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
            @Override
            public void onNext(T_OrdersCompanyNameSelectResp resp ) {
                // Set on any response, whatever the flag. onError leaves it unchanged.
                isCheckFaEntity = true;
                // Only flag "2" with a SelectResp1 present can make 月结 or 回付 visible. Every other
                // outcome hides both and checks 到付.
                if(resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSelectResp1() == null) {
                        yuejieRb.setVisibility(View.GONE);
                        huifuRb.setVisibility(View.GONE);
                        daofuRb.setChecked(true);
                    } else {
                        // In the 月结 and 回付 branches, daofuRb's checked state is left as it was.
                        if (resp.getSelectResp1().getTypeA().equals("月结")) { //月结
                            yuejieRb.setVisibility(View.VISIBLE);
                            huifuRb.setVisibility(View.GONE);
                        } else if(resp.getSelectResp1().getTypeA().equals("回付")) { //回付
                            yuejieRb.setVisibility(View.GONE);
                            huifuRb.setVisibility(View.VISIBLE);
                        } else { //其它类型
                            yuejieRb.setVisibility(View.GONE);
                            huifuRb.setVisibility(View.GONE);
                            daofuRb.setChecked(true);
                        }
                    }
                } else {
                    yuejieRb.setVisibility(View.GONE);
                    huifuRb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                }
            }
        });
    }
}
