/*
 * Inflates the footer layout once and keeps its state. setState shows the progress only while
 * loading and sets the end or error text, clearing the text for the other states.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.taltevo.android.R;

/** The footer of a paged list: idle, loading the next page, at the end, or failed. */
public class LoadingFooter {

    public enum State {
        Idle, Loading, TheEnd, Error
    }

    public final View view;
    public final View progress;
    public final TextView text;
    public State state = State.Idle;

    public LoadingFooter(Context context) {
        // Inflated with a null parent, so the list it is added to supplies the layout params.
        view = LayoutInflater.from(context).inflate(R.layout.loading_footer, null);
        progress = view.findViewById(R.id.loading_footer_progress);
        text = view.findViewById(R.id.loading_footer_text);
        // Called rather than only assigning the field, so the views start out matching Idle, with
        // no progress and no text.
        setState(State.Idle);
    }

    public View getView() {
        return view;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        progress.setVisibility(state == State.Loading ? View.VISIBLE : View.GONE);
        switch (state) {
            case TheEnd:
                text.setText(R.string.loading_footer_end);
                break;
            case Error:
                text.setText(R.string.loading_footer_error);
                break;
            // Idle and Loading both clear the text; Loading shows only the progress.
            default:
                text.setText(null);
                break;
        }
    }
}
