/*
 * Wires ContactUsActivity to ContactUsModel; the activity serves as the model's WebServiceIFace,
 * as LifecycleOwner, and as the receiver of requestDecision.
 */
package ir.prirarel.iranplastproject.views.contact_us.mvp;

import ir.prirarel.iranplastproject.model.ContactUs;
import ir.prirarel.iranplastproject.views.contact_us.ContactUsActivity;

public class ContactUsPresenter {
    private ContactUsActivity view;
    private ContactUsModel model;

    public ContactUsPresenter(ContactUsActivity view) {
        this.view = view;
        this.model = new ContactUsModel(view);
    }

    public void getContactUs() {
        // Each call gets a new LiveData, and the observer stops when the activity's lifecycle
        // ends.
        model.getContactUs().observe(view, feed -> {
            view.requestDecision(feed);
        });
    }
}
