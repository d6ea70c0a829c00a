// Stand-in for the Baidu speech (ASR) SDK wrapper's settings reader: the recogniser parameters stored in preferences.
package speech;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class RecognizerSettings {

    public RecognizerSettings(Context context) {
    }

    /** Every stored setting, by key, as parameters for Recognizer.start. */
    public Map<String, Object> readParams(SharedPreferences preferences) {
        return new HashMap<>(preferences.getAll());
    }
}
