package ir.prirarel.iranplastproject;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import ir.prirarel.iranplastproject.web_service.WebServiceIFace;

/**
 * Base of the home tabs: the WebServiceIFace of their models; the progress is the activity's.
 */
public class ParentFragment extends Fragment implements WebServiceIFace {

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void showProgress() {
        if (getActivity() instanceof ParentActivity)
            ((ParentActivity) getActivity()).showProgress();
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof ParentActivity)
            ((ParentActivity) getActivity()).hideProgress();
    }
}
