package com.ixmero.circles.onboarding.addchild.adapter

import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.model.profile.Gender
import org.threeten.bp.LocalDate

/** One child being added; [isCurrent] marks the one the form edits. */
data class AddChildrenAdapterItem(
    val id: String,
    val name: String,
    val familyId: String,
    val isCurrent: Boolean,
    val gender: Gender? = null,
    val birthday: LocalDate = LocalDate.now(),
    val avatarPublicId: String? = null,
)

/** The children as relatives of their family, ready for the next onboarding step. */
fun List<AddChildrenAdapterItem>.toRelatives(): List<Relative> = map {
    Relative(
        uuid = it.id,
        familyUuid = it.familyId,
        relationType = RelationType.CHILD,
        name = it.name.trim(),
        birthday = it.birthday.toString(),
        avatar = it.avatarPublicId,
        gender = it.gender?.name?.lowercase(),
    )
}
