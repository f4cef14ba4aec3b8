// Stand-in for XPopup's BasePopupView (not served by any registry): a full-window layer over the activity that shows the popup's content.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public boolean dismissOnTouchOutside = true;
    public boolean destroyOnDismiss;
    private boolean showing;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * Adds this layer over the activity's window; the first show calls onCreate.
     */
    public BasePopupView show() {
        // The layer appears at once with no animation, and the back key does not dismiss it,
        // unlike XPopup, which animates and by default dismisses on back.
        if (showing) return this;
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        ((ViewGroup) getParent()).removeView(this);
        showing = false;
        onDismiss();
        if (destroyOnDismiss) onDestroy();
    }

    public boolean isShowing() {
        return showing;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /**
     * The layer takes every touch away from the activity; a tap beside the content dismisses it when allowed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            Rect rect = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).getHitRect(rect);
                if (rect.contains((int) event.getX(), (int) event.getY())) return true;
            }
            dismiss();
        }
        return true;
    }
}
