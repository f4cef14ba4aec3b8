/*
 * Shows a short toast through the application context, so no activity needs to be open.
 */
package com.garrilix.common.utils

import android.widget.Toast
import com.garrilix.common.app.App

object ToastUtils {
    fun showToast(message: String) {
        Toast.makeText(App.context, message, Toast.LENGTH_SHORT).show()
    }
}
