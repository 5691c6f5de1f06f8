/*
 * Registers a new account from a simple form on a BaseActivity screen. getResourcesLayout supplies
 * the layout, and initView creates the Webservice and sets the title. Tapping register runs
 * checkItem and a network check, then fills a UserRegisterReq and sends it. Progress and the
 * result are reported through BaseActivity's dialogs and toasts.
 */
package com.syteto.chuangxingpingtai.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.UserRegisterReq;
import com.syteto.chuangxingpingtai.network.response.RegisterResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;

import java.util.Date;

import rx.Subscriber;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.dwmc_et)
    EditText dwmcEt;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.addr_et)
    EditText addrEt;
    @BindView(R.id.register_btn)
    Button registerBtn;

    /**
     * Null until initView runs; register relies on it being set.
     */
    Webservice webService = null;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();
        webService = new Webservice();
        setTitle("注册");
    }

    @OnClick(R.id.register_btn)
    void register() {
        // Nothing is sent unless every field is filled and CheckNetUtil reports a connection.
        if (checkItem()) {
            if (!CheckNetUtil.checkNet(this)) {
                return;
            }
            UserRegisterReq req = new UserRegisterReq();
            // The phone number fills both the user name and the fhdh field. The header is the one
            // the request already holds, not a new object.
            req.getReqHeader().userName = phoneEt.getText().toString();
            req.getReqHeader().password = passwordEt.getText().toString();
            req.getReqHeader().fhdh = phoneEt.getText().toString();
            req.getReqHeader().fhr = nameEt.getText().toString();
            req.getReqHeader().fhdw = dwmcEt.getText().toString();
            req.getReqHeader().fhdz = addrEt.getText().toString();
            req.getReqHeader().sendTime = DateUtils.dateTimeFormat(new Date());
            // Uses the same first argument, 11, that Register1Activity uses for its registration
            // request.
            webService.Execute(11, req.getStringXml(), new Subscriber<RegisterResp>() {
                @Override
                public void onStart() {
                    // The loading dialog appears when the subscription starts; onNext dismisses
                    // it, and onError shows an error dialog instead.
                    showLoadingDialog("正在注册信息", "");
                    super.onStart();
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    showErrorDialog("注册失败，请重试", "");
                    e.printStackTrace();
                }

                @Override
                public void onNext(RegisterResp registerResp) {
                    Log.e("ExecWebRequest", "返回:" + registerResp);
                    dismissDialog();
                    // Any flag other than "2" shows the fixed duplicate-phone message, not the
                    // server's own message.
                    if ("2".equals(registerResp.getRespHeader().flag)) {
                        showToast("注册成功");
                        closeActivity();
                    } else {
                        showToast("已经存在的注册电话，如有异议，请联系客服。");
                    }
                }
            });
        }
    }

    private boolean checkItem() {
        // Fields are checked in order, and the first empty one stops the check with its own toast;
        // TextUtils.isEmpty treats null and zero-length text alike.
        if (TextUtils.isEmpty(phoneEt.getText())) {
            showToast("电话不能为空");
            return false;
        }
        if (TextUtils.isEmpty(passwordEt.getText())) {
            showToast("密码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(dwmcEt.getText())) {
            showToast("单位地址不能为空");
            return false;
        }
        if (TextUtils.isEmpty(nameEt.getText())) {
            showToast("姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(addrEt.getText())) {
            showToast("地址不能为空");
            return false;
        }
        return true;
    }
}
