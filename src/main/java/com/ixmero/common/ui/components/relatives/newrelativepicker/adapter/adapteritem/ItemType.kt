package com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem

import java.io.Serializable

/**
 * Every subtype must stay serializable, since ItemType is Serializable.
 */
sealed class ItemType : Serializable {
  object Child : ItemType()
  object Parent : ItemType()
  object ThirdParty : ItemType()
  object Professional : ItemType()
  object Client : ItemType()
  object Pet : ItemType()

  /**
   * System subtypes mark non-relative entries, such as the add-children button.
   */
  sealed class System : ItemType() {
    object AddChildrenButton : System()
  }
}
