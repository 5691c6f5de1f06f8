/*
 * Fills five truck fields from SpUtils when the screen opens. The save button writes each trimmed
 * value back under its key, shows a toast and closes the screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.task;

import android.view.View;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;
import com.syteto.chuangxingpingtai.utils.SpUtils;

/**
 * 货车信息设置 (from SettingFragment): plate number, size and load of the user's truck, kept in
 * SpUtils under the keys below and shown again on the next visit.
 */
public class SetTrunkParamsActivity extends BaseActivity {
    /**
     * fieldIds and keys pair by index. Both arrays must keep the same length and order, or a field
     * is loaded from and saved under another field's key.
     */
    private final int[] fieldIds = {R.id.et_car_no, R.id.et_length, R.id.et_width, R.id.et_height, R.id.et_load};
    private final String[] keys = {"trunk_car_no", "trunk_length", "trunk_width", "trunk_height", "trunk_load"};

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_set_trunk_params;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("货车信息设置");
        // A key that was never saved loads as empty text through the "" default.
        for (int i = 0; i < keys.length; i++) {
            ((EditText) findViewById(fieldIds[i])).setText(SpUtils.getString(this, keys[i], ""));
        }
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < keys.length; i++) {
                    // Empty values are stored too, so clearing a field and saving replaces the old
                    // value with an empty string.
                    SpUtils.putString(SetTrunkParamsActivity.this, keys[i],
                            ((EditText) findViewById(fieldIds[i])).getText().toString().trim());
                }
                showToast("保存成功");
                finish();
            }
        });
    }
}
