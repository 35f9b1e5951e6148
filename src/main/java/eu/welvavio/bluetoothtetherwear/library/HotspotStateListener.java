/*
 * Callback pair an implementer uses to react when the hotspot turns on or off.
 */
package eu.welvavio.bluetoothtetherwear.library;

public interface HotspotStateListener {
    public void onHotspotOn();
    public void onHotspotOff();
}
