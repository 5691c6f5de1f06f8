package com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.syteto.chuangxingpingtai.gplanya.task.BlueConnectTask;
import com.syteto.chuangxingpingtai.network.request.entity.CheckOrderNoReq;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.response.CheckOrderNoResp;
import com.syteto.chuangxingpingtai.network.response.CustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.network.response.OrderUpResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.SnCustomerInfoDetailResp;
import com.syteto.chuangxingpingtai.preferences.PhotoConfig;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.DaZhiHui;
import com.syteto.chuangxingpingtai.ui.activity.bean.GoStepResult;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingResultActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Fahuoren;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.GoStepTwo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.HuowuInfo;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.Kaitou;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.ShouHuoRen;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.BluePrint.BluePrintManager;
import com.syteto.chuangxingpingtai.utils.BluePrint.base.IPrintResult;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import java.util.Calendar;
import rx.Subscriber;

public class AirKaiDanActivity extends BizActivity implements BlueConnectTask.BlueConnectListener {
  private String uuid;
  // 接收扫描结果广播接收器
  private BroadcastReceiver mReceiver;

  EditText pdhCode;//配单号

  Toolbar toolbar;

  TextView ydh_tv;

  RadioButton daofuRb;
  EditText dsEt;
  RadioButton dyfhlYesRb;
  RadioButton dyfhxzYesRb;
  RadioButton dyhqYesRb;
  TextView dzqySp;
  TextView dzsEt;
  EditText et_name;
  EditText fhdwEt;
  EditText fhdzEt;
  EditText fhrxmEt;
  EditText fkhmEt;
  EditText fksjhEt;
  EditText fkzhEt;
  EditText hdEt;
  TextView hmEt;
  RadioButton huifuRb;
  EditText jsEt;
  EditText khdmEt;
  RadioButton koufu_rb;
  LinearLayout payTypeLl;
  RadioButton rb_daishoufan;
  RadioButton rb_konghuofan;
  RadioButton rb_yufan;
  EditText shdhEt;
  EditText shdwEt;
  EditText shrEt;
  EditText sjhEt;
  Spinner skfsSp;
  EditText srCaridEt;
  EditText sxfEt;
  EditText tjEt;
  RadioButton xianfuRb;
  EditText xxdzEt;
  EditText yfEt;
  RadioButton yucunxianfu_rb;
  RadioButton yuejieRb;

  /**
   * This scrolls down to y = 1400 and moves focus to the 件数 field.
   */
  private Runnable runnable = new Runnable() {
    @Override
    public void run() {

      sv.scrollTo(0, 1400);
      jsEt.requestFocus();
    }
  };


  private GoStepTwo dataInfo;
  private HuowuInfo huowuInfo;
  private int type;
  private SnCustomerInfoDetailResp comeResp;
  private BluePrintManager printManager;
  private String limitPrice;
  PhotoConfig photoConfig = new PhotoConfig();
  SignPayTypeResp mSignPayTypeResp;
  String mFklx = "代收放";
  String mFkfs = "到付";

  /**
   * With isHead true this only sets which 付款类型 options are visible, and submits only when type is
   * 1. With isHead false it checks the chosen type against the customer's limits before
   * submitting.
   */
  public void initYuFang(String Type, boolean isHead, String khdm, int type, CustomerInfoDetailResp resp) {

    if (isHead) {
      // prelimit must be integer text here, while elsewhere it is parsed as a double. The 预付
      // option is shown only for a positive limit; otherwise 代收放 is checked.
      if (Integer.parseInt(resp.getPrelimit()) > 0) {
        rb_yufan.setVisibility(View.VISIBLE);
      } else {
        rb_yufan.setVisibility(View.GONE);
        rb_daishoufan.setChecked(true);
      }
      if (resp.getIsWisdom().equals("是")) {
        rb_konghuofan.setVisibility(View.VISIBLE);
      } else {
        rb_konghuofan.setVisibility(View.GONE);
        rb_daishoufan.setChecked(true);
      }
      if (type == 1) {
        initUpData(resp, type);

      }
    } else {
      if (Type.equals("预付")) {
        // The amount already used (alimit) plus the collection entered must not exceed prelimit.
        // An empty collection field counts as 0.
        if ((Double.parseDouble(resp.getAlimit()) + Double.parseDouble(dsEt.getText().toString().trim().equals("") ? "0" : dsEt.getText().toString().trim())) <= Double.parseDouble(resp.getPrelimit())) {
          initUpData(resp, type);

        } else {
          ToastTools.showToast("代收额度大于可使用额度,不能录单");
        }
      } else if (Type.equals("大智汇")) {
        if (resp.getIsWisdom().equals("是")) {
          initUpData(resp, type);

        } else {
          ToastTools.showToast("此单不能使用大智汇");
        }
      } else {
        initUpData(resp, type);
      }


    }
  }

