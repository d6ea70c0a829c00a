package app.ocr;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The phone and express numbers read off a label photo's OCR words: the tallest phone wins, landline forms fixed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OcrResultParserTest {

    private static String word(String words, int height) {
        return "{\"words\":\"" + words + "\",\"location\":{\"height\":" + height + "}}";
    }

    private static String phone(String... words) {
        return parse(words).getPhone();
    }

    private static Result parse(String... words) {
        String json = "{\"words_result_num\":" + words.length + ",\"words_result\":["
                + String.join(",", words) + "]}";
        Result[] out = new Result[1];
        OcrResultParser.parseOcrResult(json, r -> {
            out[0] = r;
            return kotlin.Unit.INSTANCE;
        });
        return out[0];
    }

    @Test
    public void tallestPhoneWinsAndPrefixedFormsAreFixed() {
        assertEquals("13900000002",
                phone(word("13800000001", 20), word("SF1234567890123", 30), word("13900000002", 25)));
        assertEquals("13800000001", phone(word("13800000001", 30), word("13900000002", 25)));
        assertEquals("13800000001", phone(word("013800000001", 20)));
        assertEquals("", phone(word("01012345678", 20)));
        assertEquals("0755-12345678", phone(word("0755-12345678", 20)));
        assertEquals("", phone(word("SF1234567890123", 20)));
    }

    /** The longest other word is the express number; a phone read after it does not let a shorter word replace it. */
    @Test
    public void longestWordIsTheExpressNumber() {
        assertEquals("SF1234567890123",
                parse(word("SF1234567890123", 20), word("13800000001", 30), word("YT1234567890", 20)).getExpressNo());
    }
}
