package com.prilator.bgw.delivery.model.order;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** An order's lines: their rank from type and storehouse, and the order they are listed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChildOrderTest {

    private static ChildOrder line(String type, String storehouse, String shop, String id, String serial) {
        ChildOrder c = new ChildOrder();
        c.setStorehouse(storehouse);
        c.setOrderType(type);
        c.setShopName(shop);
        c.setCommodityId(id);
        c.setSerialNum(serial);
        return c;
    }

    @Test
    public void typeAndStorehouseGiveTheRank() {
        assertEquals(ChildOrder.TYPE_PACK, new ChildOrder("1", "n", 1, false, "TYPE_PACKAGE").getSortIndex());
        assertEquals(ChildOrder.TYPE_COMMODITY, new ChildOrder("1", "n", 1, false, "TYPE_COMMODITY").getSortIndex());
        assertEquals(ChildOrder.TYPE_PACK, new ChildOrder("title").getSortIndex());
        assertEquals(ChildOrder.TYPE_COMMODITY, line("TYPE_COMMODITY", "LOCAL", null, null, null).getSortIndex());
        assertEquals(ChildOrder.TYPE_TITLE, line("TYPE_COMMODITY", "NETWORK", null, null, null).getSortIndex());
        ChildOrder c = line("TYPE_PACKAGE", null, null, null, null);
        c.setOrderType("OTHER");
        assertEquals(ChildOrder.TYPE_PACK, c.getSortIndex());
    }

    @Test
    public void packagesComeFirstThenEachShopsLines() {
        ChildOrder remote = line("TYPE_COMMODITY", "NETWORK", "A", "0", null);
        ChildOrder b1 = line("TYPE_COMMODITY", "LOCAL", "B", "1", null);
        ChildOrder a2 = line("TYPE_COMMODITY", "LOCAL", "A", "2", null);
        ChildOrder a1 = line("TYPE_COMMODITY", "LOCAL", "A", "1", null);
        ChildOrder p2 = line("TYPE_PACKAGE", null, null, null, "A-2");
        ChildOrder p1 = line("TYPE_PACKAGE", null, null, null, "A-1");
        List<ChildOrder> lines = new ArrayList<>(Arrays.asList(remote, b1, a2, p2, a1, p1));
        Collections.sort(lines);
        assertEquals(Arrays.asList(p1, p2, a1, a2, b1, remote), lines);
    }
}
