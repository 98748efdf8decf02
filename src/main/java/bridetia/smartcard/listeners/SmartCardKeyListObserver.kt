package bridetia.smartcard.listeners

import androidx.lifecycle.Observer
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.key.smartcard.MySmartCardKeyActivity
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel as BridetiaKeyDto
import timber.log.Timber

class SmartCardKeyListObserver(private val activity:MySmartCardKeyActivity):Observer<Any?>{
    override fun onChanged(any: Any?) {
        val list = any as ArrayList<BridetiaKeyDto>?
        // 第一页
        if( activity.viewModel.pageAnchor == null ){
            activity.adapter.setNewInstance(list)
            if(activity.adapter.itemCount == 0){
                activity.progress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_key_empty_hint))
            }else{
                activity.progress.loadingSuccess()
            }
            if(activity.viewModel.nextPageAnchor != null){
                Timber.i(activity.viewModel.nextPageAnchor.toString())
                activity.adapter.loadMoreModule.loadMoreComplete()
            }else{
                activity.adapter.loadMoreModule.loadMoreEnd()
            }
        }else{
            activity.adapter.addData(list!!)
            if(activity.viewModel.nextPageAnchor != null){
                Timber.i(activity.viewModel.nextPageAnchor.toString())
                activity.adapter.loadMoreModule.loadMoreComplete()
            }else{
                activity.adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}
