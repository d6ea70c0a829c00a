package com.prilator.bgw.delivery;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.keepalive.AppPrefs;

import com.prilator.bgw.delivery.model.Address;
import com.prilator.bgw.delivery.model.Salary;
import com.prilator.bgw.delivery.model.StaffIncomeDetail;
import com.prilator.bgw.delivery.model.TakeInfo;
import com.prilator.bgw.delivery.model.UserPackage;
import com.prilator.bgw.delivery.model.order.ChildOrder;
import com.prilator.bgw.delivery.model.order.PayInfo;
import com.prilator.bgw.delivery.model.order.detail.SendOrderDetail;
import com.prilator.bgw.delivery.ui.EditStdAddressActivity;
import com.prilator.bgw.delivery.ui.ImgsViewActivity;
import com.prilator.bgw.delivery.ui.QrCodeActivity;
import com.prilator.bgw.delivery.ui.VideosViewActivity;
import com.prilator.bgw.delivery.ui.WebViewActivity;
import com.prilator.bgw.delivery.ui.home.AddedPackManageActivity;
import com.prilator.bgw.delivery.ui.home.EditPackActivity;
import com.prilator.bgw.delivery.ui.login.ResetNewPwdActivity;
import com.prilator.bgw.delivery.ui.management.GrayListEditActivity;
import com.prilator.bgw.delivery.ui.management.GrayListShowActivity;
import com.prilator.bgw.delivery.ui.management.SubmitPackageDetailActivity;
import com.prilator.bgw.delivery.ui.mine.LocationActivity;
import com.prilator.bgw.delivery.ui.mine.MonthFinishPercentActivity;
import com.prilator.bgw.delivery.ui.mine.SearchAddressActivity;
import com.prilator.bgw.delivery.ui.order.OrderDetailActivity;
import com.prilator.bgw.delivery.ui.order.SolveOrderActivity;
import com.prilator.bgw.delivery.ui.send.CertificationInfoActivity;
import com.prilator.bgw.delivery.ui.send.ChooseTypeActivity;
import com.prilator.bgw.delivery.ui.send.OnlineSendActivity;
import com.prilator.bgw.delivery.ui.send.PrintSendOrderActivity;
import com.prilator.bgw.delivery.ui.send.SendDetailActivity;
import com.prilator.bgw.delivery.ui.wallet.TransDetailActivity;
import com.prilator.bgw.delivery.ui.wallet.WithdrawActivity;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Jobs.app;
import static testing.Jobs.waitFor;

