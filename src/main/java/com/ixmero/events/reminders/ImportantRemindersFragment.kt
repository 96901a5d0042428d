/*
 * The presenter comes from Dagger and is passed to Moxy by providePresenterInstance, which first
 * copies the screen's params into it. The presenter loads the reminders and calls render, which
 * switches between the empty stub and the list and installs a fresh adapter over the given items.
 * Row and add taps go back to the presenter, which answers with openScreen.
 */
package com.ixmero.events.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.events.R
import com.ixmero.events.databinding.FragmentImportantRemindersBinding
import com.ixmero.events.databinding.ListItemReminderBinding
import com.ixmero.events.reminders.mvp.ImportantReminderItem
import com.ixmero.events.reminders.mvp.ImportantRemindersPresenter
import com.ixmero.events.reminders.mvp.ImportantRemindersView
import com.ixmero.eventsapi.navigation.params.ImportantRemindersParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** A child's important reminders: the list (or the empty stub) and the add button. */
class ImportantRemindersFragment : BaseFragment(R.layout.fragment_important_reminders), ImportantRemindersView {

    /**
     * Filled by Dagger; Moxy's binder takes this same instance through providePresenterInstance
     * and assigns it back here.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ImportantRemindersPresenter

    /**
     * Kept in the fragment's arguments by the delegate; newInstance sets it.
     */
    var params: ImportantRemindersParams by FragmentArgumentDelegate()

    private val binding by viewBinding(FragmentImportantRemindersBinding::bind)

    @ProvidePresenter
    fun providePresenterInstance(): ImportantRemindersPresenter = presenter.also { it.params = params }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The back icon leaves the screen; add goes to the presenter, which opens the reminder
        // wizard.
        binding.iconPrimary.setOnClickListener { exit() }
        binding.addButton.setOnClickListener { presenter.onAddClick() }
        // The stub's texts are set once here; render only toggles its visibility.
        binding.stubLayout.setTitle(R.string.important_reminders_empty_title)
        binding.stubLayout.setDescription(R.string.important_reminders_empty_text)
    }

    override fun render(title: String, reminders: List<ImportantReminderItem>) {
        binding.titleText.text = getString(R.string.important_reminders_title, title)
        // Exactly one of the stub and the list is visible: an empty list shows the stub.
        binding.stubLayout.isVisible = reminders.isEmpty()
        binding.recyclerView.isVisible = reminders.isNotEmpty()
        // A new adapter is installed on each render, holding the list it was given; rows are not
        // diffed.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = reminders.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ListItemReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = reminders[position]
                ListItemReminderBinding.bind(holder.itemView).run {
                    titleText.text = item.title
                    subtitleText.text = item.time
                }
                // Set again at each bind, so a reused row opens the reminder it now shows.
                holder.itemView.setOnClickListener { presenter.onReminderClick(item.uuid) }
            }
        }
    }

    override fun openScreen(screen: Screen) {
        // With no router, nothing happens.
        router?.navigateTo(screen)
    }

    companion object {
        fun newInstance(params: ImportantRemindersParams) = ImportantRemindersFragment().apply { this.params = params }
    }
}
