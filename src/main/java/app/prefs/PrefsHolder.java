package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "myccprefs" preferences and their editor.
 */
public final class PrefsHolder {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsHolder(Context context) {
        prefs = context.getSharedPreferences("myccprefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
