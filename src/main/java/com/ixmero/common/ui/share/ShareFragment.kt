/*
 * Shows a full-screen screen for sharing an object with relatives and e-mail addresses, and passes
 * the choices to SharePresenter. On view creation it sets the title, wires the listeners and asks
 * the presenter to load the current share data, which comes back through showShareData. A row of
 * small circular avatars mirrors the selection, with one user-tagged image per picked relative and
 * one mail-tagged image per e-mail. The picker callback, the contact picker and the e-mail removal
 * listener each update this row. Sharing goes either straight to the presenter or through the
 * confirm dialog, which chooses the all-children flag.
 */
package com.ixmero.common.ui.share

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.ixmero.common.R
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.components.share.ShareEmailsLayout
import com.ixmero.common.ui.mvp.PickerFullScreenFragment
import com.ixmero.common.ui.share.mvp.ShareData
import com.ixmero.common.ui.share.mvp.SharePresenter
import com.ixmero.common.ui.share.mvp.ShareView
import com.ixmero.common.ui.share.params.ShareParams
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.dpToPx
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ShareFragment : PickerFullScreenFragment(
    layoutRes = R.layout.fragment_share
), ShareView {

    companion object {
        /**
         * Assigns params right after construction, before any view exists; every later read of
         * params goes through the same delegated property.
         */
        fun newInstance(params: ShareParams) = ShareFragment().apply { this.params = params }
    }

    private var params: ShareParams by FragmentArgumentDelegate()

    @Inject
    @InjectPresenter
    lateinit var presenter: SharePresenter

    /**
     * Moxy calls this to get the presenter, and it returns the injected field instead of building
     * one, so the field must already be injected when Moxy asks.
     */
    @ProvidePresenter
    fun createPresenter(): SharePresenter = presenter


    /**
     * A null list leaves the picker untouched. On each selection change the avatar row is rebuilt
     * from scratch: it is cleared, one user avatar is added per selected item, then one mail
     * avatar per e-mail now in the e-mail layout, so after a rebuild the mail avatars follow the
     * relative avatars.
     */
    fun showRelativePicker(list: List<WithFamilyNamePickerModel>?) {
        list?.let {
            requireView().findViewById<RelativePickerWrapperLayout>(R.id.sharePicker).initMultilinePicker(it) { selectedItems: List<PickerItem> ->
                presenter.setPickerItems(selectedItems)
                requireView().findViewById<LinearLayout>(R.id.llSelectedRelAvatars).removeAllViews()
                selectedItems.forEach { item ->
                    addAvatarView(item.avatar, true)
                }
                requireView().findViewById<ShareEmailsLayout>(R.id.shareEmailsView).getSharedEmails().forEach {
                    addAvatarView(null, false)
                }
            }
        }
    }

    /**
     * Unlike the Share button, which passes params.isForAllChildren, this passes the choice made
     * in the confirm dialog.
     */
    private fun submitShare(isForAllChildren: Boolean) {
        with(params) {
            presenter.submitShare(
                shareObjType,
                requireView().findViewById<ShareEmailsLayout>(R.id.shareEmailsView).getSharedEmails(),
                userCalendarUuid,
                isForAllChildren
            )
        }
    }

    override fun showConfirmDialog() {
        val confirmMessage = getString(R.string.confirm_share_parent_days_templates)
        AlertDialog.Builder(requireContext()).setMessage(confirmMessage).setTitle(R.string.app_name).apply {
            // "Yes for this child" sends false, "yes for all children" sends true, and "no" closes
            // the dialog without sharing.
            setPositiveButton(R.string.yes_for_this_child) { _, _ ->
                submitShare(false)
            }
            setNeutralButton(R.string.yes_for_all_children) { _, _ ->
                submitShare(true)
            }
            setNegativeButton(R.string.no) { _, _ -> }
        }.show()
    }

    /**
     * Adds the relative avatars first, then sets up the picker, then adds each e-mail to the
     * layout with a matching mail avatar; null lists are skipped.
     */
    override fun showShareData(data: ShareData) {
        data.relatives?.forEach {
            addAvatarView(it.avatar, true)
        }

        showRelativePicker(data.pickerModels)
        data.emails?.forEach {
            requireView().findViewById<ShareEmailsLayout>(R.id.shareEmailsView).addEmail(it)
            addAvatarView(null, false)
        }
    }

    // Only contacts are picked here
    override fun checkNotSupportedFileAndShowError(supported: List<ChosenFile>, notSupported: List<ChosenFile>) = Unit
    override fun onLocationChosen(location: LocationModel?) = Unit
    override fun throwLogException() = Unit

    private fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            exit()
        }
        requireView().findViewById<Button>(R.id.btnShare).setOnClickListener {
            presenter.share(
                params.shareObjType,
                requireView().findViewById<ShareEmailsLayout>(R.id.shareEmailsView).getSharedEmails(),
                params.userCalendarUuid,
                params.isForAllChildren
            )
        }
        // Opens the contact picker; the chosen contact is handled in onContactChosen.
        requireView().findViewById<ShareEmailsLayout>(R.id.shareEmailsView).setOnAddContactClickListener {
            pickerUtils.pickContact()
        }
        // Drops one e-mail avatar once an e-mail is removed
        requireView().findViewById<ShareEmailsLayout>(R.id.shareEmailsView).setOnEmailRemovedListener {
            try {
                val iconsGroup = requireView().findViewById<LinearLayout>(R.id.llSelectedRelAvatars)
                // Walks from the last child backwards and removes only the first mail-tagged
                // avatar it finds, so with avatars [user, mail, mail] only the last one goes and
                // user avatars are never removed here.
                for (i in iconsGroup.childCount - 1 downTo 0) {
                    val childView = iconsGroup.getChildAt(i)
                    val imageView = childView as ImageView
                    if (imageView.getTag(R.id.ivMail) == "share_mail_tag") {
                        iconsGroup.removeView(imageView)
                        break
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These calls come after super, and all of them need requireView; loading starts last,
        // once the title and listeners are in place.
        updateTitle()
        setupListeners()
        presenter.loadShareData(params.shareObjUuid, params.shareObjType, params.userCalendarUuid)
    }

    override fun onContactChosen(contact: ChosenContact) {
        // Null or blank addresses are dropped, so a contact with three addresses, one blank and
        // one null, adds exactly one e-mail and one mail avatar.
        contact.emails.mapNotNull { it.address?.takeIf { e -> e.isNotBlank() } }.forEach {
            requireView().findViewById<ShareEmailsLayout>(R.id.shareEmailsView).addEmail(it)
            addAvatarView(null, false)
        }
    }

    override fun onFilesChosen(list: List<ChosenFile>) = Unit

    override fun onMediaFilesChosen(
        chosenImages: List<ChosenImage>,
        chosenVideos: List<ChosenVideo>,
        files: List<ChosenFile>
    ) = Unit


    private fun addAvatarView(path: String?, isUser: Boolean) {
        try {
            val iconsGroup =
                requireView().findViewById<LinearLayout>(R.id.llSelectedRelAvatars)
            val imageView = ImageView(context)
            // The tag stored under R.id.ivMail marks each avatar as user or mail. The e-mail
            // removal listener matches "share_mail_tag", so the two strings must stay in step.
            imageView.setTag(
                R.id.ivMail,
                if (isUser) "share_user_tag" else "share_mail_tag"
            )
            // Each avatar is a 30 dp square with 2 dp padding on every side, leaving a 26 dp image
            // area.
            imageView.layoutParams = LinearLayout.LayoutParams(
                30.dpToPx(),
                30.dpToPx()
            )
            imageView.setPadding(
                2.dpToPx(),
                2.dpToPx(),
                2.dpToPx(),
                2.dpToPx()
            )
            iconsGroup.addView(imageView)
            iconsGroup.invalidate()

            // E-mail avatars pass a null path, so they show the mail placeholder; loaded pictures
            // are cropped to a circle.
            Glide.with(imageView).load(path)
                .placeholder(
                    if (isUser) R.drawable.userpic_default
                    else R.drawable.ic_mail
                )
                .circleCrop()
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTitle() {
        requireView().findViewById<TextView>(R.id.tvShareTitle).text =
            getString(R.string.share_obj_with_dot, params.shareObjType.getTitle(requireContext()))
        // The e-mail field is shown only for PARENTING_TIME_LIST and hidden for every other type,
        // although its listeners are still set up in setupListeners.
        requireView().findViewById<ShareEmailsLayout>(R.id.shareEmailsView).isVisible =
            params.shareObjType == ShareParams.ShareObjectType.PARENTING_TIME_LIST
    }

}
