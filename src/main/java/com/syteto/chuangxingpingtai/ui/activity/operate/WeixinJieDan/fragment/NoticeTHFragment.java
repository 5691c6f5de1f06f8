/*
 * Shows a list of WeixinInoviceBean orders in which the user enters freight and weight, picks an
 * address and ticks orders, then uploads the ticked orders in one request. The adapter built in
 * setData writes user input straight back into each bean and keeps selectList in step with the
 * checkboxes, while refreshData rebuilds selectList from each bean's Tag. sureAction checks the
 * selection, uploadService joins the beans into one order-info string for the request header, and
 * a response flag of "2" opens WeixinResultActivity with the returned order numbers and per-order
 * summaries. The address popup edits whichever bean's address row was tapped last.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.network.Webservice;
import com.syteto.chuangxingpingtai.network.request.entity.ReqHeader;
import com.syteto.chuangxingpingtai.network.request.entity.WetChatUploadReq;
import com.syteto.chuangxingpingtai.network.response.WetChatUploadDetailResp;
import com.syteto.chuangxingpingtai.network.response.WetChatUploadResp;
import com.syteto.chuangxingpingtai.preferences.Preferences;
import com.syteto.chuangxingpingtai.ui.activity.bean.WeixinInoviceBean;
import com.syteto.chuangxingpingtai.ui.activity.fragments.BaseFragment;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.KaiDanActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.WeixinJieDan.WeixinResultActivity;
import com.syteto.chuangxingpingtai.ui.activity.operate.billing.BillingStepOneActivity;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.SpinnerAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.ui.view.AddressShowView;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;
import com.syteto.chuangxingpingtai.utils.AppUtils;
import com.syteto.chuangxingpingtai.utils.DateUtils;
import com.syteto.chuangxingpingtai.utils.SpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class NoticeTHFragment extends BaseFragment {

    @BindView(R.id.lv_content)
    ListView tableView;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.all_tv)
    TextView all_tv;
    @BindView(R.id.noData_ll)
    LinearLayout noData_ll;
    private AddressShowView addressShowView;
    /**
     * The bean whose address row was tapped most recently; the popup callback writes the chosen
     * province, city and area into it. It stays null until some row's address area is tapped.
     */
    private WeixinInoviceBean selectBean;
    /**
     * Order numbers returned by a successful upload; sureAction clears it before each attempt.
     */
    private List<String> orderList = new ArrayList<>();
    /**
     * One "ydh,fkfs,yf" summary per uploaded bean, handed to the result screen as "pdhs".
     */
    private List<String> pdhList = new ArrayList<>();
    /**
     * Beans currently ticked; the checkbox listener adds without duplicates and removes, and
     * refreshData rebuilds it from each bean's Tag.
     */
    private List<WeixinInoviceBean> selectList = new ArrayList<>();
    /**
     * proBeans is handed to AddressShowView when the view is first created, and weixinBeanList is
     * what refreshData displays, so both should be filled before those run.
     */
    public List<ProBean> proBeans = new ArrayList<>();
    public List<WeixinInoviceBean> weixinBeanList = new ArrayList<>();
    private BaseAdapter WeiAdapter;
    /**
     * Choices for every row's payment-method spinner; each bind gives the spinner a new adapter
     * over this same list.
     */
    public List<String> fkfsList = new ArrayList<>();
    private Preferences configPre = Preferences.getDefaultPreferences();
    /**
     * Root view kept across onCreateView calls so the layout is inflated and initView run only
     * once per fragment instance.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            // Inflated with no parent, so no layout params from container are applied to the root.
            view = inflater.inflate(R.layout.notice_th_fragment, null);
            ButterKnife.bind(this, view);
            // webService is created once with the view and must exist before uploadService sends
            // anything.
            webService = new Webservice();
            initView();
        }
        // Runs on every call, including right after the first bind above, so the annotated fields
        // always point at the cached view's children.
        ButterKnife.bind(this, view);

        return view;
    }

    private void initView() {

        // The popup is built first because each row's address click calls addressShowView.
        initAddressWheel();

        refreshData();
    }

    /**
     * selectList is emptied and then refilled with every item whose Tag is true, including rows
     * that are not on screen.
     */
    public void refreshData() {
        selectList.clear();
        for (WeixinInoviceBean bean : weixinBeanList) {
            if (bean.Tag) {
                selectList.add(bean);
            }
        }
        // updateView relabels the button from the rebuilt selectList; the button is re-enabled
        // here even if an earlier upload left it disabled.
        updateView();
        sure_btn.setEnabled(true);
        // A fresh adapter is built on every refresh rather than notifying the old one.
        setData(weixinBeanList);
        // Shows the total number of beans, ticked or not.
        all_tv.setText(weixinBeanList.size() + "");
    }

    /**
     * Builds a CommonAdapter over the given list and sets it on tableView; convert fills one row
     * per bean and wires its inputs so edits go straight into that bean.
     */
    private void setData(List<WeixinInoviceBean> weixinInoviceBeanList) {
        WeiAdapter = new CommonAdapter<WeixinInoviceBean>(getContext(), weixinInoviceBeanList, R.layout.weixin_invoice_item1) {
            @Override
            public void convert(ViewHolder holder, final WeixinInoviceBean item, int position) {
                if (item != null) {
                    String cusno = item.getCusNo() == null ? "" : item.getCusNo();
                    ((TextView) holder.getView(R.id.viperno_tv)).setText(cusno);
                    // INVISIBLE rather than GONE keeps the label's space, so the row layout does
                    // not shift when a bean has no pick time.
                    if (item.getRequestPickTime() == null) {
                        ((TextView) holder.getView(R.id.time_tv)).setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) holder.getView(R.id.time_tv)).setVisibility(View.VISIBLE);
                        // With a space, the value is split into a date part and a time part, and
                        // the date part is compared with today and the next two days from
                        // DateUtils; a date equal to getYMDOtherDayFormat(1, "yyyy-MM-dd") shows
                        // as "明天 " plus the time part. Any parts after the second are dropped.
                        if (item.getRequestPickTime().contains(" ")) {
                            String[] strings = item.getRequestPickTime().split(" ");
                            String day = strings[0];
                            String time = strings[1];

                            if (day.equals(DateUtils.dateFormat())) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("今天 " + time);
                            } else if (day.equals(DateUtils.getYMDOtherDayFormat(1, "yyyy-MM-dd"))) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("明天 " + time);
                            } else if (day.equals(DateUtils.getYMDOtherDayFormat(2, "yyyy-MM-dd"))) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("后天 " + time);
                            } else {
                                ((TextView) holder.getView(R.id.time_tv)).setText(item.getRequestPickTime());
                            }

                        } else {
                            // Without a space the whole value is compared as a date, and the label
                            // shows only the relative day word or the raw value.
                            if (item.getRequestPickTime().equals(DateUtils.dateFormat())) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("今天");
                            } else if (item.getRequestPickTime().equals(DateUtils.getYMDOtherDayFormat(1, "yyyy-MM-dd"))) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("明天");
                            } else if (item.getRequestPickTime().equals(DateUtils.getYMDOtherDayFormat(2, "yyyy-MM-dd"))) {
                                ((TextView) holder.getView(R.id.time_tv)).setText("后天");
                            } else {
                                ((TextView) holder.getView(R.id.time_tv)).setText(item.getRequestPickTime());
                            }
                        }

                    }

                    ((TextView) holder.getView(R.id.type_tv)).setText(item.getOrderType());
                    ((TextView) holder.getView(R.id.linecode_tv)).setText(item.getYdh());
                    ((TextView) holder.getView(R.id.faName_tv)).setText(item.getSPersonName());
                    ((TextView) holder.getView(R.id.faPhone_tv)).setText(item.getSCusTel());
                    ((TextView) holder.getView(R.id.shouName_tv)).setText(item.getRPersonName());
                    ((TextView) holder.getView(R.id.shouPhone_tv)).setText(item.getRCusTel());
                    // A null area becomes empty so it adds nothing to the address line; station
                    // and destination are joined as they are.
                    String area = item.getCusArea() == null ? "" : item.getCusArea();
                    ((TextView) holder.getView(R.id.place_tv)).setText("地址:" + item.getCusStation() + " " + item.getCusDest() + " " + area);
                    ((TextView) holder.getView(R.id.number_tv)).setText("件数:" + item.getJs());
                    ((TextView) holder.getView(R.id.replace_tv)).setText("代收:" + item.getDshk());
                    ((TextView) holder.getView(R.id.hm_tv)).setText(item.getHwmc());
                    if (item.getInfo1() == null) {
                        ((TextView) holder.getView(R.id.info_tv1)).setVisibility(View.GONE);
                    } else {
                        ((TextView) holder.getView(R.id.info_tv1)).setVisibility(View.VISIBLE);
                        ((TextView) holder.getView(R.id.info_tv1)).setText(item.getInfo1());
                    }
                    final TextView addressTV = holder.getView(R.id.addr_tv);
                    String dzq = "";
                    if (item.getDzq() != null)
                        dzq = item.getDzq();
                    // This text is also what the address popup opens with when the row's address
                    // area is tapped.
                    addressTV.setText(item.getJyd() + " " + item.getMdd() + " " + dzq);

                    // A missing premium is shown as 0 rather than left blank.
                    if (item.getRemark2() == null) {
                        ((TextView) holder.getView(R.id.bf_tv)).setText("保费：0");
                    } else {
                        ((TextView) holder.getView(R.id.bf_tv)).setText("保费：" + item.getRemark2());
                    }

                    ((TextView) holder.getView(R.id.pay_tv)).setText(item.getFkfs());
                    ((TextView) holder.getView(R.id.index_tv)).setText(++position + "");
                    final CheckBox selctCB = holder.getView(R.id.select_cb);
                    // Rows are recycled, so the watcher left by the previous bind, kept in the
                    // view's tag, is removed before setText; otherwise setText would fire it and
                    // write this item's freight into the previous bean.
                    EditText yfET = holder.getView(R.id.yf_et);
                    // A null remark3 is stored back as empty so the equals check below cannot fail
                    // on null and later binds see the same value.
                    if (item.getRemark3() == null) {
                        item.setRemark3("");
                    }
                    // A remark3 of "1" hides the checkbox and freight box; the weight box stays
                    // visible and its watcher still ticks the hidden checkbox.
                    if (item.getRemark3().equals("1")) {
                        selctCB.setVisibility(View.INVISIBLE);
                        yfET.setVisibility(View.INVISIBLE);
                    } else {
                        selctCB.setVisibility(View.VISIBLE);
                        yfET.setVisibility(View.VISIBLE);
                    }

                    //运费
                    if (yfET.getTag() instanceof TextWatcher) {
                        yfET.removeTextChangedListener((TextWatcher) yfET.getTag());
                    }
                    // Set while no watcher is attached, so restoring the saved value does not
                    // change Tag.
                    yfET.setText(item.getYfIput());
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Clearing the freight unticks the row and any text ticks it;
                            // setChecked runs the checkbox listener, which updates selectList and
                            // the button label.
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
                    yfET.addTextChangedListener(watcher);
                    // Stored in the tag so the next bind of this recycled view can remove it.
                    yfET.setTag(watcher);

                    //付款方式
                    LinearLayout skfsLL = holder.getView(R.id.skfs_ll);
                    // A null payment method defaults to "现付" and is saved into the bean, so the
                    // upload string carries that value.
                    if (item.getFkfs() == null) {
                        item.setFkfs("现付");
                    }
                    // The payment-method row is shown only for "现付".
                    if (item.getFkfs().equals("现付")) {
                        skfsLL.setVisibility(View.VISIBLE);
                    } else {
                        skfsLL.setVisibility(View.GONE);
                    }
                    Spinner fkfsSP = holder.getView(R.id.skfs_sp);
                    SpinnerAdapter fkfsAdapter = new SpinnerAdapter(fkfsList);
                    fkfsSP.setAdapter(fkfsAdapter);


                    //查看详情
                    Button detailBtn = holder.getView(R.id.detail_btn);
                    detailBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a billing screen for this bean; detailAction chooses which
                            // one.
                            detailAction(item);
                        }
                    });
                    //省市县
                    LinearLayout showLL = holder.getView(R.id.show_ll);
                    showLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records which bean the popup's callback should update, then opens
                            // the popup with the row's current address text.
                            selectBean = item;
                            addressShowView.show();
                            addressShowView.showPopupWindow(addressTV.getText().toString());

                        }
                    });


                    //重量
                    item.setProvince("");
                    // Province was just reset to empty on this bind, so the province part of this
                    // bean's upload string is empty. The weight box uses the same tag-held watcher
                    // swap as the freight box.
                    EditText weightET = holder.getView(R.id.weight_et);
                    if (weightET.getTag() instanceof TextWatcher) {
                        weightET.removeTextChangedListener((TextWatcher) weightET.getTag());
                    }
                    weightET.setText(item.getWeight());
                    TextWatcher watcher1 = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Works like the freight watcher: empty unticks, any text ticks. An
                            // empty weight on a ticked bean blocks the whole upload later.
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
                    weightET.addTextChangedListener(watcher1);
                    weightET.setTag(watcher1);


                    // Installed before setChecked below so that the recycled checkbox's old
                    // listener, tied to another bean, does not fire for this row.
                    selctCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Tag mirrors the box, and the contains check keeps selectList free of
                            // duplicates.
                            item.Tag = isChecked;
                            if (isChecked == true) {
                                if (!selectList.contains(item)) {
                                    selectList.add(item);
                                }
                            } else {
                                selectList.remove(item);
                            }
                            updateView();
                        }
                    });


                    // Syncs the box with Tag; if the recycled box was in the other state, the
                    // listener above fires and adds or removes this bean.
                    selctCB.setChecked(item.Tag);

                }
            }
        };
        // Each call replaces the previous adapter, so the popup callback's notifyDataSetChanged
        // acts on the newest one.
        tableView.setAdapter(WeiAdapter);
    }


    private void updateView() {
        // Shows "确认" with no selection, otherwise the count; three ticked beans give "选中3单".
        if (selectList.size() == 0) {
            sure_btn.setText("确认");
        } else {
            sure_btn.setText("选中" + selectList.size() + "单");
        }
    }


    private void detailAction(WeixinInoviceBean bean) {

        // The stored order type picks the billing screen: "0", "1" and "2" open
        // BillingStepOneActivity, AirKaiDanActivity and KaiDanActivity, and any other value opens
        // nothing. Each receives the bean under "wexinInvoiceBean" and type 1.
        if (configPre.getOrderType().equals("0")) {

            Intent intent = new Intent(getActivity(), BillingStepOneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wexinInvoiceBean", bean);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (configPre.getOrderType().equals("1")) {
            Intent intent = new Intent(getActivity(), AirKaiDanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wexinInvoiceBean", bean);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);


        } else if (configPre.getOrderType().equals("2")) {
            Intent intent = new Intent(getActivity(), KaiDanActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("wexinInvoiceBean", bean);
            intent.putExtra("type", 1);
            intent.putExtras(bundle);
            startActivity(intent);

        }
    }

    @OnClick({R.id.sure_btn})
    void sureAction() {

        // With nothing ticked, only a toast is shown and no request is built.
        if (selectList.size() == 0) {
            ToastTools.showToast("请选择");
        } else {
            //客服下单的单信息不完整，需先开票
            boolean kt = true;
            // A single bean of type "客服下单" blocks the whole batch; beans with a null order type
            // pass.
            for (WeixinInoviceBean bean : selectList) {
                if (bean.getOrderType() != null && bean.getOrderType().equals("客服下单")) {
                    kt = false;
                    break;
                }
            }
            if (kt == true) {
                // Both result lists are cleared before each attempt so a retry does not carry
                // entries from an earlier one.
                orderList.clear();
                pdhList.clear();
                uploadService();
            } else {
                ToastTools.showToast("信息不完整请去开票");
            }
        }
    }

    private void uploadService() {
        String info = "";
        // Walks the selection in order, building the request string and the per-order summaries
        // together.
        for (int i = 0; i < selectList.size(); i++) {
            WeixinInoviceBean bean = selectList.get(i);
            // A missing weight on any bean stops the upload with no request sent; summaries added
            // for earlier beans stay in pdhList until the next sureAction clears it.
            if (bean.getWeight() == null || bean.getWeight().length() == 0) {
                ToastTools.showToast("重量不能为空");
                return;
            }
            // Freight defaults to "0" when nothing was entered.
            String yf = "0";
            if (bean.getYfIput() != null && bean.getYfIput().length() > 0) {
                yf = bean.getYfIput();
            }
            // Eight colon-separated fields per bean: ydh, freight, province, jyd, mdd, dzq, fkfs,
            // weight. String concatenation writes any null field as "null".
            String tempStr = bean.getYdh() + ":" + yf + ":" + bean.getProvince() + ":" + bean.getJyd() + ":" + bean.getMdd() + ":" + bean.getDzq() + ":" + bean.getFkfs() + ":" + bean.getWeight();

            String string = bean.getYdh() + "," + bean.getFkfs() + "," + yf;
            // Commas go only between entries, so two beans give "first,second" with no trailing
            // comma.
            if (i == selectList.size() - 1) {
                info += tempStr;
            } else {
                info = info + tempStr + ",";
            }
            pdhList.add(string);
        }

        // The header carries the stored user name and password, the current date string, the app's
        // version name, the saved user id and the joined order info.
        WetChatUploadReq req = new WetChatUploadReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id"));
        header.setOrderInfo(info);
        req.setReqHeader(header);
        // The button stays disabled while the request runs. It is re-enabled by onError, by a
        // response whose flag is not "2" (which shows the server's message), or by refreshData.
        sure_btn.setEnabled(false);
        webService.Execute(385, req.getStringXml(), new Subscriber<WetChatUploadResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastTools.showToast("上传失败");
                sure_btn.setEnabled(true);
            }

            @Override
            public void onNext(WetChatUploadResp resp) {
                // Only a flag of "2" counts as success; a null detail list still opens the result
                // screen, with an empty orderList.
                if (resp.respHeader.getFlag().equals("2")) {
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


    private void successAction() {


            /*界面跳转*/
        Intent intent = new Intent(getActivity(), WeixinResultActivity.class);
        Bundle bundle = new Bundle();
        // Both lists are ArrayList instances, so the cast to Serializable holds; the result screen
        // reads them as "orders" and "pdhs" and is started with request code 1111.
        bundle.putSerializable("orders", (Serializable) orderList);
        bundle.putSerializable("pdhs", (Serializable) pdhList);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1111);

    }


    private void initAddressWheel() {
        //省市区三级联动
        int[] ids = {R.id.cancel_btn};
        // Only the cancel button id is registered for center-item clicks, and the listener below
        // just dismisses the popup for it.
        addressShowView = new AddressShowView(getActivity(), ids, proBeans);
        addressShowView.setOnCenterItemClickListener(new AddressShowView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(AddressShowView dialog, View view) {
                if (view.getId() == R.id.cancel_btn) {//取消
                    addressShowView.dismiss();
                }
            }
        });
        // Receives the chosen province, city and area and writes them into the last tapped bean's
        // jyd, mdd and dzq, which feed both the address line and the upload string;
        // notifyDataSetChanged then redraws the rows.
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
