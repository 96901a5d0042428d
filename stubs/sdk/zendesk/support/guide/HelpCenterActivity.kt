// Stand-in for the Zendesk Support SDK's HelpCenterActivity (zendesk.support.guide), which no registry
// serves: only the builder().show(context) call the app makes. It opens nothing.
package zendesk.support.guide

import android.content.Context

class HelpCenterActivity {
    class Builder {
        fun show(context: Context) = Unit
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
