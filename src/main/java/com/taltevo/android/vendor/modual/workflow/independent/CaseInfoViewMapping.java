package com.taltevo.android.vendor.modual.workflow.independent;

import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.vendor.modual.workflow.independent.view.BaseCaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.DefaultCaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.ExpressView;
import com.taltevo.android.vendor.modual.workflow.independent.view.OACaseInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.PropertyRepairInfoView;
import com.taltevo.android.vendor.modual.workflow.independent.view.RelocationInfoView;

/** How a flow case's details are shown, by the module that made the case; any other code is a general case. */
public enum CaseInfoViewMapping {
    OA_APPROVAL((byte) 1), EXPRESS((byte) 2), PROPERTY_REPAIR((byte) 3), RELOCATION((byte) 4);

    private final byte code;

    CaseInfoViewMapping(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    public static CaseInfoViewMapping fromCode(Byte code) {
        for (CaseInfoViewMapping mapping : values()) {
            if (code != null && mapping.code == code) {
                return mapping;
            }
        }
        return null;
    }

    /** The view that shows a case of the kind the code names (the general one for none). */
    public static BaseCaseInfoView newView(Byte code, Context context, Bundle bundle) {
        CaseInfoViewMapping mapping = fromCode(code);
        if (mapping == null) {
            return new DefaultCaseInfoView(context, bundle);
        }
        switch (mapping) {
            case OA_APPROVAL:
                return new OACaseInfoView(context, bundle);
            case EXPRESS:
                return new ExpressView(context, bundle);
            case PROPERTY_REPAIR:
                return new PropertyRepairInfoView(context, bundle);
            default:
                return new RelocationInfoView(context, bundle);
        }
    }
}
