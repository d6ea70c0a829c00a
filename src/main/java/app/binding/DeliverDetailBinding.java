/*
 * Binds a courier's profile header and settings list to a MineFragment and a Deliver model, and
 * routes their clicks back to the fragment. setUser and setDeliver store a variable, set its bit
 * in mDirtyFlags and request a rebind. executeBindings then clears the flags and updates only the
 * views whose bit was set. The listeners are built in the constructor with numeric source ids and
 * attached whenever bit 4 is set. When one fires, one of the two _internalCallback methods
 * switches on its id and calls the fragment, dropping the click while no fragment is set. The flag
 * field is guarded by synchronizing on this binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.BindingAdapters;

import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.model.Deliver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lambda.widget.SettingItem;
import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.mine.MineFragment;
import callback.ClickListener;
import app.callback.ItemClickListener;

public class DeliverDetailBinding extends FragmentMineBinding implements ItemClickListener.Listener, ClickListener.ClickCallback {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	static {
		// Views that have an id but no binding expression get fixed slots 15 to 29 in the 30-slot
		// array that mapBindings fills. Slots 0 to 14 hold the views whose tags the constructor
		// clears below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.app_bar_layout, 15);
		sViewsWithIds.put(R.id.collapsing_toolbar_layout, 16);
		sViewsWithIds.put(R.id.rl_header, 17);
		sViewsWithIds.put(R.id.anchor1, 18);
		sViewsWithIds.put(R.id.iv_arrow, 19);
		sViewsWithIds.put(R.id.iv_scale, 20);
		sViewsWithIds.put(R.id.anchor_scale, 21);
		sViewsWithIds.put(R.id.tv_scale_state, 22);
		sViewsWithIds.put(R.id.iv_print, 23);
		sViewsWithIds.put(R.id.anchor_print, 24);
		sViewsWithIds.put(R.id.tv_printer_state, 25);
		sViewsWithIds.put(R.id.item_trans_site, 26);
		sViewsWithIds.put(R.id.item_push_msg, 27);
		sViewsWithIds.put(R.id.item_print_ad_label, 28);
		sViewsWithIds.put(R.id.item_upload_log, 29);
	}

	@NonNull
	public final CoordinatorLayout coordinatorLayout;
	@NonNull
	public final ImageView ivAvatar;
	/**
	 * Created lazily in executeBindings and reused on later rebinds, so a new user only repoints
	 * it instead of allocating another listener.
	 */
	public DeliverClickListener presenterListener;
	/**
	 * Bit 1 marks the user variable, bit 2 the deliver variable, and bit 4 a full rebind that also
	 * attaches the listeners. It starts at -1, so hasPendingBindings reports true even before the
	 * constructor's invalidateAll runs.
	 */
	public long mDirtyFlags = -1L;

	public DeliverDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects the layout's views into a 30-element array, indexed as set up in
		// sViewsWithIds, and the array constructor then reads it.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
	}

	public DeliverDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each array slot is cast to the view type the superclass constructor expects at that
		// position, so a view that moves to another slot must be matched here.
		super(bindingComponent, root, 0, (View) bindings[18], (Space) bindings[24], (Space) bindings[21], (AppBarLayout) bindings[15], (TextView) bindings[14], (CollapsingToolbarLayout) bindings[16], (SettingItem) bindings[13], (SettingItem) bindings[10], (SettingItem) bindings[11], (SettingItem) bindings[12], (SettingItem) bindings[9], (SettingItem) bindings[8], (SettingItem) bindings[28], (SettingItem) bindings[27], (SettingItem) bindings[7], (SettingItem) bindings[26], (SettingItem) bindings[29], (ImageView) bindings[19], (RoundedImageView) bindings[1], (ImageView) bindings[23], (ImageView) bindings[20], (RelativeLayout) bindings[6], (RelativeLayout) bindings[5], (RelativeLayout) bindings[17], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[25], (TextView) bindings[22]);
		this.deviceLayout.setTag((Object) null);
		this.settingsItem.setTag((Object) null);
		this.cardItem.setTag((Object) null);
		this.printerItem.setTag((Object) null);
		this.whiteListItem.setTag((Object) null);
		this.logoutItem.setTag((Object) null);
		this.aboutItem.setTag((Object) null);
		this.scaleItem.setTag((Object) null);
		this.avatarView.setTag((Object) null);
		this.coordinatorLayout = (CoordinatorLayout) bindings[0];
		this.coordinatorLayout.setTag((Object) null);
		this.ivAvatar = (ImageView) bindings[4];
		this.ivAvatar.setTag((Object) null);
		this.infoLayout.setTag((Object) null);
		this.inviteLayout.setTag((Object) null);
		this.nameText.setTag((Object) null);
		this.phoneText.setTag((Object) null);
		this.setRootTag(root);
		// listeners
		this.itemClickTrans = new ItemClickListener(this, 7);
		this.onClickAvatar = new ClickListener(this, 3);
		this.itemClickPushMsg = new ItemClickListener(this, 10);
		this.itemClickUploadLog = new ItemClickListener(this, 8);
		this.onClickScale = new ClickListener(this, 4);
		this.itemClickSite = new ItemClickListener(this, 12);
		this.itemClickPrintAd = new ItemClickListener(this, 11);
		this.onClickPrint = new ClickListener(this, 5);
		this.onClickArrow = new ClickListener(this, 1);
		this.itemClickPrinterState = new ItemClickListener(this, 9);
		this.itemClickScale = new ItemClickListener(this, 6);
		this.onClickCall = new ClickListener(this, 2);
		// invalidateAll comes last, so every final listener field is already assigned when a
		// rebind reads it.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns 4 rather than ORing it in, but bit 4 alone passes both the 5 and 6
			// masks in executeBindings, so every block runs on the next pass.
			this.mDirtyFlags = 4L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns false for any id other than 41 (user) or 25 (deliver). A variable of the wrong
		// type for a known id fails the cast with ClassCastException.
		boolean variableSet = true;
		if (41 == variableId) {
			this.setUser((app.ui.mine.MineFragment) variable);
		} else if (25 == variableId) {
			this.setDeliver((Deliver) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setUser(@Nullable MineFragment User) {
		this.mUser = User;
		synchronized (this) {
			// Only bit 1 is set, so the next pass refreshes the fragment's click listeners but not
			// the courier's text and avatar.
			this.mDirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(41);
		super.requestRebind();
	}

	@Override
	public void setDeliver(@Nullable Deliver Deliver) {
		this.mDeliver = Deliver;
		synchronized (this) {
			// Bit 2 alone makes the next pass reload name, phone and avatar and leaves the
			// listeners as they are.
			this.mDirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(25);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		default:
			return false;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The flags are read and zeroed in one locked step, so a setter that runs during this pass
		// sets its bit afresh for the next pass instead of losing it.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}

		MineFragment user = this.mUser;
		Deliver deliver = this.mDeliver;

		String deliverName = null;
		java.lang.String deliverPhoneNum = null;
		DeliverClickListener userJavaLangObjectNullUserP = null;
		String deliverAvatar = null;

		// Mask 5 matches bit 1 or 4. Example: after setUser alone the flags are 1, and 1 & 5 = 1
		// runs this block, while 1 & 6 = 0 skips the deliver block.
		if ((dirtyFlags & 5) != 0) {
			if (user != null) {
				if (this.presenterListener == null) {
					this.presenterListener = new DeliverClickListener();
				}
				// With a null user this line is skipped and the local stays null, so the
				// setOnClickListener calls below clear the title and avatar listeners.
				userJavaLangObjectNullUserP = this.presenterListener.setPresenter(user);
			}
		}
		boolean userJavaLangObjectNull = false;
		if ((dirtyFlags & 6) != 0) {

			// When deliver is null the three strings stay null and are still passed to the view
			// setters below.
			userJavaLangObjectNull = (deliver) != (null);
			if (userJavaLangObjectNull) {

				deliverName = deliver.getName();
				deliverPhoneNum = deliver.getPhoneNum();
				deliverAvatar = deliver.getAvatar();
			}
		}
		if ((dirtyFlags & 5) != 0) {
			this.titleText.setOnClickListener(userJavaLangObjectNullUserP);
			this.avatarView.setOnClickListener(userJavaLangObjectNullUserP);
		}
		// Bit 4 is set by invalidateAll, so these listeners are attached on a full rebind and left
		// alone by setUser and setDeliver.
		if ((dirtyFlags & 4) != 0) {
			this.settingsItem.setOnItemClickListener(this.itemClickSite);
			this.cardItem.setOnItemClickListener(this.itemClickPrinterState);
			this.walletItem.setOnItemClickListener(this.itemClickPushMsg);
			this.addressItem.setOnItemClickListener(this.itemClickPrintAd);
			this.supportItem.setOnItemClickListener(this.itemClickUploadLog);
			this.orderItem.setOnItemClickListener(this.itemClickTrans);
			this.scaleItem.setOnItemClickListener(this.itemClickScale);
			this.ivAvatar.setOnClickListener(this.onClickAvatar);
			this.infoLayout.setOnClickListener(this.onClickPrint);
			this.inviteLayout.setOnClickListener(this.onClickScale);
			this.nameText.setOnClickListener(this.onClickArrow);
			this.phoneText.setOnClickListener(this.onClickCall);
		}
		// Mask 6 matches bit 2 or 4, so a full rebind also refreshes the avatar, name and phone.
		if ((dirtyFlags & 6) != 0) {
			BindingAdapters.loadImageWithPlaceholder(this.avatarView, deliverAvatar, 0, 0);
			TextViewBindingAdapter.setText(this.nameText, deliverName);
			TextViewBindingAdapter.setText(this.phoneText, deliverPhoneNum);
		}
	}

	@Override
	public final void _internalCallbackOnItemClick(int sourceId, View view) {
		MineFragment user = this.mUser;

		// Every item-click id from 6 to 12 forwards the same way; the fragment tells the rows
		// apart by the view passed in.
		switch (sourceId) {
		case 6:
			if (user != null) {
				user.onItemClick(view);
			}
			break;
		case 7:
			if (user != null) {
				user.onItemClick(view);
			}
			break;
		case 8:
			if (user != null) {
				user.onItemClick(view);
			}
			break;
		case 9:
			if (user != null) {
				user.onItemClick(view);
			}
			break;
		case 10:
			if (user != null) {
				user.onItemClick(view);
			}
			break;
		case 11:
			if (user != null) {
				user.onItemClick(view);
			}
			break;
		case 12:
			if (user != null) {
				user.onItemClick(view);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		MineFragment user = this.mUser;

		// Ids 1 and 2, the name and phone views, both open the courier's info. Clicks while user is
		// null are dropped.
		switch (sourceId) {
		case 1:
			if (user != null) {
				user.openDeliverInfo();
			}
			break;
		case 2:
			if (user != null) {
				user.openDeliverInfo();
			}
			break;
		// Id 3 belongs to the listener on ivAvatar, 4 to the one on inviteLayout and 5 to the one
		// on infoLayout, as wired in executeBindings.
		case 3:
			if (user != null) {
				user.openInviteQrCode();
			}
			break;
		case 4:
			if (user != null) {
				user.openScaleSetup();
			}
			break;
		case 5:
			if (user != null) {
				user.openPrinterSetup();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Adapts a fragment to View.OnClickListener for the title text and avatar views.
	 * executeBindings keeps one instance and repoints it.
	 */
	public static class DeliverClickListener implements android.view.View.OnClickListener {
		public MineFragment value;
		public DeliverClickListener setPresenter(MineFragment value) {
			this.value = value;
			// Returning null for a null fragment lets the caller pass the result straight to
			// setOnClickListener to clear the listener.
			return value == null ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			// There is no null check here; the listener is only handed out after setPresenter
			// received a non-null fragment.
			this.value.onClick(arg0);
		}
	}
	/**
	 * These final listeners are built in the constructor, each with the source id given there, and
	 * attached in the bit-4 block of executeBindings.
	 */
	@Nullable
	public final SettingItem.IOnItemClickListener itemClickTrans;
	@Nullable
	public final View.OnClickListener onClickAvatar;
	@Nullable
	public final SettingItem.IOnItemClickListener itemClickPushMsg;
	@Nullable
	public final SettingItem.IOnItemClickListener itemClickUploadLog;
	@Nullable
	public final View.OnClickListener onClickScale;
	@Nullable
	public final SettingItem.IOnItemClickListener itemClickSite;
	@Nullable
	public final SettingItem.IOnItemClickListener itemClickPrintAd;
	@Nullable
	public final View.OnClickListener onClickPrint;
	@Nullable
	public final View.OnClickListener onClickArrow;
	@Nullable
	public final SettingItem.IOnItemClickListener itemClickPrinterState;
	@Nullable
	public final SettingItem.IOnItemClickListener itemClickScale;
	@Nullable
	public final View.OnClickListener onClickCall;
}
