/*
 * Holds typed references to every named view of the package list item layout: a CardView root, a
 * tag flow layout, four icons, five container layouts, fifteen TextViews and two dividers. inflate
 * builds the view tree and passes it to bind. bind finds each child by ID in a fixed order, one
 * nested null check per view, and builds the binding only when all twenty-seven children are
 * found. The first missing view stops the chain and is reported by its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilator.bgw.delivery.R;
import com.lambda.widget.SimpleFlowLayout;

public final class ItemTbcPackBinding implements ViewBinding {

	/**
	 * This is the view passed to bind, cast to CardView, and it is what getRoot returns.
	 */
	@NonNull
	public final CardView rootCard;
	/**
	 * Found under fbl_tag and checked first, so a layout without it fails before any other view is
	 * looked up.
	 */
	@NonNull
	public final SimpleFlowLayout flowTags;

	@NonNull
	public final ImageView dialIcon;
	@NonNull
	public final ImageView recommendIcon;
	@NonNull
	public final ImageView unsolvedIcon;
	@NonNull
	public final ImageView userStateIcon;

	@NonNull
	public final LinearLayout expressLayout;
	@NonNull
	public final LinearLayout sourceDialLayout;
	@NonNull
	public final LinearLayout userInfoLayout;

	@NonNull
	public final RelativeLayout dialLayout;
	@NonNull
	public final RelativeLayout topLayout;

	@NonNull
	public final TextView codeText;
	@NonNull
	public final TextView confirmPickedUpText;
	@NonNull
	public final TextView contactUserText;
	@NonNull
	public final TextView dateText;
	/**
	 * Bound to tv_edit as a plain TextView, not an EditText, so only TextView methods are
	 * available on it.
	 */
	@NonNull
	public final TextView editText;
	@NonNull
	public final TextView expressText;
	@NonNull
	public final TextView fromText;
	/**
	 * Found under tv_missed and carried into this field by the local tvMiss in bind.
	 */
	@NonNull
	public final TextView missedText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView phoneText;
	@NonNull
	public final TextView pickedUpText;
	@NonNull
	public final TextView pickupCodeText;
	@NonNull
	public final TextView solveAssignText;
	@NonNull
	public final TextView sysAddressText;
	@NonNull
	public final TextView userAddressText;

	/**
	 * Found under v1, and divider2 under v2; these are the last two lookups in bind and are typed
	 * as plain View, so any widget class in the layout is accepted.
	 */
	@NonNull
	public final View divider1;
	@NonNull
	public final View divider2;

	public ItemTbcPackBinding(@NonNull CardView rootCard,
	                          @NonNull SimpleFlowLayout flowTags,
	                          @NonNull ImageView dialIcon,
	                          @NonNull ImageView recommendIcon,
	                          @NonNull ImageView unsolvedIcon,
	                          @NonNull ImageView userStateIcon,
	                          @NonNull LinearLayout expressLayout,
	                          @NonNull LinearLayout sourceDialLayout,
	                          @NonNull LinearLayout userInfoLayout,
	                          @NonNull RelativeLayout dialLayout,
	                          @NonNull RelativeLayout topLayout,
	                          @NonNull TextView codeText,
	                          @NonNull TextView confirmPickedUpText,
	                          @NonNull TextView contactUserText,
	                          @NonNull TextView dateText,
	                          @NonNull TextView editText,
	                          @NonNull TextView expressText,
	                          @NonNull TextView fromText,
	                          @NonNull TextView missedText,
	                          @NonNull TextView nameText,
	                          @NonNull TextView phoneText,
	                          @NonNull TextView pickedUpText,
	                          @NonNull TextView pickupCodeText,
	                          @NonNull TextView solveAssignText,
	                          @NonNull TextView sysAddressText,
	                          @NonNull TextView userAddressText,
	                          @NonNull View divider1,
	                          @NonNull View divider2) {
		this.rootCard = rootCard;
		this.flowTags = flowTags;
		this.dialIcon = dialIcon;
		this.recommendIcon = recommendIcon;
		this.unsolvedIcon = unsolvedIcon;
		this.userStateIcon = userStateIcon;
		this.expressLayout = expressLayout;
		this.sourceDialLayout = sourceDialLayout;
		this.userInfoLayout = userInfoLayout;
		this.dialLayout = dialLayout;
		this.topLayout = topLayout;
		this.codeText = codeText;
		this.confirmPickedUpText = confirmPickedUpText;
		this.contactUserText = contactUserText;
		this.dateText = dateText;
		this.editText = editText;
		this.expressText = expressText;
		this.fromText = fromText;
		this.missedText = missedText;
		this.nameText = nameText;
		this.phoneText = phoneText;
		this.pickedUpText = pickedUpText;
		this.pickupCodeText = pickupCodeText;
		this.solveAssignText = solveAssignText;
		this.sysAddressText = sysAddressText;
		this.userAddressText = userAddressText;
		this.divider1 = divider1;
		this.divider2 = divider2;
	}

	/**
	 * Narrows the ViewBinding return type to CardView and returns the same instance the binding
	 * was built from.
	 */
	@Override
	@NonNull
	public CardView getRoot() {
		return rootCard;
	}

	@NonNull
	public static ItemTbcPackBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the layout params of the XML root are not resolved against
		// any container.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTbcPackBinding inflate(@NonNull LayoutInflater inflater,
	                                         @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated detached even when attachToParent is true, then added to parent below; parent
		// must be non-null in that case, while with false it only supplies layout params.
		View root = inflater.inflate(R.layout.item_tbc_pack, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any addView, so if a lookup fails the exception is thrown after the view
		// is already attached to parent.
		return bind(root);
	}

	@NonNull
	public static ItemTbcPackBinding bind(@NonNull View rootView) {
		// id always holds the view being looked up, so a failed lookup reports it
		int id = R.id.fbl_tag;
		// findChildViewById returns null rather than throwing when the ID is absent. The null
		// checks below turn every such miss into the single exception at the end.
		SimpleFlowLayout flowTags = ViewBindings.findChildViewById(rootView, id);
		if (flowTags != null) {
			id = R.id.iv_dial;
			// Lookups follow the constructor's argument order. For example, if tv_date were
			// missing, every check up to tv_contact_user passes, id is left at tv_date, and the
			// exception names that resource.
			ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
			if (ivDial != null) {
				id = R.id.iv_recommend;
				ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
				if (ivRecommend != null) {
					id = R.id.iv_unsolved;
					ImageView ivUnsolved = ViewBindings.findChildViewById(rootView, id);
					if (ivUnsolved != null) {
						id = R.id.iv_user_state;
						ImageView ivUserState = ViewBindings.findChildViewById(rootView, id);
						if (ivUserState != null) {
							id = R.id.ll_express;
							LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
							if (llExpress != null) {
								id = R.id.ll_source_dial;
								LinearLayout llSourceDial = ViewBindings.findChildViewById(rootView, id);
								if (llSourceDial != null) {
									id = R.id.ll_user_info;
									LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
									if (llUserInfo != null) {
										id = R.id.rl_dial;
										RelativeLayout rlDial = ViewBindings.findChildViewById(rootView, id);
										if (rlDial != null) {
											id = R.id.rl_top;
											RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
											if (rlTop != null) {
												id = R.id.tv_code;
												// IDs are checked in alphabetical order from fbl_tag
												// through v2, so when several views are absent, the
												// one reported is the first missing ID in that
												// order.
												TextView tvCode = ViewBindings.findChildViewById(rootView, id);
												if (tvCode != null) {
													id = R.id.tv_confirm_picked_up;
													TextView tvConfirmPickedUp = ViewBindings.findChildViewById(rootView,
														id);
													if (tvConfirmPickedUp != null) {
														id = R.id.tv_contact_user;
														TextView tvContactUser = ViewBindings.findChildViewById(rootView,
															id);
														if (tvContactUser != null) {
															id = R.id.tv_date;
															TextView tvDate = ViewBindings.findChildViewById(rootView, id);
															if (tvDate != null) {
																id = R.id.tv_edit;
																TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
																if (tvEdit != null) {
																	id = R.id.tv_express;
																	TextView tvExpress = ViewBindings.findChildViewById(rootView,
																		id);
																	if (tvExpress != null) {
																		id = R.id.tv_from;
																		TextView tvFrom = ViewBindings.findChildViewById(rootView,
																			id);
																		if (tvFrom != null) {
																			id = R.id.tv_missed;
																			// The local is named tvMiss, but it holds tv_missed
																			// and is passed as the missedText argument.
																			TextView tvMiss = ViewBindings.findChildViewById(rootView,
																				id);
																			if (tvMiss != null) {
																				id = R.id.tv_name;
																				TextView tvName = ViewBindings.findChildViewById(rootView,
																					id);
																				if (tvName != null) {
																					id = R.id.tv_phone;
																					TextView tvPhone = ViewBindings.findChildViewById(rootView,
																						id);
																					if (tvPhone != null) {
																						id = R.id.tv_picked_up;
																						TextView tvPickedUp = ViewBindings.findChildViewById(rootView,
																							id);
																						if (tvPickedUp != null) {
																							id = R.id.tv_pickup_code;
																							TextView tvPickupCode = ViewBindings.findChildViewById(rootView,
																								id);
																							if (tvPickupCode != null) {
																								id = R.id.tv_solve_assign;
																								TextView tvSolveAssign = ViewBindings.findChildViewById(rootView,
																									id);
																								if (tvSolveAssign != null) {
																									id = R.id.tv_sys_address;
																									TextView tvSysAddr = ViewBindings.findChildViewById(rootView,
																										id);
																									if (tvSysAddr != null) {
																										id = R.id.tv_user_address;
																										TextView tvUserAddr = ViewBindings.findChildViewById(rootView,
																											id);
																										if (tvUserAddr != null) {
																											id = R.id.v1;
																											View v1 = ViewBindings.findChildViewById(rootView,
																												id);
																											if (v1 != null) {
																												id = R.id.v2;
																												View v2 = ViewBindings.findChildViewById(rootView,
																													id);
																												if (v2 != null) {
																													// Reached only when every lookup returned non-null.
																													// rootView is cast to CardView here, so a root of
																													// another type throws ClassCastException rather than
																													// the NullPointerException below.
																													return new ItemTbcPackBinding((CardView) rootView,
																														flowTags,
																														ivDial,
																														ivRecommend,
																														ivUnsolved,
																														ivUserState,
																														llExpress,
																														llSourceDial,
																														llUserInfo,
																														rlDial,
																														rlTop,
																														tvCode,
																														tvConfirmPickedUp,
																														tvContactUser,
																														tvDate,
																														tvEdit,
																														tvExpress,
																														tvFrom,
																														tvMiss,
																														tvName,
																														tvPhone,
																														tvPickedUp,
																														tvPickupCode,
																														tvSolveAssign,
																														tvSysAddr,
																														tvUserAddr,
																														v1,
																														v2);
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reachable only after some lookup returned null. getResourceName turns id into a
		// package:type/name string, and the method throws instead of returning a partial binding.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
