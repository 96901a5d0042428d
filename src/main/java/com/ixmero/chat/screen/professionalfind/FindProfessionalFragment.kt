/*
 * A full-screen search for professionals: the user types a query and may pick a location, the
 * presenter runs the search, and results come back through onSearchResult. There they are sorted
 * and shown in a list, or replaced by a not-found stub. Rows report connect, cancel and disconnect
 * actions through an adapter listener, which opens a circle picker or a confirm dialog before
 * calling the presenter. onViewCreated prepares the views first and then the listeners, and the
 * presenter is both injected and handed to Moxy.
 */
package com.ixmero.chat.screen.professionalfind

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ixmero.chat.screen.professionalfind.familypicker.SelectCircleDialog
import com.ixmero.chat.screen.professionalfind.mvp.FindProfessionalPresenter
import com.ixmero.common.ui.PickerUtils
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import kotlinx.android.synthetic.main.fragment_find_professional.*
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.CountryProvider
import pandora.DialogFactory
import pandora.FirebaseAnalyticsHelper
import pandora.HowYouKnowView
import pandora.KeyboardUtils
import pandora.LanguageProvider
import pandora.LayoutRes2
import pandora.PlayServicesUtils
import pandora.ProfessionalAdapter
import pandora.ProfessionalItem
import pandora.ProfessionalSearchView
import pandora.SearchResult
import pandora.StringRes2
import pandora.hasItems
import pandora.setGone
import pandora.setOnClick
import pandora.setVisible

class FindProfessionalFragment : BaseFullScreenFragment(LayoutRes2.fragment_find_professional), HowYouKnowView, ProfessionalSearchView {

    /**
     * Injection fills this and providePresenter returns it, so it must be set before Moxy asks for
     * the presenter; otherwise reading the lateinit throws.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: FindProfessionalPresenter

    @ProvidePresenter
    fun providePresenter(): FindProfessionalPresenter {
        return presenter
    }

    lateinit var languageProvider: LanguageProvider

    lateinit var countryProvider: CountryProvider

    lateinit var playServicesUtils: PlayServicesUtils

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Null means no location was picked; null is then passed to the search along with the query.
     */
    private var selectedLocation: LocationModel? = null

    /**
     * The adapter is built on first use, so languageProvider and countryProvider must already be
     * set or the lateinit read throws.
     */
    private val adapter  by lazy {
        ProfessionalAdapter(languageProvider, countryProvider)
    }

    fun setupViews() {
        // The location row is shown only when playServicesUtils reports that the services are
        // available.
        val isLocationVisible = playServicesUtils.isAvailable()
        rlMap.setVisible(isLocationVisible)
        adapter.setListener(createAdapterListener())
        rv.adapter = adapter
    }

    fun setupListeners() {
        ivClose.setOnClickListener {
            onBackPressed()
        }
        // Makes the keyboard show a search action, which the editor listener below matches.
        etSearch.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Returning true consumes the search action; any other action returns false, so default
        // handling continues.
        etSearch.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The query is trimmed, so "  smith " is sent as "smith".
                presenter.searchProfessionals(this, etSearch.text.toString().trim(), selectedLocation)
                hideKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }

        rlMap.setOnClick {
            // The callback gets the picked location or null; null sets the label to the nearby
            // text and clears selectedLocation.
            PickerUtils.requestLocationPermission(this, selectedLocation) {
                tvLocation.text = it?.getDisplayName() ?: getString(StringRes2.nearby)
                selectedLocation = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focuses the search field and raises the keyboard again on every resume.
        KeyboardUtils.showKeyboard(etSearch.editText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        setupListeners()
    }

    private fun createAdapterListener(): ProfessionalAdapter.Listener {
        return object : ProfessionalAdapter.Listener {

            override fun onConnect(professionalId: String) {
                // Reuses a dialog already added under its class-name tag instead of stacking a
                // second one; the select callback is set every time because it captures this row's
                // professionalId.
                val dialog = (childFragmentManager.findFragmentByTag(SelectCircleDialog::class.java.simpleName) as? SelectCircleDialog) ?: SelectCircleDialog.newInstance()
                dialog.setOnSelect {
                    presenter.connectAttorney(professionalId, it)
                }
                dialog.show(childFragmentManager)
            }

            override fun onCancelRequest(professionalId: String) {
                // Only the positive button calls the presenter; if showConfirm returns null,
                // nothing is shown.
                DialogFactory.showConfirm(this@FindProfessionalFragment, StringRes2.sure_to_cancel_attorney_request, StringRes2.app_name) {
                    setNegativeButton { }
                    setPositiveButton {
                        presenter.removeConnectionRequest(professionalId)
                    }
                }?.show()
            }

            override fun onDisconnect(professionalId: String) {
                DialogFactory.showConfirm(this@FindProfessionalFragment, StringRes2.sure_to_disconnect_attorney, StringRes2.app_name) {
                    setNegativeButton { }
                    setPositiveButton {
                        // Disconnecting uses the same presenter call as cancelling a request.
                        presenter.removeConnectionRequest(professionalId)
                    }
                }?.show()
            }
        }
    }

    override fun onSearchResult(result: SearchResult) {
        // Logs one analytics event with no parameters for each result, before the list is updated.
        firebaseAnalyticsHelper.logEvent("attorney_search", null)
        showProfessionals(result.getProfessionals())
    }

    private fun showProfessionals(list: List<ProfessionalItem>?) {
        // Both views use the same check with opposite meaning, so when it is false the list is
        // hidden and the not-found stub appears.
        rv.setVisible(list.hasItems())
        stubView.setGone(list.hasItems())

        // The stub texts are set on every result, even when the stub stays hidden.
        stubView.setTitle(StringRes2.chat_professional_not_found)
        stubView.setDescription(StringRes2.chat_edit_your_search_and_try_again)

        // A null list is submitted as null; otherwise a new list ordered by sort key is submitted.
        adapter.submitList(list?.sortedWith(SortKeyComparator()))
    }

    /**
     * Each element is cast to ProfessionalItem; compareValues puts null keys first, so the keys
     * null, "b", "a" come out as null, "a", "b".
     */
    class SortKeyComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues(
                (o1 as ProfessionalItem).getProfessional().getSortKey(),
                (o2 as ProfessionalItem).getProfessional().getSortKey()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun create(): FindProfessionalFragment {
            // Takes no arguments; every input comes from injection or from what the user enters.
            return FindProfessionalFragment()
        }
    }
}
