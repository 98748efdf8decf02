package com.taltevo.android.vendor.modual.task.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.router.Router;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.sdk.widget.SimpleRcvViewHolder;
import com.taltevo.android.utils.DateUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.modual.task.TaskConstants;
import com.taltevo.android.vendor.modual.task.activity.TaskDetailActivity;
import com.taltevo.android.vendor.modual.task.model.GeneralTaskModel;
import com.taltevo.android.vendor.modual.workflow.FlowCaseDetailActivity;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.flow.FlowCaseStatus;
import com.taltevo.rest.generaltask.GeneralTaskDTO;
import com.taltevo.rest.generaltask.GeneralTaskDeadlineType;
import com.taltevo.rest.generaltask.GeneralTaskRelationType;
import com.taltevo.rest.generaltask.GeneralTaskType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class TaskManageAdapter extends BaseTaskManageAdapter {

    public Context context;
    public byte relationType;

    public List<GeneralTaskModel> tasks = new ArrayList<>();

    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClick();
    }

    public TaskManageAdapter(@NonNull Context context, byte relationType){
        this.context = context;
        this.relationType = relationType;
    }

    public void clear(){
        tasks.clear();
        notifyDataSetChanged();
    }

    @Override
    public GeneralTaskDeadlineType getDeadlineType(int position) {
        if(!CollectionUtils.isEmpty(tasks) && position < tasks.size()){
            return tasks.get(position).getDeadlineType();
        }
        return null;
    }

    @NonNull
    @Override
    public SimpleRcvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_task_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleRcvViewHolder holder, int position) {
        ((ItemViewHolder) holder).bindData(relationType, tasks.get(position).getTaskDTO());
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void removeTasks(Long id){
        if(id!=null){
            List<GeneralTaskModel> collect = tasks.stream().filter(task -> task.getTaskDTO() != null && id.equals(task.getTaskDTO().getId())).collect(Collectors.toList());
            tasks.removeAll(collect);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTasks(List<GeneralTaskModel> tasks) {
        this.tasks = tasks;
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends SimpleRcvViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView flowLane;
        public TextView deadline;
        public TextView childCount;
        public TextView content;
        public TextView time;

        public View divider;
        public GeneralTaskDTO taskDTO;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            icon = (ImageView) this.getView(R.id.ic_title);
            title = (TextView) this.getView(R.id.tv_title);
            flowLane = (TextView) this.getView(R.id.tv_flow_lane);
            deadline = (TextView) this.getView(R.id.tv_general_task_deadline);
            childCount = (TextView) this.getView(R.id.tv_general_task_child_count);
            content = (TextView) this.getView(R.id.tv_content);
            time = (TextView) this.getView(R.id.tv_time);
            divider = getView(R.id.divider1);
            view.setOnClickListener(clickListener);
        }

        public void bindData(byte relationType, GeneralTaskDTO taskDTO) {
            this.taskDTO = taskDTO;
            title.setText("");
            flowLane.setText("");
            flowLane.setVisibility(View.GONE);
            deadline.setText("");
            deadline.setVisibility(View.GONE);
            childCount.setText("");
            childCount.setVisibility(View.GONE);
            content.setText("");
            time.setText("");

            GeneralTaskRelationType _type = GeneralTaskRelationType.fromCode(relationType);
            if(_type==null||taskDTO==null){
                return;
            }

            // 主题
            title.setText(taskDTO.getTitle());

            // 内容
            String textContent = taskDTO.getContent();
            boolean hasContent = false;
            if (!TextUtils.isEmpty(textContent)){
                content.setText(textContent);
                hasContent = true;
            }
            content.setVisibility(hasContent?View.VISIBLE:View.GONE);

            // 现场 流程时间 截至时间 子工作数量
            GeneralTaskType taskType = GeneralTaskType.fromCode(taskDTO.getTaskType());
            taskType = (taskType == null) ? GeneralTaskType.FLOW_CASE : taskType;
            switch (taskType){
                case CUSTOM:
                    flowLane.setVisibility(View.GONE);

                    Integer subTaskAmount = 0;
                    if(taskDTO.getSubTaskAmount() != null)
                        subTaskAmount = taskDTO.getSubTaskAmount();

                    if(taskDTO.getDeadline() == null && subTaskAmount == 0) {
                        deadline.setVisibility(View.GONE);
                        childCount.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    } else {
                        if(taskDTO.getDeadline() != null) {
                            Date date = new Date(taskDTO.getDeadline());
                            SimpleDateFormat format = new SimpleDateFormat(StringFog.decrypt(""));
                            String deafTextTemp = context.getResources().getString(R.string.task_deadline, format.format(date));
                            deadline.setText(deafTextTemp);
                            deadline.setVisibility(View.VISIBLE);
                        } else {
                            deadline.setVisibility(View.GONE);
                        }

                        if(subTaskAmount > 0) {
                            childCount.setVisibility(View.VISIBLE);
                            childCount.setText(context.getResources().getString(R.string.task_child_task_count, subTaskAmount));
                        } else {
                            childCount.setVisibility(View.GONE);
                        }

                        divider.setVisibility(deadline.getVisibility() == View.VISIBLE && childCount.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    }
                    break;
                case FLOW_CASE:
                case OTHER:
                    deadline.setVisibility(View.GONE);
                    childCount.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);

                    if(_type == GeneralTaskRelationType.DONE_LIST) {
                        flowLane.setText(taskDTO.getLogContent());
                    } else {
                        if(FlowCaseStatus.fromCode(taskDTO.getStatus()) == FlowCaseStatus.FINISHED) {
                            flowLane.setText(R.string.task_be_done);
                        } else if(FlowCaseStatus.fromCode(taskDTO.getStatus()) == FlowCaseStatus.ABSORTED) {
                            flowLane.setText(R.string.task_be_canceled);
                        } else if(FlowCaseStatus.fromCode(taskDTO.getStatus()) == FlowCaseStatus.SUSPEND) {
                            StringBuilder statusStrBuffer = new StringBuilder(context.getString(R.string.task_stop));
                            if(!Utils.isNullString(taskDTO.getCurrentLane())) {
                                statusStrBuffer.append(StringFog.decrypt(""));
                                statusStrBuffer.append(taskDTO.getCurrentLane());
                                statusStrBuffer.append(StringFog.decrypt(""));
                            }
                            flowLane.setText(statusStrBuffer);
                        } else {
                            StringBuilder statusStrBuffer = new StringBuilder(context.getString(R.string.task_manage_status_processing));
                            if(!Utils.isNullString(taskDTO.getCurrentLane())) {
                                statusStrBuffer.append(StringFog.decrypt(""));
                                statusStrBuffer.append(taskDTO.getCurrentLane());
                                statusStrBuffer.append(StringFog.decrypt(""));
                            }
                            flowLane.setText(statusStrBuffer);
                        }
                    }
                    flowLane.setVisibility(Utils.isNullString(flowLane.getText()) ? View.GONE : View.VISIBLE);
                    break;
            }

            // 时间
            switch (_type){
                case TODO_LIST:
                    if(taskDTO.getReceiveTime() != null){
                        time.setText(context.getResources().getString(R.string.task_receiver_time, DateUtils.formatTimeForTask(taskDTO.getReceiveTime(),context)));
                    }
                    break;
                case DONE_LIST:
                    if(taskDTO.getOperationTime() != null){
                        time.setText(context.getResources().getString(R.string.task_operation_time, DateUtils.formatTimeForTask(taskDTO.getOperationTime(),context)));
                    }
                    break;
                case APPLY:
                    if(taskDTO.getCreateTime() != null){
                        time.setText(context.getResources().getString(R.string.task_create_time, DateUtils.formatTimeForTask(taskDTO.getCreateTime(),context)));
                    }
                    break;
                case SUPERVISE:
                case CARBON_COPY:
                    if(taskDTO.getReceiveTime() != null){
                        time.setText(context.getResources().getString(R.string.task_receiver_time, DateUtils.formatTimeForTask(taskDTO.getReceiveTime(),context)));
                    }
                    break;
            }

            switch (taskType){
                case CUSTOM:
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.drawable.task_custom_task);
                    break;
                case FLOW_CASE:
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.drawable.task_workflow);
                    break;
                default:
                    icon.setVisibility(View.GONE);
                    break;
            }

            if(FlowCaseStatus.fromCode(taskDTO.getStatus()) != FlowCaseStatus.FINISHED
                    && FlowCaseStatus.fromCode(taskDTO.getStatus()) != FlowCaseStatus.ABSORTED) {
                switch (taskType) {
                    case CUSTOM:
                        long currentTime = TaskConstants.getStartTime(new Date());
                        if (taskDTO.getDeadline() != null && currentTime > taskDTO.getDeadline()) {
                            flowLane.setTextAppearance(context, R.style.list_item_task_spec);
                            deadline.setTextAppearance(context, R.style.list_item_task_spec);
                            childCount.setTextAppearance(context, R.style.list_item_task_spec_child_count);
                        } else {
                            flowLane.setTextAppearance(context, R.style.list_item_task_spec_done);
                            deadline.setTextAppearance(context, R.style.list_item_task_spec_done);
                            childCount.setTextAppearance(context, R.style.list_item_task_spec_child_count_done);
                        }
                        break;
                    case FLOW_CASE:
                    case OTHER:
                        if (FlowCaseStatus.fromCode(taskDTO.getStatus()) == FlowCaseStatus.SUSPEND) {
                            flowLane.setTextAppearance(context, R.style.list_item_task_spec_done);
                            deadline.setTextAppearance(context, R.style.list_item_task_spec_done);
                            childCount.setTextAppearance(context, R.style.list_item_task_spec_child_count_done);
                        } else {
                            flowLane.setTextAppearance(context, R.style.list_item_task_spec);
                            deadline.setTextAppearance(context, R.style.list_item_task_spec);
                            childCount.setTextAppearance(context, R.style.list_item_task_spec_child_count);
                        }
                        break;
                }
            } else {
                flowLane.setTextAppearance(context, R.style.list_item_task_spec_done);
                deadline.setTextAppearance(context, R.style.list_item_task_spec_done);
                childCount.setTextAppearance(context, R.style.list_item_task_spec_child_count_done);
            }
        }
        public MildClickListener clickListener = new MildClickListener(){
            @Override
            public void onMildClick(View v) {
                GeneralTaskRelationType _type = GeneralTaskRelationType.fromCode(relationType);
                if(_type==null||taskDTO==null){
                    return;
                }

                GeneralTaskType taskType = GeneralTaskType.fromCode(taskDTO.getTaskType());
                taskType = (taskType == null) ? GeneralTaskType.FLOW_CASE : taskType;
                switch (taskType){
                    case CUSTOM:
                        TaskDetailActivity.actionActivity(context, taskDTO.getId());
                        break;
                    case FLOW_CASE:
                    case OTHER:
                        String route = taskDTO.getRouteUri();
                        if(!TextUtils.isEmpty(route)) {
                            // Routed items do not notify the item click listener
                            Router.open(context, route);
                            return;
                        } else {
                            FlowCaseDetailActivity.actionActivity(context, taskDTO.getId(), _type.getCode(),
                                    taskDTO.getModuleId() == null ? 0L : taskDTO.getModuleId(),
                                    taskDTO.getStatus() == null ? 0 : taskDTO.getStatus(),
                                    (TrueOrFalseFlag.fromCode(taskDTO.getNeedEvaluate()) == TrueOrFalseFlag.TRUE ? TrueOrFalseFlag.TRUE : TrueOrFalseFlag.FALSE).getCode()
                            );
                        }
                        break;
                }
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick();
                }
            }
        };
    }
}
