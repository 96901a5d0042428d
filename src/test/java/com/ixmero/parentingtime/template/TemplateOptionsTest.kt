/*
 * Plain JVM tests with no Android runtime. Gson turns backend JSON into ParentDaysTemplate values
 * with their type, and the edit view data classes are checked for the choices they offer. The
 * tests also check that copyOptions and ParentingTimeRepeat.fromRepeatType hand out separate
 * objects.
 */
package com.ixmero.parentingtime.template

import com.google.gson.Gson
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions.RepeatType
import com.ixmero.parentingtime.customview.repeatwidget.ParentingTimeRepeat
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplate223ViewData
import com.ixmero.parentingtime.template.common.editmvp.model.ParentingTimeTemplateSummerBreakViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The schedule templates as the backend names them, and the choices a template's options offer. */
class TemplateOptionsTest {

    @Test
    fun `rotation templates read from the backend keep their type and offer their own orders`() {
        // These are the lowercase backend type strings; Gson must map each to its enum constant,
        // keeping array order.
        val json = """[{"uuid":"a","type":"template_2_2_3"},{"uuid":"b","type":"template_2_2_5_5"},{"uuid":"c","type":"template_3_4_4_3"}]"""
        val types = Gson().fromJson(json, Array<ParentDaysTemplate>::class.java).map { it.type }
        assertEquals(listOf(ParentDaysTemplate.Type.TEMPLATE_2_2_3, ParentDaysTemplate.Type.TEMPLATE_2_2_5_5, ParentDaysTemplate.Type.TEMPLATE_3_4_4_3), types)

        val options = ParentingTimeTemplate223ViewData(subrangeStartDateTime = null, subrangeEndDateTime = null, variation = null)
        // The 2-2-3 template offers its three rotations, compared through toString.
        assertEquals(listOf("223", "232", "322"), options.possibleVariation.map { it.toString() })
        // copyOptions gives a separate object: setting variation on the copy leaves the original's
        // variation null.
        val copy = options.copyOptions() as ParentingTimeTemplate223ViewData
        copy.variation = options.possibleVariation[1]
        assertEquals(null, options.variation)
    }

    @Test
    fun `a stored repeat type becomes a repeat of that kind, the week patterns repeat weekly`() {
        // Every RepeatType goes through fromRepeatType. 135WEEKS and 245WEEKS come back as
        // REPEAT_TYPE_WEEK, and every other type as itself.
        RepeatType.entries.forEach { type ->
            val repeat = ParentingTimeRepeat.fromRepeatType(type)
            val expected = if (type == RepeatType.REPEAT_TYPE_135WEEKS || type == RepeatType.REPEAT_TYPE_245WEEKS) RepeatType.REPEAT_TYPE_WEEK else type
            assertEquals(expected, repeat.repeatType)
        }
        // Each call gives a fresh repeat: a value set on one template's repeat stays there.
        val summer = ParentingTimeTemplateSummerBreakViewData(subrangeStartDateTime = null, subrangeEndDateTime = null, repeat = null)
        // A summer break offers only never or yearly repeats.
        assertEquals(listOf(RepeatType.REPEAT_TYPE_NEVER, RepeatType.REPEAT_TYPE_YEAR), summer.possibleRepeatTypes.map { it.repeatType })
        assertNotSame(ParentingTimeRepeat.fromRepeatType(RepeatType.REPEAT_TYPE_YEAR), ParentingTimeRepeat.fromRepeatType(RepeatType.REPEAT_TYPE_YEAR))
        // The copy keeps the summer break template type.
        assertTrue(summer.copyOptions().templateType == ParentDaysTemplate.Type.TEMPLATE_SUMMER_BREAK)
    }
}
