/*
 * Shows the circle tab as one of two layouts: an empty state with settings, selector, create and
 * invite buttons, or the content with the current relative, circle selector, add buttons and the
 * relative's actions page. The CircleView callbacks showEmptyState, render, showRelatives and
 * joinCircle switch and fill these layouts. onViewCreated wires clicks and starts the presenter's
 * observation. Every navigation goes through openScreen to the router.
 */
package com.ixmero.circles.circle.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.childactions.ChildActionsFragment
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsParams
import com.ixmero.circles.circle.main.actions.clientactions.ClientActionsFragment
import com.ixmero.circles.circle.main.actions.clientactions.mvp.model.ClientActionsParams
import com.ixmero.circles.circle.main.actions.myactions.base.MyActionsFragment
import com.ixmero.circles.circle.main.actions.myactions.base.mvp.model.MyActionsParams
import com.ixmero.circles.circle.main.actions.parentactions.ParentActionsFragment
import com.ixmero.circles.circle.main.actions.parentactions.mvp.model.ParentActionsParams
import com.ixmero.circles.circle.main.actions.petactions.PetActionsFragment
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionsParams
import com.ixmero.circles.circle.main.actions.professionalactions.ProfessionalActionsFragment
import com.ixmero.circles.circle.main.actions.thridpartyactions.ThirdPartyActionsFragment
import com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model.ThirdPartyActionsParams
import com.ixmero.circles.circle.main.mvp.CirclePresenter
import com.ixmero.circles.circle.main.mvp.CircleView
import com.ixmero.circles.circle.main.mvp.model.CircleViewData
import com.ixmero.circles.circle.main.relativepicker.CircleRelativePickerParamsModel
import com.ixmero.circles.databinding.FragmentCircleBinding
import com.ixmero.circles.databinding.ViewEnterInviteBinding
import com.ixmero.circles.invite_code.InviteCodeFragment
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.CircleParams
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.settingsapi.navigation.SettingsNavigate
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** The circle tab: the current circle with its relatives picker; the circle selector and settings. */
class CircleFragment : BaseFragment(R.layout.fragment_circle), CircleView {

    /**
     * This field is filled by injection first. providePresenter returns it, so Moxy's binder
     * receives this same instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CirclePresenter

    @Inject
    lateinit var circlesNavigate: CirclesNavigate

    @Inject
    lateinit var settingsNavigate: SettingsNavigate

    @ProvidePresenter
    fun providePresenter(): CirclePresenter = presenter

    /**
     * newInstance sets this value.
     */
    private var params: CircleParams by FragmentArgumentDelegate()

    /**
     * The view is bound through FragmentCircleBinding.bind and can be used only while the
     * fragment's view exists.
     */
    private val binding by viewBinding(FragmentCircleBinding::bind)

    /**
     * The content and empty layouts each have their own settings and circle-selector buttons, so
     * each pair opens the same screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            content.ivSettings.setOnClickListener { openScreen(settingsNavigate.settingsScreen()) }
            empty.ivSettingsEmpty.setOnClickListener { openScreen(settingsNavigate.settingsScreen()) }
            content.rlCircleSelector.setOnClickListener { openScreen(circlesNavigate.circleSelectorScreen()) }
            empty.ivEmptyCircleSelector.setOnClickListener { openScreen(circlesNavigate.circleSelectorScreen()) }
            empty.fabCreateFamily.setOnClickListener { openScreen(circlesNavigate.createFamilyScreen()) }
            // The invite button sits in the included enterInvite layout inside the empty state, so
            // it is found by id and bound separately.
            ViewEnterInviteBinding.bind(empty.root.findViewById(R.id.enterInvite)).inviteButton
                .setOnClickListener { openScreen(fragmentScreen { InviteCodeFragment.newInstance() }) }
            // A relative picked in the picker is handed to presenter.selectRelative.
            content.crpRelativesPicker.onSelectListener = { presenter.selectRelative(it) }
        }
        // Passing viewLifecycleOwner ties what the presenter observes to this view's lifetime
        // rather than the fragment's.
        presenter.observeCircles(viewLifecycleOwner)
    }

    /**
     * Hides the content and shows the empty layout. render does the reverse, so whichever was
     * called last decides what is visible.
     */
    override fun showEmptyState() {
        binding.content.root.isVisible = false
        binding.empty.root.isVisible = true
    }

    /**
     * Only gives the model to the picker; the rest of the content is filled by render.
     */
    override fun showRelatives(model: CircleRelativePickerParamsModel) {
        binding.content.crpRelativesPicker.setModel(model)
    }

