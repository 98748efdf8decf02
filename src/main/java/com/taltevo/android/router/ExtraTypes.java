package com.taltevo.android.router;

import java.util.Map;

/**
 * How the query parameters of a route are typed when they are put into the extras: the names listed
 * for each type are parsed as that type (the rest stay strings), and transfer renames a parameter to
 * the extra key the target reads.
 */
public class ExtraTypes {

    public String[] intExtra;
    public String[] longExtra;
    public String[] booleanExtra;
    public String[] byteExtra;
    public Map<String, String> transfer;

    public void setIntExtra(String[] intExtra) {
        this.intExtra = intExtra;
    }

    public void setLongExtra(String[] longExtra) {
        this.longExtra = longExtra;
    }

    public void setBooleanExtra(String[] booleanExtra) {
        this.booleanExtra = booleanExtra;
    }

    public void setByteExtra(String[] byteExtra) {
        this.byteExtra = byteExtra;
    }

    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }
}
