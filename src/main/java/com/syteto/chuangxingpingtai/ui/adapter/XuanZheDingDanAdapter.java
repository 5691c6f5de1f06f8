/*
 * Lists TaskInfoDetailResp orders, each with a checkbox, the customer name, a count of that name
 * in a separate string list, and the cargo weight, volume and piece count. The checked state lives
 * in each record's Tag field, not in the views. A tick writes Tag and then calls refresh on the
 * ISignMoreTwoActivity given to the constructor, so the host can recompute from the records.
 */
package com.syteto.chuangxingpingtai.ui.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.response.task.TaskInfoDetailResp;
import com.syteto.chuangxingpingtai.ui.activity.operate.task_dai.ISignMoreTwoActivity;

import java.util.List;

public class XuanZheDingDanAdapter extends AbsCommonAdapter<TaskInfoDetailResp> {
    /**
     * The same list reference that was passed to the base class.
     */
    List<TaskInfoDetailResp> item1;
    /**
     * Strings compared with each record's CusName. The number of equal entries is shown as that
     * row's count.
     */
    List<String> Dingdanshu;
    /**
     * Holds only the checkbox of the row bound most recently, because it is overwritten on every
     * bind.
     */
    private CheckBox cb;
    ISignMoreTwoActivity signMoreTwoActivity;
    public XuanZheDingDanAdapter(List<TaskInfoDetailResp> items, List<String> Dingdanshu, ISignMoreTwoActivity signMoreTwoActivity) {
        super(items, R.layout.list_sign_more_item_detail_detail_layout_no_click);
        this.item1 = items;
        this.Dingdanshu=Dingdanshu;
        this.signMoreTwoActivity=signMoreTwoActivity;
    }

    @Override
    public void convert(ViewHolder holder, final TaskInfoDetailResp item, int position) {

        if (item != null) {
            // Re-scans the whole Dingdanshu list on each bind. With ["A", "B", "A"] and CusName
            // "A", number ends at 2.
            int number = 0;
            for (String s : Dingdanshu) {
                if (s.equals(item.CusName)) {
                    number = number + 1;
                }
            }
            cb = holder.getView(R.id.cb_check);
            // The listener captures this bind's item, so a recycled checkbox writes to the record
            // now shown. It is attached before the state is restored below, so restoring a box
            // that held the other state fires it with the value Tag already has. Tag stays the
            // same, but refresh is still called.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.Tag = isChecked;
                        signMoreTwoActivity.refresh();
                }
            });
            ((TextView) holder.getView(R.id.tv_name)).setText(item.getCusName());
            ((TextView) holder.getView(R.id.tv_num)).setText("" + number);
            ((TextView) holder.getView(R.id.tv_weight)).setText(item.getCargoWet());
            ((TextView) holder.getView(R.id.tv_tiji)).setText(item.getCargoVol());
            ((TextView) holder.getView(R.id.tv_jianshu)).setText(item.getCargoNum());

            // Restores the tick from the record so it survives row recycling and scrolling.
            cb.setChecked(item.Tag);
        }
    }

}
