package app.binding;

import android.app.Activity;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilator.bgw.delivery.DataBinderMapperImpl;
import com.prilator.bgw.delivery.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;

/**
 * Every layout of res/layout inflates in the app's theme; every layout of the data-binding mappers binds all its views.
 * Laid out at the device's size, no two views that show content lie over one another, each button shows a word
 * (or its icon) and each field a hint. Each layout is bound first, with no data, so a text view the binding
 * makes clickable and leaves without a word fails too, shown or hidden. {@code -Dlayouts=REGEX} checks only the layouts
 * whose names match.
 */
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

    /** Views of a layout meant to lie over one another (layout, view, view, why), or meant to show no word (layout, view). */
    private static final Set<String> MEANT = Set.of(
            "item_indicator (no id): a page indicator's dot",
            "layout_alert_content tv_content: the dialog's message, which scrolls",
            "layout_add_pack_title iv_right (no id): the count of staged packages, a badge on their icon",
            "layout_nl_add_pack_title iv_right (no id): the count of staged packages, a badge on their icon",
            "fragment_mine iv_avatar: the avatar the binding loads by Glide, over its placeholder background",
            "fragment_home (no id): the binding's rankText slot; HomeFragment acts on no view without an id, so it has no word");
    /** Ids that name an action (a button); the code fills other texts at run time. */
    private static final Pattern ACTION = Pattern.compile("^((tv|iv|btn)_)?(confirm|cancel|close|submit|save|delete|edit"
            + "|return|copy|sure|dial)(_|$)|^btn_|_button$|_again$|_search$|_retry_");

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyLayoutReadsAtTheDeviceSize() throws IllegalAccessException, IOException {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            File xml = new File("src/main/res/layout", name + ".xml");
            if (!xml.exists() || !name.matches(System.getProperty("layouts", ".*"))
                    || Files.readString(xml.toPath()).contains("<merge")) continue; // a merge: checked in its view's place
            FrameLayout root = new FrameLayout(activity);
            try {
                LayoutInflater.from(activity).inflate(layout.getInt(null), root, true);
            } catch (RuntimeException e) {
                continue; // everyLayoutInflates tells
            }
            List<View> all = new ArrayList<>(), shown = new ArrayList<>();
            collect(root, all, false);
            Set<View> filled = bind(root.getChildAt(0), all);
            collect(root, shown, true);
            for (View v : all) { // a hidden button shows its word once the code shows it; a hidden field may stay hidden
                String what = filled.contains(v) || v instanceof EditText && !shown.contains(v) ? null : unlabelled(v);
                if (what != null && !meant(name + " " + idName(v))) failures.add(name + ": " + idName(v) + " " + what);
            }
            for (View v : shown) {
                if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() == 0
                        && ((TextView) v).getHint() == null) ((TextView) v).setText("文字 Text"); // as the code fills it
            }
            boolean row = root.getChildCount() != 1 // a merge, or a row as a list holds it
                    || root.getChildAt(0).getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(row ? 0 : height, row ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, root.getMeasuredHeight());
            List<Rect> seen = new ArrayList<>();
            for (View v : shown) seen.add(shownBounds(v, bounds(v, root), root));
            for (int i = 0; i < shown.size(); i++) {
                View a = shown.get(i);
                Rect ra = bounds(a, root), sa = seen.get(i);
                String cut = cutOff(a, ra, root);
                if (cut != null && !meant(name + " " + idName(a))) failures.add(name + ": " + idName(a) + " " + cut);
                for (int j = i + 1; j < shown.size(); j++) {
                    View b = shown.get(j);
                    Rect rb = new Rect(seen.get(j));
                    rb.inset(1, 1); // a pixel's rounding
                    if (sa.width() > 2 && sa.height() > 2 && rb.width() > 0 && rb.height() > 0 && Rect.intersects(sa, rb)
                            && !meant(name + " " + idName(a) + " " + idName(b))
                            && !meant(name + " " + idName(b) + " " + idName(a))) {
                        failures.add(name + ": " + idName(a) + " " + ra.toShortString() + " over " + idName(b) + " " + rb.toShortString());
                    }
                }
            }
        }
        assertTrue(failures.size() + " faults\n" + String.join("\n", failures), failures.isEmpty());
    }

    /**
     * Binds a data-binding layout with no data, so its listeners make their views clickable; returns the texts it fills
     * (from data, so no word of the layout's own), or none if the layout has no binding.
     */
    private static Set<View> bind(View layoutRoot, List<View> views) {
        Set<View> filled = new HashSet<>();
        if (!(layoutRoot.getTag() instanceof String) || !((String) layoutRoot.getTag()).startsWith("layout/")) return filled;
        List<TextView> empty = new ArrayList<>();
        for (View v : views) {
            if (v instanceof TextView && ((TextView) v).length() == 0) empty.add((TextView) v);
        }
        for (TextView t : empty) t.setText(UNSET);
        try {
            DataBindingUtil.bind(layoutRoot).executePendingBindings();
        } catch (RuntimeException e) {
            // everyMapperEntryBindsEachOfItsViews tells
        }
        for (TextView t : empty) {
            if (UNSET.contentEquals(t.getText())) t.setText("");
            else filled.add(t);
        }
        return filled;
    }

    private static final String UNSET = "\u2400";

    private static boolean meant(String views) {
        return MEANT.stream().anyMatch(m -> m.startsWith(views + ":"));
    }

    /** The views that show content: texts, fields, images; only the visible ones if shownOnly. */
    private static void collect(View v, List<View> into, boolean shownOnly) {
        if (shownOnly && v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView || v instanceof ImageView) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into, shownOnly);
        }
    }

    /** How a text is cut off: it has no room, or it lies (in part) outside an ancestor that does not scroll, or null. */
    private static String cutOff(View v, Rect r, View root) {
        if (v instanceof TextView && (v.getWidth() < 2 || v.getHeight() < 2)) return "has no room " + r.toShortString();
        for (View p = (View) v.getParent(); p != root.getParent() && !isScroll(p); p = (View) p.getParent()) {
            Rect in = bounds(p, root);
            in.inset(-1, -1);
            if (r.width() > 0 && r.height() > 0 && !in.contains(r)) return r.toShortString() + " is cut off by " + idName(p) + " " + in.toShortString();
        }
        return null;
    }

    /** What a button or field lacks, or null. */
    private static String unlabelled(View v) {
        boolean action = v.isClickable() || v.getId() != View.NO_ID && ACTION.matcher(idName(v)).find();
        if (v instanceof EditText) {
            return ((EditText) v).getText().length() == 0 && ((EditText) v).getHint() == null ? "field shows no hint" : null;
        }
        if (v instanceof TextView && (action || v instanceof Button) && (!(v instanceof CompoundButton)
                || v instanceof RadioButton || v instanceof CheckBox)) { // a switch shows its thumb
            TextView t = (TextView) v;
            boolean icon = t.getCompoundDrawables()[1] != null || t.getCompoundDrawables()[2] != null
                    || !(v instanceof CompoundButton) && t.getCompoundDrawables()[0] != null;
            return t.getText().length() == 0 && t.getHint() == null && !icon ? "button shows no word" : null;
        }
        return v instanceof ImageView && action && ((ImageView) v).getDrawable() == null ? "icon button shows no icon" : null;
    }

    /** The part of a view a scrolling ancestor shows. */
    private static Rect shownBounds(View v, Rect r, View root) {
        Rect shown = new Rect(r);
        for (View p = v; p != root; p = (View) p.getParent()) {
            if (isScroll(p) && !shown.intersect(bounds(p, root))) shown.setEmpty();
        }
        return shown;
    }

    private static boolean isScroll(View v) {
        return v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof NestedScrollView;
    }

    private static Rect bounds(View v, View root) {
        int x = 0, y = 0;
        for (View p = v; p != root; p = (View) p.getParent()) {
            x += p.getLeft() - (p == v ? 0 : p.getScrollX());
            y += p.getTop() - (p == v ? 0 : p.getScrollY());
        }
        return new Rect(x, y, x + v.getWidth(), y + v.getHeight());
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? "(no id)" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId(); // set by a custom view
        }
    }
}
