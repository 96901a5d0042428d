/*
 * Shows one title line describing which calls a family member profile allows. setPermissions maps
 * the profile to one of four strings.
 */
package com.ixmero.circles.circle.main.actions.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.circles.R
import com.ixmero.circles.databinding.WidgetCallPermissionsBinding
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.family.FamilyMemberProfile.CallType

class CallPermissionsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The layout is inflated and attached to this view only on the first binding access, normally
     * the first setPermissions call.
     */
    private val binding by viewBinding {
        WidgetCallPermissionsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setPermissions(profile: FamilyMemberProfile?) {
        binding.titleText.text = when {
            // No profile yet shows "unavailable"; a profile without a call type has calls off.
            profile == null -> context.getString(R.string.call_permissions_unavailable)
            profile.callType == null -> context.getString(R.string.call_permissions_none)
            profile.callType == CallType.AUDIO -> context.getString(R.string.call_permissions_audio)
            else -> context.getString(R.string.call_permissions_video)
        }
    }
}
