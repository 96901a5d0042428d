/*
 * Shows child info that another user shared, so the user can pick which items to add to the
 * child's profile. The presenter drives the screen through showMergeState, which fills the title,
 * child picker, sharer text and item list. The screen closes when the picker model is null or the
 * item list is empty. Item clicks, checkbox changes, picker choices and the merge button go
 * straight to the presenter; back press and the toolbar close button both call mergeAllInfos.
 */
package com.ixmero.circles.merge

import android.os.Bundle
import android.view.View
import com.ixmero.circles.merge.mvp.RelativeInfoMergePresenter
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_merge_relative_info.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.BackPressHandler
import pandora.CirclesNavigator
import pandora.ColorIds
import pandora.ContextColors
import pandora.Drawables
import pandora.HowYouKnowView
import pandora.ImageLoader
import pandora.ImageRequestOptions
import pandora.ImageUrl
import pandora.LayoutIds2
import pandora.MergeState
import pandora.RelativeInfoMergeView
import pandora.RelativeStringRes
import pandora.RelativesInfoAdapter
import pandora.TextStyler

class RelativeInfoMergeFragment :
    BaseFullScreenFragment(LayoutIds2.fragment_merge_relative_info), HowYouKnowView,
    RelativeInfoMergeView, BackPressHandler {

    var params: RelativeInfoMergeParams by FragmentArgumentDelegate()

    @Inject
    lateinit var circlesNavigate: CirclesNavigator

    /**
     * Set by injection; createPresenter returns this same instance to Moxy, so it must be injected
     * before Moxy asks for the presenter.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: RelativeInfoMergePresenter

    override fun showMergeState(pg: MergeState) {
        val childName = pg.childName
        // A null child name shows the title with an empty name.
        showTitle(childName ?: "")
        bindPicker(pg.pickerModel)
        tvSharedChildName.text = pg.sharingRelative?.fullName
        // Null or blank photo URLs skip loading, so the avatar keeps whatever image it already
        // shows.
        pg.sharingRelative?.photoUrl.takeIf { !it.isNullOrBlank() }?.let {
            ImageLoader.with(ivChildAvatar).load(ImageUrl(it)).apply(
                ImageRequestOptions().placeholder(Drawables.userpic_default).circleCrop()
            ).into(ivChildAvatar)
        }
        // Both colour arguments are textPrimary; the sharer name fills the format placeholder.
        tvWhoSharedInfo.text = TextStyler.styleText(
            String.format(
                getString(RelativeStringRes.copar_shared_new_info_with_you_select_data_you_want_to_add),
                pg.sharerName
            ),
            ContextColors.getColor(requireContext(), ColorIds.textPrimary),
            ContextColors.getColor(requireContext(), ColorIds.textPrimary)
        )
        (rvRelativesInfo.adapter as? RelativesInfoAdapter)?.submitList(pg.items)
        // Runs after the list is submitted, so an empty merge result closes the screen.
        if (pg.items.isEmpty()) exit()
    }

    override fun showTitle(name: String) {
        tvMergeInfoTitle.text = String.format(getString(RelativeStringRes.add_data_to_child_profile), name)
    }

    override fun openAddEditRelativeInfo(params: AddEditRelativeInfoParams) {
        navigationRouter.navigate(circlesNavigate.addEditRelativeInfo(params))
    }

    fun setupListeners() {
        appToolbar.setOnCloseListener {
            handleBackPress()
        }
        btnMerge.setOnClickListener {
            presenter.save()
        }
    }

    /**
     * Always reports the press as handled; mergeAllInfos in the presenter decides what follows.
     */
    override fun onBackPressed(): Boolean {
        return handleBackPress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before showMergeState runs, because its safe cast otherwise skips
        // submitting the items.
        setupAdapter()
        setupListeners()
    }

    fun handleBackPress(): Boolean {
        presenter.mergeAllInfos()
        return true
    }

    fun setupAdapter() {
        rvRelativesInfo.adapter = RelativesInfoAdapter(
            onItemClick = { presenter.openEditInfo(it) },
            onItemChecked = { id, checked -> presenter.setItemSelected(id, checked) },
        )
    }

    @ProvidePresenter
    fun createPresenter(): RelativeInfoMergePresenter {
        return presenter
    }

    fun bindPicker(pickerModel: NoFamilyNamePickerModel?) {
        // A null picker model exits the screen instead of showing the picker.
        pickerModel?.let {
            pickerMyChildren.setup(it) { pickedUsers ->
                val item = pickedUsers.firstOrNull()
                // Only the first picked user is used; an empty pick does nothing.
                item?.also { picked -> presenter.selectRelativeById(picked.relativeId()) }
            }
        } ?: exit()
    }

    companion object {
        /**
         * params is kept in the fragment arguments of the new instance, so a fragment the system
         * recreates still has it.
         */
        fun newInstance(params: RelativeInfoMergeParams): RelativeInfoMergeFragment {
            return RelativeInfoMergeFragment().apply {
                this.params = params
            }
        }
    }
}
