// Stand-in for the RangeSeekBar library's thumb (com.jaygoo.widget), written from the app's callers.
package com.jaygoo.widget;

/** One thumb of a RangeSeekBar: its value and the drawable it is drawn with. */
public class SeekBar {
    final RangeSeekBar owner;
    float value;
    int thumbDrawableId;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    public void setThumbDrawableId(int thumbDrawableId) {
        this.thumbDrawableId = thumbDrawableId;
        owner.invalidate();
    }

    public float getProgress() {
        return value;
    }
}
