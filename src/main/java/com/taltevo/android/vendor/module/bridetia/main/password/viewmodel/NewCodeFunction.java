/*
 * Maps a door authorisation to its current password code, giving null rather than failing when the
 * authorisation itself is null.
 */
package com.taltevo.android.vendor.module.bridetia.main.password.viewmodel;

import androidx.arch.core.util.Function;

import com.taltevo.bridetia.rest.bridetia.DoorAuthDTO;

/** The current door password of an authorisation. */
public final class NewCodeFunction implements Function<DoorAuthDTO, String> {

    @Override
    public String apply(DoorAuthDTO dto) {
        return dto == null ? null : dto.getNewCode();
    }
}
