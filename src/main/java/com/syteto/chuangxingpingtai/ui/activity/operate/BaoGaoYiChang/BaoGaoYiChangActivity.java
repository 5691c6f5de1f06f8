/*
 * Lets an operator look up a waybill, adjust how its amounts are split and upload an exception
 * report. getYiChangInfo must succeed before BaoGao, because it stores the record in data and sets
 * count, the total that three linked amount fields share; it also starts getFkfsAction, which
 * fills skfsList for the payment-method dialog. Text watchers keep 本次支付 + 协返 + 待返 from exceeding
 * count, recomputing the third field from the one being typed. The type picked in showJydDialog,
 * together with the 协返 value, decides whether the payment-method row and the two detail rows show.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.BaoGaoYiChang;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SetUnusualReq;
import com.syteto.chuangxingpingtai.network.request.entity.SetUnusualUploadReq;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.response.SetUnusualDetailResp;
import com.syteto.chuangxingpingtai.network.response.SetUnusualResp;
import com.syteto.chuangxingpingtai.network.response.SetUnusualUploadResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.JuHeMaActivity;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.CheckNetUtil;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * 报告异常
 */
public class BaoGaoYiChangActivity extends BizActivity {
    EditText trans_code;
    EditText et_daofu_this;//本次支付
    EditText et_xf;//协返
    EditText et_df;//待返
    EditText et_beizhu;//备注
    TextView tv_bh;//编号
    TextView tv_weituoriqi;//委托日期
    TextView tv_ydh;//运单号
    TextView tv_lxdh_sh;//手机号
    TextView tv_hm;//货名
    TextView tv_daofujine;//到付金额
    TextView tv_daishouhuokuan;//代收
    TextView tv_EndCity;//到达站
    LinearLayout ll_all;//总的ll
    LinearLayout ll_one;//网代到达状态
    LinearLayout ll_two;//到付
    TextView tv_yichangleixing;//异常类型
    TextView skfs_tv;
    LinearLayout pay_type_ll;
    /**
     * Total that the three amount fields share; it stays 0 until a lookup succeeds, so amounts
     * typed before that are clamped against zero.
     */
    private double count;
    private SignPayTypeResp mSignPayTypeResp;
    /**
     * Stays null until getFkfsAction succeeds; setPayTypeInfo then fills it in server order and
     * shows entry 0 as the default.
     */
    private String[] skfsList = null;
    /**
     * Replaced by the intent extra in initView, which is null when the extra is absent.
     */
    private String orderNo = "";
    private String formType = "";

