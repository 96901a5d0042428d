/*
 * Screen for a group's name. The group uuid reaches the presenter when the view is created, and
 * the stored name comes back through showTitle. Save hands the typed text to the presenter to
 * validate and send.
 */
package com.ixmero.calendar.usercalendar.editgroup

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.ixmero.calendar.R
import com.ixmero.calendar.usercalendar.editgroup.mvp.UserCalendarGroupEditPresenter
import com.ixmero.calendar.usercalendar.editgroup.mvp.UserCalendarGroupEditView
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject

/** A calendar group's name, opened from the calendar settings; Save renames it and goes back. */
class UserCalendarGroupEditFragment : BaseFragment(R.layout.fragment_user_calendar_group_edit), UserCalendarGroupEditView {

    companion object {
        fun newInstance(groupUuid: String) = UserCalendarGroupEditFragment().apply { this.groupUuid = groupUuid }
    }

    var groupUuid: String by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: UserCalendarGroupEditPresenter

    @ProvidePresenter
    fun providePresenter() = presenter

    /**
     * Looked up on every use, so it is valid only while the view exists.
     */
    private val title get() = requireView().findViewById<EditText>(R.id.user_calendar_group_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs on each view creation; the presenter skips the call once its group is loaded.
        presenter.init(groupUuid)
        view.findViewById<View>(R.id.user_calendar_group_save).setOnClickListener { presenter.save(title.text.toString()) }
    }

    override fun showTitle(title: String) = this.title.setText(title)
}
