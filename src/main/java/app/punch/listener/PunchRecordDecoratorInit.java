package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchRecordActivity;
import com.taltevo.android.vendor.module.punch.decorator.PunchTodayDecorator;

public final class PunchRecordDecoratorInit implements Runnable {
    public final PunchRecordActivity recordActivity;

    public PunchRecordDecoratorInit(PunchRecordActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public final void run() {
        PunchTodayDecorator decorator = new PunchTodayDecorator();
        recordActivity.monthCalendarView.addDecorators(decorator);
        recordActivity.weekCalendarView.addDecorators(decorator);
    }
}
