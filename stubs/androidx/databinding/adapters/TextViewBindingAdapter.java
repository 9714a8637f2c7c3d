/*
 * Stand-in for the data-binding runtime's TextViewBindingAdapter (not served here): sets a bound
 * text, leaving the view alone when the text is already there.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
