package com.taltevo.android.vendor.module.bridetia.widget.selector;

/** One item of a level of the selector: what it shows and its id. */
public interface ISelectAble {
    String getName();

    long getId();
}
