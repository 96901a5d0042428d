package com.ixmero.expenses.editcategory.mvp.model

/** The category form: the picked icon's position in the picker, the name, and whether it is not stored yet. */
data class EditCategoryViewModel(val iconIndex: Int, val name: String, val isNew: Boolean)
