/*
 * Creates ViewModels for ViewModelProvider from the Dagger-built map of ViewModel classes to
 * Providers. An unknown class throws IllegalArgumentException. Any exception from a Provider is
 * rethrown wrapped in RuntimeException.
 */
package com.ixmero.android.di.view_model_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class ViewModelFactory @Inject constructor(
    val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Falls back to the first provider whose key is a subclass of the requested class.
        return (creators[modelClass] ?: creators.entries.firstOrNull {
            // Example: a request for ViewModel::class itself matches every key, so the fallback
            // returns whichever entry the map iterates first.
            modelClass.isAssignableFrom(it.key)
        }?.value
        ?: throw IllegalArgumentException("Unexpected class: $modelClass")
            ).run {
                try {
                    get() as T
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
    }
}
