/*
 * Timber trees for Stetho and debug logging that put a tag made of a prefix and the current thread
 * name in front of each message.
 */
package com.ixmero.common

import com.facebook.stetho.timber.StethoTree
import java.util.Locale
import timber.log.Timber

object ThreadTree {
  fun threadTag(prefix: String?): String {
    // With a null prefix on thread main, format gives "[null#main]", so the message "hi" is logged
    // as "[null#main]:hi".
    return String.format(Locale.US, "[%s#%s]", prefix, Thread.currentThread().name)
  }

  private fun prefixWithThread(prefix: String?, origMessage: String): String {
    return threadTag(prefix) + ":" + origMessage
  }

  class StethoThreadTree : StethoTree() {
    private var prefix: String? = null
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
      super.log(priority, tag, prefixWithThread(prefix, message), t)
    }
  }

  class DebugThreadTree : Timber.DebugTree() {
    private var prefix: String? = null
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
      super.log(priority, tag, prefixWithThread(prefix, message), t)
    }
  }
}
