package app.keepalive;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;

/**
 * Looks up the address at a position (within 200 m); the result goes to the listener.
 */
public final class ReverseGeocodeHelper {

    private static final float RADIUS_METERS = 200;
    private static ReverseGeocodeHelper instance;

    private final GeocodeSearch search;

    private ReverseGeocodeHelper(Context context) {
        search = new GeocodeSearch(context.getApplicationContext());
    }

    public static synchronized ReverseGeocodeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ReverseGeocodeHelper(context);
        }
        return instance;
    }

    public void reverseGeocode(LatLonPoint point, GeocodeSearch.OnGeocodeSearchListener listener) {
        search.setOnGeocodeSearchListener(listener);
        search.getFromLocationAsyn(new RegeocodeQuery(point, RADIUS_METERS, GeocodeSearch.AMAP));
    }
}
