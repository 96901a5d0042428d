// Stand-in for the Branch SDK's BranchError (io.branch.sdk.android:library, not served).
package io.branch.referral

class BranchError(val message: String)
