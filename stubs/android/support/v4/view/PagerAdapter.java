// Stand-in for the old support library's PagerAdapter (used by material-calendarview 1.4.3): the androidx one.
package android.support.v4.view;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
