package com.ixmero.data.entity.contact

/** A contact's billing settings as the server sends them; stored with the contact as JSON. */
class BillingSettings
