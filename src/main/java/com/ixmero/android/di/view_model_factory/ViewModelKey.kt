/*
 * Dagger map key annotation: placed on a binding method, its KClass value becomes that entry's key
 * in the Class<out ViewModel> map that ViewModelFactory looks up.
 */
package com.ixmero.android.di.view_model_factory

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

@MapKey
@MustBeDocumented
@Target(
    allowedTargets = [
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
    ]
)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelKey(val value: KClass<out ViewModel>)
