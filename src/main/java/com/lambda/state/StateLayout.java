package com.lambda.state;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;

/**
 * Shows either its own children (the content) or one state view in their place: loading, empty,
 * error or no network. A state view is inflated from its layout the first time it is shown; its
 * retry views (empty_retry_view, error_retry_view, no_network_retry_view) report clicks to the
 * retry listener.
 */
public class StateLayout extends FrameLayout {

    private static final int STATE_CONTENT = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_ERROR = 3;
    private static final int STATE_NETWORK = 4;

    private static final int[] STATE_VIEW_IDS = {
            R.id.content, R.id.loading, R.id.empty, R.id.error, R.id.network};
    private static final int[] RETRY_VIEW_IDS = {
            R.id.empty_retry_view, R.id.error_retry_view, R.id.no_network_retry_view};

    private final int[] mLayouts = new int[5];
    private final View[] mStateViews = new View[5];
    private int mViewState;
    private OnClickListener mOnRetryListener;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout, defStyleAttr, 0);
        mLayouts[STATE_LOADING] = a.getResourceId(R.styleable.StateLayout_loadingView, R.layout.view_loading);
        mLayouts[STATE_EMPTY] = a.getResourceId(R.styleable.StateLayout_emptyView, R.layout.view_empty);
        mLayouts[STATE_ERROR] = a.getResourceId(R.styleable.StateLayout_errorView, R.layout.view_error);
        mLayouts[STATE_NETWORK] = a.getResourceId(R.styleable.StateLayout_networkView, R.layout.view_network);
        mViewState = a.getInt(R.styleable.StateLayout_viewState, STATE_CONTENT);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showState(mViewState);
    }

    public void showContent() {
        showState(STATE_CONTENT);
    }

    public void showLoading() {
        showState(STATE_LOADING);
    }

    public void showEmpty() {
        showState(STATE_EMPTY);
    }

    public void showError() {
        showState(STATE_ERROR);
    }

    public void showNetwork() {
        showState(STATE_NETWORK);
    }

    /**
     * Clicks on the retry views of the empty, error and no-network states go to this listener.
     */
    public void setOnRetryListener(OnClickListener listener) {
        mOnRetryListener = listener;
        for (View stateView : mStateViews) {
            if (stateView != null) {
                bindRetryViews(stateView);
            }
        }
    }

    /**
     * Gives a state (1 loading, 2 empty, 3 error, 4 no network) another layout; the view inflated
     * from the old one is dropped, and the new one is inflated when the state is next shown.
     */
    public void resetStateView(@LayoutRes int layoutRes, int state) {
        if (state <= STATE_CONTENT || state >= mLayouts.length || mLayouts[state] == layoutRes) {
            return;
        }
        mLayouts[state] = layoutRes;
        if (mStateViews[state] != null) {
            removeView(mStateViews[state]);
            mStateViews[state] = null;
        }
        if (mViewState == state) {
            showState(state);
        }
    }

    private void showState(int state) {
        mViewState = state;
        View shown = state == STATE_CONTENT ? null : obtainStateView(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean visible = shown == null ? !isStateView(child) : child == shown;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private View obtainStateView(int state) {
        View view = mStateViews[state];
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(mLayouts[state], this, false);
            view.setId(STATE_VIEW_IDS[state]);
            mStateViews[state] = view;
            bindRetryViews(view);
            addView(view);
        }
        return view;
    }

    private void bindRetryViews(View stateView) {
        for (int id : RETRY_VIEW_IDS) {
            View retry = stateView.findViewById(id);
            if (retry != null) {
                retry.setOnClickListener(mOnRetryListener);
            }
        }
    }

    private boolean isStateView(View child) {
        for (View stateView : mStateViews) {
            if (stateView == child) {
                return true;
            }
        }
        return false;
    }
}
