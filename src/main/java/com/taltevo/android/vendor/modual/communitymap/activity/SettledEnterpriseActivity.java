package com.taltevo.android.vendor.modual.communitymap.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.scene.SceneHelper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communitymap.ParkMapHandler;
import com.taltevo.android.vendor.modual.communitymap.adapter.BuildingAdapter;
import com.taltevo.android.vendor.modual.communitymap.adapter.SettledEnterpriseAdapter;
import com.taltevo.android.vendor.modual.communitymap.adapter.ShopAdapter;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.community_map.CommunityMapBuildingDTO;
import com.taltevo.rest.community_map.CommunityMapGeoType;
import com.taltevo.rest.community_map.CommunityMapOrganizationDTO;
import com.taltevo.rest.community_map.CommunityMapSearchContentType;
import com.taltevo.rest.community_map.CommunityMapShopDTO;
import com.taltevo.rest.community_map.CommunityMapShopFlag;
import com.taltevo.rest.community_map.SearchCommunityMapContentsCommand;
import com.taltevo.rest.community_map.SearchCommunityMapContentsResponse;
import com.taltevo.rest.community_map.SearchCommunityMapContentsRestResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 入住企业、楼栋搜索列表
 */
public class SettledEnterpriseActivity extends BaseFragmentActivity implements AbsListView.OnScrollListener, UiProgress.Callback {

    public static final int DEFAULT_INDEX = 0;

    public Long communityId;
    public String keyword;//关键字
    public String contentTypeCode;//内容类别

    public FrameLayout rootContainer;
    public LinearLayout layoutContainer;
    public UiProgress progress;

    public ListView listView;
    public LoadingFooter footer;
    public BaseAdapter adapter;

    public List items = new ArrayList();
    public Long nextPageAnchor;
    public boolean scrolling;

    public static void actionActivity(Context context, Long communityId, String keyword, String contentTypeCode){
        Intent intent = new Intent(context, SettledEnterpriseActivity.class);
        intent.putExtra(StringFog.decrypt(""), communityId);
        intent.putExtra(StringFog.decrypt(""), keyword);
        intent.putExtra(StringFog.decrypt(""), contentTypeCode);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settled_enterprise);

        parseIntent();

