/*
 * Builds a centred, cancelable DialogPlus popup from a fixed tip layout, with 32dp side margins,
 * scale animations and clicks sent to the given DialogClickListener. show() displays the dialog
 * that the constructor built.
 */
package app.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import com.prilator.bgw.delivery.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.listener.DialogClickListener;

public class AssignPacksTipDialog {
    /**
     * Assigned in the constructor, so it is non-null once the object exists.
     */
    public DialogPlus dialog;

    public AssignPacksTipDialog(Context context, DialogClickListener listener) {
        // Converts 32dp to whole pixels for the screen density. For example, at density 2.0 this
        // gives 64.
        int marginH = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                32, context.getResources().getDisplayMetrics()));
        ViewHolder viewHolder = new ViewHolder(R.layout.layout_assign_packs_tip_dialog);
        dialog = DialogPlus.newDialog(context)
                .setContentHolder(viewHolder)
                .setContentBackgroundResource(com.lambda.widget.R.drawable.dialog_bg_4dp)
                .setMargin(marginH,0,marginH,0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setExpanded(false)
                .setInAnimation(com.lambda.widget.R.anim.scale_in)
                .setOutAnimation(com.lambda.widget.R.anim.scale_out)
                .setOnClickListener(listener)
                .create();
    }

    public void show() {
        dialog.show();
    }
}