    private String[] JydArr = {"原返", "非原返"};
    /**
     * One-based index of the chosen payment method, or -1 before any choice.
     */
    private int GoodsNameType = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_bao_gao_yi_chang;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("报告异常");
        // The row starts hidden; only the second 协返 watcher and the type dialog can show it.
        pay_type_ll.setVisibility(View.GONE);
        et_daofu_this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    // The focus check makes only the field being typed in drive recalculation:
                    // fields filled by code lack focus, so their own watchers skip it and no loop
                    // forms.
                    if (et_daofu_this.hasFocus()) try {
                        // With count 100 and 待返 30, typing 80 gives 80 + 30 = 110 > 100, so the
                        // else branch clamps this field to "70.0". That setText re-enters this
                        // watcher while the field still has focus, and 70 + 30 fits, so 协返 becomes
                        // 100 - 70 - 30 = "0.0".
                        if (count >= Double.parseDouble(s.toString().trim()) + Double.parseDouble(et_df.getText().toString().trim().length() > 0 ? et_df.getText().toString().trim() : "0")) {
                            et_xf.setText((count - Double.parseDouble(s.toString().trim())
                                    - Double.parseDouble(et_df.getText().toString().trim().length() > 0 ? et_df.getText().toString().trim() : "0")) + "");
                        } else {
                            et_daofu_this.setText((count
                                    - Double.parseDouble(et_df.getText().toString().trim().length() > 0 ? et_df.getText().toString().trim() : "0")) + "");
                        }
                    } catch (NumberFormatException ignored) {
                        // Incomplete input such as a lone "." or "-"; wait for more digits.
                    }
                }
            }
        });

        // Same scheme with 协返 as the typed field: it keeps 本次支付 and recomputes 待返, or clamps 协返
        // itself.
        et_xf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (et_xf.hasFocus()) try {
                        if (count >= Double.parseDouble(s.toString().trim()) + Double.parseDouble(et_daofu_this.getText().toString().trim().length() > 0 ? et_daofu_this.getText().toString().trim() : "0")) {
                            et_df.setText((count - Double.parseDouble(s.toString().trim())
                                    - Double.parseDouble(et_daofu_this.getText().toString().trim().length() > 0 ? et_daofu_this.getText().toString().trim() : "0")) + "");
                        } else {
                            et_xf.setText((count
                                    - Double.parseDouble(et_daofu_this.getText().toString().trim().length() > 0 ? et_daofu_this.getText().toString().trim() : "0")) + "");
                        }
                    } catch (NumberFormatException ignored) {
                        // Incomplete input such as a lone "." or "-"; wait for more digits.
                    }
                }
            }
        });

        // Same scheme with 待返 as the typed field: it keeps 协返 and recomputes 本次支付, or clamps 待返
        // itself.
        et_df.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (et_df.hasFocus()) try {
                        if (count >= Double.parseDouble(s.toString().trim()) + Double.parseDouble(et_xf.getText().toString().trim().length() > 0 ? et_xf.getText().toString().trim() : "0")) {
                            et_daofu_this.setText((count - Double.parseDouble(s.toString().trim())
                                    - Double.parseDouble(et_xf.getText().toString().trim().length() > 0 ? et_xf.getText().toString().trim() : "0")) + "");
                        } else {
                            et_df.setText((count
                                    - Double.parseDouble(et_xf.getText().toString().trim().length() > 0 ? et_xf.getText().toString().trim() : "0")) + "");
                        }
                    } catch (NumberFormatException ignored) {
                        // Incomplete input such as a lone "." or "-"; wait for more digits.
                    }
                }
            }
        });
        // A second watcher on the same field, run after the first on each change. It has no focus
        // check, so values filled by code after a lookup also update the row.
        et_xf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    // The row shows only for type 原返 with a non-empty 协返 whose value is not
                    // zero. The comparison is on the number, not the string.
                    if (tv_yichangleixing.getText().toString().equals("原返") && !isZeroAmount(et_xf.getText().toString())) {
                        pay_type_ll.setVisibility(View.VISIBLE);
                    } else {
                        pay_type_ll.setVisibility(View.GONE);
                    }
                } else {
                    // Clearing 协返 always hides the payment-method row.
                    pay_type_ll.setVisibility(View.GONE);
                }
            }
        });


        orderNo = getIntent().getStringExtra("orderNo");
        formType = getIntent().getStringExtra("formType");

        // When the screen is opened with an order number, only the tracking field is prefilled;
        // the lookup still waits for the button.
        if (orderNo != null) {
            //标单号
            trans_code.setText(orderNo);

        }
    }

    /**
     * Returns without feedback beyond CheckNetUtil when offline. Otherwise it sends the tracking
     * number with the stored credentials as request 51.
     */
    void getYiChangInfo() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SetUnusualReq req = new SetUnusualReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setTrackingNum(trans_code.getText().toString().trim());
        req.setReqHeader(reqHeader);
        webService.Execute(51, req.getStringXml(),
                new Subscriber<SetUnusualResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取信息", "");
                        super.onStart();
                    }

                    @Override
                    public void onNext(SetUnusualResp respHeader) {
                        Log.e("ExecWebRequest", "返回:" + respHeader);
                        dismissDialog();
                        // Flag "2" is treated as success, and only the first detail record is
                        // used.
                        if ("2".equals(respHeader.getRespHeader().flag)) {
                            if(respHeader.getSetUnusualDetailRespArrayList().size()>0){
                                ll_all.setVisibility(View.VISIBLE);
                                // Started before the fields are filled, so the payment-method
                                // request runs alongside the rest of this method.
                                getFkfsAction();
                                data = respHeader.getSetUnusualDetailRespArrayList().get(0);
                                tv_weituoriqi.setText(data.getEntrustDate());
                                tv_ydh.setText(data.getTrackingNum());
                                tv_hm.setText(data.CargoName);
                                tv_lxdh_sh.setText(data.Cphone);
                                // With pick 10, return 0, month 0, now 5 and production 2, count =
                                // (10 + 0 + 0 + 5) * 2 + 2 - 5 = 27. The monetary strings must
                                // parse as numbers, or parseDouble throws here.
                                count = (Double.parseDouble(data.getPickMon()) + Double.parseDouble(data.getReturnMon())
                                        + Double.parseDouble(data.getMonthMon()) + Double.parseDouble(data.getNowMon())) * 2 + Double.parseDouble(data.getProductionMon()) - Double.parseDouble(data.getNowMon());
                                double daofujine = Double.parseDouble(data.getPickMon()) + Double.parseDouble(data.getNowMon()) + Double.parseDouble(data.getProductionMon()) + Double.parseDouble(data.getReturnMon()) + Double.parseDouble(data.getMonthMon());
                                tv_daofujine.setText(data.getPickMon());
                                tv_EndCity.setText(data.getEndCity());
                                tv_daishouhuokuan.setText(data.CollectingMon);
                                // These setText calls happen without focus, so the three
                                // recalculating watchers skip them; only the visibility watcher on
                                // 协返 reacts.
                                et_daofu_this.setText(data.getPickMon());
                                // 编号 is the last five characters of the tracking number, a dash
                                // and the record number, e.g. "ABC1234567" with number 3 gives
                                // "34567-3". A tracking number shorter than five characters makes
                                // substring throw.
                                tv_bh.setText(data.getTrackingNum().substring(data.getTrackingNum().length() - 5, data.getTrackingNum().length()) + "-" + data.getNum());
                                et_xf.setText(data.getNowMon());
                                // Continuing the example, count 27 differs from 10 + 5, so 待返
                                // becomes 27 - 15 = "12.0"; when they match, it is shown as "0"
                                // rather than "0.0".
                                if (count == Double.parseDouble(data.getPickMon()) + Double.parseDouble(data.getNowMon())) {
                                    et_df.setText("0");
                                } else {
                                    et_df.setText((count) - (Double.parseDouble(data.getPickMon()) + Double.parseDouble(data.getNowMon())) + "");
                                }
                            }else{
                                // An empty record list leaves ll_all and the other fields as they
                                // were.
                                ToastTools.showToast("该单子无异常");
                            }

                        } else if ("4".equals(respHeader.getRespHeader().getFlag())) {
                            showToast("该员工号禁止登陆");
                        } else if ("1".equals(respHeader.getRespHeader().getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取失败，请重试");
                        }
                    }
                });

    }

    /**
     * 异常类型
     */
    public void showJydDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择异常类型");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(JydArr, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        tv_yichangleixing.setText(JydArr[which]);
                        // Uses the same rule as the second 协返 watcher, so choosing 原返 after 协返 is
                        // filled shows the row without retyping.
                        pay_type_ll.setVisibility(JydArr[which].equals("原返") && et_xf.getText().toString().length() > 0
                                && !isZeroAmount(et_xf.getText().toString()) ? View.VISIBLE : View.GONE);
                        if(JydArr[which].equals("原返")){
                            ll_one.setVisibility(View.VISIBLE);
                            ll_two.setVisibility(View.VISIBLE);
                        }else{
                            ll_one.setVisibility(View.GONE);
                            ll_two.setVisibility(View.GONE);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        // getButton is called after show, which is when the dialog's buttons exist.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                Color.BLACK);
    }

    private SetUnusualDetailResp data;

    /**
     * Relies on data from a successful getYiChangInfo for OrderId. The amounts are sent exactly as
     * they appear in the fields, not recomputed from count.
     */
    public void BaoGao() {
        if (!CheckNetUtil.checkNet(this)) {
            return;
        }
        SetUnusualUploadReq req = new SetUnusualUploadReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setOrderID(data.OrderId);
        reqHeader.setUnusualType(tv_yichangleixing.getText().toString().trim());
        reqHeader.setPickMon(et_daofu_this.getText().toString().trim());
        reqHeader.setBackNowMon(et_xf.getText().toString().trim());
        reqHeader.setBackPickMon(et_df.getText().toString().trim());
        reqHeader.setUnusualRemark(et_beizhu.getText().toString().trim());
        // Unlike the other fields this text is not trimmed; it holds whichever payment-method
        // entry was last shown.
        reqHeader.setPayInfo(skfs_tv.getText().toString());
        req.setReqHeader(reqHeader);
        webService.Execute(52, req.getStringXml(), new Subscriber<SetUnusualUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("上传失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onStart() {
                showLoadingDialog("正在上传信息", "");
                super.onStart();
            }

            @Override
            public void onNext(SetUnusualUploadResp respHeader) {
                Log.e("ExecWebRequest", "返回:" + respHeader);
                dismissDialog();
                // Only flag "2" gets a message; hiding ll_all means another lookup is needed
                // before the next report. Other flags just dismiss the loading dialog.
                if ("2".equals(respHeader.getRespHeader().flag)) {
                    ToastTools.showToast("上传成功");
                    ll_all.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends the request from getSignPayTypeReq as request 14, and on success fills the
     * payment-method list through setPayTypeInfo.
     */
    void getFkfsAction() {
        SignPayTypeReq req = getSignPayTypeReq();
        subscribeOnCreate(Observable.just(req.getStringXml())
                        .flatMap(new Func1<String, Observable<StationInfoResp>>() {
                            @Override
                            public Observable<StationInfoResp> call(String req) {
                                return ExecWebRequest(14, req);
                            }
                        })
                , new Subscriber<SignPayTypeResp>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onStart() {
                        showLoadingDialog("正在获取付款方式", "");
                        super.onStart();
                    }

                    @Override
                    public void onNext(SignPayTypeResp respHeader) {
                        Log.e("ExecWebRequest", "SignPayTypeResp:" + respHeader);
                        dismissDialog();
                        // The response is kept in mSignPayTypeResp before the list is built from
                        // it.
                        if ("2".equals(respHeader.respHeader.getFlag())) {
                            mSignPayTypeResp = respHeader;
                            setPayTypeInfo(mSignPayTypeResp);
                        } else if ("4".equals(respHeader.respHeader.getFlag())) {
                            showToast("该员工号禁止");
                        } else if ("1".equals(respHeader.respHeader.getFlag())) {
                            showToast("用户名或密码错误");
                        } else {
                            showToast("获取失败，请重试");
                        }
                    }
                });
    }

    /**
     * A null response or an empty detail list leaves skfsList and skfs_tv unchanged.
     */
    private void setPayTypeInfo(SignPayTypeResp signPayTypeResp) {
        if (signPayTypeResp != null && signPayTypeResp.getSignPayTypeDetailResps() != null && signPayTypeResp.getSignPayTypeDetailResps().size() > 0) {
            List<String> strings = new ArrayList<>();
            for (SignPayTypeDetailResp resp :
                    signPayTypeResp.getSignPayTypeDetailResps()) {
                strings.add(resp.getPayAccountType());
            }
            skfsList = strings.toArray(new String[strings.size()]);
            skfs_tv.setText(skfsList[0]);
            // When the first method is 聚合码 the payment screen opens right away, on every
            // successful lookup.
            if (skfsList[0].equals("聚合码")) {
                juheMaAction("1");
            }
        }
    }

    /**
     * Passes 协返 as "yf" and fixes the other fee extras at "0.0", so JuHeMaActivity receives only
     * the 协返 amount.
     */
    private void juheMaAction(String type) {
        Intent intent = new Intent(this, JuHeMaActivity.class);
        intent.putExtra("yf", et_xf.getText().toString());
        intent.putExtra("gbf", "0.0");
        intent.putExtra("shf", "0.0");
        intent.putExtra("zzf", "0.0");
        intent.putExtra("bxf", "0.0");
        intent.putExtra("title", "报告异常");
        intent.putExtra("province", "");
        startActivity(intent);
    }

    void skfsAction() {

        showGoodsNameDialog();
    }

    /**
     * 收款方式
     */
    public void showGoodsNameDialog() {
        AlertDialog.Builder singleChoiceDialog = new AlertDialog.Builder(this);
        singleChoiceDialog.setTitle("请选择收款方式");
        // 第二个参数是默认选项，此处设置为0
        singleChoiceDialog.setSingleChoiceItems(skfsList, 0,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // which starts at 0, so the stored value is at least 1 and the check below
                        // always holds here.
                        GoodsNameType = which + 1;
                        if (GoodsNameType != -1) {
                            skfs_tv.setText(skfsList[GoodsNameType - 1]);
                            // Choosing 聚合码 opens the payment screen, as the default in
                            // setPayTypeInfo does.
                            if (skfsList[GoodsNameType - 1].equals("聚合码")) {
                                juheMaAction("1");
                            }
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = singleChoiceDialog.create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                Color.BLACK);
    }

    /**
     * Builds the same credential header as the other two requests, plus type 报告异常; the send time
     * is taken when the request is built.
     */
    private SignPayTypeReq getSignPayTypeReq() {
        SignPayTypeReq req = new SignPayTypeReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        reqHeader.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        reqHeader.setType("报告异常");
        req.setReqHeader(reqHeader);
        return req;
    }

    /**
     * Returns true only for text that parses to zero: "0" and "0.00" give true, "0.5" gives false,
     * and unparsable text such as "." also gives false, which counts as non-zero for the row.
     */
    private static boolean isZeroAmount(String text) {
        try {
            return Double.parseDouble(text.trim()) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void nextAction() {
        Intent intent = new Intent(this, BaoGaoYiChangTwoActivity.class);
        startActivity(intent);
    }

}
