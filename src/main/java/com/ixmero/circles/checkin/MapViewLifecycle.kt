package com.ixmero.circles.checkin

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.MapView

/** Creates this map and passes it the start, resume, pause, stop and destroy of [owner], a fragment's view lifecycle. */
internal fun MapView.followLifecycle(owner: LifecycleOwner) {
    val map = this
    map.onCreate(null)
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = map.onStart()
        override fun onResume(owner: LifecycleOwner) = map.onResume()
        override fun onPause(owner: LifecycleOwner) = map.onPause()
        override fun onStop(owner: LifecycleOwner) = map.onStop()
        override fun onDestroy(owner: LifecycleOwner) = map.onDestroy()
    })
}
