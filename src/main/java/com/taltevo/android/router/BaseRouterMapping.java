package com.taltevo.android.router;

/** A route table: map() registers its routes with the Router. */
public abstract class BaseRouterMapping {

    public abstract void map();
}
