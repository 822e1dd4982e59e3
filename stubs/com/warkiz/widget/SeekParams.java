// Stand-in for IndicatorSeekBar: what a change of the seek bar reports.
package com.warkiz.widget;

public class SeekParams {
    public int progress;

    public SeekParams(int progress) {
        this.progress = progress;
    }
}
