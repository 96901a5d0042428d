/*
 * Shows one circle of relatives and sends the user to screens that edit or extend it. The
 * presenter, started in onStart with the fragment's params, pushes a RelativePickerModel through
 * bind and a CircleViewState through showState. bind fills the ViewPager2 of actions and the
 * relatives picker, and a page callback keeps the picker on the pager's page. showState fills the
 * relative details and chooses which floating add buttons to show. Every click goes through
 * navigationRouter to a screen built by one of the navigator factories. Opening the floating menu
 * shows the blur, and closing it hides the blur; onStop unregisters the page callback and closes
 * the menu.
 */
package com.ixmero.circles.circle

import android.view.animation.Animation
import androidx.viewpager2.widget.ViewPager2
import com.ixmero.circles.R
import com.ixmero.circles.circle.mvp.CirclePresenter
import com.ixmero.circlesapi.navigation.params.CircleConnectParams
import com.ixmero.circlesapi.navigation.params.CircleParams
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_circle.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.AlertDialogs
import pandora.AlertItem
import pandora.AnimationFactory
import pandora.ArgumentDelegate
import pandora.BaseActivity
import pandora.CircleActionsAdapter
import pandora.CircleView
import pandora.CircleViewState
import pandora.CirclesNavigator
import pandora.ConnectRole
import pandora.DialogButtonStyle
import pandora.InviteAction
import pandora.NavigationHandler
import pandora.NavigationRouter
import pandora.RelationType
import pandora.RelativePickerModel
import pandora.RouterProvider
import pandora.SettingsNavigator
import pandora.ViewUtils
import pandora.dialog
import pandora.log

class CircleFragment : BaseFragment(R.layout.fragment_circle), RouterProvider, CircleView {
    companion object {
        /**
         * The factory sets params right after construction; onStart passes them to the presenter,
         * so they must be set before the fragment starts.
         */
        fun newInstance(params: CircleParams) = CircleFragment().apply {
            this.params = params
        }
    }

    /**
     * onMenuClosedState changes this object, so a later onStart passes those changed flags to the
     * presenter.
     */
    private var params: CircleParams by ArgumentDelegate()

    @Inject
    lateinit var alertDialogs: AlertDialogs

    @Inject
    lateinit var circlesNavigate: CirclesNavigator

    @Inject
    lateinit var navigationHandler: NavigationHandler

    @Inject
    lateinit var settingsNavigate: SettingsNavigator

    @Inject
    lateinit var prefUserInfo: PrefUserInfo

    /**
     * ProvidePresenter returns this injected instance, so Moxy uses it and does not build a
     * presenter itself.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CirclePresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    /**
     * prepareNavigation runs on every call, before the router is handed out.
     */
    override fun provideRouter(): NavigationRouter {
        prepareNavigation()
        return navigationRouter
    }

    private fun onAddClicked() {
        navigateToCreateFamily()
    }

    private fun navigateToCreateFamily() {
        navigationRouter.navigate(circlesNavigate.createFamilyScreen())
    }

    private fun navigateToCircleSelector() {
        navigationRouter.navigate(circlesNavigate.circleSelectorScreen())
    }

    /**
     * The three add-relative routes differ only in relationType, and each reads familyId from
     * prefUserInfo when it is clicked.
     */
    private fun navigateAddChild() {
        navigationRouter.navigate(
            circlesNavigate.editRelativeScreen(
                EditRelativeParams(
                    relationType = RelationType.CHILD,
                    familyId = prefUserInfo.familyId
                )
            )
        )
    }

    private fun navigateAddCoParent() {
        navigationRouter.navigate(
            circlesNavigate.editRelativeScreen(
                EditRelativeParams(
                    relationType = RelationType.PARENT,
                    familyId = prefUserInfo.familyId
                )
            )
        )
    }

    private fun navigateAddThirdParty() {
        navigationRouter.navigate(
            circlesNavigate.editRelativeScreen(
                EditRelativeParams(
                    relationType = RelationType.THIRD_PARTY,
                    familyId = prefUserInfo.familyId
                )
            )
        )
    }

    /**
     * onRelativeEdit uses the professional profile screen for ME_AS_PRO, and the own-profile
     * screen below for ME and for the ivProfile click.
     */
    private fun navigateEditProfile() {
        navigationRouter.navigate(
            circlesNavigate.editProfileAsProScreen(
                EditProfileParams(
                    EditProfileParams.Action.FOR_EDIT
                )
            )
        )
    }

    private fun navigateEditOwnProfile() {
        navigationRouter.navigate(
            circlesNavigate.editProfileScreen(
                EditProfileParams(
                    EditProfileParams.Action.FOR_EDIT
                )
            )
        )
    }

    /**
     * relative may be null and is passed through unchanged.
     */
    private fun navigateEditRelative(relative: Relative?) {
        navigationRouter.navigate(circlesNavigate.editRelativeScreen(EditRelativeParams(relative = relative)))
    }

    override fun bind(model: RelativePickerModel, onSelectListener: ((Relative) -> Unit)?) {
        // The pager is bound before the picker, so its page is set before the picker receives the
        // same model.
        bindPager(model)
        bindRelativePicker(model, onSelectListener)
    }

