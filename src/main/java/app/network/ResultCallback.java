/*
 * Callback receiving either a typed result or a Volley error.
 */
package app.network;

import com.android.volley.VolleyError;

public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(VolleyError error);
}
