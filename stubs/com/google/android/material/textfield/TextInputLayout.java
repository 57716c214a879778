// Stand-in for Material's TextInputLayout: the state table and the length counter that its callers name.
package com.google.android.material.textfield;

import android.text.Editable;

public class TextInputLayout {
    public static int[][] UJT7 = {{android.R.attr.state_enabled}, {}};

    public interface LengthCounter {
        int countLength(Editable text);
    }
}
