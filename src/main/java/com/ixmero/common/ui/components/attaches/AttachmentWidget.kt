/*
 * Shows attachments in a RecyclerView inside a RelativeLayout and forwards taps to a host
 * Listener. The host must call setFragmentAndListener before any click or openWithChooser, since
 * listener and containerFragment are lateinit and throw if read while unset. Each bindViewData
 * call sets the widget's visibility, picks one spacing decoration and resubmits the items to the
 * adapter. Every adapter callback first moves focus to the container, then calls the listener.
 */
package com.ixmero.common.ui.components.attaches

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import com.ixmero.common.R
import com.ixmero.common.databinding.WidgetAttachBinding
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapter
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.components.recyclerview.SpaceItemDecoration
import com.ixmero.common.ui.components.recyclerview.SpaceLastItemDecoration
import com.ixmero.common.utils.IntentUtils
import com.ixmero.common.utils.startActivitySafely
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.setVisibleIf
import com.ixmero.common.utils.extensions.withFragmentContext

class AttachmentWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {

    private lateinit var containerFragment: Fragment
    private lateinit var listener: Listener

    private val spaceDecoration: SpaceItemDecoration
    private val lastItemSpaceDecoration: SpaceLastItemDecoration

    /**
     * The first read of viewBinding inflates the layout into this view with attachToParent set to
     * true, and that first read happens in init.
     */
    private val viewBindingProperty: ViewBindingProperty<ViewGroup, WidgetAttachBinding> =
        LazyViewBindingProperty<ViewGroup, WidgetAttachBinding> {
            WidgetAttachBinding.inflate(LayoutInflater.from(context), this, true)
        }

    private val viewBinding: WidgetAttachBinding by viewBindingProperty

    /**
     * The adapter callbacks capture listener but only read it when a click happens, so building
     * the adapter in init before setFragmentAndListener does not throw.
     */
    private val adapterLazy = lazy {
        AttachesAdapter(
            { publicId, imageUri, view -> focusAndInvoke { listener.onImageClick(publicId, imageUri, view) } },
            { serverUrl, publicId -> focusAndInvoke { serverUrl?.let { showFilePreview(it, publicId) } } },
            { focusAndInvoke { listener.onAddClick() } },
            { item -> focusAndInvoke { listener.onItemClick(item) } },
        )
    }
    private val adapter: AttachesAdapter by adapterLazy

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the binding and
     * adapter delegates declared above already exist here.
     */
    init {
        val span = resources.getDimensionPixelSize(R.dimen.a)
        spaceDecoration = SpaceItemDecoration(spanRight = span)
        lastItemSpaceDecoration = SpaceLastItemDecoration(spanRight = span)

        viewBinding.recyclerView.adapter = adapter
    }

    /**
     * Focus moves to the container before the action runs, so the listener sees focus already on
     * the container.
     */
    private fun focusAndInvoke(action: () -> Unit) {
        viewBinding.container.requestFocus()
        action()
    }

    fun bindViewData(viewData: AttachesViewData) {
        // The widget is hidden only when it is collapsed and has no items; for example isExpanded
        // false with zero items hides it, while isExpanded true with zero items keeps it visible.
        setVisibleIf(viewData.isExpanded || viewData.items.isNotEmpty())

        // Both decorations are removed before one is added, so repeated binds leave exactly one
        // decoration on the list and the spacing does not stack.
        viewBinding.recyclerView.removeItemDecoration(spaceDecoration)
        viewBinding.recyclerView.removeItemDecoration(lastItemSpaceDecoration)
        // Last-item spacing applies only when the list is expanded and has items; every other case
        // gets the uniform right spacing.
        if (
            viewData.isExpanded
            && viewData.items.isNotEmpty()
        ) {
            viewBinding.recyclerView.addItemDecoration(lastItemSpaceDecoration)
        } else {
            viewBinding.recyclerView.addItemDecoration(spaceDecoration)
        }

        adapter.submit(viewData.items, viewData.isExpanded)
    }

    fun setFragmentAndListener(fragment: Fragment, listener: Listener) {
        this.listener = listener
        this.containerFragment = fragment
    }

    /**
     * If the chooser comes back null, nothing happens; if starting it fails, an alert is shown
     * through the container fragment.
     */
    fun openWithChooser(intentUtils: IntentUtils, uri: Uri?, mimeType: String) {
        intentUtils.createOpenUriChooser(
            uri = uri,
            mimeType = mimeType,
        )?.let { chooser ->
            chooser.startActivitySafely(context) {
                containerFragment.alert(R.string.b2, R.string.q) {
                    setOnDismissListener { }
                }?.show()
            }
        }
    }

    /**
     * Asks the listener to preview the file with the given [publicId].
     */
    private fun showFilePreview(mimeType: String, publicId: String) {
        containerFragment.withFragmentContext {
            listener.onFilePreviewRequested(publicId, mimeType)
        }
    }

    /**
     * publicId is nullable only for image clicks; file previews always pass a non-null id.
     */
    interface Listener {
        fun onImageClick(publicId: String?, imageUri: Uri?, view: View?)
        fun onFilePreviewRequested(publicId: String, mimeType: String)
        fun onAddClick()
        fun onItemClick(item: AttachesAdapterItem)
    }
}
