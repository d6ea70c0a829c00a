package com.prilator.bgw.delivery.model.order.detail;

import android.app.Application;

import com.prilator.bgw.delivery.model.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BiConsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The send form: when it counts as entered, and where an address or a loaded order goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendOrderDetailTest {

    @Test
    public void formCountsAsEnteredByItsSevenFields() {
        SendOrderDetail d = new SendOrderDetail();
        assertFalse(d.isSenderReceiverNotEmpty());
        d.setSenderCity("C");
        d.setSenderProvince("P");
        d.setReceiverCity("C");
        d.setReceiverDistrict("D");
        d.setSenderPhone("");
        assertFalse(d.isSenderReceiverNotEmpty());
        @SuppressWarnings("unchecked")
        BiConsumer<SendOrderDetail, String>[] fields = new BiConsumer[]{
                (BiConsumer<SendOrderDetail, String>) SendOrderDetail::setSenderPhone,
                (BiConsumer<SendOrderDetail, String>) SendOrderDetail::setSenderName,
                (BiConsumer<SendOrderDetail, String>) SendOrderDetail::setSenderDetailAddress,
                (BiConsumer<SendOrderDetail, String>) SendOrderDetail::setReceiverPhone,
                (BiConsumer<SendOrderDetail, String>) SendOrderDetail::setReceiverName,
                (BiConsumer<SendOrderDetail, String>) SendOrderDetail::setReceiverProvince,
                (BiConsumer<SendOrderDetail, String>) SendOrderDetail::setReceiverDetailAddress};
        for (BiConsumer<SendOrderDetail, String> field : fields) {
            SendOrderDetail one = new SendOrderDetail();
            field.accept(one, "x");
            assertTrue(one.isSenderReceiverNotEmpty());
        }
    }

    @Test
    public void addressAndLoadedOrderFillTheirSide() {
        Address a = new Address();
        a.setName("Li");
        a.setUserPhoneNum("13800000001");
        a.setMockAddress("P·C·D");
        a.setDetailAddress("Road 1");
        SendOrderDetail d = new SendOrderDetail();
        d.copy(a, true);
        assertEquals("Li", d.getSenderName());
        assertEquals("D", d.getSenderDistrict());
        assertEquals("Road 1", d.getSenderDetailAddress());
        assertNull(d.getReceiverName());
        d.copy(a, false);
        assertEquals("13800000001", d.getReceiverPhone());
        assertEquals("P", d.getReceiverProvince());
        d.copy((Address) null, false);
        assertEquals("Li", d.getReceiverName());

        SendOrderDetail loaded = new SendOrderDetail();
        loaded.setReceiverName("Wang");
        loaded.setThingType("docs");
        loaded.setSenderAddress("whole text");
        loaded.setPostage("12");
        d.copy(loaded);
        assertEquals("Wang", d.getReceiverName());
        assertNull(d.getSenderName());
        assertEquals("docs", d.getThingType());
        assertNull(d.getSenderAddress());
        assertNull(d.getPostage());
    }
}
