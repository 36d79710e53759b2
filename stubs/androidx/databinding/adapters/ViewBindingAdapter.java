// Stand-in for androidx.databinding:databinding-adapters (not served by Maven Central): the
// android:onClick + android:clickable adapter.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
