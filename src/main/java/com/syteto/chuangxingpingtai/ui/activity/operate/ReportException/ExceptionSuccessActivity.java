/*
 * Confirms a finished operation: the label passed under the type extra, followed by a fixed
 * suffix, fills both the title and content views, and the back button returns to
 * ExceptionActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.ReportException;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

public class ExceptionSuccessActivity extends BizActivity {
    TextView title_tv;
    TextView content_tv;

    private String type = "";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_exception_success;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("成功");
        type = getIntent().getStringExtra("type");
        title_tv.setText(type + "成功");
        content_tv.setText(type + "成功");
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing ExceptionActivity in the
     * task, this one included; if there is no such instance, a new one starts on top.
     */
    void backAction() {
        Intent intent3 = new Intent(this, ExceptionActivity.class);
        intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent3);
    }
}
