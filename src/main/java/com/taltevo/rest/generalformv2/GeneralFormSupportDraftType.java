package com.taltevo.rest.generalformv2;

/** Whether leaving a form keeps what was typed as a draft: not at all, after asking, or without asking. */
public enum GeneralFormSupportDraftType {
    NO_TOOLTIPS_AND_NO_SAVE((byte) 0), HAS_TOOLTIPS_AND_ASK_TO_SAVE((byte) 1), NO_TOOLTIPS_AND_SAVE_DIRECTLY((byte) 2);

    private final byte code;

    GeneralFormSupportDraftType(byte code) {
        this.code = code;
    }

    public static GeneralFormSupportDraftType fromCode(Byte code) {
        if (code != null) {
            for (GeneralFormSupportDraftType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
        }
        return null;
    }
}
