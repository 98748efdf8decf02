package com.taltevo.rest.portal.element;

/** A coloured tag label on a launchpad item: size, colours, weight and style (2 = rounded). */
public class TagBean {
    private Integer fontSize;
    private String fontColor;
    private Byte boldFlag;
    private String bgColor;
    private Byte tagStyle;

    public Integer getFontSize() {
        return fontSize;
    }

    public String getFontColor() {
        return fontColor;
    }

    public Byte getBoldFlag() {
        return boldFlag;
    }

    public String getBgColor() {
        return bgColor;
    }

    public Byte getTagStyle() {
        return tagStyle;
    }
}
