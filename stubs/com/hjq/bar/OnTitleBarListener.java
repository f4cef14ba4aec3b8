// Stand-in for TitleBar's listener (com.hjq.bar, not served by any registry): taps on the bar.
package com.hjq.bar;

public interface OnTitleBarListener {
    default void onLeftClick(TitleBar titleBar) {
    }
}
