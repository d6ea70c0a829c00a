package com.prilator.bgw.delivery.ui.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;

import host.LocalDevices;
import testing.Jobs;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static testing.Jobs.nextStarted;
import static testing.Jobs.waitFor;

/** What the intake screens' tests share: the intake screen, opened as Home opens it, and its bottom bar. */
final class Intake {

    private Intake() {
    }

    /** Logs in, brings this machine's devices (camera, scale, printer) in range and opens AddPackActivity with its express list loaded. */
    static ActivityController<AddPackActivity> open() throws InterruptedException {
        Jobs.logIn();
        LocalDevices.install(Jobs.app());
        AddPackActivity.launch(Robolectric.buildActivity(Activity.class).setup().get());
        // Visible before resumed, as on a device, so that the camera finds the window attached.
        ActivityController<AddPackActivity> controller = Robolectric.buildActivity(AddPackActivity.class, nextStarted(null))
                .create().start().postCreate(null).visible().resume();
        waitFor(() -> controller.get().getExpressLabels() != null);
        return controller;
    }

    /** The bottom bar's button with this text. */
    static View bottomButton(Activity activity, int text) {
        ViewGroup bottom = activity.findViewById(R.id.ll_bottom);
        for (int i = 0; i < bottom.getChildCount(); i++) {
            if (activity.getString(text).contentEquals(((TextView) bottom.getChildAt(i)).getText())) {
                return bottom.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + activity.getString(text));
    }
}
