/*
 * A popup for choosing a province, city and district from a three-level list parsed from the
 * address.txt asset, plus a text box that searches every combination. At startup the three
 * ListViews show the first province, its first city and that city's first district, and the whole
 * tree is flattened into origArray for searching. Tapping a province or city rebuilds the lists
 * below it, and tapping a district sends the three current labels to the registered listener.
 * Typed text filters origArray and shows the hits in a second popup, whose pick goes to the same
 * listener.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.bean.AddressSearchBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.JsonUtil;
import com.syteto.chuangxingpingtai.utils.Utils;

import fule.com.mywheelview.bean.AddressDetailsEntity;
import fule.com.mywheelview.bean.AddressModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区弹出框
 * com.syteto.chuangxingpingtai.ui.view.AddressPopupWindows
 */


public class AddressPopupWindows extends PopupWindow {


    private View mView;
    private Context mContext;
    /**
     * Receives the chosen names. While it is null, picks update the labels but never close the
     * popup, because dismissal happens only inside the null check.
     */
    AddressPopupWindows.PopupWindowsBackListener callbackListener;

    private ListView proTableView;
    private ListView cityTableView;
    private ListView areaTableView;


    /**
     * These labels hold the current selection, and the district callback reads its three strings
     * from their text, so they must stay in step with the lists.
     */
    private TextView proTV;
    private View proView;
    private TextView cityTV;
    private View cityView;
    private TextView areaTV;
    private View areaView;
    private EditText inputEt;
    private Button sureBtn;
    /**
     * Set only when the parsed data has a province list. showPopupWindow reads it to look up
     * names.
     */
    private AddressDetailsEntity detailsEntity;

    /**
     * Each one is replaced with a new adapter every time its level is refilled.
     */
    private BaseAdapter proAdapter;
    private BaseAdapter cityAdapter;
    private BaseAdapter areaAdapter;

    private List<String> sourceDatas;
    /**
     * Flat list with one entry per district, holding all three names. Every search scans it.
     */
    private List<AddressSearchBean> origArray = new ArrayList<>();
    /**
     * Second popup that lists search hits under the input box.
     */
    private AddressPopupWindowsOne popupWindowsOne;


    /**
     * init must run first, because it creates mView, which setContentView needs. The popup is
     * focusable so the text box can take keyboard input.
     */
    public AddressPopupWindows(Context context, int with, int heigh) {
        super();
        init(context);
        setContentView(mView);
        setWidth(with);
        setHeight(heigh);
        setFocusable(true);
        setOutsideTouchable(true);//可以点击外部关闭
        update();
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#def7ff"));
        this.setBackgroundDrawable(dw);
    }

    /**
     * On a popup that is already showing, the platform applies this change only on the next show
     * or update call.
     */
    public void setPopupWindowsFocusable(boolean focusable) {
        setFocusable(focusable);
    }

