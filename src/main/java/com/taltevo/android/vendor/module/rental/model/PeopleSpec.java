package com.taltevo.android.vendor.module.rental.model;

/** A range of people a resource holds (least to most, -1 for no bound), as the "more" filter offers it. */
public class PeopleSpec {
    private final int least;
    private final int most;

    public PeopleSpec(int least, int most) {
        this.least = least;
        this.most = most;
    }

    public int getLeast() {
        return least;
    }

    public int getMost() {
        return most;
    }
}
