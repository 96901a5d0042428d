/*
 * Binds the wallet-home layout to typed fields. inflate builds the view tree from R.layout.c and
 * hands its root to bind. bind resolves each required child by id, wraps the four stub views in
 * their own bindings and passes everything to the private constructor. Every field is final and
 * set only by that constructor, so a caller gets either a complete binding or an exception from
 * bind. Callers read the public fields directly and reach the root frame through getRoot. A layout
 * lacking one of the ids makes bind throw NullPointerException naming the first id it could not
 * find, in lookup order.
 */
package com.ixmero.ipayou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixmero.ipayou.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The wallet home: profile header with its verification row, send money, balance, pay, accounts and transactions rows, the onboarding block and the four full-screen stubs. */
public final class FragmentIpayouAccountBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the view passed to bind, cast to FrameLayout,
   * so after inflate it is the layout's own root, never the parent group.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each view field is filled by findChildViewById. That call returns the view typed as the
   * field's declared class, so the widget at each id must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerifiedLabel;

  @NonNull
  public final ImageView ivProfileEdit;

  @NonNull
  public final RelativeLayout rlVerifyProfile;

  @NonNull
  public final TextView tvVerifyProfile;

  /**
   * Declared as ImageView, so the view with id btnVerifyProfile must be an ImageView or a
   * subclass. A Button there would fail with ClassCastException inside bind instead of the
   * missing-view exception.
   */
  @NonNull
  public final ImageView btnVerifyProfile;

  /**
   * Every id is searched from the root, not from this container. Moving a view into or out of this
   * LinearLayout in the layout does not change how bind finds it.
   */
  @NonNull
  public final LinearLayout llProfileControls;

  /**
   * Each row in this group is a RelativeLayout container plus its TextView and ImageView, looked
   * up container first. Only the ids matter to bind, not how the views nest.
   */
  @NonNull
  public final RelativeLayout rlTransferBalance;

  @NonNull
  public final TextView tvTransferBalance;

  @NonNull
  public final ImageView ivTransferBalance;

  @NonNull
  public final RelativeLayout rlPayApprovedRequests;

  @NonNull
  public final TextView tvPayApprovedRequests;

  @NonNull
  public final ImageView ivPayApprovedRequests;

  @NonNull
  public final RelativeLayout rlAccounts;

  @NonNull
  public final TextView tvFundingSources;

  @NonNull
  public final ImageView ivFundingSourcesInfo;

  @NonNull
  public final RelativeLayout rlTransactions;

  @NonNull
  public final TextView tvTransactionNew;

  /**
   * The fields from here through tvAboutIpayou are independent lookups. findViewById also finds
   * views that are hidden or gone, so changing this block's visibility at runtime has no effect on
   * binding.
   */
  @NonNull
  public final LinearLayout llAddFundingSources;

  @NonNull
  public final ImageView ivAddSourcesInfo;

  @NonNull
  public final RelativeLayout rlAddFundingSource;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvAboutIpayou;

  /**
   * The debug row fields run from here through tvDebugAccountNotFilled. Like every other field,
   * each one is final and non-null once bind returns.
   */
  @NonNull
  public final TextView tvDebugTransferFunds;

  @NonNull
  public final TextView tvDebugOnBoarding;

  @NonNull
  public final TextView tvDebugVerifyProfile;

  @NonNull
  public final TextView tvDebugVerifyProfileWithFlag;

  @NonNull
  public final TextView tvDebugPay;

  @NonNull
  public final TextView tvDebugUploadDocuments;

  @NonNull
  public final TextView tvDebugVerified;

  @NonNull
  public final TextView tvDebugSuspended;

  @NonNull
  public final TextView tvDebugSuspendedAlt;

  @NonNull
  public final TextView tvDebugAnswerQuestions;

  @NonNull
  public final TextView tvDebugOtp;

  @NonNull
  public final TextView tvDebugVerification;

  @NonNull
  public final TextView tvDebugAccountNotFilled;

  /**
   * Each of the four stub fields is a nested binding, not a View. bind finds the stub's root view
   * by id and hands it to that stub binding's own bind, so all four are built during this bind.
   */
  @NonNull
  public final ViewAccountNotFilledIpayouStubBinding accountNotFilledStub;

  @NonNull
  public final ViewNotUsIpayouStubBinding notUsStub;

  @NonNull
  public final ViewSuspendedStubBinding suspendedStub;

  /**
   * This is the last field filled by bind. Its lookup is reached only after every earlier id has
   * resolved.
   */
  @NonNull
  public final ViewDeactivatedStubBinding deactivatedStub;

  /**
   * The constructor is private, so bind is the only way to create this binding. It only stores its
   * arguments and checks nothing. Many parameters share a type, so the bind call must keep this
   * exact order; a swapped pair of TextViews would compile and wire the wrong views.
   */
  private FragmentIpayouAccountBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlHeader, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvVerifiedLabel, @NonNull ImageView ivProfileEdit, @NonNull RelativeLayout rlVerifyProfile, @NonNull TextView tvVerifyProfile, @NonNull ImageView btnVerifyProfile, @NonNull LinearLayout llProfileControls, @NonNull RelativeLayout rlTransferBalance, @NonNull TextView tvTransferBalance, @NonNull ImageView ivTransferBalance, @NonNull RelativeLayout rlPayApprovedRequests, @NonNull TextView tvPayApprovedRequests, @NonNull ImageView ivPayApprovedRequests, @NonNull RelativeLayout rlAccounts, @NonNull TextView tvFundingSources, @NonNull ImageView ivFundingSourcesInfo, @NonNull RelativeLayout rlTransactions, @NonNull TextView tvTransactionNew, @NonNull LinearLayout llAddFundingSources, @NonNull ImageView ivAddSourcesInfo, @NonNull RelativeLayout rlAddFundingSource, @NonNull TextView tvAgreement, @NonNull CheckBox checkBox, @NonNull Button actionButton, @NonNull TextView tvLearnMore, @NonNull TextView tvAboutIpayou, @NonNull TextView tvDebugTransferFunds, @NonNull TextView tvDebugOnBoarding, @NonNull TextView tvDebugVerifyProfile, @NonNull TextView tvDebugVerifyProfileWithFlag, @NonNull TextView tvDebugPay, @NonNull TextView tvDebugUploadDocuments, @NonNull TextView tvDebugVerified, @NonNull TextView tvDebugSuspended, @NonNull TextView tvDebugSuspendedAlt, @NonNull TextView tvDebugAnswerQuestions, @NonNull TextView tvDebugOtp, @NonNull TextView tvDebugVerification, @NonNull TextView tvDebugAccountNotFilled, @NonNull ViewAccountNotFilledIpayouStubBinding accountNotFilledStub, @NonNull ViewNotUsIpayouStubBinding notUsStub, @NonNull ViewSuspendedStubBinding suspendedStub, @NonNull ViewDeactivatedStubBinding deactivatedStub) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvVerifiedLabel = tvVerifiedLabel;
    this.ivProfileEdit = ivProfileEdit;
    this.rlVerifyProfile = rlVerifyProfile;
    this.tvVerifyProfile = tvVerifyProfile;
    this.btnVerifyProfile = btnVerifyProfile;
    this.llProfileControls = llProfileControls;
    this.rlTransferBalance = rlTransferBalance;
    this.tvTransferBalance = tvTransferBalance;
    this.ivTransferBalance = ivTransferBalance;
    this.rlPayApprovedRequests = rlPayApprovedRequests;
    this.tvPayApprovedRequests = tvPayApprovedRequests;
    this.ivPayApprovedRequests = ivPayApprovedRequests;
    this.rlAccounts = rlAccounts;
    this.tvFundingSources = tvFundingSources;
    this.ivFundingSourcesInfo = ivFundingSourcesInfo;
    this.rlTransactions = rlTransactions;
    this.tvTransactionNew = tvTransactionNew;
    this.llAddFundingSources = llAddFundingSources;
    this.ivAddSourcesInfo = ivAddSourcesInfo;
    this.rlAddFundingSource = rlAddFundingSource;
    this.tvAgreement = tvAgreement;
    this.checkBox = checkBox;
    this.actionButton = actionButton;
    this.tvLearnMore = tvLearnMore;
    this.tvAboutIpayou = tvAboutIpayou;
    this.tvDebugTransferFunds = tvDebugTransferFunds;
    this.tvDebugOnBoarding = tvDebugOnBoarding;
    this.tvDebugVerifyProfile = tvDebugVerifyProfile;
    this.tvDebugVerifyProfileWithFlag = tvDebugVerifyProfileWithFlag;
    this.tvDebugPay = tvDebugPay;
    this.tvDebugUploadDocuments = tvDebugUploadDocuments;
    this.tvDebugVerified = tvDebugVerified;
    this.tvDebugSuspended = tvDebugSuspended;
    this.tvDebugSuspendedAlt = tvDebugSuspendedAlt;
    this.tvDebugAnswerQuestions = tvDebugAnswerQuestions;
    this.tvDebugOtp = tvDebugOtp;
    this.tvDebugVerification = tvDebugVerification;
    this.tvDebugAccountNotFilled = tvDebugAccountNotFilled;
    this.accountNotFilledStub = accountNotFilledStub;
    this.notUsStub = notUsStub;
    this.suspendedStub = suspendedStub;
    this.deactivatedStub = deactivatedStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView runs,
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentIpayouAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but not asked to attach, so layout parameters come from parent
    // while the layout's own root is returned, which is what bind needs. Inflating with attach set
    // to true would return parent instead.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation, so the value returned stays the layout's frame.
      // addView puts it after parent's existing children.
      parent.addView(root);
    }
    // Any absent view makes bind throw here, and by then the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView's children and their descendants for each id, but not rootView itself. The
   * first id that is not found ends the chain and is reported by name. rootView must be a
   * FrameLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentIpayouAccountBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before its lookup, so it is always
    // assigned when read, and every break leaves it at the id that came back null.
    int id;
    // A labelled block used as a single exit. A successful pass returns from inside the block, so
    // reaching the code after it always means a lookup failed.
    missingId: {
      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if the layout has rlHeader, ivAvatar and tvName but no tvVerifiedLabel, the break
      // happens here with id equal to R.id.tvVerifiedLabel, and the exception message names that
      // id.
      id = R.id.tvVerifiedLabel;
      TextView tvVerifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedLabel == null) {
        break missingId;
      }

      id = R.id.ivProfileEdit;
      ImageView ivProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileEdit == null) {
        break missingId;
      }

      id = R.id.rlVerifyProfile;
      RelativeLayout rlVerifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyProfile == null) {
        break missingId;
      }

      id = R.id.tvVerifyProfile;
      TextView tvVerifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyProfile == null) {
        break missingId;
      }

      id = R.id.btnVerifyProfile;
      ImageView btnVerifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyProfile == null) {
        break missingId;
      }

      id = R.id.llProfileControls;
      LinearLayout llProfileControls = ViewBindings.findChildViewById(rootView, id);
      if (llProfileControls == null) {
        break missingId;
      }

      id = R.id.rlTransferBalance;
      RelativeLayout rlTransferBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferBalance == null) {
        break missingId;
      }

      id = R.id.tvTransferBalance;
      TextView tvTransferBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferBalance == null) {
        break missingId;
      }

      id = R.id.ivTransferBalance;
      ImageView ivTransferBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferBalance == null) {
        break missingId;
      }

      id = R.id.rlPayApprovedRequests;
      RelativeLayout rlPayApprovedRequests = ViewBindings.findChildViewById(rootView, id);
      if (rlPayApprovedRequests == null) {
        break missingId;
      }

      id = R.id.tvPayApprovedRequests;
      TextView tvPayApprovedRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvPayApprovedRequests == null) {
        break missingId;
      }

      id = R.id.ivPayApprovedRequests;
      ImageView ivPayApprovedRequests = ViewBindings.findChildViewById(rootView, id);
      if (ivPayApprovedRequests == null) {
        break missingId;
      }

      id = R.id.rlAccounts;
      RelativeLayout rlAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rlAccounts == null) {
        break missingId;
      }

      id = R.id.tvFundingSources;
      TextView tvFundingSources = ViewBindings.findChildViewById(rootView, id);
      if (tvFundingSources == null) {
        break missingId;
      }

      id = R.id.ivFundingSourcesInfo;
      ImageView ivFundingSourcesInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFundingSourcesInfo == null) {
        break missingId;
      }

      id = R.id.rlTransactions;
      RelativeLayout rlTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactions == null) {
        break missingId;
      }

      id = R.id.tvTransactionNew;
      TextView tvTransactionNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNew == null) {
        break missingId;
      }

      id = R.id.llAddFundingSources;
      LinearLayout llAddFundingSources = ViewBindings.findChildViewById(rootView, id);
      if (llAddFundingSources == null) {
        break missingId;
      }

      id = R.id.ivAddSourcesInfo;
      ImageView ivAddSourcesInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSourcesInfo == null) {
        break missingId;
      }

      id = R.id.rlAddFundingSource;
      RelativeLayout rlAddFundingSource = ViewBindings.findChildViewById(rootView, id);
      if (rlAddFundingSource == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvAboutIpayou;
      TextView tvAboutIpayou = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutIpayou == null) {
        break missingId;
      }

      // The debug rows are looked up with no build-type guard. They must exist in every layout
      // this binding is used with, or bind throws.
      id = R.id.tvDebugTransferFunds;
      TextView tvDebugTransferFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugTransferFunds == null) {
        break missingId;
      }

      id = R.id.tvDebugOnBoarding;
      TextView tvDebugOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugOnBoarding == null) {
        break missingId;
      }

      id = R.id.tvDebugVerifyProfile;
      TextView tvDebugVerifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugVerifyProfile == null) {
        break missingId;
      }

      id = R.id.tvDebugVerifyProfileWithFlag;
      TextView tvDebugVerifyProfileWithFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugVerifyProfileWithFlag == null) {
        break missingId;
      }

      id = R.id.tvDebugPay;
      TextView tvDebugPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugPay == null) {
        break missingId;
      }

      id = R.id.tvDebugUploadDocuments;
      TextView tvDebugUploadDocuments = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugUploadDocuments == null) {
        break missingId;
      }

      id = R.id.tvDebugVerified;
      TextView tvDebugVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugVerified == null) {
        break missingId;
      }

      id = R.id.tvDebugSuspended;
      TextView tvDebugSuspended = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugSuspended == null) {
        break missingId;
      }

      id = R.id.tvDebugSuspendedAlt;
      TextView tvDebugSuspendedAlt = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugSuspendedAlt == null) {
        break missingId;
      }

      id = R.id.tvDebugAnswerQuestions;
      TextView tvDebugAnswerQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugAnswerQuestions == null) {
        break missingId;
      }

      id = R.id.tvDebugOtp;
      TextView tvDebugOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugOtp == null) {
        break missingId;
      }

      id = R.id.tvDebugVerification;
      TextView tvDebugVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugVerification == null) {
        break missingId;
      }

      id = R.id.tvDebugAccountNotFilled;
      TextView tvDebugAccountNotFilled = ViewBindings.findChildViewById(rootView, id);
      if (tvDebugAccountNotFilled == null) {
        break missingId;
      }

      // The stubs are looked up last. Each stub root is found as a plain View and only then
      // wrapped, so an absent stub root is reported under its id here, while a failure inside the
      // stub's own bind comes from that call.
      id = R.id.accountNotFilledStub;
      View accountNotFilledStubView = ViewBindings.findChildViewById(rootView, id);
      if (accountNotFilledStubView == null) {
        break missingId;
      }
      // Each stub binding is built before the next stub is looked up. When several stubs are
      // broken, the first one in this order decides the exception.
      ViewAccountNotFilledIpayouStubBinding accountNotFilledStub = ViewAccountNotFilledIpayouStubBinding.bind(accountNotFilledStubView);

      id = R.id.notUsStub;
      View notUsStubView = ViewBindings.findChildViewById(rootView, id);
      if (notUsStubView == null) {
        break missingId;
      }
      ViewNotUsIpayouStubBinding notUsStub = ViewNotUsIpayouStubBinding.bind(notUsStubView);

      id = R.id.suspendedStub;
      View suspendedStubView = ViewBindings.findChildViewById(rootView, id);
      if (suspendedStubView == null) {
        break missingId;
      }
      ViewSuspendedStubBinding suspendedStub = ViewSuspendedStubBinding.bind(suspendedStubView);

      id = R.id.deactivatedStub;
      View deactivatedStubView = ViewBindings.findChildViewById(rootView, id);
      if (deactivatedStubView == null) {
        break missingId;
      }
      ViewDeactivatedStubBinding deactivatedStub = ViewDeactivatedStubBinding.bind(deactivatedStubView);

      // The cast happens only after every lookup has succeeded. A root of the wrong type therefore
      // surfaces as ClassCastException only when all ids are present, and an absent id is always
      // reported first.
      return new FragmentIpayouAccountBinding((FrameLayout) rootView, rlHeader, ivAvatar, tvName, tvVerifiedLabel, ivProfileEdit, rlVerifyProfile, tvVerifyProfile, btnVerifyProfile, llProfileControls, rlTransferBalance, tvTransferBalance, ivTransferBalance, rlPayApprovedRequests, tvPayApprovedRequests, ivPayApprovedRequests, rlAccounts, tvFundingSources, ivFundingSourcesInfo, rlTransactions, tvTransactionNew, llAddFundingSources, ivAddSourcesInfo, rlAddFundingSource, tvAgreement, checkBox, actionButton, tvLearnMore, tvAboutIpayou, tvDebugTransferFunds, tvDebugOnBoarding, tvDebugVerifyProfile, tvDebugVerifyProfileWithFlag, tvDebugPay, tvDebugUploadDocuments, tvDebugVerified, tvDebugSuspended, tvDebugSuspendedAlt, tvDebugAnswerQuestions, tvDebugOtp, tvDebugVerification, tvDebugAccountNotFilled, accountNotFilledStub, notUsStub, suspendedStub, deactivatedStub);
    }
    // getResourceName turns the numeric id into its full resource name so that the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the name appended to a fixed prefix.
    // For example, an absent rlHeader gives a message ending in that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
