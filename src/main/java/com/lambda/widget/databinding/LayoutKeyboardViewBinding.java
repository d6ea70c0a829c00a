/*
 * Binds the eleven views of a keypad layout, one delete image and ten text views named for the
 * digits, into public final fields. As in the info item binding, inflate adds the layout's views
 * to the given parent and binds against it, so getRoot returns that parent. bind resolves every id
 * before constructing anything, so a keypad with any view missing never yields an object.
 */
package com.lambda.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lambda.widget.R;

import java.util.Objects;

public final class LayoutKeyboardViewBinding implements ViewBinding {
  /**
   * The parent the views were inflated into when created through inflate; the binding never
   * reassigns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  private LayoutKeyboardViewBinding(@NonNull View rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvEight, @NonNull TextView tvFive, @NonNull TextView tvFour,
      @NonNull TextView tvNine, @NonNull TextView tvOne, @NonNull TextView tvSeven,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull TextView tvZero) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvEight = tvEight;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front; the keypad views are attached to it and later searched under
    // it.
    Objects.requireNonNull(parent, "parent");
    // Attaches the keypad views to parent, because a non-null root is passed without an attach
    // flag.
    inflater.inflate(R.layout.layout_keyboard_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutKeyboardViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the failure path after the block can report it.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, not digit order, and that decides which id
      // is reported when several are missing: if both tv_one and tv_eight are absent, tv_eight is
      // checked first and is the one named.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_eight;
      TextView tvEight = ViewBindings.findChildViewById(rootView, id);
      if (tvEight == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_nine;
      TextView tvNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNine == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_zero;
      TextView tvZero = ViewBindings.findChildViewById(rootView, id);
      if (tvZero == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view, which lets callers read every field
      // without null checks.
      return new LayoutKeyboardViewBinding(rootView, ivDel, tvEight, tvFive, tvFour, tvNine, tvOne,
          tvSeven, tvSix, tvThree, tvTwo, tvZero);
    }
    // getResourceName turns the numeric id back into a package:id/name string, so the message
    // names the layout id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
