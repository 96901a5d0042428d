package com.ixmero.common.scope

import javax.inject.Scope

/** One instance per injected receiver (its dagger-android subcomponent). */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReceiverScope
