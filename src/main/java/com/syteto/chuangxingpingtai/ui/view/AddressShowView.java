/*
 * A dialog for picking a province, city and area from a ProBean, CityBean and AreaBean tree, shown
 * as three lists plus a search field. Choosing a province rebuilds the city and area lists from
 * its first city. Choosing a city rebuilds the area list. Choosing an area reports the three label
 * texts through PopupWindowsBackListener and closes the dialog. Typed text is matched against a
 * flattened list of every triple, and the hits appear in an AddressPopupWindowsOne under the
 * field; picking a hit also reports the address and closes the dialog. Views exist only after
 * onCreate.
 */
package com.syteto.chuangxingpingtai.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.bean.AddressSearchBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.AreaBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.CityBean;
import com.syteto.chuangxingpingtai.ui.activity.operate.AirOrder.Bean.ProBean;
import com.syteto.chuangxingpingtai.ui.adapter.CommonAdapter;
import com.syteto.chuangxingpingtai.ui.adapter.ViewHolder;
import com.syteto.chuangxingpingtai.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class AddressShowView extends Dialog implements View.OnClickListener {

    /**
     * Resource ids whose views send their clicks to onClick and on to the
     * OnCenterItemClickListener; this array may be null.
     */
    private int[] listenedItem;
    private OnCenterItemClickListener listener;
    private PopupWindowsBackListener backListener;
    private BaseAdapter proAdapter,cityAdapter,areaAdapter;
    private ListView proTableView,cityTableView,areaTableView;
    private Context mContext;
    private EditText inputEt;
    /**
     * The province tree supplied by the caller. initData needs it to be non-empty, with a first
     * province whose first city holds at least one area.
     */
    private List<ProBean> addressArray = new ArrayList<>();
    private TextView proTV,cityTV,areaTV;
    private View proView,cityView,areaView;

    private AddressPopupWindowsOne popupWindowsOne;
    /**
     * A flat list with one entry per area, built by dealAllData and searched by inputAction.
     */
    private List<AddressSearchBean> origArray = new ArrayList<>();

    public AddressShowView(final Context context,int[] ints, List<ProBean> array) {
        super(context, R.style.CustomDialog);
        mContext = context;
        listenedItem = ints;
        addressArray = array;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        //这个布局就是dialog的布局，而且你可以看到，布局中用ListView显示内容
        setContentView(R.layout.address_pop_dialog);

        //获取屏幕的宽度
        WindowManager manager = ((Activity)mContext).getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dialog spans nine tenths of the screen width; a 1080 px wide screen gives 972 px.
        // mContext must be an Activity for the cast above.
        params.width = display.getWidth()*9/10;
        getWindow().setAttributes(params);

        // Outside taps do not close the dialog; it closes after an area pick, after a search pick,
        // or when the caller closes it.
        setCanceledOnTouchOutside(false);
        if (listenedItem != null) {
            for (int aListenedItem : listenedItem) {
                findViewById(aListenedItem).setOnClickListener(this);
            }
        }

        proTableView = findViewById(R.id.lv_content1);
        cityTableView = findViewById(R.id.lv_content2);
        areaTableView = findViewById(R.id.lv_content3);

        proTV =(TextView) findViewById(R.id.pro_tv);
        proView = findViewById(R.id.pro_view);
        cityTV =(TextView) findViewById(R.id.city_tv);
        cityView = findViewById(R.id.city_view);
        areaTV =(TextView) findViewById(R.id.area_tv);
        areaView = findViewById(R.id.area_view);
        inputEt =(EditText) findViewById(R.id.input_et);

        // This call must follow the findViewById calls above, because it fills those lists and
        // labels.
        initData();

        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the search, including the clearing that showPopupWindow does.
                inputAction();
            }
        });

        // The suggestion window is 7/8 of the screen width and a quarter of its height; a 1080 by
        // 1920 screen gives 945 by 480.
        popupWindowsOne = new AddressPopupWindowsOne(mContext, display.getWidth()*7/8, display.getHeight()/4);
        popupWindowsOne.setCallbackListener(new AddressPopupWindowsOne.PopupWindowsBackListener() {
            @Override
            public void callback(String province, String city, String area) {
                // A search pick forwards the three parts and closes the dialog only when a back
                // listener is set.
                if (backListener != null){
                    backListener.callback(province,city,area);
                    dismiss();
                }
            }
        });
    }


    //获取省份的相关数据
    private void initData(){
        Utils.readAssert(mContext,"address.txt");
        setDataPro(addressArray);
        // The first province, its first city and that city's first area start out selected; an
        // empty level here throws IndexOutOfBoundsException.
        setDataCity(addressArray.get(0).getCityBeans());
        setDataArea(addressArray.get(0).getCityBeans().get(0).getAreaBeans());
        proTV.setText(addressArray.get(0).getProName());
        cityTV.setText(addressArray.get(0).getCityBeans().get(0).getCityName());
        areaTV.setText(addressArray.get(0).getCityBeans().get(0).getAreaBeans().get(0).getAreaName());
        //加载所有的数据
        dealAllData();
    }

    private void setDataPro(List<ProBean> list){
        proAdapter = new CommonAdapter<ProBean>(mContext, list, R.layout.address_pop_windows_item) {
            @Override
            public void convert(ViewHolder holder, final ProBean item, int position) {
                if (item != null){
                    TextView titleTV = holder.getView(R.id.title_tv);
                    titleTV.setText(item.getProName());
                    LinearLayout backLL = holder.getView(R.id.back_ll);
                    // Each column has its own row background: white for provinces, with separate
                    // colors for cities and areas.
                    backLL.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    backLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            proTV.setText(item.getProName());
                            setDataCity(item.getCityBeans());
                            // A new province resets the city and area columns to its first city
                            // and that city's first area, so every province needs a city that has
                            // at least one area.
                            setDataArea(item.getCityBeans().get(0).getAreaBeans());
                            cityTV.setText(item.getCityBeans().get(0).getCityName());
                            areaTV.setText(item.getCityBeans().get(0).getAreaBeans().get(0).getAreaName());
                        }
                    });
                }
            }
        };
        proTableView.setAdapter(proAdapter);
    }

    private void setDataCity(List<CityBean> list){
        cityAdapter = new CommonAdapter<CityBean>(mContext, list, R.layout.address_pop_windows_item) {
            @Override
            public void convert(ViewHolder holder, final CityBean item, int position) {
                if (item != null){
                    TextView titleTV = holder.getView(R.id.title_tv);
                    titleTV.setText(item.getCityName());
                    LinearLayout backLL = holder.getView(R.id.back_ll);
                    backLL.setBackgroundColor(mContext.getResources().getColor(R.color.sub_view_backcolor3));
                    backLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cityTV.setText(item.getCityName());
                            // A new city resets the area column and the area label to its first
                            // area.
                            setDataArea(item.getAreaBeans());
                            areaTV.setText(item.getAreaBeans().get(0).getAreaName());
                        }
                    });
                }
            }
        };
        cityTableView.setAdapter(cityAdapter);
    }

    private void setDataArea(List<AreaBean> list){
        areaAdapter = new CommonAdapter<AreaBean>(mContext, list, R.layout.address_pop_windows_item) {
            @Override
            public void convert(ViewHolder holder, final AreaBean item, int position) {
                if (item != null){
                    TextView titleTV = holder.getView(R.id.title_tv);
                    titleTV.setText(item.getAreaName());
                    LinearLayout backLL = holder.getView(R.id.back_ll);
                    backLL.setBackgroundColor(mContext.getResources().getColor(R.color.sub_view_backcolor4));
                    backLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            areaTV.setText(item.getAreaName());
                            if (backListener != null){
                                // The callback reports the label texts, so it returns the province
                                // and city chosen last, together with this area.
                                backListener.callback(proTV.getText().toString(),cityTV.getText().toString(),areaTV.getText().toString());
                                dismiss();
                            }
                        }
                    });
                }
            }
        };
        areaTableView.setAdapter(areaAdapter);
    }

    /**
     * Pre-selects an address given as "province city area". Clearing the field first also closes
     * any open suggestions. Text equal to the "省 市 区" placeholder, or text with no space, is
     * ignored. Text such as "P C" splits into 2 parts and shows a not-found toast. For three
     * parts, each level that matches scrolls its list to the match, sets its label and rebuilds
     * the next column from it. inputEt is assigned in onCreate, so the dialog must already be
     * created.
     */
    public void showPopupWindow(String str){
        inputEt.setText("");
        if (!str.equals("省 市 区") && str.contains(" ")){
            String[] arr = str.split(" ");
            if (arr.length != 3){
                ToastTools.showToast("没有要查找到的省市区");
            }else {
                String pro = arr[0];
                String city = arr[1];
                String area = arr[2];
                // The flags are checked in order after the loops. The first level that was not
                // found shows its toast, and any labels and lists already updated for the levels
                // above it stay as they were set.
                boolean isContainProFlag = false,isContainCityFlag = false,isContainAreaFlag = false;
                for (int i = 0; i<addressArray.size(); i++){
                    ProBean bean = addressArray.get(i);
                    if (bean.getProName().equals(pro)){
                        proTableView.setSelection(i);
                        proTV.setText(bean.getProName());
                        isContainProFlag = true;

                        setDataCity(bean.getCityBeans());
                        for (int j = 0; j < bean.getCityBeans().size(); j++){
                            CityBean city_bean = bean.getCityBeans().get(j);
                            if (city_bean.getCityName().equals(city)){
                                cityTableView.setSelection(j);
                                cityTV.setText(city_bean.getCityName());
                                isContainCityFlag = true;

                                setDataArea(city_bean.getAreaBeans());
                                for (int k = 0; k < city_bean.getAreaBeans().size(); k++){
                                    AreaBean area_bean = city_bean.getAreaBeans().get(k);
                                    if (area_bean.getAreaName().equals(area)){
                                        isContainAreaFlag = true;
                                        areaTableView.setSelection(k);
                                        areaTV.setText(area_bean.getAreaName());
                                    }
                                }
                            }
                        }
                    }
                }

                if (isContainProFlag == false){
                    ToastTools.showToast("没有找到对应的省份");
                    return;
                }
                if (isContainCityFlag == false){
                    ToastTools.showToast("没有找到对应的城市");
                    return;
                }
                if (isContainAreaFlag == false){
                    ToastTools.showToast("没有找到对应的区域");
                    return;
                }
            }
        }
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    public void setBackListener(PopupWindowsBackListener listener){
        backListener = listener;
    }

    @Override
    public void onClick(View v) {
        // setOnCenterItemClickListener must have been called before any listened view is clicked.
        listener.OnCenterItemClick(this, v);
    }

    public interface OnCenterItemClickListener {
        void OnCenterItemClick(AddressShowView dialog, View view);
    }

    public interface PopupWindowsBackListener{
        void callback(String pro,String city,String area);
    }

    /**
     * Flattens the tree into one AddressSearchBean per area; one province with two cities of three
     * areas each gives six entries. origArray is then cleared and refilled in place.
     */
    private void dealAllData() {
        List<AddressSearchBean> array = new ArrayList<>();
        for (ProBean proItem : addressArray){
            String pro = proItem.getProName();
            for (CityBean cityItem : proItem.getCityBeans()){
                String city = cityItem.getCityName();
                for (AreaBean areaItem : cityItem.getAreaBeans()){
                    String area = areaItem.getAreaName();
                    String str = pro + city + area;
                    AddressSearchBean bean = new AddressSearchBean(pro,city,area);
                    array.add(bean);
                }
            }
        }
        origArray.clear();
        origArray.addAll(array);
    }

    private void inputAction() {
        String input = inputEt.getText().toString();
        // Empty input closes the suggestion window rather than listing every entry.
        if (input.length() == 0){
            popupWindowsOne.dismissPopupWindow();
        }else {
            List<AddressSearchBean> array = new ArrayList<>();
            for (AddressSearchBean add : origArray){
                // The parts are joined with no separator, so a match may span a boundary: parts
                // "P", "C" and "A" give the key "PCA", and the input "CA" matches it.
                String search = add.getProvince() + add.getCity() + add.getArea();
                if (search.contains(input)){
                    array.add(add);
                }
            }
            if (array.size() > 0){
                // The window is shown, or updated if already open, before its rows are loaded;
                // when there are no hits it is closed.
                popupWindowsOne.showPopupWindow(inputEt);
                popupWindowsOne.reloadData(array);
            }else {
                popupWindowsOne.dismissPopupWindow();
            }
        }
    }
}
