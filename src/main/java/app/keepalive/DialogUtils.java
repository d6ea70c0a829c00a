package app.keepalive;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.prilator.bgw.delivery.R;

import app.listener.DialogClickListener;

/**
 * The package confirmation dialog: a picture, a message and the close / confirm footer; the
 * listener gets the footer clicks.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static DialogPlus showPackDialog(Context context, @DrawableRes int image, CharSequence message,
                                            DialogClickListener listener) {
        int padding = dp(context, 16);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(padding, padding, padding, padding);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(image);
        content.addView(imageView);
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, padding, 0, 0);
        content.addView(textView);

        int margin = dp(context, 32);
        DialogPlus dialog = DialogPlus.newDialog(context)
                .setContentHolder(new ViewHolder(content))
                .setFooter(R.layout.dialog_footer)
                .setContentBackgroundResource(com.lambda.widget.R.drawable.dialog_bg_4dp)
                .setMargin(margin, 0, margin, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setExpanded(false)
                .setOnClickListener(listener)
                .create();
        dialog.show();
        return dialog;
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }
}