    private fun bindPager(model: RelativePickerModel) {
        // The adapter is created on the first bind only; later binds reuse it and replace its
        // data.
        if (vpActions.adapter == null) {
            vpActions.adapter = CircleActionsAdapter(this)
        }
        (vpActions.adapter as? CircleActionsAdapter)?.apply {
            setData(model.relatives, model.viewRelative.id)
            // A null selectedPosition means page 0. For example, if selectedPosition is 2 and
            // currentItem is 0, the pager jumps to 2 without smooth scrolling; if both are 2,
            // nothing is called.
            val position = model.selectedPosition ?: 0
            if (position != vpActions.currentItem) {
                vpActions.setCurrentItem(position, false)
            }
        }
    }

    private fun bindRelativePicker(
        model: RelativePickerModel,
        onSelectListener: ((Relative) -> Unit)?
    ) {
        crpRelativesPicker.setModel(model)
        // A null listener skips the call, so it does not replace a listener set by an earlier
        // bind.
        onSelectListener?.apply {
            crpRelativesPicker.setOnSelectListener(this)
        }
    }

    /**
     * The circle-selector icon is hidden here as well, even though it has a click listener.
     */
    override fun showEmptyState() {
        ViewUtils.goneView(inContent)
        ViewUtils.visibleView(inEmpty)
        ViewUtils.goneView(ivEmptyCircleSelector)

    }

