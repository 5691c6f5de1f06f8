/*
 * Shows one shipment's tracking as header fields, a list of tracking nodes and a map route.
 * onCreate runs the base setup and then loadMapView. initView calls loadData, which reads
 * detailBean and nodeBeans from the "detailBean" and "nodeBeanList" extras. loadView then fills
 * the header and sets MyAdapter on the ListView. drawMapLine places markers and a dotted line
 * through every node, and the activity forwards its lifecycle callbacks to the map view. The phone
 * row opens the dialer, and the detail row passes the same two extras to
 * OrderQueryDetailOneActivity.
 */
package com.syteto.chuangxingpingtai.ui.activity.operate.SaoMiaoBiDui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.syteto.chuangxingpingtai.R;
import com.syteto.chuangxingpingtai.ui.activity.base.BizActivity;
import com.syteto.chuangxingpingtai.ui.activity.bean.TrackInfoDetailBean;
import com.syteto.chuangxingpingtai.ui.activity.bean.TrackInfoNodeBean;
import com.syteto.chuangxingpingtai.ui.view.ToastTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class OrderQueryDetailActivity extends BizActivity {

    /**
     * Tracking nodes in list order. Index 0 is drawn as the start. The last index supplies the
     * status text, the last map marker and the row with no connector line.
     */
    private List<TrackInfoNodeBean> nodeBeans = new ArrayList<>();

    private TrackInfoDetailBean detailBean;


    @BindView(R.id.orderno_et)
    TextView orderNoET;
    @BindView(R.id.detail_et)
    TextView detailET;

    @BindView(R.id.peisong_name_tv)
    TextView peisong_name_tv;
    @BindView(R.id.status_tv)
    TextView statusET;
    @BindView(R.id.ll)
    ListView tableView;
    @BindView(R.id.noSign_ll)
    LinearLayout noSign_ll;
    @BindView(R.id.sign_ll)
    LinearLayout sign_ll;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;

    MyAdapter adapter;

    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private Marker mStartMarker;
    private Marker mEndMarker;
    /**
     * Set in loadMapView. The lifecycle overrides below call it directly, so they rely on
     * loadMapView having run in onCreate.
     */
    private MapView mapView = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // drawMapLine reads nodeBeans and detailBean, so the extras must already be loaded when
        // this runs.
        loadMapView(savedInstanceState);
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_order_query_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("运单查询");

        loadData();
    }

    private void loadData() {
        Bundle bundle = this.getIntent().getExtras();
        detailBean = (TrackInfoDetailBean) bundle.getSerializable("detailBean");
        nodeBeans = (List<TrackInfoNodeBean>) bundle.getSerializable("nodeBeanList");

        loadView();
    }

    private void loadView() {

        orderNoET.setText(detailBean.getOrderNo());

        // A non-empty sign date means the shipment is signed. Then the signed block with the
        // signer's name is shown; otherwise the unsigned block shows the start and destination
        // names. drawMapLine uses the same test to choose its last marker.
        if (detailBean.getSignDate() != null && !detailBean.getSignDate().equals("")) {
            noSign_ll.setVisibility(View.GONE);
            sign_ll.setVisibility(View.VISIBLE);
            peisong_name_tv.setText(detailBean.getSignOP());
        } else {
            noSign_ll.setVisibility(View.VISIBLE);
            sign_ll.setVisibility(View.GONE);

            start_tv.setText(detailBean.getWDMC());
            end_tv.setText(detailBean.getCusDest());
        }
        // Needs at least one node. The status comes from the last node; with three nodes that is
        // nodeBeans.get(2).
        TrackInfoNodeBean tempNode = nodeBeans.get(nodeBeans.size() - 1);
        statusET.setText(tempNode.getStatus());


        adapter = new MyAdapter();
        tableView.setAdapter(adapter);

    }

    @OnClick(R.id.peisong_phone_ll)
    void peisongYuanPhoneAction() {
        // Only null is checked, so an empty number still opens the dialer with "tel:". The DIAL
        // action fills the number into the dialer and does not place the call itself.
        if (detailBean.getSignOPTel() != null) {
            Intent intent = new Intent("android.intent.action.DIAL");
            Uri data = Uri.parse("tel:" + detailBean.getSignOPTel());
            intent.setData(data);
            startActivity(intent);
        } else {
            ToastTools.showToast("没有电话不能拨打,抱歉");
        }
    }


    /**
     * 初始化AMap对象
     */
    private void loadMapView(Bundle savedInstanceState) {
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        drawMapLine();
    }


    private void drawMapLine() {
        // The start marker is always at node 0.
        LatLng startL = new LatLng(nodeBeans.get(0).getLatitude(), nodeBeans.get(0).getLongitude());
        MarkerOptions startOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.start)));
        startOptions.position(startL);
        aMap.addMarker(startOptions);

        // With a single node only the start marker is drawn. With more, the last node gets the end
        // icon if signed and the jing icon otherwise.
        if (nodeBeans.size() > 1) {
            if (detailBean.getSignDate() != null && !detailBean.getSignDate().equals("")) {
                LatLng endL = new LatLng(nodeBeans.get(nodeBeans.size() - 1).getLatitude(), nodeBeans.get(nodeBeans.size() - 1).getLongitude());
                MarkerOptions endOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.end)));
                endOptions.position(endL);
                aMap.addMarker(endOptions);
            } else {
                LatLng tempL = new LatLng(nodeBeans.get(nodeBeans.size() - 1).getLatitude(), nodeBeans.get(nodeBeans.size() - 1).getLongitude());
                MarkerOptions tempOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.jing)));
                tempOptions.position(tempL);
                aMap.addMarker(tempOptions);
            }
        }


        // Every node becomes a vertex of the polyline below, in list order.
        List<LatLng> latLngs = new ArrayList<>();
        for (TrackInfoNodeBean bean : nodeBeans) {
            LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
            latLngs.add(latLng);
        }
        // The camera centers on the first node at zoom level 7, not on the whole route.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngs.get(0), 7));
        aMap.setMapTextZIndex(2);

        aMap.addPolyline((new PolylineOptions()).addAll(latLngs).width(10).setDottedLine(true).geodesic(true).color(Color.argb(255, 59, 172, 232)));
    }

    class MyAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return nodeBeans.size();
        }

        @Override
        public Object getItem(int position) {
            return nodeBeans.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row from order_track_item.
            View view = LayoutInflater.from(OrderQueryDetailActivity.this).inflate(R.layout.order_track_item, null);
            TextView statusTV = (TextView) view.findViewById(R.id.status_tv);
            TextView timeTV = (TextView) view.findViewById(R.id.time_tv);
            TextView placeTV = (TextView) view.findViewById(R.id.place_tv);
            View lineView = view.findViewById(R.id.lineView);

            TrackInfoNodeBean bean = nodeBeans.get(position);

            statusTV.setText(bean.getStatus());
            timeTV.setText(bean.getOpTime());
            placeTV.setText(bean.getContent());

            // Hides the connector line on the last row. With four nodes, position 3 has none, so
            // the timeline stops at the last node.
            if (position == nodeBeans.size() - 1) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }


            return view;
        }
    }


    @OnClick(R.id.detail_ll)
    void orderDetailAction() {
        Intent intent = new Intent(this, OrderQueryDetailOneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("detailBean", detailBean);
        // The cast only satisfies the Bundle API. The list object was itself read from the extras
        // with getSerializable.
        bundle.putSerializable("nodeBeanList", (Serializable) nodeBeans);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * AMap's MapView needs onCreate, onResume, onPause, onDestroy and onSaveInstanceState
     * forwarded to it to manage its rendering and saved state.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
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


}
