/*
 * Places AttachmentWidget in TestHostActivity with two items in editable, expanded view data,
 * clicks parts of each row, and checks the listener calls in order. The widget takes a Fragment as
 * well as the listener, so an empty fragment is attached to the activity first with commitNow.
 */
package com.ixmero.common.ui.components.attaches

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.R
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.components.attaches.adapter.AttachAdapterItemType
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The attachments row of an event or expense: pictures and files, an add button while editing, taps to the screen. */
@RunWith(RobolectricTestRunner::class)
class AttachmentWidgetTest {

    /**
     * An editable picture with a remote URL, shown in row 0.
     */
    private val picture = AttachesAdapterItem(uuid = "1", publicId = "pic", type = AttachAdapterItemType.IMAGE, isEditable = true, url = "https://cdn/pic.jpg")
    /**
     * A file known only by a local content URI, shown in row 1.
     */
    private val uploading = AttachesAdapterItem(
        uuid = "2", publicId = "local_doc", localContentUri = Uri.parse("file:///sdcard/doc.pdf"),
        type = AttachAdapterItemType.FILE, mimeType = "application/pdf"
    )

    @Test
    fun `shows the items with the add button while expanded and hands each tap to the screen`() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val taps = mutableListOf<String>()
        val widget = AttachmentWidget(activity)
        activity.setContentView(widget)
        widget.setFragmentAndListener(fragment, object : AttachmentWidget.Listener {
            override fun onImageClick(publicId: String?, imageUri: Uri?, view: View?) { taps += "image $publicId" }
            override fun onFilePreviewRequested(publicId: String, mimeType: String) { taps += "file $publicId $mimeType" }
            override fun onAddClick() { taps += "add" }
            override fun onItemClick(item: AttachesAdapterItem) { taps += "item ${item.uuid}" }
        })

        // Two items and the add button make three rows, and the add button comes last.
        widget.bindViewData(AttachesViewData(items = listOf(picture, uploading), isEditable = true, isExpanded = true))
        val list = widget.findViewById<RecyclerView>(R.id.attach_recycler_view)
        // RecyclerView creates its child rows only during layout. Measuring at 1000 wide and at
        // most 300 tall, then laying out, binds the rows that fit in that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1000, 300)
        // Runs the work posted to the main looper during layout before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(3, rows.size)
        // the local file still uploads: spinner shown, no remove mark since it is not editable
        assertEquals(View.VISIBLE, rows[1].findViewById<View>(R.id.p1).visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.x0).visibility)

        // The taps list must match the click order, so each listener call happens during its
        // click: image, editable row's mark, file preview, add.
        rows[0].findViewById<View>(R.id.P).performClick()
        rows[0].findViewById<View>(R.id.x0).performClick()
        rows[1].findViewById<View>(R.id.l0).performClick()
        rows[2].performClick()
        assertEquals(listOf("image pic", "item 1", "file local_doc application/pdf", "add"), taps)

        // collapsed and empty, the widget hides
        widget.bindViewData(AttachesViewData())
        assertEquals(View.GONE, widget.visibility)
    }
}
