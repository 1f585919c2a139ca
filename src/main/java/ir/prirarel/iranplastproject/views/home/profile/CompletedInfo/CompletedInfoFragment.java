/*
 * Lets the signed-in user edit their profile details and send them to the server. onViewCreated
 * sets up the toolbar, listeners, presenter and view model, then fills the inputs from the user
 * kept in PrefManager. Province and city are picked in bottom sheets and held in parentCity and
 * childCity. The accept button checks the input, copies the fields onto the stored user and hands
 * it to CompletedInfoPresenter, which calls requestDecision once the save answers, and that closes
 * the screen.
 */
package ir.prirarel.iranplastproject.views.home.profile.CompletedInfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import ir.prirarel.iranplastproject.ParentFragment;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.FragmentCompletedInfoBinding;
import ir.prirarel.iranplastproject.live_data.LiveDataViewModel;
import ir.prirarel.iranplastproject.model.City;
import ir.prirarel.iranplastproject.model.Education;
import ir.prirarel.iranplastproject.model.User;
import ir.prirarel.iranplastproject.utils.PrefManager;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.utils.Validation;
import ir.prirarel.iranplastproject.views.home.profile.CompletedInfo.mvp.CompletedInfoIFace;
import ir.prirarel.iranplastproject.views.home.profile.CompletedInfo.mvp.CompletedInfoPresenter;
import ir.prirarel.iranplastproject.views.home.profile.dialog.city.CityBtmSheet;
import ir.prirarel.iranplastproject.views.home.profile.dialog.educcation.EducationBtmSheet;

public class CompletedInfoFragment extends ParentFragment implements CompletedInfoIFace {
    private FragmentCompletedInfoBinding binding;
    private LiveDataViewModel liveData;
    private CompletedInfoPresenter presenter;
    /**
     * Province and city picked in the sheets or restored by setData; the accept button writes them
     * onto the user as they are, so either can still be null there, and a city can only be picked
     * once parentCity is set.
     */
    private City parentCity = null, childCity = null;

    public static CompletedInfoFragment newInstance() {
        Bundle args = new Bundle();
        CompletedInfoFragment fragment = new CompletedInfoFragment();
        // The arguments are an empty Bundle; the screen takes no input and reads everything from
        // PrefManager.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself; binding is usable only until onDestroyView.
        binding = FragmentCompletedInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached before setData fills the fields, so writing the stored mobile
        // number also runs the TextWatcher once; the presenter exists before any click can reach
        // the accept handler.
        initToolbar();
        listeners();
        initPresenter();
        initLiveData();
        setData();
    }

    private void initToolbar() {
        UiUtils.initToolbar(getActivity(), R.string.completed_info, binding.toolbar.txtToolbar, binding.toolbar.imgToolbar);
    }

    private void listeners() {
        //**************toolbar*********************************
        binding.toolbar.btnBack.setOnClickListener(v -> getActivity().onBackPressed());
        binding.toolbar.imgToolbar.setOnClickListener(v -> getActivity().onBackPressed());

        //**************edittext handlings*****************
        binding.edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs UiUtils.checkFirstNumber on the mobile field on every edit, including the
                // text written by setData.
                UiUtils.checkFirstNumber(binding.edtMobile);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //*****************btns*******************************
        binding.btnAccept.setOnClickListener(v -> {
            // Only name, mobile and email are validated; company, job, province, city and
            // education are sent as entered, even when empty.
            if (isValidData()) {
                // Starting from the stored user keeps the values of any fields this screen does
                // not edit.
                User user = PrefManager.getInstance(getActivity()).getUser();
                user.setPhoneNumber(binding.edtMobile.getText().toString());
                user.setFullName(binding.edtFullName.getText().toString());
                user.setCompanyName(binding.edtCompany.getText().toString());
                user.setJob(binding.edtJob.getText().toString());
                user.setProvince(parentCity);
                user.setCity(childCity);
                user.setEmail(binding.edtEmail.getText().toString());
                // Education is taken from the label text, which is either the name picked in the
                // sheet or the stored one, not from an Education object.
                user.setEducation(binding.txtEducation.getText().toString());
                presenter.completedInfo(user);
            } else
                Toast.makeText(getActivity(), getString(R.string.pls_completed_data), Toast.LENGTH_SHORT).show();

        });

        binding.txtProvince.setOnClickListener(v -> {
            openCityList(binding.txtProvince, null);
        });

        binding.txtCity.setOnClickListener(v -> {
            if (parentCity != null)
                openCityList(binding.txtCity, parentCity);
            else
                Toast.makeText(getActivity(), "لطفا استان را انتخاب کنید", Toast.LENGTH_SHORT).show();
        });
        binding.txtEducation.setOnClickListener(v -> {
            openEducationList();
        });
    }

