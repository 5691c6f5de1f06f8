/*
 * Lists pending orders fetched from a web service, lets the user enter a weight and a yf value on
 * each row, select rows and upload them, then opens a result screen. The filter fields and
 * free-text search feed creatService, whose response fills weixinBeanList. setData wraps that list
 * in a row adapter whose watchers and check boxes keep selectList in step with each bean's Tag.
 * sureAction checks selectList, and uploadService sends one joined string; on success, orderList
 * and pdhList go to WeixinResultActivity, and coming back with RESULT_OK runs the query again.
 * Payment types from getSkfsFromServer fill the per-row spinners, and an address popup rewrites
 * the address parts of the last tapped row.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.SignPayTypeReq;
import com.syteto.chuangxingpingtai.network.request.entity.WeixinInoviceReq;
import com.syteto.chuangxingpingtai.network.request.entity.WetChatUploadReq;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeDetailResp;
import com.syteto.chuangxingpingtai.network.response.SignPayTypeResp;
import com.syteto.chuangxingpingtai.network.response.StationInfoResp;
import com.syteto.chuangxingpingtai.network.response.WeixinInvoiceDetailResp;
import com.syteto.chuangxingpingtai.network.response.WeixinInvoiceResp;
import com.syteto.chuangxingpingtai.network.response.WetChatUploadDetailResp;
import com.syteto.chuangxingpingtai.network.response.WetChatUploadResp;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.KaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingStepOneActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.AddressShowView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;
import com.huawei.hms.ml.scan.HmsScan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class WeixinInvoiceActivity extends BizActivity {

    /**
     * Filter that initView's watcher mirrors into khpdm.
     */
    @BindView(R.id.linecode_et)
    EditText lineCodeET;
    /**
     * Filter mirrored into hyh.
     */
    @BindView(R.id.viperNo_et)
    EditText viperET;
    /**
     * Filter mirrored into fhdh.
     */
    @BindView(R.id.fphone_et)
    EditText fphopeET;
    /**
     * Filter mirrored into shdh.
     */
    @BindView(R.id.sphone_et)
    EditText sphopeET;

    /**
     * Its label is the only state showAction reads to decide whether show_ll is open.
     */
    @BindView(R.id.showBtn)
    Button showBtn;
    @BindView(R.id.show_ll)
    LinearLayout show_ll;

    /**
     * Shows weixinBeanList through the adapter from setData. It is hidden in favour of noData_ll
     * whenever the list is empty after a response.
     */
    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.all_tv)
    TextView all_tv;

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;

    /**
     * Backing list of the current adapter. creatService rebuilds it; on an empty result it is
     * replaced by a new list, which setData then wraps, so the field and the adapter keep sharing
     * one list.
     */
    private List<WeixinInoviceBean> weixinBeanList = new ArrayList<>();
    /**
     * Order numbers from a successful upload, handed to the result screen.
     */
    private List<String> orderList = new ArrayList<>();
    /**
     * One "ydh,fkfs,yf" entry per uploaded bean, built in uploadService and handed to the result
     * screen.
     */
    private List<String> pdhList = new ArrayList<>();
    /**
     * Payment-type names from getSkfsFromServer. Every row's spinner adapter is built over this
     * list. It is only appended to, never cleared here.
     */
    private List<String> fkfsList = new ArrayList<>();
    /**
     * The four filter values follow their EditTexts through watchers; creatService sends a null
     * one as "".
     */
    private String fhdh = "";
    private String shdh = "";
    private String khpdm = "";
    private String hyh = "";
    /**
     * Initial search text from the intent; null leaves search_et untouched.
     */
    private String inputValue = "";
    /**
     * Beans whose row check box is checked. The check listener adds and removes them, sureAction
     * refuses to go on when it is empty, and uploadService walks it in order.
     */
    private List<WeixinInoviceBean> selectList = new ArrayList<>();
    /**
     * Replaced on every setData call; the address callback refreshes whichever adapter is current.
     */
    private BaseAdapter WeiAdapter;
    /**
     * Address data passed to AddressShowView when it is built.
     */
    private List<ProBean> proBeans = new ArrayList<>();
    private AddressShowView addressShowView;
    /**
     * Row whose address area was tapped last. The popup callback writes into this bean, so a tap
     * has to set it before the popup can return a value.
     */
    private WeixinInoviceBean selectBean;

    /**
     * Empties the list and shows it through a fresh adapter, drops the selection, resets the
     * button label, re-enables confirm, and only then fetches. The search button and a RESULT_OK
     * return from the result screen both come here.
     */
    @OnClick(R.id.query_btn)
    void queryAction() {
        weixinBeanList.clear();
        setData(weixinBeanList);
        selectList.clear();
        updateView();
        sure_btn.setEnabled(true);
        creatService();
    }

    @Override
    protected void onResume() {
        // Every return to this screen, including from the detail screens, discards the loaded
        // beans together with the weight and yf values typed on them, then reloads from the
        // server.
        super.onResume();
        weixinBeanList.clear();
        setData(weixinBeanList);
        selectList.clear();
        updateView();
        sure_btn.setEnabled(true);
        creatService();
    }

    @OnClick(R.id.search_btn)
    void searchAction() {

        queryAction();
    }
    @OnClick(R.id.showBtn)
    void showAction() {
        // Compares the current label with the two fixed texts. A label matching neither leaves
        // both the label and the panel unchanged.
        if (showBtn.getText().equals("展开")) {
            showBtn.setText("收起");
            show_ll.setVisibility(View.VISIBLE);
        } else if (showBtn.getText().equals("收起")) {
            showBtn.setText("展开");
            show_ll.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.sure_btn)
    void sureAction() {
        // Nothing is sent without a selection.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择");
            return;
        }

        for (WeixinInoviceBean bean : selectList) {
            // One selected bean of this exact order type blocks the whole upload before anything
            // is sent. A null type passes the check.
            if (bean.getOrderType() != null && bean.getOrderType().equals("客服下单")){
                ToastTools.showToast("信息不完整请去开票");
                return;
            }
        }

        // Cleared so the result screen receives only the order numbers and summaries from this upload.
        orderList.clear();
        pdhList.clear();
        uploadService();
    }

    /**
     * Builds the query from the four filter fields, sending null as "", plus the free-text search.
     * A successful response replaces the contents of weixinBeanList.
     */
    private void creatService() {
        // The header carries the credentials, version and user id as well as the four filters and
        // the free-text search.
        WeixinInoviceReq req = new WeixinInoviceReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.getTodayString());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setSnOrderNo(khpdm == null ? "" : khpdm);
        header.setCusno(hyh == null ? "" : hyh);
        header.setSCusTel(fhdh == null ? "" : fhdh);
        header.setRtel(shdh == null ? "" : shdh);
        header.setMultipleField(search_et.getText().toString());
        req.setReqHeader(header);
        showLoadingDialog("获取数据中...", "");
        webService.Execute(60, req.getStringXml(), new Subscriber<WeixinInvoiceResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The loading dialog gives way to an error dialog. The list stays as the caller
                // left it, which is empty.
                showErrorDialog("获取数据失败", "");
            }

            @Override
            public void onNext(WeixinInvoiceResp resp) {
                dismissDialog();
                // Flag "2" rebuilds the list. Any other flag only shows the server's message; both
                // callers cleared the list beforehand, so the no-data panel then shows.
                if (resp.respHeader.flag.equals("2")) {
                    weixinBeanList.clear();
                    if (resp.getWeixinInvoiceDetailResps().size() > 0) {
                        for (WeixinInvoiceDetailResp detailResp : resp.getWeixinInvoiceDetailResps()) {
                            // The station, dest and area go into the constructor twice. Only the
                            // later copies are defaulted: a null dest becomes "无中转" and a null
                            // area becomes "".
                            WeixinInoviceBean bean = new WeixinInoviceBean(detailResp.getYdh(), detailResp.getCusNo(),
                                    detailResp.getSCusName(), detailResp.getSPersonName(), detailResp.getSCusTel(),
                                    detailResp.getsCusAdd(), detailResp.getCusStation(), detailResp.getCusDest(),
                                    detailResp.getCusArea(), detailResp.getRPersonName(), detailResp.getRCusTel(),
                                    detailResp.getRCusAdd(), detailResp.getDshk(), detailResp.getZl(), detailResp.getJs(),
                                    detailResp.getHwmc(), detailResp.getYsfs(), detailResp.getSfsh(),
                                    detailResp.getBz(), detailResp.getHdfs(), detailResp.getUnderCom(),
                                    detailResp.getTj(), detailResp.getRemark1(), detailResp.getRemark2(),
                                    detailResp.getRemark3(), detailResp.getRemark4(), detailResp.getRemark5(),
                                    detailResp.getFkfs(), detailResp.getTtz(),
                                    detailResp.getFkzh(), detailResp.getFkhm(), detailResp.getFksjh(), detailResp.getSRname(),
                                    detailResp.getSRcarid(), "", detailResp.getCusStation(),
                                    detailResp.getCusDest() == null ? "无中转" : detailResp.getCusDest(), detailResp.getCusArea() == null ? "" : detailResp.getCusArea(), "",detailResp.getProvince()==null?"":detailResp.getProvince());
                            // jyd, mdd and dzq start as the raw station, dest and area. They drive
                            // the row's address label and the upload string, and the address popup
                            // can overwrite them.
                            bean.setJyd(detailResp.getCusStation());
                            bean.setMdd(detailResp.getCusDest());
                            bean.setDzq(detailResp.getCusArea());
                            bean.setRequestPickTime(detailResp.getRequestPickTime());
                            bean.setOrderType(detailResp.getOrderType());
                            bean.setInfo1(detailResp.getInfo1());
                            bean.setInfo2(detailResp.getInfo2());
                            bean.setInfo3(detailResp.getInfo3());
                            bean.setInfo4(detailResp.getInfo4());
                            bean.setInfo5(detailResp.getInfo5());
                            bean.setInfo6(detailResp.getInfo6());
                            bean.setInfo7(detailResp.getInfo7());
                            bean.setInfo8(detailResp.getInfo8());
                            bean.setInfo9(detailResp.getInfo9());
                            bean.setInfo10(detailResp.getInfo10());
                            weixinBeanList.add(bean);
                        }
                        setData(weixinBeanList);
                    } else {
                        ToastTools.showToast("没有数据");
                        // A new list rather than a cleared one. setData wraps it, so the field and
                        // the adapter still share one list.
                        weixinBeanList = new ArrayList<>();
                        setData(weixinBeanList);
                    }
                    // For example, 3 rows give "总条数:3". The count changes only on flag "2".
                    all_tv.setText("总条数:" + weixinBeanList.size());
                } else {
                    ToastTools.showToast(resp.getRespHeader().getMessage());
                }
                if (weixinBeanList.size() == 0) {
                    noData_ll.setVisibility(View.VISIBLE);
                    tableView.setVisibility(View.GONE);
                } else {
                    noData_ll.setVisibility(View.GONE);
                    tableView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a new CommonAdapter over the given list and attaches it to tableView. Per-row inputs
     * and selection live on each bean, not in the views, so rows rebound later show the same
     * state.
     */
    private void setData(List<WeixinInoviceBean> weixinBeanList) {
        WeiAdapter = new CommonAdapter<WeixinInoviceBean>(this, weixinBeanList, R.layout.weixin_invoice_item1) {
            @Override
            public void convert(ViewHolder holder, final WeixinInoviceBean item, int position) {
                // Null fields such as cusNo, area and remark2 get display defaults so the labels
                // never show "null" for them.
                if (item != null) {
                    String cusno;
                    if (item.getCusNo() == null) {
                        cusno = "";
                    } else {
                        cusno = item.getCusNo();
                    }
                    ((TextView) holder.getView(R.id.viperno_tv)).setText(cusno);
                    ((TextView) holder.getView(R.id.time_tv)).setText(item.getRequestPickTime());
                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getOrderType());
                    ((TextView) holder.getView(R.id.linecode_tv)).setText(item.getYdh());
                    ((TextView) holder.getView(R.id.faName_tv)).setText(item.getSPersonName());
                    ((TextView) holder.getView(R.id.faPhone_tv)).setText(item.getSCusTel());
                    ((TextView) holder.getView(R.id.shouName_tv)).setText(item.getRPersonName());
                    ((TextView) holder.getView(R.id.shouPhone_tv)).setText(item.getRCusTel());
                    String area = "";
                    if (item.getCusArea() == null) {
                        area = "";
                    } else {
                        area = item.getCusArea();
                    }
                    ((TextView) holder.getView(R.id.place_tv)).setText("地址:" + item.getCusStation() + " " + item.getCusDest() + " " + area);
                    ((TextView) holder.getView(R.id.number_tv)).setText("件数:" + item.getJs());
                    ((TextView) holder.getView(R.id.replace_tv)).setText("代收:" + item.getDshk());
                    ((TextView) holder.getView(R.id.hm_tv)).setText(item.getHwmc());
                    final TextView addressTV = holder.getView(R.id.addr_tv);
                    addressTV.setText(item.getJyd() + " " + item.getMdd() + " " + item.getDzq());
                    if (item.getRemark2() == null) {
                        ((TextView) holder.getView(R.id.bf_tv)).setText("保费：0");
                    } else {
                        ((TextView) holder.getView(R.id.bf_tv)).setText("保费：" + item.getRemark2());
                    }
                    ((TextView) holder.getView(R.id.pay_tv)).setText(item.getFkfs());
                    ((TextView) holder.getView(R.id.index_tv)).setText((position + 1) + "");
                    final CheckBox selctCB = holder.getView(R.id.select_cb);
                    EditText yfET = holder.getView(R.id.yf_et);
                    // A null remark3 is stored as "" so the equals check cannot throw. The value
                    // "1" hides both the check box and the yf input for that row.
                    if (item.getRemark3() == null) {
                        item.setRemark3("");
                    }
                    if (item.getRemark3().equals("1")) {
                        selctCB.setVisibility(View.INVISIBLE);
                        yfET.setVisibility(View.INVISIBLE);
                    } else {
                        selctCB.setVisibility(View.VISIBLE);
                        yfET.setVisibility(View.VISIBLE);
                    }
                    // An EditText that already carries a watcher from an earlier bind loses it
                    // first, so that watcher cannot write this row's text into another bean.
                    // setText also runs before the new watcher is attached, so restoring the saved
                    // value does not check the row.
                    if (yfET.getTag() instanceof TextWatcher) {
                        yfET.removeTextChangedListener((TextWatcher) yfET.getTag());
                    }
                    yfET.setText(item.getYfIput());
                    //设置输入监听
                    TextWatcher yfWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // For example, typing "12" stores yfIput "12", sets Tag and checks the
                            // box; the check listener then adds the bean to selectList and the
                            // button reads "选中1单". Clearing the field unchecks the box and removes
                            // the bean.
                            if (TextUtils.isEmpty(s)) {
                                item.setYfIput("");
                                item.Tag = false;
                                selctCB.setChecked(false);
                            } else {
                                item.setYfIput(s.toString());
                                item.Tag = true;
                                selctCB.setChecked(true);
                            }
                        }
                    };
                    yfET.addTextChangedListener(yfWatcher);
                    yfET.setTag(yfWatcher);

                    //收款方式
                    LinearLayout skfsLL = holder.getView(R.id.skfs_ll);

                    // A null fkfs is written back onto the bean as "现付", so uploadService sends
                    // that value too. Only that value shows the payment-type row.
                    if (item.getFkfs() == null) {
                        item.setFkfs("现付");
                    }
                    if (item.getFkfs().equals("现付")) {
                        skfsLL.setVisibility(View.VISIBLE);
                    } else {
                        skfsLL.setVisibility(View.GONE);
                    }
                    Spinner fkfsSP = holder.getView(R.id.skfs_sp);
                    // Each bind builds a new spinner adapter over the shared fkfsList.
                    SpinnerAdapter fkfsAdapter = new SpinnerAdapter(fkfsList);
                    fkfsSP.setAdapter(fkfsAdapter);
                    //跳转详情
                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            detailAction(item);
                        }
                    });

                    LinearLayout showLL = holder.getView(R.id.show_ll);
                    // The tap records this bean in selectBean before the popup opens. The popup
                    // starts from the address currently shown on the row.
                    showLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectBean = item;
                            addressShowView.show();
                            addressShowView.showPopupWindow(addressTV.getText().toString());
                        }
                    });
                    item.setProvince("");
                    EditText weightET = holder.getView(R.id.weight_et);
                    // Same watcher hand-over as the yf input: the old watcher is removed and the
                    // saved weight is restored before the new watcher goes on. uploadService
                    // refuses any selected bean whose weight is empty.
                    if (weightET.getTag() instanceof TextWatcher) {
                        weightET.removeTextChangedListener((TextWatcher) weightET.getTag());
                    }
                    weightET.setText(item.getWeight());
                    //设置输入监听
                    TextWatcher weightWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (TextUtils.isEmpty(s)) {
                                item.setWeight("");
                                item.Tag = false;
                                selctCB.setChecked(false);
                            } else {
                                item.setWeight(s.toString());
                                item.Tag = true;
                                selctCB.setChecked(true);
                            }
                        }
                    };
                    weightET.addTextChangedListener(weightWatcher);
                    weightET.setTag(weightWatcher);
                    // The listener is replaced on every bind, so a check box shown for a new item
                    // reports to that item. The contains check keeps selectList free of
                    // duplicates.
                    selctCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.Tag = isChecked;
                            if (isChecked) {
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            } else {
                                selectList.remove(item);
                            }
                            updateView();
                        }
                    });
                    // Set after the listener is installed. A check box left in another state by an
                    // earlier bind is flipped to this item's Tag, and the listener brings
                    // selectList in line; if the state already matches, no callback fires.
                    selctCB.setChecked(item.Tag);
                }
            }
        };
        tableView.setAdapter(WeiAdapter);
    }

    /**
     * For example, two selected beans give "选中2单", and none gives "确认".
     */
    private void updateView() {
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("选中" + selectList.size() + "单");
        }
    }

    /**
     * The order type from the config picks one of three screens. Each gets the bean as a
     * Serializable under "wexinInvoiceBean" plus type 1; any other order type opens nothing.
     */
    private void detailAction(WeixinInoviceBean item) {
        if (configPre.getOrderType().equals("0")) {
            Intent intent = new Intent(this, BillingStepOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wexinInvoiceBean", item);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (configPre.getOrderType().equals("1")){
            Intent intent = new Intent(this, AirKaiDanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wexinInvoiceBean", item);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if(configPre.getOrderType().equals("2")){
            Intent intent = new Intent(this, KaiDanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wexinInvoiceBean", item);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    private void uploadService() {
        String info = "";

        // One selected bean with an empty weight stops the whole upload with a toast, before any
        // request is sent.
        for (int i = 0; i < selectList.size(); i++) {
            WeixinInoviceBean bean = selectList.get(i);
            if (bean.getWeight() == null || bean.getWeight().length() == 0) {
                ToastTools.showToast("重量不能为空");
                return;
            }
            // A missing or empty yf input is sent as "0".
            String yf = "0";
            if (bean.getYfIput() != null && bean.getYfIput().length() > 0) {
                yf = bean.getYfIput();
            }
            // For example, ydh "100", no yf input, province "", jyd "A", mdd "B", dzq "C", fkfs
            // "F" and weight "2.5" give "100:0::A:B:C:F:2.5", and pdh becomes "100,F,0".
            String tempStr = bean.getYdh() + ":" + yf + ":" + bean.getProvince() +":" + bean.getJyd() + ":" +
                    bean.getMdd() + ":" + bean.getDzq() + ":" + bean.getFkfs() + ":" + bean.getWeight();
            String pdh = bean.getYdh() + "," + bean.getFkfs() + "," + yf;
            // Beans are joined with "," and there is no comma after the last one, so two beans
            // give "first,second".
            if (i == selectList.size() - 1) {
                info += tempStr;
            } else {
                info += tempStr + ",";
            }
            pdhList.add(pdh);
        }


        WetChatUploadReq req = new WetChatUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setOrderInfo(info);
        req.setReqHeader(header);
        // Disabled until the request fails or is refused, or the next query or onResume re-enables
        // it.
        sure_btn.setEnabled(false);
        webService.Execute(385, req.getStringXml(), new Subscriber<WetChatUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(WetChatUploadResp resp) {
                // Only flag "2" moves on to the result screen. Any other flag shows the server's
                // message and enables the button again.
                if (resp.respHeader.getFlag().equals("2")) {
                    // A null detail list still counts as success; the result screen then gets an
                    // empty orderList.
                    if (resp.getUploadDetailResps() != null) {
                        for (WetChatUploadDetailResp detailResp : resp.getUploadDetailResps()) {
                            orderList.add(detailResp.getOrderNo());
                        }
                    }
                    ToastTools.showToast("上传成功");
                    successAction();
                } else {
                    ToastTools.showToast(resp.respHeader.getMessage());
                    sure_btn.setEnabled(true);
                }
            }
        });


    }

    /**
     * Both lists are ArrayLists, so the casts to Serializable hold. Request code 1111 is what
     * onActivityResult matches to reload.
     */
    private void successAction() {
        Intent intent = new Intent(this, WeixinResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orders", (Serializable) orderList);
        bundle.putSerializable("pdhs", (Serializable) pdhList);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back from the result screen with RESULT_OK reloads the list and resets the
        // selection.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            queryAction();

        }
        // A scan result is passed on only when the scan object and its original value are both
        // present.
        if (requestCode == request001 && resultCode == RESULT_OK) {
            HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                dealOrderNo(1, scanResult);
            }
        }
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_weixin_invoice;
    }

    /**
     * The numeric keyboards, the payment-type request, the intent prefill, the address popup and
     * the field watchers are all set up here.
     */
    @Override
    protected void initView() {
        super.initView();
        // These four filters bring up a numeric keyboard.
        lineCodeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        viperET.setInputType(InputType.TYPE_CLASS_NUMBER);
        sphopeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        fphopeET.setInputType(InputType.TYPE_CLASS_NUMBER);
        getSkfsFromServer();
        setTitle("微信接单");
        weixinBeanList.clear();

        // A missing extra leaves the filter value null; creatService then sends it as "".
        fhdh = getIntent().getStringExtra("fhdh");
        fphopeET.setText(fhdh);
        shdh = getIntent().getStringExtra("shdh");
        sphopeET.setText(shdh);
        khpdm = getIntent().getStringExtra("khpdm");
        lineCodeET.setText(khpdm);
        hyh = getIntent().getStringExtra("hyh");
        viperET.setText(hyh);
        inputValue = getIntent().getStringExtra("inputValue");
        if (inputValue != null) {
            search_et.setText(inputValue);
        }
        // The address data must be read before initAddressWheel, which hands it to the popup.
        proBeans = (List<ProBean>) getIntent().getExtras().getSerializable("proBeans");
        initAddressWheel();
        // The watchers are attached after the prefill, and the prefilled values were already
        // stored in the fields, so both sides start equal.
        fphopeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                fhdh = s.toString();
            }
        });
        sphopeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                shdh = s.toString();
            }
        });
        lineCodeET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                khpdm = s.toString();
            }
        });
        viperET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                hyh = s.toString();
            }
        });

        // Tapping the right-hand drawable of the search field starts a scan
        search_et.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of the compound drawables is the right-hand one. With no right
                    // drawable, touches are never treated as scans.
                    if (search_et.getCompoundDrawables()[2] != null) {

                        // For example, with width 500, total right padding 60 and right padding
                        // 10, a release at x between 440 and 490 starts the scan.
                        boolean touchable = event.getX() > (search_et.getWidth()
                                - search_et.getTotalPaddingRight())
                                && (event.getX() < ((search_et.getWidth() - search_et.getPaddingRight())));
                        if (touchable) {
                            startScan(request001);
                        }
                    }
                }
                // Returning false leaves normal EditText touch handling, such as focus and cursor
                // placement, in place.
                return false;
            }
        });
    }

    /**
     * Fetches the payment types once, from initView. The loading dialog opens when the
     * subscription starts and closes on the first response.
     */
    private void getSkfsFromServer() {
        SignPayTypeReq req = new SignPayTypeReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType("");
        req.setReqHeader(header);

        subscribeOnCreate(Observable.just(req.getStringXml()).flatMap(new Func1<String, Observable<StationInfoResp>>() {
            @Override
            public Observable<StationInfoResp> call(String s) {

                return ExecWebRequest(14, s);
            }
        }), new Subscriber<SignPayTypeResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取付款方式", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(SignPayTypeResp resp) {
                Log.e("ExecWebRequest", "SignPayTypeResp:" + resp);
                dismissDialog();
                // Flag "2" adds each returned type to fkfsList. Flags "4" and "1" get their own
                // toasts, and any other flag gets the generic retry toast.
                if ("2".equals(resp.respHeader.getFlag())) {
                    if (resp.getSignPayTypeDetailResps() != null) {
                        for (SignPayTypeDetailResp detailResp : resp.getSignPayTypeDetailResps()) {
                            fkfsList.add(detailResp.getPayAccountType());
                        }
                    }

                } else if ("4".equals(resp.respHeader.getFlag())) {
                    showToast("该员工号禁止");
                } else if ("1".equals(resp.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                } else showToast("获取失败，请重试");

            }
        });
    }

    private void dealOrderNo(int flag, String order) {
        // Only the text before the first "-" goes into the search box; for example, "123-2"
        // becomes "123". Text without a dash is used whole.
        if (order.contains("-")) {
            String[] strings = order.split("-");
            search_et.setText(strings[0]);
        } else
            search_et.setText(order);
    }

    private void initAddressWheel() {
        // The cancel button only closes the popup.
        addressShowView = new AddressShowView(this, new int[]{R.id.cancel_btn}, proBeans);
        addressShowView.setOnCenterItemClickListener(new AddressShowView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(AddressShowView dialog, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    addressShowView.dismiss();
                }
            }
        });
        // The chosen province, city and area overwrite selectBean's jyd, mdd and dzq.
        // notifyDataSetChanged then rebinds the rows, so the address label shows the new values
        // and uploadService sends them.
        addressShowView.setBackListener(new AddressShowView.PopupWindowsBackListener() {
            @Override
            public void callback(String pro, String city, String area) {
                selectBean.setJyd(pro);
                selectBean.setMdd(city);
                selectBean.setDzq(area);
                WeiAdapter.notifyDataSetChanged();
            }
        });
    }

}
