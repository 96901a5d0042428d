/*
 * Converts values between the app's Kotlin types and the text held in SQLite columns, in matched
 * write/read pairs. Room calls the annotated functions when it binds statement arguments and reads
 * cursors, and generated DAOs such as AccountDao_Impl create their own instance and call pairs
 * like fromInstant and toInstant directly. Each read function must parse exactly what its partner
 * writes, so changing one side of a pair breaks rows that are already stored. Stored text that
 * does not match the expected format makes the read side throw instead of returning null.
 */
package com.ixmero.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionActivationReason
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionPeriod
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.api.responses.graphql.SubscriptionCost
import com.ixmero.data.api.responses.graphql.SubscriptionSponsor
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.entity.chat.message.MessageType
import com.ixmero.data.entity.chat.message.SystemType
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.api.requests.checkins.Geometa
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.call.CallMember
import com.ixmero.data.entity.cdn.ThumbUrl
import com.ixmero.data.entity.checkin.checkinwith.CheckInWith
import com.ixmero.data.entity.checkin.location.Location
import com.ixmero.data.entity.contact.BillingSettings
import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions
import com.ixmero.data.entity.parentdays.Subrange
import com.ixmero.data.entity.seen.Seen
import com.ixmero.data.entity.solo.SoloLink
import com.ixmero.data.model.shareinfo.ShareInfo
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate

/**
 * Column forms shared by both databases. Instants and dates are stored as ISO-8601 text, enums by
 * name, and lists, maps and nested objects as JSON text. A null value is stored as SQL NULL.
 */
class Converters {

    /**
     * One Gson per Converters instance, shared by every JSON pair below; it keeps no per-call
     * state, so reusing it across columns is fine.
     */
    private val gson = Gson()

    @TypeConverter
    fun fromInstant(value: Instant?): String? = value?.toString()

    /**
     * Instant.parse throws on text that is not an ISO-8601 instant, so a malformed createdAt fails
     * the whole row read.
     */
    @TypeConverter
    fun toInstant(value: String?): Instant? = value?.let { Instant.parse(it) }

    /**
     * Has no TypeConverter annotation, so Room does not register it; it gives the same result as
     * fromInstant for callers that want this name.
     */
    fun instantToString(value: Instant?): String? = fromInstant(value)

    fun stringToInstant(value: String?): Instant? = toInstant(value)

    @TypeConverter
    fun fromLocalDate(value: LocalDate?): String? = value?.toString()

