/*
 * Declares the shared order view: address id, order id, order type and its package commodities.
 */
package com.prilator.bgw.delivery.model.order;

import com.prilator.bgw.delivery.widget.PackageCommodityView;

import java.util.List;

public interface BaseOrder {

    public String getAddressId();

    String getOrderId();

    String getOrderType();

    List<PackageCommodityView.PackageCommodity> getOrders();

}
