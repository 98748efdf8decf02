// Stand-in for asksira DropDownView (not served): a Spinner over the served AppCompat one, telling its
// OnDropDownSelectionListener the chosen position.
package com.asksira.dropdownview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

public class DropDownView extends AppCompatSpinner {
    private OnDropDownSelectionListener selectionListener;
    private int selected;

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDropDownListItem(List<String> items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items));
    }

    public void setOnSelectionListener(OnDropDownSelectionListener listener) {
        selectionListener = listener;
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the spinner also reports its first item when laid out; the library reports only a change of choice
                if (position != selected && selectionListener != null) {
                    selectionListener.onItemSelected(DropDownView.this, position);
                }
                selected = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
