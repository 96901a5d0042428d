/*
 * A javax.inject scope, kept at runtime, for binding instances to one media-scoped component.
 */
package com.ixmero.media.player.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MediaScope
