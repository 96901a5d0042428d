/*
 * Selection rules that a picker model may be set to use.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker.model

enum class PickerSelectionMode {
  INSIDE_ONE_FAMILY,

  INDEPENDENT_OF_FAMILY,

  INDEPENDENT_OF_FAMILY_ONE_SELECTION,

  IMMUTABLE
}
