/*
 * Declares a startup step that builds a T from a Context and names the initializer classes it
 * depends on.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public interface Initializer<T> {

  @NonNull
  T create(@NonNull Context context);

  @NonNull
  List<Class<? extends Initializer<?>>> dependencies();
}
