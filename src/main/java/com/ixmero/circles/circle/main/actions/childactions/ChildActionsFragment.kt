/*
 * Lists a child's action rows from the presenter's view data and forwards each row tap to the
 * presenter. The presenter picks a screen and calls back openScreen. The presenter is injected and
 * handed to Moxy through providePresenter. Its params come from newInstance, and the module reads
 * them for the graph.
 */
package com.ixmero.circles.circle.main.actions.childactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.childactions.mvp.ChildActionsPresenter
import com.ixmero.circles.circle.main.actions.childactions.mvp.ChildActionsView
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsParams
import com.ixmero.circles.circle.main.actions.childactions.mvp.model.ChildActionsViewData
import com.ixmero.circles.databinding.FragmentCircleActionsChildBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** A child's page of the circle: its action rows; a row opens that kind of the child's info. */
class ChildActionsFragment : BaseFragment(R.layout.fragment_circle_actions_child), ChildActionsView {

    @Inject
    @InjectPresenter
    lateinit var presenter: ChildActionsPresenter

    @ProvidePresenter
    fun providePresenter(): ChildActionsPresenter = presenter

    /**
     * This is public because ChildActionsModule reads it to provide the presenter's params.
     */
    var params: ChildActionsParams by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentCircleActionsChildBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The layout manager is set before observing starts, so the first render has a laid-out
        // list. viewLifecycleOwner ties updates to this view.
        presenter.observeInfo(viewLifecycleOwner)
    }

    override fun render(viewData: ChildActionsViewData) {
        val items = viewData.items
        // Each render installs a new adapter over the captured items, so the whole list is rebuilt
        // rather than diffed.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size
            // Rows reuse the pet action row layout. The anonymous holder caches no views, so each
            // bind looks them up by id.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_pet_action, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView) {
                val item = items[position]
                findViewById<ImageView>(R.id.pet_action_icon).setImageResource(item.icon)
                findViewById<TextView>(R.id.pet_action_title).text = item.title
                findViewById<TextView>(R.id.pet_action_text).text = item.text
                // The tap sends only the row's type; the presenter maps it to a screen.
                setOnClickListener { presenter.onActionClick(item.type) }
            }
        }
    }

    override fun openScreen(screen: Screen) {
        // With no router, the screen is silently not opened.
        router?.navigateTo(screen)
    }

    companion object {
        fun newInstance(params: ChildActionsParams) = ChildActionsFragment().apply { this.params = params }
    }
}
