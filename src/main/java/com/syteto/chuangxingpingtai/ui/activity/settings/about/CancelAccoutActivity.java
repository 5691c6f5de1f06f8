/*
 * Clears the locally stored login once the user confirms the password. initView fills in the name
 * and password passed from the about screen; if either is missing, it shows a prompt and disables
 * the confirm button. sureAction needs a non-empty confirmation that equals the password field,
 * and only then does uploadService empty the saved user name and password and close the screen.
 */
package com.syteto.chuangxingpingtai.ui.activity.settings.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;

public class CancelAccoutActivity extends AppCompatActivity{
    private EditText name_et,password_et,password_et1;
    private Button sure_btn;
    private LinearLayout back_ll;

    private  String name="";
    private  String password="";
    private Preferences configPre = Preferences.getDefaultPreferences();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_accout);
        initView();
    }

    private void initView(){
        name_et=(EditText)findViewById(R.id.name_et);
        password_et=(EditText)findViewById(R.id.password_et);
        password_et1=(EditText)findViewById(R.id.password_et1);
        sure_btn=(Button) findViewById(R.id.sure_btn);
        back_ll=(LinearLayout)findViewById(R.id.back_ll);
        sure_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureAction();
            }
        });
        back_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        name=getIntent().getStringExtra("name");
        password=getIntent().getStringExtra("password");
        // The name is checked first, so when both extras are missing only the account prompt
        // appears. In both failing cases the fields stay empty.
        if(name==null||name.length()==0){
            ToastTools.showToast("请在登录页面输入账号");
            sure_btn.setEnabled(false);
        }else if(password==null||password.length()==0){
            ToastTools.showToast("请在登录页面输入密码");
            sure_btn.setEnabled(false);
        }else {
            name_et.setText(name);
            password_et.setText(password);
        }
    }

    private void sureAction(){
        // An empty confirmation gets its own prompt instead of the mismatch message.
        if(password_et1.getText().toString().length()==0){
            ToastTools.showToast("请输入确认密码");
            return;
        }
        // The comparison uses the current contents of the password field, which the user can edit,
        // not the extra that was received.
        if(!password_et1.getText().toString().equals(password_et.getText().toString())){
            ToastTools.showToast("确认密码不一致");
            return;
        }
        uploadService();
    }
    private void uploadService(){
        //注销账户逻辑
        configPre.setUserName("");
        // The only change made here is emptying the stored user name and password in configPre,
        // followed by a toast and closing the screen.
        configPre.setPasswrod("");
        ToastTools.showToast("注销成功");
        finish();
    }
}
