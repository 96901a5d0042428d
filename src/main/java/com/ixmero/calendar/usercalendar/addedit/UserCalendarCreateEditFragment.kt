/*
 * Screen for a calendar's name. The params reach the presenter when the view is created, and the
 * presenter shows the starting name through showTitle. Save hands the typed text to the presenter,
 * which validates it, trims it and sends it.
 */
package com.ixmero.calendar.usercalendar.addedit

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.ixmero.calendar.R
import com.ixmero.calendar.usercalendar.edit.mvp.UserCalendarEditPresenter
import com.ixmero.calendar.usercalendar.edit.mvp.UserCalendarEditView
import com.ixmero.calendarapi.navigation.params.EditUserCalendarParams
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** A new user calendar's name (the drawer's add button) or a stored one's (its pencil in the drawer); Save sends it and goes back. */
class UserCalendarCreateEditFragment : BaseFragment(R.layout.fragment_user_calendar_edit), UserCalendarEditView {

    companion object {
        fun newInstance(params: EditUserCalendarParams) = UserCalendarCreateEditFragment().apply { this.params = params }
    }

    var params: EditUserCalendarParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: UserCalendarEditPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    /**
     * Looked up on every use, so it works only while the fragment has a view.
     */
    private val title get() = requireView().findViewById<EditText>(R.id.user_calendar_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called on each view creation. Once its calendar is loaded the presenter ignores the
        // call, so a new view does not reload it.
        presenter.init(params)
        view.findViewById<View>(R.id.user_calendar_save).setOnClickListener { presenter.save(title.text.toString()) }
    }

    override fun showTitle(title: String) = this.title.setText(title)
}
