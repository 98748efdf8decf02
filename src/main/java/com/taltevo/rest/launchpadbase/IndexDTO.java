/*
 * Holds two icon URLs for one index entry: the normal icon and the one shown when the entry is
 * selected.
 */
package com.taltevo.rest.launchpadbase;

public class IndexDTO {

    private String iconUrl;
    private String selectIconUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSelectIconUrl() {
        return selectIconUrl;
    }

    public void setSelectIconUrl(String selectIconUrl) {
        this.selectIconUrl = selectIconUrl;
    }
}
