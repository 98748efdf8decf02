package app.punch.listener2;

import android.widget.TextView;

import com.taltevo.android.vendor.module.punch.view.OAPunchPercentageView;
import com.taltevo.android.vendor.module.punch.view.OAPunchStatisticsProgressView;

public final class PunchPercentageChangedListener
    implements OAPunchStatisticsProgressView.OnChangedListener {
    private final OAPunchPercentageView percentageView;

    public PunchPercentageChangedListener(OAPunchPercentageView percentageView) {
        this.percentageView = percentageView;
    }

    @Override
    public final void onChanged(int percentage) {
        TextView textView = percentageView.percentTextView;
        textView.setText(String.valueOf(percentage));
    }
}
