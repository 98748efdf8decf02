package com.taltevo.android.vendor.module.bridetia.main.common.util;

import com.taltevo.android.app.StringFog;

import f.c.c.d.c;
import f.c.c.e.a;

public class BridetiaController$4 extends f.c.c.c.c {

    public final BridetiaController controller;
    public final c device;

    public BridetiaController$4(BridetiaController controller, c device) {
        super();
        this.controller = controller;
        this.device = device;
    }

    @Override
    public void onIndicateFailure(a exception) {

    }

    @Override
    public void onCharacteristicChanged(byte[] bytes) {
        PrintUtil.printArray(StringFog.decrypt(""), bytes);
        if (this.device.g) {
            BridetiaNewCmd.parseMsg(bytes, new BridetiaNewCmdListener(this, this.device));
            StringFog.decrypt("");
            StringFog.decrypt("");
        } else {
            BridetiaCmd.parseMsg(bytes, new BridetiaCmdListener(this, this.device));
            StringFog.decrypt("");
            StringFog.decrypt("");
        }
    }

    @Override
    public void onIndicateSuccess() {
        // device.g 为 true 时使用新协议 BridetiaNewCmd，否则使用 BridetiaCmd
        switch (controller.currentAction) {
            case Active:
                if (this.device.g) {
                    controller.sendCommand(this.device, BridetiaNewCmd.cmd_Active(controller.commandData), 1);
                } else {
                    controller.sendCommand(this.device, BridetiaCmd.cmd_Active(), 1);
                }
                break;
            case InitServerKey:
                if (!this.device.g) {
                    controller.sendCommand(this.device, BridetiaCmd.setServerKeyCmd(controller.commandData), 2);
                }
                break;
            case OpenDoor:
                if (this.device.g) {
                    controller.sendCommand(this.device, BridetiaNewCmd.cmd_opendoor(controller.commandData), 2);
                } else {
                    controller.sendCommand(this.device, BridetiaCmd.cmd_7(), 7);
                }
                break;
            case OpenDoorV2:
                if (this.device.g) {
                    controller.sendCommand(this.device, BridetiaNewCmd.cmd_opendoorV2(controller.commandData), 3);
                } else {
                    controller.sendCommand(this.device, BridetiaCmd.cmd_7(), 7);
                }
                break;
            case SetWifi:
                if (this.device.g) {
                    controller.sendCommand(this.device, BridetiaNewCmd.cmd_SetWifi(controller.commandData), 12);
                } else {
                    controller.sendCommand(this.device, BridetiaCmd.cmd_7(), 7);
                }
                break;
            case SetName:
                if (this.device.g) {
                    controller.sendCommand(this.device, BridetiaNewCmd.cmd_SetName(controller.commandData), 8);
                }
                break;
            case GetMsg:
                if (this.device.g) {
                    controller.sendCommand(this.device, BridetiaNewCmd.cmd_GetMsg(controller.commandData), 15);
                }
                break;
            case UpgradeTime:
            case CURTIME:
                if (!this.device.g){
                    controller.sendCommand(this.device, BridetiaCmd.cmd_7(), 7);
                }
                break;
            case SetServerUrl:
                if (this.device.g) {
                    controller.sendCommand(this.device, BridetiaNewCmd.cmd_SetServerUrl(controller.commandData), 11);
                }
                break;
            default:
                break;
        }
    }
}
