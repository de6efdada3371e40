/*
 * Plain holder for a device record inside DeviceResponse; Gson maps JSON keys to fields by name.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.model.device;

import java.util.Date;

public class Device {
    public int id;
    public int server_id;
    public String name;
    public String device_id;
    public int active;
    public int type;
    public int status;
    public Date created_at;
    public Date updated_at;
}
