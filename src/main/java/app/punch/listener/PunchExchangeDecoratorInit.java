package app.punch.listener;

import com.taltevo.android.vendor.module.punch.activity.PunchExchangeClassActivity;

public final class PunchExchangeDecoratorInit implements Runnable {
    public final PunchExchangeClassActivity exchangeClassActivity;

    public PunchExchangeDecoratorInit(PunchExchangeClassActivity exchangeClassActivity) {
        this.exchangeClassActivity = exchangeClassActivity;
    }

    @Override
    public final void run() {
        exchangeClassActivity.calendarView.addDecorators(exchangeClassActivity.dateDecorator);
        exchangeClassActivity.calendarView.addDecorators(exchangeClassActivity.statusDecorator);
    }
}
