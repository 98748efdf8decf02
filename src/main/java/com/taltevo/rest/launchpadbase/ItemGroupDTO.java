/*
 * Keeps one item group's settings as boxed fields with getters and setters; LayoutJsonDTO holds a
 * list of these under groups.
 */
package com.taltevo.rest.launchpadbase;

/** One group (widget) of a launchpad layout: which widget shows it, its title and style, and its configuration. */
public class ItemGroupDTO {
    private Long groupId;
    /**
     * Kept as a free string; no enum here restricts its value.
     */
    private String widget;
    private String title;
    private Byte style;
    private Byte separatorFlag;
    private Integer separatorHeight;
    /**
     * Typed as Object so each widget can carry its own configuration shape, such as Banners for
     * banner groups; readers must check or convert the type before use.
     */
    private Object instanceConfig;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getWidget() {
        return widget;
    }

    public void setWidget(String widget) {
        this.widget = widget;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Byte getStyle() {
        return style;
    }

    public void setStyle(Byte style) {
        this.style = style;
    }

    public Byte getSeparatorFlag() {
        return separatorFlag;
    }

    public void setSeparatorFlag(Byte separatorFlag) {
        this.separatorFlag = separatorFlag;
    }

    public Integer getSeparatorHeight() {
        return separatorHeight;
    }

    public void setSeparatorHeight(Integer separatorHeight) {
        this.separatorHeight = separatorHeight;
    }

    public Object getInstanceConfig() {
        return instanceConfig;
    }

    public void setInstanceConfig(Object instanceConfig) {
        this.instanceConfig = instanceConfig;
    }
}
