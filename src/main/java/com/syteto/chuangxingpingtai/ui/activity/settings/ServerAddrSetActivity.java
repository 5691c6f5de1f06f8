/*
 * Saves a new server address. saveAddr stores the typed text as both address headers, sets the
 * fixed service path, resets the network client's URL, and restarts at the login screen. It then
 * records whether the address changed and empties both web IP values. initView fills the field
 * from the stored header, with SpaceFilter applied to input.
 */
package com.syteto.chuangxingpingtai.ui.activity.settings;

import android.content.Intent;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.RetrofitManager;
import com.syteto.chuangxingpingtai.ui.activity.LoginActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;
import com.syteto.chuangxingpingtai.utils.SpaceFilter;

/**
 * 服务器地址设置
 *
 */
public class ServerAddrSetActivity extends BaseActivity {
    EditText addrEt;
    Button btnUpload;

    void saveAddr() {
        String addr=addrEt.getText().toString();
        if(addrEt.getText().toString().isEmpty()){
            showToast("地址不能为空");
            return;
        }
        // Read before the setters below overwrite it, because it is compared with the new address
        // afterwards.
        String before=configPre.getServerAddrHeaderOne();
        configPre.setServerAddrHeader(addr);
        configPre.setServerAddrHeaderOne(addr);
        configPre.setServerAddr("server.example/service1.asmx/");
        showToast("保存成功");
        // Called after the preference writes, so anything it reads from configPre already holds
        // the new address.
        RetrofitManager.resetUrl();

        reLaunchAction();
        // The unchanged flag is true only when the entered address equals the previous one. before must
        // not be null here.
        if(before.equals(addr)){
            configPre.setServerAddrUnchanged(true);
        }else {
            configPre.setServerAddrUnchanged(false);
        }
        configPre.setWebIP("");
        configPre.setWebIPConten("");
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_server_addr_set;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("服务器地址设置");
        addrEt.setFilters(new InputFilter[]{new SpaceFilter()});
        addrEt.setText(configPre.getServerAddrHeader());
        addrEt.setSelection(addrEt.length());
    }
    private void reLaunchAction(){
        Intent intent=new Intent(this, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing LoginActivity in the
        // task, so the user lands on login with the settings screens gone.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finish only schedules the close, so saveAddr still runs the writes that follow.
        finish();
    }
}
