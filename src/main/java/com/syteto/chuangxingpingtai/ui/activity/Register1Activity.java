/*
 * Runs a registration form that requests a verification code for a phone number, shows a 60-second
 * countdown on the code button, and submits the user's details once local checks pass. obtainCode
 * validates the phone, starts the countdown runnable on mHandler and calls codeService, whose
 * response stores the returned code in authCode. sureAction compares the typed code and phone
 * against authCode and authPhone before uploadService sends the registration and closes the screen
 * on success. Both requests go through a Webservice with rx Subscriber callbacks, and onDestroy
 * stops the countdown.
 */
package com.syteto.chuangxingpingtai.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.GetRegCodeReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.UserRegisterReq;
import com.syteto.chuangxingpingtai.network.request.entity.UserRegisterReqHeader;
import com.syteto.chuangxingpingtai.network.response.GetRegCodeResp;
import com.syteto.chuangxingpingtai.network.response.RegisterResp;
import com.syteto.chuangxingpingtai.ui.activity.settings.about.AboutActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.DateUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Subscriber;

public class Register1Activity  extends AppCompatActivity {

    @BindView(R.id.name_et)
    EditText name_et;//用户名
    @BindView(R.id.password_et)
    EditText password_et;//密码
    @BindView(R.id.password_et1)
    EditText password_et1;//确认密码
    @BindView(R.id.code_et)
    EditText code_et;//验证码
    @BindView(R.id.fhr_et)
    EditText fhr_et;//发货人
    @BindView(R.id.fhdh_et)
    EditText fhdh_et;//手机号
    @BindView(R.id.fhdw_et)
    EditText fhdw_et;//发货单位
    @BindView(R.id.fhdz_et)
    EditText fhdz_et;//发货地址
    @BindView(R.id.select_cb)
    CheckBox select_cb;//是否同意隐私政策
    @BindView(R.id.codeBtn)
    Button codeBtn;

    /**
     * Created in onCreate; both the code request and the registration request use it.
     */
    private Webservice webService;
    /**
     * authCode and authPhone hold the code returned by the last code request and the phone number
     * it was requested for. sureAction accepts a typed code only if both still match, so changing
     * the phone after requesting a code forces a new request.
     */
    private String authCode="";
    private String authPhone="";

