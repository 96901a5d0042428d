/*
 * The single entry point a horizontal picker exposes for receiving its items and callback.
 */
package com.ixmero.common.ui.components.horizontalpicker

import java.io.Serializable

interface HorizontalPicker {
	fun <T : Serializable> setParams(paramsModel: HorizontalPickerParamsModel<T>)
}
