package com.lambda.widget.util;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Starts an activity for a result and hands the result to a callback instead of the caller's
 * onActivityResult: a fragment without a view, added to the activity once, starts the activity and
 * routes each result to the callback registered under its request code.
 */
public final class ActivityResultUtil {

    private static final String TAG = "ActivityResultUtil";

    private final ResultFragment mFragment;

    private ActivityResultUtil(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        mFragment = fragment;
    }

    public static ActivityResultUtil with(FragmentActivity activity) {
        return new ActivityResultUtil(activity);
    }

    public void startActivityForResult(Intent intent, Callback callback) {
        mFragment.start(intent, callback);
    }

    public interface Callback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }

    public static class ResultFragment extends Fragment {
        private final SparseArray<Callback> mCallbacks = new SparseArray<>();
        private int mNextRequestCode = 1;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        void start(Intent intent, Callback callback) {
            int requestCode = mNextRequestCode++;
            // Request codes of a fragment must fit in 16 bits.
            if (mNextRequestCode > 0xffff) {
                mNextRequestCode = 1;
            }
            mCallbacks.put(requestCode, callback);
            startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback callback = mCallbacks.get(requestCode);
            mCallbacks.remove(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            }
        }
    }
}
