/*
 * Receives a batch of label beans and the print settings through the intent, lets the user tick
 * rows, and prints the ticked ones over Bluetooth. selectList tracks the ticks, and the label on
 * the button always shows its size. The print callbacks enable the button again once a job
 * finishes or fails. finish closes the printer connection on a separate thread.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.LianXuPrint;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.OrderUpDetailResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.SignLabelPrintBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分批打印: the labels of one group of 50 from LianXuPrintOneActivity ("beans"), of which the user
 * ticks some and prints them as arrival labels with the copies ("num") and cut type ("qieType")
 * chosen there.
 */
public class LianXuPrintTwoActivity extends BizActivity {
    private List<SignLabelPrintBean> beans;
    private List<SignLabelPrintBean> selectList = new ArrayList<>();
    private BluePrintManager printManager;
    private Button sure_btn;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_list_count;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到站标签");
        // The screen needs an extras bundle holding a serializable list under "beans"; the cast is
        // unchecked, so the list must really hold SignLabelPrintBean items.
        beans = (List<SignLabelPrintBean>) getIntent().getExtras().getSerializable("beans");
        ((TextView) findViewById(R.id.count_tv)).setText(beans.size() + "单");
        ((ListView) findViewById(R.id.lv_content)).setAdapter(new CommonAdapter<SignLabelPrintBean>(this, beans, R.layout.list_info_item) {
            @Override
            public void convert(ViewHolder holder, final SignLabelPrintBean item, int position) {
                // Rows are numbered from 1 by their position in the batch, for example the first
                // row starts "1. 运单号：".
                holder.setText(R.id.info_tv, (position + 1) + ". 运单号：" + item.getOrderNo() + "\n发货人：" + item.getCusName()
                        + "  收货人：" + item.getReceiver() + "\n收货地址：" + item.getReceiverAdd());
                CheckBox cb = holder.getView(R.id.select_cb);
                cb.setVisibility(View.VISIBLE);
                // Set before setChecked so that restoring a reused row reports to this item.
                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unticking removes the item and ticking adds it only if missing, so each
                        // bean appears at most once and the count on the button stays correct.
                        if (!isChecked) {
                            selectList.remove(item);
                        } else if (!selectList.contains(item)) {
                            selectList.add(item);
                        }
                        sure_btn.setText("打印选中(" + selectList.size() + ")");
                    }
                });
                cb.setChecked(selectList.contains(item));
            }
        });
        sure_btn = (Button) findViewById(R.id.sure_btn);
        sure_btn.setVisibility(View.VISIBLE);
        sure_btn.setText("打印选中(0)");
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                printAction();
            }
        });
        // Both the finished and the failed callbacks enable the button again, because printAction
        // disables it for the whole job.
        printManager = new BluePrintManager(this, new IPrintResult() {
            @Override
            public void onFinished(String msg) {
                dismissDialog();
                showToast(msg);
                sure_btn.setEnabled(true);
            }

            @Override
            public void onProcess(String msg) {
                showLoadingDialog("", msg);
            }

            @Override
            public void onFail(String msg) {
                showErrorDialog(msg, "");
                sure_btn.setEnabled(true);
            }
        });
    }

    private void printAction() {
        if (selectList.isEmpty()) {
            ToastTools.showToast("请选择要打印的单子");
            return;
        }
        // Printing stops if no printer name has been saved.
        if (Preferences.getDefaultPreferences().getBluetoothPrintName().equals("")) {
            ToastTools.showToast("请链接蓝牙打印机");
            return;
        }
        // Same printer check as LianXuPrintOneActivity: the MAC is checked unless another print
        // type was chosen.
        if ("more_persen".equals(SpUtils.getString(this, "blue_tooth_prent_type", "more_persen")) && !printManager.checkBlueAddress()) {
            showSoundToast("蓝牙MAC地址有误,请设置打印机");
            return;
        }
        // Disabled here and enabled again only by the print callbacks, so a second job cannot
        // start while one is running.
        sure_btn.setEnabled(false);
        // Both settings fall back to 2 when the previous screen did not pass them.
        printManager.qianshouCount = getIntent().getIntExtra("num", 2);
        printManager.qieType = getIntent().getIntExtra("qieType", 2);
        // Printed in list order, not tick order.
        List<SignLabelPrintBean> list = new ArrayList<>();
        for (SignLabelPrintBean bean : beans) {
            if (selectList.contains(bean)) {
                list.add(bean);
            }
        }
        // Only the ordered selection is passed; the second list is empty and both numbers are 0.
        printManager.bluePrintDaoZhan(list, new ArrayList<OrderUpDetailResp>(), 0, 0);
    }

    @Override
    public void finish() {
        // The connection is closed on a separate thread so that finish does not block the UI
        // thread, and the screen closes without waiting for it; the null check stops a second
        // close once the manager has been cleared.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (printManager != null) {
                    printManager.closeConnect();
                    printManager.shutManager();
                    printManager = null;
                }
            }
        }).start();
        super.finish();
    }
}
