/*
 * Lets the user pick a transfer station or type a custom one, and returns the choice to the
 * caller. initView puts "自定义" at the top of the names from the "ZhongZhuanZhanChoose" extra and
 * wraps each name in a GoodsNameBean of getType(). Tapping a row, or confirming a custom name with
 * clickTrue, puts a bean under "GoodsNameBean" with RESULT_OK and finishes. Searching filters
 * origNameList into goodNameList, and clearing the search box restores the full list. The
 * protected getters are the title, type, name and source hooks.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.AKuaiOrder;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChooseZhongZhuanZhanOneActivity extends BizActivity {

    EditText et_goodsname;
    TextView tv_name;
    ListView lv_content;
    EditText search_et;
    Button search_btn;

    private BaseAdapter oneAdapter;
    /**
     * Names straight from getList; allList adds "自定义" at index 0 in front of them.
     */
    private List<String> list = new ArrayList<>();
    private List<String> allList = new ArrayList<>();


    /**
     * goodNameList is what the ListView shows and what click positions index into; origNameList is
     * a second set of beans built from the same names, used for searching and restoring.
     */
    private List<GoodsNameBean> goodNameList = new ArrayList<>();
    private List<GoodsNameBean> origNameList = new ArrayList<>();
    /**
     * Cleared on every tap, so it holds at most the last tapped bean.
     */
    private List<GoodsNameBean> isChioce = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_choose_zhong_zhuan_zhan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getSetTitle());
        getTextView();
        list = getList();
        allList.add("自定义");
        allList.addAll(list);
        for(String str : allList){
            goodNameList.add(new GoodsNameBean(str, getType()));
            origNameList.add(new GoodsNameBean(str, getType()));
        }
        setData(goodNameList);
        initListView();
    }

    private void setData(List<GoodsNameBean> list){
        // A new adapter is created on every call, and each row's checkbox simply mirrors the
        // bean's flag.
        oneAdapter = new CommonAdapter<GoodsNameBean>(this, R.layout.item_goods_name, list) {
            @Override
            protected void convert(ViewHolder holder, GoodsNameBean bean, int position) {
                ((TextView)holder.getView(R.id.item_goods_name)).setText(bean.getName());
                if (bean.isFlag()) {
                    ((CheckBox)holder.getView(R.id.item_cb)).setChecked(bean.isFlag());
                } else {
                    ((CheckBox)holder.getView(R.id.item_cb)).setChecked(bean.isFlag());
                }
            }
        };
        lv_content.setAdapter(oneAdapter);
    }

        private void initListView() {
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: every flag is reset before the tapped bean is marked.
                isChioce.clear();
                for (GoodsNameBean bean : goodNameList) {
                    bean.setFlag(false);
                }
                isChioce.add(goodNameList.get(position));
                goodNameList.get(position).setFlag(true);
                oneAdapter.notifyDataSetChanged();
                // Only a row 0 still named "自定义" focuses the custom field. After a search, row 0
                // can be a real station, which is then returned like any other row.
                if (position == 0) {
                    if (goodNameList.get(position).getName().equals("自定义")) {
                        et_goodsname.requestFocus();
                    } else {
                        nextAction(goodNameList.get(position));
                    }

                } else {
                    nextAction(goodNameList.get(position));
                }


            }
        });
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only reveals the search button and filtering waits for a press. Emptying
                // the box hides the button and shows all beans from origNameList again.
                if (s.toString().length() > 0) {
                    search_btn.setVisibility(View.VISIBLE);
                } else {
                    search_btn.setVisibility(View.GONE);
                    goodNameList.clear();
                    goodNameList.addAll(origNameList);
                    setData(goodNameList);
                }
            }
        });
    }

    public void clickTrue() {
        String oneStr = et_goodsname.getText().toString().trim();
        // Trimmed first, so input made only of spaces gives "自定义中转站不能为空" and the screen stays
        // open.
        if (oneStr.isEmpty()) {
            ToastTools.showToast("自定义" + getName() + "不能为空");
            return;
        }
        // Built with true as an extra argument, unlike beans picked from the list, and with the
        // same type.
        GoodsNameBean nameBean = new GoodsNameBean(oneStr, true, getType());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoodsNameBean", nameBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void nextAction(GoodsNameBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("GoodsNameBean", bean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    protected void getTextView() {
        tv_name.setText("自定义" + getName() + ":");
        et_goodsname.setHint("可输入自定义" + getName());
    }


    void searchBtnAction() {
        List<GoodsNameBean> respList = new ArrayList<>();
        String searchStr = search_et.getText().toString().trim();
        for (GoodsNameBean bean : origNameList) {
            // Matches on bean.toString(), not getName(). An empty search string is contained in
            // every string, so it matches all beans.
            if (bean.toString().contains(searchStr)) {
                respList.add(bean);
            }
        }
        // goodNameList is reassigned so that later click positions index the filtered rows.
        goodNameList = respList;

        setData(respList);
    }

    /**
     * Default hooks for the station picker; a subclass can change the type, title, list source and
     * label shown in prompts.
     */
    protected int getType() {
        return 2;
    }

    protected String getSetTitle() {
        return "选择中转站";
    }

    protected List<String> getList() {
        // Unchecked cast of the Serializable extra, whose contents are expected to be a list of
        // strings.
        return (List<String>) getIntent().getSerializableExtra("ZhongZhuanZhanChoose");
    }

    protected String getName() {
        return "中转站";
    }
}
