// Stand-in for the data binding runtime's TextViewBindingAdapter (not served by any registry): sets a bound text.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets the text only when it changed, so the view keeps its cursor and layout on a rebind; styled text
     * is always set.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // The library also skips a Spanned text equal to the old.
        if (text == null ? old.length() == 0 : !(text instanceof Spanned) && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
