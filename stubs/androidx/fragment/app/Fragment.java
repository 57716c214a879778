// Stand-in for AndroidX Fragment: the framework Fragment with requireActivity().
package androidx.fragment.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {
    /**
     * Typed as Activity here, whereas AndroidX's requireActivity returns a FragmentActivity.
     */
    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }
}
