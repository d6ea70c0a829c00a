/*
 * An empty class carrying the data-binding build-info annotation; it declares no members.
 */
package app.config;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
