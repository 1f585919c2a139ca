package ir.prirarel.iranplastproject.live_data;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel shared by the profile fragments through their activity.
 */
public class LiveDataViewModel extends ViewModel {
}
