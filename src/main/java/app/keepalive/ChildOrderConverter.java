package app.keepalive;

import android.text.TextUtils;

import com.prilator.bgw.delivery.model.order.ChildOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays out an order's items for the solve screen: sorted (packages first, then each shop's
 * commodities) with a title row before each group: "包裹" for the packages, the shop name for
 * commodities.
 */
public final class ChildOrderConverter {

    private ChildOrderConverter() {
    }

    public static List<ChildOrder> convert(List<ChildOrder> orders) {
        List<ChildOrder> result = new ArrayList<>();
        if (orders == null) {
            return result;
        }
        List<ChildOrder> sorted = new ArrayList<>(orders);
        Collections.sort(sorted);
        String group = null;
        for (ChildOrder order : sorted) {
            String title = TextUtils.equals(order.getOrderType(), "TYPE_PACKAGE") ? "包裹" : order.getShopName();
            if (group == null || !TextUtils.equals(group, title)) {
                group = title == null ? "" : title;
                result.add(new ChildOrder(group));
            }
            result.add(order);
        }
        return result;
    }
}
