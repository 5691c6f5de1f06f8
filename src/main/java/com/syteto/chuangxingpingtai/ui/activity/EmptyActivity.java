package com.syteto.chuangxingpingtai.ui.activity;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;

/**
 * The blank screen behind the login screen's hidden test button (LoginActivity.test).
 */
public class EmptyActivity extends BaseActivity {
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_null;
    }
}
