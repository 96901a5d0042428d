/*
 * A full-screen dialog fragment that lists countries and filters them as the user types. Dagger
 * injects the presenter, and Moxy obtains it through providePresenter. Each edit of the search
 * field goes to the presenter, which answers through showCountries, and that replaces the
 * adapter's list. Tapping a row passes the country's cca2 to the callback given to newInstance and
 * then calls exit, the same way the toolbar's close button does.
 */
package com.ixmero.common.ui.components.countrycode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.R
import com.ixmero.common.databinding.FragmentCountryPickerBinding
import com.ixmero.common.databinding.ListItemPhoneCodeBinding
import com.ixmero.common.ui.components.countrycode.mvp.SelectCountryCodePresenter
import com.ixmero.common.ui.components.countrycode.mvp.SelectCountryCodeView
import com.ixmero.common.ui.components.toolbar.AppToolbar
import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.ixmero.data.model.country.Country
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/** Full-screen list of countries with their calling codes; a tap hands the country's cca2 to the caller. */
class SelectCountryCodeDialogFragment : BaseDialogFragment(), SelectCountryCodeView {

    companion object {
        /**
         * The callback is stored on the instance, not in its arguments, so it does not survive the
         * fragment being recreated.
         */
        fun newInstance(onSelected: (String) -> Unit) =
            SelectCountryCodeDialogFragment().apply { this.onSelected = onSelected }
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: SelectCountryCodePresenter

    /**
     * Returns the injected lateinit field, which must already be set when Moxy asks, or reading it
     * throws.
     */
    @ProvidePresenter
    fun providePresenter(): SelectCountryCodePresenter = presenter

    /** Held in memory only, so a recreated picker closes at once. */
    private var onSelected: ((String) -> Unit)? = null
    private val binding by viewBinding(FragmentCountryPickerBinding::bind)
    /**
     * A country with no cca2 sends nothing to the caller, but the picker still closes.
     */
    private val adapter = CountryAdapter { country ->
        country.cca2?.let { onSelected?.invoke(it) }
        exit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No frame, with a full-screen light theme and no action bar.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar)
        if (savedInstanceState != null) exit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_country_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.apply {
            exitMode = AppToolbar.ExitMode.EXIT
            setTitle(R.string.country_code_title)
            setOnCloseListener { exit() }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // A null Editable becomes an empty query. Every name contains the empty string, so an
        // empty query shows all countries again.
        binding.searchWidget.editText.doAfterTextChanged { presenter.onSearch(it?.toString().orEmpty()) }
    }

    override fun showCountries(countries: List<Country>) = adapter.submit(countries)

    /**
     * A whole-list adapter: submit swaps in the new list and redraws every row.
     */
    private class CountryAdapter(private val onClick: (Country) -> Unit) :
        RecyclerView.Adapter<CountryAdapter.Holder>() {
        private var items: List<Country> = emptyList()

        fun submit(countries: List<Country>) {
            items = countries
            notifyDataSetChanged()
        }

        class Holder(val binding: ListItemPhoneCodeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ListItemPhoneCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val country = items[position]
            holder.binding.nameView.text = country.name?.common
            // Only the first calling code is shown. The presenter keeps only countries with at
            // least one code, so the empty fallback would otherwise leave a bare plus sign.
            holder.binding.codeView.text = "+${country.callingCodes?.firstOrNull().orEmpty()}"
            holder.binding.root.setOnClickListener { onClick(country) }
        }
    }
}
