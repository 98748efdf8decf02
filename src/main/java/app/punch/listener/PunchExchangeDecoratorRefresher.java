package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchExchangeClassActivity;

public final class PunchExchangeDecoratorRefresher implements Runnable {
    public final PunchExchangeClassActivity.ExchangeTargetsCallback exchangeClassTask;

    public PunchExchangeDecoratorRefresher(PunchExchangeClassActivity.ExchangeTargetsCallback exchangeClassTask) {
        this.exchangeClassTask = exchangeClassTask;
    }

    @Override
    public final void run() {
        exchangeClassTask.activity.calendarView.invalidateDecorators();
    }
}
