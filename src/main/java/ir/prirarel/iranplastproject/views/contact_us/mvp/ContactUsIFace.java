/*
 * Callback through which a view receives the loaded contact details.
 */
package ir.prirarel.iranplastproject.views.contact_us.mvp;

import ir.prirarel.iranplastproject.model.ContactUs;

public interface ContactUsIFace {
    void requestDecision(ContactUs contactUs);
}
