/*
 * A full-screen fragment that shows a name and avatar above a tab strip whose pages come from
 * ParentingTimeStatisticTabAdapter. The params given to newInstance feed both the adapter, built
 * in onViewCreated, and the presenter, started in every onStart. The presenter replies through
 * render. TabLayoutMediator links the tabs to the pager and is detached when the view is
 * destroyed.
 */
package com.ixmero.statistic.tabs.parentingtime.ranges.container

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.ui.mvp.findRouter
import com.ixmero.common.ui.navigation.RouterProvider
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.navigation.SlideFragment
import com.ixmero.navigation.router.TransitionRouter
import com.ixmero.statistic.R
import com.ixmero.statistic.databinding.FragmentParentingTimeStatisticTabBinding
import com.ixmero.statistic.tabs.parentingtime.calendar.adapter.ParentingTimeStatisticTabAdapter
import com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp.ParentingTimeStatisticTabContainerPresenter
import com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp.ParentingTimeStatisticTabContainerView
import com.ixmero.statistic.tabs.parentingtime.ranges.container.mvp.model.ParentingTimeStatisticTabContainerViewData
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import com.ixmero.statisticapi.navigation.params.ParentingTimeStatisticTabParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ParentingTimeStatisticTabContainerFragment :
    BaseFullScreenFragment(R.layout.fragment_parenting_time_statistic_tab),
    SlideFragment,
    RouterProvider,
    ParentingTimeStatisticTabContainerView {
    /**
     * Dagger injects this instance, and Moxy gets the same object through providePresenter instead
     * of creating its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ParentingTimeStatisticTabContainerPresenter

    @Inject
    lateinit var statisticsNavigate: StatisticsNavigate

    /**
     * Kept only from setupTabs to onDestroyView, so the mediator can be detached from the old
     * views.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val viewBinding: FragmentParentingTimeStatisticTabBinding by viewBinding(FragmentParentingTimeStatisticTabBinding::bind)
    private var params: ParentingTimeStatisticTabParams by FragmentArgumentDelegate()

    /** The pages open their screens on the stack this screen was opened in. */
    override fun getRouter(): TransitionRouter = findRouter() as TransitionRouter

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupTabs()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the presenter gets params again each time the screen comes back;
        // newInstance must already have set them.
        presenter.start(params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unhooks the tabs from the pager before the bound views are released; setting it to null
        // lets the next view get a fresh mediator.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
    }

    @ProvidePresenter
    fun providePresenter(): ParentingTimeStatisticTabContainerPresenter = presenter

    private fun setupClickListeners() {
        // A tap on filterIcon closes this screen through exit().
        viewBinding.filterIcon.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(it: View) {
        exit()
    }

    private fun setupTabs() {
        with(viewBinding) {
            // The adapter gets this fragment as its host, the same params the presenter gets, and
            // statisticsNavigate.
            val tabsAdapter =
                ParentingTimeStatisticTabAdapter(
                    this@ParentingTimeStatisticTabContainerFragment,
                    params,
                    statisticsNavigate,
                )

            pager.adapter = tabsAdapter

            // Each tab takes its text from the adapter title at the same position; for example,
            // tab 0 shows getTabTitle(0).
            val mediator =
                TabLayoutMediator(
                    tabs,
                    pager,
                ) { tab, position ->
                    tab.text = tabsAdapter.getTabTitle(position)
                }
            tabLayoutMediator = mediator
            mediator.attach()
            (pager.getChildAt(0) as? RecyclerView)?.apply {
                OverScrollDecoratorHelper.setUpOverScroll(this, 1)
            }
        }
    }

    override fun render(viewData: ParentingTimeStatisticTabContainerViewData) {
        with(viewBinding) {
            titleText.text = viewData.name

            // Only RelationType.CHILD picks the child placeholder; any other value gets the
            // relative placeholder.
            val defaultRes =
                if (viewData.relationType == RelationType.CHILD) {
                    R.drawable.ic_child_avatar_placeholder
                } else {
                    R.drawable.ic_relative_avatar_placeholder
                }
            // Loads the avatar into backIcon, cropped to a circle, with the placeholder shown
            // meanwhile; a null avatar becomes an empty PublicId rather than skipping the load.
            Glide
                .with(backIcon)
                .load(PublicId(viewData.avatar ?: ""))
                .apply(
                    RequestOptions()
                        .placeholder(defaultRes)
                        .circleCrop(),
                ).into(backIcon)
        }
    }

    companion object {
        /**
         * params must be set here, before the fragment is shown, because onViewCreated and onStart
         * both read them.
         */
        fun newInstance(params: ParentingTimeStatisticTabParams): ParentingTimeStatisticTabContainerFragment =
            ParentingTimeStatisticTabContainerFragment().apply {
                this.params = params
            }
    }
}
