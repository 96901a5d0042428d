/*
 * Holds typed references to the views of the request details layout: buttons, editable fields,
 * labels, recipient and row layouts, a contacts list, a scroll container, a calendar picker, an
 * attachment widget and message input. bind looks up each child by id in a fixed order and either
 * hands the full set to the constructor or throws a NullPointerException naming the first id it
 * could not find. The root is not looked up: it is cast to ConstraintLayout and stored twice, as
 * rootView and as requestRecipientNotMine. Every field is final, so a binding reflects one
 * inflated view tree and must be rebuilt for a new one.
 */
package com.ixmero.requests.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmero.common.ui.components.attaches.AttachmentWidget;
import com.ixmero.common.ui.components.chat.ChatActionButton;
import com.ixmero.common.ui.components.chat.MessageInputLayout;
import com.ixmero.common.ui.components.spring.SpringNestedScrollView;
import com.ixmero.common.ui.components.text.FloatingEditText;
import com.ixmero.common.ui.components.usercalendarpicker.UserCalendarPicker;
import com.ixmero.common.ui.components.valueviewer.ValueLayout;
import com.ixmero.requests.R;

public final class FragmentRequestDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it, and bind also stores the same object in
   * requestRecipientNotMine.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First view bind requires; its lookup runs first, so a layout missing it reports
   * attachment_widget whatever else is absent.
   */
  @NonNull
  public final AttachmentWidget attachmentWidget;

  /**
   * A ConstraintLayout helper; like the other searched views it must be present in the layout or
   * bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btSend;

  @NonNull
  public final ChatActionButton btnChat;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnRequestDelete;

  @NonNull
  public final Button btnRequestSent;

  @NonNull
  public final Button btnRequestSentBack;

  @NonNull
  public final UserCalendarPicker calendarPicker;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * First of seven FloatingEditText fields, et_amount through et_tag, which bind looks up one
   * after another.
   */
  @NonNull
  public final FloatingEditText etAmount;

  @NonNull
  public final FloatingEditText etCurrency;

  @NonNull
  public final FloatingEditText etDescription;

  @NonNull
  public final FloatingEditText etExtra;

  @NonNull
  public final FloatingEditText etNote;

  @NonNull
  public final FloatingEditText etPeriod;

  @NonNull
  public final FloatingEditText etTag;

  @NonNull
  public final FrameLayout flMessageContainer;

  /**
   * Kept apart from flMessageContainer; bind checks each id on its own and does not check that one
   * contains the other.
   */
  @NonNull
  public final MessageInputLayout messageInput;

  @NonNull
  public final ImageView requestDetailsRequestCreateRelativeRemove;

  @NonNull
  public final ImageView requestDetailsRequestEditRelativeEdit;

  @NonNull
  public final ImageView requestDetailsRequestEditRelativeReset;

  @NonNull
  public final ImageView requestDetailsRequestEditRelativeReturn;

  @NonNull
  public final LinearLayout requestDetailsRequestEditRelativesLayout;

  @NonNull
  public final LinearLayout requestRecipientLayout;

  @NonNull
  public final LinearLayout requestRecipientLayoutCreate;

  /**
   * Not found by id: bind fills it with the root view itself, so it is the same object as rootView
   * and never triggers the missing-view path.
   */
  @NonNull
  public final ConstraintLayout requestRecipientNotMine;

  @NonNull
  public final LinearLayout requestRecipientShortAvatarCreateLayout;

  /**
   * Declared as a plain View, so the layout may use any view class for this id without the lookup
   * failing on type.
   */
  @NonNull
  public final View requestRecipientShortAvatarCreateSpacer;

  @NonNull
  public final RelativeLayout requestRecipientShortAvatarCreateWrapper;

  /**
   * The six row_* layouts are each required; bind looks them up in declaration order, from
   * rowEditBottom to rowPublicParent.
   */
  @NonNull
  public final ConstraintLayout rowEditBottom;

  @NonNull
  public final ConstraintLayout rowEditTop;

  @NonNull
  public final ConstraintLayout rowPrivateParent;

  @NonNull
  public final LinearLayout rowPrivateText;

  @NonNull
  public final RelativeLayout rowPrivateWrapper;

  @NonNull
  public final ConstraintLayout rowPublicParent;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final View spacer;

  @NonNull
  public final SpringNestedScrollView springNestLayout;

  /**
   * First of fifteen TextView fields, filled in id order from tv_amount to tv_title.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountEdit;

  @NonNull
  public final TextView tvAuthorCreate;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDescriptionEdit;

  @NonNull
  public final TextView tvLabelTo;

  @NonNull
  public final TextView tvLabelToEdit;

  @NonNull
  public final TextView tvNoteEdit;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvRow1Edit;

  @NonNull
  public final TextView tvRow2Edit;

  @NonNull
  public final TextView tvRow3Edit;

  @NonNull
  public final TextView tvSendEdit;

  @NonNull
  public final TextView tvTagEdit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three ValueLayout fields close the list; their lookups are the last three steps of bind.
   */
  @NonNull
  public final ValueLayout valueLayoutEditBottom;

  @NonNull
  public final ValueLayout valueLayoutEditTop1;

  @NonNull
  public final ValueLayout valueLayoutEditTop2;

  public FragmentRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentWidget attachmentWidget, @NonNull Barrier barrier,
      @NonNull Button btSend, @NonNull ChatActionButton btnChat, @NonNull Button btnEdit,
      @NonNull Button btnRequestDelete, @NonNull Button btnRequestSent,
      @NonNull Button btnRequestSentBack, @NonNull UserCalendarPicker calendarPicker,
      @NonNull ConstraintLayout clContent, @NonNull FloatingEditText etAmount,
      @NonNull FloatingEditText etCurrency, @NonNull FloatingEditText etDescription,
      @NonNull FloatingEditText etExtra, @NonNull FloatingEditText etNote,
      @NonNull FloatingEditText etPeriod, @NonNull FloatingEditText etTag,
      @NonNull FrameLayout flMessageContainer, @NonNull MessageInputLayout messageInput,
      @NonNull ImageView requestDetailsRequestCreateRelativeRemove,
      @NonNull ImageView requestDetailsRequestEditRelativeEdit,
      @NonNull ImageView requestDetailsRequestEditRelativeReset,
      @NonNull ImageView requestDetailsRequestEditRelativeReturn,
      @NonNull LinearLayout requestDetailsRequestEditRelativesLayout,
      @NonNull LinearLayout requestRecipientLayout,
      @NonNull LinearLayout requestRecipientLayoutCreate,
      @NonNull ConstraintLayout requestRecipientNotMine,
      @NonNull LinearLayout requestRecipientShortAvatarCreateLayout,
      @NonNull View requestRecipientShortAvatarCreateSpacer,
      @NonNull RelativeLayout requestRecipientShortAvatarCreateWrapper,
      @NonNull ConstraintLayout rowEditBottom, @NonNull ConstraintLayout rowEditTop,
      @NonNull ConstraintLayout rowPrivateParent, @NonNull LinearLayout rowPrivateText,
      @NonNull RelativeLayout rowPrivateWrapper, @NonNull ConstraintLayout rowPublicParent,
      @NonNull RecyclerView rvContacts, @NonNull View spacer,
      @NonNull SpringNestedScrollView springNestLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountEdit, @NonNull TextView tvAuthorCreate,
      @NonNull TextView tvCurrency, @NonNull TextView tvDescriptionEdit,
      @NonNull TextView tvLabelTo, @NonNull TextView tvLabelToEdit,
      @NonNull TextView tvNoteEdit, @NonNull TextView tvPeriod, @NonNull TextView tvRow1Edit,
      @NonNull TextView tvRow2Edit, @NonNull TextView tvRow3Edit, @NonNull TextView tvSendEdit,
      @NonNull TextView tvTagEdit, @NonNull TextView tvTitle,
      @NonNull ValueLayout valueLayoutEditBottom, @NonNull ValueLayout valueLayoutEditTop1,
      @NonNull ValueLayout valueLayoutEditTop2) {
    // Plain assignments in parameter order; nothing here touches the views, so construction has no
    // side effects on the tree.
    this.rootView = rootView;
    this.attachmentWidget = attachmentWidget;
    this.barrier = barrier;
    this.btSend = btSend;
    this.btnChat = btnChat;
    this.btnEdit = btnEdit;
    this.btnRequestDelete = btnRequestDelete;
    this.btnRequestSent = btnRequestSent;
    this.btnRequestSentBack = btnRequestSentBack;
    this.calendarPicker = calendarPicker;
    this.clContent = clContent;
    this.etAmount = etAmount;
    this.etCurrency = etCurrency;
    this.etDescription = etDescription;
    this.etExtra = etExtra;
    this.etNote = etNote;
    this.etPeriod = etPeriod;
    this.etTag = etTag;
    this.flMessageContainer = flMessageContainer;
    this.messageInput = messageInput;
    this.requestDetailsRequestCreateRelativeRemove = requestDetailsRequestCreateRelativeRemove;
    this.requestDetailsRequestEditRelativeEdit = requestDetailsRequestEditRelativeEdit;
    this.requestDetailsRequestEditRelativeReset = requestDetailsRequestEditRelativeReset;
    this.requestDetailsRequestEditRelativeReturn = requestDetailsRequestEditRelativeReturn;
    this.requestDetailsRequestEditRelativesLayout = requestDetailsRequestEditRelativesLayout;
    this.requestRecipientLayout = requestRecipientLayout;
    this.requestRecipientLayoutCreate = requestRecipientLayoutCreate;
    this.requestRecipientNotMine = requestRecipientNotMine;
    this.requestRecipientShortAvatarCreateLayout = requestRecipientShortAvatarCreateLayout;
    this.requestRecipientShortAvatarCreateSpacer = requestRecipientShortAvatarCreateSpacer;
    this.requestRecipientShortAvatarCreateWrapper = requestRecipientShortAvatarCreateWrapper;
    this.rowEditBottom = rowEditBottom;
    this.rowEditTop = rowEditTop;
    this.rowPrivateParent = rowPrivateParent;
    this.rowPrivateText = rowPrivateText;
    this.rowPrivateWrapper = rowPrivateWrapper;
    this.rowPublicParent = rowPublicParent;
    this.rvContacts = rvContacts;
    this.spacer = spacer;
    this.springNestLayout = springNestLayout;
    this.tvAmount = tvAmount;
    this.tvAmountEdit = tvAmountEdit;
    this.tvAuthorCreate = tvAuthorCreate;
    this.tvCurrency = tvCurrency;
    this.tvDescriptionEdit = tvDescriptionEdit;
    this.tvLabelTo = tvLabelTo;
    this.tvLabelToEdit = tvLabelToEdit;
    this.tvNoteEdit = tvNoteEdit;
    this.tvPeriod = tvPeriod;
    this.tvRow1Edit = tvRow1Edit;
    this.tvRow2Edit = tvRow2Edit;
    this.tvRow3Edit = tvRow3Edit;
    this.tvSendEdit = tvSendEdit;
    this.tvTagEdit = tvTagEdit;
    this.tvTitle = tvTitle;
    this.valueLayoutEditBottom = valueLayoutEditBottom;
    this.valueLayoutEditTop1 = valueLayoutEditTop1;
    this.valueLayoutEditTop2 = valueLayoutEditTop2;
  }

  /**
   * Implements ViewBinding by returning the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails fast: a returned binding has every field set, and a layout lacking any looked-up id
   * produces an exception instead of a partial binding. ViewBindings.findChildViewById searches
   * only below rootView and returns null for a root that is not a ViewGroup, so such a root fails
   * at attachment_widget.
   */
  @NonNull
  public static FragmentRequestDetailsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one ends the block with its id.
    int id;
    // Each step writes id before its lookup, so on a break id still names the view that was not
    // found, and the step order decides which id is reported when several are absent. Example: if
    // both et_note and tv_title are absent, the first fourteen lookups succeed, the block exits at
    // et_note, and tv_title is never searched.
    missingId: {
      id = R.id.attachment_widget;
      // findChildViewById is generic and casts on assignment, so a view with the right id but an
      // incompatible class throws ClassCastException instead of taking the missing-view path.
      AttachmentWidget attachmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (attachmentWidget == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // bt_send and btn_chat are distinct ids with different prefixes; each must match its R.id
      // here exactly.
      id = R.id.bt_send;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ChatActionButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // The three btn_request_* buttons follow btn_edit in this fixed order; a layout missing
      // btn_request_sent_back fails only after the other two pass.
      id = R.id.btn_request_delete;
      Button btnRequestDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestDelete == null) {
        break missingId;
      }

      id = R.id.btn_request_sent;
      Button btnRequestSent = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSent == null) {
        break missingId;
      }

      id = R.id.btn_request_sent_back;
      Button btnRequestSentBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestSentBack == null) {
        break missingId;
      }

      id = R.id.calendar_picker;
      UserCalendarPicker calendarPicker = ViewBindings.findChildViewById(rootView, id);
      if (calendarPicker == null) {
        break missingId;
      }

      // cl_content is a child ConstraintLayout distinct from the root; these lookups never match
      // the root itself.
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_amount;
      FloatingEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_currency;
      FloatingEditText etCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etCurrency == null) {
        break missingId;
      }

      id = R.id.et_description;
      FloatingEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_extra;
      FloatingEditText etExtra = ViewBindings.findChildViewById(rootView, id);
      if (etExtra == null) {
        break missingId;
      }

      id = R.id.et_note;
      FloatingEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // et_period is the sixteenth lookup; an absent view among the fifteen before it ends bind
      // earlier.
      id = R.id.et_period;
      FloatingEditText etPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etPeriod == null) {
        break missingId;
      }

      id = R.id.et_tag;
      FloatingEditText etTag = ViewBindings.findChildViewById(rootView, id);
      if (etTag == null) {
        break missingId;
      }

      id = R.id.fl_message_container;
      FrameLayout flMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMessageContainer == null) {
        break missingId;
      }

      id = R.id.message_input;
      MessageInputLayout messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      // The five request_details views are each required separately, so removing any one from the
      // layout makes bind throw at its step.
      id = R.id.request_details_request_create_relative_remove;
      ImageView requestDetailsRequestCreateRelativeRemove = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsRequestCreateRelativeRemove == null) {
        break missingId;
      }

      id = R.id.request_details_request_edit_relative_edit;
      ImageView requestDetailsRequestEditRelativeEdit = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsRequestEditRelativeEdit == null) {
        break missingId;
      }

      id = R.id.request_details_request_edit_relative_reset;
      ImageView requestDetailsRequestEditRelativeReset = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsRequestEditRelativeReset == null) {
        break missingId;
      }

      id = R.id.request_details_request_edit_relative_return;
      ImageView requestDetailsRequestEditRelativeReturn = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsRequestEditRelativeReturn == null) {
        break missingId;
      }

      id = R.id.request_details_request_edit_relatives_layout;
      LinearLayout requestDetailsRequestEditRelativesLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestDetailsRequestEditRelativesLayout == null) {
        break missingId;
      }

      // request_recipient_layout and request_recipient_layout_create are both required; the second
      // is the last lookup before the root cast.
      id = R.id.request_recipient_layout;
      LinearLayout requestRecipientLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestRecipientLayout == null) {
        break missingId;
      }

      id = R.id.request_recipient_layout_create;
      LinearLayout requestRecipientLayoutCreate = ViewBindings.findChildViewById(rootView, id);
      if (requestRecipientLayoutCreate == null) {
        break missingId;
      }

      // Unlike every other field, this one is not searched for: the root is cast and reused, so no
      // id is written and no break can happen here. The cast comes after twenty-six successful
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException only once
      // those children were all found, and a missing earlier child reports its id instead.
      ConstraintLayout requestRecipientNotMine = (ConstraintLayout) rootView;

      // Lookups resume after the cast; id still holds request_recipient_layout_create until this
      // assignment, which has no effect because the cast step never breaks.
      id = R.id.request_recipient_short_avatar_create_layout;
      LinearLayout requestRecipientShortAvatarCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestRecipientShortAvatarCreateLayout == null) {
        break missingId;
      }

      // Fetched as a plain View, so this step checks only that the id exists, not its class.
      id = R.id.request_recipient_short_avatar_create_spacer;
      View requestRecipientShortAvatarCreateSpacer = ViewBindings.findChildViewById(rootView, id);
      if (requestRecipientShortAvatarCreateSpacer == null) {
        break missingId;
      }

      id = R.id.request_recipient_short_avatar_create_wrapper;
      RelativeLayout requestRecipientShortAvatarCreateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (requestRecipientShortAvatarCreateWrapper == null) {
        break missingId;
      }

      id = R.id.row_edit_bottom;
      ConstraintLayout rowEditBottom = ViewBindings.findChildViewById(rootView, id);
      if (rowEditBottom == null) {
        break missingId;
      }

      id = R.id.row_edit_top;
      ConstraintLayout rowEditTop = ViewBindings.findChildViewById(rootView, id);
      if (rowEditTop == null) {
        break missingId;
      }

      id = R.id.row_private_parent;
      ConstraintLayout rowPrivateParent = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivateParent == null) {
        break missingId;
      }

      id = R.id.row_private_text;
      LinearLayout rowPrivateText = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivateText == null) {
        break missingId;
      }

      id = R.id.row_private_wrapper;
      RelativeLayout rowPrivateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rowPrivateWrapper == null) {
        break missingId;
      }

      id = R.id.row_public_parent;
      ConstraintLayout rowPublicParent = ViewBindings.findChildViewById(rootView, id);
      if (rowPublicParent == null) {
        break missingId;
      }

      // Fetched as a RecyclerView; this binding attaches no adapter or layout manager to it.
      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Only presence under the root is checked; whether this scroll view wraps cl_content or any
      // other child is left to the layout and not verified here.
      id = R.id.spring_nest_layout;
      SpringNestedScrollView springNestLayout = ViewBindings.findChildViewById(rootView, id);
      if (springNestLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // tv_amount and tv_amount_edit are separate ids, as are tv_label_to and tv_label_to_edit;
      // each pair needs both views.
      id = R.id.tv_amount_edit;
      TextView tvAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountEdit == null) {
        break missingId;
      }

      id = R.id.tv_author_create;
      TextView tvAuthorCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorCreate == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_description_edit;
      TextView tvDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionEdit == null) {
        break missingId;
      }

      id = R.id.tv_label_to;
      TextView tvLabelTo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTo == null) {
        break missingId;
      }

      id = R.id.tv_label_to_edit;
      TextView tvLabelToEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelToEdit == null) {
        break missingId;
      }

      id = R.id.tv_note_edit;
      TextView tvNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteEdit == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      // tv_row1_edit through tv_row3_edit are three separate ids checked in order, so a layout
      // missing row2 and row3 reports row2.
      id = R.id.tv_row1_edit;
      TextView tvRow1Edit = ViewBindings.findChildViewById(rootView, id);
      if (tvRow1Edit == null) {
        break missingId;
      }

      id = R.id.tv_row2_edit;
      TextView tvRow2Edit = ViewBindings.findChildViewById(rootView, id);
      if (tvRow2Edit == null) {
        break missingId;
      }

      id = R.id.tv_row3_edit;
      TextView tvRow3Edit = ViewBindings.findChildViewById(rootView, id);
      if (tvRow3Edit == null) {
        break missingId;
      }

      id = R.id.tv_send_edit;
      TextView tvSendEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEdit == null) {
        break missingId;
      }

      id = R.id.tv_tag_edit;
      TextView tvTagEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTagEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // value_layout_edit_bottom is checked before top1 and top2, following field order.
      id = R.id.value_layout_edit_bottom;
      ValueLayout valueLayoutEditBottom = ViewBindings.findChildViewById(rootView, id);
      if (valueLayoutEditBottom == null) {
        break missingId;
      }

      id = R.id.value_layout_edit_top1;
      ValueLayout valueLayoutEditTop1 = ViewBindings.findChildViewById(rootView, id);
      if (valueLayoutEditTop1 == null) {
        break missingId;
      }

      // Last lookup; passing it means all fifty-six searched views exist.
      id = R.id.value_layout_edit_top2;
      ValueLayout valueLayoutEditTop2 = ViewBindings.findChildViewById(rootView, id);
      if (valueLayoutEditTop2 == null) {
        break missingId;
      }

      // The cast root is passed twice, first as rootView and again in the requestRecipientNotMine
      // slot. The remaining arguments follow the lookup order, which matches the constructor's
      // parameter order except for where the root sits.
      return new FragmentRequestDetailsBinding(requestRecipientNotMine, attachmentWidget, barrier,
          btSend, btnChat, btnEdit, btnRequestDelete, btnRequestSent, btnRequestSentBack,
          calendarPicker, clContent, etAmount, etCurrency, etDescription, etExtra, etNote, etPeriod,
          etTag, flMessageContainer, messageInput, requestDetailsRequestCreateRelativeRemove,
          requestDetailsRequestEditRelativeEdit, requestDetailsRequestEditRelativeReset,
          requestDetailsRequestEditRelativeReturn, requestDetailsRequestEditRelativesLayout,
          requestRecipientLayout, requestRecipientLayoutCreate, requestRecipientNotMine,
          requestRecipientShortAvatarCreateLayout, requestRecipientShortAvatarCreateSpacer,
          requestRecipientShortAvatarCreateWrapper, rowEditBottom, rowEditTop, rowPrivateParent,
          rowPrivateText, rowPrivateWrapper, rowPublicParent, rvContacts, spacer,
          springNestLayout, tvAmount, tvAmountEdit, tvAuthorCreate, tvCurrency, tvDescriptionEdit,
          tvLabelTo, tvLabelToEdit, tvNoteEdit, tvPeriod, tvRow1Edit, tvRow2Edit, tvRow3Edit,
          tvSendEdit, tvTagEdit, tvTitle, valueLayoutEditBottom, valueLayoutEditTop1,
          valueLayoutEditTop2);
    }
    // Reached only through a break, with id set to the first view that failed; getResourceName
    // renders it as package:type/entry, so the message ends in id/et_note when et_note is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
