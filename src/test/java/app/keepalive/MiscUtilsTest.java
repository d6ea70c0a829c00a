package app.keepalive;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** extractJsonValue: the waybill number a scanned code carries, plain or inside a JSON object. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MiscUtilsTest {

    @Test
    public void scannedTextGivesTheWaybillNumber() {
        assertNull(MiscUtilsKt.extractJsonValue(null));
        assertEquals("SF1234567890", MiscUtilsKt.extractJsonValue("SF1234567890"));
        assertEquals("[1,2]", MiscUtilsKt.extractJsonValue("[1,2]"));
        assertEquals("SF1234567890",
                MiscUtilsKt.extractJsonValue("no:{\"t\":\"ab\",\"no\":\"SF1234567890\",\"c\":\"x\"}"));
        assertEquals("34", MiscUtilsKt.extractJsonValue("{\"a\":\"12\",\"b\":\"34\"}"));
        assertNull(MiscUtilsKt.extractJsonValue("{\"a\":\"SF 123\"}"));
        assertNull(MiscUtilsKt.extractJsonValue("{}"));
        assertEquals("{not json}", MiscUtilsKt.extractJsonValue("{not json}"));
    }
}
