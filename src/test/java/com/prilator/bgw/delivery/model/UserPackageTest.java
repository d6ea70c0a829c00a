package com.prilator.bgw.delivery.model;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A package's serial-number, status and address rules, and its trip through a Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserPackageTest {

    @Test
    public void serialNumberGivesShelfAndNumber() {
        UserPackage p = new UserPackage();
        p.setSerialNum("12,3,7");
        assertEquals("3,7,12", p.getSerialNum());
        p.setSerialNum("A3-12");
        assertEquals("12", p.getSerialNumOnly());
        assertEquals("A3", p.getShelves());
        p.setShelves("B1");
        assertEquals("B1", p.getShelves());
        p.setSerialNum("A3-");
        assertEquals("", p.getSerialNumOnly());
        p.setSerialNum("15");
        assertEquals("15", p.getSerialNumOnly());
        p.setShelves(null);
        assertEquals("", p.getShelves());
        p.setSerialNum(null);
        assertEquals("", p.getSerialNumOnly());
        assertEquals("", p.getSerialNum());
    }

    @Test
    public void statusGivesNameAndItemType() {
        UserPackage p = new UserPackage();
        String[][] cases = {{"DQR", "待确认", "0"}, {"ZT", "自提", "1"}, {"WJ", "未接", "2"},
                {"TH", "退回", "3"}, {"QRZT", "自提完成", "-1"}, {"QRTH", "已退回", "-1"},
                {null, "待确认", "-1"}};
        for (String[] c : cases) {
            p.setStatus(c[0]);
            assertEquals(c[1], p.getStatusName());
            assertEquals(Integer.parseInt(c[2]), p.getItemType());
        }
        p.setStatus("MDR");
        assertEquals(UserPackage.TYPE_MDR, p.getItemType());
    }

    @Test
    public void addressIsBuiltFromItsParts() {
        UserPackage p = new UserPackage();
        p.setMockAddress("P·C·D");
        p.setUserReArea("A");
        p.setUserAddress("Street 9");
        assertEquals("PCDA", p.getSysAddress());
        assertEquals("PCDAStreet 9", p.getUserDetailAddress());
        p.setUserBuilding("3");
        p.setUserUnit("2");
        p.setUserFloor("5");
        p.setUserRoom("501");
        assertEquals("PCDA", p.getSysAddress());
        assertEquals("PCDA3栋2单元5楼501号", p.getUserDetailAddress());
        p.setSysAddress("");
        assertEquals("PCDA3栋2单元5楼501号", p.getSysAddress());
        assertEquals("P·C·D", p.getMockAddress());
        p.setMockAddress("Q·R");
        assertEquals("P·C·D", p.getMockAddress());
        p.setUserProvince("");
        assertEquals("", p.getMockAddress());
    }

    @Test
    public void settingAnAddressKeepsTheStreetUnlessMerging() {
        Address a = new Address();
        a.setName("Li");
        a.setUserPhoneNum("13800000001");
        a.setMockAddress("P·C·D");
        a.setReArea("A");
        a.setUserAddress("Road 1");
        UserPackage p = new UserPackage();
        p.setExpressName("SF");
        p.setUserAddress("Old road");
        assertFalse(p.isAllRequiredInfoNotEmpty());
        p.setAddress(a, false);
        assertEquals("Old road", p.getUserAddress());
        assertEquals("Li", p.getUserName());
        assertEquals("Li", p.getName());
        assertEquals("PCDARoad 1", p.getSysAddress());
        assertTrue(p.isAllRequiredInfoNotEmpty());
        a.setUserAddress(null);
        p.setAddress(a, true);
        assertEquals("", p.getUserAddress());
        p.setAddress(null, true);
        assertEquals("Li", p.getUserName());
    }

    @Test
    public void parcelKeepsEveryField() {
        UserPackage p = new UserPackage();
        p.setPackageId("9");
        p.setSerialNum("7,3");
        p.setStatus("ZT");
        p.setMockAddress("P·C·D");
        p.setUserRoom("501");
        p.setSysAddress("S");
        p.setCheckAddress(2);
        p.setPrintFlag(true);
        UserPackage.LabelPrice lp = new UserPackage.LabelPrice();
        lp.setLabelPrice("5");
        lp.setSerialNum("A-1");
        p.setPackages(Collections.singletonList(lp));
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UserPackage q = UserPackage.CREATOR.createFromParcel(parcel);
        assertEquals("9", q.getPackageId());
        assertEquals("3,7", q.getSerialNum());
        assertEquals("自提", q.getStatusName());
        assertEquals("P·C·D", q.getMockAddress());
        assertEquals("501", q.getUserRoom());
        assertEquals("S", q.getSysAddress());
        assertEquals(2, q.getCheckAddress());
        assertTrue(q.isPrintFlag());
        assertTrue(q.isMyself());
        assertEquals("A-1", q.getPackages().get(0).getSerialNum());
        assertEquals("5", q.getPackages().get(0).getLabelPrice());
        p.setPackages(null);
        parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertNull(UserPackage.CREATOR.createFromParcel(parcel).getPackages());
    }
}
