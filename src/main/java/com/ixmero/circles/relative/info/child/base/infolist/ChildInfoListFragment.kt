/*
 * Gives each child info category screen its shared behavior. Subclasses supply the layout,
 * category and title, plus the header, list, empty view and add button bindings. On view creation
 * it fills the header from the stored child, points the add button at the add/edit screen for a
 * new entry, and starts observing the category's entries. Each change swaps the empty view and the
 * list and sets a new adapter over the entries.
 */
package com.ixmero.circles.relative.info.child.base.infolist

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixmero.circles.databinding.ViewChildInfoHeaderBinding
import com.ixmero.circles.databinding.ViewChildInfoListBinding
import com.ixmero.circles.relative.info.child.base.infolist.adapter.ChildInfoListAdapter
import com.ixmero.circles.relative.info.utils.RelativeInfoUtils
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.navigation.router.TransitionRouter
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * A child's entries of one info [category] (child care, education, measurements, medical): the child in the
 * header, the entries (tap: edit), the empty state when there are none, and the add button for a new one.
 */
abstract class ChildInfoListFragment(
    @LayoutRes layoutRes: Int,
    private val category: String,
    @StringRes private val titleRes: Int
) : BaseFullScreenFragment(layoutRes) {

    @Inject
    lateinit var relativeProvider: RelativeProvider

    @Inject
    lateinit var relativeInfoProvider: RelativeInfoProvider

    @Inject
    lateinit var circlesNavigate: CirclesNavigate

    @Inject
    lateinit var relativeInfoUtils: RelativeInfoUtils

    /**
     * Must be set before onViewCreated; the header lookup, the add button and the observation all
     * use it.
     */
    var relativeUuid: String by FragmentArgumentDelegate()

    abstract val header: ViewChildInfoHeaderBinding?
    abstract val list: ViewChildInfoListBinding
    abstract val emptyView: View
    abstract val addButton: View?

    /** The subcategory a new entry starts with (none: the form's own default). */
    protected open val newSubcategory: String? = null

    /**
     * Throws if router is null or of another kind; it is read only when the default adapter is
     * built.
     */
    protected val transitionRouter: TransitionRouter get() = router as TransitionRouter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null header skips this block. The child is read in the view's lifecycle scope, so the
        // lookup ends with the view. A missing child leaves the name empty, and a blank avatar
        // loads no image.
        header?.apply {
            tvInfoTitle.setText(titleRes)
            ivBack.setOnClickListener { exit() }
            viewLifecycleOwner.lifecycleScope.launch {
                val child = relativeProvider.findByUuid(relativeUuid)
                tvChildName.text = child?.name
                child?.avatar?.takeIf { it.isNotBlank() }?.let { Glide.with(ivAvatar).load(PublicId(it)).into(ivAvatar) }
            }
        }
        // A null addButton leaves the screen without an add action.
        addButton?.setOnClickListener {
            router?.navigateTo(circlesNavigate.addEditRelativeInfoScreen(AddEditRelativeInfoParams(relativeUuid, null, category, newSubcategory)))
        }
        loadInfos()
    }

    /** Shows the child's entries of the category as they change. */
    protected open fun loadInfos() =
        relativeInfoProvider.observeByCategory(category, relativeUuid).observe(viewLifecycleOwner) { showInfos(it.orEmpty()) }

    /**
     * An empty list shows only the empty view; otherwise only the list is shown.
     */
    protected fun showInfos(infos: List<RelativeInfo>) {
        emptyView.setVisible(infos.isEmpty())
        list.root.setVisible(infos.isNotEmpty())
        // Each emission gets a fresh adapter holding that emission's entries.
        list.rvChildInfo.adapter = createAdapter(infos)
    }

    /**
     * Subclasses may replace the adapter; this default reads transitionRouter, so the router must
     * be a TransitionRouter.
     */
    protected open fun createAdapter(infos: List<RelativeInfo>): RecyclerView.Adapter<*> =
        ChildInfoListAdapter(infos, transitionRouter, relativeUuid, circlesNavigate, relativeInfoUtils)
}