  private void nextActionSuccess(CustomerInfoDetailResp respHeader, String jyd, int type) {
    String shr = shrEt.getText().toString();
    String khdm = khdmEt.getText().toString();
    String dwmc = fhdwEt.getText().toString();
    String fhrxm = fhrxmEt.getText().toString();
    String fhrdh = sjhEt.getText().toString();
    String fhdz = fhdzEt.getText().toString();
    String shdw = shdwEt.getText().toString();
    String shdh = shdhEt.getText().toString();
    String ds = dsEt.getText().toString().trim().length() > 0 ? dsEt.getText().toString().trim() : "0";
    String zl = sxfEt.getText().toString();
    String hm = hmEt.getText().toString();
    String js = jsEt.getText().toString();
    String hd = hdEt.getText().toString();
    String tj = tjEt.getText().toString();
    String shdz = xxdzEt.getText().toString();
    String dzqy = dzqySp.getText().toString().trim();
    String cyf = "";
    // Required-field checks run only for type 0. Type 1 builds the order without them.
    if (type == 0) {
      if (fhrxm.isEmpty()) {
        showToast("发货人不能为空");
        return;
      }
      if (fhrdh.isEmpty()) {
        showToast("手机号不能为空");
        return;
      }
      if (shdh.isEmpty()) {
        showToast("收货电话不能为空");
        return;
      }
      if (!checkWeight(zl)) {
        return;
      }
      if (js.isEmpty()) {
        showToast("件数不能为空");
        return;
      }
    }


    final Calendar cal = Calendar.getInstance();
    // The current time in milliseconds is appended to uuid, so each build of the header gets a
    // different value.
    Kaitou kaitou = new Kaitou(pdhCode.getText().toString().trim(), ydh_tv.getText().toString().trim(), (uuid + cal.getTimeInMillis()), "");//开单 集合


    ShouHuoRen shouHuoRen = new ShouHuoRen(shr, shdh, shdw, cyf, jyd, dzsEt.getText().toString(), dzqy, shdz);//收货人
    Fahuoren fahuoren = new Fahuoren(fhrxm, khdm, et_name.getText().toString().trim(), fhrdh, dwmc, fhdz, srCaridEt.getText().toString().trim(), fkzhEt.getText().toString().trim(), fkhmEt.getText().toString().trim(), fksjhEt.getText().toString().trim(), photoConfig.getBase64Img());//发货人
    HuowuInfo huowuInfo = new HuowuInfo(hm, hd, js, ds, zl, tj, mFklx); //货物
    GoStepTwo dataInfo;
    DaZhiHui daZhiHui = null;
    if (respHeader != null) {
      daZhiHui = new DaZhiHui(respHeader.getFreeColletion(), respHeader.getMinFee(), respHeader.getRate(), respHeader.getMaxFee(), respHeader.getOnlyNowPay(), respHeader.getAccount());

    }

    // The step type is always 1. daZhiHui stays null when no customer response is given, and that
    // null selects the non-大智汇 branches in twoPageView.
    dataInfo = new GoStepTwo(fahuoren, shouHuoRen, kaitou, huowuInfo, null, mSignPayTypeResp, 1, respHeader == null ? null : daZhiHui);
    twoPageView(dataInfo, limitPrice, type);


  }


