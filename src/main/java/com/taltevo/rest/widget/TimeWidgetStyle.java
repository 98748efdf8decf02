package com.taltevo.rest.widget;

/** How a news list shows the publish time of its items: as a date, or not at all. */
public enum TimeWidgetStyle {
    DATE("date"),
    HIDE("hide");

    private String code;

    TimeWidgetStyle(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static TimeWidgetStyle fromCode(String code) {
        if (code == null) {
            return null;
        }
        for (TimeWidgetStyle t : values()) {
            if (t.code.equals(code)) {
                return t;
            }
        }
        return null;
    }
}
