/*
 * Builds a centred, cancelable DialogPlus popup that shows the given text in a tip layout. It uses
 * 32dp side margins and scale animations, and sends clicks to the supplied DialogClickListener.
 * The dialog is created once in the constructor, and show() only displays it.
 */
package app.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prilator.bgw.delivery.R;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import app.listener.DialogClickListener;

public class AcceptPackTipDialog{


    /**
     * Assigned in the constructor, so it is non-null once the object exists.
     */
    public DialogPlus dialog;

    public AcceptPackTipDialog(Context context, CharSequence content, DialogClickListener listener) {
        // Converts 32dp to whole pixels for the screen density. For example, at density 3.0 this
        // gives 96, and the cast truncates any fraction.
        int marginH = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                32, context.getResources().getDisplayMetrics()));
        View view = LayoutInflater.from(context).inflate(R.layout.layout_accept_pack_tip_dialog, null);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        ViewHolder viewHolder = new ViewHolder(view);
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
