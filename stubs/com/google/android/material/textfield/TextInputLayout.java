// Stand-in for Material's TextInputLayout: the length counter that its callers name.
package com.google.android.material.textfield;

import android.text.Editable;

public class TextInputLayout {
    public interface LengthCounter {
        int countLength(Editable text);
    }
}
