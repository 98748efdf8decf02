/*
 * Lists the rental sites for a chosen day, with filter popups and a choice of whom the user books
 * as. onViewCreated sets up the list, the calendar and four filter tabs, selects today through the
 * date listener, and asks for the user's organisations. onRestComplete routes each reply by
 * request id: communities open a popup under the first tab, organisations (or families, when there
 * are no organisations) lead to a booker choice, and any other reply is taken as a page of sites.
 * refreshList turns the filter fields into a FindRentalSitesCommand and sends it. The public
 * fields are the state shared with the listener objects, each of which is built with this
 * fragment.
 */
package com.taltevo.android.vendor.module.rental.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.nirvana.base.UiProgress;
import com.taltevo.android.oa.base.view.pop.FilterPopupView;
import com.taltevo.android.oa.base.view.pop.GroupingFilterPopupView;
import com.taltevo.android.oa.base.view.pop.MoreFilterForTimerPopupView;
import com.taltevo.android.oa.base.view.pop.MoreFilterPopupView;
import com.taltevo.android.oa.base.view.pop.TimeFilterForTimerStylePopupView;
import com.taltevo.android.oa.base.view.pop.TimeFilterPopupView;
import com.taltevo.android.support.selector.SelectorDialog;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.util.FamilyHelper;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.rental.HostRentalHandler;
import com.taltevo.android.vendor.module.rental.R;
import com.taltevo.android.vendor.module.rental.RentalHandler;
import com.taltevo.android.vendor.module.rental.activity.ResourceDetailActivity;
import com.taltevo.android.vendor.module.rental.adapter.ResourceAddressFilterAdapter;
import com.taltevo.android.vendor.module.rental.adapter.ResourceListAdapter;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesCommand;
import com.taltevo.customsp.rest.rentalv2.FindRentalSitesRestResponse;
import com.taltevo.customsp.rest.rentalv2.ListRentalCommunitiesRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.family.GroupMembersAndFamilyInfoDTO;
import com.taltevo.rest.family.ListUserFamiliesRestResponse;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;
import com.taltevo.rest.organization.ListUserOrganizationsRestResponse;
import com.taltevo.rest.organization.OrganizationDTO;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.rental.fragment.listener.CalendarDateSelectedListener;
import app.rental.fragment.listener.ResourceAddressClickListener;
import app.rental.fragment.listener.ResourceCalendarResizer;
import app.rental.fragment.listener.ResourceCancelListener;
import app.rental.fragment.listener.ResourceCancelListener2;
import app.rental.fragment.listener.ResourceFamilySelectListener;
import app.rental.fragment.listener.ResourceGroupingFilterListener;
import app.rental.fragment.listener.ResourceMonthChangeListener;
import app.rental.fragment.listener.ResourceMoreFilterListener;
import app.rental.fragment.listener.ResourceOrganizationSelectListener;
import app.rental.fragment.listener.ResourceTimeFilterListener;
import app.rental.fragment.listener.ResourceTimerFilterListener;
import app.rental.fragment.listener.TimeChangedListener;

/**
 * The bookable resources of a day: a calendar (past days disabled) and, for the chosen day, each site with its
 * half-hour bar; a tap on a site's bar opens its detail. Filter tabs narrow the list (community, time, people,
 * grouping); the user books as one of the organisations, else one of the families, chosen at the start.
 */
public class ResourceDefaultPageFragment extends BaseFragment implements RestCallback {
    /**
     * Sent as the page size with every sites request that refreshList builds.
     */
    public static final Integer pageSize = 20;

