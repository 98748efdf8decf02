package bridetia.ecard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity;
import com.taltevo.android.vendor.module.bridetia.main.ecard.MyKeyDetailActivity.ShowDoorsClickListener;

import java.util.List;

public final class MyKeyDetailDoorsObserver implements Observer {
    public final MyKeyDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        List doors = (List) o;

        if (doors == null || doors.isEmpty()) {
            activity.binding.tvShowDoors.setVisibility(View.GONE);
        } else {
            activity.binding.tvShowDoors.setOnClickListener(new ShowDoorsClickListener(doors, activity));
        }
    }

    public MyKeyDetailDoorsObserver(MyKeyDetailActivity activity) {
        this.activity = activity;
    }
}
