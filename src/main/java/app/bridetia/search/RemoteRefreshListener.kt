package app.bridetia.search

import com.taltevo.android.vendor.module.bridetia.main.remote.RemoteFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class RemoteRefreshListener(private val fragment:RemoteFragment) : OnRefreshListener{
    override fun onRefresh(layout: RefreshLayout) {
        fragment.viewModel.pullUp()
    }
}
