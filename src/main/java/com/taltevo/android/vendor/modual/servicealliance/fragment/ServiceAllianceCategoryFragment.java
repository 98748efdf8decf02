/*
 * Lists the providers of one service-alliance category. actionActivity packs title, id, parentId
 * and communityId into the arguments for FragmentLaunch, and onCreate sets the title from them.
 * onCreateView builds a ListView over the providers list and starts an enterprise-list request
 * with parentId and id through an inline ServiceAllianceHandler. The reply replaces the list and
 * the adapter redraws. A tap passes the chosen provider as JSON, with communityId, to the detail
 * page.
 */
package com.taltevo.android.vendor.modual.servicealliance.fragment;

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

import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.vendor.modual.servicealliance.ServiceAllianceHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceEnterpriseRestResponse;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceDTO;
import com.taltevo.customsp.rest.yellowPage.ServiceAllianceListResponse;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/** A category's providers, titled with the category's name: a tap on one opens its detail. */
public class ServiceAllianceCategoryFragment extends BaseFragment {

    /**
     * The ArrayAdapter is built over this same list, so onComplete changes it in place and then
     * calls notifyDataSetChanged.
     */
    public final List<ServiceAllianceDTO> providers = new ArrayList<>();
    public ArrayAdapter<ServiceAllianceDTO> adapter;
    public ListView listView;

    public static void actionActivity(Context context, Long id, Long parentId, long communityId, String name, Byte displayMode) {
        Bundle extras = new Bundle();
        extras.putString("title", name);
        // A null id or parentId is stored as 0, so the arguments always hold a long.
        extras.putLong("id", id == null ? 0 : id);
        extras.putLong("parentId", parentId == null ? 0 : parentId);
        extras.putLong("communityId", communityId);
        FragmentLaunch.launch(context, ServiceAllianceCategoryFragment.class.getName(), extras);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getArguments() == null ? null : getArguments().getString("title"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments an empty Bundle is used, so the getLong calls below return 0 instead
        // of failing on null.
        final Bundle args = getArguments() == null ? new Bundle() : getArguments();
        listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<ServiceAllianceDTO>(inflater.getContext(), android.R.layout.simple_list_item_1, providers) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // The simple_list_item_1 row is a TextView. Its default text is replaced with the
                // provider's name.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setText(getItem(position).getName());
                return row;
            }
        };
        listView.setAdapter(adapter);
        // The provider is sent through GsonHelper because the detail page takes it as a JSON
        // string.
        listView.setOnItemClickListener((parent, view, position, id) -> ServiceAllianceDetailFragment.actionActivity(
                getContext(), GsonHelper.toJson(providers.get(position)), args.getLong("communityId")));
        // This is a one-off handler. Requests go through this fragment's executeRequest, and the
        // cancel, progress and result hooks are empty.
        new ServiceAllianceHandler(getActivity()) {
            @Override
            public void call(Request request) {
                executeRequest(request);
            }

            @Override
            public void cancel(Request request) {
            }

            @Override
            public void onComplete(RestRequestBase request, RestResponseBase response) {
                ServiceAllianceListResponse list = ((YellowPageListServiceAllianceEnterpriseRestResponse) response).getResponse();
                // A null reply leaves the current list as it is. Otherwise the list is replaced,
                // so 4 providers after 6 leaves 4.
                if (list != null) {
                    providers.clear();
                    providers.addAll(list.getDtos());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void progressShow() {
            }

            @Override
            public void progressHide() {
            }

            @Override
            public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
            }
        }.getServiceAllianceEnterpriseList(args.getLong("parentId"), args.getLong("id"));
        // The request is sent before the view is returned, so the reply may arrive after the list
        // is on screen. The adapter then redraws.
        return listView;
    }
}
