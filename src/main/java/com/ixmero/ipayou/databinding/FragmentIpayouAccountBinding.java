package com.ixmero.ipayou.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.ipayou.R;
import com.github.clans.fab.FloatingActionButton;

/**
 * Holds every view of the account layout. bind builds it only when every required child is found,
 * including the four stub layouts, both guidelines and the divider.
 */
public final class FragmentIpayouAccountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Stub fields hold nested bindings, not views. Each is built from the child view found under
   * that stub's id.
   */
  @NonNull
  public final ViewAccountNotFilledIpayouStubBinding accountNotFilledStub;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Unlike FragmentFundingSourcesBinding, contentLayout here is a child looked up by id and is
   * distinct from the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewDeactivatedStubBinding deactivatedStub;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * The guidelines are required children as well. A layout without them fails bind just as a
   * missing text view would.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Icons, rows and texts are numbered independently, nine, eight and thirty of each. Nothing
   * shown here pairs an icon with a row or a text.
   */
  @NonNull
  public final ImageView iconEighth;

  @NonNull
  public final ImageView iconFifth;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconNinth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconSeventh;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ViewNotUsIpayouStubBinding notUsStub;

  @NonNull
  public final RelativeLayout rowEighth;

  @NonNull
  public final RelativeLayout rowFifth;

  @NonNull
  public final RelativeLayout rowFirst;

  @NonNull
  public final RelativeLayout rowFourth;

  @NonNull
  public final RelativeLayout rowSecond;

  @NonNull
  public final RelativeLayout rowSeventh;

  @NonNull
  public final RelativeLayout rowSixth;

  @NonNull
  public final RelativeLayout rowThird;

  @NonNull
  public final TextView textEighteenth;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textNineteenth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSeventeenth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textThirtieth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textTwentieth;

  @NonNull
  public final TextView textTwentyEighth;

  @NonNull
  public final TextView textTwentyFifth;

  @NonNull
  public final TextView textTwentyFirst;

  @NonNull
  public final TextView textTwentyFourth;

  @NonNull
  public final TextView textTwentyNinth;

  @NonNull
  public final TextView textTwentySecond;

  @NonNull
  public final TextView textTwentySeventh;

  @NonNull
  public final TextView textTwentySixth;

  @NonNull
  public final TextView textTwentyThird;

  @NonNull
  public final ViewSuspendedStubBinding suspendedStub;

  /**
   * Parameters are positional and differ from field order. textSixth comes before textFifth,
   * matching both the lookup order and the call in bind. Both are TextView, so reordering only one
   * side swaps the two views without any compile error.
   */
  public FragmentIpayouAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button actionButton, @NonNull CheckBox checkBox,
      @NonNull FloatingActionButton fab, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd,
      @NonNull ViewAccountNotFilledIpayouStubBinding accountNotFilledStub,
      @NonNull ViewDeactivatedStubBinding deactivatedStub,
      @NonNull ViewNotUsIpayouStubBinding notUsStub,
      @NonNull ViewSuspendedStubBinding suspendedStub, @NonNull ImageView iconFirst,
      @NonNull ImageView iconSecond, @NonNull ImageView iconThird,
      @NonNull ImageView iconFourth, @NonNull ImageView iconFifth, @NonNull ImageView iconSixth,
      @NonNull ImageView iconSeventh, @NonNull ImageView iconEighth,
      @NonNull ImageView iconNinth, @NonNull ConstraintLayout contentLayout,
      @NonNull LinearLayout detailsLayout, @NonNull RelativeLayout rowFirst,
      @NonNull RelativeLayout rowSecond, @NonNull RelativeLayout rowThird,
      @NonNull RelativeLayout rowFourth, @NonNull RelativeLayout rowFifth,
      @NonNull RelativeLayout rowSixth, @NonNull RelativeLayout rowSeventh,
      @NonNull RelativeLayout rowEighth, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull TextView textFourth,
      @NonNull TextView textSixth, @NonNull TextView textFifth, @NonNull TextView textSeventh,
      @NonNull TextView textEighth, @NonNull TextView textNinth, @NonNull TextView textTenth,
      @NonNull TextView textEleventh, @NonNull TextView textTwelfth,
      @NonNull TextView textThirteenth, @NonNull TextView textFourteenth,
      @NonNull TextView textFifteenth, @NonNull TextView textSixteenth,
      @NonNull TextView textSeventeenth, @NonNull TextView textEighteenth,
      @NonNull TextView textNineteenth, @NonNull TextView textTwentieth,
      @NonNull TextView textTwentyFirst, @NonNull TextView textTwentySecond,
      @NonNull TextView textTwentyThird, @NonNull TextView textTwentyFourth,
      @NonNull TextView textTwentyFifth, @NonNull TextView textTwentySixth,
      @NonNull TextView textTwentySeventh, @NonNull TextView textTwentyEighth,
      @NonNull TextView textTwentyNinth, @NonNull TextView textThirtieth,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.accountNotFilledStub = accountNotFilledStub;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.deactivatedStub = deactivatedStub;
    this.detailsLayout = detailsLayout;
    this.dividerView = dividerView;
    this.fab = fab;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconEighth = iconEighth;
    this.iconFifth = iconFifth;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconNinth = iconNinth;
    this.iconSecond = iconSecond;
    this.iconSeventh = iconSeventh;
    this.iconSixth = iconSixth;
    this.iconThird = iconThird;
    this.notUsStub = notUsStub;
    this.rowEighth = rowEighth;
    this.rowFifth = rowFifth;
    this.rowFirst = rowFirst;
    this.rowFourth = rowFourth;
    this.rowSecond = rowSecond;
    this.rowSeventh = rowSeventh;
    this.rowSixth = rowSixth;
    this.rowThird = rowThird;
    this.textEighteenth = textEighteenth;
    this.textEighth = textEighth;
    this.textEleventh = textEleventh;
    this.textFifteenth = textFifteenth;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourteenth = textFourteenth;
    this.textFourth = textFourth;
    this.textNineteenth = textNineteenth;
    this.textNinth = textNinth;
    this.textSecond = textSecond;
    this.textSeventeenth = textSeventeenth;
    this.textSeventh = textSeventh;
    this.textSixteenth = textSixteenth;
    this.textSixth = textSixth;
    this.textTenth = textTenth;
    this.textThirteenth = textThirteenth;
    this.textThirtieth = textThirtieth;
    this.textThird = textThird;
    this.textTwelfth = textTwelfth;
    this.textTwentieth = textTwentieth;
    this.textTwentyEighth = textTwentyEighth;
    this.textTwentyFifth = textTwentyFifth;
    this.textTwentyFirst = textTwentyFirst;
    this.textTwentyFourth = textTwentyFourth;
    this.textTwentyNinth = textTwentyNinth;
    this.textTwentySecond = textTwentySecond;
    this.textTwentySeventh = textTwentySeventh;
    this.textTwentySixth = textTwentySixth;
    this.textTwentyThird = textTwentyThird;
    this.suspendedStub = suspendedStub;
  }

  /**
   * Returns the RelativeLayout root, not contentLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks about sixty children in a fixed sequence and stops at the first missing one. The error
   * names only that id, so fixing it may reveal the next missing child on the following run.
   */
  @NonNull
  public static FragmentIpayouAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.c;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.o;
      // findChildViewById is generic. A view of another type under this id throws
      // ClassCastException here, not the missing-view error.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.U;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.V;
      // Guidelines are looked up like any other child and must exist in the layout.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.W;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.X;
      // Stub views are fetched as plain View and then handed to their own binding. Only the stub's
      // presence is checked at this level.
      View accountNotFilledStub = ViewBindings.findChildViewById(rootView, id);
      if (accountNotFilledStub == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a fault inside this stub surfaces before the other
      // stubs and the remaining ids are checked.
      ViewAccountNotFilledIpayouStubBinding binding_accountNotFilledStub = ViewAccountNotFilledIpayouStubBinding.bind(accountNotFilledStub);

      id = R.id.Y;
      View deactivatedStub = ViewBindings.findChildViewById(rootView, id);
      if (deactivatedStub == null) {
        break missingId;
      }
      ViewDeactivatedStubBinding binding_deactivatedStub = ViewDeactivatedStubBinding.bind(deactivatedStub);

      id = R.id.Z;
      View notUsStub = ViewBindings.findChildViewById(rootView, id);
      if (notUsStub == null) {
        break missingId;
      }
      ViewNotUsIpayouStubBinding binding_notUsStub = ViewNotUsIpayouStubBinding.bind(notUsStub);

      id = R.id.a0;
      View suspendedStub = ViewBindings.findChildViewById(rootView, id);
      if (suspendedStub == null) {
        break missingId;
      }
      ViewSuspendedStubBinding binding_suspendedStub = ViewSuspendedStubBinding.bind(suspendedStub);

      id = R.id.b0;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.d0;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.l0;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.m0;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView iconFifth = ViewBindings.findChildViewById(rootView, id);
      if (iconFifth == null) {
        break missingId;
      }

      id = R.id.t0;
      ImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixth == null) {
        break missingId;
      }

      id = R.id.x0;
      ImageView iconSeventh = ViewBindings.findChildViewById(rootView, id);
      if (iconSeventh == null) {
        break missingId;
      }

      id = R.id.D0;
      ImageView iconEighth = ViewBindings.findChildViewById(rootView, id);
      if (iconEighth == null) {
        break missingId;
      }

      id = R.id.F0;
      ImageView iconNinth = ViewBindings.findChildViewById(rootView, id);
      if (iconNinth == null) {
        break missingId;
      }

      id = R.id.G0;
      // contentLayout is found by id here, so the root may be any RelativeLayout that contains it.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.J0;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.V0;
      RelativeLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      // R.id.W0 also serves as headerLayout in FragmentFundingSourcesBinding. The search is
      // confined to this root, so the shared id does not clash.
      id = R.id.W0;
      RelativeLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = R.id.Y0;
      RelativeLayout rowThird = ViewBindings.findChildViewById(rootView, id);
      if (rowThird == null) {
        break missingId;
      }

      id = R.id.a1;
      RelativeLayout rowFourth = ViewBindings.findChildViewById(rootView, id);
      if (rowFourth == null) {
        break missingId;
      }

      id = R.id.b1;
      RelativeLayout rowFifth = ViewBindings.findChildViewById(rootView, id);
      if (rowFifth == null) {
        break missingId;
      }

      id = R.id.c1;
      RelativeLayout rowSixth = ViewBindings.findChildViewById(rootView, id);
      if (rowSixth == null) {
        break missingId;
      }

      id = R.id.d1;
      RelativeLayout rowSeventh = ViewBindings.findChildViewById(rootView, id);
      if (rowSeventh == null) {
        break missingId;
      }

      id = R.id.e1;
      RelativeLayout rowEighth = ViewBindings.findChildViewById(rootView, id);
      if (rowEighth == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.m1;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.P1;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.Q1;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // The sixth text is looked up before the fifth: T1 fills textSixth and U1 fills textFifth.
      // Keep this pairing if either id or variable changes.
      id = R.id.T1;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.U1;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.b2;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.c2;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      id = R.id.q2;
      TextView textTenth = ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      id = R.id.C2;
      TextView textEleventh = ViewBindings.findChildViewById(rootView, id);
      if (textEleventh == null) {
        break missingId;
      }

      id = R.id.D2;
      TextView textTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (textTwelfth == null) {
        break missingId;
      }

      id = R.id.E2;
      TextView textThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (textThirteenth == null) {
        break missingId;
      }

      id = R.id.F2;
      TextView textFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (textFourteenth == null) {
        break missingId;
      }

      id = R.id.G2;
      TextView textFifteenth = ViewBindings.findChildViewById(rootView, id);
      if (textFifteenth == null) {
        break missingId;
      }

      id = R.id.H2;
      TextView textSixteenth = ViewBindings.findChildViewById(rootView, id);
      if (textSixteenth == null) {
        break missingId;
      }

      id = R.id.I2;
      TextView textSeventeenth = ViewBindings.findChildViewById(rootView, id);
      if (textSeventeenth == null) {
        break missingId;
      }

      id = R.id.J2;
      TextView textEighteenth = ViewBindings.findChildViewById(rootView, id);
      if (textEighteenth == null) {
        break missingId;
      }

      id = R.id.K2;
      TextView textNineteenth = ViewBindings.findChildViewById(rootView, id);
      if (textNineteenth == null) {
        break missingId;
      }

      id = R.id.L2;
      TextView textTwentieth = ViewBindings.findChildViewById(rootView, id);
      if (textTwentieth == null) {
        break missingId;
      }

      id = R.id.M2;
      TextView textTwentyFirst = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyFirst == null) {
        break missingId;
      }

      id = R.id.N2;
      TextView textTwentySecond = ViewBindings.findChildViewById(rootView, id);
      if (textTwentySecond == null) {
        break missingId;
      }

      id = R.id.O2;
      TextView textTwentyThird = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyThird == null) {
        break missingId;
      }

      id = R.id.P2;
      TextView textTwentyFourth = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyFourth == null) {
        break missingId;
      }

      id = R.id.T2;
      TextView textTwentyFifth = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyFifth == null) {
        break missingId;
      }

      id = R.id.U2;
      TextView textTwentySixth = ViewBindings.findChildViewById(rootView, id);
      if (textTwentySixth == null) {
        break missingId;
      }

      id = R.id.V2;
      TextView textTwentySeventh = ViewBindings.findChildViewById(rootView, id);
      if (textTwentySeventh == null) {
        break missingId;
      }

      id = R.id.W2;
      TextView textTwentyEighth = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyEighth == null) {
        break missingId;
      }

      id = R.id.b3;
      TextView textTwentyNinth = ViewBindings.findChildViewById(rootView, id);
      if (textTwentyNinth == null) {
        break missingId;
      }

      id = R.id.c3;
      TextView textThirtieth = ViewBindings.findChildViewById(rootView, id);
      if (textThirtieth == null) {
        break missingId;
      }

      // The divider is checked last, so its absence is reported only when every other child
      // exists.
      id = R.id.e3;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a RelativeLayout throws ClassCastException
      // only after all children are found. Arguments must match constructor positions exactly,
      // including textSixth before textFifth.
      return new FragmentIpayouAccountBinding((RelativeLayout) rootView, actionButton, checkBox,
          fab, guidelineStart, guidelineEnd, binding_accountNotFilledStub, binding_deactivatedStub,
          binding_notUsStub, binding_suspendedStub, iconFirst, iconSecond, iconThird, iconFourth,
          iconFifth, iconSixth, iconSeventh, iconEighth, iconNinth, contentLayout, detailsLayout,
          rowFirst, rowSecond, rowThird, rowFourth, rowFifth, rowSixth, rowSeventh, rowEighth,
          textFirst, textSecond, textThird, textFourth, textSixth, textFifth, textSeventh,
          textEighth, textNinth, textTenth, textEleventh, textTwelfth, textThirteenth,
          textFourteenth, textFifteenth, textSixteenth, textSeventeenth, textEighteenth,
          textNineteenth, textTwentieth, textTwentyFirst, textTwentySecond, textTwentyThird,
          textTwentyFourth, textTwentyFifth, textTwentySixth, textTwentySeventh, textTwentyEighth,
          textTwentyNinth, textThirtieth, dividerView);
    }
    // getResourceName turns the id into its name for the message. It throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException even though nothing was dereferenced. Code
    // catching by type must expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
