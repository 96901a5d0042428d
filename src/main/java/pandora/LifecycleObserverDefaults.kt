/*
 * Static empty bodies for the six DefaultLifecycleObserver callbacks, from onCreate through
 * onDestroy. Each takes the observer and owner, ignores both and returns Unit, so any lifecycle
 * event routed here has no effect.
 */
package pandora

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object LifecycleObserverDefaults {

    @JvmStatic
    fun onCreate(observer: DefaultLifecycleObserver, owner: LifecycleOwner) = Unit

    @JvmStatic
    fun onStart(observer: DefaultLifecycleObserver, owner: LifecycleOwner) = Unit

    @JvmStatic
    fun onResume(observer: DefaultLifecycleObserver, owner: LifecycleOwner) = Unit

    @JvmStatic
    fun onPause(observer: DefaultLifecycleObserver, owner: LifecycleOwner) = Unit

    @JvmStatic
    fun onStop(observer: DefaultLifecycleObserver, owner: LifecycleOwner) = Unit

    @JvmStatic
    fun onDestroy(observer: DefaultLifecycleObserver, owner: LifecycleOwner) = Unit

}
