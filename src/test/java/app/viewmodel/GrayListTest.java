package app.viewmodel;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.GrayList;
import com.prilator.bgw.delivery.model.ResponseData;
import com.prilator.bgw.delivery.ui.MainActivity;
import com.prilator.bgw.delivery.ui.home.AddGrayListDialog;

import app.courier.api.CallbackHolder;
import app.courier.api.UserJudgeApi;
import testing.Jobs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static testing.Jobs.waitFor;

/** A phone put on the gray list from the home tile, with its remark. */
@RunWith(RobolectricTestRunner.class)
public class GrayListTest {

    @Test
    public void grayListedPhoneCarriesTheRemark() throws Exception {
        Jobs.logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_gray_list).performClick();
        HomeFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        HomeFragment shown = home;
        waitFor(() -> shown.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddGrayListDialog));
        DialogFragment dialog = (DialogFragment) shown.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddGrayListDialog).findFirst().get();
        ((EditText) dialog.requireDialog().findViewById(R.id.et_phone)).setText("13912345602");
        ((EditText) dialog.requireDialog().findViewById(R.id.et_remark)).setText("常拒收到付件");
        dialog.requireDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> !dialog.isAdded());

        GrayList[] note = new GrayList[1];
        new UserJudgeApi(new CallbackHolder.Listener() {
            @Override
            public void onSuccess(int what, ResponseData code, Object data) {
                note[0] = (GrayList) data;
            }

            @Override
            public void onError(int what) {
            }
        }).getJudgeList(1, "13912345602");
        waitFor(() -> note[0] != null);
        assertEquals("常拒收到付件", note[0].getContent());
    }
}
