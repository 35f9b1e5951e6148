/*
 * Fixed path strings that StartStopAsync sends as Wearable message paths with a null payload, so
 * the path alone carries each command or state.
 */
package eu.welvavio.bluetoothtetherwear.library;

public class Constants {
    public static final String START = "/bluetooth/hotspot/start/";
    public static final String STOP = "/bluetooth/hotspot/stop/";
    public static final String GET_STATE = "/bluetooth/hotspot/get/state";

    public static final String SEND_STATE_OFF = "/bluetooth/hotspot/send/state/off";
    public static final String SEND_STATE_ON = "/bluetooth/hotspot/send/state/on";
}
