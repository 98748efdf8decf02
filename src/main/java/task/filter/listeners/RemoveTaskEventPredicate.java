package task.filter.listeners;

import com.taltevo.android.vendor.modual.task.event.RemoveTaskFromTodoEvent;
import com.taltevo.android.vendor.modual.task.fragment.BaseTaskManageFragment;
import com.taltevo.rest.generaltask.GeneralTaskDTO;

import java.util.function.Predicate;

public final class RemoveTaskEventPredicate implements Predicate {
    public final RemoveTaskFromTodoEvent event;

    @Override
    public final boolean test(Object obj) {
        RemoveTaskFromTodoEvent removeTaskFromTodoEvent;
        GeneralTaskDTO generalTaskDTO;

        removeTaskFromTodoEvent = this.event;
        generalTaskDTO = (GeneralTaskDTO) obj;
        String relationTypeKey = BaseTaskManageFragment.KEY_RELATION_TYPE;
        return generalTaskDTO.getId() != null && generalTaskDTO.getId().equals(removeTaskFromTodoEvent.getTaskId());
    }

    public RemoveTaskEventPredicate(RemoveTaskFromTodoEvent removeTaskFromTodoEvent) {
        this.event = removeTaskFromTodoEvent;
    }
}
