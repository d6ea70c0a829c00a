package com.prilator.bgw.delivery.model;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The upload body of an intake: a package copied into PlainPackage and written as JSON. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlainPackageTest {

    @Test
    public void copyCarriesThePackageIntoTheUploadBody() {
        UserPackage up = new UserPackage();
        up.setSerialNum("A3-12");
        up.setStatus("ZT");
        up.setMockAddress("P·C·D");
        up.setUserReArea("A");
        up.setUserBuilding("3");
        up.setUserUnit("2");
        up.setUserFloor("5");
        up.setUserRoom("501");
        up.setUserPhoneNum("13800000001");
        up.setExpressCode("SF");
        up.setCheckFlag(true);
        PlainPackage pp = PlainPackage.copy(up);
        assertEquals("SF", pp.getExpressCode());
        assertEquals("A3", pp.getShelves());
        JSONObject body = JSON.parseObject(JSON.toJSONString(pp));
        assertEquals("A3-12", body.getString("serialNum"));
        assertEquals("A3", body.getString("shelves"));
        assertEquals("自提", body.getString("statusName"));
        assertEquals("P·C·D", body.getString("mockAddress"));
        assertEquals("PCDA3栋2单元5楼501号", body.getString("sysAddress"));
        assertEquals("13800000001", body.getString("userPhoneNum"));
        assertTrue(body.getBooleanValue("checkFlag"));

        PlainPackage empty = PlainPackage.copy(null);
        assertEquals(-1, empty.isCheckAddress());
        assertTrue(empty.isMyself());
        assertEquals("", empty.getSerialNum());
    }
}
