package com.taltevo.android.vendor.modual.servicealliance.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceCategoriesRestResponse;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceEnterpriseRestResponse;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceCategoryDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceListResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * The child categories of a service-alliance category in the current community. A tap on one asks for its providers
 * (CategoryRequestHandler opens the only provider's detail or the category's page).
 */
public class ServiceAllianceCategoryListFragment extends BaseFragment {

    /** The states of the category list (the switch table in EnumSwitchMaps follows them). */
    public enum UiScene {
        LOADING, LOADING_SUCCESS, LOADING_FAILED, LOADING_EMPTY, NET_CONNECTED_OUT
    }

    public final List<ServiceAllianceCategoryDTO> categories = new ArrayList<>();
    public ArrayAdapter<ServiceAllianceCategoryDTO> adapter;
    public UiScene uiScene = UiScene.LOADING;
    public ServiceAllianceCategoryDTO category;
    public long communityId;
    public CategoryRequestHandler handler;
    public ListView listView;
    public TextView stateView;

    public static void actionActivity(Context context, String title, long type, long parentId) {
        Bundle extras = new Bundle();
        extras.putString("title", title);
        extras.putLong("type", type);
        extras.putLong("parentId", parentId);
        FragmentLaunch.launch(context, ServiceAllianceCategoryListFragment.class.getName(), extras);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ViewGroup root = new android.widget.FrameLayout(context);
        listView = new ListView(context);
        stateView = new TextView(context);
        root.addView(listView);
        root.addView(stateView);
        adapter = new ArrayAdapter<ServiceAllianceCategoryDTO>(context, android.R.layout.simple_list_item_1, categories) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getName());
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            category = categories.get(position);
            handler.getServiceAllianceEnterpriseList(category.getParentId() == null ? 0 : category.getParentId(), category.getId());
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        setTitle(args.getString("title"));
        communityId = CommunityHelper.getCommunityId() == null ? 0 : CommunityHelper.getCommunityId();
        handler = new CategoryRequestHandler(this, getActivity());
        handler.listServiceAllianceCategories(args.getLong("parentId"));
        refreshUi();
    }

    /** Shows the list, or a note for a load that is running, failed or found nothing. */
    public void refreshUi() {
        switch (EnumSwitchMaps.UI_SCENE_SWITCH_MAP[uiScene.ordinal()]) {
            case 2:
                stateView.setVisibility(View.GONE);
                break;
            case 3:
            case 5:
                stateView.setVisibility(View.VISIBLE);
                stateView.setText(R.string.service_alliance_load_failed);
                break;
            case 4:
                stateView.setVisibility(View.VISIBLE);
                stateView.setText(R.string.service_alliance_empty);
                break;
            default:
                stateView.setVisibility(View.VISIBLE);
                stateView.setText(R.string.loading);
        }
    }

    /**
     * Connects a category list fragment's REST requests to that fragment's data and screens. Requests
     * run through the fragment's executeRequest, and each reply is handled by its request id. Id 2
     * fills the fragment's categories list and sets its UI scene before refreshUi. Id 3 decides which
     * screen to open for the fragment's current category. Progress is shown and hidden only for id 3,
     * errors are not consumed, and the progress and result hooks do nothing.
     */
    public static class CategoryRequestHandler extends ServiceAllianceHandler {
        /**
         * The fragment whose categories, adapter, uiScene, category and communityId fields this
         * handler reads and writes.
         */
        public final ServiceAllianceCategoryListFragment fragment;

        public CategoryRequestHandler(ServiceAllianceCategoryListFragment fragment, Activity activity) {
            super(activity);
            this.fragment = fragment;
        }

        @Override
        public void call(Request request) {
            this.fragment.executeRequest(request);
        }

        @Override
        public void cancel(Request request) {
            request.cancel();
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            int id = request.getId();
            switch (id) {
                case 2: {
                    List<ServiceAllianceCategoryDTO> response2 = ((YellowPageListServiceAllianceCategoriesRestResponse) response).getResponse();
                    // A null list counts as a failed load and refreshes at once, so the categories
                    // shown before stay in the list.
                    if (response2 == null) {
                        this.fragment.uiScene = ServiceAllianceCategoryListFragment.UiScene.LOADING_FAILED;
                        this.fragment.refreshUi();
                        break;
                    }
                    // The list is replaced, not appended to: a reload of 3 items after 5 leaves 3. An
                    // empty reply keeps the old items but switches to the empty scene.
                    if (response2.size() > 0) {
                        this.fragment.categories.clear();
                        this.fragment.categories.addAll(response2);
                        this.fragment.adapter.notifyDataSetChanged();
                        this.fragment.uiScene = ServiceAllianceCategoryListFragment.UiScene.LOADING_SUCCESS;
                    } else {
                        this.fragment.uiScene = ServiceAllianceCategoryListFragment.UiScene.LOADING_EMPTY;
                    }

                    // Runs for both the success and the empty case, so refreshUi always sees the scene
                    // that was just set.
                    this.fragment.refreshUi();
                    break;
                }
                case 3: {
                    ServiceAllianceListResponse response3 = ((YellowPageListServiceAllianceEnterpriseRestResponse) response).getResponse();
                    // With no reply for id 3, no screen is opened.
                    if (response3 == null) break;
                    // The detail screen opens directly only when skip type is 1 and there is exactly
                    // one entry. For example, skip type 1 with two entries still opens the category
                    // screen.
                    if (response3.getSkipType() != null && response3.getSkipType().byteValue() == 1 && CollectionUtils.isNotEmpty(response3.getDtos()) && response3.getDtos().size() == 1) {
                        // The single entry is passed to the detail screen as a JSON string, together
                        // with the community id.
                        String result = GsonHelper.toJson(response3.getDtos().get(0));
                        ServiceAllianceDetailFragment.actionActivity(this.fragment.getContext(), result, this.fragment.communityId);
                    } else {
                        // The category screen is built from the fragment's current category fields, so
                        // category must be set before an id 3 request completes.
                        ServiceAllianceCategoryFragment.actionActivity(this.fragment.getContext(), this.fragment.category.getId(), this.fragment.category.getParentId(), this.fragment.communityId, this.fragment.category.getName(), this.fragment.category.getDisplayMode());
                    }
                }
            }

        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            // Branches on the state's raw ordinal. Ordinal 1 shows progress, and 2 and 3 hide it, but
            // only for request id 3, so id 2 loads never touch the indicator here.
            int ordinal = state.ordinal();
            switch (ordinal) {
                case 1: {
                    if (request.getId() != 3) return;
                    this.fragment.showProgress(7);
                    break;
                }
                case 2: {
                    if (request.getId() != 3) return;
                    this.fragment.hideProgress();
                    break;
                }
                case 3: {
                    if (request.getId() != 3) return;
                    this.fragment.hideProgress();
                }
            }
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            // Returns false for every request and error code, so no error is handled here.
            return false;
        }

        @Override
        public void progressHide() {
        }

        @Override
        public void progressShow() {
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        }
    }

    /**
     * Builds two int arrays, indexed by enum ordinal, that give each UiScene and RestState constant a
     * fixed label counting up from 1. Switches can then branch on these labels instead of on raw
     * ordinals.
     */
    // Lookup tables mapping enum ordinals to switch case labels.
    public static class EnumSwitchMaps {
        public static final int[] UI_SCENE_SWITCH_MAP;
        public static final int[] REST_STATE_SWITCH_MAP;

        static {
            // Sized to the enum's current number of constants. Any slot not set below stays 0, which
            // matches no label.
            UI_SCENE_SWITCH_MAP = new int[ServiceAllianceCategoryListFragment.UiScene.values().length];
            // Each entry is set in its own try. If a constant is missing from the enum at run time,
            // the NoSuchFieldError leaves only that slot at 0 and the other slots still fill.
            try {
                UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.LOADING.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.LOADING_SUCCESS.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.LOADING_FAILED.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.LOADING_EMPTY.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                UI_SCENE_SWITCH_MAP[ServiceAllianceCategoryListFragment.UiScene.NET_CONNECTED_OUT.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }

            // For example, RUNNING gets 1, DONE 2 and QUIT 3, wherever they sit in the enum's
            // declaration order.
            REST_STATE_SWITCH_MAP = new int[RestRequestBase.RestState.values().length];
            try {
                REST_STATE_SWITCH_MAP[RestRequestBase.RestState.RUNNING.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                REST_STATE_SWITCH_MAP[RestRequestBase.RestState.DONE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }

            try {
                REST_STATE_SWITCH_MAP[RestRequestBase.RestState.QUIT.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
        }
    }
}
