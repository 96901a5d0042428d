package com.ixmero.circlesapi.navigation.params

import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType

/**
 * Joining a circle by an invite. Holds a callback for the chosen family, so it is handed to the
 * screen in memory, not through a Bundle.
 */
data class JoinToCircleParams(
    val relationType: RelationType,
    val inviteToken: String? = null,
    val isMigrationLinking: Boolean = false,
    val onFamilySelected: ((Family) -> Unit)? = null
)
