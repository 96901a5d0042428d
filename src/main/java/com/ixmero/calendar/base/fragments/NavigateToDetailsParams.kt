/*
 * Base navigation parameters holding the element type and origin uuid, both open so subclasses can
 * override them.
 */
package com.ixmero.calendar.base.fragments

import com.ixmero.data.model.calendar.CalendarElement

open class NavigateToDetailsParams(open val type: CalendarElement.Type, open val eventOriginUuid: String)
