/*
 * Shows address results in a RecyclerView inside a panel that slides in from the bottom, and
 * reports a tapped row to an AddressClickListener after marking it as the only selected address.
 * showDelayed posts showRunnable so show() runs 800 ms later, and hide() cancels that pending post
 * while it plays the slide-out animation. The showing and slideInPending flags are shared by
 * show(), hide() and hideAnimationListener, which makes the view GONE and resets both flags only
 * once the slide-out ends.
 */
package com.prilator.bgw.delivery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilator.bgw.delivery.R;
import com.prilator.bgw.delivery.adapter.AddressResultAdapter;
import com.prilator.bgw.delivery.model.Address;
import com.lambda.widget.MaxHeightView;

import java.util.List;

public class AddressResultListView extends MaxHeightView implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set by show() and cleared only when the slide-out animation ends, so isShowing() still
     * returns true while the panel is animating out.
     */
    public boolean showing = false;
    /**
     * True when the next show() should play the slide-in animation; cleared after it plays so
     * repeated show() calls on a visible panel don't restart it.
     */
    public boolean slideInPending = true;
    public Runnable showRunnable;
    public AddressResultAdapter adapter;

    public Animation.AnimationListener hideAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // GONE is applied only here, after the slide-out has run, because a GONE view would
            // not draw the animation at all.
            setVisibility(GONE);
            showing = false;
            slideInPending = true;
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    private void show() {
        requestFocus();
        showing = true;
        if (slideInPending) {
            startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom));
            slideInPending = false;
        }
        setVisibility(VISIBLE);
    }

    public void hide() {

        Animation hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom);
        hideAnimation.setAnimationListener(hideAnimationListener);
        startAnimation(hideAnimation);

        // This is the same showRunnable instance that showDelayed posts, so a show still waiting
        // on its delay is dropped.
        removeCallbacks(showRunnable);
    }

    public boolean isShowing() {
        return showing;
    }

    public void showDelayed() {
        // Each call posts another run; two calls 100 ms apart run show() at 800 and 900 ms, and
        // the second only sets visibility again because slideInPending is already false.
        postDelayed(showRunnable, 800);
    }


    public interface AddressClickListener {
        public void onAddressSelected(Address address);
    }

    public AddressClickListener addressClickListener;

    public void setAddressClickListener(AddressClickListener addressClickListener) {
        this.addressClickListener = addressClickListener;
    }

    public AddressResultListView(Context context) {
        this(context, null);
    }

    public AddressResultListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressResultListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.inflate(context, R.layout.layout_address_result_list, this);
        showRunnable = () -> show();


        setFitsSystemWindows(true);
        RecyclerView rvAddresses = findViewById(R.id.rv_addresses);
        rvAddresses.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressResultAdapter(context);
        adapter.setOnItemClickListener(this);
        rvAddresses.setAdapter(adapter);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks exactly the tapped row as selected, e.g. three rows and position 1 give false,
        // true, false, then redraws every row since the previously selected row also changed.
        List<Address> addresses = this.adapter.getData();
        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);
            if (i == position) {
                address.setSelected(true);
            } else {
                address.setSelected(false);
            }
        }
        this.adapter.notifyDataSetChanged();

        // With no listener set, a tap only changes the visual selection.
        if (addressClickListener != null) {
            addressClickListener.onAddressSelected(this.adapter.getItem(position));
        }
    }

    public void setNewData(List<Address> data) {
        if (adapter != null) {
            adapter.setNewData(data);
        }
    }
}