    private fun unregisterPageListener() {
        vpActions.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun showState(state: CircleViewState) {
        log(state.toString())
        bindRelativeDetails(state)
        bindCircleSelector(state)
    }

    private fun bindRelativeDetails(state: CircleViewState) {
        // With a null relative nothing changes, so the content from the previous state stays on
        // screen.
        state.relative?.apply {
            ViewUtils.goneView(inEmpty)
            ViewUtils.visibleView(inContent)
            tvRelativeName.text = this.fullName
            tvCirclesSelector.text = state.family?.name
            ViewUtils.visibleIf(ivProfileEdit, state.canEdit)
            // The click listener is set again on every state, so it always edits from the latest
            // state.
            ivProfileEdit.setOnClickListener {
                onRelativeEdit(state)
            }
        }
    }

    private fun bindCircleSelector(state: CircleViewState) {
        rlCircleSelector?.let {
            ViewUtils.visibleIf(it, state.showCircleSelector)
        }

        // An owner of the circle sees only the add-client button, and only while the menu is
        // closed.
        if (state.family?.isOwner == true) {
            ViewUtils.goneView(fabAddCoParent)
            ViewUtils.goneView(fabAddChild)
            ViewUtils.goneView(fabAddThirdParty)
            ViewUtils.showIf(fabAddClient, !fabMenu.isOpened)
            fabAddClient.setOnClickListener {
                openAddClient()
            }
        } else {
            // For a non-owner, THIRD_PARTY hides all four buttons, and a null type leaves their
            // visibility as it was. Any other type shows add-child and add-third-party, and shows
            // add-co-parent unless note mode is needed, all while the menu is closed.
            when (state.relativeType) {
                RelationType.THIRD_PARTY -> {
                    ViewUtils.goneView(fabAddCoParent)
                    ViewUtils.goneView(fabAddChild)
                    ViewUtils.goneView(fabAddThirdParty)
                    ViewUtils.goneView(fabAddClient)
                }
                null -> Unit
                else -> {
                    if (state.isNeedConnectToProfessionalAsNoteMode) {
                        ViewUtils.goneView(fabAddCoParent)
                    } else {
                        ViewUtils.showIf(fabAddCoParent, !fabMenu.isOpened)
                    }
                    ViewUtils.showIf(fabAddChild, !fabMenu.isOpened)
                    ViewUtils.showIf(fabAddThirdParty, !fabMenu.isOpened)
                    ViewUtils.goneView(fabAddClient)
                }
            }
        }
    }

    /**
     * This runs on every onStart. Click listeners are simply replaced each time, and the page
     * callback registered here is removed again in onStop.
     */
    private fun bindListeners() {
        ivSettingsEmpty.setOnClickListener {
            navigationRouter.navigate(settingsNavigate.settingsScreen())
        }
        ivSettings.setOnClickListener {
            navigationRouter.navigate(settingsNavigate.settingsScreen())
        }
        rlCircleSelector.setOnClickListener {
            navigateToCircleSelector()
        }
        ivEmptyCircleSelector.setOnClickListener {
            navigateToCircleSelector()
        }
        fabAdd.setOnClickListener {
            onAddClicked()
        }
        ivProfile.setOnClickListener {
            navigateEditOwnProfile()
        }
        fabAddChild.setOnClickListener {
            navigateAddChild()
        }
        fabAddCoParent.setOnClickListener {
            navigateAddCoParent()
        }
        fabAddThirdParty.setOnClickListener {
            navigateAddThirdParty()
        }

        // The blur is shown before the menu starts to open and hidden after it has finished
        // closing, so the overlay covers the whole time the menu is open.
        fabMenu.setOnMenuBeforeToggleListener { opened ->
            if (opened) {
                showBlur()
            }
        }

        fabMenu.setOnMenuToggleListener { opened ->
            if (opened.not()) {
                hideBlur()
            }
        }

        fabCreateFamily.setOnClickListener {
            navigateToCreateFamily()
        }

        vpActions.registerOnPageChangeCallback(pageChangeListener)

        // The blur is only visible while the menu is open, so a tap on it usually closes the menu.
        rlBlur.setOnClickListener {
            fabMenu.toggle(true)
        }

    }

    private fun hideBlur() {
        // When the fragment isn't visible, the overlay is left as it is and onOverlayHidden is not
        // called.
        if (isVisible.not()) {
            return
        }
        ViewUtils.goneView(rlBlur)
        rlBlur.animation = AnimationFactory.fadeOut(300)
        onOverlayHidden()

    }

    private fun showBlur() {
        // The same visibility check applies here, so onOverlayShown runs only when the blur is
        // actually shown.
        if (isVisible.not()) {
            return
        }
        ViewUtils.visibleView(rlBlur)
        rlBlur.animation = AnimationFactory.fadeIn(300)
        onOverlayShown()
    }

    /**
     * Every transition gets an empty animation with zero duration, whatever transit and nextAnim
     * ask for, so this fragment enters and leaves at once.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return object : Animation() {}.apply {
            duration = 0
        }
    }

    override fun onStart() {
        super.onStart()
        bindListeners()
        // Listeners are bound before observation starts, so the states pushed right away already
        // have working buttons.
        presenter.observeCircle(this, params)
    }

    override fun onCoParentMenuShown() {
        // The co-parent screen opens only when the button is not gone. It is gone for owners, for
        // THIRD_PARTY and in note mode, and then the call does nothing.
        if (ViewUtils.isVisibleView(fabAddCoParent) || ViewUtils.isInvisibleView(fabAddCoParent)) {
            navigateAddCoParent()
        }
    }


    override fun joinCircle(code: String, relationType: RelationType) {
        // post delays the navigation until the view's next loop pass, and a null view drops it
        // entirely.
        view?.post {
            navigationRouter.navigate(
                circlesNavigate.joinToCircleScreen(
                    JoinToCircleParams(relationType, code)
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        unregisterPageListener()
        setMenuOpen(false)
    }

    /**
     * lazy keeps one callback instance, which lets onStop unregister the same object that onStart
     * registered.
     */
    private val pageChangeListener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            /**
             * Selecting a page scrolls the picker to the same index, so the pager's order must
             * match the picker's.
             */
            override fun onPageSelected(position: Int) {
                crpRelativesPicker.scrollToItem(position)

            }
        }
    }

    override fun openAddClient() {
        // The connect screen opens with the PROFESSIONAL role and keeps the step for choosing the
        // professional type.
        navigationRouter.navigate(
            circlesNavigate.circleConnectScreen(
                CircleConnectParams(
                    role = ConnectRole.PROFESSIONAL,
                    skipProfessionalType = false
                )
            )
        )
    }

    override fun showAlerts(alerts: List<AlertItem>) {
        alertDialogs.show(requireActivity(), alerts, true)
    }

    private fun onRelativeEdit(state: CircleViewState) {
        state.relative?.apply {
            // ME and ME_AS_PRO open the profile screens, and any other type opens the relative
            // editor for this relative. The return leaves onRelativeEdit, because apply is inline.
            when (this.relationType) {
                RelationType.ME -> {
                    navigateEditOwnProfile()
                    return
                }
                RelationType.ME_AS_PRO -> {
                    navigateEditProfile()
                    return
                }
                else -> {
                    navigateEditRelative(state.relative)
                }
            }
        }
    }

    /**
     * If the activity is a BaseActivity that gives a message, the dialog shows it and
     * CONNECT_ON_INVITE is handled when it is dismissed. If there is no message, or dialog gives
     * back null, the action is handled at once.
     */
    override fun showError(throwable: Throwable) {
        (activity as? BaseActivity)?.getErrorMessage(throwable)?.let { message ->
            dialog(message, getString(R.string.app_name)) {
                positiveButton(R.string.ok, DialogButtonStyle.POSITIVE)
                onDismiss {
                    navigationHandler.handle(InviteAction.CONNECT_ON_INVITE)
                }
            }?.show()
        } ?: navigationHandler.handle(InviteAction.CONNECT_ON_INVITE)
    }

    /**
     * Opening shows the blur before the menu. Closing closes the menu first and hides the blur
     * after.
     */
    override fun setMenuOpen(menuOpen: Boolean) {
        if (menuOpen) {
            showBlur()
            fabMenu.open(true)
        } else {
            fabMenu.close(true)
            hideBlur()
        }
    }

    override fun onMenuClosedState() {
        // All four flags in params go back to false, so the next onStart passes a params object
        // with no pending menu or add request.
        params.openMenu = false
        params.addChild = false
        params.addCoParent = false
        params.addThirdParty = false
    }
}
