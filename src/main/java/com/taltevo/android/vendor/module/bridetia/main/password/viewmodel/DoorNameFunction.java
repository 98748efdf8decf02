package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel;

import androidx.arch.core.util.Function;

import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;

/** The door name of a password's authorisation (empty when it has none). */
public final class DoorNameFunction implements Function<DoorAuthDTO, String> {

    @Override
    public String apply(DoorAuthDTO dto) {
        return dto == null || dto.getDoorName() == null ? "" : dto.getDoorName();
    }
}
