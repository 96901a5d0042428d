/*
 * Closed set of singleton entry kinds for the picker, Serializable so a PickerItem can carry one
 * when it is parceled.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem

import java.io.Serializable

sealed class ItemType : Serializable {
  /**
   * readResolve swaps a deserialized copy for the single instance, so identity checks and when
   * branches still match; each object here does the same.
   */
  object Child : ItemType() { private fun readResolve(): Any = Child }
  object Parent : ItemType() { private fun readResolve(): Any = Parent }
  object ThirdParty : ItemType() { private fun readResolve(): Any = ThirdParty }
  object Professional : ItemType() { private fun readResolve(): Any = Professional }
  object Client : ItemType() { private fun readResolve(): Any = Client }
  object Pet : ItemType() { private fun readResolve(): Any = Pet }

  sealed class System : ItemType() {
    object AddChildrenButton : System() { private fun readResolve(): Any = AddChildrenButton }
  }
}