/** Every activity the manifest declares opens, with the extras its own starter puts, and reaches RESUMED (the backend unreachable). */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {

    /** The screens that open on extras, each through its starter as its callers call it; OrderDetailActivity once per order type. */
    private static Map<String, List<Consumer<Activity>>> starters() {
        Map<String, List<Consumer<Activity>>> s = new HashMap<>();
        s.put(EditStdAddressActivity.class.getName(), List.of(a -> EditStdAddressActivity.start(a, "P1", "A1", false)));
        s.put(ImgsViewActivity.class.getName(), List.of(a -> ImgsViewActivity.start(a, 0, new ArrayList<>(List.of("https://www.parcel-courier.example/1.png")))));
        s.put(VideosViewActivity.class.getName(), List.of(a -> VideosViewActivity.start(a, 0, new ArrayList<>(List.of(new TakeInfo.ExtInfo())))));
        s.put(WebViewActivity.class.getName(), List.of(a -> WebViewActivity.start(a, "https://www.parcel-courier.example/about")));
        s.put(QrCodeActivity.class.getName(), List.of(a -> QrCodeActivity.start(a, "scan", false)));
        s.put(AddedPackManageActivity.class.getName(), List.of(a -> AddedPackManageActivity.Companion.launch(a, new ArrayList<>(), new ArrayList<>())));
        s.put(EditPackActivity.class.getName(), List.of(a -> EditPackActivity.start(a, new UserPackage(), new ArrayList<>(), new ArrayList<>())));
        s.put(ResetNewPwdActivity.class.getName(), List.of(a -> ResetNewPwdActivity.launch(a, "13800000001")));
        s.put(GrayListEditActivity.class.getName(), List.of(a -> GrayListEditActivity.start(a, "13800000002", "P1", "PACKAGE")));
        s.put(GrayListShowActivity.class.getName(), List.of(a -> GrayListShowActivity.start(a, "13800000002", "P1", "PACKAGE")));
        s.put(SubmitPackageDetailActivity.class.getName(), List.of(a -> SubmitPackageDetailActivity.start(a, "P1")));
        s.put(LocationActivity.class.getName(), List.of(a -> LocationActivity.start(a, new Address())));
        s.put(MonthFinishPercentActivity.class.getName(), List.of(a -> MonthFinishPercentActivity.start(a, new Salary())));
        s.put(SearchAddressActivity.class.getName(), List.of(a -> SearchAddressActivity.start(a, "0571")));
        List<Consumer<Activity>> orders = new ArrayList<>();
        for (String type : Arrays.asList("ORDER", "MAIL", "HOUSEKEEPING", "TAKE", "FILE_PRINT", "FILE_COPY", "PHOTO_RINSE", "PACK_TAKE")) {
            orders.add(a -> OrderDetailActivity.start(a, new PayInfo("O1", type), "A1"));
        }
        s.put(OrderDetailActivity.class.getName(), orders);
        s.put(SolveOrderActivity.class.getName(), List.of(a -> SolveOrderActivity.start(a, new ArrayList<>(List.of(new ChildOrder("C1", "item", 1.0, false, "ORDER"))))));
        s.put(CertificationInfoActivity.class.getName(), List.of(a -> CertificationInfoActivity.start(a, "U1")));
        s.put(ChooseTypeActivity.class.getName(), List.of(a -> ChooseTypeActivity.start(a, null, null)));
        s.put(OnlineSendActivity.class.getName(), List.of(a -> OnlineSendActivity.launchForOrderIgnoringInfo(a, "M1", false)));
        s.put(PrintSendOrderActivity.class.getName(), List.of(a -> PrintSendOrderActivity.start(a, new SendOrderDetail())));
        s.put(SendDetailActivity.class.getName(), List.of(a -> SendDetailActivity.start(a, "M1")));
        s.put(TransDetailActivity.class.getName(), List.of(a -> TransDetailActivity.start(a, "T1")));
        s.put(WithdrawActivity.class.getName(), List.of(a -> WithdrawActivity.start(a, new StaffIncomeDetail())));
        return s;
    }

    @Test
    public void everyDeclaredActivityReachesResumed() throws Exception {
        // The backend unreachable, whether or not a test before this one started it: the names point at its
        // address (before anything looks one up), and a server started earlier drops every connection.
        Backend.pointNamesOnly();
        Backend.offline(true);
        ActivityInfo[] declared = app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Map<String, List<Consumer<Activity>>> starters = starters();
        // The device's back camera, and CameraX started on it once, here, so that no screen's camera start is still pending when the test ends.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, new Size(1280, 960)).addOutputSize(0x22, new Size(1280, 960)).addOutputSize(0x23, new Size(1280, 960)).build());
        shadowOf(app().getSystemService(CameraManager.class)).addCamera("0", back);
        Future<ProcessCameraProvider> camera = ProcessCameraProvider.getInstance(app());
        waitFor(camera::isDone);
        camera.get();
        Activity caller = Robolectric.buildActivity(Activity.class).create().get();
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : declared) {
            for (Consumer<Activity> starter : starters.getOrDefault(info.name, List.of(a -> a.startActivity(new Intent().setClassName(a, info.name))))) {
                starter.accept(caller);
                Intent intent = shadowOf(app()).getNextStartedActivity();
                try {
                    // A stored login, as the screens are reached; a reply that ends it (OAUTHFAIL) leads to the login screen.
                    AppPrefs.put("apiToken", "stored");
                    ActivityController<? extends Activity> controller =
                            Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                    shadowOf(Looper.getMainLooper()).idle();
                    Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(controller.get());
                    if (stage != Stage.RESUMED) {
                        failures.add(info.name + " " + intent.getExtras() + ": " + stage);
                    }
                    controller.pause().stop().destroy();
                } catch (Throwable e) {
                    failures.add(info.name + " " + intent.getExtras() + ": " + e);
                }
            }
        }
        Backend.offline(false);
        assertTrue(failures.size() + " of " + declared.length + " failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
