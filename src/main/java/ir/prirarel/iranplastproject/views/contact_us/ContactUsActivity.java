/*
 * Shows contact details that are loaded through ContactUsPresenter as soon as the screen is
 * created. The presenter hands back a ContactUs object through requestDecision. That method fills
 * the address, phone and email fields for four sections: general contact, exhibition, special
 * registration and other registration. Every value goes through UiUtils.convertNum before display,
 * and getPhones joins each section's phone and fax into one string. The toolbar image returns
 * result code 1000 to the caller before closing, while the back button closes with no result.
 */
package ir.prirarel.iranplastproject.views.contact_us;

import android.content.Intent;
import android.os.Bundle;

import ir.prirarel.iranplastproject.ParentActivity;
import ir.prirarel.iranplastproject.R;
import ir.prirarel.iranplastproject.databinding.ActivityContactUsBinding;
import ir.prirarel.iranplastproject.model.ContactInfo;
import ir.prirarel.iranplastproject.model.ContactUs;
import ir.prirarel.iranplastproject.utils.UiUtils;
import ir.prirarel.iranplastproject.views.contact_us.mvp.ContactUsIFace;
import ir.prirarel.iranplastproject.views.contact_us.mvp.ContactUsPresenter;

public class ContactUsActivity extends ParentActivity implements ContactUsIFace {

    private ActivityContactUsBinding binding;
    private ContactUsPresenter presenter ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        listeners();
        initPresenter();
        // Must come after initPresenter, because it calls the presenter.
        getData();
    }


    private void initToolbar(){
        UiUtils.initToolbar(this, R.string.contact_us , binding.toolbar.txtToolbar , binding.toolbar.imgToolbar);
    }
    private void listeners(){
        binding.toolbar.btnBack.setOnClickListener(view -> {finish();});
        binding.toolbar.imgToolbar.setOnClickListener(view -> {
            setResult(1000 , new Intent());
            finish();
        });
    }
    private void initPresenter(){
        presenter = new ContactUsPresenter(this) ;
    }
    private void getData(){
        presenter.getContactUs();
    }

    @Override
    public void requestDecision(ContactUs info) {
        // Reads every section and sub-section directly, so the ContactUs passed in must include
        // all of them.
        binding.txtContactAddress.setText(UiUtils.convertNum(getApplicationContext(),info.getContact_us().getAddress()));
        binding.txtContactPhones.setText(UiUtils.convertNum(getApplicationContext(),
                getPhones(info.getContact_us())));

        binding.txtPhoneExhibition.setText(UiUtils.convertNum(getApplicationContext(),
                getPhones(info.getExhibition())));
        binding.txtEmailExhibition.setText(UiUtils.convertNum(getApplicationContext(),
                info.getExhibition().getEmail()));

        binding.txtRegisterSpecialPhone.setText(UiUtils.convertNum(getApplicationContext(),
                getPhones(info.getRegister().getSpecial())));
        binding.txtRegisterSpecialEmail.setText(UiUtils.convertNum(getApplicationContext(),
                info.getRegister().getSpecial().getEmail()));

        binding.txtOtherPhone.setText(UiUtils.convertNum(getApplicationContext(),
                getPhones(info.getRegister().getOther())));
        binding.txtOtherEmail.setText(UiUtils.convertNum(getApplicationContext(),
                info.getRegister().getOther().getEmail()));

    }

    //phone, followed by the fax on a new line when a phone exists
    private String getPhones(ContactInfo info){
        String phones = "";
        // A missing phone leaves the string empty, and then the fax check below is skipped too.
        if (info.getPhone() != null){
            phones = phones + info.getPhone();
        }

        // Example: phone "123" with fax "456" gives "123", a newline, then "456" followed by the
        // txt_fax label in parentheses. A null phone with fax "456" gives an empty string.
        if (!phones.equals("") && info.getFax() != null){
            phones = phones +  "\n" + info.getFax() + "(" + getString(R.string.txt_fax) + ")" ;
        }

        return phones;
    }
}
