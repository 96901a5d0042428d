package com.ixmero.data.sharedprefereces.kotpref

import android.content.SharedPreferences
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty0
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The value of a Kotpref property now and after every change of its preference (keyed by the
 * property's name, as Kotpref stores it); equal values in a row are emitted once.
 */
fun <T : KotprefModel, V> T.asFlow(property: KProperty0<V>): Flow<V> = callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == null || key == property.name) trySend(property.get())
    }
    preferences.registerOnSharedPreferenceChangeListener(listener)
    trySend(property.get())
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}.distinctUntilChanged()
