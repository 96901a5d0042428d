/*
 * A marker with no members, shared by the child, co-parent and template type screen data.
 */
package com.ixmero.parentingtime.template.wizard.mvp.model

interface ParentingTimeViewData
