package com.taltevo.android.modual.standardlaunchpad.view;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragment;
import com.taltevo.android.modual.address.standard.CommunityHelper;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.indicator.HorizontalStripeIndicator;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.rest.ListGeneralTasksRequest;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.corebase.rest.generaltask.GeneralTaskListGeneralTasksRestResponse;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;
import com.taltevo.rest.generaltask.GeneralTaskType;
import com.taltevo.rest.generaltask.ListGeneralTasksCommand;
import com.taltevo.rest.generaltask.ListGeneralTasksResponse;
import com.taltevo.rest.widget.ApplyGalleryConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Launchpad card showing the user's in-progress applications as a horizontal gallery.
 */
public class ApplyGalleryView extends LaunchPadBaseView {

    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public ApplyGalleryAdapter adapter;
    public PagerSnapHelper snapHelper;

    public HorizontalStripeIndicator indicator;
    public View root;

    public ListGeneralTasksRequest listRequest;
    public List<GeneralTaskDTO> tasks = new ArrayList<>();

    public int maxShowNum = 6;
    public GeneralTaskRelationType relationType = GeneralTaskRelationType.APPLY;

    public ApplyGalleryView(BaseFragment fragment, LayoutInflater inflater, Handler handler, RequestHandler requestHandler) {
        super(fragment, inflater, handler, requestHandler);
    }

    @Override
    public void bindView() {
        if (!LogonHelper.isLoggedIn()) {
            updateStatus(4);
            return;
        }

        if (instanceConfigJson != null) {
            try {
                ApplyGalleryConfig config = GsonHelper.fromJson(instanceConfigJson, ApplyGalleryConfig.class);
                if (config != null) {
                    maxShowNum = config.getMaxShowNum();
                }
            } catch (Exception e) {
            }
        }

        if (maxShowNum > 50) maxShowNum = 50;

        updateData();
    }

    @Override
    public Integer getExposeEventNo() {
        return 10;
    }

    @Override
    public View newView() {
        root = inflater.inflate(R.layout.launchpad_apply_gallery, null);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerview);
        layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ApplyGalleryAdapter();
        recyclerView.setAdapter(adapter);
        GalleryItemDecoration galleryItemDecoration = new GalleryItemDecoration();
        recyclerView.addItemDecoration(galleryItemDecoration);

        recyclerView.setHasFixedSize(false);

        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View centerView = snapHelper.findSnapView(layoutManager);
                    if (centerView != null) {
                        int pos = recyclerView.getChildLayoutPosition(centerView);
                        indicator.setCurrentIndex(pos);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        indicator = (HorizontalStripeIndicator) root.findViewById(R.id.indicator);
        indicator.setCurrentIndex(0);
        adapter.registerAdapterDataObserver(dataObserver);

        return root;
    }

    @Override
    public void onDestroy() {
        if (this.listRequest != null) {
            this.listRequest.setRestCallback(null);
            this.listRequest.cancel();
        }

        adapter.unregisterAdapterDataObserver(dataObserver);
        super.onDestroy();
    }

    @Override
    public void updateData() {
        super.updateData();

        if (this.listRequest != null) {
            this.listRequest.cancel();
        }

        ListGeneralTasksCommand cmd = new ListGeneralTasksCommand();
        cmd.setSearchText(null);
        cmd.setRelationType(relationType.getCode());
        cmd.setTaskType(GeneralTaskType.FLOW_CASE.getCode());
        cmd.setOrderType(TaskConstants.TaskOrderFilter.RECENT_UPDATE.getCode());
        cmd.setPageAnchor(null);
        // one extra item tells whether a "more" entry is needed
        cmd.setPageSize(maxShowNum + 1);
        cmd.setProjectId(CommunityHelper.getCommunityId());
        List<Byte> statusList = new ArrayList<>();
        statusList.add(FlowCaseStatus.PROCESS.getCode());
        statusList.add(FlowCaseStatus.SUSPEND.getCode());
        cmd.setStatusList(statusList);
        cmd.setLocationType(StringFog.decrypt(""));
        this.listRequest = new ListGeneralTasksRequest(this.activity, cmd);
        this.listRequest.setRestCallback(this.restCallback);
        this.requestHandler.call(this.listRequest.call());
    }

