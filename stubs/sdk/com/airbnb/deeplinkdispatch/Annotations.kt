// Stand-in for DeepLinkDispatch (com.airbnb:deeplinkdispatch, not served): the annotations the app uses.
// No annotation processor runs here, so the registry classes stay as committed.
package com.airbnb.deeplinkdispatch

/** Marks an annotation class as a deep-link annotation; [prefix] is prepended to its paths. */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkSpec(val prefix: Array<String> = [])

/** Marks the class a deep-link registry is generated for. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkModule

/** Marks the Activity that receives deep links and dispatches them. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DeepLinkHandler
