/*
 * Lets the user pick a place on an AMap map. Opening the map locates the user once, and each time
 * the camera stops moving the centre is reverse-geocoded within 500 m, which fills the list with
 * nearby places; a keyword search fills the same list instead. Both kinds of result go through
 * showPois, which replaces the list, so whichever answer arrives last is the one shown. Tapping a
 * row runs pick, which writes the static coordinates, posts the item and closes the screen. Each
 * activity lifecycle call is passed on to the MapView.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BaseActivity;
import com.syteto.chuangxingpingtai.utils.RxBus;

import java.util.List;

/**
 * 地图选点 for 数据采集: the map opens at the user's location and lists the places around the map
 * centre, or those a keyword finds. Tapping one keeps its coordinates in latitude/longitude,
 * posts its PoiItem on RxBus (ShuJuCaiJiActivity fills the address with it) and closes.
 */
public class MapActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener,
        PoiSearch.OnPoiSearchListener {
    /** Coordinates of the last place picked; ShuJuCaiJiActivity uploads them with the customer. */
    public static String latitude = "";
    public static String longitude = "";
    private MapView mapView;
    private EditText searchEt;
    private GeocodeSearch geocodeSearch;
    /**
     * Backs the place list: it shows each PoiItem by its toString() and holds the items that pick
     * receives by row position.
     */
    private ArrayAdapter<PoiItem> poiAdapter;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("地图选点");
        mapView = (MapView) findViewById(R.id.map);
        searchEt = (EditText) findViewById(R.id.search_et);
        poiAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView poiLv = (ListView) findViewById(R.id.lv_content);
        poiLv.setAdapter(poiAdapter);
        poiLv.setOnItemClickListener((parent, view, position, id) -> pick(poiAdapter.getItem(position)));
        findViewById(R.id.search_btn).setOnClickListener(v -> search());
        // One GeocodeSearch serves every reverse geocode, and its answers come back to
        // onRegeocodeSearched.
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView must already be assigned by initView at this point, and the MapView needs this
        // call before its map is used.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        aMap.setMyLocationStyle(new MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE));
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                LatLonPoint centre = new LatLonPoint(position.target.latitude, position.target.longitude);
                // Only a finished camera move starts a lookup, so dragging the map sends one
                // request per stop rather than one per frame.
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(centre, 500, GeocodeSearch.AMAP));
            }
        });
    }

    private void search() {
        String keyword = searchEt.getText().toString().trim();
        // Blank or whitespace-only input is refused before any search is sent.
        if (keyword.isEmpty()) {
            showToast("请输入地点");
            return;
        }
        // A new PoiSearch is built for each search, and each one reports back to onPoiSearched.
        PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(keyword, "", ""));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        // A failed or empty reverse geocode leaves the current list as it is and shows no message.
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
            showPois(result.getRegeocodeAddress().getPois());
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // A failed search, or one that finds no places, keeps the previous list and only shows a
        // toast.
        if (code == AMapException.CODE_AMAP_SUCCESS && result != null && !result.getPois().isEmpty()) {
            showPois(result.getPois());
        } else {
            showToast("没有找到相关地点");
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {
    }

    private void showPois(List<PoiItem> pois) {
        // Clearing first makes each result replace the list instead of being appended to it.
        poiAdapter.clear();
        poiAdapter.addAll(pois);
    }

    private void pick(PoiItem item) {
        // The coordinates are stored as decimal strings, so latitude 31.23 becomes "31.23". They
        // are written before the post, so a receiver of the item can read them straight away.
        latitude = String.valueOf(item.getLatLonPoint().getLatitude());
        longitude = String.valueOf(item.getLatLonPoint().getLongitude());
        RxBus.getInstance().post(item);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The AMap MapView must receive the activity's resume, pause, save and destroy calls to
        // manage its rendering and state.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
