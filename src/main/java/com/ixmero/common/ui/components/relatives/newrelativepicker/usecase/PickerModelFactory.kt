/*
 * Reads circles and their relatives from the local providers and turns them into picker models and
 * picker items. Each method goes through relativesOf, which drops deleted relatives and the one
 * linked to the user's own account. Child and pet pickers go through dependentsPicker, which
 * resolves a null or blank circle uuid to the current circle and loads the dependents through the
 * interactor. The per-circle methods build one line for each stored circle and then drop the lines
 * that end up empty.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker.usecase

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerSelectionMode
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.RelativesInteractor
import com.ixmero.data.utils.ResourceUtils
import javax.inject.Inject

/**
 * Builds the relative pickers from the stored circles: the children or pets of one circle, the
 * people a record can be shared with, and one line per circle. A blank family uuid means the
 * current circle.
 */
class PickerModelFactory @Inject constructor(
    private val interactor: RelativesInteractor,
    private val relativeDb: RelativeProvider,
    private val relationDb: RelationProvider,
    private val accountDb: AccountProvider,
    private val familyDb: FamilyProvider,
    private val contactDb: ContactProvider,
    private val resourceUtils: ResourceUtils,
    private val ipayouDb: IpayouProfileProvider,
    private val prefUserInfo: PrefUserInfo
) {

    /**
     * A null or blank circle uuid means the current circle. Preselected uuids that match none of
     * the circle's children have no effect.
     */
    suspend fun createChildPickerModel(
        selectedFamilyUuid: String? = null,
        preSelectedRelativeUuids: List<String>? = null
    ): NoFamilyNamePickerModel =
        dependentsPicker(RelationType.CHILD, selectedFamilyUuid, preSelectedRelativeUuids)

    suspend fun createPetPickerModel(
        selectedFamilyUuid: String? = null,
        preSelectedRelativeUuids: List<String>? = null
    ): NoFamilyNamePickerModel =
        dependentsPicker(RelationType.PET, selectedFamilyUuid, preSelectedRelativeUuids)

    /**
     * This gives the same result as createChildPickerModel with the same arguments, so it is
     * always the children picker.
     */
    suspend fun createNoFamilyNamePickerModel(
        selectedFamilyUuid: String? = null,
        preSelectedRelativeUuids: List<String>? = null
    ): NoFamilyNamePickerModel = createChildPickerModel(selectedFamilyUuid, preSelectedRelativeUuids)

    /** The circle of the given children, with them selected. */
    suspend fun createChildPicker(children: List<Relative>?): NoFamilyNamePickerModel =
        createChildPickerModel(children?.firstOrNull()?.familyUuid, children?.map { it.uuid })

    /**
     * The first pet's circle is used for the whole list. A null or empty list gives the current
     * circle with nothing selected.
     */
    suspend fun createPetPicker(pets: List<Relative>?): NoFamilyNamePickerModel =
        createPetPickerModel(pets?.firstOrNull()?.familyUuid, pets?.map { it.uuid })

    /** One line per circle that has relatives, named after the circle. */
    suspend fun loadModels(): List<WithFamilyNamePickerModel> =
        familyDb.getAll().map { family ->
            WithFamilyNamePickerModel(
                items = relativesOf(family.uuid).map { it.toPickerItem(false) },
                placeholderType = PickerModel.PlaceholderType.ALL,
                familyUuid = family.uuid,
                circleName = family.name.orEmpty()
            )
        }.filter { it.items.isNotEmpty() }

    /**
     * This returns exactly what loadModels returns.
     */
    suspend fun buildPickerModels(): List<WithFamilyNamePickerModel> = loadModels()

    /** The people to chat with: one line per circle of its grown-ups who have an account, picked by account uuid. */
    suspend fun loadPickerModels(): List<WithFamilyNamePickerModel> = familyDb.getAll().map { family ->
        WithFamilyNamePickerModel(
            items = relativesOf(family.uuid).filter { it.relationType !in DEPENDENTS && it.relationType != RelationType.ME }
                .mapNotNull { r -> r.relativeAccountUuid?.let { r.toPickerItem(false).copy(uuid = it) } },
            placeholderType = PickerModel.PlaceholderType.ALL,
            familyUuid = family.uuid,
            circleName = family.name.orEmpty()
        )
    }.filter { it.items.isNotEmpty() }

    /** The grown-ups of the current circle a record can be shared with; [selectedUuids] come selected. */
    suspend fun buildPickerItems(selectedUuids: List<String>?): List<PickerItem> =
        relativesOf(currentFamily(null))
            .filter { it.relationType !in DEPENDENTS }
            .map { it.toPickerItem(selectedUuids.orEmpty().contains(it.uuid)) }

    /**
     * The selection mode is always INSIDE_ONE_FAMILY, which setupOneLinePicker treats as multiple
     * choice. An item comes selected when its uuid is in the selected list.
     */
    private suspend fun dependentsPicker(
        type: RelationType,
        familyUuid: String?,
        selected: List<String>?
    ): NoFamilyNamePickerModel {
        // A null or blank uuid falls back to the current circle stored in preferences. Any other
        // value is used as given.
        val family = currentFamily(familyUuid)
        // Every type other than CHILD loads pets, so callers pass only CHILD or PET.
        val relatives = if (type == RelationType.CHILD) interactor.getChildRelatives(family)
        else interactor.getPetRelatives(family)
        return NoFamilyNamePickerModel(
            items = relatives.map { it.toPickerItem(selected.orEmpty().contains(it.uuid)) },
            placeholderType = if (type == RelationType.CHILD) PickerModel.PlaceholderType.CHILD
            else PickerModel.PlaceholderType.PET,
            selectionMode = PickerSelectionMode.INSIDE_ONE_FAMILY
        )
    }

    /**
     * The value must not be blank to be used. For example, a uuid made only of spaces also falls
     * back to the current circle.
     */
    private fun currentFamily(familyUuid: String?): String =
        familyUuid?.takeIf { it.isNotBlank() } ?: prefUserInfo.currentFamilyUuid

    /** The circle's relatives, but the one that stands for the user. */
    private suspend fun relativesOf(familyUuid: String): List<Relative> =
        relativeDb.findByFamily(familyUuid).filter { it.deleted != true && it.relativeAccountUuid != prefUserInfo.accountUuid }

    /**
     * Relation types not listed here, ME included, become ItemType.Parent. The item's uuid is the
     * relative's uuid, unless the caller replaces it, as the chat lines do with the account uuid.
     */
    private fun Relative.toPickerItem(selected: Boolean) = PickerItem(
        uuid = uuid,
        familyUuid = familyUuid.orEmpty(),
        name = name.orEmpty(),
        avatar = avatar,
        itemType = when (relationType) {
            RelationType.CHILD -> ItemType.Child
            RelationType.PET -> ItemType.Pet
            RelationType.PROFESSIONAL -> ItemType.Professional
            RelationType.THIRD_PARTY -> ItemType.ThirdParty
            else -> ItemType.Parent
        },
        relationType = relationType,
        selected = selected
    )

    private companion object {
        // These are the relation types left out of the grown-up lists built by loadPickerModels
        // and buildPickerItems.
        val DEPENDENTS = setOf(RelationType.CHILD, RelationType.PET)
    }
}