    @TypeConverter
    fun toLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }

    /**
     * Example: listOf("a", "b") is stored as ["a","b"], and toStringList reads that back into an
     * equal list.
     */
    @TypeConverter
    fun fromStringList(value: List<String>?): String? = value?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken keeps the List<String> element type at runtime, so Gson knows what
     * element type it is producing.
     */
    @TypeConverter
    fun toStringList(value: String?): List<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }

    /**
     * Has no TypeConverter annotation and returns exactly what toStringList does.
     */
    fun toUuidList(value: String?): List<String>? = toStringList(value)

    @TypeConverter
    fun fromRelationType(value: RelationType?): String? = value?.name

    /**
     * Enum valueOf throws IllegalArgumentException for a stored name the enum no longer has, so
     * renaming or removing a constant breaks reads of old rows.
     */
    @TypeConverter
    fun toRelationType(value: String?): RelationType? = value?.let { RelationType.valueOf(it) }

    @TypeConverter
    fun fromMessageStatus(value: MessageStatus?): String? = value?.name

    @TypeConverter
    fun toMessageStatus(value: String?): MessageStatus? = value?.let { MessageStatus.valueOf(it) }

    @TypeConverter
    fun fromMessageType(value: MessageType?): String? = value?.name

    @TypeConverter
    fun toMessageType(value: String?): MessageType? = value?.let { MessageType.valueOf(it) }

    @TypeConverter
    fun fromSystemType(value: SystemType?): String? = value?.name

    @TypeConverter
    fun toSystemType(value: String?): SystemType? = value?.let { SystemType.valueOf(it) }

    @TypeConverter
    fun activationReasonToString(value: AppCloseSubscriptionActivationReason?): String? = value?.name

    @TypeConverter
    fun stringToActivationReason(value: String?): AppCloseSubscriptionActivationReason? =
        value?.let { AppCloseSubscriptionActivationReason.valueOf(it) }

    @TypeConverter
    fun periodToString(value: AppCloseSubscriptionPeriod?): String? = value?.name

    @TypeConverter
    fun stringToPeriod(value: String?): AppCloseSubscriptionPeriod? =
        value?.let { AppCloseSubscriptionPeriod.valueOf(it) }

    @TypeConverter
    fun statusToString(value: AppCloseSubscriptionStatus?): String? = value?.name

    @TypeConverter
    fun stringToStatus(value: String?): AppCloseSubscriptionStatus? =
        value?.let { AppCloseSubscriptionStatus.valueOf(it) }

    /**
     * SubscriptionCost is not generic, so the read side can pass its class directly and needs no
     * TypeToken.
     */
    @TypeConverter
    fun subscriptionCostToString(value: SubscriptionCost?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToSubscriptionCost(value: String?): SubscriptionCost? =
        value?.let { gson.fromJson(it, SubscriptionCost::class.java) }

    @TypeConverter
    @JvmName("sponsorToString")
    internal fun sponsorToString(value: SubscriptionSponsor?): String? = value?.sponsorRelativeUuid

    @TypeConverter
    @JvmName("stringToSponsor")
    internal fun stringToSponsor(value: String?): SubscriptionSponsor? = value?.let { SubscriptionSponsor(it) }

    /**
     * The JSON pairs from here down all go through the private toJson and fromJson helpers at the
     * bottom, so Gson's field-based format is the stored format.
     */
    @TypeConverter
    fun fromAccount(value: Account?): String? = toJson(value)

    @TypeConverter
    fun toAccount(value: String?): Account? = fromJson(value)

    @TypeConverter
    fun fromBillingSettings(value: BillingSettings?): String? = toJson(value)

    @TypeConverter
    fun toBillingSettings(value: String?): BillingSettings? = fromJson(value)

    @TypeConverter
    fun fromGeometa(value: Geometa?): String? = toJson(value)

    @TypeConverter
    fun toGeometa(value: String?): Geometa? = fromJson(value)

    @TypeConverter
    fun fromCallMemberList(value: List<CallMember>?): String? = toJson(value)

    @TypeConverter
    fun toCallMemberList(value: String?): List<CallMember>? = fromJson(value)

    @TypeConverter
    fun fromCheckInWithList(value: List<CheckInWith>?): String? = toJson(value)

    @TypeConverter
    fun toCheckInWithList(value: String?): List<CheckInWith>? = fromJson(value)

    @TypeConverter
    fun fromSeenList(value: List<Seen>?): String? = toJson(value)

    @TypeConverter
    fun toSeenList(value: String?): List<Seen>? = fromJson(value)

    @TypeConverter
    fun fromSoloLinkList(value: List<SoloLink>?): String? = toJson(value)

    @TypeConverter
    fun toSoloLinkList(value: String?): List<SoloLink>? = fromJson(value)

    @TypeConverter
    fun fromLocation(value: Location?): String? = toJson(value)

    @TypeConverter
    fun toLocation(value: String?): Location? = fromJson(value)

    @TypeConverter
    fun fromStringMap(value: Map<String, String>?): String? = toJson(value)

    @TypeConverter
    fun toStringMap(value: String?): Map<String, String>? = fromJson(value)

    @TypeConverter
    fun fromThumbUrlMap(value: Map<String, ThumbUrl?>?): String? = toJson(value)

    @TypeConverter
    fun toThumbUrlMap(value: String?): Map<String, ThumbUrl?>? = fromJson(value)

    @TypeConverter
    fun fromParentDaysTemplateOptions(value: ParentDaysTemplateOptions?): String? = toJson(value)

    @TypeConverter
    fun toParentDaysTemplateOptions(value: String?): ParentDaysTemplateOptions? = fromJson(value)

    @TypeConverter
    fun fromShareInfo(value: ShareInfo?): String? = toJson(value)

    @TypeConverter
    fun toShareInfo(value: String?): ShareInfo? = fromJson(value)

    @TypeConverter
    fun fromSubrange(value: Subrange?): String? = toJson(value)

    @TypeConverter
    fun toSubrange(value: String?): Subrange? = fromJson(value)

    /**
     * Takes Any? so a single helper serves every type; Gson serialises using the runtime class of
     * the value.
     */
    private fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    /**
     * Being inline with a reified T, each call site builds a TypeToken for its own full type, such
     * as List<CallMember> or Map<String, ThumbUrl?>, so Gson creates those element objects rather
     * than generic maps.
     */
    private inline fun <reified T> fromJson(value: String?): T? =
        value?.let { gson.fromJson(it, object : TypeToken<T>() {}.type) }
}
