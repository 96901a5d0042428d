/*
 * Lets the user pick one Choice from the defaults. start resolves a preselected choice from a
 * message, then shows every default with that one marked and next disabled. selectChoice stores
 * the pick, rebuilds the items and sets next from the pick's text, and renderSelection sends the
 * stored pick to the view. Both selectChoice and renderSelection read lateinit fields: start's
 * coroutine must have run before selectChoice, and selectChoice must have run before
 * renderSelection.
 */
package com.ixmero.circles.profile.editprofessional.howyouknow.mvp

import android.content.Context
import com.ixmero.circles.profile.editprofessional.howyouknow.adapter.ChoiceAdapterItem
import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.Choice
import com.ixmero.circles.profile.editprofessional.howyouknow.mvp.model.HowYouKnowAboutUsViewData
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
internal class HowYouKnowAboutUsPresenter @Inject constructor(
    private val context: Context
) : BasePresenter<HowYouKnowAboutUsView>() {

  private lateinit var selectedChoice: Choice
  private lateinit var viewData: HowYouKnowAboutUsViewData

  /**
   * Items are marked by equality with the given choice, so a choice that equals no default leaves
   * every item unselected.
   */
  private fun createItems(preSelectedChoice: Choice) = Choice.defaults()
      .map {
        ChoiceAdapterItem(
            it,
            it == preSelectedChoice
        )
      }

  fun renderSelection() {
    viewState.deliverChoice(selectedChoice)
  }

  fun start(preSelectedMessage: String) {
    presenterScope.launch {
      val preSelectedChoice = Choice.fromMessage(preSelectedMessage, context)
      viewData = HowYouKnowAboutUsViewData(
          items = createItems(preSelectedChoice),
          enableNext = false
      )
      viewState.showViewData(viewData)
      if (preSelectedChoice is Choice.Custom) {
        viewState.showCustomChoice(preSelectedChoice)
      }
    }
  }

  fun selectChoice(choice: Choice) {
    selectedChoice = choice
    val items = createItems(selectedChoice)
    viewData = viewData.copy(
        items = items,
        enableNext = selectedChoice.getText(context).isNotBlank()
    )
    viewState.showViewData(viewData)
  }
}
