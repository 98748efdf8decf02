// Stand-in for asksira DropDownView's selection listener (not served).
package com.asksira.dropdownview;

public interface OnDropDownSelectionListener {
    void onItemSelected(DropDownView view, int position);
}
