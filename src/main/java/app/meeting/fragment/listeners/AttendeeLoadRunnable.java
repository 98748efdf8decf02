package app.meeting.fragment.listeners;

import com.taltevo.android.vendor.module.meeting.fragment.OAMeetingAttendeeFragment;

import org.apache.commons.collections4.CollectionUtils;

public final class AttendeeLoadRunnable implements Runnable {
    public final OAMeetingAttendeeFragment fragment;

    public AttendeeLoadRunnable(OAMeetingAttendeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Skip when the fragment is no longer attached
        if (fragment.getActivity() != null) {
            if (CollectionUtils.isNotEmpty(fragment.attendees)) {
                fragment.showAttendees(fragment.attendees);
            } else {
                fragment.loadingProgress.loadingSuccess();
            }
        }
    }
}
