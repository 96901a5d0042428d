package com.ixmero.common.utils.features.expense

/** The icons a user can give an expense category, in the picker's order; a category stores `categoryName` lowercased as its picture key. */
enum class ExpenseCategoryIcon(val categoryName: String) {
    OTHER("Other"),
    MEDICAL("Medical"),
    EDUCATION("Education"),
    CLOTHING("Clothing"),
    FOOD("Food"),
    ACTIVITIES("Activities"),
    CHILDCARE("Childcare"),
    TRAVEL("Travel");

    val key: String get() = categoryName.lowercase()
}
