package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchExchangeClassActivity$2;

public final class PunchExchangeDecoratorRefresher implements Runnable {
    public final PunchExchangeClassActivity$2 exchangeClassTask;

    public PunchExchangeDecoratorRefresher(PunchExchangeClassActivity$2 exchangeClassTask) {
        this.exchangeClassTask = exchangeClassTask;
    }

    @Override
    public final void run() {
        exchangeClassTask.b.calendarView.invalidateDecorators();
    }
}
