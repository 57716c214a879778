// Stand-in for AndroidX FragmentActivity: the framework Activity, whose fragment manager hosts the fragments.
package androidx.fragment.app;

/**
 * Extends the framework Activity and has no getSupportFragmentManager, unlike AndroidX's, which
 * extends ComponentActivity.
 */
public class FragmentActivity extends android.app.Activity {
}