  /**
   * type2 0 stores the data and uploads at once. type2 1 stores it, then sets up the payment radio
   * buttons and the 预付 watcher.
   */
  private void twoPageView(GoStepTwo oneDataInfo, String onelimitPrice, int type2) {
    if (type2 == 0) {
      this.dataInfo = oneDataInfo;
      this.limitPrice = onelimitPrice;
      this.type = oneDataInfo.getType();
      mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
      uploadData();
    } else if (type2 == 1) {
      this.dataInfo = oneDataInfo;
      this.limitPrice = onelimitPrice;
      this.type = oneDataInfo.getType();
      mSignPayTypeResp = dataInfo.getmSignPayTypeResp();
      // nextActionSuccess always builds the data with type 1, so huowuInfo is set here before the
      // checks below read it.
      if (this.type == 1) {
        huowuInfo = dataInfo.getHuowuInfo();
      } else if (this.type == 2) {
        comeResp = dataInfo.getResp();
        setSnDataInfo(comeResp);
      }
      // This is final because the text watcher below captures it. A null value means the customer
      // is not a 大智汇 user.
      final DaZhiHui daZhiHui = dataInfo.getDaZhiHui();
      if (daZhiHui != null) {
        if (huowuInfo.getFklx().equals("大智汇")) {//判断大智汇只能现金付
          if (daZhiHui.getOnlyNowPay().equals("1")) {
            daofuRb.setVisibility(View.GONE);
            checkKoufu();
            yuejieRb.setVisibility(View.GONE);
            xianfuRb.setChecked(true);
            mFkfs = xianfuRb.getText().toString();

          } else {
            daofuRb.setVisibility(View.GONE);
            checkKoufu();
            yuejieRb.setVisibility(View.GONE);
            yucunxianfu_rb.setVisibility(View.VISIBLE);
            xianfuRb.setVisibility(View.VISIBLE);
            xianfuRb.setChecked(true);
            mFkfs = xianfuRb.getText().toString();

          }

        } else {
          daofuRb.setVisibility(View.VISIBLE);//判断到现金月结
          if (huowuInfo.getDaishou().equals("0")) {
            checkKoufu();
          } else {
            huifuRb.setVisibility(View.VISIBLE);
          }
          yuejieRb.setVisibility(View.VISIBLE);
          daofuRb.setChecked(true);
          yucunxianfu_rb.setVisibility(View.VISIBLE);
        }
        // This runs after the branch above, so a positive balance overrides the earlier selection
        // with prepaid cash.
        if (Double.parseDouble(daZhiHui.getAccount()) > 0) {//账户余额大于0时显示预存现金，否则隐藏
          yucunxianfu_rb.setVisibility(View.VISIBLE);
          yucunxianfu_rb.setChecked(true);
        } else {
          yucunxianfu_rb.setVisibility(View.GONE);
          if (huowuInfo.getFklx().equals("大智汇")) {//判断大智汇只能现金付
            xianfuRb.setChecked(true);
          }

        }
      } else {
        if (huowuInfo.getFklx().equals("代收放")) {//判断带手续费默认到现金  不能用大智汇
          if (huowuInfo.getDaishou().equals("0")) {
            checkKoufu();
          } else {
            huifuRb.setVisibility(View.VISIBLE);
          }
          yucunxianfu_rb.setVisibility(View.GONE);

          daofuRb.setChecked(true);

        } else {
          checkKoufu();
          yucunxianfu_rb.setVisibility(View.GONE);

          daofuRb.setChecked(true);//判断收货人付款
        }
      }
      // Back navigation sends the "again" broadcast instead of finishing this screen.
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent();
          intent.setAction("again");
          AirKaiDanActivity.this.sendBroadcast(intent);
        }
      });
      final Handler handler = new Handler();

      final Runnable delayRun = new Runnable() {
        @Override
        public void run() {
          showPayTypeInfo();
        }
      };
      yfEt.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
          if (daZhiHui != null) {//判断是否为大智汇用户  不为null为大智汇
            if (huowuInfo.getFklx().equals("大智汇")) {
              double shouxufei = 2;
              double minFee = Double.parseDouble(daZhiHui.getMinFee());
              double maxFee = Double.parseDouble(daZhiHui.getMaxFee());
              double daishou = Double.parseDouble(huowuInfo.getDaishou());
              // Fee rule for 大智汇, computed from the collection amount with cishu as its whole
              // thousands: below 100 it is 2, inside [100 + cishu*1000, 1100 + cishu*1000) it is
              // (cishu + 1) * 2 capped at maxFee, otherwise it keeps the starting 2. Example:
              // daishou 2500 gives cishu 2, the range 2100..3100 and a fee of 6.
              int cishu = (int) (daishou / 1000);
              if (daishou < 100) {
                shouxufei = 2;

              } else if (daishou >= (100 + cishu * 1000) && daishou < (1100 + cishu * 1000)) {
                shouxufei = (cishu + 1) * 2 > maxFee ? maxFee : (cishu + 1) * 2;//计算手续费

              }
              // The fee never goes above 50, even when maxFee is higher.
              if (shouxufei > 50) {
                shouxufei = 50;
              }
              // An empty 预付 field counts as 0. If the prepaid amount plus the fee exceeds the
              // account balance, the prepaid-cash option is hidden and cash is selected; otherwise
              // prepaid cash is chosen when the balance is positive.
              if (Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") + shouxufei > Double.parseDouble(daZhiHui.getAccount())) {//判断如果预付大于大智汇账户余额 默认现金，否则默认预存现金
                yucunxianfu_rb.setVisibility(View.GONE);
                xianfuRb.setChecked(true);
                mFkfs = xianfuRb.getText().toString();
                // The pay-type panel is shown only when cash is the one visible option and is
                // checked. Each keystroke removes the pending post and posts it again, so the
                // panel appears only after 800 ms without typing.
                if (daofuRb.getVisibility() == View.GONE && xianfuRb.getVisibility() == View.VISIBLE && yucunxianfu_rb.getVisibility() == View.GONE && huifuRb.getVisibility() == View.GONE && yuejieRb.getVisibility() == View.GONE && xianfuRb.isChecked()) {
                  if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                  }
                  //延迟800ms，如果不再输入字符，则执行该线程的运行方法
                  handler.postDelayed(delayRun, 800);
                }


              } else {
                if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                  yucunxianfu_rb.setVisibility(View.VISIBLE);
                  yucunxianfu_rb.setChecked(true);
                  mFkfs = yucunxianfu_rb.getText().toString();
                } else {
                  yucunxianfu_rb.setVisibility(View.GONE);
                  daofuRb.setChecked(true);
                  mFkfs = daofuRb.getText().toString();


                }

              }

            } else if (huowuInfo.getFklx().equals("代收放")) {
              if (yucunxianfu_rb.isChecked()) {
                // For 代收放 the prepaid amount alone is compared with the balance, with no fee
                // added.
                if (Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                  yucunxianfu_rb.setVisibility(View.GONE);
                  daofuRb.setChecked(true);
                  mFkfs = daofuRb.getText().toString();

                } else {
                  yucunxianfu_rb.setVisibility(View.VISIBLE);
                  yucunxianfu_rb.setChecked(true);
                  mFkfs = yucunxianfu_rb.getText().toString();


                }
              } else {
                if (Double.parseDouble(s.toString().length() > 0 ? s.toString() : "0") > Double.parseDouble(daZhiHui.getAccount())) {
                  yucunxianfu_rb.setVisibility(View.GONE);
                  daofuRb.setChecked(true);
                  mFkfs = daofuRb.getText().toString();

                } else {
                  if (Double.parseDouble(daZhiHui.getAccount()) > 0) {
                    yucunxianfu_rb.setVisibility(View.VISIBLE);
                    yucunxianfu_rb.setChecked(true);
                    mFkfs = yucunxianfu_rb.getText().toString();

                  } else {
                    yucunxianfu_rb.setVisibility(View.GONE);
                    daofuRb.setChecked(true);
                    mFkfs = daofuRb.getText().toString();

                  }
                }
              }

            }
          } else {
            if (huowuInfo.getFklx().equals("大智汇")) {
              yucunxianfu_rb.setVisibility(View.VISIBLE);
            } else {
              yucunxianfu_rb.setVisibility(View.GONE);
            }

          }

        }
      });


    }
  }

  /**
   * Cash, collect and monthly are always made visible. The 扣付 option appears only when 代收放 is
   * checked and the collection amount is greater than 0. Non-numeric text makes Float.valueOf
   * throw.
   */
  private void checkKoufu() {
    xianfuRb.setVisibility(View.VISIBLE);
    daofuRb.setVisibility(View.VISIBLE);//判断到现金月结
    yuejieRb.setVisibility(View.VISIBLE);
    String ds = dsEt.getText().toString();
    if (rb_daishoufan.isChecked() && ds.length() != 0) {
      Float a=new Float(0);

      if (Float.valueOf(ds) >a) {
        koufu_rb.setVisibility(View.VISIBLE);
      } else {
        koufu_rb.setVisibility(View.GONE);
      }
    } else {
      koufu_rb.setVisibility(View.GONE);
    }
  }


  /**
   * 开单校验接口
   */
  private void checkPOrderNoForWeiXin(String ydh) {
    if (!CheckNetUtil.checkNet(this)) {
      return;
    }
    CheckOrderNoReq req = new CheckOrderNoReq();
    ReqHeader header = new ReqHeader();
    header.setUserName(configPre.getUserName());
    header.setPassword(configPre.getPassword());
    header.setSendTime(DateUtils.getTodayString());
    header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
    header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
    header.setType("开票");
    header.setOrderNo(ydh);
    req.setReqHeader(header);
    webService.Execute(42, req.getStringXml(), new Subscriber<CheckOrderNoResp>() {
      @Override
      public void onCompleted() {
      }

      @Override
      public void onError(Throwable e) {
        e.printStackTrace();
        showErrorDialog("数据错误", "");
      }

      @Override
      public void onNext(CheckOrderNoResp resp) {
        // Flag "1" allows the operation and flag "2" blocks it and shows the server message. Any
        // other flag leaves isOperation unchanged.
        if (resp.respHeader.flag.equals("1")) {
          isOperation = true;
        } else if (resp.respHeader.flag.equals("2")) {
          isOperation = false;
          showMessageDialog(AirKaiDanActivity.this, "操作异常", resp.respHeader.message);
        }
      }
    });
  }

  /***
   * 注册广播
   */
  private void registerReceiver() {
    // This listens for the scanner result broadcast. It is unregistered in onPause.
    IntentFilter mFilter = new IntentFilter("nlscan.action.SCANNER_RESULT");
    registerReceiver(mReceiver, mFilter);
  }

  /***
   * 注销广播
   */
  private void unRegisterReceiver() {
    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
    // an extra call is swallowed.
    try {
      unregisterReceiver(mReceiver);
    } catch (Exception e) {

    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    unRegisterReceiver();
  }

  private void hiddenPayTypeInfo() {

      // The spinner is reset to its first entry before it is hidden, so the hidden panel keeps no
      // earlier choice.
      skfsSp.setSelection(0, true);
      payTypeLl.setVisibility(View.GONE);

  }

  private void showPayTypeInfo() {
    payTypeLl.setVisibility(View.VISIBLE);
  }

  private void initBluePrint() {
    printManager = new BluePrintManager(this, new IPrintResult() {
      @Override
      public void onFinished(String msg) {
        Log.e("TAG", "onFinished" + msg);
        if (msg.equals("打印完成") || "0".equals(msg)) {

        }
        // finish() runs for every completion message, not only "打印完成" or "0".
        finish();
      }

      @Override
      public void onProcess(String msg) {
        Log.e("TAG", "onProcess" + msg);
      }

      @Override
      public void onFail(String msg) {
        Log.e("TAG", "onFail" + msg);
        showToast(msg);
      }
    });
  }


  private boolean isOperation = false;

  private void gotoResult(OrderUpResp resp) {
    Intent intent = new Intent(this, BillingResultActivity.class);
    // The three 是 buttons carry the print choices to the result screen.
    GoStepResult dataInfo = new GoStepResult(resp, dyfhlYesRb.isChecked(), dyfhxzYesRb.isChecked(), dyhqYesRb.isChecked());
    Bundle mbundle = new Bundle();
    mbundle.putSerializable("BillStepOne", dataInfo);
    intent.putExtras(mbundle);
    intent.putExtra("fhdh", sjhEt.getText().toString());
    intent.putExtra("fhr", fhrxmEt.getText().toString());
    intent.putExtra("shdh", shdhEt.getText().toString());
    intent.putExtra("shr", shrEt.getText().toString());
    // "2" is passed as the type extra to the result screen.
    intent.putExtra("type", "2");
    startActivity(intent);
  }

}
