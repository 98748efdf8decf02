/*
 * Thread-pool job with one shared instance. run ignores its job context and returns the address
 * cache's entries whose member status code is ACTIVE. ActiveAddressesListener receives that list
 * and publishes it to the contacts view model.
 */
package app.message.contacts.cache.load.tasks;

import com.taltevo.android.cache.AddressCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.modual.address.standard.AddressModel;
import com.taltevo.rest.group.GroupMemberStatus;

import java.util.ArrayList;

/** Reads the user's active addresses (families and companies) from the address cache. */
public final class ActiveAddressesJob implements ThreadPool.Job<ArrayList<AddressModel>> {
    public static final ActiveAddressesJob INSTANCE = new ActiveAddressesJob();

    @Override
    public ArrayList<AddressModel> run(ThreadPool.JobContext jc) {
        return AddressCache.getAddressesByStatus(ModuleApplication.getContext(), GroupMemberStatus.ACTIVE.getCode());
    }
}
