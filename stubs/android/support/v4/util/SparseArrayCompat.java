// Stand-in for the old support library's SparseArrayCompat (used by material-calendarview 1.4.3): the androidx one.
package android.support.v4.util;

public class SparseArrayCompat<E> extends androidx.collection.SparseArrayCompat<E> {
}
