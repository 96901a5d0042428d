package com.ixmero.common.ui.components.valueviewer

import javax.inject.Inject

/** Turns a plain value into what a [ValueLayout] shows. */
class ValueMapper @Inject constructor() {

    fun mapValue(value: String) = ValueParamsModel(value)
}
