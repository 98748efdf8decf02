package task.filter.listeners;

import com.taltevo.android.vendor.modual.task.event.UpdateTaskEvent;
import com.taltevo.android.vendor.modual.task.fragment.BaseTaskManageFragment;
import com.taltevo.rest.generaltask.GeneralTaskDTO;

import java.util.function.Predicate;

public final class UpdateTaskEventPredicate implements Predicate {
    public final UpdateTaskEvent event;

    @Override
    public final boolean test(Object obj) {
        UpdateTaskEvent updateTaskEvent;
        GeneralTaskDTO generalTaskDTO;

        updateTaskEvent = this.event;
        generalTaskDTO = (GeneralTaskDTO) obj;
        String relationTypeKey = BaseTaskManageFragment.KEY_RELATION_TYPE;
        return generalTaskDTO.getId() != null && generalTaskDTO.getId().equals(updateTaskEvent.getTaskId());
    }

    public UpdateTaskEventPredicate(UpdateTaskEvent updateTaskEvent) {
        this.event = updateTaskEvent;
    }
}
