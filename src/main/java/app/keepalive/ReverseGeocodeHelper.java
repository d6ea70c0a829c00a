package app.keepalive;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;

/**
 * Searches the places around a position (within 1000 m, nearest first); the result goes to the listener.
 */
public final class ReverseGeocodeHelper {

    private static final int RADIUS_METERS = 1000;
    private static ReverseGeocodeHelper instance;

    private final PoiSearch search;

    private ReverseGeocodeHelper(Context context) {
        search = new PoiSearch(context.getApplicationContext(), new PoiSearch.Query("", "", ""));
    }

    public static synchronized ReverseGeocodeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ReverseGeocodeHelper(context);
        }
        return instance;
    }

    public void reverseGeocode(LatLonPoint point, PoiSearch.OnPoiSearchListener listener) {
        search.setOnPoiSearchListener(listener);
        search.setBound(new PoiSearch.SearchBound(point, RADIUS_METERS));
        search.searchPOIAsyn();
    }
}