    /**
     * Casts the context to Activity to get the display, so the popup must be built from an
     * Activity context. initData runs before the list clicks can fire, so detailsEntity and
     * origArray are ready.
     */
    private void init(Context context) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.address_pop_windows, null);
        proTableView = (ListView) mView.findViewById(R.id.lv_content1);
        cityTableView = (ListView) mView.findViewById(R.id.lv_content2);
        areaTableView = (ListView) mView.findViewById(R.id.lv_content3);

        proTV = (TextView) mView.findViewById(R.id.pro_tv);
        proView = mView.findViewById(R.id.pro_view);
        cityTV = (TextView) mView.findViewById(R.id.city_tv);
        cityView = mView.findViewById(R.id.city_view);
        areaTV = (TextView) mView.findViewById(R.id.area_tv);
        areaView = mView.findViewById(R.id.area_view);

        inputEt = (EditText) mView.findViewById(R.id.input_et);
        sureBtn = (Button) mView.findViewById(R.id.sure_btn);

        sourceDatas = new ArrayList<>();
        initData();


        // Only afterTextChanged does work, so every edit reruns the full search.
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                inputAction();

            }

        });


        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // The search popup is full width and one third of the display height.
        popupWindowsOne = new AddressPopupWindowsOne(mContext, WindowManager.LayoutParams.MATCH_PARENT, display.getHeight() / 3);
        // Forwards a search pick and closes this popup, but only when a listener is set.
        popupWindowsOne.setCallbackListener(new AddressPopupWindowsOne.PopupWindowsBackListener() {
            @Override
            public void callback(String pro, String city, String area) {

                if (callbackListener != null) {
                    callbackListener.callback(pro, city, area);
                    dismissPopupWindow();
                }

            }
        });


    }

    /**
     * If the asset cannot be parsed or Result is null, the lists stay empty and detailsEntity
     * stays null. When provinces exist, the first province must have at least one city and that
     * city at least one district, or the get(0) calls throw.
     */
    private void initData() {
        String json = Utils.readAssert(mContext, "address.txt");
        AddressModel model = JsonUtil.parseJson(json, AddressModel.class);
        if (model != null) {
            AddressDetailsEntity allDatas = model.Result;
            if (allDatas == null) {
                return;
            }
            if (allDatas.ProvinceItems != null && allDatas.ProvinceItems.Province != null) {
                detailsEntity = allDatas;
                //第一个数据
                setDataPro(allDatas.ProvinceItems.Province);
                setDataCity(allDatas.ProvinceItems.Province.get(0).City);
                setDataArea(allDatas.ProvinceItems.Province.get(0).City.get(0).Area);
                proTV.setText(allDatas.ProvinceItems.Province.get(0).Name);
                cityTV.setText(allDatas.ProvinceItems.Province.get(0).City.get(0).Name);
                areaTV.setText(allDatas.ProvinceItems.Province.get(0).City.get(0).Area.get(0).Name);
            }

            dealAllData(allDatas);

        }


    }

    /**
     * Builds a new adapter over the given provinces. Tapping a row sets the province label and
     * refills the city list from that province's cities. It also refills the district list from
     * the first city and resets both lower labels to the first entries. Each province therefore
     * needs a non-empty first city.
     */
    private void setDataPro(List<AddressDetailsEntity.ProvinceEntity> list) {
        proAdapter = new CommonAdapter<AddressDetailsEntity.ProvinceEntity>(mContext, list, R.layout.address_pop_windows_item) {
            @Override
            public void convert(ViewHolder holder, final AddressDetailsEntity.ProvinceEntity item, int position) {
                if (item != null) {
                    TextView title = holder.getView(R.id.title_tv);
                    title.setText(item.Name);
                    LinearLayout backLL = holder.getView(R.id.back_ll);
                    backLL.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    backLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            proTV.setText(item.Name);
                            setDataCity(item.City);
                            setDataArea(item.City.get(0).Area);
                            cityTV.setText(item.City.get(0).Name);
                            areaTV.setText(item.City.get(0).Area.get(0).Name);
                        }
                    });
                }
            }
        };
        proTableView.setAdapter(proAdapter);

    }

    /**
     * Tapping a city keeps the province label and refills the district list from that city's
     * districts. The district label resets to the first district, so a city needs at least one
     * district.
     */
    private void setDataCity(List<AddressDetailsEntity.ProvinceEntity.CityEntity> list) {
        cityAdapter = new CommonAdapter<AddressDetailsEntity.ProvinceEntity.CityEntity>(mContext, list, R.layout.address_pop_windows_item) {
            @Override
            public void convert(ViewHolder holder, final AddressDetailsEntity.ProvinceEntity.CityEntity item, int position) {
                if (item != null) {
                    TextView title = holder.getView(R.id.title_tv);
                    title.setText(item.Name);
                    LinearLayout backLL = holder.getView(R.id.back_ll);
                    backLL.setBackgroundColor(mContext.getResources().getColor(R.color.sub_view_backcolor3));
                    backLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cityTV.setText(item.Name);
                            setDataArea(item.Area);
                            areaTV.setText(item.Area.get(0).Name);
                        }
                    });
                }

            }
        };
        cityTableView.setAdapter(cityAdapter);

    }

    /**
     * Tapping a district sets its label, then passes the text of all three labels to the listener
     * and closes the popup.
     */
    private void setDataArea(List<AddressDetailsEntity.ProvinceEntity.AreaEntity> list) {

        areaAdapter = new CommonAdapter<AddressDetailsEntity.ProvinceEntity.AreaEntity>(mContext, list, R.layout.address_pop_windows_item) {
            @Override
            public void convert(ViewHolder holder, final AddressDetailsEntity.ProvinceEntity.AreaEntity item, int position) {
                if (item != null) {
                    TextView title = holder.getView(R.id.title_tv);
                    title.setText(item.Name);
                    LinearLayout backLL = holder.getView(R.id.back_ll);
                    backLL.setBackgroundColor(mContext.getResources().getColor(R.color.sub_view_backcolor4));
                    backLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            areaTV.setText(item.Name);
                            if (callbackListener != null) {
                                callbackListener.callback(proTV.getText().toString(), cityTV.getText().toString(), areaTV.getText().toString());
                                dismissPopupWindow();
                            }
                        }
                    });
                }

            }
        };
        areaTableView.setAdapter(areaAdapter);


    }


    /**
     * Gets the names as plain strings.
     */
    public interface PopupWindowsBackListener {
        void callback(String pro, String city, String area);
    }

    public void setCallbackListener(PopupWindowsBackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Clearing the input fires afterTextChanged with empty text, which hides any open search
     * popup. The address must not be null. "省 市 区" means nothing is chosen yet, so the popup just
     * shows the current lists.
     */
    public void showPopupWindow(final View parentView, String address) {
        inputEt.setText("");
        if (address.equals("省 市 区")) {
            if (!isShowing()) {
                // 以下拉方式显示popupwindow
                this.showAsDropDown(parentView, 0, 0);
            } else {
                this.update();
            }
        } else {
            // An address with no space skips the lookup and falls through to the plain show at the
            // end.
            if (address.contains(" ")) {
                String[] str = address.split(" ");
                // Any part count other than three shows the popup with a not-found message. "A B"
                // gives two parts and takes this path.
                if (str.length != 3) {
                    if (!isShowing()) {
                        // 以下拉方式显示popupwindow
                        this.showAsDropDown(parentView, 0, 0);
                    } else {
                        this.update();
                    }
                    ToastTools.showToast("没有要查找到的省市区");

                } else {
                    String proStr = str[0];
                    String cityStr = str[1];
                    String areaStr = str[2];

                    // One flag per level records whether that level matched.
                    boolean getFlag = false;
                    boolean getFlag1 = false;
                    boolean getFlag2 = false;
                    // There is no break, so every province is scanned and a later duplicate name
                    // overrides an earlier one. detailsEntity must have been loaded by initData.
                    for (int i = 0; i < detailsEntity.ProvinceItems.Province.size(); i++) {
                        AddressDetailsEntity.ProvinceEntity item = detailsEntity.ProvinceItems.Province.get(i);
                        if (item.Name.equals(proStr)) {
                            proTableView.setSelection(i);
                            proTV.setText(item.Name);
                            getFlag = true;
                            // The city list is replaced before setSelection below, so the
                            // selection applies to the new rows. The same order holds for
                            // districts.
                            setDataCity(item.City);
                            for (int j = 0; j < item.City.size(); j++) {
                                AddressDetailsEntity.ProvinceEntity.CityEntity itemC = item.City.get(j);
                                if (itemC.Name.equals(cityStr)) {
                                    cityTableView.setSelection(j);
                                    cityTV.setText(itemC.Name);
                                    getFlag1 = true;
                                    setDataArea(itemC.Area);
                                    for (int k = 0; k < itemC.Area.size(); k++) {
                                        AddressDetailsEntity.ProvinceEntity.AreaEntity areaItem = itemC.Area.get(k);
                                        if (areaItem.Name.equals(areaStr)) {
                                            getFlag2 = true;
                                            areaTableView.setSelection(k);
                                            areaTV.setText(areaItem.Name);
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // The checks run from province to district, so the message names the first
                    // level that failed. Levels that did match keep their refilled lists and
                    // labels.
                    if (getFlag == false) {
                        ToastTools.showToast("没有找到对应的省份");
                        if (!isShowing()) {
                            // 以下拉方式显示popupwindow
                            this.showAsDropDown(parentView, 0, 0);
                        } else {
                            this.update();
                        }
                        return;
                    }
                    if (getFlag1 == false) {
                        ToastTools.showToast("没有找到对应的城市");
                        if (!isShowing()) {
                            // 以下拉方式显示popupwindow
                            this.showAsDropDown(parentView, 0, 0);
                        } else {
                            this.update();
                        }
                        return;
                    }
                    if (getFlag2 == false) {
                        ToastTools.showToast("没有找到对应的区域");
                        if (!isShowing()) {
                            // 以下拉方式显示popupwindow
                            this.showAsDropDown(parentView, 0, 0);
                        } else {
                            this.update();
                        }
                        return;
                    }



                }
            }

            // Reached after a full three-level match or for an address with no space.
            if (!isShowing()) {
                // 以下拉方式显示popupwindow
                this.showAsDropDown(parentView, 0, 0);
            } else {
                this.update();
            }
        }


    }

    public void dismissPopupWindow() {
        // Dismisses only while showing, so repeated calls do nothing.
        if (isShowing()) {
            this.dismiss();
        }
    }

    /**
     * Produces one AddressSearchBean per district. A province with city C1 of two districts and
     * city C2 of one district gives three entries.
     */
    private void dealAllData(AddressDetailsEntity datas) {
        List<AddressSearchBean> array = new ArrayList<>();
        for (AddressDetailsEntity.ProvinceEntity proItem : datas.ProvinceItems.Province) {
            String pro = proItem.Name;
            for (AddressDetailsEntity.ProvinceEntity.CityEntity cityItem : proItem.City) {
                String city = cityItem.Name;
                for (AddressDetailsEntity.ProvinceEntity.AreaEntity areaItem : cityItem.Area) {
                    String area = areaItem.Name;
                    String alal = pro + city + area;
                    AddressSearchBean bean = new AddressSearchBean(pro, city, area);

                    array.add(bean);
                }

            }
        }

        // Clears and refills instead of reassigning, so origArray stays the same list object.
        origArray.clear();
        origArray.addAll(array);
    }

    /**
     * Matches against the three names joined with no separator, so a query can span a boundary.
     * With province "AB" and city "CD", the query "BC" matches. Empty text or no hits hides the
     * search popup.
     */
    private void inputAction() {
        String str = inputEt.getText().toString();
        if (str.length() == 0) {
            popupWindowsOne.dismissPopupWindow();
        } else {
            List<AddressSearchBean> temps = new ArrayList<>();
            for (AddressSearchBean add : origArray) {
                String totalStr = add.getProvince() + add.getCity() + add.getArea();
                if (totalStr.contains(str)) {
                    temps.add(add);
                }
            }
            if (temps.size() > 0) {
                // Anchors the hits under the input box before loading them.
                popupWindowsOne.showPopupWindow(this.inputEt);
                popupWindowsOne.reloadData(temps);
            } else {
                popupWindowsOne.dismissPopupWindow();
            }

        }

    }


}
