/*
 * An empty class annotated so that DeepLinkDispatch generates the DeepLinkModuleRegistry that
 * InternalDeepLinkActivity dispatches through.
 */
package com.ixmero.android.deeplink

@com.airbnb.deeplinkdispatch.DeepLinkModule
class DeepLinkModule
