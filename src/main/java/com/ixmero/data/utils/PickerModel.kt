package com.ixmero.data.utils

/**
 * One option of a picker sheet: its [title], whether it is picked, and whether it is the
 * "select all" option that stands for every other one. Options are equal by these three values.
 */
open class PickerModel(
    open var title: String? = null,
    open var isSelected: Boolean = false,
    open val isSelectAll: Boolean = false,
) {
    /** The picked text, as callers hand it back to their view models. */
    val value: String get() = title.orEmpty()

    override fun equals(other: Any?): Boolean =
        other is PickerModel && other.javaClass == javaClass &&
            other.title == title && other.isSelected == isSelected && other.isSelectAll == isSelectAll

    override fun hashCode(): Int = (title?.hashCode() ?: 0) * 31 * 31 + isSelected.hashCode() * 31 + isSelectAll.hashCode()

    override fun toString(): String = "PickerModel(title=$title, isSelected=$isSelected, isSelectAll=$isSelectAll)"
}
