/*
 * Future callback that takes the finished GroupChatsCacheJob list and sets it on the contacts view
 * model's group chat holder.
 */
package app.message.contacts.cache.load.tasks;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.message.contacts.viewmodel.MessageContactsViewModel;
import com.taltevo.rest.group.GroupDTO;

import java.util.ArrayList;

/** Hands what GroupChatsCacheJob read to the contacts view model. */
public final class GroupChatsCacheListener implements FutureListener<ArrayList<GroupDTO>> {
    private final MessageContactsViewModel viewModel;

    public GroupChatsCacheListener(MessageContactsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFutureDone(Future<ArrayList<GroupDTO>> future) {
        ArrayList<GroupDTO> result = future.get();
        // A null result leaves the holder's current value in place instead of clearing it. An
        // empty list still replaces it.
        if (result != null) {
            viewModel.getGroupChatList().setValue(result);
        }
    }
}
