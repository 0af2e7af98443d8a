// Replacement of com.ykbjson.lib.screening.bean.DeviceInfo (DLNA control-point library, not served):
// a found renderer, its name and the media last cast to it.
package com.ykbjson.lib.screening.bean;

import org.jupnp.model.meta.Device;

public class DeviceInfo {
    private Device<?, ?, ?> device;
    private String name;
    private String mediaID;

    public DeviceInfo() {
    }

    public DeviceInfo(Device<?, ?, ?> device, String name) {
        this.device = device;
        this.name = name;
    }

    public Device<?, ?, ?> getDevice() {
        return device;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMediaID(String mediaID) {
        this.mediaID = mediaID;
    }
}
