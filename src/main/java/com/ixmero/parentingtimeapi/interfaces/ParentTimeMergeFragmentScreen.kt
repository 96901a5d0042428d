/*
 * An empty interface with no members, so implementing it adds no behavior.
 */
package com.ixmero.parentingtimeapi.interfaces

interface ParentTimeMergeFragmentScreen {
}
