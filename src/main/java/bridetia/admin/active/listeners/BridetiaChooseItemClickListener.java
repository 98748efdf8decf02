package bridetia.admin.active.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.BridetiaChooseActivity;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.event.ChooseEvent;
import com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model.ChooseModel;

import org.greenrobot.eventbus.EventBus;

public final class BridetiaChooseItemClickListener implements AdapterView.OnItemClickListener {

	public final BridetiaChooseActivity activity;

	public BridetiaChooseItemClickListener(final BridetiaChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
		final BridetiaChooseActivity activity = this.activity;
		final ChooseModel model = activity.chooseModels.get(position);
		final int chooseType = activity.chooseType;
		// Returns the chosen item to the caller; type 1 also posts an event
		if (chooseType == 1) {
			EventBus.getDefault().post(new ChooseEvent(model));
			Intent intent = new Intent();
			intent.putExtra(StringFog.decrypt(""), model.getName());
			intent.putExtra(BridetiaChooseActivity.KEY_ID, model.getId());
			activity.setResult(-1, intent);
			activity.finish();
		} else if (chooseType == 2) {
			Intent intent = new Intent();
			intent.putExtra(StringFog.decrypt(""), model.getName());
			intent.putExtra(BridetiaChooseActivity.KEY_ID, model.getId());
			activity.setResult(-1, intent);
			activity.finish();
		} else if (chooseType == 5) {
			Intent intent = new Intent();
			intent.putExtra(StringFog.decrypt(""), model.getName());
			intent.putExtra(BridetiaChooseActivity.KEY_ID, model.getId());
			activity.setResult(-1, intent);
			activity.finish();
		} else if (chooseType == 6) {
			Intent intent = new Intent();
			intent.putExtra(StringFog.decrypt(""), model.getName());
			intent.putExtra(BridetiaChooseActivity.KEY_ID, model.getId());
			intent.putExtra(StringFog.decrypt(""), ((Integer) model.getData()).intValue());
			activity.setResult(-1, intent);
			activity.finish();
		} else if (chooseType == 7) {
			Intent intent = new Intent();
			intent.putExtra(StringFog.decrypt(""), model.getName());
			intent.putExtra(BridetiaChooseActivity.KEY_ID, model.getId());
			activity.setResult(-1, intent);
			activity.finish();
		}
	}
}
