package com.taltevo.rest.widget;

/** How the association index shows its category tabs; the order is the one the index switches on. */
public enum AssociactionCategoryStyle {
    PURE_TEXT((byte) 0),
    UNDERLINE((byte) 1),
    FILLED((byte) 2),
    OUTLINED((byte) 3);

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
