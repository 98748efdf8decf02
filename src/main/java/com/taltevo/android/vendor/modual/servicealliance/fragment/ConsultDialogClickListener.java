/*
 * Handles a choice in the consult bottom dialog of a provider's detail page, reading the provider
 * from the detail fragment's serviceAlliance field.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

import com.taltevo.android.access.Access;
import com.taltevo.android.access.AccessController;
import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.DeviceUtils;

/** The provider's consult choice: item 0 calls its phone, item 1 opens a chat with its online service user. */
public class ConsultDialogClickListener implements BottomDialog.OnBottomDialogClickListener {
    public final ServiceAllianceDetailFragment fragment;

    public ConsultDialogClickListener(ServiceAllianceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(BottomDialogItem item) {
        // Any other item id does nothing. Calling needs no check, but item 1 opens the chat only
        // when AccessController.verify passes for Access.AUTH.
        if (item.id == 0) {
            DeviceUtils.call(fragment.getContext(), fragment.serviceAlliance.getContactMobile());
        } else if (item.id == 1 && AccessController.verify(fragment.getActivity(), Access.AUTH)) {
            // The chat partner is the provider's online service user id.
            ConversationActivity.actionConversation(fragment.getActivity(), 5, fragment.serviceAlliance.getOnlineServiceUid());
        }
    }
}
