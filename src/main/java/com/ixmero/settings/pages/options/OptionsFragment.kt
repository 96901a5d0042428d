/*
 * Lets the user edit chat options and forwards each change to OptionsPresenter, which answers with
 * a full OptionsViewData snapshot through showViewData. Switch toggles, colour taps and the
 * toolbar action all go to the presenter. The fragment keeps no option state beyond the colours
 * and selection the adapter last received. The toolbar shows its text button only while the
 * snapshot's showSaveButton is set.
 */
package com.ixmero.settings.pages.options

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.navigation.SlideFragment
import com.ixmero.settings.R
import com.ixmero.settings.databinding.FragmentOptionsBinding
import com.ixmero.settings.pages.options.model.ChatColor
import com.ixmero.settings.pages.options.model.OptionsViewData
import com.ixmero.settings.pages.options.mvp.OptionsPresenter
import com.ixmero.settings.pages.options.mvp.OptionsView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Chat options: message sound, posting objects to the chat and the colour of own messages. */
class OptionsFragment : BaseFullScreenFragment(R.layout.fragment_options), OptionsView, SlideFragment {

    @Inject
    @InjectPresenter
    lateinit var presenter: OptionsPresenter

    private val viewBinding: FragmentOptionsBinding by viewBinding(FragmentOptionsBinding::bind)

    /**
     * The lambda reads presenter only when a swatch is tapped. Building the adapter in a field
     * initializer therefore never touches the lateinit before injection.
     */
    private val colorsAdapter = ChatColorsAdapter { presenter.setSelectedColor(it) }

    @ProvidePresenter
    fun providePresenterInstance(): OptionsPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setOnCloseListener { exit() }
            toolbar.setOnActionListener { presenter.saveSettings() }
            // Setting isChecked in showViewData reaches these listeners too when the value
            // actually changes, so the presenter can get back a value it just sent.
            firstSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setSoundEnabled(isChecked) }
            secondSwitch.setOnCheckedChangeListener { _, isChecked -> presenter.setPostObjects(isChecked) }
            // The swatches sit in a horizontal row that is not reversed.
            optionsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            optionsList.adapter = colorsAdapter
        }
    }

    override fun showViewData(viewData: OptionsViewData) {
        with(viewBinding) {
            firstSwitch.isChecked = viewData.isSoundEnabled
            secondSwitch.isChecked = viewData.isPostObjects
            toolbar.setActionMode(
                if (viewData.showSaveButton) AppToolbar.ActionMode.TEXT_BUTTON else AppToolbar.ActionMode.NONE
            )
        }
        // Rebinds every swatch so the ring follows selectedColor.
        colorsAdapter.show(viewData.chatColors, viewData.selectedColor)
    }

    /** One round swatch per colour; the selected one is ringed. */
    private class ChatColorsAdapter(
        private val onColorClick: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Only show writes these two fields, and it replaces them as a pair.
         */
        private var colors: List<ChatColor> = emptyList()
        /**
         * Null rings no swatch, since no colour Int equals null.
         */
        private var selectedColor: Int? = null

        fun show(colors: List<ChatColor>, selectedColor: Int?) {
            this.colors = colors
            this.selectedColor = selectedColor
            // Full refresh: both the list and the selection may change, and no diff is computed.
            notifyDataSetChanged()
        }

        override fun getItemCount() = colors.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Swatch side in pixels is 40dp times density, truncated by toInt. At density 2.0 that
            // is 80px, and the end margin is a quarter of it, 20px.
            val size = (parent.resources.displayMetrics.density * SWATCH_DP).toInt()
            val swatch = View(parent.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { marginEnd = size / 4 }
            }
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the plain
            // swatch view.
            return object : RecyclerView.ViewHolder(swatch) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val color = colors[position].color
            // Selection matches by colour value, so two ChatColor entries with the same Int would
            // both be ringed.
            val selected = color == selectedColor
            // Each bind makes a new drawable, so a recycled view never keeps an old ring.
            holder.itemView.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(color)
                // The ring is 3dp wide, for example 6px at density 2.0.
                if (selected) setStroke((holder.itemView.resources.displayMetrics.density * 3).toInt(), Color.DKGRAY)
            }
            holder.itemView.isSelected = selected
            // Sends the colour value, not the position.
            holder.itemView.setOnClickListener { onColorClick(color) }
        }
    }

    companion object {
        /**
         * Swatch size in dp; onCreateViewHolder converts it to pixels.
         */
        private const val SWATCH_DP = 40

        fun newInstance() = OptionsFragment()
    }
}
