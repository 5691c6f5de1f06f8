/*
 * Result screen for a finished batch sign: it shows the amount from the "money" extra and adds one
 * red table row per string in the "orders" list extra. Its two buttons either start a new batch on
 * MoreSignOneActivity or return to MainActivity, and both finish this screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.moresign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.MainActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreSignSuccessActivity extends BizActivity {

    TextView money_tv;
    TableLayout detail_tl;

    private List<String> orderList = new ArrayList<>();
    private String money = "0";

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_more_sign_result;
    }

    @Override
    protected void initView() {
        setShowBack(false);
        super.initView();
        // Overwrites the "0" default with the extra, which becomes null if the caller did not
        // supply "money".
        money = getIntent().getStringExtra("money");
        money_tv.setText(money);
        // The cast is unchecked; the caller must put a serializable list of strings under
        // "orders".
        orderList = (List<String>) getIntent().getExtras().getSerializable("orders");
        for (String order : orderList) {
            addTabRow(order);
        }
    }

    private void addTabRow(String order) {

        // The row is created with the application context while the row content is inflated with
        // this activity.
        TableRow row = new TableRow(getApplicationContext());
        View rowsView = View.inflate(this, R.layout.konghuo_faxing_item_success, null);
        row.addView(rowsView);
        TextView order_tv = (TextView) rowsView.findViewById(R.id.order_tv);
        order_tv.setTextColor(getResources().getColor(R.color.red));
        order_tv.setTextSize(18);
        order_tv.setText(order);
        LinearLayout backLL = (LinearLayout) rowsView.findViewById(R.id.back_ll);
        backLL.setBackgroundColor(getResources().getColor(R.color.sub_result_bg_color));
        detail_tl.addView(row);
    }

    public void goAgain(View v) {
        startNextActivity(MoreSignOneActivity.class);
        // Finishing keeps the success screen off the back stack, so Back from the new screen does
        // not return here.
        finish();
    }

    public void goMain(View v) {
        startNextActivity(MainActivity.class);
        finish();
    }
}