        initViews();
    }

    /**
     * 解析Intent
     */
    private void parseIntent(){
        Intent intent = getIntent();
        communityId = (Long) intent.getSerializableExtra(StringFog.decrypt(""));
        keyword = intent.getStringExtra(StringFog.decrypt(""));
        contentTypeCode = intent.getStringExtra(StringFog.decrypt(""));

        if (!Utils.isNullString(contentTypeCode)){
            CommunityMapSearchContentType contentType = CommunityMapSearchContentType.fromCode(contentTypeCode);
            switch (contentType){
                case ORGANIZATION:
                    setTitle(StringFog.decrypt(""));
                    break;
                case SHOP:
                    setTitle(StringFog.decrypt(""));
                    break;
            }
        }
    }

    private void initViews(){
        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        layoutContainer = (LinearLayout) findViewById(R.id.layout_container);
        progress = new UiProgress(this, this);
        progress.attach(rootContainer, layoutContainer, 8);
        progress.loading();

        listView = (ListView) findViewById(R.id.list);
        footer = new LoadingFooter(this);
        listView.addFooterView(footer.getView(), null, false);
        adapter = createAdapter(items, keyword);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(new OnMildItemClickListener() {
            @Override
            public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (!Utils.isNullString(contentTypeCode)){
                    CommunityMapSearchContentType contentType = CommunityMapSearchContentType.fromCode(contentTypeCode);
                    switch (contentType){
                        case BUILDING:
                            CommunityMapBuildingDTO BuildingDTO = (CommunityMapBuildingDTO) parent.getItemAtPosition(position);
                            String name = null;
                            if (!Utils.isNullString(BuildingDTO.getAliasName())){
                                name = BuildingDTO.getAliasName();
                            } else if (!Utils.isNullString(BuildingDTO.getName())){
                                name = BuildingDTO.getName();
                            }
                            BuildingDetailActivity.actionActivity(SettledEnterpriseActivity.this, BuildingDTO.getId(), name);
                            break;
                        case ORGANIZATION:
                            CommunityMapOrganizationDTO organizationDTO = (CommunityMapOrganizationDTO) parent.getItemAtPosition(position);
                            //本地搜索判断是否有一样的楼栋
                            if (CollectionUtils.isNotEmpty(organizationDTO.getBuildings())){
                                List<CommunityMapBuildingDTO> buildings = organizationDTO.getBuildings();
                                for (int i = 0, size = buildings.size(); i < size; i++){
                                    CommunityMapBuildingDTO buildingDTO = buildings.get(i);
                                    if (!Utils.isNullString(keyword) && (!Utils.isNullString(buildingDTO.getName()) && buildingDTO.getName().contains(keyword)
                                            || !Utils.isNullString(buildingDTO.getAliasName()) && buildingDTO.getAliasName().contains(keyword))){
                                        OrganizationDetailActivity.actionActivity(SettledEnterpriseActivity.this, organizationDTO.getId(), organizationDTO.getName(), keyword, buildingDTO.getId());
                                    }
                                }
                            }
                            break;
                        case SHOP:
                            CommunityMapShopDTO shopDTO = (CommunityMapShopDTO) parent.getItemAtPosition(position);
                            if (shopDTO.getShopFlag() != null && shopDTO.getShopFlag() == CommunityMapShopFlag.NOT_OPEN_IN_BIZ.getCode() && !Utils.isNullString(shopDTO.getShopNo())){
                                //电商未开通
                                ShopDetailActivity.actionActivity(SettledEnterpriseActivity.this, Long.parseLong(shopDTO.getShopNo()));
                            } else {
                                String routerPath = StringFog.decrypt("");
                                if (!Utils.isNullString(shopDTO.getAppUserShopUrl())){
                                    String url = new Route.Builder(SettledEnterpriseActivity.this).path(routerPath)
                                    .withParam(StringFog.decrypt(""), shopDTO.getAppUserShopUrl()).build().url;

                                    Router.open(SettledEnterpriseActivity.this, url);
                                }
                            }
                            break;
                    }
                }
            }
        });

        if (TaltevoApp.getNetHelper().isConnected()){
            mapHandler.searchCommunityMapContents(SceneHelper.getToken(), communityId, "", contentTypeCode, nextPageAnchor, null, CommunityMapGeoType.GAO_DE.getCode());
        }else{
            progress.networkNo();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!scrolling) {
            return;
        }
        if (footer.getState() == LoadingFooter.State.Loading || footer.getState() == LoadingFooter.State.TheEnd) {
            return;
        }
        if (firstVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0) {
            int headerViewsCount = listView.getHeaderViewsCount();
            if (totalItemCount != headerViewsCount + listView.getFooterViewsCount() && adapter.getCount() > 0) {
                mapHandler.searchCommunityMapContents(SceneHelper.getToken(), communityId, "", contentTypeCode, nextPageAnchor, null, CommunityMapGeoType.GAO_DE.getCode());
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case 1:
                scrolling = true;
                break;
            case 0:
                scrolling = false;
                break;
        }
    }

    @Override
    public void todoAfterNetworkBlocked() {
    }

    @Override
    public void todoAfterError() {
    }

    @Override
    public void todoAfterEmpty() {
    }

    public ParkMapHandler mapHandler = new ParkMapHandler(this){

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String message) {
            progress.networkblocked(errorCode);
            return true;
        }

        @Override
        public void call(Request request) {
            SettledEnterpriseActivity.this.executeRequest(request);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {}

        @Override
        public void progressShow() {

        }

        @Override
        public void progressHide() {

        }

        @Override
        public void cancel(Request request) {
            executeCancel(request);
        }

        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            SearchCommunityMapContentsCommand command = (SearchCommunityMapContentsCommand) request.getCommand();
            if (null == command.getPageAnchor()){
                //刷新
                items.clear();
                adapter.notifyDataSetChanged();
            }

            SearchCommunityMapContentsRestResponse restResponse = (SearchCommunityMapContentsRestResponse) response;
            SearchCommunityMapContentsResponse contentsResponse = restResponse.getResponse();
            if (contentsResponse != null){

                List<CommunityMapOrganizationDTO> organizations = contentsResponse.getOrganizations();
                List<CommunityMapBuildingDTO> buildings = contentsResponse.getBuildings();
                List<CommunityMapShopDTO> shops = contentsResponse.getShops();
                if (CollectionUtils.isNotEmpty(organizations)){
                    items.addAll(organizations);
                    adapter.notifyDataSetChanged();
                }

                if (CollectionUtils.isNotEmpty(buildings)){
                    items.addAll(buildings);
                    adapter.notifyDataSetChanged();
                }

                if (CollectionUtils.isNotEmpty(shops)){
                    items.addAll(shops);
                    adapter.notifyDataSetChanged();
                }

                nextPageAnchor = contentsResponse.getNextPageAnchor();
                if (nextPageAnchor != null) {
                    footer.setState(LoadingFooter.State.Idle);
                } else {
                    footer.setState(LoadingFooter.State.TheEnd);
                }
                progress.loadingSuccess();
            }
            if (null == command.getPageAnchor() && adapter.getCount() == 0){
                progress.loadingSuccessButEmpty();
            }
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case QUIT:
                    progress.networkblocked();
                    break;
                case RUNNING:
                    footer.setState(LoadingFooter.State.Loading);
                    break;
                case DONE:
                    footer.setState(LoadingFooter.State.Idle);
                    break;
            }
        }
    };

    private BaseAdapter createAdapter(List items, String keyword){
        BaseAdapter adapter = null;
        if (!Utils.isNullString(contentTypeCode)){
            CommunityMapSearchContentType contentType = CommunityMapSearchContentType.fromCode(contentTypeCode);
            switch (contentType){
                case BUILDING:
                    adapter = new BuildingAdapter(items);
                    break;
                case ORGANIZATION:
                    adapter = new SettledEnterpriseAdapter(items, keyword);
                    break;
                case SHOP:
                    adapter = new ShopAdapter(items, keyword);
                    break;
            }
        }
        return adapter;
    }
}
