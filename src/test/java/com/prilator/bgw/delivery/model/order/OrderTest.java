package com.prilator.bgw.delivery.model.order;

import android.app.Application;
import android.os.Parcel;

import com.prilator.bgw.delivery.model.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** An order's kind from the server's type string, the address it takes, and its Parcel trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderTest {

    @Test
    public void serverTypeGivesItemType() {
        String[] types = {"ORDER", "MAIL", "HOUSEKEEPING", "HELP_FETCH", "TAKE", "FILE_PRINT",
                "FILE_COPY", "PHOTO_RINSE", "PACK_TAKE"};
        Order o = new Order();
        for (int i = 0; i < types.length; i++) {
            o.setOrderType(types[i]);
            assertEquals(types[i], i, o.getItemType());
        }
        o.setOrderType("order");
        assertEquals(-1, o.getItemType());
        o.setOrderType(null);
        assertEquals(-1, o.getItemType());
    }

    @Test
    public void addressGivesRecipientAndSystemAddress() {
        Address a = new Address();
        a.setMockAddress("P·C·D");
        a.setReArea("A");
        a.setName("Li");
        a.setUserPhoneNum("13800000001");
        Order o = new Order();
        assertSame(o, o.setAddress(a));
        assertEquals("PCDA", o.getSysAddress());
        assertEquals("", o.getUserAddress());
        assertEquals("Li", o.getUserName());
        assertEquals("13800000001", o.getUserPhoneNum());
        a.setBuilding("3");
        a.setUnit("2");
        a.setFloor("5");
        a.setRoom("501");
        a.setUserAddress("Road 1");
        o.setAddress(a);
        assertEquals("PCDA3栋2单元5楼501号", o.getSysAddress());
        assertEquals("Road 1", o.getUserAddress());
        o.setAddress(null);
        assertEquals("Li", o.getUserName());
    }

    @Test
    public void parcelKeepsEveryField() {
        Order o = new Order();
        o.setOrderType("MAIL");
        o.setOrderId("42");
        o.setPrice(12.5f);
        o.setTotalPrice(13.5f);
        o.setSubmitTimeSpan(99L);
        o.setRemarkImageList(Arrays.asList("a.png", "b.png"));
        o.setOtherShopName("Shop 2");
        o.setShowRemarkPrice(true);
        Parcel parcel = Parcel.obtain();
        o.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Order p = Order.CREATOR.createFromParcel(parcel);
        assertEquals(Order.TYPE_SEND, p.getItemType());
        assertEquals("42", p.getOrderId());
        assertEquals(12.5f, p.getPrice(), 0);
        assertEquals(13.5f, p.getTotalPrice(), 0);
        assertEquals(99L, p.getSubmitTimeSpan());
        assertEquals(Arrays.asList("a.png", "b.png"), p.getRemarkImageList());
        assertEquals("Shop 2", p.getOtherShopName());
        assertTrue(p.isShowRemarkPrice());
        assertNull(p.getPrintFileList());
        assertEquals(0, parcel.dataAvail());
    }
}
