/*
 * Stand-in for com.android.databinding:viewbinding, which is not served: the data-binding runtime
 * 9.5.0 (ViewDataBinding) implements this one-method interface.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
