/*
 * A ListPopupWindow that tracks its shown state in its own flag and remembers the id passed to the
 * last show(int) call. Repeated show(int) calls from one control therefore toggle the popup open
 * and closed.
 */
package app.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;

public class AnchoredListPopup extends ListPopupWindow {

    public boolean showing = false;
    public int anchorId;

    public AnchoredListPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        showing = false;
        super.dismiss();
    }

    public int getId() {
        return anchorId;
    }

    /**
     * Throws unless setAnchorView was called first. While the popup is showing, a call only
     * dismisses it and leaves anchorId unchanged.
     */
    public void show(int anchorId) {
        if (this.getAnchorView() == null) {
            throw new IllegalArgumentException("this anchor view should not be a null object");
        }
        if (showing) {
            showing = false;
            this.dismiss();
        } else {
            show();
            this.anchorId = anchorId;
            showing = true;
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }
}
