/*
 * Shows a child's notes, with the relative's uuid passed in through newInstance and Moxy building
 * the presenter through providePresenter from injected repositories. onViewCreated sets the title
 * and click handlers, and onStart starts observation with this fragment as lifecycle owner. The
 * presenter answers through showChildInfo, which switches between the empty layout and the list,
 * fills the name and avatar, and rebuilds the adapter.
 */
package com.ixmero.circles.circle.actions.childactions.items.notes

import android.os.Bundle
import android.view.View
import com.ixmero.circles.circle.actions.childactions.ChildActionsCommonFragment
import com.ixmero.circles.circle.actions.childactions.items.notes.mvp.ChildNotesPresenter
import com.ixmero.circlesapi.navigation.params.AddEditRelativeInfoParams
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_circle_child_notes.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ChildNotesState
import pandora.ChildNotesView
import pandora.Drawables
import pandora.FragmentCallbacks
import pandora.GlideRequests
import pandora.ImageUrl
import pandora.LayoutIds2
import pandora.ObservableProperty
import pandora.RelativeInfoAdapter
import pandora.RelativeInfoProvider
import pandora.RelativeRepository
import pandora.RelativeStringRes
import pandora.RequestOptions
import pandora.ViewUtils

class ChildNotesFragment : ChildActionsCommonFragment(LayoutIds2.fragment_circle_child_notes),
    FragmentCallbacks, ChildNotesView {

    @InjectPresenter
    lateinit var presenter: ChildNotesPresenter

    @Inject
    lateinit var relativeRepository: RelativeRepository
    @Inject
    lateinit var relativeInfoRepository: RelativeInfoProvider

    /**
     * newInstance is the only place shown that sets this; onStart, the adapter and the add button
     * all read it.
     */
    var relativeUuid: String by ObservableProperty()

    fun setTitle() {
        tvInfoTitle.text = getString(RelativeStringRes.notes)
    }

    /**
     * Moxy reaches this through the presenters binder, so both repositories must already be
     * injected when it runs.
     */
    @ProvidePresenter
    fun providePresenter(): ChildNotesPresenter {
        return ChildNotesPresenter(relativeRepository, relativeInfoRepository)
    }

    override fun showChildInfo(state: ChildNotesState) {
        // One flag drives both views, so the empty layout and the list always switch together.
        val hasRelativeInfos = state.relativeInfos.isNotEmpty()

        ViewUtils.setGone(inEmpty, hasRelativeInfos)
        ViewUtils.setVisible(inRelativeInfoList, hasRelativeInfos)

        tvChildName.text = state.childName

        // With a null URL, ivAvatar is left as it is and no placeholder load runs.
        state.avatarUrl?.let { url ->
            GlideRequests.with(ivAvatar)
                .load(ImageUrl(url))
                .apply(RequestOptions().placeholder(Drawables.userpic_child).centerCrop())
                .into(ivAvatar)
        }

        // A new adapter is built on every call, replacing the whole list rather than updating it.
        rvChildInfo.adapter =
            RelativeInfoAdapter(state.relativeInfos, router, relativeUuid, circlesNavigate, relativeInfoUtils)
    }

    fun setClickListeners() {
        ivBack.setOnClickListener {
            exit()
        }
        // Opens the add/edit screen for this relative, passing null as the second argument.
        fab.setOnClickListener {
            router.navigate(
                circlesNavigate.addEdit(
                    AddEditRelativeInfoParams(
                        relativeUuid,
                        null,
                        "extra"
                    )
                )
            )
        }
    }

    /**
     * This runs on every start, so observeRelatives is called again each time the fragment becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        presenter.observeRelatives(this, relativeUuid)
    }

    companion object FragmentFactory {
        fun newInstance(relativeUuid: String): ChildNotesFragment =
            ChildNotesFragment().apply {
                this.relativeUuid = relativeUuid
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle()
        setClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
