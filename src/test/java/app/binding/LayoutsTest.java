package app.binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.DataBinderMapperImpl;
import com.prilator.bgw.delivery.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Issue 5: every layout of res/layout inflates in the app's theme; every layout of the data-binding mappers binds all its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    private Activity activity;
    private final List<String> failures = new ArrayList<>();

    @Before
    public void themedActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(activity.getApplicationInfo().theme);
    }

    @Test
    public void everyLayoutInflates() throws IllegalAccessException {
        for (Field layout : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", layout.getName() + ".xml").exists()) continue; // a library's
            try {
                LayoutInflater.from(activity).inflate(layout.getInt(null), new FrameLayout(activity), true);
            } catch (RuntimeException e) {
                failures.add(layout.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void everyMapperEntryBindsEachOfItsViews() {
        Map<String, Integer> tags = new HashMap<>(DataBinderMapperImpl.LayoutTags.tagToLayoutId);
        tags.putAll(com.lambda.widget.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys);
        tags.forEach((tag, layout) -> {
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout,
                        new FrameLayout(activity), false);
                if (binding == null) {
                    failures.add(tag + ": no binding");
                    return;
                }
                binding.executePendingBindings();
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        field.setAccessible(true);
                        if (!Modifier.isStatic(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                                || ViewDataBinding.class.isAssignableFrom(field.getType()))
                                && field.get(binding) == null) {
                            failures.add(tag + ": " + c.getSimpleName() + "." + field.getName() + " is null");
                        }
                    }
                }
            } catch (RuntimeException | IllegalAccessException e) {
                failures.add(tag + ": " + e);
            }
        });
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
