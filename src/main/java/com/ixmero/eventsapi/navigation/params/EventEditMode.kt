package com.ixmero.eventsapi.navigation.params

/** Whether the edit screen creates a new event or changes an existing one. */
enum class EventEditMode { CREATE, EDIT }
