/*
 * Loads the saved printer connection records once in initView and shows them through
 * RecordAdapter. Tapping a row passes that record's address, name and type to
 * BlueToothActivity.usePrinter. The click listener and the adapter share the records field, so a
 * row position indexes the same entry in both.
 */
package com.syteto.chuangxingpingtai.ui.activity.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BlueToothActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.BluetoothBean;
import com.syteto.chuangxingpingtai.utils.ObjectSaveUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印机链接记录: the printers connected before ("blue_tooth_record"), latest first. Tapping one
 * makes it the printer the print paths use again.
 */
public class BluetoothRecordActivity extends BaseActivity {
    /**
     * After initView this is never null, because a missing saved object becomes an empty list.
     */
    private List<BluetoothBean> records;

    @Override
    public int getResourcesLayout() {
        return R.layout.blue_record;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("打印机链接记录");
        // Unchecked cast: the object saved under "blue_tooth_record" is taken to be a List of
        // BluetoothBean.
        records = (List<BluetoothBean>) ObjectSaveUtils.getObject(this, "blue_tooth_record");
        if (records == null) {
            records = new ArrayList<>();
            // With no records, the toast shows and the list stays empty. Nothing is written back.
            showToast("暂无打印机链接记录");
        }
        ListView list = (ListView) findViewById(R.id.blue_list);
        list.setAdapter(new RecordAdapter());
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes records directly, because the adapter's rows map one-to-one
            // onto that list.
            BluetoothBean bean = records.get(position);
            BlueToothActivity.usePrinter(this, bean.getAddress(), bean.getMacName(), bean.getType());
            showToast("已设为当前打印机：" + bean.getBluetoothName());
        });
    }

    private class RecordAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return records.size();
        }

        @Override
        public Object getItem(int position) {
            return records.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A row is inflated only when there is none to reuse. Every text is set below
                // either way, so a recycled row never keeps an old record's values.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.blue_device_item, parent, false);
            }
            BluetoothBean bean = records.get(position);
            // The type's index in TYPES picks its label from TYPE_NAMES. An unknown type gives -1,
            // so the state line shows only the time.
            int type = BlueToothActivity.TYPES.indexOf(bean.getType());
            ((TextView) convertView.findViewById(R.id.blue_name)).setText(bean.getBluetoothName());
            ((TextView) convertView.findViewById(R.id.blue_address)).setText(bean.getAddress());
            ((TextView) convertView.findViewById(R.id.blue_state)).setText(
                    (type >= 0 ? BlueToothActivity.TYPE_NAMES[type] + "  " : "") + bean.getTime());
            return convertView;
        }
    }
}
