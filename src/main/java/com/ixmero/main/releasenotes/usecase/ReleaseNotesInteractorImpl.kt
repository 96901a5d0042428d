/*
 * Picks which release notes to show from a fixed map of version codes to string resources. Each
 * version is compared with the last version whose notes were shown or, when none is recorded, with
 * the version the app was updated from. Each picked entry becomes a ReleaseNotesModel with a
 * version title and its text. hasNewReleaseNotes combines this with a stored-version check and a
 * connectivity check.
 */
package com.ixmero.main.releasenotes.usecase

import com.ixmero.common.utils.SystemUtils
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.main.R
import com.ixmero.mainapi.usecase.ReleaseNotesInteractor
import com.ixmero.mainapi.usecase.model.ReleaseNotesModel
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ReleaseNotesInteractorImpl @Inject constructor(
    private val prefNotCleanOnLogout: PrefNotCleanOnLogout,
    private val resourceUtils: ResourceUtils,
    private val systemUtils: SystemUtils
) : ReleaseNotesInteractor {
    private val versionToResId = mutableMapOf(
        30000419 to R.string.l,
        30000337 to R.string.j,
        30000332 to R.string.i,
        30000480 to R.string.k
    )
    override fun getReleaseNotes(): List<ReleaseNotesModel> {
        try {
            val lastShownVersion = prefNotCleanOnLogout.lastVersionReleaseNotesShown
            // Example: with last shown 0 and update-from 30000400, the third branch keeps only
            // keys above 30000400 and at most 30000988. Those are 30000419 and 30000480.
            val availableVersions = if (lastShownVersion == 0) {
                if (prefNotCleanOnLogout.lastStoredUpdateFromVersion == 0) {
                    versionToResId.entries.firstOrNull { it.key == 30000988 }?.let { listOf(it) } ?: emptyList()
                } else if (prefNotCleanOnLogout.lastStoredUpdateFromVersion < 30000337) {
                    versionToResId.entries
                } else {
                    versionToResId.entries
                        .filter { it.key > prefNotCleanOnLogout.lastStoredUpdateFromVersion && it.key <= 30000988 }
                }
            } else {
                versionToResId.entries
                    .filter { it.key > lastShownVersion && it.key <= 30000988 }
            }

            return availableVersions.map {
                ReleaseNotesModel(
                    resourceUtils.getString(R.string.r, it.key.formatVersion).takeIf { availableVersions.size > 1 } ?: "",
                    description = resourceUtils.getString(it.value),
                )
            }
        } catch (e: Throwable){
            Timber.e(e)
            return emptyList<ReleaseNotesModel>()
        }
    }

    val Int.formatVersion: String
       get() {
           val versionCodeString = this.toString()
           // Takes the last three digits, so 30000419 becomes "3.0.419". A code shorter than three
           // digits makes substring throw, and the catch in getReleaseNotes turns that into an
           // empty list.
           val patchVersion = versionCodeString.substring(versionCodeString.length - 3)
           return "3.0.$patchVersion"
       }

    override fun hasNewReleaseNotes(): Boolean {
        return prefNotCleanOnLogout.lastVersionReleaseNotesShown < 30000988 && systemUtils.isOnline() && hasReleaseNotes()
    }

    fun hasReleaseNotes(): Boolean {
        return getReleaseNotes().isNotEmpty()
    }
}
