/*
 * Stand-in: Baidu location SDK's Poi (com.baidu.location, not served): a point of interest near a located
 * position. Only the members the app calls.
 */
package com.baidu.location;

public final class Poi {

    private final String id;
    private final String name;
    private final double rank;
    private final String tags;
    private final String addr;

    public Poi(String id, String name, double rank, String addr) {
        this(id, name, rank, null, addr);
    }

    public Poi(String id, String name, double rank, String tags, String addr) {
        this.id = id;
        this.name = name;
        this.rank = rank;
        this.tags = tags;
        this.addr = addr;
    }

    public String getId() {
        return id;
    }

    public double getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }
}
