package com.taltevo.android.modual.form.event;

/** Posted when an input of a form changed, so that the form recomputes what depends on it. */
public class FormInputUpdateEvent {
}
