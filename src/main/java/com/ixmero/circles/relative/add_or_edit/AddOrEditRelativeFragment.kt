/*
 * Hosts a Compose screen for adding or editing a relative, driven by a view model that takes user
 * intents and calls back into this fragment through its ViewEvents interface. The fragment hands
 * its EditRelativeParams to the view model in onCreate, renders screenState in Content, and
 * forwards back presses, picked dates and genders as intents. Photo crop results come back through
 * SharedFragmentsResult under this class's simple name and are read in onStart. A camera crop
 * without camera permission leads to a settings prompt instead of an avatar update.
 */
package com.ixmero.circles.relative.add_or_edit

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixmero.circles.R
import com.ixmero.circles.relative.add_or_edit.mvi.AddOrEditRelativeViewModel
import com.ixmero.circles.relative.add_or_edit.mvi.IAddOrEditRelativeViewModel
import com.ixmero.circlesapi.navigation.params.EditRelativeParams
import com.ixmero.common.ui.CommonActivity
import com.ixmero.common.ui.components.datepicker.LocalDateResult
import com.ixmero.common.ui.compose.bottomsheet.PickerDialogBottomSheet
import com.ixmero.common.ui.dialog.AlertDialogs
import com.ixmero.common.ui.mvi.BaseFilePickerComposeFragment
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.IntentUtils
import com.ixmero.common.utils.extensions.showDatePicker
import com.ixmero.common.utils.extensions.showDialog
import com.ixmero.common.utils.extensions.showResDialog
import com.ixmero.common.utils.picker.AttachMode
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.api.responses.socket.ConnectNotification
import com.ixmero.data.model.profile.Gender
import com.ixmero.data.utils.PickerModel
import com.ixmero.mediaapi.navigation.HasPhotoCrop
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.mediaapi.navigation.params.PhotoCropParams
import com.ixmero.mediaapi.navigation.params.PhotoCropResult
import com.ixmero.navigation.PopUpFragment
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import org.threeten.bp.LocalDate

/**
 * The fragment implements the view model's ViewEvents itself, so event callbacks from the view
 * model land on the overrides below; it is also the target for crop and date results.
 */
