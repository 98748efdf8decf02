/*
 * Future callback that takes the finished BlackListJob list and sets it on the contacts view
 * model's blacklist holder.
 */
package app.message.contacts.cache.load.tasks;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.message.contacts.viewmodel.MessageContactsViewModel;
import com.taltevo.rest.user.MessageSessionInfoDTO;

import java.util.ArrayList;

/** Hands what BlackListJob read to the contacts view model. */
public final class BlackListListener implements FutureListener<ArrayList<MessageSessionInfoDTO>> {
    private final MessageContactsViewModel viewModel;

    public BlackListListener(MessageContactsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFutureDone(Future<ArrayList<MessageSessionInfoDTO>> future) {
        ArrayList<MessageSessionInfoDTO> result = future.get();
        // A null result leaves the holder's current value in place instead of clearing it. An
        // empty list still replaces it.
        if (result != null) {
            viewModel.getBlackUserList().setValue(result);
        }
    }
}
