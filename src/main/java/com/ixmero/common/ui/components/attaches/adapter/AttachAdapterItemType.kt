/*
 * Kind of an attachment; it picks which view type the adapter inflates.
 */
package com.ixmero.common.ui.components.attaches.adapter

enum class AttachAdapterItemType { IMAGE, FILE }
