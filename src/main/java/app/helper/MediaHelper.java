package app.helper;

import android.app.Activity;
import android.widget.Toast;

public final class MediaHelper {
    /**
     * Shows the text as a toast; kind "i" is information, shown briefly, any other kind longer.
     */
    public static void showResult(Activity activity, String text, String kind) {
        Toast.makeText(activity, text, "i".equals(kind) ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }
}
