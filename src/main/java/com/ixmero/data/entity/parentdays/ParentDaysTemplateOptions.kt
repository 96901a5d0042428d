/*
 * Holds the settings of a parent-days template, read by Gson from snake_case JSON keys and passed
 * between Android components as a Parcelable. Every property is nullable with a default, so fields
 * that are absent from the JSON stay null. Instant fields are converted by InstantAdapter. The
 * nested enums take their JSON strings from @SerializedName, and their toString methods return
 * those same strings.
 */
package com.ixmero.data.entity.parentdays

import android.os.Parcelable
import com.ixmero.data.utils.datetime.InstantAdapter
import com.ixmero.data.utils.extensions.hasText
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import java.util.Locale

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. Parcelize writes and reads the constructor properties.
 */
@Parcelize
data class ParentDaysTemplateOptions(
    // RR
    @SerializedName("my_days") var myDays: Int? = null,
    @SerializedName("other_days") var otherDays: Int? = null,
    @SerializedName("repeat_at") @JsonAdapter(InstantAdapter::class) var repeatAt: Instant? = null,
    @SerializedName("repeat_list") var repeatList: List<Int>? = null,
    // holiday
    @SerializedName("holiday_title") var holidayTitle: String? = null,
    @SerializedName("holiday_type") var holidayType: String? = null,
    @SerializedName("holiday_date") @JsonAdapter(InstantAdapter::class) var holidayDate: Instant? = null,
    // pattern
    @SerializedName("rotation") var rotation: String? = null,
    @SerializedName("start_shift") var startShift: Int? = null,
    @SerializedName("end_shift") var endShift: Int? = null,
    @SerializedName("variation") var variation: Variation? = null,
    // custom
    @SerializedName("repeat_type") var repeatType: RepeatType? = null,
    @SerializedName("repeat_value") var repeatValue: Int? = null,
    @SerializedName("weekdays") var weekdays: List<WeekDay?>? = null,
) : Parcelable {

    // A custom holiday needs a date and a title; any other holiday only needs a type.
    fun isHolidayValid(): Boolean =
        if (holidayType == "custom") holidayDate != null && holidayTitle.hasText() else holidayType != null

    companion object

    @Parcelize
    enum class RepeatType : Parcelable {
        @SerializedName("week") REPEAT_TYPE_WEEK,
        @SerializedName("weeks_of_month") REPEAT_TYPE_WEEKS_OF_MONTH,
        @SerializedName("month") REPEAT_TYPE_MONTH,
        @SerializedName("year") REPEAT_TYPE_YEAR,
        @SerializedName("date") REPEAT_TYPE_DATE,
        @SerializedName("never") REPEAT_TYPE_NEVER,
        @SerializedName("135weeks") REPEAT_TYPE_135WEEKS,
        @SerializedName("245weeks") REPEAT_TYPE_245WEEKS;

        /**
         * Strips the prefix and lowercases the rest, so REPEAT_TYPE_WEEKS_OF_MONTH gives
         * "weeks_of_month", the same as its JSON name. The fixed English locale keeps lowercasing
         * from changing with the device language.
         */
        override fun toString(): String = name.removePrefix("REPEAT_TYPE_").lowercase(Locale.ENGLISH)
    }

    enum class Variation {
        @SerializedName("223") VARIATION_223,
        @SerializedName("232") VARIATION_232,
        @SerializedName("322") VARIATION_322,
        @SerializedName("2255") VARIATION_2255,
        @SerializedName("5522") VARIATION_5522,
        @SerializedName("5225") VARIATION_5225,
        @SerializedName("2525") VARIATION_2525,
        @SerializedName("5252") VARIATION_5252,
        @SerializedName("3443") VARIATION_3443,
        @SerializedName("4343") VARIATION_4343,
        @SerializedName("3434") VARIATION_3434,
        @SerializedName("4433") VARIATION_4433,
        @SerializedName("3344") VARIATION_3344;

        /**
         * Returns only the digits, so VARIATION_2255 gives "2255", the same as its serialized
         * name.
         */
        override fun toString(): String = name.removePrefix("VARIATION_")
    }

    /**
     * When Gson meets an unknown day string, it yields null for that entry, which is why the
     * weekdays list holds nullable elements.
     */
    enum class WeekDay {
        @SerializedName("sun") SUN,
        @SerializedName("mon") MON,
        @SerializedName("tue") TUE,
        @SerializedName("wed") WED,
        @SerializedName("thu") THU,
        @SerializedName("fri") FRI,
        @SerializedName("sat") SAT;

        /**
         * Returns the lowercase name, for example SUN gives "sun", which matches the JSON value.
         */
        override fun toString(): String = name.lowercase(Locale.ENGLISH)

        /**
         * Steps through the week in a cycle, and SAT wraps around to SUN. The when covers every
         * constant, so adding a new day will not compile until this mapping handles it.
         */
        val nextDay: WeekDay
            get() = when(this) {
                SUN -> MON
                MON -> TUE
                TUE -> WED
                WED -> THU
                THU -> FRI
                FRI -> SAT
                SAT -> SUN
            }
    }

}