    /**
     * Replies to all of its requests come back through the RestCallback methods at the end of this
     * class.
     */
    public RentalHandler presenter;
    public Long ownerId;
    public Long resourceTypeId;
    public Byte rentalType;
    public long startTime;
    public long endTime;
    public byte startHalfDayPeriod;
    public byte endHalfDayPeriod;
    public Integer minCapacity;
    public Integer maxCapacity;
    public List<String> equipments;
    /**
     * Passed to the time filter popups and to the sites command. onRestComplete reads it back from
     * the command, so the rows are drawn for the day that was requested.
     */
    public long dayStartTime;
    public long dayEndTime;
    public String keyword;
    public Long pageAnchor;
    public String resourceType;
    public Calendar selectedCalendar;
    public MaterialCalendarView calendarView;
    public RecyclerView recyclerView;
    public ResourceListAdapter adapter;
    public UiProgress uiProgress;
    public Handler handler = new Handler(Looper.getMainLooper());
    /** The filters: the community, the people the resource holds (-1 for any), the people types (groups). */
    public Long communityId;
    public int minPeople = -1;
    public int maxPeople = -1;
    public Byte orderType;
    public List periodList;
    /**
     * refreshList copies this list into each command, so later edits do not change a request
     * already sent; an empty list is sent as null.
     */
    public final List<String> filterPeopleTypes = new ArrayList<>();
    /** The people types of the resources loaded so far: what the filters offer. */
    public final List<String> peopleTypes = new ArrayList<>();
    /** The filter tabs: community, time, more, grouping. */
    public final List<View> filterTabViews = new ArrayList<>();
    public PopupWindow addressPopup;
    public FilterPopupView filterPopup;
    /** Who the user books as. */
    public OrganizationDTO organization;
    public GroupMembersAndFamilyInfoDTO family;
    public SelectorDialog selectorDialog;
    public TextView bookerView;
    /** Marks the chosen day on the calendar. */
    public Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            calendarView.setSelectedDate(selectedCalendar);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rental_fragment_resource_default_page, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new HostRentalHandler((BaseFragmentActivity) requireActivity(), this);
        calendarView = view.findViewById(R.id.calendar_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ResourceListAdapter();
        // Set before setData is ever called, so even the first rows have the label.
        adapter.reservedText = getStaticString(R.string.reserve_reserved);
        adapter.setOnItemClickListener(new ResourceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int index, int firstVisibleIndex) {
                // position indexes adapter.sites. rentalType may be null and is passed on
                // unchanged.
                ResourceDetailActivity.actionActivity(getContext(), adapter.sites.get(position).getRentalSiteId(), rentalType);
            }
        });
        recyclerView.setAdapter(adapter);
        uiProgress = new UiProgress(getContext(), null);
        // Overlays loading and error states on the list: refreshList shows loading, and the sites
        // reply or a failure ends it.
        uiProgress.attach((ViewGroup) view, recyclerView);
        calendarView.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                // isBefore excludes today, so today and later days stay selectable.
                return day.isBefore(CalendarDay.today());
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setDaysDisabled(true);
            }
        });
        calendarView.setOnDateChangedListener(new CalendarDateSelectedListener(this));
        calendarView.setOnMonthChangedListener(new ResourceMonthChangeListener(this));
        calendarView.post(new ResourceCalendarResizer(this));
        // today first, as if it had been tapped
        selectedCalendar = Calendar.getInstance();
        // Set to 0 ms first, so selectedCalendar is non-null and holds a fixed value before the
        // listener is called. bookerView and filterTabViews are still unset at that point.
        selectedCalendar.setTimeInMillis(0L);
        new CalendarDateSelectedListener(this).onDateSelected(calendarView, CalendarDay.today(), true);
        bookerView = view.findViewById(R.id.tv_booker);
        // tabs and titles are parallel arrays: index i picks both the view and its title, and is
        // the index showFilter receives (0 community, 1 time, 2 more, 3 grouping).
        int[] tabs = {R.id.tab_community, R.id.tab_time, R.id.tab_more, R.id.tab_grouping};
        int[] titles = {R.string.rental_filter_community, R.string.rental_filter_time, R.string.rental_filter_more,
                R.string.rental_filter_grouping};
        for (int i = 0; i < tabs.length; i++) {
            final View tab = view.findViewById(tabs[i]);
            ((TextView) tab.findViewById(R.id.tv_title)).setText(titles[i]);
            // A per-iteration final copy, so each anonymous listener captures its own index and
            // tab.
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilter(index, tab);
                }
            });
            filterTabViews.add(tab);
        }
        // Starts the booker choice; the reply is handled in onRestComplete.
        presenter.listUserOrganizations();
    }

    /**
     * Opens a filter tab's popup: the communities (asked of the server first); the time and more filters, for a
     * rental type when the page has one, else as a time range; the grouping.
     */
    public void showFilter(int index, View tab) {
        // Tab 0 opens no popup here: the community popup is built in onRestComplete once the list
        // arrives.
        if (index == 0) {
            presenter.listRentalCommunities();
            return;
        }
        if (index == 1) {
            // Each call builds a new popup and replaces filterPopup. peopleTypes and
            // filterPeopleTypes are passed as the fragment's own list objects, not as copies.
            filterPopup = rentalType == null
                    ? new TimeFilterForTimerStylePopupView(getContext(), dayStartTime, new ResourceTimeFilterListener(this))
                    : new TimeFilterPopupView(getContext(), dayStartTime, rentalType, new TimeChangedListener(this));
        } else if (index == 2) {
            filterPopup = rentalType == null
                    ? new MoreFilterForTimerPopupView(getContext(), peopleTypes, filterPeopleTypes, new ResourceTimerFilterListener(this))
                    : new MoreFilterPopupView(getContext(), peopleTypes, filterPeopleTypes, new ResourceMoreFilterListener(this));
        } else {
            // Index 3, and any index other than 0 to 2, opens the grouping popup.
            filterPopup = new GroupingFilterPopupView(getContext(), peopleTypes, filterPeopleTypes, new ResourceGroupingFilterListener(this));
        }
        filterPopup.showAsDropDown(tab);
    }

    /** Loads the chosen day's resources again, with the filters. */
    public void refreshList() {
        // communityId is copied into ownerId, and a people bound of -1 becomes null. For example,
        // minPeople 5 and maxPeople -1 give minCapacity 5 and maxCapacity null.
        ownerId = communityId;
        minCapacity = minPeople < 0 ? null : minPeople;
        maxCapacity = maxPeople < 0 ? null : maxPeople;
        // Shows loading before the request goes out; the sites reply ends it with loadingSuccess.
        uiProgress.loading();
        FindRentalSitesCommand command = new FindRentalSitesCommand(ownerId, resourceTypeId, rentalType, startTime, endTime,
                startHalfDayPeriod, endHalfDayPeriod, minCapacity, maxCapacity, equipments, dayStartTime, dayEndTime, keyword,
                pageAnchor, pageSize, resourceType);
        command.setPeopleTypes(filterPeopleTypes.isEmpty() ? null : new ArrayList<>(filterPeopleTypes));
        presenter.findRentalSites(command);
    }

    public void onTimeFilterChanged() {
        refreshList();
    }

    /** Who the user books as changed: shows it and loads the list again. */
    public void refreshPage() {
        // The organisation takes precedence over the family; with neither set, the label is
        // emptied.
        bookerView.setText(organization != null ? organization.getName() : family != null ? family.getName() : "");
        refreshList();
    }

    /** The user books as one of the organisations; with several and none chosen yet, the user picks one or leaves. */
    private void chooseOrganization(List<OrganizationDTO> organizations) {
        OrganizationDTO current = OrganizationHelper.getCurrent();
        List<SelectorDialog.Data<OrganizationDTO>> items = new ArrayList<>();
        for (OrganizationDTO item : organizations) {
            items.add(new SelectorDialog.Data<>(item.getId(), item.getName(), item));
            // && binds tighter than ||, so a single organisation, or the one whose id matches
            // OrganizationHelper.getCurrent, is selected at once and the method returns without a
            // dialog. For example, with three organisations where the current one is second, the
            // first is added to items, the second is selected, and no dialog opens.
            if (organizations.size() == 1 || current != null && item.getId().equals(current.getId())) {
                // The listener is called with position 0 whatever the item's place in the list.
                new ResourceOrganizationSelectListener(this).onItemSelect(0, item);
                return;
            }
        }
        selectorDialog = new SelectorDialog<>(getContext(), getString(R.string.rental_book_as), items, -1,
                new ResourceOrganizationSelectListener(this), new ResourceCancelListener(this));
        selectorDialog.show();
    }

    /** The same for the families, when the user has no organisation. */
    private void chooseFamily(List<GroupMembersAndFamilyInfoDTO> families) {
        GroupMembersAndFamilyInfoDTO current = FamilyHelper.getCurrent();
        List<SelectorDialog.Data<GroupMembersAndFamilyInfoDTO>> items = new ArrayList<>();
        for (GroupMembersAndFamilyInfoDTO item : families) {
            items.add(new SelectorDialog.Data<>(item.getId(), item.getName(), item));
            // The same rule as for organisations, matching the family's id against
            // FamilyHelper.getCurrent.
            if (families.size() == 1 || current != null && item.getId().equals(current.getId())) {
                new ResourceFamilySelectListener(this).onItemSelect(0, item);
                return;
            }
        }
        selectorDialog = new SelectorDialog<>(getContext(), getString(R.string.rental_book_as), items, -1,
                new ResourceFamilySelectListener(this), new ResourceCancelListener2(this));
        selectorDialog.show();
    }

    /** The month shown changed: its past days are disabled again. */
    public void loadMonth(Date month) {
        calendarView.invalidateDecorators();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Every communities reply builds a new list and popup. The popup is anchored under the
        // first tab, because only tab 0 requests communities.
        if (request.getId() == RentalHandler.LIST_RENTAL_COMMUNITIES) {
            RecyclerView communities = new RecyclerView(requireContext());
            communities.setLayoutManager(new LinearLayoutManager(getContext()));
            communities.setBackgroundColor(Color.WHITE);
            communities.setAdapter(new ResourceAddressFilterAdapter(((ListRentalCommunitiesRestResponse) response).getResponse(),
                    new ResourceAddressClickListener(this)));
            addressPopup = new PopupWindow(communities, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            addressPopup.showAsDropDown(filterTabViews.get(0));
            return true;
        }
        if (request.getId() == RentalHandler.LIST_USER_ORGANIZATIONS) {
            ListUserOrganizationsResponse users = ((ListUserOrganizationsRestResponse) response).getResponse();
            List<OrganizationDTO> organizations = users == null ? null : users.getDtos();
            // An empty or missing organisation list falls through to the families request. If
            // there are no families either, no booker is chosen here and refreshPage is not
            // reached from this method.
            if (organizations == null || organizations.isEmpty()) {
                presenter.listUserFamilies();
            } else {
                chooseOrganization(organizations);
            }
            return true;
        }
        if (request.getId() == RentalHandler.LIST_USER_FAMILIES) {
            List<GroupMembersAndFamilyInfoDTO> families = ((ListUserFamiliesRestResponse) response).getResponse();
            if (families != null && !families.isEmpty()) {
                chooseFamily(families);
            }
            return true;
        }
        // Any other request id is cast as a page of sites.
        FindRentalSitesRestResponse.Sites page = ((FindRentalSitesRestResponse) response).getResponse();
        // Within this class peopleTypes is only ever appended to, in first-seen order, so the
        // filters keep offering types from earlier days and filters.
        for (FindRentalSitesRestResponse.Site site : page.getSites()) {
            if (site.getPeopleType() != null && !peopleTypes.contains(site.getPeopleType())) {
                peopleTypes.add(site.getPeopleType());
            }
        }
        // The day comes from the request's command, so the rows match the day that was asked for.
        adapter.setData(((FindRentalSitesCommand) request.getCommand()).getDayStartTime(), page.getSites(), false);
        uiProgress.loadingSuccess();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
        // Only a failed sites load switches the list to the error state; a failed community,
        // organisation or family request only shows a toast.
        if (request.getCommand() instanceof FindRentalSitesCommand) {
            uiProgress.error(errorDescription);
        }
        ToastManager.showToastShort(getContext(), errorDescription);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
