/*
 * Changes the logged-in user's password. xiugai checks the form in order: new password present,
 * old password equal to the stored one, new password equal to its confirmation; only then does
 * initDataConfig check the network and send the request. On success the stored password is cleared
 * and the login screen opened.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.support.design.widget.TextInputEditText;
import android.util.Log;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.EditPasswdReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.BaseResp;
import com.syteto.chuangxingpingtai.ui.activity.LoginActivity;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.Date;

import rx.Subscriber;

public class XiuGaiMiMaActivity extends BizActivity {

    TextInputEditText tv_yuanmima;
    TextInputEditText pwd;
    TextInputEditText pwd_queding;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_xiu_gai_mi_ma;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("修改密码");
    }

    void xiugai(){
        // All comparisons use trimmed text, so an entry of only spaces counts as empty.
        if (pwd.getText().toString().trim().isEmpty()){
            ToastTools.showToast("修改密码不能为空");
            return;
        }
        // Example: stored password abc, old entry abc, new x, confirmation y passes this check but
        // stops at the next one with a mismatch toast, and no request is sent.
        if (!tv_yuanmima.getText().toString().trim().equals(configPre.getPassword())){
            ToastTools.showToast("旧密码输入不正确");
            return;
        }
        if (!pwd.getText().toString().trim().equals(pwd_queding.getText().toString().trim())){
            ToastTools.showToast("两次密码输入不一样");
            return;
        }
        initDataConfig();
    }

    private void initDataConfig() {
        // Without a network the tap does nothing further here.
        if(!CheckNetUtil.checkNet(this)){
            return;
        }
        EditPasswdReq req = new EditPasswdReq();
        ReqHeader reqHeader = new ReqHeader();

        reqHeader.setUserName(configPre.getUserName());
        // The header carries the typed old password and the confirmation value as the new one;
        // both equal the values validated in xiugai.
        reqHeader.setPassword(tv_yuanmima.getText().toString().trim());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setNewPassword(pwd_queding.getText().toString().trim());
        reqHeader.setVersion(AppUtils.getVersionName(XiuGaiMiMaActivity.this)==null?"": AppUtils.getVersionName(XiuGaiMiMaActivity.this));
        // Version and user id fall back to empty strings when null.
        reqHeader.setUserID(SpUtils.getString(XiuGaiMiMaActivity.this,"user_id")!=null?SpUtils.getString(XiuGaiMiMaActivity.this,"user_id"):"");

        req.setReqHeader(reqHeader);
        webService.Execute(41, req.getStringXml(), new Subscriber<BaseResp>() {
            @Override
            public void onStart() {
                // Closed in onNext; onError shows an error dialog instead.
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BaseResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Flag 2 means success: the stored password is blanked and the login screen opened
                // before this one finishes.
                if("2".equals(resp.respHeader.getFlag())){
                    showToast("修改密码成功");
                    configPre.setPasswrod("");
                    startNextActivity(LoginActivity.class);
                    finish();
                }else if("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                }else if("1".equals(resp.respHeader.getFlag())){
                    showToast("用户名或密码错误");
                } else {
                    showToast("修改密码失败，请重试");
                }
            }
        });
    }
}
