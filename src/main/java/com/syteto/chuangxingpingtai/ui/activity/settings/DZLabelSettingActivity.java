/*
 * Lets the user choose the copy count and cut mode for arrival labels, both stored in configPre.
 * initView fills both spinners and then preselects any values configPre already holds. sureAction
 * writes the current selections back and closes the screen. The bound spinner fields must be set
 * before initView runs, because initView uses them.
 */
package com.syteto.chuangxingpingtai.ui.activity.settings;

import android.widget.Spinner;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.adapter.StrSpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 到站标签设置
 *
 */
public class DZLabelSettingActivity extends BizActivity {
    StrSpinnerAdapter numAdapter;
    StrSpinnerAdapter typeAdapter;
    Spinner num_sp;
    Spinner type_sp;
    List<String> numList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    void sureAction(){
        // The display text of the selected entry is what gets stored, and initView later passes
        // that same text to getItemIndexFromKey to restore the selection.
        configPre.setDaoZhanCutType( type_sp.getSelectedItem().toString());
        configPre.setDaoZhanPrintNum(num_sp.getSelectedItem().toString());
        ToastTools.showToast("设置成功");
        finish();
    }
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dzlabel_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到站标签设置");
        // List order sets each entry's spinner position. If nothing matches a stored value, the
        // spinner stays on its first entry, here the two-copy option.
        numList.add("二联");
        numList.add("一联");
        numList.add("三联");
        numList.add("四联");
        numList.add("五联");
        numAdapter = new StrSpinnerAdapter(numList);
        num_sp.setAdapter(numAdapter);

        typeList.add("按单");
        typeList.add("按联");
        typeAdapter = new StrSpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);
        String cutType=configPre.getDaoZhanCutType();
        int pt=typeAdapter.getItemIndexFromKey(cutType);
        // -1 means the stored value matched no entry, for example when nothing has been saved yet,
        // so the default selection is kept.
        if(pt!=-1){
            type_sp.setSelection(pt);
        }
        String num=configPre.getDaoZhanPrintNum();
        int ptNum=numAdapter.getItemIndexFromKey(num);
        if(ptNum!=-1){
            num_sp.setSelection(ptNum);
        }
    }
}
