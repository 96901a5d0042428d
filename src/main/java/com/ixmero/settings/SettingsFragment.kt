/*
 * Builds a fixed list of six settings rows in onViewCreated and binds them through an inline
 * RecyclerView adapter. Each row holds an icon, a title and a lambda that asks SettingsNavigate
 * for its Screen, so a Screen is made only when its row is tapped and is then pushed on the
 * fragment's router. The close button on the toolbar exits the fragment.
 */
package com.ixmero.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.navigation.SlideFragment
import com.ixmero.settings.databinding.FragmentSettingsBinding
import com.ixmero.settings.databinding.ListItemSettingsBinding
import com.ixmero.settingsapi.navigation.SettingsNavigate
import javax.inject.Inject

/** The settings list: one row per settings page; a tap opens that page on the current router. */
class SettingsFragment : BaseFullScreenFragment(R.layout.fragment_settings), SlideFragment {

    /**
     * Supplied by the SettingsFragmentSubcomponent bound in SettingsModule; it must be injected
     * before onViewCreated reads it.
     */
    @Inject
    lateinit var settingsNavigate: SettingsNavigate

    private val viewBinding: FragmentSettingsBinding by viewBinding(FragmentSettingsBinding::bind)

    /**
     * The screen is a lambda so a Screen is built anew on each tap, not when the list is made.
     */
    private class Row(@DrawableRes val icon: Int, @StringRes val title: Int, val screen: () -> Screen)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setOnCloseListener { exit() }
        // with(settingsNavigate) lets each lambda name the screen properties directly; row order
        // here is the order on screen.
        val rows = with(settingsNavigate) {
            listOf(
                Row(R.drawable.ic_settings_page, R.string.settings_subscription) { subscriptionScreen },
                Row(R.drawable.ic_settings_page, R.string.settings_options) { optionsScreen },
                Row(R.drawable.ic_settings_page, R.string.settings_language) { languageScreen },
                Row(R.drawable.ic_settings_page, R.string.settings_archived_conversations) { archiveConversationsScreen },
                Row(R.drawable.ic_settings_page, R.string.settings_about) { aboutScreen },
                Row(R.drawable.ic_settings_page, R.string.settings_close_account) { accountScreen },
            )
        }
        viewBinding.settingsList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter captures the list, so rows never change after the view is created.
        viewBinding.settingsList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = rows.size

            // The holder carries no fields; each bind looks the views up again with
            // ListItemSettingsBinding.bind.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    ListItemSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = rows[position]
                val item = ListItemSettingsBinding.bind(holder.itemView)
                item.iconImage.setImageResource(row.icon)
                item.titleText.setText(row.title)
                // The safe call means a tap does nothing while router is null.
                item.root.setOnClickListener { router?.navigateTo(row.screen()) }
            }
        }
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