class AddOrEditRelativeFragment :
    BaseFilePickerComposeFragment<
            IAddOrEditRelativeViewModel.ViewModelIntent,
            IAddOrEditRelativeViewModel.ViewEvents,
            AddOrEditRelativeViewModel>(), IAddOrEditRelativeViewModel.ViewEvents, SlideFragment,
    PopUpFragment, HasPhotoCrop, LocalDateResult {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * params reads and writes through this delegate; newInstance sets it and onCreate reads it.
   */
  private val paramsDelegate = FragmentArgumentDelegate<EditRelativeParams>()

  var params by paramsDelegate

  /**
   * Lazy, so the injected factory is used only on first access; touching viewModel before
   * injection fails on the unset lateinit. The view model is scoped to this fragment, so it
   * outlives configuration changes.
   */
  override val viewModel: AddOrEditRelativeViewModel by lazy {
    ViewModelProvider(this, viewModelFactory).get(AddOrEditRelativeViewModel::class.java)
  }

  @Inject
  lateinit var alertDialogs: AlertDialogs

  @Inject
  lateinit var sharedFragmentsResult: SharedFragmentsResult

  @Inject
  lateinit var mediaNavigate: MediaNavigate

  @Inject
  lateinit var intentUtils: IntentUtils

  /**
   * Registered as a property initializer, which keeps registration before the fragment is created,
   * as the Activity Result API requires; results go to the companion handler.
   */
  val activityLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      onStartActivityResult(result)
    }

  companion object {
    fun newInstance(params: EditRelativeParams) = AddOrEditRelativeFragment().apply {
      this.params = params
    }

    private fun onStartActivityResult(result: ActivityResult) {
      val data = result.data
    }
  }

  /**
   * Called from onStart when a camera crop arrives without camera permission; the positive button
   * opens this app's system details page and the negative one only dismisses.
   */
  fun suggestChangeSettings() {
    showDialog(
      title = getString(R.string.M3),
      positiveButton = getString(R.string.t4) to {
        val intent = Intent(
          Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
          Uri.fromParts("package", this.activity?.packageName, null)
        )
        activityLauncher.launch(intent)
      },
      negativeButton = getString(R.string.I3) to {}
    )
  }

  /**
   * Reopens photo crop keyed by this class's simple name so onStart can find the result; this path
   * passes GALLERY as the source.
   */
  override fun onCropCancel() {
    router?.navigateTo(
      mediaNavigate.openPhotoCrop(
        params = PhotoCropParams(
          AddOrEditRelativeFragment::class.java.simpleName,
          PhotoCropParams.From.GALLERY
        )
      )
    )
  }

  /**
   * The CAMERA source set here is what makes onStart check the camera permission for the returned
   * crop.
   */
  override fun onCropConfirm() {
    router?.navigateTo(
      mediaNavigate.openPhotoCrop(
        params = PhotoCropParams(
          AddOrEditRelativeFragment::class.java.simpleName,
          PhotoCropParams.From.CAMERA
        )
      )
    )
  }

  /**
   * requestKey is ignored, so every date result becomes the birthday.
   */
  override fun onLocalDateResult(result: LocalDate, requestKey: String?) {
    viewModel.sendIntent(IAddOrEditRelativeViewModel.ViewModelIntent.UpdateBirthday(result))
  }

  /**
   * The label depends on the case: a parent with no linked account (relativeAccountUuid null) gets
   * R.string.t1, any other relative gets I3. Both buttons call deleteRelative directly.
   */
  override fun showDeleteConfirmation(relative: Relative, title: String, message: String) {
    showDialog(
      message = message,
      positiveButton = if (relative.relationType == RelationType.PARENT && relative.relativeAccountUuid == null)
        getString(R.string.t1) to { viewModel.deleteRelative() }
      else
        getString(R.string.I3) to { viewModel.deleteRelative() },
      negativeButton = getString(R.string.L) to {}
    )
  }

  override fun showNotifications(notifications: List<ConnectNotification>) {
    // The host activity must be a CommonActivity, or the cast throws ClassCastException.
    alertDialogs.showNotifications(
      requireActivity() as CommonActivity,
      notifications
    )
  }

  @Composable
  override fun Content() {
    val state by viewModel.screenState.collectAsState()
    // Intercepts system back while composed, so leaving the screen is decided by the view model's
    // Exit handling.
    BackHandler(
      onBack = {
        viewModel.sendIntent(IAddOrEditRelativeViewModel.ViewModelIntent.Exit)
      }
    )

    AddOrEditRelativeScreen(state, viewModel::sendIntent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Runs on every onCreate, including recreation, when the same scoped view model instance is
    // returned.
    viewModel.initRelative(params)
  }

  override fun onStart() {
    super.onStart()
    // Only the first result under this key is handled; a result of another type, or one with a
    // null public id, is ignored.
    sharedFragmentsResult.consumeResults(AddOrEditRelativeFragment::class.java.simpleName).firstOrNull()
      ?.let { result ->
        (result as? PhotoCropResult)?.let {
          if (it.photoCroppedPublicId != null) {
            if (it.from == PhotoCropParams.From.CAMERA) {
              // Example: a crop from CAMERA while the permission is denied shows the settings
              // dialog, and return@let skips the avatar update; gallery crops skip this check.
              if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
              ) {
                suggestChangeSettings()
                return@let
              }
            }
            viewModel.sendIntent(IAddOrEditRelativeViewModel.ViewModelIntent.OnAvatarLoaded(it.photoCroppedPublicId, null))
          }
        }
      }
  }


  override fun showError(throwable: Throwable) {
    super.showError(throwable)
  }

  override fun showDatePicker(preselectedDate: LocalDate) {
    // The cast resolves to the Fragment extension rather than this override
    (this as Fragment).showDatePicker(preselectedDate)
  }

  override fun navigateBack() {
    // A navigateBack event from the view model opens the avatar attachment picker rather than
    // leaving the screen.
    showAttachmentDialog(AttachMode.AVATAR)
  }

  override fun showInvite(subject: String, message: String) {
    // Both buttons end with exit(); the positive one first starts the share intent, which is
    // skipped if context is null while exit still runs.
    showResDialog(
      titleRes = R.string.x,
      messageRes = R.string.S4,
      positiveButton = getString(R.string.p4) to {
        val intent = intentUtils.createShareIntent(subject, message)
        context?.startActivity(intent)
        exit()
      },
      negativeButton = getString(R.string.L) to { exit() },
    )
  }

  override fun showGenderPicker(options: List<PickerModel>) {
    val menuSheet = PickerDialogBottomSheet.create(
      list = options,
      title = getString(R.string.o4)
    ) {
      // Maps the chosen item back to a Gender by comparing its title, ignoring case, with each
      // gender's localized title. An empty selection yields "", which matches no gender, so no
      // intent is sent.
      val title = it.firstOrNull()?.title ?: ""
      Gender.entries.firstOrNull {
        getString(
          it.titleRes
        ).equals(title, true)
      }?.let {
        viewModel.sendIntent(IAddOrEditRelativeViewModel.ViewModelIntent.UpdateGender(it))
      }
    }

    menuSheet.showOnce(childFragmentManager)
  }
}
