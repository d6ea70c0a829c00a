package com.prilator.bgw.delivery.model;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The address form's region text, system address, resets, copy from a package and Parcel trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressTest {

    private static Address address() {
        Address a = new Address();
        a.setMockAddress("P·C·D");
        a.setReArea("A");
        a.setUserAddress("Road 1");
        a.setName("Li");
        a.setUserPhoneNum("13800000001");
        a.setExpressNo("E1");
        a.setAddressId("7");
        return a;
    }

    @Test
    public void regionTextFollowsTheRegionFields() {
        Address a = address();
        assertEquals("P", a.getProvince());
        assertEquals("P·C·D", a.getMockAddress());
        a.setMockAddress("Q·R");
        assertEquals("P·C·D", a.getMockAddress());
        a.setDistrict("");
        assertEquals("P·C", a.getMockAddress());
        a.setProvince(null);
        assertEquals("", a.getMockAddress());
    }

    @Test
    public void systemAddressUsesBuildingPartsOrStreet() {
        Address a = address();
        assertEquals("PCDARoad 1", a.getSysAddress());
        a.setBuilding("3");
        a.setUnit("2");
        a.setFloor("5");
        a.setRoom("501");
        assertEquals("PCDA3栋/幢2单元5楼501号", a.getSysAddress());
    }

    @Test
    public void resetsKeepTheRegion() {
        Address a = address();
        a.setBuilding("3");
        a.resetWithoutPhone();
        assertEquals("13800000001", a.getUserPhoneNum());
        assertEquals("E1", a.getExpressNo());
        assertEquals("", a.getName());
        assertEquals("", a.getBuilding());
        assertEquals("", a.getAddressId());
        a.reset();
        assertEquals("", a.getUserPhoneNum());
        assertEquals("", a.getExpressNo());
        assertEquals("", a.getUserAddress());
        assertEquals("P·C·D", a.getMockAddress());
        assertEquals("A", a.getReArea());
    }

    @Test
    public void copyFromPackageTakesRecipientAndRegion() {
        UserPackage p = new UserPackage();
        p.setMockAddress("P·C·D");
        p.setUserName("Wang");
        p.setUserPhoneNum("13900000002");
        p.setUserBuilding("3");
        p.setExpressNum("SF1");
        Address a = new Address();
        a.copy(p);
        assertEquals("Wang", a.getName());
        assertEquals("13900000002", a.getUserPhoneNum());
        assertEquals("P·C·D", a.getMockAddress());
        assertEquals("3", a.getBuilding());
        assertEquals("SF1", a.getPostcode());
        Address b = new Address();
        b.copy(address());
        assertEquals("PCDARoad 1", b.getSysAddress());
        assertEquals("Li", b.getName());
    }

    @Test
    public void parcelKeepsEveryField() {
        Address a = address();
        a.setBuilding("3");
        a.setRoom("501");
        a.setSelected(true);
        a.setBlackListed(true);
        a.setBlackRemark("late");
        Parcel parcel = Parcel.obtain();
        a.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Address b = Address.CREATOR.createFromParcel(parcel);
        assertEquals(a.getSysAddress(), b.getSysAddress());
        assertEquals("13800000001", b.getUserPhoneNum());
        assertEquals("E1", b.getExpressNo());
        assertEquals("7", b.getAddressId());
        assertEquals(true, b.isSelected());
        assertEquals(true, b.isBlackListed());
        assertEquals("late", b.getBlackRemark());
    }
}
