/*
 * Future callback that takes the finished ActiveAddressesJob list and sets it on the contacts view
 * model's addresses holder.
 */
package app.message.contacts.cache.load.tasks;

import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.message.contacts.viewmodel.MessageContactsViewModel;
import com.taltevo.android.modual.address.standard.AddressModel;

import java.util.ArrayList;

/** Hands what ActiveAddressesJob read to the contacts view model. */
public final class ActiveAddressesListener implements FutureListener<ArrayList<AddressModel>> {
    private final MessageContactsViewModel viewModel;

    public ActiveAddressesListener(MessageContactsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFutureDone(Future<ArrayList<AddressModel>> future) {
        ArrayList<AddressModel> result = future.get();
        // A null result leaves the holder's current value in place instead of clearing it. An
        // empty list still replaces it.
        if (result != null) {
            viewModel.getAddresses().setValue(result);
        }
    }
}
