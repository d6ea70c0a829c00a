package host;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.prilator.bgw.delivery.ui.home.camera.CameraProvider;
import com.prilator.bgw.delivery.ui.home.camera.QrCodeCameraProvider;
import com.zbar.lib.BaseCaptureActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import app.keepalive.MiscUtilsKt;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host: runs the app in Robolectric, launches the manifest's launcher activity and reads
 * commands from standard input (see the README's list). It keeps the app's task as a device would:
 * the screen below pauses and resumes, results go back to the screen that asked, launch flags and
 * launch modes are followed, and intents to other apps are printed. The backend stand-in and the
 * local devices are started first; -Dhost.model=N5S sets the device model. Work enqueued for a job
 * is run as the system runs it, and the speech engine comes up when the app asks for it.
 * Started by the README's start command; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = AppHost.JobSchedulerWithWork.class)
public class AppHost {

    /** The system's job scheduler, which keeps the work enqueued for a job (Robolectric's drops it) for the host to run. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobSchedulerWithWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        record Work(JobInfo job, JobWorkItem item) {
        }

        static final Queue<Work> enqueued = new ConcurrentLinkedQueue<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            enqueued.add(new Work(job, item));
            return super.enqueue(job, item);
        }
    }

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.out.println("host failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity of the task, with the request it answers (null when not started for a result). */
    private record Screen(ActivityController<? extends Activity> controller, Activity caller, Intent request) {
        Activity activity() {
            return controller.get();
        }
    }

    private final Deque<Screen> stack = new ArrayDeque<>();
    private Application app;
    /** The latest request for a result made to another app, and the screen that made it. */
    private Intent pending;
    private Activity pendingCaller;
    private int toastsSeen;
    /** The speech engine the app asked for, and how much of what it spoke was printed. */
    private TextToSpeech speech;
    private int spokenSeen;
    /** The notifications posted, in order, and how many of them were printed. */
    private final List<Notification> notifications = new ArrayList<>();
    private int notificationsSeen;

    @Test
    public void run() throws Exception {
        backend.Backend.start();
        app = ApplicationProvider.getApplicationContext();
        if (System.getProperty("host.model") != null) ShadowBuild.setModel(System.getProperty("host.model"));
        LocalDevices.install(app);
        // Public folders (DCIM) lie in external storage, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The user has allowed what the manifest asks for.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        // The system's share sheet is there, as on a device.
        ResolveInfo sheet = new ResolveInfo();
        sheet.activityInfo = new ActivityInfo();
        sheet.activityInfo.packageName = "android";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), sheet);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            List<String> w = words(line);
            if (w.isEmpty()) continue;
            if (w.get(0).equals("quit")) break;
            try {
                command(w);
                settle();
            } catch (Exception e) {
                System.out.println("error: " + e);
                if (System.getProperty("host.trace") != null) e.printStackTrace(System.out);
            }
            if (stack.isEmpty()) break;
        }
        while (!stack.isEmpty()) stack.pop().controller().pause().stop().destroy();
    }

    /** The line's words; a word in double quotes may hold spaces. */
    private static List<String> words(String line) {
        List<String> w = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"([^\"]*)\"|(\\S+)").matcher(line);
        while (m.find()) w.add(m.group(1) != null ? m.group(1) : m.group(2));
        return w;
    }

    private void command(List<String> w) throws Exception {
        String arg = w.size() > 1 ? w.get(1) : null;
        boolean counted = w.size() > 2 && w.get(2).matches("\\d{1,4}");
        int n = counted ? Integer.parseInt(w.get(2)) : 1;
        switch (w.get(0)) {
            case "screen" -> screen();
            case "click" -> touch(view(arg, n), false);
            case "longclick" -> touch(view(arg, n), true);
            case "type" -> {
                // type NAME TEXT, or type NAME N TEXT when more follows the number.
                boolean nth = counted && w.size() > 3;
                TextView field = (TextView) view(arg, nth ? n : 1);
                field.requestFocus();
                field.setText(String.join(" ", w.subList(nth ? 3 : 2, w.size())));
                if (field instanceof EditText e) e.setSelection(e.length());
            }
            case "enter" -> {
                TextView field = (TextView) view(arg, n);
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
            }
            case "scroll" -> {
                View list = view(arg, 1);
                int row = Integer.parseInt(w.get(2));
                if (list instanceof RecyclerView r) r.scrollToPosition(row);
                else if (list instanceof AbsListView l) l.setSelection(row);
                else list.scrollTo(0, row);
                // A list inside a scroll view (its rows all laid out) is brought to the row by the scroll view.
                View shown = list instanceof RecyclerView r ? r.getLayoutManager().findViewByPosition(row)
                        : list instanceof AbsListView l ? l.getChildAt(row - l.getFirstVisiblePosition()) : null;
                if (shown != null) shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
            }
            case "back" -> back();
            case "wait" -> waitForWork(arg == null ? 0 : Long.parseLong(arg));
            case "result" -> result(w.size() > 1 ? String.join(" ", w.subList(1, w.size())) : null);
            case "scan" -> scan(arg);
            case "weigh" -> LocalDevices.weigh(Double.parseDouble(arg) / 1000);
            case "pda" -> app.sendBroadcast(new Intent("com.cainiao.scanner.image").putExtra("barcode", arg)
                    .putExtra("codetype", arg.startsWith("[") ? "QR" : "CODE128"));
            case "push" -> push(new JSONObject(String.join(" ", w.subList(1, w.size()))));
            case "notify" -> notify(new JSONObject(String.join(" ", w.subList(1, w.size()))));
            case "tapnotification" -> tapNotification();
            case "restart" -> {
                // The task ends (its activities are destroyed), the process and its settings stay.
                while (!stack.isEmpty()) stack.pop().controller().pause().stop().destroy();
                open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
            }
            case "shot" -> shot(arg);
            default -> System.out.println("commands: screen, click/longclick NAME [N], type NAME [N] TEXT, enter NAME [N],"
                    + " scroll LIST ROW, back, wait [MS], result [FILE|TEXT], scan CODE, weigh GRAMS, pda CODE, push JSON,"
                    + " notify JSON, tapnotification, restart, shot FILE, quit");
        }
    }

    // ---- the task ----

    /** Starts an activity as the system would: the app's own in the host's task, another app's printed. */
    private void open(Intent intent, int requestCode, Activity caller) throws Exception {
        ComponentName c = intent.getComponent();
        if (c == null) {
            ResolveInfo r = app.getPackageManager().resolveActivity(intent, 0);
            if (r != null && app.getPackageName().equals(r.activityInfo.packageName)) {
                c = new ComponentName(r.activityInfo.packageName, r.activityInfo.name);
            }
        }
        ActivityInfo info = null;
        try {
            if (c != null) info = app.getPackageManager().getActivityInfo(c, 0);
        } catch (Exception notOurs) {
            // another app's screen
        }
        if (info == null) {
            Object data = intent.getData() != null ? intent.getData() : intent.getType() != null ? intent.getType() : c;
            System.out.println("started: " + intent.getAction() + (data != null ? " " + data : "") + (requestCode >= 0 ? " (for a result)" : ""));
            if (requestCode >= 0) {
                pending = intent;
                pendingCaller = caller;
            }
            return;
        }
        String name = info.name;
        int flags = intent.getFlags();
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode >= ActivityInfo.LAUNCH_SINGLE_TASK;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            stack.forEach(s -> s.activity().finish());
        } else if (clearTop || singleTop) {
            Screen same = stack.stream().filter(s -> s.activity().getClass().getName().equals(name)
                    && !s.activity().isFinishing()).findFirst().orElse(null);
            if (same != null && (clearTop || same == stack.peek())) {
                for (Screen s : stack) {
                    if (s == same) break;
                    s.activity().finish();
                }
                if (singleTop) {
                    closeFinished();
                    same.controller().newIntent(intent);
                    return;
                }
                same.activity().finish();
            }
        }
        closeFinished();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name, true, AppHost.class.getClassLoader());
        Screen below = stack.peek();
        if (below != null) below.controller().pause();
        // Visible before resumed, as on a device: work posted in onResume finds the window attached.
        ActivityController<? extends Activity> next = Robolectric.buildActivity(type, intent);
        stack.push(new Screen(next, requestCode >= 0 ? caller : null, requestCode >= 0 ? intent : null));
        next.create().start().postCreate(null).visible().resume().topActivityResumed(true);
        if (below != null) below.controller().stop();
    }

    /** Takes finished activities out of the task; the one that comes to the top gets its result and resumes. */
    private boolean closeFinished() {
        boolean closed = false;
        for (Screen s : new ArrayList<>(stack)) {
            if (!s.activity().isFinishing()) continue;
            boolean top = s == stack.peek();
            stack.remove(s);
            closed = true;
            if (top) s.controller().pause();
            if (s.request() != null && !s.caller().isDestroyed()) {
                shadowOf(s.caller()).receiveResult(s.request(), shadowOf(s.activity()).getResultCode(), shadowOf(s.activity()).getResultIntent());
            }
            if (top && !stack.isEmpty() && !stack.peek().activity().isFinishing()) {
                stack.peek().controller().restart().resume().topActivityResumed(true);
            }
            s.controller().stop().destroy();
        }
        return closed;
    }

    /** Runs the main thread's due work and enqueued job work, then follows activities started or finished meanwhile. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            runJobs();
            speechEngine();
            for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
                if (!notifications.contains(n)) notifications.add(n);
            }
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult r; (r = shadowOf(app).getNextStartedActivityForResult()) != null; ) started.add(0, r);
            Activity caller = stack.isEmpty() ? null : current();
            for (IntentForResult r : started) open(r.intent, r.requestCode, caller);
            if (!closeFinished() && started.isEmpty()) {
                if (stack.isEmpty()) System.out.println("the app has no activity left");
                return;
            }
        }
    }

    /**
     * Waits until quiet (or for MS), the main looper's clock moving with the time waited, as on a device:
     * quiet is no request in flight and the main looper idle for 3 s (at most 15 s, or 35 s while a request is in flight).
     */
    private void waitForWork(long millis) throws Exception {
        long start = System.currentTimeMillis();
        long quietSince = start;
        boolean asking = false;
        for (long passed = 0; !stack.isEmpty() && (millis > 0 ? passed < millis
                : System.currentTimeMillis() - start < (asking ? 35000 : 15000) && System.currentTimeMillis() - quietSince < 3000); passed += 100) {
            asking = requestInFlight();
            if (asking || !shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis > 0 ? Math.min(100, millis - passed) : 100));
            draw(); // frames, as the display draws them: scrolls and animations step in them
            settle();
            Thread.sleep(100);
        }
    }

    /** Whether a thread of the app is in an HTTP call: HttpURLConnection's (Volley's, the uploads') or OkHttp's. */
    private static boolean requestInFlight() {
        for (StackTraceElement[] frames : Thread.getAllStackTraces().values()) {
            for (StackTraceElement f : frames) {
                if (f.getClassName().startsWith("sun.net.www.protocol.http.HttpURLConnection")
                        || f.getClassName().startsWith("okhttp3.internal.connection.RealCall")) return true;
            }
        }
        return false;
    }

    /** Runs the work enqueued for jobs as the system does: the job's service is created, handles the work and is destroyed. */
    @SuppressWarnings("unchecked")
    private void runJobs() throws Exception {
        for (JobSchedulerWithWork.Work w; (w = JobSchedulerWithWork.enqueued.poll()) != null; ) {
            Class<?> type = Class.forName(w.job().getService().getClassName(), true, AppHost.class.getClassLoader());
            if (!JobIntentService.class.isAssignableFrom(type)) continue;
            var service = Robolectric.buildService((Class<? extends Service>) type).create();
            Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            handle.setAccessible(true);
            handle.invoke(service.get(), w.item().getIntent());
            service.destroy();
            app.getSystemService(JobScheduler.class).cancel(w.job().getId());
        }
    }

    /** The device's speech engine: it comes up (its listener hears SUCCESS) once the app creates a TextToSpeech. */
    private void speechEngine() {
        TextToSpeech latest = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (latest == null || latest == speech) return;
        speech = latest;
        spokenSeen = 0;
        TextToSpeech.OnInitListener listener = shadowOf(latest).getOnInitListener();
        if (listener != null) listener.onInit(TextToSpeech.SUCCESS);
    }

    private Activity current() {
        return stack.peek().activity();
    }

    /** Presses back: the top window of the current screen (dialog, popup or the activity) takes the key. */
    private void back() throws Exception {
        View top = windows().get(0);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Answers the latest request to another app: with a file (written where the request asks, if it does), a text (as the data), or cancelled. */
    private void result(String answer) throws Exception {
        if (pending == null) throw new IllegalStateException("no request for a result is waiting");
        Intent data = null;
        if (answer != null) {
            File file = new File(answer);
            Uri output = pending.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (file.isFile() && output != null) {
                try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                    Files.copy(file.toPath(), out);
                }
            }
            data = new Intent().setData(file.isFile() ? output != null ? output : Uri.fromFile(file.getAbsoluteFile()) : Uri.parse(answer))
                    .putExtra(Intent.EXTRA_TEXT, answer);
        }
        Intent request = pending;
        pending = null;
        shadowOf(pendingCaller).receiveResult(request, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    // ---- device input ----

    /** A code as the current screen's camera decoder hands it on. */
    private void scan(String code) throws Exception {
        if (current() instanceof BaseCaptureActivity capture) {
            capture.handleDecode(code);
            return;
        }
        for (Class<?> k = current().getClass(); k != null; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (!CameraProvider.class.isAssignableFrom(f.getType())) continue;
                f.setAccessible(true);
                CameraProvider camera = (CameraProvider) f.get(current());
                if (camera instanceof QrCodeCameraProvider) {
                    camera.getExpressNo().postValue(code);
                } else if (camera != null) {
                    camera.getExpressNo().postValue(MiscUtilsKt.extractJsonValue(code));
                    camera.enableExpressScan();
                }
                if (camera != null) return;
            }
        }
        throw new IllegalStateException("no camera on this screen");
    }

    /** A message as the push service delivers it to the app's receiver: {"title": ..., "content": ...}. */
    private void push(JSONObject json) {
        CPushMessage message = new CPushMessage();
        message.setTitle(json.optString("title"));
        message.setContent(json.optString("content"));
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_MESSAGE).putExtra("message", message));
    }

    /**
     * A notification as the push service delivers it, {"title": ..., "summary": ..., "extraMap": {...}}: posted
     * (a tap opens the app's popup activity with it, as a system-channel notice does) and handed to the app's receiver.
     */
    private void notify(JSONObject json) throws Exception {
        String title = json.optString("title");
        String summary = json.optString("summary");
        HashMap<String, String> extras = new HashMap<>();
        JSONObject map = json.optJSONObject("extraMap");
        for (Iterator<String> k = map == null ? null : map.keys(); k != null && k.hasNext(); ) {
            String key = k.next();
            extras.put(key, map.optString(key));
        }
        String popup = null;
        for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (AndroidPopupActivity.class.isAssignableFrom(Class.forName(a.name, false, AppHost.class.getClassLoader()))) popup = a.name;
        }
        if (popup == null) throw new IllegalStateException("the app has no popup activity");
        Intent open = new Intent().setClassName(app, popup).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", extras);
        int id = notifications.size() + 1;
        app.getSystemService(NotificationManager.class).notify("push", id, new Notification.Builder(app, "push")
                .setSmallIcon(android.R.drawable.stat_notify_chat).setContentTitle(title).setContentText(summary).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(app, id, open, PendingIntent.FLAG_IMMUTABLE)).build());
        app.sendBroadcast(new Intent(MessageReceiver.ACTION_NOTIFICATION).putExtra("title", title).putExtra("summary", summary)
                .putExtra("extraMap", extras));
    }

    /** Taps the latest notification still shown: its content intent is sent, and it goes if it cancels itself. */
    private void tapNotification() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        StatusBarNotification[] shown = manager.getActiveNotifications();
        StatusBarNotification tapped = null;
        for (Notification n : notifications) {
            for (StatusBarNotification s : shown) {
                if (s.getNotification() == n && n.contentIntent != null) tapped = s;
            }
        }
        if (tapped == null) throw new IllegalStateException("no notification to tap");
        Notification n = tapped.getNotification();
        Intent target = shadowOf(n.contentIntent).getSavedIntent();
        System.out.println("tapped: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " -> "
                + (target.getComponent() != null ? target.getComponent().getClassName() : target.getAction()));
        n.contentIntent.send();
        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(tapped.getTag(), tapped.getId());
    }

    // ---- windows and views ----

    /** The current screen's windows, top first: its dialogs and popups, then the activity itself. */
    @SuppressWarnings("unchecked")
    private List<View> windows() throws Exception {
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> mine = new ArrayList<>();
        View decor = current().getWindow().getDecorView();
        for (View root : new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()))) {
            Context c = root.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper w && w.getBaseContext() != null) c = w.getBaseContext();
            if (root.getVisibility() == View.VISIBLE && root != decor && c == current()) mine.add(0, root);
        }
        mine.add(decor);
        return mine;
    }

    /** Shown views in layout order; a page scrolled off the window's sides (a ViewPager's other pages) is left out. */
    private static void walk(View v, Consumer<View> each) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || v.getWidth() > 0 && (at[0] >= v.getRootView().getWidth() || at[0] + v.getWidth() <= 0)) return;
        each.accept(v);
        if (v instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), each);
        }
    }

    /** What names a view: its id name; or, for a field, or a control without text, without an id: its class. */
    private String name(View v) {
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) == 0x7f) return app.getResources().getResourceEntryName(v.getId());
        boolean blank = !(v instanceof TextView t) || t.length() == 0 && t.getHint() == null;
        return v instanceof EditText || blank && (v instanceof Checkable || v.hasOnClickListeners()) ? v.getClass().getSimpleName() : null;
    }

    /** The Nth shown view (from 1) with this name (see name()), text or hint, or, without an id, class, topmost window first. */
    private View view(String name, int n) throws Exception {
        List<View> hits = new ArrayList<>();
        for (View root : windows()) {
            walk(root, v -> {
                if (name.equals(name(v)) || v instanceof TextView t && (name.contentEquals(t.getText())
                        || t.getHint() != null && name.contentEquals(t.getHint()))
                        || (v.getId() >>> 24) != 0x7f && name.equals(v.getClass().getSimpleName())) hits.add(v);
            });
        }
        if (hits.size() < n) throw new IllegalArgumentException("no view " + name + (n > 1 ? " " + n : ""));
        return hits.get(n - 1);
    }

    /**
     * A finger on the view, as the window manager hands it on: a window above it (a dialog or popup) that lies under
     * the finger, or is modal, takes it instead (a cancelable one closes on a touch outside it); else the view gets it.
     */
    private void touch(View v, boolean longPress) throws Exception {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Rect own = placed(root);
        float x = own.left + at[0] + v.getWidth() / 2f;
        float y = own.top + at[1] + v.getHeight() / 2f;
        for (View window : windows()) {
            if (window == root) break;
            int flags = ((WindowManager.LayoutParams) window.getLayoutParams()).flags;
            if ((flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            Rect r = placed(window);
            if (r.contains((int) x, (int) y) || (flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) {
                long now = SystemClock.uptimeMillis();
                for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                    window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x - r.left, y - r.top, 0));
                }
                return;
            }
            if ((flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0) {
                long now = SystemClock.uptimeMillis();
                window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
            }
        }
        if (!longPress) {
            tap(v);
            return;
        }
        while (!v.isLongClickable() && v.getParent() instanceof View p) v = p;
        v.performLongClick();
    }

    /** A finger's tap: the view, or the nearest view under it that takes the touch, gets it; a list row is clicked as its item. */
    private static void tap(View v) {
        for (View t = v; t != null; t = t.getParent() instanceof View p ? p : null) {
            long now = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, t.getWidth() / 2f, t.getHeight() / 2f, 0);
            if (t instanceof ViewGroup ? t.onTouchEvent(down) : t.dispatchTouchEvent(down)) {
                MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, t.getWidth() / 2f, t.getHeight() / 2f, 0);
                if (t instanceof ViewGroup) t.onTouchEvent(up);
                else t.dispatchTouchEvent(up);
                return;
            }
            if (t.getParent() instanceof AdapterView<?> list) {
                int position = list.getPositionForView(t);
                list.performItemClick(t, position, list.getItemIdAtPosition(position));
                return;
            }
        }
    }

    private void screen() throws Exception {
        List<View> windows = windows();
        Map<String, Integer> counts = new HashMap<>();
        windows.forEach(root -> walk(root, v -> counts.merge(String.valueOf(name(v)), 1, Integer::sum)));
        Map<String, Integer> seen = new HashMap<>();
        for (View root : windows) {
            Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d.getWindow().peekDecorView() == root).findFirst().orElse(null);
            System.out.println(root == windows.get(windows.size() - 1) ? "activity: " + current().getClass().getName()
                    : dialog != null ? "dialog: " + dialog.getClass().getName() : "popup: " + root.getClass().getSimpleName());
            walk(root, v -> print(v, counts, seen));
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        if (toasts.size() > toastsSeen) {
            toastsSeen = toasts.size();
            String text = ShadowToast.getTextOfLatestToast();
            View view = toasts.get(toasts.size() - 1).getView();
            List<String> texts = new ArrayList<>();
            if (view != null) walk(view, v -> {
                if (v instanceof TextView t && t.length() > 0) texts.add(t.getText().toString());
            });
            System.out.println("toast: " + (text != null && !text.isEmpty() ? text : String.join(" ", texts)));
        }
        for (String job : LocalDevices.jobs()) System.out.println("printed: " + job);
        List<String> spoken = speech == null ? List.of() : shadowOf(speech).getSpokenTextList();
        for (; spokenSeen < spoken.size(); spokenSeen++) System.out.println("spoken: " + spoken.get(spokenSeen));
        for (; notificationsSeen < notifications.size(); notificationsSeen++) {
            Notification n = notifications.get(notificationsSeen);
            System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    private void print(View v, Map<String, Integer> counts, Map<String, Integer> seen) {
        String name = name(v);
        boolean text = v instanceof TextView t && (t.length() > 0 || t.getHint() != null);
        if (name == null && !text) return;
        StringBuilder s = new StringBuilder("  ").append(name != null ? name : "-");
        if (name != null && counts.get(name) > 1) s.append(' ').append(seen.merge(name, 1, Integer::sum));
        if (!v.getClass().getSimpleName().equals(name)) s.append(' ').append(v.getClass().getSimpleName());
        if (v instanceof TextView t) {
            s.append(" \"").append(t.getText()).append('"');
            if (t.length() == 0 && t.getHint() != null) s.append(" hint \"").append(t.getHint()).append('"');
        }
        if (v instanceof RecyclerView r && r.getAdapter() != null) s.append(" rows ").append(r.getAdapter().getItemCount());
        if (v instanceof AdapterView<?> l) s.append(" rows ").append(l.getCount());
        if (!v.isEnabled()) s.append(" disabled");
        if (v instanceof Checkable c) s.append(c.isChecked() ? " checked" : " unchecked");
        System.out.println(s);
    }

    /** Saves the current screen, its windows drawn where the window manager places them. */
    private void shot(String file) throws Exception {
        Bitmap bitmap = draw();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    private Bitmap draw() throws Exception {
        List<View> windows = windows();
        View screen = windows.get(windows.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            Rect at = placed(root);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }

    /** Where the window manager places this window of the current screen, on the screen the activity's window fills. */
    private Rect placed(View root) {
        View screen = current().getWindow().getDecorView();
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
        Rect at = new Rect();
        Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight())), lp.x, lp.y, at);
        return at;
    }
}