    /**
     * Seconds left in the code-button countdown; it is reset to 60 when it reaches zero.
     */
    private int second = 60;
    /**
     * Treats each what == 1 message as one countdown tick. Trace: starting at 60, the first tick
     * shows 59 and disables the button. The 60th tick reaches 0, re-enables the button, restores
     * its label and colors, resets second to 60 and removes the queued runnable so the ticks stop.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                second--;
                if (second == 0) {
                    codeBtn.setEnabled(true);
                    codeBtn.setText("验证码");
                    codeBtn.setBackground(getResources().getDrawable(R.drawable.shadw_controll18));
                    codeBtn.setTextColor(getResources().getColor(R.color.white));
                    second = 60;
                    if (mHandler != null) {
                        mHandler.removeCallbacks(runnable);
                    }
                } else {
                    codeBtn.setEnabled(false);
                    codeBtn.setText(second + "秒");
                    codeBtn.setBackground(getResources().getDrawable(R.drawable.shadw_controll3));
                    codeBtn.setTextColor(getResources().getColor(R.color.gray));
                }
            }
        }
    };
    //实现runnable接口
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // Reschedules itself one second ahead before ticking, then calls handleMessage
            // directly, so the tick runs synchronously and the next run is already queued; the
            // handler's zero case removes that queued run to end the loop.
            mHandler.postDelayed(this, 1000);
            Message message = new Message();
            message.what = 1;
            mHandler.handleMessage(message);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the binder looks up views in the
        // inflated layout.
        setContentView(R.layout.activity_register2);
        ButterKnife.bind(this);
        webService = new Webservice();
        initView();
    }

    @OnClick(R.id.about_tv)
    void aboutAction() {
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra("name","");
        intent.putExtra("password","");
        startActivity(intent);
    }

    private void initView() {
    }

    @OnClick(R.id.codeBtn)
    void obtainCode(){
        // Clearing authCode first means a code from an earlier request cannot pass sureAction
        // while a new request is pending or after it fails. authPhone is recorded before
        // validation; with an invalid number authCode stays empty and sureAction rejects any code.
        authCode="";
        authPhone=fhdh_et.getText().toString();
        // Length is checked before the pattern, so a wrong-length number gets its own message.
        if (fhdh_et.getText().toString().length() != 11) {
            ToastTools.showToast("请输入11位手机号");
            return;
        }
        if(!isMobile(fhdh_et.getText().toString())){
            ToastTools.showToast("手机号格式不正确");
            return;
        }
        // The countdown starts as soon as the number passes, whether or not codeService later
        // succeeds.
        mHandler.post(runnable);
        codeService();
    }

    private void codeService() {
        // Builds a header with the phone, a fixed label and today's date, serializes the request
        // to XML, and sends it with 441 as Execute's first argument.
        GetRegCodeReq req = new GetRegCodeReq();
        ReqHeader header = new ReqHeader();
        header.setPhone(fhdh_et.getText().toString());
        header.setBanner("注册");
        header.setSendTime(DateUtils.getTodayString());
        req.setReqHeader(header);
        ToastTools.showToast("获取验证码...");
        Log.d("GetRegCodeReq", req.getStringXml());
        webService.Execute(441, req.getStringXml(), new Subscriber<GetRegCodeResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("数据错误");
            }

            @Override
            public void onNext(GetRegCodeResp registerResp) {
                Log.e("ExecWebRequest", "返回:" + registerResp);
                // Only a response flag of "2" yields a code. Any other flag shows the server's
                // message and leaves authCode empty.
                if ("2".equals(registerResp.getRespHeader().flag)) {
                    authCode = registerResp.getRespHeader().getCode();
                } else {
                    ToastTools.showToast(registerResp.getRespHeader().getMessage());
                }
            }
        });
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Checks run in a fixed order and stop at the first failure, so only one message shows.
        // The order is: agreement box, 11-character phone, non-empty password of at least 4
        // characters, matching confirmation, non-empty code, then the code and phone against the
        // stored pair.
        if(!select_cb.isChecked()){
            ToastTools.showToast("我勾选同意隐私政策，才能注册新账号");
            return;
        }
        if (fhdh_et.getText().toString().length() != 11) {
            ToastTools.showToast("请输入11位手机号");
            return;
        }
        if (password_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入密码");
            return;
        }
        if (password_et.getText().toString().length() < 4) {
            ToastTools.showToast("请输入不少于4位的密码");
            return;
        }
        if (password_et1.getText().toString().length() == 0) {
            ToastTools.showToast("请输入确认密码");
            return;
        }
        if (!password_et1.getText().toString().equals(password_et.getText().toString())) {
            ToastTools.showToast("确认密码不一致");
            return;
        }
        if (code_et.getText().toString().length() == 0) {
            ToastTools.showToast("请输入验证码");
            return;
        }
        // code_et is non-empty at this point, so an empty authCode from a failed or pending
        // request never matches.
        if (!code_et.getText().toString().equals(authCode) || !fhdh_et.getText().toString().equals(authPhone)) {
            ToastTools.showToast("验证码不正确");
            return;
        }
        uploadService();
    }

    private void uploadService() {
        // Copies every form field into the header, serializes the request to XML and sends it with
        // 11 as the first argument. A "2" flag closes the activity; any other flag shows the
        // server's message.
        UserRegisterReq req = new UserRegisterReq();
        UserRegisterReqHeader header = new UserRegisterReqHeader();
        header.setUserName(name_et.getText().toString());
        header.setPassword(password_et.getText().toString());
        header.setFhdh(fhdh_et.getText().toString());
        header.setFhr(fhr_et.getText().toString());
        header.setFhdw(fhdw_et.getText().toString());
        header.setFhdz(fhdz_et.getText().toString());
        header.setSendTime(DateUtils.dateFormat());
        req.setReqHeader(header);
        ToastTools.showToast("注册中...");
        webService.Execute(11, req.getStringXml(), new Subscriber<RegisterResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("数据错误");
            }

            @Override
            public void onNext(RegisterResp registerResp) {
                Log.e("ExecWebRequest", "返回:" + registerResp);
                if ("2".equals(registerResp.getRespHeader().flag)) {
                    ToastTools.showToast("注册成功");
                    finish();
                } else {
                    ToastTools.showToast(registerResp.getRespHeader().getMessage());
                }
            }
        });
    }

    @OnClick(R.id.back_ll)
    void backAction() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable stops a countdown still in progress from ticking after the
        // activity is destroyed.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Example: 13812345678 matches, because 138 is a listed prefix followed by eight digits;
     * 12012345678 fails because 120 is not a listed prefix. matches() requires the whole string to
     * fit, so extra characters also fail.
     */
    private boolean isMobile(String mobile){
        String regex = "^(13[0-9]|15[012356789]|17[013678]|18[0-9]|14[57]|19[89]|166)[0-9]{8}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(mobile);
        return m.matches();
    }
}
