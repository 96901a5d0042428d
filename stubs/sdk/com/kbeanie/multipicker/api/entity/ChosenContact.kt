/*
 * Stand-in for com.kbeanie:multipicker's ChosenContact (the library is not served): the contact's
 * name with its e-mails, phones and postal addresses, as read from the contacts provider.
 */
package com.kbeanie.multipicker.api.entity

class ChosenContact(
    var displayName: String? = null,
    val emails: List<Email> = emptyList(),
    val phones: List<Phone> = emptyList(),
    val addresses: List<Address> = emptyList(),
) {
    class Email(val address: String?)

    class Phone(val phone: String?)

    class Address(val formattedAddress: String?, val city: String?, val postCode: String?)
}
