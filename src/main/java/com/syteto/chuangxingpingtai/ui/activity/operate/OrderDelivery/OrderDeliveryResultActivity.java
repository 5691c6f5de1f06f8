/*
 * Shows the outcome of a pickup. The launching screen passes a list of SignBean under "beans", and
 * initView adds one table row per bean with its order number, its count and a print button. The
 * print button opens the reprint screen for that order number and closes this screen. The two
 * bottom buttons either finish back to the caller or go to the main screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.OrderDelivery;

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

public class OrderDeliveryResultActivity extends BizActivity {
    TextView tv_success;

    TableLayout detail_tl;
    private List<SignBean> beanList = new ArrayList<>();

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_delivery_result;
    }

    @Override
    protected void initView() {
        // Set before super.initView, so the base setup runs with the back control hidden.
        setShowBack(false);
        super.initView();
        // The extra must be a serializable List of SignBean under "beans". The cast is unchecked,
        // so a wrong element type shows up only when the loop reads the items.
        beanList = (List<SignBean>) getIntent().getExtras().getSerializable("beans");

        setTitle("运单提货");
        tv_success.setText("运单提货成功");

        for (SignBean item : beanList) {
            addTabRow(item);
        }
    }
    private void addTabRow(SignBean item) {
        TableRow row = new TableRow(this);
        // Each row inflates its own copy of the item layout, so findViewById on the row finds only
        // that row's fields.
        View rowsView = View.inflate(this, R.layout.ti_hui_task_success_item, null);
        row.addView(rowsView);

        TextView textView = (TextView) row.findViewById(R.id.orderno_tv);
        textView.setText(item.getYdh());
        textView = (TextView) row.findViewById(R.id.num_tv);
        textView.setText(item.getNum());
        Button printBtn = (Button) row.findViewById(R.id.print_btn);
        printBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderDeliveryResultActivity.this, ReprintActicity.class);
                Bundle mbundle = new Bundle();
                // The reprint screen receives the order number under the key "billing".
                mbundle.putString("billing", item.getYdh());
                intent.putExtras(mbundle);
                startActivity(intent);
                // Because this screen finishes after starting the reprint screen, going back from
                // the reprint screen skips this one.
                OrderDeliveryResultActivity.this.finish();

            }
        });
        detail_tl.addView(row);
    }


    public void goAgain(View v) {
        // Returns to whichever screen started this one.
        this.finish();
    }

    public void goMain(View v) {
        // MainActivity is started first, then this screen finishes, so it is removed from the back
        // stack.
        startNextActivity(MainActivity.class);
        this.finish();
    }
}
