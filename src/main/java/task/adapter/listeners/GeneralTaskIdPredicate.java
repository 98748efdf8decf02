package task.adapter.listeners;

import com.taltevo.android.vendor.modual.task.model.GeneralTaskModel;

import java.util.function.Predicate;

public final class GeneralTaskIdPredicate implements Predicate {
    public final Long taskId;

    @Override
    public final boolean test(Object obj) {
        Long l2;
        GeneralTaskModel generalTaskModel;

        l2 = this.taskId;
        generalTaskModel = (GeneralTaskModel) obj;
        return generalTaskModel.getTaskDTO() != null && l2.equals(generalTaskModel.getTaskDTO().getId());
    }

    public GeneralTaskIdPredicate(Long l2) {
        this.taskId = l2;
    }
}
