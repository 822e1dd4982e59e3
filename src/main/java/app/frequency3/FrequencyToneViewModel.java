/*
 * Holds the tone screen's state across configuration changes: the selection (-1 for none),
 * LiveData values, the shared view model and the player.
 */
package app.frequency3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import playback.PlaybackService;

public final class FrequencyToneViewModel extends ViewModel {
    public int selectedFrequency = -1;
    public app.frequency.FrequencyViewModel sharedViewModel;
    public final MutableLiveData frequencyLiveData = new MutableLiveData();
    public final MutableLiveData playingLiveData = new MutableLiveData();
    public PlaybackService toneDriver;
}
