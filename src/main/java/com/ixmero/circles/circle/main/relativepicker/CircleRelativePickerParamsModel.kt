package com.ixmero.circles.circle.main.relativepicker

import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.Relative

data class CircleRelativePickerParamsModel(

    val relatives: List<Relative>,

    val family:Family,

    val selectedRelative:Relative,
    /**
     * First time run
     */
    val firstInit:Boolean
)
{
    /**
     * Get index for selected relative, or null if it is not in the list
     */
    fun indexOfSelectedRelative(): Int?
    {
        // Matches by uuid, not equality, so a changed copy still matches. With duplicate uuids the
        // first one wins.
        val index = relatives.indexOfFirst { r -> r.uuid == selectedRelative.uuid}
        return when{
            index >=0 -> index
            else-> null
        }
    }
}
