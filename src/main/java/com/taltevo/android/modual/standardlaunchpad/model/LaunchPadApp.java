package com.taltevo.android.modual.standardlaunchpad.model;

import com.taltevo.rest.launchpad.AppDTO;

import java.util.ArrayList;
import java.util.List;

/** An app item shown on a launchpad: the server's AppDTO, with its name and router URL at hand. */
public class LaunchPadApp {
    private AppDTO appDTO;

    public LaunchPadApp(AppDTO appDTO) {
        this.appDTO = appDTO;
    }

    public static List<LaunchPadApp> wrap(List<AppDTO> dtos) {
        List<LaunchPadApp> apps = new ArrayList<>();
        if (dtos != null) {
            for (AppDTO dto : dtos) {
                if (dto != null) {
                    apps.add(new LaunchPadApp(dto));
                }
            }
        }
        return apps;
    }

    public AppDTO getAppDTO() {
        return appDTO;
    }

    public String getName() {
        return appDTO == null ? null : appDTO.getName();
    }

    public String getRouter() {
        return appDTO == null ? null : appDTO.getRouter();
    }
}
