package app.listener;

import com.orhanobut.dialogplus.OnClickListener;

/**
 * A screen that handles the clicks in its DialogPlus dialogs: onClick(DialogPlus, View) receives
 * each click on a view of the dialog.
 */
public interface DialogClickListener extends OnClickListener {
}
