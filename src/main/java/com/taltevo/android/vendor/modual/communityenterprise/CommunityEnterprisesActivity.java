package com.taltevo.android.vendor.modual.communityenterprise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.annotation.Router;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.cache.EnterpriseDetailCache;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.sdk.widget.mildlistener.OnMildItemClickListener;
import com.taltevo.android.sdk.widget.navigation.ZlNavigationBar;
import com.taltevo.android.sdk.widget.pinnedsectionlistview.PinnedSectionListView;
import com.taltevo.android.sdk.widget.searchbar.ZlSearchHintView;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.communityenterprise.adapter.BuildingAdapter;
import com.taltevo.android.vendor.modual.communityenterprise.view.BuildingActionBar;
import com.taltevo.android.vendor.modual.park.model.Item;
import com.taltevo.android.vendor.modual.park.widget.SideBar;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.techpark.expansion.EnterpriseDetailDTO;
import com.taltevo.rest.techpark.expansion.EntryListEnterprisesAbstractRestResponse;
import com.taltevo.rest.techpark.expansion.ListEnterpriseDetailResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

@Router(value = {"park-service/enterprises", "park-enterprises/index"}, stringParams = {"displayName"})
public class CommunityEnterprisesActivity extends BaseFragmentActivity implements UiProgress.Callback, SideBar.OnTouchingLetterChangedListener, ZlSearchHintView.OnSearchBarClickListener, BuildingActionBar.OnKeywordChangeListener, BuildingActionBar.OnCloseListener {

    public BuildingActionBar actionBar;

    public FrameLayout frameRoot;
    public UiProgress uiProgress;
    public FrameLayout rootContainer;

    public SideBar sideBar;
    public TextView dialogView;

    public PinnedSectionListView listView;
    public BuildingAdapter adapter;

    public ArrayList<String> initials = new ArrayList<>();
    public ArrayList<Item> items = new ArrayList<>();

    public ZlSearchHintView searchHintView;

    public static final int ZERO = 0;

    public String category = null;
    public long organizationId;

