/*
 * Merges three LiveData sources into one CirclesInfo value and emits nothing until every source
 * has delivered at least once. Each source callback writes its list into the shared info object,
 * sets its loaded flag and then checks readiness. The same mutable CirclesInfo instance is
 * published every time, so observers see it changed in place.
 */
package com.ixmero.circles.circle.main.mvp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.Relative

class CirclesInfoLiveData(
    allFamiliesLiveData: LiveData<List<Family>>,
    allContactsLiveData: LiveData<List<Any>>,
    allRelativesLiveData: LiveData<List<Relative>>
) : MediatorLiveData<CirclesInfoLiveData.CirclesInfo>() {

    /**
     * These flags are only ever set to true, so once all three are set, any later update from any
     * source publishes again.
     */
    var familiesLoaded = false
    var contactsLoaded = false
    var relativesLoaded = false

    val info = CirclesInfo()

    data class CirclesInfo(
          var allFamilies: List<Family> = listOf()
        , var allContacts: List<Any> = listOf()
        , var allRelatives: List<Relative> = listOf()
    )

    init {
        addSource(allContactsLiveData) {
                    info.allContacts = it
                    contactsLoaded = true
                    // For example, if contacts arrive first, nothing is emitted until families and
                    // relatives have also arrived.
                    if (isReady) value = info
                }

        addSource(allFamiliesLiveData) {
                    info.allFamilies = it
                    familiesLoaded = true
                    if (isReady) value = info
                }

        addSource(allRelativesLiveData) {
                    info.allRelatives = it
                    relativesLoaded = true
                    if (isReady) value = info
                }
                        }

    private val isReady get() = isAllLoaded

    private val isAllLoaded get() = contactsLoaded && relativesLoaded && familiesLoaded

}
