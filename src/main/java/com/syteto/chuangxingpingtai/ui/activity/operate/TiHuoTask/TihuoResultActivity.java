/*
 * Result screen for a completed pickup task. It reads a list of SignBean from the "beans" extra
 * and adds one table row per bean showing its getYdh and getNum values. Each row has a print
 * button that opens ReprintActicity for that bean and closes this screen. The two bottom buttons
 * either just close the screen or open MainActivity first.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.TiHuoTask;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.MainActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.ReprintActicity;
import com.syteto.chuangxingpingtai.ui.activity.operate.moresign.SignBean;

import java.util.ArrayList;
import java.util.List;

public class TihuoResultActivity extends BizActivity {

    TextView tv_success;
    TableLayout detail_tl;

    private List<SignBean> beanList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_tihuo_result;
    }

    @Override
    protected void initView() {
        setShowBack(false);
        super.initView();
        // Requires a "beans" extra. If the extras bundle or the list is absent, this line or the
        // loop below throws.
        beanList = (List<SignBean>) getIntent().getExtras().getSerializable("beans");

        setTitle("提货任务");
        tv_success.setText("提货任务成功");
        for (SignBean bean : beanList) {
            addTabRow(bean);
        }
    }

    /**
     * 添加表格
     */
    private void addTabRow(final SignBean item) {
        TableRow row = new TableRow(this);
        // Each row wraps its own inflated copy of the item layout, so lookups through row find
        // this row's views even though every row reuses the same ids.
        View rowsView = View.inflate(this, R.layout.ti_hui_task_success_item, null);
        row.addView(rowsView);
        ((TextView) row.findViewById(R.id.orderno_tv)).setText(item.getYdh());
        ((TextView) row.findViewById(R.id.num_tv)).setText(item.getNum());
        Button printBtn = (Button) row.findViewById(R.id.print_btn);
        printBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TihuoResultActivity.this, ReprintActicity.class);
                Bundle mbundle = new Bundle();
                // ReprintActicity receives the bean's getYdh value under the "billing" key, and
                // this screen finishes so Back does not return to it.
                mbundle.putString("billing", item.getYdh());
                intent.putExtras(mbundle);
                TihuoResultActivity.this.startActivity(intent);
                TihuoResultActivity.this.finish();
            }
        });
        detail_tl.addView(row);
    }


    public void goAgain(View v) {
        // Closing returns to whichever screen is underneath in the back stack.
        finish();
    }

    public void goMain(View v) {
        // Finishing after the start removes this result screen from the back stack behind the new
        // screen.
        startNextActivity(MainActivity.class);
        finish();
    }
}