    public OnMildItemClickListener itemClickListener = new OnMildItemClickListener() {
        @Override
        public void onMildItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (detailFlag) {
                int index = (listView.getHeaderViewsCount() == 1) ? position - 1 : position;
                Item item = items.get(index);
                if (item.type == 1) {
                    EnterpriseDetailsActivity.actionActivity(CommunityEnterprisesActivity.this, item.parentId);
                }
            }
        }
    };

    public EnterpriseHandler enterpriseHandler = new EnterpriseHandler(this) {
        @Override
        public void onComplete(RestRequestBase request, RestResponseBase response) {
            onHandleResponse(request, response);
        }

        @Override
        public void call(Request request) {
            CommunityEnterprisesActivity.this.executeRequest(request);
        }

        @Override
        public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
            onHandleError(request, errorCode, errorDescription);
            return false;
        }

        @Override
        public void onStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            onHandleStateChanged(request, state);
        }

        @Override
        public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requesetCode) {
        }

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
    };

    public static void actionActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, CommunityEnterprisesActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public boolean detailFlag = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_enterprise);
        rootContainer = (FrameLayout) findViewById(R.id.root_container);
        frameRoot = (FrameLayout) findViewById(R.id.frame_root);
        uiProgress = new UiProgress(this, this);
        uiProgress.attach(rootContainer, frameRoot, 8);
        uiProgress.loading();

        sideBar = (SideBar) findViewById(R.id.side_bar);
        dialogView = (TextView) findViewById(R.id.dialog);
        listView = (PinnedSectionListView) findViewById(R.id.list);
        listView.setOnItemClickListener(itemClickListener);
        sideBar.setTextView(dialogView);
        listView.setShadowVisible(false);

        sideBar.setOnTouchingLetterChangedListener(this);

        // list header
        searchHintView = new ZlSearchHintView(this);
        searchHintView.setStyle(R.style.ZlSearchHintView_GravityLeftWithBorder);
        searchHintView.setOnSearchBarClickListener(this);
        listView.addHeaderView(searchHintView);
        searchHintView.setSearchHint(R.string.search);

        // init actionbar
        actionBar = new BuildingActionBar(this, getNavigationBar(), true);
        actionBar.setTitle(title);

        setTitle(title);

        enterpriseHandler.getOrganizationDetailFlag();
        // load
        category = getString(R.string.all);
        enterpriseHandler.listEnterprisesAbstract(category, organizationId);
    }

    @Override
    public void setupNavigationBar(ZlNavigationBar navigationBar) {
        navigationBar.addTextMenuView(ZERO, R.string.menu_filter);
    }

    @Override
    public boolean onMenuClick(int id) {
        if (id == ZERO) {
            Intent intent = CommBuildingChoosenFragment.buildIntent(CommunityEnterprisesActivity.this, category);
            startActivityForResult(intent, 1);
            return true;
        }
        return super.onMenuClick(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    actionBar.closeSearch();
                    if (!searchHintView.isShow()) {
                        searchHintView.show();
                        listView.addHeaderView(searchHintView);
                    }
                    keyword = "";
                    category = data.getExtras().getString(StringFog.decrypt(""));
                    organizationId = data.getExtras().getLong(StringFog.decrypt(""));
                    enterpriseHandler.listEnterprisesAbstract(category, organizationId);
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        int position = adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            listView.setSelection(position);
        }
    }

    @Override
    public void afterKeywordChanged(Editable s) {
        String keyword = s != null ? s.toString() : "";
        this.keyword = keyword;
        SearchThread search = new SearchThread(this, keyword);
        synchronized (this) {
            this.keyword = keyword;
            search.start();
        }
    }

    public final void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void todoAfterEmpty() {
        enterpriseHandler.listEnterprisesAbstract(category, organizationId);
    }

    @Override
    public void todoAfterNetworkBlocked() {
        enterpriseHandler.listEnterprisesAbstract(category, organizationId);
    }

    @Override
    public void todoAfterError() {

    }

    @Override
    public void onBackPressed() {
        if (dismissSearch()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onHomeBackClick() {
        if (dismissSearch()) {
            return true;
        }
        return super.onHomeBackClick();
    }

    public final boolean dismissSearch() {
        if (!searchHintView.isShow()) {
            keyword = "";
            category = getString(R.string.all);
            initials.clear();
            items.clear();
            fillItems(allEnterprises);
            refreshList();
            actionBar.closeSearch();
            searchHintView.show();
            listView.addHeaderView(searchHintView);
            uiProgress.loadingSuccess();
            return true;
        }
        return false;
    }

    @Override
    public void onClose() {
        actionBar.setKeyword("");
        keyword = "";
        category = getString(R.string.all);
        initials.clear();
        items.clear();
        fillItems(allEnterprises);
        refreshList();
        uiProgress.loadingSuccess();
    }

    @Override
    public void onSearchBarClick(View v) {
        if (searchHintView.isShow()) {
            searchHintView.hide();
            listView.removeHeaderView(searchHintView);
            actionBar.openSearch();
        }
    }

    public void setSupportActionBar(BuildingActionBar actionBar) {
        actionBar.setOnKeywordChangeLisetener(this);
        actionBar.setOnCloseListener(this);
    }

    @Override
    public void onKeywordChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeKeywordChanged(CharSequence s, int start, int after, int count) {

    }

    /**
     * item 处理
     */
    public final void fillItems(List<EnterpriseDetailDTO> enterpriseDTOList) {
        if (CollectionUtils.isNotEmpty(enterpriseDTOList)) {
            for (EnterpriseDetailDTO enterpriseDTO : enterpriseDTOList) {
                if (Utils.isNullString(enterpriseDTO.getEnterpriseName())) {
                    continue;
                }
                String name = enterpriseDTO.getEnterpriseName().trim();
                String index = enterpriseDTO.getInitial().trim();
                if (Utils.isNullString(index)) {
                    continue;
                }
                // section header for a new initial
                if (!initials.contains(index)) {
                    initials.add(index);
                    Item item = new Item();
                    item.type = 0;
                    item.text = index;
                    item.initial = index;
                    items.add(item);
                }
                Item item = new Item();
                item.text = name;
                item.type = 1;
                item.parentId = enterpriseDTO.getId();
                item.address = enterpriseDTO.getAddress();
                item.avatarUrl = enterpriseDTO.getAvatarUrl();
                item.json = GsonHelper.toJson(enterpriseDTO);
                item.initial = index;
                items.add(item);
            }
            Collections.sort(items, new ItemInitialComparator());
            Collections.sort(initials, new StringComparator());
            sideBar.setB(initials.toArray(new String[initials.size()]));
        } else {
            uiProgress.loadingSuccessButEmpty();
        }
    }

    private static class ItemInitialComparator implements Comparator<Item> {
        @Override
        public int compare(Item o1, Item o2) {
            return o1.initial.compareTo(o2.initial);
        }
    }

    private static class StringComparator implements Comparator<String> {
        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    }

    public List<EnterpriseDetailDTO> allEnterprises = new ArrayList<>();

    public String keyword = "";

    private void onHandleResponse(RestRequestBase request, RestResponseBase response) {
        int id = request.getId();
        switch (id) {
            case 103:
                ListEnterpriseDetailResponse listResponse = ((EntryListEnterprisesAbstractRestResponse) response).getResponse();
                if (listResponse != null) {
                    List<EnterpriseDetailDTO> dtos = listResponse.getDetails();
                    if (CollectionUtils.isNotEmpty(dtos)) {
                        if (Utils.isNullString(keyword) && !Utils.isNullString(category) && getString(R.string.all).equals(category)) {
                            allEnterprises.clear();
                            allEnterprises.addAll(dtos);
                        }
                        initials.clear();
                        items.clear();
                        fillItems(dtos);
                        adapter = new BuildingAdapter(CommunityEnterprisesActivity.this, -1, items);
                        listView.setAdapter(adapter);
                        uiProgress.loadingSuccess();
                    } else {
                        uiProgress.loadingSuccessButEmpty();
                    }
                } else {
                    uiProgress.loadingSuccessButEmpty();
                }
                break;
            case 101:
                String json = ((StringRestResponse) response).getResponse();
                detailFlag = StringFog.decrypt("").equals(json);
                break;
        }
    }

    private void onHandleError(RestRequestBase request, int errorCode, String errorDescription) {
        int id = request.getId();
        switch (id) {
            case 103:
                List<EnterpriseDetailDTO> enterpriseDTOList = EnterpriseDetailCache.get(this, enterpriseHandler.getApiKey());
                if (CollectionUtils.isNotEmpty(enterpriseDTOList)) {
                    if (!Utils.isNullString(keyword) && Utils.isNullString(category) && !getString(R.string.all).equals(category)) {
                        SearchThread search = new SearchThread(CommunityEnterprisesActivity.this, keyword);
                        synchronized (this) {
                            CommunityEnterprisesActivity.this.keyword = this.keyword;
                            search.start();
                        }
                    } else {
                        initials.clear();
                        items.clear();
                        fillItems(enterpriseDTOList);
                        adapter = new BuildingAdapter(CommunityEnterprisesActivity.this, -1, items);
                        listView.setAdapter(adapter);
                        uiProgress.loadingSuccess();
                    }
                } else {
                    uiProgress.networkblocked(errorCode);
                }
                break;
        }
    }

    private void onHandleStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        int id = request.getId();
        switch (id) {
            case 103:
                switch (state) {
                    case QUIT: // 缓存优先
                        List<EnterpriseDetailDTO> enterpriseDTOList = EnterpriseDetailCache.get(this, enterpriseHandler.getApiKey());
                        if (CollectionUtils.isNotEmpty(enterpriseDTOList)) {
                            initials.clear();
                            items.clear();
                            fillItems(enterpriseDTOList);
                            adapter = new BuildingAdapter(CommunityEnterprisesActivity.this, -1, items);
                            listView.setAdapter(adapter);
                            uiProgress.loadingSuccess();
                        } else {
                            uiProgress.loadingSuccessButEmpty();
                        }
                        break;
                }
                break;
        }
    }

}
