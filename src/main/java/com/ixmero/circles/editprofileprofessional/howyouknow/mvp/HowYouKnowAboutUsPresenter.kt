/*
 * Holds the dialog's selection and pushes ViewData to the view. loadSelection must run first: it
 * resolves the raw value into a Choice, marks the matching default and initialises viewData with
 * Save disabled. selectChoice then records the choice, rebuilds the list and recomputes whether
 * Save is enabled. submitSelection hands the last selection back to the view.
 */
package com.ixmero.circles.editprofileprofessional.howyouknow.mvp

import android.content.Context
import com.ixmero.common.ui.mvp.BasePresenter
import kotlinx.coroutines.launch
import moxy.InjectViewState
import pandora.ChoiceItem
import pandora.Choice
import pandora.HowYouKnowView
import pandora.ViewData

@InjectViewState
class HowYouKnowAboutUsPresenter(
    private val context: Context
) : BasePresenter<HowYouKnowView>() {

    private lateinit var selectedChoice: Choice
    private lateinit var viewData: ViewData

    private fun buildChoiceItems(choice: Choice): List<ChoiceItem> {
        // Marks each default as selected when it equals the given choice; a custom choice equal to
        // none leaves all unmarked.
        return Choice.defaultChoices().map { ChoiceItem(it, it == choice) }
    }

    fun submitSelection() {
        viewState.onChoiceSelected(selectedChoice)
    }

    fun loadSelection(choiceValue: String) {
        presenterScope.launch {
            val choice = Choice.fromValue(choiceValue, context)
            val choiceItems = buildChoiceItems(choice)
            viewData = ViewData(choiceItems, isFormFilled = false)
            viewState.showViewData(viewData)
            if (choice is Choice.CustomChoice) {
                viewState.showCustomText(choice)
            }
        }
    }

    fun selectChoice(choice: Choice) {
        this.selectedChoice = choice
        val choices = buildChoiceItems(selectedChoice)
        // Save is enabled only for non-blank text, so a custom choice of only spaces keeps it
        // disabled.
        viewData = viewData.copy(choices, selectedChoice.getText(context).isNotBlank())
        viewState.showViewData(viewData)
    }
}
