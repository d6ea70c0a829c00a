package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host: runs the app in Robolectric, launches the manifest's launcher activity and reads
 * commands from standard input (screen, click, longclick, type, back, wait, shot, quit). The backend
 * stand-in and the local Bluetooth devices are started first.
 * Started by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.out.println("host failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;

    @Test
    public void run() throws Exception {
        backend.Backend.start();
        app = ApplicationProvider.getApplicationContext();
        LocalDevices.install(app);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            if (w[0].equals("quit")) break;
            try {
                command(w);
                settle();
            } catch (Exception e) {
                System.out.println("error: " + e);
                if (System.getProperty("host.trace") != null) e.printStackTrace(System.out);
            }
        }
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
    }

    private void command(String[] w) throws Exception {
        switch (w[0]) {
            case "screen": screen(); break;
            case "click": view(w[1]).performClick(); break;
            case "longclick": view(w[1]).performLongClick(); break;
            case "type": ((TextView) view(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "back": back(); break;
            case "wait": waitForWork(); break;
            case "shot": shot(w[1]); break;
            default: System.out.println("commands: screen, click ID, longclick ID, type ID TEXT, back, wait, shot FILE, quit");
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>)
                Class.forName(intent.getComponent().getClassName(), true, AppHost.class.getClassLoader());
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs pending main-thread work, then follows activities started or finished meanwhile. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && !stack.isEmpty()) next = shadowOf(current()).getNextStartedActivity();
            while (!stack.isEmpty() && current().isFinishing()) stack.pop().pause().stop().destroy();
            if (next == null) {
                if (!stack.isEmpty()) return;
                System.out.println("the app has no activity left");
                return;
            }
            if (next.getComponent() != null) start(next);
        }
    }

    private void waitForWork() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3000) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            try {
                settle();
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
                if (System.getProperty("host.trace") != null) e.printStackTrace(System.out);
            }
            Thread.sleep(100);
        }
    }

    private Activity current() {
        return stack.peek().get();
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View view(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        Dialog d = dialog();
        View v = d != null ? d.getWindow().getDecorView().findViewById(id) : null;
        if (v == null) v = current().getWindow().getDecorView().findViewById(id);
        if (id == 0 || v == null) throw new IllegalArgumentException("no view " + name);
        return v;
    }

    private void back() {
        current().onBackPressed();
    }

    private void screen() {
        System.out.println("activity: " + current().getClass().getName());
        print(current().getWindow().getDecorView(), "  ");
        Dialog d = dialog();
        if (d != null) {
            System.out.println("dialog: " + d.getClass().getName());
            print(d.getWindow().getDecorView(), "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("toast: " + toast);
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean named = v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f;
        if (named || (v instanceof TextView && ((TextView) v).length() > 0)) {
            StringBuilder s = new StringBuilder(indent).append(named ? app.getResources().getResourceEntryName(v.getId()) : "-")
                    .append(" ").append(v.getClass().getSimpleName());
            if (v instanceof TextView) s.append(" \"").append(((TextView) v).getText()).append('"');
            if (!v.isEnabled()) s.append(" disabled");
            if (v instanceof Checkable) s.append(((Checkable) v).isChecked() ? " checked" : " unchecked");
            System.out.println(s);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }

    private void shot(String file) throws Exception {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Dialog d = dialog();
        if (d != null) d.getWindow().getDecorView().draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
