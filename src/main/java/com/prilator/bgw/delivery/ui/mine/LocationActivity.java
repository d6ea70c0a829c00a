/*
 * Lets the user pick an address on an AMap map and returns it to the caller as an "address" extra
 * with RESULT_OK. The camera starts on an optional passed-in address, or at zoom 18 with the
 * device's location dot. Each time the camera stops, the map centre is stored in centerPoint, the
 * centre marker bounces, a reverse geocode refreshes cityCode, and ReverseGeocodeHelper is asked
 * about the same point; POI results fill the address list. A list tap, or an address from the
 * search screen, ends the activity through returnResult. A GPS-state receiver and the locate
 * button start LocationHelper, whose fixes move the camera and the location marker.
 */
package com.prilator.bgw.delivery.ui.mine;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.appcompat.app.AlertDialog;

import app.keepalive.LatLngConverter;
import app.keepalive.LocationHelper;
import app.keepalive.ReverseGeocodeHelper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.ui.BaseActivity;
import com.prilator.bgw.delivery.widget.AddressResultListView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity implements
        AMapLocationListener, // 地址定位回调监听
        AMap.OnCameraChangeListener, // 地图滑动回调
        PoiSearch.OnPoiSearchListener, // 搜索返回结果
        GeocodeSearch.OnGeocodeSearchListener, // 地址解析回调接口
        View.OnTouchListener, // 搜索框点击事件
        AddressResultListView.AddressClickListener {  // 地址列表点击事件
    /**
     * start uses this code with startActivityForResult, so callers match it in their
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 100;

    public MapView mapView;
    public AMap aMap;

    public BitmapDescriptor centerIcon;
    public Marker locationMarker; // 当前定位点
    public Marker centerMarker; // 地图中心点

    /**
     * Created on the first camera stop and then updated in place, so the same object is shared by
     * regeocodeQuery and the ReverseGeocodeHelper call.
     */
    public LatLonPoint centerPoint;
    public GeocodeSearch geocodeSearch;
    public RegeocodeQuery regeocodeQuery;
    /**
     * Stays null until the first reverse geocode answers, and is passed as is to the search
     * screen.
     */
    public String cityCode;

    public AddressResultListView resultListView; //搜索结果列表
    public Address selectedAddress;
    public Address initialAddress;
    /**
     * Reused for every POI answer: it is cleared and refilled only when the answer has results.
     */
    public List<Address> poiAddresses;

    public BroadcastReceiver gpsReceiver;

    /**
     * Used only to create centerMarker on its first placement.
     */
    public MarkerOptions markerOptions = new MarkerOptions();

    public static void openGpsSettings(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        LocationHelper.openLocationSettings();
    }

    /**
     * The address extra is optional; without it setupMap centres on the device's location instead
     * of a stored point.
     */
    public static void start(Activity context, Address address) {
        Intent intent = new Intent(context, LocationActivity.class);
        if (address != null) {
            intent.putExtra("location", address);
        }
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_location);
        mapView = findViewById(R.id.mapView);
        // The MapView must get onCreate with the saved state before its map is used; onResume,
        // onPause, onSaveInstanceState and onReleaseResources forward the rest of the lifecycle.
        mapView.onCreate(savedInstanceState);
        gpsReceiver = new GpsStateReceiver();
        // Fires on location-provider changes; it is unregistered in onReleaseResources.
        registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        if (aMap == null) {
            aMap = mapView.getMap();
        }
        resultListView = findViewById(R.id.address_result_view);
        resultListView.setAddressClickListener(this);
        findViewById(R.id.iv_location).setOnClickListener(this);
        // A touch listener rather than a click listener, so the first touch opens the search
        // screen.
        findViewById(R.id.et_search).setOnTouchListener(this);

        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);

        // When location is off a prompt is shown; once it is turned on, GpsStateReceiver starts
        // locating.
        if (!LocationHelper.isLocationEnabled()) {
            showGpsDialog();
        }
    }

    @Override
    public void onSetupViews() {
        // Must be read before setupMap, which chooses the starting camera from it.
        initialAddress = getIntent().getParcelableExtra("location");
        poiAddresses = new ArrayList<>();
        // 设置地图属性
        setupMap(aMap.getUiSettings());
    }

    @Override
    public void onReleaseResources() {
        mapView.onDestroy();
        // Drops any pending delayed re-pin posted by onPoiSearched, so it cannot run against the
        // destroyed map.
        mapView.removeCallbacks(updateCenterMarkerTask);
        unregisterReceiver(gpsReceiver);
        locationHelper.stopLocation();
    }

    @Override
    public View createTitleView() {
        return View.inflate(this, R.layout.layout_search_address_title1, null);
    }

    /**
     * Called repeatedly while the camera moves, keeping the centre marker pinned to the screen
     * centre as the map slides under it.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        //拖动地图时返回的结果信息
        updateCenterMarker();
    }

    // 滑动选择地址
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng latLng = cameraPosition.target;

        // The point is created once and then updated in place, so regeocodeQuery, which holds it,
        // sees the new centre.
        if (centerPoint == null) {
            centerPoint = LatLngConverter.toLatLonPoint(latLng);
        } else {
            centerPoint.setLatitude(latLng.latitude);
            centerPoint.setLongitude(latLng.longitude);
        }
        bounceMarker(centerMarker);

        // The query is built once with a 500 radius and GeocodeSearch.AMAP and afterwards only
        // re-pointed; its answer arrives in onRegeocodeSearched. The same centre is then given to
        // ReverseGeocodeHelper with this activity as the callback.
        if (regeocodeQuery == null) {
            regeocodeQuery = new RegeocodeQuery(centerPoint, 500f, GeocodeSearch.AMAP);
        } else {
            regeocodeQuery.setPoint(centerPoint);
        }
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);

        // 周边搜索
        ReverseGeocodeHelper.getInstance(this)
                .reverseGeocode(centerPoint, this);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // 地理编译返回结果
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        //逆向地理编译返回结果
        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
            // Only a non-null answer with an address replaces cityCode; otherwise the previous
            // value is kept.
            cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // 定位成功回调信息，设置相关消息
                LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                showLocationMarker(latLng);
                // Animates to the fix at zoom 18; the resulting camera stop then runs the same
                // geocode and POI lookup as a manual drag.
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f));
            } else {
                Toasty.error(getApplicationContext(), "定位失败").show();
            }
        }
    }

    /**
     * Turns off the map's own location dot so only this marker marks the fix; the marker is
     * created once and then only moved.
     */
    public final void showLocationMarker(LatLng latLng) {
        aMap.setMyLocationEnabled(false);
        if (locationMarker == null) {
            locationMarker = aMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.location_icon_rtls))
            );
        } else {
            locationMarker.setPosition(latLng);
        }
    }

    /**
     * Places the marker 32 pixels above the map's centre. On first use it creates the marker from
     * centerIcon, which setupMap sets before it attaches the camera listener.
     */
    public final void updateCenterMarker() {
        if (centerMarker != null) {
            centerMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2 - 32);
        } else {
            markerOptions.icon(centerIcon).draggable(false);
            centerMarker = aMap.addMarker(markerOptions);
            centerMarker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2 - 32);
        }
    }


    /**
     * Drops the marker from 80 pixels above its rest spot and lets BounceInterpolator settle it
     * over 1500 ms. Example with a 1000-pixel-high map: t = 0 gives n = 500 - 80 = 420, so y =
     * 388; t = 1 gives y = 468, the rest position that updateCenterMarker uses.
     */
    public void bounceMarker(final Marker marker) {
        if (marker == null) return;
        final Handler handler = new Handler();
        final long start = SystemClock.uptimeMillis();
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                float t = interpolator.getInterpolation((float) elapsed / 1500);
                float n = mapView.getHeight() / 2 + (t - 1) * 80;
                marker.setPositionByPixels(mapView.getWidth() / 2, (int) n - 32);
                // Frames are reposted every 16 ms until the interpolation reaches 1, and the last
                // step sets the exact rest position.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                } else {
                    marker.setPositionByPixels(mapView.getWidth() / 2, mapView.getHeight() / 2 - 32);
                }
            }
        });
    }

    /**
     * 搜索poi
     *
     * @param poiResult 搜索结果
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // 展示到地址搜索列表
        ArrayList<PoiItem> pois = poiResult == null ? null : poiResult.getPois();
        // A null or empty answer hides the list and leaves poiAddresses unchanged.
        if (pois != null && pois.size() > 0) {
            poiAddresses.clear();
            for (PoiItem poi : pois) {
                Address address = new Address();
                address.setProvince(poi.getProvinceName());
                address.setCity(poi.getCityName());
                address.setDistrict(poi.getAdName());
                address.setReArea(poi.getTitle());
                // userAddress is snippet then title, and mockAddress is province, city, district
                // and snippet joined without separators. Example: snippet "X Road" and title "Y"
                // give "X RoadY".
                address.setUserAddress(String.format("%s%s", poi.getSnippet(), poi.getTitle()));
                address.setMockAddress(String.format("%s%s%s%s",
                        address.getProvince(), address.getCity(), address.getDistrict(),
                        poi.getSnippet()));
                // Coordinates are stored as text; setupMap parses them back with
                // Double.parseDouble when this address is passed in again.
                address.setLat(String.valueOf(poi.getLatLonPoint().getLatitude()));
                address.setLng(String.valueOf(poi.getLatLonPoint().getLongitude()));
                poiAddresses.add(address);
            }
            resultListView.setNewData(poiAddresses);
            resultListView.showDelayed();
            if (poiAddresses.size() > 0) {
                // Re-pins the centre marker a second later through the shared
                // updateCenterMarkerTask, which onReleaseResources cancels.
                mapView.postDelayed(updateCenterMarkerTask, 1000L);
            }
        } else {
            resultListView.hide();
        }
    }

    /**
     * Starts locating only when a provider change leaves location enabled; a change to disabled
     * does nothing.
     */
    public class GpsStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (LocationHelper.isLocationEnabled()) {
                locationHelper.startLocation(LocationActivity.this, LocationActivity.this);
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    /**
     * The address is added to the intent that launched this screen, and that intent is returned as
     * the result.
     */
    public final void returnResult() {
        setResult(RESULT_OK, getIntent().putExtra("address", selectedAddress));
        finish();
    }

    /**
     * 地址列表点击事件
     */
    @Override
    public void onAddressSelected(Address address) {
        selectedAddress = address;
        returnResult();
    }

    // 地址搜索
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Consumes only ACTION_DOWN on the search field; other events fall through.
        if (view.getId() == R.id.et_search
                && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            SearchAddressActivity.start(this, cityCode);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored; under request code 1000 the data must carry an
        // "address" extra.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1000) {
            selectedAddress = data.getParcelableExtra("address");
            returnResult();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.iv_location) {
            // The fix arrives in onLocationChanged with this activity as the listener.
            locationHelper.startLocation(this, this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public final void setupMap(UiSettings mapUiSettings) {
        centerIcon = BitmapDescriptorFactory.fromResource(R.drawable.location_icon_reposition);
        // 隐藏缩放按钮
        mapUiSettings.setZoomControlsEnabled(false);
        // 隐藏自带定位按钮
        mapUiSettings.setMyLocationButtonEnabled(false);
        // Hides the zoom and built-in locate buttons, since the layout has its own iv_location
        // button.
        mapUiSettings.setLogoPosition(2);

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类myLocationStyle.
        myLocationStyle.showMyLocation(true);
        // The stroke and fill of the ring around the location dot are fully transparent, so only
        // the icon shows.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.drawable.location_icon_rtls));
        myLocationStyle.myLocationType(2);
        // 设置地图定位样式，默认一些样式，当前指示样式
        aMap.setMyLocationStyle(myLocationStyle);

        // Both lat and lng of the passed address must hold numeric text, or Double.parseDouble
        // throws.
        if (initialAddress != null && !TextUtils.isEmpty(initialAddress.getLat())) {
            if (!TextUtils.isEmpty(initialAddress.getLat())) {
                // 使用历史的地址
                LatLng latLng = new LatLng(Double.parseDouble(initialAddress.getLat()),
                        Double.parseDouble(initialAddress.getLng()));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
            }
        } else {
            // 使用地址定位
            aMap.setMyLocationEnabled(true);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        }
        // Attached last, after centerIcon is set, so updateCenterMarker always has an icon for the
        // centre marker.
        aMap.setOnCameraChangeListener(this);
    }


    /**
     * Field initialisers run during construction, so the helper exists before initViews, the
     * receiver or any click uses it.
     */
    public LocationHelper locationHelper = LocationHelper.getInstance();

    public final void showGpsDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.open_gps)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.confirm),
                        (dialog, which) -> openGpsSettings(dialog, which))
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Kept in a field so the same Runnable instance is posted in onPoiSearched and removed in
     * onReleaseResources.
     */
    public Runnable updateCenterMarkerTask = () -> updateCenterMarker();
}
