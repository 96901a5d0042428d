package com.ixmero.common.ui.share

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ixmero.common.interfaces.OnPickerListener
import com.ixmero.common.ui.PickerUtils
import com.ixmero.common.ui.components.relatives.newrelativepicker.RelativePickerWrapperLayout
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.components.share.ShareEmailsLayout
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.ui.share.mvp.SharePresenter
import com.ixmero.common.ui.share.params.ShareParams
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.DrawableRes
import pandora.Dp
import pandora.DialogFactory
import pandora.FragmentArgument
import pandora.FragmentCreator
import pandora.ImageLoader
import pandora.ImageRequestOptions
import pandora.ImageUrl
import pandora.LayoutRes
import pandora.ShareData
import pandora.ShareDataView
import pandora.ShareView
import pandora.StringRes
import pandora.ViewIds
import pandora.ViewUtils

class ShareFragment : BaseFullScreenFragment(
    layoutRes = LayoutRes.fragment_share
), ShareView, ShareDataView, OnPickerListener {

    companion object {
        /**
         * Fragments need a no-argument constructor, so params are assigned after construction
         * through the paramsHolder delegate.
         */
        fun newInstance(params: ShareParams) = ShareFragment().apply { this.params = params }
        fun fragmentCreator(params: ShareParams): FragmentCreator =
            ShareFragmentCreator(params)
    }

    private val paramsHolder = FragmentArgument<ShareParams>()
    private var params: ShareParams by paramsHolder

    @InjectPresenter
    lateinit var presenter: SharePresenter

    @ProvidePresenter
    fun createPresenter(): SharePresenter = presenter


    fun showRelativePicker(list: List<WithFamilyNamePickerModel>?) {
        list?.let {
            // The picker callback rebuilds the avatar row from scratch. Relative avatars come
            // first, then one mail icon for each e-mail the emails view still holds, so the row
            // follows both selections.
            requireView().findViewById<RelativePickerWrapperLayout>(ViewIds.sharePicker).setData(it) { selectedItems: List<PickerItem> ->
                presenter.setPickerItems(selectedItems)
                // Clearing first keeps avatars from an earlier selection from piling up on
                // re-selection.
                requireView().findViewById<LinearLayout>(ViewIds.llSelectedRelAvatars).removeAllViews()
                selectedItems.forEach { item ->
                    addAvatarView(item.avatar, true)
                }
                // E-mail avatars are added back here because removeAllViews above also dropped
                // them. They carry no image path.
                requireView().findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).sharedEmails.forEach {
                    addAvatarView(null, false)
                }
            }
        }
    }

    private fun submitShare(isForAllChildren: Boolean) {
        with(params) {
            presenter.submitShare(
                shareObjType,
                requireView().findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).sharedEmails,
                userCalendarUuid,
                isForAllChildren
            )
        }
    }

    /**
     * The pressed button sets isForAllChildren: false for this child, true for all children. "No"
     * closes without sharing.
     */
    override fun showConfirmDialog() {
        val confirmMessage = getString(StringRes.confirm_share_parent_days_templates)
        DialogFactory.createDialog(this, confirmMessage, getString(StringRes.app_name)) {
            setPositiveButton(StringRes.yes_for_this_child) {
                submitShare(false)
            }
            setNeutralButton(StringRes.yes_for_all_children) {
                submitShare(true)
            }
            setNegativeButton(StringRes.no) {}
        }?.show()
    }

    override fun showShareData(data: ShareData) {
        // The initial row holds relatives from the loaded data, then one mail avatar for each
        // e-mail added to the emails view.
        data.relatives?.forEach {
            addAvatarView(it.avatar, true)
        }

        showRelativePicker(data.pickerModels)
        data.emails?.forEach {
            requireView().findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).addEmail(it)
            addAvatarView(null, false)
        }
    }

    override fun checkNotSupportedFileAndShowError(
        chosenImages: List<ChosenFile?>,
        chosenVideos: List<ChosenFile?>
    ) {
        super.checkNotSupportedFileAndShowError(chosenImages, chosenVideos)
    }

    private fun setupListeners() {
        requireView().findViewById<ImageView>(ViewIds.ivClose).setOnClickListener {
            exit()
        }
        requireView().findViewById<Button>(ViewIds.btnShare).setOnClickListener {
            // The Share button takes isForAllChildren from params, while the confirm dialog takes
            // it from the button pressed.
            presenter.share(
                params.shareObjType,
                requireView().findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).sharedEmails,
                params.userCalendarUuid,
                params.isForAllChildren
            )
        }
        requireView().findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).setOnAddContactClickListener {
            PickerUtils.requestContactsPermission(this)
        }
        // Drops the e-mail avatars once an e-mail is removed
        requireView().findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).setOnEmailRemovedListener {
            try {
                val iconsGroup = requireView().findViewById<LinearLayout>(ViewIds.llSelectedRelAvatars)
                for (i in 0 until iconsGroup.childCount) {
                    val childView = iconsGroup.getChildAt(i)
                    val imageView = childView as ImageView
                    if (imageView.getTag(ViewIds.ivMail) == "share_mail_tag") {
                        iconsGroup.removeView(imageView)
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateTitle()
        setupListeners()
        presenter.loadShareData(params.shareObjUuid, params.shareObjType, params.userCalendarUuid)
    }

    override fun onContactChosen(contact: ChosenContact) {
        // Null or blank addresses are skipped. Each remaining e-mail gets one mail avatar, the
        // same one-per-email count the picker callback uses when it rebuilds the row.
        contact.emails.mapNotNull { it.address?.takeIf { e -> e.isNotBlank() } }.forEach {
            requireView().findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView).addEmail(it)
            addAvatarView(null, false)
        }
    }

    override fun onFilesChosen(list: List<ChosenFile>?) {
        super.onFilesChosen(list)
    }

    override fun onMediaFilesChosen(
        chosenImages: List<ChosenImage>?,
        chosenVideos: List<ChosenVideo>?,
        files: List<ChosenFile>?
    ) {
        super.onMediaFilesChosen(chosenImages, chosenVideos, files)
    }


    /**
     * isUser chooses both the tag and the placeholder. It is true for relatives and false for
     * e-mail entries.
     */
    private fun addAvatarView(path: String?, isUser: Boolean) {
        try {
            val iconsGroup =
                requireView().findViewById<LinearLayout>(ViewIds.llSelectedRelAvatars)
            val imageView = ImageView(context)
            // The tag stored under ViewIds.ivMail marks each avatar as user or mail. The e-mail
            // removal listener matches "share_mail_tag", so the two strings must stay in step.
            imageView.setTag(
                ViewIds.ivMail,
                if (isUser) "share_user_tag" else "share_mail_tag"
            )
            // A 30dp square with 2dp padding on every side leaves a 26dp drawing area.
            imageView.layoutParams = LinearLayout.LayoutParams(
                Dp.toPx(30),
                Dp.toPx(30)
            )
            imageView.setPadding(
                Dp.toPx(2),
                Dp.toPx(2),
                Dp.toPx(2),
                Dp.toPx(2)
            )
            iconsGroup.addView(imageView)
            iconsGroup.invalidate()

            // E-mail avatars pass a null path, so their picture comes from the placeholder:
            // userpic_default for relatives, ic_mail for e-mails.
            ImageLoader.with(imageView).load(path?.let { ImageUrl(it) })
                .apply(
                    ImageRequestOptions().placeholder(
                        if (isUser) DrawableRes.userpic_default
                        else DrawableRes.ic_mail
                    )
                        .circleCrop()
                )
                .into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTitle() {
        requireView().findViewById<TextView>(ViewIds.tvShareTitle).text =
            getString(StringRes.share_obj_with_dot, params.shareObjType.getTitle(requireContext()))
        // The emails view is visible only for PARENTING_TIME_LIST. Its sharedEmails are still
        // passed on share for every type.
        ViewUtils.setVisible(
            requireView().findViewById<ShareEmailsLayout>(ViewIds.shareEmailsView),
            params.shareObjType == ShareParams.ShareObjectType.PARENTING_TIME_LIST
        )
    }


    /**
     * Holds params so the fragment can be built later through newInstance.
     */
    private class ShareFragmentCreator(private val params: ShareParams) : FragmentCreator() {
        override fun createFragment() = newInstance(params)
    }
}
