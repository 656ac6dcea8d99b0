// Stand-in for MaLiLib's keybind: one key; a press runs the callback.
package fi.dy.masa.malilib.hotkeys;

public class KeybindMulti {
    private String key;
    private boolean held;
    private Runnable callback;

    public KeybindMulti(String key) { this.key = key; }
    /**
     * Keeps the whole string as one key; MaLiLib parses it into a combination.
     */
    public void setValueFromString(String key) { this.key = key; }
    public void setCallback(Runnable callback) { this.callback = callback; }
    public boolean isKeybindHeld() { return held; }

    public void onKey(String eventKey, boolean down) {
        if (key.equals(eventKey)) {
            held = down;
            if (down && callback != null) {
                callback.run();
            }
        }
    }
}
