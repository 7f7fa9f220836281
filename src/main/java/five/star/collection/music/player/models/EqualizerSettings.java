/*
 * Read-only equalizer state: the effect starts enabled, while the preset position, bass strength,
 * virtualizer strength and reverb preset all start at zero.
 */
package five.star.collection.music.player.models;

public class EqualizerSettings {
    private boolean enabled = true;
    private int presetPosition;
    private short bassStrength;
    private short virtualizerStrength;
    private short reverbPreset;

    public boolean isEnabled() {
        return enabled;
    }

    public int getPresetPosition() {
        return presetPosition;
    }

    public short getBassStrength() {
        return bassStrength;
    }

    public short getVirtualizerStrength() {
        return virtualizerStrength;
    }

    public short getReverbPreset() {
        return reverbPreset;
    }
}