    public RestCallback restCallback = new RestCallback() {
        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
            switch (state) {
                case RUNNING:
                    if (CollectionUtils.isEmpty(tasks)) {
                        updateStatus(1);
                    }
                    break;
                case QUIT:
                    if (CollectionUtils.isEmpty(tasks)) {
                        updateStatus(3);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorMessage) {
            if (CollectionUtils.isEmpty(tasks)) {
                updateStatus(3);
            }
            return true;
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            GeneralTaskListGeneralTasksRestResponse taskResp = (GeneralTaskListGeneralTasksRestResponse) response;
            ListGeneralTasksResponse listTaskResponse = taskResp.getResponse();

            tasks.clear();

            if (listTaskResponse != null) {
                if (listTaskResponse.getTasks() != null && listTaskResponse.getTasks().size() > maxShowNum) {
                    tasks.addAll(listTaskResponse.getTasks().subList(0, maxShowNum));
                    adapter.setMoreItemEnable(true);
                } else if (listTaskResponse.getTasks() != null) {
                    tasks.addAll(listTaskResponse.getTasks());
                    adapter.setMoreItemEnable(false);
                }

                adapter.notifyDataSetChanged();
                if (adapter.getItemCount() > 0) {
                    recyclerView.scrollToPosition(0);
                    indicator.setCurrentIndex(0);
                }
            }

            if (CollectionUtils.isEmpty(tasks)) {
                updateStatus(4);
            } else {
                updateStatus(2);
            }
            return true;
        }
    };

    @Override
    public boolean isCardStyle() {
        return true;
    }

    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            indicator.setCount(adapter.getItemCount());
            indicator.setVisibility(adapter.getItemCount() <= 1 ? View.GONE : View.VISIBLE);
        }
    };

    public class GalleryItemDecoration extends RecyclerView.ItemDecoration {

        public int itemWidth = 0;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            int position = parent.getChildAdapterPosition(view);
            int leftMargin = 0;
            int rightMargin = 0;
            if (position == 0) {
                leftMargin = DensityUtils.dp2px(activity, 11);
            }

            if (position == adapter.getItemCount() - 1) {
                rightMargin = DensityUtils.dp2px(activity, 11);
            }

            if (itemWidth == 0) {
                if (radius > 0) {
                    itemWidth = DensityUtils.displayWidth(activity) - DensityUtils.dp2px(activity, 46);
                } else {
                    itemWidth = DensityUtils.displayWidth(activity) - DensityUtils.dp2px(activity, 22);
                }
            }

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
            layoutParams.width = itemWidth;
            view.setLayoutParams(layoutParams);
        }
    }

    public class ApplyGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int TYPE_ITEM = 0;
        private final int TYPE_MORE = 1;

        public boolean hasMoreItem = false;

        public ApplyGalleryAdapter() {

        }

        public void setMoreItemEnable(boolean hasMore) {
            hasMoreItem = hasMore;
        }

        @Override
        public int getItemCount() {

            if (tasks != null) {
                if (hasMoreItem) {
                    return tasks.size() + 1;
                }
                return tasks.size();
            }
            return 0;
        }

        public GeneralTaskDTO getItem(int position) {
            if (tasks == null || position < 0 || position >= tasks.size()) {
                return null;
            }
            return tasks.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            int size = tasks == null ? 0 : tasks.size();
            if (size == getItemCount()) {
                return TYPE_ITEM;
            }

            if (position == getItemCount() - 1) {
                return TYPE_MORE;
            }

            return TYPE_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            if (viewType == TYPE_MORE) {
                return new MoreViewHolder(inflater.inflate(R.layout.recycler_item_launchpad_apply_gallery_more, parent, false));
            }

            return new ItemViewHolder(inflater.inflate(R.layout.recycler_item_launchpad_apply_gallery, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof ItemViewHolder) {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                GeneralTaskDTO task = getItem(position);
                itemViewHolder.bindData(task);
            }

        }

        public class MoreViewHolder extends RecyclerView.ViewHolder {

            public MoreViewHolder(@NonNull View itemView) {
                super(itemView);

                itemView.setOnClickListener(v -> {
                    TaskDetailActivity.actionActivity(activity, TaskConstants.MY_TASK);
                });
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public GeneralTaskDTO task;

            public MildClickListener clickListener = new MildClickListener() {
                @Override
                public void onMildClick(View v) {
                    if (relationType == null || task == null) return;
                    switch (GeneralTaskType.fromCode(task.getTaskType()) == null ? GeneralTaskType.FLOW_CASE : GeneralTaskType.fromCode(task.getTaskType())) {
                        case CUSTOM:
                            TaskDetailActivity.actionActivity(activity, task.getId());
                            break;
                        case FLOW_CASE:
                            // 外部路由模式
                            if (!TextUtils.isEmpty(task.getRouteUri())) {
                                Router.open(activity, task.getRouteUri());
                            } else {
                                FlowCaseDetailActivity.actionActivity(activity, task.getId(),
                                        relationType.getCode(), task.getModuleId() == null ? 0 : task.getModuleId(), task.getStatus() == null ? 0 : task.getStatus(),
                                        (TrueOrFalseFlag.fromCode(task.getNeedEvaluate()) == TrueOrFalseFlag.TRUE ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode());
                            }
                            break;
                        default:
                            break;
                    }
                }
            };

            public TextView titleView;
            public TextView timeView;
            public TextView statusView;
            public TextView contentView;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tv_title);
                timeView = itemView.findViewById(R.id.tv_time);
                statusView = itemView.findViewById(R.id.tv_status);
                contentView = itemView.findViewById(R.id.tv_content);

                if (itemView.findViewById(R.id.dotline) != null) {
                    itemView.findViewById(R.id.dotline).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            }

            public void bindData(GeneralTaskDTO task) {
                this.task = task;

                titleView.setText(task.getTitle());
                contentView.setText(task.getContent());

                timeView.setText("");
                statusView.setText("");

                switch (relationType) {
                    case TODO_LIST:
                        if (task.getReceiveTime() != null)
                            timeView.setText(activity.getResources().getString(R.string.task_receiver_time,
                                    DateUtils.formatTimeForTask(task.getReceiveTime(), activity)));
                        break;
                    case DONE_LIST:
                        timeView.setText(activity.getResources().getString(R.string.task_operation_time,
                                DateUtils.formatTimeForTask(task.getOperationTime(), activity)));
                        break;
                    case APPLY:
                        timeView.setText(activity.getResources().getString(R.string.task_create_time,
                                DateUtils.formatTimeForTask(task.getCreateTime(), activity)));
                        break;
                    case SUPERVISE:
                    case CARBON_COPY:
                        timeView.setText(activity.getResources().getString(R.string.task_receiver_time,
                                DateUtils.formatTimeForTask(task.getReceiveTime(), activity)));
                        break;
                    default:
                        break;
                }

                if (relationType == GeneralTaskRelationType.DONE_LIST) {
                    statusView.setText(task.getLogContent());
                } else if (FlowCaseStatus.fromCode(task.getStatus()) == FlowCaseStatus.FINISHED) {
                    statusView.setText(R.string.task_be_done);
                } else if (FlowCaseStatus.fromCode(task.getStatus()) == FlowCaseStatus.ABSORTED) {
                    statusView.setText(R.string.task_be_canceled);
                } else if (FlowCaseStatus.fromCode(task.getStatus()) == FlowCaseStatus.SUSPEND) {
                    StringBuilder tempSb = new StringBuilder(activity.getString(R.string.task_stop));
                    if (!Utils.isNullString(task.getCurrentLane())) {
                        tempSb.append(StringFog.decrypt(""));
                        tempSb.append(task.getCurrentLane());
                        tempSb.append(StringFog.decrypt(""));
                    }
                    statusView.setText(tempSb);
                } else {
                    StringBuilder tempSb = new StringBuilder(activity.getString(R.string.my_task_process));
                    if (!Utils.isNullString(task.getCurrentLane())) {
                        tempSb.append(StringFog.decrypt(""));
                        tempSb.append(task.getCurrentLane());
                        tempSb.append(StringFog.decrypt(""));
                    }
                    statusView.setText(tempSb);
                }

                itemView.setOnClickListener(clickListener);
            }
        }

    }
}
