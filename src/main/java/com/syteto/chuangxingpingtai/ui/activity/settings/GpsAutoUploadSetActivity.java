/*
 * Edits the GPS upload interval. initView shows the stored value in seconds. saveAddr checks the
 * typed seconds, stores them as milliseconds, restarts the running timer through MainActivity, and
 * closes the screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.settings;

import android.widget.Button;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.MainActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;

/**
 * GPS自动上传设置
 *
 */
public class GpsAutoUploadSetActivity extends BaseActivity {
    EditText timerEt;
    Button btnUpload;

    void saveAddr() {
        try {
            if(timerEt.getText().toString().isEmpty()){
                showToast("时间不能为空");
                return;
            }
            String str=timerEt.getText().toString();
            // Non-numeric text, or a number beyond long range, throws here and reaches the catch
            // below.
            long seconds = Long.parseLong(str);
            // The range is inclusive: 10 stores 10000 ms and 3600 stores 3600000 ms. Values such
            // as 5 or 3601 are rejected and nothing is saved.
            if(seconds<10||seconds>3600){
                showToast("范围在10~3600秒");
                return;
            }
            configPre.setGpsInterval(seconds*1000);
            // 配置成功后，修改当前的定时任务
            MainActivity.resetGpsTimer();
            showToast("保存成功");
            closeActivity();
        }catch (Exception e){
            showToast("时间不合法");
        }
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_gps_auto_set;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("GPS设置");
        // The stored milliseconds are shown as seconds, so 30000 is displayed as "30".
        timerEt.setText(configPre.getGpsInterval()/1000+"");
        timerEt.setSelection(timerEt.length());
    }
}
