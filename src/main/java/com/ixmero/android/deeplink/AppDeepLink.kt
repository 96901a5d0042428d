/*
 * Declares a custom deep link annotation for DeepLinkDispatch, which recognizes it through the
 * @DeepLinkSpec marker on it.
 */
package com.ixmero.android.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkSpec
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Retention and target are each stated twice, once in Java form and once in Kotlin form.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@DeepLinkSpec
annotation class AppDeepLink
