package bridetia.face.handlers;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltevo.bridetia.rest.bridetia.AesUserKeyDTO;
import com.taltevo.bridetia.rest.bridetia.ListFacialRecognitionKeyByUserRestResponse;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.vendor.module.bridetia.R;
import com.taltevo.android.vendor.module.bridetia.databinding.BridetiaActivityFaceAsyncBinding;
import com.taltevo.android.vendor.module.bridetia.main.face.FaceSyncActivity;

import java.util.List;

import f.b.a.p.ApiException;
import timber.log.Timber;

public final class FaceSyncKeysObserver implements Observer {

    public final FaceSyncActivity faceSyncActivity;

    public FaceSyncKeysObserver(FaceSyncActivity faceSyncActivity) {
        this.faceSyncActivity = faceSyncActivity;
    }

    @Override
    public final void onChanged(Object t) {
        FaceSyncActivity.Companion companion = FaceSyncActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faceSyncActivity, StringFog.decrypt(""));

        final i.j_2 response = (i.j_2) t;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(response, StringFog.decrypt(""));
        Object value = response.a;
        if (!(value instanceof i.j_2.a)) {
            ListFacialRecognitionKeyByUserRestResponse responseValue = (ListFacialRecognitionKeyByUserRestResponse) value;
            if (null == responseValue
                    || null == responseValue.getResponse()
                    || null == responseValue.getResponse().getAesUserKeys()
                    || (responseValue.getResponse().getAesUserKeys().isEmpty() && faceSyncActivity.getViewModel().isFirstPage())) {
                // 结果空 (first page only: an empty further page keeps the list shown)
                UiProgress uiProgress = faceSyncActivity.uiProgress;
                if (null != uiProgress) {
                    uiProgress.loadingSuccessButEmpty(faceSyncActivity.getString(R.string.bridetia_empty_key_placeholder));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
            } else {
                // 结果有数据 (or an empty further page)
                List<AesUserKeyDTO> keys = responseValue.getResponse().getAesUserKeys();
                if (faceSyncActivity.getViewModel().isFirstPage()) {
                    BaseQuickAdapter adapter = faceSyncActivity.adapter;
                    if (null != adapter) {
                        adapter.setNewInstance(keys);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                } else {
                    BaseQuickAdapter adapter = faceSyncActivity.adapter;
                    if (null != adapter) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keys, StringFog.decrypt(""));
                        adapter.addData(keys);
                        faceSyncActivity.binding.smartRefreshLayout.finishLoadMore();
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                        throw null;
                    }
                }
                Timber.Forest forest = Timber.Forest;
                BaseQuickAdapter adapter = faceSyncActivity.adapter;
                if (null != adapter) {
                    forest.i(String.valueOf(adapter.getItemCount()));
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
                BaseQuickAdapter ane = faceSyncActivity.adapter;
                if (null != ane) {
                    if (0 == ane.getItemCount()) {
                        UiProgress uiProgress = faceSyncActivity.uiProgress;
                        if (null != uiProgress) {
                            uiProgress.loadingSuccessButEmpty(faceSyncActivity.getString(R.string.bridetia_empty_key_placeholder));
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    } else {
                        UiProgress uiProgress = faceSyncActivity.uiProgress;
                        if (null != uiProgress) {
                            uiProgress.loadingSuccess();
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                    throw null;
                }
            }
        } else {
            Throwable throwable = i.j_2.a(value);
            Timber.Forest.i(StringFog.decrypt(""), null == throwable ? null : throwable.getMessage(), (null == throwable ? null : throwable.getCause()) == null ? null : throwable.getCause().getMessage());

            if (null != throwable && throwable instanceof ApiException) {
                switch (((ApiException) throwable).errorCode) {
                    case -3: {
                        UiProgress uiProgress = faceSyncActivity.uiProgress;
                        if (null != uiProgress) {
                            uiProgress.networkblocked();
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    }
                    break;
                    case -1: {
                        UiProgress uiProgress = faceSyncActivity.uiProgress;
                        if (null != uiProgress) {
                            uiProgress.networkNo();
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    }
                    break;
                    default: {
                        // 列表为空时显示错误，否则只结束加载更多
                        BaseQuickAdapter adapter = faceSyncActivity.adapter;
                        if (null != adapter) {
                            if (0 == adapter.getItemCount()) {
                                UiProgress uiProgress = faceSyncActivity.uiProgress;
                                if (null != uiProgress) {
                                    uiProgress.error(faceSyncActivity.getString(R.string.load_data_error_2));
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                    throw null;
                                }
                            } else {
                                BridetiaActivityFaceAsyncBinding binding = faceSyncActivity.binding;
                                if (null != binding) {
                                    binding.smartRefreshLayout.finishLoadMore(false);
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                                    throw null;
                                }
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
                            throw null;
                        }
                    }
                    break;
                }
            }
        }
        BridetiaActivityFaceAsyncBinding binding = faceSyncActivity.binding;
        if (null != binding) {
            binding.smartRefreshLayout.finishRefresh();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(StringFog.decrypt(""));
            throw null;
        }
    }
}
