package com.taltevo.android.sdk.widget.zltablayout;

/** One tab of a ZlTabLayout: its id, its position and the name it shows. */
public class TabItem {

    private int id;
    private int position;
    private String name;

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setName(String name) {
        this.name = name;
    }
}
