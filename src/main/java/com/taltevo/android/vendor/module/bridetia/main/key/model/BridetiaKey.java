package com.taltevo.android.vendor.module.bridetia.main.key.model;

import com.taltevo.bridetia.rest.bridetia.DoorAuthLiteDTO;

import java.util.ArrayList;
import java.util.List;

/** A page of keys as loaded (errCode 200) or failed: its rows, its keys and the next page's anchor. */
public class BridetiaKey {
    public int errCode;
    public Long nextPageAnchor;
    public final List<BridetiaModel> bridetiaModels = new ArrayList<>();
    public final List<DoorAuthLiteDTO> doorAuthLiteDTOs = new ArrayList<>();
}
