package app.qrcode

import com.taltevo.android.vendor.module.bridetia.main.qrcode.QRCodeListFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * <p>钥匙二维码 刷新</p>
 */
class QRCodeRefreshListener(private val fragment:QRCodeListFragment) : OnRefreshListener{
    override fun onRefresh(layout: RefreshLayout) {
        fragment.viewModel.pullUp()
    }
}
