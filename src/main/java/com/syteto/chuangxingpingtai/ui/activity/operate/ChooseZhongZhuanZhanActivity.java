package com.syteto.chuangxingpingtai.ui.activity.operate;

import java.util.List;

/**
 * 选择中转站: the transfer stations passed as "ZhongZhuanZhanChoose"; the pick is posted on RxBus as
 * a GoodsNameBean of type 2, which the billing forms put into their 中转站 field.
 */
public class ChooseZhongZhuanZhanActivity extends ChoseNameActivity {

    @Override
    protected int getType() {
        return 2;
    }

    @Override
    protected String getSetTitle() {
        return "选择中转站";
    }

    @Override
    protected String getName() {
        return "中转站";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<String> getList() {
        return (List<String>) getIntent().getSerializableExtra("ZhongZhuanZhanChoose");
    }
}
