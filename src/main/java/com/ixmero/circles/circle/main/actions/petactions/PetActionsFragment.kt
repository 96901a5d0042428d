/*
 * Shows a pet's action rows in a RecyclerView and passes row taps and navigation between the view
 * and PetActionsPresenter. The presenter starts observing once the view exists. Each render call
 * replaces the adapter with one built over the new item list. A tapped row reports its type back,
 * so the presenter can choose the form to open.
 */
package com.ixmero.circles.circle.main.actions.petactions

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
import com.ixmero.circles.circle.main.actions.petactions.mvp.PetActionsPresenter
import com.ixmero.circles.circle.main.actions.petactions.mvp.PetActionsView
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionItem
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionsParams
import com.ixmero.circles.databinding.FragmentCircleActionsPetBinding
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** A pet's page of the circle: its action rows (medical info, notes); a row opens its form. */
class PetActionsFragment : BaseFragment(R.layout.fragment_circle_actions_pet), PetActionsView {

    /**
     * Must be injected before Moxy calls providePresenter, which returns this instance; reading it
     * earlier throws because it is lateinit.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PetActionsPresenter

    @ProvidePresenter
    fun providePresenter(): PetActionsPresenter = presenter

    /**
     * Set by newInstance; the module reads it to give the presenter the pet's uuid.
     */
    var params: PetActionsParams by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentCircleActionsPetBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set before observing starts, since observeInfo renders at once.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The view lifecycle owner ends the LiveData observers when the view is destroyed, not
        // when the fragment is.
        presenter.observeInfo(viewLifecycleOwner)
    }

    override fun render(items: List<PetActionItem>) {
        // A new adapter over the given list replaces the previous one on every render.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_pet_action, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder.itemView) {
                val item = items[position]
                findViewById<ImageView>(R.id.pet_action_icon).setImageResource(item.icon)
                findViewById<TextView>(R.id.pet_action_title).text = item.title
                findViewById<TextView>(R.id.pet_action_text).text = item.text
                // A tap sends only the row's type; the presenter looks up the entry to open.
                setOnClickListener { presenter.onActionClick(item.type) }
            }
        }
    }

    override fun openScreen(screen: Screen) {
        // Does nothing while no router is set.
        router?.navigateTo(screen)
    }

    companion object {
        fun newInstance(params: PetActionsParams) = PetActionsFragment().apply { this.params = params }
    }
}
