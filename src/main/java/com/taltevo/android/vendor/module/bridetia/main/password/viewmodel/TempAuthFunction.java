package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel;

import androidx.arch.core.util.Function;

import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;
import com.taltevo.bridetia.rest.bridetia.DoorAuthType;

/** Whether a password's authorisation is temporary (any type but FOREVER; no type means FOREVER). */
public final class TempAuthFunction implements Function<DoorAuthDTO, Boolean> {

    @Override
    public Boolean apply(DoorAuthDTO dto) {
        return dto != null && dto.getAuthType() != null && !dto.getAuthType().equals(DoorAuthType.FOREVER.getCode());
    }
}