    public boolean isValidData() {
        // The && chain stops at the first failing check, in the order name, phone, email.
        return Validation.validateName(binding.edtFullName.getText().toString()) &&
                Validation.validatePhone(binding.edtMobile.getText().toString()) &&
                Validation.validateEmail(binding.edtEmail.getText().toString());
    }

    private void initPresenter() {
        presenter = new CompletedInfoPresenter(this);
    }

    private void initLiveData() {
        liveData = new ViewModelProvider(requireActivity()).get(LiveDataViewModel.class);
    }

    private void setData() {
        User user = PrefManager.getInstance(getActivity()).getUser();

        // Every stored value passes through UiUtils.convertNum before display, including text that
        // is not a number, such as the name.
        binding.edtMobile.setText(UiUtils.convertNum(getActivity(), user.getPhoneNumber()));
        binding.edtFullName.setText(UiUtils.convertNum(getActivity(), user.getFullName()));
        binding.edtCompany.setText(UiUtils.convertNum(getActivity(), user.getCompanyName()));
        binding.edtJob.setText(UiUtils.convertNum(getActivity(), user.getJob()));
        // Restoring parentCity here lets the city sheet open without picking the province again,
        // and lets an unchanged selection be saved back as it was.
        if (user.getProvince() != null) {
            parentCity = user.getProvince();
            binding.txtProvince.setText(UiUtils.convertNum(getActivity(), user.getProvince().getName()));
        }
        if (user.getCity() != null) {
            binding.txtCity.setText(UiUtils.convertNum(getActivity(), user.getCity().getName()));
            childCity = user.getCity();
        }
        binding.edtEmail.setText(UiUtils.convertNum(getActivity(), user.getEmail()));
        binding.txtEducation.setText(UiUtils.convertNum(getActivity(), user.getEducation()));

    }

    //open dialog btn sheet for show list of provinces or cities
    private void openCityList(final TextView txt, final City province) {
        CityBtmSheet dialog = new CityBtmSheet(getActivity(), province, new CityBtmSheet.OnSelectCityListener() {
            @Override
            public void onSelect(City city) {

                // A null province means this sheet picked a province, so the old city text and
                // childCity are cleared; this stops a city from the previous province being saved
                // with the new one.
                if (province == null) {
                    parentCity = city;
                    binding.txtCity.setText("");
                    childCity = null;
                } else
                    childCity = city;
                txt.setText(UiUtils.convertNum(getActivity(), city.getName()));
            }
        });
        dialog.show(getParentFragmentManager(), "city");
    }

    private void openEducationList() {
        EducationBtmSheet dialog = new EducationBtmSheet(getActivity(), new EducationBtmSheet.OnSelectEducationListener() {
            @Override
            public void onSelect(Education education) {

                // Only the name is kept, and the label text is what the accept button later stores
                // as education.
                binding.txtEducation.setText(UiUtils.convertNum(getActivity(), education.getName()));

            }
        });
        dialog.show(getParentFragmentManager(), "education");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view while it is on the back stack, so the binding is
        // dropped together with the view.
        binding = null;
    }

    @Override
    public void requestDecision() {
        // Called by the presenter once the save has answered; pressing back pops this screen.
        getActivity().onBackPressed();
    }
}
