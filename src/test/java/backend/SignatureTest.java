package backend;

import android.app.Application;

import app.keepalive.SignUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** What SignUtils writes into the one `signature` field, the backend reads back as the form params. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignatureTest {

    @Test
    public void signatureCarriesTheParams() {
        Map<String, String> params = new HashMap<>();
        params.put("phoneNum", "138 0000 0001");
        params.put("remark", "a=b&c 取件");
        params.put("empty", "");
        params.put("skipped", null);
        Map<String, String> read = Backend.unsign(SignUtils.createSignature(params));
        params.remove("skipped");
        assertEquals(params, read);
    }
}
