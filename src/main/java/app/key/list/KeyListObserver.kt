package app.key.list

import androidx.lifecycle.Observer
import com.taltevo.android.vendor.module.bridetia.R
import com.taltevo.android.vendor.module.bridetia.main.key.MyKeyActivity
import com.taltevo.android.vendor.module.bridetia.main.key.model.BridetiaModel as BridetiaKeyDto

/**
 * <p>门禁-我的钥匙列表 观察者</p>
 */
class KeyListObserver(private val activity:MyKeyActivity):Observer<Any?>{
    override fun onChanged(data: Any?) {
        val lst = data as ArrayList<BridetiaKeyDto>?
         if(lst?.isNotEmpty() == true){
             if( activity.viewModel.pageAnchor == null ){
                 activity.adapter.setNewInstance(lst)
             }else{
                 activity.adapter.addData(lst)
             }

             if(activity.viewModel.nextPageAnchor != null){
                 activity.adapter.loadMoreModule.loadMoreComplete()
             }else{
                 activity.adapter.loadMoreModule.loadMoreEnd()
             }
             activity.progress.loadingSuccess()
         }else{
             activity.progress.loadingSuccessButEmpty(activity.getString(R.string.bridetia_key_empty_hint))
         }
    }
}
