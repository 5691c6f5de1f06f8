/*
 * Builds a pick list whose first row is always "自定义" and whose other rows are the names from the
 * intent, filters it by substring when the search button is pressed, and posts the chosen or typed
 * name on RxBus before closing. allList holds every row and shownList the filtered rows the
 * adapter draws. Both lists share the same bean objects, so a tick set through shownList is the
 * same flag held in allList. Subclasses supply the type, title, wording and source list through
 * four hooks that initView reads once.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoodsNameBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.RxBus;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择货名: lists the goods names passed as "GoodsNameChoose" (plus "自定义" for a typed name). The
 * pick is posted on RxBus as a GoodsNameBean of type 1, which the billing forms put into their
 * goods-name field, and the screen closes. Subclasses change the list, the type and the wording.
 */
public class ChoseNameActivity extends BizActivity {

    EditText et_goodsname;
    EditText search_et;
    ListView lv_content;
    /**
     * Every row, with the custom row always at index 0; it is filled in initView and never changed
     * after.
     */
    private final List<GoodsNameBean> allList = new ArrayList<>();
    /**
     * The rows the adapter draws; the search refills it in place, so the adapter keeps its
     * original list object.
     */
    private final List<GoodsNameBean> shownList = new ArrayList<>();
    private CommonAdapter<GoodsNameBean> adapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_choose_zhong_zhuan_zhan_one;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(getSetTitle());
        et_goodsname = (EditText) findViewById(R.id.et_goodsname);
        search_et = (EditText) findViewById(R.id.search_et);
        lv_content = (ListView) findViewById(R.id.lv_content);
        ((TextView) findViewById(R.id.tv_name)).setText("自定义" + getName() + ":");
        et_goodsname.setHint("可输入自定义" + getName());
        // Added first so that the tap handler can recognise it by identity as allList.get(0),
        // whatever the filter currently shows.
        allList.add(new GoodsNameBean("自定义", getType()));
        List<String> names = getList();
        // A missing extra leaves only the custom row.
        if (names != null) {
            for (String name : names) {
                allList.add(new GoodsNameBean(name, getType()));
            }
        }
        shownList.addAll(allList);
        adapter = new CommonAdapter<GoodsNameBean>(this, R.layout.item_goods_name, shownList) {
            @Override
            protected void convert(ViewHolder holder, GoodsNameBean bean, int position) {
                ((TextView) holder.getView(R.id.item_goods_name)).setText(bean.getName());
                ((CheckBox) holder.getView(R.id.item_cb)).setChecked(bean.isFlag());
            }
        };
        lv_content.setAdapter(adapter);
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows in shownList are cleared, so at most one visible row stays ticked.
                for (GoodsNameBean bean : shownList) {
                    bean.setFlag(false);
                }
                GoodsNameBean bean = shownList.get(position);
                bean.setFlag(true);
                adapter.notifyDataSetChanged();
                // Identity check: tapping the custom row moves focus to the text box instead of
                // posting, and that name is sent later from btn_upload.
                if (bean == allList.get(0)) {
                    et_goodsname.requestFocus();
                } else {
                    sendName(bean.getName());
                }
            }
        });
        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty key matches every name, because contains("") is true, so it restores
                // the full list.
                String key = search_et.getText().toString().trim();
                shownList.clear();
                for (GoodsNameBean bean : allList) {
                    if (bean.getName().contains(key)) {
                        shownList.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_goodsname.getText().toString().trim();
                // The text is trimmed first, so a name made only of spaces is refused with the
                // toast.
                if (name.isEmpty()) {
                    ToastTools.showToast("自定义" + getName() + "不能为空");
                    return;
                }
                sendName(name);
            }
        });
    }

    private void sendName(String name) {
        // The bean carries flag true and the subclass's type, which tells subscribers whether a
        // goods name (1) or a transfer station (2) was picked; finish follows, so each pick closes
        // the screen.
        RxBus.getInstance().post(new GoodsNameBean(name, true, getType()));
        finish();
    }

    /**
     * Type 1 here; ChooseZhongZhuanZhanActivity overrides it with 2.
     */
    protected int getType() {
        return 1;
    }

    protected String getSetTitle() {
        return "选择货名";
    }

    protected String getName() {
        return "货名";
    }

    /**
     * Unchecked cast of the serializable extra; it is null when the caller passed none, and
     * initView handles that case.
     */
    @SuppressWarnings("unchecked")
    protected List<String> getList() {
        return (List<String>) getIntent().getSerializableExtra("GoodsNameChoose");
    }
}
