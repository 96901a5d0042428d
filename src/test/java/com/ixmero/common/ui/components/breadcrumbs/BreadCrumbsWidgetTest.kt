/*
 * Adds four crumbs out of order and reads each child's text in child order. The crumbs end up
 * ordered by index (0, 1, 2) whatever the order they were added in. A second crumb with index 0
 * replaces "Child" instead of adding a fourth child. A click on the third child runs only that
 * crumb's callback.
 */
package com.ixmero.common.ui.components.breadcrumbs

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BreadCrumbsWidgetTest {

    /**
     * Reads the text view inside each child, in child order.
     */
    private fun BreadCrumbsWidget.names() = (0 until childCount).map {
        getChildAt(it).findViewById<TextView>(com.ixmero.common.R.id.F2).text.toString()
    }

    @Test
    fun `crumbs keep step order and a step's crumb is replaced, and a click reports it`() {
        val widget = BreadCrumbsWidget(ApplicationProvider.getApplicationContext())
        val clicks = mutableListOf<Int>()
        widget.addOrUpdate(CrumbDisplayModel(index = 2, name = "Template", onBreadCrumbClick = { clicks += 2 }))
        widget.addOrUpdate(CrumbDisplayModel(index = 0, name = "Child"))
        widget.addOrUpdate(CrumbDisplayModel(index = 1, name = "Co-parent"))
        widget.addOrUpdate(CrumbDisplayModel(index = 0, name = "Another child"))
        assertEquals(listOf("Another child", "Co-parent", "Template"), widget.names())
        widget.getChildAt(2).performClick()
        assertEquals(listOf(2), clicks)
    }
}
