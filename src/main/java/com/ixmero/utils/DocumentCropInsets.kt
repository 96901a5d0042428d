package com.ixmero.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Keeps the document crop and image editor screens (drawn edge to edge) clear of the system bars. */
object DocumentCropInsets {

    /** Pads [view] by the system bars' insets whenever they are dispatched. */
    fun applyTo(view: View) = ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }

    /** For a window's decor view: pads its content and asks for the insets at once. */
    fun applyInsets(decorView: View) {
        val content = decorView.findViewById<View>(android.R.id.content) ?: decorView
        applyTo(content)
        ViewCompat.requestApplyInsets(content)
    }
}
