// Stand-in for kbeanie multipicker's result entities (com.kbeanie.multipicker.api.entity), which no
// registry serves: only the fields the app reads from picked files, images, videos and contacts.
// The pickers (pandora.*Picker, stubs/sdk/pandora) fill them from Android's own pickers and the
// content resolver.
package com.kbeanie.multipicker.api.entity

import java.util.Date

open class ChosenFile {
    var rawQueryUri: String? = null
    var mimeType: String? = null
    var displayName: String? = null
    var size: Long = 0
    var createdAt: Date? = null
}

class ChosenImage : ChosenFile() {
    var thumbnailSmallPath: String? = null
    var width: Int = 0
    var height: Int = 0
}

class ChosenVideo : ChosenFile()

class ContactEmail(var address: String? = null)

class ContactPhone(var phone: String? = null)

class ContactAddress(var formattedAddress: String? = null, var city: String? = null, var postCode: String? = null)

class ChosenContact {
    var displayName: String? = null
    var emails: MutableList<ContactEmail> = ArrayList()
    var phones: MutableList<ContactPhone> = ArrayList()
    var addresses: MutableList<ContactAddress> = ArrayList()
}