    /**
     * Shows the content layout and fills it from viewData. A null current relative or family
     * leaves the matching text empty and leaves the actions page as it is.
     */
    override fun render(viewData: CircleViewData): Unit = with(binding.content) {
        binding.empty.root.isVisible = false
        root.isVisible = true
        tvRelativeName.text = viewData.currentRelative?.name
        tvCirclesSelector.text = viewData.currentFamily?.name
        rlCircleSelector.isVisible = viewData.showCircleSelector
        ivProfileEdit.isVisible = viewData.isCanEditRelative
        // The listener reads currentRelative when clicked, so a click with no relative does
        // nothing.
        ivProfileEdit.setOnClickListener { viewData.currentRelative?.let { openScreen(editScreen(it)) } }
        viewData.currentRelative?.let(::showActions)
        // a parent adds children, a co-parent (while the circle has none) and third parties
        mapOf(R.id.fabAddChild to RelationType.CHILD, R.id.fabAddCoParent to RelationType.PARENT, R.id.fabAddThirdParty to RelationType.THIRD_PARTY)
            .forEach { (id, type) ->
                root.findViewById<View>(id).apply {
                    // Example: with myRole PARENT and hasCoParentInCurrentFamily true, the child
                    // and third-party buttons are visible and the co-parent button is hidden. With
                    // any other role, all three are hidden.
                    isVisible = viewData.myRole == RelationType.PARENT && !(type == RelationType.PARENT && viewData.hasCoParentInCurrentFamily)
                    // The editor opens for a new relative of the button's type in the current
                    // circle. familyUuid is null when no circle is current.
                    setOnClickListener { openScreen(circlesNavigate.editRelativeScreen(EditRelativeParams(relationType = type, familyUuid = viewData.currentFamily?.uuid))) }
                }
            }
    }

    /** Under the picker, the shown relative's page of actions (a child's, a pet's, a co-parent's, a third party's, a client's; the user's own page). */
    private fun showActions(relative: Relative) {
        // the user stands in every circle: a page is the relative's in its circle
        val tag = "${relative.familyUuid}/${relative.uuid}"
        // A page already tagged for this relative in this circle is kept, so repeated renders do
        // not recreate it or lose its state. Example: two renders for "f1/r1" commit only once.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        // A null relation type gets the client page. The types not listed get no page.
        val page = when (relative.relationType) {
            RelationType.CHILD -> ChildActionsFragment.newInstance(ChildActionsParams(relative.uuid))
            RelationType.PET -> PetActionsFragment.newInstance(PetActionsParams(relative.uuid))
            // A missing familyUuid becomes an empty string for the pages that need the circle.
            RelationType.PARENT -> ParentActionsFragment.newInstance(ParentActionsParams(relative.familyUuid.orEmpty(), relative.uuid))
            RelationType.ME -> MyActionsFragment.newInstance(MyActionsParams(relative.familyUuid.orEmpty()))
            RelationType.ME_AS_PRO -> ProfessionalActionsFragment.newInstance()
            RelationType.THIRD_PARTY ->
                ThirdPartyActionsFragment.newInstance(ThirdPartyActionsParams(relative.familyUuid.orEmpty(), relative.uuid))
            null -> ClientActionsFragment.newInstance(ClientActionsParams(relative.uuid))
            else -> null
        }
        // With no page, the current one is removed so a page for another relative is not left
        // showing. commitNow applies the change at once, so the next tag check sees it.
        childFragmentManager.beginTransaction().apply {
            if (page != null) replace(R.id.flRelativeActions, page, tag)
            else childFragmentManager.findFragmentById(R.id.flRelativeActions)?.let(::remove)
        }.commitNow()
    }

    /** The user's own entry opens their profile; any other relative its editor. */
    private fun editScreen(relative: Relative): Screen = when (relative.relationType) {
        // The user's own entries, whether personal or professional, open profile editing in its
        // edit state instead of the relative editor.
        RelationType.ME -> circlesNavigate.editProfileScreen(EditProfileParams(EditProfileParams.CompleteProfileState.FOR_EDIT))
        RelationType.ME_AS_PRO ->
            circlesNavigate.editProfileAsProScreen(EditProfileParams(EditProfileParams.CompleteProfileState.FOR_EDIT))
        else -> circlesNavigate.editRelativeScreen(EditRelativeParams(relative = relative))
    }

    override fun joinCircle(params: JoinToCircleParams) = openScreen(circlesNavigate.joinToCircleScreen(params))

    override fun openScreen(screen: Screen) {
        // With no router, the screen is silently not opened.
        router?.navigateTo(screen)
    }

    companion object {
        /**
         * params defaults to an empty CircleParams().
         */
        fun newInstance(params: CircleParams = CircleParams()) = CircleFragment().apply { this.params = params }
    }
}
