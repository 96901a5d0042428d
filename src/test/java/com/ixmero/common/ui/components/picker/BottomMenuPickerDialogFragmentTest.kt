/*
 * Checks BottomMenuPickerDialogFragment shown through the child fragment manager of a
 * MenuHostFragment. The list is measured and laid out by hand so its two rows exist, and their
 * labels are read. A click on the second row must reach the host's onMenuItemSelected with that
 * item's string resource id. After the click, the menu must no longer be added.
 */
package com.ixmero.common.ui.components.picker

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.androidapp.R
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerDialogFragment
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerItem
import com.ixmero.common.ui.components.picker.bottomsheetpicker.BottomMenuPickerParams
import com.ixmero.common.ui.components.picker.bottomsheetpicker.MenuClickListener
import com.ixmero.common.ui.onMainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Keeps every id passed to onMenuItemSelected, in order, so the test can see which line reached
 * the host and how many times.
 */
class MenuHostFragment : Fragment(), MenuClickListener {
    val picked = mutableListOf<Int>()
    override fun onMenuItemSelected(id: Int) {
        picked += id
    }
}

/** The bottom menu: the lines the caller asks for, a tap tells the opening screen which and closes. */
@RunWith(RobolectricTestRunner::class)
class BottomMenuPickerDialogFragmentTest {

    @Test
    fun tappingALineTellsTheOpeningScreen() = onMainScreen { main ->
        val host = MenuHostFragment()
        main.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val params = BottomMenuPickerParams(
            listOf(BottomMenuPickerItem(android.R.string.copy, R.drawable.ic_close), BottomMenuPickerItem(android.R.string.paste, R.drawable.ic_close))
        )
        val menu = BottomMenuPickerDialogFragment.newInstance(params)
        menu.show(host.childFragmentManager, "menu")
        ShadowLooper.idleMainLooper()

        val list = menu.requireView().findViewById<RecyclerView>(R.id.A1)
        // The dialog's RecyclerView has no children until it is measured and laid out. A 1000 by
        // 1000 area is enough room for both rows.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        assertEquals(listOf("Copy", "Paste"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.V1).text.toString()
        })

        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(android.R.string.paste), host.picked)
        assertFalse(menu.isAdded)
    }
}
