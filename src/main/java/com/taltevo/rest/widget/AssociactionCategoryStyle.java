package com.taltevo.rest.widget;

/** How the association index shows its category tabs; the order is the one the index switches on. */
public enum AssociactionCategoryStyle {
    PURE_TEXT((byte) 0),
    TEXT_WITH_BOARD((byte) 1),
    TEXT_WITH_ICON((byte) 2),
    TEXT_WITH_IMAGE((byte) 3);

    private byte code;

    AssociactionCategoryStyle(byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static AssociactionCategoryStyle fromCode(Byte code) {
        if (code == null) {
            return null;
        }
        for (AssociactionCategoryStyle t : values()) {
            if (t.code == code.byteValue()) {
                return t;
            }
        }
        return null;
    }
}
